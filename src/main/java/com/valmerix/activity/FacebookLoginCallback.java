/*
 * Receives the result of a Facebook login for FriendsActivity1. Cancel and error each show a long
 * toast. Success sends a Graph API request for the user's friends, and FriendsGraphCallback
 * handles its reply.
 */
package com.valmerix.activity;

import android.widget.Toast;

import androidx.compose.animation.core.i0;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FriendsActivity1 activity;

    public FacebookLoginCallback(FriendsActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        Toast.makeText(activity, "Login failed!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onError(FacebookException error) {
        Toast.makeText(activity, "Login unsuccessful!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // The request targets the "me" node with the login's access token. The fields parameter
        // asks for the friends field only.
        GraphRequest request = new GraphRequest(loginResult.getAccessToken(), "me", null, null, new FriendsGraphCallback(this), null);
        request.setParameters(i0.h("fields", "friends"));
        request.executeAsync();
    }
}
