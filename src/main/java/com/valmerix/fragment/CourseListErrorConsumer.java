package com.valmerix.fragment;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed page of the explore course list: the load-more spinner goes away and paging is allowed
 * again, so the next scroll to the end retries the same page.
 */
public final class CourseListErrorConsumer implements Consumer<Throwable> {
    public final CategoryFragment fragment;
    public final int kind;

    public CourseListErrorConsumer(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.loadingFlag = false;
        if (fragment.pageNumber > 0) {
            fragment.pageNumber--;
        }
        fragment.binding.loadMoreProgressBar.setVisibility(View.GONE);
        fragment.binding.progressLayout.setVisibility(View.GONE);
    }
}
