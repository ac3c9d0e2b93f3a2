// Stand-in: the Android 8 notification channel of pushed messages (app code the build compiled under the minified name k in the served library Compose UI)
package androidx.compose.ui.autofill;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel of pushed messages (Android 8). */
public final class k {
    private k() {}

    public static NotificationChannel b() {
        return new NotificationChannel("6432", androidx.browser.trusted.f.j(), NotificationManager.IMPORTANCE_HIGH);
    }
}
