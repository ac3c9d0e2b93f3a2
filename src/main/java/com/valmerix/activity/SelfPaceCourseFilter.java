package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/** Keeps the self-paced courses among the enrolled ones. */
final class SelfPaceCourseFilter implements Predicate<Course> {
    @Override
    public boolean test(Course course) {
        String type = course.getCourseType();
        return type != null && type.toLowerCase().replace("_", "").replace("-", "").contains("selfpace");
    }
}
