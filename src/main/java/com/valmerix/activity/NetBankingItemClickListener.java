/*
 * Starts a Razorpay net-banking payment when a bank is tapped in PaymentOptionActivity's list. It
 * hides the bank list, shows the loading layout and builds the payment JSON from the activity's
 * currency and amount plus the stored contact, email and order id. It then passes that JSON to
 * validateRazorPayFields.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class NetBankingItemClickListener implements AdapterView.OnItemClickListener {

    public final PaymentOptionActivity activity;
    public final String orderId;
    public final String email;
    public final String contact;

    public NetBankingItemClickListener(PaymentOptionActivity activity, String email, String contact, String orderId) {
        this.activity = activity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PaymentOptionActivity activity = this.activity;
        // The tapped position indexes paymentOptionNamesList directly, so that list must be in the
        // same order as the list view's adapter.
        String bankName = activity.paymentOptionNamesList.get(position);
        String email = this.email;
        String contact = this.contact;
        String orderId = this.orderId;
        activity.binding.bankListLayout.setVisibility(8);
        activity.binding.loadingLayout.setVisibility(0);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject = new JSONObject();
            jSONObject.put("currency", activity.currencyType);
            // The amount is multiplied by 100 and then rounded, so the fraction is kept.
            // Example: 499.99 becomes 49999.
            jSONObject.put("amount", (int) Math.round(activity.finalAmount * 100));
            jSONObject.put("contact", contact);
            jSONObject.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This second try runs even if the first one threw, so validateRazorPayFields can get an
        // object that lacks some of the first block's fields.
        try {
            jSONObject.put("method", "netbanking");
            jSONObject.put("bank", bankName);
            jSONObject.put("order_id", orderId);
            activity.validateRazorPayFields(jSONObject);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
