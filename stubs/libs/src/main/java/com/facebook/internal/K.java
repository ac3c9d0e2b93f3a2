package com.facebook.internal;

/** Holder of a Facebook SDK callback type the app's shared listener is declared as. */
public final class K {
    private K() {}

    public interface a {
    }
}
