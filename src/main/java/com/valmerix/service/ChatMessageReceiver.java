/*
 * Turns an incoming chat broadcast into a system notification unless an open chat screen claims it
 * first. It re-sends the peer id as an ordered broadcast limited to this app's package, with an
 * anonymous result receiver that runs last; if a receiver along the chain set the result code to
 * -1, no notification is shown. Otherwise the result receiver picks the tap target from the stored
 * user level and from whether the app is running, makes sure channel "8423" exists, and posts the
 * notification under a random id. Sender name, message and action are kept in fields that the
 * result receiver reads after onReceive has returned.
 */
package com.valmerix.service;

import com.valmerix.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.DiscussActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class ChatMessageReceiver extends BroadcastReceiver
{
    /**
     * Set in onReceive and read later by the anonymous result receiver to build the title and
     * text.
     */
    public String userName = "";
    public String message = "";
    public String action = "";

    @Override
    public final void onReceive(final Context context, Intent intent)
    {
        final Bundle bundle = intent.getExtras();
        if(bundle == null)
            return;

        // The peer id is used only to tag the check broadcast so a chat screen can tell whether
        // the message belongs to it.
        final String peerId = bundle.getString("chat_user_id", "");
        userName = bundle.getString("chat_user_name", "");
        message = bundle.getString("chat_user_message", "");
        action = bundle.getString("chat_user_action", "");

        try
        {
            Intent chatCheckIntent = new Intent("personal_chat_test");
            // Setting the package keeps the check broadcast inside this app.
            chatCheckIntent.setPackage(context.getPackageName());
            chatCheckIntent.putExtra("chat_user_id", peerId);
            // Only notify when no open chat screen has consumed the broadcast
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // -1 is Activity.RESULT_OK. The ordered broadcast starts with code 0, so the
                    // notification is skipped only when some receiver actively set RESULT_OK.
                    if (getResultCode() == -1)
                        return;

                    PendingIntent pIntent;
                    // Random request codes and notification ids give each message its own
                    // PendingIntent and its own notification slot; FLAG_ONE_SHOT makes each
                    // PendingIntent usable once.
                    Random random = new Random();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("user_level", Context.MODE_PRIVATE);
                    // Defaults to -1 when no level is stored, which is below 8, so such users get
                    // the discussion screen rather than the contact chat.
                    int level = sharedPreferences.getInt("content", -1);
                    if (level<8) {
                        // While the app runs, the tap opens a single screen on the current task;
                        // otherwise a two-entry stack puts HomeActivity under the target so Back
                        // lands on home.
                        if (CommonUtil.Companion.isAppRunning(context)) {
                            Intent discussIntent = new Intent(context, DiscussActivity.class);
                            pIntent = PendingIntent.getActivity(context,random.nextInt(),discussIntent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
                        } else {
                            Intent discussIntent = new Intent(context, DiscussActivity.class);
                            discussIntent.putExtra("offlineNotificationTypeID", "9424");
                            discussIntent.putExtra("offlineNotificationName", "Notif_InApp_ChatMsg");
                            Intent homeIntent = new Intent(context, HomeActivity.class);
                            homeIntent.putExtra("offlineNotificationTypeID", "9424");
                            homeIntent.putExtra("offlineNotificationName", "Notif_InApp_ChatMsg");
                            Intent[] intents = {homeIntent,discussIntent};
                            // With getActivities, the last intent is the one shown and the earlier
                            // ones form its back stack.
                            pIntent = PendingIntent.getActivities(context, random.nextInt(), intents, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                        }
                    } else {
                        if (CommonUtil.Companion.isAppRunning(context)) {
                            Intent chatIntent = new Intent(context, ContactChatActivity.class);
                            chatIntent.putExtra("offlineNotificationTypeID", "9424");
                            chatIntent.putExtra("offlineNotificationName", "Notif_InApp_ChatMsg");
                            // The whole incoming bundle is copied so the chat screen receives
                            // chat_user_id and the other chat extras.
                            chatIntent.putExtras(bundle);
                            pIntent = PendingIntent.getActivity(context, random.nextInt(), chatIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                        } else {
                            Intent chatIntent = new Intent(context, ContactChatActivity.class);
                            chatIntent.putExtra("offlineNotificationTypeID", "9424");
                            chatIntent.putExtra("offlineNotificationName", "Notif_InApp_ChatMsg");
                            chatIntent.putExtras(bundle);
                            Intent homeIntent = new Intent(context, HomeActivity.class);
                            homeIntent.putExtra("offlineNotificationTypeID", "9424");
                            homeIntent.putExtra("offlineNotificationName", "Notif_InApp_ChatMsg");
                            Intent[] intents = {homeIntent,chatIntent};
                            pIntent = PendingIntent.getActivities(context, random.nextInt(), intents, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                        }
                    }

                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // A channel is only created on API 26 and later, where channels exist; older
                    // versions ignore the channel id passed to the builder.
                    if (!CommonUtil.Companion.isNotificationChannelCreated(context, "8423")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            NotificationChannel mChannel = androidx.browser.trusted.d.b();
                            androidx.compose.ui.autofill.c.j(mChannel);
                            androidx.compose.ui.autofill.d.h(mChannel);
                            androidx.browser.trusted.b.j(mChannel);
                            androidx.browser.trusted.c.h(mChannel);
                            if (notificationManager != null)
                                notificationManager.createNotificationChannel(mChannel);
                        }
                    }
                    NotificationCompat.Builder notificationBuilder;
                    // An empty message gives a title-only notification; otherwise the message
                    // becomes the content text and also the expanded BigTextStyle body under the
                    // same title.
                    if(message.isEmpty()) {
                        notificationBuilder = new NotificationCompat.Builder(context, "8423")
                                .setSmallIcon(R.drawable.ic_valmerix_notification)
                                .setContentTitle(userName + " " + action)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pIntent);
                    }
                    else {
                        notificationBuilder = new NotificationCompat.Builder(context, "8423")
                                .setSmallIcon(R.drawable.ic_valmerix_notification)
                                .setContentTitle(userName + " " + action)
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pIntent);
                        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();
                        inboxStyle.setBigContentTitle(userName+ " "+action);
                        inboxStyle.bigText(message);
                        notificationBuilder.setStyle(inboxStyle);
                    }

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // The analytics event is logged only when a NotificationManager was
                        // obtained and notify was called.
                        notificationManager.notify(random.nextInt(), notificationBuilder.build());
                        FirebaseAnalytics.getInstance(context).logEvent("Chat_Notification_Displayed", null);
                    }
                }
            };
            // The result receiver runs after every other receiver of the ordered broadcast, even
            // when no other receiver matches; no permission is required, and the initial result
            // code is 0.
            context.sendOrderedBroadcast(chatCheckIntent, null, broadcastReceiver, null, 0, null, null);

        } catch (Exception e) {
            // Any failure while setting up the check broadcast is printed and the message goes
            // unnotified.
            e.printStackTrace();
        }
    }
}
