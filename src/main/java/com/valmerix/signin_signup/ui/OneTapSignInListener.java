/*
 * Success listener for a one-tap begin-sign-in request on SliderActivity: it dismisses the shared
 * loading dialog, logs an analytics event, and launches the returned pending intent for a result
 * under request code 3338.
 */
package com.valmerix.signin_signup.ui;

import android.content.IntentSender;

import com.valmerix.customViews.ProgressDialogHelper;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

public final class OneTapSignInListener implements OnSuccessListener<BeginSignInResult> {
    public final SliderActivity activity;

    public OneTapSignInListener(final SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final BeginSignInResult signInResult) {
        ProgressDialogHelper.dismissLoading();

        try {
            activity.analytics.logEvent("Google_onetap_triggered", null);
            // No fill-in intent and zero flag mask, values and extra flags, so the pending intent
            // is started as given.
            activity.startIntentSenderForResult(signInResult.getPendingIntent().getIntentSender(), 3338, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            com.google.api.client.json.gson.GsonFactory jsonFactory = SliderActivity.JSON_FACTORY;
            e.getLocalizedMessage();
        }
    }
}
