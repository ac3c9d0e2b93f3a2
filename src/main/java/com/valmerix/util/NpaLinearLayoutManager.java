package com.valmerix.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A linear layout manager without predictive item animations, which fail when the adapter's data
 * changes during a layout pass.
 */
public class NpaLinearLayoutManager extends LinearLayoutManager {
    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    /** The number of items (the short name the chat list calls it by). */
    public int D() {
        return getItemCount();
    }

    /** The position of the last visible item (the short name the chat list calls it by). */
    public int S0() {
        return findLastVisibleItemPosition();
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
