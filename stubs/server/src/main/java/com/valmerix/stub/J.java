// Stand-in for the app's server: small JSON helpers shared by the handlers.
package com.valmerix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Map;

final class J {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private J() {
    }

    /** An object from alternating keys and values. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], of(kv[i + 1]));
        return o;
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(of(x));
            return a;
        }
        if (v instanceof Map<?, ?> || v.getClass().isArray()) return GSON.toJsonTree(v);
        if (v instanceof Number n) return new com.google.gson.JsonPrimitive(n);
        if (v instanceof Boolean b) return new com.google.gson.JsonPrimitive(b);
        return new com.google.gson.JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) of(items);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A URL field, or null where it is empty: a real server sends no URL rather than an empty one. */
    static String url(JsonObject o, String k) {
        String s = s(o, k);
        return s.isEmpty() ? null : s;
    }

    static long l(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k)) || "1".equals(s(o, k));
    }

    static JsonArray a(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean has(JsonArray a, Object v) {
        for (JsonElement e : a) if (e.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    static void remove(JsonArray a, Object v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(String.valueOf(v))) a.remove(i);
    }

    /** A copy of o without the given keys, with the extra key/values added. */
    static JsonObject copy(JsonObject o, String[] drop, Object... extra) {
        JsonObject c = o.deepCopy();
        if (drop != null) for (String k : drop) c.remove(k);
        for (int i = 0; i + 1 < extra.length; i += 2) c.add((String) extra[i], of(extra[i + 1]));
        return c;
    }

    /** The ApiResponse shape the app reads for plain success. */
    static JsonObject ok(String message, Object... extra) {
        JsonObject o = o("status", 1, "statusCode", 200, "success", true, "error", false, "message", message);
        for (int i = 0; i + 1 < extra.length; i += 2) o.add((String) extra[i], of(extra[i + 1]));
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
