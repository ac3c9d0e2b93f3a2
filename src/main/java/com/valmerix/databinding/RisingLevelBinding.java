/*
 * Binds a small card holding an image and a count text, for two layouts that share this class.
 * bind handles the CardView-rooted layout, passing the card as both root and cardView with variant
 * 1. The other constructor builds variant 0 around a LinearLayout root. getRoot casts rootView
 * according to variant, so the variant and the root type must match.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RisingLevelBinding implements ViewBinding {
    // Which of the layouts sharing this class the fields were taken from; decides the root's type.
    public final int variant;

    public final ViewGroup rootView;

    public final View cardView;

    public final View ivRisingLevel;

    public final View tvQuestionsLeft;

    /**
     * The caller chooses variant, and getRoot casts rootView accordingly: 0 needs a LinearLayout,
     * 1 a CardView, and any other value a ConstraintLayout. Passing a CardView with variant 2, for
     * example, makes getRoot throw ClassCastException.
     */
    public RisingLevelBinding(ViewGroup rootView, View cardView, View ivRisingLevel,
            View tvQuestionsLeft, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivRisingLevel = ivRisingLevel;
        this.tvQuestionsLeft = tvQuestionsLeft;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (CardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Casts the root to CardView before any lookup. tvAttempt is required but not stored.
     */
    public static RisingLevelBinding bind(View rootView) {
        int id;
        missingId: {
            CardView cardView = (CardView) rootView;

            id = R.id.ivRisingLevel;
            ImageView ivRisingLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivRisingLevel == null) {
                break missingId;
            }

            id = R.id.tvAttempt;
            TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempt == null) {
                break missingId;
            }

            id = R.id.tvQuestionsLeft;
            TextView tvQuestionsLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsLeft == null) {
                break missingId;
            }

            // The card serves as both root and cardView here.
            return new RisingLevelBinding(cardView, cardView, ivRisingLevel,
                    tvQuestionsLeft, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * In variant 0, ivRisingLevel is a RoundedImageView and cardView is a LinearLayout child
     * rather than the root.
     */
    public RisingLevelBinding(LinearLayout rootView, RoundedImageView ivRisingLevel,
            LinearLayout cardView, TextView tvQuestionsLeft) {
        variant = 0;
        this.rootView = rootView;
        this.ivRisingLevel = ivRisingLevel;
        this.cardView = cardView;
        this.tvQuestionsLeft = tvQuestionsLeft;
    }
}
