// Stand-in: Arrangement (minified name b in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout;

/** Arrangements (Arrangement): the default ones of rows and columns. */
public final class b {
    private b() {}

    public static final Arrangement.Horizontal a_4 = Arrangement.INSTANCE.getStart();

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
