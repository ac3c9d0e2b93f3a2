package com.valmerix.fragment;

import com.valmerix.datamodels.ContentItem3;

import java.util.Comparator;

/**
 * Orders ContentItem3 values by getOrder, ascending. Casting any other type throws
 * ClassCastException.
 */
public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ContentItem3 w1 = (ContentItem3) obj;
        ContentItem3 w2 = (ContentItem3) obj2;
        return Integer.compare(w1.getOrder(), w2.getOrder());
    }
}
