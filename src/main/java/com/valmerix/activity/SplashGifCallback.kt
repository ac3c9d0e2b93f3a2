/*
 * Stops the splash GIF when its animation ends, removes its callbacks so no later end event calls
 * back, then asks SplashScreenActivity to proceed to the next screen.
 */
package com.valmerix.activity

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable

internal class SplashGifCallback(
    private val gifDrawable: GifDrawable,
    private val activity: SplashScreenActivity
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        gifDrawable.stop()
        gifDrawable.clearAnimationCallbacks()
        activity.proceedToNextScreen()
    }
}
