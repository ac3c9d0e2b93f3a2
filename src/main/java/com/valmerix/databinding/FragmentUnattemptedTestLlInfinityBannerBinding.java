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
 * Binding for layout/fragment_unattempted_test_ll_infinity_banner.xml.
 */
public final class FragmentUnattemptedTestLlInfinityBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvBanner;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDescription;
    public final TextView tvLabel;
    public final ImageView ivBanner;
    public final TextView tvButton;
    public final LinearLayout bannerContainer;

    public FragmentUnattemptedTestLlInfinityBannerBinding(
            LinearLayout rootView,
            CardView cvBanner,
            TextView tvTitle,
            TextView tvSubtitle,
            TextView tvDescription,
            TextView tvLabel,
            ImageView ivBanner,
            TextView tvButton,
            LinearLayout bannerContainer) {
        this.rootView = rootView;
        this.cvBanner = cvBanner;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.tvLabel = tvLabel;
        this.ivBanner = ivBanner;
        this.tvButton = tvButton;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentUnattemptedTestLlInfinityBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvBanner;
            CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.tvButton;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            return new FragmentUnattemptedTestLlInfinityBannerBinding((LinearLayout) rootView, cvBanner, tvTitle, tvSubtitle, tvDescription, tvLabel, ivBanner, tvButton, bannerContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
