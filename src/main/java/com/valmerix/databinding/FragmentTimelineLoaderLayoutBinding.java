package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/fragment_timeline_loader_layout.xml.
 */
public final class FragmentTimelineLoaderLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentTimelineLoaderLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTimelineLoaderLayoutBinding bind(View rootView) {
        return new FragmentTimelineLoaderLayoutBinding((LinearLayout) rootView);
    }
}
