package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Orders tests by date, newest first.
 */
public final class DateOrderComparator implements Comparator<Test> {
    @Override
    public final int compare(Test first, Test second) {
        long firstTime = 0;
        long secondTime = 0;
        // A date that fails to parse stays 0 on its own, so it sorts after all parsed dates. The
        // pattern uses a 12-hour clock with an English AM/PM marker.
        SimpleDateFormat pattern = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        try {
            Date firstDate = pattern.parse(first.getDate());
            firstTime = firstDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date secondDate = pattern.parse(second.getDate());
            secondTime = secondDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.compare(secondTime, firstTime);
    }
}
