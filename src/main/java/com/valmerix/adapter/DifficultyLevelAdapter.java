package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Difficulty levels to pick one from; the picked level is ticked and its position goes to the
 * callback.
 */
public final class DifficultyLevelAdapter extends RowAdapter {
    public final Activity activity;
    public final List<String> levels;
    public final ItemClickCallback callback;
    public int selectedPosition = -1;

    public DifficultyLevelAdapter(Activity activity, List<String> levels, ItemClickCallback callback) {
        this.activity = activity;
        this.levels = levels;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return levels;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_check;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.cbSelect.setText(levels.get(position));
        holder.cbSelect.setChecked(position == selectedPosition);
        holder.reportClick(holder.cbSelect, (adapterPosition, v) -> {
            selectedPosition = adapterPosition;
            notifyDataSetChanged();
            callback.onItemClick(adapterPosition, v);
        });
    }
}
