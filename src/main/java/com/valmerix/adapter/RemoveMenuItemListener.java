/*
 * Turns a choice in the remove menu into a request that removes the row's content from the user's
 * saved list, reading the row through the click listener that created this handler.
 */
package com.valmerix.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class RemoveMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final RemoveClickListener removeClickListener;

    public RemoveMenuItemListener(RemoveClickListener removeClickListener) {
        this.removeClickListener = removeClickListener;
    }

    /**
     * The chosen item's id is not checked, so every entry in the menu sends the same request;
     * returning true marks the click as handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((SavedDocVidListAdapter.FeedViewHolder) this.removeClickListener.holder).cardLayout.setVisibility(0);
        String contentId = String.valueOf(this.removeClickListener.item.getContentId());
        CommonParams.Builder builder = new CommonParams.Builder();
        SavedDocVidListAdapter adapter = this.removeClickListener.adapter;
        // Each add takes the value first and its key second.
        builder.add(new UserCacheManager(adapter.activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(contentId, "ContentId");
        builder.add("1", "Type");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiInterface().removeFromSavedList(commonParams.getParamsMap()).enqueue(new RemoveResponseResolver(this, adapter.activity, commonParams.toString()));
        return true;
    }
}
