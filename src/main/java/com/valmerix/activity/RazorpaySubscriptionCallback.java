/*
 * Handles the reply to a subscription payment order request and sets up the chosen payment method
 * on PaymentOptionActivity. A usable reply updates the activity's transaction id, order id and
 * key. It then creates a fresh Razorpay instance on the activity's WebView and branches on
 * paymentMode. Modes 3, 4 and 6 submit a UPI intent payment at once. Mode 1 shows the bank list, 0
 * the card form with pricing, 2 the UPI id form, -1 to -3 the pay-later flows and -4 the wallet
 * list. A static weak reference carries the card-number watcher from one reply to the next, so the
 * card field is not given a second watcher.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.razorpay.Razorpay;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

import org.json.JSONObject;

public final class RazorpaySubscriptionCallback extends ResponseResolver<PaymentResponse2> {
    public final PaymentOptionActivity activity;
    public final int paymentMode;
    /**
     * Shared by all instances: it holds the most recently added watcher so the next card-mode
     * reply can detach it first.
     */
    private static WeakReference<TextWatcher> cardNumberWatcher;

    public RazorpaySubscriptionCallback(PaymentOptionActivity paymentOptionActivity, Activity activity, String params, int paymentMode) {
        super(activity, true, true, "Subscription_RazorPay", params);
        this.activity = paymentOptionActivity;
        this.paymentMode = paymentMode;
    }

    @Override
    public final void onError(APIError error) {
        // The message is only read; nothing on screen changes here when the request fails.
        error.getMessage();
    }

    @Override
    public void success(PaymentResponse2 response) {
        new Gson().toJson(response);
        PaymentOptionActivity activity = this.activity;
        // Dismissed before any checks, so the dialog closes even when the reply is rejected below.
        if (ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        // A null reply, an empty amount or exactly "0" goes to the toast at the end. "499" passes,
        // and so does "0.00", because this is a string test.
        if (response != null && !TextUtils.isEmpty(response.getAmount()) && !response.getAmount().equals("0")) {
            // Each value replaces the activity's copy only when non-empty, so an empty field keeps
            // what an earlier reply stored.
            if (!TextUtils.isEmpty(response.getTransactionId())) {
                activity.transactionId = response.getTransactionId();
            }
            if (!TextUtils.isEmpty(response.getOrderId())) {
                activity.orderId = response.getOrderId();
            }
            if (!TextUtils.isEmpty(response.getKeyId())) {
                activity.razorPayKey = response.getKeyId();
            }
            String keyId = activity.razorPayKey;
            (activity.razorpay = new Razorpay(activity, keyId)).setWebView(activity.binding.webView);
            activity.razorpay.setWebviewClient(new PaymentWebViewClient(activity, activity.razorpay));
            activity.razorpay.getPaymentMethods(new PaymentMethodsReceiver(activity));
            activity.razorpay.isValidVpa("demo.payer@okhdfcbank", new androidx.appcompat.content.res.a());
            String description = !TextUtils.isEmpty(response.getDescription()) ? response.getDescription() : "";
            String amount;
            // The guard above already requires a non-empty amount, so this branch always runs. A
            // non-numeric amount such as "abc" makes parseDouble throw NumberFormatException,
            // which this method does not catch.
            if (!TextUtils.isEmpty(response.getAmount())) {
                amount = response.getAmount();
                activity.amount = Double.parseDouble(amount);
            } else {
                amount = "";
            }
            String email;
            // An empty email or contact leaves the activity's earlier value and uses "" locally
            // for the listeners.
            if (!TextUtils.isEmpty(response.getEmail())) {
                email = response.getEmail();
                activity.userEmail = email;
            } else {
                email = "";
            }
            String contact;
            if (!TextUtils.isEmpty(response.getContact())) {
                contact = response.getContact();
                activity.userContact = contact;
            } else {
                contact = "";
            }
            int paymentMode = this.paymentMode;
            // Modes 4, 3 and 6 skip every branch here and go to the UPI intent payload in the
            // final else. Any mode not listed, such as 5, stops after the Razorpay setup.
            if (paymentMode != 4 && paymentMode != 3 && paymentMode != 6) {
                if (paymentMode == 1) {
                    String razorpayKey = activity.razorPayKey;
                    String orderId = activity.orderId;
                    // Swaps the option screen for the list view and hides the header, then fills
                    // the list with banks.
                    activity.binding.lvPaymentOptions.setVisibility(0);
                    activity.binding.paymentOptionsLayout.setVisibility(8);
                    activity.binding.headerLayout.root.setVisibility(8);
                    activity.binding.lvPaymentOptions.setAdapter(activity.bankNamesAdapter);
                    activity.razorpay.changeApiKey(razorpayKey);
                    activity.binding.lvPaymentOptions.setOnItemClickListener(new NetBankingItemClickListener(activity, email, contact, orderId));
                } else if (paymentMode == 0) {
                    String razorpayKey = activity.razorPayKey;
                    String orderId = activity.orderId;
                    activity.analytics.logEvent("Sub_razorpay_cardScr_view", null);
                    activity.binding.cardLayout.tvMembership.setText(String.format(activity.getString(R.string.membership) + " %s", activity.planName));
                    int subscriptionType = activity.purchaseType;
                    NumberFormat numberFormat = activity.decimalFormat;
                    // For any purchase type other than 1, the discount is shown as an amount plus
                    // a percentage. For type 1 it is shown as a percentage only.
                    if (subscriptionType != 1) {
                        Log.e("actualAmountSubcourse33", "" + activity.actualAmount);
                        String strikePrice = android.support.v4.media.a.m(activity.currencySymbol, numberFormat.format(activity.actualAmount));
                        new SpannableStringBuilder(strikePrice).setSpan(new StrikethroughSpan(), 0, strikePrice.length(), 0);
                        // Recomputed only when a discount amount is already set. For example,
                        // actualAmount 1000 and amount 800 give discountBase 200 and
                        // discountPercent 20.0. A zero discountBase keeps both values as they
                        // were.
                        if (activity.discountBase != 0.0 && activity.actualAmount != 0.0) {
                            double actualAmount = activity.actualAmount;
                            // A zero actualAmount skips this division.
                            activity.discountPercent = (activity.discountBase = actualAmount - activity.amount) / actualAmount * 100.0;
                        }
                        TextView discountView = activity.binding.cardLayout.tvDiscount;
                        String currencySymbol = activity.currencySymbol;
                        String discountText = numberFormat.format(activity.discountBase);
                        String percentText = numberFormat.format(activity.discountPercent) + "%";
                        androidx.compose.ui.input.pointer.a.b(currencySymbol, discountText + " (" + percentText + ")", discountView);
                    } else {
                        double actualAmount = activity.actualAmount;
                        // With no full price there is nothing to compare, so the discount text and
                        // its label are hidden.
                        if (actualAmount == 0.0) {
                            activity.binding.cardLayout.tvDiscount.setText("0%");
                            activity.binding.cardLayout.tvDiscount.setVisibility(8);
                            ((TextView) activity.binding.cardLayout.tvDiscountLabel).setVisibility(8);
                        } else {
                            String strikePrice = android.support.v4.media.a.m(activity.currencySymbol, numberFormat.format(actualAmount));
                            new SpannableStringBuilder(strikePrice).setSpan(new StrikethroughSpan(), 0, strikePrice.length(), 0);
                            double fullAmount = activity.actualAmount;
                            // For example, 1000 and 750 give 25.0. An amount equal to the full
                            // price gives 0.0, and the discount row is hidden.
                            double percent = (fullAmount - activity.amount) / fullAmount * 100.0;
                            if (percent != 0.0) {
                                TextView discountView = activity.binding.cardLayout.tvDiscount;
                                androidx.compose.ui.input.pointer.a.b(numberFormat.format(percent), "%", discountView);
                            } else {
                                activity.binding.cardLayout.tvDiscount.setVisibility(8);
                                ((TextView) activity.binding.cardLayout.tvDiscountLabel).setVisibility(8);
                            }
                        }
                    }
                    // A string such as "0.00" passes the earlier guard but parses to 0.0, so the
                    // amount text is left as it was.
                    if (activity.amount != 0.0) {
                        activity.binding.cardLayout.tvAmount.setText("" + activity.amount);
                    }
                    activity.binding.cardLayout.cardContainer.setVisibility(0);
                    // The form is reset on each reply: the four card fields are cleared, and the
                    // expiry field opens a date picker on focus or click instead of taking typed
                    // keys.
                    activity.razorpay.changeApiKey(razorpayKey);
                    ((TextInputEditText) activity.binding.cardLayout.etCardName).getText().clear();
                    ((TextInputEditText) activity.binding.cardLayout.etExpiry).getText().clear();
                    ((TextInputEditText) activity.binding.cardLayout.etCardNumber).getText().clear();
                    ((TextInputEditText) activity.binding.cardLayout.etCvv).getText().clear();
                    ((TextInputEditText) activity.binding.cardLayout.etExpiry).setOnKeyListener(null);
                    ((TextInputEditText) activity.binding.cardLayout.etExpiry).setOnFocusChangeListener(new PaymentDatePickerFocusListener(activity));
                    ((TextInputEditText) activity.binding.cardLayout.etExpiry).setOnClickListener(new DatePickerClickListener(activity));
                    TextInputEditText cardNumberInput = (TextInputEditText) activity.binding.cardLayout.etCardNumber;
                    // Passed to the new watcher along with the card number field.
                    PaymentUtil paymentUtil = new PaymentUtil(activity);
                    // The watcher added by an earlier success is removed before the new one is
                    // added, so only one watcher runs on the card number field.
                    TextWatcher oldWatcher = cardNumberWatcher != null ? cardNumberWatcher.get() : null;
                    if (oldWatcher != null) {
                        cardNumberInput.removeTextChangedListener(oldWatcher);
                    }
                    TextWatcher newWatcher = new CardNumberTextWatcher(activity, paymentUtil, cardNumberInput);
                    cardNumberInput.addTextChangedListener(newWatcher);
                    // Kept weakly, so this static field alone does not keep the watcher or its
                    // activity reachable.
                    cardNumberWatcher = new WeakReference<>(newWatcher);
                    // The amount goes in as the original string from the reply, not the parsed
                    // double.
                    activity.binding.cardLayout.btnPay.setOnClickListener(new PayNowClickListener(activity, contact, amount, email, orderId, response));
                } else {
                    if (paymentMode == 2) {
                        // Shows the UPI id form with an empty id field; its pay button gets this
                        // reply's contact and email.
                        String orderId = activity.orderId;
                        ((RelativeLayout) activity.binding.upiLayout.rlUpi).setVisibility(0);
                        ((EditText) activity.binding.upiLayout.etUpiId).getText().clear();
                        ((TextView) activity.binding.upiLayout.tvPay).setOnClickListener(new UpiPayClickListener(activity, contact, email, orderId));
                    } else if (paymentMode == -1) {
                        // The pay-later modes use the activity's stored contact and email, which
                        // may come from an earlier reply when this one left them empty. Only the
                        // provider code differs between -1, -2 and -3.
                        PaymentOptionActivity.startPayLaterPayment(activity, activity.userContact, activity.userEmail, "getsimpl", activity.orderId);
                    } else if (paymentMode == -2) {
                        PaymentOptionActivity.startPayLaterPayment(activity, activity.userContact, activity.userEmail, "lazypay", activity.orderId);
                    } else if (paymentMode == -3) {
                        PaymentOptionActivity.startPayLaterPayment(activity, activity.userContact, activity.userEmail, "icic", activity.orderId);
                    } else if (paymentMode == -4) {
                        // Same screen swap as mode 1, but with the wallet list and the stored
                        // email and contact.
                        String razorpayKey = activity.razorPayKey;
                        String savedEmail = activity.userEmail;
                        String savedContact = activity.userContact;
                        String orderId = activity.orderId;
                        activity.binding.lvPaymentOptions.setVisibility(0);
                        activity.binding.paymentOptionsLayout.setVisibility(8);
                        activity.binding.headerLayout.root.setVisibility(8);
                        activity.binding.lvPaymentOptions.setAdapter(activity.walletAdapter);
                        activity.razorpay.changeApiKey(razorpayKey);
                        activity.binding.lvPaymentOptions.setOnItemClickListener(new PaymentBankItemClickListener(activity, savedEmail, savedContact, orderId));
                    }
                }
            } else {
                String razorpayKey = activity.razorPayKey;
                String orderId = activity.orderId;
                try {
                    JSONObject object = new JSONObject();
                    object.put("currency", activity.currencyType);
                    // amount in the smallest currency unit
                    object.put("amount", (int) Math.round(activity.amount * 100));
                    object.put("contact", contact);
                    object.put("email", email);
                    // Each of modes 4, 3 and 6 names a different UPI app package, so the intent
                    // goes to that app.
                    if (paymentMode == 4) {
                        object.put("upi_app_package_name", "com.phonepe.app");
                    } else if (paymentMode == 3) {
                        object.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                    } else if (paymentMode == 6) {
                        object.put("upi_app_package_name", "net.one97.paytm");
                    }
                    object.put("display_logo", true);
                    object.put("description", description);
                    object.put("key_id", razorpayKey);
                    object.put("method", "upi");
                    // Requests the intent flow, so the payment is handed to the named app instead
                    // of collecting a UPI id.
                    object.put("_[flow]", "intent");
                    object.put("order_id", orderId);
                    activity.submitPayment(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT. This is reached for a null reply and also for an empty
        // or "0" amount.
        Toast.makeText(activity, "data is null", 0).show();
    }
}
