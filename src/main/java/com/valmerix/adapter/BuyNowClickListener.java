/*
 * Logs an analytics event named after the adapter's category id, then forwards the tap to the
 * item's buy-now button; for example, categoryId 12 logs "12_Packages_buyNow_click" with no
 * parameters.
 */
package com.valmerix.adapter;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class BuyNowClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseListAdapter.ItemViewHolder holder;

    public BuyNowClickListener(CourseListAdapter adapter, CourseListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FirebaseAnalytics.getInstance(adapter.activity).logEvent(adapter.categoryId + "_Packages_buyNow_click", null);
        holder.binding.buyNowButton.performClick();
    }
}
