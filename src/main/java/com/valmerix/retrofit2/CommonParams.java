package com.valmerix.retrofit2;

import java.util.HashMap;

/**
 * The form fields of one API call. The builder takes each value first and its key second; a null
 * value is left out, since Retrofit's field map rejects null values.
 */
public class CommonParams {
    private final HashMap<String, String> map;

    public CommonParams(Builder builder) {
        map = new HashMap<>(builder.map);
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public HashMap<String, String> toMap() {
        return map;
    }

    public HashMap<String, String> getParams() {
        return map;
    }

    public HashMap<String, String> getParamMap() {
        return map;
    }

    public HashMap<String, String> getParamsMap() {
        return map;
    }

    public HashMap<String, String> build() {
        return map;
    }

    public HashMap<String, String> a() {
        return map;
    }

    public HashMap<String, String> asMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static class Builder {
        final HashMap<String, String> map = new HashMap<>();

        public Builder add(Object value, String key) {
            if (value != null) {
                map.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder put(Object value, String key) {
            return add(value, key);
        }

        public Builder a(Object value, String key) {
            return add(value, key);
        }

        public Builder addParam(Object value, String key) {
            return add(value, key);
        }

        public CommonParams build() {
            return new CommonParams(this);
        }
    }
}
