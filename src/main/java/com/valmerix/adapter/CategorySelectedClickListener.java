/*
 * Click handler for one category row that, on a tap, passes the row's position and the category's
 * id and title to the listener held by its CategoryAdapter.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategorySelectedClickListener implements View.OnClickListener {

	public final CategoryAdapter adapter;
	public final Category category;
	/**
	 * Set once at construction and never read again from the holder, so it keeps the position the
	 * listener was built with even if rows later move.
	 */
	public final int position;

	public CategorySelectedClickListener(CategoryAdapter adapter, Category category, int position) {
		this.adapter = adapter;
		this.category = category;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CategoryAdapter adapter = this.adapter;
		Category category = this.category;
		String categoryId = category.getId();
		String categoryTitle = category.getTitle();
		adapter.listener.onCategorySelected(this.position, categoryId, categoryTitle);
	}
}
