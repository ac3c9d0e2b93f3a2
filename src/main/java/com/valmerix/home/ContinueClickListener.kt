/*
 * Handles five click outcomes on the home screen, picked by the action code given at construction:
 * 0 opens the recommended-docs screen and closes activity.bottomSheet, 1 shares the app, 2 opens
 * the study screen when online, 3 forwards the click to adminText.actionButton, and any other
 * value turns off the study reminder. Each branch reads or writes state on the passed
 * HomeActivity, so bottomSheet, binding and alertDialog must be set before a branch that
 * dereferences them with !! runs, or it throws NullPointerException.
 */
package com.valmerix.home

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.StudyActivity
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil

/**
 * One instance is bound per view, and action is fixed for its lifetime, so one class can serve
 * several buttons.
 */
class ContinueClickListener(val activity: HomeActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, RecommendedDocActivity::class.java))
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    "Act_levelup_Exitpop_continue",
                    null
                )
                // Runs after the new activity is started; bottomSheet must be non-null whenever
                // action is 0.
                activity.bottomSheet!!.dismiss()
            }

            1 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    "sb_ftr_ShareApp_bnr_click",
                    null
                )
                CommonUtil.shareApp(activity)
            }

            // The offline check comes first: with no network only c.v(activity) runs, so nothing
            // is logged and no screen opens.
            2 -> if (!CommonUtil.isNetworkConnected(activity)) {
                com.payu.gpay.utils.c.v(activity)
            } else {
                // lastTitle is set before logging, so the same string is both the event name and
                // the activity's last recorded title.
                activity.lastTitle = "sb_Study_Activity"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                activity.startActivity(Intent(activity, StudyActivity::class.java))
            }

            // Reuses the action button's own click handling instead of repeating that logic here.
            3 -> activity.binding!!.adminText.actionButton.performClick()

            else -> {
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    "App_reminder_disable_btn",
                    null
                )
                val alarmManager =
                    activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val notificationIntent = Intent(activity, MyNotificationPublisher::class.java)
                // AlarmManager.cancel removes only alarms whose PendingIntent is equal to this
                // one, meaning the same request code and an intent that matches by action, data,
                // component and categories. FLAG_IMMUTABLE is required for apps targeting Android
                // 12 or later.
                val pendingIntent = PendingIntent.getBroadcast(
                    activity,
                    89764,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(pendingIntent)

                // Two separate edits, each applied asynchronously: the alarm flag becomes false
                // and the stored time becomes 0.
                activity.homeViewModel.defaultPreferences!!.edit()
                    .putBoolean("study_reminder_alarm_set", false).apply()
                activity.homeViewModel.defaultPreferences!!.edit()
                    .putInt("study_reminder_alarm_time", 0).apply()
                val reminderView: ReportUserBinding = ReportUserBinding.inflateReminderDelete(
                    activity.layoutInflater
                )
                // The toast spans the screen width at the top, offset 100 px down, and shows the
                // inflated reminder-delete layout for the long duration.
                val reminderToast = Toast(activity)
                reminderToast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 100)
                reminderToast.setDuration(Toast.LENGTH_LONG)
                reminderToast.setView(reminderView.rootGroup)
                val colorStateList = ColorStateList.valueOf(Color.parseColor("#FFFDF6"))
                reminderView.clDelete.setBackgroundTintList(colorStateList)
                val drawable: Drawable? = activity.getDrawable(
                    R.drawable.ic_edit_hand
                )
                (reminderView.ivCalender as android.widget.ImageView).setImageDrawable(drawable)
                val msg = activity.getString(R.string.course_practice_deleted)
                reminderView.reminderDeleteMessage.text = msg
                reminderToast.show()

                // Closes the dialog that hosts this button last, after the toast is shown;
                // alertDialog must be non-null here.
                activity.alertDialog!!.dismiss()
            }
        }
    }

}
