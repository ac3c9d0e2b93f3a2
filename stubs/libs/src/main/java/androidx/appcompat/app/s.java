// Stand-in: a stream limit to eight items (app code the build compiled under the minified name s in the served library androidx.appcompat)
package androidx.appcompat.app;

import java.util.stream.Stream;

/** Keeps the first eight items of a stream. */
public final class s {
    private s() {}

    public static <T> Stream<T> f(Stream<T> stream) {
        return stream.limit(8);
    }
}
