package com.valmerix.fragment;

/**
 * Injects members into a CourseSubFragment; its Hilt base casts the fragment component to this.
 */
public interface FragmentInjector {
    void injectCourseSubFragment(CourseSubFragment fragment);
}
