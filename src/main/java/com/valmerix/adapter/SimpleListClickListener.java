package com.valmerix.adapter;

import android.view.View;

/**
 * Click listener bound to a RecyclerView item. Forwards the click to the
 * adapter's ItemClickCallback.
 */
public final class SimpleListClickListener implements View.OnClickListener {

    public final SimpleListAdapter adapter;
    public final SimpleListAdapter.SimpleListViewHolder holder;

    public SimpleListClickListener(SimpleListAdapter adapter, SimpleListAdapter.SimpleListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Passes holder.getBindingAdapterPosition() and the clicked view to the adapter's callback.
        adapter.itemClickCallback.onItemClick(holder.getBindingAdapterPosition(), v);
    }
}
