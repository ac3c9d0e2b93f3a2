/*
 * Finishes a payment in SubCourseActivity once GetTransactionDetailsAfterPayment returns, and
 * every result first dismisses both progress indicators. Gift purchases end in the gift dialog, or
 * in recorded failure details when failureFallback is set. A successful non-gift purchase
 * broadcasts content_purchased, shows the success layout, refreshes the cached user and schedules
 * a delayed DispatchRunnable. It then routes the user to phone verification, through
 * PhoneVerifyActivity or a TcSdk authorization request. A non-gift result that did not succeed
 * gets nothing beyond the dismissals.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.util.Objects;

public final class TransactionDetailsResolver3 extends ResponseResolver<TransactionDetails> {
    public final SubCourseActivity activity;
    /**
     * Set to false in the constructor, with strictMode set to "true"; both affect only the gift
     * branch.
     */
    public final boolean failureFallback;
    public final String paymentSource;
    public final String strictMode;

    /**
     * hostActivity and params go to the base resolver under GetTransactionDetailsAfterPayment, and
     * activity is the screen updated on each result.
     */
    public TransactionDetailsResolver3(SubCourseActivity activity, SubCourseActivity hostActivity, String params, String paymentSource) {
        super(hostActivity, false, true, "GetTransactionDetailsAfterPayment", params);
        this.activity = activity;
        this.failureFallback = false;
        this.strictMode = "true";
        this.paymentSource = paymentSource;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(TransactionDetails transactionDetails) {
        this.activity.dismissProgressDialog();
        ProgressDialogHelper.dismissLoading();
        androidx.privacysandbox.ads.adservices.java.internal.a.i(this.activity.viewModelSubCoures.defaultPreferences, "payment_transactionId", "");
        try {
            if (!TextUtils.isEmpty(this.activity.paymentFinalAmount)) {
                Math.round(Float.parseFloat(this.activity.paymentFinalAmount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String bundleTitle = transactionDetails.getBundleTitle() != null ? transactionDetails.getBundleTitle() : "";
        String bundleImage = transactionDetails.getBundleImage() != null ? transactionDetails.getBundleImage() : "";
        // For gifts, success only adds the purchase event; without failureFallback the gift dialog
        // opens whether or not the transaction succeeded.
        if (transactionDetails.isGift()) {
            if (transactionDetails.isSuccess()) {
                this.activity.logPurchaseEvent();
            }
            if (this.failureFallback) {
                if (this.strictMode.equalsIgnoreCase("true")) {
                    SubCourseActivity.showGiftDialog(this.activity, transactionDetails, bundleTitle);
                    return;
                }
                // Records the failed bundle's id and title in defaultPreferences and through
                // PaymentUtil, then shows a Transaction Failed status tagged with paymentSource.
                android.support.v4.media.a.r(this.activity.viewModelSubCoures.defaultPreferences, "failed_status", true);
                this.activity.viewModelSubCoures.defaultPreferences.edit().putInt("failed_bundle_id", this.activity.getPaymentBundleId()).apply();
                androidx.privacysandbox.ads.adservices.java.internal.a.i(this.activity.viewModelSubCoures.defaultPreferences, "failed_bundle_image", bundleImage);
                // bundleTitle was already turned from null to "" above, so an empty title falls
                // back to a string resource.
                if (bundleTitle == null || bundleTitle.isEmpty()) {
                    this.activity.paymentBundleTitle = this.activity.getString(com.valmerix.R.string.valmerix_infinity);
                } else {
                    this.activity.paymentBundleTitle = bundleTitle;
                }
                this.activity.viewModelSubCoures.defaultPreferences.edit().putString("failed_bundle_title", this.activity.paymentBundleTitle).apply();
                PaymentUtil paymentUtil = new PaymentUtil(this.activity);
                paymentUtil.saveFailedBundle(this.activity.getPaymentBundleId(), bundleTitle);
                paymentUtil.showTransactionStatus("Transaction Failed", this.paymentSource);
                return;
            }
            SubCourseActivity.showGiftDialog(this.activity, transactionDetails, bundleTitle);
            return;
        }
        if (transactionDetails.isSuccess()) {
            this.activity.logPurchaseEvent();
            // Sent through LocalBroadcastManager, so only receivers inside this app get
            // content_purchased.
            Intent intent = new Intent("content_purchased");
            LocalBroadcastManager.getInstance(this.activity.activityContext).sendBroadcast(intent);
            TextUtils.isEmpty(this.activity.paymentCurrencySymbol);
            // A fixed default number is used when supportContactNumber is empty.
            String string2 = !TextUtils.isEmpty(this.activity.supportContactNumber) ? this.activity.supportContactNumber : "5550123456";
            ((TextView) this.activity.binding.successLayout.tvSuccessStatement).setText(CommonUtil.Companion.parseHtml(this.activity.getString(com.valmerix.R.string.success_statement, string2)));
            ((NestedScrollView) this.activity.binding.successLayout.scrollView).setVisibility(0);
            Toast.makeText(this.activity.activityContext, "Transaction Successful", 1).show();
            // A user object in the response replaces the cache: the old entry is cleared and
            // cachedData is nulled before saving. Otherwise the user is fetched again with the
            // returned id and session token.
            if (transactionDetails.getUserData() != null) {
                if (this.activity.getUserCacheManager().getUserData() != null) {
                    this.activity.getUserCacheManager().clear();
                }
                if (transactionDetails.getUserData().getCachedData() != null) {
                    transactionDetails.getUserData().setCachedData(null);
                }
                this.activity.getUserCacheManager().saveUserData(transactionDetails.getUserData());
            } else {
                SubCourseActivity.fetchUserInfo(this.activity, transactionDetails.getUserId(), transactionDetails.getSessionToken());
            }
            // new Handler() binds to the calling thread's looper, so the runnable runs about 5
            // seconds later on that thread.
            new Handler().postDelayed(new DispatchRunnable(1, this, transactionDetails), 5000L);
            Bundle bundle = new Bundle();
            bundle.putString("CatName", this.activity.paymentCatName);
            this.activity.viewModelSubCoures.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);
            UserProfile userProfile = this.activity.getUserCacheManager().getUserData();
            // A verified cached user, or the number_already_verified preference, goes straight to
            // PhoneVerifyActivity; otherwise TcSdk is tried first when its OAuth flow is usable.
            if ((userProfile != null && userProfile.isVerified()) || this.activity.viewModelSubCoures.defaultPreferences.getBoolean("number_already_verified", false)) {
                Intent intent2 = new Intent(this.activity.activityContext, PhoneVerifyActivity.class);
                intent2.putExtra("isSuccess", true);
                intent2.putExtra("header", "Please share your contact details to receive the confirmation message");
                intent2.putExtra("BundleTitle", bundleTitle);
                intent2.putExtra("BundleIcon", bundleImage);
                this.activity.startActivity(intent2);
                return;
            }
            TcSdk tcSdk = TruecallerSdkHolder.getInstance(this.activity.activityContext);
            // The TcSdk request is started with the activity; PhoneVerifyActivity below is used
            // when the OAuth flow is not usable.
            if (tcSdk.isOAuthFlowUsable()) {
                this.activity.viewModelSubCoures.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                tcSdk.getAuthorizationCode(this.activity);
                return;
            }
            Intent intent3 = new Intent(this.activity.activityContext, PhoneVerifyActivity.class);
            intent3.putExtra("isSuccess", true);
            intent3.putExtra("header", "Please share your contact details to receive the confirmation message");
            intent3.putExtra("BundleTitle", bundleTitle);
            intent3.putExtra("BundleIcon", bundleImage);
            this.activity.startActivity(intent3);
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
        Objects.toString(apiError);
        // Only the progress indicators are closed; no message is shown and the screen does not
        // change.
        this.activity.dismissProgressDialog();
        ProgressDialogHelper.dismissLoading();
    }
}
