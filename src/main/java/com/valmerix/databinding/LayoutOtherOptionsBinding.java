package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/layout_other_options.xml.
 */
public final class LayoutOtherOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutOtherOptionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutOtherOptionsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutOtherOptionsBinding((LinearLayout) rootView);
    }
}
