package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.valmerix.StyleResources;
import com.valmerix.adapter.CourseListAdapter4;
import com.valmerix.databinding.AlertDialogBinding;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends AttemptCallback implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener, PaymentResultListener {

    public static long lastClickTime;
    public String timerText = "0 sec", paymentUrl, linkType, giftCode, referralCode, couponCode, planDuration, bundleName, offerText, bundleEndDate, amountText = "", invoiceNumber = "", catName, catId, couponCodeInput, contactUs, courseId, cachedHittingDate, planLabel;
    public boolean scrollTo, applyEmoney, fromBanner, expandPlans, isExitDialogShown, autoApplyPlan, hasSubscription, isCancelled = false;
    public int selectedPosition, initialPlanIndex, bundleId;
    public List<ViewMorePlansModel.PlanItem> plans;
    public NestedScrollView scrollView;
    public MainRepository repository;
    public SubscriptionViewModel viewModel;
    public UserCacheManager userCacheManager;
    public com.facebook.appevents.l appEventsLogger, appEventsLogger2;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SubscriptionPaymentData paymentData;
    public DiscussTabViewModel discussTabViewModel;
    public PayUtilUseCases payUtilUseCases;
    public final String[] cancelReasons2 = new String[]{
        "Thank you for letting us know, we will consider your request and get back to you.",
        "Prices might rise soon! Any idea by when will you buy?",
        "",
        "Please share your reason, and we'll try our best to provide a solution"};
    public CourseListAdapter4 adapter;
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public double finalAmount = 0.0;
    public SubscriptionPaymentBinding binding;
    public ArrayList<Course> courses;
    public ArrayList cachedPlanList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionPaymentBinding.inflate(getLayoutInflater());

        referralCode = "";
        viewModel = new SubscriptionViewModel(repository);
        payUtilUseCases = new PayUtilUseCases(this, viewModel, this);
        // Recorded at creation so click debouncing measures from when the screen opened.
        lastClickTime = System.currentTimeMillis();

        if(getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
            // Notification clicks are tracked before the extras null-check below, so they are
            // recorded even if the activity then exits.
            if (bundle.get("source")!=null && bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")){
                String title = bundle.getString("notiTitle");
                String des = bundle.getString("notiDes");
                String notificationType = bundle.getString("notificationType");
                String notificationTypeName = bundle.getString("notificationTypeName");
                CommonUtil.Companion.trackNotificationClick( this, title, des, notificationType, notificationTypeName);
            }
        }

        // The activity-result launcher is registered during onCreate, as the Activity Result API
        // requires registration before the activity starts.
        registerForActivityResult(new androidx.activity.result.contract.d(0), new ActivityResultHandler());
        appEventsLogger = new com.facebook.appevents.l(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        appEventsLogger2 = new com.facebook.appevents.l(this);

        couponCode = prefs.getString("valid_coupon_code", "");

        courses = new ArrayList<>();
        cachedPlanList = new ArrayList<>();
        userCacheManager = new UserCacheManager(SubscriptionPaymentActivity_Depricated.this);
        // Any temporary currency from an earlier session is cleared before prices load.
        prefs.edit().putString("temporaryCurrency", "").apply();
        prefs.edit().putString("temporaryCurrencySymbol", "").apply();

        UserProfile profile = userCacheManager.getUser();
        // A null cached profile is treated as not subscribed.
        hasSubscription = profile!=null && profile.isSubscribed();

        // Every later extras lookup assumes the extras are non-null, so the activity exits here
        // when they are missing.
        if (getIntent().getExtras() == null) {
            Toast.makeText(SubscriptionPaymentActivity_Depricated.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        catId = getIntent().getExtras().getString("catId", "0");
        catName = getIntent().getExtras().getString("catName", "0");

        if (getIntent().getExtras() != null) {
            linkType = getIntent().getExtras().getString("TYPE_LINK", "");
            giftCode = getIntent().getExtras().getString("REF_CODE", "");
        }
        if (!TextUtils.isEmpty(linkType)) {
            Log.d("HOMEACT", "onCreate: ---linkType---" + linkType + "-giftCode-" + giftCode);
            // The gift dialog appears only for a non-empty referral code other than the literal
            // "gift". That code is pre-filled and applied through
            // SubscriptionPaymentClickListener.
            if (!giftCode.equals("gift") && !giftCode.equals("")) {
                String couponCode1 = giftCode;
                AlertDialogBinding giftActivationBinding = AlertDialogBinding.inflateGiftActivation(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2);
                dialog.setContentView(giftActivationBinding.getRoot());
                // The sheet cannot be dismissed by tapping outside it. Only Cancel or Apply closes
                // it.
                dialog.setCancelable(false);
                ((EditText) giftActivationBinding.etGiftCode).setText(couponCode1);
                ((TextView) giftActivationBinding.tvCancel).setOnClickListener(new BottomSheetDismissListener3(dialog));
                ((TextView) giftActivationBinding.tvApply).setOnClickListener(new SubscriptionPaymentClickListener(SubscriptionPaymentActivity_Depricated.this, couponCode1, dialog));

                dialog.show();
            }

        }


        // With no category in the extras and none saved in preferences ("0" is the missing marker
        // in both), the user is sent to pick a course and this activity finishes. Execution still
        // continues through the rest of onCreate after finish(), so later steps run against the
        // "0" values.
        if (catId.equalsIgnoreCase("0") && prefs.getString("catId", "0").equalsIgnoreCase("0") && catName.equalsIgnoreCase("0") && prefs.getString("catName", "0").equalsIgnoreCase("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("default_selection", "show_all_courses");
            bundle.putBoolean("isFromHome", false);
            bundle.putBoolean("isFromLeaveActivity", true);
            Intent examPage = new Intent(SubscriptionPaymentActivity_Depricated.this, JoinNewCourseActivity.class);
            examPage.putExtras(bundle);
            startActivity(examPage);
            finish();
        }

        prefs.getString("catId", "0");

        courseId = getIntent().getExtras().getString("courseId", "0");
        initialPlanIndex = getIntent().getExtras().getInt("selectedPlan", -1);
        fromBanner = getIntent().getExtras().getBoolean("banner", false);
        scrollTo = getIntent().getExtras().getBoolean("scrollTo", false);
        referralCode = getIntent().getExtras().getString("inviteCode", "");
        bundleId = getIntent().getExtras().getInt("bundleId", 0);
        getIntent().getExtras().getBoolean("isInfinity", false);
        String url = getIntent().getExtras().getString("url", "");
        // offerText holds the "source" extra, which also feeds the tracking string below.
        this.offerText = getIntent().getExtras().getString("source", "");
        String medium = getIntent().getExtras().getString("medium", "");
        String campaign = getIntent().getExtras().getString("campaign", "");
        String referrer = getIntent().getExtras().getString("referrer", "");
        String adText = getIntent().getExtras().getString("ad_text", "");
        String id = getIntent().getExtras().getString("id", "");
        this.cachedHittingDate = getIntent().getExtras().getString("loader", "");
        applyEmoney = getIntent().getExtras().getBoolean("apply_emoney");
        contactUs = getIntent().getExtras().getString("contactUs", "0");
        getIntent().getExtras().getBoolean("loader_icon_Invisible");
        this.isExitDialogShown = getIntent().getExtras().getBoolean("shouldOpenAskPaymentDialog");
        autoApplyPlan = getIntent().getExtras().getBoolean("shouldOpenGiftDialog");
        // Tracking parameters joined with ';'
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(url)) {
            stringBuilder.append(url);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(offerText)) {
            stringBuilder.append(offerText);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(medium)) {
            stringBuilder.append(medium);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(campaign)) {
            stringBuilder.append(campaign);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(referrer)) {
            stringBuilder.append(referrer);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(adText)) {
            stringBuilder.append(adText);
            stringBuilder.append(";");
        }

        if (!TextUtils.isEmpty(id)) {
            stringBuilder.append(id);
            stringBuilder.append(";");
        }

        paymentUrl = stringBuilder.toString();
        // The fullscreen flag is added before setContentView so the first layout pass already uses
        // the full window.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        (scrollView = (NestedScrollView) findViewById(R.id.mScroll)).setOnScrollChangeListener(new ScrollClickListener(this, 1));

        binding.coursePage.rvCategoryCourses.setNestedScrollingEnabled(false);
        binding.courseHome.categoryCoursesList.setNestedScrollingEnabled(false);

        findViewById(R.id.tvCall2);
        findViewById(R.id.tvWhatsApp2);

        plans = new ArrayList<>();
        planDuration = CommonUtil.Companion.getDarkModePreference(this);
        // Only the night-mode bits of uiMode are kept for the comparisons below.
        selectedPosition = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (selectedPosition) {
            case Configuration.UI_MODE_NIGHT_NO:
                firebaseAnalytics.logEvent("Day_mode_subscription_view", null);
                break;
        }
        // Light layout applies only when the user has not forced dark mode and the system is not
        // in night mode. The dark variant pulls the card up with a -10 top margin.
        if (!planDuration.equalsIgnoreCase("dark_mode_yes") && selectedPosition != Configuration.UI_MODE_NIGHT_YES) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 10);
            binding.coursePage.cvViewMore.setLayoutParams(layoutParams);

        } else {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, -10, 20, 10);
            binding.coursePage.cvViewMore.setLayoutParams(layoutParams);
        }
        binding.coursePage.tvViewAllSubShortcuts.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (binding.coursePage.viewMoreLayout.getVisibility() == View.VISIBLE) {
                    binding.coursePage.viewMoreLayout.setVisibility(View.GONE);
                    binding.coursePage.tvViewAllSubShortcuts.setText(R.string.view_more);
                    binding.coursePage.tvViewAllSubShortcuts.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0);
                } else {
                    binding.coursePage.viewMoreLayout.setVisibility(View.VISIBLE);
                    binding.coursePage.tvViewAllSubShortcuts.setText(R.string.view_less);
                    binding.coursePage.tvViewAllSubShortcuts.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_gray, 0);
                }
            }
        });

        binding.couponPartner.title2.setText(CommonUtil.Companion.fromHtml(getString(R.string.remove)));

        binding.loadingShimmer.c();
        binding.loadingShimmer.setVisibility(View.VISIBLE);
        // Category names containing "class" or "Class" get the "ask parents" label. All others,
        // including an empty name, get "ask someone".
        if (!TextUtils.isEmpty(catName) &&
                (catName.contains("class") || catName.contains("Class"))) {
            binding.coursePage.tvAskToPay.setText(R.string.ask_parents);
        } else {
            binding.coursePage.tvAskToPay.setText(R.string.ask_someone);
        }
        // Cached plans are skipped entirely when an invite code came in, so referral pricing is
        // always fetched fresh.
        if (TextUtils.isEmpty(referralCode)) {
            if (bundleId == 0) {
                // Falls back to the primary category's bundle id stored as a string. A non-numeric
                // stored value throws NumberFormatException here, outside the try block below.
                bundleId = Integer.parseInt(prefs.getString("bundleId_primary_cat", "0"));
            }
            try {
                // The cache is reused only for the same category and while isCacheExpired()
                // reports it fresh. Otherwise the shimmer stays visible until fetched data
                // arrives.
                if(catId.equalsIgnoreCase(prefs.getString("subscription_last_CatId", ""))
                        && !isCacheExpired()){
                    // The cached plan JSON is used only when the stored bundle id matches the
                    // current one and is non-zero. A zero bundle id always falls through to a
                    // network fetch.
                    if (bundleId != 0 && bundleId == prefs.getInt("subscription_cached_data", 0)) {
                        String json = prefs.getString("subscription_cached_data", "__");
                        if (!TextUtils.isEmpty(json)) {
                            ViewMorePlansModel viewMorePlansModel = (ViewMorePlansModel) new Gson().d(ViewMorePlansModel.class, json);
                            plans = viewMorePlansModel.getPlans();
                            binding.loadingShimmer.d();
                            binding.loadingShimmer.setVisibility(View.GONE);
                            // -1 asks selectPlanAt to choose its own default, since no plan index
                            // is known from the cache path.
                            selectPlanAt(-1, false);
                        }
                    } else {
                        prefs.getInt("subscription_last_bundleId", 0);
                    }
                }

            } catch (IllegalStateException e) {
                Log.e("SubscriptionPaymentActivity_Depricated", "onCreate: IllegalStateException" + e.getLocalizedMessage());
            } catch (Exception e) {
                Log.e("SubscriptionPaymentActivity_Depricated", "onCreate:-Exception " + e.getLocalizedMessage());
            }
        }

        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            List<String> params = data.getPathSegments();
            data.toString();
            String linkStatus = params.isEmpty() ? "" : params.get(0);

            // A success deep link must carry at least six path segments. Segment 3 is the
            // transaction id and segment 5 the order id, e.g. /success/a/b/TXN/c/ORD gives TXN and
            // ORD.
            if (linkStatus.equalsIgnoreCase("success") && params.size() > 5) {
                String transactionId = params.get(3);
                String orderId = params.get(5);
                // On Android 11 (R) and above the transaction is verified at once. Older versions
                // show a processing spinner and verify after a 5000 ms delay via
                // DelayedFetchRunnable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fetchTransactionDetails(transactionId, orderId, true);
                } else {
                    binding.successProgress.setVisibility(View.VISIBLE);
                    binding.infoText.setText(CommonUtil.Companion.getPaymentProcessingText(this));
                    binding.processingView.setVisibility(View.VISIBLE);
                    binding.processingView.startSpinning();

                    // Create a Handler instance
                    Handler handler = new Handler();

                    // Create a Runnable to be executed after the delay
                    Runnable runnable = new DelayedFetchRunnable(SubscriptionPaymentActivity_Depricated.this, transactionId, orderId);
                    handler.postDelayed(runnable, 5000); // Delay of 5 seconds
                }
                // A completed payment cancels any pending reminder notifications scheduled for
                // this purchase flow.
                cancelScheduledNotifications();
            } else if (linkStatus.equalsIgnoreCase("failure")) {
                if (params.size() > 3) {
                    params.get(1);
                    params.get(3);
                }
                // The failure flag is persisted before onPaymentFailed runs, so it survives if the
                // activity is recreated.
                prefs.edit().putBoolean("failed_status", true).apply();
                onPaymentFailed(true);
            }

            // The ask-to-pay dialog is opened only on the deep-link path, by simulating a click on
            // its row.
            if (isExitDialogShown) {
                binding.coursePage.llAskToPay.performClick();
            }
        } else {
            // Without a deep link, subscription data comes from the view model observer. Both bind
            // and apply run on every non-null emission, so repeated emissions rebind the screen.
            discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
            discussTabViewModel.loadData("infinity_data");
            discussTabViewModel.subscriptionData.observe(this, new Observer() {
                @Override
                public final void onChanged(Object o) {
                    SubscriptionPaymentData subscriptionPaymentData = (SubscriptionPaymentData) o;
                    if (subscriptionPaymentData != null) {
                        SubscriptionPaymentActivity_Depricated activity = SubscriptionPaymentActivity_Depricated.this;
                        activity.paymentData = subscriptionPaymentData;
                        bindSubscriptionData(activity, subscriptionPaymentData);
                        applySubscriptionData(activity, activity.paymentData);
                    }
                }
            });

            fetchSubscriptionDetails();
        }

        // All five PendingIntents wrap the same Intent and differ only in request code (373 to
        // 377). The request code alone identifies each alarm, so these codes must match the ones
        // used when the alarms were scheduled or cancel() will not find them.
        Intent intent = new Intent(this, MyNotificationPublisher.class);

        PendingIntent pendingIntent3Day = PendingIntent.getBroadcast(
                this,
                373,
                intent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pendingIntent7Day = PendingIntent.getBroadcast(
                this,
                374,
                intent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pendingIntent10Day = PendingIntent.getBroadcast(
                this,
                375,
                intent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pendingIntent15Day = PendingIntent.getBroadcast(
                this,
                376,
                intent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pendingIntent120Day = PendingIntent.getBroadcast(
                this,
                377,
                intent,
                PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT);


        // Every reminder alarm is cancelled each time this screen opens, whatever route led here.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // getSystemService can return null, in which case no alarms are cancelled.
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent3Day);

            alarmManager.cancel(pendingIntent7Day);

            alarmManager.cancel(pendingIntent10Day);

            alarmManager.cancel(pendingIntent15Day);

            alarmManager.cancel(pendingIntent120Day);
        }


        setupCachedCoupon();
        Log.d("SubscriptionPaymentActivity_Depricated", "success: ---" + bundleName + finalAmount);
    }

}
