// Stand-in: Android 7 HTML text (app code the build compiled under the minified name d in the served library Compose UI)
package androidx.compose.ui.text.intl;

import android.text.Html;
import android.text.Spanned;

/** HTML text (Android 7). */
public final class d {
    private d() {}

    public static Spanned c(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
