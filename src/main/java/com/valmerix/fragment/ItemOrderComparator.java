/*
 * Sorts ContentItem3 objects in ascending order of getOrder(); passing any other type throws
 * ClassCastException at the casts.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.ContentItem3;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ContentItem3 firstItem = (ContentItem3) first;
        ContentItem3 secondItem = (ContentItem3) second;
        // Integer.compare cannot overflow the way subtracting the orders could; orders 5 and 2
        // give a positive result, so the item with order 2 sorts first.
        return Integer.compare(firstItem.getOrder(), secondItem.getOrder());
    }
}
