package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The SubscriptionPaymentLayoutInfinity section of SubscriptionPaymentBinding. */
public final class SubscriptionPaymentLayoutInfinityBinding implements ViewBinding {
    public final View rootView;
    public android.widget.ExpandableListView elvFaq;
    public android.widget.LinearLayout llInfinityInfo;
    public android.widget.TextView tvActiveUsers;
    public android.widget.LinearLayout llInfinityHeader;
    public android.widget.LinearLayout llGiftHeader;
    public android.widget.LinearLayout llInfinityBenefits;
    public android.widget.LinearLayout llCourses;
    public android.widget.LinearLayout llUsers;
    public androidx.recyclerview.widget.RecyclerView rvPlans;
    public android.widget.TextView tvCoursesIncluded;
    public android.widget.LinearLayout llFaq;
    public android.widget.TextView tvGiftTitle;
    public android.widget.TextView tvViewMoreFaq;
    public android.widget.TextView tvFaqTitle;

    public SubscriptionPaymentLayoutInfinityBinding(View rootView) {
        this.rootView = rootView;
        elvFaq = rootView.findViewById(R.id.elvFaq);
        llInfinityInfo = rootView.findViewById(R.id.llInfinityInfo);
        tvActiveUsers = rootView.findViewById(R.id.tvActiveUsers);
        llInfinityHeader = rootView.findViewById(R.id.llInfinityHeader);
        llGiftHeader = rootView.findViewById(R.id.llGiftHeader);
        llInfinityBenefits = rootView.findViewById(R.id.llInfinityBenefits);
        llCourses = rootView.findViewById(R.id.llCourses);
        llUsers = rootView.findViewById(R.id.llUsers);
        rvPlans = rootView.findViewById(R.id.rvPlans);
        tvCoursesIncluded = rootView.findViewById(R.id.tvCoursesIncluded);
        llFaq = rootView.findViewById(R.id.llFaq);
        tvGiftTitle = rootView.findViewById(R.id.tvGiftTitle);
        tvViewMoreFaq = rootView.findViewById(R.id.tvViewMoreFaq);
        tvFaqTitle = rootView.findViewById(R.id.tvFaqTitle);
    }

    public static SubscriptionPaymentLayoutInfinityBinding bind(View rootView) {
        return new SubscriptionPaymentLayoutInfinityBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
