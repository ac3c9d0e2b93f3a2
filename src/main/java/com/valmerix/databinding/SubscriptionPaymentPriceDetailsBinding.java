package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_price_details.xml.
 */
public final class SubscriptionPaymentPriceDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View priceBreakdown;
    public final RelativeLayout couponDiscountRow;
    public final TextView offerLabel;
    public final RelativeLayout planDiscountRow;
    public final TextView planDiscountText;
    public final TextView couponDiscountText;
    public final RelativeLayout totalRow;
    public final TextView totalText;
    public final TextView actualPriceText;
    public final TextView paidPriceText;

    public SubscriptionPaymentPriceDetailsBinding(
            LinearLayout rootView,
            View priceBreakdown,
            RelativeLayout couponDiscountRow,
            TextView offerLabel,
            RelativeLayout planDiscountRow,
            TextView planDiscountText,
            TextView couponDiscountText,
            RelativeLayout totalRow,
            TextView totalText,
            TextView actualPriceText,
            TextView paidPriceText) {
        this.rootView = rootView;
        this.priceBreakdown = priceBreakdown;
        this.couponDiscountRow = couponDiscountRow;
        this.offerLabel = offerLabel;
        this.planDiscountRow = planDiscountRow;
        this.planDiscountText = planDiscountText;
        this.couponDiscountText = couponDiscountText;
        this.totalRow = totalRow;
        this.totalText = totalText;
        this.actualPriceText = actualPriceText;
        this.paidPriceText = paidPriceText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPriceDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.priceBreakdown;
            View priceBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (priceBreakdown == null) {
                break missingId;
            }
            id = R.id.couponDiscountRow;
            RelativeLayout couponDiscountRow = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountRow == null) {
                break missingId;
            }
            id = R.id.offerLabel;
            TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
            if (offerLabel == null) {
                break missingId;
            }
            id = R.id.planDiscountRow;
            RelativeLayout planDiscountRow = ViewBindings.findChildViewById(rootView, id);
            if (planDiscountRow == null) {
                break missingId;
            }
            id = R.id.planDiscountText;
            TextView planDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (planDiscountText == null) {
                break missingId;
            }
            id = R.id.couponDiscountText;
            TextView couponDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountText == null) {
                break missingId;
            }
            id = R.id.totalRow;
            RelativeLayout totalRow = ViewBindings.findChildViewById(rootView, id);
            if (totalRow == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.actualPriceText;
            TextView actualPriceText = ViewBindings.findChildViewById(rootView, id);
            if (actualPriceText == null) {
                break missingId;
            }
            id = R.id.paidPriceText;
            TextView paidPriceText = ViewBindings.findChildViewById(rootView, id);
            if (paidPriceText == null) {
                break missingId;
            }
            return new SubscriptionPaymentPriceDetailsBinding((LinearLayout) rootView, priceBreakdown, couponDiscountRow, offerLabel, planDiscountRow, planDiscountText, couponDiscountText, totalRow, totalText, actualPriceText, paidPriceText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
