/*
 * Once a context is available, this listener performs Hilt member injection for one of two
 * activity types. The kind chosen at construction picks the branch. Kind 0 casts the held activity
 * to Hilt_JoinNewCourseActivity and injects it through its component cast to EmptyListener. Any
 * other value treats it as a Hilt_CongratulationScreenActivity injected through
 * CongratulationComponent. Each branch sets the activity's injected flag before injecting, so a
 * repeated callback leaves an already injected activity alone.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.activities.CongratulationComponent;
import com.valmerix.ui.activities.CongratulationScreenActivity;
import com.valmerix.ui.activities.Hilt_CongratulationScreenActivity;

import dagger.hilt.internal.UnsafeCasts;

public class ActivityContextCallback implements OnContextAvailableListener {
    /**
     * Must match the real class of the held activity, since each branch casts it; a mismatch fails
     * with ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityContextCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                Hilt_JoinNewCourseActivity activity = (Hilt_JoinNewCourseActivity) this.activity;
                if (!activity.injected) {
                    activity.injected = true;
                    ((EmptyListener) (activity.generatedComponent())).injectJoinNewCourseActivity((JoinNewCourseActivity) UnsafeCasts.unsafeCast(activity));
                }
                break;
            default:
                Hilt_CongratulationScreenActivity activity2 = (Hilt_CongratulationScreenActivity) this.activity;
                if (!activity2.injected) {
                    activity2.injected = true;
                    ((CongratulationComponent) (activity2.generatedComponent())).injectCongratulationScreenActivity((CongratulationScreenActivity) UnsafeCasts.unsafeCast(activity2));
                }
                break;
        }
    }
}
