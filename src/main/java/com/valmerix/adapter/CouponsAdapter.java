package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Coupon;

import java.util.List;

/**
 * The coupons of the subscription screen.
 */
public final class CouponsAdapter extends CouponAdapter {
    public CouponsAdapter(Activity activity, List<Coupon> coupons, ItemClickCallback callback) {
        super(activity, coupons, callback);
    }
}
