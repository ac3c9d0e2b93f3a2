/*
 * Holds the views of a card layout: a ConstraintLayout root, a CardView, a rounded image and four
 * text views. root and footerText are aliases that the constructor sets to the root and the fourth
 * text, so both names refer to the same objects.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final RoundedImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView fourthText;
    public final android.view.View root;
    public final TextView footerText;

    public RoundedCardBinding(ConstraintLayout constraintLayout, CardView cardView, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.imageView = roundedImageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.fourthText = textView4;
        // Assigned after rootView and fourthText so the aliases copy values already set; being
        // final, they stay equal to those fields.
        this.root = this.rootView;
        this.footerText = this.fourthText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
