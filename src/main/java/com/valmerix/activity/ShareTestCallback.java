/*
 * Handles the reply to the create-web-URL request that ShareTestClickListener enqueues. On success
 * it closes the loading dialog and then either opens a share chooser with the returned link or
 * shows a generic error dialog. It reaches the screen only through the click listener's
 * resultActivity field, and onError does nothing here.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareTestCallback extends ResponseResolver<ApiResponse> {
    public final ShareTestClickListener clickListener;

    public ShareTestCallback(ShareTestClickListener clickListener, TestResultActivity activity, String params) {
        // Passes the request name and the serialized request body on to the resolver base class,
        // together with two flags that the base class interprets.
        super(activity, false, true, "CreateWebUrl", params);
        this.clickListener = clickListener;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse response) {
        ProgressDialogHelper.dismissLoading();
        // TextUtils.isEmpty treats null and "" alike, so a missing link falls through to the error
        // dialog; the early return keeps the two outcomes exclusive.
        if (!TextUtils.isEmpty(response.getShareLink())) {
            Intent intentF = androidx.compose.animation.f.f("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", "Check out this test: " + response.getShareLink());
            // The chooser is started from the result activity held by the click listener, because
            // this callback has no context of its own.
            this.clickListener.resultActivity.startActivity(Intent.createChooser(intentF, "Share using"));
            return;
        }
        ShareTestClickListener shareTestClickListener = this.clickListener;
        new SimpleDialogHelper(shareTestClickListener.resultActivity).showMessageDialog(null, shareTestClickListener.resultActivity.getString(R.string.something_went_wrong), "OK", false, new EmptyConfirmListener());
    }
}
