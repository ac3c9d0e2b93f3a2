package com.valmerix.fragment;

import com.valmerix.datamodels.QuizQuestion;

import java.util.Comparator;

/**
 * Orders questions ascending by getOrder; Integer.compare avoids overflow that subtraction could
 * cause.
 */
public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((QuizQuestion) obj).getOrder(), ((QuizQuestion) obj2).getOrder());
    }
}
