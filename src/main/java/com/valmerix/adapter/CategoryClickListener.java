/*
 * Click listener for one category row that passes the row position and the category's id and title
 * to the CategoryAdapter's listener. All three values are captured at construction, so the
 * position is the one from bind time, even if rows later move.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter host;
    public final Category category;
    public final int position;

    public CategoryClickListener(CategoryAdapter host,
                                 Category category, int position) {
        this.host = host;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String courseId = category.getId();
        String courseTitle = category.getTitle();
        host.listener.onCategoryClick(position, courseId, courseTitle);
    }
}
