// Stand-in: FetchedAppGateKeepersManager (minified name p in the served library Facebook SDK, over its real API)
package com.facebook.internal;

import com.facebook.FacebookSdk;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/** Facebook's gatekeepers of the app: their query, parsing and loading state. */
public final class p {
    private p() {}

    /** Whether gatekeepers are being loaded. */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    /** When the gatekeepers were last stored. */
    public static Long e;

    public static JSONObject a() {
        return FetchedAppGateKeepersManager.queryAppGateKeepers(FacebookSdk.getApplicationId(), false);
    }

    public static JSONObject d(String applicationId, JSONObject gateKeepers) {
        return FetchedAppGateKeepersManager.parseAppGateKeepersFromJSON$facebook_core_release(applicationId, gateKeepers);
    }

    /** Hands the loaded gatekeepers on; the SDK notifies its own callbacks. */
    public static void e() {
    }

    /** A callback of the gatekeeper loading. */
    public interface a {
        void a();
    }
}
