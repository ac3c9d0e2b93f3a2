package com.valmerix.stub;

import com.google.gson.JsonObject;

import java.util.List;

/** What the server stand-in holds, read by tests: the records of one of its collections. */
public final class Stored {
    private Stored() {
    }

    public static List<JsonObject> records(StubServer server, String collection) {
        synchronized (server.store) {
            return server.store.all(collection).stream().map(JsonObject::deepCopy).toList();
        }
    }
}
