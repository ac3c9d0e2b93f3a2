// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: marks a listener of chart value selection.
package com.github.mikephil.charting.listener;

public interface d {
}
