// Stand-in for Paytm's EasyPay assist (not served): the assist panel of the payment browser. The
// Paytm gateway never opens here, so this panel is never created by the stand-in itself; it only
// holds the views and state the app's callbacks touch.
package easypay.appinvoke.actions;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class EasypayBrowserFragment {
    /** Whether the assist panel is minimized. */
    public boolean T1;
    /** Timer that minimizes the panel. */
    public CountDownTimer H2;
    /** The expanded and the minimized panel. */
    public View F2;
    public View G2;
    public GAEventManager h2;
    /** Status line and OTP line of the panel. */
    public TextView D2;
    public TextView J2;

    /** Restores the expanded panel. */
    public void Y() {
        T1 = false;
        if (H2 != null) {
            H2.cancel();
        }
    }

    /** Fills in the detected OTP. */
    public void e0(String otp) {
        if (J2 != null) {
            J2.setText(otp);
        }
    }

    /** Shows or hides one view of the expanded panel by id. */
    public void j0(int viewId, Boolean show) {
        View view = F2 == null ? null : F2.findViewById(viewId);
        if (view != null) {
            view.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
        }
    }
}
