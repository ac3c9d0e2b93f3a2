// Stand-in: a same-day check of two dates (app code the build compiled under the minified name g in the served library Compose UI)
package androidx.compose.ui.geometry;

import java.util.Calendar;
import java.util.Date;

/** Dates of the same calendar day. */
public final class g {
    private g() {}

    public static boolean v(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
