package com.valmerix.datamodels;

import java.util.Comparator;

/**
 * Orders course sections by end date, latest first, so a search over the sorted list meets the
 * section with the longest validity first; sections without an end date go last.
 */
public class ContentComparator implements Comparator<CourseSection2> {

    @Override
    public int compare(CourseSection2 first, CourseSection2 second) {
        String a = first.getEndDate();
        String b = second.getEndDate();
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        return b.compareTo(a);
    }
}
