/*
 * Requests more study data when the list reaches its bottom. Downward scrolls record the layout
 * manager's counts on StudyActivity. An idle stop at the end, with more than one item and no load
 * running, sets loading and calls refreshStudyData(0, 0).
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StudyScrollListener extends RecyclerView.OnScrollListener {
    public final StudyActivity activity;

    public StudyScrollListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        if (!rv.canScrollVertically(1) && newState == 0) {
            if (activity.items.size() > 1) {
                // maxPages holds the visible child count, scrollOffset the first visible position
                // and pageNumber the total, so 8 visible from position 22 of 30 items gives 8 + 22
                // >= 30 and triggers a load.
                if (activity.maxPages + activity.scrollOffset >= activity.pageNumber && !activity.loading) {
                    // The progress bar depends on hasMore, but loading is set and refreshStudyData
                    // is called either way.
                    if (activity.hasMore)
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.loading = true;
                    activity.refreshStudyData(0, 0);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            activity.maxPages = activity.layoutManager.getChildCount();
            activity.pageNumber = activity.layoutManager.getItemCount();
            activity.scrollOffset = activity.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
