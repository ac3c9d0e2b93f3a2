/*
 * Holds the views of a tabbed pager screen: a LinearLayout root with an edit text, an image, a
 * custom tab layout, a ViewPager and a nested toolbar binding. It has the same fields and
 * constructor order as SearchTabsBinding, only stores what its constructor receives, and getRoot
 * returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class ViewPagerTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull public final EditText editText;
    @NonNull public final ImageView imageView;
    @NonNull public final CustomTabLayout tabLayout;
    /**
     * Kept as the toolbar's binding object, so its views are reached through that object rather
     * than through this root.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final ViewPager viewPager;

    public ViewPagerTabsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull ImageView imageView, @NonNull CustomTabLayout tabLayout,
            @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
