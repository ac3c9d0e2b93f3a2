/*
 * Processes the post-payment transaction lookup for UnAttemptedTestActivity. On error it only
 * hides the progress views. On success it rounds the paid amount, reads the bundle title and icon
 * with empty defaults, then branches on the failed flag. A failure hides progress and shows a
 * result dialog or records failure details. A success refreshes the cached user, shows the
 * purchase screen, broadcasts the purchase locally and logs analytics, and for users without a
 * verified phone it starts phone verification.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CoursePackageBinding;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.util.ArrayList;
import java.util.Objects;

public final class TransactionDetailsCallback extends ResponseResolver<TransactionDetails> {
    public final UnAttemptedTestActivity testActivity;
    
    /**
     * The single constructor fixes these two to false and "true".
     */
    public final boolean retryOnFailure;
    public final String expectedFlag;
    public final String paymentRef,amount;



    public TransactionDetailsCallback(UnAttemptedTestActivity testActivity, Activity context, String methodName, String amount, String reference) {
        // Passes two true flags, the API name "GetTransactionDetailsAfterPayment" and the caller's
        // method name to ResponseResolver; amount and reference are kept for use in success.
        super(context, true, true, "GetTransactionDetailsAfterPayment", methodName);
        this.testActivity = testActivity;
        this.amount = amount;
        this.retryOnFailure = false;
        this.expectedFlag = "true";
        paymentRef = reference;
    }

    @Override
    public void onError(APIError error) {
        Objects.toString(error);
        // Both the activity's own progress and the shared ProgressDialogHelper loader are
        // dismissed, so neither stays on screen after a failed request.
        testActivity.dismissProgress();
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public void success(TransactionDetails data) {


        // amount is parsed as a float and rounded to the nearest int, e.g. "499.5" gives 500 and
        // null or empty gives 0; non-numeric text throws NumberFormatException.
        int intAmount = 0;
        if (amount != null && !amount.isEmpty()) {
            float value = Float.parseFloat(amount);
            intAmount = Math.round(value);
        }

        String bundleTitle = "";
        String bundleIcon = "";

        // A null title or icon becomes an empty string, so the calls and intent extras below
        // always receive non-null values.
        if(data.getBundleTitle() != null) {
            bundleTitle = data.getBundleTitle();
        }
        if(data.getBundleIcon() != null) {
            bundleIcon = data.getBundleIcon();
        }

        if (data.isFailed()) {
            testActivity.dismissProgress();
            // The shared loader is dismissed only while it is showing and the activity is still
            // alive.
            if (ProgressDialogHelper.isShowing() && !testActivity.isFinishing() && !testActivity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            if (!retryOnFailure)
                UnAttemptedTestActivity.showGiftSuccessDialog(testActivity, data, bundleTitle);
            else {
                if (expectedFlag.equalsIgnoreCase("true")) {
                    UnAttemptedTestActivity.showGiftSuccessDialog(testActivity, data, bundleTitle);
                } else {
                    // Records the failed bundle id and the resolved title in preferences, using
                    // the valmerix_infinity string when the response title is empty. It then
                    // builds a PaymentUtil for that bundle and shows a "Transaction Failed" status
                    // with the payment reference.
                    android.support.v4.media.a.r(testActivity.preferences, "failed_status", true);
                    testActivity.preferences.edit().putInt("failed_bundle_id", testActivity.bundleId).apply();
                    androidx.privacysandbox.ads.adservices.java.internal.a.i(testActivity.preferences,"failed_bundle_image", bundleIcon);
                    if (bundleTitle == null || bundleTitle.isEmpty())
                        testActivity.bundleTitle = testActivity.getString(R.string.valmerix_infinity);
                    else testActivity.bundleTitle = bundleTitle;
                    testActivity.preferences.edit().putString("failed_bundle_title", testActivity.bundleTitle).apply();
                    PaymentUtil paymentUtil = new PaymentUtil(testActivity);
                    paymentUtil.setBundleDetails(testActivity.bundleId, bundleTitle);
                    paymentUtil.showPaymentStatus("Transaction Failed", paymentRef);

                }
            }

        } else {

            testActivity.dismissProgress();
            if (ProgressDialogHelper.isShowing() && !testActivity.isFinishing() && !testActivity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            Toast.makeText(testActivity, "Transaction Successful", Toast.LENGTH_LONG).show();
            ((NestedScrollView) ((CoursePackageBinding) testActivity.binding.includedBinding).scrollView).setVisibility(View.VISIBLE);
            testActivity.dismissProgress();
            // When the response carries user data, any cached user is cleared and replaced by it
            // with its cachedData removed; otherwise listeners are rebuilt from the infinity and
            // partner flags.
            if(data.getUserData()!=null) {
                if (testActivity.userCache.getUser() != null) {
                    testActivity.userCache.clear();
                }
                if(data.getUserData().getCachedData()!=null)
                    data.getUserData().setCachedData(null);
                testActivity.userCache.saveUser(data.getUserData());
            }
            else
                UnAttemptedTestActivity.createListeners(testActivity, data.isInfinity(), data.isPartnerCourse());
            // ResultPostTask receives the data after five seconds (5 * 1000 ms), while the
            // purchase screen below is shown at once.
            new Handler().postDelayed(new ResultPostTask(1, this, data), 5 * 1000);
            CoursePackageBinding coursePackageBinding = (CoursePackageBinding) testActivity.binding.includedBinding;
            CommonUtil.Companion.showPurchaseSuccess(testActivity.bundleId, true, true, bundleTitle, coursePackageBinding, new ArrayList(), this.testActivity);

            // Only a partner course that is not infinity sends partner_course_purchased with the
            // bundle id; every other success sends content_purchased.
            if (!data.isInfinity() && data.isPartnerCourse()) {
                Intent intent = new Intent("partner_course_purchased");
                intent.putExtra("bundleId", testActivity.bundleId);
                LocalBroadcastManager.getInstance(testActivity).sendBroadcast(intent);
            } else {
                Intent intent = new Intent("content_purchased");
                LocalBroadcastManager.getInstance(testActivity).sendBroadcast(intent);
            }
            Bundle bundle = new Bundle();
            bundle.putString("CatName", testActivity.catName);
            testActivity.mFirebaseAnalytics.logEvent("Success_Screen_Visit", bundle);

            UserProfile userProfile = testActivity.userCache.getUser();
            // A missing user counts as verified, so verification is prompted only for a cached
            // user whose phone is unverified.
            boolean isUserPhoneVerified = ((userProfile == null || userProfile.isPhoneVerified()));
            if (!isUserPhoneVerified) {
                // The Truecaller OAuth flow is used when usable; otherwise PhoneVerifyActivity
                // opens with the bundle title and icon.
                if (TcSdk.getInstance().isOAuthFlowUsable()) {
                    testActivity.mFirebaseAnalytics.logEvent("Phone_truecaller_view", null);
                    TcSdk.getInstance().getAuthorizationCode(testActivity);
                } else {
                    Intent phoneVerifyScreenIntent = new Intent(testActivity, PhoneVerifyActivity.class);
                    phoneVerifyScreenIntent.putExtra("isSuccess", true);
                    phoneVerifyScreenIntent.putExtra("header", "Please share your contact details to receive the confirmation message");
                    phoneVerifyScreenIntent.putExtra("BundleTitle", bundleTitle);
                    phoneVerifyScreenIntent.putExtra("BundleIcon", bundleIcon);
                    testActivity.startActivity(phoneVerifyScreenIntent);
                }
            }

        }

    }


}
