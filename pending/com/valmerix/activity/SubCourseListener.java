package com.valmerix.activity;

/**
 * Callback notified when the selected sub-course changes.
 */
public interface SubCourseListener {
    void onSubCourseChanged(SubCourseActivity__ variant);
}
