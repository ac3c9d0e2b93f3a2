package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The explore screen's main categories: image cards in grid mode, chips in a row otherwise, with
 * the chip at selectedPosition highlighted. A tap reports position, id and title to the listener,
 * which by default hands them to callback as (position, id, title).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RowHolder> {
    public interface Listener {
        void onCategoryClick(int position, String id, String title);

        void onCategorySelected(int position, String id, String title);
    }

    public ArrayList<Category> categories;
    public Context context;
    public RecyclerView.LayoutManager layoutManager;
    public TripleValueCallback callback;
    public boolean isGridMode;
    public boolean showAll;
    public int selectedPosition = -1;
    public Listener listener = new Listener() {
        @Override
        public void onCategoryClick(int position, String id, String title) {
            callback.onResult(position, id, title);
        }

        @Override
        public void onCategorySelected(int position, String id, String title) {
            callback.onResult(position, id, title);
        }
    };

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isGridMode ? 1 : 0;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, viewType == 1 ? R.layout.item_generic_card : R.layout.item_generic_chip));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Category category = categories.get(position);
        holder.tvTitle.setText(category.getTitle());
        if (isGridMode) {
            holder.bind(category.getTitle(), null);
            holder.image(category.getImageUrl());
            holder.itemView.setOnClickListener(new CategoryClickListener(this, category, position));
        } else {
            holder.tvTitle.setSelected(position == selectedPosition);
            holder.itemView.setOnClickListener(new CategoryClickListener3(this, category, position));
        }
    }
}
