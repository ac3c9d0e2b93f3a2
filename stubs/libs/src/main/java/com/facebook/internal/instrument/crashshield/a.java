// Stand-in: CrashShieldHandler (minified name a in the served library Facebook SDK, over its real API)
package com.facebook.internal.instrument.crashshield;

/** Facebook's CrashShieldHandler. */
public final class a {
    private a() {}

    public static boolean b(Object object) {
        return CrashShieldHandler.isObjectCrashing(object);
    }

    public static void a(Throwable error, Object object) {
        CrashShieldHandler.handleThrowable(error, object);
    }
}
