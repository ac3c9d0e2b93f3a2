package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.util.ViewPagerCustomDuration;

import com.valmerix.R;

/**
 * Binding for layout/layout_banner_pager.xml.
 */
public final class LayoutBannerPagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPagerCustomDuration vpBanner;
    public final LinearLayout layoutDots;

    public LayoutBannerPagerBinding(
            LinearLayout rootView,
            ViewPagerCustomDuration vpBanner,
            LinearLayout layoutDots) {
        this.rootView = rootView;
        this.vpBanner = vpBanner;
        this.layoutDots = layoutDots;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutBannerPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vpBanner;
            ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }
            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDots == null) {
                break missingId;
            }
            return new LayoutBannerPagerBinding((LinearLayout) rootView, vpBanner, layoutDots);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
