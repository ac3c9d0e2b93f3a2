/*
 * Holds a tabbed search screen: an edit text, an image, a custom tab layout over a ViewPager, and
 * a nested toolbar binding under a LinearLayout root. The constructor stores the references as
 * given and getRoot returns the root; nothing here inflates or looks up views.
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

public final class SearchTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull public final EditText editText;
    @NonNull public final ImageView imageView;
    @NonNull public final CustomTabLayout tabLayout;
    /**
     * Stored as the binding object of the included toolbar, not as a view.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final ViewPager viewPager;

    public SearchTabsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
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
