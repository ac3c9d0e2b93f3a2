package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityRecommendedTestImageView section of ActivityRecommendedTestBinding. */
public final class ActivityRecommendedTestImageViewBinding implements ViewBinding {
    public final View rootView;
    public android.widget.TextView continueButton;
    public androidx.core.widget.NestedScrollView scrollView;

    public ActivityRecommendedTestImageViewBinding(View rootView) {
        this.rootView = rootView;
        continueButton = rootView.findViewById(R.id.continueButton);
        scrollView = rootView.findViewById(R.id.scrollView);
    }

    public static ActivityRecommendedTestImageViewBinding bind(View rootView) {
        return new ActivityRecommendedTestImageViewBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
