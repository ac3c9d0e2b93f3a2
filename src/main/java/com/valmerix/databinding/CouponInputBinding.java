package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/coupon_input.xml.
 */
public final class CouponInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCouponTitle;
    public final Button viewAllButton;
    public final RecyclerView rvPlans;
    public final View btnContinue;

    public CouponInputBinding(LinearLayout rootView, TextView tvCouponTitle, Button viewAllButton, RecyclerView rvPlans, View btnContinue) {
        this.rootView = rootView;
        this.tvCouponTitle = tvCouponTitle;
        this.viewAllButton = viewAllButton;
        this.rvPlans = rvPlans;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static CouponInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }
            id = R.id.viewAllButton;
            Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }
            id = R.id.rvPlans;
            RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
            if (rvPlans == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            View btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            return new CouponInputBinding((LinearLayout) rootView, tvCouponTitle, viewAllButton, rvPlans, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
