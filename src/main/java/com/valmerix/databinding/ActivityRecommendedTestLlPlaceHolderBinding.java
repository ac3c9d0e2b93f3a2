package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityRecommendedTestLlPlaceHolder section of ActivityRecommendedTestBinding. */
public final class ActivityRecommendedTestLlPlaceHolderBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout placeholderContainer;
    public android.widget.LinearLayout llNoInternet;
    public android.widget.TextView tvPlaceholder;
    public android.widget.TextView tvTryAgain;
    public androidx.cardview.widget.CardView cvViewDownloads;

    public ActivityRecommendedTestLlPlaceHolderBinding(View rootView) {
        this.rootView = rootView;
        placeholderContainer = rootView.findViewById(R.id.placeholderContainer);
        llNoInternet = rootView.findViewById(R.id.llNoInternet);
        tvPlaceholder = rootView.findViewById(R.id.tvPlaceholder);
        tvTryAgain = rootView.findViewById(R.id.tvTryAgain);
        cvViewDownloads = rootView.findViewById(R.id.cvViewDownloads);
    }

    public static ActivityRecommendedTestLlPlaceHolderBinding bind(View rootView) {
        return new ActivityRecommendedTestLlPlaceHolderBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
