// Stand-in: Insets (minified name b in the served library androidx.core, over its real API)
package androidx.core.graphics;

/** Insets: b_4 is the top, d the bottom. */
public final class b {
    public final int b_4;
    public final int d;

    public b(Insets insets) {
        b_4 = insets.top;
        d = insets.bottom;
    }
}
