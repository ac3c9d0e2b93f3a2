/*
 * Picasso callback for the video thumbnail: on success it sizes the thumbnail view from the screen
 * width, and on failure it shows the invalid-link toast.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.graphics.Point;
import android.view.Display;
import android.widget.Toast;

import com.squareup.picasso.Callback;

public final class VideoThumbnailCallback implements Callback {
    public final YouTubeTitleResolver parent;

    public VideoThumbnailCallback(YouTubeTitleResolver parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        Display display = parent.parent.outer.editorActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The height is the display width divided by 1.33 and truncated, so a width of 1080 px
        // gives 812 px.
        parent.parent.outer.editorActivity.thumbnailView.getLayoutParams().height = (int) (width / 1.33);
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(parent.parent.outer.editorActivity, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
    }
}
