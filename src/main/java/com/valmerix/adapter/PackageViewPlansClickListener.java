package com.valmerix.adapter;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

/** "View plans" on the all-access card: opens the same payment screen as the card itself. */
public final class PackageViewPlansClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseListAdapter.ItemViewHolder holder;

    public PackageViewPlansClickListener(CourseListAdapter adapter, CourseListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FirebaseAnalytics.getInstance(adapter.activity).logEvent(adapter.categoryId + "_Packages_viewPlans_click", null);
        holder.binding.rlInfinityDetail.performClick();
    }
}
