/*
 * Handles the transaction-details response fetched after a payment in RecommendedTestActivity,
 * reading and writing that activity's fields directly. Every path dismisses the activity's
 * progress. A failed transaction opens the gift dialog through
 * RecommendedTestActivity.showGiftDialog, or, in the branch chosen by useLegacyFlow and checkFlag,
 * saves failure details to preferences and records the failure. A successful one shows a toast and
 * the success screen, broadcasts the purchase locally, refreshes the cached user profile and
 * schedules a delayed task. It then logs analytics and routes the user to contact-detail
 * collection.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CoursePackageBinding;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class PaymentDetailsResolver extends ResponseResolver<TransactionDetails> {
    public final RecommendedTestActivity activity;
    public final String amount;
    public final boolean useLegacyFlow;
    public final String checkFlag;
    public final String bundleName;

    public PaymentDetailsResolver(RecommendedTestActivity activity, Activity context, String apiTag, String amount, String bundleName) {
        super(context, true, true, "GetTransactionDetailsAfterPayment", apiTag);
        this.activity = activity;
        this.amount = amount;
        // These are fixed here rather than passed in: useLegacyFlow false and checkFlag "true"
        // decide the failure branch below.
        this.useLegacyFlow = false;
        this.checkFlag = "true";
        this.bundleName = bundleName;
    }

    @Override
    public final void onError(APIError errors) {
        Objects.toString(errors);
        activity.dismissProgress();
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public void success(TransactionDetails transactionDetails) {
        // A null or empty amount counts as 0. Otherwise it must parse as a float, or parseFloat
        // throws NumberFormatException. Math.round then rounds half up, so "12.5" gives 13 and
        // "12.4" gives 12.
        float convertedAmount = (amount != null && !amount.isEmpty())
                ? Float.parseFloat(amount)
                : 0;
        int totalAmount = Math.round(convertedAmount);

        // A missing title or image becomes an empty string, so later code never sees null for
        // description or bundleImage.
        String description = transactionDetails.getTitle() != null ? transactionDetails.getTitle() : "";
        String bundleImage = transactionDetails.getImage() != null ? transactionDetails.getImage() : "";
        boolean failed = transactionDetails.isFailed();
        if (failed) {
            activity.dismissProgress();
            // The loading dialog is dismissed only while it is showing and the activity is neither
            // finishing nor destroyed.
            if (ProgressDialogHelper.isLoadingShowing() &&
                    !activity.isFinishing() && !activity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }

            // With useLegacyFlow false, this branch always runs. The preferences path below is
            // reached only when useLegacyFlow is true and checkFlag is not "true".
            if (!useLegacyFlow) {
                RecommendedTestActivity.showGiftDialog(activity, transactionDetails, description);
            } else {
                if (checkFlag.equalsIgnoreCase("true")) {
                    RecommendedTestActivity.showGiftDialog(activity, transactionDetails, description);
                } else {
                    // Each value is written with its own edit and apply, so the failed status,
                    // bundle id, image and title are stored as separate asynchronous commits.
                    activity.preferences.edit().putBoolean("failed_status", true).apply();
                    activity.preferences.edit().putInt("failed_bundle_id", activity.bundleId).apply();
                    androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.preferences, "failed_bundle_image", bundleImage);
                    // An empty title falls back to the valmerix_infinity string, so the stored
                    // failed_bundle_title is never blank.
                    if (description == null || description.isEmpty()) {
                        activity.bundleTitle = activity.getString(R.string.valmerix_infinity);
                    } else {
                        activity.bundleTitle = description;
                    }
                    activity.preferences.edit().putString("failed_bundle_title", activity.bundleTitle).apply();
                    PaymentUtil paymentUtil = new PaymentUtil(activity);
                    paymentUtil.recordFailure(activity.bundleId, description);
                    paymentUtil.trackEvent("Transaction Failed", bundleName);
                }
            }
        } else {
            activity.dismissProgress();
            if (ProgressDialogHelper.isLoadingShowing() &&
                    !activity.isFinishing() && !activity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();

            String currencySymbol = "";
            if (!TextUtils.isEmpty(activity.currencySymbol)) {
                currencySymbol = activity.currencySymbol;
            }

            String phone = "9876543210";
            // The support number shown in the success text defaults to a fixed number unless the
            // activity supplies a non-empty supportContactNumber.
            if (!TextUtils.isEmpty(activity.supportContactNumber)) {
                phone = activity.supportContactNumber;
            }

            CoursePackageBinding coursePackageBinding = (CoursePackageBinding) activity.binding.layoutSuccess;
            TextView successStatement = (TextView) coursePackageBinding.successStatement;
            // The phone number is substituted into the success_statement string resource, and
            // CommonUtil renders the result as HTML before it is set.
            String statement = activity.getString(R.string.success_statement, phone);
            successStatement.setText(CommonUtil.Companion.toHtml(statement));

            //  Show the success screen
            ((NestedScrollView) ((CoursePackageBinding) activity.binding.layoutSuccess).scrollView).setVisibility(View.VISIBLE);

            // The course package is drawn into the success layout for the current bundle and user,
            // with a new empty ArrayList as the list argument.
            CommonUtil.Companion.showCoursePackage(activity.bundleId, activity.userCacheManager.getUserProfile().getUserId(),
                    activity.userCacheManager.getUserProfile().getUserName(),
                    description, ((CoursePackageBinding) activity.binding.layoutSuccess),
                    new ArrayList<>(), activity.selfActivity);

            // A partner course that is not a content purchase sends partner_course_purchased with
            // the bundle id. Every other case sends content_purchased with no extras. Both go
            // through LocalBroadcastManager, so only receivers in this app process hear them.
            if (!transactionDetails.isContentPurchase() && transactionDetails.isPartnerCourse()) {
                Intent intent = new Intent("partner_course_purchased");
                intent.putExtra("bundleId", activity.bundleId);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                Intent intent = new Intent("content_purchased");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }

            activity.dismissProgress();
            // When the response carries a profile, any cached profile is cleared, pending data is
            // dropped from the new one, and it is saved through setPackageInfo. Otherwise the
            // profile is fetched again with the purchase-type flags.
            if (transactionDetails.getUserProfile() != null) {
                if (activity.userCacheManager.getUserProfile() != null)
                    activity.userCacheManager.clearUserProfile();
                if (transactionDetails.getUserProfile().getPendingData() != null)
                    transactionDetails.getUserProfile().setPendingData(null);

                activity.userCacheManager.setPackageInfo(transactionDetails.getUserProfile());
            } else {
                RecommendedTestActivity.fetchUserInfo(activity, transactionDetails.isContentPurchase(), transactionDetails.isPartnerCourse());
            }

            // The no-argument Handler binds to the calling thread's Looper, and the posted task,
            // built from this resolver and the transaction details, runs 5000 ms later.
            new Handler().postDelayed(new androidx.work.impl.constraints.trackers.f(1, this, transactionDetails), 5000L);

            Bundle bundle = new Bundle();
            bundle.putString("CatName", activity.catName);
            activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);

            String bundleIcon = "";
            UserProfile userProfileSenior = activity.userCacheManager.getUserProfile();
            // A verified phone in the cached profile or the number_already_verified preference
            // sends the user straight to PhoneVerifyActivity. Otherwise Truecaller is tried first.
            if ((userProfileSenior != null && userProfileSenior.isPhoneVerified()) ||
                    activity.preferences.getBoolean("number_already_verified", false)) {
                Intent i = new Intent(activity, PhoneVerifyActivity.class);
                i.putExtra("isSuccess", false);
                i.putExtra("header", "Please share your contact details so that we can get back to you");
                i.putExtra("BundleTitle", activity.bundleTitle != null ? activity.bundleTitle : "");
                i.putExtra("BundleIcon", activity.bundleImage != null ? activity.bundleImage : bundleIcon);
                activity.startActivity(i);
            } else {
                activity.truecallerSdk = TruecallerSdkHolder.getInstance(activity);

                // Truecaller authorization starts only when its OAuth flow is usable. If it is
                // not, the same PhoneVerifyActivity intent as above is launched instead.
                if (activity.truecallerSdk.isOAuthFlowUsable()) {
                    activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                    activity.truecallerSdk.getAuthorizationCode(activity);
                } else {
                    Intent i = new Intent(activity, PhoneVerifyActivity.class);
                    i.putExtra("isSuccess", false);
                    i.putExtra("header", "Please share your contact details so that we can get back to you");
                    i.putExtra("BundleTitle", activity.bundleTitle != null ? activity.bundleTitle : "");
                    i.putExtra("BundleIcon", activity.bundleImage != null ? activity.bundleImage : bundleIcon);
                    activity.startActivity(i);
                }
            }
        }
    }
}
