/*
 * Runnable that, using the SignInObserver's activity, passes the user's token first to
 * CommonUtil.handleUserToken and then to SliderActivity.loginWithToken with true as its final
 * argument.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class SliderLoginRunnable implements Runnable {
    public final SignInObserver host;
    public final UserProfile user;

    public SliderLoginRunnable(final SignInObserver host, final UserProfile user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public final void run() {
        CommonUtil.Companion.handleUserToken(this.host.activity, this.user.getToken());
        // Runs after handleUserToken, so the token is handled before the token login starts.
        SliderActivity.loginWithToken(this.host.activity, this.user.getToken(), true);
    }
}
