/*
 * Gathers card name, number, expiry and CVV from the legacy subscription screen when clicked and
 * builds card payment options. These go to the payment client's validateFields with a callback.
 * The click does nothing unless CVV, expiry, name and number are all non-empty. The amount string
 * from the constructor is used when non-empty, otherwise the screen's finalAmount.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

public final class SubscriptionCardPayClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * When non-empty, this amount replaces finalAmount; non-numeric text makes Double.parseDouble
     * throw NumberFormatException, which is not caught in onClick.
     */
    public final String amount;
    public final String contact;
    public final String email;

    public SubscriptionCardPayClickListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, String amount, String contact, String email) {
        this.activity = subscriptionPaymentActivity_Depricated;
        this.amount = amount;
        this.contact = contact;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        double baseAmount = this.activity.finalAmount;
        String cardName = ((TextInputEditText) this.activity.binding.cardLayout.nameInput).getText().toString();
        String rawCardNumber = ((TextInputEditText) this.activity.binding.cardLayout.numberInput).getText().toString();
        // Spaces are removed, so "4111 1111 1111 1111" is sent as "4111111111111111".
        String cardNumber = rawCardNumber.replace(" ", "");
        String pureCardNo = cardNumber;
        String expiry = ((TextInputEditText) this.activity.binding.cardLayout.expiryInput).getText().toString();
        String month = "";
        String year = "";
        // The expiry is split at the first '/' and only when it is non-empty, so "07/27" gives
        // month "07" and year "27"; one without a '/' is cleared, so nothing is sent.
        if (!TextUtils.isEmpty(expiry)) {
            int index = expiry.indexOf('/');
            try {
                month = expiry.substring(0, index);
                // A trailing slash such as "07/" gives an empty year, yet expiry stays non-empty
                // and passes the check below.
                year = expiry.substring(index + 1);
            } catch (Exception e) {
                expiry = "";
                e.printStackTrace();
            }
        }
        String cvv = ((TextInputEditText) this.activity.binding.cardLayout.cvvInput).getText().toString();
        // If any field is empty the click ends silently, with no message.
        if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(cardName)) {
            if (!TextUtils.isEmpty(pureCardNo)) {
                baseAmount = this.activity.finalAmount;
                // For example, amount "499.5" gives 49950 subunits, and an empty amount falls back
                // to finalAmount.
                double payAmount = !TextUtils.isEmpty(this.amount) ? Double.parseDouble(this.amount) : baseAmount;
                // amount in the currency's smallest unit
                double amountInSubunits = payAmount * 100.0d;
                JSONObject options = null;
                try {
                    options = new JSONObject();
                    // Upper-cased with the device's default locale, so "inr" becomes "INR".
                    options.put("currency", this.activity.currencyType.toUpperCase());
                    // Math.round absorbs floating error: 0.29 times 100 is 28.999999999999996,
                    // which rounds to 29 rather than truncating to 28.
                    options.put("amount", (int) Math.round(amountInSubunits));
                    options.put("contact", this.contact);
                    options.put("email", this.email);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (options != null) {
                    try {
                        options.put("method", "card");
                        // Card fields use bracketed keys alongside the flat method, currency and
                        // amount keys.
                        options.put("card[name]", cardName);
                        options.put("card[number]", pureCardNo);
                        options.put("card[expiry_month]", month);
                        options.put("card[expiry_year]", year);
                        options.put("card[cvv]", cvv);
                        options.put("order_id", this.activity.bundleDescription);
                        options.toString();
                        // Exceptions from validation are printed and swallowed, so the user sees
                        // no message.
                        this.activity.razorpay.validateFields(options, new androidx.compose.material.ripple.l(this.activity, options));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
