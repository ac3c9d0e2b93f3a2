package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Coupon;

import java.util.List;

/**
 * Coupons the user can apply: the code and what it takes off, with "Apply", which reports the
 * position to the callback.
 */
public class CouponAdapter extends RowAdapter {
    public final Activity activity;
    public final List<Coupon> coupons;
    public final ItemClickCallback callback;

    public CouponAdapter(Activity activity, List<Coupon> coupons, ItemClickCallback callback) {
        this.activity = activity;
        this.coupons = coupons;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return coupons;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        holder.bind(coupon.getCouponCode(), "Save \u20B9" + coupon.getOffAmount());
        holder.image(null);
        holder.action("Apply");
        holder.reportClick(holder.tvAction, callback);
    }
}
