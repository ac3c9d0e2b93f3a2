/*
 * Builds the Google sign-in client for the sign-up screen when it is invoked as a Kotlin
 * one-argument function with a Boolean flag. When the flag is true and CommonUtil reports Google
 * sign-in available, it picks one of three server keys from the activity's preferences by a
 * category number. It then requests profile, email and an id token for that key, and stores the
 * built client on the activity. When sign-in is unavailable, the Google sign-up layout is hidden
 * instead, and a false flag does nothing.
 */
package com.valmerix.signin_signup.ui;

import android.view.View;

import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInConfigurator implements Function1 {
    public final NewSignUpActivity activity;

    public GoogleSignInConfigurator(NewSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unboxed to a primitive boolean, so a null or non-Boolean argument throws
        // instead of being read as false.
        boolean isEnabled=(boolean) o;

        if (isEnabled){
            if (CommonUtil.Companion.isGoogleSignInAvailable(activity)) {
                GoogleSignInOptions gso;
                // The server key used for the id token depends on the category id
                int catID = Integer.parseInt("88");
                // The category number is the fixed 88, which is in this first list, so
                // server_key_3 is the key requested.
                if (catID == 79
                        || catID == 80
                        || catID == 81
                        || catID == 82
                        || catID == 83
                        || catID == 84
                        || catID == 85
                        || catID == 86
                        || catID == 87
                        || catID == 88
                        || catID == 89
                        || catID == 90
                        || catID == 91
                        || catID == 92
                        || catID == 93
                        || catID == 94
                        || catID == 95
                        || catID == 1100
                        || catID == 1101) {

                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(
                                    activity.prefs
                                            .getString(
                                                    "server_key_3",
                                                    ""))
                            .build();
                }
                else if (catID == 40
                        || catID == 41
                        || catID == 42
                        || catID == 43
                        || (catID > 46
                        && catID != 62
                        && catID != 63
                        && catID != 64
                        && catID != 65
                        && catID != 66
                        && catID != 67
                        && catID != 68
                        && catID != 71
                        && catID != 72
                        && catID != 73
                        && catID != 74
                        && catID != 75)){

                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(activity.prefs.getString(
                                    "server_key_2",
                                    ""))
                            .build();

                } else {

                    // Every remaining number falls back to server_key_1, for example anything
                    // below 40, 44 to 46, 62 to 68 and 71 to 75.
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(activity.prefs.getString(
                                    "server_key_1",
                                    ""))
                            .build();
                }
                // The client is handed back through this activity field rather than through the
                // return value.
                activity.googleSignInClient = GoogleSignIn.getClient(activity, gso);
            }
            else {
                activity.binding.googleSignUpLayout.setVisibility(View.GONE);
            }
        }
        // Always null; the only result of this call is the activity field set above.
        return null;
    }
}
