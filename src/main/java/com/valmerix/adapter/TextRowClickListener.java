/*
 * Passes a tap on a row of ItemCallbackAdapter to its callback, with the holder's position at tap
 * time and the tapped view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class TextRowClickListener implements View.OnClickListener {
    public final ItemCallbackAdapter owner;
    public final ItemCallbackAdapter.ItemViewHolder holder;

    public TextRowClickListener(ItemCallbackAdapter adapter, ItemCallbackAdapter.ItemViewHolder viewHolder) {
        this.owner = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is RecyclerView.NO_POSITION if the holder was unbound before the tap.
        this.owner.callback.onItemClick(this.holder.getBindingAdapterPosition(), view);
    }
}
