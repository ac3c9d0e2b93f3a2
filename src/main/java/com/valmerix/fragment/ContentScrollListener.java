/*
 * Reveals more of SolutionFragment's expanded list, three items at a time. onScrolled caches the
 * visible, total and first-visible counts on the fragment during downward scrolls.
 * onScrollStateChanged uses those cached values when the list comes to rest at the bottom, so they
 * are only as fresh as the last downward scroll.
 */
package com.valmerix.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentScrollListener extends RecyclerView.OnScrollListener
{
    public final SolutionFragment fragment;

    public ContentScrollListener(final SolutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        if (!recyclerView.canScrollVertically(1) && n == 0) {
            final SolutionFragment fragment = this.fragment;
            // Acts only once the last visible row has reached the adapter's item count.
            if (fragment.visibleItemCount + fragment.firstVisibleItemPosition >= fragment.totalItemCount) {
                // When the adapter already shows every solution there is nothing more to reveal.
                if (fragment.totalItemCount == fragment.displayedSolutions.size()) {
                    return;
                }
                final SolutionFragment fragment2 = this.fragment;
                fragment2.expandedCount += 3;
                final int size = fragment2.displayedSolutions.size();
                final SolutionFragment fragment3 = this.fragment;
                // The shown count is capped at the list size. With 10 solutions and expandedCount
                // 9, expandedCount becomes 12, so visibleCount is set to 10 while expandedCount
                // keeps 12.
                if (fragment3.expandedCount > size) {
                    fragment3.expandedAdapter.visibleCount = size;
                }
                else {
                    fragment3.expandedAdapter.visibleCount = fragment3.expandedCount;
                }
                fragment3.expandedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        if (n2 > 0) {
            final SolutionFragment fragment = this.fragment;
            fragment.visibleItemCount = fragment.expandedLayoutManager.getChildCount();
            this.fragment.totalItemCount = this.fragment.expandedLayoutManager.getItemCount();
            this.fragment.firstVisibleItemPosition = this.fragment.expandedLayoutManager.findFirstVisibleItemPosition();
        }
    }
}
