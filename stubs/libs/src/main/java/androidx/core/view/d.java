// Stand-in: an Android 12 night-mode setting (app code the build compiled under the minified name d in the served library androidx.core)
package androidx.core.view;

import android.app.UiModeManager;

/** Night-mode setting of Android 12. */
public final class d {
    private d() {}

    /** The app follows the system's night mode. */
    public static void c(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
    }
}
