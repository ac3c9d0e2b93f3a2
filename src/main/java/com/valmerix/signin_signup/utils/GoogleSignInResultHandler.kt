/*
 * Turns a Credential Manager response into a Google ID token for the caller. A credential is
 * parsed only when it is a CustomCredential whose type is the Google ID token type, and the parsed
 * credential is handed to the callback. Any other credential is ignored, and a parse failure ends
 * without a callback, so the callback fires at most once per response.
 */
package com.valmerix.signin_signup.utils

import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

abstract class GoogleSignInResultHandler {

    fun handleCredentialResult(
        result: GetCredentialResponse,
        socialLoginCallback: GoogleCredentialCallback
    ) {
        when (val credential = result.credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        val userId = credential.data.getString("email")
                        val displayName = googleIdTokenCredential.data.getString("email")
                        // Call the callback
                        socialLoginCallback.onCredentialReceived(googleIdTokenCredential)
                    } catch (e: GoogleIdTokenParsingException) {
                        e.stackTrace
                    }
                }
            }
        }
    }

}
