package com.valmerix.Course.fragments;

/**
 * Injects members into the course fragments that share CourseFragmentBase.
 */
public interface CourseFragmentEntryPoint {
    void injectCourseFragment(CourseFragmentBase fragment);
}
