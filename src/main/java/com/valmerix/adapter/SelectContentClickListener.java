/*
 * Makes the clicked VideoTimelineAdapter row the selected one and reports it. Every item in the
 * adapter's list is deselected before the captured item is selected, so when that item belongs to
 * the list it ends as the only selected one. notifyDataSetChanged then redraws every row, and the
 * listener receives the stored position and the row's item layout.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.contentLearn.model.VideoTimelineItem;

import java.util.Iterator;

public final class SelectContentClickListener implements View.OnClickListener
{
    public final VideoTimelineAdapter adapter;
    public final VideoTimelineItem content;
    public final VideoTimelineAdapter.VideoTimelineViewHolder holder;
    public final int position;
    
    public SelectContentClickListener(final VideoTimelineAdapter adapter, final VideoTimelineItem content, final VideoTimelineAdapter.VideoTimelineViewHolder holder, final int position) {
        this.adapter = adapter;
        this.content = content;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        final VideoTimelineAdapter adapter = this.adapter;
        final Iterator<VideoTimelineItem> iterator = adapter.items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
        // Selecting after the loop matters: if done first, the loop would clear it again.
        this.content.setSelected(true);
        adapter.notifyDataSetChanged();
        final ItemClickCallback listener = adapter.listener;
        final LinearLayout itemLayout = (LinearLayout)this.holder.binding.itemLayout;
        listener.onItemClick(this.position, itemLayout);
    }
}
