/*
 * Handles the transaction details fetched after a payment on RecommendedDocActivity. Gift
 * purchases log purchase analytics when successful and open the gift dialog. Non-gift successful
 * purchases log the same analytics, show the success layout with recommendations, refresh the
 * cached user, schedule a ResultPostTask, broadcast the purchase and move on to phone
 * verification. The amount and currency for analytics come from the "payment_final_amount" and
 * "payment_currency_type" preferences, so those must be stored before this response arrives.
 * Errors only dismiss the progress indicators.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.PurchaseSuccessBinding;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

public final class TransactionDetailsResolver2 extends ResponseResolver<TransactionDetails> {
    public final RecommendedDocActivity recommendedDocActivity;
    public final String price;
    /**
     * The constructor always sets this to false, so the gift branch always goes straight to
     * showGiftDialog.
     */
    public final boolean useStatusCheck;
    /**
     * Compared case-insensitively with "true" only when useStatusCheck is set.
     */
    public final String successFlag;
    /**
     * Shown as the message of the transaction-failed status in the gift branch's failure path.
     */
    public final String failureTitle;
    public TransactionDetailsResolver2(
            RecommendedDocActivity activity,
            Activity context,
            String id,
            String price,
            String title) {
        // The id argument is passed on as the parameters to log under this request's error tag.
        super(context, true, true, "GetTransactionDetailsAfterPayment", id);
        recommendedDocActivity = activity;
        this.price = price;
        this.useStatusCheck = false;
        this.successFlag = "true";
        this.failureTitle = title;
    }

    @Override
    public void success(TransactionDetails data) {
        long price1;
        // A non-empty price must be numeric: Float.parseFloat throws NumberFormatException
        // otherwise. For example, "499.5" rounds to 500.
        if (price != null && !price.isEmpty()) {
            price1 = Math.round(Float.parseFloat(price));
        }

        // Null name and image become empty strings, so the extras and preferences below never
        // receive null.
        String bundleName = data.getBundleName() != null ? data.getBundleName() : "";
        String bundleImage = data.getBundleImage() != null ? data.getBundleImage() : "";

        // Holds the gift flag, not the purchase result: true selects the gift branch whatever
        // isPurchaseSuccessful returns.
        boolean success = data.isGiftPurchase();

        if (success) {
            if (data.isPurchaseSuccessful()) {
                recommendedDocActivity.finalAmount = recommendedDocActivity.prefs.getString("payment_final_amount", "");
                recommendedDocActivity.currencyType = recommendedDocActivity.prefs.getString("payment_currency_type", "");
                // The stored amount must parse as a double and the currency must be a valid ISO
                // 4217 code once upper-cased; an empty default makes parseDouble throw
                // NumberFormatException or getInstance throw IllegalArgumentException.
                recommendedDocActivity.facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(recommendedDocActivity.finalAmount)), Currency.getInstance(recommendedDocActivity.currencyType.toUpperCase(Locale.ROOT)), recommendedDocActivity.fbBundle);
                recommendedDocActivity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, recommendedDocActivity.eventBundle);
            }
            recommendedDocActivity.dismissProgress();

            // The shared loading dialog is dismissed only while this activity is still alive.
            if (ProgressDialogHelper.isLoadingShowing() && !recommendedDocActivity.isFinishing() && !recommendedDocActivity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            if (!useStatusCheck) {
                recommendedDocActivity.showGiftDialog(data, bundleName);
            } else {
                if (successFlag.equalsIgnoreCase("true")) {
                    recommendedDocActivity.showGiftDialog(data, bundleName);
                } else {
                    // Failure details go into preferences along with the bundle id, image and
                    // title, and PaymentUtil then shows the failed status.
                    recommendedDocActivity.prefs.edit().putBoolean("failed_status", true).apply();
                    recommendedDocActivity.prefs.edit().putInt("failed_bundle_id", recommendedDocActivity.bundleId).apply();
                    recommendedDocActivity.prefs.edit().putString("failed_bundle_image", bundleImage).apply();
                    // bundleName is never null here, so an empty name falls back to the generic
                    // string resource.
                    if (bundleName != null && !bundleName.isEmpty())
                        recommendedDocActivity.bundleTitle = bundleName;
                    else recommendedDocActivity.bundleTitle = recommendedDocActivity.getString(R.string.valmerix_infinity);
                    recommendedDocActivity.prefs.edit().putString("failed_bundle_title", recommendedDocActivity.bundleTitle).apply();
                    PaymentUtil paymentUtil = new PaymentUtil(recommendedDocActivity);
                    paymentUtil.setFailedBundle(recommendedDocActivity.bundleId, bundleName);
                    paymentUtil.showTransactionStatus("Transaction Failed", failureTitle);
                }
            }
        } else {
            // In the non-gift branch progress is dismissed first, so an unsuccessful purchase ends
            // with nothing more than that.
            recommendedDocActivity.dismissProgress();
            if (ProgressDialogHelper.isLoadingShowing() && !recommendedDocActivity.isFinishing() && !recommendedDocActivity.isDestroyed()) {
                ProgressDialogHelper.dismissLoading();
            }
            if (data.isPurchaseSuccessful()) {
                recommendedDocActivity.finalAmount = recommendedDocActivity.prefs.getString("payment_final_amount", "");
                recommendedDocActivity.currencyType = recommendedDocActivity.prefs.getString("payment_currency_type", "");
                recommendedDocActivity.facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(recommendedDocActivity.finalAmount)), Currency.getInstance(recommendedDocActivity.currencyType.toUpperCase(Locale.ROOT)), recommendedDocActivity.fbBundle);
                recommendedDocActivity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, recommendedDocActivity.eventBundle);
                Toast.makeText(recommendedDocActivity, "Transaction Successful", Toast.LENGTH_LONG).show();
                TextUtils.isEmpty(recommendedDocActivity.currencySymbol);
                TextUtils.isEmpty(recommendedDocActivity.supportNumber);
                ((NestedScrollView) recommendedDocActivity.binding.successLayout.scrollView).setVisibility(View.VISIBLE);

                // The bundle id comes from the stored payment preferences, with 0 when none is
                // stored.
                recommendedDocActivity.bundleId = recommendedDocActivity.prefs.getInt("payment_bundle_id", 0);
                CommonUtil.Companion companion = CommonUtil.Companion;
                PurchaseSuccessBinding successBinding = recommendedDocActivity.binding.successLayout;
                ArrayList<Long> toShowRecommendationsIds = new ArrayList<>();
                companion.getClass();
                // An empty id list is passed in along with the success layout's binding.
                CommonUtil.Companion.showRecommendations(recommendedDocActivity.bundleId, true, true, bundleName, successBinding, toShowRecommendationsIds, recommendedDocActivity);
                recommendedDocActivity.dismissProgress();
                // A user sent in the response replaces the cached one, with its extra data cleared
                // before saving; otherwise the user is fetched again through fetchUserInfo.
                if (data.getUser() != null) {
                    if (recommendedDocActivity.userCache.getUserData() != null) {
                        recommendedDocActivity.userCache.clearUserData();
                    }
                    if (data.getUser().getExtraData() != null) {
                        data.getUser().setExtraData(null);
                    }
                    recommendedDocActivity.userCache.saveUserData(data.getUser());
                } else {
                    RecommendedDocActivity.fetchUserInfo(recommendedDocActivity, data.isSubscription(), data.isPartnerCourse());
                }
                // ResultPostTask is posted to the current thread's Looper to run 5000 ms later,
                // with this resolver and the response data.
                new Handler().postDelayed(new ResultPostTask(0, this, data), 5000L);
                // Subscriptions and non-partner courses send "content_purchased"; only a partner
                // course that is not a subscription sends "partner_course_purchased" with the
                // bundle id.
                if (data.isSubscription() || !data.isPartnerCourse()) {
                    Intent intent = new Intent("content_purchased");
                    LocalBroadcastManager.getInstance(recommendedDocActivity).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("partner_course_purchased");
                    intent.putExtra("bundleId", recommendedDocActivity.bundleId);
                    LocalBroadcastManager.getInstance(recommendedDocActivity).sendBroadcast(intent);
                }
                // The success-screen visit is logged with the activity's category name.
                Bundle bundle = new Bundle();
                bundle.putString("CatName", recommendedDocActivity.catName);
                recommendedDocActivity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);

                UserProfile user = recommendedDocActivity.userCache.getUserData();
                // Read as (user present and phone verified) or the stored flag. Either case opens
                // PhoneVerifyActivity directly; otherwise Truecaller authorization is tried when
                // usable, and PhoneVerifyActivity with the same extras is the fallback.
                if (user != null && user.isPhoneVerified() || recommendedDocActivity.prefs.getBoolean("number_already_verified", false)) {
                    Intent intent = new Intent(recommendedDocActivity, PhoneVerifyActivity.class);
                    intent.putExtra("isSuccess", true);
                    intent.putExtra("header", "Please share your contact details to receive the confirmation message");
                    intent.putExtra("BundleTitle", bundleName);
                    intent.putExtra("BundleIcon", bundleImage);
                    recommendedDocActivity.startActivity(intent);
                } else {
                    recommendedDocActivity.truecallerSdk = TruecallerSdkHolder.get(recommendedDocActivity);
                    if (recommendedDocActivity.truecallerSdk.isOAuthFlowUsable()) {
                        recommendedDocActivity.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                        recommendedDocActivity.truecallerSdk.getAuthorizationCode(recommendedDocActivity);
                    } else {
                        Intent intent = new Intent(recommendedDocActivity, PhoneVerifyActivity.class);
                        intent.putExtra("isSuccess", true);
                        intent.putExtra("header", "Please share your contact details to receive the confirmation message");
                        intent.putExtra("BundleTitle", bundleName);
                        intent.putExtra("BundleIcon", bundleImage);
                        recommendedDocActivity.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(APIError error) {
        Objects.toString(error);
        // Failure only clears both progress indicators; no message or retry follows.
        recommendedDocActivity.dismissProgress();
        ProgressDialogHelper.dismissLoading();

    }
}
