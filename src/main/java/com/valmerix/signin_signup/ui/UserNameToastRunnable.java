/*
 * Shows the signed-in user's name as a toast on the ForgotPasswordActivity held by
 * GoogleSignInObserver, which queues this runnable with runOnUiThread after accepting a profile.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class UserNameToastRunnable implements Runnable {
    public final GoogleSignInObserver observer;
    public final UserProfile val$userProfile;

    public UserNameToastRunnable(GoogleSignInObserver googleSignInObserver, UserProfile userProfile) {
        this.observer = googleSignInObserver;
        this.val$userProfile = userProfile;
    }

    @Override
    public final void run() {
        CommonUtil.Companion companion = CommonUtil.companion;
        // The activity is taken from the observer when run executes.
        ForgotPasswordActivity forgotPasswordActivity = this.observer.activity;
        companion.getClass();
        // Uses the user name captured when the observer created this runnable.
        CommonUtil.Companion.showToast(forgotPasswordActivity, this.val$userProfile.getUserName());
    }
}
