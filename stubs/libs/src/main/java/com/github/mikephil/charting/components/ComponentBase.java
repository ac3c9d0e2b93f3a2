// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what every chart part shares (on/off, offsets, text style).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    /** Whether the part is drawn. */
    public boolean a_4 = true;
    /** Offsets from the chart's edge, in pixels. */
    public float b_4 = Utils.c(5f);
    private float yOffsetPx = Utils.c(5f);
    public Typeface d;
    /** Text colour. */
    public int f = Color.BLACK;
    private float textSizePx = Utils.c(10f);

    public boolean isEnabled() {
        return a_4;
    }

    public void setEnabled(boolean enabled) {
        a_4 = enabled;
    }

    public float getXOffset() {
        return b_4;
    }

    /** In dp. */
    public void setXOffset(float offset) {
        b_4 = Utils.c(offset);
    }

    public float getYOffset() {
        return yOffsetPx;
    }

    /** In dp. */
    public void setYOffset(float offset) {
        yOffsetPx = Utils.c(offset);
    }

    public void b(float offset) {
        setYOffset(offset);
    }

    public Typeface getTypeface() {
        return d;
    }

    public void setTypeface(Typeface typeface) {
        d = typeface;
    }

    public int getTextColor() {
        return f;
    }

    public void setTextColor(int color) {
        f = color;
    }

    public float getTextSize() {
        return textSizePx;
    }

    /** In dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        textSizePx = Utils.c(Math.max(6f, Math.min(24f, size)));
    }

    public void a(float size) {
        setTextSize(size);
    }
}
