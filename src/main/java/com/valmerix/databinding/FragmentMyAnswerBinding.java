package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/fragment_my_answer.xml, built by hand by its fragment. includedView is the
 * no-data block.
 */
public final class FragmentMyAnswerBinding implements ViewBinding {
    // Which form of the layout built this binding; the caller passes it.
    public final RelativeLayout rootView;
    public final NoDataViewBinding includedView;

    public FragmentMyAnswerBinding(int variant, RelativeLayout rootView, NoDataViewBinding includedView) {
        this.rootView = rootView;
        this.includedView = includedView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
