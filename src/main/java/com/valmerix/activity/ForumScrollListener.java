/*
 * Drives paging of ForumActivity1's question list. onScrolled records the layout manager's counts
 * during downward scrolls, and onScrollStateChanged uses them to request the next page once
 * scrolling stops at the bottom.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.CommonUtil;

public final class ForumScrollListener extends RecyclerView.OnScrollListener {
    public final ForumActivity1 forumActivity;

    public ForumScrollListener(ForumActivity1 activity) {
        forumActivity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int scrollState) {
        ForumActivity1 a = forumActivity;
        if (!rv.canScrollVertically(1) && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (a.questions.size() > 1) {
                // Loads when the visible children plus the first visible position reach the item
                // count, e.g. 8 + 12 >= 20. isLoading blocks a second request while one is in
                // flight.
                if (a.retryCount + a.scrollPosition >= a.pendingCount && !a.isLoading && a.hasMore) {
                    a.binding.loadMoreLayout.setVisibility(View.VISIBLE);
                    a.isLoading = true;
                    a.pageNumber = a.pageNumber + 1;
                    a.binding.loadingMessageText.setText(CommonUtil.Companion.getLoadingText(a.activity));
                    CommonUtil.Companion.startLoadingAnimation(a.binding.loadingIndicator);
                    a.binding.bottomView.setVisibility(View.GONE);

                    a.loadQuestions();
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        ForumActivity1 a = forumActivity;
        // The counts are refreshed only on downward scrolls, so the load check uses the values
        // from the last such scroll.
        if (dy > 0) {
            a.retryCount = a.layoutManager.getChildCount();
            a.pendingCount = a.layoutManager.getItemCount();
            a.scrollPosition = a.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
