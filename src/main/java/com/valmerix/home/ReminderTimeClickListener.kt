/*
 * Confirms the time picked in the reminder bottom sheet and schedules a study-reminder broadcast
 * to DailyStudyReminder. On click it copies the wheel values into the hour, minute and amPm
 * holders and closes the reminder dialogs. It then computes the next matching time, registers the
 * alarm and stores both the flag and the time string in preferences. Finally it shows a
 * confirmation sheet that hides itself after three seconds. The AtomicInteger and array parameters
 * are holders supplied by the caller, so the chosen values remain visible to it after the click.
 */
package com.valmerix.home

import com.valmerix.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.View
import com.valmerix.StyleResources
import com.valmerix.databinding.ReminderPhoneBinding
import com.valmerix.databinding.TimePickerBottomSheetBinding
import com.valmerix.service.DailyStudyReminder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class ReminderTimeClickListener(
    private val hour: AtomicInteger,
    private val binding: TimePickerBottomSheetBinding,
    private val minute: AtomicInteger,
    private val amPm: Array<String>,
    private val activity: HomeActivity,
    private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // currentItem is converted to a string and parsed, so a wheel item that is not a plain
        // number throws NumberFormatException.
        hour.set(binding.whReminderHours.currentItem.toString().toInt())
        minute.set(binding.whReminderMinute.currentItem.toString().toInt())
        amPm[0] = binding.whReminderAmPm.currentItem.toString()

        // Closes the change-reminder dialog that HomeNavClickListener stores in alertDialog, if it
        // is showing.
        activity.alertDialog?.apply {
            if (isShowing) dismiss()
        }
        bottomSheetDialog.cancel()

        activity.homeViewModel.firebaseAnalytics.logEvent("App_reminder_set_btn", null)
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance(Locale.getDefault())
        // HOUR is the 12-hour field, so the modulo maps 12 to 0: hour 12 with PM gives noon, and
        // hour 12 with AM gives midnight.
        calendar[Calendar.HOUR] = hour.get() % 12
        calendar[Calendar.MINUTE] = minute.get()
        calendar[Calendar.AM_PM] = if (amPm[0] == "AM") Calendar.AM else Calendar.PM
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // A time already past today moves to tomorrow; for example, picking 7:00 AM at 9:30 AM
        // schedules 7:00 AM the next day.
        if (calendar.before(Calendar.getInstance(Locale.getDefault())))
            calendar.add(Calendar.DAY_OF_MONTH, 1)

        // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
        // click, which is why cancel below removes the earlier alarm.
        val alarmIntent =
            PendingIntent.getBroadcast(
                activity,
                89764,
                Intent(activity, DailyStudyReminder::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // From Android 12 on, the exact-alarm check picks the path: a repeating daily alarm when
        // it is allowed, otherwise a single set call with no interval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.cancel(alarmIntent)
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    alarmIntent
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmIntent
                )
            }
        } else {
            alarmManager.cancel(alarmIntent)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )
        }
        // Writes the flag read by HomeNavClickListener, then the time string, which is stored
        // unpadded; for example, 7, 5 and PM become "7:5 PM".
        activity.homeViewModel.defaultPreferences!!.edit().putBoolean("study_reminder_alarm_set", true).apply()
        activity.homeViewModel.defaultPreferences!!.edit().putString(
            "study_reminder_alarm_time",
            "${hour.get()}:${minute.get()} ${amPm[0]}"
        ).apply()
        val confirmationDialog = BottomSheetDialog(activity, StyleResources.AppBottomSheetDialogTheme2)
        val confirmationBinding = ReminderPhoneBinding.inflateReminderConfirmation(activity.layoutInflater)
        confirmationDialog.setContentView(confirmationBinding.root)
        confirmationDialog.setCancelable(true)
        // A back press can close the confirmation, but outside touches cannot.
        confirmationDialog.setCanceledOnTouchOutside(false)

        val logoId = R.drawable.ic_edit_hand
        val drawable: Drawable? = activity.getDrawable(logoId)

        (confirmationBinding.primaryView as android.widget.ImageView).setImageDrawable(drawable)

        // Hour and minute are zero-padded here, so 7, 5 and PM display as 07:05 PM in bold, and
        // the joined text is parsed as HTML into secondaryView.
        androidx.compose.material3.d.g(confirmationBinding.tertiaryView as android.widget.TextView, activity.getString(R.string.practice_reminder_set)).append(activity.getString(R.string.remind_daily_study_at))
            .append("<font><b> ${if (hour.get() < 10) "0${hour.get()}" else hour.get()}:${if (minute.get() < 10) "0${minute.get()}" else minute.get()} ${amPm[0]}</b></font>").let {
                (confirmationBinding.secondaryView as android.widget.TextView).text = Html.fromHtml(it.toString())
            }

        confirmationDialog.show()
        // After 3000 ms the sheet is hidden by setting its behavior state to STATE_HIDDEN; the
        // no-argument Handler posts to the current thread's looper.
        Handler().postDelayed({
            confirmationDialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }, 3000)
    }
}
