// Stand-in: an Android 8 notification channel setting (app code the build compiled under the minified name b in the served library androidx.browser)
package androidx.browser.trusted;

import android.app.NotificationChannel;

/** Notification channel setting of Android 8. */
public final class b {
    private b() {}

    public static void j(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
