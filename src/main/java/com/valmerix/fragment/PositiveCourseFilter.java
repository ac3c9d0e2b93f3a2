/*
 * Predicate that accepts courses whose count is above zero; a non-Course argument throws
 * ClassCastException.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

public final class PositiveCourseFilter implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        return ((Course) obj).getCount() > 0;
    }
}
