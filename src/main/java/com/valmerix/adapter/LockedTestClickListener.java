/*
 * Handles a tap on a test that may be locked behind a paid plan. Each tap first rereads the stored
 * payment bundle id into the shared TestHost. On RecommendedTestActivity it also broadcasts a
 * local "user_activated" event, sets a preference flag and logs an analytics event. An infinity
 * test tapped through a listener created with isInfinity false goes to payment: either
 * PaymentBaseActivity is started, or, after repeated opens for the same bundle, a bottom sheet
 * built from stored payment preferences is shown. The open counter is kept in SharedPreferences,
 * so it persists across listeners. Every other test opens directly in the quiz screen through
 * CourseNavigator.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.databinding.ReferralInfoDialogBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public final class LockedTestClickListener implements View.OnClickListener {
    /**
     * Shared host state: the preferences, the activity and the payment fields that this listener
     * reads and writes back.
     */
    public final TestHost activityRef;
    public final Test test;
    /**
     * Set by the creator. When true, even infinity tests skip the payment flow and open the quiz.
     */
    public final boolean isInfinity;

    public LockedTestClickListener(TestHost testHost, Test test, boolean isInfinity) {
        this.activityRef = testHost;
        this.test = test;
        this.isInfinity = isInfinity;
    }

    @Override
    public void onClick(View v) {
        PaymentUtil paymentUtil;
        TestHost testHost = this.activityRef;
        // Reread on every tap so that the bundle comparison below uses the latest stored value.
        testHost.paymentBundleId = testHost.preferences.getInt("payment_bundle_id", 0);
        Activity activity = testHost.activity;
        // Only the recommended-tests screen reports the attempt. Receivers registered with
        // LocalBroadcastManager for "user_activated" get the "option" extra.
        if (activity instanceof RecommendedTestActivity) {
            Intent intent = new Intent("user_activated");
            intent.putExtra("option", "user_activation_attempt_test");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            testHost.preferences.edit().putBoolean("user_activation_attempt_test", true).apply();
            FirebaseAnalytics.getInstance(activity).logEvent("LearnScr_headerTestScr_unattempted_click", null);
        }
        Test test = this.test;
        if (test.isInfinity() && !this.isInfinity) {
            testHost.infinityOpenCount = testHost.preferences.getInt("infinityOpenCountFormUnattemptedTestExt", 0);
            // The payment screen opens until it has been opened more than three times for the current bundle;
            // after that the payment bottom sheet is shown and the count starts again
            if (testHost.infinityOpenCount <= 3 || testHost.bundleId != testHost.paymentBundleId) {
                String catId = testHost.preferences.getString("catId", "0");
                String catName = testHost.preferences.getString("catName", "0");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", test.getCourseId());
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                // The id extra prefixes the quiz id with "qid=", so quiz 42 becomes "qid=42".
                bundle.putString("loader", "Locked Test \nPart of Paid Plan");
                bundle.putString("source", "Paid Test");
                bundle.putString("id", "qid=" + test.getQuizId());
                bundle.putInt("bundleId", testHost.bundleId);
                bundle.putBoolean("isInfinity", test.isInfinity());
                Intent i = new Intent(activity, PaymentBaseActivity.class);
                i.putExtras(bundle);
                activity.startActivity(i);
                // The count is saved only after startActivity returns, so it rises by one for each
                // screen opened.
                testHost.infinityOpenCount++;
                testHost.preferences.edit().putInt("infinityOpenCountFormUnattemptedTestExt", testHost.infinityOpenCount).apply();
                return;
            }
            // Captured here for the share-button listener, which receives them through its
            // constructor.
            String courseId = test.getCourseId();
            String id = test.getQuizId();
            boolean isInfinity = test.isInfinity();
            // Reset before the sheet is built, so the next tap starts the payment-screen cycle
            // again.
            testHost.infinityOpenCount = 0;
            testHost.preferences.edit().putInt("infinityOpenCountFormUnattemptedTestExt", testHost.infinityOpenCount).apply();

            // Loads every stored payment field into the host, so the option listeners created
            // below, which receive the host, find the current values.
            testHost.bundleTitleMain = testHost.preferences.getString("payment_bundle_title_main", "");
            testHost.bundleTitle = testHost.preferences.getString("payment_bundle_title", "");
            testHost.bundleImage = testHost.preferences.getString("payment_bundle_image", "");
            testHost.defaultGatewayPhonePe = testHost.preferences.getInt("payment_default_payment_gateway_phonepe", -1);
            testHost.defaultGatewayGpay = testHost.preferences.getInt("payment_default_payment_gateway_gpay", -1);
            testHost.paymentCourseId = testHost.preferences.getString("payment_courseid", "");
            testHost.paymentCatId = testHost.preferences.getString("payment_catid", "");
            testHost.paymentCatName = testHost.preferences.getString("payment_cat_name", "");
            testHost.purchasedType = testHost.preferences.getInt("payment_purchased_type", -1);
            testHost.currencyType = testHost.preferences.getString("payment_currency_type", "");
            testHost.bundleEndDate = testHost.preferences.getString("payment_bundle_end_date", "");
            testHost.actualAmount = testHost.preferences.getString("payment_actual_amount", "");
            testHost.inviteToken = testHost.preferences.getString("payment_invite_token", "");
            testHost.finalAmount = testHost.preferences.getString("payment_final_amount", "");
            testHost.giftName = testHost.preferences.getString("payment_gift_name", "");
            testHost.giftEmail = testHost.preferences.getString("payment_gift_email", "");
            testHost.giftPhone = testHost.preferences.getString("payment_gift_phone", "");
            testHost.currencySymbol = testHost.preferences.getString("payment_currency_symbol", "");
            testHost.preferences.getString("support_contact_number", "");
            Gson gson = new Gson();
            // The default gateway is stored as JSON under its own key and decoded with Gson for
            // DefaultGatewayClickListener.
            SubscriptionPaymentData.DefaultPaymentGateway defaultGateway = (SubscriptionPaymentData.DefaultPaymentGateway) gson.fromJson(testHost.preferences.getString("payment_sahred_pref_gateway", ""), SubscriptionPaymentData.DefaultPaymentGateway.class);
            paymentUtil = new PaymentUtil(activity);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
            ReferralInfoDialogBinding dialogBinding = ReferralInfoDialogBinding.inflatePaymentFailure(activity.getLayoutInflater());

            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setContentView(dialogBinding.rootView);
            androidx.compose.material3.d.i(0, bottomSheetDialog.getWindow());
            dialogBinding.tvAlertTitle.setText(testHost.bundleTitle);
            TextView tvAmount = dialogBinding.tvAmount;
            tvAmount.setText(testHost.finalAmount);
            // The raw stored amount is shown first. A non-empty value is then parsed with
            // Double.parseDouble, which throws NumberFormatException unless the text is numeric,
            // and is formatted with amountFormat and prefixed with the currency symbol.
            if (!TextUtils.isEmpty(testHost.finalAmount)) {
                tvAmount.setText(CommonUtil.Companion.formatText(testHost.currencySymbol + testHost.amountFormat.format(Double.parseDouble(testHost.finalAmount))));
            }
            String s = androidx.appcompat.widget.P.f("Unlock this and all other content for ", testHost.bundleTitleMain);
            dialogBinding.tvText2.setText(s);
            dialogBinding.tvText3.setText("Locked Test");
            ((CardView) dialogBinding.ivImage3).setOnClickListener(new PaymentUtilClickListener(testHost, bottomSheetDialog, paymentUtil));
            ((CardView) dialogBinding.ivImage1).setOnClickListener(new PaymentUtilOptionClickListener(testHost, bottomSheetDialog, paymentUtil));
            ((CardView) dialogBinding.ivImage2).setOnClickListener(new DefaultGatewayClickListener(testHost, bottomSheetDialog, defaultGateway));
            dialogBinding.tvWhatsAppShare.setOnClickListener(new PaidTestClickListener(testHost, courseId, id, isInfinity));
            // Showing a dialog for a finishing activity fails, so the check skips it, and any
            // exception from show is logged instead of ending the tap with a crash.
            try {
                if (!activity.isFinishing()) {
                    bottomSheetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        // Reached for non-infinity tests, or when this listener was created with isInfinity true;
        // no payment check is made on this path.
        CourseNavigator.openQuiz(activity, test.getQuizId(), "", test.getCourseId());
    }
}
