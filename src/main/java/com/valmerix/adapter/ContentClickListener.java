package com.valmerix.adapter;

import android.view.View;

/** A content row's card: reports the row to the adapter's listener. */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentAdapter4 adapter;
    public final ContentAdapter4.ContentViewHolder holder;
    public final int position;

    public ContentClickListener(ContentAdapter4 adapter, ContentAdapter4.ContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position, v);
    }
}
