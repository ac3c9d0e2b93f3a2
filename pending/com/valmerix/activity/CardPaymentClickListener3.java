/*
 * Submits the card form of the course payment screen to Razorpay on click. It reads the holder
 * name, the number with spaces removed, the expiry split into month and year, and the CVV, and
 * stops silently if any of them is empty. It then builds a JSON request from the amount, currency,
 * contact, email, card fields and the activity's order id. That request goes to validateFields
 * together with a callback built from the activity and the same request.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import org.json.JSONObject;

public final class CardPaymentClickListener3 implements View.OnClickListener {
    public final SubCourseActivity activity;
    public final String amount;
    public final String contact;
    public final String email;

    public CardPaymentClickListener3(SubCourseActivity subCourseActivity__, String str, String str2, String str3) {
        this.activity = subCourseActivity__;
        this.amount = str;
        this.contact = str2;
        this.email = str3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        SubCourseActivity subCourseActivity__ = this.activity;
        String obj = ((TextInputEditText) subCourseActivity__.binding.cardForm.cardName).getText().toString();
        // Spaces inserted by the number field's formatter are stripped so the number is sent
        // without them.
        String replace = ((TextInputEditText) subCourseActivity__.binding.cardForm.cardNumber).getText().toString().replace(" ", "");
        String obj2 = ((TextInputEditText) subCourseActivity__.binding.cardForm.expiry).getText().toString();
        String str2 = "";
        // Expiry is entered as month/year
        if (!TextUtils.isEmpty(obj2)) {
            // 47 is '/'. Without a '/', indexOf returns -1 and substring throws; the expiry is then
            // cleared, so the check below stops the payment.
            int indexOf = obj2.indexOf(47);
            try {
                // Example: "08/27" gives month "08" and year "27"; only the first '/' splits, so
                // any later one stays in the year.
                str2 = obj2.substring(0, indexOf);
                str = obj2.substring(indexOf + 1);
            } catch (Exception e) {
                obj2 = "";
                str = "";
                e.printStackTrace();
            }
        } else {
            str = "";
        }
        String obj3 = ((TextInputEditText) subCourseActivity__.binding.cardForm.cvv).getText().toString();
        if (TextUtils.isEmpty(obj3) || TextUtils.isEmpty(obj2) || TextUtils.isEmpty(obj) || TextUtils.isEmpty(replace)) {
            return;
        }
        JSONObject jSONObject = null;
        try {
            // The amount is sent in hundredths of the currency unit, rounded, so "499.5" becomes
            // 49950. If the amount cannot be parsed, the exception fires before the object is
            // created, jSONObject stays null and nothing is submitted.
            int intValue = (int) Math.round(Double.valueOf(this.amount).doubleValue() * 100.0d);
            jSONObject = new JSONObject();
            // The currency comes from the saved preference, upper-cased with Locale.ROOT so the
            // result does not depend on the device language; an unset preference gives an empty
            // string.
            jSONObject.put("currency", subCourseActivity__.preferences.getString("payment_currency_type", "").toUpperCase(Locale.ROOT));
            jSONObject.put("amount", intValue);
            jSONObject.put("contact", this.contact);
            jSONObject.put("email", this.email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jSONObject != null) {
            try {
                jSONObject.put("method", "card");
                jSONObject.put("card[name]", obj);
                jSONObject.put("card[number]", replace);
                jSONObject.put("card[expiry_month]", str2);
                jSONObject.put("card[expiry_year]", str);
                jSONObject.put("card[cvv]", obj3);
                jSONObject.put("order_id", subCourseActivity__.orderId);
                jSONObject.toString();
                subCourseActivity__.razorpay.validateFields(jSONObject, new androidx.compose.ui.node.V(2, subCourseActivity__, jSONObject, false));
                // The progress dialog is dismissed as soon as validateFields returns, not when its
                // callback runs.
                subCourseActivity__.dismissProgressDialog();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
