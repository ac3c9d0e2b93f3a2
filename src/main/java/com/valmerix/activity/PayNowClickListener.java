/*
 * Handles the pay-now button on the card payment screen. It reads name, number, expiry and CVV
 * from the card form and rejects the click if any is missing. It then builds a Razorpay card
 * options object with the amount in minor units, the contact, email and order id, and notes from
 * the payment response. The finished object goes to the activity's validateRazorPayFields.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.PaymentResponse2;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

public final class PayNowClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String amount;
    public final String contact;
    public final String email;
    public final String orderId;
    public final PaymentResponse2 paymentInfo;

    public PayNowClickListener(PaymentOptionActivity activity, String contact, String amount, String email, String orderId, PaymentResponse2 paymentInfo) {
        this.activity = activity;
        this.contact = contact;
        this.amount = amount;
        this.email = email;
        this.orderId = orderId;
        this.paymentInfo = paymentInfo;
    }

    @Override
    public final void onClick(View view) {
        PaymentResponse2 response = paymentInfo;
        activity.disableButtonClick(view);
        activity.analytics.logEvent("Sub_cardScr_pay_now_click", null);
        String name = ((TextInputEditText) activity.binding.cardDetails.cardNameInput).getText().toString();
        // Spaces are removed, so a number typed in groups of four digits is sent as one unbroken
        // string.
        String cardNo = ((TextInputEditText) activity.binding.cardDetails.cardNumberInput).getText().toString().replace(" ", "");
        String date = ((TextInputEditText) activity.binding.cardDetails.expiryInput).getText().toString();
        String month = "";
        String year = "";

        // Expiry is entered as MM/YY
        try {
            if (!TextUtils.isEmpty(date)) {
                // Without a slash indexOf gives -1 and substring throws, which clears the expiry
                // field and date.
                int indx = date.indexOf('/');

                // An entry of 08/27 splits at the first slash into month 08 and year 27; the
                // parts' ranges are not checked.
                month = date.substring(0, indx);
                year = date.substring(indx + 1);
            }
        } catch (Exception e) {
            ((TextInputEditText) activity.binding.cardDetails.expiryInput).setText("");
            date = "";
            e.printStackTrace();
        }

        String cvv = ((TextInputEditText) activity.binding.cardDetails.cvvInput).getText().toString();

        // All four fields are required; a failed split leaves date empty.
        if (TextUtils.isEmpty(cvv) || TextUtils.isEmpty(date) || TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNo)) {
            Toast.makeText(activity, "Please enter all details!", Toast.LENGTH_SHORT).show();
            return;
        }

        activity.analytics.logEvent("Sub_razorpay_cardScr_all_details_fill", null);

        // Re-enables the pay button once the details check has passed.
        activity.binding.cardDetails.payButton.setClickable(true);
        activity.binding.cardDetails.payButton.setEnabled(true);
        activity.binding.cardDetails.payButton.setFocusable(true);

        // A non-empty amount string overrides activity.finalAmount, and multiplying by 100 turns
        // it into minor units, so 499.5 becomes 49950.
        double amounts = activity.finalAmount;

        if (!TextUtils.isEmpty(amount))
            amounts = Double.parseDouble(amount);
        amounts *= 100;

        String contactNo = contact;
        // A contact that is null or not 10 to 15 characters long is replaced with a fixed
        // ten-digit number, so the options always carry a contact in that length range.
        if (contactNo == null || (contactNo.length() < 10) || (contactNo.length() > 15)) {
            contactNo = "9999999999";
        }

        JSONObject options = null;
        try {
            options = new JSONObject();
            options.put("currency", activity.currencyType.toUpperCase());
            // Rounded to the nearest minor unit.
            options.put("amount", (int) Math.round(amounts));
            options.put("contact", contactNo);
            options.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // options stays null only if the JSONObject constructor itself fails; a failure in a put
        // leaves a partly filled object that still goes on to the card fields.
        if (options == null) return;
        try {
            options.put("method", "card");
            options.put("card[name]", name);
            options.put("card[number]", cardNo);
            options.put("card[expiry_month]", month);
            options.put("card[expiry_year]", year);
            options.put("card[cvv]", cvv);
            options.put("order_id", orderId);

            // Notes carry the five udf values from the payment response, the activity's
            // transaction id and a one-space address.
            JSONObject notesObj = new JSONObject();
            notesObj.put("udf-1", response.getUdf1());
            notesObj.put("udf-2", response.getUdf2());
            notesObj.put("udf-3", response.getUdf3());
            notesObj.put("udf-4", response.getUdf4());
            notesObj.put("udf-5", response.getUdf5());
            notesObj.put("transactionId", activity.transactionId);
            notesObj.put("address", " ");

            options.put("notes", notesObj);

            // Any JSON error while adding card fields or notes is only printed, and
            // validateRazorPayFields is then not reached.
            activity.validateRazorPayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
