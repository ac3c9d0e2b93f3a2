/*
 * Handles the transaction details response after a payment on
 * SubscriptionPaymentActivity_Depricated. Every success path first clears the progress dialog, the
 * loading animation and the overlay. It then takes one of three routes: gift purchases show the
 * gift success sheet or record a failure, the success flow checks data.isSuccess, and the other
 * flow shows success directly and then asks for phone verification. A recorded failure is saved in
 * activity.prefs and a failure alarm is scheduled. Errors retry the lookup through the activity.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * Handles the transaction details fetched after a payment: shows the success or failure state
 * and retries the lookup on errors.
 */
public final class SubscriptionTransactionResolver extends ResponseResolver<TransactionDetails> {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * Chooses between the success-flow branch and the direct-success branch for non-gift
     * responses.
     */
    public final boolean isSuccessFlow;
    /**
     * Set to "true" in the constructor and compared in the gift branch.
     */
    public final String trueValue;
    public final String amount;

    public SubscriptionTransactionResolver(SubscriptionPaymentActivity_Depricated activity, Activity context, String key, boolean isSuccessFlow, String amount) {
        super(context, false, true, "GetTransactionDetailsAfterPayment", key);
        this.activity = activity;
        this.isSuccessFlow = isSuccessFlow;
        this.trueValue = "true";
        this.amount = amount;
    }

    @Override
    public void success(TransactionDetails data) {
        // A non-empty amount that is not a valid float makes parseFloat throw here, before any UI
        // state changes.
        if (amount != null && !amount.isEmpty()) {
            Float.parseFloat(amount);
        }
        // A missing title or image becomes an empty string, so the later putExtra and prefs calls
        // receive non-null values.
        String bundleTitle = data.getTitle() != null ? data.getTitle() : "";
        String bundleImage = data.getImage() != null ? data.getImage() : "";
        if (data.isGift()) {
            activity.dismissProgressDialog();
            // The shared loading dialog is dismissed only while it is showing and the activity is
            // alive.
            if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            activity.binding.loadingAnimation.cancelAnimation();
            activity.binding.loadingAnimation.setVisibility(View.GONE);
            activity.binding.loadingOverlay.setVisibility(View.GONE);
            // Outside the success flow, a gift always shows the gift success sheet.
            if (!isSuccessFlow) {
                activity.showGiftSuccessSheet(data, bundleTitle);
            } else if (this.trueValue.equalsIgnoreCase("true")) {
                activity.showGiftSuccessSheet(data, bundleTitle);
            } else {
                // Failure bookkeeping: the failed status, bundle id and image go to prefs,
                // followed by the title once the fallback below is applied.
                android.support.v4.media.a.r(activity.prefs, "failed_status", true);
                activity.prefs.edit().putInt("failed_bundle_id", activity.bundleId).apply();
                androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "failed_bundle_image", bundleImage);
                // An empty title falls back to the valmerix_infinity string, so the saved failure
                // title is never empty.
                if (bundleTitle == null || bundleTitle.isEmpty()) {
                    activity.bundleName = activity.getString(R.string.valmerix_infinity);
                } else {
                    activity.bundleName = bundleTitle;
                }
                activity.prefs.edit().putString("failed_bundle_title", activity.bundleName).apply();
                Log.d("SubscriptionPaymentActivity_Depricated", "success: ---" + activity.bundleName + activity.finalAmount);
                // The alarm receives the raw title, which may be empty, while prefs hold
                // bundleName with the fallback applied.
                activity.scheduleFailureAlarm(bundleTitle);
                // onPaymentFailed(true) and then notifyPaymentCancelled report the failure after
                // the prefs are written.
                activity.onPaymentFailed(true);
                activity.notifyPaymentCancelled("Transaction Failed");
            }
        } else if (isSuccessFlow) {
            activity.dismissProgressDialog();
            if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            activity.binding.loadingAnimation.cancelAnimation();
            activity.binding.loadingAnimation.setVisibility(View.GONE);
            activity.binding.loadingOverlay.setVisibility(View.GONE);
            if (data.isSuccess()) {
                // The purchase broadcast and the toast come before the success screen is filled
                // in.
                activity.sendContentPurchasedBroadcast();
                Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();
                // The support number defaults to a fixed value and is replaced by paymentData's
                // number when that is non-null and non-empty.
                String supportNo = "5550100199";
                if (activity.paymentData != null && !TextUtils.isEmpty(activity.paymentData.getSupportNumber())) {
                    supportNo = activity.paymentData.getSupportNumber();
                }
                TextView tvSuccessStatement = (TextView) activity.binding.successLayout.tvSuccessStatement;
                // success_statement is formatted with the support number and rendered as HTML
                // through CommonUtil.fromHtml.
                String txt = activity.getString(R.string.success_statement, supportNo);
                tvSuccessStatement.setText(CommonUtil.Companion.fromHtml(txt));
                ((NestedScrollView) activity.binding.successLayout.successScrollView).setVisibility(View.VISIBLE);
                // Marks the content as accessible and hides the payment layout behind the success
                // screen.
                activity.hasAccessToContent = true;
                activity.binding.paymentLayout.setVisibility(View.GONE);
                // With a profile in the response, any cached user is cleared and the new profile
                // is saved with extraData removed; without one, purchase state is refreshed from
                // the partner-course flag and the purchase data.
                if (data.getUserProfile() != null) {
                    if (activity.userCacheManager.getUser() != null) {
                        activity.userCacheManager.clearUser();
                    }
                    if (data.getUserProfile().getExtraData() != null) {
                        data.getUserProfile().setExtraData(null);
                    }
                    activity.userCacheManager.saveUser(data.getUserProfile());
                } else {
                    activity.refreshPurchaseState(data.isPartnerCourse(), data.getPurchaseData());
                }
                // DeferredRunnable with mode 2 runs 5000 ms later on the looper of the thread that
                // is running success.
                new Handler().postDelayed(new DeferredRunnable(2, this, data), 5000L);
                // Partner courses get an extra broadcast on top of the general purchase one.
                if (data.isPartnerCourse()) {
                    activity.sendPartnerCoursePurchasedBroadcast();
                }
                // Success_Screen_Visit is logged with the category name under CatName.
                Bundle bundle = new Bundle();
                bundle.putString("CatName", activity.catName);
                activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);
            } else {
                // Same failure bookkeeping as in the gift branch, with the same title fallback.
                android.support.v4.media.a.r(activity.prefs, "failed_status", true);
                activity.prefs.edit().putInt("failed_bundle_id", activity.bundleId).apply();
                androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "failed_bundle_image", bundleImage);
                if (bundleTitle == null || bundleTitle.isEmpty()) {
                    activity.bundleName = activity.getString(R.string.valmerix_infinity);
                } else {
                    activity.bundleName = bundleTitle;
                }
                activity.prefs.edit().putString("failed_bundle_title", activity.bundleName).apply();
                activity.scheduleFailureAlarm(bundleTitle);
                activity.onPaymentFailed(true);
                activity.notifyPaymentCancelled("Transaction Failed");
            }
        } else {
            // Non-gift outside the success flow: treated as a success without checking
            // data.isSuccess, after which the phone verification step runs.
            activity.dismissProgressDialog();
            if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            activity.binding.loadingAnimation.cancelAnimation();
            activity.binding.loadingAnimation.setVisibility(View.GONE);
            activity.binding.loadingOverlay.setVisibility(View.GONE);
            activity.sendContentPurchasedBroadcast();
            Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();
            String supportNo = "5550100199";
            if (activity.paymentData != null && !TextUtils.isEmpty(activity.paymentData.getSupportNumber())) {
                supportNo = activity.paymentData.getSupportNumber();
            }
            TextView tvSuccessStatement = (TextView) activity.binding.successLayout.tvSuccessStatement;
            String txt = activity.getString(R.string.success_statement, supportNo);
            tvSuccessStatement.setText(CommonUtil.Companion.fromHtml(txt));
            ((NestedScrollView) activity.binding.successLayout.successScrollView).setVisibility(View.VISIBLE);
            activity.hasAccessToContent = true;
            activity.binding.paymentLayout.setVisibility(View.GONE);
            if (data.getUserProfile() != null) {
                if (activity.userCacheManager.getUser() != null) {
                    activity.userCacheManager.clearUser();
                }
                if (data.getUserProfile().getExtraData() != null) {
                    data.getUserProfile().setExtraData(null);
                }
                activity.userCacheManager.saveUser(data.getUserProfile());
            } else {
                activity.refreshPurchaseState(data.isPartnerCourse(), data.getPurchaseData());
            }
            // Mode 3 is passed here, where the success-flow branch passes mode 2, with the same
            // 5000 ms delay.
            new Handler().postDelayed(new androidx.appcompat.app.k(3, this, data), 5000L);
            if (data.isPartnerCourse()) {
                activity.sendPartnerCoursePurchasedBroadcast();
            }
            Bundle bundle = new Bundle();
            bundle.putString("CatName", activity.catName);
            activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);
            // PhoneVerifyActivity opens when the cached user's phone is verified or
            // number_already_verified is set; otherwise truecallerSdk's OAuth flow is used when
            // usable, and PhoneVerifyActivity is the fallback.
            final UserProfile userProfile = activity.userCacheManager.getUser();
            if ((userProfile != null && userProfile.isPhoneVerified()) || activity.prefs.getBoolean("number_already_verified", false)) {
                Intent intent = new Intent(activity, PhoneVerifyActivity.class);
                // isSuccess, a fixed header, and the bundle title and icon are passed as extras;
                // the fallback below sends the same four.
                intent.putExtra("isSuccess", true);
                intent.putExtra("header", "Please share your contact details to receive the confirmation message");
                intent.putExtra("BundleTitle", bundleTitle);
                intent.putExtra("BundleIcon", bundleImage);
                activity.startActivity(intent);
            } else if (activity.truecallerSdk.isOAuthFlowUsable()) {
                activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                activity.truecallerSdk.getAuthorizationCode(activity);
            } else {
                Intent intent = new Intent(activity, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", true);
                intent.putExtra("header", "Please share your contact details to receive the confirmation message");
                intent.putExtra("BundleTitle", bundleTitle);
                intent.putExtra("BundleIcon", bundleImage);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Each error retries while visibleCount is below 3: at 0, 1 and 2 a new lookup starts and at 3
     * none does, so up to three retries follow the first call.
     */
    @Override
    public void onError(APIError error) {
        error.getErrorCode();
        // Retry the lookup up to three times
        if (activity.visibleCount < 3) {
            activity.visibleCount++;
            // The retry starts before the loaders are cleared below, so the loading UI is hidden
            // even while a retry is pending.
            activity.fetchTransactionDetails(activity.transactionId, "300", false);
        }
        activity.dismissProgressDialog();
        if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            ProgressDialogHelper.dismissLoading();
        }
        activity.binding.loadingAnimation.cancelAnimation();
        activity.binding.loadingAnimation.setVisibility(View.GONE);
        activity.binding.loadingOverlay.setVisibility(View.GONE);
    }
}
