// Stand-in for PayU's payment UI (not served): its color ids, which are the app's merged resource
// ids; they are looked up in the app's R by name.
package com.payu.payuui;

public final class c {
    public static final int black = id("black");

    private static int id(String name) {
        try {
            return Class.forName("com.valmerix.R$color").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
