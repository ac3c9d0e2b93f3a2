package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/up_next_section_content_actions_bottom_layout.xml.
 */
public final class UpNextSectionContentActionsBottomLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public UpNextSectionContentActionsBottomLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UpNextSectionContentActionsBottomLayoutBinding bind(View rootView) {
        return new UpNextSectionContentActionsBottomLayoutBinding((LinearLayout) rootView);
    }
}
