/*
 * Single-method callback that hands a SubCourseActivity to whatever implements it.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

public interface SubCourseListener {
    void onSubCourseChanged(SubCourseActivity variant);
}
