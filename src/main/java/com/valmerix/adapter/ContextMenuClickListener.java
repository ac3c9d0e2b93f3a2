/*
 * Click handler for a group member row: it records the row's position in the GroupDetailActivity
 * and then opens the activity's context menu for that row's view.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final GroupUsersAdapter.ItemHolder holder;
    public final GroupUsersAdapter adapter;

    public ContextMenuClickListener(GroupUsersAdapter adapter, GroupUsersAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        GroupUsersAdapter a = adapter;
        RecyclerView.ViewHolder holder = this.holder;
        ((GroupDetailActivity) a.listener).selectedPosition = holder.getBindingAdapterPosition();
        a.activity.openContextMenu(holder.itemView);
    }
}
