/*
 * Tracks downward scrolling of a list in AttemptedTestFragment. Each downward scroll stores the
 * layout manager's current child count in the fragment's shared pendingRequestCount field, and an
 * idle stop at the bottom of the list reads that field.
 */
package com.valmerix.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class AttemptedTestScrollListener extends RecyclerView.OnScrollListener
{
    public final AttemptedTestFragment fragment;

    public AttemptedTestScrollListener(final AttemptedTestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        if (!recyclerView.canScrollVertically(1) && n == 0) {
            final int n2 = this.fragment.pendingRequestCount;
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        // n2 is the vertical scroll delta, so only downward movement updates the count.
        if (n2 > 0) {
            final AttemptedTestFragment fragment = this.fragment;
            fragment.pendingRequestCount = fragment.layoutManager.getChildCount();
            fragment.layoutManager.getItemCount();
            fragment.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
