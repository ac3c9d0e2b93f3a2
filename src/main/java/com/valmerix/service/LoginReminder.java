package com.valmerix.service;

import com.valmerix.R;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.datamodels.LoginReminderItem;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

/**
 * Reminds a user who has not signed in yet to do so, then arms the next reminder of the schedule
 * the splash screen stored in "login_alarm_prefs". Once the user is signed in nothing is shown and
 * the schedule stops.
 */
public class LoginReminder extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(new UserCacheManager(context).getToken())) {
            return;
        }
        if (!CommonUtil.Companion.isNotificationChannelCreated(context, "6432"))
            CommonUtil.Companion.createNotificationChannel(context);

        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        PendingIntent openIntent = PendingIntent.getActivity(context, 334436,
                new Intent(context, SplashScreenActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "6432")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(description))
                .setAutoCancel(true)
                .setContentIntent(openIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(334435, builder.build());
        }

        // The next reminder of the stored schedule, if any is left.
        SharedPreferences preferences = context.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE);
        LoginReminderItem[] reminders = new Gson().fromJson(preferences.getString("login_alarm_notifications", "[]"), LoginReminderItem[].class);
        int next = preferences.getInt("login_alarm_index", 0) + 1;
        preferences.edit().putInt("login_alarm_index", next).apply();
        if (reminders == null || next >= reminders.length) {
            return;
        }
        LoginReminderItem item = reminders[next];
        Intent nextIntent = new Intent(context, LoginReminder.class);
        nextIntent.putExtra("title", item.getTitle());
        nextIntent.putExtra("description", item.getDescription());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 334435, nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, item.getTime(), pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, item.getTime(), pendingIntent);
        }
    }
}
