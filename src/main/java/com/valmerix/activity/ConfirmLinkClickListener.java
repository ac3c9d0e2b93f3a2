/*
 * Handles the confirm button of the editor's link dialog: it trims the entered link, derives a
 * video id, asks the API for that video's title and closes the dialog. The reply goes to
 * YouTubeTitleCallback, which gets this listener so it can reach the editor activity.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class ConfirmLinkClickListener implements View.OnClickListener {
    public final EditorLinkDialogListener outer;
    public final DialogInterface dialog;

    public ConfirmLinkClickListener(EditorLinkDialogListener outer, DialogInterface dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            outer.activity.videoLink = outer.linkInput.getText().toString().trim();
            // Empty input leaves the dialog open and sends nothing.
            if (!outer.activity.videoLink.isEmpty()) {
                Uri contentLink = Uri.parse(outer.activity.videoLink);
                // The id is the v query value when present, otherwise the last path segment, so
                // both watch?v=abc123 and a path ending in /abc123 give abc123.
                if (!TextUtils.isEmpty(contentLink.getQueryParameter("v"))) {
                    outer.activity.videoId = contentLink.getQueryParameter("v");
                } else {
                    outer.activity.videoId = contentLink.getLastPathSegment();
                }

                CommonParams.Builder builder = new CommonParams.Builder();
                // CommonParams.Builder.add takes the value first and the key second.
                builder.add(outer.activity.userCacheManager.getToken(), "token");
                builder.add("API_KEY_PLACEHOLDER", "apiKey");
                builder.add(outer.activity.videoId, "VideoId");
                CommonParams commonParams = new CommonParams(builder);
                RestClient.getApi()
                        .getYouTubeVideoTitle(commonParams.getMap())
                        .enqueue(new YouTubeTitleCallback(this, outer.activity, commonParams.toString()));
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as getQueryParameter rejecting a non-hierarchical URI, shows the
            // invalid-link toast before dismiss is reached, so the dialog stays open.
            Toast.makeText(outer.activity, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
        }
    }
}
