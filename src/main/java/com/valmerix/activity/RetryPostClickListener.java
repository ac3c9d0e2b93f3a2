/*
 * Positive-button handler for the forum reply dialog. It keeps the resolver and the error response
 * so that RetryPostRunnable, run on the UI thread of the resolver's activity, can reach the
 * activity and the reference id.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

import com.valmerix.datamodels.ApiResponse;

public final class RetryPostClickListener implements DialogInterface.OnClickListener {
    public final ForumReplyResolver resolver;

    public final ApiResponse response;

    public RetryPostClickListener(ForumReplyResolver forumReplyResolver, ApiResponse apiResponse) {
        this.resolver = forumReplyResolver;
        this.response = apiResponse;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.resolver.activity.runOnUiThread(new RetryPostRunnable(this));
    }
}
