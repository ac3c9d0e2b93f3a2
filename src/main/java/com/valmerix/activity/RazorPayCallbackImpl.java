/*
 * Receives payment events from the subscription payment flow and writes their results onto the
 * shared SubscriptionPaymentBaseClass activity. The setup callbacks store the Razorpay instance,
 * plan id and order id on the activity. The result callbacks read planId and orderId back, so one
 * setup callback must run before a payment result arrives for that result to carry the right ids.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.PaymentCallbackHandler;
import com.valmerix.callback.RazorPayCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse2;
import com.razorpay.Razorpay;

import java.util.Locale;

import org.json.JSONObject;

class RazorPayCallbackImpl implements RazorPayCallback {
    public final SubscriptionPaymentBaseClass activity;

    public RazorPayCallbackImpl(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaymentDetails(Razorpay razorpay, String contact, String amount, String planName, String email, String planId, String planOrderId, PaymentResponse2 paymentInfo) {
        // Only the Razorpay instance and the two ids are kept; contact, amount, plan name, email
        // and payment info are ignored here.
        activity.razorpay = razorpay;
        activity.planId = planId;
        activity.orderId = planOrderId;
    }

    @Override
    public final void onUpiValidate(Razorpay razorpay, String contact, String email, String planId, String planOrderId) {
        activity.razorpay = razorpay;
        activity.planId = planId;
        activity.orderId = planOrderId;

        // No UPI ID is taken on this path, so this check always shows the toast
        if (TextUtils.isEmpty("")) {
            Toast.makeText(activity, "Please enter a valid UPI ID", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject options = null;
        try {
            options = new JSONObject();
            // The currency code is uppercased with Locale.ROOT so that device locales such as
            // Turkish do not change letters like i.
            options.put("currency", activity.currency.toUpperCase(Locale.ROOT));
            // The price is multiplied by 100 and then rounded, so a price of 99.5 becomes 9950
            // minor units.
            options.put("amount", (int) Math.round(activity.selectedPlan.price * 100));
            options.put("contact", contact);
            options.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (options == null) return;

        try {
            options.put("method", "upi");
            options.put("vpa", "");
            options.put("order_id", activity.orderId);

            razorpay.validateFields(options, new PaymentCallbackHandler(activity, options, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onOrderCreated(String planId, String planOrderId, boolean isPlusPlan) {
        // Stores the ids only; isPlusPlan is not used.
        activity.planId = planId;
        activity.orderId = planOrderId;
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The loading dialog is touched only while the activity is alive and the dialog is
        // showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing())
            ProgressDialogHelper.dismissLoading();

        try {
            if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing())
                ProgressDialogHelper.dismissLoading();

            activity.showPaymentStatus("Transaction Failed");
            // Failure is reported with an empty payment string and the stored order id, and any
            // exception from reporting is swallowed.
            SubscriptionPaymentBaseClass.handlePaymentResult(activity, "", activity.orderId, false);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        ProgressDialogHelper.dismissLoading();
        // The string s is reported as a successful payment only when an earlier callback stored a
        // plan id; with no plan id, only the loading dialog is closed.
        if (!TextUtils.isEmpty(activity.planId))
            SubscriptionPaymentBaseClass.handlePaymentResult(activity, s, activity.orderId, true);
    }
}
