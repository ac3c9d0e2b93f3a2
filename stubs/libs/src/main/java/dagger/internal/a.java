package dagger.internal;

/** Dagger's DoubleCheck: a provider that creates its value once. */
public final class a {
    private a() {}

    public static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
