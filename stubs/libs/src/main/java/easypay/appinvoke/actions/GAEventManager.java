// Stand-in for Paytm's EasyPay assist (not served): the analytics event collector of the assist
// browser. Events are only kept in memory; nothing is sent anywhere.
package easypay.appinvoke.actions;

import java.util.HashMap;
import java.util.Map;

public final class GAEventManager {
    /** Event values by name. */
    public final Map<String, Object> a = new HashMap<>();

    /** Records whether a detected OTP was shown to the user. */
    public void e(boolean shown) {
        a.put("isOtpShown", shown);
    }
}
