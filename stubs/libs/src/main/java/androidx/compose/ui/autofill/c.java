package androidx.compose.ui.autofill;

import android.app.NotificationChannel;

/** Notification channel setting of Android 8. */
public final class c {
    private c() {}

    public static void j(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
