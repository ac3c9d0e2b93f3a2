package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.adapter.CourseListAdapter4;
import com.valmerix.adapter.PlansAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastHelper;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.List;

// Subscription checkout screen: payment callbacks, intent parsing, coupon setup and plan list display.
@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends AttemptCallback implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener, PaymentResultListener {
    public String catId;
    public String catName;
    public String referralCode;
    public PayuResponse payuResponse;
    public String sourceInfo;
    public String contactUs;
    public String couponCode;
    public Handler handler;
    public CountdownTask countdownTask;
    public int bundleId;
    public SubscriptionCountDownTimer subscriptionTimer;
    public CountDownTimer countDownTimer;
    public boolean isListLoading;
    public FirebaseAnalytics firebaseAnalytics;
    public TcSdk truecallerSdk;
    public boolean scrollToPlans;
    public boolean applyEmoney;
    public boolean expandPlans;
    public NestedScrollView scrollView;
    public Razorpay razorpay;
    public String loaderText;
    public String currencyType;
    public String currencySymbol;
    public SharedPreferences prefs;
    public SubscriptionPaymentBinding binding;
    public boolean couponApplied;
    public SubscriptionViewModel viewModel;
    public CourseListAdapter4 courseAdapter;
    public com.google.android.youtube.player.c youTubePlayer;
    public String pageSource;
    public boolean hasResumed;
    public com.facebook.appevents.l facebookLogger;
    public DiscussTabViewModel discussViewModel;
    public List<ViewMorePlansModel.PlanItem> plans;
    public PlansAdapter plansAdapter;
    public androidx.appcompat.app.g alertDialog;
    public androidx.appcompat.app.g secondaryAlertDialog;
    public String transactionId;
    public boolean isAccessGranted;
    public String courseId;
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public int selectedPlanIndex2 = -1;
    public String bundleDescription = "";
    public String offerText;
    public int initialPlanIndex;
    public String orderId;
    public boolean hasPlansLoaded;

    @Override
    public final void onDestroy() {
        // Timers, dialogs and pending countdown callbacks are released before super.onDestroy so
        // none of them touches the destroyed window or binding.
        if (subscriptionTimer != null) {
            subscriptionTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (secondaryAlertDialog != null) {
            secondaryAlertDialog.dismiss();
        }
        ToastHelper.cancel();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
        // Observers are removed explicitly so coupon or subscription results arriving later are
        // not delivered to this instance.
        viewModel.subscriptionResponse.removeObservers(this);
        viewModel.couponResponse.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (scrollView != null) {
            scrollView.v(0);
        }
        if (intent.getExtras() != null) {
            // Missing ids default to "0" and the referral code defaults to empty. When the intent
            // has no extras, the previous values stay and fetchSubscriptionDetails still runs.
            catId = intent.getExtras().getString("catId", "0");
            catName = intent.getExtras().getString("catName", "0");
            courseId = intent.getExtras().getString("courseId", "0");
            scrollToPlans = intent.getExtras().getBoolean("scrollTo", false);
            referralCode = intent.getExtras().getString("inviteCode", "");
            bundleId = intent.getExtras().getInt("bundleId", 0);
            intent.getExtras().getBoolean("isInfinity", false);
            String url = intent.getExtras().getString("url", "");
            String source = intent.getExtras().getString("source", "");
            String medium = intent.getExtras().getString("medium", "");
            String campaign = intent.getExtras().getString("campaign", "");
            String referrer = intent.getExtras().getString("referrer", "");
            String adText = intent.getExtras().getString("ad_text", "");
            String id = intent.getExtras().getString("id", "");
            loaderText = intent.getExtras().getString("loader", "");
            applyEmoney = intent.getExtras().getBoolean("apply_emoney");
            contactUs = intent.getExtras().getString("contactUs", "0");
            intent.getExtras().getBoolean("loader_icon_Invisible");

            // Joins the non-empty campaign values, each followed by ";"
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(url)) {
                builder.append(url);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(source)) {
                builder.append(source);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(medium)) {
                builder.append(medium);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(campaign)) {
                builder.append(campaign);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(referrer)) {
                builder.append(referrer);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(adText)) {
                builder.append(adText);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(id)) {
                builder.append(id);
                builder.append(";");
            }
            sourceInfo = builder.toString();
        }
        fetchSubscriptionDetails();
    }

    @Override
    public final void onPause() {
        super.onPause();
        {
            // The progress dialog is only dismissed while the activity is alive, since dismissing
            // after finish or destroy can throw.
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
        if (youTubePlayer != null) {
            try {
                ((com.google.android.youtube.player.internal.k) youTubePlayer).d();
            } catch (IllegalStateException e) {
                // When the player is no longer usable, the fragment is initialized again. A second
                // IllegalStateException is ignored so onPause never fails here.
                try {
                    YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_player_fragment);

                    if (youTubePlayerFragment != null) {
                        youTubePlayerFragment.b("", new YouTubePlayerInitListener2(this));
                    }
                } catch (IllegalStateException ignored
                ) {

                }
            }
        }
    }

    @Override
    public void onPaymentError(int i, String str) {
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
        // The checkout content and pay button are restored so the user can retry after a failed
        // payment.
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.payNowLayout.setVisibility(View.VISIBLE);
        binding.paymentProcessing.processingContainer.setVisibility(View.GONE);
        try {
            {
                if (!isFinishing() && !isDestroyed()) {
                    {
                        if (ProgressDialogHelper.isShowing()) {
                            ProgressDialogHelper.dismiss();
                        }
                    }
                }
            }
            onTransactionFailed("Transaction Failed");
            // The failure is still reported to completeRazorPayPayment with an empty payment id
            // and success false. Any exception from the two calls is swallowed so the callback
            // returns normally.
            completeRazorPayPayment("", bundleDescription, false);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
        ProgressDialogHelper.dismiss();
        this.payuResponse = payuResponse;
        // This throws a NullPointerException on every call, after the progress dialog is dismissed
        // and the response is stored.
        throw null;
    }

    @Override
    public void onPaymentSuccess(String str) {
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The payment is completed only when a transaction id was set earlier. A success callback
        // without one only restores the content view.
        if (!TextUtils.isEmpty(transactionId)) {
            completeRazorPayPayment(str, bundleDescription, true);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the Razorpay checkout can continue after a
        // permission prompt.
        if (razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        dismissProgressDialog();
        String temporaryCurrency = prefs.getString("temporaryCurrency", "");

        String temporaryCurrencySymbol = prefs.getString("temporaryCurrencySymbol", "");

        // A non-empty temporary currency from prefs overrides the current values. Empty prefs
        // leave the current currency unchanged.
        if (!TextUtils.isEmpty(temporaryCurrency)) {
            currencyType = temporaryCurrency;
        }

        if (!TextUtils.isEmpty(temporaryCurrencySymbol)) {
            currencySymbol = temporaryCurrencySymbol;
        }
        binding.progressLayout.setVisibility(View.GONE);

        hasResumed = true;
        if (youTubePlayer != null) {
            try {
                ((com.google.android.youtube.player.internal.k) youTubePlayer).a(true);
                // The player reference is dropped before the fragment is initialized again, so a
                // failure in the re-initialization does not leave a stale player behind.
                youTubePlayer = null;
                YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager()
                        .findFragmentById(R.id.youtube_player_fragment);

                if (youTubePlayerFragment != null) {
                    youTubePlayerFragment.b("", new YouTubePlayerInitListener2(this));
                }

            } catch (IllegalStateException ignored
            ) {

            }
        }
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Truecaller SDK setup failures are logged and ignored. truecallerSdk then keeps its
            // previous value, which may be null.
            truecallerSdk = TruecallerSdkHolder.getInstance(this);
        } catch (Exception ignored) {
            ignored.printStackTrace();

        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        {
            if (handler != null) {
                // The countdown task is removed while the screen is stopped, so it doesn't keep
                // posting updates in the background.
                handler.removeCallbacks(countdownTask);
            }
        }
    }

    public final void showPlans(int n, List<ViewMorePlansModel.PlanItem> planItems) {
        // -1 means no plan is preselected. Any other value overrides the previous selection before
        // the empty-list check, so the index is kept even when nothing is shown.
        if (initialPlanIndex != -1) {
            selectedPlanIndex2 = initialPlanIndex;
        }
        
        // A null or empty list leaves the current adapter and RecyclerView untouched.
        if (planItems == null || planItems.isEmpty()) return;
        
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, (RecyclerView) binding.plansLayout.rvPlans);
        ((RecyclerView) binding.plansLayout.rvPlans).setNestedScrollingEnabled(false);
        
        isListLoading = false;
        
        // The plan prices fall back to the stored currency, or "₹" when none is stored.
        if(TextUtils.isEmpty(currencySymbol))
            currencySymbol = prefs.getString("total_emoney_currency", "₹");
            
        plansAdapter = new PlansAdapter(SubscriptionPaymentActivity_Depricated.this, planItems, currencySymbol, new PlanSelectListener(this, planItems));
        
        // The bounds check keeps a stale selectedPlanIndex2 from indexing past a shorter list.
        // isListLoading was just set false, so only the index decides whether the preselection
        // runs.
        if (selectedPlanIndex2 != -1 && !isListLoading && selectedPlanIndex2 < planItems.size()) {
            // Only the first selected item is cleared before the new one is marked. This keeps a
            // single selection only while at most one item was selected beforehand.
            for (int i = 0; i < planItems.size(); i++) {
                if (planItems.get(i).isSelected()) {
                    planItems.get(i).setSelected(false);
                    break;
                }
            }
            planItems.get(selectedPlanIndex2).setSelected(true);
            onPlanClicked(planItems);
        }
        
        // The adapter's highlight follows initialPlanIndex, not selectedPlanIndex2. With -1
        // nothing is highlighted.
        plansAdapter.selectedPosition = initialPlanIndex;
        
        // A preselected plan past the third row is shown only by listing every plan. With
        // expandPlans set and initialPlanIndex 4, all items are displayed instead of the requested
        // n.
        if (initialPlanIndex != -1 && initialPlanIndex > 2 && expandPlans) {
            n = planItems.size();
            plansAdapter.setDisplayCount(n);
        } else if (initialPlanIndex != -1 && !expandPlans) {
            // A preselected plan that isn't already expanded triggers the expand button's click
            // handler before the count is set.
            binding.expandPlansButton.performClick();
            plansAdapter.setDisplayCount(n);
        } else {
            plansAdapter.setDisplayCount(n);
        }
        
        ((RecyclerView) binding.plansLayout.rvPlans).setAdapter(plansAdapter);
        plansAdapter.f();
    }

    public final void showTotalAmount(double value) {
        String valueOf = String.valueOf(value);
        // Going through String.valueOf and BigDecimal.valueOf keeps the shortest decimal form of
        // the double, so 12.50 becomes 12.5 rather than a long binary expansion.
        BigDecimal amount = BigDecimal.valueOf(Double.parseDouble(valueOf));
        // Zero is rebuilt with scale 0 so it is never shown as "0.0". Other amounts lose trailing
        // zeros, so 120.00 becomes 1.2E+2 internally but still formats as "120".
        if (amount.signum() == 0) {
            amount = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            amount = amount.stripTrailingZeros();
        }
        // "#.##" keeps at most two decimals and rounds half-even. 199.999 becomes "200" and 49.5
        // becomes "49.5".
        String key = priceFormat.format(amount);
        binding.totalAmountText.setText(CommonUtil.Companion.formatPrice(currencySymbol + key));
    }

    public final void setupCachedCoupon() {
        Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ........" + referralCode + "___" + couponCode + "___" + isAccessGranted);
        // The coupon box and its listeners are only set up when no referral code came with the
        // intent. A referral code takes precedence over a cached coupon.
        if (TextUtils.isEmpty(referralCode)) {
            Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....1.");
            // The cached coupon is offered only to users without access. Otherwise the manual
            // coupon entry stays visible.
            if (!TextUtils.isEmpty(couponCode) && !isAccessGranted) {
                Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....2.");
                binding.applyCouponLayout.setVisibility(View.GONE);
                firebaseAnalytics.logEvent("Sub_couponBox_view", null);
                ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.VISIBLE);
            } else {
                Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....3.");
                binding.applyCouponLayout.setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.GONE);

            }
            binding.cachedCoupon.applyButton.setOnClickListener(view -> {
                firebaseAnalytics.logEvent("Sub_couponBox_apply", null);
                ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.GONE);
                // The flag is set before the apply call, so it is already true while the referral
                // code is being applied.
                couponApplied = true;
                applyReferralCode(couponCode, "0");
            });

            binding.cachedCoupon.viewMoreCoupons.setOnClickListener(view -> {
                firebaseAnalytics.logEvent("Sub_couponBox_viewMore_click", null);
                binding.viewCouponsButton.callOnClick();
            });
        }


        // The code and savings text are filled even when a referral code skipped the visibility
        // setup above.
        binding.cachedCoupon.couponCode.setText(prefs.getString("valid_coupon_code", ""));

        String couponApplyAmount = prefs.getString("valid_coupon_code_discount", "");
        // An empty or "0" discount counts as no coupon. The cached code is cleared in memory and
        // in prefs, and the manual coupon entry is shown instead.
        if (TextUtils.isEmpty(couponApplyAmount) || couponApplyAmount.equalsIgnoreCase("0")) {
            couponCode = "";
            ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.GONE);
            binding.applyCouponLayout.setVisibility(View.VISIBLE);
            androidx.privacysandbox.ads.adservices.java.internal.a.i(prefs, "valid_coupon_code", "");
        } else {
            if (!TextUtils.isEmpty(couponApplyAmount)) {

                if (TextUtils.isEmpty(currencySymbol))
                    currencySymbol = prefs.getString("total_emoney_currency", "");
                
                // The discount string must parse as a number. Any other non-empty value throws
                // NumberFormatException here.
                double couponApplyAmountValueDouble = Double.parseDouble(String.valueOf(prefs.getString("valid_coupon_code_discount", "")));
                
                BigDecimal couponApplyAmountValue = BigDecimal.valueOf(couponApplyAmountValueDouble);
                if (couponApplyAmountValue.signum() == 0) {
                    couponApplyAmountValue = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    couponApplyAmountValue = couponApplyAmountValue.stripTrailingZeros();
                }
                String ans = priceFormat.format(couponApplyAmountValue);
                binding.cachedCoupon.savingsText.setText(getString(R.string.save_upto) + " " + CommonUtil.Companion.formatPrice(currencySymbol + ans));
            }
        }
    }

    public final void selectPlanAt(int index, boolean openDialog) {
        hasPlansLoaded = true;
        ((RecyclerView) binding.plansLayout.rvPlans).setVisibility(View.VISIBLE);
        
        // -1 skips changing the selection. Any other index must be inside plans, and plans must be
        // non-null.
        if(index != -1)
        {
        
            // Every selected item is cleared here, unlike in showPlans, so exactly one item ends
            // up selected.
            for (int i = 0; i < plans.size(); i++) {
                if (plans.get(i).isSelected())
                    plans.get(i).setSelected(false);
            }
            plans.get(index).setSelected(true);
            showPlans(3, plans);
        }
        // More than three plans start collapsed to three rows behind the view-more card.
        // openDialog shows the full list unless the card is already visible.
        if (plans.size() > 3) {
            if (openDialog) {
                if (ProgressDialogHelper.isShowing())
                    ProgressDialogHelper.dismiss();
                if (((CardView) binding.plansLayout.viewMoreCard).getVisibility() == View.VISIBLE) {
                    showPlans(3, plans);
                } else {
                    ((CardView) binding.plansLayout.viewMoreCard).setVisibility(View.GONE);
                    showPlans(plans.size(), plans);
                }
            } else {
                ((CardView) binding.plansLayout.viewMoreCard).setVisibility(View.VISIBLE);
                showPlans(3, plans);
            }
        } else {
            // Three or fewer plans are always listed in full, with no view-more card.
            showPlans(plans.size(), plans);
            ((CardView) binding.plansLayout.viewMoreCard).setVisibility(View.GONE);
        }
    }
}
