package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/up_next_section_content_actions_rating_binding.xml.
 */
public final class UpNextSectionContentActionsRatingBindingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public UpNextSectionContentActionsRatingBindingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UpNextSectionContentActionsRatingBindingBinding bind(View rootView) {
        return new UpNextSectionContentActionsRatingBindingBinding((LinearLayout) rootView);
    }
}
