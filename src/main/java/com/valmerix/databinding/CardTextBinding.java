/*
 * Holds the card layout's views so callers read them as fields instead of looking them up. bind
 * fills them from an already inflated card, and getRoot hands back that card.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final CardView rootCard;
    /**
     * This is the child found by the cardView id, not the root, which is kept in rootCard.
     */
    public final CardView cardView;
    public final TextView firstText;
    public final TextView secondText;

    public CardTextBinding(CardView cardView, ConstraintLayout constraintLayout, CardView cardView2, TextView textView, TextView textView2) {
        this.rootCard = cardView;
        this.contentLayout = constraintLayout;
        this.cardView = cardView2;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootCard;
    }

    /** Binds an inflated layout/card_text.xml (its root is the card). */
    public static CardTextBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a CardView. The four id lookups
        // are not checked, so an absent id leaves its field null instead of throwing.
        return new CardTextBinding((CardView) rootView,
                rootView.findViewById(com.valmerix.R.id.contentLayout),
                rootView.findViewById(com.valmerix.R.id.cardView),
                rootView.findViewById(com.valmerix.R.id.firstText),
                rootView.findViewById(com.valmerix.R.id.secondText));
    }
}
