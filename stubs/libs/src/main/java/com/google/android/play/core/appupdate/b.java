// Stand-in: AppUpdateManager (minified name b in the served library Play app-update, over its real API)
package com.google.android.play.core.appupdate;

/** Play's AppUpdateManager. */
public final class b {
    private final AppUpdateManager manager;

    public b(AppUpdateManager manager) {
        this.manager = manager;
    }

    /** Completes a downloaded flexible update, restarting the app. */
    public void a() {
        manager.completeUpdate();
    }

    /** The "update downloaded" prompt's restart action, as the home screen calls it. */
    public void checkAppUpdate() {
        a();
    }
}
