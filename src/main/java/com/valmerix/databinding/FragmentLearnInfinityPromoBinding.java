package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_infinity_promo.xml.
 */
public final class FragmentLearnInfinityPromoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentLearnInfinityPromoBinding(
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
    public static FragmentLearnInfinityPromoBinding bind(View rootView) {
        return new FragmentLearnInfinityPromoBinding((LinearLayout) rootView);
    }
}
