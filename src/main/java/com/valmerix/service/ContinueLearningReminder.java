/*
 * Posts the "Continue from where you left" notification on channel "6432", at most three times in
 * total according to the continue_count value in default shared preferences. Both the tap and the
 * dismissal are routed back to ContinueLearningReceiver, with different actions and with the
 * incoming extras plus the notification id, so the tap handler can cancel this notification.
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
import androidx.preference.PreferenceManager;


import java.util.Random;

public class ContinueLearningReminder extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Random random = new Random();
        // The notification id falls in 1..10000.
        int randomId = random.nextInt(10000) + 1;
        int notificationID = randomId;
        Bundle bundle = intent.getExtras();
        if(bundle == null)
            return;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int continueCount = sharedPreferences.getInt("continue_count", 0);
        // Nothing in this class resets the counter, so once it reaches 3 every later alarm returns
        // here without notifying.
        if(continueCount >= 3) return;
        continueCount++;

        sharedPreferences.edit()
                .putInt("continue_count", continueCount)
                .apply();

        Intent resultIntent = new Intent(context, ContinueLearningReceiver.class);
        resultIntent.setAction("notification_action_content");
        resultIntent.putExtra("offlineNotificationTypeID", "9420");
        resultIntent.putExtra("offlineNotificationName", "Notif_InApp_cont_u_left");

        // The id is added to the shared bundle before both intents copy it, so tap and delete both
        // carry it.
        bundle.putInt("notification_id", notificationID);
        resultIntent.putExtras(bundle);

        // Each PendingIntent gets its own random request code; the two intents also carry
        // different actions, so they remain separate PendingIntents even if the codes happen to
        // match.
        randomId = random.nextInt(10000) + 1;
        PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context, randomId,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        Intent deleteIntent = new Intent(context, ContinueLearningReceiver.class);
        deleteIntent.setAction("notification_action_delete");

        deleteIntent.putExtras(bundle);

        randomId = random.nextInt(10000) + 1;
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, randomId,
                deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        String title = bundle.getString("title", "");
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder;

        // autoCancel is false, so tapping does not remove the notification; the tap handler
        // cancels it by id.
        notificationBuilder = new NotificationCompat.Builder(context, "6432")
            .setSmallIcon(R.drawable.ic_valmerix_notification)
            .setContentTitle("Continue from where you left")
            .setContentText(title)
            .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle("Continue from where you left").bigText(title))
            .setAutoCancel(false)
            .setSound(defaultSoundUri)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new))
            .setContentIntent(resultPendingIntent)
            .setDeleteIntent(deletePendingIntent);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            if (notificationManager != null) {
                // Cancelling first means a notification already shown under the same random id is
                // replaced rather than updated in place.
                notificationManager.cancel(notificationID);
                notificationManager.notify(notificationID, notificationBuilder.build());
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
