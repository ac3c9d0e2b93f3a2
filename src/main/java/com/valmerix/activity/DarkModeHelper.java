/*
 * Forces the application into dark mode through UiModeManager, independent of the device-wide
 * setting.
 */
package com.valmerix.activity;

import android.app.UiModeManager;

public final class DarkModeHelper {
    public static void applyDarkMode(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(
                UiModeManager.MODE_NIGHT_YES);
    }
}
