package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer that swallows the throwable so a failed stream does not reach the global error
 * handler.
 */
public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object e) throws Throwable {
        // The message is read but not used; the error is otherwise ignored.
        ((Throwable) e).getMessage();
    }
}
