/*
 * Saves the signed-in user's token through CommonUtil when run. SignUpGoogleObserver posts it to
 * the UI thread, and it reaches the activity through that observer.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class UpdateUserNameRunnable implements Runnable {
    public final SignUpGoogleObserver parent;
    public final UserProfile user;

    public UpdateUserNameRunnable(SignUpGoogleObserver parent, UserProfile user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void run() {
        CommonUtil.Companion.saveToken(parent.activity, user.getToken());
    }
}
