// Stand-in: NetHttpTransport (minified name a in the served library google-http-client, over its real API)
package com.google.api.client.http.javanet;

/** An HTTP transport over java.net (NetHttpTransport). */
public final class a {
    public final NetHttpTransport a = new NetHttpTransport();
}
