// Stand-in: DoubleCheck (minified name a in the served library Dagger, over its real API)
package dagger.internal;

/** Dagger's DoubleCheck: a provider that creates its value once. */
public final class a {
    private a() {}

    public static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
