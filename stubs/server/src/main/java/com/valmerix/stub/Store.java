// Stand-in for the app's server: the in-memory data it keeps, loaded from the seed or a data
// file and written back to that file after each change.
package com.valmerix.stub;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Store {
    private final JsonObject root;
    private final Path file;
    private boolean dirty;

    Store(Path file) throws IOException {
        this.file = file;
        if (file != null && Files.exists(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            }
        } else {
            try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            }
            dirty = true;
        }
    }

    JsonArray coll(String name) {
        return J.a(root, name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Records whose field equals value, compared as text. */
    List<JsonObject> where(String name, String field, Object value) {
        String v = String.valueOf(value);
        return where(name, o -> J.s(o, field).equals(v));
    }

    JsonObject find(String name, String field, Object value) {
        List<JsonObject> l = where(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    long nextId(String name) {
        JsonObject ids = root.has("_ids") ? root.getAsJsonObject("_ids") : new JsonObject();
        root.add("_ids", ids);
        long n = ids.has(name) ? ids.get(name).getAsLong() + 1 : 1000;
        ids.addProperty(name, n);
        dirty = true;
        return n;
    }

    JsonObject add(String name, JsonObject o) {
        coll(name).add(o);
        dirty = true;
        return o;
    }

    int remove(String name, Predicate<JsonObject> p) {
        JsonArray a = coll(name);
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                n++;
            }
        }
        dirty |= n > 0;
        return n;
    }

    /** Marks an in-place edit of a stored record. */
    void changed() {
        dirty = true;
    }

    void saveIfDirty() throws IOException {
        if (!dirty || file == null) return;
        if (file.getParent() != null) Files.createDirectories(file.getParent());
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.writeString(tmp, new GsonBuilder().setPrettyPrinting().create().toJson(root), StandardCharsets.UTF_8);
        Files.move(tmp, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        dirty = false;
    }
}
