/*
 * Handles the reply to the video title request for a link entered in the editor. A non-empty error
 * message shows a dialog whose confirmation closes the editor. Otherwise the title goes into the
 * editor's title field, and Picasso loads the video's thumbnail into the thumbnail view, with
 * VideoThumbnailCallback sizing it.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.DrawableResources;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.squareup.picasso.Picasso;

public final class YouTubeTitleResolver extends ResponseResolver<ApiResponse> {
    public final VideoLinkClickListener parent;

    public YouTubeTitleResolver(VideoLinkClickListener parent, EditorActivity context, String screen) {
        super(context, true, true, "YouTubeVideoTitle", screen);
        this.parent = parent;
    }

    @Override
    public void success(ApiResponse mModel) {
        if (!TextUtils.isEmpty(mModel.getErrorMessage())) {
            new SimpleDialogHelper(parent.outer.editorActivity).showMessageDialog("Error", mModel.getErrorMessage(), "OK", true, new VideoLinkErrorDismissListener(this));
        } else {
            parent.outer.editorActivity.videoTitleField.setText(mModel.getTitle());

            // The thumbnail address is built from the video id stored by the click listener, and
            // the placeholder image shows until loading ends.
            Picasso.get()
                    .load("http://img.youtube.com/vi/" + parent.outer.editorActivity.videoId + "/0.jpg")
                    .placeholder(DrawableResources.no_image_icon)
                    .into(parent.outer.editorActivity.thumbnailView, new VideoThumbnailCallback(this));
        }
    }

    @Override
    public final void onError(APIError error) {

    }
}
