package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class TestComparator implements Comparator {

    // Orders tests by date, newest first; if either date can't be parsed both count as 0.
    @Override
    public final int compare(Object obj, Object obj2) {
        Test test = (Test) obj;
        Test test2 = (Test) obj2;
        long time = 0;
        long time2 = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
            Date parse = simpleDateFormat.parse(test.getDate());
            Date parse2 = simpleDateFormat.parse(test2.getDate());
            time = parse.getTime();
            time2 = parse2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Arguments are swapped for descending order: times 9 and 5 sort the 9 first.
        return Long.compare(time2, time);
    }

    public TestComparator() {
    }

    /** The search screen's "attempted" sort; the order is the same by date. */
    public TestComparator(int kind) {
    }
}
