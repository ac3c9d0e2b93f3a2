package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout/item_enrolledcourse.xml.
 */
public final class ItemEnrolledcourseBinding implements ViewBinding {
    public final CardView rootView;
    public final LottieAnimationView handAnimationView;
    public final RoundedImageView ivCourseImage;
    public final CardView cardView;
    public final TextView tvTitle;
    public final android.view.View root;

    public ItemEnrolledcourseBinding(
            CardView rootView,
            LottieAnimationView handAnimationView,
            RoundedImageView ivCourseImage,
            CardView cardView,
            TextView tvTitle) {
        this.rootView = rootView;
        this.handAnimationView = handAnimationView;
        this.ivCourseImage = ivCourseImage;
        this.cardView = cardView;
        this.tvTitle = tvTitle;
        this.root = this.rootView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public com.airbnb.lottie.LottieAnimationView getAnimationView() {
        return handAnimationView;
    }
}
