package com.valmerix.commondialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.callback.PaymentCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.PaymentOptionsBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;

import java.util.HashMap;

/**
 * Payment options for locked content (Google Pay, PhonePe, UPI, others). The pending purchase is
 * read from the payment_* preferences the subscription screens store; the payment goes through
 * PayUtilUseCases and reports its steps to the host's PaymentCallback.
 */
public class PaymentBottomSheet extends HiltBottomSheetFragmentBase {
    public int lockedContentType;
    public String lockedContentKind = "";
    public PayUtilUseCases payUtilUseCases;
    public LifecycleOwner lifecycleOwner;
    public WebView webView;
    public PaymentCallback paymentCallback;

    public String paymentOptionInString = "";
    public SharedPreferences sharedPreferences;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public int gPayGateway = -1;
    public int phonePeGateway = -1;
    public int purchaseType = -1;
    public String courseId = "";
    public String catId = "";
    public String catName = "";
    public String inviteCode = "";
    public double actualAmount;
    public String finalAmount = "";
    public String currencyType = "";
    public String currencySymbol = "";
    public String subscriptionValidDate = "";
    public String giftName = "";
    public String giftEmail = "";
    public String giftPhone = "";
    public int bundleId;
    public String bundleTitle = "";
    public String bundleImage = "";
    public SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway;
    public String txnId;

    public PaymentBottomSheet() {
    }

    public PaymentBottomSheet(int lockedContentType, String lockedContentKind, PayUtilUseCases payUtilUseCases,
                              LifecycleOwner lifecycleOwner, WebView webView, PaymentCallback paymentCallback) {
        this.lockedContentType = lockedContentType;
        this.lockedContentKind = lockedContentKind;
        this.payUtilUseCases = payUtilUseCases;
        this.lifecycleOwner = lifecycleOwner;
        this.webView = webView;
        this.paymentCallback = paymentCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PaymentOptionsBinding binding = PaymentOptionsBinding.bind(inflater.inflate(com.valmerix.R.layout.payment_options_sheet, container, false));
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        userCacheManager = new UserCacheManager(requireContext());
        analytics = FirebaseAnalytics.getInstance(requireContext());
        readPendingPurchase();
        analytics.logEvent("Learn_PayPop_View", null);
        binding.gpayOption.setOnClickListener(new GooglePayPaymentClickListener(this));
        binding.phonePeOption.setOnClickListener(new PhonePePaymentClickListener(this));
        binding.otherOptionsText.setOnClickListener(new OtherPaymentClickListener(this));
        binding.upiOption.setOnClickListener(v -> {
            paymentOptionInString = "UPI";
            analytics.logEvent("Learn_FailPop_UPI", null);
            handleUpiFailure(gPayGateway);
            dismissIfActive();
        });
        return binding.getRoot();
    }

    private void readPendingPurchase() {
        SharedPreferences prefs = sharedPreferences;
        bundleId = prefs.getInt("payment_bundle_id", 0);
        bundleTitle = prefs.getString("payment_bundle_title", "");
        bundleImage = prefs.getString("payment_bundle_image", "");
        phonePeGateway = prefs.getInt("payment_default_payment_gateway_phonepe", -1);
        gPayGateway = prefs.getInt("payment_default_payment_gateway_gpay", -1);
        courseId = prefs.getString("payment_courseid", "");
        catId = prefs.getString("payment_catid", "");
        catName = prefs.getString("payment_cat_name", "");
        purchaseType = prefs.getInt("payment_purchased_type", -1);
        currencyType = prefs.getString("payment_currency_type", "");
        currencySymbol = prefs.getString("payment_currency_symbol", "");
        subscriptionValidDate = prefs.getString("payment_bundle_end_date", "");
        inviteCode = prefs.getString("payment_invite_token", "");
        finalAmount = prefs.getString("payment_final_amount", "");
        giftName = prefs.getString("payment_gift_name", "");
        giftEmail = prefs.getString("payment_gift_email", "");
        giftPhone = prefs.getString("payment_gift_phone", "");
        String amount = prefs.getString("payment_actual_amount", "");
        try {
            actualAmount = TextUtils.isEmpty(amount) ? 0.0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            actualAmount = 0.0;
        }
        defaultPaymentGateway = new Gson().fromJson(prefs.getString("failed_sahred_pref_gateway", ""),
                SubscriptionPaymentData.DefaultPaymentGateway.class);
    }

    private CommonParams.Builder purchaseParams() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(catId, "CatId");
        builder.add(catName, "CatName");
        builder.add(purchaseType, "PurchasedType");
        builder.add(inviteCode, "ReferralCode");
        builder.add(currencyType, "currencyType");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhone, "GiftPhn");
        builder.add(bundleId, "bundleid");
        return builder;
    }

    /** Pays through the in-app gateway with the given option (2 UPI, 3 Google Pay, 4 PhonePe). */
    public void startPaymentWithGateway(int paymentOption) {
        if (payUtilUseCases == null) {
            return;
        }
        ProgressDialogHelper.showDefaultLoading(requireActivity());
        CommonParams.Builder builder = purchaseParams();
        builder.add(paymentOptionInString, "PaymentThrough");
        HashMap<String, String> params = new CommonParams(builder).toMap();
        final android.app.Activity host = requireActivity();
        payUtilUseCases.initiatePayment(params, paymentOption, webView, currencyType, new com.paytm.pgsdk.f() {
            @Override
            public void a(String message, String url) {
                Toast.makeText(host, "Unable to load webpage " + message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void b() {
                Toast.makeText(host, "Some error occured while initializing the payment", Toast.LENGTH_LONG).show();
            }

            @Override
            public void c() {
                Toast.makeText(host, "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show();
            }

            @Override
            public void d(Bundle response) {
                if (response == null) {
                    return;
                }
                HashMap<String, String> result = new HashMap<>(params);
                for (String key : response.keySet()) {
                    result.put(key, String.valueOf(response.get(key)));
                }
                payUtilUseCases.updateBackend(result);
            }

            @Override
            public void e() {
                Toast.makeText(host, "Please retry with valid parameters", Toast.LENGTH_LONG).show();
            }

            @Override
            public void f(String message) {
                if (paymentCallback != null) {
                    paymentCallback.onPaymentError(0, message);
                }
            }
        });
    }

    /**
     * UPI when the chosen app is missing or UPI itself was picked: gateway 8 goes through the in-app
     * gateway, every other through PayU.
     */
    public void handleUpiFailure(int gateway) {
        if (payUtilUseCases == null) {
            return;
        }
        payUtilUseCases.fragmentManager = requireActivity().getSupportFragmentManager();
        if (gateway == 8) {
            startPaymentWithGateway(2);
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(finalAmount);
        } catch (Exception e) {
            amount = actualAmount;
        }
        payUtilUseCases.initiatePayUPayment(new CommonParams(purchaseParams()).toMap(), 2, purchaseType,
                amount, actualAmount, subscriptionValidDate, transactionId -> {
                    txnId = transactionId;
                    if (paymentCallback != null) {
                        paymentCallback.onTransactionIdReceived(transactionId);
                    }
                    CommonParams.Builder builder = purchaseParams();
                    builder.add(transactionId, "txnid");
                    builder.add("UPI", "PaymentThrough");
                    payUtilUseCases.completePayUPayment(new CommonParams(builder).toMap());
                });
    }

    /** Dismisses the sheet while its activity is alive. */
    public void dismissIfActive() {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            dismiss();
        }
    }
}
