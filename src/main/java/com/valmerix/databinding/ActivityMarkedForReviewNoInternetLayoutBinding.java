package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The ActivityMarkedForReviewNoInternetLayout section of ActivityMarkedForReviewBinding. */
public final class ActivityMarkedForReviewNoInternetLayoutBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout rootLayout;

    public ActivityMarkedForReviewNoInternetLayoutBinding(View rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
    }

    public static ActivityMarkedForReviewNoInternetLayoutBinding bind(View rootView) {
        return new ActivityMarkedForReviewNoInternetLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
