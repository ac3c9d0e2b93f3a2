/*
 * Handles drawer and exit-sheet clicks for HomeActivity, chosen by type. Type 0 logs the event,
 * closes the exit sheet and finishes the activity. Type 1 opens unattempted tests. Type 2 runs the
 * study-reminder flow, and any other value opens recommended courses when the nav arrow is
 * visible. Type 2 needs notification permission, or the user only sees a message. If a reminder is
 * already stored, it shows a change-reminder dialog kept in activity.alertDialog, which
 * ReminderTimeClickListener later dismisses. Otherwise it defers to showPracticeReminderDialog.
 */
package com.valmerix.home

import com.valmerix.R
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.databinding.StudyReminderDialogBinding
import com.valmerix.util.CommonUtil

class HomeNavClickListener(private val activity: HomeActivity, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null)
                activity.bottomSheet!!.dismiss()
                // The sheet is dismissed before finish so it is not left attached to a finishing
                // window.
                activity.finish()
            }
            1 -> {
                // lastTitle is set first because logEvent reads the event name from it.
                activity.lastTitle = "sb_My_Unattempted_Tests"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!! ,null)
                CommonUtil.openUnattemptedTests(activity, activity.homeViewModel.defaultPreferences!!)
            }
            2 -> {
                if(ContextCompat.checkSelfPermission(activity , android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    CommonUtil.showMessage(activity, "Please turn on Learnly notifications to get your Practice reminder.")
                    return
                }
                activity.lastTitle = "sb_Study_Reminder"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                val binding = StudyReminderDialogBinding.inflateStudyReminder(activity.layoutInflater)
                // ReminderTimeClickListener writes this flag as true once an alarm is scheduled;
                // it reads false when unset.
                val alarmSetFlag = activity.homeViewModel.defaultPreferences!!.getBoolean("study_reminder_alarm_set", false)
                val bindingCarview = binding.titleView
                // The cast throws if the layout's imageView is not a TextView.
                val editText = binding.imageView as android.widget.TextView
                // With an existing reminder, the animation and card are hidden and the change text
                // and title are shown before the AlertDialog is built.
                if(alarmSetFlag) {
                    binding.animationView.visibility = View.GONE
                    editText.text = activity.getString(R.string.change_reminder)
                    binding.cardView2.visibility = View.GONE
                    editText.visibility = View.VISIBLE
                    bindingCarview.visibility = View.VISIBLE
                    activity.alertDialog = AlertDialog.Builder(activity).apply {
                        setView(binding.cardRoot)
                        setCancelable(true)
                    }.create()
                    // Any exception while showing or styling the dialog is swallowed, so the tap
                    // then shows nothing.
                    try {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.alertDialog?.show()
                            if (activity.alertDialog?.window != null) {
                                // A transparent background inset by 20 pixels on every side leaves
                                // the card's own shape visible with a margin.
                                val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                                activity.alertDialog?.window?.setBackgroundDrawable(inset)
                            }
                        }
                    } catch (_: Exception){}
                } else{
                    activity.showPracticeReminderDialog(false)
                }
                // Both branches reach these lines, so the listeners are set even when these views
                // were never shown.
                editText.setOnClickListener(HomeDrawerItemClickListener(activity, 2))
                bindingCarview.setOnClickListener(ContinueClickListener(activity, 4))
            }
            else -> {
                // A tap while the arrow is hidden is ignored; binding must be non-null here or the
                // assertion throws.
                if (activity.binding!!.adminText.navArrow.visibility == View.VISIBLE) {
                    activity.homeViewModel.firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null)
                    Intent(activity, RecommendedCourseActivity::class.java).apply { activity.startActivity(this) }
                }
            }
        }
    }
}
