/*
 * Runs one-time component setup for one of two activity kinds once the activity's context is
 * available, picking the kind by the index given at construction. Index 0 treats the activity as a
 * GeneratedComponentActivity and every other index as a HiltAppCompatActivityThree. Each branch
 * sets that activity's injected flag before building its component, so later callbacks for the
 * same activity do nothing.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.signin_signup.ui.HiltAppCompatActivityThree;
import com.valmerix.signin_signup.ui.NewSignUpActivity;
import com.valmerix.signin_signup.ui.SignUpEventListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final AppCompatActivity activity;

    /**
     * Chooses the branch in onContextAvailable: 0 for the GeneratedComponentActivity path, any
     * other value for the HiltAppCompatActivityThree path.
     */
    public final int caseIndex;

    public ActivityInjectListener(AppCompatActivity appCompatActivity, int i) {
        this.caseIndex = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.caseIndex) {
            case 0:
                // This cast throws ClassCastException if index 0 is paired with an activity of
                // another type.
                GeneratedComponentActivity genActivity = (GeneratedComponentActivity)activity;
                if (!genActivity.injected) {
                    genActivity.injected = true;
                    // builds the Hilt component; nothing further is injected
                    GroupChatActivityInjector component = (GroupChatActivityInjector)genActivity.generatedComponent();
                    GroupChatActivity groupChatActivity = (GroupChatActivity)genActivity;
                }
                return;
            default:
                HiltAppCompatActivityThree hiltActivity = (HiltAppCompatActivityThree)activity;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    // builds the Hilt component; nothing further is injected
                    SignUpEventListener component = (SignUpEventListener)hiltActivity.generatedComponent();
                    NewSignUpActivity signUpActivity = (NewSignUpActivity)hiltActivity;
                }
        }
    }
}
