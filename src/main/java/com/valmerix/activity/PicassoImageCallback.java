/*
 * Picasso load callback that hides the given progress bar once the image has loaded; on failure
 * the bar is left as it is.
 */
package com.valmerix.activity;

import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

public final class PicassoImageCallback implements Callback {
    public final ProgressBar progressBar;

    public PicassoImageCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onSuccess() {
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void onError(Exception exception) {
    }
}
