/*
 * Scroll listener that lets the swipe layout take touches only while the question list is at its
 * top. On every scroll it reads isGridView to pick whichever of the two held layout managers is
 * active. It then finds the position of the first fully visible item.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class QuizScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager gridManager;
    public final LinearLayoutManager linearManager;
    public final TestActivity activity;

    public QuizScrollListener(GridLayoutManager gridLayoutManager, LinearLayoutManager linearLayoutManager, TestActivity TestActivity) {
        this.activity = TestActivity;
        this.gridManager = gridLayoutManager;
        this.linearManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View view;
        if (this.activity.isGridView) {
            final GridLayoutManager gridLayoutManager = this.gridManager;
            view = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstCompletelyVisibleItemPosition());
        } else {
            final LinearLayoutManager linearLayoutManager = this.linearManager;
            view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
        }
        // position of the first fully visible item, -1 if none
        int firstVisiblePosition = view != null ? (this.activity.isGridView ? this.gridManager : this.linearManager).getPosition(view) : -1;
        // Example: position 0, or -1 when no item is fully visible, with dy 10 enables touch, and
        // position 3 disables it; at the top with dy 40 or more the setting is left as it was.
        if (firstVisiblePosition <= 0) {
            if (dy < 40) {
                this.activity.contentBinding.swipeLayout.setTouchEnabled(true);
            }
        } else {
            this.activity.contentBinding.swipeLayout.setTouchEnabled(false);
        }
    }
}
