package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.Category;

/**
 * Click on a category row: logs the title, then opens it as a sub-category or a category depending
 * on the screen's mode.
 */
public final class SearchSubCategoryClickListener implements View.OnClickListener {
    public final SearchActivity.CategoryAdapter adapter;
    public final Category category;
    public final SearchActivity.CategoryAdapter.ViewHolder holder;

    public SearchSubCategoryClickListener(SearchActivity.CategoryAdapter categoryAdapter, Category category2, SearchActivity.CategoryAdapter.ViewHolder viewHolder) {
        this.adapter = categoryAdapter;
        this.category = category2;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", this.category.getTitle());
        this.adapter.activity.firebaseAnalytics.logEvent("Child_Category_Click", bundle);
        if (this.adapter.activity.isSubCategoryMode) {
            String id = this.category.getId();
            this.category.getTitle();
            // The holder position is read at click time, so it reflects the row's current place in
            // the list.
            SearchActivity.openSubCategory(this.adapter.activity, id, this.holder.getAdapterPosition());
        } else {
            this.adapter.activity.openCategory(this.holder.getAdapterPosition(), this.category.getId(), this.category.getTitle());
        }
    }
}
