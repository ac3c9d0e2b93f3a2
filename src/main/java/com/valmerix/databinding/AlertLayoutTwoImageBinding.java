package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/alert_layout_two_image.xml.
 */
public final class AlertLayoutTwoImageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public AlertLayoutTwoImageBinding(LinearLayout rootView, ImageView ivClose, ImageView ivImage, CardView mCardView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static AlertLayoutTwoImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(rootView, id);
            if (mCardView == null) {
                break missingId;
            }
            return new AlertLayoutTwoImageBinding((LinearLayout) rootView, ivClose, ivImage, mCardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
