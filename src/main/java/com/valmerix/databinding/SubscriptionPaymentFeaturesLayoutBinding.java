package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The featuresLayout section of SubscriptionPaymentBinding's layout. */
public final class SubscriptionPaymentFeaturesLayoutBinding implements ViewBinding {
    public final View rootView;
    public final android.view.View packageFeatureBlock;
    public final android.view.View coursesForYouBlock;

    public SubscriptionPaymentFeaturesLayoutBinding(View rootView) {
        this.rootView = rootView;
        packageFeatureBlock = rootView.findViewById(R.id.packageFeatureBlock);
        coursesForYouBlock = rootView.findViewById(R.id.coursesForYouBlock);
    }

    public static SubscriptionPaymentFeaturesLayoutBinding bind(View rootView) {
        return new SubscriptionPaymentFeaturesLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
