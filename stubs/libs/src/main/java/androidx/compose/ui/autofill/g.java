// Stand-in: an Android 6 exact alarm that fires in idle mode (app code the build compiled under the minified name g in the served library Compose UI)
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
