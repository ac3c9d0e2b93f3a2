package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales pages by distance from centre: position 0 or ±2 gives 1.0, ±1 gives 0.5.
 */
public final class ZoomPageTransformer3 implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Example: position 0.5 gives |0.5-1|/2+0.5 = 0.75.
        float scaleFactor = Math.abs(Math.abs(position) - 1) / 2 + 0.5f;
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
    }
}
