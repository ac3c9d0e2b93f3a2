package com.valmerix.signin_signup.utils

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * Receives the Google ID token credential of a sign-in. A screen overrides either method; the
 * default of onCredentialReceived hands the credential on to onCredential.
 */
interface GoogleCredentialCallback {
    fun onCredentialReceived(credential: GoogleIdTokenCredential) {
        onCredential(credential)
    }

    fun onCredential(credential: GoogleIdTokenCredential) {
    }
}
