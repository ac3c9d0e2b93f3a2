package com.valmerix.asynctask;

import java.net.SocketException;

import kotlinx.coroutines.D;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements D {
    public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override // kotlinx.coroutines.D
    public final void Y0(Throwable exception, kotlin.coroutines.CoroutineContext context) {
        // Socket errors are ignored; any other error is reported.
        boolean isSocketError = exception instanceof SocketException;
        if (!isSocketError) {
            exception.printStackTrace();
        }
    }
}
