package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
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
        this.loadingLayout = ActivityRecommendedCourseLoadingLayoutBinding.bind(androidx.compose.animation.core.r.o(R.id.loadingLayout, rootView));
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
            LinearLayout llDocVideoViewed = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llDocVideoViewed == null) {
                break missingId;
            }
            id = R.id.llLearningTime;
            LinearLayout llLearningTime = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llLearningTime == null) {
                break missingId;
            }
            id = R.id.llOptions;
            LinearLayout llOptions = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.llPlaceHolder;
            View llPlaceHolder = androidx.compose.animation.core.r.o(id, rootView);
            if (llPlaceHolder == null) {
                break missingId;
            }
            NoInternetBinding binding_llPlaceHolder = NoInternetBinding.bind(llPlaceHolder);
            id = R.id.llShimmer;
            LinearLayout llShimmer = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llShimmer == null) {
                break missingId;
            }
            id = R.id.llTestAttempted;
            LinearLayout llTestAttempted = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llTestAttempted == null) {
                break missingId;
            }
            id = R.id.tabSeparator2;
            View tabSeparator2 = androidx.compose.animation.core.r.o(id, rootView);
            if (tabSeparator2 == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = (TabLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.tvDocVideoViewed;
            TextView tvDocVideoViewed = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDocVideoViewed == null) {
                break missingId;
            }
            id = R.id.tvLearningTime;
            TextView tvLearningTime = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvLearningTime == null) {
                break missingId;
            }
            id = R.id.tvTestAttempted;
            TextView tvTestAttempted = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTestAttempted == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) androidx.compose.animation.core.r.o(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityRecommendedCourseBinding((RelativeLayout) rootView, llDocVideoViewed, llLearningTime, llOptions, binding_llPlaceHolder, llShimmer, llTestAttempted, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime, tvTestAttempted, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
