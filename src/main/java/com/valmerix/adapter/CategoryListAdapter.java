package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Category;

import java.util.List;

/**
 * Categories as rows; a tap reports position, id and name to the listener.
 */
public final class CategoryListAdapter extends RecyclerView.Adapter<RowHolder> {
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
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Category category = categories.get(position);
        holder.bind(category.getTitle(), null);
        holder.image(category.getImageUrl());
        holder.itemView.setOnClickListener(new CategoryClickListener2(this, category, position));
    }
}
