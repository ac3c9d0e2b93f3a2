/*
 * Broadcast receiver that posts a fixed announcement about direct chats; tapping it opens
 * HomeActivity with current_tab 2 in a cleared task. On every receive it sets dontaskagain to true
 * in the personal_chat_alarm preferences. It creates channel "6432" if that channel is missing,
 * then posts under a random id after cancelling anything that already has that id.
 */
package com.valmerix.service;

import com.valmerix.R;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

import java.util.Random;

public class PersonalChatReminder extends BroadcastReceiver{

  @Override
  public final void onReceive(final Context context, Intent intent) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE);
    // The flag is written before the notification is built, so it is set even when posting fails
    // later.
    sharedPreferences.edit().putBoolean("dontaskagain", true).apply();

    Random random = new Random();
    // nextInt(50)+1 gives 1 to 50 and nextInt(100)+1 gives 1 to 100; for example, draws of 0 and
    // 99 give request code 1 and notification id 100.
    int pendingIntentID = random.nextInt(50) + 1;
    final int notificationId = random.nextInt(100) + 1;

    // The builder posts to channel "6432", which must exist on Android 8 and later for the
    // notification to appear.
    if (!CommonUtil.Companion.isNotificationChannelCreated(context, "6432")) {
      CommonUtil.Companion.createNotificationChannels(context);
    }

    String title = "Feature Update: StudyNest Chats";
    final String message = "Now you can also discuss your problems over direct chats on StudyNest. So say hello to a friend today!";
    Intent notificationIntent = new Intent(context, HomeActivity.class);
    // NEW_TASK with CLEAR_TASK replaces any existing task, so HomeActivity starts fresh and reads
    // the tab extra.
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    Bundle bundle = new Bundle();
    bundle.putInt("current_tab", 2);
    notificationIntent.putExtras(bundle);
    PendingIntent contentIntent = PendingIntent.getActivity(context, pendingIntentID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "6432").setSmallIcon(R.drawable.ic_valmerix_notification).setContentTitle(title)
            .setContentText(message).setAutoCancel(true).setSound(alarmSound)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new))
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title)).setContentIntent(contentIntent);


    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // A null manager posts nothing, and exceptions thrown while posting are caught and printed.
    try {
        if (null != notificationManager) {
            notificationManager.cancel(notificationId);
            notificationManager.notify(notificationId, builder.build());
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
  }
}
