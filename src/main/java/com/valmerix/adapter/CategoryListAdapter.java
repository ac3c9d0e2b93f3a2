package com.valmerix.adapter;

import com.valmerix.datamodels.Category;

import java.util.List;

/**
 * Categories as rows; a tap reports position, id and name to the listener.
 */
public final class CategoryListAdapter extends RowAdapter {
    public interface Listener {
        void onCategoryClick(int position, String id, String name);
    }

    public final List<Category> categories;
    public final Listener listener;

    public CategoryListAdapter(List<Category> categories, Listener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    protected List<?> rows() {
        return categories;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Category category = categories.get(position);
        holder.bind(category.getTitle(), null);
        holder.image(category.getImageUrl());
        holder.itemView.setOnClickListener(new CategoryListClickListener(this, category, position));
    }
}
