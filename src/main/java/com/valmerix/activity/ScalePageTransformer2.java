package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer2 implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float scrollXOffset) {
        // The page is at full size when centred (offset 0) and shrinks to half at offset ±1; at
        // offset 0.5 it is scaled to 0.75.
        float scaleFactor = Math.abs(Math.abs(scrollXOffset) - 1) / 2.0f + 0.5f;
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
    }
}
