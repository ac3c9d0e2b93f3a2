/*
 * Schedules local reminder alarms with AlarmManager, each a broadcast to MyNotificationPublisher
 * that carries a title, a text, a type ID, a name and, as the "intent" extra, the Intent to open.
 * The sections run in a fixed order: streak reminders, a one-time groups feature reminder guarded
 * by a preference flag, four course reminders handed to HomeActivity, then weekly and monthly
 * report cards. Each alarm built here is cancelled and then set again under its own request code,
 * so calling schedule() again replaces those alarms instead of adding duplicates. On Android 12
 * (API 31) and above, exact alarms are used only when canScheduleExactAlarms() allows them;
 * otherwise the inexact set() is used. The first two sections swallow their exceptions, while the
 * code after them runs outside any try.
 */
package com.valmerix.home

import com.valmerix.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import java.util.Calendar

/**
 * Keeps only the activity, whose homeViewModel supplies the enrolled category name and the default
 * preferences; the class holds no state of its own between calls.
 */
internal class HomeNotificationScheduler(private val activity: HomeActivity) {

    /**
     * Reads the enrolled category, preferences and first name at call time, so each alarm's text
     * reflects the values held when this runs.
     */
    fun schedule() {
        // Streak reminder
        try {
            // Streak reminders are skipped when catNameEnrolled is empty or equals "0" in any
            // letter case; an exception anywhere in this block is caught below, and the group
            // section still runs.
            if (!TextUtils.isEmpty(activity.homeViewModel.catNameEnrolled)
                && !activity.homeViewModel.catNameEnrolled.equals("0", ignoreCase = true)
            ) {
                // The screen opened from either streak notification; this same Intent object is
                // attached to both streak alarms.
                val attempIntent = Intent(activity, StreakDetailActivityNew::class.java)
                val midAlarmManager =
                    activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The anchor is 12:00:00.000 today whatever the current time, and adding 24 h
                // gives noon tomorrow, so a call at 09:00 and a call at 18:00 both target
                // tomorrow's noon.
                val noonToday = Calendar.getInstance()
                noonToday.timeInMillis = System.currentTimeMillis()
                noonToday[Calendar.HOUR_OF_DAY] = 12
                noonToday[Calendar.MINUTE] = 0
                noonToday[Calendar.SECOND] = 0
                noonToday[Calendar.MILLISECOND] = 0
                val midIntent = Intent(activity, MyNotificationPublisher::class.java)
                midIntent.putExtra("intent", attempIntent)
                midIntent.putExtra("title", "Got 10 minutes?")
                midIntent.putExtra(
                    "text",
                    "Practice for " + activity.homeViewModel.catNameEnrolled + " today and take your streak forward!"
                )
                // Type IDs 3148 and 3150 separate the one-day and two-day streak reminders inside
                // their broadcasts.
                midIntent.putExtra("offlineNotificationTypeID", "3148")
                midIntent.putExtra("offlineNotificationName", "OLN_Got_10_minutes")
                // Request code 473 identifies this alarm. FLAG_UPDATE_CURRENT makes a later call
                // with the same code and a matching Intent reuse the PendingIntent and replace its
                // extras, and FLAG_IMMUTABLE is required when targeting API 31 and above.
                val midPendingIntent = PendingIntent.getBroadcast(
                    activity, 473, midIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // From Android 12, setExact needs the exact-alarm permission, so without it set()
                // is used and the system may defer delivery; cancelling first removes any alarm
                // already registered for this PendingIntent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (midAlarmManager.canScheduleExactAlarms()) {
                        midAlarmManager.cancel(midPendingIntent)
                        midAlarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            noonToday.timeInMillis + 1000 * 60 * 60 * 24,
                            midPendingIntent
                        )
                    } else {
                        midAlarmManager.cancel(midPendingIntent)
                        midAlarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            noonToday.timeInMillis + 1000 * 60 * 60 * 24,
                            midPendingIntent
                        )
                    }
                } else {
                    // Below Android 12, exact alarms need no runtime permission check.
                    midAlarmManager.cancel(midPendingIntent)
                    midAlarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        noonToday.timeInMillis + 1000 * 60 * 60 * 24,
                        midPendingIntent
                    )
                }
                // A failure in the two-day reminder is swallowed here on its own, so the one-day
                // alarm already set stays in place.
                try {
                    val midTwoDayIntent = Intent(activity, MyNotificationPublisher::class.java)
                    midTwoDayIntent.putExtra("intent", attempIntent)
                    midTwoDayIntent.putExtra("title", "Don’t break your learning streak!")
                    midTwoDayIntent.putExtra(
                        "text",
                        "Continue your preparation for " + activity.homeViewModel.catNameEnrolled + " today and carry forward your streak"
                    )
                    midTwoDayIntent.putExtra("offlineNotificationTypeID", "3150")
                    midTwoDayIntent.putExtra(
                        "offlineNotificationName",
                        "OLN_Don’t_break_your_learning_streak"
                    )
                    // Request code 474 keeps this PendingIntent apart from the 473 one: both
                    // Intents target MyNotificationPublisher and differ only in extras, which
                    // PendingIntent matching ignores, so a shared code would make them the same
                    // alarm.
                    val midTwoDayPendingIntent = PendingIntent.getBroadcast(
                        activity, 474, midTwoDayIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // This second reminder fires at noon two days ahead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (midAlarmManager.canScheduleExactAlarms()) {
                            midAlarmManager.cancel(midTwoDayPendingIntent)
                            midAlarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                noonToday.timeInMillis + 1000 * 60 * 60 * 24 * 2,
                                midTwoDayPendingIntent
                            )
                        } else {
                            midAlarmManager.cancel(midTwoDayPendingIntent)
                            // This branch uses the inexact set() when exact alarms are not
                            // permitted, and then reschedules the 473 alarm with set().
                            midAlarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                noonToday.timeInMillis + 1000 * 60 * 60 * 24 * 2,
                                midTwoDayPendingIntent
                            )
                            midAlarmManager.cancel(midPendingIntent)
                            midAlarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                noonToday.timeInMillis + 1000 * 60 * 60 * 24,
                                midPendingIntent
                            )
                        }
                    } else {
                        midAlarmManager.cancel(midTwoDayPendingIntent)
                        midAlarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            noonToday.timeInMillis + 1000 * 60 * 60 * 24 * 2,
                            midTwoDayPendingIntent
                        )
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        // Group notification reminder
        try {
            // A null defaultPreferences throws at the !! and is swallowed by the outer catch, so
            // no group reminders are scheduled in that case.
            val defaultPreferences = activity.homeViewModel.defaultPreferences
            // The flag makes this section one-time: it is written true only after both alarms are
            // set, so an exception before that leaves it false, and the next schedule() call tries
            // again.
            if (!defaultPreferences!!.getBoolean("class_group_notifications_set", false)) {
                // Both group alarms open HomeActivity with offlineNotificationClicked set to true.
                val homeActIntent = Intent(activity, HomeActivity::class.java)
                homeActIntent.putExtra("offlineNotificationClicked", true)
                try {
                    val alarmManager =
                        activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // The anchor is 14:00 today; adding 1 day and 5 days gives 14:00 tomorrow and
                    // 14:00 five days from today.
                    val instance = Calendar.getInstance()
                    instance.timeInMillis = System.currentTimeMillis()
                    instance[Calendar.HOUR_OF_DAY] = 14
                    instance[Calendar.MINUTE] = 0
                    instance[Calendar.SECOND] = 0
                    instance[Calendar.MILLISECOND] = 0
                    val midIntent = Intent(activity, MyNotificationPublisher::class.java)
                    midIntent.putExtra("intent", homeActIntent)
                    midIntent.putExtra("title", "Feature Update: ValmeRix Groups")
                    midIntent.putExtra(
                        "text",
                        "Now you can connect with your friends and other like minded students on ValmeRix’s open groups! Jump in, invite your friends, start sharing, and let the competitions begin!"
                    )
                    midIntent.putExtra("offlineNotificationTypeID", "3152")
                    try {
                        midIntent.putExtra(
                            "offlineNotificationName",
                            "OLN_Feature_Update_ValmeRix_Groups"
                        )
                        // Request codes 66546 and 66548 keep the two group alarms separate, since
                        // their Intents carry identical extras and would otherwise match.
                        val midPendingIntent = PendingIntent.getBroadcast(
                            activity, 66546, midIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(midPendingIntent)
                                alarmManager.setExact(
                                    AlarmManager.RTC_WAKEUP,
                                    instance.timeInMillis + 1000 * 60 * 60 * 24,
                                    midPendingIntent
                                )
                            } else {
                                alarmManager.cancel(midPendingIntent)
                                alarmManager.set(
                                    AlarmManager.RTC_WAKEUP,
                                    instance.timeInMillis + 1000 * 60 * 60 * 24,
                                    midPendingIntent
                                )
                            }
                        } else {
                            alarmManager.cancel(midPendingIntent)
                            alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                instance.timeInMillis + 1000 * 60 * 60 * 24,
                                midPendingIntent
                            )
                        }
                        // The five-day reminder repeats the title, text, type ID and name of the
                        // one-day reminder; only its request code and trigger time differ.
                        val fiveDayIntent = Intent(activity, MyNotificationPublisher::class.java)
                        fiveDayIntent.putExtra("intent", homeActIntent)
                        fiveDayIntent.putExtra("title", "Feature Update: ValmeRix Groups")
                        fiveDayIntent.putExtra(
                            "text",
                            "Now you can connect with your friends and other like minded students on ValmeRix’s open groups! Jump in, invite your friends, start sharing, and let the competitions begin!"
                        )
                        fiveDayIntent.putExtra("offlineNotificationTypeID", "3152")
                        fiveDayIntent.putExtra(
                            "offlineNotificationName",
                            "OLN_Feature_Update_ValmeRix_Groups"
                        )
                        val fiveDayPendingIntent = PendingIntent.getBroadcast(
                            activity, 66548, fiveDayIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(fiveDayPendingIntent)
                                alarmManager.setExact(
                                    AlarmManager.RTC_WAKEUP,
                                    instance.timeInMillis + 1000 * 60 * 60 * 24 * 5,
                                    fiveDayPendingIntent
                                )
                            } else {
                                alarmManager.cancel(fiveDayPendingIntent)
                                alarmManager.set(
                                    AlarmManager.RTC_WAKEUP,
                                    instance.timeInMillis + 1000 * 60 * 60 * 24 * 5,
                                    fiveDayPendingIntent
                                )
                            }
                        } else {
                            alarmManager.cancel(fiveDayPendingIntent)
                            alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                instance.timeInMillis + 1000 * 60 * 60 * 24 * 5,
                                fiveDayPendingIntent
                            )
                        }
                        // apply() updates the in-memory preferences at once and writes them to
                        // disk asynchronously, so a later call in the same process already sees
                        // the flag.
                        val preferences = activity.homeViewModel.defaultPreferences
                        preferences!!.edit()
                            .putBoolean("class_group_notifications_set", true).apply()
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        // Explore-courses reminders
        HomeActivity.scheduleCourseNotification(
            activity, "3535", "Notif_OFF_explore_courses_D03_2100",
            (1000 * 60 * 60 * 24 * 3).toLong(), 21, 175
        )
        // Like the call above, these run outside any try, so an exception from
        // scheduleCourseNotification stops schedule() before the report cards. Each call passes a
        // day offset of 3, 5, 10 or 15 days in milliseconds, a value matching the hour in its
        // name, and its own request code from 175 to 178. For 15 days the Int product is
        // 1,296,000,000, below Int.MAX_VALUE, so converting with toLong() after multiplying does
        // not overflow.
        HomeActivity.scheduleCourseNotification(
            activity, "3528", "Notif_OFF_explore_courses_D05_1800",
            (1000 * 60 * 60 * 24 * 5).toLong(), 18, 176
        )
        HomeActivity.scheduleCourseNotification(
            activity, "3530", "Notif_OFF_explore_courses_D10_2200",
            (1000 * 60 * 60 * 24 * 10).toLong(), 22, 177
        )
        HomeActivity.scheduleCourseNotification(
            activity, "3532", "Notif_OFF_explore_courses_D15_1000",
            (1000 * 60 * 60 * 24 * 15).toLong(), 10, 178
        )

        // Weekly report card
        val firstName: String = CommonUtil.getUserFirstName(activity)
        // The weekly report card opens HomeActivity with tab_index 2.
        val weeklyReportCardIntent = Intent(activity, HomeActivity::class.java)
        weeklyReportCardIntent.putExtra("tab_index", 2)
        val midIntent = Intent(activity, MyNotificationPublisher::class.java)
        midIntent.putExtra("intent", weeklyReportCardIntent)
        midIntent.putExtra("title", String.format("%s, your weekly report card ✅ 📃", firstName))
        midIntent.putExtra("text", "Tap to check how you performed last week.")
        midIntent.putExtra("icon", R.drawable.course_noti)
        midIntent.putExtra("offlineNotificationTypeID", "3548")
        midIntent.putExtra("offlineNotificationName", "Notif_trig_weekly_report")
        // notification_id is set to 174, the same value as the request code.
        midIntent.putExtra("notification_id", 174)
        val midPendingIntent = PendingIntent.getBroadcast(
            activity,
            174,
            midIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // cal starts at the current moment, including its current milliseconds.
        val cal = Calendar.getInstance()
        // SUNDAY is the lowest DAY_OF_WEEK value (1), so this condition is true on any day, and
        // the date moves seven days ahead before being set to Sunday.
        if (cal[Calendar.DAY_OF_WEEK] >= Calendar.SUNDAY) {
            cal.timeInMillis =
                System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7).toLong()
        }
        // Setting DAY_OF_WEEK moves to the Sunday of the same calendar week, whose start follows
        // the locale's first day of week. For example, with Sunday-start weeks, a call on
        // Wednesday the 10th moves to Wednesday the 17th and then back to Sunday the 14th at
        // 08:00:00.
        cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        cal[Calendar.HOUR_OF_DAY] = 8
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        // The same permission-dependent choice between setExact and set as in the reminders above,
        // with no day offset added because cal already holds the target time.
        val midAlarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (midAlarmManager.canScheduleExactAlarms()) {
                midAlarmManager.cancel(midPendingIntent)
                midAlarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis,
                    midPendingIntent
                )
            } else {
                midAlarmManager.cancel(midPendingIntent)
                midAlarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis,
                    midPendingIntent
                )
            }
        } else {
            midAlarmManager.cancel(midPendingIntent)
            midAlarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.timeInMillis, midPendingIntent)
        }

        // Monthly report card
        val monthlyFirstName: String = CommonUtil.getUserFirstName(activity)
        // The monthly card opens the same tab 2 as the weekly one.
        val monthlyReportCardIntent = Intent(activity, HomeActivity::class.java)
        monthlyReportCardIntent.putExtra("tab_index", 2)
        val monthlyIntent = Intent(activity, MyNotificationPublisher::class.java)
        monthlyIntent.putExtra("intent", monthlyReportCardIntent)
        monthlyIntent.putExtra("title", String.format("%s, your monthly report card ✅ 📃", monthlyFirstName))
        monthlyIntent.putExtra("text", "Tap to check how you performed last month.")
        monthlyIntent.putExtra("icon", R.drawable.course_noti)
        monthlyIntent.putExtra("offlineNotificationTypeID", "3552")
        monthlyIntent.putExtra("offlineNotificationName", "Notif_trig_monthly_report")
        // Code 173 is kept apart from the weekly 174, so the two report alarms do not replace each
        // other.
        monthlyIntent.putExtra("notification_id", 173)
        val monthlyPendingIntent = PendingIntent.getBroadcast(
            activity,
            173,
            monthlyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val monthlyCal = Calendar.getInstance()
        // Date.month is zero-based like Calendar.MONTH, so adding 1 selects the next month; in
        // December, 11 becomes 12, which the lenient Calendar rolls into January of the next year.
        // For example, a call on 20 March gives 1 April at 10:00:00.
        monthlyCal[Calendar.MONTH] = monthlyCal.time.month + 1
        monthlyCal[Calendar.DAY_OF_MONTH] = 1
        monthlyCal[Calendar.HOUR_OF_DAY] = 10
        monthlyCal[Calendar.MINUTE] = 0
        monthlyCal[Calendar.SECOND] = 0
        val monthlyAlarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (monthlyAlarmManager.canScheduleExactAlarms()) {
                monthlyAlarmManager.cancel(monthlyPendingIntent)
                monthlyAlarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    monthlyCal.timeInMillis,
                    monthlyPendingIntent
                )
            } else {
                monthlyAlarmManager.cancel(monthlyPendingIntent)
                monthlyAlarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    monthlyCal.timeInMillis,
                    monthlyPendingIntent
                )
            }
        } else {
            monthlyAlarmManager.cancel(monthlyPendingIntent)
            monthlyAlarmManager.setExact(AlarmManager.RTC_WAKEUP, monthlyCal.timeInMillis, monthlyPendingIntent)
        }
    }
}
