/*
 * Moves the splash screen on when its GIF finishes: the callback stops the drawable, detaches
 * itself and then calls the owner's proceedToNextScreen.
 */
package com.valmerix.activity;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final SplashScreenActivity owner;
    public final com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable;

    public GifAnimationCallback(com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable, SplashScreenActivity owner) {
        super();
        this.owner = owner;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        gifDrawable.stop();
        // Clearing callbacks keeps this one from firing again if the drawable is restarted later.
        gifDrawable.clearAnimationCallbacks();
        owner.proceedToNextScreen();
    }
}
