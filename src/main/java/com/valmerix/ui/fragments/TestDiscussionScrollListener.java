/*
 * Drives paging and the footer of the test discussion list: onScrolled stores the layout manager's
 * counts on the fragment, and onScrollStateChanged uses them to show the bottom layout or to
 * request the next page once scrolling settles at the end of the list.
 */
package com.valmerix.ui.fragments;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TestDiscussionScrollListener extends RecyclerView.OnScrollListener {
    public final TestDiscussionFragment fragment;

    public TestDiscussionScrollListener(TestDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        int visibleItemCount = fragment.visibleItemCount;
        int pastVisibleItems = fragment.pastVisibleItems;
        if (!fragment.isPaginationEnabled) {
            // Counts come from the last downward scroll; with pagination off, six or more seen or
            // passed items show bottomLayout (VISIBLE) and hide the load-more spinner (GONE).
            if (visibleItemCount + pastVisibleItems >= 6) {
                ((LinearLayout) fragment.binding.bottomLayout).setVisibility(0);
                ((ProgressBar) fragment.binding.loadMoreProgressBar).setVisibility(8);
            } else if (((LinearLayout) fragment.binding.bottomLayout).getVisibility() != 0) {
                ((LinearLayout) fragment.binding.bottomLayout).setVisibility(8);
            }
        }
        // Request the next page once the list has come to rest at its end
        if (!recyclerView.canScrollVertically(1) && newState == 0 && fragment.results.size() > 1
                && fragment.visibleItemCount + fragment.pastVisibleItems >= fragment.totalItemCount && !fragment.isLoading) {
            // Example: 5 visible plus 15 passed against 20 total meets the end check; isLoading is
            // set before loading so later settle events fail the !isLoading test.
            if (fragment.hasMoreData && fragment.isPaginationEnabled) {
                fragment.isLoading = true;
                fragment.pageNumber++;
                fragment.loadDiscussions(fragment.selectedTestIndex);
                ((ProgressBar) fragment.binding.loadMoreProgressBar).setVisibility(0);
            }
            boolean hasMoreData = fragment.hasMoreData;
            boolean isLoading = fragment.isLoading;
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls refresh the counts, so after scrolling up they keep their last
        // downward values.
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            fragment.pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
