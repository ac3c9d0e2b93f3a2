/*
 * Holds the views of a banner card that comes in two layout shapes, one per constructor: variant 0
 * with a ConstraintLayout root and variant 1 with a CardView root. Each constructor sets variant
 * together with the root class, so getRoot can cast root back to the class it was built with.
 * There is no inflate or bind here, so callers must find the views themselves and pass them in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerCardBinding implements ViewBinding {
    // Which of the layouts sharing this binding the instance was built for; decides the root type
    public final int variant;
    public final ViewGroup root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    /**
     * Typed as View because variant 0 stores an ImageView here and variant 1 a CardView.
     * footerView works the same way and holds a RelativeLayout or a TextView.
     */
    public final View cardView;
    public final View footerView;

    public BannerCardBinding(ConstraintLayout root, TextView titleText, ImageView iconImage,
                              ImageView cardView, RelativeLayout footerView, TextView subtitleText) {
        this.variant = 0;
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.footerView = footerView;
        this.subtitleText = subtitleText;
    }

    public BannerCardBinding(CardView root, ImageView iconImage, CardView cardView,
                              TextView titleText, TextView subtitleText, TextView footerView) {
        this.variant = 1;
        this.root = root;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        // Any variant other than 0 is read as the card shape. The cast matches because only the
        // second constructor sets variant to 1, and it requires a CardView root.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (CardView) root;
        }
    }
}
