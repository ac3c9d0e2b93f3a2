/*
 * Saves a weekly study reminder for a course when the set button in the time-picker sheet is
 * tapped. It reads the hour, minute and AM/PM wheels into shared holders and schedules one alarm
 * for each chosen weekday, firing a broadcast to DailyStudyReminder that carries an intent for the
 * course screen. It then stores the day set and the time per course as JSON in default preferences
 * and shows a confirmation sheet, with a task posted for three seconds later. With no day chosen,
 * it only shows a toast.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.StyleResources
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.ReminderPhoneBinding
import com.valmerix.service.DailyStudyReminder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Calendar
import java.util.HashSet
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared with the code that built this listener, so values written in onClick
 * are visible there afterwards; the day set uses codes 1 to 7 for Monday to Sunday.
 */
class ReminderSetClickListener(
    val selectedDays: HashSet<Int>,
    val courseActivity: CourseActivity,
    val mHourSelected: Ref.ObjectRef<AtomicInteger>,
    val sheetBinding: BtmSheetBinding,
    val mMinuteSelected: Ref.ObjectRef<AtomicInteger>,
    val mAMPMSelected: Ref.ObjectRef<Array<String>>,
    val bottomSheetDialog: BottomSheetDialog,
    val mWeekOfDaySelected: Ref.ObjectRef<String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectedDays = selectedDays
        val courseActivity = courseActivity
        val mHourSelected = mHourSelected
        val sheetBinding = sheetBinding
        val mMinuteSelected = mMinuteSelected
        val mAMPMSelected = mAMPMSelected
        val bottomSheetDialog = bottomSheetDialog
        val mWeekOfDaySelected = mWeekOfDaySelected
        // An empty selection keeps both sheets open and schedules nothing.
        if (selectedDays.size == 0) {
            Toast.makeText(courseActivity, "Please Select Days", Toast.LENGTH_SHORT).show()
        } else {
            // Each wheel's current item is parsed as an integer into its holder; every later step
            // reads the time only from these holders.
            mHourSelected.element.set(sheetBinding.wheelHour.currentItem.toString().toInt())
            mMinuteSelected.element.set(sheetBinding.wheelMinute.currentItem.toString().toInt())
            mAMPMSelected.element[0] = sheetBinding.wheelAmPm.currentItem.toString()
            Objects.toString(sheetBinding.wheelHour.currentItem)
            Objects.toString(sheetBinding.wheelAmPm.currentItem)
            Objects.toString(sheetBinding.wheelMinute.currentItem)
            // The reminder dialog and the picker sheet are both closed before any alarm is
            // scheduled.
            val dialog = courseActivity.reminderDialog
            if (dialog != null && dialog.isShowing) {
                val dialog2 = courseActivity.reminderDialog
                dialog2!!.dismiss()
            }
            bottomSheetDialog.cancel()
            FirebaseAnalytics.getInstance(courseActivity).logEvent("course_reminder_set_btn", null)
            // Each selected day gets its own alarm and request code; course 42 and day 3 use 423.
            // A day code outside 1 to 7 leaves the calendar on today's weekday but still schedules
            // an alarm.
            for (next in selectedDays) {
                val instance = Calendar.getInstance(TimeZone.getDefault())
                when (next) {
                    1 -> {
                        // Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 2 is Monday, so
                        // day codes 1 to 6 shift up by one and code 7 wraps to 1.
                        instance.set(7, 2)
                        mWeekOfDaySelected.element = "Monday"
                    }
                    2 -> {
                        instance.set(7, 3)
                        mWeekOfDaySelected.element = "Tuesday"
                    }
                    3 -> {
                        instance.set(7, 4)
                        mWeekOfDaySelected.element = "Wednesday"
                    }
                    4 -> {
                        instance.set(7, 5)
                        mWeekOfDaySelected.element = "Thursday"
                    }
                    5 -> {
                        instance.set(7, 6)
                        mWeekOfDaySelected.element = "Friday"
                    }
                    6 -> {
                        instance.set(7, 7)
                        mWeekOfDaySelected.element = "Saturday"
                    }
                    7 -> {
                        instance.set(7, 1)
                        mWeekOfDaySelected.element = "Sunday"
                    }
                }
                val alarmManager = courseActivity.getSystemService("alarm") as AlarmManager
                val instance2 = Calendar.getInstance(TimeZone.getDefault())
                // Fields 10, 12, 9 and 13 are HOUR, MINUTE, AM_PM and SECOND; for example 7, 30,
                // PM gives 19:30:00 on the chosen weekday, and 12 PM gives noon.
                instance[10] = mHourSelected.element.get() % 12
                instance[12] = mMinuteSelected.element.get()
                instance[9] = if (mAMPMSelected.element[0] == "AM") 0 else 1
                instance[13] = 0
                // If the computed time has already passed and its weekday is not later than
                // today's, it moves one week ahead through field 3, WEEK_OF_YEAR. For example, on
                // Wednesday at 18:00 a Wednesday 09:00 or a Monday reminder moves to next week,
                // while a Friday one stays in this week.
                if (instance.before(Calendar.getInstance(TimeZone.getDefault())) && instance[7] <= instance2[7]) {
                    instance.add(3, 1)
                }
                val bundle = Bundle()
                bundle.putString("courseId", courseActivity.courseViewModel().courseId)
                // The nested course intent carries the courseId, so the receiver gets an intent
                // for this course's screen.
                val intent = Intent(courseActivity, CourseActivity::class.java)
                intent.putExtras(bundle)
                val intent2 = Intent(courseActivity, DailyStudyReminder::class.java)
                    .putExtra("SCREEN_NAME", "COURSE")
                    .putExtra("COURSE_INTENT", intent)
                    .putExtra("COURSE_NAME", courseActivity.courseViewModel().courseName())
                // The request code combines the course id and the day code, so each day for one
                // course has its own PendingIntent. The flags value is FLAG_UPDATE_CURRENT
                // together with FLAG_IMMUTABLE.
                val broadcast = PendingIntent.getBroadcast(
                    courseActivity,
                    courseActivity.courseViewModel().courseId.toInt() * 10 + next,
                    intent2,
                    201326592
                )
                Log.d("current time", instance.timeInMillis.toString() + "")
                // canScheduleExactAlarms exists only from API 31, where exact alarms need the
                // user's permission; when that is denied, a separate call is used, and older
                // versions get a weekly repeating alarm.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        // Any earlier alarm for the same PendingIntent is cancelled before the new
                        // one is set.
                        alarmManager.cancel(broadcast)
                        androidx.compose.ui.autofill.g.h(alarmManager, instance.timeInMillis, broadcast)
                    } else {
                        android.support.v4.media.a.q(alarmManager, broadcast, instance, 0, broadcast)
                    }
                } else {
                    alarmManager.cancel(broadcast)
                    // Type 0 is RTC_WAKEUP. The alarm repeats weekly.
                    alarmManager.setRepeating(0, instance.timeInMillis, AlarmManager.INTERVAL_DAY * 7, broadcast)
                }
            }
            val courseId = courseActivity.courseViewModel().courseId.toInt()
            // Hour and minute are zero-padded to two digits, so 7 and 5 become 07 and 05.
            val hour = if (mHourSelected.element.get() < 10) "0" + mHourSelected.element.get() else mHourSelected.element.get().toString()
            val minute = if (mMinuteSelected.element.get() < 10) "0" + mMinuteSelected.element.get() else mMinuteSelected.element.get().toString()
            val amPm = mAMPMSelected.element[0]
            val mScheduledStudyDay = courseActivity.scheduledStudyDays()
            // Any earlier entry for this course is removed before the new day set is stored, so
            // each course keeps one entry; the whole map is saved as JSON with commit, which
            // writes synchronously.
            for (key in mScheduledStudyDay.keys.toList()) {
                if (key == courseId) {
                    mScheduledStudyDay.remove(courseId)
                    break
                }
            }
            mScheduledStudyDay[courseId] = selectedDays
            Log.d("Scheduled id", Gson().toJson(mScheduledStudyDay))
            courseActivity.courseViewModel().defaultPreferences.edit().putString("course_scheduled_id", Gson().toJson(mScheduledStudyDay)).commit()
            val mScheduledTime = courseActivity.scheduledTimes()
            for (key in mScheduledTime.keys.toList()) {
                if (key == courseId) {
                    mScheduledTime.remove(courseId)
                    break
                }
            }
            // The time is stored as hour|minute|ampm, for example 07|30|PM.
            mScheduledTime[courseId] = "$hour|$minute|$amPm"
            Log.d("Scheduled times", Gson().toJson(mScheduledTime))
            courseActivity.courseViewModel().defaultPreferences.edit().putString("course_scheduled_times", Gson().toJson(mScheduledTime)).commit()
            // A new confirmation sheet follows the picker; back can close it, but a touch outside
            // cannot.
            val bottomSheetDialog = BottomSheetDialog(courseActivity, StyleResources.AppBottomSheetDialogTheme2)
            val reminderBinding = ReminderPhoneBinding.inflate(courseActivity.getLayoutInflater())
            bottomSheetDialog.setContentView(reminderBinding.rootLayout as ConstraintLayout)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            (reminderBinding.tvTitle as TextView).setText(courseActivity.getString(R.string.course_reminder_set))
            // With several days the message is generic; with one day it names the day that the
            // loop left in mWeekOfDaySelected and the padded time, for example Monday 07:05 AM.
            if (selectedDays.size > 1) {
                (reminderBinding.tvMessage as TextView).setText(courseActivity.getString(R.string.successfully_set_reminder))
            } else {
                val messageHour = if (mHourSelected.element.get() < 10) "0" + mHourSelected.element.get() else mHourSelected.element.get().toString()
                val messageMinute = if (mMinuteSelected.element.get() < 10) "0" + mMinuteSelected.element.get() else mMinuteSelected.element.get().toString()
                val messageAmPm = mAMPMSelected.element[0]
                (reminderBinding.tvMessage as TextView).setText(
                    Html.fromHtml(
                        "${courseActivity.getString(R.string.course_daily_study_at)} ${mWeekOfDaySelected.element}<br><font><b> $messageHour:$messageMinute $messageAmPm</b></font>"
                    )
                )
            }
            bottomSheetDialog.show()
            // The runnable built from this sheet and the activity runs on the main thread 3000 ms
            // after the sheet is shown.
            Handler(Looper.getMainLooper()).postDelayed(androidx.lifecycle.c(1, bottomSheetDialog, courseActivity), 3000L)
        }
    }
}
