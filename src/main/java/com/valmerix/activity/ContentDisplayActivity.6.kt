package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.ReferralInfoDialogBinding
import com.valmerix.databinding.ReminderPhoneBinding
import com.valmerix.databinding.TimePickerBottomSheetBinding
import com.valmerix.service.DailyStudyReminder
import com.valmerix.util.AppUtils
import com.valmerix.util.LmsActivityHelper.LMSActivityCallback
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : BaseActivity(), LMSActivityCallback,
    ScreenshotDetectionDelegate.ScreenshotListener {

    private var feedbackShownCount: Int = 0

    private fun showRatingDialog() {
        val bundle = Bundle()
        val tag = "Rating_Shown"

        // Content other than type "p" skips the rating logic but still logs the Rating_Shown
        // event.
        if (TextUtils.isEmpty(mContVModel.contentType) || !mContVModel.contentType.equals("p", ignoreCase = true)) {
            bundle.putString("Screen_Name", "Document Screen")
            mContVModel.firebaseAnalytics.logEvent(tag, bundle)
            return
        }

        // Shows the PDF feedback sheet at most three times per calendar day; the count read here
        // is only reset to 0 below, so increments must happen elsewhere.
        feedbackShownCount =
            mContVModel.getDefaultPreferences()!!.getInt("feedback_pdf_show_count", 0)
        val pattern = "MM/dd/yyyy"
        val sdf = SimpleDateFormat(pattern, Locale.US)
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDate = sdf.format(calendar.time)

        // With no stored date the current date is used, so the first run counts as the same day
        // (difference 0).
        val lastFeedbackShownDate =
            mContVModel.getDefaultPreferences()!!.getString("feedback_pdf_show_date", currentDate)
                ?: currentDate

        try {
            val date1 = sdf.parse(lastFeedbackShownDate)
            val date2: Date = sdf.parse(currentDate)
            // Both dates are parsed from "MM/dd/yyyy" and so fall at midnight; the difference is a
            // whole number of days, and under 24 hours means the same day.
            val diffDays = date2.time - date1.time
            if (diffDays < 24 * 60 * 60 * 1000) { // less than 24 hour
                if (feedbackShownCount < 3) {
                    showFeedbackBottomSheetDialog()
                    // Only a zero difference rewrites the date; a stored date later than today
                    // also gives a negative difference and falls into this branch.
                    if (diffDays == 0L) {
                        mContVModel.getDefaultPreferences()!!.edit()
                            .putString("feedback_pdf_show_date", currentDate).apply()
                    }
                }
            } else {
                // A new day resets the count to 0 and stores today before showing the sheet.
                mContVModel.getDefaultPreferences()!!.edit().putInt("feedback_pdf_show_count", 0)
                    .apply()
                mContVModel.getDefaultPreferences()!!.edit()
                    .putString("feedback_pdf_show_date", currentDate).apply()
                showFeedbackBottomSheetDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        bundle.putString("Screen_Name", "Document Screen")
        mContVModel.firebaseAnalytics.logEvent(tag, bundle)
    }

    private fun showReferralDemoDialog() {
        val dialogViewCode = ReferralInfoDialogBinding.inflateReferralInfo(LayoutInflater.from(this@ContentDisplayActivity))
        val bottomSheetDialogCode = BottomSheetDialog(this@ContentDisplayActivity)
        // A stored converted amount replaces the default "Rs 50" wording in all three texts.
        val convertedEmoney =
            mContVModel.getDefaultPreferences().getString("converted_earn_emoney", "")
        if (!TextUtils.isEmpty(convertedEmoney)) {
            dialogViewCode.tvAlertTitle.text = String.format("Invite Friends to Download the App & get %s StudyPal Money", convertedEmoney)
            dialogViewCode.tvText2.text = String.format("Your friends join StudyPal with your code and they get %s off.", convertedEmoney)
            dialogViewCode.tvText3.text = String.format("Whenever a friend joins with your code, you get %s as StudyPal Money.", convertedEmoney)
        } else {
            dialogViewCode.tvAlertTitle.text = "Invite Friends to Download the App & get Rs 50 StudyPal Money"
            dialogViewCode.tvText2.text = "Your friends join StudyPal with your code and they get Rs 50 off."
            dialogViewCode.tvText3.text = "Whenever a friend joins with your code, you get Rs 50 as StudyPal Money."
        }
        bottomSheetDialogCode.setContentView(dialogViewCode.root)
        // Back press does not close the sheet, but a touch outside does.
        bottomSheetDialogCode.setCancelable(false)
        bottomSheetDialogCode.setCanceledOnTouchOutside(true)
        try {
            FirebaseAnalytics.getInstance(this@ContentDisplayActivity).logEvent("Share_popup1_view", null)
            // Showing a dialog on a finishing or destroyed activity throws, so those states are
            // skipped.
            if (!this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed)
                bottomSheetDialogCode.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialogViewCode.tvShare.setOnClickListener {
            FirebaseAnalytics.getInstance(this@ContentDisplayActivity).logEvent("Share_popup1_share", null)
            bottomSheetDialogCode.dismiss()
            apiCallForDeepLink(0, 49, 1)
        }
        dialogViewCode.tvWhatsAppShare.setOnClickListener {
            mContVModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
            bottomSheetDialogCode.dismiss()
            apiCallForDeepLink(1, 50, 1)
        }
        dialogViewCode.ivHideReferral.setOnClickListener {
            mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
            bottomSheetDialogCode.dismiss()
        }
    }
    private fun showReminderDialog() {
        mContVModel.firebaseAnalytics.logEvent("VidScr_otheroptions_reminder", null)

        // Holders are used because the click listeners below capture and overwrite them; hr is 1
        // to 12 and ampm holds the locale's AM/PM text.
        val hr: AtomicInteger = AtomicInteger()
        val min: AtomicInteger = AtomicInteger()
        val ampm: Array<String?> = arrayOfNulls(1)

        val bottomSheetDialog = BottomSheetDialog(this@ContentDisplayActivity, R.style.AppBottomSheetDialogTheme2)
        val btmSheetBinding = TimePickerBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(btmSheetBinding.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()

        val headerMessage: String =
            getString(R.string.learn_later_reminder)
        btmSheetBinding.tvStudyReminder.setText(headerMessage)
        val headerStatement: String =
            getString(R.string.not_able_to_finish_topic_now)
        btmSheetBinding.tvReminderMessage.setText(headerStatement)

        val sdf: SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val d = Date()
        val hour = SimpleDateFormat("h", Locale.getDefault()).format(d)
        val minute = SimpleDateFormat("mm", Locale.getDefault()).format(d)
        val time = SimpleDateFormat("a", Locale.getDefault()).format(d)
        hr.set(hour!!.toInt())
        min.set(minute!!.toInt())
        ampm[0] = time
        var hour2: String? = hour
        // The hour from "h" is 1 to 12, so this only catches 12, which is mapped to "0"; the hours
        // array must then hold "0" and be sorted for binarySearch, otherwise the index is
        // negative.
        if (Integer.valueOf(hour)!! > 11) {
            hour2 = 0.toString()
        }
        // Arrays.binarySearch requires each string array to be sorted in the same order as String
        // comparison; a value not found gives a negative index.
        btmSheetBinding.whReminderHours.setCurrentIndex(
            Arrays.binarySearch(
                resources.getStringArray(R.array.hours_array),
                hour2
            )
        )
        btmSheetBinding.whReminderMinute.setCurrentIndex(
            Arrays.binarySearch(
                resources.getStringArray(R.array.minute_array),
                minute
            )
        )
        btmSheetBinding.whReminderAmPm.setCurrentIndex(
            Arrays.binarySearch(
                resources.getStringArray(R.array.hours_type),
                time
            )
        )

        for (i in 0 until (btmSheetBinding.includedLayout.content as RelativeLayout).childCount) {
            (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(i).setOnClickListener { v ->
                val clickedViewIndex = (v.parent as ViewGroup).indexOfChild(v)

                for (j in 0 until (btmSheetBinding.includedLayout.content as RelativeLayout).childCount) {
                    // An unselected slot gets selected; every other slot, including a re-tapped selected one, turns grey
                    if (j == clickedViewIndex
                        && (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(clickedViewIndex)
                            .background.constantState
                        == getDrawable(R.drawable.grey_outline_rounded)!!
                            .constantState
                    ) {
                        (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(clickedViewIndex)
                            .background =
                            ContextCompat.getDrawable(
                                this@ContentDisplayActivity,
                                R.drawable.blue_fill_selected_corner
                            )
                        // The tapped child's index is used directly into getTimeSlots(), so the
                        // children must be in the same order as the slots and no more numerous.
                        val mExtractedTimeString =
                            AppUtils.getTimeSlots()[clickedViewIndex].timeLabel
                        try {
                            // The slot label must match "h:mm a" in the default locale, or parsing
                            // fails and the wheels keep their previous values.
                            val mTimeSpan = SimpleDateFormat(
                                "h:mm a",
                                Locale.getDefault()
                            ).parse(mExtractedTimeString)
                            val hour1 =
                                SimpleDateFormat("h", Locale.getDefault()).format(mTimeSpan)
                            val minute1 =
                                SimpleDateFormat("mm", Locale.getDefault()).format(mTimeSpan)
                            val time1 =
                                SimpleDateFormat("a", Locale.getDefault()).format(mTimeSpan)
                            hr.set(hour1.toInt())
                            min.set(minute1.toInt())
                            ampm[0] = time1

                            btmSheetBinding.whReminderHours.setCurrentIndex(
                                Arrays.binarySearch(
                                    resources.getStringArray(R.array.hours_array),
                                    hour1
                                )
                            )
                            btmSheetBinding.whReminderMinute.setCurrentIndex(
                                Arrays.binarySearch(
                                    resources.getStringArray(R.array.minute_array),
                                    minute1
                                )
                            )
                            btmSheetBinding.whReminderAmPm.setCurrentIndex(
                                Arrays.binarySearch(
                                    resources.getStringArray(R.array.hours_type),
                                    time1
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(j).background =
                            ContextCompat.getDrawable(
                                this@ContentDisplayActivity,
                                R.drawable.grey_outline_rounded
                            )
                    }
                }
            }
        }

        btmSheetBinding.tvQuit.setOnClickListener {
            bottomSheetDialog.cancel()
        }
        btmSheetBinding.tvSetReminder.setOnClickListener {
            val wheelView3 = btmSheetBinding.whReminderAmPm
            val wheelView2 = btmSheetBinding.whReminderMinute
            val wheelView = btmSheetBinding.whReminderHours
            try {
                hr.set(Integer.parseInt(wheelView.currentItem.toString()))
                min.set(Integer.parseInt(wheelView2.currentItem.toString()))
                ampm[0] = wheelView3.currentItem.toString()
                val hour = wheelView.currentItem.toString()
                val minute = wheelView2.currentItem.toString()
                val time = wheelView3.currentItem.toString()
                val timeSet = "$hour:$minute $time"
                bottomSheetDialog.cancel()
                mContVModel.firebaseAnalytics.logEvent("App_reminder_set_btn", null)

                val alarmManager =
                    this@ContentDisplayActivity.getSystemService(ALARM_SERVICE) as AlarmManager
                val calendar1 = Calendar.getInstance(TimeZone.getDefault())
                var calNow: Calendar? = null
                var calUserSet: Calendar? = null
                calNow = Calendar.getInstance(TimeZone.getDefault())
                calUserSet = Calendar.getInstance(TimeZone.getDefault())
                val calSet = calUserSet // for ease of calculation
                // Calendar.HOUR is the 12-hour field (0 to 11), and AM_PM is set separately; 12
                // passed here rolls over, which setting AM_PM afterwards keeps consistent with the
                // wheel value.
                calSet.set(Calendar.HOUR, hr.get())
                calSet.set(Calendar.MINUTE, min.get())
                calSet.set(Calendar.SECOND, 0)
                calSet.set(Calendar.AM_PM, if (ampm[0].equals("AM")) Calendar.AM else Calendar.PM)
                //Check if time entered is already passed. Then increase date by 1 day.
                Log.d("compare", calNow.time.toString() + "..." + calSet.time)
                // If the chosen time is now or already past today, the alarm goes to the same
                // clock time tomorrow; for example, choosing 9:00 AM at 10:30 AM fires at 9:00 AM
                // the next day.
                if (!calNow.before(calSet)) {
                    calendar1.add(Calendar.DAY_OF_MONTH, 1)
                    calendar1.set(Calendar.HOUR, hr.get())
                    calendar1.set(Calendar.MINUTE, min.get())
                    calendar1.set(Calendar.SECOND, 0)
                    calendar1.set(
                        Calendar.AM_PM,
                        if (ampm[0].equals("AM")) Calendar.AM else Calendar.PM
                    )
                } else {
                    calendar1.set(Calendar.HOUR, hr.get())
                    calendar1.set(Calendar.MINUTE, min.get())
                    calendar1.set(Calendar.SECOND, 0)
                    calendar1.set(
                        Calendar.AM_PM,
                        if (ampm[0].equals("AM")) Calendar.AM else Calendar.PM
                    )
                }

                val bun = Bundle()
                bun.putLong("conId", mContVModel.conId)
                bun.putString("guidWithType", mContVModel.guid)
                bun.putString("contentType", mContVModel.contentType)
                val intent =
                    Intent(
                        this@ContentDisplayActivity,
                        ContentDisplayActivity::class.java
                    )
                intent.putExtras(bun)
                val intent1 = Intent(
                    this@ContentDisplayActivity,
                    DailyStudyReminder::class.java
                )
                    .putExtra("SCREEN_NAME", "DOC_VIEW")
                    .putExtra("COURSE_NAME", mContVModel.contentTitle)
                    .putExtra("COURSE_INTENT", intent)

                // The request code is directCourseId, so reminders from content sharing that id
                // replace each other under FLAG_UPDATE_CURRENT; FLAG_IMMUTABLE is required for
                // PendingIntents on Android 12 and later.
                val broadcast = PendingIntent.getBroadcast(
                    this@ContentDisplayActivity,
                    mContVModel.directCourseId.toInt(),
                    intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                Log.d(
                    "current time",
                    (calendar1.timeInMillis).toString()
                )
                // use this method for
                // every 24 hours after the set time
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later an exact alarm needs the exact-alarm permission;
                    // without it the call below falls back to an inexact one-shot alarm, so
                    // delivery may drift and nothing repeats daily.
                    if(alarmManager.canScheduleExactAlarms()){
                        // Cancelling first drops any alarm already registered with an equal
                        // PendingIntent, so setting a new time replaces the old reminder rather
                        // than adding a second one.
                        alarmManager.cancel(broadcast)
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar1.timeInMillis,
                            broadcast
                        )
                    }else{
                        alarmManager.cancel(broadcast)
                        alarmManager[AlarmManager.RTC_WAKEUP, calendar1.timeInMillis] =
                            broadcast
                    }
                } else {
                    alarmManager.cancel(broadcast)
                    // Below Android 12 the alarm repeats every INTERVAL_DAY from the first
                    // trigger; the newer branches above schedule a single alarm only.
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        calendar1.timeInMillis,
                        AlarmManager.INTERVAL_DAY,
                        broadcast
                    )
                }

                val dialog =
                    BottomSheetDialog(this@ContentDisplayActivity, R.style.AppBottomSheetDialogTheme2)
                val dialogBinding =
                    ReminderPhoneBinding.inflateReminderConfirmation(
                        layoutInflater
                    )
                dialog.setContentView(dialogBinding.root as ConstraintLayout)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                // Hour and minute are zero-padded to two digits, so 9 and 5 show as 09:05.
                val showTimeStr =
                    getString(R.string.remind_daily_this_topic) + "<br>" +
                            "<font><b> " +
                            (if (hr.get() < 10) {
                                "0" + hr.get()
                            } else {
                                hr.get()
                            }) +
                            ':' +
                            (if (min.get() < 10) {
                                "0" + min.get()
                            } else {
                                min.get()
                            }) +
                            ' ' +
                            ampm[0] +
                            "</b></font>"
                (dialogBinding.secondaryView as TextView).setText(
                    Html.fromHtml(showTimeStr)
                )
                dialog.show()
                // The confirmation sheet closes itself after 3 seconds unless the user already
                // closed it.
                Handler().postDelayed({
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }, 3000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
