package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_layout_card_payment.xml.
 */
public final class SubscriptionPaymentLayoutCardPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMembership;
    public final TextView tvDiscount;
    public final TextView tvDiscountLabel;
    public final TextView tvFinalAmount;
    public final LinearLayout cardPaymentContainer;
    public final TextInputEditText etCardName;
    public final TextInputEditText etCardNumber;
    public final TextInputEditText etCardExpiry;
    public final TextInputEditText etCardCvv;
    public final Button btnPayNow;

    public SubscriptionPaymentLayoutCardPaymentBinding(
            LinearLayout rootView,
            TextView tvMembership,
            TextView tvDiscount,
            TextView tvDiscountLabel,
            TextView tvFinalAmount,
            LinearLayout cardPaymentContainer,
            TextInputEditText etCardName,
            TextInputEditText etCardNumber,
            TextInputEditText etCardExpiry,
            TextInputEditText etCardCvv,
            Button btnPayNow) {
        this.rootView = rootView;
        this.tvMembership = tvMembership;
        this.tvDiscount = tvDiscount;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvFinalAmount = tvFinalAmount;
        this.cardPaymentContainer = cardPaymentContainer;
        this.etCardName = etCardName;
        this.etCardNumber = etCardNumber;
        this.etCardExpiry = etCardExpiry;
        this.etCardCvv = etCardCvv;
        this.btnPayNow = btnPayNow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentLayoutCardPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvMembership;
            TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
            if (tvMembership == null) {
                break missingId;
            }
            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tvDiscountLabel;
            TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }
            id = R.id.tvFinalAmount;
            TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalAmount == null) {
                break missingId;
            }
            id = R.id.cardPaymentContainer;
            LinearLayout cardPaymentContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardPaymentContainer == null) {
                break missingId;
            }
            id = R.id.etCardName;
            TextInputEditText etCardName = ViewBindings.findChildViewById(rootView, id);
            if (etCardName == null) {
                break missingId;
            }
            id = R.id.etCardNumber;
            TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }
            id = R.id.etCardExpiry;
            TextInputEditText etCardExpiry = ViewBindings.findChildViewById(rootView, id);
            if (etCardExpiry == null) {
                break missingId;
            }
            id = R.id.etCardCvv;
            TextInputEditText etCardCvv = ViewBindings.findChildViewById(rootView, id);
            if (etCardCvv == null) {
                break missingId;
            }
            id = R.id.btnPayNow;
            Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
            if (btnPayNow == null) {
                break missingId;
            }
            return new SubscriptionPaymentLayoutCardPaymentBinding((LinearLayout) rootView, tvMembership, tvDiscount, tvDiscountLabel, tvFinalAmount, cardPaymentContainer, etCardName, etCardNumber, etCardExpiry, etCardCvv, btnPayNow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
