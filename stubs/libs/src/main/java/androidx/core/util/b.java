package androidx.core.util;

/** Pair. */
public class b<F, S> extends Pair<F, S> {
    public b(F first, S second) {
        super(first, second);
    }
}
