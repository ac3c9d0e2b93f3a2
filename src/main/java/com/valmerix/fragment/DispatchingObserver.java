/*
 * Routes a LiveData change to one of two fragments, chosen by the type fixed at construction. Type
 * 0 passes the value as a list to AnalysisFragment's test graph; any other type reads it as course
 * details and fills the third up-next row of a LearnFragment.
 */
package com.valmerix.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.CourseDetailsObject;

import java.util.ArrayList;

public final class DispatchingObserver implements Observer {
    public final Fragment target;
    public final int type;

    public DispatchingObserver(Fragment fragment, int i) {
        this.type = i;
        target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                // The target must match the type given, or the cast throws ClassCastException.
                AnalysisFragment.showTestGraph((AnalysisFragment) target, (ArrayList) obj);
                break;
            default:
                CourseDetailsObject courseDetailsObject = (CourseDetailsObject) obj;
                // A null value leaves the up-next row untouched.
                if (courseDetailsObject != null) {
                    courseDetailsObject.getContentList().size();
                    LearnFragment learnFragment = (LearnFragment) target;
                    LearnFragment.populateRecommendedCourses(learnFragment, courseDetailsObject,
                            learnFragment.binding.upNext.rvUpNext3, learnFragment.binding.upNext.tvCourseName3,
                            learnFragment.binding.upNext.tvChapterName3, learnFragment.binding.upNext.llThird);
                    break;
                }
                break;
        }
    }
}
