package com.valmerix.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2ZoomPageTransformer implements ViewPager2.PageTransformer.
 * It scales a page down toward half size as it moves one page away from the center.
 */
public final class ViewPager2ZoomPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        // The value is 1 at the center and 0 one page away, so the scale moves from 1 to 0.5; at
        // two pages away it goes back to 1.
        float alpha = Math.abs(Math.abs(position) - 1.0f);
        // Non-finite positions are skipped, so the view keeps its current scale.
        if (!Float.isInfinite(alpha) && !Float.isNaN(alpha)) {
            float scaleFactor = alpha / 2.0f + 0.5f;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
