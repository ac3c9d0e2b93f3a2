package com.valmerix.service;

import com.valmerix.R;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.util.CommonUtil;

import java.util.Random;

/**
 * Shows a notification scheduled with an alarm. The alarm's intent carries the screen to open
 * ("intent"), "title", "text", an optional large "icon" and "notification_id"; the ids that tell
 * which reminder it was ("offlineNotificationTypeID", "offlineNotificationName") and the extras
 * naming its test, course, content or category travel on to the screen that opens.
 */
public class MyNotificationPublisher extends BroadcastReceiver {
    /** The "icon" extra when the notification has no icon of its own. */
    public static final int NO_ICON = 0;

    private static final String[] FORWARDED_EXTRAS = {"offlineNotificationTypeID", "offlineNotificationName",
            "quizId", "courseId", "conId", "contentType", "catId", "catName"};

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        if (!CommonUtil.Companion.isChannelCreated(context, "6432")) {
            CommonUtil.Companion.createNotificationChannel(context);
        }

        Intent target = extras.getParcelable("intent");
        if (target == null) target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (target == null) return;
        for (String key : FORWARDED_EXTRAS) {
            if (extras.containsKey(key) && !target.hasExtra(key)) {
                Object value = extras.get(key);
                if (value instanceof String) target.putExtra(key, (String) value);
                else if (value instanceof Integer) target.putExtra(key, (Integer) value);
                else if (value instanceof Long) target.putExtra(key, (Long) value);
            }
        }

        int notificationId = extras.getInt("notification_id", new Random().nextInt(10000) + 1);
        int icon = extras.getInt("icon", NO_ICON);
        String title = extras.getString("title", "");
        String text = extras.getString("text", "");

        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, target,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "6432")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        icon != NO_ICON ? icon : R.drawable.notification_large_new))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        try {
            manager.notify(notificationId, builder.build());
            String name = extras.getString("offlineNotificationName");
            if (!TextUtils.isEmpty(name)) {
                Bundle event = new Bundle();
                event.putString("Notification_Name", name);
                FirebaseAnalytics.getInstance(context).logEvent("App_Notification_Displayed", event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
