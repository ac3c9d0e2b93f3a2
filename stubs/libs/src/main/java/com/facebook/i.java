// Stand-in: FacebookCallback (minified name i in the served library Facebook SDK, over its real API)
package com.facebook;

/** FacebookCallback whose error callback is {@link #a}. */
public interface i extends FacebookCallback<Object> {
    void a(FacebookException error);

    @Override
    default void onError(FacebookException error) {
        a(error);
    }
}
