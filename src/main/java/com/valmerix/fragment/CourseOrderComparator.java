/*
 * Orders courses by ascending sort order, using Integer.compare so that widely separated values
 * cannot overflow as a subtraction could.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;

import java.util.Comparator;

public final class CourseOrderComparator implements Comparator<Course> {

    @Override
    public final int compare(Course course, Course t1) {
        return Integer.compare(course.getSortOrder(), t1.getSortOrder());
    }
}
