package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.m0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.PlansAdapter;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends AttemptCallback implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener, PaymentResultListener {

    // Prints at most two decimal places and drops trailing zeros, e.g. 499.0 becomes "499" and
    // 12.345 becomes "12.35".
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    public ArrayList<Course> courses;
    public List<ViewMorePlansModel.PlanItem> plans;
    public InfinityTimer infinityTimer;
    public PlansAdapter plansAdapter;
    public CourseAdapter courseAdapter;
    public double finalAmount = 0.0;
    public double actualAmount;
    public String transactionId, courseId, catId, catName, bundleEndDate;
    public String currencyType, currencySymbol, bundleName, bundleSubtitle;
    public String giftName, giftEmail, giftPhone;
    // -1 means no purchase type has been set yet.
    public int purchasedType = -1;
    public boolean isCouponApplied2;
    public boolean isAutoRenew;
    public boolean isIndianIp;
    public int bundleId;
    public Dialog progressDialog;
    public boolean isExitDialogShown;
    public boolean autoApplyPlan;
    public UserCacheManager userCacheManager;
    public com.facebook.appevents.l appEventsLogger;
    public String couponCodeInput, referralCode;
    public androidx.appcompat.app.g dialog;
    public boolean isCancelled = false;
    public String timerText = "0 sec";

    public String amountText = "";
    // -1 means no plan is selected; methods that read the plans list must check for this before
    // indexing.
    public int selectedPlanIndex2 = -1;
    public int lastIndex = -1;

    public SubscriptionPaymentBinding binding;
    public boolean hasSubscription;
    public SharedPreferences prefs;
    public SubscriptionPaymentData paymentData;

    public SubscriptionViewModel viewModel;
    public final boolean isDebugMode;
    public String bundleDescription = "";

    public final class CourseAdapter extends RecyclerView.f {
        public final ArrayList<Course> courses;
        public int itemCount;

        public CourseAdapter(ArrayList<Course> courses, CourseClickListener courseClickListener) {
            this.courses = courses;
            // A null list gives a count of 0, so binding never reads from it; callers may lower
            // the count later to show only part of the list.
            this.itemCount = courses == null ? 0 : courses.size();
        }

        @Override
        public final int c() {
            return this.itemCount;
        }

        @Override
        public final void l(RecyclerView.B viewHolder, int i2) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            Course course = this.courses.get(i2);
            SubscriptionPaymentActivity_Depricated activity = SubscriptionPaymentActivity_Depricated.this;
            // Course cards can be tapped only when the user has a subscription and the device runs
            // API 23 or higher; otherwise they are disabled.
            if (!activity.hasSubscription || Build.VERSION.SDK_INT < 23) {
                courseViewHolder.cardView.setClickable(false);
                courseViewHolder.cardView.setEnabled(false);
            } else {
                courseViewHolder.cardView.setClickable(true);
                courseViewHolder.cardView.setEnabled(true);
            }

            // Skips image loading once the activity is finishing or destroyed, and when the course
            // has no image URL.
            if (!activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(course.getImageUrl())) {
                CommonUtil.Companion.loadImage(activity, courseViewHolder.courseImageView, course.getImageUrl(), course.getImageUrl(), "c", true);
            }
            courseViewHolder.titleView.setText(course.getTitle());
        }

        @Override
        public final RecyclerView.B m(int i2, RecyclerView view) {
            View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_view_course_vertical, view, false);
            SubscriptionPaymentActivity_Depricated.CourseAdapter.CourseViewHolder courseViewHolder = new SubscriptionPaymentActivity_Depricated.CourseAdapter.CourseViewHolder(itemView);
            courseViewHolder.titleView = itemView.findViewById(R.id.tvContentTitle);
            courseViewHolder.cardView = itemView.findViewById(R.id.mCardView);
            courseViewHolder.courseImageView = itemView.findViewById(R.id.ivCourseImage);
            return courseViewHolder;
        }

        public final class CourseViewHolder extends RecyclerView.B {
            public TextView titleView;
            public ImageView courseImageView;
            public CardView cardView;

            public CourseViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public final void updatePriceViews() {
        try {
          // Throws when no plan is selected (index -1) or the plans list is empty; the catch at
          // the end swallows this and leaves the views as they were.
          if(plans.get(selectedPlanIndex2).getCouponDiscount()==0) {
            if (((ConstraintLayout) binding.paymentStatus.container).getVisibility() == View.GONE) {
                binding.priceDetails.priceBreakdown.setVisibility(View.GONE);
                binding.referralLayout.setVisibility(View.VISIBLE);
            } else {
                binding.priceDetails.priceBreakdown.setVisibility(View.VISIBLE);
                binding.referralLayout.setVisibility(View.GONE);
            }
            }else{
                binding.priceDetails.priceBreakdown.setVisibility(View.VISIBLE);
                binding.referralLayout.setVisibility(View.GONE);
            }

            // While the payment status panel is shown, it hides both the breakdown and the
            // referral row, whatever the discount checks above decided.
            if (((ConstraintLayout) binding.paymentStatus.container).getVisibility() == View.VISIBLE) {
                binding.priceDetails.priceBreakdown.setVisibility(View.GONE);
                binding.referralLayout.setVisibility(View.GONE);
            }
            ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.VISIBLE);

            // Save the applied coupon and its discount
           if (!TextUtils.isEmpty(amountText) && !amountText.equalsIgnoreCase("0")) {

                    // Compares references, not contents, so an empty string built at runtime still
                    // passes and is stored.
                    if(referralCode!="") {
                        prefs.edit().putString("valid_coupon_code", referralCode).apply();
                    }
                    prefs.edit().putString("valid_coupon_code_discount", amountText).apply();
                }

            // A "LAUNCH" offer tag leaves the offer label unchanged; otherwise "Lowest" picks the
            // lowest-price text and anything else picks the flash-sale text.
            if (TextUtils.isEmpty(paymentData.getOfferTag()) || !paymentData.getOfferTag().contains("LAUNCH")) {
                if (!TextUtils.isEmpty(paymentData.getOfferTag()) && paymentData.getOfferTag().contains("Lowest")) {
                    binding.priceDetails.offerLabel.setText(R.string.lowest_price);
                } else {
                    binding.priceDetails.offerLabel.setText(R.string.flash_sale);
                }
            }

            // The plan-discount row is shown only for a selected plan whose discount string is
            // non-empty and not "0".
            if (selectedPlanIndex2 != -1 && !TextUtils.isEmpty(plans.get(selectedPlanIndex2).getPlanDiscount()) && !plans.get(selectedPlanIndex2).getPlanDiscount().equals("0")) {
                ((RelativeLayout) binding.priceDetails.planDiscountRow).setVisibility(View.VISIBLE);

                binding.priceDetails.priceBreakdown.setVisibility(View.VISIBLE);
                binding.priceDetails.planDiscountText.setText("- " + currencySymbol + plans.get(selectedPlanIndex2).getPlanDiscount());
            } else {
                ((RelativeLayout) binding.priceDetails.planDiscountRow).setVisibility(View.GONE);
            }

            binding.priceDetails.couponDiscountText.setText("- " + currencySymbol + formatAmount());
            // The coupon row stays visible if either the entered amount text or the plan's own
            // coupon discount is non-zero.
            if ((!TextUtils.isEmpty(amountText) && !amountText.equalsIgnoreCase("0"))
                     || plans.get(selectedPlanIndex2).getCouponDiscount() != 0) {
                ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.GONE);
            }
            ((RelativeLayout) binding.priceDetails.totalRow).setVisibility(View.VISIBLE);
            if (selectedPlanIndex2 != -1) {
                ((TextView) binding.priceDetails.totalText).setText(" " + currencySymbol + plans.get(selectedPlanIndex2).getFinalAmount());
                // The struck-through original price appears only when the actual price is set and
                // higher than the plan price, e.g. 999 over 699.
                if (plans.get(selectedPlanIndex2).getActualPrice() != 0.0 && (plans.get(selectedPlanIndex2).getActualPrice() > plans.get(selectedPlanIndex2).getPrice())) {
                    String amountActualPrice = currencySymbol + priceFormat.format(plans.get(selectedPlanIndex2).getActualPrice());
                    String amountPaidPrice = currencySymbol + calculateTotalAmount(Double.valueOf(plans.get(selectedPlanIndex2).getFinalAmount()));
                    // Apply strikethrough effect to actualPrice
                    SpannableString spannableString = new SpannableString(amountActualPrice);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan, 0, amountActualPrice.length(), 0);
                    binding.priceDetails.actualPriceText.setText(spannableString);

                    // Show the price to be paid
                    binding.priceDetails.paidPriceText.setText(amountPaidPrice);
                }

                // A blocked coupon shows the "coupon not applied" notice in the referral row and
                // hides the coupon discount row.
                if (plans.get(selectedPlanIndex2).getCouponBlocked() == 1) {
                    binding.referralLayout.setVisibility(View.VISIBLE);
                    binding.referralText.setText(R.string.coupon_not_applied);
                    binding.referralText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_outline_black_24dp, 0, 0, 0);
                    ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.GONE);
                } else {
                    binding.referralText.setText(getString(R.string.have_referral_code));
                    binding.referralText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_discount_small, 0, R.drawable.next_arrow, 0);
                }
            }

            // Savings are recomputed last, after every price row has been updated.
            updateSavings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stores the checkout state so a failed or abandoned payment can be shown or retried later.
    public final void saveFailedPaymentPreferences() {
        prefs.edit().putBoolean("failed_payment_razor_pay", isCouponApplied2).apply();
        prefs.edit().putBoolean("failed_payment_paypal", isAutoRenew).apply();
        prefs.edit().putBoolean("failed_payment_ip", paymentData.isIpPayment()).apply();
        prefs.edit().putString("failed_bundle_image", paymentData.getBundleImage()).apply();
        // A non-bundle purchase is always titled with the Infinity string resource; a bundle uses
        // its own name.
        if (!paymentData.isBundle()) {
            bundleName = getString(R.string.valmerix_infinity);
        } else {
            bundleName = paymentData.getBundleName();
        }

        // Shortens "ValmeRix Infinity Package for X" to "Package for X" before it is combined with
        // the subtitle.
        if (bundleName.contains("ValmeRix Infinity Package for")) {
            bundleName = bundleName.replace("ValmeRix Infinity ", "");
        }
        // Every "For" is removed from the subtitle, so "For Class 10" becomes " Class 10"; the
        // result then picks the title form.
        if (bundleSubtitle.contains("For")) {
            bundleSubtitle = bundleSubtitle.replace("For", "");
        }
        String bundleTitle;
        // Class subtitles give "Package for <subtitle>"; any other subtitle gives "<name> for
        // <subtitle>".
        if (bundleSubtitle.contains("Class")) {
            bundleTitle = "Package for " + bundleSubtitle;
        } else {
            bundleTitle = bundleName + " for " + bundleSubtitle;
        }
        prefs.edit().putString("failed_bundle_title", bundleTitle).apply();
        Log.d("SubscriptionPaymentActivity_Depricated", "updateFailedPreferencesOnBackPress: .ddcdcdcd........." + bundleTitle);
        prefs.edit().putInt("failed_default_payment_gateway_phonepe", paymentData.getPaymentGateways().getPhonePe()).apply();
        prefs.edit().putInt("failed_default_payment_gateway_gpay", paymentData.getPaymentGateways().getGPay()).apply();
        prefs.edit().putString("failed_courseid", courseId).apply();
        prefs.edit().putString("failed_catid", catId).apply();
        prefs.edit().putString("failed_cat_name", catName).apply();
        prefs.edit().putInt("failed_purchased_type", purchasedType).apply();
        prefs.edit().putString("failed_currency_type", currencyType).apply();
        prefs.edit().putString("failed_bundle_end_date", bundleEndDate).apply();
        prefs.edit().putString("failed_actual_amount", String.valueOf(actualAmount)).apply();
        prefs.edit().putString("failed_invite_token", referralCode).apply();
        // The final amount is cut to a whole number before it is stored, e.g. 499.75 becomes
        // "499".
        prefs.edit().putString("failed_final_amount", "" + (int) finalAmount).apply();
        prefs.edit().putString("failed_gift_name", giftName).apply();
        prefs.edit().putString("failed_gift_email", giftEmail).apply();
        prefs.edit().putString("failed_gift_phone", giftPhone).apply();

        prefs.edit().putString("failed_currency_symbol", currencySymbol).apply();
        prefs.edit().putString("support_contact_number", paymentData.getSupportContactNumber()).apply();
        Gson gson = new Gson();
        // The whole gateway configuration is stored as JSON so it can be rebuilt without another
        // network call.
        String context = gson.toJson(paymentData.getPaymentGateways());
        androidx.privacysandbox.ads.adservices.java.internal.a.i(prefs, "failed_sahred_pref_gateway", context);

        prefs.edit().putInt("failed_bundle_id", bundleId).apply();
    }

    // The flag controls whether a blocking progress dialog is shown while the payment is confirmed
    // with the server.
    public final void completeRazorPayPayment(String paymentId, String orderId, boolean flag) {
        if (flag) {
            progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            progressDialog.setContentView(R.layout.dialog_progress);
            TextView tvProgressView = (TextView) progressDialog.findViewById(R.id.tvProgress);
            TextView tvPleaseWait = (TextView) progressDialog.findViewById(R.id.progress);
            tvProgressView.setText(R.string.loading_);
            tvPleaseWait.setText("");
            ProgressWheel pw_spinner = (ProgressWheel) progressDialog.findViewById(R.id.progress_wheel);
            pw_spinner.startSpinning();
            WindowManager.LayoutParams wlp = progressDialog.getWindow().getAttributes();
            wlp.dimAmount = 0.6f;
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The dialog cannot be dismissed by the user, so the screen stays blocked until the
            // completion callback closes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // Showing a dialog on a finishing activity would fail, so it is shown only while the
            // activity is still running.
            if (!isFinishing()) {
                progressDialog.show();
            }
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(paymentId, "paymentId");
        builder.add(orderId, "orderId");
        // An empty signature is sent with the payment and order identifiers.
        builder.add("", "signature");
        CommonParams commonParams = m0.m(builder, "transactionId", transactionId, builder);
        // The serialised parameters go to the callback along with the flag, so it knows whether a
        // dialog needs closing.
        RestClient.getApiService().razorPayCompletePaymentApi(commonParams.toMap()).enqueue(new PaymentCompleteCallback(this, this, commonParams.toString(), flag));
    }

    public final void setupCourseList(ArrayList<Course> courses) {
        courses.size();
        // More than 5 courses use a 3-column grid; otherwise 2 columns, and the expand and
        // collapse controls are hidden because the full list fits.
        if (courses.size() > 5) {
            GridLayoutManager rLManager = new GridLayoutManager(3);
            GridLayoutManager rlManager1 = new GridLayoutManager(3);
            binding.courseList.recyclerView.setLayoutManager(rLManager);
            binding.courseListSheet.container.setVisibility(View.VISIBLE);

            binding.courseListSheet.recyclerView.setLayoutManager(rlManager1);
        } else {
            GridLayoutManager rLManager = new GridLayoutManager(2, 0);
            GridLayoutManager rlManager1 = new GridLayoutManager(2);
            binding.courseList.recyclerView.setLayoutManager(rLManager);
            binding.courseListSheet.container.setVisibility(View.VISIBLE);

            binding.courseListSheet.recyclerView.setLayoutManager(rlManager1);
            binding.courseList.viewMoreLayout.setVisibility(View.GONE);
            binding.courseList.viewLessLayout.setVisibility(View.GONE);
            binding.courseListSheet.viewMoreLayout.setVisibility(View.GONE);
        }
        // At most 9 courses are shown until the list is expanded
        int visibleItemCount = 9;
        // For more than 9 courses the "view N more" label shows the hidden count, e.g. 14 courses
        // give "view 5 more".
        if (courses.size() > visibleItemCount) {
            binding.courseList.viewMoreText.setText(String.format(getString(R.string.view) + " %s " + getString(R.string.more2), courses.size() - 9));
            binding.courseList.viewMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0);
            binding.courseList.viewMoreLayout.setVisibility(View.VISIBLE);
            binding.courseList.viewLessLayout.setVisibility(View.GONE);
            binding.courseListSheet.viewMoreText.setText(String.format(getString(R.string.view) + " %s " + getString(R.string.more2), courses.size() - 9));
            binding.courseListSheet.viewMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_10dp, 0);
            binding.courseListSheet.viewMoreLayout.setVisibility(View.VISIBLE);
        } else {
            visibleItemCount = courses.size();
            binding.courseList.viewMoreLayout.setVisibility(View.GONE);
            binding.courseList.viewLessLayout.setVisibility(View.GONE);
            binding.courseListSheet.viewMoreLayout.setVisibility(View.GONE);
        }

        CourseAdapter adapter = new CourseAdapter(courses, new CourseClickListener(this, courses));
        courseAdapter = adapter;
        // Overrides the count set in the constructor, so both lists show only the first 9 courses
        // until expanded; with 9 or fewer, every course is shown.
        adapter.itemCount = visibleItemCount;

        binding.courseList.recyclerView.setAdapter(adapter);
        // Both lists share one adapter instance, so the visible-count limit set above applies to
        // both.
        binding.courseListSheet.recyclerView.setAdapter(courseAdapter);
    }
}
