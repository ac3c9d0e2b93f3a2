package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_upi_layout.xml.
 */
public final class SubscriptionPaymentUpiLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText upiIdInput;

    public SubscriptionPaymentUpiLayoutBinding(LinearLayout rootView, EditText upiIdInput) {
        this.rootView = rootView;
        this.upiIdInput = upiIdInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentUpiLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.upiIdInput;
            EditText upiIdInput = ViewBindings.findChildViewById(rootView, id);
            if (upiIdInput == null) {
                break missingId;
            }
            return new SubscriptionPaymentUpiLayoutBinding((LinearLayout) rootView, upiIdInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
