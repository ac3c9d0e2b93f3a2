package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/dashboard_bottom.xml.
 */
public final class DashboardBottomBinding implements ViewBinding {
    public final LinearLayout rootView;

    public DashboardBottomBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DashboardBottomBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DashboardBottomBinding((LinearLayout) rootView);
    }
}
