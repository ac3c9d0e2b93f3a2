package com.valmerix.adapter;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * Opens the included course that was tapped on the learn screen's Infinity card.
 */
public final class IncludedCourseClickCallback implements ItemClickCallback {
    public final LearnFragmentNew fragment;
    public final List<?> courses;
    public final int source;

    public IncludedCourseClickCallback(LearnFragmentNew fragment, List<?> courses, int source) {
        this.fragment = fragment;
        this.courses = courses;
        this.source = source;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (!fragment.isAdded() || position < 0 || position >= courses.size()) {
            return;
        }
        Course course = (Course) courses.get(position);
        FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent("LearnScr_infinity_course_click", null);
        CourseNavigator.openCourse(fragment.requireActivity(), course.getCourseId());
    }
}
