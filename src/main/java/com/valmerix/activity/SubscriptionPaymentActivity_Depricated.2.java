package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.animation.core.i0;
import androidx.compose.animation.core.m0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ActionClickListener2;
import com.valmerix.callback.PayUCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CreateGroupBinding;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends AttemptCallback implements com.payu.india.Interfaces.c,
        PaymentRelatedDetailsListener, PaymentResultListener {

    // Static, so the value is shared by every instance of this screen within the process.
    public static long lastClickTime;
    public String catId;
    public String catName;
    public String referralCode;
    public String paymentUrl;
    public String couponCode;
    public String contactUs;
    public String bundleEndDate;
    public String planDuration;
    public AlertDialog errorDialog;
    public int selectedPlanPosition;
    public int bundleId;
    public InfinityAlertListener infinityTimer;
    public CountDownTimer countDownTimer;
    public FirebaseAnalytics firebaseAnalytics;
    public boolean isCourseOffer;
    public boolean isPaymentPending;
    public boolean hasAccessToContent;
    public boolean isCouponApplied2;
    public boolean isAutoRenew;
    public NestedScrollView scrollView;
    public ArrayList<Course> courses;
    public String cachedHittingDate;
    public String currencyType;
    public String currencySymbol;
    public SharedPreferences prefs;
    public SubscriptionPaymentBinding binding;
    public SubscriptionViewModel viewModel;
    public UserCacheManager userCacheManager;
    public SubscriptionPaymentData paymentData;
    public double actualAmount;
    public androidx.appcompat.app.AlertDialog dialog;
    public PayUtilUseCases payUtilUseCases;
    public String transactionId;
    public boolean isAccessGranted;
    public String courseId;
    public String timerText = "0 sec";
    public final String[] cancelReasons = {"I am not able to afford this", "I will buy later", "Show me the payment options",
            "I have a question"};
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public double finalAmount = 0.0;
    public String amountText = "";
    public String invoiceNumber = "";
    public int purchasedType = -1;
    public boolean isCouponApplied = false;
    public int lastIndex = -1;
    public int paymentMethod;
    public final Bundle argsBundle;
    public String giftEmail;
    public String giftPhone;
    public String giftName;
    public String additionalDiscount;
    public String couponCodeInput;
    public boolean isLockedDialogShown;

    public static androidx.appcompat.app.AlertDialog getCouponDialog(SubscriptionPaymentActivity_Depricated activity) {
        return activity.dialog;
    }

    // Copies flags and currency from the response and stores the e-money total. It then either
    // reports a zero-amount error or, for users with access, shows validity and the renewal
    // countdown.
    public static void applySubscriptionData(SubscriptionPaymentActivity_Depricated activity, SubscriptionPaymentData data) {
        activity.paymentData.getClass();
        activity.isCouponApplied2 = data.isCouponApplied();
        activity.isAutoRenew = data.isAutoRenewEnabled();

        // A missing currency falls back to INR and ₹, so later requests and price text always have
        // a value.
        activity.currencyType = TextUtils.isEmpty(data.getCurrencyType()) ? "INR" : data.getCurrencyType();
        activity.currencySymbol = TextUtils.isEmpty(data.getCurrencySymbol()) ? "₹" : data.getCurrencySymbol();

        if (!TextUtils.isEmpty(data.getEmoneyTotal()) && !data.getEmoneyTotal().equalsIgnoreCase("0")) {
            // only store the e-money total when it is a valid number
            if (Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                    data.getEmoneyTotal())) {
                // Two separate edits, each applied on its own. A reader may see the currency
                // without the total in between.
                activity.prefs.edit().putString("total_emoney_currency", data.getCurrencySymbol()).apply();
                activity.prefs.edit().putString("total_emoney", data.getEmoneyTotal()).apply();

                activity.additionalDiscount = activity.couponCodeInput;
                if (activity.paymentData.isEmoneyApplicable())
                    activity.additionalDiscount = activity.couponCodeInput;
            }
        }

        // A zero final or actual amount shows the error message and stops. The access and renewal
        // UI below is never set up.
        if (data.getFinalAmount() == 0 || data.getActualAmount() == 0) {
            activity.binding.llProgress.setVisibility(View.VISIBLE);
            activity.binding.tvProgressMessage.setText(R.string.something_went_wrong);
            return;
        }

        // This branch replaces the offer with access info and only goes further when a validity
        // date is present.
        if (activity.hasAccessToContent) {
            activity.isAccessGranted = true;
            activity.paymentData.getClass();
            //user already has access to content
            String accessMsg = "You currently have access to this package!";
            if (activity.paymentData.isCourse()) accessMsg = "You currently have access to this course!";

            ((ConstraintLayout) activity.binding.layoutOffer.clOffer).setVisibility(View.GONE);

            androidx.appcompat.widget.P.m(CommonUtil.Companion, accessMsg, activity.binding.tvAccessMessage);

            // The text is built from getValidUntil() as it is; an empty value still shows the
            // "valid" label.
            activity.binding.tvValidTill.setText(activity.getString(R.string.valid) + " " + activity.paymentData.getValidUntil());
            activity.binding.tvViewPlans.setVisibility(View.GONE);
            activity.binding.llAccessInfo.setVisibility(View.VISIBLE);

            String date = activity.paymentData.getValidUntil();

            if (!TextUtils.isEmpty(date)) {
                // The month name is parsed in the device's default locale, so text like "MMM dd,
                // yyyy" only parses when its month names match that locale. A failed parse ends in
                // the catch below.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
                try {
                    Date futureDate = sdf.parse(date);
                    long futureTime = futureDate.getTime();
                    long currentTime = System.currentTimeMillis();
                    long timeLeft = futureTime - currentTime;
                    // Integer division truncates toward zero, so 36 hours left gives 1 day and 23
                    // hours gives 0. An already expired date gives a negative count, which also
                    // falls under 21 and opens the renewal window.
                    int daysRemaing = (int) (timeLeft / (24 * 60 * 60 * 1000));

                    if (daysRemaing < 21) {
                        //Renewal window
                        activity.binding.llAccessInfo.setVisibility(View.GONE);
                        activity.binding.tvViewPlans.setVisibility(View.GONE);
                        // These moves depend on the exact child order of llContent. The child at
                        // index 6 goes to index 10, then the child now at index 7 goes to index 6.
                        // Changing the layout's children, or running this block twice on the same
                        // view tree, moves different views.
                        View v = activity.binding.llContent.getChildAt(6);
                        activity.binding.llContent.removeViewAt(6);
                        activity.binding.llContent.addView(v, 10);
                        activity.binding.tvRenewNow.setVisibility(View.VISIBLE);

                        // Index 7 is read after the previous remove and add, so it refers to the
                        // shifted order, not the original one.
                        View v2 = activity.binding.llContent.getChildAt(7);
                        activity.binding.llContent.removeViewAt(7);
                        activity.binding.llContent.addView(v2, 6);
                        activity.binding.layoutRenewTimer.llTimer.setVisibility(View.VISIBLE);

                        // Cancel the earlier timer before replacing it; otherwise the old one
                        // keeps ticking against the same views.
                        if (activity.countDownTimer != null) activity.countDownTimer.cancel();

                        // Both the total and the interval are timeLeft. Any running timer was
                        // cancelled just above, so at most one countdown is active.
                        activity.countDownTimer = new PlanExpiryTimer(activity, timeLeft, timeLeft).start();

                        activity.binding.tvRenewNow.setOnClickListener(new MultiActionClickListener(activity, 3));
                    } else {
                        //Not inside Renewal Window
                        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
                        activity.binding.tvRenewNow.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.binding.tvRenewNow.setVisibility(View.GONE);
                }
            }
        }

    }

    public static DecimalFormat getPriceFormat(SubscriptionPaymentActivity_Depricated activity) {
        return activity.priceFormat;
    }

    public static void onSubscriptionLoaded(SubscriptionPaymentActivity_Depricated activity, CouponResponse response) {

    }

    public static void onEmptyResponse(SubscriptionPaymentActivity_Depricated activity, String msg) {

    }

    // Only sets isCouponApplied. It does not touch isCouponApplied2, which is set from server
    // data.
    public static void markPaymentCanceled(SubscriptionPaymentActivity_Depricated activity) {
        activity.isCouponApplied = true;
    }

    public static String getPendingReferralCode(SubscriptionPaymentActivity_Depricated activity) {
        return activity.amountText;
    }

    public static int getSelectedPaymentIndex(SubscriptionPaymentActivity_Depricated activity) {
        return activity.lastIndex;
    }

    public static String getPendingCouponCode(SubscriptionPaymentActivity_Depricated activity) {
        return activity.invoiceNumber;
    }

    public static void showCouponDialog(SubscriptionPaymentActivity_Depricated activity) {
        activity.saveSubscriptionPageEvent(activity.binding.tvHaveReferralCode.getText().toString(), "Sub_input_have_a_referral_code");
        @SuppressLint("InflateParams") final View dialogView = View.inflate(activity, R.layout.dialog_apply_coupon, null);

        TextView tvCouponFailMsg = (TextView) dialogView.findViewById(R.id.tvCouponFailMsg);
        tvCouponFailMsg.setVisibility(View.VISIBLE);
        EditText etCoupon = (EditText) dialogView.findViewById(R.id.etCoupon);
        TextView tvOR = (TextView) dialogView.findViewById(R.id.tvOR);
        RecyclerView rvCoupons = (RecyclerView) dialogView.findViewById(R.id.rvCoupons);
        ProgressWheel progressWheel = (ProgressWheel) dialogView.findViewById(R.id.progress_wheel);

        rvCoupons.setLayoutManager(new LinearLayoutManager(activity));

        CommonParams.Builder builder = new CommonParams.Builder();
        // The coupon list is requested in the current currency. The spinner starts before the
        // call, and CouponsResolver receives it along with tvOR and the list.
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        CommonParams commonParams = m0.m(builder, "currentCurrencyType", activity.currencyType, builder);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.startSpinning();
        RestClient.getService()
                .getAvailableCoupons(commonParams.toMap())
                .enqueue(new CouponsResolver(activity, activity, commonParams.toString(), progressWheel, tvOR, rvCoupons));

        TextView tvApplyCoupon = (TextView) dialogView.findViewById(R.id.tvApplyCoupon);
        tvApplyCoupon.setOnClickListener(new ActionClickListener2(1, activity, etCoupon));

        final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        activity.dialog = dialogBuilder.create();
        androidx.compose.material3.d.i(0, activity.dialog.getWindow());
        try {
            // Same guard as other dialogs; any exception from show() is only logged.
            if (!activity.isFinishing() && !activity.isDestroyed()) activity.dialog.show();
        } catch (Exception ex) {ex.printStackTrace();}
    }

    public static void submitPayTmResponse(SubscriptionPaymentActivity_Depricated activity, Bundle bundle) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        // Every PayTm response key is always sent. A missing key becomes an empty string, so the
        // server sees the same field set on every call.
        builder.add(bundle.get("BANKNAME") == null ? "" : bundle.get("BANKNAME"), "BANKNAME");
        builder.add(bundle.get("BANKTXNID") == null ? "" : bundle.get("BANKTXNID"), "BANKTXNID");
        builder.add(bundle.get("CHECKSUMHASH") == null ? "" : bundle.get("CHECKSUMHASH"), "CHECKSUMHASH");
        builder.add(bundle.get("CURRENCY") == null ? "" : bundle.get("CURRENCY"), "CURRENCY");
        builder.add(bundle.get("GATEWAYNAME") == null ? "" : bundle.get("GATEWAYNAME"), "GATEWAYNAME");
        builder.add(bundle.get("MID") == null ? "" : bundle.get("MID"), "MID");
        builder.add(bundle.get("ORDERID") == null ? "" : bundle.get("ORDERID"), "ORDERID");
        builder.add(bundle.get("PAYMENTMODE") == null ? "" : bundle.get("PAYMENTMODE"), "PAYMENTMODE");
        builder.add(bundle.get("RESPCODE") == null ? "" : bundle.get("RESPCODE"), "RESPCODE");
        builder.add(bundle.get("RESPMSG") == null ? "" : bundle.get("RESPMSG"), "RESPMSG");
        builder.add(bundle.get("STATUS") == null ? "" : bundle.get("STATUS"), "STATUS");
        builder.add(bundle.get("TXNAMOUNT") == null ? "" : bundle.get("TXNAMOUNT"), "TXNAMOUNT");
        builder.add(bundle.get("TXNDATE") == null ? "" : bundle.get("TXNDATE"), "TXNDATE");
        builder.add(bundle.get("TXNID") == null ? "" : bundle.get("TXNID"), "TXNID");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getService()
                .subscriptionResponseFromPayTmSDK(commonParams.toMap())
                .enqueue(new SubscriptionResultResolver(activity, activity, commonParams.toString()));
    }

    // Sends the referral code together with the current category, bundle and currency. The result
    // handling lives in ApplyReferralCallback.
    public final void applyReferralCode(String referralCode, String activityType) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(referralCode, "ReferralCode");
        builder.add(catId, "categoryId");
        builder.add(bundleId, "bundleid");
        CommonParams commonParams = m0.m(builder, "currencyType", currencyType, builder);

        androidx.compose.ui.layout.x.g(commonParams)
                .applyReferral(commonParams.toMap())
                .enqueue(new ApplyReferralCallback(this, this, commonParams.toString(), referralCode, activityType));
    }

    public final void fetchSubscriptionDetails() {

        // A non-empty cachedHittingDate shows the locked dialog first. The subscription request
        // below is still sent either way.
        if (!TextUtils.isEmpty(cachedHittingDate)) {
            //Content is locked: show the locked dialog
            isLockedDialogShown = true;

            CreateGroupBinding groupBinding = CreateGroupBinding.inflateLocked(getLayoutInflater());

            // Later checks overwrite earlier ones. A value containing both "Test" and "Video"
            // becomes Video, and Feature or Messaging beats both.
            String type = "Document"; //Test, Docs, Videos, Feature
            if (cachedHittingDate.contains("Test")) type = "Test";
            if (cachedHittingDate.contains("Video")) type = "Video";
            if (cachedHittingDate.contains("Feature") || cachedHittingDate.contains("Messaging"))
                type = "Feature";

            String content = getString(R.string.locked) +" "+ type;
            groupBinding.cancelText.setText(content);

            // Fall back to the saved category name only when none was passed in; the request below
            // sends whatever this leaves.
            if (TextUtils.isEmpty(catName)) catName = prefs.getString("catName", catName);
            String msg = getString(R.string.this1)+" "+type+" "+getString(R.string.accessed);
            groupBinding.createText.setText(msg);

            errorDialog = new AlertDialog.Builder(this)
                    .setView((RelativeLayout) groupBinding.rootLayout)
                    .create();

            // Showing a dialog on a finishing or destroyed activity throws, so the dialog is only
            // shown while the activity is alive.
            if (!isFinishing() && !isDestroyed()) {
                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                InsetDrawable inset = new InsetDrawable(back, 5);
                errorDialog.getWindow().setBackgroundDrawable(inset);
                errorDialog.show();
            }

            // The listener is attached even when the dialog was not shown.
            View.OnClickListener listener = new DismissDialogClickListener2(this);
            groupBinding.nameInput.setOnClickListener(listener);
        } else if (paymentData == null) {
            //User is accessing Payment page for the first time
            binding.llProgress.setVisibility(View.VISIBLE);
            binding.tvProgressMessage.setText(CommonUtil.Companion.getNoInternetMessage(this));
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.startSpinning();
        }

        // The last bundle and category are saved before the request goes out, so they are stored
        // even if it fails.
        prefs.edit().putInt("subscription_last_bundleId", bundleId).apply();
        prefs.edit().putString("subscription_last_CatId", catId).apply();

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(catId, "catid");
        builder.add(catName, "catname");
        builder.add(courseId, "course");
        builder.add(bundleId, "bundleid");
        CommonParams commonParams = m0.m(builder, "url", paymentUrl, builder);

        RestClient.getService()
                .getSubscriptionDetails(commonParams.toMap())
                .enqueue(new SubscriptionDetailsCallback(this, this, commonParams.toString()));
    }

    public final void fetchTransactionDetails(String txnId, String amountText, boolean isSuccess) {

        // The loading dialog is skipped on a dying activity, but the inline progress views below
        // are still shown.
        if (!isFinishing() && !isDestroyed())  ProgressDialogHelper.showDefaultLoading(this);

        binding.llProgress.setVisibility(View.VISIBLE);
        binding.tvProgressMessage.setText(CommonUtil.Companion.getNoInternetMessage(this));
        binding.progressWheel.setVisibility(View.VISIBLE);
        binding.progressWheel.startSpinning();

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(txnId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        androidx.compose.ui.layout.x.g(commonParams)
                .getTransactionDetailsAfterPayment(commonParams.toMap())
                .enqueue(new SubscriptionTransactionResolver(this, this, commonParams.toString(), isSuccess, amountText));
    }

    public final void fetchUserInfo(boolean isSuccess, boolean data) {
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        androidx.compose.animation.a.f(userCacheManager, builder, "userid");
        CommonParams commonParams = m0.n(userCacheManager, builder, "token", builder);

        RestClient.getService()
                .getUserInfo(commonParams.toMap())
                .enqueue(new UserInfoResolver3(this, this, commonParams.toString(), isSuccess, data));
    }

    public final void fetchSubscriptionPlans() {
        // A null currency defaults to INR here. An empty one is passed on unchanged.
        if (currencyType == null) currencyType = "INR";

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(bundleId, "bundleId");
        builder.add(catId, "catId");
        // The plans are requested with an empty coupon code, so the listed prices carry no coupon.
        builder.add("", "couponCode");
        CommonParams params = m0.m(builder, "currencyType", currencyType, builder);
        params.toMap().toString();

        // The request runs on the IO scheduler and results arrive on the main thread, so
        // PlanSubscriber may touch views.
        RestClient
                .getRxService()
                .getViewMorePurchasePlans(params.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlanSubscriber(this));
    }

    public final void saveSubscriptionPageEvent(String actionText, String actionType) {
        String pattern = "MM/dd/yyyy hh:mm:ss a";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        // The page-open time comes from the static lastClickTime. When it has never been set, it
        // formats as the epoch start in the device time zone.
        Date date = new Date(lastClickTime);
        String pageOpenDateTime = simpleDateFormat.format(date);

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(actionText, "actionText");
        builder.add(actionType, "actionType");
        // The category is read from preferences with "0" as the default, not from the catId field.
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(pageOpenDateTime, "pageOpenDateTime");
        CommonParams params = new CommonParams(builder);

        RestClient.getService()
                .saveSubscriptionPageEvents(params.toMap())
                .enqueue(new SilentResponseResolver(this,"SaveSubscriptioPageEvent", params.toString()));
    }

    public final void reportPaymentProblem(String paymentReport, boolean isCallBack) {

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        // A problem report always sends the fixed step values 4 and 0; only the text varies.
        builder.add(4, "stepOneValue");
        builder.add(0, "stepTwoValue");
        CommonParams commonParams = m0.m(builder, "textData", paymentReport, builder);

        RestClient.getService()
                .submitProblemDuringPayment(commonParams.toMap())
                .enqueue(new SubscriptionRequestResolver(this, this, commonParams.toString(), isCallBack));
    }

    // Only finalAmount is sent as the amount. actualAmount and bundleEndDate are passed to the
    // transaction separately.
    public final void startPayment(int paymentMethod) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(finalAmount, "amount");
        CommonParams commonParams = new CommonParams(builder);

        payUtilUseCases.startTransaction(commonParams.toMap(), paymentMethod, purchasedType, actualAmount, 0.0, bundleEndDate, new PayUCallback() {
            @Override
            public final void onTransactionId(String transactionId) {
                SubscriptionPaymentActivity_Depricated activity = SubscriptionPaymentActivity_Depricated.this;
                activity.transactionId = transactionId;
                String paymentOption = CommonUtil.Companion.getPaymentOptionName(activity.paymentMethod);

                Bundle bundle = i0.h("paymentoption", paymentOption);
                activity.firebaseAnalytics.logEvent("sub_UpdateBackendWithTransaction", bundle);

                CommonParams.Builder builder = new CommonParams.Builder();
                androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey",
                        "YOUR_API_KEY");
                builder.add(activity.transactionId, "txnid");
                builder.add(activity.courseId, "CourseId");
                builder.add("", "contentType");
                builder.add("", "ContentId");
                builder.add(activity.catId, "CatId");
                builder.add(activity.catName, "CatName");
                builder.add(activity.purchasedType, "PurchasedType");
                builder.add(activity.referralCode, "ReferralCode");
                builder.add(paymentOption, "PaymentThrough");
                builder.add(activity.giftName, "GiftName");
                builder.add(activity.giftEmail, "GiftEmail");
                builder.add(activity.giftPhone, "GiftPhn");
                // The backend update sends empty content type and id. It also sends the gift
                // fields as they are, which may be null when nothing was gifted.
                CommonParams commonParams = androidx.compose.animation.f.i(activity.bundleId, builder, "bundleid", builder);

                activity.payUtilUseCases.updateBackend(commonParams.toMap());
            }
        });
    }
}
