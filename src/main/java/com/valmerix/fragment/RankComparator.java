/*
 * Sorts QuizQuestion objects by ascending order value; Integer.compare(3, 1) is positive, so order
 * 1 comes first.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.QuizQuestion;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((QuizQuestion) first).getOrder(), ((QuizQuestion) second).getOrder());
    }
}
