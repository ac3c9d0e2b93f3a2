package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks pages that are off-centre.
 */
public final class ZoomPageTransformer4 implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // Scale is 1.0 at position 0 and 0.5 at positions -1 and 1; e.g. position 0.5 gives
        // 0.5/2+0.5 = 0.75.
        float scale = Math.abs(Math.abs(position) - 1.0f) / 2.0f + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
