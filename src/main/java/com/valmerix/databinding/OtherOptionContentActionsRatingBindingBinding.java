package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/other_option_content_actions_rating_binding.xml.
 */
public final class OtherOptionContentActionsRatingBindingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public OtherOptionContentActionsRatingBindingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtherOptionContentActionsRatingBindingBinding bind(View rootView) {
        return new OtherOptionContentActionsRatingBindingBinding((LinearLayout) rootView);
    }
}
