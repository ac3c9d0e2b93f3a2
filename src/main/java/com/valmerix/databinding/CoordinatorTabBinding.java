/*
 * Holds the views of one of two layouts behind a single binding type, and the constructor used
 * decides which. One constructor takes a LinearLayout root with images, a card and two text views
 * (type 0). The other takes a CoordinatorLayout root with an app bar, web view, Compose view, tab
 * layout and pager (type 1). Shared fields are typed as View or ViewGroup so both sets fit, and
 * getRoot casts the root back according to type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.util.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CoordinatorTabBinding implements ViewBinding {
    // Tells which layout this binding holds, and so what the root is
    public final int type;
    public final ViewGroup rootView;
    public final View appBarLayout;
    public final View frameLayout;
    public final ViewGroup profileWebView;
    public final ViewGroup composeView;
    public final CardView cardView;
    public final View tabLayout;
    public final View viewPager;
    public final View placeholder;

    /**
     * Type 0 fills the slots by position, not by name. The image view goes into appBarLayout, the
     * rounded image into frameLayout, the relative layout into profileWebView, and the two text
     * views into tabLayout and viewPager.
     */
    public CoordinatorTabBinding(LinearLayout rootView, ImageView imageView, RoundedImageView roundedImageView, RelativeLayout relativeLayout, LinearLayout linearLayout, CardView cardView, TextView titleText, TextView subtitleText, View placeholder) {
        type = 0;
        this.rootView = rootView;
        this.appBarLayout = imageView;
        this.frameLayout = roundedImageView;
        this.profileWebView = relativeLayout;
        this.composeView = linearLayout;
        this.cardView = cardView;
        this.tabLayout = titleText;
        this.viewPager = subtitleText;
        this.placeholder = placeholder;
    }

    @Override
    public View getRoot() {
        // Each constructor pairs its type with a matching root class, so this cast holds for every
        // binding built here; any type other than 0 is read as the CoordinatorLayout root.
        switch (type) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (CoordinatorLayout) rootView;
        }
    }

    /**
     * Type 1 stores each argument in the field of the same name, so here the field names match the
     * view classes.
     */
    public CoordinatorTabBinding(CoordinatorLayout rootView, ComposeView composeView, CardView cardView, AppBarLayout appBarLayout, FrameLayout frameLayout, WebView profileWebView, View placeholder, CustomTabLayout tabLayout, ViewPager2 viewPager) {
        type = 1;
        this.rootView = rootView;
        this.composeView = composeView;
        this.cardView = cardView;
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.profileWebView = profileWebView;
        this.placeholder = placeholder;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
