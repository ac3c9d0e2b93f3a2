package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_banner_layout.xml.
 */
public final class FragmentLearnBannerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bannerContainer;

    public FragmentLearnBannerLayoutBinding(
            LinearLayout rootView,
            LinearLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnBannerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bannerContainer;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            return new FragmentLearnBannerLayoutBinding((LinearLayout) rootView, bannerContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
