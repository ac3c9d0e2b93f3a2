/*
 * Receives the outcome of a Facebook login through the FacebookCallback interface; success, cancel
 * and error each arrive on their own method, and none of them stores the result or updates the
 * screen.
 */
package com.valmerix.signin_signup.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.Objects;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    @Override
    public void onSuccess(LoginResult loginResult) {
        Objects.toString(loginResult);
    }

    @Override
    public void onCancel() {
        // No action needed on cancel
    }

    @Override
    public void onError(FacebookException error) {
        error.getMessage();
    }
}
