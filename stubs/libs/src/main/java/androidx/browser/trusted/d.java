// Stand-in: the Android 8 chat notification channel (app code the build compiled under the minified name d in the served library androidx.browser)
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification channels of Android 8: the chat messages' one. */
public final class d {
    private d() {}

    public static NotificationChannel b() {
        return new NotificationChannel("8423", "Chat messages", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void i(NotificationChannel channel) {
        channel.setDescription("Study progress");
    }
}
