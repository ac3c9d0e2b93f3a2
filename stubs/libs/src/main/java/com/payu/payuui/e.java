// Stand-in for PayU's payment UI (not served): its drawable ids, which are the app's merged
// resource ids; they are looked up in the app's R by name.
package com.payu.payuui;

public final class e {
    public static final int icon_card = id("icon_card");

    private static int id(String name) {
        try {
            return Class.forName("com.valmerix.R$drawable").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
