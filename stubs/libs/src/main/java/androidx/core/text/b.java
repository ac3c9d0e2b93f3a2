// Stand-in: HtmlCompat (minified name b in the served library androidx.core, over its real API)
package androidx.core.text;

import android.text.Spanned;

/** HtmlCompat. */
public final class b {
    private b() {}

    public static Spanned a(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
