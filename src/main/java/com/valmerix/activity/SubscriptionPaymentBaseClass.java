package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of the subscription payment screens: the chosen plan, the gateway's order and transaction,
 * and the end of a payment. A gateway's answer is checked with the server
 * (getTransactionDetailsAfterPayment, through SubscriptionObserver, which retries while pending);
 * only a confirmed transaction completes the purchase, anything else is shown as failed.
 */
public abstract class SubscriptionPaymentBaseClass extends HiltBaseActivity2 implements PaymentResultListener {
    /** Which plan the plan sheets start on. */
    public static int defaultPlanIndex = 0;
    public static int defaultIndex = 0;

    public SubscriptionViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public AppEventsLogger purchaseLogger;
    public final Bundle purchaseParameters = new Bundle();
    public final Bundle purchaseBundle = new Bundle();
    public Dialog progressDialog;
    public Dialog dialog;
    public Dialog offerDialog;
    public Razorpay razorpay;
    public String transactionId = "";
    public String orderId = "";
    public String planId = "";
    public String currency = "INR";
    public String currencyCode = "INR";
    public String paymentOptionInString = "";
    public String couponCode;
    public final Plan selectedPlan = new Plan();
    public int retryCount;
    public final ArrayList<BundleItem> bundleList = new ArrayList<>();
    public Object player;
    public boolean isFullscreen;
    public final DecimalFormat formatter = new DecimalFormat("#,##0.##");
    public double displayValue;

    /** The plan being bought. */
    public static final class Plan {
        public String id;
        public String name;
        public double amount;
        public double price;
    }

    /** The "offer applied" popup's join button. */
    public static final class OfferCallback {
        public final SubscriptionPaymentBaseClass outer;

        public OfferCallback(SubscriptionPaymentBaseClass outer) {
            this.outer = outer;
        }
    }

    /** A price refresh posted back to the screen. */
    public static final class RefreshTask {
        public final SubscriptionPaymentBaseClass this$0;
        public final Object val$data;

        public RefreshTask(SubscriptionPaymentBaseClass outer, Object data) {
            this$0 = outer;
            val$data = data;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        viewModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        purchaseLogger = AppEventsLogger.newLogger(this);
    }

    public void showProgressDialog() {
        ProgressDialogHelper.showDefaultLoading(this);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
        ProgressDialogHelper.dismissLoading();
    }

    /** A plan picked from a plan sheet. */
    public void selectPlan(String planKey) {
        selectedPlan.id = planKey;
        planId = planKey;
        refreshViews(selectedPlan);
    }

    /** A coupon or referral code for the plans; the screen shows its prices again. */
    public void applyReferralCode(String code) {
        couponCode = code;
        viewModel.setCouponCode(code);
        refreshViews(code);
    }

    /** Shows prices and plan details again; screens with such views override it. */
    public void refreshViews(Object data) {
    }

    /** The gateway's answer for the order. */
    public static void handlePaymentResult(SubscriptionPaymentBaseClass activity, String paymentId, String orderId, boolean success) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (success) {
            activity.verifyPayment(paymentId, activity.transactionId, activity.planId, false);
        } else {
            activity.onPaymentFailed("Transaction Failed");
        }
    }

    public void verifyPayment(String paymentId, String transactionId, String planId, boolean isRetry) {
        fetchTransactionDetails(paymentId, transactionId, planId, isRetry);
    }

    public void fetchTransactionDetails(String paymentId, String transactionId, String planId, boolean isRetry) {
        viewModel.getLoadingState().setValue(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "txnId");
        builder.add(orderId, "orderId");
        builder.add(paymentId, "paymentId");
        builder.add(planId, "planId");
        RestClient.getRxApiService().getTransactionDetailsAfterPayment(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriptionObserver(this, paymentId, transactionId, isRetry, planId));
    }

    public void onTransactionDetails(String transactionId, boolean isRetry, TransactionDetails details) {
        hideProgress();
        if (details != null && details.isSuccess()) {
            onPurchaseComplete(transactionId, String.valueOf(selectedPlan.amount), isRetry);
            finishPurchase();
        } else {
            handleFailure(isRetry);
        }
    }

    public void handleFailure(boolean isRetry) {
        onPaymentFailed("Transaction Failed");
    }

    public void onPaymentFailed(String message) {
        hideProgress();
        showPaymentStatus(message);
    }

    /** The outcome of a payment, in a dialog. */
    public void showPaymentStatus(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        firebaseAnalytics.logEvent("Sub_payment_status_view", null);
        new AlertDialog.Builder(this)
                .setMessage(TextUtils.isEmpty(message) ? "Transaction Failed" : message)
                .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                .show();
    }

    public void onPurchaseComplete(String transactionId, String amount, boolean isRetry) {
        Bundle bundle = new Bundle();
        bundle.putString("txnId", transactionId);
        bundle.putString("amount", amount);
        firebaseAnalytics.logEvent("Sub_purchase_complete", bundle);
        setResult(RESULT_OK, new Intent().putExtra("txnId", transactionId));
    }

    public void finishPurchase() {
        Toast.makeText(this, "Payment successful", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        handlePaymentResult(this, paymentId, orderId, true);
    }

    @Override
    public void onPaymentError(int code, String message) {
        handlePaymentResult(this, "", orderId, false);
    }

    /** The coupon list dialog, the coupon waiting to be applied, and the price format of offers. */
    public Dialog couponDialog;
    public String pendingCoupon;
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    /** Takes a coupon from the list: it becomes the coupon of the purchase. */
    public void applyCoupon(String code) {
        pendingCoupon = null;
        couponCode = code;
    }

    /** The payment sheet this screen has open (its main dialog). */
    public Dialog getPaymentDialog() {
        return dialog;
    }
}
