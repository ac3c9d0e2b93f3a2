package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The emoneyLayout section of StubbedLayoutBinding's layout. */
public final class FragmentLearnNewEmoneyLayoutBinding implements ViewBinding {
    public final View rootView;
    public final android.widget.TextView emoneyText;

    public FragmentLearnNewEmoneyLayoutBinding(View rootView) {
        this.rootView = rootView;
        emoneyText = rootView.findViewById(R.id.emoneyText);
    }

    public static FragmentLearnNewEmoneyLayoutBinding bind(View rootView) {
        return new FragmentLearnNewEmoneyLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
