package com.valmerix.activity;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.CourseAdapter3;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.adapter.CourseListAdapter4;
import com.valmerix.adapter.GiftCourseListAdapter;
import com.valmerix.adapter.PlansAdapter;
import com.valmerix.adapter.SubscriptionFaqAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.SubscriptionPaymentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.PackageDetails;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.oAuth.TcSdk;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends HiltComponentActivity2 implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener,
        PaymentResultListener {
    public static long lastClickTime;
    public static final int DEFAULT_SELECTION = 0;
    public String catId;
    public String catName;
    public String courseId;
    public PayuResponse payuResponse;
    public String bundleName;
    public String paymentType;
    public String bundleEndDate;
    public String paymentUrl;
    public String priceText;
    public String referralCode;
    public com.google.android.material.bottomsheet.h bottomSheetDialog;
    public Handler handler;
    public String contactUs;
    public TimerRunnable timerRunnable;
    public String bundleSubtitle;
    public AlertDialog errorDialog;
    public int selectedPosition;
    public int bundleId;
    public InfinityTimer infinityTimer;
    public CountDownTimer countDownTimer;
    public boolean isPriceSet;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public TcSdk truecallerSdk;
    public boolean scrollTo;
    public boolean isNewUser;
    public BuyTogetherAdapter planAdapter;
    public boolean isExistingSubscriber;
    public boolean isCancelled;
    public boolean hasAccessToContent;
    public ArrayList cachedPlanList;
    public boolean isIndianIp;
    public boolean isLockedDialogShown;
    public boolean isListLoading;
    public boolean isPriceSynced;
    public boolean isAutoRenew;
    public boolean expandPlans;
    public NestedScrollView scrollView;
    public boolean isCouponApplied;
    public ArrayList<Course> courses;
    public boolean isCourseOffer;
    public boolean isCouponApplied3;
    public Razorpay razorpay;
    public com.facebook.appevents.l appEventsLogger;
    public boolean isAccessGranted;
    public String cachedHittingDate;
    public String giftEmail;
    public boolean isPaymentInProgress;
    public String giftPhone;
    public SharedPreferences prefs;
    public CourseAdapter courseAdapter;
    public SubscriptionFaqAdapter coursesAdapter;
    public SubscriptionPaymentBinding binding;
    public boolean isReady;
    public SubscriptionViewModel viewModel;
    public ArrayList<PackageDetails.BundleCourse> giftItems;
    public CourseListAdapter4 adapter;
    public com.google.android.youtube.player.c youTubePlayer;
    public String priceInText;
    public MainRepository mainRepository;
    public boolean isFirstLoad;
    public UserCacheManager userCacheManager;
    public com.facebook.appevents.l appEventsLogger2;
    public SubscriptionPaymentData paymentData;
    public DiscussTabViewModel discussTabViewModel;
    public CourseAdapter3 offersAdapter;
    public double actualAmount;
    public List<ViewMorePlansModel.PlanItem> plans;
    public PlansAdapter plansAdapter;
    public androidx.appcompat.app.g dialog;
    public androidx.appcompat.app.g activeDialog;
    public PayUtilUseCases payUtilUseCases;
    public String bundleDescription;
    public boolean isExitDialogShown;
    public String bundleDescription2;
    public String timerText = "0 sec";
    public final String[] cancelReasons = {"I am not able to afford this", "I will buy later", "Show me the payment options", "I have a question"};
    public final String[] cancelReasons2 = {"Thank you for letting us know, we will consider your request and get back to you.", "Prices might rise soon! Any idea by when will you buy?", "", "Please share your reason, and we'll try our best to provide a solution"};
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public double finalAmount = 0.0;
    public boolean isCouponApplied2 = false;
    public String couponCodeInput = "";
    public String amountText = "";
    public int paymentMethod = -1;
    public boolean isExitPopupShown = false;
    public boolean isExitPopupShown2 = false;
    public int selectedPlanIndex2 = -1;
    public int lastIndex = -1;
    public String priceInTextGen = "";
    public final boolean autoApplyPlan;
    public boolean isCouponApplied4;
    public final boolean hasBundle;
    public int purchasedType;
    public String bankPosition;
    public final Bundle analyticsBundle;
    public final Bundle analyticsBundle2;
    public String giftName;
    public String paymentOptionName;
    public String transactionId;
    public int count;
    public final ArrayList planList;
    public String couponCodeInput2;
    public String appliedCouponCode;
    public String cashbackText;
    public int selectedPlanId;
    public String planDuration;
    public double couponAmount;
    public boolean isNewUser2;
    public boolean isExistingSubscriber2;
    public double cAmount;
    public double cPercent;
    public int currentStep;
    public boolean isLoading;
    public int initialPlanIndex;
    public boolean isLoading2;

    public SubscriptionPaymentActivity_Depricated() {
        autoApplyPlan = true;
        isCouponApplied4 = false;
        hasBundle = false;
        purchasedType = -1;
        bankPosition = "";
        analyticsBundle = new Bundle();
        analyticsBundle2 = new Bundle();
        giftName = "";
        paymentOptionName = "";
        transactionId = "";
        count = -1;
        planList = new ArrayList<>();
        couponCodeInput2 = "";
        appliedCouponCode = "";
        cashbackText = "";
        selectedPlanId = -1;
        planDuration = "";
        couponAmount = 0.0;
        isNewUser2 = false;
        isExistingSubscriber2 = false;
        cAmount = 0.0;
        cPercent = 0.0;
        // Closes this screen once the launched activity returns
        registerForActivityResult(new androidx.activity.result.contract.d(0), new androidx.activity.result.a() {
            @Override
            public final void c(Object result) {
                SubscriptionPaymentActivity_Depricated.this.finish();
            }
        });
        currentStep = 1;
        isLoading = false;
        initialPlanIndex = 0;
        isLoading2 = false;
    }

    public static SubscriptionPaymentBinding getBinding(SubscriptionPaymentActivity_Depricated activity) {
        return activity.binding;
    }

    public static void setCourseId(SubscriptionPaymentActivity_Depricated activity, String courseId) {
        activity.courseId = courseId;
    }

    // Lays out the whole screen from one payment response. Branches run in a fixed order: access
    // state first, then course or bundle versus Infinity content, then the Infinity flag is
    // persisted. A later branch can hide views an earlier one showed, for example llActivation and
    // the invite layout.
    public static void bindSubscriptionData(SubscriptionPaymentActivity_Depricated activity, SubscriptionPaymentData data) {
        activity.hasAccessToContent = data.hasAccess();
        // With access, the buy-together section is shown and its content is requested for the
        // category kept in preferences, falling back to "0" when none is stored.
        if (activity.hasAccessToContent) {
            activity.binding.llBuyTogether.setVisibility(View.VISIBLE);
            activity.catId = activity.prefs.getString("catId", "0");
            CommonParams.Builder builder2 = new CommonParams.Builder();
            builder2.add("YOUR_API_KEY", "apiKey");
            builder2.add(activity.userCacheManager.getToken(), "token");
            builder2.add(activity.catId, "catId");
            CommonParams commonParams2 = new CommonParams(builder2);
            commonParams2.toString();

            // The request runs on an Rx scheduler and its result is observed on the Android main
            // thread, so the observer can touch views directly.
            RestClient.getRxApiService().getBuyTogethrContent(commonParams2.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.b.a()).subscribe(new BuyTogetherContentObserver(activity));
        } else
            activity.binding.cvBuyTogether.setVisibility(View.GONE);
        // The course list is cleared before the Infinity branch refills it, so binding twice does
        // not duplicate courses; for course and bundle screens it stays empty.
        activity.courses.clear();

        // The invite amount is stored on every bind, whatever the access state, so later reads see
        // the value from the latest response.
        activity.prefs.edit().putString("invite_amount", data.getInviteAmount()).apply();

        if (!TextUtils.isEmpty(data.getCouponLastDate())) {
            activity.binding.llCouponLastDate.setVisibility(View.VISIBLE);
        } else activity.binding.llCouponLastDate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getLastDate())) {
            activity.binding.llLastDate.setVisibility(View.VISIBLE);
        } else activity.binding.llLastDate.setVisibility(View.GONE);

        if (data.isNewLayout()) {
            ((ConstraintLayout) activity.binding.layoutHeader.clHeader).setVisibility(View.GONE);
            activity.binding.layoutNewHeader.rootLayout.setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout) activity.binding.layoutHeader.clHeader).setVisibility(View.VISIBLE);
            activity.binding.layoutNewHeader.rootLayout.setVisibility(View.GONE);
        }

        activity.binding.tvTitle.setText(data.getTitle());
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            TextUtils.isEmpty(data.getImageUrl());
        }
        activity.binding.layoutInfinity.elvFaq.setOnGroupClickListener(new SubscriptionGroupClickListener(activity));
        activity.binding.layoutInfinity.elvFaq.setOnGroupExpandListener(new GroupExpandListener(activity));
        // The block below applies to users without access: the subscribed, invite and gift
        // sections are hidden and the Infinity pitch is shown.
        if (!activity.hasAccessToContent) {
            activity.firebaseAnalytics.logEvent("Sub_about_infinity_section_view", null);
            activity.binding.llAboutInfinity.setVisibility(View.GONE);
            activity.binding.layoutInvite.rootLayout.setVisibility(View.GONE);
            activity.binding.llGiftBundle.setVisibility(View.GONE);
            activity.binding.llInvite.setVisibility(View.GONE);
            activity.binding.layoutInfinity.llInfinityInfo.setVisibility(View.VISIBLE);
            activity.binding.layoutSubscribed.rootLayout.setVisibility(View.GONE);
            ((ConstraintLayout) activity.binding.layoutSubscribed.layoutInviteBanner.clBanner).setVisibility(View.GONE);
            // A count of zero leaves the active-users text as it was. The category name is added
            // only when it is set and is not the placeholder "0".
            if (data.getActiveUsers() != 0) {
                if (!TextUtils.isEmpty(activity.catName) && !activity.catName.equalsIgnoreCase("0")) {
                    activity.binding.layoutInfinity.tvActiveUsers.setText(String.format("%s+ %s " + activity.getString(R.string.active_using), CommonUtil.Companion.formatCount(data.getActiveUsers()), activity.catName));
                }
                else {
                    activity.binding.layoutInfinity.tvActiveUsers.setText(String.format("%s+ " + activity.getString(R.string.active_using), CommonUtil.Companion.formatCount(data.getActiveUsers())));
                }
            }

            // A cached hitting date schedules deferred action 1 three seconds later; otherwise the
            // activation row is hidden at once.
            if (!TextUtils.isEmpty(activity.cachedHittingDate)) {
                new Handler().postDelayed(new DeferredActionRunnable(activity, 1), 3000L);
            }
            else activity.binding.llActivation.setVisibility(View.GONE);

            // The timer is shown only when enabled and at most 172800 seconds remain, which is 48
            // hours; a longer countdown hides the timer row entirely.
            if (data.isTimerEnabled() && data.getTimeLeft() <= 172800.0) {
                activity.binding.llTimer.setVisibility(View.VISIBLE);
                CountDownTimer timer = activity.infinityTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // Any running timer is cancelled first so that a repeat bind never leaves two
                // countdowns updating the same views. The time left is in seconds, so 90.5 seconds
                // becomes 90 * 1000 = 90000 ms after the cast.
                activity.infinityTimer = new InfinityTimer(activity, (long) data.getTimeLeft() * 1000L, data);
                activity.infinityTimer.start();
            } else {
                activity.binding.llTimer.setVisibility(View.GONE);
            }
        } else {
            // The branch below applies to users with access: the subscribed layout and invite
            // banner replace the Infinity pitch.
            activity.binding.layoutInfinity.llInfinityInfo.setVisibility(View.GONE);
            activity.binding.layoutSubscribed.rootLayout.setVisibility(View.VISIBLE);
            ((ConstraintLayout) activity.binding.layoutSubscribed.layoutInviteBanner.clBanner).setVisibility(View.VISIBLE);
            // The invite card needs both an amount and a text; when either is empty it keeps its
            // earlier visibility.
            if (!TextUtils.isEmpty(data.getInviteAmount()) && !TextUtils.isEmpty(data.getInviteText())) {
                activity.binding.layoutInvite.rootLayout.setVisibility(View.VISIBLE);
                TextView inviteTitle = activity.binding.layoutInvite.tvInviteTitle;
                androidx.appcompat.widget.P.m(CommonUtil.Companion, activity.getString(R.string.share_invite) + "<br>" + activity.getString(R.string.earn) + data.getCurrency() + data.getInviteAmount() + " for every<br>friend you invite", inviteTitle);
                activity.binding.layoutInvite.tvInviteText.setText(data.getInviteText());
                activity.binding.layoutInvite.tvStepOne.setText(CommonUtil.Companion.fromHtml("<b>" + activity.getString(R.string.invite_frnds) + "<br></b> " + activity.getString(R.string.to_study) + "<br>" + activity.getString(R.string.on_valmerix)));
                activity.binding.layoutInvite.tvStepTwo.setText(CommonUtil.Companion.fromHtml("<b>" + activity.getString(R.string.frnd_signs) + "<br></b>" + activity.getString(R.string.using_ur) + "<br>" + activity.getString(R.string.link)));
                String inviteText = activity.getString(R.string.you_get) + "<br><b>" + data.getCurrency() + data.getInviteAmount() + " as Studyhub<br>Money</b>";
                activity.binding.layoutInvite.tvStepThree.setText(CommonUtil.Companion.fromHtml(inviteText));
                // The scroll is posted so it runs after the invite card has been laid out.
                if (activity.scrollTo)
                    activity.scrollView.post(new androidx.appcompat.widget.a0(activity, 7));
            }
            activity.binding.llActivation.setVisibility(View.GONE);
            activity.binding.layoutInfinity.tvActiveUsers.setVisibility(View.GONE);
            activity.binding.llGiftBundle.setVisibility(View.GONE);
            activity.binding.llInvite.setVisibility(View.VISIBLE);
        }

        // Course and bundle screens that are not Infinity hide the Infinity header, benefits, user
        // counts and both plan lists; Infinity screens take the final else.
        if (!data.isInfinity() && data.isCourseOrBundle()) {
            activity.binding.layoutInfinity.llInfinityHeader.setVisibility(View.GONE);
            activity.binding.layoutInfinity.llGiftHeader.setVisibility(View.VISIBLE);
            activity.binding.layoutInfinity.llInfinityBenefits.setVisibility(View.GONE);
            activity.binding.llActivation.setVisibility(View.GONE);
            activity.binding.layoutInvite.rootLayout.setVisibility(View.GONE);
            activity.binding.layoutSubscribed.llCourses.setVisibility(View.GONE);
            activity.binding.layoutInfinity.llCourses.setVisibility(View.GONE);
            activity.binding.layoutInfinity.llUsers.setVisibility(View.GONE);
            activity.binding.layoutInfinity.tvActiveUsers.setVisibility(View.GONE);
            activity.binding.layoutInfinity.rvPlans.setVisibility(View.GONE);
            activity.binding.layoutSubscribed.rvPlans.setVisibility(View.GONE);
            activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.GONE);
            boolean isCourse = data.isCourse();
            // The gift bundle layout needs a non-empty bundle course list and a screen that is not
            // a course.
            if (!isCourse && data.getBundleCourses() != null && data.getBundleCourses().size() != 0) {
                // giftItems starts empty and is handed to the adapter below; the bundle details
                // request is made only when a bundle id is set.
                activity.giftItems = new ArrayList<>();
                if (activity.bundleId != 0) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(new UserCacheManager(activity).getToken(), "token");
                    builder.add(activity.bundleId, "bundleId");
                    CommonParams commongParams = new CommonParams(builder);
                    String.valueOf(activity.bundleId);
                    RestClient.getApiService().getPackageDetails(commongParams.toMap()).enqueue(new BundleDetailsResolver(activity, activity, commongParams.toString()));
                }
                activity.binding.llGiftDetails.setVisibility(View.VISIBLE);
                activity.binding.btnGift.setVisibility(View.VISIBLE);
                activity.binding.layoutInfinity.llFaq.setVisibility(View.GONE);
                activity.binding.llGiftBundle.setVisibility(View.VISIBLE);
                activity.binding.llInfinityDetails.setVisibility(View.GONE);
                activity.binding.layoutGiftCourses.llGiftCourses.setVisibility(View.VISIBLE);
                activity.binding.layoutInfinity.tvGiftTitle.setText(R.string.gift_);

                activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.GONE);
                // This check always passes, since the enclosing condition already needs a
                // non-empty list, so the else never runs.
                if (data.getBundleCourses().size() != 0) {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                    activity.adapter = new CourseListAdapter4(activity, activity.giftItems);
                    ((RecyclerView) activity.binding.layoutGiftCourses.rvGiftCourses).setNestedScrollingEnabled(false);
                    ((RecyclerView) activity.binding.layoutGiftCourses.rvGiftCourses).setLayoutManager(mLayoutManager);
                    ((RecyclerView) activity.binding.layoutGiftCourses.rvGiftCourses).setAdapter(activity.adapter);
                } else activity.binding.layoutGiftCourses.tvGiftCoursesTitle.setVisibility(View.GONE);
                StringBuilder jopwe = new StringBuilder();
                // Features are joined with "<br>" and no trailing separator, so ["A","B"] becomes
                // "A<br>B" before HTML parsing.
                if (data.getFeatures() != null && data.getFeatures().size() != 0) {
                    for (int i = 0; i < data.getFeatures().size(); i++) {
                        jopwe.append(data.getFeatures().get(i));
                        if (i != data.getFeatures().size() - 1) {
                            jopwe.append("<br>");
                        }
                    }
                    activity.binding.llFeatures.setVisibility(View.VISIBLE);
                    activity.binding.tvFeatures.setText(CommonUtil.Companion.fromHtml(jopwe.toString()));
                }
                // Highlights also show the features block, even when there are no features.
                if (data.getHighlights() != null && !data.getHighlights().isEmpty()) {
                    activity.binding.llFeatures.setVisibility(View.VISIBLE);
                    GiftCourseListAdapter adapter = new GiftCourseListAdapter(activity, data.getHighlights());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                    activity.binding.rvHighlights.setNestedScrollingEnabled(false);
                    activity.binding.rvHighlights.setLayoutManager(mLayoutManager);
                    activity.binding.rvHighlights.setAdapter(adapter);
                }
            } else {
                activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.GONE);
                activity.binding.llFeatures.setVisibility(View.GONE);
            }
            // Course screens hide every gift element and show highlights and study packages
            // instead.
            if (isCourse) {
                activity.binding.layoutInfinity.llFaq.setVisibility(View.GONE);
                activity.binding.llGiftDetails.setVisibility(View.GONE);
                activity.binding.btnGift.setVisibility(View.GONE);
                activity.binding.llGiftBundle.setVisibility(View.GONE);
                activity.binding.llInfinityDetails.setVisibility(View.VISIBLE);
                activity.binding.layoutGiftCourses.llGiftCourses.setVisibility(View.GONE);
                activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.GONE);
                activity.binding.layoutInfinity.tvGiftTitle.setText(R.string.gift_course);
                // This loop reads each feature without showing it. It also needs getFeatures() to
                // be non-null, unlike the bundle path, which checks it first.
                for (int i = 0; i < data.getFeatures().size(); i++) {
                    String text = data.getFeatures().get(i);
                    data.getFeatures().size();
                }
                if (data.getHighlights() != null && !data.getHighlights().isEmpty()) {
                    activity.binding.llCourseHighlights.setVisibility(View.VISIBLE);
                    GiftCourseListAdapter adapter = new GiftCourseListAdapter(activity, data.getHighlights());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                    mLayoutManager.h1(1);
                    activity.binding.rvCourseHighlights.setLayoutManager(mLayoutManager);
                    activity.binding.rvCourseHighlights.setAdapter(adapter);
                }

                if (data.getStudyPackages() != null && data.getStudyPackages().size() != 0) {
                    activity.binding.llStudyPackages.setVisibility(View.VISIBLE);
                    // A single study package is shown as one card; two or more use the list.
                    if (data.getStudyPackages().size() == 1) {
                        activity.binding.rvStudyPackages.setVisibility(View.GONE);
                        activity.binding.clStudyPackage.setVisibility(View.VISIBLE);
                        StudyPackage data1 = data.getStudyPackages().get(0);
                        activity.binding.tvStudyPackageTitle.setText(data1.getTitle());
                        // The card image falls back to the icon when no image is set.
                        String imageUrl = !TextUtils.isEmpty(data1.getImage()) ? data1.getImage() : data1.getIcon();
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            TextUtils.isEmpty(imageUrl);
                        }
                        activity.binding.clStudyPackage.setOnClickListener(new BuyPackageClickListener(activity, data1));
                    } else {
                        activity.binding.rvStudyPackages.setVisibility(View.VISIBLE);
                        activity.binding.clStudyPackage.setVisibility(View.GONE);
                        activity.binding.rvStudyPackages.setNestedScrollingEnabled(false);
                        androidx.privacysandbox.ads.adservices.java.internal.a.h(0, activity.binding.rvStudyPackages);
                        activity.binding.rvStudyPackages.setAdapter(new CourseListAdapter("Subscription", activity, data.getStudyPackages(), false));
                    }
                }
            } else {
                activity.binding.llCourseHighlights.setVisibility(View.GONE);
                activity.binding.llStudyPackages.setVisibility(View.GONE);
            }
        } else {
            activity.binding.llInfinityDetails.setVisibility(View.VISIBLE);
            activity.binding.layoutGiftCourses.llGiftCourses.setVisibility(View.GONE);
            activity.binding.layoutInfinity.llUsers.setVisibility(View.VISIBLE);
            activity.binding.layoutInfinity.tvActiveUsers.setVisibility(View.VISIBLE);
            activity.binding.llFeatures.setVisibility(View.GONE);
            activity.binding.llCourseHighlights.setVisibility(View.GONE);
            activity.binding.llStudyPackages.setVisibility(View.GONE);
            activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.VISIBLE);
            activity.binding.llGiftDetails.setVisibility(View.GONE);
            activity.binding.btnGift.setVisibility(View.GONE);
            activity.binding.llGiftBundle.setVisibility(View.GONE);
            activity.binding.llInfinityDetails.setVisibility(View.VISIBLE);
            activity.binding.layoutGiftCourses.llGiftCourses.setVisibility(View.GONE);
            activity.binding.layoutInfinity.tvGiftTitle.setText(activity.getString(R.string.gift_valmerix_infinity));

            activity.binding.layoutInfinity.llInfinityHeader.setVisibility(View.VISIBLE);
            activity.binding.layoutInfinity.llInfinityBenefits.setVisibility(View.VISIBLE);
            // FAQs fill the expandable list; an empty or null list hides both the section and its
            // title.
            if(data.getFaqs()!=null && data.getFaqs().size()!=0) {
                activity.coursesAdapter = new SubscriptionFaqAdapter(data.getFaqs(), false, activity);
                activity.binding.layoutInfinity.elvFaq.setAdapter(activity.coursesAdapter);

                // Only the first six FAQs are shown until the list is expanded
                if(data.getFaqs().size()>6){
                    // More than six FAQs limits the list to six and keeps the view-more link; this
                    // flag records that the list is truncated.
                    activity.isCouponApplied3 = true;
                    activity.coursesAdapter.visibleCount = 6;
                }
                else{
                    activity.isCouponApplied3 = false;
                    activity.coursesAdapter.visibleCount = data.getFaqs().size();
                    activity.binding.layoutInfinity.tvViewMoreFaq.setVisibility(View.GONE);
                }
                activity.coursesAdapter.notifyDataSetChanged();
                activity.binding.layoutInfinity.llFaq.setVisibility(View.VISIBLE);
            } else {
                activity.binding.layoutInfinity.llFaq.setVisibility(View.GONE);
                activity.binding.layoutInfinity.tvFaqTitle.setVisibility(View.GONE);
            }
            // Screens that are neither a course nor a bundle take the category-based Infinity
            // title and logo.
            if (!data.isCourseOrBundle()) {
                String s = String.format(activity.getString(R.string.edu_finity) + " %s", data.getCategoryName());
                activity.binding.tvTitle.setText(s);
                activity.binding.ivLogo.setImageResource(DrawableResources.ic_infinity_newer);

            }
            // Plain courses win over bundle courses; bundle courses are used only when there are
            // no plain courses.
            if (data.getCourses() != null && data.getCourses().size() != 0) {
                activity.courses.addAll(data.getCourses());
            } else if (data.getBundleCourses() != null && data.getBundleCourses().size() != 0) {
                activity.courses.addAll(data.getBundleCourses());
            }
            if (activity.courses.size() != 0) {
                // The same plans adapter is attached to both plan lists, so the two always show
                // the same items. Plans appear only when there are courses to show.
                if(data.isShowPlans()){
                    activity.offersAdapter = new CourseAdapter3(activity.cachedPlanList, new ViewMorePlansItemListener(activity));
                    activity.binding.layoutInfinity.rvPlans.setVisibility(View.VISIBLE);
                    activity.binding.layoutSubscribed.rvPlans.setVisibility(View.VISIBLE);

                    activity.binding.layoutInfinity.rvPlans.setNestedScrollingEnabled(false);
                    activity.binding.layoutSubscribed.rvPlans.setNestedScrollingEnabled(false);
                    androidx.privacysandbox.ads.adservices.java.internal.a.h(0, activity.binding.layoutInfinity.rvPlans);
                    androidx.privacysandbox.ads.adservices.java.internal.a.h(0, activity.binding.layoutSubscribed.rvPlans);
                    activity.binding.layoutInfinity.rvPlans.setAdapter(activity.offersAdapter);
                    activity.binding.layoutSubscribed.rvPlans.setAdapter(activity.offersAdapter);

                    activity.binding.layoutSubscribed.llCourses.setVisibility(View.VISIBLE);
                }
                else{
                    activity.binding.layoutSubscribed.rvPlans.setVisibility(View.GONE);
                    activity.binding.layoutInfinity.rvPlans.setVisibility(View.GONE);
                }

                activity.setupCourseList(activity.courses);
            } else {
                activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.GONE);
                activity.binding.layoutInfinity.llCourses.setVisibility(View.GONE);
                activity.binding.layoutSubscribed.llCourses.setVisibility(View.GONE);

            }
            // The "%s" is added after the resource strings, so a literal '%' inside either string
            // would break the format call.
            String s2 = activity.getString(R.string.unlimited_tests) + "\n" + activity.getString(R.string.forr) + " %s";
            activity.binding.tvUnlimitedTests.setText(String.format(s2, activity.catName));
        }
        // The Infinity flag is written on every bind, so a non-Infinity response clears a value
        // stored earlier.
        if (data.isInfinity()) {
            activity.prefs.edit().putBoolean(AppConstants.IS_INFINITY, true).apply();
        } else {
            activity.prefs.edit().putBoolean(AppConstants.IS_INFINITY, false).apply();
        }
    }

}
