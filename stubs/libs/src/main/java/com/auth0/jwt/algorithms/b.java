// Stand-in: Algorithm, HMAC SHA-256 (minified name b in the served library java-jwt, over its real API)
package com.auth0.jwt.algorithms;

/** The signing algorithm of the Filo tokens: HMAC SHA-256 with the app's key. */
public final class b {
    public final Algorithm algorithm = Algorithm.HMAC256("YOUR_FILO_SIGNING_KEY");
}
