package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Shrinks and fades the tab pages as they slide out, so the page coming in stands out. */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float gap = page.getWidth() * (1 - scale) / 2;
        page.setTranslationX(position < 0 ? gap : -gap);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
