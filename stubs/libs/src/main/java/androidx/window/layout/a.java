// Stand-in: Android 7 helpers (app code the build compiled under the minified name a in the served library androidx.window)
package androidx.window.layout;

import android.widget.RemoteViews;

import java.util.Map;

/** Small helpers of Android 7. */
public final class a {
    private a() {}

    /** The count kept for the key, 0 when there is none. */
    public static Object a(Map<String, Integer> counts, String key) {
        return counts.getOrDefault(key, 0);
    }

    /** The chronometer of the view counts down. */
    public static void g(RemoteViews remoteViews, int viewId) {
        remoteViews.setChronometerCountDown(viewId, true);
    }
}
