// Stand-in: ImmutableMap's builder holder (minified name p in the served library Guava, over its real API)
package com.google.common.collect;

/** Holder of the builder of immutable maps. */
public final class p {
    private p() {}

    /** Guava's ImmutableMap.Builder. */
    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a(int expectedSize) {
            builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        /** Builds the map; with throwIfDuplicateKeys a repeated key fails, otherwise the last value wins. */
        public E<K, V> a(boolean throwIfDuplicateKeys) {
            return new E<>(throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast());
        }
    }
}
