/*
 * Runs a one-time injection step when an activity's context becomes available, choosing the
 * activity kind from the type code given at construction. Type 0 treats the activity as a
 * HiltInjectableActivity and passes it to its generated component's onCourseSelected. Every other
 * code treats it as a HiltAppCompatActivityTwo, whose component is only fetched. In both branches
 * the activity's injected flag is set first, so later context-available callbacks skip the step.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.signin_signup.ui.HiltAppCompatActivityTwo;
import com.valmerix.signin_signup.ui.LoginEventListener;

public final class ContextAwareInjector implements OnContextAvailableListener {
   public final int type;
   public final AppCompatActivity activity;

    public ContextAwareInjector(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0: {
                // Type 0 requires an activity that is both a HiltInjectableActivity and a
                // CourseActivity_Depricated, and its component must be a CourseActivityListener,
                // or these casts throw ClassCastException.
                HiltInjectableActivity hiltInjectableActivity = (HiltInjectableActivity) this.activity;
                if (!hiltInjectableActivity.injected) {
                    hiltInjectableActivity.injected = true;
                    ((CourseActivityListener) hiltInjectableActivity.generatedComponent()).onCourseSelected((CourseActivity_Depricated) hiltInjectableActivity);
                }
                break;
            }

            // Any code other than 0, negatives included, lands here, so the activity must be a
            // HiltAppCompatActivityTwo.
            default:
                HiltAppCompatActivityTwo hiltAppCompatActivityTwo = (HiltAppCompatActivityTwo) this.activity;
                if (!hiltAppCompatActivityTwo.injected) {
                    hiltAppCompatActivityTwo.injected = true;
                    LoginEventListener component = (LoginEventListener) hiltAppCompatActivityTwo.generatedComponent();
                    // the component has nothing to inject into this activity
                    component.getClass();
                }
        }

    }

}
