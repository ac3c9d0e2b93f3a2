package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.GetStartedBlockData;

import java.util.List;

/**
 * Practice-test cards for weak topics. The learn screen also uses it for its get-started steps:
 * then each card shows a step, ticked when done, and a tap reports the position to the callback.
 */
public final class OtherTestAdapter extends PopularTestAdapter {
    public final ItemClickCallback callback;

    public OtherTestAdapter(Activity context, List<?> items, int tabPosition) {
        super(context, items, tabPosition);
        this.callback = null;
    }

    public OtherTestAdapter(Activity context, ItemClickCallback callback, List<GetStartedBlockData.BlockData> blocks) {
        super(context, blocks, 0);
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (callback == null) {
            super.onBindViewHolder(holder, position);
            return;
        }
        GetStartedBlockData.BlockData block = (GetStartedBlockData.BlockData) items.get(position);
        holder.bind(block.getTitle(), null);
        holder.image(null);
        holder.action(block.isCompleted() ? "Done" : "Start");
        holder.actionView.setOnClickListener(null);
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getBindingAdapterPosition(), v));
    }
}
