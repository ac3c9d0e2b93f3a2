/*
 * WorkManager worker that posts a study-progress notification chosen by the streak length and a
 * rotating study_progress_Case_id. It reads streak_duration from pref_streak_cache and picks the
 * title and text by whether the streak is at least 10 and by the case id, which it then advances.
 * It clears the viewed doc, video and test sets and posts id 9426, which opens StudyActivity.
 * Every path returns success.
 */
package com.valmerix.service;

import com.valmerix.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.ui.autofill.h;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valmerix.activity.StudyActivity;
import com.valmerix.util.CommonUtil;

import java.util.HashSet;

public class StudyProgressWorker extends Worker {

  public final Context context;
  public final SharedPreferences preferences;
  public final SharedPreferences streakPreferences;

  public StudyProgressWorker(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
    context = appContext;
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    streakPreferences = context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
  }

  @Override
  public final Result doWork() {
    // Notification channels exist only on Android 8 (API 26) and later, so channel set-up is
    // skipped on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      NotificationChannel yourNotificationChannel = androidx.browser.trusted.e.b();
      androidx.browser.trusted.d.i(yourNotificationChannel);
      NotificationManager notificationManager = (NotificationManager) h.a(context);
      notificationManager.createNotificationChannel(yourNotificationChannel);

    }

    int study_progress_showCase = preferences.getInt("study_progress_Case_id", 0);
    long streakTime = streakPreferences.getLong("streak_duration", 0);
    String learningTime = preferences.getString("learningTime", "");

    // A streak under 10 with case 4 posts nothing and changes nothing. Case 4 is reached only from
    // case 3, so the missed-goal messages stop after two until a streak of 10 or more resets the
    // id.
    if ((streakTime < 10 && study_progress_showCase == 4)) {
    } else {
      // should_show is set to true here and set back to false only in case 3.
      preferences.edit().putBoolean("study_progress_should_show", true).apply();
      String title = "";
      String text = "";

      // With a streak of 10 or more, case 0 moves to 1 and uses the short text, case 1 moves to 0
      // and uses the detailed text, and any other id (2, 3 or 4) moves to 1 and uses the short
      // text.
      if (streakTime >= 10) {
        int testCount = preferences.getStringSet("viewed_test_list", new HashSet<>()).size();
        int videoCount = preferences.getStringSet("viewed_video_list", new HashSet<>()).size();
        int docCount = preferences.getStringSet("viewed_doc_list", new HashSet<>()).size();
        // A part is empty when its count is 0; for example, 2 docs, 0 videos and 3 tests give "2
        // docs plus attempting 3 tests.".
        String tests = testCount > 0 ? ("plus attempting " + testCount + " tests.") : "";
        String videos = videoCount > 0 ? ("& " + videoCount + " videos ") : "";
        String notes = docCount > 0 ? (docCount + " docs ") : "";

        title = "You did it! \ud83c\udfaf";
        text = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
        switch (study_progress_showCase) {
          case 0:
            preferences.edit().putInt("study_progress_Case_id", 1).apply();
            text = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
            break;
          case 1:
            preferences.edit().putInt("study_progress_Case_id", 0).apply();
            title = "Learning goal achieved for yesterday! ";
            text = "You achieved your 10 minutes study goal yesterday while viewing "
                + notes + videos + tests + " Bet you can do it again today?";
            break;
          default:
            preferences.edit().putInt("study_progress_Case_id", 1).apply();
            break;
        }
      } else if (!TextUtils.isEmpty(learningTime)) {
        switch (study_progress_showCase) {
          case 2:
          default:
            preferences.edit().putInt("study_progress_Case_id", 3).apply();
            title = context.getResources().getString(R.string.never_miss_a_goal);
            text = CommonUtil.Companion.getFirstName(context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
            break;
          case 3:
            preferences.edit().putInt("study_progress_Case_id", 4).apply();
            preferences.edit().putBoolean("study_progress_should_show", false).apply();
            title = CommonUtil.Companion.getFirstName(context) + "were you busy yesterday? ";
            text = "You missed your 10 minutes goal yesterday. "
                + "But don't worry, study for " + preferences.getString("catName","") + " exam for 10 minutes today to get back into the learning groove!";
            break;
        }
      } else {
        // no streak and no learning time recorded: nothing to show
        return Result.success();
      }

      // The sets are emptied only after a message is chosen, so the counts in the detailed text
      // cover only what was viewed since they were last cleared.
      preferences.edit().putStringSet("viewed_doc_list", new HashSet<>()).apply();
      preferences.edit().putStringSet("viewed_video_list", new HashSet<>()).apply();
      preferences.edit().putStringSet("viewed_test_list", new HashSet<>()).apply();

      Intent notificationIntent = new Intent(context, StudyActivity.class);
      notificationIntent.putExtra("offlineNotificationTypeID", "9426");
      notificationIntent.putExtra("offlineNotificationName", "Notif_InApp_you_did_it");
      // The fixed request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent each time
      // instead of creating another.
      PendingIntent intent = PendingIntent.getActivity(context, 1, notificationIntent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "study_progress_channel_id_01")
          .setSmallIcon(R.drawable.ic_valmerix_notification)
          .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_new))
          .setContentTitle(title)
          .setContentText(text)
          .setAutoCancel(true)
          .setPriority(NotificationCompat.PRIORITY_DEFAULT)
          .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
          .setContentIntent(intent);

      // post the notification
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      // The fixed id 9426 makes each post replace the previous one instead of stacking.
      notificationManager.notify(9426, builder.build());

    }
    return Result.success();
  }
}
