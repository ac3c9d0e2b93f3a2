/*
 * Performs one-time injection for four activity types once their context is available, chosen by
 * the case index. For each type it casts the activity to its Hilt base class, tests and sets the
 * injected flag, gets the generated component and casts the activity to its concrete type. Only
 * the SubCourseActivity branch calls inject; the RecommendedTestActivity, DocViewerActivity and
 * BaseFragActivity branches only call getClass on the component.
 */
package com.valmerix.Course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.activity.HiltBaseActivity;
import com.valmerix.activity.PlansMarkerInterface;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.contentLearn.ContentLearnMarker;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.contentLearn.Hilt_DocViewerActivity;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.ui.fragments.BaseFragActivityInjector;
import com.valmerix.ui.fragments.Hilt_BaseFragActivity;

public final class SubCourseContextListener implements OnContextAvailableListener{
    public final AppCompatActivity activity;
    /**
     * 0 expects Hilt_SubCourseActivity, which its constructor passes. 1 expects a HiltBaseActivity
     * that is a RecommendedTestActivity, 2 a Hilt_DocViewerActivity, and any other value a
     * Hilt_BaseFragActivity. A wrong pairing throws ClassCastException at the first cast.
     */
    public final int caseIndex;

    public SubCourseContextListener(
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

                Hilt_SubCourseActivity subCourseActivity = (Hilt_SubCourseActivity) activity;
                if (!subCourseActivity.injected) {
                    // The flag is set before inject, so any later callback for this activity sees
                    // true and skips injection.
                    subCourseActivity.injected = true;
                    final SubCourseActivityInjector injector =
                            (SubCourseActivityInjector) subCourseActivity.generatedComponent();
                    SubCourseActivity sa = (SubCourseActivity) subCourseActivity;
                    injector.inject(sa);
                }
                break;
            case 1:
                HiltBaseActivity hiltBaseActivity = (HiltBaseActivity) activity;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    final PlansMarkerInterface pmi =
                            (PlansMarkerInterface) hiltBaseActivity.generatedComponent();
                    RecommendedTestActivity rta = (RecommendedTestActivity) hiltBaseActivity;
                    // getClass throws NullPointerException when the component is null, and the
                    // cast on the line above throws if the activity is not a
                    // RecommendedTestActivity.
                    pmi.getClass();
                }
                break;
            case 2:
                Hilt_DocViewerActivity docViewerActivity = (Hilt_DocViewerActivity) activity;
                if (!docViewerActivity.injected) {
                    docViewerActivity.injected = true;
                    final ContentLearnMarker clm =
                            (ContentLearnMarker) docViewerActivity.generatedComponent();
                    DocViewerActivity dva = (DocViewerActivity) docViewerActivity;
                    clm.getClass();
                }
                break;
            default:
                Hilt_BaseFragActivity frag_activity =
                        (Hilt_BaseFragActivity) activity;
                if (!frag_activity.injected) {
                    frag_activity.injected = true;
                    final BaseFragActivityInjector fragInjector = (BaseFragActivityInjector) frag_activity.generatedComponent();
                    BaseFragActivity bfa = (BaseFragActivity) frag_activity;
                    fragInjector.getClass();
                }
                break;
        }
    }
}
