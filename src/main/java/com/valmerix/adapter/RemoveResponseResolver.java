/*
 * Handles the reply to a saved-list removal: on success it drops the row's item from the adapter's
 * shared list and redraws it, and once the list is empty inside MySavedListActivity it calls the
 * adapter's empty-list callback.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.activity.MySavedListActivity;
import com.valmerix.callback.DoneCallback;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveResponseResolver extends ResponseResolver<ApiResponse> {
    public final RemoveMenuItemListener menuItemListener;

    public RemoveResponseResolver(RemoveMenuItemListener removeMenuItemListener, Activity activity, String params) {
        super(activity, true, true, "RemoveFromUsersSavedList", params);
        this.menuItemListener = removeMenuItemListener;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        RemoveClickListener clickListener = this.menuItemListener.removeClickListener;
        // Removes the row's item, wherever it now sits in the list.
        if (clickListener.adapter.items.remove(clickListener.item)) {
            // Only an actual removal triggers a redraw; the whole list is redrawn because the
            // removed index isn't tracked.
            clickListener.adapter.notifyDataSetChanged();
        }
        // The empty check runs even when nothing was removed, so a reply for an item already gone
        // can still call the callback.
        if (clickListener.adapter.items.size() == 0) {
            SavedDocVidListAdapter savedDocVidListAdapter = clickListener.adapter;
            if (savedDocVidListAdapter.activity instanceof MySavedListActivity) {
                DoneCallback callback = savedDocVidListAdapter.emptyListCallback;
                if (callback != null) {
                    callback.onDone();
                }
            }
        }
    }
}
