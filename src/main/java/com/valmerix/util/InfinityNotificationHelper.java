package com.valmerix.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;
import com.valmerix.service.MyNotificationPublisher;

import java.util.Calendar;

/**
 * Schedules the week of offline notifications that present the Infinity plan for the user's
 * exam: one each after 1, 2, 3, 5 and 7 days at a fixed hour, each opening the plans screen.
 * Done once; "infinity_notifications_set" records it.
 */
public final class InfinityNotificationHelper {
    /** Days from now, hour of day, request code, type id, name, title, text ("%s" is the exam). */
    private static final Object[][] SCHEDULE = {
            {1, 14, 373, "3178", "OLN_ValmeRix_Infinity_Launch_Offer", "Infinity Launch Offer",
                    "All that you would need for your perfect score in %s, now available at one place. Get it all today with the launch offer"},
            {2, 19, 374, "3180", "OLN_Score_More_in_Less_Time", "Score More in Less Time",
                    "Choose Infinity today as your Study Partner for %s and see yourself score more in less time!"},
            {3, 16, 375, "3182", "OLN_For_Your_Perfect_Score_in", "For Your Perfect Score in %s",
                    "All exclusive content for making you reach perfection in %s. Tap here & unlock it all!"},
            {5, 9, 376, "3184", "OLN_All_you_need_for", "All you need for %s!",
                    "Learn, Practice, Test & Analyze for %s in the best way possible with Infinity. Now Stay ahead in your prep with all you would need at one place!"},
            {7, 11, 377, "3186", "OLN_Unlock_500+_Tests_Videos_Notes", "Unlock 500+ Tests, Videos & Notes for %s",
                    "Amazing Notes, Tests and Videos that will help you do much better in %s. Unlock them all now with Infinity!"},
    };

    private InfinityNotificationHelper() {
    }

    public static void scheduleNotifications(Activity activity, String examName) {
        if (activity == null || TextUtils.isEmpty(examName) || "0".equalsIgnoreCase(examName)) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            activity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
            return;
        }
        Intent target = new Intent(activity, SubscriptionPaymentActivity_Depricated.class);
        for (Object[] entry : SCHEDULE) {
            Intent intent = new Intent(activity, MyNotificationPublisher.class);
            intent.putExtra("intent", target);
            intent.putExtra("title", String.format((String) entry[5], examName));
            intent.putExtra("text", String.format((String) entry[6], examName));
            intent.putExtra("offlineNotificationTypeID", (String) entry[3]);
            intent.putExtra("offlineNotificationName", (String) entry[4]);
            PendingIntent pending = PendingIntent.getBroadcast(activity, (Integer) entry[2], intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, (Integer) entry[0]);
            calendar.set(Calendar.HOUR_OF_DAY, (Integer) entry[1]);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            alarmManager.cancel(pending);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("infinity_notifications_set", true).apply();
    }
}
