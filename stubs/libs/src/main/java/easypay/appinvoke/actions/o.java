// Stand-in for Paytm's EasyPay assist (not served): the OTP helper action of the assist panel.
package easypay.appinvoke.actions;

import android.app.Activity;

public final class o {
    public EasypayBrowserFragment d_3;
    public Activity b_4;
    /** Whether an OTP was detected. */
    public boolean h;
    /** The detected OTP. */
    public String g;
    public GAEventManager f;
    /** The OTP text handed to the panel. */
    public String n;
}
