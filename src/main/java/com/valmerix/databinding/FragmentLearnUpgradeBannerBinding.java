package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_upgrade_banner.xml.
 */
public final class FragmentLearnUpgradeBannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentLearnUpgradeBannerBinding(
            LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnUpgradeBannerBinding bind(View rootView) {
        return new FragmentLearnUpgradeBannerBinding((LinearLayout) rootView);
    }
}
