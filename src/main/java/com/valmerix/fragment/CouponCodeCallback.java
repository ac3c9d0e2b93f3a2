package com.valmerix.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The user's own coupon code for the score screen: it is stored as "user_coupon_code" and the share
 * goes ahead with it.
 */
public final class CouponCodeCallback extends ResponseResolver<ApiResponse> {
    private final QuizScoreFragment fragment;

    public CouponCodeCallback(QuizScoreFragment fragment, Activity activity) {
        super(activity, "GetUserSpecificCouponCode");
        this.fragment = fragment;
    }

    @Override
    public void success(ApiResponse response) {
        if (response == null || TextUtils.isEmpty(response.getCouponCode()) || !fragment.isAdded()) return;
        fragment.prefs.edit().putString("user_coupon_code", response.getCouponCode()).apply();
        new CouponShareClickListener(fragment).onClick(null);
    }
}
