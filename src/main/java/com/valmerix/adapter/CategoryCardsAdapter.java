package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Category;

/**
 * Categories as image cards, or as a row of chips with the one at selectedPosition highlighted.
 */
public abstract class CategoryCardsAdapter extends RecyclerView.Adapter<RowHolder> {
    public int selectedPosition = -1;

    /** Whether the rows show as cards. */
    protected abstract boolean cards();

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return cards() ? 1 : 0;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, viewType == 1 ? R.layout.item_generic_card : R.layout.item_generic_chip));
    }

    /** Shows the category as a card or as a chip. */
    protected final void show(RowHolder holder, Category category, int position) {
        if (cards()) {
            holder.bind(category.getTitle(), null);
            holder.image(category.getImageUrl());
        } else {
            holder.tvTitle.setText(category.getTitle());
            holder.tvTitle.setSelected(position == selectedPosition);
        }
    }
}
