// Stand-in: ImmutableMap (minified name E in the served library Guava, over its real API)
package com.google.common.collect;

import java.util.Map;

/** An immutable map (Guava's ImmutableMap). */
public final class E<K, V> extends ForwardingMap<K, V> {
    private final ImmutableMap<K, V> map;

    public E(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }
}
