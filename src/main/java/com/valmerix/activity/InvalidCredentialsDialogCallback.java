package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.signin_signup.ui.LoginActivity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * OK on the invalid-credentials warning after sign-up: the user signs in again on the login
 * screen, with the email filled in, and this screen closes.
 */
public final class InvalidCredentialsDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    public final JoinSignupResolver resolver;

    public InvalidCredentialsDialogCallback(JoinSignupResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onConfirm() {
        resolver.activity.startActivity(new Intent(resolver.activity, LoginActivity.class)
                .putExtra("email", resolver.activity.email));
        resolver.activity.finish();
    }
}
