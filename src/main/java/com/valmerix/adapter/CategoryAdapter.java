package com.valmerix.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.TripleValueCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The explore screen's main categories: image cards in grid mode, chips in a row otherwise, with
 * the chip at selectedPosition highlighted. A tap reports position, id and title to the listener,
 * which by default hands them to callback as (position, id, title).
 */
public final class CategoryAdapter extends CategoryCardsAdapter {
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

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    protected boolean cards() {
        return isGridMode;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Category category = categories.get(position);
        show(holder, category, position);
        holder.itemView.setOnClickListener(isGridMode ? new CategoryClickListener(this, category, position)
                : new CategorySelectedClickListener(this, category, position));
    }
}
