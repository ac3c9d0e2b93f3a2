/*
 * Builds a card payment request from the card form when the pay button is tapped. The amount,
 * contact and email are fixed when the listener is constructed, while the card fields are read
 * from the fragment's card layout at click time. The network check runs first; with no connection
 * the listener calls a helper with the activity and stops. A payload is built only when the name,
 * card number, expiry and CVV are all non-empty. It is then passed, with a callback built from the
 * fragment, to the fragment's payment client for field validation.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.util.CommonUtil;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

public final class CardPaymentSubmitListener implements View.OnClickListener {
    public final CourseSubFragment courseFragment;
    /**
     * amount must be a decimal string, because it goes through Double.parseDouble at click time.
     */
    public final String amount, contact, email;

    public CardPaymentSubmitListener(CourseSubFragment courseSubFragment, String amount, String contact, String email) {
        this.courseFragment=courseSubFragment;
        this.amount=amount;
        this.contact=contact;
        this.email=email;
    }

    @Override
    public void onClick(View view) {
        if(!CommonUtil.Companion.isNetworkAvailable(courseFragment.getActivity())){
            com.payu.gpay.utils.c.v(courseFragment.getActivity());
            return;
        }
        String nameOnCard = ((TextInputEditText) courseFragment.binding.layoutCardPayment.etNameOnCard).getText().toString();
        String cardNumber = ((TextInputEditText) courseFragment.binding.layoutCardPayment.etCardNumber).getText().toString();

        // Spaces the form may insert are stripped, so "1234 5678" becomes "12345678" before the
        // emptiness check and the payload.
        cardNumber = cardNumber.replace(" ", "");
        String expiryDate = ((TextInputEditText) courseFragment.binding.layoutCardPayment.etExpiryDate).getText().toString();
        String monthOfExpiry = "";
        String yearOfExpiry = "";
        // An empty expiry leaves month and year as "" and fails the check below. "12/" still
        // passes that check, giving month "12" and year "".
        if(!TextUtils.isEmpty(expiryDate)) {
            // Expects "MM/YY". Without a '/', indexOf returns -1 and substring(0, -1) throws; the
            // date is then cleared, so nothing is sent.
            int slashIndex = expiryDate.indexOf('/');
            try {
                monthOfExpiry = expiryDate.substring(0, slashIndex);
                yearOfExpiry = expiryDate.substring(slashIndex + 1);
            } catch (Exception e) {
                expiryDate = "";
                e.printStackTrace();
            }
        }
        String cvv = ((TextInputEditText) courseFragment.binding.layoutCardPayment.etCvv).getText().toString();
        // If any of the four fields is empty, the tap does nothing and shows no message.
        if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiryDate)
                && !TextUtils.isEmpty(nameOnCard) && !TextUtils.isEmpty(cardNumber)) {
            JSONObject payload1 = null;
            try {
                payload1 = new JSONObject();
                // The currency comes from the shared preference "payment_currency_type" and falls
                // back to "" when it is unset.
                payload1.put("currency", courseFragment.preferences.getString("payment_currency_type", ""));
                // The amount is multiplied by 100 and then rounded, so the fraction is kept:
                // "99.50" becomes 9950.
                payload1.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));
                payload1.put("contact", contact);
                payload1.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (payload1 != null) {
                try {
                    // The card keys use bracketed names such as "card[number]". With "07/29", the
                    // month is "07" and the year is "29", both sent as strings.
                    payload1.put("method", "card");
                    payload1.put("card[name]", nameOnCard);
                    payload1.put("card[number]", cardNumber);
                    payload1.put("card[expiry_month]", monthOfExpiry);
                    payload1.put("card[expiry_year]", yearOfExpiry);
                    payload1.put("card[cvv]", cvv);
                    payload1.put("order_id", courseFragment.orderId);
                    // Exceptions from the puts or from validateFields are only printed, so the
                    // user gets no feedback.
                    courseFragment.razorpay.validateFields(payload1, new androidx.compose.ui.draw.j(courseFragment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
