/*
 * Holds a card view and the two images inside it; the constructor takes the already-found views,
 * and getRoot returns the card.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardWithTwoImagesBinding implements ViewBinding {
    public final ImageView firstImage;
    public final CardView root;
    public final ImageView secondImage;

    /**
     * Stores the views as given, with no lookups and no null checks.
     */
    public CardWithTwoImagesBinding(CardView cardView, ImageView firstImage, ImageView secondImage) {
        this.root = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
