package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * SplashContextListener implements the OnContextAvailableListener interface.
 * It runs the injection of the splash activity once, when its context becomes available.
 */
public final class SplashContextListener implements OnContextAvailableListener {
    public final HiltComponentBaseActivity host;

    public SplashContextListener(HiltComponentBaseActivity hiltComponentBaseActivity) {
        this.host = hiltComponentBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes the injection run only once, even if the context becomes
        // available again.
        if (!this.host.injected) {
            this.host.injected = true;
            SplashComponent injector = (SplashComponent) this.host.generatedComponent();
            // The cast throws ClassCastException unless the host is a SplashActivity.
            SplashScreenActivity activity = (SplashScreenActivity) (Object) this.host;
            injector.getClass();
        }
    }
}
