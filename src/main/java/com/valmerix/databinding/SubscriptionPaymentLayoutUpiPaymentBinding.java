package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_layout_upi_payment.xml.
 */
public final class SubscriptionPaymentLayoutUpiPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etUpiId;
    public final RelativeLayout upiPaymentContainer;
    public final TextView tvUpiPay;

    public SubscriptionPaymentLayoutUpiPaymentBinding(
            LinearLayout rootView,
            EditText etUpiId,
            RelativeLayout upiPaymentContainer,
            TextView tvUpiPay) {
        this.rootView = rootView;
        this.etUpiId = etUpiId;
        this.upiPaymentContainer = upiPaymentContainer;
        this.tvUpiPay = tvUpiPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentLayoutUpiPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etUpiId;
            EditText etUpiId = ViewBindings.findChildViewById(rootView, id);
            if (etUpiId == null) {
                break missingId;
            }
            id = R.id.upiPaymentContainer;
            RelativeLayout upiPaymentContainer = ViewBindings.findChildViewById(rootView, id);
            if (upiPaymentContainer == null) {
                break missingId;
            }
            id = R.id.tvUpiPay;
            TextView tvUpiPay = ViewBindings.findChildViewById(rootView, id);
            if (tvUpiPay == null) {
                break missingId;
            }
            return new SubscriptionPaymentLayoutUpiPaymentBinding((LinearLayout) rootView, etUpiId, upiPaymentContainer, tvUpiPay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
