package com.valmerix.activity;

import android.view.View;

import androidx.core.view.l0;
import androidx.core.view.x;

/**
 * Applies the system bar insets as top and bottom padding while keeping the side padding; the
 * insets are passed on unconsumed.
 */
public final class PaddingInsetsListener implements x {
            @Override
            public final l0 a(View v, l0 insets) {
                // 7: status, navigation and caption bars
                androidx.core.graphics.b systemBars = insets.a_4.f(7);
                v.setPadding(
                        v.getPaddingLeft(),
                        systemBars.b_4,
                        v.getPaddingRight(),
                        systemBars.d
                );
                return insets;
            }
        }
