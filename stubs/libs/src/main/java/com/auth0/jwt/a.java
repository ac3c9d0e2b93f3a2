// Stand-in: JWTCreator.Builder (minified name a in the served library java-jwt, over its real API)
package com.auth0.jwt;

import java.util.Date;

/** Builder of JSON web tokens (JWT.create()). */
public final class a {
    private final JWTCreator.Builder builder = JWT.create();

    private a() {}

    public static a a_2() {
        return new a();
    }

    public a a(String name, String value) {
        builder.withClaim(name, value);
        return this;
    }

    public a a(String name, Date value) {
        builder.withClaim(name, value);
        return this;
    }

    public a a(String name, String[] values) {
        builder.withArrayClaim(name, values);
        return this;
    }

    /** The signed token. */
    public String b(com.auth0.jwt.algorithms.b algorithm) {
        return builder.sign(algorithm.algorithm);
    }
}
