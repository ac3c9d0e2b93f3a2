/*
 * Raw-typed predicate that accepts a Course only when its test count is above zero; an object of
 * any other type fails the cast.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

public final class CourseFilterPredicate implements Predicate {

    @Override
    public final boolean test(Object o) {
        Course byTag = (Course) o;
        return byTag.getTestCount() > 0;
    }
}
