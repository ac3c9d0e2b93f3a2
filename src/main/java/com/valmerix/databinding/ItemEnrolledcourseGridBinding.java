package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout/item_enrolledcourse_grid.xml.
 */
public final class ItemEnrolledcourseGridBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View handAnimationView;
    public final RoundedImageView ivCourseImage;
    public final TextView tvTitle;
    public final View cardView;

    public ItemEnrolledcourseGridBinding(
            LinearLayout rootView,
            View handAnimationView,
            RoundedImageView ivCourseImage,
            TextView tvTitle,
            View cardView) {
        this.rootView = rootView;
        this.handAnimationView = handAnimationView;
        this.ivCourseImage = ivCourseImage;
        this.tvTitle = tvTitle;
        this.cardView = cardView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ItemEnrolledcourseGridBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.handAnimationView;
            View handAnimationView = r.o(id, rootView);
            if (handAnimationView == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = (RoundedImageView) r.o(id, rootView);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) r.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.cardView;
            View cardView = r.o(id, rootView);
            if (cardView == null) {
                break missingId;
            }
            return new ItemEnrolledcourseGridBinding((LinearLayout) rootView, handAnimationView, ivCourseImage, tvTitle, cardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
