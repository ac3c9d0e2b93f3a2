// Stand-in: GoogleIdTokenVerifier (minified name b in the served library google-api-client, over its real API)
package com.google.api.client.googleapis.auth.oauth2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collection;

/** GoogleIdTokenVerifier: checks a Google ID token for the audience its builder names. */
public class b extends GoogleIdTokenVerifier {

    public b(a builder) {
        super(builder.build());
    }

    /** Verifies the token; null when it is not valid. */
    public GoogleIdToken a(String idToken) throws GeneralSecurityException, IOException {
        return verify(idToken);
    }

    /** GoogleIdTokenVerifier.Builder whose audience is the field b. */
    public static class a {
        private final GoogleIdTokenVerifier.Builder builder;
        public Collection<String> b;

        public a(com.google.api.client.http.javanet.a transport, com.google.api.client.json.gson.a jsonFactory) {
            builder = new GoogleIdTokenVerifier.Builder(transport.a, jsonFactory);
        }

        GoogleIdTokenVerifier.Builder build() {
            if (b != null) {
                builder.setAudience(b);
            }
            return builder;
        }
    }
}
