// Stand-in: ViewCompat (minified name N in the served library androidx.core, over its real API)
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

/** ViewCompat. */
public final class N {
    private N() {}

    /** Hands content to the view's receiver; what is not consumed comes back. */
    public static ContentInfoCompat o(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static final class d {
        private d() {}

        public static void q(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
