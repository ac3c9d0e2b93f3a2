// Stand-in: the change-exam tutorial's caption in Android 7 HTML (app code the build compiled under the minified name b in the served library Compose UI)
package androidx.compose.ui.text.intl;

import android.text.Html;
import android.text.Spanned;

/** The caption of the change-exam tutorial (Android 7). */
public final class b {
    private b() {}

    public static Spanned b() {
        return Html.fromHtml("tutorial on <b>How to Change exam?</b>", Html.FROM_HTML_MODE_LEGACY);
    }
}
