package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;

import com.valmerix.ActivityCallbacks;
import com.valmerix.R;
import com.valmerix.adapter.PaymentOptionAdapter2;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.InfinityPlansBinding;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;

/**
 * Payment screen that receives results from the PayU, Razorpay and Truecaller flows it starts and,
 * on back press, saves the unfinished purchase to prefs.
 */
@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends HiltComponentActivity2 implements com.payu.india.Interfaces.c,
        PaymentRelatedDetailsListener, PaymentResultListener {

    public FirebaseAnalytics firebaseAnalytics;
    public com.facebook.appevents.l appEventsLogger;
    public final String[] cancelReasons = {"I am not able to afford this", "I will buy later", "Show me the payment options", "I have a question"};
    public boolean autoApplyPlan, isLoading, hasAccessToContent, hasBundle, isExitDialogShown, isIndianIp;
    public boolean isCancelled = false, isExitPopupShown = false;
    public SharedPreferences prefs;
    public SubscriptionPaymentData paymentData;
    public double finalAmount = 0.0;
    public String currencyType, currencySymbol, courseId, bundleEndDate, transactionId, catId, catName, bundleName, bundleSubtitle, paymentOptionName, couponCodeInput;
    public String giftName, giftEmail, giftPhone, referralCode;

    public TcSdk truecallerSdk;

    public int bundleId, purchasedType = -1, selectedPlanIndex2 = -1;
    public String bundleDescription = "";
    public double actualAmount;
    public ArrayList<Course> courses;
    public androidx.appcompat.app.g dialog, activeDialog;
    public SubscriptionPaymentBinding binding;
    public PayUtilUseCases payUtilUseCases;

    public final Bundle analyticsBundle = new Bundle();
    public final Bundle analyticsBundle2 = new Bundle();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 777 is matched on either the request or the result code. Any extras it carries
        // overwrite the stored transaction and gift fields before the transaction details are
        // fetched.
        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                // getString with a "" default only returns null when the key is present with a
                // null value. The inner check then skips empty values, so an absent or empty extra
                // keeps the previous field value.
                if (null != data.getExtras().getString("txnId_Edu", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("txnId_Edu", ""))) {
                        transactionId = data.getExtras().getString("txnId_Edu", "");
                    }
                }
                if (null != data.getExtras().getString("paymentOptionInString", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("paymentOptionInString", ""))) {
                        paymentOptionName = data.getExtras().getString("paymentOptionInString", "");
                    }
                }
                if (null != data.getExtras().getString("GiftEmail", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("GiftEmail", ""))) {
                        giftEmail = data.getExtras().getString("GiftEmail", "");
                    }
                }
                if (null != data.getExtras().getString("GiftName", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("GiftName", ""))) {
                        giftName = data.getExtras().getString("GiftName", "");
                    }
                }
                if (null != data.getExtras().getString("GiftPhn", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("GiftPhn", ""))) {
                        giftPhone = data.getExtras().getString("GiftPhn", "");
                    }
                }
                // This runs whenever extras exist, even if no txnId_Edu came back. In that case
                // the transactionId from an earlier attempt is passed on.
                fetchTransactionDetails(transactionId, String.valueOf(finalAmount), "true", false);
            }
        } else if (requestCode == 101 || requestCode == 100) {
            if (requestCode == 101) {
                if (data != null && data.getExtras() != null) {
                    if (null != data.getExtras().getString("txnId_Edu", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("txnId_Edu", ""))) {
                            transactionId = data.getExtras().getString("txnId_Edu", "");
                        }
                    }
                    if (null != data.getExtras().getString("paymentOptionInString", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("paymentOptionInString", ""))) {
                            paymentOptionName = data.getExtras().getString("paymentOptionInString", "");
                        }
                    }
                    if (null != data.getExtras().getString("GiftEmail", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("GiftEmail", ""))) {
                            giftEmail = data.getExtras().getString("GiftEmail", "");
                        }
                    }
                    if (null != data.getExtras().getString("GiftName", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("GiftName", ""))) {
                            giftName = data.getExtras().getString("GiftName", "");
                        }
                    }

                    if (null != data.getExtras().getString("GiftPhn", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("GiftPhn", ""))) {
                            giftPhone = data.getExtras().getString("GiftPhn", "");
                        }
                    }

                }


                // A missing or empty symbol from the payment data falls back to the rupee sign,
                // and an empty currency type falls back to INR. Currency.getInstance below needs a
                // valid ISO code, so currencyType must not be left empty.
                if(paymentData!=null && !TextUtils.isEmpty(paymentData.getCurrencySymbol())){
                    currencySymbol = paymentData.getCurrencySymbol();
                }else{
                    currencySymbol = "₹";
                }

                String itemName = binding.tvBundleTitle.getText().toString();
                if (TextUtils.isEmpty(currencyType)) {
                    currencyType = "INR";
                }

                // Both bundles are class fields and are only added to, never cleared. A second
                // result in the same activity carries over any keys it does not overwrite, such as
                // an old coupon or item_variant.
                analyticsBundle.putDouble("value", finalAmount);
                analyticsBundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
                analyticsBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);

                if(!TextUtils.isEmpty(referralCode)){
                    analyticsBundle.putString(FirebaseAnalytics.Param.COUPON, referralCode);
                }
                analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);

                analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT, itemName);

                // purchasedType 1, 2 and 3 map to Monthly, Annual and Biennial. Any other value,
                // including the default -1, sends no variant.
                switch (purchasedType) {
                    case 1:
                        analyticsBundle.putString("item_variant", "Monthly");
                        analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                        break;
                    case 2:
                        analyticsBundle.putString("item_variant", "Annual");
                        analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                        break;
                    case 3:
                        analyticsBundle.putString("item_variant", "Biennial");
                        analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                        break;
                }

                analyticsBundle.putString("CatName", catName);
                analyticsBundle2.putString("CatName", catName);


                // The purchase is logged to Facebook and Firebase as soon as the result is
                // RESULT_OK, before the transaction status check below.
                if (resultCode == RESULT_OK) {
                    appEventsLogger.c(BigDecimal.valueOf(finalAmount),
                            Currency.getInstance(currencyType.toUpperCase()), analyticsBundle2);
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsBundle);

                    // On API 30 and above the server status check decides what the user sees. On
                    // older versions success is shown at once, and after 5000 ms the dashboard
                    // opens on top of the cleared stack.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        checkTransactionStatus(transactionId, String.valueOf(finalAmount), false);
                    } else {
                        binding.paymentSuccessLayout.setVisibility(View.VISIBLE);
                        binding.tvSuccessMessage.setText(CommonUtil.Companion.getSuccessMessage(SubscriptionPaymentActivity_Depricated.this));
                        binding.successAnimation.setVisibility(View.VISIBLE);
                        binding.successAnimation.b();

                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            final Intent intent = new Intent(SubscriptionPaymentActivity_Depricated.this, DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("isFromDeepLink", false);
                            intent.putExtra("is_subscribed", 1);
                            intent.putExtra("catId", catId);
                            intent.putExtra("catName", catName);
                            startActivity(intent);
                            finish();
                        }, 5000);
                    }

                    cancelScheduledNotifications();

                } else if (resultCode == 3) {
                    onTransactionFailed("Transaction Failed");
                } else if ((resultCode == RESULT_CANCELED)) {
                    onTransactionFailed("Transaction Cancelled");
                }
            } else if (requestCode == 555) {
                if (resultCode == RESULT_OK){
                    openPaymentOptions("","","");
                }
            } else {
                if (requestCode == 100)
                    truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
            }
        }else {
            // Request codes not matched above are passed to the PayU helper with a progress dialog
            // shown. If the helper is null, the result is dropped.
            if (payUtilUseCases != null) {
                ProgressDialogHelper.show(this);
                payUtilUseCases.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The unfinished purchase is saved only when payment data is loaded and a non-zero amount
        // was set. These prefs keys are what a later payment reminder or resume reads back.
        if(paymentData!=null && finalAmount !=0) {
            saveFailedPaymentPreferences();
            prefs.edit().putInt("payment_bundle_id", bundleId).apply();

            if(!paymentData.isBundle()){
                bundleName = getString(R.string.valmerix_infinity);
            }else{
                bundleName = paymentData.getBundleName();
            }
            prefs.edit().putString("payment_bundle_image", paymentData.getBundleImage()).apply();
            String bundleTitle = bundleName;
            String bundleSubtitle2;

            // The "Infinity Package for" prefix is cut from the title. A subtitle containing
            // "Class" is used as the title instead. bundleSubtitle must be non-null here and on
            // line 246.
            if (bundleName.contains("ValmeRix Infinity Package for")) {
                bundleTitle = bundleSubtitle.contains("Class") ? bundleSubtitle : bundleName.replace("ValmeRix Infinity Package for", "");
                bundleName = bundleName.replace("ValmeRix Infinity ", "");
            }

            // This removes every "For" in the subtitle, not just a leading one. For example, "For
            // Class 10" becomes " Class 10", giving "Package for  Class 10" with a double space.
            bundleSubtitle = bundleSubtitle.contains("For") ? bundleSubtitle.replace("For", "") : bundleSubtitle;
            if (bundleSubtitle.contains("Class")) {
                bundleSubtitle2 = "Package for " + bundleSubtitle;
            } else {
                bundleSubtitle2 = bundleName + " for " + bundleSubtitle;
            }

            prefs.edit().putString("payment_bundle_title_main", bundleTitle).apply();
            prefs.edit().putString("payment_bundle_title", bundleSubtitle2).apply();

            // getPaymentGateway() is dereferenced directly, so payment data reaching this point
            // must carry a gateway object.
            prefs.edit().putInt("payment_default_payment_gateway_phonepe", paymentData.getPaymentGateway().getPhonePe()).apply();
            prefs.edit().putInt("payment_default_payment_gateway_gpay", paymentData.getPaymentGateway().getGpay()).apply();
            prefs.edit().putString("payment_courseid", courseId).apply();
            prefs.edit().putString("payment_catid", catId).apply();
            prefs.edit().putString("payment_cat_name", catName).apply();
            prefs.edit().putInt("payment_purchased_type", purchasedType).apply();
            prefs.edit().putString("payment_currency_type", currencyType).apply();
            prefs.edit().putString("payment_bundle_end_date", bundleEndDate).apply();
            prefs.edit().putString("payment_actual_amount", String.valueOf(actualAmount)).apply();
            prefs.edit().putString("payment_invite_token", referralCode).apply();
            prefs.edit().putString("payment_final_amount", String.valueOf(finalAmount)).apply();
            prefs.edit().putString("payment_gift_name", giftName).apply();
            prefs.edit().putString("payment_gift_email", giftEmail).apply();
            prefs.edit().putString("payment_gift_phone", giftPhone).apply();
            prefs.edit().putString("payment_currency_symbol", currencySymbol).apply();
            prefs.edit().putString("support_contact_number", paymentData.getSupportContactNumber()).apply();

            String save = new Gson().toJson(paymentData.getPaymentGateway());
            prefs.edit().putString("payment_sahred_pref_gateway", save).apply();

            prefs.edit().putInt(AppConstants.PAYMENT_SELECTED_PLAN_INDEX, selectedPlanIndex2).apply();
            prefs.edit().putString(AppConstants.PAYMENT_FORMATTED_AMOUNT, formatAmount()).apply();
        }

        // infinity_back_pressed_count sets the exit-popup schedule. Counts 3, 6, 9, 11 and 12 show
        // an offer instead of closing the screen. Every other back press adds one to the count and
        // exits.
        long exitCount = prefs.getLong("infinity_back_pressed", 0);
        int counterExitDialog = prefs.getInt("infinity_back_pressed_count", 0);
        // Overlays close before any popup or exit logic runs, in this order: payment options, then
        // coupon, then any open dialog. None of these paths change the counter.
        if (((RelativeLayout) binding.paymentOptionsLayout.rootView).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) binding.paymentOptionsLayout.rootView).setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (binding.couponLayout.rootView.getVisibility() == View.VISIBLE) {
            binding.couponLayout.rootView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        } else if (!hasAccessToContent && !isCancelled && ((counterExitDialog == 3) || (counterExitDialog == 6) || (counterExitDialog == 9) || (counterExitDialog == 11) || (counterExitDialog == 12))) {
            isCancelled = true;
            switch (counterExitDialog) {
                case 3:
                    firebaseAnalytics.logEvent("Sub_halfScr_popup_1_coupon_view", null);
                    CommonUtil.Companion.showCouponPopup(SubscriptionPaymentActivity_Depricated.this, prefs, 1, new androidx.compose.ui.draw.j(this));
                    break;
                case 6:
                    firebaseAnalytics.logEvent("Sub_halfScr_popup_2_refund_view", null);
                    CommonUtil.Companion.showRefundPopup(SubscriptionPaymentActivity_Depricated.this, new androidx.compose.runtime.f1(this, 4));
                    break;
                case 9:
                    firebaseAnalytics.logEvent("Sub_halfScr_popup_3_bnr_view", null);
                    if (!TextUtils.isEmpty(prefs.getString("banner_list_learn", ""))) {
                        CommonUtil.Companion.showBannerPopup(SubscriptionPaymentActivity_Depricated.this,
                                prefs, 1, new ActivityCallbacks(SubscriptionPaymentActivity_Depricated.this));
                        break;
                    } else {
                        prefs.edit().putInt("infinity_back_pressed_count", 0).apply();
                    }
                    // no banners: continue with the e-money check below
                case 11: {
                    String totalEmoney = prefs.getString("total_emoney", "");
                    if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0")
                            && !totalEmoney.equalsIgnoreCase("0.0") && !hasAccessToContent) {
                        // Both results are discarded, so this case only breaks and shows nothing.
                        prefs.getString("total_emoney_currency", "₹");
                        totalEmoney.replace(".0", "");
                    }
                    break;
                }
                case 12:
                    // The exit-reason dialog appears only while the plan details view is hidden
                    // and no exit popup has been marked as shown. Otherwise the screen simply
                    // closes.
                    if (((NestedScrollView) binding.planDetailsLayout.nsvPlanDetails).getVisibility() == View.GONE && !isExitPopupShown) {
                        // This local binding shadows the activity's binding field for the rest of
                        // this block.
                        InfinityPlansBinding binding = InfinityPlansBinding.inflate(getLayoutInflater());

                        androidx.appcompat.app.g.a b = new androidx.appcompat.app.g.a(SubscriptionPaymentActivity_Depricated.this);
                        b.a.r = (LinearLayout) binding.rootLayout;
                        b.a.l = true;

                        dialog = b.a();
                        PaymentOptionAdapter2 adapter = new PaymentOptionAdapter2(this,
                                new ArrayList<>(Arrays.asList(cancelReasons)));
                        ((ListView) binding.tvViewPlans).setAdapter(adapter);
                        ((ListView) binding.tvViewPlans).setOnItemClickListener(new SubscriptionOptionClickListener(this));
                        try {
                            // Showing a dialog on a finishing or destroyed activity throws. The
                            // try block also swallows any exception from show().
                            if (!isFinishing() && !isDestroyed()) {
                                firebaseAnalytics.logEvent("Sub_Exitpopup_view", null);
                                dialog.show();
                                if (dialog.getWindow() != null) {
                                    ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);

                                    // The transparent inset background leaves a 20 px margin
                                    // around the dialog content.
                                    InsetDrawable inset = new InsetDrawable(back, 20);
                                    dialog.getWindow().setBackgroundDrawable(inset);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        finish();
                    }
                    break;
            }
            // After a popup the count is stored unchanged, so the next plain back press moves it
            // past this trigger. At count 12 it resets to 0, which restarts the cycle. Case 9
            // without banners has already reset to 0, but this line then writes 9 back.
            prefs.edit().putInt("infinity_back_pressed_count", counterExitDialog != 12 ? counterExitDialog : 0).apply();
        } else {
            // Reaching 12 by this route wraps the count to 0. exitCount only ever increases and is
            // never reset here.
            prefs.edit().putInt("infinity_back_pressed_count", counterExitDialog != 12 ? counterExitDialog + 1 : 0).apply();
            prefs.edit().putLong("infinity_back_pressed", exitCount + 1).apply();
            finish();
        }
    }

}
