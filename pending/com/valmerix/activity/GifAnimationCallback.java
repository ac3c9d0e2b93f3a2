package com.valmerix.activity;

import android.graphics.drawable.Drawable;

/**
 * Runs when the splash GIF's animation ends, then moves the splash on to the next screen.
 */
public final class GifAnimationCallback extends androidx.vectordrawable.graphics.drawable.c {
    public final SplashActivity.GifListener owner;
    public final com.bumptech.glide.load.resource.gif.c gifDrawable;

    public GifAnimationCallback(SplashActivity.GifListener owner, com.bumptech.glide.load.resource.gif.c gifDrawable) {
        super();
        this.owner = owner;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void a(Drawable drawable) {
        // The GIF is stopped and its callbacks are cleared before routing, so the end handler
        // cannot fire twice.
        gifDrawable.stop();
        if (gifDrawable.k != null)
            gifDrawable.k.clear();
        owner.activity.routeNextScreen();
    }
}
