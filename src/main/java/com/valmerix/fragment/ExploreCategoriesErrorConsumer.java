package com.valmerix.fragment;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The explore categories could not be fetched: the loading views are hidden and the empty layout
 * is shown, so the screen does not stay on a spinner.
 */
public final class ExploreCategoriesErrorConsumer implements Consumer<Throwable> {
    public final CategoryFragment fragment;
    public final int kind;

    public ExploreCategoriesErrorConsumer(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.progressLayout.setVisibility(View.GONE);
        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
