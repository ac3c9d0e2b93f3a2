/*
 * Context-available callback registered by HiltAppCompatActivity that performs the activity's
 * one-time injection step.
 */
package com.valmerix.signin_signup.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectionListener implements OnContextAvailableListener {
    public final HiltAppCompatActivity activity;

    public HiltInjectionListener(HiltAppCompatActivity hiltAppCompatActivity) {
        this.activity = hiltAppCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAppCompatActivity activity = this.activity;
        // The flag is set before the component is fetched, so any later context callback skips
        // this block.
        if (!activity.injected) {
            activity.injected = true;
            // The generated component must be a SignInEntryPoint and the activity a LoginActivity;
            // any other activity type throws ClassCastException here.
            SignInEntryPoint injector = (SignInEntryPoint) activity.generatedComponent();
            LoginActivity loginActivity = (LoginActivity) activity;
            injector.getClass();
        }
    }
}
