package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Orders attempted tests by score, highest first.
 */
public final class ScoreOrderComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        return Integer.compare(second.getScore(), first.getScore());
    }
}
