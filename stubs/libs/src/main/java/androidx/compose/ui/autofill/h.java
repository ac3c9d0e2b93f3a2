// Stand-in: the Android 6 notification service (app code the build compiled under the minified name h in the served library Compose UI)
package androidx.compose.ui.autofill;

import android.app.NotificationManager;
import android.content.Context;

/** The notification service (Android 6). */
public final class h {
    private h() {}

    public static Object a(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
