// Stand-in for Truecaller's sign-in SDK (not served): its view ids, which are the app's merged
// resource ids; they are looked up in the app's R by name.
package com.truecaller.android.sdk;

public final class a {
    public static final int textDisclaimerContainer = id("textDisclaimerContainer");

    private static int id(String name) {
        try {
            return Class.forName("com.valmerix.R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
