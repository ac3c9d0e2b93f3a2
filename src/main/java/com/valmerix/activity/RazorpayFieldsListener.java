package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.razorpay.ValidationListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Razorpay's check of a payment's fields: valid fields are submitted, a fault is shown and the
 * loading view is hidden.
 */
public final class RazorpayFieldsListener implements ValidationListener {
    public PaymentOptionActivity b_4;
    public JSONObject a_4;

    @Override
    public void onValidationSuccess() {
        b_4.submitPayment(a_4);
    }

    @Override
    public void onValidationError(Map<String, String> error) {
        b_4.binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(b_4, error.get("description"), Toast.LENGTH_SHORT).show();
    }
}
