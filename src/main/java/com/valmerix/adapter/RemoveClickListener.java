/*
 * Opens a remove menu from a saved row's menu button, keeping the row's adapter, holder and item
 * so the menu's handler can reach them through this object.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.MenuResources;
import com.valmerix.activity.MySavedListActivity;
import com.valmerix.datamodels.TimelineItem;

public final class RemoveClickListener implements View.OnClickListener {
    public final SavedDocVidListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final TimelineItem item;

    public RemoveClickListener(SavedDocVidListAdapter savedDocVidListAdapter, RecyclerView.ViewHolder viewHolder, TimelineItem timelineItem) {
        this.adapter = savedDocVidListAdapter;
        this.holder = viewHolder;
        this.item = timelineItem;
    }

    @Override
    public final void onClick(View view) {
        // The removal click is logged only when the list sits in MySavedListActivity.
        if (this.adapter.activity instanceof MySavedListActivity) {
            this.adapter.analytics.logEvent("MySavedList_removeitem_click", null);
        }
        // The holder must be a FeedViewHolder because its menu button anchors the popup; any other
        // holder type throws ClassCastException here.
        PopupMenu popupMenu = new PopupMenu(this.adapter.activity, ((SavedDocVidListAdapter.FeedViewHolder) this.holder).menuButton);
        popupMenu.getMenuInflater().inflate(MenuResources.menu_remove_list, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new RemoveMenuItemListener(this));
        popupMenu.show();
    }
}
