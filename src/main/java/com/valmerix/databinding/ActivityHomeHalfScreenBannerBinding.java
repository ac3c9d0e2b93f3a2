package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_home_half_screen_banner.xml.
 */
public final class ActivityHomeHalfScreenBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView bannerActionText;
    public final ScrollView bannerContainer;
    public final TextView bannerText;

    public ActivityHomeHalfScreenBannerBinding(
            LinearLayout rootView,
            TextView bannerActionText,
            ScrollView bannerContainer,
            TextView bannerText) {
        this.rootView = rootView;
        this.bannerActionText = bannerActionText;
        this.bannerContainer = bannerContainer;
        this.bannerText = bannerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityHomeHalfScreenBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bannerActionText;
            TextView bannerActionText = ViewBindings.findChildViewById(rootView, id);
            if (bannerActionText == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            ScrollView bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.bannerText;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }
            return new ActivityHomeHalfScreenBannerBinding((LinearLayout) rootView, bannerActionText, bannerContainer, bannerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
