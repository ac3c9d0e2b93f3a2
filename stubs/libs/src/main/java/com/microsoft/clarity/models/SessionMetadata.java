// Stand-in for Microsoft Clarity session analytics (not served): what is stored about a session, kept as JSON.
package com.microsoft.clarity.models;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionMetadata {
    public final String sessionId;
    public final String userId;
    public final long startTime;

    public SessionMetadata(String sessionId, String userId, long startTime) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.startTime = startTime;
    }

    public String toJson() {
        try {
            return new JSONObject().put("sessionId", sessionId).put("userId", userId)
                    .put("startTime", startTime).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SessionMetadata fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new SessionMetadata(object.optString("sessionId"), object.optString("userId"),
                    object.optLong("startTime"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad session metadata", e);
        }
    }
}
