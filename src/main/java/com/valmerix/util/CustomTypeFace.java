package com.valmerix.util;

import android.graphics.Typeface;

/**
 * Draws a span of text in the given typeface; used for titles.
 */
public class CustomTypeFace extends CustomTypefaceSpan {
    public CustomTypeFace(Typeface typeface) {
        super(typeface);
    }
}
