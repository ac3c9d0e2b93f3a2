/*
 * Runs one-time component injection for an activity once its context becomes available, with type
 * choosing the kind of activity. Each branch casts the stored activity to its base class and
 * returns early if injected is already true. Otherwise it sets the flag and fetches the generated
 * component, so context callbacks after the first one do nothing.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valmerix.signin_signup.ui.ForgotPasswordActivity;

public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * Chooses the branch in onContextAvailable; it must match the concrete class of activity, or
     * the casts throw ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // 0: TestResultActivity, otherwise ForgotPasswordActivity
        switch (this.type) {
            case 0:
                HiltBaseActivity3 hiltActivity = (HiltBaseActivity3) this.activity;
                if (hiltActivity.injected) {
                    return;
                }
                // The flag is set before the component is fetched, so a later call returns early
                // even if this one throws afterwards.
                hiltActivity.injected = true;
                TestResultComponent testResultComponent = (TestResultComponent) hiltActivity.generatedComponent();
                TestResultActivity testResultActivity = (TestResultActivity) hiltActivity;
                testResultComponent.getClass();
                return;
            default:
                com.valmerix.signin_signup.ui.HiltBaseActivity hiltBaseActivity = (com.valmerix.signin_signup.ui.HiltBaseActivity) this.activity;
                if (hiltBaseActivity.injected) {
                    return;
                }
                hiltBaseActivity.injected = true;
                com.valmerix.signin_signup.ui.ForgotPasswordComponent forgotPasswordComponent = (com.valmerix.signin_signup.ui.ForgotPasswordComponent) hiltBaseActivity.generatedComponent();
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) hiltBaseActivity;
                forgotPasswordComponent.getClass();
                return;
        }
    }
}
