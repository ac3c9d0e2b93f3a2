/*
 * Parses the payment methods JSON from Razorpay into the list fields of PaymentOptionActivity,
 * then refreshes its adapters. Three sections are read in turn: netbanking, wallet and emi_plans.
 * A missing section or malformed JSON is caught by the outer handler and only logged, while a bad
 * value inside a section is logged and skipped. The lists are appended to and never cleared here,
 * so each call adds to what is already there. onError ignores reported errors.
 */
package com.valmerix.activity;

import android.util.Log;

import com.razorpay.PaymentMethodsCallback;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentMethodsReceiver implements PaymentMethodsCallback{
    public final PaymentOptionActivity activity;

    public PaymentMethodsReceiver(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentMethodsReceived(String s) {
        try {
            //extracting json payment object using the s
            JSONObject paymentMethods = new JSONObject(s);
            // All three sections are fetched before any list changes, so a missing one aborts with
            // nothing added and no adapter refreshed.
            JSONObject netbanking = paymentMethods.getJSONObject("netbanking");
            JSONObject wallets = paymentMethods.getJSONObject("wallet");
            JSONObject emiPlans = paymentMethods.getJSONObject("emi_plans");

            Iterator i = netbanking.keys();
            while (i.hasNext()) {
                String n = i.next().toString();
                // Each netbanking key goes to paymentOptionNamesList and its string value to
                // bankNames, so {"AAA":"Bank A"} adds AAA and Bank A. If the value cannot be read,
                // the key is still kept, so the two lists can differ in length.
                activity.paymentOptionNamesList.add(n);

                try {
                    activity.bankNames.add(netbanking.getString(n));
                } catch (JSONException e) {
                    Log.d("Reading Banks List", "" + e.getMessage());
                }
            }

            i = wallets.keys();
            while (i.hasNext()) {
                String n = i.next().toString();
                try {
                    // Only wallet keys whose value is true are kept, in netBankingNames;
                    // {"w1":true,"w2":false} adds just w1.
                    if (wallets.getBoolean(n)) {
                        activity.netBankingNames.add(n);
                    }
                } catch (JSONException e) {
                    Log.d("Reading Wallets List", "" + e.getMessage());
                }

            }

            i = emiPlans.keys();
            while (i.hasNext()) {
                String n = i.next().toString();
                // Every emi_plans key goes to walletNames. It also goes to otherBankNames when its
                // value is a JSON object; a non-object value throws, is logged, and leaves the key
                // only in walletNames.
                activity.walletNames.add(n);
                try {
                    if (emiPlans.getJSONObject(n) != null) {
                        activity.otherBankNames.add(n);
                    }
                } catch (JSONException e) {
                    Log.d("Reading Wallets List", "" + e.getMessage());
                }
            }


            // Each adapter is refreshed only if the activity has already created it.
            if (activity.bankNamesAdapter != null) {
                activity.bankNamesAdapter.notifyDataSetChanged();
            }
            if (activity.netBankingNamesAdapter != null) {
                activity.netBankingNamesAdapter.notifyDataSetChanged();
            }
            if (activity.walletNamesAdapter != null) {
                activity.walletNamesAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("Parsing Result", "" + e.getMessage());
        }
    }

    @Override
    public void onError(String s) {

    }
}
