package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/other_option_content_actions_bottom_layout.xml.
 */
public final class OtherOptionContentActionsBottomLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public OtherOptionContentActionsBottomLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtherOptionContentActionsBottomLayoutBinding bind(View rootView) {
        return new OtherOptionContentActionsBottomLayoutBinding((LinearLayout) rootView);
    }
}
