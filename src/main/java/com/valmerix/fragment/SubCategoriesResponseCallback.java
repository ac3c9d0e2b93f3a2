/*
 * Fills a category screen from the grouped sub-category list returned by the
 * "GetSubCategoriesListDivided" request. An empty reply or a fragment that is no longer added
 * leaves the screen as it was, and errors are ignored. With more than one group it shows an
 * expandable list with all groups expanded, and picking a child resets paging and loads that
 * category's courses. With exactly one group it hides that list and shows the group's categories
 * in a two-column grid.
 */
package com.valmerix.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.activity.ExpandGroupClickListener;
import com.valmerix.adapter.SubCategoryCardAdapter;
import com.valmerix.adapter.ExpandableCategoryAdapter;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class SubCategoriesResponseCallback extends ResponseResolver<ArrayList<CategoryGroup>> {
    public final CategoryFragment fragment;
    public SubCategoriesResponseCallback(CategoryFragment categoryFragment, FragmentActivity activity, String apiParam) {
        super(activity, false, "GetSubCategoriesListDivided", apiParam);
        this.fragment = categoryFragment;
    }
    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(ArrayList<CategoryGroup> groups) {
        if (groups.size() == 0) {
            return;
        }
        CategoryFragment categoryFragment = fragment;
        // isAdded() guards the binding and requireContext() use below, because requireContext()
        // throws once the fragment has detached.
        if (categoryFragment.isAdded()) {
            if (groups.size() > 1) {
                TripleValueCallback callback = new TripleValueCallback() {
                    @Override
                    public final void onResult(int position, String catId, String catName) {
                        SubCategoriesResponseCallback outer = SubCategoriesResponseCallback.this;
                        CategoryFragment target = outer.fragment;
                        target.selectedSection = "Entrance Exams";
                        target.binding.progressLayout.setVisibility(0);
                        CategoryFragment current = outer.fragment;
                        // Selecting a different category drops the courses of the previous one
                        if (position != current.categoryCoursesAdapter.selectedPosition) {
                            current.selectedCourses.clear();
                            current.selectedCoursesAdapter.notifyDataSetChanged();
                        }
                        Bundle bundle = androidx.compose.animation.core.i0.h("Cat_Name", catName);
                        current.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll", bundle);
                        // When the view is not ready, the analytics event is still logged but the
                        // selection is not stored and no load starts.
                        if (current.isViewReady) {
                            current.selectedCatId = catId;
                            current.selectedCatName = catName;
                            current.selectedCatPosition = position;
                            // Paging restarts at 0 so loadCategoryCourses fetches the first page
                            // of the newly chosen category.
                            current.pageIndex = 0;
                            CategoryFragment.loadCategoryCourses(current);
                        }
                    }
                };
                categoryFragment.expandableAdapter = new ExpandableCategoryAdapter(groups, categoryFragment.requireContext(), callback);
                categoryFragment.binding.expandableListView.setVisibility(0);
                categoryFragment.categoryNotificationEnabled = true;
                categoryFragment.binding.expandableListView.setOnGroupClickListener(new ExpandGroupClickListener());
                categoryFragment.binding.expandableListView.setAdapter(categoryFragment.expandableAdapter);
                // Groups are expanded only after setAdapter, because expandGroup works on the
                // adapter the list already holds.
                for (int i = 0; i < categoryFragment.expandableAdapter.getGroupCount(); i++) {
                    categoryFragment.binding.expandableListView.expandGroup(i);
                }
                return;
            }
            // Single-group case: the expandable list is hidden, categoryNotificationEnabled is
            // cleared, and only groups.get(0) is used.
            categoryFragment.binding.expandableListView.setVisibility(8);
            categoryFragment.categoryNotificationEnabled = false;
            ArrayList<Category> categories = groups.get(0).getCategories();
            // An empty first group returns after hiding the list, so the grid and the existing
            // lists stay as they were.
            if (categories.size() == 0) {
                return;
            }
            // categoryList is replaced, while userList and courses are emptied and the header is
            // hidden, so the grid shows only the new categories.
            categoryFragment.categoryList.clear();
            categoryFragment.categoryList.addAll(categories);
            categoryFragment.userList.clear();
            categoryFragment.courses.clear();
            categoryFragment.binding.headerLayout.setVisibility(8);
            categoryFragment.userAdapter.notifyDataSetChanged();
            categoryFragment.getActivity();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
            categoryFragment.binding.categoryRecyclerView.setLayoutManager(gridLayoutManager);
            androidx.compose.animation.core.f.e(categoryFragment.binding.categoryRecyclerView);
            categoryFragment.binding.categoryRecyclerView.setVisibility(0);
            SubCategoryCardAdapter adapter = categoryFragment.categoryCoursesAdapter;
            // The card adapter is reset to no selection (-1) and isCategoryMode is set before one
            // full refresh redraws it with the new list.
            adapter.selectedPosition = -1;
            adapter.isCategoryMode = true;
            adapter.notifyDataSetChanged();
        }
    }
}
