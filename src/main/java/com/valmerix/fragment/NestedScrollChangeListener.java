package com.valmerix.fragment;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll of the unattempted tests screen: keeps the latest offset on the fragment and in the
 * shared one-element array.
 */
public final class NestedScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final UnAttemptedTestFragment fragment;
    public final int[] lastScrollY;

    public NestedScrollChangeListener(UnAttemptedTestFragment fragment, int[] lastScrollY) {
        this.fragment = fragment;
        this.lastScrollY = lastScrollY;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.scrollY = scrollY;
        lastScrollY[0] = scrollY;
    }
}
