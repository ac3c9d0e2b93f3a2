// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a line through the entries.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.f;

import java.util.List;

public class m extends LineDataSet implements f {
    /** The line modes, under their minified name. */
    public interface a {
        Mode CUBIC_BEZIER = Mode.CUBIC_BEZIER;
    }

    public m(List<Entry> entries, String label) {
        super(entries, label);
    }
}
