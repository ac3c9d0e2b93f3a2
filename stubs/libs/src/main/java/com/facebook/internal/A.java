// Stand-in: a callback type holder (minified name A in the served library Facebook SDK, over its real API)
package com.facebook.internal;

/** Holder of a Facebook SDK callback type the app's shared listener is declared as. */
public final class A {
    private A() {}

    public interface a {
    }
}
