package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_nps_rating.xml.
 */
public final class LayoutNpsRatingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final Button btnSubmit;
    public final RadioGroup rgRecommend;

    public LayoutNpsRatingBinding(LinearLayout rootView, ImageView ivClose, Button btnSubmit, RadioGroup rgRecommend) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.btnSubmit = btnSubmit;
        this.rgRecommend = rgRecommend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutNpsRatingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.rgRecommend;
            RadioGroup rgRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rgRecommend == null) {
                break missingId;
            }
            return new LayoutNpsRatingBinding((LinearLayout) rootView, ivClose, btnSubmit, rgRecommend);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
