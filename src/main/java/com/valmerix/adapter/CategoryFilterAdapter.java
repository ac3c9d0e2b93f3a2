package com.valmerix.adapter;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseDictionary;

import java.util.List;

/**
 * A row of category filter chips; the tapped chip becomes the selected one and its position goes
 * to the callback. selectedPosition -1 shows none selected.
 */
public final class CategoryFilterAdapter extends RowAdapter {
    public List<?> items;
    public final ItemClickCallback callback;
    public int selectedPosition;

    public CategoryFilterAdapter(List<?> items, ItemClickCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_chip;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        holder.tvTitle.setText(item instanceof CourseDictionary.UserCategoriesOfInterest
                ? ((CourseDictionary.UserCategoriesOfInterest) item).getName() : String.valueOf(item));
        holder.tvTitle.setSelected(position == selectedPosition);
        holder.reportClick(holder.itemView, (adapterPosition, v) -> {
            selectedPosition = adapterPosition;
            notifyDataSetChanged();
            callback.onItemClick(adapterPosition, v);
        });
    }

    /** The chip row with a selection mode and a plain item click listener. */
    public CategoryFilterAdapter(List<?> items, int mode, com.valmerix.callback.ItemClickListener listener) {
        this(items, listener == null ? null : listener::onItemClick);
    }
}
