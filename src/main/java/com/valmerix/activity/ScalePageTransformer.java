/*
 * Shrinks pages as they move away from the centre.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        float absPos = Math.abs(Math.abs(position) - 1);
        // Position 0 gives scale 1.0, ±0.5 gives 0.75 and ±1 gives 0.5.
        float scale = absPos / 2 + 0.5f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
