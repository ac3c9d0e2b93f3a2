/*
 * Loads available coupons into a list on the subscription payment screen. Both outcomes first stop
 * and hide the progress wheel. A non-empty list makes emptyView and the list visible and attaches
 * a CouponsAdapter whose click listener is built from 1, this resolver and the coupons. An empty
 * list or an error hides both views.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.CouponsAdapter;
import com.valmerix.datamodels.Coupon;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

public final class SubscriptionBaseCouponsResolver extends ResponseResolver<ArrayList<Coupon>> {
    public final RecyclerView couponsList;
    public final TextView emptyView;
    public final ProgressWheel progressWheel;
    public final SubscriptionPaymentBaseClass subscriptionActivity;

    public SubscriptionBaseCouponsResolver(SubscriptionPaymentBaseClass subscriptionActivity, Activity activity, String params, ProgressWheel progressWheel, TextView emptyView, RecyclerView couponsList) {
        super(activity, true, "getAvailableCouponsDetails", params);
        this.subscriptionActivity = subscriptionActivity;
        this.progressWheel = progressWheel;
        this.emptyView = emptyView;
        this.couponsList = couponsList;
    }

    @Override
    public void success(ArrayList<Coupon> coupons) {
        coupons.size();
        this.progressWheel.stopSpinning();
        // 8 is View.GONE and 0 is View.VISIBLE throughout.
        this.progressWheel.setVisibility(8);
        // emptyView follows the list's visibility: visible when at least one coupon arrived, gone
        // when there are none.
        if (coupons.size() != 0) {
            this.emptyView.setVisibility(0);
            this.couponsList.setVisibility(0);
            this.couponsList.setAdapter(new CouponsAdapter(this.subscriptionActivity, coupons, new DispatchingClickListener(1, this, coupons)));
            return;
        }
        this.emptyView.setVisibility(8);
        this.couponsList.setVisibility(8);
    }

    @Override
    public final void onError(APIError apiError) {
        this.progressWheel.stopSpinning();
        this.progressWheel.setVisibility(8);
        this.emptyView.setVisibility(8);
        this.couponsList.setVisibility(8);
    }
}
