// Stand-in for the parts of PayU's Google Pay SDK that the served payu-gpay lacks: its string ids,
// which are the app's merged resource ids; they are looked up in the app's R by name.
package com.payu.gpay;

public final class GpayResources {
    public static final int payu_network_result = id("payu_network_result");

    private static int id(String name) {
        try {
            return Class.forName("com.valmerix.R$string").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
