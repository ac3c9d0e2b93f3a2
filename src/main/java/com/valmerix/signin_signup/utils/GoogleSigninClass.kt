/*
 * Runs Google sign-in through Credential Manager. initGSO briefly shows the shared full-screen
 * progress dialog held in ProgressDialogHelper and builds a Google ID token request bound to the
 * server client ID. It then dismisses the dialog and fetches the credential on an IO coroutine.
 * The response goes to the inherited handleCredentialResult, which reports to the callback.
 */
package com.valmerix.signin_signup.utils

import com.valmerix.R
import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.util.ProgressWheel
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleSigninClass(
    private val clientId: String,
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val socialLoginCallback: GoogleCredentialCallback
) : GoogleSignInResultHandler() {

    fun initGSO() {
        val context = context
        try {
            // Show loading dialog
            if (ProgressDialogHelper.loadingDialog == null || !ProgressDialogHelper.loadingDialog!!.isShowing) {
                ProgressDialogHelper.loadingDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
                ProgressDialogHelper.loadingDialog!!.apply {
                    setContentView(R.layout.dialog_progress)
                    ProgressDialogHelper.messageText = findViewById(R.id.tvProgress)
                    ProgressDialogHelper.subText = findViewById<TextView>(R.id.progress).apply { text = "" }

                    findViewById<ProgressWheel>(R.id.progress_wheel).spin()

                    window!!.apply {
                        attributes.dimAmount = 0.6f
                        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }

                    // Neither back nor an outside touch closes it, so it stays until
                    // dismissLoading is called.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

        // An empty client ID throws IllegalArgumentException here, before any request is built.
        require(clientId.isNotEmpty()) { "serverClientId should not be empty" }

        // Passing false offers every Google account on the device, not just those that already
        // authorized this app.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(clientId)
            .build()
        val request = GetCredentialRequest(listOf(googleIdOption))

        ProgressDialogHelper.dismissLoading()

        // getCredential suspends until the user picks an account or the request fails, and the
        // callback runs on this IO thread. A GetCredentialException ends the attempt with no
        // callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val resultData = credentialManager.getCredential(context, request)

                handleCredentialResult(resultData, socialLoginCallback)

            } catch (e: GetCredentialException) {
                e.message
            }
        }
    }

    fun startSignIn() = initGSO()
}
