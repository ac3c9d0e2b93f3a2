/*
 * Shows a study or practice reminder notification on channel "6432", creating the channel first
 * when it does not exist. An intent carrying SCREEN_NAME produces a course reminder that can open
 * an activity intent supplied by the caller, after ownActivityIntent filters it; any other intent
 * produces a generic practice reminder that opens HomeActivity. An index in default preferences
 * advances through the study_reminder_text array on each receipt and wraps back to 0.
 */
package com.valmerix.service;

import com.valmerix.R;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.Random;

public class DailyStudyReminder extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Random random = new Random();
        // The notification id falls in 1..100.
        int randomId = random.nextInt(100) + 1;
        int notificationID = randomId;

        if(!CommonUtil.Companion.isNotificationChannelCreated(context, "6432"))
            CommonUtil.Companion.createNotificationChannel(context);

        String[] stringArray = context.getResources().getStringArray(R.array.study_reminder_text);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored index must stay within the array's length, because it is used directly as an
        // array index below.
        int index = sharedPreferences.getInt("study_reminder_alarm_index", 0);
        Intent targetIntent;
        UserCacheManager cacheManager = new UserCacheManager(context);
        String text = stringArray[index];
        String title = text;

        if(intent.hasExtra("SCREEN_NAME")) {
                String screenName = intent.getStringExtra("SCREEN_NAME");
                // DOC_VIEW gets a generic header; any other screen name gets a course header that
                // includes the cached user name.
                if (screenName.equalsIgnoreCase("DOC_VIEW")) {
                    text = "Time to study!\u23F0";
                } else {
                    text = "Course Reminder for " + cacheManager.getUserName() + "\u23F0";
                }

                if (intent.hasExtra("COURSE_INTENT")) {
                    // The parcelable intent from the extras is used only if ownActivityIntent
                    // accepts it; otherwise the tap falls back to HomeActivity.
                    targetIntent = ownActivityIntent(context, intent.getExtras().getParcelable("COURSE_INTENT"));
                    if (targetIntent == null) {
                        targetIntent = new Intent(context, HomeActivity.class);
                    }
                } else {
                    targetIntent = new Intent(context, HomeActivity.class);
                }
                // COURSE_NAME becomes the body text, and it is null when that extra is absent.
                title = intent.getStringExtra("COURSE_NAME");
        }
        else {
            text = "Practice Reminder for " + cacheManager.getUserName() + "\u23F0";
            targetIntent = new Intent(context, HomeActivity.class);
            title = "Practice Daily to see your scores going up! \uD83D\uDCAA\uD83D\uDCC8";
        }

        // Cycle through the reminder texts
        if(index == stringArray.length-1)
            sharedPreferences.edit().putInt("study_reminder_alarm_index", 0).apply();
        else
            sharedPreferences.edit().putInt("study_reminder_alarm_index", index+1).apply();

        targetIntent.putExtra("offlineNotificationTypeID", "9422");
        targetIntent.putExtra("offlineNotificationName", "Notif_InApp_StudyReminder");
        // Request codes fall in 1..50 and FLAG_UPDATE_CURRENT is set, so two reminders that draw
        // the same code share one PendingIntent, and the later extras replace the earlier ones.
        randomId = random.nextInt(50) + 1;
        PendingIntent pIntent = PendingIntent.getActivity(context, randomId, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        final String contentTitle = text;

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder;
        notificationBuilder = new NotificationCompat.Builder(context, "6432")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(contentTitle)
                .setContentText(title)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(contentTitle).bigText(title))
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

    /**
     * Returns a copy of the candidate that is pinned to the activity it resolves to, but only when
     * that activity belongs to this app's package; otherwise it returns null. The selector is
     * cleared and the component set explicitly so the launch cannot resolve elsewhere, and the URI
     * grant flags are removed so launching it through this app's PendingIntent passes on no URI
     * permissions.
     */
    private static Intent ownActivityIntent(Context context, Intent candidate) {
        if (candidate == null) return null;
        // resolveActivity returns null when no activity matches, and that also makes this method
        // return null.
        ComponentName component = candidate.resolveActivity(context.getPackageManager());
        if (component == null || !context.getPackageName().equals(component.getPackageName())) return null;
        Intent target = new Intent(candidate);
        target.setSelector(null);
        target.setComponent(component);
        target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return target;
    }
}
