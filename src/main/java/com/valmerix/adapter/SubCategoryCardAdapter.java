package com.valmerix.adapter;

import android.content.Context;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * Sub-categories of the chosen category as image cards (category mode, or showAll), or as a row of
 * chips with the one at selectedPosition highlighted. A tap goes to the item callback with the
 * position, or to the value callback with position, title and id. expanded lifts the limit of six
 * cards in category mode.
 */
public final class SubCategoryCardAdapter extends CategoryCardsAdapter {
    private static final int COLLAPSED_COUNT = 6;
    public final ArrayList<Category> categories;
    public final Context context;
    public final ItemClickCallback itemCallback;
    public final TripleValueCallback valueCallback;
    public boolean expanded = true;
    public boolean showAll;
    public boolean isCategoryMode;

    public SubCategoryCardAdapter(ArrayList<Category> categories, Context context, ItemClickCallback callback) {
        this.categories = categories;
        this.context = context;
        this.itemCallback = callback;
        this.valueCallback = null;
    }

    public SubCategoryCardAdapter(ArrayList<Category> categories, Context context, TripleValueCallback callback) {
        this.categories = categories;
        this.context = context;
        this.itemCallback = null;
        this.valueCallback = callback;
    }

    @Override
    protected boolean cards() {
        return isCategoryMode || showAll || valueCallback != null;
    }

    @Override
    public int getItemCount() {
        int count = categories == null ? 0 : categories.size();
        return isCategoryMode && !expanded ? Math.min(count, COLLAPSED_COUNT) : count;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Category category = categories.get(position);
        show(holder, category, position);
        holder.reportClick(holder.itemView, (adapterPosition, v) -> {
            selectedPosition = adapterPosition;
            if (itemCallback != null) {
                itemCallback.onItemClick(adapterPosition, v);
            } else {
                valueCallback.onResult(adapterPosition, category.getTitle(), category.getId());
            }
        });
    }
}
