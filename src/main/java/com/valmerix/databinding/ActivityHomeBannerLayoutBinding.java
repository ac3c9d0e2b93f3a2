package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home_banner_layout.xml.
 */
public final class ActivityHomeBannerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ScrollView bannerScroll;

    public ActivityHomeBannerLayoutBinding(LinearLayout rootView, ScrollView bannerScroll) {
        this.rootView = rootView;
        this.bannerScroll = bannerScroll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomeBannerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bannerScroll;
            ScrollView bannerScroll = ViewBindings.findChildViewById(rootView, id);
            if (bannerScroll == null) {
                break missingId;
            }
            return new ActivityHomeBannerLayoutBinding((LinearLayout) rootView, bannerScroll);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
