package com.valmerix.Course.fragments;

import com.valmerix.fragment.BaseFragment;

/**
 * Hilt base of the chapter screen's tab fragments (all, learn, practice, chapter): injected once on
 * attach through CourseFragmentEntryPoint.
 */
public abstract class CourseFragmentBase extends BaseFragment {
    @Override
    protected void inject() {
        ((CourseFragmentEntryPoint) generatedComponent()).injectCourseFragment(this);
    }
}
