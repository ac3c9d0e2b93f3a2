/*
 * Handles the video-title reply started by ConfirmLinkClickListener. A non-empty message counts as
 * an error and is shown in a dialog whose OK runs DialogOkCallback. Otherwise the editor gets the
 * title and a thumbnail loaded from the video id, and ThumbnailLoadCallback resizes the view.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.squareup.picasso.Picasso;

public final class YouTubeTitleCallback extends ResponseResolver<ApiResponse> {
    public final ConfirmLinkClickListener outer;

    public YouTubeTitleCallback(ConfirmLinkClickListener outer, EditorActivity context, String tag) {
        super(context, true, true, "YouTubeVideoTitle", tag);
        this.outer = outer;
    }

    @Override
    public void success(ApiResponse dataResponseData) {
        if (!TextUtils.isEmpty(dataResponseData.getMessage())) {
            SimpleDialogHelper helper = new SimpleDialogHelper(outer.outer.activity);
            helper.showMessageDialog("Error", dataResponseData.getMessage(), "OK", true, new DialogOkCallback(this));
        } else {
            outer.outer.activity.titleText.setText(dataResponseData.getTitle());
            // The thumbnail address is built from videoId as the confirm listener set it, and the
            // placeholder shows until Picasso finishes.
            Picasso.get().load("http://img.youtube.com/vi/" + outer.outer.activity.videoId + "/0.jpg")
                    .placeholder(R.drawable.no_image_icon)
                    .into(outer.outer.activity.thumbnailImage, new ThumbnailLoadCallback(this));
        }
    }

    @Override
    public final void onError(APIError errorModel) {
    }
}
