package com.valmerix.datamodels;

import java.util.Comparator;

/**
 * Orders enrolled categories: mode 0 by expiry date, earliest first, with categories that have no
 * expiry date last; any other mode by category name.
 */
public class CategoryComparator implements Comparator<EnrolledCategory> {

    private final int mode;

    public CategoryComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(EnrolledCategory first, EnrolledCategory second) {
        String a = mode == 0 ? first.getExpiryDate() : first.getCatName();
        String b = mode == 0 ? second.getExpiryDate() : second.getCatName();
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        return a.compareTo(b);
    }
}
