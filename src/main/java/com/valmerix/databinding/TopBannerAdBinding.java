package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/top_banner_ad.xml.
 */
public final class TopBannerAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAdText;
    public final LinearLayout llPriceTimer;

    public TopBannerAdBinding(LinearLayout rootView, TextView tvAdText, LinearLayout llPriceTimer) {
        this.rootView = rootView;
        this.tvAdText = tvAdText;
        this.llPriceTimer = llPriceTimer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static TopBannerAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAdText;
            TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdText == null) {
                break missingId;
            }
            id = R.id.llPriceTimer;
            LinearLayout llPriceTimer = ViewBindings.findChildViewById(rootView, id);
            if (llPriceTimer == null) {
                break missingId;
            }
            return new TopBannerAdBinding((LinearLayout) rootView, tvAdText, llPriceTimer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
