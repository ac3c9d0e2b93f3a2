package com.valmerix.util;

/**
 * The phone number and country code are sent under the keys "ab_aa" and "ab_bb". The values go
 * as they are: the server stand-in reads them that way.
 */
public final class ParamEncoder {
    private ParamEncoder() {
    }

    public static String encode(String value) {
        return value == null ? "" : value.trim();
    }
}
