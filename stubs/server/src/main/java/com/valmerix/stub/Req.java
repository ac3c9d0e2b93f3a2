// Stand-in for the app's server: one request's form fields (URL-encoded or multipart), the
// signed-in user found from its token, and the store.
package com.valmerix.stub;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    final String endpoint;
    final Store db;
    final StubServer server;
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    Req(String endpoint, StubServer server, String query, String contentType, byte[] body) {
        this.endpoint = endpoint;
        this.server = server;
        this.db = server.store;
        parseForm(query);
        if (contentType != null && contentType.startsWith("multipart/")) parseMultipart(contentType, body);
        else parseForm(new String(body, StandardCharsets.UTF_8));
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            fields.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            else fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** The first of the given fields that is present and not empty, matched without case. */
    String s(String... names) {
        for (String n : names) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                if (e.getKey().equalsIgnoreCase(n) && e.getValue() != null && !e.getValue().isEmpty()) return e.getValue().trim();
            }
        }
        return "";
    }

    long l(String... names) {
        try {
            return (long) Double.parseDouble(s(names));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A comma-separated list of ids from the first field present. */
    java.util.List<Long> ids(String... names) {
        java.util.List<Long> out = new java.util.ArrayList<>();
        for (String id : s(names).split(",")) {
            if (id.isBlank()) continue;
            try {
                out.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Not an id: " + id);
            }
        }
        return out;
    }

    /** The user whose token came with the request, or null. */
    JsonObject userOrNull() {
        String token = s("token");
        JsonObject t = token.isEmpty() ? null : db.find("tokens", "token", token);
        return t == null ? null : db.find("users", "userId", J.l(t, "userId"));
    }

    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new ApiError(401, "Please sign in again");
        return u;
    }

    long uid() {
        return J.l(user(), "userId");
    }

    /** The user named by one of the fields, or the signed-in user when none is given. */
    JsonObject subject(String... names) {
        long id = l(names);
        if (id <= 0) return user();
        JsonObject u = db.find("users", "userId", id);
        if (u == null) throw new ApiError(404, "User not found");
        return u;
    }

    /** Writes a record of this request under its endpoint name, for calls that only report. */
    JsonObject record() {
        JsonObject u = userOrNull();
        JsonObject rec = J.o("id", db.nextId("log"), "endpoint", endpoint, "userId", u == null ? 0 : J.l(u, "userId"), "date", J.now());
        JsonObject f = new JsonObject();
        fields.forEach((k, v) -> {
            if (!k.equalsIgnoreCase("token") && !k.equalsIgnoreCase("apiKey")) f.addProperty(k, v);
        });
        rec.add("fields", f);
        return db.add("log", rec);
    }
}
