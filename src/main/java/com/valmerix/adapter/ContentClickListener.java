package com.valmerix.adapter;

import android.view.View;

/** A content row's card: reports the row to the adapter's listener. */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentItemAdapter adapter;
    public final ContentItemAdapter.ContentViewHolder holder;
    public final int position;

    public ContentClickListener(ContentItemAdapter adapter, ContentItemAdapter.ContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position, v);
    }
}
