/*
 * Reports a click on a ContentItemAdapter row to the adapter's listener. It passes the position
 * fixed at construction and the holder's thumbnail view, not the clicked view, so the callback
 * always receives the thumbnail.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageClickListener implements View.OnClickListener
{
    public final ContentItemAdapter adapter;
    public final ContentItemAdapter.ContentViewHolder holder;
    public final int position;
    
    public ImageClickListener(final ContentItemAdapter adapter, final ContentItemAdapter.ContentViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        final ItemClickCallback listener = this.adapter.listener;
        final RoundedImageView thumbnail = this.holder.binding.thumbnail;
        listener.onItemClick(this.position, thumbnail);
    }
}
