/*
 * Handles the dark-mode radio group on the profile edit screen. Each choice logs an analytics
 * event, stores a preference string through CommonUtil and then closes the dark-mode dialog. The
 * yes and no choices pass that string to activity.sendEvent, while the follow-system choice
 * applies MODE_NIGHT_FOLLOW_SYSTEM directly.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import android.app.UiModeManager
import android.os.Build
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.valmerix.util.CommonUtil

class DarkModeCheckedListener(private val activity: EditProfileActivityKot, private val uiManager: UiModeManager) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // These are separate ifs, but a checked id can match at most one of them, and an unknown
        // id skips all three.
        if (checkedId == R.id.rbYes) {
            activity.firebaseAnalytics!!.logEvent(
                "App_dark_mode_on",
                null
            )
            CommonUtil.setDarkModePreference(activity, "dark_mode_yes")
            activity.sendEvent("dark_mode_yes")
        }
        if (checkedId == R.id.rbNo) {
            activity.firebaseAnalytics!!.logEvent(
                "App_dark_mode_off",
                null
            )
            CommonUtil.setDarkModePreference(activity, "dark_mode_no")
            activity.sendEvent("dark_mode_no")
        }
        if (checkedId == R.id.rbFollowSystem) {
            activity.firebaseAnalytics!!.logEvent(
                "App_dark_mode_system",
                null
            )
            CommonUtil.setDarkModePreference(activity, "dark_mode_system")
            if (Build.VERSION.SDK_INT >= 31) {
                androidx.core.view.d.c(uiManager)
            }
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )

        }
        // This runs for every checked id, including ids that match no branch. It and the
        // firebaseAnalytics calls throw if their property is null.
        activity.darkModeDialog!!.dismiss()
    }
}
