/*
 * Handles a choice in the dark-mode radio group. For the yes, no or follow-system button it passes
 * an event name to h.k, stores the matching preference string through CommonUtil and applies the
 * mode. Follow-system sets AppCompat's default night mode directly and adds a d.c call on Android
 * 12 and later. The alert dialog is dismissed after any change, even an unmatched id, so
 * alertDialog must be non-null.
 */
package com.valmerix.home

import com.valmerix.R
import android.app.UiModeManager
import android.os.Build
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.valmerix.util.CommonUtil

class DarkModeCheckedListener(private val activity: HomeActivity, private val uiModeManager: UiModeManager) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        if (checkedId == R.id.rbYes) {
            android.support.v4.media.session.h.k(activity, "App_dark_mode_on", null)
            CommonUtil.saveDarkModePreference(activity, "dark_mode_yes")
            activity.applyDarkModeSetting("dark_mode_yes")
        }
        if (checkedId == R.id.rbNo) {
            android.support.v4.media.session.h.k(activity, "App_dark_mode_off", null)
            CommonUtil.saveDarkModePreference(activity, "dark_mode_no")
            activity.applyDarkModeSetting("dark_mode_no")
        }

        // Unlike the other two cases, this one skips applyDarkModeSetting and sets the night mode
        // itself.
        if (checkedId == R.id.rbFollowSystem) {

            android.support.v4.media.session.h.k(activity, "App_dark_mode_system", null)
            CommonUtil.saveDarkModePreference(activity, "dark_mode_system")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                androidx.core.view.d.c(uiModeManager)
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        activity.alertDialog!!.dismiss()
    }
}
