package com.valmerix.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * TestScrollListener extends RecyclerView.OnScrollListener to handle scroll events for the test activity.
 * It disables the touch enabled state of the chart when the list scrolls.
 */
public final class TestScrollListener extends RecyclerView.OnScrollListener {
    public final TestActivity.ScrollOwner owner;

    public TestScrollListener(TestActivity.ScrollOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Any scroll of the list turns off touch on the chart, and nothing here turns it back on.
        owner.outer.chartBinding.chart.setTouchEnabled(false);
    }
}
