// Stand-in: LoginResult (minified name r in the served library Facebook SDK, over its real API)
package com.facebook.login;

import com.facebook.AccessToken;

/** The result of a login; a is its access token. */
public final class r {
    public final AccessToken a;

    public r(LoginResult result) {
        a = result.getAccessToken();
    }
}
