/*
 * Handles side bar actions: 0 logs an event and opens the drawer, 1 builds and shows the dark mode
 * picker dialog, and any other action opens OfflineContentActivity. The picker preselects the
 * radio button that matches the stored setting, then passes later changes to a
 * DarkModeCheckedListener built with the system UiModeManager. The new dialog is stored in
 * activity.alertDialog.
 */
package com.valmerix.home

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.databinding.DarkModeBinding
import com.valmerix.util.CommonUtil

class HomeSideBarClickListener(val activity: HomeActivity, val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("SideBar_Button_Click", null)
                // binding.userImage is the DrawerLayout, and open() opens its drawer.
                activity.binding!!.userImage.open()
            }
            1 -> {
                activity.lastTitle = "sb_Night_Mode"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                val darkModeBinding: DarkModeBinding = DarkModeBinding.inflate(activity.layoutInflater)
                // Only these three stored values preselect a button; any other value leaves the
                // group with nothing checked.
                when (CommonUtil.getDarkModeSetting(activity)) {
                    "dark_mode_system" -> (darkModeBinding.rbFollowSystem as android.widget.RadioButton).isChecked = true
                    "dark_mode_no" -> (darkModeBinding.secondaryView as android.widget.RadioButton).isChecked = true
                    "dark_mode_yes" -> (darkModeBinding.tertiaryView as android.widget.RadioButton).isChecked = true
                }
                val uiModeManager: UiModeManager =
                    activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                // The listener is attached after preselection, so setting isChecked above does not
                // trigger it.
                val darkModeCheckedListener = DarkModeCheckedListener(activity, uiModeManager)
                (darkModeBinding.rootGroup as android.widget.RadioGroup).setOnCheckedChangeListener(darkModeCheckedListener)
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                builder.setView(darkModeBinding.root)
                // Overwrites activity.alertDialog, so any dialog held there earlier can no longer
                // be reached through it.
                activity.alertDialog = builder.create()
                try {
                    // The dialog is shown only while the activity is alive, and any exception from
                    // showing or styling it is swallowed, which also skips the view event.
                    if ((!activity.isFinishing && !activity.isDestroyed)) {
                        activity.alertDialog?.show()

                        if (activity.alertDialog?.window != null) {
                            // Replaces the window background with a transparent drawable inset 20
                            // px on every side, leaving a clear margin around the content.
                            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                            activity.alertDialog?.window!!.setBackgroundDrawable(inset)
                        }
                        activity.homeViewModel.firebaseAnalytics.logEvent("App_dark_mode_view", null)
                    }
                } catch (e: Exception) {
                }
            }
            else -> activity.startActivity(Intent(activity, OfflineContentActivity::class.java))
        }
    }
}
