/*
 * Applies the theme option picked in the dark-mode dialog that ThemeModeClickListener builds: it
 * logs the choice, saves it through CommonUtil, applies it, and then dismisses the dialog stored
 * on the activity.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.UiModeManager;
import android.os.Build;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.valmerix.util.CommonUtil;

public final class ThemeModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ThemeModeClickListener outer;
    public final UiModeManager uiModeManager;
    
    public ThemeModeChangeListener(ThemeModeClickListener apc, UiModeManager uiManager)
    {
        outer = apc;
        uiModeManager = uiManager;
    }
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // The three checks are independent ifs; a checked id matching none of them still reaches
        // the dismiss at the end.
        if (checkedId == R.id.rbYes) {
            outer.activity.firebaseAnalytics.logEvent("App_dark_mode_on", null);
            CommonUtil.Companion.saveDarkModePreference(outer.activity, "dark_mode_yes");
            outer.activity.applyDarkModeSetting("dark_mode_yes");
        }
        if (checkedId == R.id.rbNo) {
            outer.activity.firebaseAnalytics.logEvent("App_dark_mode_off", null);
            CommonUtil.Companion.saveDarkModePreference(outer.activity, "dark_mode_no");
            outer.activity.applyDarkModeSetting("dark_mode_no");
        }
        // Unlike the yes and no branches, this one does not call applyDarkModeSetting and sets the
        // default night mode directly.
        if (checkedId == R.id.rbFollowSystem) {
            outer.activity.firebaseAnalytics.logEvent("App_dark_mode_system", null);
            CommonUtil.Companion.saveDarkModePreference(outer.activity, "dark_mode_system");
            // This extra call is made only on API level S and above.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
                androidx.core.view.d.c(uiModeManager);
            // Follow the system night mode
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        outer.activity.alertDialog.dismiss();
    }
}
