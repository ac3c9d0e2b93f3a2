// Stand-in: Alignment (minified name a in the served library Compose UI, over its real API)
package androidx.compose.ui;

/** Alignments (Alignment): those of compiled layouts. */
public final class a {
    private a() {}

    public static final class a_2 {
        private a_2() {}

        public static final Alignment a = Alignment.Companion.getTopStart();

        public static final Alignment b = Alignment.Companion.getCenter();

        public static final Alignment c = Alignment.Companion.getCenterEnd();

        public static final Alignment.Vertical e = Alignment.Companion.getTop();

        public static final Alignment.Vertical f = Alignment.Companion.getCenterVertically();

        public static final Alignment.Horizontal g = Alignment.Companion.getStart();
    }
}
