// Stand-in: DrawableCompat (minified name a in the served library androidx.core, over its real API)
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

/** DrawableCompat. */
public final class a {
    private a() {}

    public static Drawable h(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static final class a_2 {
        private a_2() {}

        public static void g(Drawable drawable, int tint) {
            DrawableCompat.setTint(drawable, tint);
        }
    }
}
