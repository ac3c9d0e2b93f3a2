// Stand-in: Android 8 helpers: the office's time zone, an app-only receiver (app code the build compiled under the minified name l in the served library Compose UI)
package androidx.compose.ui.autofill;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.time.ZoneId;

/** Android 8 helpers: the office's time zone, and registering a receiver for the app only. */
public final class l {
    private l() {}

    public static ZoneId e() {
        return ZoneId.of("Asia/Kolkata");
    }

    public static void h(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
