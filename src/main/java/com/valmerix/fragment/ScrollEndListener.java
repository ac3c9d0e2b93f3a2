package com.valmerix.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollEndListener implements NestedScrollView.OnScrollChangeListener {
    public final CategoryFragment fragment;

    public ScrollEndListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    // Loads the next page once the view is scrolled down to its end.
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CategoryFragment categoryFragment = this.fragment;
        View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        // Fires when scrollY reaches child height minus view height, e.g. 2000 - 800 = 1200,
        // while scrolling down; an empty list never pages.
        if (childAt != null && scrollY >= childAt.getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !categoryFragment.loadingFlag && categoryFragment.hasMorePages && categoryFragment.courses.size() > 0) {
            // Set before loading so scroll events during the request trigger nothing.
            categoryFragment.loadingFlag = true;
            categoryFragment.binding.loadMoreProgressBar.setVisibility(View.VISIBLE);
            categoryFragment.pageNumber++;
            CategoryFragment.loadCourses(categoryFragment);
        }
    }
}
