// Stand-in: Android 7 helpers (app code the build compiled under the minified name J in the served library Compose UI)
package androidx.compose.ui.platform;

import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

/** Small helpers of Android 7. */
public final class J {
    private J() {}

    public static Spanned a() {
        return Html.fromHtml("Our <b>Lowest Price Sale</b> is ending soon. Are you sure you want to buy later?",
                Html.FROM_HTML_MODE_LEGACY);
    }

    /** The chronometer of the view stops counting down. */
    public static void d(RemoteViews remoteViews, int viewId) {
        remoteViews.setChronometerCountDown(viewId, false);
    }
}
