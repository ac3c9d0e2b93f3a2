package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The triggerLayout section of StubbedLayoutBinding's layout. */
public final class FragmentLearnNewTriggerLayoutBinding implements ViewBinding {
    public final View rootView;
    public final android.view.View primaryView;
    public final android.view.View secondaryView;

    public FragmentLearnNewTriggerLayoutBinding(View rootView) {
        this.rootView = rootView;
        primaryView = rootView.findViewById(R.id.primaryView);
        secondaryView = rootView.findViewById(R.id.secondaryView);
    }

    public static FragmentLearnNewTriggerLayoutBinding bind(View rootView) {
        return new FragmentLearnNewTriggerLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
