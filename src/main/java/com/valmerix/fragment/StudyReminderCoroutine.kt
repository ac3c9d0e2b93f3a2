/*
 * Schedules a one-off study reminder for 9:30 the next day. When the alarm fires, a broadcast goes
 * to MyNotificationPublisher with extras for the title, text, notification id and tracking name.
 * The broadcast also carries a nested intent for HomeActivity. On Android 12 and later it uses an
 * exact alarm only when the app may schedule one, and otherwise a normal alarm.
 */
package com.valmerix.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.valmerix.home.HomeActivity
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import java.util.Calendar
import java.util.Random

fun scheduleStudyReminder(context: Context, learnFragment: LearnFragmentNew, message: String, notificationId: Int) {
    // The request code is a random number from 1 to 10000, so separate calls usually get separate
    // PendingIntents. If two codes collide, FLAG_UPDATE_CURRENT overwrites the earlier extras.
    val pendingID = Random().nextInt(10000) + 1
    val bundle = Bundle()
    val repeatingIntent = Intent(context, HomeActivity::class.java)
    repeatingIntent.putExtras(bundle)
    val intentData = Intent(context, MyNotificationPublisher::class.java)
    intentData.putExtra("intent", repeatingIntent)
    val userName = learnFragment.viewModel.userFirstName
    intentData.putExtra("title",
        "Study Marathon by ${CommonUtil.getInitials(userName)}! \uD83E\uDD47")
    intentData.putExtra("text", message)
    intentData.putExtra("notification_id", notificationId)
    intentData.putExtra("offlineNotificationTypeID", "10096")
    intentData.putExtra("offlineNotificationName", "Notif_Study_30Mins_0900")
    // Android 12 and later require an explicit mutability flag on PendingIntents, and
    // FLAG_IMMUTABLE satisfies that.
    val pendingIntent = PendingIntent.getBroadcast(context, pendingID, intentData,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 9)
    calendar.set(Calendar.MINUTE, 30)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    // The day is always advanced, so even a call at 08:00 fires at 9:30 the following day, not
    // later that morning.
    calendar.add(Calendar.DAY_OF_YEAR, 1)

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Needs Alarm permission
        if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }else {
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }
}
