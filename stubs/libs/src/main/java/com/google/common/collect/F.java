// Stand-in: ImmutableSet (minified name F in the served library Guava, over its real API)
package com.google.common.collect;

import java.util.Set;

/** An immutable set (Guava's ImmutableSet); j is the empty one. */
public final class F<E> extends ForwardingSet<E> {
    public static final F<Object> j = new F<>(ImmutableSet.of());

    private final ImmutableSet<E> set;

    public F(ImmutableSet<E> set) {
        this.set = set;
    }

    @Override
    protected Set<E> delegate() {
        return set;
    }
}
