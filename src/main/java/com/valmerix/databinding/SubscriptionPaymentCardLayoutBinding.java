package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_card_layout.xml.
 */
public final class SubscriptionPaymentCardLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText nameInput;
    public final TextInputEditText numberInput;
    public final TextInputEditText expiryInput;
    public final TextInputEditText cvvInput;

    public SubscriptionPaymentCardLayoutBinding(
            LinearLayout rootView,
            TextInputEditText nameInput,
            TextInputEditText numberInput,
            TextInputEditText expiryInput,
            TextInputEditText cvvInput) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.expiryInput = expiryInput;
        this.cvvInput = cvvInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCardLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.numberInput;
            TextInputEditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.expiryInput;
            TextInputEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
            if (expiryInput == null) {
                break missingId;
            }
            id = R.id.cvvInput;
            TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }
            return new SubscriptionPaymentCardLayoutBinding((LinearLayout) rootView, nameInput, numberInput, expiryInput, cvvInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
