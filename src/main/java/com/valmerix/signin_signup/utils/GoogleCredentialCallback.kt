package com.valmerix.signin_signup.utils

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.d

/**
 * Receives the Google ID token credential of a sign-in. Each screen takes it in one of these forms;
 * the defaults hand it on to the next form.
 */
interface GoogleCredentialCallback {
    fun onCredentialReceived(credential: GoogleIdTokenCredential) {
        onCredential(credential)
    }

    fun onCredential(credential: GoogleIdTokenCredential) {
        onCredential(d(credential))
    }

    fun onCredential(credential: d) {
        onCredentialReceived(credential)
    }

    fun onCredentialReceived(credential: d) {
    }
}
