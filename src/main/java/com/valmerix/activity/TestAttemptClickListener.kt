/*
 * Handles taps that open a test: mode 0 starts the practice test from a PracticeReviseActivity
 * bottom sheet, and mode 1 handles a test tapped in UnattemptedChapterTestAdapter. For a locked
 * infinity test without an active subscription, mode 1 counts opens in SharedPreferences. Each
 * open goes to PaymentBaseActivity until more than three have been counted for the matching
 * bundle; the next one shows a payment bottom sheet built here and resets the count. Other tests
 * go straight to CourseNavigator.openCourse. Much of the state lives in the adapter's fields and
 * in preferences, so the order of reads and writes decides what the sheet shows.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.databinding.ReferralInfoDialogBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.Test
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.PaymentUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.adapter.UnattemptedChapterTestAdapter
import com.valmerix.adapter.TestPhonePeClickListener
import com.valmerix.adapter.TestGpayClickListener
import com.valmerix.adapter.SubscriptionPopupClickListener
import com.valmerix.adapter.UnlockPlansClickListener

/**
 * mode 0 holds a PracticeReviseActivity with a BottomSheetDialog; mode 1 holds a
 * UnattemptedChapterTestAdapter with a Test; the constructors fix the pairing.
 */
class TestAttemptClickListener private constructor(val owner: Any, val item: Any, val isActiveSubscription: Boolean,
    val mode: Int
) : View.OnClickListener {
    constructor(owner: PracticeReviseActivity, isActiveSubscription: Boolean, item: BottomSheetDialog) : this(owner, item, isActiveSubscription, 0)
    constructor(owner: UnattemptedChapterTestAdapter, item: Test, isActiveSubscription: Boolean) : this(owner, item, isActiveSubscription, 1)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val activity = owner as PracticeReviseActivity
                val bottomSheet = item as BottomSheetDialog
                val testIntent = Intent(activity, TestActivity::class.java)
                // Chapter id and name come from the last viewed chapter in preferences and default
                // to empty strings.
                testIntent.putExtra("ChapterIdPracticeTest", activity.preferences!!.getString("latestViewedChapterId", ""
                ))
                testIntent.putExtra("ChapterNamePracticeTest", activity.preferences!!.getString("latestViewedChapterName", ""
                ))
                testIntent.putExtra("isFromPracticeTest", true)
                testIntent.putExtra("isActiveSubscriptionOfCourseID", isActiveSubscription)
                // The stored count is the activity's in-memory practiceOpenCount plus one, not a
                // fresh read of the preference, and apply writes it asynchronously.
                activity.preferences!!.edit()
                    .putInt("practiceOpenCount", activity.practiceOpenCount!! + 1).apply()
                activity.firebaseAnalytics!!.logEvent("PrctRev_atmpt_instr_okay", null)
                activity.startActivity(testIntent)
                bottomSheet.dismiss()
            }
            1 -> {
                val adapter = owner as UnattemptedChapterTestAdapter
                val test = item as Test
                var prefs = adapter.prefs;
                // The stored payment bundle id, 0 if absent, is later compared with the adapter's
                // bundleId.
                adapter.unusedInt4 = prefs.getInt("payment_bundle_id", 0);
                val activity = adapter.activity
                // Only a RecommendedTestActivity host records the activation attempt and logs its
                // own click event.
                if(activity is RecommendedTestActivity){
                    prefs.edit().putBoolean("user_activation_attempt_test",true).apply();
                    FirebaseAnalytics.getInstance(activity).logEvent("LearnScr_headerTestScr_unattempted_click", null);
                }
                // Only infinity tests for users without an active subscription are locked.
                // isInfinity() is asserted with !!, so a null value throws NullPointerException.
                if (test.isInfinity()!! && !isActiveSubscription) {
                    // The open count is re-read from preferences on each tap, so the adapter field
                    // only mirrors the stored value.
                    adapter.unusedCount = prefs.getInt("infinityOpenCountForUnAttemptedTest", 0);
                    val openCount: Int = adapter.unusedCount
                    val bundleId: Int = adapter.bundleId
                    val tempBundleId = adapter.unusedInt4;
                    val analytics = adapter.analytics;
                    // Worked count: starting at 0, the first four taps open PaymentBaseActivity
                    // and raise the count to 4. The fifth tap sees 4 > 3 and, if bundleId equals
                    // the stored bundle id, shows the sheet and resets the count to 0. If the
                    // bundle ids differ, the count keeps growing and each tap opens
                    // PaymentBaseActivity.
                    if (openCount > 3 && bundleId == tempBundleId) {
                        val courseId = test.courseId;
                        val qId = test.qId;
                        val isInfinity = test.isInfinity();
                        analytics.logEvent("App_unlock_SubPop_View", null);
                        // The count is reset and saved before the sheet is built, so the cycle
                        // restarts even if building or showing the sheet fails.
                        adapter.unusedCount = 0;
                        prefs.edit()
                            .putInt("infinityOpenCountForUnAttemptedTest", adapter.unusedCount)
                            .apply();
                        // Payment details are copied from preferences into the adapter, defaulting
                        // to empty strings or -1. This method itself reads unusedText1,
                        // unusedText2, unusedText11 and unusedText15 from them.
                        adapter.unusedText2 = prefs.getString("payment_bundle_title_main", "");
                        adapter.unusedText1 = prefs.getString("payment_bundle_title", "");
                        adapter.unusedText3 = prefs.getString("payment_bundle_image", "");
                        adapter.unusedInt1 =
                            prefs.getInt("payment_default_payment_gateway_phonepe", -1);
                        adapter.unusedInt2 =
                            prefs.getInt("payment_default_payment_gateway_gpay", -1);
                        adapter.unusedText4 = prefs.getString("payment_courseid", "");
                        adapter.unusedText5 = prefs.getString("payment_catid", "");
                        adapter.unusedText6 = prefs.getString("payment_cat_name", "");
                        adapter.unusedInt3 = prefs.getInt("payment_purchased_type", -1);
                        adapter.unusedText7 = prefs.getString("payment_currency_type", "");
                        adapter.unusedText8 = prefs.getString("payment_bundle_end_date", "");
                        adapter.unusedText9 = prefs.getString("payment_actual_amount", "");
                        adapter.unusedText10 = prefs.getString("payment_invite_token", "");
                        adapter.unusedText11 = prefs.getString("payment_final_amount", "");
                        adapter.unusedText12 = prefs.getString("payment_gift_name", "");
                        adapter.unusedText13 = prefs.getString("payment_gift_email", "");
                        adapter.unusedText14 = prefs.getString("payment_gift_phone", "");
                        adapter.unusedText15 = prefs.getString("payment_currency_symbol", "");
                        val contactNo = prefs.getString("support_contact_number", "");
                        // Gson returns null for a missing or empty stored string, and that null is
                        // passed to SubscriptionPopupClickListener unchanged.
                        val gateway = Gson().fromJson(
                            prefs.getString(
                                "payment_sahred_pref_gateway",
                                ""
                            ),
                            SubscriptionPaymentData.DefaultPaymentGateway::class.java
                        ) as SubscriptionPaymentData.DefaultPaymentGateway?;
                        val paymentUtil = PaymentUtil(activity);
                        val bottomSheet = BottomSheetDialog(activity);
                        val binding = ReferralInfoDialogBinding.inflatePaymentFailure(
                            activity.layoutInflater
                        );
                        bottomSheet.setCancelable(true);
                        bottomSheet.setCanceledOnTouchOutside(true);

                        bottomSheet.setContentView(binding.root);
                        androidx.compose.material3.d.i(0, bottomSheet.window);
                        binding.tvAlertTitle.setText(adapter.unusedText1);
                        val price = adapter.unusedText11;
                        binding.tvValmeRixShare.setText(price);
                        // When a final amount exists, it is parsed as a double, formatted with the
                        // adapter's decimalFormat and prefixed by the currency symbol. For
                        // example, "$" with "499" gives "$" followed by decimalFormat's rendering
                        // of 499.0. Text that Double.parseDouble rejects throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(adapter.unusedText11)) {
                            val finalPrice =
                                adapter.unusedText15 + adapter.decimalFormat.format(
                                    java.lang.Double.parseDouble(adapter.unusedText11)
                                );
                            binding.tvValmeRixShare.text = CommonUtil.formatText(finalPrice);
                        }
                        binding.tvText2.text =
                            "Unlock this and all other content for " + adapter.unusedText2;
                        binding.tvText3.text = "Locked Test";
                        // Each of the three payment images gets a listener holding the adapter and
                        // this sheet. The PhonePe and Gpay listeners also share paymentUtil, and
                        // the popup listener receives the parsed gateway.
                        binding.ivImage3.setOnClickListener(
                            TestPhonePeClickListener(
                                adapter,
                                bottomSheet,
                                paymentUtil
                            )
                        );
                        binding.ivImage1.setOnClickListener(
                            TestGpayClickListener(
                                adapter,
                                bottomSheet,
                                paymentUtil
                            )
                        );
                        binding.ivImage2.setOnClickListener(
                            SubscriptionPopupClickListener(
                                adapter,
                                bottomSheet,
                                gateway
                            )
                        );
                        // The share view is wired to UnlockPlansClickListener with the courseId,
                        // qId and isInfinity values captured before the count was reset.
                        binding.tvWhatsAppShare.setOnClickListener(
                            UnlockPlansClickListener(
                                adapter,
                                courseId,
                                qId,
                                isInfinity as Boolean
                            )
                        );

                        // The sheet is not shown once the activity is finishing, and any exception
                        // from show is printed rather than propagated.
                        try {
                            if (!activity.isFinishing)
                                bottomSheet.show();
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }
                    } else {
                        // Below the threshold the test opens PaymentBaseActivity with the course
                        // ids, the category from preferences ("0" if missing) and an id such as
                        // "qid=123" for qId "123".
                        analytics.logEvent("App_unlock_content_click", null);
                        val catId = prefs.getString("catId", "0");
                        val catName = prefs.getString("catName", "0");
                        val bundle = Bundle();
                        bundle.putString("courseId", test.getCourseId());
                        bundle.putString("catId", catId);
                        bundle.putString("catName", catName);
                        bundle.putString("subCourseId", test.getSubCourseId());
                        bundle.putString("source", "Paid Test");
                        bundle.putString("loader", "Locked Test \nPart of Paid Plan");
                        bundle.putString("id", "qid=" + test.getQId());
                        bundle.putInt("bundleId", bundleId);
                        bundle.putBoolean("isInfinity", test.isInfinity());

                        val intent = Intent(activity, PaymentBaseActivity::class.java);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);

                        // The count is raised only after the payment screen has been started, and
                        // it is saved so the next tap reads it from preferences.
                        adapter.unusedCount++;
                        prefs.edit()
                            .putInt("infinityOpenCountForUnAttemptedTest", adapter.unusedCount)
                            .apply();
                    }
                } else {
                    // Unlocked tests, meaning tests that are not infinity or are covered by an
                    // active subscription, open directly through CourseNavigator with the
                    // sub-course id, activity, qId and course id.
                    CourseNavigator.openCourse(
                        test.getSubCourseId(),
                        adapter.activity,
                        test.getQId(),
                        test.getCourseId()
                    )
                }
            }
        }
    }
}
