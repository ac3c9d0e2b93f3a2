package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/subcourse_new.xml.
 */
public final class SubcourseNewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View tabSeparator;
    public final ViewPager2 viewPager;
    public final TabLayout tabs;
    public final CardView cvBuyNow;
    public final AppBarLayout homeAppBarLayout;
    public final ComposeView composeViewTool;
    public final WebView paymentWebview;
    public final FrameLayout fragmentContainer;

    public SubcourseNewBinding(
            LinearLayout rootView,
            View tabSeparator,
            ViewPager2 viewPager,
            TabLayout tabs,
            CardView cvBuyNow,
            AppBarLayout homeAppBarLayout,
            ComposeView composeViewTool,
            WebView paymentWebview,
            FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.tabSeparator = tabSeparator;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.cvBuyNow = cvBuyNow;
        this.homeAppBarLayout = homeAppBarLayout;
        this.composeViewTool = composeViewTool;
        this.paymentWebview = paymentWebview;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubcourseNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubcourseNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subcourse_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubcourseNewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tabSeparator;
            View tabSeparator = ViewBindings.findChildViewById(rootView, id);
            if (tabSeparator == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.cvBuyNow;
            CardView cvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (cvBuyNow == null) {
                break missingId;
            }
            id = R.id.homeAppBarLayout;
            AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBarLayout == null) {
                break missingId;
            }
            id = R.id.composeViewTool;
            ComposeView composeViewTool = ViewBindings.findChildViewById(rootView, id);
            if (composeViewTool == null) {
                break missingId;
            }
            id = R.id.paymentWebview;
            WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
            if (paymentWebview == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new SubcourseNewBinding((LinearLayout) rootView, tabSeparator, viewPager, tabs, cvBuyNow, homeAppBarLayout, composeViewTool, paymentWebview, fragmentContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The purchase-success panel the older payment handlers show; this layout holds none, so it stays null. */
    public CoursePackageBinding successLayout;
}
