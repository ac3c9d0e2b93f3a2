package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_recommended_course_infinity_old.xml.
 */
public final class FragmentRecommendedCourseInfinityOldBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llInfinityBanner;
    public final TextView tvAdMainText;
    public final TextView tvAdSubText;
    public final TextView tvAdSubText2;
    public final LinearLayout llLogo;
    public final ImageView ivBannerAd;
    public final View startSubs;

    public FragmentRecommendedCourseInfinityOldBinding(
            LinearLayout rootView,
            LinearLayout llInfinityBanner,
            TextView tvAdMainText,
            TextView tvAdSubText,
            TextView tvAdSubText2,
            LinearLayout llLogo,
            ImageView ivBannerAd,
            View startSubs) {
        this.rootView = rootView;
        this.llInfinityBanner = llInfinityBanner;
        this.tvAdMainText = tvAdMainText;
        this.tvAdSubText = tvAdSubText;
        this.tvAdSubText2 = tvAdSubText2;
        this.llLogo = llLogo;
        this.ivBannerAd = ivBannerAd;
        this.startSubs = startSubs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentRecommendedCourseInfinityOldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llInfinityBanner;
            LinearLayout llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBanner == null) {
                break missingId;
            }
            id = R.id.tvAdMainText;
            TextView tvAdMainText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdMainText == null) {
                break missingId;
            }
            id = R.id.tvAdSubText;
            TextView tvAdSubText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSubText == null) {
                break missingId;
            }
            id = R.id.tvAdSubText2;
            TextView tvAdSubText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSubText2 == null) {
                break missingId;
            }
            id = R.id.llLogo;
            LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
            if (llLogo == null) {
                break missingId;
            }
            id = R.id.ivBannerAd;
            ImageView ivBannerAd = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerAd == null) {
                break missingId;
            }
            id = R.id.startSubs;
            View startSubs = ViewBindings.findChildViewById(rootView, id);
            if (startSubs == null) {
                break missingId;
            }
            return new FragmentRecommendedCourseInfinityOldBinding((LinearLayout) rootView, llInfinityBanner, tvAdMainText, tvAdSubText, tvAdSubText2, llLogo, ivBannerAd, startSubs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The ad's main line. */
    public TextView getAdText() {
        return tvAdMainText;
    }
}
