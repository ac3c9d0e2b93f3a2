/*
 * Starts a net banking payment for the bank tapped in the activity's list. The tap hides
 * bankContainer and shows loadingLayout. It then builds a JSON options object from the activity's
 * currencyType and finalAmount plus the stored email, contact and order id, and passes it to the
 * activity's validateRazorPayFields.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

/**
 * PaymentBankItemClickListener implements AdapterView.OnItemClickListener.
 * It starts a net banking payment with the bank picked from the list.
 */
public final class PaymentBankItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String contact;
    public final String orderId;

    public PaymentBankItemClickListener(PaymentOptionActivity activity, String email, String contact, String orderId) {
        this.activity = activity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list position indexes otherBankNames directly, so that list must be in the same
        // order as the shown items.
        String bankCode = this.activity.otherBankNames.get(position);
        String email = this.email;
        String orderId = this.orderId;
        this.activity.binding.bankContainer.setVisibility(8);
        this.activity.binding.loadingLayout.setVisibility(0);
        JSONObject options = new JSONObject();
        String contact = this.contact;
        // A null contact, or one shorter than 10 or longer than 15 characters, is replaced by the
        // fixed ten-digit default.
        if (contact == null || contact.length() < 10 || this.contact.length() > 15) {
            contact = "9999999999";
        }
        try {
            options = new JSONObject();
            options.put("currency", this.activity.currencyType);
            // finalAmount is scaled to the smallest currency unit and then rounded; for example
            // 499.9 becomes 49990.
            options.put("amount", (int) Math.round(this.activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("method", "emi");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // put replaces the earlier method value, so the options carry netbanking; options was
            // created before the first try, so this block still runs on a partly filled object if
            // that block failed.
            options.put("method", "netbanking");
            options.put("bank", bankCode);
            options.put("order_id", orderId);
            this.activity.validateRazorPayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
