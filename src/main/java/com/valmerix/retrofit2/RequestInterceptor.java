/*
 * Passes each outgoing request down the OkHttp chain after rebuilding it through a builder with no
 * changes, so the request sent matches the one received.
 */
package com.valmerix.retrofit2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain)throws IOException {
        Request request = chain.request();
        request = request.newBuilder().build();
        request.toString();
        return chain.proceed(request);
    }
}
