package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The emoneyLayout section of StubbedLayoutBinding's layout. */
public final class FragmentLearnNewEmoneyLayoutBinding implements ViewBinding {
    public final View rootView;

    public FragmentLearnNewEmoneyLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FragmentLearnNewEmoneyLayoutBinding bind(View rootView) {
        return new FragmentLearnNewEmoneyLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
