// Stand-in: GsonFactory (minified name a in the served library google-http-client-gson, over its real API)
package com.google.api.client.json.gson;

/** Google's GsonFactory; a_2.a is the shared one. */
public class a extends GsonFactory {

    public static final class a_2 {
        private a_2() {}

        public static final com.google.api.client.json.gson.a a = new com.google.api.client.json.gson.a();
    }
}
