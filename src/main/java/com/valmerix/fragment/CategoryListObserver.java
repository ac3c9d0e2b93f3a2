/*
 * Applies the response of a category request to CategoryFragment. onNext first hides the progress
 * bar and takes isFirstLoad from the response. If the response has no sub-categories but has
 * courses, the fragment switches to a course list under an "All ... Courses" title, appending the
 * page or replacing the list on page zero. If it has sub-categories, it rebuilds subCategories
 * from them, clears the courses and shows them in a two-column grid. onError hides the progress
 * bar and clears both flags; onSubscribe and onComplete do nothing.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.SubCategoryCardAdapter;
import com.valmerix.adapter.SubCategoryAdapter;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryInfo;
import com.valmerix.datamodels.JoinCourseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryListObserver implements Observer {
    public final CategoryFragment fragment;

    public CategoryListObserver(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable th) {
        CategoryFragment categoryFragment = this.fragment;
        // 8 is View.GONE and 0, used below, is View.VISIBLE.
        categoryFragment.binding.progressBar.setVisibility(8);
        categoryFragment.isFirstLoad = false;
        categoryFragment.loadingFlag = false;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object obj) {
        JoinCourseResponse joinCourseResponse = (JoinCourseResponse) obj;
        CategoryFragment categoryFragment = this.fragment;
        categoryFragment.binding.progressBar.setVisibility(8);
        categoryFragment.isFirstLoad = joinCourseResponse.isFirstLoad();
        categoryFragment.loadingFlag = false;
        // Leaf branch: no sub-categories came back, so the courses in the response are shown
        // instead.
        if (joinCourseResponse.getCategories() == null || joinCourseResponse.getCategories().size() == 0) {
            if (joinCourseResponse.getCourses() == null || joinCourseResponse.getCourses().size() == 0) {
                // With neither categories nor courses, the progress bar stays hidden and the flags
                // stay updated, but the lists and layouts are left as they were.
                return;
            }
            categoryFragment.loadingFlag = false;
            categoryFragment.isFirstLoad = joinCourseResponse.isFirstLoad();
            if (categoryFragment.binding.contentLayout.getVisibility() == 8) {
                categoryFragment.binding.contentLayout.setVisibility(0);
            }
            if (categoryFragment.categoryNotificationEnabled) {
                // The strip takes the sub-categories, which the leaf view clears below.
                ArrayList arrayList = categoryFragment.categoryList;
                arrayList.addAll(categoryFragment.subCategories);
                categoryFragment.categoryCoursesAdapter.notifyDataSetChanged();
                categoryFragment.binding.notificationLayout.setVisibility(8);
            }
            categoryFragment.getActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
            // Orientation 0 is horizontal, giving a single-row strip of categories.
            linearLayoutManager.setOrientation(0);
            categoryFragment.binding.rvCategories.setLayoutManager(linearLayoutManager);
            // pageCounter serves both as the scroll target and as the adapter's selected index, so
            // the strip scrolls to the item it highlights.
            categoryFragment.binding.rvCategories.scrollToPosition(categoryFragment.pageCounter);
            // The strip is configured and then hidden in the leaf view.
            categoryFragment.binding.rvCategories.setVisibility(8);
            SubCategoryCardAdapter categoryCoursesAdapter = categoryFragment.categoryCoursesAdapter;
            categoryCoursesAdapter.selectedPosition = categoryFragment.pageCounter;
            // The card adapter is collapsed in the leaf view.
            categoryCoursesAdapter.expanded = false;
            categoryCoursesAdapter.notifyDataSetChanged();
            categoryFragment.subCategories.clear();
            SubCategoryAdapter subCategoryAdapter = categoryFragment.subCategoryAdapter;
            if (subCategoryAdapter != null) {
                subCategoryAdapter.notifyDataSetChanged();
            }
            TextView textView = categoryFragment.binding.tvTitle;
            androidx.compose.animation.a.h("All ", categoryFragment.pendingCategoryName, " Courses", textView);
            categoryFragment.binding.emptyLayout.setVisibility(8);
            categoryFragment.binding.bottomLayout.setVisibility(8);
            categoryFragment.binding.emptyLayout.setVisibility(8);
            // Page 0 starts a new listing, so earlier courses are dropped; any later page appends
            // its courses to userList.
            if (categoryFragment.pageNumber == 0) {
                categoryFragment.courses.clear();
                categoryFragment.userList.clear();
            }
            categoryFragment.userList.addAll(joinCourseResponse.getCourses());
            categoryFragment.userList.size();
            RecyclerView.Adapter userAdapter = categoryFragment.userAdapter;
            if (userAdapter != null) {
                userAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Sub-category branch: the response carries the children of the chosen category.
        categoryFragment.binding.contentLayout.setVisibility(0);
        if (categoryFragment.categoryNotificationEnabled) {
            categoryFragment.binding.notificationLayout.setVisibility(8);
        }
        // Reads subCategories before it is rebuilt below, so the layout chosen here depends on the
        // previous response.
        if (categoryFragment.subCategories.size() == 0) {
            // With no previous sub-categories and no categories on screen, only the prompt title
            // is set.
            if (categoryFragment.categoryList.size() == 0) {
                categoryFragment.binding.tvTitle.setText(R.string.select_a_sub_category);
            } else {
                categoryFragment.getActivity();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                linearLayoutManager.setOrientation(0);
                categoryFragment.binding.rvCategories.setLayoutManager(linearLayoutManager);
                categoryFragment.binding.rvCategories.scrollToPosition(categoryFragment.pageCounter);
                SubCategoryCardAdapter categoryCoursesAdapter = categoryFragment.categoryCoursesAdapter;
                categoryCoursesAdapter.selectedPosition = categoryFragment.pageCounter;
                categoryCoursesAdapter.notifyDataSetChanged();
                categoryFragment.binding.tvTitle.setText(R.string.select_a_sub_category);
            }
        } else {
            // Previous sub-categories existed: the grid scrolls to and selects pageCounter before
            // its contents are replaced.
            categoryFragment.getActivity();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
            categoryFragment.binding.rvSubCategories.setLayoutManager(gridLayoutManager);
            categoryFragment.binding.rvSubCategories.scrollToPosition(categoryFragment.pageCounter);
            SubCategoryAdapter subCategoryAdapter = categoryFragment.subCategoryAdapter;
            subCategoryAdapter.selectedPosition = categoryFragment.pageCounter;
            subCategoryAdapter.notifyDataSetChanged();
        }
        // Each CategoryInfo becomes a Category carrying its id, order, title and image URL, kept
        // in response order.
        categoryFragment.subCategories.clear();
        Iterator<CategoryInfo> it = joinCourseResponse.getCategories().iterator();
        while (it.hasNext()) {
            CategoryInfo next = it.next();
            categoryFragment.subCategories.add(new Category(next.getId(), next.getOrderBy(), next.getCategoryTitle(), next.getImageUrl()));
        }
        // Courses from an earlier leaf view are cleared together with userList, and the course
        // adapter is refreshed if present.
        categoryFragment.courses.clear();
        categoryFragment.userList.clear();
        categoryFragment.binding.emptyLayout.setVisibility(8);
        RecyclerView.Adapter userAdapter = categoryFragment.userAdapter;
        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }
        // -1 marks no item as selected and overrides any pageCounter selection set earlier in this
        // call, so the new grid starts with no highlight.
        categoryFragment.subCategoryAdapter.selectedPosition = -1;
        categoryFragment.subCategoryAdapter.notifyDataSetChanged();
        categoryFragment.getActivity();
        // A new two-column grid manager replaces whichever manager was set above.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
        categoryFragment.binding.rvSubCategories.setLayoutManager(gridLayoutManager);
        androidx.compose.animation.core.f.e(categoryFragment.binding.rvSubCategories);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
    }
}
