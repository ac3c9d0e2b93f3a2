/*
 * Decides which drill-down level the category screen is showing by reading CategoryFragment's
 * public state directly: whether subCategories or categoryList hold items, whether a recycler's
 * LinearLayoutManager is horizontal (orientation 0), and the flags categoryNotificationEnabled and
 * defaultSelection. It then clears the matching lists, refreshes their adapters and restores
 * views, layout managers and the title. The listener holds no state of its own, so all the state
 * it relies on lives in the fragment and must stay consistent with how the fragment drills down.
 */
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
    /**
     * Fragment whose lists, adapters, flags and binding this listener reads and changes in place;
     * set once by the constructor.
     */
    public final CategoryFragment owner;

    public CategoryBackKeyListener(CategoryFragment categoryFragment) {
        this.owner = categoryFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        CategoryFragment categoryFragment = this.owner;
        int action = keyEvent.getAction();
        boolean handled = true;
        if (action == 1 && keyCode == 4) {
            // Both casts assume LinearLayoutManager; GridLayoutManager subclasses it, so the grids
            // restored below pass too, and they report the default vertical orientation, which is
            // how the branches at 71 and 95 tell a horizontal strip from a restored grid.
            LinearLayoutManager categoryLayoutManager = (LinearLayoutManager) categoryFragment.binding.categoryRecycler.getLayoutManager();
            LinearLayoutManager subCategoryLayoutManager = (LinearLayoutManager) categoryFragment.binding.subCategoryRecycler.getLayoutManager();
            // A non-empty sub-category list means the deepest level is showing; it is emptied
            // before the branch decides where to land.
            if (categoryFragment.subCategories.size() != 0) {
                categoryFragment.subCategories.clear();
                categoryFragment.subCategoryAdapter.refresh();
                // With categoryNotificationEnabled set, the categories are dropped as well and the
                // course list is shown instead of a category grid.
                if (categoryFragment.categoryNotificationEnabled) {
                    categoryFragment.categoryList.clear();
                    categoryFragment.categoryCoursesAdapter.refresh();
                    categoryFragment.binding.courseList.setVisibility(0);
                } else if (categoryFragment.categoryList.size() != 0) {
                    // Categories still loaded: the selection is reset to -1 and the sub-category
                    // recycler becomes a 2-column grid again, so the next press falls through the
                    // orientation test at 71.
                    SubCategoryCardAdapter adapter = categoryFragment.categoryCoursesAdapter;
                    adapter.selectedPosition = -1;
                    adapter.refresh();
                    categoryFragment.getActivity();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.getActivity(), 2);
                    categoryFragment.binding.subCategoryRecycler.setLayoutManager(gridLayoutManager);
                    androidx.compose.animation.core.f.e(categoryFragment.binding.subCategoryRecycler);
                    categoryFragment.binding.subCategoryRecycler.setVisibility(0);
                    categoryFragment.binding.titleText.setText(R.string.select_a_sub_category);
                } else {
                    // No categories left: the same full reset as the search branch at 111, back to
                    // the top-level category layout.
                    categoryFragment.binding.searchLayout.setVisibility(8);
                    categoryFragment.binding.courseList.setVisibility(8);
                    categoryFragment.binding.filterLayout.setVisibility(8);
                    categoryFragment.categoryNotificationEnabled = false;
                    // Scrolls the page back to its top so the restored layout starts from the top.
                    categoryFragment.binding.scrollView.scrollTo(0, 0);
                    categoryFragment.binding.categoryLayout.setVisibility(0);
                    categoryFragment.binding.categoryRecycler.setVisibility(8);
                    categoryFragment.categoryList.clear();
                    categoryFragment.categoryCoursesAdapter.refresh();
                    categoryFragment.courses.clear();
                    categoryFragment.userList.clear();
                    categoryFragment.userAdapter.refresh();
                    // The title keeps the last search query when there is one, otherwise it shows
                    // the explore string.
                    if (!TextUtils.isEmpty(categoryFragment.searchQuery)) {
                        categoryFragment.binding.titleText.setText(categoryFragment.searchQuery);
                    } else {
                        categoryFragment.binding.titleText.setText(R.string.explore);
                    }
                }
            } else if (subCategoryLayoutManager != null && subCategoryLayoutManager.getOrientation() == 0 && categoryFragment.categoryList.size() != 0) {
                categoryFragment.courses.clear();
                categoryFragment.userList.clear();
                // selectedCategoryName must be non-null here, or equalsIgnoreCase throws; the
                // match ignores case.
                if (categoryFragment.selectedCategoryName.equalsIgnoreCase("Entrance Exams")) {
                    categoryFragment.binding.categoryLayout.setVisibility(8);
                }
                categoryFragment.binding.filterLayout.setVisibility(8);
                categoryFragment.userAdapter.refresh();
                if (categoryFragment.categoryNotificationEnabled) {
                    categoryFragment.categoryList.clear();
                    categoryFragment.categoryCoursesAdapter.refresh();
                    categoryFragment.binding.courseList.setVisibility(0);
                } else {
                    SubCategoryCardAdapter adapter = categoryFragment.categoryCoursesAdapter;
                    adapter.selectedPosition = -1;
                    // Both the cleared selection and showAll are set before refresh so the adapter
                    // rebuilds with them.
                    adapter.showAll = true;
                    adapter.refresh();
                    categoryFragment.getActivity();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.getActivity(), 2);
                    categoryFragment.binding.subCategoryRecycler.setLayoutManager(gridLayoutManager);
                    androidx.compose.animation.core.f.e(categoryFragment.binding.subCategoryRecycler);
                    categoryFragment.binding.subCategoryRecycler.setVisibility(0);
                }
                categoryFragment.binding.titleText.setText(R.string.select_a_sub_category);
            } else if (categoryLayoutManager != null && categoryLayoutManager.getOrientation() == 0) {
                categoryFragment.binding.categoryLayout.setVisibility(0);
                categoryFragment.categoryList.clear();
                categoryFragment.categoryCoursesAdapter.refresh();
                CategoryAdapter adapter = categoryFragment.mainCategoryAdapter;
                adapter.selectedPosition = -1;
                adapter.showAll = true;
                adapter.refresh();
                categoryFragment.getActivity();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(owner.getActivity(), 2);
                categoryFragment.binding.categoryRecycler.setLayoutManager(gridLayoutManager);
                androidx.compose.animation.core.f.e(categoryFragment.binding.categoryRecycler);
                categoryFragment.binding.titleText.setText(R.string.explore);
                categoryFragment.binding.categoryRecycler.setVisibility(0);
            } else if (categoryFragment.defaultSelection && categoryFragment.getActivity() != null) {
                categoryFragment.getActivity().onBackPressed();
            } else if (categoryFragment.binding.searchLayout.getVisibility() == 0) {
                categoryFragment.binding.searchLayout.setVisibility(8);
                categoryFragment.binding.courseList.setVisibility(8);
                categoryFragment.binding.filterLayout.setVisibility(8);
                categoryFragment.categoryNotificationEnabled = false;
                categoryFragment.binding.scrollView.scrollTo(0, 0);
                categoryFragment.binding.categoryLayout.setVisibility(0);
                categoryFragment.binding.categoryRecycler.setVisibility(8);
                categoryFragment.categoryList.clear();
                categoryFragment.categoryCoursesAdapter.refresh();
                categoryFragment.courses.clear();
                categoryFragment.userList.clear();
                categoryFragment.userAdapter.refresh();
                if (!TextUtils.isEmpty(categoryFragment.searchQuery)) {
                    categoryFragment.binding.titleText.setText(categoryFragment.searchQuery);
                } else {
                    categoryFragment.binding.titleText.setText(R.string.explore);
                }
            } else if (categoryFragment.getActivity() != null) {
                // Last resort; if the fragment is detached nothing happens, yet the event is still
                // reported as handled.
                categoryFragment.getActivity().onBackPressed();
            }
            return handled;
        }
        // Any key other than a back key-up is left to other handlers.
        handled = false;
        return handled;
    }
}
