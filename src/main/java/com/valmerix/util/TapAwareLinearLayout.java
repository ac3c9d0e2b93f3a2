package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * An answer option row: it takes every touch itself, so a tap on its text or web view selects the
 * option instead of reaching the child.
 */
public class TapAwareLinearLayout extends LinearLayout {
    public TapAwareLinearLayout(Context context) {
        super(context);
    }

    public TapAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TapAwareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
