/*
 * Sets a view's top and bottom padding to the system bar insets, keeps its left and right padding,
 * and returns the insets unchanged so further dispatch still sees them.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // 7: status, navigation and caption bars
                Insets systemBars = insets.getInsets(7);
                // Padding is replaced, not added to, so any top or bottom padding from the layout
                // is lost. Repeated inset passes do not stack: a 24px status bar gives a top
                // padding of 24 each time.
                v.setPadding(
                        v.getPaddingLeft(),
                        systemBars.top,
                        v.getPaddingRight(),
                        systemBars.bottom
                );
                return insets;
            }
        }
