/*
 * Binds a layout with a ConstraintLayout root and one required TabLayout. inflate inflates it
 * without a parent, looks up the tab layout below the root and throws, naming the tabLayout
 * resource, if it is absent.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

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

    public static TabLayoutBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.R.layout.tab_layout, null, false);
        TabLayout tabLayout = ViewBindings.findChildViewById(root, com.valmerix.R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(com.valmerix.R.id.tabLayout)));
        }
        // The root cast assumes the top element of tab_layout is a ConstraintLayout.
        return new TabLayoutBinding((ConstraintLayout) root, tabLayout);
    }
}
