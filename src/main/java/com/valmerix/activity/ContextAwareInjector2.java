/*
 * Runs member injection once an activity's context becomes available, choosing the path by the
 * variant number fixed at construction. Variant 0 treats the activity as the home activity and
 * injects it through its generated component; any other variant treats it as a base activity of
 * the sign-in flow. In both, the activity's injected flag guards the work, so repeated context
 * callbacks do it at most once.
 */
package com.valmerix.activity;

import com.valmerix.home.HomeActivity;
import com.valmerix.home.HomeActivityInjector;
import com.valmerix.home.Hilt_HomeActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.signin_signup.ui.HiltBaseActivityTwo;
import com.valmerix.signin_signup.ui.SignInCallback;
import com.valmerix.signin_signup.ui.SliderActivity;

public final class ContextAwareInjector2 implements OnContextAvailableListener {
    public final int variant;
    public final AppCompatActivity activity;

    public ContextAwareInjector2( AppCompatActivity appCompatActivity,  int variant) {
        this.variant = variant;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable( Context context) {
        switch (this.variant) {
            case 0: {
                // Variant 0 requires a Hilt_HomeActivity that is also a
                // HomeActivity, otherwise the casts throw ClassCastException.
                Hilt_HomeActivity homeActivity = (Hilt_HomeActivity) this.activity;
                if (!homeActivity.injected) {
                    // The flag is set before injecting, so it is already true even if injection
                    // throws.
                    homeActivity.injected = true;
                    ((HomeActivityInjector) homeActivity.generatedComponent()).injectHomeActivity((HomeActivity) homeActivity);
                }
                return;
            }
            default: {
                // Any non-zero variant casts to HiltBaseActivityTwo and throws ClassCastException
                // for any other activity.
                HiltBaseActivityTwo hiltBaseActivity = (HiltBaseActivityTwo) this.activity;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    // Only the casts remain; nothing is injected here.
                    SignInCallback component = (SignInCallback) hiltBaseActivity.generatedComponent();
                    SliderActivity sliderActivity = (SliderActivity) hiltBaseActivity;
                }
                return;
            }
        }
    }
}
