// Stand-in: LocalBroadcastManager (minified name a in the served library androidx.localbroadcastmanager, over its real API)
package androidx.localbroadcastmanager.content;

import android.content.Context;
import android.content.Intent;

/** LocalBroadcastManager: {@link #a} gives the app's one, {@link #c} sends a broadcast through it. */
public final class a {
    private final LocalBroadcastManager manager;

    private a(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static a a(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    public boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
