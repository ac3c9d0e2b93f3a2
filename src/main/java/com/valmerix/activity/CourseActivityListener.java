/*
 * Callback contract that is notified with a CourseActivity_Depricated instance when a course is
 * selected.
 */
package com.valmerix.activity;

public interface CourseActivityListener {
    void onCourseSelected(CourseActivity_Depricated courseActivity);
}
