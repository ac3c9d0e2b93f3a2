/*
 * Handles two buttons on a bottom sheet: action 0 saves activity.pendingCount as the seven-day
 * challenge time and sets the popup flag to true, while any other action logs a support click,
 * closes the sheet and opens the feedback dialog.
 */
package com.valmerix.home

import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog

class HelpDialogClickListener(val activity: HomeActivity, val dialog: BottomSheetDialog, val action:Int):View.OnClickListener{
    override fun onClick(v: View?){
        when(action){
            0 -> {
                activity.homeViewModel.defaultPreferences!!.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", activity.pendingCount).apply()
                activity.homeViewModel.defaultPreferences!!.edit().putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply()
                // Preferences are saved even while the activity is finishing; only the toast and
                // the dismiss are skipped then.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Toast.makeText(activity, "Goal set successfully.", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
            else -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("Popup_support_click", null)
                dialog.dismiss()
                activity.showFeedbackDialog()
            }
        }
    }

}
