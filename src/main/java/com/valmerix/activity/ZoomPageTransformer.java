/*
 * Scales each pager page by its offset from the centre: position 0 gives 1.0, ±0.5 gives 0.75, ±1
 * gives 0.5 and ±2 returns to 1.0.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ZoomPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = Math.abs(Math.abs(position) - 1f) / 2 + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
