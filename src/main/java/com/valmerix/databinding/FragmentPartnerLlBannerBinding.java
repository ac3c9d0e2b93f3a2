package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_partner_ll_banner.xml.
 */
public final class FragmentPartnerLlBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llOfferContainer;
    public final TextView tvIncludedCourses;
    public final ImageView ivOfferIcon;
    public final TextView tvOfferTimer;

    public FragmentPartnerLlBannerBinding(
            LinearLayout rootView,
            LinearLayout llOfferContainer,
            TextView tvIncludedCourses,
            ImageView ivOfferIcon,
            TextView tvOfferTimer) {
        this.rootView = rootView;
        this.llOfferContainer = llOfferContainer;
        this.tvIncludedCourses = tvIncludedCourses;
        this.ivOfferIcon = ivOfferIcon;
        this.tvOfferTimer = tvOfferTimer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentPartnerLlBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llOfferContainer;
            LinearLayout llOfferContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOfferContainer == null) {
                break missingId;
            }
            id = R.id.tvIncludedCourses;
            TextView tvIncludedCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludedCourses == null) {
                break missingId;
            }
            id = R.id.ivOfferIcon;
            ImageView ivOfferIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferIcon == null) {
                break missingId;
            }
            id = R.id.tvOfferTimer;
            TextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferTimer == null) {
                break missingId;
            }
            return new FragmentPartnerLlBannerBinding((LinearLayout) rootView, llOfferContainer, tvIncludedCourses, ivOfferIcon, tvOfferTimer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
