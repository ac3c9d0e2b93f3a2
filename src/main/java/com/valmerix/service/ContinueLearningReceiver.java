/*
 * Handles the two actions that a "continue learning" notification sends back: a tap and a
 * dismissal. On a tap it cancels the notification by the id in the extras and opens the test
 * instructions screen for content type "q", the content screen for "v" or "c", or the document
 * viewer for any other type; when the app is not in the foreground, it first starts HomeActivity
 * in a fresh task. On a dismissal it schedules ContinueLearningReminder again for about a day
 * later with the same content extras. Actions and content types are compared ignoring case.
 */
package com.valmerix.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.MyApplication;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

import java.util.Calendar;

public class ContinueLearningReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        // Both an action and extras are required, because both branches depend on them.
        if (TextUtils.isEmpty(intent.getAction()) || intent.getExtras() == null) return;

        Bundle bundle = intent.getExtras();
        if(bundle == null) return;

        String title = bundle.getString("title", "");
        // Missing values default to 0 or an empty string, so an extras bundle without contentType
        // falls through to the document viewer.
        long conId = bundle.getLong("conId", 0);
        String contentType = bundle.getString("contentType", "");
        String quizId = bundle.getString("quizId", "");
        String courseId = bundle.getString("courseId", "");

        if(intent.getAction().equalsIgnoreCase("notification_action_content")) {
            // ContinueLearningReminder puts this id in the extras and builds the notification with
            // autoCancel off, so it has to be cancelled explicitly here.
            int notificationId = bundle.getInt("notification_id", 0);
            NotificationManager notificationManager =
                    (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }

            Intent openIntent;
            Bundle extras = new Bundle();
            if(contentType.equalsIgnoreCase("q")) {
                extras.putString("quizId", quizId);
                extras.putString("courseId", courseId);
                extras.putString("source", "Paid Test Continue Reminder");
                openIntent = new Intent(context, TestInstructionsActivity.class);
                openIntent.putExtras(extras);

                CommonUtil.Companion companion = CommonUtil.Companion;
                companion.trackTestOpen(context, "Continue Learning Reminder");
            } else {
                extras.putString("title", title);
                extras.putLong("conId", conId);
                extras.putString("contentType", contentType);
                extras.putString("click_src", "Continue Learning Reminder");
                if(contentType.equalsIgnoreCase("v") || contentType.equalsIgnoreCase("c")) {
                    openIntent = new Intent(context, ContentDisplayActivity.class);
                }
                else {
                    openIntent = new Intent(context, DocViewerActivity.class);
                }
                openIntent.putExtras(extras);

                CommonUtil.Companion companion = CommonUtil.Companion;
                companion.trackContentOpen(context, "Continue Learning reminder", contentType);
            }

            // When the app is in the background, HomeActivity is launched first with NEW_TASK and
            // CLEAR_TASK, so the target screen opens on top of a fresh home task.
            if(!MyApplication.isInForeground) {
                Intent homeIntent = new Intent(context, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(homeIntent);
            }

            // NEW_TASK is required because the activity is started from a receiver context.
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openIntent);
        }
        else if (intent.getAction().equalsIgnoreCase("notification_action_delete")) {
            Calendar calendar = Calendar.getInstance();
            // Adds 86,400,000 ms (24 hours). If that lands before 09:00 or after 22:59, only the
            // hour is set to 9 and the minutes are kept. For example, a dismissal at 23:30 gives
            // 23:30 the next day, which becomes 09:30 that day.
            calendar.setTimeInMillis(System.currentTimeMillis() + (24*60*60*1000));
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour < 9 || hour > 22)
                calendar.set(Calendar.HOUR_OF_DAY, 9);

            Intent reminderIntent = new Intent(context, ContinueLearningReminder.class);
            Bundle extras = new Bundle();
            extras.putString("title", title);
            extras.putLong("conId", conId);
            extras.putString("contentType", contentType);
            extras.putString("quizId", quizId);
            extras.putString("courseId", courseId);
            reminderIntent.putExtras(extras);

            // Request code 0 with FLAG_UPDATE_CURRENT means each dismissal reuses one
            // PendingIntent and replaces its extras, so reminders replace each other instead of
            // stacking up.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, reminderIntent,
            PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager notificationManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            if (notificationManager != null) {
                android.support.v4.media.a.q(notificationManager, pendingIntent, calendar, 0, pendingIntent);
            }
        }
    }
}
