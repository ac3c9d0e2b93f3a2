// Stand-in: Pair (minified name b in the served library androidx.core, over its real API)
package androidx.core.util;

/** Pair. */
public class b<F, S> extends Pair<F, S> {
    public b(F first, S second) {
        super(first, second);
    }
}
