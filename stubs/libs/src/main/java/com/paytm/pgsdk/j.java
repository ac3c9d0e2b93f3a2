// Stand-in for Paytm's payment SDK (not served): its drawable ids, which are the app's merged
// resource ids; they are looked up in the app's R by name.
package com.paytm.pgsdk;

public final class j {
    public static final int up_arrow_show = id("up_arrow_show");
    public static final int down_arrow_hide = id("down_arrow_hide");

    private static int id(String name) {
        try {
            return Class.forName("com.valmerix.R$drawable").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
