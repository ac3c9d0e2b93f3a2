package com.valmerix.fragment;

import com.valmerix.R;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.SubCategoryCardAdapter;

/**
 * Back-key handling for CategoryFragment. Each press undoes one level of drilling:
 * sub-categories first, then the category list, then the main grid, and finally the activity's own
 * back.
 */
public final class CategoryBackKeyListener implements View.OnKeyListener {
    public final CategoryFragment owner;

    public CategoryBackKeyListener(CategoryFragment exploreCourseFragment) {
        this.owner = exploreCourseFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        CategoryFragment exploreCourseFragment = this.owner;
        int action = keyEvent.getAction();
        boolean handled = true;
        // Only key-up of KEYCODE_BACK (4) is handled and consumed. Everything else returns false,
        // so the default handling still runs.
        if (action == 1 && keyCode == 4) {
            LinearLayoutManager categoryLayoutManager = (LinearLayoutManager) exploreCourseFragment.binding.categoryRecycler.getLayoutManager();
            LinearLayoutManager subCategoryLayoutManager = (LinearLayoutManager) exploreCourseFragment.binding.subCategoryRecycler.getLayoutManager();
            // Open sub-categories are cleared first. What shows next depends on the notification
            // mode and on whether category items remain.
            if (exploreCourseFragment.subCategories.size() != 0) {
                exploreCourseFragment.subCategories.clear();
                exploreCourseFragment.subCategoryAdapter.refresh();
                if (exploreCourseFragment.categoryNotificationEnabled) {
                    exploreCourseFragment.categoryList.clear();
                    exploreCourseFragment.categoryCoursesAdapter.refresh();
                    exploreCourseFragment.binding.courseList.setVisibility(0);
                } else if (exploreCourseFragment.categoryList.size() != 0) {
                    SubCategoryCardAdapter adapter = exploreCourseFragment.categoryCoursesAdapter;
                    adapter.selectedPosition = -1;
                    adapter.refresh();
                    exploreCourseFragment.getActivity();
                    // Two-column grid. The view is reset in the same way as in the other branches.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.getActivity(), 2);
                    exploreCourseFragment.binding.subCategoryRecycler.setLayoutManager(gridLayoutManager);
                    androidx.compose.animation.core.f.e(exploreCourseFragment.binding.subCategoryRecycler);
                    exploreCourseFragment.binding.subCategoryRecycler.setVisibility(0);
                    exploreCourseFragment.binding.titleText.setText(R.string.select_a_sub_category);
                } else {
                    exploreCourseFragment.binding.searchLayout.setVisibility(8);
                    exploreCourseFragment.binding.courseList.setVisibility(8);
                    exploreCourseFragment.binding.filterLayout.setVisibility(8);
                    exploreCourseFragment.categoryNotificationEnabled = false;
                    exploreCourseFragment.binding.scrollView.scrollTo(0, 0);
                    exploreCourseFragment.binding.categoryLayout.setVisibility(0);
                    exploreCourseFragment.binding.categoryRecycler.setVisibility(8);
                    exploreCourseFragment.categoryList.clear();
                    exploreCourseFragment.categoryCoursesAdapter.refresh();
                    exploreCourseFragment.courses.clear();
                    exploreCourseFragment.userList.clear();
                    exploreCourseFragment.userAdapter.refresh();
                    if (!TextUtils.isEmpty(exploreCourseFragment.searchQuery)) {
                        exploreCourseFragment.binding.titleText.setText(exploreCourseFragment.searchQuery);
                    } else {
                        exploreCourseFragment.binding.titleText.setText(R.string.explore);
                    }
                }
            } else if (subCategoryLayoutManager != null && subCategoryLayoutManager.getOrientation() == 0 && exploreCourseFragment.categoryList.size() != 0) {
                exploreCourseFragment.courses.clear();
                exploreCourseFragment.userList.clear();
                // The name is compared ignoring case, so the literal text must match the category
                // name exactly apart from case.
                if (exploreCourseFragment.selectedCategoryName.equalsIgnoreCase("Entrance Exams")) {
                    exploreCourseFragment.binding.categoryLayout.setVisibility(8);
                }
                exploreCourseFragment.binding.filterLayout.setVisibility(8);
                exploreCourseFragment.userAdapter.refresh();
                if (exploreCourseFragment.categoryNotificationEnabled) {
                    exploreCourseFragment.categoryList.clear();
                    exploreCourseFragment.categoryCoursesAdapter.refresh();
                    exploreCourseFragment.binding.courseList.setVisibility(0);
                } else {
                    SubCategoryCardAdapter adapter = exploreCourseFragment.categoryCoursesAdapter;
                    adapter.selectedPosition = -1;
                    adapter.showAll = true;
                    adapter.refresh();
                    exploreCourseFragment.getActivity();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.getActivity(), 2);
                    exploreCourseFragment.binding.subCategoryRecycler.setLayoutManager(gridLayoutManager);
                    androidx.compose.animation.core.f.e(exploreCourseFragment.binding.subCategoryRecycler);
                    exploreCourseFragment.binding.subCategoryRecycler.setVisibility(0);
                }
                exploreCourseFragment.binding.titleText.setText(R.string.select_a_sub_category);
            } else if (categoryLayoutManager != null && categoryLayoutManager.getOrientation() == 0) {
                exploreCourseFragment.binding.categoryLayout.setVisibility(0);
                exploreCourseFragment.categoryList.clear();
                exploreCourseFragment.categoryCoursesAdapter.refresh();
                CategoryAdapter adapter = exploreCourseFragment.mainCategoryAdapter;
                adapter.selectedPosition = -1;
                adapter.showAll = true;
                adapter.refresh();
                exploreCourseFragment.getActivity();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.getActivity(), 2);
                exploreCourseFragment.binding.categoryRecycler.setLayoutManager(gridLayoutManager);
                androidx.compose.animation.core.f.e(exploreCourseFragment.binding.categoryRecycler);
                exploreCourseFragment.binding.titleText.setText(R.string.explore);
                exploreCourseFragment.binding.categoryRecycler.setVisibility(0);
            } else if (exploreCourseFragment.defaultSelection && exploreCourseFragment.getActivity() != null) {
                exploreCourseFragment.getActivity().onBackPressed();
            } else if (exploreCourseFragment.binding.searchLayout.getVisibility() == 0) {
                exploreCourseFragment.binding.searchLayout.setVisibility(8);
                exploreCourseFragment.binding.courseList.setVisibility(8);
                exploreCourseFragment.binding.filterLayout.setVisibility(8);
                exploreCourseFragment.categoryNotificationEnabled = false;
                exploreCourseFragment.binding.scrollView.scrollTo(0, 0);
                exploreCourseFragment.binding.categoryLayout.setVisibility(0);
                exploreCourseFragment.binding.categoryRecycler.setVisibility(8);
                exploreCourseFragment.categoryList.clear();
                exploreCourseFragment.categoryCoursesAdapter.refresh();
                exploreCourseFragment.courses.clear();
                exploreCourseFragment.userList.clear();
                exploreCourseFragment.userAdapter.refresh();
                if (!TextUtils.isEmpty(exploreCourseFragment.searchQuery)) {
                    exploreCourseFragment.binding.titleText.setText(exploreCourseFragment.searchQuery);
                } else {
                    exploreCourseFragment.binding.titleText.setText(R.string.explore);
                }
            } else if (exploreCourseFragment.getActivity() != null) {
                exploreCourseFragment.getActivity().onBackPressed();
            }
            return handled;
        }
        handled = false;
        return handled;
    }
}
