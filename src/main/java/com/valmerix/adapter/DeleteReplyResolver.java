/*
 * Receives the result of a forum delete request made from ReplyListAdapter. On success it tells
 * the host ReplyActivity, through the adapter's listener, to show its loading state.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.activity.ReplyActivity;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class DeleteReplyResolver extends ResponseResolver<ApiResponse> {
    public final ReplyListAdapter owner;

    public DeleteReplyResolver(ReplyListAdapter adapter, Activity activity, String params) {
        super(activity, true, true, "Forum_Delete", params);
        owner = adapter;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        ReplyListAdapter.OnReplyActionListener listener = owner.listener;
        if (listener != null) {
            // The listener must be a ReplyActivity.ReplyActionHandler, or this cast throws
            // ClassCastException. With no listener set, success does nothing.
            ReplyActivity.showLoadingState(((ReplyActivity.ReplyActionHandler) listener).replyActivity);
        }
    }
}
