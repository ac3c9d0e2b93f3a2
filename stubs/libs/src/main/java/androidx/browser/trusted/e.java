// Stand-in: the Android 8 study-progress and timer notification channels (app code the build compiled under the minified name e in the served library androidx.browser)
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification channels of Android 8: the study-progress one and the timer one. */
public final class e {
    private e() {}

    public static NotificationChannel b() {
        return new NotificationChannel("study_progress", "Study progress", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel n() {
        NotificationChannel channel = new NotificationChannel("6432", f.j(), NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        return channel;
    }
}
