package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders attempted tests by rank, best (lowest) first; a missing rank sorts last.
 */
public final class RankOrderComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        return Integer.compare(rank(first), rank(second));
    }

    private static int rank(Test test) {
        try {
            int rank = Integer.parseInt(String.valueOf(test.getRank()).trim());
            return rank > 0 ? rank : Integer.MAX_VALUE;
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
