// Stand-in for Truecaller's sign-in SDK (not served). Truecaller sign-in is not available here:
// the OAuth flow always reports itself unusable, so the app keeps to its own phone sign-in.
package com.truecaller.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;

public final class TcSdk {
    private static TcSdk instance;

    private TcSdk() {
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            instance = new TcSdk();
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    /** Asks Truecaller for an authorization code; unusable here, so nothing is started. */
    public void getAuthorizationCode(Activity activity) {
    }

    /** Truecaller never starts a screen here, so there is no result of its own to take. */
    public void onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
