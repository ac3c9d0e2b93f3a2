// Stand-in: ContentInfoCompat's builders (minified name f in the served library androidx.core, over its real API)
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Builders of ContentInfoCompat. */
public final class f {
    private f() {}

    public static b a(ClipData clip, int source) {
        b builder = new b();
        builder.a = clip;
        builder.b = source;
        return builder;
    }

    public static b c() {
        return new b();
    }

    /** ContentInfoCompat.Builder whose clip (a) and source (b) are fields. */
    public static final class b {
        public ClipData a;
        public int b;
        private Uri linkUri;
        private Bundle extras;

        public void a(Uri uri) {
            linkUri = uri;
        }

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        public ContentInfoCompat build() {
            return new ContentInfoCompat.Builder(a, b).setLinkUri(linkUri).setExtras(extras).build();
        }
    }
}
