/*
 * Handles a tap on a category row in SearchActivity. It shows the loading layout, clears old
 * results when a different row is tapped and logs the category name. Then it either loads
 * subcategories or loads the category itself, depending on the activity's isSubCategoryMode.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final SearchActivity.CategoryAdapter holder;
    public final Category category;
    public final SearchActivity.CategoryAdapter.ViewHolder viewHolder;

    public CategoryClickListener(SearchActivity.CategoryAdapter adapter, SearchActivity.CategoryAdapter.ViewHolder categoryViewHolder, Category category) {
        this.holder = adapter;
        this.viewHolder = categoryViewHolder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity2 = this.holder.activity;
        // selectedCategoryType is only written when the adapter is in entrance-exam mode;
        // otherwise the activity keeps its previous value.
        if (this.holder.isEntranceExam)
            activity2.selectedCategoryType = "Entrance Exams";
        // 0 is View.VISIBLE.
        activity2.loadingLayout.setVisibility(0);

        RecyclerView.ViewHolder holder = this.viewHolder;
        // Tapping the row that is already selected keeps the current results; any other position
        // empties searchResults before the new load.
        if (holder.getAdapterPosition() != activity2.categoriesAdapter.selectedPosition) {
            activity2.searchResults.clear();
            activity2.searchResultsAdapter.f();
        }

        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", this.category.getName());
        activity2.firebaseAnalytics.logEvent("SearchScr_category_click", bundle);

        // Both branches pass the row's current adapter position, so the activity can track which
        // row the load belongs to.
        if (this.holder.activity.isSubCategoryMode) {
            String categoryId = category.getId();
            category.getName();
            SearchActivity.loadSubCategories(activity2, categoryId, holder.getAdapterPosition());
        } else {
            this.holder.activity.loadCategory(holder.getAdapterPosition(), this.category.getId(), this.category.getName());
        }
    }
}
