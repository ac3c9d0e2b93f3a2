package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmerix.StyleResources;
import com.valmerix.callback.StringEventCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.databinding.UpgradePopupBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.FailureStatusReceiver;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// ================= PAYMENT / FLOW =================

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends HiltComponentActivity2 implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener, PaymentResultListener {

    public List<ViewMorePlansModel.PlanItem> plans;

    public final DecimalFormat df = new DecimalFormat("#.##");
    public static final int DEFAULT_MODE;

    public String bundleEndDate;
    public String courseId, catName, catId;
    public ArrayList<Course> courses;

    public double finalAmount = 0.0, savedAmount, actualAmount;

    public String transactionId;
    public String amountText = "";

    public boolean isNewLayout;
    public UserCacheManager userCacheManager;
    public DiscussTabViewModel discussTabViewModel;
    public com.facebook.appevents.l appEventsLogger;

    public int paymentMethod, purchasedType = -1, bundleId;

    public String referralCode, currencyType, currencySymbol;
    public boolean isCouponApplied2, isCouponApplied3, hasPlansLoaded, isAutoRenew, isIndianIp;

    public NestedScrollView scrollView;
    public Dialog progressDialog;
    public SharedPreferences prefs;
    public int selectedPlanIndex2 = -1;
    public String couponTitle;
    public boolean isLoading, isLoading2;
    public PayUtilUseCases payUtilUseCases;
    public SubscriptionPaymentData paymentData;
    public SubscriptionPaymentBinding binding;
    public boolean hasBundle;
    public String catwiseOffer, additionalDiscount;
    public String giftName, giftEmail, giftPhone;
    public final boolean isDebugMode;
    public final String[] cancelReasons = {"Thank you for letting us know, we will consider your request and get back to you.", "Prices might rise soon! Any idea by when will you buy?", "", "Please share your reason, and we'll try our best to provide a solution"};
    public boolean isAccessGranted, isExitPopupShown = false;

    // Checks for the PhonePe app first; when it is not installed, the flow falls back to the
    // generic gateway request with payment type 4 and never creates a PhonePe order.
    public final void launchPhonePe() {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            startPaymentRequest(4);
            return;
        }

        String string = "YOUR_API_KEY";

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add(string, "apiKey");
        builder.add(userCacheManager.getUserData().getPhoneNumber(), "phonenumber");
        // The amount is truncated to whole units by the int cast, so 499.99 is sent as 499.
        builder.add((int) finalAmount, "amount");
        CommonParams params = new CommonParams(builder);
        params.getParams().toString();
        payUtilUseCases.createPhonePeOrder(params.getParams(), new StringEventCallback() {
            @Override
            public final void onAccepted(String str) {
                // Keeps the returned id in transactionId so the later status lookup and cancel
                // notice refer to this same order.
                transactionId = str;

                String paymentType = CommonUtil.Companion.getPaymentThroughName(paymentMethod);
                CommonParams.Builder builder2 = new CommonParams.Builder();
                builder2.add(userCacheManager.getToken(), "token");
                builder2.add("YOUR_API_KEY", "apiKey");
                builder2.add(transactionId, "txnid");
                builder2.add(courseId, "CourseId");
                builder2.add("", "contentType");
                builder2.add("", "ContentId");
                builder2.add(catId, "CatId");
                builder2.add(catName, "CatName");
                builder2.add(purchasedType, "PurchasedType");
                builder2.add(referralCode, "ReferralCode");
                builder2.add(paymentType, "PaymentThrough");
                builder2.add(giftName, "GiftName");
                builder2.add(giftEmail, "GiftEmail");
                builder2.add(giftPhone, "GiftPhn");
                builder2.add(bundleId, "bundleid");
                CommonParams params = new CommonParams(builder2);
                payUtilUseCases.updatePhonePeTransaction(params.getParams());
            }

            @Override
            public final void onRejected(String str) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                intent.setPackage("com.phonepe.app");
                startActivityForResult(intent, 777);
            }
        });
    }

    // The showProgress string is sent to the server as "ispaymentdoneatapp". The observer receives
    // both it and the boolean, so the two can differ.
    public final void fetchTransactionDetails(String onSuccessOrderId, String planId, String showProgress, boolean isPaymentDoneAtApp) {
        isNewLayout = false;
        // Only the status panel is guarded against a finishing or destroyed activity. The header
        // text and loader below are still updated.
        if (!isFinishing() && !isDestroyed()) {
            binding.layoutPaymentStatus.setVisibility(View.VISIBLE);
        }
        TextView headerText = binding.tvPaymentStatus;
        headerText.setText(CommonUtil.Companion.getPaymentStatusMessage(this));
        binding.loaderPaymentStatus.setVisibility(View.VISIBLE);
        binding.loaderPaymentStatus.b();
        String string = "YOUR_API_KEY";
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add(string, "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add(showProgress, "ispaymentdoneatapp");
        CommonParams params = new CommonParams(builder);
        params.getParams().toString();
        // The request runs off the main thread and the result is handled on the main thread, where
        // the binding may be touched.
        RestClient.getPaymentApi().getTransactionDetailsAfterPayment(params.getParams()).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentStatusObserver2(this, onSuccessOrderId, planId, isPaymentDoneAtApp, showProgress));
    }

    // Uses the cache only when the stored category id and the stored bundle value both match and
    // the cache time has not passed. Every other case fetches the plans again.
    public final void loadCachedPlans() {
        int cachedHittingDate = prefs.getInt("subscription_cached_hitting_date", 0);
        isCacheExpired();

        if (catId.equalsIgnoreCase(prefs.getString("subscription_last_CatId", "")) && cachedHittingDate == prefs.getInt("subscription_last_bundleId", 0) && !isCacheExpired()) {
            String response = prefs.getString("subscription_cached_hitting_date", "");
            if (!TextUtils.isEmpty(response)) {
                prefs.getString("subscription_last_CatId", "");
                ViewMorePlansModel plansModel = new Gson().d(ViewMorePlansModel.class, response);
                plans = plansModel.getPlans();
                binding.loaderPlans.d();
                binding.loaderPlans.setVisibility(View.GONE);
                if (!hasPlansLoaded) {
                    // Inside this branch the flag is already false, so the assignment leaves it
                    // false. The call below then selects a plan with index -1.
                    hasPlansLoaded = false;
                    selectPlanAt(-1, false);
                }
            } else {
                fetchSubscriptionPlans();
            }
        } else {
            fetchSubscriptionPlans();
        }
    }

    // The request codes 1140 and -273 and the receiver classes must match the ones used when the
    // alarms were scheduled. PendingIntent matching ignores extras, so these bare intents still
    // cancel the scheduled alarms.
    public final void cancelScheduledNotifications() {
        // Clears the failed flag before the alarms are cancelled, so a receiver that fires late
        // sees false.
        prefs.edit().putBoolean("failed_status", false).apply();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1140, new Intent(this, MyNotificationPublisher.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, -273, new Intent(this, FailureStatusReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            alarmManager.cancel(pendingIntent2);
        }
    }

    public final void dismissProgressDialog() {
        // Skips the dismiss while the activity is finishing. The dialog may not be showing even
        // when this check passes.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    // An empty amountText or "0" falls back to the selected plan's price, which needs
    // selectedPlanIndex2 to point at a plan; the initial -1 would not. Unparseable text gives 0.
    public final String formatAmount() {
        double amt = 0;
        try {
            amt = (!TextUtils.isEmpty(amountText) && !amountText.equalsIgnoreCase("0")) ? Double.parseDouble(amountText) : plans.get(selectedPlanIndex2).getPrice().doubleValue();
        } catch (NumberFormatException ignored) {}
        // "#.##" keeps at most two decimals and drops trailing zeros: 499.0 becomes "499", 499.5
        // becomes "499.5", and 12.3456 becomes "12.35". The result is written back into
        // amountText.
        amountText = df.format(amt);
        return amountText;
    }

    // Titles that mention a month or a year fall back to the category name. Otherwise every "For"
    // is removed, wherever it occurs, and the surrounding spaces stay.
    public final String getPlanTitle() {
        String title = plans.get(selectedPlanIndex2).getTitle();
        if (title.contains("Yearly") || title.contains("Monthly") || title.contains("Year") || title.contains("Month")) {
            return catName;
        }
        return title.replace("For", "");
    }

    // Adds plAmount, amountText and the plan's additional amount, then truncates. For example,
    // 100.0 + "49.5" + "10" = 159.5, which returns 159. Non-numeric text throws
    // NumberFormatException.
    public final int calculateTotalAmount(Double plAmount) {
        double amount = 0.0;
        if (!TextUtils.isEmpty(amountText)) {
            amount = Double.valueOf(amountText);
        }
        if (!TextUtils.isEmpty(plans.get(selectedPlanIndex2).getAdditionalAmount())) {
            amount += Double.valueOf(plans.get(selectedPlanIndex2).getAdditionalAmount());
        }
        return (int) (plAmount + amount);
    }

    // Returns true ("expired") when the stored time is missing, cannot be parsed, or is at or
    // before now. Only a stored time in the future counts as fresh.
    public final boolean isCacheExpired() {
        long l = System.currentTimeMillis();

        String response = prefs.getString("subscription_cached_hitting_date", "");
        if (!TextUtils.isEmpty(response)) {
            try {
                // The stored string must use this exact pattern with US month and AM/PM text, for
                // example "03/14/2024 09:05 PM". Any other shape is treated as expired.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
                Date cachedDate = sdf.parse(response);
                Objects.toString(cachedDate);
                cachedDate.getTime();
                if (cachedDate.getTime() <= l) {
                    cachedDate.toString();
                    return true;
                }
                return false;
            } catch (ParseException e) {
                e.getMessage();
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    public final void showGiftSuccessSheet(TransactionDetails data, String planName) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2);
        UpgradePopupBinding binding2 = UpgradePopupBinding.inflate(getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView((ConstraintLayout) binding2.rootLayout);
        new BottomSheetBehavior<>();
        MaterialTextView txtReceivedPackage = binding2.tvReceivedPackage;
        // A null or empty plan name switches to the shorter "gifted" message without the bold HTML
        // name.
        if (planName != null && !planName.isEmpty()) {
            // The %s slots are filled with the plan name and then the gift recipient's name. The
            // text is read as HTML, so the quotes wrap the bold plan name.
            String gifted = getString(R.string.gift_success) + "<b>\u201c%s\u201d</b> to %s!";
            String htmlFormattedText = String.format(gifted, planName, data.getGiftName());
            txtReceivedPackage.setText(CommonUtil.Companion.fromHtml(htmlFormattedText));
        } else {
            txtReceivedPackage.setText(String.format(getString(R.string.gifted) + " %s!", data.getGiftName()));
        }
        String txtShareText = data.getShareText();
        binding2.tvShareText.setText(txtShareText);
        binding2.tvPlanDetails.setText(data.getPlanDetails());
        binding2.tvDescription.setText(data.getDescription());
        TextView shareSteps = binding2.tvShareSteps;
        shareSteps.setText(getString(R.string.share_steps) + " " + data.getGiftName());
        switch (purchasedType) {
            case 3:
                if (planName != null) {
                    planName.isEmpty();
                }
                break;
            case 1:
                if (planName != null) {
                    planName.isEmpty();
                }
                break;
            case 2:
                if (planName != null) {
                    planName.isEmpty();
                }
                break;
        }
        SpannableString spannable = new SpannableString("Package details:");
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This plain text is what the share action sends. The asterisks mark bold in chat apps,
        // and a null planName would appear as "null".
        String shareText = "Hey " + data.getGiftName() + "\n\n" + "Here\u2019s a gift for you to prepare for your exam." + "\n\n" + "*Package details:*" + "\n" + "Plan name: " + planName + "\n\n" + "Click on the link to activate the plan: " + data.getGiftLink() + "\n\n" + "Happy learning with StudyNest";
        String once1 = getString(R.string.tell1) + " " + "%s" + " " + getString(R.string.received);
        String otc = String.format(once1, data.getGiftName());
        binding2.tvTellFriend.setText(otc);

        String once2 = getString(R.string.once2) + " " + "%s" + " " + getString(R.string.activated);
        String biLed = String.format(once2, data.getGiftName());
        MaterialTextView clickOn = binding2.tvClickOn;
        clickOn.setText(biLed);
        // LinkMovementMethod makes links in the text clickable. The transparent highlight hides
        // the tap colour.
        clickOn.setMovementMethod(LinkMovementMethod.getInstance());
        clickOn.setHighlightColor(Color.TRANSPARENT);
        shareSteps.setOnClickListener(new com.valmerix.Course.ActionClickListener3(4, this, shareText));
        binding2.ivClose.setOnClickListener(new com.valmerix.Course.DialogDismissClickListener(dialog, 1));
        Window window = dialog.getWindow();
        if (window != null) {
            androidx.compose.material3.d.i(0, window);
        }
        dialog.show();
    }

    // The result of the options screen returns with request code 101. The reminder alarm below is
    // set whether or not that screen completes a purchase.
    public final void openPaymentOptions(String giftName, String giftEmail, String giftPhone) {
        Intent intent = new Intent(this, PaymentOptionActivity.class);

        intent.putExtra("catId", catId);
        intent.putExtra("catName", catName);
        intent.putExtra("courseId", courseId);
        intent.putExtra("savedAmount", savedAmount);
        intent.putExtra("plan_name", binding.tvPlanName.getText().toString());
        intent.putExtra("purchaseType", purchasedType);
        intent.putExtra("inviteCode", referralCode);
        intent.putExtra("finalAmount", finalAmount);
        intent.putExtra("actualAmount", actualAmount);

        intent.putExtra("razorPayKey", paymentData != null ? paymentData.getRazorPayKey() : null);
        intent.putExtra("GiftEmail", giftEmail);
        intent.putExtra("GiftName", giftName);
        intent.putExtra("GiftPhn", giftPhone);
        intent.putExtra("currencyType", currencyType);
        intent.putExtra("currencySymbol", currencySymbol);
        intent.putExtra("bundleId", bundleId);
        intent.putExtra("bundleTitle", binding.tvBundleTitle.getText().toString());
        intent.putExtra("bundleImage", paymentData != null ? paymentData.getBundleImage() : "");
        intent.putExtra("defaultPaymentGateway", paymentData != null ? paymentData.getDefaultPaymentGateway() : null);
        // A visible additional-discount row on purchase type 1 sends an empty discount. In all
        // other cases the stored value is passed on.
        if ((binding.layoutAdditionalDiscount.getVisibility() != View.GONE) && (purchasedType == 1)) {
            intent.putExtra("additionalDiscount", "");
        } else {
            intent.putExtra("additionalDiscount", additionalDiscount);
        }
        intent.putExtra("isIndianIP", isIndianIp);
        intent.putExtra("subscriptionValidDate", bundleEndDate);
        intent.putExtra("isRazorPaySupport", isCouponApplied2);
        intent.putExtra("isPaypalSupport", isAutoRenew);
        startActivityForResult(intent, 101);

        try {
            Calendar calendar = Calendar.getInstance();
            // The reminder fires 15 minutes from now (1000 * 60 * 15 = 900000 ms), and RTC_WAKEUP
            // wakes the device for it.
            calendar.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 15);

            Intent intent1 = new Intent(this, SubscriptionPaymentActivity_Depricated.class);
            Intent serviceIntent = new Intent(this, MyNotificationPublisher.class);
            serviceIntent.putExtra("catId", catId);
            serviceIntent.putExtra("catName", catName);
            serviceIntent.putExtra("intent", intent1);
            serviceIntent.putExtra("title", "Smarter Learning = Smarter You \ud83d\ude0e");
            serviceIntent.putExtra("text", "Don't let the offer go. Tap to complete your purchase now.");
            serviceIntent.putExtra("icon", R.drawable.notification_large_new);
            // The notification id 1140 matches the request code, so cancelScheduledNotifications
            // can find and cancel this alarm.
            serviceIntent.putExtra("offlineNotificationTypeID", "3168");
            serviceIntent.putExtra("offlineNotificationName", "OLN_Smarter_Learning_Smarter_You");
            serviceIntent.putExtra("notification_id", 1140);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1140, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // Cancelling first, together with FLAG_UPDATE_CURRENT, means repeat visits keep a
                // single pending reminder carrying the latest extras.
                alarmManager.cancel(pendingIntent);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
        }
    }

    // ================= PAYMENT PROCESS =================

    @Override
    public final AssetManager getAssets() {
        // Assets are read through the current Resources object, so the AssetManager always matches
        // the resources this activity is using.
        return this.getResources().getAssets();
    }

    public final void startPaymentRequest(int paymentType) {

        // The loading indicator is shown before the request is built. Hiding it is left to the
        // gateway callback.
        ProgressDialogHelper.showDefaultLoading(this);

        String resolvedPaymentType = CommonUtil.Companion.getPaymentThroughName(paymentType);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(catId, "CatId");
        builder.add(catName, "CatName");
        builder.add(purchasedType, "PurchasedType");
        builder.add(referralCode, "ReferralCode");
        builder.add(currencyType, "currencyType");
        // The country code depends only on isDebugMode, not on isIndianIp: "US" in debug mode and
        // "IN" otherwise.
        builder.add(isDebugMode ? "US" : "IN", "counteryCode");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhone, "GiftPhn");
        builder.add(bundleId, "bundleid");
        builder.add(resolvedPaymentType, "PaymentThrough");
        CommonParams params = new CommonParams(builder);
        // The gateway draws into paymentContainer. Its outcome arrives through
        // PaymentGatewayCallback, which holds this activity.
        payUtilUseCases.initiatePayment(params.getParams(), paymentType, binding.paymentContainer, currencyType,
                new PaymentGatewayCallback(this));
    }

    // transactionId is sent as the OrderId, so this is meaningful only after an order id has been
    // stored. Before that the value may be null.
    public final void notifyPaymentCancelled(String message) {
        String string = userCacheManager.getToken();
        String string2 = "YOUR_API_KEY";
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(string, "token");
        builder.add(string2, "apiKey");
        builder.add(transactionId, "OrderId");
        builder.add(message, "Message");
        CommonParams params = new CommonParams(builder);
        // The cancel notice is sent off the main thread, and the observer result is not used for
        // any further flow here.
        RestClient.getApi().paymentCancelledByUser(params.getParams()).subscribeOn(io.reactivex.rxjava3.schedulers.a.e).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentCancelObserver());
    }

}
