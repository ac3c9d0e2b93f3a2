package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The CourseSubFragmentPurchaseLayout section of CourseSubFragmentBinding. */
public final class CourseSubFragmentPurchaseLayoutBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout purchaseContainer;

    public CourseSubFragmentPurchaseLayoutBinding(View rootView) {
        this.rootView = rootView;
        purchaseContainer = rootView.findViewById(R.id.purchaseContainer);
    }

    public static CourseSubFragmentPurchaseLayoutBinding bind(View rootView) {
        return new CourseSubFragmentPurchaseLayoutBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
