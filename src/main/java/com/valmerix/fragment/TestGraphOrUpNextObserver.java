/*
 * LiveData observer shared by two screens and chosen by observerType. Type 0 draws the analysis
 * test graph from a test list. Any other value fills LearnFragment's up-next section from course
 * details.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.UpNextBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

public final class TestGraphOrUpNextObserver implements Observer {
    public final int observerType;
    /**
     * fragment must be a TestResultObserver for type 0 and a LearnFragment for any other type; a
     * mismatch throws ClassCastException on the first change.
     */
    public final Object fragment;

    public TestGraphOrUpNextObserver(Object fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        AnalysisFragment parent;
        LearnFragment learnFrag;
        ArrayList<Test> testList;
        CourseDetailsObject courseDetails;

        switch (observerType) {
            case 0:
                testList = (ArrayList<Test>) result;
                parent = ((TestResultObserver) fragment).parentFragment;
                // Type 0 passes the list on as-is, with no null or empty check in this observer.
                AnalysisFragment.showTestGraph(parent, testList);
                break;
            default:
                courseDetails = (CourseDetailsObject) result;
                // A null course details value leaves the up-next views untouched.
                if (courseDetails != null) {
                    learnFrag = (LearnFragment) fragment;
                    UpNextBinding b = learnFrag.binding.upNext;
                    LearnFragment.populateRecommendedCourses(learnFrag,
                            courseDetails, b.courseRecycler, b.titleView, b.viewAllButton, b.courseLayout);
                }
                break;
        }
    }
}
