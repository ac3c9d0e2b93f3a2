package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders Test items ascending by sort order. Elements of any other type throw ClassCastException.
 */
public final class TestValueComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Test first = (Test) obj;
        Test second = (Test) obj2;
        return Long.compare(first.getSortOrder(), second.getSortOrder());
    }
}
