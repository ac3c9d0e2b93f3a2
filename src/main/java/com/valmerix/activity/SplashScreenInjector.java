/*
 * Runs the splash activity's Hilt injection step once its context becomes available, using the
 * activity's injected flag so the step happens at most once per instance.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashScreenInjector implements OnContextAvailableListener {
    public final Hilt_SplashScreenActivity splashActivity;

    public SplashScreenInjector(Hilt_SplashScreenActivity splashScreenActivity) {
        splashActivity = splashScreenActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so later callbacks skip this block.
        if (!splashActivity.injected) {
            splashActivity.injected = true;
            SplashComponent injector =
                    (SplashComponent) splashActivity.generatedComponent();
            SplashScreenActivity activity = (SplashScreenActivity) splashActivity;
            injector.getClass();
        }
    }
}
