package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutGiftCourses section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutGiftCoursesBinding implements ViewBinding {
    public final View rootView;
    public android.widget.LinearLayout llGiftCourses;
    public androidx.recyclerview.widget.RecyclerView rvGiftCourses;
    public android.widget.TextView tvGiftCoursesTitle;

    public SubscriptionPaymentLayoutGiftCoursesBinding(View rootView) {
        this.rootView = rootView;
        llGiftCourses = rootView.findViewById(R.id.llGiftCourses);
        rvGiftCourses = rootView.findViewById(R.id.rvGiftCourses);
        tvGiftCoursesTitle = rootView.findViewById(R.id.tvGiftCoursesTitle);
    }

    public static SubscriptionPaymentLayoutGiftCoursesBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutGiftCoursesBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
