/*
 * Broadcast receiver that posts a purchase prompt for the category saved as catId and catName in
 * the default preferences. Tapping it opens PaymentBaseActivity with those values, courseId "0", a
 * source label, and offline notification type 9418 with its name. It posts on channel "6432" under
 * a random id after cancelling anything that has that id.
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

import com.valmerix.activity.PaymentBaseActivity;

import java.util.Random;

public class VisitAgainReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // Both values default to the string "0" when unset, so the title then reads "Get all you need
    // for 0".
    String catId = preferences.getString("catId", "0");
    String catName = preferences.getString("catName", "0");
    Random random = new Random();
    // nextInt() covers the whole int range, negatives included, so each receive usually posts a
    // separate notification.
    int notificationId = random.nextInt();
    Intent paymentIntent = new Intent(context, PaymentBaseActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("catId", catId);
    bundle.putString("catName", catName);
    bundle.putString("courseId","0");
    bundle.putString("source","Visit Again Notification");
    paymentIntent.putExtra("offlineNotificationTypeID", "9418");
    paymentIntent.putExtra("offlineNotificationName", "Notif_InApp_All_DVT");
    // putExtras merges the bundle into the extras already set, so all six keys reach the activity.
    paymentIntent.putExtras(bundle);
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 373, paymentIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    String title = "Get all you need for " + catName;
    String message = "Get all Tests, Videos, Notes and Analysis unlocked with StudyNest Infinity plan. Unlock now with special limited period offer.";
    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "6432")
        .setSmallIcon(R.drawable.ic_valmerix_notification)
        .setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
        .setSound(alarmSound)
        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new))
        .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
        .setContentIntent(pendingIntent);
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // A null manager posts nothing, and exceptions thrown while posting are caught and printed, so
    // onReceive returns normally.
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
