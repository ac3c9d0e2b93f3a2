package com.valmerix.retrofit2;

import java.util.HashMap;

/** The form fields of one server call, gathered by {@link Builder}; every accessor gives the same map. */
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

    public HashMap<String, String> asMap() {
        return map;
    }

    public HashMap<String, String> map() {
        return map;
    }

    public HashMap<String, String> build() {
        return map;
    }

    public HashMap<String, String> a() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static class Builder {
        private final HashMap<String, String> map = new HashMap<>();

        /** Adds the value under the key; a null value is left out, as a form field can't hold it. */
        public Builder add(Object value, String key) {
            if (value != null) {
                map.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder put(Object value, String key) {
            return add(value, key);
        }

        public CommonParams build() {
            return new CommonParams(this);
        }

        public Builder a(Object value, String key) {
            return add(value, key);
        }

        public Builder addParam(Object value, String key) {
            return add(value, key);
        }
    }
}
