/*
 * Forces the application into light mode through UiModeManager, independent of the device-wide
 * setting.
 */
package com.valmerix.activity;

import android.app.UiModeManager;

public final class LightModeHelper {
    public static void applyLightMode(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(
                UiModeManager.MODE_NIGHT_NO);
    }
}
