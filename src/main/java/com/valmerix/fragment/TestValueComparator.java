/*
 * Orders Test objects ascending by getSortOrder, so 3 comes before 10; any other element type
 * fails the cast.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

public final class TestValueComparator implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        Test first = (Test) left;
        Test second = (Test) right;
        return Long.compare(first.getSortOrder(), second.getSortOrder());
    }
}
