/*
 * Shows the signed-in user's name as a toast on the LoginActivity held by the given LoginObserver.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class LoginToastRunnable implements Runnable {
    public final LoginObserver observer;
    public final UserProfile val$userProfile;

    public LoginToastRunnable(LoginObserver loginObserver, UserProfile userProfile) {
        this.observer = loginObserver;
        this.val$userProfile = userProfile;
    }

    @Override
    public final void run() {
        CommonUtil.Companion companion = CommonUtil.companion;
        // Reads the activity from the observer at run time, so the toast uses whatever activity
        // the observer holds when this runs.
        LoginActivity loginActivity = this.observer.activity;
        companion.getClass();
        // Uses the user name captured at construction.
        CommonUtil.Companion.showToast(loginActivity, this.val$userProfile.getUserName());
    }
}
