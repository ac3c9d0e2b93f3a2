/*
 * Runnable that hands the user's token and the SliderLoginHandler's activity to
 * CommonUtil.handleUserToken; running it does nothing else.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ShowUserNameRunnable implements Runnable {
    public final SliderLoginHandler host;
    public final UserProfile user;

    public ShowUserNameRunnable(final SliderLoginHandler host, final UserProfile user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.handleUserToken(this.host.activity, this.user.getToken());
    }
}
