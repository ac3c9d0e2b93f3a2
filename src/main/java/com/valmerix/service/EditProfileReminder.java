/*
 * Posts a single "Improve Your Profile" notification on channel "6432"; tapping it opens the
 * profile editor with HomeActivity beneath it. The profile_alarm_dont_show_again flag in the
 * "profile_alarm" preferences is written first, so it is set even if posting the notification
 * fails.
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

import androidx.core.app.NotificationCompat;

import com.valmerix.home.HomeActivity;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.CommonUtil;

import java.util.Random;

public class EditProfileReminder extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
        // The flag is written on every receipt; this class itself never reads it.
        sharedPreferences.edit()
                .putBoolean("profile_alarm_dont_show_again", true)
                .apply();

        Random random = new Random();
        // The notification id falls in 1..100, and cancel followed by notify replaces any
        // notification already shown under the same id.
        int randomId = random.nextInt(100) + 1;
        int notificationID = randomId;

        if(!CommonUtil.Companion.isNotificationChannelCreated(context, "6432"))
            CommonUtil.Companion.createNotificationChannel(context);

        Intent editIntent = new Intent(context, EditProfileActivityKot.class);
        // The focus extra is set to true for the profile editor.
        editIntent.putExtra("focus", true);
        editIntent.putExtra("offlineNotificationTypeID", "9414");
        editIntent.putExtra("offlineNotificationName", "Notif_InApp_Improve_Profile");
        Intent homeIntent = new Intent(context, HomeActivity.class);
        homeIntent.putExtra("offlineNotificationTypeID", "9414");
        homeIntent.putExtra("offlineNotificationName", "Notif_InApp_Improve_Profile");
        // In getActivities the last intent is the one shown, so Back from the editor lands on
        // HomeActivity.
        Intent[] intents = {homeIntent,editIntent};
        // Request codes fall in 1..50; FLAG_ONE_SHOT makes the PendingIntent usable once.
        randomId = random.nextInt(50) + 1;
        PendingIntent pIntent = PendingIntent.getActivities(context, randomId, intents, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        final String text = "Improve Your Profile";
        final String title = "People are viewing your profile. Update and present yourself better!";

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder;
        notificationBuilder = new NotificationCompat.Builder(context, "6432")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(text)
                .setContentText(title)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(text).bigText(title))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new))
                .setContentIntent(pIntent);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            if (notificationManager != null) {
                notificationManager.cancel(notificationID);
                notificationManager.notify(notificationID, notificationBuilder.build());
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
