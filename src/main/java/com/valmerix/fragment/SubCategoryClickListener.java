package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.TripleValueCallback;

/**
 * A tap on a sub category chip of the explore screen: the chip becomes the selected one and the
 * course list starts over from the first page of that category.
 */
public final class SubCategoryClickListener implements TripleValueCallback {
    public final CategoryFragment fragment;

    public SubCategoryClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int position, String catId, String catName) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.subCategoryAdapter.selectedPosition = position;
        fragment.subCategoryAdapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", catName);
        if (fragment.firebaseAnalytics != null) {
            fragment.firebaseAnalytics.logEvent("ExploreScr_subCategory_click", bundle);
        }
        fragment.exploreCategoryId = catId;
        fragment.pendingCategoryName = catName;
        fragment.pageNumber = 0;
        fragment.hasMorePages = true;
        fragment.courses.clear();
        fragment.binding.progressLayout.setVisibility(View.VISIBLE);
        CategoryFragment.fetchCourseList(fragment);
    }
}
