package androidx.compose.ui.autofill;

import android.app.AlarmManager;
import android.app.PendingIntent;

/** An exact alarm that also fires in idle mode (Android 6). */
public final class g {
    private g() {}

    public static void h(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}
