/*
 * Turns an alarm broadcast into a daily study-progress notification. It reads study_duration and a
 * rotating case id from default preferences and picks a message. A met 10-minute goal alternates
 * between two texts through cases 0 and 1. A miss after at least one success escalates to case 3
 * and then to case 4, and case 4 with another miss shows nothing. When a message is chosen, it
 * resets the viewed lists and duration, adds notification extras to a StudyActivity intent and
 * posts it on channel study_progress_channel_id_01.
 */
package com.valmerix.callback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.StudyActivity;
import com.valmerix.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

public class AlarmReciever extends BroadcastReceiver {
    /**
     * Both fields are overwritten at the start of every onReceive and are only meaningful during
     * that call.
     */
    public Context context;
    public SharedPreferences prefs;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context.getSharedPreferences("pref_streak_cache", 0);
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This id must match CHANNEL_ID used for the builder below, or the notification has no
            // channel on API 26 and up.
            NotificationChannel notificationChannel = new NotificationChannel("study_progress_channel_id_01", "study_progress", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationChannel.setShowBadge(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            NotificationManager mNotificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(notificationChannel);

        }

        // Cleared before any branch, so it is reset even when no notification follows.
        prefs.edit().putBoolean("study_progress_alarm_set", false).apply();


        int caseId = prefs.getInt("study_progress_Case_id", 0);
        long studyTime = prefs.getLong("study_duration", 0);
        long studyMinutes = 0;
        // Integer division to whole minutes: 659 gives 10 and 599 gives 9; 60 or less stays 0
        // because of the > 60 test.
        if (studyTime > 60) {
            studyMinutes = studyTime / 60;
        }
        prefs.getString("learningTime", "");

        // No notification when the goal was missed after the "busy" reminder
        if (studyMinutes >= 10 || caseId != 4) {


            // The case 3 branch below turns this back to false after setting it.
            prefs.edit().putBoolean("study_progress_should_show", true).apply();


            String title = "";
            String content = "";

            if (studyMinutes >= 10) {

                prefs.edit().putBoolean("study_progress_have_hit_one_streak", true).apply();


                Set<String> set = prefs.getStringSet("viewed_test_list", new HashSet<>());
                int testCount = set.size();
                set = prefs.getStringSet("viewed_video_list", new HashSet<>());
                int videoCount = set.size();
                set = prefs.getStringSet("viewed_doc_list", new HashSet<>());
                int docCount = set.size();


                String docText = "";
                String videoText = "";
                String testText = "";

                // Pieces join in doc, video, test order; 2 docs, 3 videos and 1 test give "2 docs
                // & 3 videos plus attempting 1 tests."
                if (testCount > 0) {
                    testText = "plus attempting " + testCount + " tests.";
                }

                if (videoCount > 0) {
                    videoText = "& " + videoCount + " videos ";
                }

                if (docCount > 0) {
                    docText = docCount + " docs ";
                }

                // Case 0 shows the short text and moves to 1, case 1 shows the detailed text and
                // moves to 0, and any other case shows the short text and moves to 1.
                if (caseId == 0) {
                    title = "You did it! \uD83C\uDFAF";
                    content = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
                    prefs.edit().putInt("study_progress_Case_id", 1).apply();
                } else if (caseId == 1) {
                    title = "Learning goal achieved for yesterday! ";
                    content = "You achieved your 10 minutes study goal yesterday while viewing " + docText + videoText + testText + " Bet you can do it again today?";
                    prefs.edit().putInt("study_progress_Case_id", 0).apply();
                } else {
                    prefs.edit().putInt("study_progress_Case_id", 1).apply();
                    title = "You did it! \uD83C\uDFAF";
                    content = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
                }


            } else if (prefs.getBoolean("study_progress_have_hit_one_streak", false)) {
                // Case 2 moves to 3, case 3 shows the "busy" text and moves to 4, and every other
                // case (0 or 1) moves to 3. A first miss therefore warns, a second asks if the
                // user was busy, and a third is skipped by the outer test.
                if (caseId == 2) {
                    prefs.edit().putInt("study_progress_Case_id", 3).apply();
                    title = context.getResources().getString(com.valmerix.R.string.never_miss_a_goal);
                    content = CommonUtil.Companion.getUserName(this.context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                } else if (caseId == 3) {
                    prefs.edit().putInt("study_progress_Case_id", 4).apply();
                    prefs.edit().putBoolean("study_progress_should_show", false).apply();
                    title = CommonUtil.Companion.getUserName(this.context) + " were you busy yesterday? ";
                    content = "You missed your 10 minutes goal yesterday. But don't worry, study for " + prefs.getString("catName", "") + " exam for 10 minutes today to get back into the learning groove!";
                } else {
                    prefs.edit().putInt("study_progress_Case_id", 3).apply();
                    title = context.getResources().getString(com.valmerix.R.string.never_miss_a_goal);
                    content = CommonUtil.Companion.getUserName(this.context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                }
            } else {
                // A miss with no earlier success posts nothing and keeps all counters.
                return;
            }


            //now clear sharedPrefs
            prefs.edit().putStringSet("viewed_doc_list", new HashSet<>()).apply();
            prefs.edit().putStringSet("viewed_video_list", new HashSet<>()).apply();
            prefs.edit().putStringSet("viewed_test_list", new HashSet<>()).apply();
            // Zeroing the duration makes the next alarm count only study done after this point.
            prefs.edit().putLong("study_duration", 0).apply();


            Intent studyIntent = new Intent(this.context, StudyActivity.class);

            // caseId still holds the value read at the top, so these extras pair with the message
            // branch chosen above, not with the updated case.
            if (studyMinutes >= 10 && caseId == 1) {
                studyIntent.putExtra("offlineNotificationTypeID", "9428");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_lrng_goal_achvd");
            } else if (studyMinutes >= 10) {
                studyIntent.putExtra("offlineNotificationTypeID", "9426");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_you_did_it");
            } else if (prefs.getBoolean("study_progress_have_hit_one_streak", false) && caseId == 2) {
                studyIntent.putExtra("offlineNotificationTypeID", "9430");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            } else if (prefs.getBoolean("study_progress_have_hit_one_streak", false) && caseId == 3) {
                studyIntent.putExtra("offlineNotificationTypeID", "9432");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_user_busy");
            } else if (prefs.getBoolean("study_progress_have_hit_one_streak", false)) {
                studyIntent.putExtra("offlineNotificationTypeID", "9430");
                studyIntent.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            }


            // The fixed request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent and
            // replaces its extras each time; FLAG_IMMUTABLE is required from API 31.
            PendingIntent studyPendingIntent = PendingIntent.getActivity(this.context, 1, studyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String CHANNEL_ID = "study_progress_channel_id_01";


            androidx.core.app.q mBuilder = new androidx.core.app.q(this.context, CHANNEL_ID);
            mBuilder.w.icon = com.valmerix.R.drawable.ic_valmerix_notification;
            mBuilder.f(BitmapFactory.decodeResource(this.context.getResources(), com.valmerix.R.drawable.notification_large_new));
            mBuilder.e = androidx.core.app.q.c(title);
            mBuilder.f = androidx.core.app.q.c(content);
            mBuilder.e(Notification.FLAG_AUTO_CANCEL, true);
            mBuilder.g = studyPendingIntent;
            mBuilder.j = 0;
            NotificationManagerCompat mNotificationManagerCompat = NotificationManagerCompat.from(this.context);
            Notification notification = mBuilder.b();
            // The fixed id 0 makes each new notification replace the previous one rather than
            // stack.
            mNotificationManagerCompat.notify(0, notification);

        }
    }
}
