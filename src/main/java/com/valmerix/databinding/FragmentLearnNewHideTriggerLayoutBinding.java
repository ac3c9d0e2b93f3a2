package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The hideTriggerLayout section of StubbedLayoutBinding's layout. */
public final class FragmentLearnNewHideTriggerLayoutBinding implements ViewBinding {
    public final View rootView;
    public final android.view.View container;

    public FragmentLearnNewHideTriggerLayoutBinding(View rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.container);
    }

    public static FragmentLearnNewHideTriggerLayoutBinding bind(View rootView) {
        return new FragmentLearnNewHideTriggerLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
