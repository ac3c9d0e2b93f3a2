package com.valmerix.activity;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public RetryClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPaymentActivity_Depricated thisActivity = activity;
        try {
            thisActivity.binding.showAllPlansLayout.setVisibility(View.GONE);
            thisActivity.planAdapter.itemLimit = thisActivity.selectedCourses.size();
            thisActivity.planAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
