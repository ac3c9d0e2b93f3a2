package com.valmerix.util;

/**
 * Same as {@link ParamEncoder}.
 */
public final class ValueEncoder {
    private ValueEncoder() {
    }

    public static String encode(String value) {
        return ParamEncoder.encode(value);
    }
}
