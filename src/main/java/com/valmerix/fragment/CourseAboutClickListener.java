/*
 * Opens a course's about page through CourseNavigator, using the course's about link, for a
 * logged-in user. A logged-out user's tap only hands the activity to a helper call.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class CourseAboutClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;
    public final Course course;

    public CourseAboutClickListener(CourseSubFragment courseSubFragment, Course course) {
        this.fragment = courseSubFragment;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        boolean isLogged;
        CourseSubFragment courseSubFragment = this.fragment;
        Course course = this.course;
        isLogged = CommonUtil.Companion.isLoggedIn(courseSubFragment.requireActivity());
        if (isLogged) {
            // The tap is logged only when the fragment's course details have about text, but the
            // page opens either way.
            if (!TextUtils.isEmpty(courseSubFragment.courseDetails.getAbout())) {
                courseSubFragment.analytics.logEvent("CourseScr_about_course_click", null);
            }
            CourseNavigator.openAboutCourse(courseSubFragment.requireActivity(), course.getAboutLink());
            return;
        }
        com.payu.gpay.utils.c.v(courseSubFragment.requireActivity());
    }
}
