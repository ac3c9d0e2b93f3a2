// Stand-in: an Android 8 notification channel setting (app code the build compiled under the minified name c in the served library Compose UI)
package androidx.compose.ui.autofill;

import android.app.NotificationChannel;

/** Notification channel setting of Android 8. */
public final class c {
    private c() {}

    public static void j(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
