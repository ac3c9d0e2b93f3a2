package androidx.browser.trusted;

import android.app.NotificationChannel;

/** Notification channel setting of Android 8. */
public final class c {
    private c() {}

    public static void h(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
