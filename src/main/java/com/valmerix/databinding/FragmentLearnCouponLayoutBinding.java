package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_coupon_layout.xml.
 */
public final class FragmentLearnCouponLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvForCategory;
    public final TextView tvActualPrice;
    public final TextView tvFinalPrice;
    public final CardView cvCoupon;
    public final TextView tvCouponCode;
    public final TextView tvCouponMessage;
    public final TextView tvDiscount;
    public final View saveView;

    public FragmentLearnCouponLayoutBinding(
            LinearLayout rootView,
            TextView tvForCategory,
            TextView tvActualPrice,
            TextView tvFinalPrice,
            CardView cvCoupon,
            TextView tvCouponCode,
            TextView tvCouponMessage,
            TextView tvDiscount,
            View saveView) {
        this.rootView = rootView;
        this.tvForCategory = tvForCategory;
        this.tvActualPrice = tvActualPrice;
        this.tvFinalPrice = tvFinalPrice;
        this.cvCoupon = cvCoupon;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponMessage = tvCouponMessage;
        this.tvDiscount = tvDiscount;
        this.saveView = saveView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnCouponLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvForCategory;
            TextView tvForCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvForCategory == null) {
                break missingId;
            }
            id = R.id.tvActualPrice;
            TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPrice == null) {
                break missingId;
            }
            id = R.id.tvFinalPrice;
            TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalPrice == null) {
                break missingId;
            }
            id = R.id.cvCoupon;
            CardView cvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (cvCoupon == null) {
                break missingId;
            }
            id = R.id.tvCouponCode;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }
            id = R.id.tvCouponMessage;
            TextView tvCouponMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMessage == null) {
                break missingId;
            }
            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.saveView;
            View saveView = ViewBindings.findChildViewById(rootView, id);
            if (saveView == null) {
                break missingId;
            }
            return new FragmentLearnCouponLayoutBinding((LinearLayout) rootView, tvForCategory, tvActualPrice, tvFinalPrice, cvCoupon, tvCouponCode, tvCouponMessage, tvDiscount, saveView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
