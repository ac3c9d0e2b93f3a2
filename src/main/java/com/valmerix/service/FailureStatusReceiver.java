package com.valmerix.service;

import com.valmerix.R;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

/**
 * Fires an hour after a payment failed. While the failure still stands ("failed_status"), it
 * reminds the user of the plan ("bundleId", "bundleTitle") and opens its payment screen on a tap.
 */
public class FailureStatusReceiver extends BroadcastReceiver {
    private static final int NOTIFICATION_ID = 273;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("failed_status", false)) return;
        if (!CommonUtil.Companion.isChannelCreated(context, "6432")) {
            CommonUtil.Companion.createNotificationChannel(context);
        }
        int bundleId = intent.getIntExtra("bundleId", 0);
        String plan = intent.getStringExtra("bundleTitle");
        String text = TextUtils.isEmpty(plan) ? "Your payment did not go through. Tap to try again."
                : "Your payment for " + plan + " did not go through. Tap to try again.";

        Intent retry = new Intent(context, PaymentBaseActivity.class);
        retry.putExtra("bundleId", bundleId);
        retry.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, retry,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "6432")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle("Payment incomplete")
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            try {
                manager.notify(NOTIFICATION_ID, builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
