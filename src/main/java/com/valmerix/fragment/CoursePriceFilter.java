/*
 * Keeps only Course objects whose price is above zero, so a price of 0 is rejected; passing any
 * non-Course object throws ClassCastException.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

public final class CoursePriceFilter implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        return ((Course) obj).getPrice() > 0;
    }
}
