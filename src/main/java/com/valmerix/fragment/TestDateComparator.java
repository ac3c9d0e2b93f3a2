package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Sorts tests newest first by "yyyy-MM-dd HH:mm" date.
 */
public final class TestDateComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final Test test = (Test)o;
        final Test test2 = (Test)o2;
        long time = 0L;
        long time2 = 0L;
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            final Date parse = simpleDateFormat.parse(test.getDate());
            time = parse.getTime();
        }
        catch (ParseException ex) {
            // A date that fails to parse keeps time 0 on its own, so it sorts as oldest.
            ex.printStackTrace();
        }
        try {
            final Date parse2 = simpleDateFormat.parse(test2.getDate());
            time2 = parse2.getTime();
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
        return Long.compare(time2, time);
    }
}
