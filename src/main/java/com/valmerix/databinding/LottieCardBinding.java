/*
 * Groups references to a card's root, a Lottie animation, a rounded image and a text view. It has
 * no inflate or bind, so the caller must find these views and pass them in; the constructor only
 * stores them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LottieCardBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final CardView cardView;
    public final CardView rootView;
    public final RoundedImageView roundedImage;
    public final TextView textView;

    /**
     * The argument order differs from the field order, and both CardView parameters share a type,
     * so swapping them still compiles.
     */
    public LottieCardBinding(CardView rootView2, LottieAnimationView animationView2, RoundedImageView roundedImage2, CardView cardView2, TextView textView2) {
        this.rootView = rootView2;
        this.animationView = animationView2;
        this.roundedImage = roundedImage2;
        this.cardView = cardView2;
        this.textView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The hint animation. */
    public com.airbnb.lottie.LottieAnimationView getLottieAnimation() {
        return animationView;
    }
}
