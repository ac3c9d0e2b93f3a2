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

    /**
     * A test's own call: the seeded user (NAME@example.com) pays for the plan today, as a completed
     * payment would record it. The stand-in itself never completes a payment.
     */
    public static void paid(StubServer server, String name, long bundleId) {
        synchronized (server.store) {
            JsonObject user = server.store.find("users", "email", name + "@example.com");
            String orderId = "order_" + server.store.nextId("orders");
            server.store.add("orders", J.o("orderId", orderId, "transactionId", orderId, "userId", J.l(user, "userId"),
                    "bundleId", bundleId, "amount", 0, "gateway", "test", "status", "paid", "date", J.now()));
        }
    }

    /** A test's own call: the content's author gives the content this many pages (its "pages", as "4"). */
    public static void pages(StubServer server, long conId, String pages) {
        synchronized (server.store) {
            server.store.find("contents", "conId", conId).addProperty("pages", pages);
            server.store.changed();
        }
    }

    /** A test's own call: the test's author puts the question (its "id") in the named section. */
    public static void section(StubServer server, long questionId, String section) {
        synchronized (server.store) {
            server.store.find("questions", "id", questionId).addProperty("section", section);
            server.store.changed();
        }
    }

    /** A test's own call: the app's maker publishes a newer release, which the start's update check finds. */
    public static void released(StubServer server, long version) {
        synchronized (server.store) {
            server.store.add("appVersions", J.o("version", version, "forceUpdate", false, "date", J.now()));
        }
    }

    /** A test's own call: the test's author leaves the question's negative marks blank (its "negative", as ""). */
    public static void blankNegative(StubServer server, long questionId) {
        synchronized (server.store) {
            server.store.find("questions", "id", questionId).addProperty("negative", "");
            server.store.changed();
        }
    }
}
