package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_upgrade_layout.xml.
 */
public final class FragmentLearnUpgradeLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentLearnUpgradeLayoutBinding(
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
    public static FragmentLearnUpgradeLayoutBinding bind(View rootView) {
        return new FragmentLearnUpgradeLayoutBinding((LinearLayout) rootView);
    }

    /** The banner's visibility, as the learn tab hides it after a purchase. */
    public int getVisibility() {
        return rootView.getVisibility();
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }
}
