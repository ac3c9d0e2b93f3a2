// Stand-in for Paytm's EasyPay assist (not served): its view ids, which are the app's merged
// resource ids; they are looked up in the app's R by name.
package paytm.assist.easypay.easypay.appinvoke;

public final class b {
    public static final int otpHelper = id("otpHelper");

    private static int id(String name) {
        try {
            return Class.forName("com.valmerix.R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
