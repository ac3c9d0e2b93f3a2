package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/signup_backpress_dialog.xml.
 */
public final class SignupBackpressDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvBackground;
    public final ImageView ivGiftIng;
    public final TextView tvContinue;
    public final TextView tvHeading;
    public final TextView tvSubHeading;

    public SignupBackpressDialogBinding(
            LinearLayout rootView,
            CardView cvBackground,
            ImageView ivGiftIng,
            TextView tvContinue,
            TextView tvHeading,
            TextView tvSubHeading) {
        this.rootView = rootView;
        this.cvBackground = cvBackground;
        this.ivGiftIng = ivGiftIng;
        this.tvContinue = tvContinue;
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SignupBackpressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignupBackpressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.signup_backpress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SignupBackpressDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvBackground;
            CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
            if (cvBackground == null) {
                break missingId;
            }
            id = R.id.ivGiftIng;
            ImageView ivGiftIng = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIng == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            id = R.id.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }
            id = R.id.tvSubHeading;
            TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }
            return new SignupBackpressDialogBinding((LinearLayout) rootView, cvBackground, ivGiftIng, tvContinue, tvHeading, tvSubHeading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
