/*
 * Runs one of two delayed home-screen jobs, chosen by type: type 0 clears the banner, and any
 * other value shows the seven-day challenge bottom sheet. The sheet is built only when the shared
 * HomeActivity.homeDialogType field is null. Setting that field when the sheet is shown makes
 * later runs of this task skip. The three goal rows and their radios each get a separate click
 * listener, all handed the same binding. The set-goal button is handed to HelpDialogClickListener
 * along with the sheet itself.
 */
package com.valmerix.home

import com.android.wonderslate.appinapp.views.ActionClickListener
import com.valmerix.Course.MultiClickListener
import com.valmerix.Course.ViewClickListener
import com.valmerix.StyleResources
import com.valmerix.TaggedClickListener
import com.valmerix.activity.MultiClickListener2
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
import com.valmerix.util.HomeConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeDelayedTask(private val activity: HomeActivity, private val type: Int): Runnable {
    override fun run() {
        when(type) {
            0 -> {
                activity.clearBanner()
            }
            else -> {
                // homeDialogType acts as a one-dialog-at-a-time guard: if any dialog type is
                // already recorded, nothing here is logged, built or stored.
                if (HomeActivity.homeDialogType == null) {
                    activity.homeViewModel.issignup = false
                    activity.homeViewModel.firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null)
                    val binding = BottomSheetSevenDayChallengeBinding.inflate(activity.layoutInflater)
                    val bottomSheet = BottomSheetDialog(activity, StyleResources.AppBottomSheetDialogTheme3)
                    bottomSheet.setContentView(binding.root)
                    // With cancelable off, back presses and outside touches do not close the
                    // sheet.
                    bottomSheet.setCancelable(false)
                    bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // pendingCount starts at 5 to match the five-minute row and radio, which are
                    // preselected just below.
                    activity.pendingCount = 5
                    binding.apply {
                        fiveMinuteLayout.isSelected = true
                        tenMinuteLayout.isSelected = false
                        fifteenMinuteLayout.isSelected = false
                        (fiveMinuteRadio as android.widget.RadioButton).isChecked = true
                        (tenMinuteRadio as android.widget.RadioButton).isChecked = false
                        fifteenMinuteRadio.isChecked = false

                        setGoalButton.setOnClickListener(HelpDialogClickListener(activity, bottomSheet, 0))

                        // Every listener gets the same binding, which is the only view state it
                        // shares with this sheet.
                        fiveMinuteLayout.setOnClickListener(ViewClickListener(6, activity, binding))
                        fiveMinuteRadio.setOnClickListener(MultiClickListener(binding, 9))
                        tenMinuteLayout.setOnClickListener(MultiClickListener2(8, activity, binding))
                        tenMinuteRadio.setOnClickListener(com.valmerix.activity.ViewClickListener(binding, 3))
                        fifteenMinuteLayout.setOnClickListener(ActionClickListener(9, activity, binding))
                        fifteenMinuteRadio.setOnClickListener(TaggedClickListener(binding, 7))
                    }

                    // Showing a dialog on a finishing or destroyed activity fails, so the guard
                    // field is set only on the path where the sheet is really shown.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        HomeActivity.homeDialogType = HomeConfig.SEVEN_DAY_CHALLENGE
                        bottomSheet.show()
                    }
                    // The preference is written whether or not the sheet was shown.
                    activity.homeViewModel.defaultPreferences?.edit()?.putBoolean("is_signup_seven_daychallenge", false)?.apply()
                }
            }
        }
    }
}
