// Stand-in: UserSettingsManager (minified name B in the served library Facebook SDK, over its real API)
package com.facebook;

/** Facebook's user settings. */
public final class B {
    private B() {}

    /** Whether app events are logged automatically. */
    public static boolean b() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
