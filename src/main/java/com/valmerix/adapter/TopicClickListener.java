/*
 * Forwards a topic row tap to the TestAdapter callback with the holder's adapter position, read at
 * tap time so that it reflects moves since binding; it can be RecyclerView.NO_POSITION if the item
 * is no longer in the adapter.
 */
package com.valmerix.adapter;

import android.view.View;

public final class TopicClickListener implements View.OnClickListener {
    public final TestAdapter adapter;
    public final TestAdapter.TopicViewHolder holder;

    public TopicClickListener(TestAdapter adapter, TestAdapter.TopicViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.adapter.callback.onItemClick(this.holder.getBindingAdapterPosition(), v);
    }
}
