/*
 * Behaves exactly like OneTapSignInListener: it dismisses the loading dialog, logs the one-tap
 * event, and starts the returned sign-in intent for a result under request code 3338 on
 * SliderActivity.
 */
package com.valmerix.signin_signup.ui;

import android.content.IntentSender;

import com.valmerix.customViews.ProgressDialogHelper;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

public final class OneTapSignInRetryListener implements OnSuccessListener<BeginSignInResult> {
    public final SliderActivity activity;

    public OneTapSignInRetryListener(final SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final BeginSignInResult signInResult) {
        ProgressDialogHelper.dismissLoading();
        try {
            activity.analytics.logEvent("Google_onetap_triggered", null);
            // Launched with no fill-in intent and zero flags; a SendIntentException is caught and
            // shows nothing.
            activity.startIntentSenderForResult(signInResult.getPendingIntent().getIntentSender(), 3338, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            com.google.api.client.json.gson.GsonFactory jsonFactory = SliderActivity.JSON_FACTORY;
            e.getLocalizedMessage();
        }
    }
}
