/*
 * Reacts to the thumbnail download started by YouTubeTitleCallback: a successful load sizes the
 * image view, and a failed one shows the invalid-link toast.
 */
package com.valmerix.activity;

import android.graphics.Point;
import android.view.Display;
import android.widget.Toast;

import com.valmerix.R;

public final class ThumbnailLoadCallback implements com.squareup.picasso.Callback {
    public final YouTubeTitleCallback outer;

    public ThumbnailLoadCallback(YouTubeTitleCallback callback) {
        this.outer = callback;
    }

    @Override
    public final void onSuccess() {
        Display sizeDisplay = outer.outer.outer.activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        sizeDisplay.getSize(size);
        int width = size.x;
        // Height is the screen width divided by 1.33 and truncated, so a screen 1080 pixels wide
        // gives 812.
        outer.outer.outer.activity.thumbnailImage.getLayoutParams().height = (int) (width / 1.33);
    }

    @Override
    public final void onError(Exception e) {
        Toast.makeText(outer.outer.outer.activity, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
    }
}
