package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_recommended_test.xml.
 */
public final class ActivityRecommendedTestBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final ActivityRecommendedTestLlPlaceHolderBinding llPlaceHolder;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout leftLayout;
    public final androidx.viewpager2.widget.ViewPager2 footerView;
    public final android.webkit.WebView container;
    public final android.widget.TextView titleText;
    public final ActivityRecommendedTestImageViewBinding imageView;
    public final android.widget.LinearLayout rightLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.view.View proceedLayout;
    public final CoursePackageBinding layoutSuccess;

    private ActivityRecommendedTestBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        this.llPlaceHolder = ActivityRecommendedTestLlPlaceHolderBinding.bind(rootView.findViewById(R.id.llPlaceHolder));
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.leftLayout = rootView.findViewById(R.id.leftLayout);
        this.footerView = rootView.findViewById(R.id.footerView);
        this.container = rootView.findViewById(R.id.container);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.imageView = ActivityRecommendedTestImageViewBinding.bind(rootView.findViewById(R.id.imageView));
        this.rightLayout = rootView.findViewById(R.id.rightLayout);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.proceedLayout = rootView.findViewById(R.id.proceedLayout);
        this.layoutSuccess = CoursePackageBinding.bind(rootView.findViewById(R.id.layoutSuccess));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRecommendedTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRecommendedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recommended_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecommendedTestBinding bind(View rootView) {
        return new ActivityRecommendedTestBinding((android.widget.LinearLayout) rootView);
    }

    /** The chapters toggle in the header, when the layout has one. */
    public android.widget.TextView getTvChapters() {
        return rootView.findViewById(R.id.tvChapters);
    }
}
