/*
 * Stores a ContentDisplayActivity.TimelinePartOrder as a Function2 and routes each compare call,
 * with both items, through ContentDisplayActivity.compareVideoTimeline44.
 */
package com.valmerix.activity;

import java.util.Comparator;

/**
 * Bridges a Kotlin function to a Java Comparator.
 */
public final class ComparatorAdapter implements Comparator {
    public final kotlin.jvm.functions.Function2 comparatorFunction;

    public ComparatorAdapter(ContentDisplayActivity.TimelinePartOrder function) {
        this.comparatorFunction = function;
    }

    @Override
    public int compare(Object a, Object b) {
        return ContentDisplayActivity.compareVideoTimeline44(comparatorFunction, a, b);
    }
}
