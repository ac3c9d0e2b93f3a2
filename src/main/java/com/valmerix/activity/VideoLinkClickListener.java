/*
 * Handles the positive button of the video link dialog. It reads the typed link, extracts a
 * YouTube video id, requests the video's title and closes the dialog. The link and id are stored
 * on the editor activity, reached through the show listener, and YouTubeTitleResolver receives the
 * reply. Any exception in these steps shows an invalid-link toast and leaves the dialog open.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class VideoLinkClickListener implements View.OnClickListener {
    public final VideoLinkShowListener outer;
    public final DialogInterface dialog;

    public VideoLinkClickListener(VideoLinkShowListener outer, DialogInterface dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            outer.editorActivity.videoLink = outer.linkField.getText().toString().trim();
            // An empty link does nothing, so the dialog stays open for another try.
            if (!outer.editorActivity.videoLink.isEmpty()) {
                Uri uri = Uri.parse(outer.editorActivity.videoLink);
                // A link with a v query parameter, such as watch?v=abc, gives abc. Without one the
                // last path segment is used, so a short link ending in /abc also gives abc.
                if (!TextUtils.isEmpty(uri.getQueryParameter("v")))
                    outer.editorActivity.videoId = uri.getQueryParameter("v");
                else
                    outer.editorActivity.videoId = uri.getLastPathSegment();
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(outer.editorActivity.userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(outer.editorActivity.videoId, "VideoId");
                CommonParams params = new CommonParams(builder);
                RestClient.getApiService().getYouTubeVideoTitle(params.getMap()).enqueue(new YouTubeTitleResolver(this, outer.editorActivity, params.toString()));
                // The dialog closes only after the request has been queued.
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(outer.editorActivity, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
        }
    }
}
