// Stand-in: LoginManager (minified name q in the served library Facebook SDK, over its real API)
package com.facebook.login;

import android.app.Activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/** Facebook's LoginManager; j_3.a() gives the app's one. */
public final class q {
    private final LoginManager manager;

    private q(LoginManager manager) {
        this.manager = manager;
    }

    public void d(Activity activity, Collection<String> permissions) {
        manager.logInWithReadPermissions(activity, permissions);
    }

    public void e() {
        manager.logOut();
    }

    /** Registers the callback; a successful login reaches it as an {@link r}. */
    public void h(com.facebook.internal.d callbackManager, com.facebook.i callback) {
        manager.registerCallback(callbackManager.manager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onSuccess(new r(result));
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                callback.a(error);
            }
        });
    }

    public static final class j_3 {
        private j_3() {}

        public static q a() {
            return new q(LoginManager.getInstance());
        }
    }
}
