/*
 * Handles a tap on a main category in SearchActivity's category list. A real category switches the
 * list to a horizontal strip scrolled to the tapped item, empties and refetches its subcategories,
 * marks it as selected and logs an analytics event. The entry with id "-1" instead restores the
 * full category list as a two-column grid.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.datamodels.Category;

public final class SearchMainCategoryClickListener implements View.OnClickListener {
    public final SearchActivity.SearchCategoryAdapter adapter;
    public final Category category;
    public final SearchActivity.SearchCategoryAdapter.CategoryViewHolder holder;

    public SearchMainCategoryClickListener(SearchActivity.SearchCategoryAdapter adapter, Category data, SearchActivity.SearchCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Category category = this.category;
        // The id comparison ignores case, and "-1" marks the entry that brings back all
        // categories.
        if (!category.getId().equalsIgnoreCase("-1")) {
            // The name is read from the activity's categories list at the holder's current
            // position, not from the bound category; getAdapterPosition gives -1 while the item is
            // being removed, and get(-1) throws.
            this.adapter.activity.selectedCategoryName = this.adapter.activity.categories.get(this.holder.getAdapterPosition()).getName();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.adapter.activity);
            // 0 is LinearLayoutManager.HORIZONTAL.
            layoutManager.setOrientation(0);
            this.adapter.activity.recyclerView.setLayoutManager(layoutManager);
            this.adapter.activity.recyclerView.scrollToPosition(this.holder.getAdapterPosition());
            // The old subcategories are cleared and the adapter refreshed before the fetch, so
            // they are not shown next to the new ones.
            this.adapter.activity.subCategories.clear();
            this.adapter.activity.subCategoryAdapter.f();
            this.adapter.activity.fetchSubCategories(category.getId());
            this.adapter.activity.categoryAdapter.selectedPosition = this.holder.getAdapterPosition();
            this.adapter.activity.categoryAdapter.f();
            Bundle bundle = new Bundle();
            bundle.putString("Cat_Name", this.adapter.activity.selectedCategoryName);
            this.adapter.activity.analytics.logEvent("Main_Category_Click", bundle);
            return;
        }
        // A two-column grid replaces the horizontal strip, and categories is refilled from
        // allCategories.
        GridLayoutManager layoutManager = new GridLayoutManager(this.adapter.activity, 2);
        this.adapter.activity.recyclerView.setLayoutManager(layoutManager);
        this.adapter.activity.categories.clear();
        this.adapter.activity.categories.addAll(this.adapter.activity.allCategories);
        this.adapter.f();
    }
}
