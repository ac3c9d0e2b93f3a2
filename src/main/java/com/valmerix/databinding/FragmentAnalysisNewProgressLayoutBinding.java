package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The progressLayout section of layout/fragment_analysis_new.xml. */
public final class FragmentAnalysisNewProgressLayoutBinding implements ViewBinding {
    public final View rootView;
    public final com.airbnb.lottie.LottieAnimationView progressAnimation;
    public final android.view.View progressOverlay;

    public FragmentAnalysisNewProgressLayoutBinding(View rootView) {
        this.rootView = rootView;
        progressAnimation = rootView.findViewById(R.id.progressAnimation);
        progressOverlay = rootView.findViewById(R.id.progressOverlay);
    }

    public static FragmentAnalysisNewProgressLayoutBinding bind(View rootView) {
        return new FragmentAnalysisNewProgressLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
