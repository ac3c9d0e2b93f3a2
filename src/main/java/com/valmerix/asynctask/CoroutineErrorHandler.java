/*
 * Coroutine context element that acts as an uncaught-exception handler. It is stored under the key
 * passed to the constructor, which must be CoroutineExceptionHandler.Key for coroutines to look it
 * up.
 */
package com.valmerix.asynctask;

import java.net.SocketException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Socket errors are ignored; any other error is reported.
        boolean isSocketError = exception instanceof SocketException;
        if (!isSocketError) {
            exception.printStackTrace();
        }
    }
}
