package com.valmerix;

import java.net.URLStreamHandler;

/**
 * The process-wide URL stream handler factory. No protocol is handled here: returning null for a
 * protocol leaves it to the platform's own handler, so http and https URLs keep opening the
 * platform's HttpURLConnection and HttpsURLConnection, which the callers cast to.
 */
public class UrlStreamHandlerFactory implements java.net.URLStreamHandlerFactory {
    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return null;
    }
}
