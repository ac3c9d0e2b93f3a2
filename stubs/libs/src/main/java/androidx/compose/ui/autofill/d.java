// Stand-in: an Android 8 notification channel setting (app code the build compiled under the minified name d in the served library Compose UI)
package androidx.compose.ui.autofill;

import android.app.NotificationChannel;
import android.graphics.Color;

/** Notification channel setting of Android 8. */
public final class d {
    private d() {}

    public static void h(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }
}
