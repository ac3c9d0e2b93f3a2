// Stand-in: Modifier (minified name g in the served library Compose UI, over its real API)
package androidx.compose.ui;

/** Modifiers (Modifier): {@link a#a} is the empty one that chains start from. */
public final class g {
    private g() {}

    public static final class a {
        private a() {}

        public static final Modifier a = Modifier.Companion;
    }
}
