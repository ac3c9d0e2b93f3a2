package com.google.api.client.http.javanet;

/** An HTTP transport over java.net (NetHttpTransport). */
public final class a {
    public final NetHttpTransport a = new NetHttpTransport();
}
