package com.valmerix.activity;

import android.widget.Toast;

import androidx.compose.animation.core.i0;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;

/**
 * Facebook login callback; on success it asks the Graph API for the user's friends.
 */
public final class FacebookLoginCallback implements com.facebook.i {
    public final FriendsActivity1 activity;

    public FacebookLoginCallback(FriendsActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // Cancelling shows the same kind of failure toast as an error.
        Toast.makeText(activity, "Login failed!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void a(FacebookException error) {
        Toast.makeText(activity, "Login unsuccessful!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onSuccess(Object result) {
        com.facebook.login.r loginResult = (com.facebook.login.r) result;
        GraphRequest request = new GraphRequest(loginResult.a, "me", null, null, new FriendsGraphCallback(this), null);
        // Only the friends field is requested from the me node.
        request.setParameters(i0.h("fields", "friends"));
        // Parameters are set before the request is sent, as they are read when it runs.
        request.executeAsync();
    }
}
