package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/item_view_attach_test.xml.
 */
public final class ItemViewAttachTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView titleText;
    public final CardView card;

    public ItemViewAttachTestBinding(
            LinearLayout rootView,
            ImageView ivIconImage,
            CardView mCardView,
            TextView tvDuration,
            TextView tvQuizTitle,
            TextView tvScore,
            TextView tvTotalQuestion) {
        this.rootView = rootView;
        this.valueText = tvScore;
        this.subtitleText = tvQuizTitle;
        this.footerText = tvTotalQuestion;
        this.titleText = tvDuration;
        this.card = mCardView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ItemViewAttachTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivIconImage;
            ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImage == null) {
                break missingId;
            }
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvQuizTitle;
            TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTitle == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tvTotalQuestion;
            TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalQuestion == null) {
                break missingId;
            }
            return new ItemViewAttachTestBinding((LinearLayout) rootView, ivIconImage, mCardView, tvDuration, tvQuizTitle, tvScore, tvTotalQuestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
