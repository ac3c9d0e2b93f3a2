package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/coupon_input.xml.
 */
public final class CouponInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCouponTitle;
    public final Button viewAllButton;

    public CouponInputBinding(LinearLayout rootView, TextView tvCouponTitle, Button viewAllButton) {
        this.rootView = rootView;
        this.tvCouponTitle = tvCouponTitle;
        this.viewAllButton = viewAllButton;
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
            TextView tvCouponTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCouponTitle == null) {
                break missingId;
            }
            id = R.id.viewAllButton;
            Button viewAllButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (viewAllButton == null) {
                break missingId;
            }
            return new CouponInputBinding((LinearLayout) rootView, tvCouponTitle, viewAllButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
