/*
 * Holds a CoordinatorLayout screen with a custom tab layout, a ViewPager, and header, content and
 * footer views. It is built only through its constructor, which stores the given views unchanged;
 * getRoot returns the CoordinatorLayout. Nothing here connects the tabs to the pager.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class TabbedPagerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final CustomTabLayout tabLayout;

    public final ViewPager viewPager;

    public final View headerView;
    public final View contentView;
    public final View footerView;

    /**
     * The parameter order (header, tabs, content, footer, pager) differs from the field order
     * above, so callers must match arguments by position.
     */
    public TabbedPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull View headerView, @NonNull CustomTabLayout tabLayout, @NonNull View contentView, @NonNull View footerView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.tabLayout = tabLayout;
        this.contentView = contentView;
        this.footerView = footerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
