// Stand-in: a callback type holder (minified name K in the served library Facebook SDK, over its real API)
package com.facebook.internal;

/** Holder of a Facebook SDK callback type the app's shared listener is declared as. */
public final class K {
    private K() {}

    public interface a {
    }
}
