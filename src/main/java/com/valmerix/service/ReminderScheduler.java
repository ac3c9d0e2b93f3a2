package com.valmerix.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.valmerix.callback.AlarmReciever;
import com.valmerix.datamodels.Content;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Arms, each time home opens, the reminders that no first-commit line arms: the study-progress
 * alarm (again once it has fired) and the daily study-progress worker, next at 9:00; the
 * improve-profile and direct-chat announcements until each has shown once; the visit-again offer
 * three days on, pushed back by every visit; and the continue-learning reminder for the content
 * viewed last, at this time tomorrow (from 9 to 22 h), as its dismissal re-arms it.
 */
public final class ReminderScheduler {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private ReminderScheduler() {
    }

    public static void arm(ComponentActivity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        Calendar morning = Calendar.getInstance();
        morning.setTimeInMillis(now + DAY);
        morning.set(Calendar.HOUR_OF_DAY, 9);
        morning.set(Calendar.MINUTE, 0);
        morning.set(Calendar.SECOND, 0);
        morning.set(Calendar.MILLISECOND, 0);

        if (!prefs.getBoolean("study_progress_alarm_set", false)) {
            alarms.set(AlarmManager.RTC_WAKEUP, morning.getTimeInMillis(), broadcast(activity, 9426, new Intent(activity, AlarmReciever.class)));
            prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
        }
        WorkManager.getInstance(activity).enqueueUniquePeriodicWork("study_progress", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(StudyProgressWorker.class, 1, TimeUnit.DAYS)
                        .setInitialDelay(morning.getTimeInMillis() - now, TimeUnit.MILLISECONDS).build());
        if (!activity.getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).getBoolean("profile_alarm_dont_show_again", false)) {
            alarms.set(AlarmManager.RTC_WAKEUP, now + 2 * DAY, broadcast(activity, 9414, new Intent(activity, EditProfileReminder.class)));
        }
        if (!activity.getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE).getBoolean("dontaskagain", false)) {
            alarms.set(AlarmManager.RTC_WAKEUP, now + DAY, broadcast(activity, 9416, new Intent(activity, PersonalChatReminder.class)));
        }
        alarms.set(AlarmManager.RTC_WAKEUP, now + 3 * DAY, broadcast(activity, 9418, new Intent(activity, VisitAgainReceiver.class)));

        DiscussTabViewModel viewed = new ViewModelProvider(activity).get(DiscussTabViewModel.class);
        viewed.loadData("recently_viewed");
        List<Content> contents = viewed.recentlyViewed.getValue();
        if (contents != null && !contents.isEmpty()) {
            Content last = contents.get(0);
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTimeInMillis(now + DAY);
            int hour = tomorrow.get(Calendar.HOUR_OF_DAY);
            if (hour < 9 || hour > 22) tomorrow.set(Calendar.HOUR_OF_DAY, 9);
            Intent reminder = new Intent(activity, ContinueLearningReminder.class);
            reminder.putExtra("title", last.getTitle());
            reminder.putExtra("conId", last.getConId());
            reminder.putExtra("contentType", last.getContentType());
            reminder.putExtra("quizId", "");
            reminder.putExtra("courseId", last.getCourseId());
            alarms.set(AlarmManager.RTC_WAKEUP, tomorrow.getTimeInMillis(), broadcast(activity, 0, reminder));
        }
    }

    private static PendingIntent broadcast(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
