package androidx.appcompat.app;

import java.util.stream.Stream;

/** Keeps the first eight items of a stream. */
public final class s {
    private s() {}

    public static <T> Stream<T> f(Stream<T> stream) {
        return stream.limit(8);
    }
}
