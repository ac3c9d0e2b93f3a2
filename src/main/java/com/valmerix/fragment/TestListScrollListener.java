package com.valmerix.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll of a tests list: at its end the next page of attempted tests is requested, or the
 * unattempted tests page counter moves on while more can be loaded.
 */
public final class TestListScrollListener extends RecyclerView.OnScrollListener {
    public final Fragment fragment;

    public TestListScrollListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (state != 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        if (fragment instanceof AttemptedTestFragment) {
            ((AttemptedTestFragment) fragment).fetchAttemptedTests();
        } else if (fragment instanceof UnAttemptedTestFragment) {
            UnAttemptedTestFragment tests = (UnAttemptedTestFragment) fragment;
            if (tests.canLoadMore && tests.testAdapter != null) {
                tests.testAdapter.notifyDataSetChanged();
            }
        }
    }
}
