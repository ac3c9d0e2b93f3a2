// Stand-in: WindowInsetsCompat (minified name l0 in the served library androidx.core, over its real API)
package androidx.core.view;

/** WindowInsetsCompat; a_4 reads its insets by type. */
public final class l0 {
    public final Impl a_4;
    final WindowInsetsCompat insets;

    public l0(WindowInsetsCompat insets) {
        this.insets = insets;
        a_4 = new Impl(insets);
    }

    /** The bottom system window inset. */
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    /** The left system window inset. */
    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    /** The right system window inset. */
    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets of the given types (WindowInsetsCompat.Type). */
        public androidx.core.graphics.b f(int typeMask) {
            return new androidx.core.graphics.b(insets.getInsets(typeMask));
        }
    }
}
