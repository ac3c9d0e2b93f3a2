package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a ConstraintLayout root with a single TabLayout; getRoot always returns the root.
 */
public final class TabLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    public TabLayoutBinding(ConstraintLayout constraintLayout, TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
