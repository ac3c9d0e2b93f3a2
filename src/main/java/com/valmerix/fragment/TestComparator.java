package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class TestComparator implements Comparator {

    // Orders tests by date, newest first; a date that can't be parsed counts as 0.
    @Override
    public final int compare(Object first, Object second) {
        Test firstTest = (Test) first;
        Test secondTest = (Test) second;
        long firstTime = 0;
        long secondTime = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        firstTime = parseTime(simpleDateFormat, firstTest.getDate());
        secondTime = parseTime(simpleDateFormat, secondTest.getDate());
        // Arguments are swapped for descending order: times 9 and 5 sort the 9 first.
        return Long.compare(secondTime, firstTime);
    }

    private static long parseTime(SimpleDateFormat simpleDateFormat, String date) {
        try {
            Date parse = simpleDateFormat.parse(date);
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public TestComparator() {
    }

    /** The search screen's "attempted" sort; the order is the same by date. */
    public TestComparator(int kind) {
    }
}
