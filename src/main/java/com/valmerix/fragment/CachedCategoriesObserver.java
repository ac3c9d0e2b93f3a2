package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.viewmodels.DiscussTabViewModel;

/**
 * The explore categories read back from the saved list: they fill the screen the same way a fresh
 * response does. Without a saved copy the categories are fetched from the server instead.
 */
public final class CachedCategoriesObserver implements Observer<ExploreCategories> {
    public final CategoryFragment fragment;
    public final DiscussTabViewModel viewModel;
    public final int kind;

    public CachedCategoriesObserver(CategoryFragment fragment, DiscussTabViewModel viewModel, int kind) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(ExploreCategories categories) {
        if (!fragment.isAdded()) {
            return;
        }
        // One value is enough; later saves of the list must not rebuild the screen again.
        viewModel.exploreCategories.removeObserver(this);
        if (categories == null || categories.getGroups() == null || categories.getGroups().isEmpty()) {
            fragment.fetchExploreCategories();
            return;
        }
        CategoryFragment.onCategoriesLoaded(fragment, categories);
    }
}
