/*
 * Opens the context menu for a tapped user row, after storing which row was tapped on the hosting
 * GroupDetailActivity.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

public final class BlockedUserMenuClickListener implements View.OnClickListener {
    public final UserAdapter.UserViewHolder holder;
    public final UserAdapter owner;

    public BlockedUserMenuClickListener(UserAdapter userAdapter, UserAdapter.UserViewHolder holder) {
        this.owner = userAdapter;
        this.holder = holder;
    }

    /**
     * The position is read at click time and stored before openContextMenu, so the activity holds
     * it by the time the menu opens. owner.listener must be a GroupDetailActivity or the cast
     * throws.
     */
    @Override
    public void onClick(View view) {
        ((GroupDetailActivity) owner.listener).blockedPosition = holder.getBindingAdapterPosition();
        owner.activity.openContextMenu(holder.itemView);
    }
}
