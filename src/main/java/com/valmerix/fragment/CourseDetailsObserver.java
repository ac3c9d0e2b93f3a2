/*
 * Observes course-details updates and hands each non-null value to
 * LearnFragment.populateRecommendedCourses, along with the up-next views from the fragment's
 * binding, so the recommended-course card is filled whenever the observed data changes.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.UpNextBinding;
import com.valmerix.datamodels.CourseDetailsObject;

public final class CourseDetailsObserver implements Observer {
    public final LearnFragment fragment;

    public CourseDetailsObserver(LearnFragment learnFragment) {
        this.fragment = learnFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CourseDetailsObject courseDetailsObject = (CourseDetailsObject) obj;
        // A null emission leaves the up-next views as they are.
        if (courseDetailsObject != null) {
            LearnFragment learnFragment = this.fragment;
            UpNextBinding upNextBinding = learnFragment.binding.upNext;
            LearnFragment.populateRecommendedCourses(learnFragment, courseDetailsObject, upNextBinding.rvUpNext1, upNextBinding.tvCourseName, upNextBinding.tvChapterName, upNextBinding.llFirst);
        }
    }
}
