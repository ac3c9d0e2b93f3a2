// Stand-in for Paytm's EasyPay assist (not served): an assist action that runs scripts named by
// key (for example "PASSWORD_FINDER") in the payment page.
package easypay.appinvoke.actions;

import java.util.HashMap;
import java.util.Map;

public final class b {
    /** Scripts by name. */
    public final Map<String, String> a = new HashMap<>();
    /** Runs the named script; no payment page is ever open here, so there is nothing to run it in. */
    public void d(String name, String script) {
    }
}
