package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

/**
 * Saves the session token of a Google sign-in on the phone sign-in screen; posted to the UI thread.
 */
public final class LoginOtpUpdateUserNameRunnable implements Runnable {
    public final LoginOtpGoogleObserver parent;
    public final UserProfile user;

    public LoginOtpUpdateUserNameRunnable(LoginOtpGoogleObserver parent, UserProfile user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void run() {
        CommonUtil.Companion.saveToken(parent.activity, user.getToken());
    }
}
