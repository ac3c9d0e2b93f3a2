/*
 * Starts a UPI payment through Razorpay when the pay button is tapped. The click disables the
 * button through the activity and reads the typed UPI ID. If the ID is not empty, it builds a JSON
 * payload with currency, the amount in the smallest unit, contact, email, method upi, the VPA and
 * the order id. The payload is then handed to validateRazorPayFields.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONObject;

public class UpiPayClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String orderId;
    public final String contact;

    public UpiPayClickListener(PaymentOptionActivity activity, String contact, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        activity.disableButtonClick(v);
        String vpa = ((EditText) activity.binding.upiLayout.upiIdInput).getText().toString();
        // Only emptiness is checked; any non-empty text, even a single space, is passed on as the
        // VPA.
        if (TextUtils.isEmpty(vpa)) {
            Toast.makeText(activity, "Please enter a valid UPI ID", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject payload = null;
            try {
                payload = new JSONObject();
                payload.put("currency", activity.currencyType);

                // The amount is scaled before the cast and rounded, so the fraction is kept:
                // 499.99 becomes 49999.
                payload.put("amount", ((int) Math.round(activity.finalAmount * 100)));
                payload.put("contact", contact);
                payload.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If an earlier put threw, payload is non-null but lacks the later fields, and the
            // remaining keys are still added.
            if (payload != null) {
                try {
                    payload.put("method", "upi");
                    payload.put("vpa", vpa);
                    payload.put("order_id", orderId);
                    activity.validateRazorPayFields(payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
