/*
 * Click listener bound to one category row: a tap reads the category's id and name and hands them,
 * together with the row's position, to the owning adapter's listener.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategoryListClickListener implements View.OnClickListener {

    public final CategoryListAdapter owner;

    public final Category category;

    public final int position;

    /**
     * The position is fixed when the listener is made, so it must be rebuilt if the row moves.
     */
    public CategoryListClickListener(CategoryListAdapter owner, Category category, int position) {
        this.owner = owner;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String categoryId = category.getId();
        String categoryName = category.getName();

        owner.listener.onCategoryClick(position, categoryId, categoryName);
    }
}
