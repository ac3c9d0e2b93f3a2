/*
 * Handles the subscription-details response for the subscription payment screen. On error it shows
 * a retry state, or re-binds earlier payment data when the activity already holds some. On success
 * it settles bundle and category ids, and redirects to course selection when the category is "0".
 * It then logs per-category analytics and caches the response and timer state only when they
 * differ from what the activity held. Finally it binds the data and chooses between cached plans,
 * a referral code or plain plan loading, and may show an emoney dialog and a contact dialog
 * depending on flags already set on the activity.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public final class SubscriptionDetailsCallback extends ResponseResolver<SubscriptionPaymentData> {
    public final SubscriptionPaymentActivity_Depricated activity;

    /**
     * The API name passed to ResponseResolver is fixed to "GetSubscriptionDetails"; methodName
     * comes from the caller.
     */
    public SubscriptionDetailsCallback(SubscriptionPaymentActivity_Depricated activity, Activity context, String methodName) {
        super(context, "GetSubscriptionDetails", methodName);
        this.activity = activity;
    }

    @Override
    public void onError(APIError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // With no earlier data there is nothing to fall back on, so both shimmer placeholders are
        // hidden and the error text with a retry button is shown instead.
        if (activity.paymentData == null) {
            activity.binding.errorText.setText(error.getErrorMessage());
            activity.binding.retryButton.setText(activity.getString(R.string.retry));
            activity.binding.retryButton.setVisibility(View.VISIBLE);
            activity.binding.loadingView.stopShimmer();
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.emptyView.stopShimmer();
            activity.binding.emptyView.setVisibility(View.GONE);
        } else {
            SubscriptionPaymentActivity_Depricated.bindSubscriptionData(activity, activity.paymentData);
            SubscriptionPaymentActivity_Depricated.applySubscriptionData(activity, activity.paymentData);
        }
        // Clearing cachedHittingDate here means a later success skips the delayed applyCachedPlans
        // path.
        activity.cachedHittingDate= "";
    }


    @Override
    public void success(SubscriptionPaymentData paymentData) {
        activity.binding.loadingView.stopShimmer();
        activity.binding.loadingView.setVisibility(View.GONE);

        // bundleId is taken from the response only when the activity has none (0); a non-numeric
        // bundle id string makes parseInt throw NumberFormatException.
        if (activity.bundleId == 0 && !TextUtils.isEmpty(paymentData.getBundleId())) {
            activity.bundleId = Integer.parseInt(paymentData.getBundleId());
        }
        // The bundle id is persisted on every success, even when it is still 0.
        activity.prefs
                .edit()
                .putInt("bundleId_id_subscription", activity.bundleId)
                .apply();
        // When the exit dialog has been shown, the coupon button click is performed so its handler
        // runs again with the new data.
        if (activity.isExitDialogShown)
            activity.binding.couponSection.applyCouponButton.performClick();

        // Response values override the activity's category only when meaningful: a catId of 0, or
        // a catName that is empty or "0", leaves the current value in place.
        if(paymentData.getCatId()!=0)activity.catId = String.valueOf(paymentData.getCatId());
        if (!TextUtils.isEmpty(paymentData.getCatName()) && !paymentData.getCatName().equalsIgnoreCase("0"))
            activity.catName = paymentData.getCatName();

        // A category of "0" from either field means no course is chosen, so the user is sent to
        // JoinNewCourseActivity with isFromLeaveActivity set, and this screen finishes before
        // anything is bound.
        if ((activity.catId != null && activity.catId.equalsIgnoreCase("0")) || (activity.catName != null && activity.catName.equalsIgnoreCase("0"))) {
            Bundle bundle = androidx.compose.animation.f.h("default_selection", "show_all_courses", false, false);
            bundle.putBoolean("isFromLeaveActivity", true);
            activity.startActivity(new Intent(activity, JoinNewCourseActivity.class).putExtras(bundle));
            activity.finish();
            return;
        }

        // catName is lower-cased so matching ignores case, and names not listed log nothing;
        // catName must be non-null here or toLowerCase throws.
        switch (activity.catName.toLowerCase()) {
            case "cat":
                activity.appEventsLogger2.logEvent("SubscriptionScr_CAT");
                break;
            case "jee":
                activity.appEventsLogger2.logEvent("SubscriptionScr_JEE");
                break;
            case "computer science engineering (cse)":
                activity.appEventsLogger2.logEvent("SubscriptionScr_GATE_CSE");
                break;
            case "electrical engineering (ee)":
                activity.appEventsLogger2.logEvent("SubscriptionScr_GATE_EEE");
                break;
            case "mechanical engineering":
                activity.appEventsLogger2.logEvent("SubscriptionScr_GATE_Mech");
                break;
            case "electronics and communication engineering (ece)":
                activity.appEventsLogger2.logEvent("SubscriptionScr_GATE_Elec");
                break;
            case "civil engineering (ce)":
                activity.appEventsLogger2.logEvent("SubscriptionScr_GATE_Civil");
                break;
            case "clat":
                activity.appEventsLogger2.logEvent("SubscriptionScr_CLAT");
                break;
            case "neet":
                activity.appEventsLogger2.logEvent("SubscriptionScr_NEET");
                break;
            case "class 6":
                activity.appEventsLogger2.logEvent("SubscriptionScr_C6");
                break;
            case "class 7":
                activity.appEventsLogger2.logEvent("SubscriptionScr_C7");
                break;
            case "class 8":
                activity.appEventsLogger2.logEvent("SubscriptionScr_C8");
                break;
            case "class 9":
                activity.appEventsLogger2.logEvent("SubscriptionScr_C9");
                break;
            case "class 10":
                activity.appEventsLogger2.logEvent("SubscriptionScr_C10");
                break;
            case "commerce":
                activity.appEventsLogger2.logEvent("SubscriptionScr_Commerce");
                break;
            case "mathematics":
                activity.appEventsLogger2.logEvent("SubscriptionScr_JAM_Maths");
                break;
            case "physics":
                activity.appEventsLogger2.logEvent("SubscriptionScr_JAM_Phy");
                break;
            case "gmat":
                activity.appEventsLogger2.logEvent("SubscriptionScr_GMAT");
                break;
            case "upsc":
                activity.appEventsLogger2.logEvent("SubscriptionScr_UPSC");
                break;
            case "chemistry":
                activity.appEventsLogger2.logEvent("SubscriptionScr_JAM_Chem");
                break;
            case "humanities":
                activity.appEventsLogger2.logEvent("SubscriptionScr_Humanities");
                break;
        }
        // Category id 31 logs an extra payment-screen event on top of any name-based event above.
        if (!TextUtils.isEmpty(activity.catId)) {
            if (activity.catId.equalsIgnoreCase("31"))
                activity.appEventsLogger2.logEvent("PayScr_Humanities");
        }
        if (!TextUtils.isEmpty(paymentData.getPackageName())) {
            Bundle bundle = new Bundle();
            bundle.putString("Package_Name", paymentData.getPackageName());
            activity.firebaseAnalytics.logEvent("Subscription_Screen_View", bundle);
        }
        // Old and new data are compared as Gson JSON; with no previous data, the empty string
        // never equals the new object's JSON, so the first response is always cached.
        Gson gson = new Gson();
        String paymentDataString = "";
        if (activity.paymentData != null)
            paymentDataString = gson.toJson(activity.paymentData);

        boolean shouldFetchSubscriptionData = !paymentDataString.equals(gson.toJson(paymentData));
        if (shouldFetchSubscriptionData) {
            Date mydate = new Date(System.currentTimeMillis());
            // A timer is saved together with the current date formatted by
            // AppConstants.DATE_FORMAT; without a timer, the three keys are reset to false, 0 and
            // empty.
            if (paymentData.isShowTimer()) {
                long timer = (long) paymentData.getTimerValue();
                activity.prefs.edit().putBoolean("infinity_tIMER_show", true).commit();
                activity.prefs.edit().putLong("infinity_time_long", timer).commit();
                activity.prefs.edit().putString("infinity_time_date", AppConstants.DATE_FORMAT.format(mydate)).commit();
                AppConstants.DATE_FORMAT.format(mydate);
            } else {
                activity.prefs.edit().putBoolean("infinity_tIMER_show", false).commit();
                activity.prefs.edit().putLong("infinity_time_long", 0).commit();
                activity.prefs.edit().putString("infinity_time_date", "").commit();
            }
            // The full response JSON is written under infinity_data only when it changed.
            CommonUtil.Companion.saveString(activity, "infinity_data", gson.toJson(paymentData));
        }
        // paymentData is replaced only after the comparison above, which needs the old value.
        activity.paymentData = paymentData;

        SubscriptionPaymentActivity_Depricated.bindSubscriptionData(activity, activity.paymentData);
        SubscriptionPaymentActivity_Depricated.applySubscriptionData(activity, activity.paymentData);
        activity.isIndianIp = activity.paymentData.isIndianIp();
        // Builds a window from 23:50 today to 00:30 tomorrow, since HOUR_OF_DAY 24 rolls over
        // under Calendar's default lenient mode. Only times from 23:50 to midnight fall inside it:
        // at 23:55 the data is applied a second time, but at 00:10 it is not, because calendarOne
        // is still today's 23:50.
        Calendar calendarOne = Calendar.getInstance();
        calendarOne.set(Calendar.HOUR_OF_DAY, 23);
        calendarOne.set(Calendar.MINUTE, 50);
        calendarOne.set(Calendar.SECOND, 0);

        Calendar calendarTwo = Calendar.getInstance();
        calendarTwo.set(Calendar.HOUR_OF_DAY, 24);
        calendarTwo.set(Calendar.MINUTE, 30);
        calendarTwo.set(Calendar.SECOND, 0);

        Calendar calendarCurrent = Calendar.getInstance();
        if (calendarCurrent.after(calendarOne) && calendarCurrent.before(calendarTwo))
            SubscriptionPaymentActivity_Depricated.applySubscriptionData(activity, activity.paymentData);
        // A cached hitting date takes precedence and applies cached plans after one second;
        // otherwise a referral code is applied if present, else cached plans are loaded.
        if(!TextUtils.isEmpty(activity.cachedHittingDate)){
            new Handler().postDelayed(()->
                    activity.applyCachedPlans(paymentData,activity.cachedHittingDate),1000);
        }else {
            if (!TextUtils.isEmpty(activity.referralCode))
                activity.applyReferralCode(activity.referralCode, "");
            else activity.loadCachedPlans();
        }
        // Only an existing subscription that is expired or inactive reaches the end-date handling
        // below.
        if (paymentData.hasSubscription()) {
            if (paymentData.isExpired() || !paymentData.isActive()) {
                String endDate = paymentData.getEndDate();
                androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "infinity_end_date", endDate);
                androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "day_left_expired_banner", endDate);
            }
        }
        // Runs when emoney is already applied, or when data exists and a coupon input is set; &&
        // binds tighter than ||, so the null check guards only the second case.
        if (activity.emoneyApplied || activity.paymentData != null && !TextUtils.isEmpty(activity.couponCodeInput)) {
            if (TextUtils.isEmpty(activity.couponCode)) {
                boolean isReferralEmpty = TextUtils.isEmpty(activity.referralCode);
                Log.d("SubscriptionPaymentActivity_Depricated", "applyValmeRixMoney: " + isReferralEmpty);
                // A pending locked-dialog flag is consumed in place of applying emoney, leaving
                // the next success free to apply it.
                if (activity.isLockedDialogShown) {
                    activity.isLockedDialogShown = false;
                } else if (activity.paymentData != null && !TextUtils.isEmpty(activity.paymentData.getEmoney()) && !activity.paymentData.getEmoney().equalsIgnoreCase("0")
                        && Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                        activity.paymentData.getEmoney())) {
                    // Reached only when the emoney value is non-empty, not "0" and matches the
                    // numeric pattern; emoneyApplied is set before the price views are recomputed.
                    activity.emoneyApplied = true;
                    activity.updatePriceViews();
                    if (!activity.isCouponApplied) {
                    // Without a referral code a celebration dialog is built; with one, the slide
                    // bottom sheet opens after three seconds instead.
                    if(isReferralEmpty) {
                            View couponView = View.inflate(activity, R.layout.dialog_coupon_applied, null);
                            TextView tvCouponName = (TextView) couponView.findViewById(R.id.tvCouponName);
                            TextView tvCouponDiscount = (TextView) couponView.findViewById(R.id.tvCouponDiscount);
                            TextView tvMessage = (TextView) couponView.findViewById(R.id.tvMessage);
                            TextView tvSavings = (TextView) couponView.findViewById(R.id.tvSavings);
                            TextView tvThanks = (TextView) couponView.findViewById(R.id.tvThanks);
                            LottieAnimationView starView = (LottieAnimationView) couponView.findViewById(R.id.discountView);
                            LottieAnimationView cracker = (LottieAnimationView) couponView.findViewById(R.id.congratulationsView);
                            cracker.playAnimation();
                            starView.playAnimation();
                            tvCouponName.setText(R.string.money_applied);
                            // The amount shown prefers couponCodeInput unless it is empty or "0",
                            // falling back to the stored total_emoney with the message hidden; if
                            // both are empty, the discount text keeps its layout value.
                            if (!TextUtils.isEmpty(activity.couponCodeInput) && !activity.couponCodeInput.equalsIgnoreCase("0")) {
                                tvCouponDiscount.setText(CommonUtil.Companion.formatAmount(activity.currencySymbol + activity.couponCodeInput));
                            } else if (!TextUtils.isEmpty(activity.prefs.getString("total_emoney", ""))) {
                                tvMessage.setVisibility(View.GONE);
                                tvCouponDiscount.setText(CommonUtil.Companion.formatAmount(activity.currencySymbol + activity.prefs.getString("total_emoney", "")));
                            }
                            tvSavings.setText(R.string.saved_money);
                            // The dialog goes to DeferredTask after one second and to
                            // DismissDialogRunnable after five; its content view and window are
                            // set below, synchronously, before either task runs.
                            Dialog dialog = new Dialog(activity);
                            new Handler().postDelayed(new DeferredTask(activity, dialog), 1000);
                            new Handler().postDelayed(new DismissDialogRunnable(activity, dialog), 5000);

                            tvThanks.setOnClickListener(new MultiActionClickListener(4, activity, dialog));


                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(couponView);
                            dialog.setCancelable(true);
                            if (dialog.getWindow() != null)
                                androidx.compose.material3.d.i(0, dialog.getWindow());
                        }  else {
                            new Handler().postDelayed(activity::showSlideBottomSheet, 3000);
                        }

                    }
                }

            }
        }

        // A contactUs value of "1" offers call and email options; showing is skipped once the
        // activity is finishing or destroyed, and any failure while showing is only printed.
        if (!TextUtils.isEmpty(activity.contactUs) && activity.contactUs.equalsIgnoreCase("1")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Facing Problems?")
                    .setMessage("Get in touch with us and we'll help you")
                    .setPositiveButton(R.string.call_us, new CallUsClickListener(this))
                    .setNegativeButton(R.string.email_us, new EmailUsClickListener(this))
                    .setCancelable(true);
            activity.dialog = builder.create();
            try {
                if (!activity.isFinishing() && !activity.isDestroyed())
                    activity.dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
