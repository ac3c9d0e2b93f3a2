/*
 * Handles the reply to the friends Graph request started by FacebookLoginCallback. It passes the
 * friends object, as a JSON string, to FriendsActivity1.uploadContacts.
 */
package com.valmerix.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class FriendsGraphCallback implements GraphRequest.Callback {
    public final FacebookLoginCallback owner;

    public FriendsGraphCallback(FacebookLoginCallback owner) {
        this.owner = owner;
    }

    /** The friends the Graph API returned are uploaded as the user's contacts. */
    @Override
    public void onCompleted(GraphResponse response) {
        org.json.JSONObject json = response.getJSONObject();
        // When the reply has no JSON body or no friends object, the upload is skipped and no
        // message is shown.
        if (json != null && json.optJSONObject("friends") != null) {
            FriendsActivity1.uploadContacts(owner.activity, json.optJSONObject("friends").toString());
        }
    }
}
