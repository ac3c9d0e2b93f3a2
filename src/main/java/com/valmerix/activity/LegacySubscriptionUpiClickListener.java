/*
 * Reads a UPI ID from the legacy subscription screen when clicked and builds payment options from
 * it. These hold the currency, the amount in subunits, contact, email, method "upi", the ID as vpa
 * and the order id. The options go to the payment client's validateFields with a callback. An
 * empty ID only shows a toast.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONObject;

public final class LegacySubscriptionUpiClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * Contact and email are captured at construction and sent unchanged on every click.
     */
    public final String contact;
    public final String email;

    public LegacySubscriptionUpiClickListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, String contact, String email) {
        this.activity = subscriptionPaymentActivity_Depricated;
        this.contact = contact;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        String upiId = ((EditText) this.activity.binding.upiLayout.upiIdInput).getText().toString();
        JSONObject options = null;
        // Only emptiness is checked, so any non-empty text is sent as the vpa.
        if (TextUtils.isEmpty(upiId)) {
            Toast.makeText(this.activity, "Please enter a valid UPI ID", 0).show();
        } else {
            try {
                options = new JSONObject();
                // Upper-cased with Locale.ROOT, so "inr" becomes "INR" whatever the device locale.
                options.put("currency", this.activity.currencyType.toUpperCase(Locale.ROOT));
                // finalAmount is multiplied by 100 and then rounded, so the fraction is kept:
                // 499.99 becomes 49999.
                options.put("amount", (int) Math.round(this.activity.finalAmount * 100));
                options.put("contact", this.contact);
                options.put("email", this.email);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If a put in the first block throws, options keeps what was already set and the
            // second block still runs.
            if (options != null) {
                try {
                    options.put("method", "upi");
                    options.put("vpa", upiId);
                    // The screen's bundleDescription is sent as the order id.
                    options.put("order_id", this.activity.bundleDescription);
                    // Exceptions from validation are printed and swallowed, so the user sees no
                    // message.
                    this.activity.razorpay.validateFields(options, new androidx.compose.material.ripple.l(this.activity, options));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
