package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/activity_recommended_course.xml.
 */
public final class ActivityRecommendedCourseBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout llDocVideoViewed;
    public final LinearLayout llLearningTime;
    public final LinearLayout llOptions;
    public final NoInternetBinding llPlaceHolder;
    public final LinearLayout llShimmer;
    public final LinearLayout llTestAttempted;
    public final TabLayout tabs;
    public final TextView tvDocVideoViewed;
    public final TextView tvLearningTime;
    public final TextView tvTestAttempted;
    public final ViewPager viewPager;
    public final ActivityRecommendedCourseLoadingLayoutBinding loadingLayout;
    public final TabLayout tabLayout;

    public ActivityRecommendedCourseBinding(
            RelativeLayout rootView,
            LinearLayout llDocVideoViewed,
            LinearLayout llLearningTime,
            LinearLayout llOptions,
            NoInternetBinding llPlaceHolder,
            LinearLayout llShimmer,
            LinearLayout llTestAttempted,
            View tabSeparator2,
            TabLayout tabs,
            TextView tvDocVideoViewed,
            TextView tvLearningTime,
            TextView tvTestAttempted,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.llDocVideoViewed = llDocVideoViewed;
        this.llLearningTime = llLearningTime;
        this.llOptions = llOptions;
        this.llPlaceHolder = llPlaceHolder;
        this.llShimmer = llShimmer;
        this.llTestAttempted = llTestAttempted;
        this.tabs = tabs;
        this.tvDocVideoViewed = tvDocVideoViewed;
        this.tvLearningTime = tvLearningTime;
        this.tvTestAttempted = tvTestAttempted;
        this.viewPager = viewPager;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.loadingLayout = ActivityRecommendedCourseLoadingLayoutBinding.bind(ViewBindings.findChildViewById(rootView, R.id.loadingLayout));
        this.tabLayout = tabs;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityRecommendedCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llDocVideoViewed;
            LinearLayout llDocVideoViewed = ViewBindings.findChildViewById(rootView, id);
            if (llDocVideoViewed == null) {
                break missingId;
            }
            id = R.id.llLearningTime;
            LinearLayout llLearningTime = ViewBindings.findChildViewById(rootView, id);
            if (llLearningTime == null) {
                break missingId;
            }
            id = R.id.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.llPlaceHolder;
            View llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceHolder == null) {
                break missingId;
            }
            NoInternetBinding binding_llPlaceHolder = NoInternetBinding.bind(llPlaceHolder);
            id = R.id.llShimmer;
            LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }
            id = R.id.llTestAttempted;
            LinearLayout llTestAttempted = ViewBindings.findChildViewById(rootView, id);
            if (llTestAttempted == null) {
                break missingId;
            }
            id = R.id.tabSeparator2;
            View tabSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (tabSeparator2 == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.tvDocVideoViewed;
            TextView tvDocVideoViewed = ViewBindings.findChildViewById(rootView, id);
            if (tvDocVideoViewed == null) {
                break missingId;
            }
            id = R.id.tvLearningTime;
            TextView tvLearningTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLearningTime == null) {
                break missingId;
            }
            id = R.id.tvTestAttempted;
            TextView tvTestAttempted = ViewBindings.findChildViewById(rootView, id);
            if (tvTestAttempted == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityRecommendedCourseBinding((RelativeLayout) rootView, llDocVideoViewed, llLearningTime, llOptions, binding_llPlaceHolder, llShimmer, llTestAttempted, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime, tvTestAttempted, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
