/*
 * Forwards a click on a content search row to the adapter's contentCallback, with the clicked view
 * and the holder's position at click time.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {
    public final ContentSearchAdapter adapter;
    public final ContentSearchAdapter.ContentSearchViewHolder holder;

    public ListItemClickListener(ContentSearchAdapter adapter, ContentSearchAdapter.ContentSearchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
        // being removed; the callback receives that value unchanged.
        adapter.contentCallback.onItemClick(holder.getBindingAdapterPosition(), v);
    }
}
