package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.paytm.pgsdk.f;
import com.paytm.pgsdk.m;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.PayuConstants;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.valmerix.callback.PayUCallback;
import com.valmerix.callback.RazorPayCallback;
import com.valmerix.callback.StringEventCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.datamodels.PaytmTokenResponse;
import com.valmerix.datamodels.PhonePeTransactionData;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.viewmodels.PaySubscriptionRazorPayCoroutine;
import com.valmerix.viewmodels.PayuBizTxnIdCoroutine;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.viewmodels.TransactionDetailPhonePeCoroutine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts a purchase through a payment gateway for a payment screen: PayU (its payment page, with
 * the transaction and hash the server makes), Razorpay (its card form or its UPI and wallet flows
 * on the server's order), PhonePe (the server's order, then PhonePe's app), Paytm (its SDK with the
 * server's transaction token). Each gateway answers through the screen's callback; a payment that
 * the gateway does not complete ends in the screen's failure path. The server is told of each step
 * (the background updates) and stays the judge of whether anything was paid.
 */
public class PayUtilUseCases {
    private final Activity activity;
    private final SubscriptionViewModel subscriptionViewModel;
    private final LifecycleOwner owner;
    private final FirebaseAnalytics analytics;
    /** Where gateway sheets are shown; set by the screen. */
    public FragmentManager fragmentManager;
    /** The PayU payment whose page is open, and who hears of its success. */
    private PayUCallback payUCallback;
    private String payUTransactionId;

    public PayUtilUseCases(Activity activity, SubscriptionViewModel subscriptionViewModel, LifecycleOwner owner) {
        this.activity = activity;
        this.subscriptionViewModel = subscriptionViewModel;
        this.owner = owner;
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    /** The plan data the screen loaded, or null before it arrived. */
    public SubscriptionPaymentData getSubscriptionPaymentData() {
        return subscriptionViewModel == null ? null : subscriptionViewModel.getSubscriptionData();
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, String> map(Map<String, ?> params) {
        HashMap<String, String> out = new HashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) out.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        return out;
    }

    /** Runs one of the view model's request coroutines, then hands its first answer to the observer. */
    private <T> void request(LiveData<T> answer, java.util.function.Function<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> work, Observer<T> observer) {
        ((androidx.lifecycle.MutableLiveData<T>) answer).setValue(null);
        answer.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value == null) return;
                answer.removeObserver(this);
                observer.onChanged(value);
            }
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(subscriptionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> work.apply(continuation));
    }

    // ---- PayU ----

    /**
     * A PayU payment: the server makes the transaction and its hash, and PayU's payment page opens
     * with them; the callback hears the transaction id once PayU reports it paid.
     */
    public void startPayment(Map<String, ?> params, int paymentMode, Object purchasedType, double amount,
                             double actualAmount, Object bundleEndDate, PayUCallback callback) {
        HashMap<String, String> query = map(params);
        ProgressDialogHelper.showDefaultLoading(activity);
        request(subscriptionViewModel.getPaymentResponseLiveData(), c -> new PayuBizTxnIdCoroutine(subscriptionViewModel, query).run(c),
                response -> {
                    ProgressDialogHelper.dismissLoading();
                    PaymentData2 data = response.body();
                    if (!response.isSuccessful() || data == null || TextUtils.isEmpty(data.getTxnId())) {
                        failed("PayU", paymentMode);
                        return;
                    }
                    openPayU(data, paymentMode, callback);
                });
    }

    private void openPayU(PaymentData2 data, int paymentMode, PayUCallback callback) {
        PaymentParams paymentParams = new PaymentParams();
        paymentParams.setKey(data.getKey());
        paymentParams.setAmount(data.getAmount());
        paymentParams.setProductInfo(data.getProductInfo());
        paymentParams.setFirstName(data.getName());
        paymentParams.setEmail(data.getEmail());
        paymentParams.setPhone(data.getPhone());
        paymentParams.setTxnId(data.getTxnId());
        paymentParams.setSurl(data.getSurl());
        paymentParams.setFurl(data.getFurl());
        paymentParams.setUdf1(data.getUdf1());
        paymentParams.setUdf2(data.getUdf2());
        paymentParams.setUdf3(data.getUdf3());
        paymentParams.setUdf4(data.getUdf4());
        paymentParams.setUdf5(data.getUdf5());
        paymentParams.setHash(data.getHashSalt());
        PayuHashes hashes = new PayuHashes();
        hashes.setPaymentHash(data.getHashSalt());
        PayuConfig config = new PayuConfig();
        config.setEnvironment(PayuConstants.PRODUCTION_ENV);
        payUCallback = callback;
        payUTransactionId = data.getTxnId();
        Intent intent = new Intent(activity, com.payu.payuui.Activity.PaymentsActivity.class);
        intent.putExtra(PayuConstants.PAYU_CONFIG, config);
        intent.putExtra(PayuConstants.PAYMENT_PARAMS, paymentParams);
        intent.putExtra(PayuConstants.PAYU_HASHES, hashes);
        intent.putExtra("paymentMode", paymentMode);
        if (owner instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) owner).startActivityForResult(intent, PayuConstants.PAYU_REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, PayuConstants.PAYU_REQUEST_CODE);
        }
    }

    public void startTransaction(Map<String, ?> params, int paymentMode, Object purchasedType, double amount,
                                 double actualAmount, Object bundleEndDate, PayUCallback callback) {
        startPayment(params, paymentMode, purchasedType, amount, actualAmount, bundleEndDate, callback);
    }

    public void initiatePayUPayment(Map<String, ?> params, int paymentMode, Object purchasedType, double amount,
                                    double actualAmount, Object bundleEndDate, PayUCallback callback) {
        startPayment(params, paymentMode, purchasedType, amount, actualAmount, bundleEndDate, callback);
    }

    /**
     * A PhonePe payment of the payment-options screen: the server's order; the screen's callback
     * (PaymentOptionActivity's) then opens PhonePe with the answer.
     */
    public void fetchPaymentHashes(Map<String, ?> params, Object callback) {
        HashMap<String, String> query = map(params);
        request(subscriptionViewModel.getVerifyLiveData(), c -> new TransactionDetailPhonePeCoroutine(subscriptionViewModel, query).run(c),
                response -> {
                    ProgressDialogHelper.dismissLoading();
                    PhonePeTransactionData data = response.body();
                    if (!response.isSuccessful() || data == null || TextUtils.isEmpty(data.getRedirectUrl())) {
                        failed("PhonePe", 4);
                    } else {
                        launchPhonePe(data.getRedirectUrl());
                    }
                });
    }

    /** A UPI collect request through PayU. */
    public void startUpiPayment(Map<String, ?> params, Object callback) {
        startPayment(params, 2, null, 0, 0, null, callback instanceof PayUCallback ? (PayUCallback) callback : null);
    }

    /** The server is told of a gateway's transaction; it alone decides whether it was paid. */
    public void updateBackend(Map<String, ?> params) {
        RestClient.getApiService().subscriptionPayUBizBackground(map(params)).enqueue(new OrderUpdate());
    }

    public void handlePayuSuccess(Map<String, ?> params) {
        updateBackend(params);
    }

    public void completePayUPayment(Map<String, ?> params) {
        updateBackend(params);
    }

    // ---- Razorpay ----

    /**
     * A Razorpay payment on the server's order: the card form for a card (mode 0); for UPI (2) and
     * wallets (6) the payment is submitted at once, and the screen (its PaymentResultListener)
     * hears how it ended.
     */
    public void startRazorpay(Map<String, ?> params, int paymentMode, Object walletAmount, String currencyType,
                              RazorPayCallback callback) {
        HashMap<String, String> query = map(params);
        request(subscriptionViewModel.getGatewayLiveData(), c -> new PaySubscriptionRazorPayCoroutine(subscriptionViewModel, query).run(c),
                response -> {
                    ProgressDialogHelper.dismissLoading();
                    PaymentResponse2 order = response.body();
                    if (!response.isSuccessful() || order == null || TextUtils.isEmpty(order.getOrderId())) {
                        callback.onPaymentError(response.code(), "The order could not be created");
                        return;
                    }
                    Razorpay razorpay = new Razorpay(activity, order.getKeyId() == null ? "" : order.getKeyId());
                    String amount = order.getAmount() == null ? "" : order.getAmount();
                    String email = order.getEmail() == null ? "" : order.getEmail();
                    String contact = order.getContact() == null ? "" : order.getContact();
                    if (paymentMode == 0) {
                        callback.onPaymentReady(razorpay, amount, currencyType, email, contact, order.getTransactionId(), order.getOrderId(), order);
                        return;
                    }
                    callback.onPaymentPending(razorpay, contact, email, order.getTransactionId(), order.getOrderId());
                    try {
                        JSONObject options = new JSONObject();
                        options.put("currency", currencyType == null ? "INR" : currencyType.toUpperCase());
                        options.put("amount", Math.round(Double.parseDouble(amount) * 100));
                        options.put("contact", contact);
                        options.put("email", email);
                        options.put("order_id", order.getOrderId());
                        if (paymentMode == 2) {
                            options.put("method", "upi");
                            options.put("_[flow]", "intent");
                        } else {
                            options.put("method", "wallet");
                            options.put("wallet", "paytm");
                        }
                        razorpay.submit(options, (PaymentResultListener) owner);
                    } catch (Exception e) {
                        callback.onPaymentError(0, String.valueOf(e.getMessage()));
                    }
                });
    }

    // ---- PhonePe ----

    /**
     * A PhonePe order: the callback hears its transaction id (onAccepted), then the redirect into
     * PhonePe's app (onRejected), or an empty redirect when no order was made.
     */
    public void createPhonePeOrder(Map<String, ?> params, StringEventCallback callback) {
        HashMap<String, String> query = map(params);
        ProgressDialogHelper.showDefaultLoading(activity);
        request(subscriptionViewModel.getVerifyLiveData(), c -> new TransactionDetailPhonePeCoroutine(subscriptionViewModel, query).run(c),
                response -> {
                    ProgressDialogHelper.dismissLoading();
                    PhonePeTransactionData data = response.body();
                    if (response.isSuccessful() && data != null && !TextUtils.isEmpty(data.getTransactionId())) {
                        callback.onAccepted(data.getTransactionId());
                        callback.onRejected(data.getRedirectUrl());
                    } else {
                        callback.onRejected("");
                    }
                });
    }

    public void initiatePhonePePayment(Map<String, ?> params, StringEventCallback callback) {
        createPhonePeOrder(params, callback);
    }

    public void updatePhonePeTransaction(Map<String, ?> params) {
        RestClient.getApiService().subscriptionPhonePeBackground(map(params)).enqueue(new OrderUpdate());
    }

    public void completePhonePePayment(Map<String, ?> params) {
        updatePhonePeTransaction(params);
    }

    private void launchPhonePe(String redirectUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(redirectUrl)).setPackage("com.phonepe.app");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 104);
        } else {
            failed("PhonePe", 4);
        }
    }

    // ---- Paytm ----

    /** A Paytm payment: the server's transaction token, then Paytm's transaction manager with it. */
    public void initiatePayment(Map<String, ?> params, int paymentMode, View container, String currencyType,
                                f callback) {
        HashMap<String, String> query = map(params);
        RestClient.getApiService().paytmSdkPayment(query).enqueue(new Callback<PaytmTokenResponse>() {
            @Override
            public void onResponse(Call<PaytmTokenResponse> call, Response<PaytmTokenResponse> response) {
                PaytmTokenResponse token = response.body();
                if (token == null || activity.isFinishing() || activity.isDestroyed()) {
                    activity.runOnUiThread(() -> callback.e());
                    return;
                }
                String txnToken = token.PaytmResponse == null || token.PaytmResponse.body == null ? null : token.PaytmResponse.body.getTxnToken();
                m transaction = new m(new com.fasterxml.jackson.databind.introspect.o(token.getOrderId(), token.getMerchantId(), txnToken,
                        token.getAmount(), token.getCallbackUrl()), callback);
                transaction.c_3 = true;
                transaction.c(activity);
            }

            @Override
            public void onFailure(Call<PaytmTokenResponse> call, Throwable t) {
                activity.runOnUiThread(callback::c);
            }
        });
    }

    // ---- results ----

    /**
     * PayU's page has closed: a success goes to the payment's callback; for anything else the server says how the
     * transaction ended (getTransactionDetailsAfterPayment, as the first commit's PayU paths ask it), and only one it
     * confirms goes to the callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ProgressDialogHelper.dismissLoading();
        if (requestCode != PayuConstants.PAYU_REQUEST_CODE || payUCallback == null) return;
        PayUCallback callback = payUCallback;
        String txnId = payUTransactionId;
        payUCallback = null;
        if (resultCode == Activity.RESULT_OK) {
            callback.onTransactionId(txnId);
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(new UserCacheManager(activity), builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(txnId, "transactionId");
        builder.add("false", "ispaymentdoneatapp");
        RestClient.getRxApiService().getTransactionDetailsAfterPayment(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    if (details.isSuccess()) callback.onTransactionId(txnId);
                    else failed("PayU", 0);
                }, error -> failed("PayU", 0));
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** A gateway that did not take the payment: logged and told; nothing was charged. */
    private void failed(String gateway, int paymentMode) {
        ProgressDialogHelper.dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("gateway", gateway);
        bundle.putInt("mode", paymentMode);
        analytics.logEvent("payment_not_completed", bundle);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "Transaction Failed: " + gateway + " did not complete the payment", Toast.LENGTH_LONG).show();
        }
    }

    /** Set when the payment link goes to someone else to pay. */
    public boolean askToPay;

    /** The server's answer to a background update, for the screen that watches the order. */
    private final class OrderUpdate implements Callback<com.valmerix.datamodels.OrderResponse> {
        @Override
        public void onResponse(Call<com.valmerix.datamodels.OrderResponse> call, Response<com.valmerix.datamodels.OrderResponse> response) {
            subscriptionViewModel.getOrderLiveData().postValue(response);
        }

        @Override
        public void onFailure(Call<com.valmerix.datamodels.OrderResponse> call, Throwable t) {
            subscriptionViewModel.getOrderLiveData().postValue(null);
        }
    }
}
