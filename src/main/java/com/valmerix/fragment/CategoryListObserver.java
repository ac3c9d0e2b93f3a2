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

/**
 * Applies a join-course response to the explore screen: with no categories it shows a flat course
 * list, otherwise it rebuilds the sub-category grid.
 */
public final class CategoryListObserver implements Observer {
    public final CategoryFragment fragment;

    public CategoryListObserver(CategoryFragment exploreCourseFragment) {
        this.fragment = exploreCourseFragment;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable th) {
        CategoryFragment exploreCourseFragment = this.fragment;
        exploreCourseFragment.binding.progressBar.setVisibility(8);
        // Both flags are cleared on failure so that a later scroll or retry can request again.
        exploreCourseFragment.isFirstLoad = false;
        exploreCourseFragment.loadingFlag = false;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object obj) {
        JoinCourseResponse joinCourseResponse = (JoinCourseResponse) obj;
        CategoryFragment exploreCourseFragment = this.fragment;
        exploreCourseFragment.binding.progressBar.setVisibility(8);
        exploreCourseFragment.isFirstLoad = joinCourseResponse.isFirstLoad();
        exploreCourseFragment.loadingFlag = false;
        // An empty or null category list means a leaf category: its courses are shown directly.
        if (joinCourseResponse.getCategories() == null || joinCourseResponse.getCategories().size() == 0) {
            if (joinCourseResponse.getCourses() == null || joinCourseResponse.getCourses().size() == 0) {
                // With neither categories nor courses, nothing is changed beyond hiding the
                // progress bar.
                return;
            }
            exploreCourseFragment.loadingFlag = false;
            exploreCourseFragment.isFirstLoad = joinCourseResponse.isFirstLoad();
            if (exploreCourseFragment.binding.contentLayout.getVisibility() == 8) {
                exploreCourseFragment.binding.contentLayout.setVisibility(0);
            }
            if (exploreCourseFragment.categoryNotificationEnabled) {
                // addAll with the list as its own argument appends a copy of its current items,
                // doubling its size.
                ArrayList arrayList = exploreCourseFragment.categoryList;
                arrayList.addAll(arrayList);
                exploreCourseFragment.categoryCoursesAdapter.notifyDataSetChanged();
                exploreCourseFragment.binding.notificationLayout.setVisibility(8);
            }
            exploreCourseFragment.getActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
            linearLayoutManager.setOrientation(0);
            exploreCourseFragment.binding.rvCategories.setLayoutManager(linearLayoutManager);
            exploreCourseFragment.binding.rvCategories.scrollToPosition(exploreCourseFragment.pageCounter);
            // The category strip is hidden in the leaf-course view.
            exploreCourseFragment.binding.rvCategories.setVisibility(8);
            SubCategoryCardAdapter categoryCoursesAdapter = exploreCourseFragment.categoryCoursesAdapter;
            categoryCoursesAdapter.selectedPosition = exploreCourseFragment.pageCounter;
            categoryCoursesAdapter.expanded = false;
            categoryCoursesAdapter.notifyDataSetChanged();
            exploreCourseFragment.subCategories.clear();
            SubCategoryAdapter subCategoryAdapter = exploreCourseFragment.subCategoryAdapter;
            if (subCategoryAdapter != null) {
                subCategoryAdapter.notifyDataSetChanged();
            }
            TextView textView = exploreCourseFragment.binding.tvTitle;
            androidx.compose.animation.a.h("All ", exploreCourseFragment.pendingCategoryName, " Courses", textView);
            exploreCourseFragment.binding.emptyLayout.setVisibility(8);
            exploreCourseFragment.binding.bottomLayout.setVisibility(8);
            exploreCourseFragment.binding.emptyLayout.setVisibility(8);
            // pageNumber 0 is the first page, so old results are dropped; later pages append to
            // userList.
            if (exploreCourseFragment.pageNumber == 0) {
                exploreCourseFragment.courses.clear();
                exploreCourseFragment.userList.clear();
            }
            exploreCourseFragment.userList.addAll(joinCourseResponse.getCourses());
            exploreCourseFragment.userList.size();
            RecyclerView.Adapter userAdapter = exploreCourseFragment.userAdapter;
            if (userAdapter != null) {
                userAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // From here on the response has categories: they replace the sub-categories and the course
        // list is emptied.
        exploreCourseFragment.binding.contentLayout.setVisibility(0);
        if (exploreCourseFragment.categoryNotificationEnabled) {
            exploreCourseFragment.binding.notificationLayout.setVisibility(8);
        }
        if (exploreCourseFragment.subCategories.size() == 0) {
            if (exploreCourseFragment.categoryList.size() == 0) {
                exploreCourseFragment.binding.tvTitle.setText(R.string.select_a_sub_category);
            } else {
                exploreCourseFragment.getActivity();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                linearLayoutManager.setOrientation(0);
                exploreCourseFragment.binding.rvCategories.setLayoutManager(linearLayoutManager);
                exploreCourseFragment.binding.rvCategories.scrollToPosition(exploreCourseFragment.pageCounter);
                SubCategoryCardAdapter categoryCoursesAdapter = exploreCourseFragment.categoryCoursesAdapter;
                categoryCoursesAdapter.selectedPosition = exploreCourseFragment.pageCounter;
                categoryCoursesAdapter.notifyDataSetChanged();
                exploreCourseFragment.binding.tvTitle.setText(R.string.select_a_sub_category);
            }
        } else {
            exploreCourseFragment.getActivity();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
            exploreCourseFragment.binding.rvSubCategories.setLayoutManager(gridLayoutManager);
            exploreCourseFragment.binding.rvSubCategories.scrollToPosition(exploreCourseFragment.pageCounter);
            SubCategoryAdapter subCategoryAdapter = exploreCourseFragment.subCategoryAdapter;
            subCategoryAdapter.selectedPosition = exploreCourseFragment.pageCounter;
            subCategoryAdapter.notifyDataSetChanged();
        }
        exploreCourseFragment.subCategories.clear();
        Iterator<CategoryInfo> it = joinCourseResponse.getCategories().iterator();
        while (it.hasNext()) {
            CategoryInfo next = it.next();
            exploreCourseFragment.subCategories.add(new Category(next.getId(), next.getOrderBy(), next.getCategoryTitle(), next.getImageUrl()));
        }
        exploreCourseFragment.courses.clear();
        exploreCourseFragment.userList.clear();
        exploreCourseFragment.binding.emptyLayout.setVisibility(8);
        RecyclerView.Adapter userAdapter = exploreCourseFragment.userAdapter;
        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }
        // -1 leaves no sub-category selected after the rebuild.
        exploreCourseFragment.subCategoryAdapter.selectedPosition = -1;
        exploreCourseFragment.subCategoryAdapter.notifyDataSetChanged();
        exploreCourseFragment.getActivity();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
        exploreCourseFragment.binding.rvSubCategories.setLayoutManager(gridLayoutManager);
        androidx.compose.animation.core.f.e(exploreCourseFragment.binding.rvSubCategories);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
    }
}
