package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.adapter.CourseAdapter3;
import com.valmerix.adapter.CourseListAdapter4;
import com.valmerix.adapter.SubscriptionFaqAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.service.FailureStatusReceiver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends HiltComponentActivity2 implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener, PaymentResultListener {
    public PayuResponse payuResponse;
    public CourseListAdapter4 adapter;
    public CourseAdapter3 offersAdapter;

    public List<ViewMorePlansModel.PlanItem> plans;
    public ArrayList<Course> courses;
    public SubscriptionFaqAdapter coursesAdapter;

    public boolean couponApplied, isIndianIp, isNewLayout;
    public String  invoiceNumber="", bundleName;

    public boolean isPhonePeAvailable;
    public double actualAmount;
    public boolean autoApplyPlan;
    public SharedPreferences prefs;
    public int purchasedType = -1;

    public int paymentMethod;
    public SubscriptionPaymentData paymentData;
    public String amountText = "";
    public boolean isCourseOffer;
    public String couponCode;
    public FirebaseAnalytics firebaseAnalytics;
    public boolean isNewUser;
    public boolean isAccessGranted;
    public final boolean isExistingSubscriber;
    public UserCacheManager userCacheManager;
    public SubscriptionPaymentBinding binding;
    public int bundleId;
    public boolean hasAccessToContent;

    public boolean isCouponApplied = false, isPriceSet, isPriceSynced;

    public String currencyType,  catName;
    public Handler handler;


    public NestedScrollView scrollView;
    public String couponCodeInput;

    public String additionalDiscount;
    public boolean isPriceFormatted;

    public int selectedPlanIndex2 = -1;
    public int lastIndex = -1;


    public String timerText = "0 sec";
    public double timerProgress, originalPrice;
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public DeferredUpdateRunnable countdownRunnable;
    public double finalAmount = 0;
    public com.google.android.youtube.player.c youTubePlayer;
    public String planPeriod;
    public String referralCode;
    public String planCode;



    public final void handlePaymentResult(String orderId, boolean isError, TransactionDetails transactionDetails) {
        if (orderId != null && !orderId.isEmpty()) {
            // A non-empty orderId must parse as a number. Otherwise NumberFormatException escapes
            // here, before any progress view is hidden or any state changes. Null or empty ids
            // skip the check.
            Float.parseFloat(orderId);
        }

        // isNewLayout is set from the status before the branches; the status-check switch below
        // may set it again for the dialog.
        if (!TextUtils.isEmpty(transactionDetails.getStatus()) &&
                transactionDetails.getStatus().equalsIgnoreCase("pending")) {
            isNewLayout = true;
        } else {
            isNewLayout = false;
        }

        String bundleTitle = transactionDetails.getBundleTitle() != null ? transactionDetails.getBundleTitle() : "";
        String bundleImage = transactionDetails.getBundleImage() != null ? transactionDetails.getBundleImage() : "";
        // Status-check results show a gift sheet or a dialog. Direct results show the inline
        // success screen or fall through to onPaymentFailed(false).
        if (transactionDetails.isStatusCheck()) {
            dismissProgressDialog();
            if (ProgressDialogHelper.isShowing() && !isFinishing() && !isDestroyed()) {
                ProgressDialogHelper.dismiss();
            }

            binding.progressAnimation.c();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.progressOverlay.setVisibility(View.GONE);
            if (transactionDetails.isSuccess()) {
                // With a successful status check but a null status, only the progress views are
                // hidden and nothing else is shown.
                if (transactionDetails.getStatus() != null) {
                    switch (transactionDetails.getStatus()) {
                        case "success":
                            showGiftSuccessSheet(transactionDetails, bundleTitle);
                            break;

                        case "pending":
                            isNewLayout = true;
                            showFailureDialog(isError);
                            break;

                        // Only "fail" picks the old layout. "pending" and any unknown status both
                        // use the new layout.
                        case "fail":

                            isNewLayout = false;
                            showFailureDialog(isError);
                            break;

                        default:
                            isNewLayout = true;
                            showFailureDialog(isError);
                            break;
                    }
                }

            } else {

                // The failed_* keys are written before the alarm is scheduled, so whatever reads
                // them later sees this bundle's id, image and title. Each key uses its own edit
                // and apply.
                prefs.edit().putBoolean("failed_status", true).apply();
                prefs.edit().putInt("failed_bundle_id", bundleId).apply();
                prefs.edit().putString("failed_bundle_image", bundleImage).apply();

                // An empty or missing title falls back to the product name string, for both the
                // stored title and the field.
                bundleName = (bundleTitle != null && !bundleTitle.isEmpty()) ? bundleTitle : getString(R.string.valmerix_infinity);
                prefs.edit().putString("failed_bundle_title", bundleName).apply();


                Log.d("SubscriptionPaymentActivity_Depricated", "success: ---" + bundleName + finalAmount);
                scheduleFailureAlarm(bundleTitle);
                onPaymentFailed(true);
                notifyPaymentCancelled("Transaction Failed");
            }
        } else {

            dismissProgressDialog();
            if (ProgressDialogHelper.isShowing() && !isFinishing() && !isDestroyed()) {
                ProgressDialogHelper.dismiss();
            }

            binding.progressAnimation.c();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.progressOverlay.setVisibility(View.GONE);

            if (transactionDetails.isSuccess()) {

                sendContentPurchasedBroadcast();
                Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();

                if (paymentData != null && !TextUtils.isEmpty(paymentData.getSuccessMessage())) {
                }
                // This number is used unless the payment data supplies a contact number.
                String customerCareNo = "5550100199";
                if (paymentData != null && !TextUtils.isEmpty(paymentData.getContactNumber())) {
                    customerCareNo = paymentData.getContactNumber();
                }
                ((TextView) binding.successLayout.successStatement).setText(CommonUtil.Companion.fromHtml(getString(R.string.success_statement, customerCareNo)));
                ((NestedScrollView) binding.successLayout.successScroll).setVisibility(View.VISIBLE);
                hasAccessToContent = true;
                binding.paymentLayout.setVisibility(View.GONE);

                // When the server returns the user, the cached user is replaced. Subscription info
                // is cleared before saving. Without a user, the subscription is fetched again
                // instead.
                if (transactionDetails.getUserDetail() != null) {
                    if (userCacheManager.getUserData() != null) {
                        userCacheManager.clearUserData();
                    }
                    if (transactionDetails.getUserDetail().getSubscriptionInfo() != null) {
                        transactionDetails.getUserDetail().setSubscriptionInfo(null);
                    }
                    userCacheManager.saveUserData(transactionDetails.getUserDetail());
                } else {
                    refreshUserSubscription(transactionDetails.isPartnerCourse(), transactionDetails.isPlanUpdated());
                }
                // Deferred work runs 5 seconds after success through DeferredRunnable with kind 1
                // and these details.
                new Handler().postDelayed(new DeferredRunnable(1, this, transactionDetails), 5000);

                if (transactionDetails.isPartnerCourse()) {
                    sendPartnerCoursePurchasedBroadcast();
                }

                Bundle bundle1 = new Bundle();
                bundle1.putString("CatName", catName);
                firebaseAnalytics.logEvent("Success_Screen_Visit", bundle1);
            } else {

                prefs.edit().putBoolean("failed_status", true).apply();
                prefs.edit().putInt("failed_bundle_id", bundleId).apply();

                prefs.edit().putString("failed_bundle_image", bundleImage).apply();

                bundleName = (bundleTitle != null && !bundleTitle.isEmpty()) ? bundleTitle : getString(R.string.valmerix_infinity);
                prefs.edit().putString("failed_bundle_title", bundleName).apply();
                scheduleFailureAlarm(bundleTitle);

                onPaymentFailed(false);
            }
        }
    }


    // This is one tick of the price animation. Each call takes 5 off originalPrice and reposts
    // itself after 1 ms until originalPrice is no longer positive. For example, 12 becomes 7, then
    // 2, then -3, and the next call stops. The progress value falls by 4 per tick for new users
    // and rises by 1 otherwise.
    public final void startCountdown(boolean isNewUser) {
        if (originalPrice <= 0) {
            // On stopping, the shown total is snapped to finalAmount when the progress value
            // differs from it.
            if (timerProgress != finalAmount) {
                showTotalAmount(finalAmount);
            }
            if (handler != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            return;
        }
        originalPrice -= 5;

        if (isNewUser) {
            double decrement = 4;
            timerProgress -= decrement;
        } else {
            double increment = 1;
            timerProgress += increment;
        }

        // Any pending tick is removed first, so at most one countdown runnable is queued at a
        // time.
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        countdownRunnable = new DeferredUpdateRunnable(this, isNewUser);
        // A fresh Handler is created each tick on the calling thread's looper.
        handler = new Handler();
        handler.postDelayed(countdownRunnable, 1);
    }

    // This acts only when the payuResponse field is already set; the response argument is not
    // read. Method 2 takes the PPINTENT path and method 1 the TEZ path. Any other method does
    // nothing.
    @Override
    public final void l(PayuResponse response) {
        if (payuResponse != null) {
            int method = paymentMethod;
            if (method == 2) {
                ProgressDialogHelper.dismiss();
                isPhonePeAvailable = true;
                PostData postData;
                try {
                    postData = new com.payu.india.PostParams.b(null, "PPINTENT").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                    postData = null;
                }
                if (postData != null && postData.getCode() == 0) {
                    postData.getResult();
                    throw new NullPointerException();
                }
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", (Parcelable) null);
                intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeAvailable);
                intent.putExtra("isPaymentByPhonePe", true);
                // Request code 101 is how the result of the payment screen is recognised on
                // return.
                startActivityForResult(intent, 101);
            } else if (method == 1) {
                ProgressDialogHelper.dismiss();
                isPhonePeAvailable = true;
                PostData postData;
                try {
                    postData = new com.payu.india.PostParams.b(null, "TEZ").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                    postData = null;
                }
                if (postData != null && postData.getCode() == 0) {
                    postData.getResult();
                    throw new NullPointerException();
                }
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", (Parcelable) null);
                // The standalone GPay flag is taken from isExistingSubscriber, not from
                // isPhonePeAvailable.
                intent.putExtra("isStandAloneGpayAvailable", isExistingSubscriber);
                intent.putExtra("isPaymentByGPay", true);
                startActivityForResult(intent, 101);
            }
        }
    }

    public final void sendContentPurchasedBroadcast() {
        // LocalBroadcastManager delivers only to receivers inside this app process.
        Intent intent = new Intent("content_purchased");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final void sendPartnerCoursePurchasedBroadcast() {
        Intent intent = new Intent("partner_course_purchased");
        intent.putExtra("bundleId", bundleId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    // selectedPlanIndex2 must be a valid index into the given list. Its default of -1 makes every
    // get() here throw.
    public final void onPlanClicked(List<ViewMorePlansModel.PlanItem> plans) {
        // couponCodeInput holds the plan's discount amount, not a typed code. The coupon
        // arithmetic below relies on this.
        this.couponCodeInput = plans.get(selectedPlanIndex2).getDiscountAmount();

        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // This is true when the pay-now container is visible within the scroll view's bounds. In
        // that case the event name is logged without the "_end" suffix.
        boolean isScrolledToEnd = ((LinearLayout) binding.paymentOptions.payNowContainer).getLocalVisibleRect(scrollBounds);

        if (!TextUtils.isEmpty(plans.get(selectedPlanIndex2).getCourseIds())) {
            if (courses != null && courses.size() == 1) {
                binding.planDetails.coursesCount.setText(R.string.course1);
                binding.priceSummary.coursesInfo.setText(String.format(getString(R.string.corse1for) + " %s", getPlanTitle()));
            } else if (courses != null && courses.size() > 1) {
                binding.planDetails.coursesCount.setText(String.format(getString(R.string.include) + " %d+ " + getString(R.string.courses1), plans.get(selectedPlanIndex2).getCourseCount()));
                binding.priceSummary.coursesInfo.setText(String.format(getString(R.string.include) + " %d+ " + getString(R.string.cfor) + " %s", plans.get(selectedPlanIndex2).getCourseCount(), getPlanTitle()));
            } else {
                binding.priceSummary.coursesInfo.setVisibility(View.GONE);
            }
        }

        String sectionName = "";

        // Plan types 1, 2, 4, 7, 8 and 9 each map to an event name. Any other type leaves
        // sectionName empty for the page event.
        if (plans.get(selectedPlanIndex2).getPlanType() == 1) {
            sectionName = "Sub_plan_monthly";
            if (isScrolledToEnd) {
                firebaseAnalytics.logEvent("Sub_plan_monthly", null);
            } else {
                firebaseAnalytics.logEvent("Sub_plan_monthly_end", null);
            }
        }
        if (plans.get(selectedPlanIndex2).getPlanType() == 2) {
            sectionName = "Sub_plan_yearly";
            if (isScrolledToEnd) {
                firebaseAnalytics.logEvent("Sub_plan_yearly", null);
            } else {
                firebaseAnalytics.logEvent("Sub_plan_yearly_end", null);
            }
        }
        if (plans.get(selectedPlanIndex2).getPlanType() == 4) {
            sectionName = "Sub_plan_biyearly";
            if (isScrolledToEnd) {
                firebaseAnalytics.logEvent("Sub_plan_biyearly", null);
            } else {
                firebaseAnalytics.logEvent("Sub_plan_biyearly_end", null);
            }
        }
        if (plans.get(selectedPlanIndex2).getPlanType() == 7) {
            sectionName = "Sub_plan_Year3";
            if (isScrolledToEnd) {
                firebaseAnalytics.logEvent("Sub_plan_Year3", null);
            } else {
                firebaseAnalytics.logEvent("Sub_plan_Year3_end", null);
            }
        }
        if (plans.get(selectedPlanIndex2).getPlanType() == 8) {
            sectionName = "Sub_plan_Year4";
            if (isScrolledToEnd) {
                firebaseAnalytics.logEvent("Sub_plan_Year4", null);
            } else {
                firebaseAnalytics.logEvent("Sub_plan_Year4_end", null);
            }
        }
        if (plans.get(selectedPlanIndex2).getPlanType() == 9) {
            sectionName = "Sub_plan_Year5";
            if (isScrolledToEnd) {
                firebaseAnalytics.logEvent("Sub_plan_Year5", null);
            } else {
                firebaseAnalytics.logEvent("Sub_plan_Year5_end", null);
            }
        }
        if (plans.get(selectedPlanIndex2).isDiscounted()) {
            double originalPrice = plans.get(selectedPlanIndex2).getBasePrice();
            double discountedPrice = Double.parseDouble(plans.get(selectedPlanIndex2).getFinalPrice());
        }
        this.planCode = plans.get(selectedPlanIndex2).getPlanCode();

        String name = plans.get(selectedPlanIndex2).getTitle();
        saveSubscriptionPageEvent(name, sectionName);

        // The final price arrives as a string, and a non-numeric value throws here.
        finalAmount = Double.parseDouble(plans.get(selectedPlanIndex2).getFinalPrice());
        this.actualAmount = plans.get(selectedPlanIndex2).getActualAmount();
        this.planPeriod = plans.get(selectedPlanIndex2).getValidity();
        // "yearly" becomes the localised one-year text. Other values lose a leading "For ", so
        // "For 6 months" gives "For 6 months plan".
        String planDuration = "For " + (planPeriod.equalsIgnoreCase("yearly") ? getString(R.string.one_year) : planPeriod.replace("For ", ""))
                + " plan";

        priceFormat.format(finalAmount);
        // The total is pushed to the view only until isPriceSet is true, so the countdown display
        // is not overwritten.
        if (!isPriceSet) {
            showTotalAmount(finalAmount);
        }
        binding.planDurationText.setText(planDuration);
        purchasedType = plans.get(selectedPlanIndex2).getPlanType();
        binding.invalidCouponLayout.setVisibility(View.GONE);
        binding.validCouponLayout.setVisibility(View.VISIBLE);

        // When the active coupon is the referral code and the plan has no offer (base price equals
        // offer price), the stored coupon and its discount are dropped. Otherwise a non-empty
        // referral code is stored as the valid coupon.
        if (couponCode != null && couponCode.equalsIgnoreCase(referralCode) && this.plans.get(selectedPlanIndex2).getBasePrice().equals(this.plans.get(selectedPlanIndex2).getOfferPrice())) {
            prefs.edit().remove("valid_coupon_code").apply();
            prefs.edit().remove("valid_coupon_code_discount").apply();
        } else {
            Log.d("SubscriptionPaymentActivity_Depricated", "setDataOnClickingOnPlan: else---");
            Log.d("SubscriptionPaymentActivity_Depricated", "setDataOnClickingOnPlan:inviteCode " + referralCode);
            if (!TextUtils.isEmpty(referralCode)) {
                prefs.edit().putString("valid_coupon_code", referralCode).apply();
            }
        }
        // Monthly plans (type 1) never show an applied coupon, whether or not a referral code
        // exists.
        if (!TextUtils.isEmpty(referralCode) && isCouponApplied) {

            if (plans.get(selectedPlanIndex2).getPlanType() == 1) {
                binding.couponNotAppliedLayout.setVisibility(View.VISIBLE);
                additionalDiscount = "";
                binding.couponStatusText.setText(R.string.coupon_not_applied);
                ((ConstraintLayout) binding.appliedCoupon.couponContainer).setVisibility(View.GONE);
                binding.couponStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_outline_black_24dp, 0, 0, 0);
            } else {
                binding.couponNotAppliedLayout.setVisibility(View.GONE);
                double totalPrice = plans.get(selectedPlanIndex2).getTotalPrice();

                double discount = totalPrice - plans.get(selectedPlanIndex2).getTotalPrice();

                if (discount < 0) {
                    discount = 0;
                }

                if (discount != 0.0) {
                    double newTotalAmount = plans.get(selectedPlanIndex2).getTotalPrice();
                    double newTotalAmountAfterDiscount = 0;
                    try {
                        // If the discount text does not parse, the amount after discount stays 0.
                        newTotalAmountAfterDiscount = newTotalAmount - Double.parseDouble(couponCodeInput);
                    } catch (NumberFormatException ignored) {
                    }
                    amountText = String.valueOf(newTotalAmountAfterDiscount);
                    binding.discountRow.setVisibility(View.VISIBLE);
                    additionalDiscount = priceFormat.format(newTotalAmount);
                } else {

                    String formattedTotal = priceFormat.format(totalPrice);
                    amountText = formattedTotal;
                    // "0" counts as no discount. For example, amountText "499" and couponCodeInput
                    // "100" give invoiceNumber "599", which is shown as the pre-discount figure.
                    if (!TextUtils.isEmpty(couponCodeInput) && !couponCodeInput.equalsIgnoreCase("0")) {
                        double newTotalAmount = 0;
                        try {
                            newTotalAmount = Double.parseDouble(amountText) + Double.parseDouble(couponCodeInput);
                        } catch (NumberFormatException ignored) {
                        }
                        invoiceNumber = priceFormat.format(newTotalAmount);
                        binding.discountRow.setVisibility(View.VISIBLE);
                        additionalDiscount = invoiceNumber;
                    } else {
                        invoiceNumber = formattedTotal;
                        additionalDiscount = formattedTotal;
                    }
                }
            }
        } else {
            if (plans.get(selectedPlanIndex2).getPlanType() == 1) {
                additionalDiscount = "";
                binding.couponStatusText.setText(R.string.coupon_not_applied);
                ((ConstraintLayout) binding.appliedCoupon.couponContainer).setVisibility(View.GONE);
                binding.couponStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_outline_black_24dp, 0, 0, 0);
            } else {
                // The cached coupon row is shown only if a code exists and no coupon is applied or
                // formatted yet.
                if (!TextUtils.isEmpty(couponCode) && !couponApplied && !isPriceFormatted) {
                    Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....2.");
                    binding.couponNotAppliedLayout.setVisibility(View.GONE);
                    ((ConstraintLayout) binding.appliedCoupon.couponContainer).setVisibility(View.VISIBLE);
                }
                binding.couponStatusText.setText(R.string.have_referral_code);
                binding.couponStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_discount_small, 0, R.drawable.next_arrow, 0);
            }
        }

        // Auto-apply clicks proceed programmatically, before the price views are refreshed.
        if (autoApplyPlan) {
            binding.planDetails.proceedButton.performClick();
        }
        updatePriceViews();
    }

    public final void scheduleFailureAlarm(String title) {
        Calendar calendar = Calendar.getInstance();
        // The failure reminder fires one hour from now.
        calendar.setTimeInMillis(System.currentTimeMillis() + (60L * 60L * 1000L)); // +1 hour

        Intent intent = new Intent(this, FailureStatusReceiver.class);
        // pass the failing bundle's ID to the receiver
        intent.putExtra("bundleId", bundleId);
        intent.putExtra("bundleTitle", title);
        // The fixed request code with FLAG_UPDATE_CURRENT means a later failure replaces this
        // pending alarm's extras instead of adding a second alarm. FLAG_IMMUTABLE is required when
        // targeting Android 12 and above.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this, -273, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // If no alarm service is available, no reminder is scheduled and no error is raised.
        if (alarmManager != null) {
            android.support.v4.media.a.q(alarmManager, pendingIntent, calendar, 0, pendingIntent);
        }
    }


}
