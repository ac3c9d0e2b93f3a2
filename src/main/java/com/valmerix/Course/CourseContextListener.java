/*
 * Runs one-time injection for three activity types when their context becomes available, picked by
 * the case index given at construction. Each branch casts the activity to its Hilt base class and
 * skips all work if the injected flag is already true. Otherwise it sets the flag and passes the
 * concrete activity to the generated component: CourseActivity through inject,
 * PaymentOptionActivity through onOptionSelected, and NewCompProfileActivity only through a
 * getClass call.
 */
package com.valmerix.Course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.activity.BaseHiltActivity;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.activity.PaymentOptionListener;
import com.valmerix.ui.activities.ActivityMarker;
import com.valmerix.ui.activities.Hilt_NewCompProfileActivity;
import com.valmerix.ui.activities.NewCompProfileActivity;

public final class CourseContextListener implements OnContextAvailableListener{
    public final AppCompatActivity activity;
    /**
     * 0 means Hilt_CourseActivity, which is what its constructor passes. 1 means a
     * BaseHiltActivity that is a PaymentOptionActivity, and any other value means
     * Hilt_NewCompProfileActivity. A mismatched activity throws ClassCastException.
     */
    public final int caseIndex;

    public CourseContextListener(
            AppCompatActivity activity,
            int caseIndex
    ) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (caseIndex) {
            case 0:
                Hilt_CourseActivity courseActivity = (Hilt_CourseActivity) activity;
                if (!courseActivity.injected) {
                    courseActivity.injected = true;
                    ((CourseActivityInjector) courseActivity.generatedComponent()).inject(
                            (CourseActivity) courseActivity);
                }
                break;
            case 1:
                BaseHiltActivity baseHiltActivity = (BaseHiltActivity) activity;
                // The flag is set before the component call, so a repeated callback finds it true
                // and does nothing.
                if (!baseHiltActivity.injected) {
                    baseHiltActivity.injected = true;
                    final PaymentOptionListener listener =
                            (PaymentOptionListener) baseHiltActivity.generatedComponent();
                    PaymentOptionActivity pa = (PaymentOptionActivity) baseHiltActivity;
                    listener.onOptionSelected(pa);
                }
                break;
            default:
                Hilt_NewCompProfileActivity newCompProfileActivity = (Hilt_NewCompProfileActivity) activity;
                if (!newCompProfileActivity.injected) {
                    newCompProfileActivity.injected = true;
                    ActivityMarker activityMarker =
                            (ActivityMarker) newCompProfileActivity.generatedComponent();
                    NewCompProfileActivity profileActivity = (NewCompProfileActivity) newCompProfileActivity;
                    activityMarker.getClass();
                }
                break;
        }
    }
}
