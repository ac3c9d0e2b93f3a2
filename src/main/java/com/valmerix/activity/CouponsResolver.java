package com.valmerix.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.CouponAdapter;
import com.valmerix.datamodels.Coupon;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

/**
 * Loads the available coupons and shows the list only when at least one coupon came back.
 */
public final class CouponsResolver extends ResponseResolver<ArrayList<Coupon>> {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final ProgressWheel progressWheel;
    public final TextView messageView;
    public final RecyclerView couponList;

    public CouponsResolver(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivityDepricated, Activity activity, String paramsString, ProgressWheel progressWheel, TextView messageView, RecyclerView couponList) {
        super(activity, true, "getAvailableCouponsDetails", paramsString);
        this.activity = subscriptionPaymentActivityDepricated;
        this.progressWheel = progressWheel;
        this.messageView = messageView;
        this.couponList = couponList;
    }

    @Override
    public final void onError(APIError apiError) {
        this.progressWheel.stopSpinning();
        this.progressWheel.setVisibility(8);
        this.messageView.setVisibility(8);
        this.couponList.setVisibility(8);
    }

    @Override
    public void success(ArrayList<Coupon> couponDetailsResponseData) {
        couponDetailsResponseData.size();
        this.progressWheel.stopSpinning();
        this.progressWheel.setVisibility(8);
        // With an empty result the message and list stay hidden, leaving no empty list on screen.
        if (couponDetailsResponseData.size() == 0) {
            this.messageView.setVisibility(8);
            this.couponList.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE and 8 is View.GONE throughout.
        this.messageView.setVisibility(0);
        this.couponList.setVisibility(0);
        this.couponList.setAdapter(new CouponAdapter(this.activity, couponDetailsResponseData, new ProfileUpdateListener(this, couponDetailsResponseData)));
    }
}
