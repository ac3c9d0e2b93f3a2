package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.valmerix.adapter.CourseAdapter3;
import com.valmerix.adapter.PlansAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.LinearTextViewBinding;
import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastHelper;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.truecaller.android.sdk.oAuth.TcSdk;
import java.util.List;
import java.util.Locale;

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends HiltComponentActivity2 implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener, PaymentResultListener {

    public String couponCode, giftEmail, giftName;
    public int bundleId, purchasedType = -1, selectedPlanIndex2 = -1, paymentMethod;
    public SubscriptionPaymentBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public CourseAdapter3 offersAdapter;
    public SubscriptionViewModel viewModel;
    public PlansAdapter plansAdapter;
    public String couponCodeInput, catId, catName, courseId, referralCode, paymentOptionName;
    public String timerText = "0 sec";
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    public double savedAmount;
    public final String[] cancelReasons = {"I am not able to afford this", "I will buy later", "Show me the payment options", "I have a question"};
    public final String[] cancelReasons2 = {"Thank you for letting us know, we will consider your request and get back to you.", "Prices might rise soon! Any idea by when will you buy?", "",
            "Please share your reason, and we'll try our best to provide a solution"};
    public String amountText = "", currencySymbol, currencyType;
    public String bundleDescription = "";
    public String bundleName;
    public boolean isNewLayout;
    public TcSdk truecallerSdk;
    public com.google.android.youtube.player.c youTubePlayer;
    public BottomSheetDialog bottomSheetDialog;
    public List<ViewMorePlansModel.PlanItem> plans;
    public SubscriptionPaymentData paymentData;
    public boolean isExitPopupShown = false, isIndianIp;

    public String giftPhone;
    public final Bundle analyticsBundle;
    public final Bundle analyticsBundle2;
    public com.facebook.appevents.l appEventsLogger;

    public final void showFailureDialog(boolean consent) {
        // getClass() is called only for its side effect: it throws NullPointerException when
        // paymentData is null, so this method requires payment data to be loaded before it runs.
        paymentData.getClass();
        prefs.edit().putBoolean("failed_status", true).apply();
        firebaseAnalytics.logEvent("Sub_FailPop_view", null);
        // Only one failure sheet is kept: any sheet still showing is dismissed before the field is
        // replaced, so it is not left open without a reference.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();

        bottomSheetDialog = new BottomSheetDialog(this);
        if (isNewLayout) {
            LinearTextViewBinding linearTextViewBinding = LinearTextViewBinding.inflate(this.getLayoutInflater());

            linearTextViewBinding.textView.setOnClickListener(v -> {
                // The dismiss is skipped once the activity is finishing or destroyed, because the
                // window the sheet is attached to may already be gone.
                if (!isFinishing() && !isDestroyed())
                    bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.setContentView(linearTextViewBinding.getRoot());

            if (!isFinishing() && !isDestroyed())
                bottomSheetDialog.show();
        } else {
            PaymentFailureDialogBinding _dialogBinding = PaymentFailureDialogBinding.inflate(this.getLayoutInflater());
            PaymentFailureDialogBinding dialogBinding = _dialogBinding;

            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setContentView(dialogBinding.getRoot());

            dialogBinding.llHeaderSubscription.setVisibility(View.VISIBLE);

            View llIndian = dialogBinding.llIndian;
            View llInternational = dialogBinding.llInternational;
            // With consent, subscription details are fetched again and only international options
            // are shown. Non-Indian payment data gets the same layout without the fetch.
            if (consent) {
                fetchSubscriptionDetails();
                llInternational.setVisibility(View.VISIBLE);
                llIndian.setVisibility(View.GONE);
            } else if (paymentData != null && !paymentData.isIndian()) {
                llInternational.setVisibility(View.VISIBLE);
                llIndian.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(paymentOptionName)) {
                llInternational.setVisibility(View.GONE);
                llIndian.setVisibility(View.VISIBLE);
                // Reorder the payment options so the last used one is shown in the right slot
                if (paymentOptionName.equalsIgnoreCase("Google pay")) {
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    // Google Pay is moved into slot 0 only when it is not already first. Moving
                    // the first child again would leave the order unchanged.
                    if (defaultView.getId() != R.id.cvGpayFailure) {
                        dialogBinding.llPaymentMethods.removeViewAt(0);
                        dialogBinding.llPaymentMethods.addView(defaultView, 0);
                    }
                } else if (paymentOptionName.equalsIgnoreCase("PhonePe")) {
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    // The current first child is moved to index 1. Because the removal shifts the
                    // list down, this swaps the first two options, so the former second option now
                    // leads.
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("Debit/Credit Card")) {
                    // The second card is reused as the slot for the last-used method. Its label
                    // and icon are rewritten here, and its click handler later decides which flow
                    // to start by reading that label text.
                    TextView tv = dialogBinding.tvPhonePe;
                    tv.setText(paymentOptionName);
                    dialogBinding.ivPhonePe.setImageResource(R.drawable.ic_debit_card);
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("UPI")) {
                    TextView tv = dialogBinding.tvPhonePe;
                    tv.setText(paymentOptionName);
                    dialogBinding.ivPhonePe.setImageResource(R.drawable.ic_upi_new);
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("paytm")) {
                    TextView tv = dialogBinding.tvPhonePe;
                    tv.setText(paymentOptionName);
                    dialogBinding.ivPhonePe.setImageResource(R.drawable.ic_paytm);
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("Other Payment Options")) {
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    if (defaultView.getId() != R.id.cvGpayFailure) {
                        dialogBinding.llPaymentMethods.removeViewAt(0);
                        dialogBinding.llPaymentMethods.addView(defaultView, 0);
                    }
                }
            }
            // The window background is made transparent so the layout's own background, for
            // example rounded corners, is what the user sees.
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialogBinding.cvPhonePeFailure.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                TextView tvPhonePe = dialogBinding.tvPhonePe;
                // The branch is chosen by matching the visible label, so the label set in
                // showFailureDialog for Debit/Credit Card, UPI or Paytm decides which payment flow
                // runs.
                if (tvPhonePe.getText().toString().equalsIgnoreCase("PhonePe")) {
                    paymentMethod = 2;
                    paymentOptionName = "PhonePe";
                    firebaseAnalytics.logEvent("PayScr_PhonePe", null);
                    UserProfile profile = userCacheManager.getUserProfile();
                    // This overwrites the value of 2 assigned a few lines above, so 4 is what
                    // PhonePe leaves in paymentMethod.
                    paymentMethod = 4;
                    if (profile != null && profile.hasPhoneNumber()) try {
                        ProgressDialogHelper.show(this);
                        // If paymentData or its gateways are missing, or the PhonePe gateway is
                        // anything but 8, the PhonePe launch is used. Only a gateway value of 8
                        // goes through startPaymentRequest.
                        if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getPhonePeGateway() != 8)
                            launchPhonePe();
                        else startPaymentRequest(4);
                    } catch (Exception e) {
                        // If launching PhonePe throws, the generic request flow is used instead,
                        // but only when payment data exists. Otherwise the failure is dropped.
                        if (paymentData != null) startPaymentRequest(4);
                    }
                    else
                        ToastHelper.show(this, "Please enter phone number associated with PhonePe to proceed to next step");
                } else if (tvPhonePe.getText().toString().equalsIgnoreCase("UPI")) {
                    paymentOptionName = "UPI";
                    // Like the null check at the top of showFailureDialog, this throws
                    // NullPointerException if paymentData or its gateways are null, so the UPI
                    // branch requires both to be present before the fuller checks below.
                    paymentData.getPaymentGateways().getClass();
                    firebaseAnalytics.logEvent("PayScr_UPI", null);

                    UserProfile profile = userCacheManager.getUserProfile();

                    // The first else belongs to the inner gateway check, and the second else
                    // belongs to the phone-number check.
                    if (profile != null && profile.hasPhoneNumber()) if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getUpiGateway() != 8)
                        startPayment(2);
                    else
                        startPaymentRequest(2);
                    else
                        ToastHelper.show(this, "Phone number is required to proceed with the selected payment option.");
                } else if (tvPhonePe.getText().toString().equalsIgnoreCase("Paytm")) {
                    paymentOptionName = "Paytm";
                    UserProfile profile = userCacheManager.getUserProfile();


                    if (profile != null && profile.hasPhoneNumber())
                        if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getPaytmGateway() != 8) {
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCacheManager.getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            builder.add(courseId, "CourseId");
                            builder.add("", "contentType");
                            builder.add("", "ContentId");
                            builder.add(catId, "CatId");
                            builder.add(catName, "CatName");
                            builder.add(purchasedType, "PurchasedType");
                            builder.add(referralCode, "ReferralCode");
                            builder.add(giftName, "GiftName");
                            builder.add(giftEmail, "GiftEmail");
                            builder.add(giftPhone, "GiftPhn");
                            builder.add(bundleId, "bundleid");
                            CommonParams commonParams = new CommonParams(builder);
                            RestClient.getApiInterface().paytmSdkPayment(commonParams.getMap())
                                    .enqueue(new PaytmOrderResolver(this, this, commonParams.toString()));
                        } else startPaymentRequest(6);
                    else
                        ToastHelper.show(this, "Please enter phone number associated with Paytm to proceed to next step");
                } else if (tvPhonePe.getText().toString().equalsIgnoreCase("Debit/Credit Card")) {
                    paymentOptionName = "Debit/Credit Card";
                    UserProfile profile = userCacheManager.getUserProfile();

                    // For card payments, a phone number is needed only on the gateway 8 path.
                    // Other gateways go straight to startPayment(0).
                    if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getCardGateway() != 8) {
                        startPayment(0);
                    } else {
                        if (profile != null && profile.hasPhoneNumber()) {
                            ProgressDialogHelper.show(this);
                            startPaymentRequest(0);
                        } else
                            ToastHelper.show(this, "Phone number is required to proceed with the selected payment option.");
                    }
                }
                // Every tap on this card logs the option, even when a missing phone number stopped
                // the payment. The logged name is whatever paymentOptionName holds after the
                // branch.
                Bundle bundle = new Bundle();
                bundle.putString("OptionName", paymentOptionName);
                firebaseAnalytics.logEvent("Sub_FailPop_Option2", bundle);
            });

            dialogBinding.cvGpayFailure.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                paymentMethod = 3;
                paymentOptionName = "Google pay";
                paymentMethod = 3;
                firebaseAnalytics.logEvent("PayScr_Gpay", null);
                UserProfile profile = userCacheManager.getUserProfile();
                if (profile != null && profile.hasPhoneNumber()) {
                    ProgressDialogHelper.show(this);
                    if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getGpayGateway() != 8)
                        startPayment(3);
                    else startPaymentRequest(3);
                } else
                    ToastHelper.show(this, "Please enter phone number associated with Google Pay to proceed to next step");

                Bundle bundle = new Bundle();
                bundle.putString("OptionName", paymentOptionName);
                firebaseAnalytics.logEvent("Sub_FailPop_Option1", bundle);
            });

            dialogBinding.cvOtherOptionFailure.setOnClickListener(v -> {
                // Without payment data, this tap does nothing and the sheet stays open.
                if (paymentData != null) {
                    paymentOptionName = "Other Payment Options";
                    bottomSheetDialog.dismiss();
                    openPaymentOptions(giftName, giftEmail, giftPhone);
                    firebaseAnalytics.logEvent("Sub_FailPop_More_option", null);
                }
            });

            dialogBinding.cvPayPal.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                paymentOptionName = "PayPal";
                PaymentUtil paymentUtil = new PaymentUtil(this);
                if (!TextUtils.isEmpty(currencyType)) {
                    // The currency code is upper-cased with Locale.ROOT so the result does not
                    // change with the device locale.
                    currencyType = currencyType.toUpperCase(Locale.ROOT);
                }
                paymentUtil.startPayPalPayment(courseId, catId, catName, referralCode, purchasedType, currencyType, giftName, giftEmail, giftPhone, bundleId);
            });

            dialogBinding.cvPayViaCard.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                paymentOptionName = "pay via card";
                UserProfile profile = userCacheManager.getUserProfile();
                if (profile != null && profile.hasPhoneNumber())
                    startPaymentRequest(0);
                else
                    ToastHelper.show(this, "Phone number is required to proceed with the selected payment option.");
            });

            dialogBinding.tvContactUs.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                binding.viewModel.contactUs.performClick();
                firebaseAnalytics.logEvent("Sub_FailPop_contact_us", null);
            });
            // show() can still throw if the window is detached between the check and the call. The
            // exception is printed and the sheet is simply not shown.
            try {
                if (!isFinishing() && !isDestroyed())
                    bottomSheetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The flag and the view event are written here, and showFailureDialog writes them again, so
    // each call logs Sub_FailPop_view twice.
    public final void onPaymentFailed(boolean consent) {
        prefs.edit().putBoolean("failed_status", true).apply();
        firebaseAnalytics.logEvent("Sub_FailPop_view", null);

        showFailureDialog(consent);
    }

    public final void updateSavings() {
        double finalPrice = 0, saved = 0;
        if (!TextUtils.isEmpty(amountText)) {
            // Requires plans to be loaded and selectedPlanIndex2 to be a valid index. Its default
            // of -1 would throw IndexOutOfBoundsException as soon as amountText is non-empty.
            finalPrice = plans.get(selectedPlanIndex2).getDiscountAmount();
            // amountText is already known to be non-empty here, so this always parses the plan's
            // savings string. A non-numeric value throws NumberFormatException.
            saved = !TextUtils.isEmpty(amountText) ? Double.parseDouble(plans.get(selectedPlanIndex2).getSavings()) : 0;
        }
        // The total shown is the discount amount plus the parsed savings. For example, a discount
        // of 200.0 and savings of "150" give 350.0, which is displayed as 350 after the int cast
        // truncates it.
        savedAmount = (finalPrice + saved);
        // When amountText is empty, both parts stay 0, so the savings row is hidden.
        if (savedAmount > 0) {
            binding.savingsLayout.tvSavings.setText(getString(R.string.add_savings) + ": " + currencySymbol + (int) (savedAmount));
            binding.savingsLayout.llSavings.setVisibility(View.VISIBLE);
        } else {
            binding.savingsLayout.llSavings.setVisibility(View.GONE);
        }
    }

    public final void onTransactionFailed(String message) {
        UserProfile profile = userCacheManager.getUserProfile();
        // A known phone number, or the verified flag, goes straight to PhoneVerifyActivity.
        // Otherwise Truecaller authorization is tried when its OAuth flow is usable, and
        // PhoneVerifyActivity is the fallback.
        if (profile != null && profile.hasPhoneNumber() || prefs.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(SubscriptionPaymentActivity_Depricated.this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            if (paymentData != null) {
                // Missing titles or icons are sent as empty strings, so the extras are always
                // present when payment data exists.
                intent.putExtra("BundleTitle", paymentData.getTitle() != null ? paymentData.getTitle() : "");
                intent.putExtra("BundleIcon", paymentData.getIcon() != null ? paymentData.getIcon() : "");
            }
            startActivity(intent);
        } else if (truecallerSdk.isOAuthFlowUsable()) {
            firebaseAnalytics.logEvent("Phone_truecaller_view", null);
            truecallerSdk.getAuthorizationCode(this);
        } else {
            Intent intent = new Intent(SubscriptionPaymentActivity_Depricated.this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            if (paymentData != null) {
                intent.putExtra("BundleTitle", paymentData.getTitle() != null ? paymentData.getTitle() : "");
                intent.putExtra("BundleIcon", paymentData.getIcon() != null ? paymentData.getIcon() : "");
            }
            startActivity(intent);
        }

        if (paymentData != null) {
            // consent is the inverse of isIndianIp, so users not on an Indian IP get the
            // international options along with a fresh details fetch.
            onPaymentFailed(!isIndianIp);
            saveFailedPaymentPreferences();
        }
        notifyPaymentCancelled(message);

        // Each failure resets the popup counter to 0 and records which bundle failed before
        // scheduling the alarm.
        prefs.edit().putInt("failed_popup_shown_count", 0).apply();
        prefs.edit().putInt("failed_bundle_id", bundleId).apply();
        scheduleFailureAlarm(bundleName);
        appEventsLogger.b("Transaction Failed", analyticsBundle2);
        firebaseAnalytics.logEvent("Transaction_Failed", analyticsBundle);
    }
}
