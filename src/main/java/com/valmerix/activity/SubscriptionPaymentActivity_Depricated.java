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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.PlanFilterChipAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.adapter.BundleCourseCardAdapter;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.animation.core.i0;
import androidx.compose.animation.core.m0;
import com.valmerix.ActionClickListener2;
import com.valmerix.callback.PayUCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CreateGroupBinding;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.util.ProgressWheel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Window;
import androidx.core.widget.NestedScrollView;
import com.valmerix.StyleResources;
import com.valmerix.callback.StringEventCallback;
import com.valmerix.databinding.UpgradePopupBinding;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.service.FailureStatusReceiver;
import com.valmerix.service.MyNotificationPublisher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import android.os.Build;
import android.widget.ListView;
import com.valmerix.ActivityCallbacks;
import com.valmerix.adapter.PaymentOptionIconAdapter;
import com.valmerix.databinding.InfinityPlansBinding;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.truecaller.android.sdk.oAuth.TcSdk;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import com.valmerix.databinding.AlertDialogBinding;
import com.valmerix.datamodels.UserProfile;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.ToastHelper;
import com.google.android.youtube.player.YouTubePlayerFragment;
import java.math.BigInteger;
import com.valmerix.databinding.LinearTextViewBinding;
import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.util.PaymentUtil;
import java.util.Locale;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Checkout activity that also acts as the PayU payment-details listener and the Razorpay result
 * listener, so both SDKs call back into this instance. State is kept in public fields, and the
 * static accessors below expose the binding, the dialog and some of those fields to code outside
 * the class.
 */
@SuppressLint({"DefaultLocale", "ApplySharedPref"})
public class SubscriptionPaymentActivity_Depricated extends HiltComponentActivity2 implements com.payu.india.Interfaces.c, PaymentRelatedDetailsListener,
        PaymentResultListener {
    // Set to the current time in onCreate and formatted by saveSubscriptionPageEvent as the
    // page-open time of every logged event. Because it is static, opening a second instance of the
    // screen overwrites the value for both.
    public static long lastClickTime;
    public static final int DEFAULT_SELECTION = 0;
    public String catId;
    public String catName;
    public String courseId;
    // Stored only by onPaymentRelatedDetailsResponse; l() does nothing until it is non-null.
    public PayuResponse payuResponse;
    public String bundleName;
    public String paymentType;
    public String bundleEndDate;
    public String paymentUrl;
    public String priceText;
    public String referralCode;
    public BottomSheetDialog bottomSheetDialog;

    // Replaced by a new Handler on every startCountdown tick; onStop and onDestroy remove
    // countdownTask from whichever Handler is current.
    public Handler handler;
    public String contactUs;
    // Read nowhere in this class apart from its declaration; the countdown uses countdownRunnable
    // and countdownTask instead.
    public TimerRunnable timerRunnable;
    public String bundleSubtitle;
    public AlertDialog errorDialog;
    // Reused in onCreate to hold the night-mode bits of the configuration's uiMode, which decide
    // the margin of the view-more card.
    public int selectedPosition;
    // Zero means no bundle. onCreate falls back to the bundleId_primary_cat preference when no
    // referral code came in, and the value travels with every purchase, referral and plan request
    // as well as into the failed_* and payment_* preferences.
    public int bundleId;
    // The offer countdown shown in llTimer; bindSubscriptionData cancels the old one before
    // starting another so that two timers never write to the same view.
    public InfinityTimer infinityTimer;
    // The renewal countdown built in applySubscriptionData; it is cancelled before being replaced,
    // when the user is outside the renewal window, and in onDestroy.
    public CountDownTimer countDownTimer;
    public boolean isPriceSet;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    // Fetched in onStart; onTransactionFailed uses it for the OAuth phone flow and
    // onActivityResult forwards request code 100 to it.
    public TcSdk truecallerSdk;
    public boolean scrollTo;
    public boolean isNewUser;
    public BuyTogetherAdapter planAdapter;
    public boolean isExistingSubscriber;
    public boolean isCancelled;
    // True when the server says the user already owns this content; it switches
    // bindSubscriptionData to the subscriber layout, makes applySubscriptionData show the validity
    // and renewal section, suppresses the exit popups in onBackPressed, and is set to true after a
    // successful payment.
    public boolean hasAccessToContent;
    // Raw list handed to PlanFilterChipAdapter, which fills both plan-chip lists in
    // bindSubscriptionData.
    public ArrayList cachedPlanList;
    // Sent to PaymentOptionActivity as isIndianIP; onTransactionFailed passes its negation as the
    // consent flag of the failure sheet, so false here opens the international layout.
    public boolean isIndianIp;
    public boolean isLockedDialogShown;
    public boolean isListLoading;
    public boolean isPriceSynced;
    // Copied from the offer's auto-renew flag; it is sent to PaymentOptionActivity as
    // isPaypalSupport and saved as failed_payment_paypal.
    public boolean isAutoRenew;
    public boolean expandPlans;
    public NestedScrollView scrollView;
    // Set only by markPaymentCanceled; onPlanClicked takes the referral-coupon branch only when
    // this is true and a referral code is present.
    public boolean isCouponApplied;
    public ArrayList<Course> courses;
    public boolean isCourseOffer;
    // True when the offer carries more than six FAQs, meaning the FAQ list is cut to six groups
    // until it is expanded.
    public boolean isCouponApplied3;
    public Razorpay razorpay;
    public AppEventsLogger appEventsLogger;
    public boolean isAccessGranted;
    // Holds the "loader" extra from the launching intent; when non-empty, fetchSubscriptionDetails
    // first shows the locked-content dialog and bindSubscriptionData schedules
    // DeferredActionRunnable.
    public String cachedHittingDate;
    public String giftEmail;
    public boolean isPaymentInProgress;
    public String giftPhone;
    // The app's default SharedPreferences, assigned in onCreate; most methods read or write it, so
    // they must not run before onCreate.
    public SharedPreferences prefs;
    public CourseAdapter courseAdapter;
    public SubscriptionFaqAdapter coursesAdapter;
    // Inflated at the start of onCreate and set as the content view there; every UI method and
    // helper reaches views through it.
    public SubscriptionPaymentBinding binding;
    public boolean isReady;
    // Built in onCreate from the repository field and handed to PayUtilUseCases; onDestroy removes
    // this activity's observers from its LiveData.
    public SubscriptionViewModel viewModel;
    // Empty list that backs BundleCourseCardAdapter for a gifted bundle; it is recreated on every
    // bind of a bundle offer.
    public ArrayList<PackageDetails.BundleCourse> giftItems;
    public BundleCourseCardAdapter adapter;
    public com.google.android.youtube.player.c youTubePlayer;
    public String priceInText;
    public MainRepository mainRepository;
    public boolean isFirstLoad;
    public UserCacheManager userCacheManager;
    public AppEventsLogger appEventsLogger2;
    // The loaded offer; it stays null until the DiscussTabViewModel observer delivers data, and
    // many methods test it before reading payment gateways, titles or images.
    public SubscriptionPaymentData paymentData;
    public DiscussTabViewModel discussTabViewModel;
    public PlanFilterChipAdapter offersAdapter;
    // The pre-discount price of the selected plan, set in onPlanClicked; it is passed to
    // PayUtilUseCases and PaymentOptionActivity and saved with failed or abandoned payments.
    public double actualAmount;
    public List<ViewMorePlansModel.PlanItem> plans;
    public PlansAdapter plansAdapter;
    public androidx.appcompat.app.AlertDialog dialog;

    public androidx.appcompat.app.AlertDialog activeDialog;
    public PayUtilUseCases payUtilUseCases;
    // Passed as the order id when completeRazorPayPayment is called from the Razorpay callbacks.
    public String bundleDescription = "";

    public boolean isExitDialogShown;
    public String bundleDescription2;
    public String timerText = "0 sec";
    // Exit-dialog choices shown in case 12 of onBackPressed; each index lines up with the reply at
    // the same index of cancelReasons2, both holding four entries.
    public final String[] cancelReasons = {"I am not able to afford this", "I will buy later", "Show me the payment options", "I have a question"};
    public final String[] cancelReasons2 = {"Thank you for letting us know, we will consider your request and get back to you.", "Prices might rise soon! Any idea by when will you buy?", "", "Please share your reason, and we'll try our best to provide a solution"};
    // At most two decimals and no grouping: 499.0 prints as "499" and 149.456 as "149.46".
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    // The amount the user will pay for the selected plan, set in onPlanClicked; zero means no plan
    // has been priced, and onBackPressed saves the payment state only when it is non-zero.
    public double finalAmount = 0.0;
    // Copied from the offer's coupon flag in applySubscriptionData and sent onward as
    // isRazorPaySupport and failed_payment_razor_pay.
    public boolean isCouponApplied2 = false;
    // The selected plan's discount amount as text, set in onPlanClicked and added back to the
    // total when an invoice amount is computed there.
    public String couponCodeInput = "";
    // Current coupon discount as text; formatAmount overwrites it with its formatted value, and
    // updatePriceViews saves it as valid_coupon_code_discount when non-zero.
    public String amountText = "";
    // Payment option chosen on the failure sheet; -1 until one is picked. l() reacts to 1 and 2
    // and CommonUtil turns the value into the option name sent to the backend.
    public int paymentMethod = -1;
    public boolean isExitPopupShown = false;
    public boolean isExitPopupShown2 = false;
    // Index of the selected plan in plans; -1 means none, and the price and plan helpers index
    // plans with it directly.
    public int selectedPlanIndex2 = -1;
    public int lastIndex = -1;
    public String priceInTextGen = "";
    // When true, onPlanClicked presses the proceed button after pricing a plan; onCreate replaces
    // the default true with the shouldOpenGiftDialog extra.
    public boolean autoApplyPlan;

    public boolean isCouponApplied4;
    public boolean hasBundle;

    // Plan type of the selected plan, -1 until one is chosen. onActivityResult labels types 1, 2
    // and 3 as Monthly, Annual and Biennial for analytics, and openPaymentOptions treats type 1
    // specially for the additional discount.
    public int purchasedType;
    public String bankPosition;
    // Firebase parameters for the purchase event, filled in onActivityResult and reused by
    // onTransactionFailed; the bundle lives as long as the activity, so keys from an earlier
    // attempt stay unless overwritten.
    public final Bundle analyticsBundle;
    // Facebook App Events parameters built alongside analyticsBundle and reused the same way.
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

    // Sets the defaults that every path relies on, such as purchasedType -1 and selectedPlanId -1
    // meaning nothing chosen, and starts currentStep at 1.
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
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                SubscriptionPaymentActivity_Depricated.this.finish();
            }
        });
        currentStep = 1;
        isLoading = false;
        initialPlanIndex = 0;
        isLoading2 = false;
    }

    // Gives helper classes outside the activity access to the view binding.
    public static SubscriptionPaymentBinding getBinding(SubscriptionPaymentActivity_Depricated activity) {
        return activity.binding;
    }

    // Lets outside callbacks replace the course id that later purchase requests send.
    public static void setCourseId(SubscriptionPaymentActivity_Depricated activity, String courseId) {
        activity.courseId = courseId;
    }

    // Lays out the loaded offer. It chooses between the subscriber layout and the sales layout on
    // hasAccess, then between the bundle, course and Infinity sections on isInfinity,
    // isCourseOrBundle and isCourse, and fills the matching lists, FAQs and texts. It sets
    // hasAccessToContent, which applySubscriptionData reads afterwards, and refills the courses
    // list from the data.
    public static void bindSubscriptionData(SubscriptionPaymentActivity_Depricated activity, SubscriptionPaymentData data) {
        // The "For " prefix is stripped again in saveFailedPaymentPreferences and onBackPressed
        // when the saved title is built.
        activity.bundleSubtitle = "For " + data.getCategoryName();
        activity.hasAccessToContent = data.hasAccess();
        // Only users who already have access see the buy-together block, whose content is
        // requested with the stored category id.
        if (activity.hasAccessToContent) {
            activity.binding.llBuyTogether.setVisibility(View.VISIBLE);
            // The stored catId preference replaces the field, so the buy-together request and
            // later calls use the last category the app saved rather than the intent extra.
            activity.catId = activity.prefs.getString("catId", "0");
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(activity.userCacheManager.getToken(), "token");
            builder.add(activity.catId, "catId");
            CommonParams params = new CommonParams(builder);
            params.toString();

            // The request runs on the IO scheduler and BuyTogetherContentObserver receives the
            // result on the main thread, where it can touch views.
            RestClient.getRxApiService().getBuyTogethrContent(params.toMap()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyTogetherContentObserver(activity));
        } else
            activity.binding.cvBuyTogether.setVisibility(View.GONE);
        // Emptied on every bind so that a second delivery of data does not append the same courses
        // twice.
        activity.courses.clear();

        // Saved so other screens can show the invite reward without this offer object.
        activity.prefs.edit().putString("invite_amount", data.getInviteAmount()).apply();

        if (!TextUtils.isEmpty(data.getCouponLastDate())) {
            activity.binding.llCouponLastDate.setVisibility(View.VISIBLE);
        } else activity.binding.llCouponLastDate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getLastDate())) {
            activity.binding.llLastDate.setVisibility(View.VISIBLE);
        } else activity.binding.llLastDate.setVisibility(View.GONE);

        // The server picks one of two header layouts; exactly one of them is visible afterwards.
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
        // FAQ group clicks and expansions are routed to helper listeners that hold this activity.
        activity.binding.layoutInfinity.elvFaq.setOnGroupClickListener(new SubscriptionGroupClickListener(activity));
        activity.binding.layoutInfinity.elvFaq.setOnGroupExpandListener(new GroupExpandListener(activity));
        // Sales layout: subscriber sections such as invite and gift are hidden and the Infinity
        // information block is shown.
        if (!activity.hasAccessToContent) {
            activity.firebaseAnalytics.logEvent("Sub_about_infinity_section_view", null);
            activity.binding.llAboutInfinity.setVisibility(View.GONE);
            activity.binding.layoutInvite.rootLayout.setVisibility(View.GONE);
            activity.binding.llGiftBundle.setVisibility(View.GONE);
            activity.binding.llInvite.setVisibility(View.GONE);
            activity.binding.layoutInfinity.llInfinityInfo.setVisibility(View.VISIBLE);
            activity.binding.layoutSubscribed.rootLayout.setVisibility(View.GONE);
            ((ConstraintLayout) activity.binding.layoutSubscribed.layoutInviteBanner.clBanner).setVisibility(View.GONE);
            // A catName of "0" counts as no category, so the text drops the category name; zero
            // active users leaves the view untouched.
            if (data.getActiveUsers() != 0) {
                if (!TextUtils.isEmpty(activity.catName) && !activity.catName.equalsIgnoreCase("0")) {
                    activity.binding.layoutInfinity.tvActiveUsers.setText(String.format("%s+ %s " + activity.getString(R.string.active_using), CommonUtil.Companion.formatCount(data.getActiveUsers()), activity.catName));
                }
                else {
                    activity.binding.layoutInfinity.tvActiveUsers.setText(String.format("%s+ " + activity.getString(R.string.active_using), CommonUtil.Companion.formatCount(data.getActiveUsers())));
                }
            }

            // A locked-content launch runs DeferredActionRunnable three seconds after binding;
            // otherwise the activation row is hidden.
            if (!TextUtils.isEmpty(activity.cachedHittingDate)) {
                new Handler().postDelayed(new DeferredActionRunnable(activity, 1), 3000L);
            }
            else activity.binding.llActivation.setVisibility(View.GONE);

            // The countdown only appears when at most 172800 seconds, that is 48 hours, remain;
            // for example 3600 seconds start a 3,600,000 ms timer.
            if (data.isTimerEnabled() && data.getTimeLeft() <= 172800.0) {
                activity.binding.llTimer.setVisibility(View.VISIBLE);
                CountDownTimer timer = activity.infinityTimer;
                if (timer != null) {
                    timer.cancel();
                }
                activity.infinityTimer = new InfinityTimer(activity, (long) data.getTimeLeft() * 1000L, data);
                activity.infinityTimer.start();
            } else {
                activity.binding.llTimer.setVisibility(View.GONE);
            }
        } else {
            // Subscriber layout: the invite banner and subscribed section are shown instead of the
            // sales information.
            activity.binding.layoutInfinity.llInfinityInfo.setVisibility(View.GONE);
            activity.binding.layoutSubscribed.rootLayout.setVisibility(View.VISIBLE);
            ((ConstraintLayout) activity.binding.layoutSubscribed.layoutInviteBanner.clBanner).setVisibility(View.VISIBLE);
            // The invite section needs both an amount and a text; the step texts are built as HTML
            // with line breaks between the string resources.
            if (!TextUtils.isEmpty(data.getInviteAmount()) && !TextUtils.isEmpty(data.getInviteText())) {
                activity.binding.layoutInvite.rootLayout.setVisibility(View.VISIBLE);
                TextView inviteTitle = activity.binding.layoutInvite.tvInviteTitle;
                androidx.appcompat.widget.P.m(CommonUtil.Companion, activity.getString(R.string.share_invite) + "<br>" + activity.getString(R.string.earn) + data.getCurrency() + data.getInviteAmount() + " for every<br>friend you invite", inviteTitle);
                activity.binding.layoutInvite.tvInviteText.setText(data.getInviteText());
                activity.binding.layoutInvite.tvStepOne.setText(CommonUtil.Companion.fromHtml("<b>" + activity.getString(R.string.invite_frnds) + "<br></b> " + activity.getString(R.string.to_study) + "<br>" + activity.getString(R.string.on_valmerix)));
                activity.binding.layoutInvite.tvStepTwo.setText(CommonUtil.Companion.fromHtml("<b>" + activity.getString(R.string.frnd_signs) + "<br></b>" + activity.getString(R.string.using_ur) + "<br>" + activity.getString(R.string.link)));
                String inviteText = activity.getString(R.string.you_get) + "<br><b>" + data.getCurrency() + data.getInviteAmount() + " as Studyhub<br>Money</b>";
                activity.binding.layoutInvite.tvStepThree.setText(CommonUtil.Companion.fromHtml(inviteText));
                // Posting to the scroll view defers the scroll until the newly shown views have
                // been laid out.
                if (activity.scrollTo)
                    activity.scrollView.post(new androidx.appcompat.widget.a0(activity, 7));
            }
            activity.binding.llActivation.setVisibility(View.GONE);
            activity.binding.layoutInfinity.tvActiveUsers.setVisibility(View.GONE);
            activity.binding.llGiftBundle.setVisibility(View.GONE);
            activity.binding.llInvite.setVisibility(View.VISIBLE);
        }

        // A single bundle or course rather than the Infinity subscription: the Infinity header,
        // benefits, users and plan lists are hidden.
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
            // A bundle with courses asks for package details when bundleId is non-zero;
            // BundleDetailsResolver receives the parameters as a string alongside the activity.
            if (!isCourse && data.getBundleCourses() != null && data.getBundleCourses().size() != 0) {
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
                if (data.getBundleCourses().size() != 0) {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                    // The adapter is built on the fresh, still empty giftItems list.
                    activity.adapter = new BundleCourseCardAdapter(activity, activity.giftItems);
                    ((RecyclerView) activity.binding.layoutGiftCourses.rvGiftCourses).setNestedScrollingEnabled(false);
                    ((RecyclerView) activity.binding.layoutGiftCourses.rvGiftCourses).setLayoutManager(mLayoutManager);
                    ((RecyclerView) activity.binding.layoutGiftCourses.rvGiftCourses).setAdapter(activity.adapter);
                } else activity.binding.layoutGiftCourses.tvGiftCoursesTitle.setVisibility(View.GONE);
                // Features are joined with HTML line breaks and no trailing one, for example "A",
                // "B", "C" become "A<br>B<br>C" before being rendered as HTML.
                StringBuilder jopwe = new StringBuilder();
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
            // A single course shows the course details and highlights and hides the gift and FAQ
            // sections; the title switches to the course gift string.
            if (isCourse) {
                activity.binding.layoutInfinity.llFaq.setVisibility(View.GONE);
                activity.binding.llGiftDetails.setVisibility(View.GONE);
                activity.binding.btnGift.setVisibility(View.GONE);
                activity.binding.llGiftBundle.setVisibility(View.GONE);
                activity.binding.llInfinityDetails.setVisibility(View.VISIBLE);
                activity.binding.layoutGiftCourses.llGiftCourses.setVisibility(View.GONE);
                activity.binding.layoutInfinity.tvCoursesIncluded.setVisibility(View.GONE);
                activity.binding.layoutInfinity.tvGiftTitle.setText(R.string.gift_course);
                for (int i = 0; i < data.getFeatures().size(); i++) {
                    String text = data.getFeatures().get(i);
                    data.getFeatures().size();
                }
                if (data.getHighlights() != null && !data.getHighlights().isEmpty()) {
                    activity.binding.llCourseHighlights.setVisibility(View.VISIBLE);
                    GiftCourseListAdapter adapter = new GiftCourseListAdapter(activity, data.getHighlights());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                    mLayoutManager.setOrientation(1);
                    activity.binding.rvCourseHighlights.setLayoutManager(mLayoutManager);
                    activity.binding.rvCourseHighlights.setAdapter(adapter);
                }

                // One study package is shown as a single card opening BuyPackageClickListener; two
                // or more go into a CourseListAdapter list tagged "Subscription".
                if (data.getStudyPackages() != null && data.getStudyPackages().size() != 0) {
                    activity.binding.llStudyPackages.setVisibility(View.VISIBLE);
                    if (data.getStudyPackages().size() == 1) {
                        activity.binding.rvStudyPackages.setVisibility(View.GONE);
                        activity.binding.clStudyPackage.setVisibility(View.VISIBLE);
                        StudyPackage data1 = data.getStudyPackages().get(0);
                        activity.binding.tvStudyPackageTitle.setText(data1.getTitle());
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
            // Infinity subscription: details, users, course list and FAQs are shown and gift
            // sections hidden.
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
            // With more than six FAQs only six groups are shown, for example nine FAQs show six
            // and set isCouponApplied3; four FAQs show all four and hide the view-more link.
            if(data.getFaqs()!=null && data.getFaqs().size()!=0) {
                activity.coursesAdapter = new SubscriptionFaqAdapter(data.getFaqs(), false, activity);
                activity.binding.layoutInfinity.elvFaq.setAdapter(activity.coursesAdapter);

                // Only the first six FAQs are shown until the list is expanded
                if(data.getFaqs().size()>6){
                    activity.isCouponApplied3 = true;
                    activity.coursesAdapter.groupCount = 6;
                }
                else{
                    activity.isCouponApplied3 = false;
                    activity.coursesAdapter.groupCount = data.getFaqs().size();
                    activity.binding.layoutInfinity.tvViewMoreFaq.setVisibility(View.GONE);
                }
                activity.coursesAdapter.notifyDataSetChanged();
                activity.binding.layoutInfinity.llFaq.setVisibility(View.VISIBLE);
            } else {
                activity.binding.layoutInfinity.llFaq.setVisibility(View.GONE);
                activity.binding.layoutInfinity.tvFaqTitle.setVisibility(View.GONE);
            }
            // For the plain Infinity offer the title becomes the Infinity string followed by the
            // category name and the Infinity logo is set.
            if (!data.isCourseOrBundle()) {
                String infinityTitle = String.format(activity.getString(R.string.edu_finity) + " %s", data.getCategoryName());
                activity.binding.tvTitle.setText(infinityTitle);
                activity.binding.ivLogo.setImageResource(DrawableResources.ic_infinity_newer);

            }
            // Courses take precedence; bundle courses are used only when the courses list is null
            // or empty.
            if (data.getCourses() != null && data.getCourses().size() != 0) {
                activity.courses.addAll(data.getCourses());
            } else if (data.getBundleCourses() != null && data.getBundleCourses().size() != 0) {
                activity.courses.addAll(data.getBundleCourses());
            }
            // The plan chips share one adapter between the sales and subscriber plan lists and
            // appear only when the server asks for plans; setupCourseList then fills both course
            // grids.
            if (activity.courses.size() != 0) {
                if(data.isShowPlans()){
                    activity.offersAdapter = new PlanFilterChipAdapter(activity.cachedPlanList, new ViewMorePlansItemListener(activity));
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
            // The unlimited-tests text uses catName as received, which can be "0" when no category
            // was passed.
            String unlimitedTestsFormat = activity.getString(R.string.unlimited_tests) + "\n" + activity.getString(R.string.forr) + " %s";
            activity.binding.tvUnlimitedTests.setText(String.format(unlimitedTestsFormat, activity.catName));
        }
        // Saved so other screens can tell whether the last offer viewed was Infinity.
        if (data.isInfinity()) {
            activity.prefs.edit().putBoolean(AppConstants.IS_INFINITY, true).apply();
        } else {
            activity.prefs.edit().putBoolean(AppConstants.IS_INFINITY, false).apply();
        }
    }
    // Starts as the valid_coupon_code preference; setupCachedCoupon clears it when no discount is
    // stored with it.
    public String couponCode;
    public int selectedPlanPosition;
    public boolean isPaymentPending;
    public String currencyType;
    public String currencySymbol;
    // Amount computed in onPlanClicked when a coupon value is added back to the plan total.
    public String invoiceNumber = "";
    public Bundle argsBundle;
    // Sent to PaymentOptionActivity unless the additional-discount layout is showing for a monthly
    // plan.
    public String additionalDiscount;

    // Exposes the coupon dialog so a helper can dismiss it after a coupon is chosen.
    public static androidx.appcompat.app.AlertDialog getCouponDialog(SubscriptionPaymentActivity_Depricated activity) {
        return activity.dialog;
    }

    // Applies the money part of the offer: payment flags, currency, e-money, and for users who own
    // the content, the validity text and renewal countdown. It must run after
    // bindSubscriptionData, and both paymentData and data must be non-null; getClass() throws
    // NullPointerException on a null field.
    public static void applySubscriptionData(SubscriptionPaymentActivity_Depricated activity, SubscriptionPaymentData data) {
        activity.paymentData.getClass();
        activity.isCouponApplied2 = data.isCouponApplied();
        activity.isAutoRenew = data.isAutoRenewEnabled();

        // Missing currency values fall back to INR and the rupee sign.
        activity.currencyType = TextUtils.isEmpty(data.getCurrencyType()) ? "INR" : data.getCurrencyType();
        activity.currencySymbol = TextUtils.isEmpty(data.getCurrencySymbol()) ? "₹" : data.getCurrencySymbol();

        // A zero or empty e-money total is ignored.
        if (!TextUtils.isEmpty(data.getEmoneyTotal()) && !data.getEmoneyTotal().equalsIgnoreCase("0")) {
            // only store the e-money total when it is a valid number
            if (Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                    data.getEmoneyTotal())) {
                activity.prefs.edit().putString("total_emoney_currency", data.getCurrencySymbol()).apply();
                activity.prefs.edit().putString("total_emoney", data.getEmoneyTotal()).apply();

                // The additional discount becomes the selected plan's discount text, and only when
                // e-money is present.
                activity.additionalDiscount = activity.couponCodeInput;
                if (activity.paymentData.isEmoneyApplicable())
                    activity.additionalDiscount = activity.couponCodeInput;
            }
        }

        // A zero final or actual amount shows the error message and stops here, so the access and
        // renewal section is not built.
        if (data.getFinalAmount() == 0 || data.getActualAmount() == 0) {
            activity.binding.llProgress.setVisibility(View.VISIBLE);
            activity.binding.tvProgressMessage.setText(R.string.something_went_wrong);
            return;
        }

        // The user owns the content: the offer banner is hidden and the access message and
        // validity date are shown.
        if (activity.hasAccessToContent) {
            activity.isAccessGranted = true;
            activity.paymentData.getClass();
            //user already has access to content
            String accessMsg = "You currently have access to this package!";
            if (activity.paymentData.isCourse()) accessMsg = "You currently have access to this course!";

            ((ConstraintLayout) activity.binding.layoutOffer.clOffer).setVisibility(View.GONE);

            androidx.appcompat.widget.P.m(CommonUtil.Companion, accessMsg, activity.binding.tvAccessMessage);

            activity.binding.tvValidTill.setText(activity.getString(R.string.valid) + " " + activity.paymentData.getValidUntil());
            activity.binding.tvViewPlans.setVisibility(View.GONE);
            activity.binding.llAccessInfo.setVisibility(View.VISIBLE);

            String date = activity.paymentData.getValidUntil();

            if (!TextUtils.isEmpty(date)) {
                // The date is parsed as "MMM dd, yyyy" with month names of the device's default
                // locale; any parse failure lands in the catch below and hides the renew button.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
                try {
                    Date futureDate = sdf.parse(date);
                    long futureTime = futureDate.getTime();
                    long currentTime = System.currentTimeMillis();
                    long timeLeft = futureTime - currentTime;
                    // Whole days left, truncated: 10 days and 5 hours gives 10, and a date already
                    // past gives a negative count, which is inside the renewal window.
                    int daysRemaing = (int) (timeLeft / (24 * 60 * 60 * 1000));

                    // Fewer than 21 days left opens the renewal window.
                    if (daysRemaing < 21) {
                        //Renewal window
                        activity.binding.llAccessInfo.setVisibility(View.GONE);
                        activity.binding.tvViewPlans.setVisibility(View.GONE);
                        // The child at index 6 moves to index 10, then the child now at index 7
                        // moves to index 6; indices are counted after each removal, so this only
                        // works with the fixed child order of llContent.
                        View v = activity.binding.llContent.getChildAt(6);
                        activity.binding.llContent.removeViewAt(6);
                        activity.binding.llContent.addView(v, 10);
                        activity.binding.tvRenewNow.setVisibility(View.VISIBLE);

                        View v2 = activity.binding.llContent.getChildAt(7);
                        activity.binding.llContent.removeViewAt(7);
                        activity.binding.llContent.addView(v2, 6);
                        activity.binding.layoutRenewTimer.llTimer.setVisibility(View.VISIBLE);

                        if (activity.countDownTimer != null) activity.countDownTimer.cancel();

                        // The renewal timer runs for the remaining milliseconds; any older timer
                        // was cancelled just before.
                        activity.countDownTimer = new PlanExpiryTimer(activity, timeLeft, timeLeft).start();

                        activity.binding.tvRenewNow.setOnClickListener(new MultiClickListener(activity, 3));
                    } else {
                        //Not inside Renewal Window
                        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
                        activity.binding.tvRenewNow.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A parse failure leaves the validity text shown but hides the renew button.
                    e.printStackTrace();
                    activity.binding.tvRenewNow.setVisibility(View.GONE);
                }
            }
        }

    }

    // Lets helper classes format prices the same way, with at most two decimals.
    public static DecimalFormat getPriceFormat(SubscriptionPaymentActivity_Depricated activity) {
        return activity.priceFormat;
    }

    public static void onSubscriptionLoaded(SubscriptionPaymentActivity_Depricated activity, CouponResponse response) {

    }

    public static void onEmptyResponse(SubscriptionPaymentActivity_Depricated activity, String msg) {

    }

    // Sets the flag that enables the referral-coupon branch of onPlanClicked.
    public static void markPaymentCanceled(SubscriptionPaymentActivity_Depricated activity) {
        activity.isCouponApplied = true;
    }

    // Returns amountText, the current coupon discount text.
    public static String getPendingReferralCode(SubscriptionPaymentActivity_Depricated activity) {
        return activity.amountText;
    }

    // Returns lastIndex as it stands.
    public static int getSelectedPaymentIndex(SubscriptionPaymentActivity_Depricated activity) {
        return activity.lastIndex;
    }

    // Returns invoiceNumber, which onPlanClicked computes.
    public static String getPendingCouponCode(SubscriptionPaymentActivity_Depricated activity) {
        return activity.invoiceNumber;
    }

    // Opens the coupon dialog: it logs the tap, loads the available coupons for the current
    // currency into the dialog's list, and wires the apply button to the code typed in etCoupon.
    public static void showCouponDialog(SubscriptionPaymentActivity_Depricated activity) {
        activity.saveSubscriptionPageEvent(activity.binding.tvHaveReferralCode.getText().toString(), "Sub_input_have_a_referral_code");
        @SuppressLint("InflateParams") final View dialogView = View.inflate(activity, R.layout.dialog_apply_coupon, null);

        TextView tvCouponFailMsg = (TextView) dialogView.findViewById(R.id.tvCouponFailMsg);
        tvCouponFailMsg.setVisibility(View.VISIBLE);
        EditText etCoupon = (EditText) dialogView.findViewById(R.id.etCoupon);
        TextView tvOR = (TextView) dialogView.findViewById(R.id.tvOR);
        RecyclerView rvCoupons = (RecyclerView) dialogView.findViewById(R.id.rvCoupons);
        // The spinner runs until CouponsResolver gets the coupon response; it receives the wheel,
        // the OR label and the list to fill.
        ProgressWheel progressWheel = (ProgressWheel) dialogView.findViewById(R.id.progress_wheel);

        rvCoupons.setLayoutManager(new LinearLayoutManager(activity));

        CommonParams.Builder builder = new CommonParams.Builder();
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
        // Kept in the dialog field so getCouponDialog and getDialog can reach the same instance
        // later.
        activity.dialog = dialogBuilder.create();
        androidx.compose.material3.d.i(0, activity.dialog.getWindow());
        try {
            // Showing a dialog on a finishing or destroyed activity throws, so both the guard and
            // the catch are there.
            if (!activity.isFinishing() && !activity.isDestroyed()) activity.dialog.show();
        } catch (Exception ex) {ex.printStackTrace();}
    }

    // Forwards the Paytm SDK response to the server. Each of the 14 Paytm keys is copied, and a
    // missing key is sent as an empty string instead of being left out; SubscriptionResultResolver
    // handles the reply.
    public static void submitPayTmResponse(SubscriptionPaymentActivity_Depricated activity, Bundle bundle) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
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

    // Sends a referral or coupon code for the current category, bundle and currency;
    // ApplyReferralCallback gets the code and the activityType to apply the result.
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

    // Requests the offer for the current category, course and bundle. When the screen was opened
    // for locked content, the locked dialog is shown first; on the first load a spinner is shown.
    // The reply is handled by SubscriptionDetailsCallback.
    public final void fetchSubscriptionDetails() {

        if (!TextUtils.isEmpty(cachedHittingDate)) {
            //Content is locked: show the locked dialog
            isLockedDialogShown = true;

            CreateGroupBinding groupBinding = CreateGroupBinding.inflateLocked(getLayoutInflater());

            // The content type comes from the loader text, with later checks overriding earlier
            // ones: "Video_123" gives Video, "TestVideo" gives Video as well, and text with none
            // of the words stays Document.
            String type = "Document"; //Test, Docs, Videos, Feature
            if (cachedHittingDate.contains("Test")) type = "Test";
            if (cachedHittingDate.contains("Video")) type = "Video";
            if (cachedHittingDate.contains("Feature") || cachedHittingDate.contains("Messaging"))
                type = "Feature";

            String content = getString(R.string.locked) +" "+ type;
            groupBinding.cancelText.setText(content);

            // An empty catName is filled from the stored catName preference before the message is
            // built.
            if (TextUtils.isEmpty(catName)) catName = prefs.getString("catName", catName);
            String msg = getString(R.string.this1)+" "+type+" "+getString(R.string.accessed);
            groupBinding.createText.setText(msg);

            errorDialog = new AlertDialog.Builder(this)
                    .setView((RelativeLayout) groupBinding.rootLayout)
                    .create();

            // The dialog is only shown while the activity is alive; its window gets a transparent
            // background inset by 5 pixels.
            if (!isFinishing() && !isDestroyed()) {
                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                InsetDrawable inset = new InsetDrawable(back, 5);
                errorDialog.getWindow().setBackgroundDrawable(inset);
                errorDialog.show();
            }

            // The nameInput view of the inflated layout dismisses the error dialog.
            View.OnClickListener listener = new DismissErrorDialogListener(this);
            groupBinding.nameInput.setOnClickListener(listener);
        } else if (paymentData == null) {
            //User is accessing Payment page for the first time
            binding.llProgress.setVisibility(View.VISIBLE);
            // No offer has loaded yet, so the no-internet message and spinner are shown until
            // SubscriptionDetailsCallback replaces them.
            binding.tvProgressMessage.setText(CommonUtil.Companion.getNoInternetMessage(this));
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.startSpinning();
        }

        // These ids are what loadCachedPlans and onCreate compare against when deciding whether
        // cached plans still belong to this category and bundle.
        prefs.edit().putInt("subscription_last_bundleId", bundleId).apply();
        prefs.edit().putString("subscription_last_CatId", catId).apply();

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(catId, "catid");
        builder.add(catName, "catname");
        builder.add(courseId, "course");
        builder.add(bundleId, "bundleid");
        // The url parameter carries paymentUrl, the semicolon-joined tracking string built in
        // onCreate.
        CommonParams commonParams = m0.m(builder, "url", paymentUrl, builder);

        RestClient.getService()
                .getSubscriptionDetails(commonParams.toMap())
                .enqueue(new SubscriptionDetailsCallback(this, this, commonParams.toString()));
    }

    // Looks up a finished transaction by id with ispaymentdoneatapp set to true, showing a loading
    // dialog and the progress overlay; SubscriptionTransactionResolver receives the success flag
    // and amount text to act on the reply.
    public final void fetchTransactionDetails(String txnId, String amountText, boolean isSuccess) {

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

    // Reloads the user profile; both flags are handed unchanged to UserInfoResolver3, which
    // decides what to do after the reload.
    public final void fetchUserInfo(boolean isSuccess, boolean data) {
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        androidx.compose.animation.a.f(userCacheManager, builder, "userid");
        CommonParams commonParams = m0.n(userCacheManager, builder, "token", builder);

        RestClient.getService()
                .getUserInfo(commonParams.toMap())
                .enqueue(new UserInfoResolver3(this, this, commonParams.toString(), isSuccess, data));
    }

    // Loads the plan list for the bundle and category with an empty coupon; a null currency
    // defaults to INR. PlanSubscriber receives the reply on the main thread.
    public final void fetchSubscriptionPlans() {
        if (currencyType == null) currencyType = "INR";

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(bundleId, "bundleId");
        builder.add(catId, "catId");
        builder.add("", "couponCode");
        CommonParams params = m0.m(builder, "currencyType", currencyType, builder);
        params.toMap().toString();

        RestClient
                .getRxService()
                .getViewMorePurchasePlans(params.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlanSubscriber(this));
    }

    // Logs a page action with its text and type; the page-open time is lastClickTime in the
    // "MM/dd/yyyy hh:mm:ss a" pattern, a 12-hour clock with AM/PM, formatted in US locale so the
    // marker stays in English.
    public final void saveSubscriptionPageEvent(String actionText, String actionType) {
        String pattern = "MM/dd/yyyy hh:mm:ss a";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        Date date = new Date(lastClickTime);
        String pageOpenDateTime = simpleDateFormat.format(date);

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(actionText, "actionText");
        builder.add(actionType, "actionType");
        // The category comes from preferences, not from the catId field.
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(pageOpenDateTime, "pageOpenDateTime");
        CommonParams params = new CommonParams(builder);

        RestClient.getService()
                .saveSubscriptionPageEvents(params.toMap())
                .enqueue(new SilentResponseResolver(this,"SaveSubscriptioPageEvent", params.toString()));
    }

    // Sends a payment problem report whose step values are fixed at 4 and 0 and whose text is the
    // user's report; isCallBack is passed to SubscriptionRequestResolver.
    public final void reportPaymentProblem(String paymentReport, boolean isCallBack) {

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(4, "stepOneValue");
        builder.add(0, "stepTwoValue");
        CommonParams commonParams = m0.m(builder, "textData", paymentReport, builder);

        RestClient.getService()
                .submitProblemDuringPayment(commonParams.toMap())
                .enqueue(new SubscriptionRequestResolver(this, this, commonParams.toString(), isCallBack));
    }

    // Starts a payment through PayUtilUseCases with the current finalAmount, plan type, actual
    // amount and bundle end date. Once the gateway hands back a transaction id, the backend is
    // told which course, category, plan, referral and gift the transaction belongs to.
    public final void startPayment(int paymentMethod) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(finalAmount, "amount");
        CommonParams commonParams = new CommonParams(builder);

        payUtilUseCases.startTransaction(commonParams.toMap(), paymentMethod, purchasedType, actualAmount, 0.0, bundleEndDate, new PayUCallback() {
            @Override
            public final void onSuccess(String transactionId) {
            }

            @Override
            public final void onTransactionId(String transactionId) {
                // The id is stored on the activity so that later status lookups and cancel reports
                // use it.
                SubscriptionPaymentActivity_Depricated activity = SubscriptionPaymentActivity_Depricated.this;
                activity.transactionId = transactionId;
                String paymentOption = CommonUtil.Companion.getPaymentOptionName(activity.paymentMethod);

                Bundle bundle = i0.h("paymentoption", paymentOption);
                activity.firebaseAnalytics.logEvent("sub_UpdateBackendWithTransaction", bundle);

                CommonParams.Builder builder = new CommonParams.Builder();
                androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey",
                        "YOUR_API_KEY");
                // The same purchase fields are sent by launchPhonePe and startPaymentRequest;
                // content type and content id go as empty strings.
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
                CommonParams commonParams = androidx.compose.animation.f.i(activity.bundleId, builder, "bundleid", builder);

                activity.payUtilUseCases.updateBackend(commonParams.toMap());
            }
        });
    }

    public final DecimalFormat df = new DecimalFormat("#.##");
    public static final int DEFAULT_MODE = 0;

    public double savedAmount;

    public boolean isNewLayout;
    public boolean hasPlansLoaded;
    public String couponTitle;
    public String catwiseOffer;
    public boolean isDebugMode;

    // Pays through the PhonePe app when it is installed; otherwise it falls back to
    // startPaymentRequest with option 4. The server creates the order, the backend is updated with
    // the transaction id, and the returned redirect URL is opened in the PhonePe app.
    public final void launchPhonePe() {
        PackageManager packageManager = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found, which is
            // the only route to the fallback.
            packageManager.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            startPaymentRequest(4);
            return;
        }

        String string = "YOUR_API_KEY";

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add(string, "apiKey");
        // Reads the phone number from the cached user data; the caller checks beforehand that the
        // profile has one.
        builder.add(userCacheManager.getUserData().getPhoneNumber(), "phonenumber");
        // The amount is truncated to whole units, for example 499.99 is sent as 499.
        builder.add((int) finalAmount, "amount");
        CommonParams params = new CommonParams(builder);
        params.getParams().toString();
        payUtilUseCases.createPhonePeOrder(params.getParams(), new StringEventCallback() {
            @Override
            public final void onAccepted(String newTransactionId) {
                // The transaction id from the order replaces the field so that onActivityResult
                // and the status lookup use it.
                transactionId = newTransactionId;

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
            public final void onRejected(String redirectUrl) {
                // The redirect is opened only in the PhonePe app; request code 777 brings the
                // result back to the 777 branch of onActivityResult.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(redirectUrl));
                intent.setPackage("com.phonepe.app");
                startActivityForResult(intent, 777);
            }
        });
    }

    // Shows the payment-status overlay and asks the payment API for the transaction. The lookup
    // key is the transactionId field; onSuccessOrderId, planId, isPaymentDoneAtApp and the
    // showProgress text only reach PaymentStatusObserver2, apart from showProgress also being sent
    // as ispaymentdoneatapp.
    public final void fetchTransactionDetails(String onSuccessOrderId, String planId, String showProgress, boolean isPaymentDoneAtApp) {
        // Cleared so that a failure coming from this lookup shows the full options sheet unless
        // the result marks it pending.
        isNewLayout = false;
        if (!isFinishing() && !isDestroyed()) {
            binding.layoutPaymentStatus.setVisibility(View.VISIBLE);
        }
        TextView headerText = binding.tvPaymentStatus;
        headerText.setText(CommonUtil.Companion.getPaymentStatusMessage(this));
        binding.loaderPaymentStatus.setVisibility(View.VISIBLE);
        binding.loaderPaymentStatus.playAnimation();
        String string = "YOUR_API_KEY";
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add(string, "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add(showProgress, "ispaymentdoneatapp");
        CommonParams params = new CommonParams(builder);
        params.getParams().toString();
        RestClient.getPaymentApi().getTransactionDetailsAfterPayment(params.getParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentStatusObserver2(this, onSuccessOrderId, planId, isPaymentDoneAtApp, showProgress));
    }

    // Uses the cached plan JSON when it belongs to the same category and bundle and has not
    // expired; any other case asks the server.
    public final void loadCachedPlans() {
        int cachedHittingDate = prefs.getInt("subscription_cached_hitting_date", 0);
        isCacheExpired();

        // All three must hold: the category matches subscription_last_CatId, the cached value
        // matches subscription_last_bundleId, and isCacheExpired is false.
        if (catId.equalsIgnoreCase(prefs.getString("subscription_last_CatId", "")) && cachedHittingDate == prefs.getInt("subscription_last_bundleId", 0) && !isCacheExpired()) {
            String response = prefs.getString("subscription_cached_hitting_date", "");
            if (!TextUtils.isEmpty(response)) {
                prefs.getString("subscription_last_CatId", "");
                ViewMorePlansModel plansModel = new Gson().fromJson(response, ViewMorePlansModel.class);
                plans = plansModel.getPlans();
                binding.loaderPlans.stopShimmer();
                binding.loaderPlans.setVisibility(View.GONE);
                // selectPlanAt sets hasPlansLoaded to true, so the cached plans are rendered at
                // most once per screen.
                if (!hasPlansLoaded) {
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

    // Clears the failed-payment flag and cancels both reminder alarms. The PendingIntents use the
    // same target classes and request codes, 1140 and -273, as openPaymentOptions and
    // scheduleFailureAlarm; PendingIntent matching ignores extras, so bare intents are enough to
    // cancel them.
    public final void cancelScheduledNotifications() {
        prefs.edit().putBoolean("failed_status", false).apply();
        PendingIntent notificationPendingIntent = PendingIntent.getBroadcast(this, 1140, new Intent(this, MyNotificationPublisher.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent failureStatusPendingIntent = PendingIntent.getBroadcast(this, -273, new Intent(this, FailureStatusReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(notificationPendingIntent);
            alarmManager.cancel(failureStatusPendingIntent);
        }
    }

    // A dialog on a finishing activity is left alone.
    public final void dismissProgressDialog() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    // Uses amountText when it holds a non-zero value, otherwise the selected plan's price, and
    // writes the formatted result back into amountText: "149.456" becomes "149.46". A number that
    // fails to parse leaves 0 and gives "0".
    public final String formatAmount() {
        double amt = 0;
        try {
            amt = (!TextUtils.isEmpty(amountText) && !amountText.equalsIgnoreCase("0")) ? Double.parseDouble(amountText) : Double.parseDouble(plans.get(selectedPlanIndex2).getPrice());
        } catch (NumberFormatException ignored) {}
        amountText = df.format(amt);
        return amountText;
    }

    // Plan titles naming a period return the category name instead; other titles lose the word
    // "For", so "For Class 10" becomes " Class 10" with a leading space.
    public final String getPlanTitle() {
        String title = plans.get(selectedPlanIndex2).getTitle();
        if (title.contains("Yearly") || title.contains("Monthly") || title.contains("Year") || title.contains("Month")) {
            return catName;
        }
        return title.replace("For", "");
    }

    // Adds the coupon amount and the plan's additional amount to plAmount and truncates the sum:
    // 499 plus "50" plus "0.9" gives 549.9 and returns 549.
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

    // The cached value is parsed as "MM/dd/yyyy hh:mm a" in US locale. A missing value, one that
    // fails to parse, or a time at or before now all count as expired.
    public final boolean isCacheExpired() {
        long now = System.currentTimeMillis();

        String response = prefs.getString("subscription_cached_hitting_date", "");
        if (!TextUtils.isEmpty(response)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
                Date cachedDate = sdf.parse(response);
                Objects.toString(cachedDate);
                cachedDate.getTime();
                if (cachedDate.getTime() <= now) {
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

    // Bottom sheet confirming a gift purchase. It fills the recipient, plan and share texts from
    // the transaction and prepares a share message holding the gift link for the share-steps tap.
    public final void showGiftSuccessSheet(TransactionDetails data, String planName) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2);
        UpgradePopupBinding binding2 = UpgradePopupBinding.inflate(getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView((ConstraintLayout) binding2.rootLayout);
        new BottomSheetBehavior<>();
        TextView txtReceivedPackage = binding2.tvReceivedPackage;
        // With a plan name the text is HTML with the name in bold quotes; otherwise a plain gifted
        // message names only the recipient.
        if (planName != null && !planName.isEmpty()) {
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
        // Plain text for sharing; the asterisks around the heading are literal characters in the
        // message.
        String shareText = "Hey " + data.getGiftName() + "\n\n" + "Here\u2019s a gift for you to prepare for your exam." + "\n\n" + "*Package details:*" + "\n" + "Plan name: " + planName + "\n\n" + "Click on the link to activate the plan: " + data.getGiftLink() + "\n\n" + "Happy learning with StudyNest";
        String once1 = getString(R.string.tell1) + " " + "%s" + " " + getString(R.string.received);
        String otc = String.format(once1, data.getGiftName());
        binding2.tvTellFriend.setText(otc);

        String once2 = getString(R.string.once2) + " " + "%s" + " " + getString(R.string.activated);
        String biLed = String.format(once2, data.getGiftName());
        TextView clickOn = binding2.tvClickOn;
        clickOn.setText(biLed);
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

    // Opens the full payment-options screen with everything needed to price and attribute the
    // purchase, then sets a reminder notification for 15 minutes later in case the purchase is not
    // completed.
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
        // For a monthly plan with the additional-discount layout visible, an empty additional
        // discount is sent instead of the stored one.
        if ((binding.layoutAdditionalDiscount.getVisibility() != View.GONE) && (purchasedType == 1)) {
            intent.putExtra("additionalDiscount", "");
        } else {
            intent.putExtra("additionalDiscount", additionalDiscount);
        }
        intent.putExtra("isIndianIP", isIndianIp);
        intent.putExtra("subscriptionValidDate", bundleEndDate);
        intent.putExtra("isRazorPaySupport", isCouponApplied2);
        intent.putExtra("isPaypalSupport", isAutoRenew);
        // Request code 101 brings the result back into the 101 branch of onActivityResult.
        startActivityForResult(intent, 101);

        try {
            Calendar calendar = Calendar.getInstance();
            // 1000 × 60 × 15 is 900,000 ms, so the alarm fires 15 minutes from now.
            calendar.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 15);

            Intent intent1 = new Intent(this, SubscriptionPaymentActivity_Depricated.class);
            Intent serviceIntent = new Intent(this, MyNotificationPublisher.class);
            serviceIntent.putExtra("catId", catId);
            serviceIntent.putExtra("catName", catName);
            serviceIntent.putExtra("intent", intent1);
            serviceIntent.putExtra("title", "Smarter Learning = Smarter You \ud83d\ude0e");
            serviceIntent.putExtra("text", "Don't let the offer go. Tap to complete your purchase now.");
            serviceIntent.putExtra("icon", R.drawable.notification_large_new);
            serviceIntent.putExtra("offlineNotificationTypeID", "3168");
            serviceIntent.putExtra("offlineNotificationName", "OLN_Smarter_Learning_Smarter_You");
            serviceIntent.putExtra("notification_id", 1140);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1140, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // Cancelling before setting replaces any pending reminder with the same request
                // code 1140, the one cancelScheduledNotifications also cancels.
                alarmManager.cancel(pendingIntent);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
        }
    }

    // ================= PAYMENT PROCESS =================

    @Override
    public final AssetManager getAssets() {
        // Assets are read through the activity's current Resources.
        return this.getResources().getAssets();
    }

    // Starts a payment for the given option through PayUtilUseCases: a loading dialog is shown and
    // the purchase details are sent with the option name resolved from the code. The gateway
    // renders into paymentContainer and reports to SubscriptionPaytmCallback.
    public final void startPaymentRequest(int paymentType) {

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
        // Debug mode sends the country code "US", otherwise "IN".
        builder.add(isDebugMode ? "US" : "IN", "counteryCode");
        builder.add(giftName, "GiftName");
        builder.add(giftEmail, "GiftEmail");
        builder.add(giftPhone, "GiftPhn");
        builder.add(bundleId, "bundleid");
        builder.add(resolvedPaymentType, "PaymentThrough");
        CommonParams params = new CommonParams(builder);
        payUtilUseCases.initiatePayment(params.getParams(), paymentType, binding.paymentContainer, currencyType,
                new SubscriptionPaytmCallback(this));
    }

    // Tells the server that the order in transactionId ended with the given message;
    // PaymentCancelObserver handles the reply on the main thread.
    public final void notifyPaymentCancelled(String message) {
        String string = userCacheManager.getToken();
        String string2 = "YOUR_API_KEY";
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(string, "token");
        builder.add(string2, "apiKey");
        builder.add(transactionId, "OrderId");
        builder.add(message, "Message");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().paymentCancelledByUser(params.getParams()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentCancelObserver());
    }

    public boolean couponApplied;

    public boolean isPhonePeAvailable;
    public boolean isPriceFormatted;
    public int timerProgress, originalPrice;
    public DeferredUpdateRunnable countdownRunnable;
    public String planPeriod;
    public String planCode;



    // Acts on the transaction result. When the server asked for a status check, success statuses
    // pick the sheet to show and a failure saves the failed purchase, sets the reminder and
    // reports it. Otherwise a success shows the success screen, updates the cached user and
    // broadcasts the purchase, and a failure saves it and opens the failure sheet.
    public final void handlePaymentResult(String orderId, boolean isError, TransactionDetails transactionDetails) {
        if (orderId != null && !orderId.isEmpty()) {
            Float.parseFloat(orderId);
        }

        // A pending status selects the simple sheet in showFailureDialog instead of the
        // payment-options sheet.
        if (!TextUtils.isEmpty(transactionDetails.getStatus()) &&
                transactionDetails.getStatus().equalsIgnoreCase("pending")) {
            isNewLayout = true;
        } else {
            isNewLayout = false;
        }

        String bundleTitle = transactionDetails.getBundleTitle() != null ? transactionDetails.getBundleTitle() : "";
        String bundleImage = transactionDetails.getBundleImage() != null ? transactionDetails.getBundleImage() : "";
        // Both paths first remove every loader: the progress dialog, the shared loading dialog and
        // the progress overlay.
        if (transactionDetails.isStatusCheck()) {
            dismissProgressDialog();
            if (ProgressDialogHelper.isShowing() && !isFinishing() && !isDestroyed()) {
                ProgressDialogHelper.dismiss();
            }

            binding.progressAnimation.cancelAnimation();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.progressOverlay.setVisibility(View.GONE);
            if (transactionDetails.isSuccess()) {
                if (transactionDetails.getStatus() != null) {
                    // "success" shows the gift sheet, "fail" the full payment-options sheet, and
                    // "pending" or any other status the simple sheet.
                    switch (transactionDetails.getStatus()) {
                        case "success":
                            showGiftSuccessSheet(transactionDetails, bundleTitle);
                            break;

                        case "pending":
                            isNewLayout = true;
                            showFailureDialog(isError);
                            break;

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

                // The failed purchase is saved so the failure reminder and later screens can offer
                // it again.
                prefs.edit().putBoolean("failed_status", true).apply();
                prefs.edit().putInt("failed_bundle_id", bundleId).apply();
                prefs.edit().putString("failed_bundle_image", bundleImage).apply();

                // An empty bundle title falls back to the Infinity name.
                bundleName = (bundleTitle != null && !bundleTitle.isEmpty()) ? bundleTitle : getString(R.string.valmerix_infinity);
                prefs.edit().putString("failed_bundle_title", bundleName).apply();


                Log.d("SubscriptionPaymentActivity_Depricated", "success: ---" + bundleName + finalAmount);
                // Sets the one-hour failure reminder, opens the failure sheet in consent mode, and
                // reports the failure to the server.
                scheduleFailureAlarm(bundleTitle);
                onPaymentFailed(true);
                notifyPaymentCancelled("Transaction Failed");
            }
        } else {

            dismissProgressDialog();
            if (ProgressDialogHelper.isShowing() && !isFinishing() && !isDestroyed()) {
                ProgressDialogHelper.dismiss();
            }

            binding.progressAnimation.cancelAnimation();
            binding.progressAnimation.setVisibility(View.GONE);
            binding.progressOverlay.setVisibility(View.GONE);

            if (transactionDetails.isSuccess()) {

                // Other in-app listeners are told about the purchase before the success screen
                // appears.
                sendContentPurchasedBroadcast();
                Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();

                if (paymentData != null && !TextUtils.isEmpty(paymentData.getSuccessMessage())) {
                }
                String customerCareNo = "5550100199";
                if (paymentData != null && !TextUtils.isEmpty(paymentData.getContactNumber())) {
                    customerCareNo = paymentData.getContactNumber();
                }
                ((TextView) binding.successLayout.successStatement).setText(CommonUtil.Companion.fromHtml(getString(R.string.success_statement, customerCareNo)));
                ((NestedScrollView) binding.successLayout.successScroll).setVisibility(View.VISIBLE);
                hasAccessToContent = true;
                binding.paymentLayout.setVisibility(View.GONE);

                // User data from the transaction replaces the cached user with its subscription
                // info cleared first; without it the user is fetched from the server again.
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
                // DeferredRunnable runs five seconds after the success screen appears.
                new Handler().postDelayed(new DeferredRunnable(1, this, transactionDetails), 5000);

                // Partner-course purchases get a second broadcast carrying the bundle id.
                if (transactionDetails.isPartnerCourse()) {
                    sendPartnerCoursePurchasedBroadcast();
                }

                Bundle bundle1 = new Bundle();
                bundle1.putString("CatName", catName);
                firebaseAnalytics.logEvent("Success_Screen_Visit", bundle1);
            } else {

                // Same failed-purchase bookkeeping as the status-check path, but the sheet opens
                // without consent mode and no cancel report is sent.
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


    // One tick of the price countdown: originalPrice drops by 5 and timerProgress drops by 4 for a
    // new user or rises by 1 otherwise, then the next tick is posted 1 ms later. At zero or below
    // the final amount is shown if it differs and ticks stop; starting from 20 gives four ticks.
    public final void startCountdown(boolean isNewUser) {
        if (originalPrice <= 0) {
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

        // Only one pending tick is allowed; the previous runnable is removed before a new Handler
        // posts the next.
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        countdownRunnable = new DeferredUpdateRunnable(this, isNewUser);
        handler = new Handler();
        handler.postDelayed(countdownRunnable, 1);
    }

    // PayU callback that continues a UPI app payment once payuResponse is known. Method 2 builds
    // "PPINTENT" parameters and method 1 "TEZ" parameters, then PaymentsActivity is opened with
    // request code 101 and the matching flags; other methods do nothing.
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
                intent.putExtra("isStandAloneGpayAvailable", isExistingSubscriber);
                intent.putExtra("isPaymentByGPay", true);
                startActivityForResult(intent, 101);
            }
        }
    }

    // Local broadcasts reach only receivers inside this app's process.
    public final void sendContentPurchasedBroadcast() {
        Intent intent = new Intent("content_purchased");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final void sendPartnerCoursePurchasedBroadcast() {
        Intent intent = new Intent("partner_course_purchased");
        intent.putExtra("bundleId", bundleId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    // Prices the plan at selectedPlanIndex2. It logs which plan type was picked, copies the plan's
    // price, actual amount, validity and type into the fields, shows the total and duration, works
    // out the coupon state, optionally presses proceed, and finishes with updatePriceViews.
    public final void onPlanClicked(List<ViewMorePlansModel.PlanItem> plans) {
        // The plan's discount amount is kept as text for the coupon arithmetic below.
        this.couponCodeInput = plans.get(selectedPlanIndex2).getDiscountAmount();

        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // True when any part of the pay-now container lies inside the scroll view's bounds.
        boolean isScrolledToEnd = ((LinearLayout) binding.paymentOptions.payNowContainer).getLocalVisibleRect(scrollBounds);

        // Course texts are filled only when the plan lists course ids: one course gets the
        // single-course texts, several get the plan's course count followed by "+", and no courses
        // hide the summary line.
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

        // Plan types 1, 2, 4, 7, 8 and 9 map to the monthly, yearly, biyearly, three-, four- and
        // five-year events; the "_end" variant is logged when the pay-now container is out of
        // view. Other types leave sectionName empty.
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

        // getFinalPrice must be numeric text; parseDouble throws NumberFormatException otherwise
        // and the rest of the method is skipped.
        finalAmount = Double.parseDouble(plans.get(selectedPlanIndex2).getFinalPrice());
        this.actualAmount = plans.get(selectedPlanIndex2).getActualAmount();
        this.planPeriod = plans.get(selectedPlanIndex2).getValidity();
        // "yearly" becomes the one-year string; other validities lose "For ", so "For 6 Months"
        // gives "For 6 Months plan".
        String planDuration = "For " + (planPeriod.equalsIgnoreCase("yearly") ? getString(R.string.one_year) : planPeriod.replace("For ", ""))
                + " plan";

        priceFormat.format(finalAmount);
        // The total is shown here only until isPriceSet is set.
        if (!isPriceSet) {
            showTotalAmount(finalAmount);
        }
        binding.planDurationText.setText(planDuration);
        purchasedType = plans.get(selectedPlanIndex2).getPlanType();
        binding.invalidCouponLayout.setVisibility(View.GONE);
        binding.validCouponLayout.setVisibility(View.VISIBLE);

        // The stored coupon is removed when the cached code equals the referral code and the
        // plan's base price matches its offer price; otherwise a non-empty referral code is stored
        // as the valid coupon.
        if (couponCode != null && couponCode.equalsIgnoreCase(referralCode) && String.valueOf(this.plans.get(selectedPlanIndex2).getBasePrice()).equals(this.plans.get(selectedPlanIndex2).getOfferPrice())) {
            prefs.edit().remove("valid_coupon_code").apply();
            prefs.edit().remove("valid_coupon_code_discount").apply();
        } else {
            Log.d("SubscriptionPaymentActivity_Depricated", "setDataOnClickingOnPlan: else---");
            Log.d("SubscriptionPaymentActivity_Depricated", "setDataOnClickingOnPlan:inviteCode " + referralCode);
            if (!TextUtils.isEmpty(referralCode)) {
                prefs.edit().putString("valid_coupon_code", referralCode).apply();
            }
        }
        // A referral code marked as applied: monthly plans show the coupon as not applied, and
        // other plans get amounts from the plan total.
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
                        newTotalAmountAfterDiscount = newTotalAmount - Double.parseDouble(couponCodeInput);
                    } catch (NumberFormatException ignored) {
                    }
                    amountText = String.valueOf(newTotalAmountAfterDiscount);
                    binding.discountRow.setVisibility(View.VISIBLE);
                    additionalDiscount = priceFormat.format(newTotalAmount);
                } else {

                    // Without a price difference the total itself becomes amountText, and a
                    // non-zero discount is added on top for invoiceNumber: a total of 449 with a
                    // discount of "50" gives "499".
                    String formattedTotal = priceFormat.format(totalPrice);
                    amountText = formattedTotal;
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
            // Monthly plans always show the coupon as not applied and clear the additional
            // discount.
            if (plans.get(selectedPlanIndex2).getPlanType() == 1) {
                additionalDiscount = "";
                binding.couponStatusText.setText(R.string.coupon_not_applied);
                ((ConstraintLayout) binding.appliedCoupon.couponContainer).setVisibility(View.GONE);
                binding.couponStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_outline_black_24dp, 0, 0, 0);
            } else {
                // A cached coupon that has not been applied yet stays visible as the
                // applied-coupon box instead of the not-applied row.
                if (!TextUtils.isEmpty(couponCode) && !couponApplied && !isPriceFormatted) {
                    Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....2.");
                    binding.couponNotAppliedLayout.setVisibility(View.GONE);
                    ((ConstraintLayout) binding.appliedCoupon.couponContainer).setVisibility(View.VISIBLE);
                }
                binding.couponStatusText.setText(R.string.have_referral_code);
                binding.couponStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_discount_small, 0, R.drawable.next_arrow, 0);
            }
        }

        // Only when the launching intent asked for it does selecting a plan go straight on to the
        // proceed step.
        if (autoApplyPlan) {
            binding.planDetails.proceedButton.performClick();
        }
        updatePriceViews();
    }

    // Sets a wake-up alarm one hour ahead (60 × 60 × 1000 ms) that delivers the failed bundle id
    // and title to FailureStatusReceiver. Request code -273 is the one
    // cancelScheduledNotifications cancels, and FLAG_UPDATE_CURRENT replaces the extras of any
    // earlier pending alarm.
    public final void scheduleFailureAlarm(String title) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + (60L * 60L * 1000L)); // +1 hour

        Intent intent = new Intent(this, FailureStatusReceiver.class);
        // pass the failing bundle's ID to the receiver
        intent.putExtra("bundleId", bundleId);
        intent.putExtra("bundleTitle", title);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this, -273, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            android.support.v4.media.a.q(alarmManager, pendingIntent, calendar, 0, pendingIntent);
        }
    }

    // Routes returning activities: 777 is the PhonePe app, 101 the payment-options and PayU
    // screens, 100 Truecaller, and anything else goes to PayUtilUseCases.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PhonePe branch also triggers when the result code is 777.
        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                // Each extra replaces the field only when it is non-empty, so values from earlier
                // steps survive an empty return.
                if (null != data.getExtras().getString("txnId_Edu", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("txnId_Edu", ""))) {
                        transactionId = data.getExtras().getString("txnId_Edu", "");
                    }
                }
                if (null != data.getExtras().getString("paymentOptionInString", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("paymentOptionInString", ""))) {
                        paymentOptionName = data.getExtras().getString("paymentOptionInString", "");
                    }
                }
                if (null != data.getExtras().getString("GiftEmail", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("GiftEmail", ""))) {
                        giftEmail = data.getExtras().getString("GiftEmail", "");
                    }
                }
                if (null != data.getExtras().getString("GiftName", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("GiftName", ""))) {
                        giftName = data.getExtras().getString("GiftName", "");
                    }
                }
                if (null != data.getExtras().getString("GiftPhn", "")) {
                    if (!"".equalsIgnoreCase(data.getExtras().getString("GiftPhn", ""))) {
                        giftPhone = data.getExtras().getString("GiftPhn", "");
                    }
                }
                // The status lookup runs with "true" as the payment-done-at-app flag.
                fetchTransactionDetails(transactionId, String.valueOf(finalAmount), "true", false);
            }
        } else if (requestCode == 101 || requestCode == 100) {
            if (requestCode == 101) {
                if (data != null && data.getExtras() != null) {
                    if (null != data.getExtras().getString("txnId_Edu", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("txnId_Edu", ""))) {
                            transactionId = data.getExtras().getString("txnId_Edu", "");
                        }
                    }
                    if (null != data.getExtras().getString("paymentOptionInString", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("paymentOptionInString", ""))) {
                            paymentOptionName = data.getExtras().getString("paymentOptionInString", "");
                        }
                    }
                    if (null != data.getExtras().getString("GiftEmail", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("GiftEmail", ""))) {
                            giftEmail = data.getExtras().getString("GiftEmail", "");
                        }
                    }
                    if (null != data.getExtras().getString("GiftName", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("GiftName", ""))) {
                            giftName = data.getExtras().getString("GiftName", "");
                        }
                    }

                    if (null != data.getExtras().getString("GiftPhn", "")) {
                        if (!"".equalsIgnoreCase(data.getExtras().getString("GiftPhn", ""))) {
                            giftPhone = data.getExtras().getString("GiftPhn", "");
                        }
                    }

                }


                // The symbol is reset from the offer each time, falling back to the rupee sign.
                if(paymentData!=null && !TextUtils.isEmpty(paymentData.getCurrencySymbol())){
                    currencySymbol = paymentData.getCurrencySymbol();
                }else{
                    currencySymbol = "₹";
                }

                String itemName = binding.tvBundleTitle.getText().toString();
                if (TextUtils.isEmpty(currencyType)) {
                    currencyType = "INR";
                }

                // The purchase is described by the final amount, upper-cased currency, transaction
                // id, coupon and item name.
                analyticsBundle.putDouble("value", finalAmount);
                analyticsBundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
                analyticsBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);

                if(!TextUtils.isEmpty(referralCode)){
                    analyticsBundle.putString(FirebaseAnalytics.Param.COUPON, referralCode);
                }
                analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);

                analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT, itemName);

                // Plan types 1, 2 and 3 get a Monthly, Annual or Biennial variant; other types add
                // none.
                switch (purchasedType) {
                    case 1:
                        analyticsBundle.putString("item_variant", "Monthly");
                        analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                        break;
                    case 2:
                        analyticsBundle.putString("item_variant", "Annual");
                        analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                        break;
                    case 3:
                        analyticsBundle.putString("item_variant", "Biennial");
                        analyticsBundle2.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                        break;
                }

                analyticsBundle.putString("CatName", catName);
                analyticsBundle2.putString("CatName", catName);


                if (resultCode == RESULT_OK) {
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // an ISO 4217 currency, so currencyType must hold one such as "INR".
                    appEventsLogger.logPurchase(BigDecimal.valueOf(finalAmount),
                            Currency.getInstance(currencyType.toUpperCase(Locale.ROOT)), analyticsBundle2);
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsBundle);

                    // On Android 11 and later the server is asked for the transaction status;
                    // older versions show the success animation and go to HomeActivity after five
                    // seconds, clearing screens above it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        checkTransactionStatus(transactionId, String.valueOf(finalAmount), false);
                    } else {
                        binding.paymentSuccessLayout.setVisibility(View.VISIBLE);
                        binding.tvSuccessMessage.setText(CommonUtil.Companion.getSuccessMessage(SubscriptionPaymentActivity_Depricated.this));
                        binding.successAnimation.setVisibility(View.VISIBLE);
                        binding.successAnimation.playAnimation();

                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            final Intent intent = new Intent(SubscriptionPaymentActivity_Depricated.this, com.valmerix.home.HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("isFromDeepLink", false);
                            intent.putExtra("is_subscribed", 1);
                            intent.putExtra("catId", catId);
                            intent.putExtra("catName", catName);
                            startActivity(intent);
                            finish();
                        }, 5000);
                    }

                    // A completed purchase cancels the 15-minute reminder and the failure alarm.
                    cancelScheduledNotifications();

                } else if (resultCode == 3) {
                    onTransactionFailed("Transaction Failed");
                } else if ((resultCode == RESULT_CANCELED)) {
                    onTransactionFailed("Transaction Cancelled");
                }
            } else if (requestCode == 555) {
                if (resultCode == RESULT_OK){
                    openPaymentOptions("","","");
                }
            } else {
                // Request code 100 is handed to the Truecaller SDK.
                if (requestCode == 100)
                    truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
            }
        }else {
            // Other request codes belong to the gateway flows in PayUtilUseCases, which gets the
            // result while a loading dialog shows.
            if (payUtilUseCases != null) {
                ProgressDialogHelper.show(this);
                payUtilUseCases.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    // First saves an abandoned payment under payment_* keys, then either closes an open panel or
    // dialog, shows one of the exit popups, or finishes. The popup depends on a stored back-press
    // counter: values 3, 6, 9, 11 and 12 show a popup, any other value is incremented on
    // finishing, and 12 resets it to 0.
    @Override
    public final void onBackPressed() {
        // Only an offer with a priced plan is saved; saveFailedPaymentPreferences runs first and
        // fills bundleName and the failed_* keys.
        if(paymentData!=null && finalAmount !=0) {
            saveFailedPaymentPreferences();
            prefs.edit().putInt("payment_bundle_id", bundleId).apply();

            if(!paymentData.isBundle()){
                bundleName = getString(R.string.valmerix_infinity);
            }else{
                bundleName = paymentData.getBundleName();
            }
            prefs.edit().putString("payment_bundle_image", paymentData.getBundleImage()).apply();
            String bundleTitle = bundleName;
            String paymentBundleTitle;

            // For the Infinity package title, bundleTitle becomes either the class subtitle or the
            // text after the package prefix, and bundleName drops the brand word.
            if (bundleName.contains("ValmeRix Infinity Package for")) {
                bundleTitle = bundleSubtitle.contains("Class") ? bundleSubtitle : bundleName.replace("ValmeRix Infinity Package for", "");
                bundleName = bundleName.replace("ValmeRix Infinity ", "");
            }

            // The subtitle loses "For", so "For NEET" becomes " NEET" and the title reads "<name>
            // for  NEET"; subtitles naming a class give "Package for <subtitle>".
            bundleSubtitle = bundleSubtitle.contains("For") ? bundleSubtitle.replace("For", "") : bundleSubtitle;
            if (bundleSubtitle.contains("Class")) {
                paymentBundleTitle = "Package for " + bundleSubtitle;
            } else {
                paymentBundleTitle = bundleName + " for " + bundleSubtitle;
            }

            prefs.edit().putString("payment_bundle_title_main", bundleTitle).apply();
            prefs.edit().putString("payment_bundle_title", paymentBundleTitle).apply();

            prefs.edit().putInt("payment_default_payment_gateway_phonepe", paymentData.getPaymentGateway().getPhonePe()).apply();
            prefs.edit().putInt("payment_default_payment_gateway_gpay", paymentData.getPaymentGateway().getGpay()).apply();
            prefs.edit().putString("payment_courseid", courseId).apply();
            prefs.edit().putString("payment_catid", catId).apply();
            prefs.edit().putString("payment_cat_name", catName).apply();
            prefs.edit().putInt("payment_purchased_type", purchasedType).apply();
            prefs.edit().putString("payment_currency_type", currencyType).apply();
            prefs.edit().putString("payment_bundle_end_date", bundleEndDate).apply();
            prefs.edit().putString("payment_actual_amount", String.valueOf(actualAmount)).apply();
            prefs.edit().putString("payment_invite_token", referralCode).apply();
            prefs.edit().putString("payment_final_amount", String.valueOf(finalAmount)).apply();
            prefs.edit().putString("payment_gift_name", giftName).apply();
            prefs.edit().putString("payment_gift_email", giftEmail).apply();
            prefs.edit().putString("payment_gift_phone", giftPhone).apply();
            prefs.edit().putString("payment_currency_symbol", currencySymbol).apply();
            prefs.edit().putString("support_contact_number", paymentData.getSupportContactNumber()).apply();

            // The gateway settings are saved as JSON so they can be rebuilt without the offer
            // object.
            String save = new Gson().toJson(paymentData.getPaymentGateway());
            prefs.edit().putString("payment_sahred_pref_gateway", save).apply();

            prefs.edit().putInt(AppConstants.PAYMENT_SELECTED_PLAN_INDEX, selectedPlanIndex2).apply();
            // formatAmount also rewrites amountText as a side effect of saving it.
            prefs.edit().putString(AppConstants.PAYMENT_FORMATTED_AMOUNT, formatAmount()).apply();
        }

        long exitCount = prefs.getLong("infinity_back_pressed", 0);
        int counterExitDialog = prefs.getInt("infinity_back_pressed_count", 0);
        // Back first closes the payment options, then the coupon panel, then an open dialog, each
        // restoring the main content.
        if (binding.paymentOptionsLayout.getVisibility() == View.VISIBLE) {
            binding.paymentOptionsLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (binding.couponLayout.rootView.getVisibility() == View.VISIBLE) {
            binding.couponLayout.rootView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        } else if (!hasAccessToContent && !isCancelled && ((counterExitDialog == 3) || (counterExitDialog == 6) || (counterExitDialog == 9) || (counterExitDialog == 11) || (counterExitDialog == 12))) {
            isCancelled = true;
            switch (counterExitDialog) {
                // Counter 3: the coupon popup.
                case 3:
                    firebaseAnalytics.logEvent("Sub_halfScr_popup_1_coupon_view", null);
                    CommonUtil.Companion.showCouponPopup(SubscriptionPaymentActivity_Depricated.this, prefs, 1, new androidx.compose.ui.draw.j(this));
                    break;
                // Counter 6: the refund popup.
                case 6:
                    firebaseAnalytics.logEvent("Sub_halfScr_popup_2_refund_view", null);
                    CommonUtil.Companion.showRefundPopup(SubscriptionPaymentActivity_Depricated.this, new androidx.compose.runtime.f1(this, 4));
                    break;
                // Counter 9: the banner popup when banners are stored; otherwise the counter
                // preference is set to 0 and control falls through into the e-money case.
                case 9:
                    firebaseAnalytics.logEvent("Sub_halfScr_popup_3_bnr_view", null);
                    if (!TextUtils.isEmpty(prefs.getString("banner_list_learn", ""))) {
                        CommonUtil.Companion.showBannerPopup(SubscriptionPaymentActivity_Depricated.this,
                                prefs, 1, new ActivityCallbacks(SubscriptionPaymentActivity_Depricated.this));
                        break;
                    } else {
                        prefs.edit().putInt("infinity_back_pressed_count", 0).apply();
                    }
                    // no banners: continue with the e-money check below
                case 11: {
                    // E-money is checked only when a non-zero balance is stored and the user has
                    // no access.
                    String totalEmoney = prefs.getString("total_emoney", "");
                    if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0")
                            && !totalEmoney.equalsIgnoreCase("0.0") && !hasAccessToContent) {
                        prefs.getString("total_emoney_currency", "₹");
                        totalEmoney.replace(".0", "");
                    }
                    break;
                }
                case 12:
                    // Counter 12: the exit-reasons dialog, when the plan details are hidden and no
                    // exit popup was shown; otherwise the screen closes.
                    if (((NestedScrollView) binding.planDetailsLayout.nsvPlanDetails).getVisibility() == View.GONE && !isExitPopupShown) {
                        InfinityPlansBinding binding = InfinityPlansBinding.inflate(getLayoutInflater());

                        androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(SubscriptionPaymentActivity_Depricated.this);
                        b.setView((LinearLayout) binding.rootGroup);
                        b.setCancelable(true);

                        dialog = b.create();
                        // The reasons come from cancelReasons, and SubscriptionOptionClickListener
                        // handles a tap on one.
                        PaymentOptionIconAdapter adapter = new PaymentOptionIconAdapter(this,
                                new ArrayList<>(Arrays.asList(cancelReasons)));
                        ((ListView) binding.tvPerMonthCost).setAdapter(adapter);
                        ((ListView) binding.tvPerMonthCost).setOnItemClickListener(new SubscriptionOptionClickListener(this));
                        try {
                            if (!isFinishing() && !isDestroyed()) {
                                firebaseAnalytics.logEvent("Sub_Exitpopup_view", null);
                                dialog.show();
                                if (dialog.getWindow() != null) {
                                    ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);

                                    // Transparent background inset by 20 pixels so the dialog's
                                    // own rounded layout shows.
                                    InsetDrawable inset = new InsetDrawable(back, 20);
                                    dialog.getWindow().setBackgroundDrawable(inset);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        finish();
                    }
                    break;
            }
            // After a popup the counter is kept, except 12 which returns to 0.
            prefs.edit().putInt("infinity_back_pressed_count", counterExitDialog != 12 ? counterExitDialog : 0).apply();
        } else {
            // Leaving without a popup advances the counter, so a stored 2 becomes 3 and the next
            // back press on the screen shows the coupon popup; 12 wraps to 0.
            // infinity_back_pressed counts every such exit.
            prefs.edit().putInt("infinity_back_pressed_count", counterExitDialog != 12 ? counterExitDialog + 1 : 0).apply();
            prefs.edit().putLong("infinity_back_pressed", exitCount + 1).apply();
            finish();
        }
    }
    public String linkType, giftCode, offerText, planLabel;
    public boolean applyEmoney, fromBanner, hasSubscription;
    public MainRepository repository;

    // Reads the launching intent, possibly opens the gift activation sheet or redirects to course
    // selection, restores cached plans, then either handles a payment deep link or loads the
    // offer. It ends by cancelling old reminder alarms and preparing the cached coupon box.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionPaymentBinding.inflate(getLayoutInflater());

        referralCode = "";
        // The view model is built straight from the repository field, which must already be set
        // when onCreate runs.
        viewModel = new SubscriptionViewModel(repository);
        payUtilUseCases = new PayUtilUseCases(this, viewModel, this);
        // Marks the page-open time used by every saveSubscriptionPageEvent call.
        lastClickTime = System.currentTimeMillis();

        if(getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
            // Opens from in-app notifications are tracked with the notification's title, text and
            // type.
            if (bundle.get("source")!=null && bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")){
                String title = bundle.getString("notiTitle");
                String des = bundle.getString("notiDes");
                String notificationType = bundle.getString("notificationType");
                String notificationTypeName = bundle.getString("notificationTypeName");
                CommonUtil.Companion.trackNotificationClick( this, title, des, notificationType, notificationTypeName);
            }
        }

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler());
        appEventsLogger = AppEventsLogger.newLogger(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        appEventsLogger2 = AppEventsLogger.newLogger(this);

        // Must be read after prefs is assigned just above.
        couponCode = prefs.getString("valid_coupon_code", "");

        courses = new ArrayList<>();
        cachedPlanList = new ArrayList<>();
        userCacheManager = new UserCacheManager(SubscriptionPaymentActivity_Depricated.this);
        // Cleared on every open; onResume applies these keys only when something else has set them
        // since.
        prefs.edit().putString("temporaryCurrency", "").apply();
        prefs.edit().putString("temporaryCurrencySymbol", "").apply();

        UserProfile profile = userCacheManager.getUser();
        // Decides in CourseAdapter whether course cards can be tapped.
        hasSubscription = profile!=null && profile.isSubscribed();

        // Without extras the screen cannot know its category, so it closes before any extra is
        // read.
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
        // A gift link whose code is neither "gift" nor empty opens a non-cancelable sheet
        // prefilled with the code; its buttons dismiss the sheet or activate the code through
        // SubscriptionPaymentClickListener.
        if (!TextUtils.isEmpty(linkType)) {
            Log.d("HOMEACT", "onCreate: ---linkType---" + linkType + "-giftCode-" + giftCode);
            if (!giftCode.equals("gift") && !giftCode.equals("")) {
                String giftCouponCode = giftCode;
                AlertDialogBinding giftActivationBinding = AlertDialogBinding.inflateGiftActivation(getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2);
                dialog.setContentView(giftActivationBinding.getRoot());
                dialog.setCancelable(false);
                ((EditText) giftActivationBinding.thirdView).setText(giftCouponCode);
                ((TextView) giftActivationBinding.firstView).setOnClickListener(new DismissBottomSheetDialogListener(dialog));
                ((TextView) giftActivationBinding.secondView).setOnClickListener(new SubscriptionPaymentClickListener(SubscriptionPaymentActivity_Depricated.this, giftCouponCode, dialog));

                dialog.show();
            }

        }


        // With no category in the intent or preferences, the user is sent to pick a course and
        // this screen finishes.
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
        // -1 means no plan was preselected; showPlans copies any other value into
        // selectedPlanIndex2.
        initialPlanIndex = getIntent().getExtras().getInt("selectedPlan", -1);
        fromBanner = getIntent().getExtras().getBoolean("banner", false);
        scrollTo = getIntent().getExtras().getBoolean("scrollTo", false);
        referralCode = getIntent().getExtras().getString("inviteCode", "");
        bundleId = getIntent().getExtras().getInt("bundleId", 0);
        getIntent().getExtras().getBoolean("isInfinity", false);
        String url = getIntent().getExtras().getString("url", "");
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
        // autoApplyPlan takes the value of the shouldOpenGiftDialog extra.
        autoApplyPlan = getIntent().getExtras().getBoolean("shouldOpenGiftDialog");
        // Tracking parameters joined with ';'
        StringBuilder stringBuilder = new StringBuilder();

        // Non-empty values are kept in a fixed order, for example url "home", source "banner" and
        // id "7" give "home;banner;7;".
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
        // Fullscreen is cleared again in onDestroy.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        (scrollView = (NestedScrollView) findViewById(R.id.mScroll)).setOnScrollChangeListener(new ScrollClickListener(this, 1));

        // Nested scrolling is off so the course lists scroll with the outer NestedScrollView.
        binding.coursePage.rvCategoryCourses.setNestedScrollingEnabled(false);
        binding.courseHome.categoryCoursesList.setNestedScrollingEnabled(false);

        findViewById(R.id.tvCall2);
        findViewById(R.id.tvWhatsApp2);

        plans = new ArrayList<>();
        planDuration = CommonUtil.Companion.getDarkModePreference(this);
        // Only the night-mode bits of uiMode are kept.
        selectedPosition = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (selectedPosition) {
            case Configuration.UI_MODE_NIGHT_NO:
                firebaseAnalytics.logEvent("Day_mode_subscription_view", null);
                break;
        }
        // Light mode gives the view-more card a top margin of 20 pixels, dark mode a negative 10
        // so it overlaps the block above.
        if (!planDuration.equalsIgnoreCase("dark_mode_yes") && selectedPosition != Configuration.UI_MODE_NIGHT_YES) {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 10);
            binding.coursePage.cvViewMore.setLayoutParams(layoutParams);

        } else {
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, -10, 20, 10);
            binding.coursePage.cvViewMore.setLayoutParams(layoutParams);
        }
        // Toggles the view-more block and swaps the label and arrow to match.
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

        binding.loadingShimmer.startShimmer();
        binding.loadingShimmer.setVisibility(View.VISIBLE);
        // Class categories ask parents to pay, others ask someone.
        if (!TextUtils.isEmpty(catName) &&
                (catName.contains("class") || catName.contains("Class"))) {
            binding.coursePage.tvAskToPay.setText(R.string.ask_parents);
        } else {
            binding.coursePage.tvAskToPay.setText(R.string.ask_someone);
        }
        // Without a referral code, plans cached for the same category and bundle are shown at
        // once; with one, the plans have to be priced by the server. Any exception while reading
        // the cache is only logged.
        if (TextUtils.isEmpty(referralCode)) {
            if (bundleId == 0) {
                bundleId = Integer.parseInt(prefs.getString("bundleId_primary_cat", "0"));
            }
            try {
                if(catId.equalsIgnoreCase(prefs.getString("subscription_last_CatId", ""))
                        && !isCacheExpired()){
                    if (bundleId != 0 && bundleId == prefs.getInt("subscription_cached_data", 0)) {
                        String json = prefs.getString("subscription_cached_data", "__");
                        if (!TextUtils.isEmpty(json)) {
                            ViewMorePlansModel viewMorePlansModel = (ViewMorePlansModel) new Gson().fromJson(json, ViewMorePlansModel.class);
                            plans = viewMorePlansModel.getPlans();
                            binding.loadingShimmer.stopShimmer();
                            binding.loadingShimmer.setVisibility(View.GONE);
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

        // A payment deep link: "success" with more than five path segments takes the transaction
        // id from segment 3 and the order id from segment 5, so /success/a/b/T123/c/O456 gives
        // T123 and O456.
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            List<String> params = data.getPathSegments();
            data.toString();
            String linkStatus = params.isEmpty() ? "" : params.get(0);

            if (linkStatus.equalsIgnoreCase("success") && params.size() > 5) {
                String transactionId = params.get(3);
                String orderId = params.get(5);
                // Android 11 and later look the transaction up at once; older versions show a
                // processing view and look it up after five seconds through DelayedFetchRunnable.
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
                cancelScheduledNotifications();
            } else if (linkStatus.equalsIgnoreCase("failure")) {
                if (params.size() > 3) {
                    params.get(1);
                    params.get(3);
                }
                prefs.edit().putBoolean("failed_status", true).apply();
                onPaymentFailed(true);
            }

            // Asked to open the ask-to-pay flow, it clicks that button for the user.
            if (isExitDialogShown) {
                binding.coursePage.llAskToPay.performClick();
            }
        } else {
            // A normal launch observes the view model and requests the offer; each non-null
            // delivery binds the layout first and then the prices.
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

        // The five PendingIntents differ only by request code, 373 to 377, so cancelling them
        // removes any of those alarms set earlier for MyNotificationPublisher.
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


        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent3Day);

            alarmManager.cancel(pendingIntent7Day);

            alarmManager.cancel(pendingIntent10Day);

            alarmManager.cancel(pendingIntent15Day);

            alarmManager.cancel(pendingIntent120Day);
        }


        // Runs last so the coupon box reflects the referral code and couponCode read above.
        setupCachedCoupon();
        Log.d("SubscriptionPaymentActivity_Depricated", "success: ---" + bundleName + finalAmount);
    }
    public String sourceInfo;
    public CountdownTask countdownTask;
    public SubscriptionCountDownTimer subscriptionTimer;
    public boolean scrollToPlans;
    public String loaderText;
    public String pageSource;
    public boolean hasResumed;
    public AppEventsLogger facebookLogger;
    public DiscussTabViewModel discussViewModel;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public androidx.appcompat.app.AlertDialog secondaryAlertDialog;
    public String orderId;

    // Stops both timers, closes the dialogs, clears fullscreen and the countdown callback, and
    // removes this activity's LiveData observers before the activity goes away.
    @Override
    public final void onDestroy() {
        if (subscriptionTimer != null) {
            subscriptionTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (secondaryAlertDialog != null) {
            secondaryAlertDialog.dismiss();
        }
        ToastHelper.cancel();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
        viewModel.getSubscriptionDetailResponse().removeObservers(this);
        viewModel.getPaymentLiveData().removeObservers(this);
        super.onDestroy();
    }

    // A new launch reuses this instance: the page scrolls to the top, the extras replace the
    // category, course, bundle and referral fields, and the offer is requested again. The campaign
    // values are joined into sourceInfo rather than paymentUrl.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        if (intent.getExtras() != null) {
            catId = intent.getExtras().getString("catId", "0");
            catName = intent.getExtras().getString("catName", "0");
            courseId = intent.getExtras().getString("courseId", "0");
            scrollToPlans = intent.getExtras().getBoolean("scrollTo", false);
            referralCode = intent.getExtras().getString("inviteCode", "");
            bundleId = intent.getExtras().getInt("bundleId", 0);
            intent.getExtras().getBoolean("isInfinity", false);
            String url = intent.getExtras().getString("url", "");
            String source = intent.getExtras().getString("source", "");
            String medium = intent.getExtras().getString("medium", "");
            String campaign = intent.getExtras().getString("campaign", "");
            String referrer = intent.getExtras().getString("referrer", "");
            String adText = intent.getExtras().getString("ad_text", "");
            String id = intent.getExtras().getString("id", "");
            loaderText = intent.getExtras().getString("loader", "");
            applyEmoney = intent.getExtras().getBoolean("apply_emoney");
            contactUs = intent.getExtras().getString("contactUs", "0");
            intent.getExtras().getBoolean("loader_icon_Invisible");

            // Joins the non-empty campaign values, each followed by ";"
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(url)) {
                builder.append(url);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(source)) {
                builder.append(source);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(medium)) {
                builder.append(medium);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(campaign)) {
                builder.append(campaign);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(referrer)) {
                builder.append(referrer);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(adText)) {
                builder.append(adText);
                builder.append(";");
            }
            if (!TextUtils.isEmpty(id)) {
                builder.append(id);
                builder.append(";");
            }
            sourceInfo = builder.toString();
        }
        fetchSubscriptionDetails();
    }

    @Override
    public final void onPause() {
        // Any shared loading dialog is closed while the screen is paused.
        super.onPause();
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
        // If the player call throws IllegalStateException, the player fragment is initialised
        // again with a new listener; a second IllegalStateException is ignored.
        if (youTubePlayer != null) {
            try {
                ((com.google.android.youtube.player.internal.k) youTubePlayer).d();
            } catch (IllegalStateException e) {
                try {
                    YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_player_fragment);

                    if (youTubePlayerFragment != null) {
                        youTubePlayerFragment.b("", new LegacySubscriptionPlayerInitListener(this));
                    }
                } catch (IllegalStateException ignored
                ) {

                }
            }
        }
    }

    // Razorpay failure: loaders and the processing view are removed, the content comes back, the
    // failure flow runs, and the server is told the payment did not complete, without the progress
    // dialog.
    @Override
    public void onPaymentError(int code, String message) {
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.payNowLayout.setVisibility(View.VISIBLE);
        binding.paymentProcessing.processingContainer.setVisibility(View.GONE);
        try {
            {
                if (!isFinishing() && !isDestroyed()) {
                    {
                        if (ProgressDialogHelper.isShowing()) {
                            ProgressDialogHelper.dismiss();
                        }
                    }
                }
            }
            onTransactionFailed("Transaction Failed");
            completeRazorPayPayment("", bundleDescription, false);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
        ProgressDialogHelper.dismiss();
        this.payuResponse = payuResponse;
        throw null;
    }

    // Razorpay success: the server completes the payment only when a transaction id exists,
    // showing the progress dialog while it does.
    @Override
    public void onPaymentSuccess(String paymentId) {
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(transactionId)) {
            completeRazorPayPayment(paymentId, bundleDescription, true);
        }
    }

    // Razorpay is given the permission results when it has been created.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Drops leftover loaders, applies any temporary currency saved while the screen was away, and
    // reinitialises the video player if one was held.
    @Override
    public final void onResume() {
        super.onResume();
        dismissProgressDialog();
        String temporaryCurrency = prefs.getString("temporaryCurrency", "");

        String temporaryCurrencySymbol = prefs.getString("temporaryCurrencySymbol", "");

        if (!TextUtils.isEmpty(temporaryCurrency)) {
            currencyType = temporaryCurrency;
        }

        if (!TextUtils.isEmpty(temporaryCurrencySymbol)) {
            currencySymbol = temporaryCurrencySymbol;
        }
        binding.progressLayout.setVisibility(View.GONE);

        hasResumed = true;
        if (youTubePlayer != null) {
            try {
                ((com.google.android.youtube.player.internal.k) youTubePlayer).a(true);
                // The reference is dropped before the fragment hands out a new player through
                // LegacySubscriptionPlayerInitListener.
                youTubePlayer = null;
                YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager()
                        .findFragmentById(R.id.youtube_player_fragment);

                if (youTubePlayerFragment != null) {
                    youTubePlayerFragment.b("", new LegacySubscriptionPlayerInitListener(this));
                }

            } catch (IllegalStateException ignored
            ) {

            }
        }
        {
            if (!isFinishing() && !isDestroyed()) {
                {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
    }

    // The Truecaller instance is fetched each time the screen starts; an exception keeps the
    // previous value.
    @Override
    public final void onStart() {
        super.onStart();
        try {
            truecallerSdk = TruecallerSdkHolder.getInstance(this);
        } catch (Exception ignored) {
            ignored.printStackTrace();

        }
    }

    @Override
    public final void onStop() {
        // Removing countdownTask stops the countdown while the screen is hidden.
        super.onStop();
        {
            if (handler != null) {
                handler.removeCallbacks(countdownTask);
            }
        }
    }

    // Builds the plan list showing n items. A preselected index replaces selectedPlanIndex2, and
    // when it is in range it becomes the only selected plan and is priced at once through
    // onPlanClicked. A preselected index above 2 with expanded plans shows all plans, and a
    // preselected index with collapsed plans presses the expand button first.
    public final void showPlans(int n, List<ViewMorePlansModel.PlanItem> planItems) {
        if (initialPlanIndex != -1) {
            selectedPlanIndex2 = initialPlanIndex;
        }
        
        // An empty or null list keeps the earlier adapter.
        if (planItems == null || planItems.isEmpty()) return;
        
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, (RecyclerView) binding.plansLayout.rvPlans);
        ((RecyclerView) binding.plansLayout.rvPlans).setNestedScrollingEnabled(false);
        
        isListLoading = false;
        
        // Without a currency symbol the one saved with the e-money total is used, or the rupee
        // sign.
        if(TextUtils.isEmpty(currencySymbol))
            currencySymbol = prefs.getString("total_emoney_currency", "₹");
            
        plansAdapter = new PlansAdapter(SubscriptionPaymentActivity_Depricated.this, planItems, currencySymbol, new SubscriptionPlanSelectListener(this, planItems));
        
        if (selectedPlanIndex2 != -1 && !isListLoading && selectedPlanIndex2 < planItems.size()) {
            // Only the first selected plan is cleared before the chosen one is marked.
            for (int i = 0; i < planItems.size(); i++) {
                if (planItems.get(i).isSelected()) {
                    planItems.get(i).setSelected(false);
                    break;
                }
            }
            planItems.get(selectedPlanIndex2).setSelected(true);
            onPlanClicked(planItems);
        }
        
        plansAdapter.selectedPosition = initialPlanIndex;
        
        if (initialPlanIndex != -1 && initialPlanIndex > 2 && expandPlans) {
            n = planItems.size();
            plansAdapter.setItemCount(n);
        } else if (initialPlanIndex != -1 && !expandPlans) {
            binding.expandPlansButton.performClick();
            plansAdapter.setItemCount(n);
        } else {
            plansAdapter.setItemCount(n);
        }
        
        ((RecyclerView) binding.plansLayout.rvPlans).setAdapter(plansAdapter);
        plansAdapter.notifyDataSetChanged();
    }

    // The amount goes through BigDecimal so trailing zeros disappear: 499.0 shows as "499" and
    // 149.50 as "149.5". Zero gets its own scale-0 value instead of being stripped.
    public final void showTotalAmount(double value) {
        String valueOf = String.valueOf(value);
        BigDecimal amount = BigDecimal.valueOf(Double.parseDouble(valueOf));
        if (amount.signum() == 0) {
            amount = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            amount = amount.stripTrailingZeros();
        }
        String key = priceFormat.format(amount);
        binding.totalAmountText.setText(CommonUtil.Companion.formatPrice(currencySymbol + key));
    }

    // Shows a saved coupon as a one-tap box when no referral code was passed and the user has no
    // access, and wires its apply and view-more buttons. The saved discount then decides whether
    // the box stays and what saving it advertises.
    public final void setupCachedCoupon() {
        Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ........" + referralCode + "___" + couponCode + "___" + isAccessGranted);
        if (TextUtils.isEmpty(referralCode)) {
            Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....1.");
            if (!TextUtils.isEmpty(couponCode) && !isAccessGranted) {
                Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....2.");
                binding.applyCouponLayout.setVisibility(View.GONE);
                firebaseAnalytics.logEvent("Sub_couponBox_view", null);
                ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.VISIBLE);
            } else {
                Log.d("SubscriptionPaymentActivity_Depricated", "setupCachedCoupon: ....3.");
                binding.applyCouponLayout.setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.GONE);

            }
            // Applying hides the box, marks the coupon applied and sends couponCode with activity
            // type "0".
            binding.cachedCoupon.applyButton.setOnClickListener(view -> {
                firebaseAnalytics.logEvent("Sub_couponBox_apply", null);
                ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.GONE);
                couponApplied = true;
                applyReferralCode(couponCode, "0");
            });

            binding.cachedCoupon.viewMoreCoupons.setOnClickListener(view -> {
                firebaseAnalytics.logEvent("Sub_couponBox_viewMore_click", null);
                // Opens the same coupon list as the main view-coupons button.
                binding.viewCouponsButton.callOnClick();
            });
        }


        binding.cachedCoupon.couponCode.setText(prefs.getString("valid_coupon_code", ""));

        String couponApplyAmount = prefs.getString("valid_coupon_code_discount", "");
        // A missing or zero discount hides the box, clears couponCode and empties the stored code.
        if (TextUtils.isEmpty(couponApplyAmount) || couponApplyAmount.equalsIgnoreCase("0")) {
            couponCode = "";
            ((ConstraintLayout) binding.cachedCoupon.couponBox).setVisibility(View.GONE);
            binding.applyCouponLayout.setVisibility(View.VISIBLE);
            androidx.privacysandbox.ads.adservices.java.internal.a.i(prefs, "valid_coupon_code", "");
        } else {
            if (!TextUtils.isEmpty(couponApplyAmount)) {

                if (TextUtils.isEmpty(currencySymbol))
                    currencySymbol = prefs.getString("total_emoney_currency", "");
                
                // The stored discount must be numeric text; it is parsed as a double and shown
                // without trailing zeros, for example "100.0" gives "Save upto ₹100".
                double couponApplyAmountValueDouble = Double.parseDouble(String.valueOf(prefs.getString("valid_coupon_code_discount", "")));
                
                BigDecimal couponApplyAmountValue = BigDecimal.valueOf(couponApplyAmountValueDouble);
                if (couponApplyAmountValue.signum() == 0) {
                    couponApplyAmountValue = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    couponApplyAmountValue = couponApplyAmountValue.stripTrailingZeros();
                }
                String ans = priceFormat.format(couponApplyAmountValue);
                binding.cachedCoupon.savingsText.setText(getString(R.string.save_upto) + " " + CommonUtil.Companion.formatPrice(currencySymbol + ans));
            }
        }
    }

    // Marks the plan at index as the only selected one and redraws, -1 keeping the current
    // selection. Up to three plans are all shown; with more, three are shown with the view-more
    // card unless openDialog asks for the full list, which only happens while the card is hidden.
    public final void selectPlanAt(int index, boolean openDialog) {
        // Set before anything else so loadCachedPlans will not render the cached plans again.
        hasPlansLoaded = true;
        ((RecyclerView) binding.plansLayout.rvPlans).setVisibility(View.VISIBLE);
        
        if(index != -1)
        {
        
            for (int i = 0; i < plans.size(); i++) {
                if (plans.get(i).isSelected())
                    plans.get(i).setSelected(false);
            }
            plans.get(index).setSelected(true);
            showPlans(3, plans);
        }
        if (plans.size() > 3) {
            if (openDialog) {
                if (ProgressDialogHelper.isShowing())
                    ProgressDialogHelper.dismiss();
                if (((CardView) binding.plansLayout.viewMoreCard).getVisibility() == View.VISIBLE) {
                    showPlans(3, plans);
                } else {
                    ((CardView) binding.plansLayout.viewMoreCard).setVisibility(View.GONE);
                    showPlans(plans.size(), plans);
                }
            } else {
                ((CardView) binding.plansLayout.viewMoreCard).setVisibility(View.VISIBLE);
                showPlans(3, plans);
            }
        } else {
            showPlans(plans.size(), plans);
            ((CardView) binding.plansLayout.viewMoreCard).setVisibility(View.GONE);
        }
    }

    // Shows the failure sheet. A pending or unknown status gets a simple sheet with one dismissing
    // text; otherwise the sheet offers retry options that depend on consent, the user's region and
    // the option last used. paymentData must be non-null because getClass() is called on it first.
    public final void showFailureDialog(boolean consent) {
        paymentData.getClass();
        prefs.edit().putBoolean("failed_status", true).apply();
        firebaseAnalytics.logEvent("Sub_FailPop_view", null);
        // Only one failure sheet is kept; an open one is dismissed before a new one is built.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();

        bottomSheetDialog = new BottomSheetDialog(this);
        if (isNewLayout) {
            LinearTextViewBinding linearTextViewBinding = LinearTextViewBinding.inflate(this.getLayoutInflater());

            linearTextViewBinding.textView.setOnClickListener(v -> {
                if (!isFinishing() && !isDestroyed())
                    bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.setContentView(linearTextViewBinding.getRoot());

            if (!isFinishing() && !isDestroyed())
                bottomSheetDialog.show();
        } else {
            PaymentFailureDialogBinding _dialogBinding = PaymentFailureDialogBinding.inflate(this.getLayoutInflater());
            PaymentFailureDialogBinding dialogBinding = _dialogBinding;

            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setContentView(dialogBinding.getRoot());

            dialogBinding.llHeaderSubscription.setVisibility(View.VISIBLE);

            View llIndian = dialogBinding.llIndian;
            View llInternational = dialogBinding.llInternational;
            // Consent mode reloads the offer and shows the international options; a non-Indian
            // offer also shows them; otherwise the Indian options appear once a payment option has
            // been used.
            if (consent) {
                fetchSubscriptionDetails();
                llInternational.setVisibility(View.VISIBLE);
                llIndian.setVisibility(View.GONE);
            } else if (paymentData != null && !paymentData.isIndian()) {
                llInternational.setVisibility(View.VISIBLE);
                llIndian.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(paymentOptionName)) {
                llInternational.setVisibility(View.GONE);
                llIndian.setVisibility(View.VISIBLE);
                // Reorder the payment options so the last used one is shown in the right slot
                if (paymentOptionName.equalsIgnoreCase("Google pay")) {
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    if (defaultView.getId() != R.id.cvGpayFailure) {
                        dialogBinding.llPaymentMethods.removeViewAt(0);
                        dialogBinding.llPaymentMethods.addView(defaultView, 0);
                    }
                } else if (paymentOptionName.equalsIgnoreCase("PhonePe")) {
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("Debit/Credit Card")) {
                    TextView tv = dialogBinding.tvPhonePe;
                    tv.setText(paymentOptionName);
                    dialogBinding.ivPhonePe.setImageResource(R.drawable.ic_debit_card);
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("UPI")) {
                    TextView tv = dialogBinding.tvPhonePe;
                    tv.setText(paymentOptionName);
                    dialogBinding.ivPhonePe.setImageResource(R.drawable.ic_upi_new);
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("paytm")) {
                    TextView tv = dialogBinding.tvPhonePe;
                    tv.setText(paymentOptionName);
                    dialogBinding.ivPhonePe.setImageResource(R.drawable.ic_paytm);
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    dialogBinding.llPaymentMethods.removeViewAt(0);
                    dialogBinding.llPaymentMethods.addView(defaultView, 1);
                } else if (paymentOptionName.equalsIgnoreCase("Other Payment Options")) {
                    View defaultView = dialogBinding.llPaymentMethods.getChildAt(0);
                    if (defaultView.getId() != R.id.cvGpayFailure) {
                        dialogBinding.llPaymentMethods.removeViewAt(0);
                        dialogBinding.llPaymentMethods.addView(defaultView, 0);
                    }
                }
            }
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The relabelled tile starts the option its text names. PhonePe, Paytm and UPI need a
            // phone number on the profile; a gateway value of 8 sends each through
            // startPaymentRequest, and other values use launchPhonePe, the Paytm SDK order, or
            // startPayment.
            dialogBinding.cvPhonePeFailure.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                TextView tvPhonePe = dialogBinding.tvPhonePe;
                if (tvPhonePe.getText().toString().equalsIgnoreCase("PhonePe")) {
                    paymentMethod = 2;
                    paymentOptionName = "PhonePe";
                    firebaseAnalytics.logEvent("PayScr_PhonePe", null);
                    UserProfile profile = userCacheManager.getUserProfile();
                    paymentMethod = 4;
                    // Any exception while starting PhonePe retries through startPaymentRequest
                    // when the offer is loaded.
                    if (profile != null && profile.hasPhoneNumber()) try {
                        ProgressDialogHelper.show(this);
                        if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getPhonePeGateway() != 8)
                            launchPhonePe();
                        else startPaymentRequest(4);
                    } catch (Exception e) {
                        if (paymentData != null) startPaymentRequest(4);
                    }
                    else
                        ToastHelper.show(this, "Please enter phone number associated with PhonePe to proceed to next step");
                } else if (tvPhonePe.getText().toString().equalsIgnoreCase("UPI")) {
                    paymentOptionName = "UPI";
                    paymentData.getPaymentGateways().getClass();
                    firebaseAnalytics.logEvent("PayScr_UPI", null);

                    UserProfile profile = userCacheManager.getUserProfile();

                    if (profile != null && profile.hasPhoneNumber()) if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getUpiGateway() != 8)
                        startPayment(2);
                    else
                        startPaymentRequest(2);
                    else
                        ToastHelper.show(this, "Phone number is required to proceed with the selected payment option.");
                } else if (tvPhonePe.getText().toString().equalsIgnoreCase("Paytm")) {
                    paymentOptionName = "Paytm";
                    UserProfile profile = userCacheManager.getUserProfile();


                    if (profile != null && profile.hasPhoneNumber())
                        if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getPaytmGateway() != 8) {
                            // The Paytm order request carries the same purchase fields as the
                            // other gateways; PaytmOrderResolver handles the order.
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
                            builder.add(giftName, "GiftName");
                            builder.add(giftEmail, "GiftEmail");
                            builder.add(giftPhone, "GiftPhn");
                            builder.add(bundleId, "bundleid");
                            CommonParams commonParams = new CommonParams(builder);
                            RestClient.getApiInterface().paytmSdkPayment(commonParams.getMap())
                                    .enqueue(new PaytmOrderResolver(this, this, commonParams.toString()));
                        } else startPaymentRequest(6);
                    else
                        ToastHelper.show(this, "Please enter phone number associated with Paytm to proceed to next step");
                } else if (tvPhonePe.getText().toString().equalsIgnoreCase("Debit/Credit Card")) {
                    paymentOptionName = "Debit/Credit Card";
                    UserProfile profile = userCacheManager.getUserProfile();

                    // Cards go through startPayment unless the gateway value is 8, in which case a
                    // phone number is needed and startPaymentRequest is used.
                    if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getCardGateway() != 8) {
                        startPayment(0);
                    } else {
                        if (profile != null && profile.hasPhoneNumber()) {
                            ProgressDialogHelper.show(this);
                            startPaymentRequest(0);
                        } else
                            ToastHelper.show(this, "Phone number is required to proceed with the selected payment option.");
                    }
                }
                // Each tap logs which option was picked from this sheet.
                Bundle bundle = new Bundle();
                bundle.putString("OptionName", paymentOptionName);
                firebaseAnalytics.logEvent("Sub_FailPop_Option2", bundle);
            });

            // Google Pay also needs a phone number; a gateway value of 8 sends it through
            // startPaymentRequest, other values through startPayment.
            dialogBinding.cvGpayFailure.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                paymentMethod = 3;
                paymentOptionName = "Google pay";
                paymentMethod = 3;
                firebaseAnalytics.logEvent("PayScr_Gpay", null);
                UserProfile profile = userCacheManager.getUserProfile();
                if (profile != null && profile.hasPhoneNumber()) {
                    ProgressDialogHelper.show(this);
                    if (paymentData == null || paymentData.getPaymentGateways() == null || paymentData.getPaymentGateways().getGpayGateway() != 8)
                        startPayment(3);
                    else startPaymentRequest(3);
                } else
                    ToastHelper.show(this, "Please enter phone number associated with Google Pay to proceed to next step");

                Bundle bundle = new Bundle();
                bundle.putString("OptionName", paymentOptionName);
                firebaseAnalytics.logEvent("Sub_FailPop_Option1", bundle);
            });

            // Opens the payment-options screen only when the offer is loaded, reusing the gift
            // details.
            dialogBinding.cvOtherOptionFailure.setOnClickListener(v -> {
                if (paymentData != null) {
                    paymentOptionName = "Other Payment Options";
                    bottomSheetDialog.dismiss();
                    openPaymentOptions(giftName, giftEmail, giftPhone);
                    firebaseAnalytics.logEvent("Sub_FailPop_More_option", null);
                }
            });

            // PayPal is started by PaymentUtil with the currency upper-cased.
            dialogBinding.cvPayPal.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                paymentOptionName = "PayPal";
                PaymentUtil paymentUtil = new PaymentUtil(this);
                if (!TextUtils.isEmpty(currencyType)) {
                    currencyType = currencyType.toUpperCase(Locale.ROOT);
                }
                paymentUtil.startPayPalPayment(courseId, catId, catName, referralCode, purchasedType, currencyType, giftName, giftEmail, giftPhone, bundleId);
            });

            // The card tile of the international layout always uses startPaymentRequest and needs
            // a phone number.
            dialogBinding.cvPayViaCard.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                paymentOptionName = "pay via card";
                UserProfile profile = userCacheManager.getUserProfile();
                if (profile != null && profile.hasPhoneNumber())
                    startPaymentRequest(0);
                else
                    ToastHelper.show(this, "Phone number is required to proceed with the selected payment option.");
            });

            dialogBinding.tvContactUs.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                // Reuses the contact-us button of the main layout.
                binding.viewModel.contactUs.performClick();
                firebaseAnalytics.logEvent("Sub_FailPop_contact_us", null);
            });
            try {
                if (!isFinishing() && !isDestroyed())
                    bottomSheetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Saves the failed flag, logs the view and shows the failure sheet.
    public final void onPaymentFailed(boolean consent) {
        prefs.edit().putBoolean("failed_status", true).apply();
        firebaseAnalytics.logEvent("Sub_FailPop_view", null);

        showFailureDialog(consent);
    }

    // The saving shown is the plan's discount amount plus its savings, truncated: "50" and "200"
    // show 250. Both are read only when amountText is non-empty, otherwise the row is hidden.
    public final void updateSavings() {
        double finalPrice = 0, saved = 0;
        if (!TextUtils.isEmpty(amountText)) {
            finalPrice = Double.parseDouble(plans.get(selectedPlanIndex2).getDiscountAmount());
            saved = !TextUtils.isEmpty(amountText) ? Double.parseDouble(plans.get(selectedPlanIndex2).getSavings()) : 0;
        }
        savedAmount = (finalPrice + saved);
        if (savedAmount > 0) {
            binding.savingsLayout.tvSavings.setText(getString(R.string.add_savings) + ": " + currencySymbol + (int) (savedAmount));
            binding.savingsLayout.llSavings.setVisibility(View.VISIBLE);
        } else {
            binding.savingsLayout.llSavings.setVisibility(View.GONE);
        }
    }

    // Handles a failed or cancelled payment. Users with a known phone number go to
    // PhoneVerifyActivity; otherwise Truecaller is tried before falling back to that activity. The
    // failure sheet, saved state, cancel report, reminder alarm and failure events follow.
    public final void onTransactionFailed(String message) {
        UserProfile profile = userCacheManager.getUserProfile();
        if (profile != null && profile.hasPhoneNumber() || prefs.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(SubscriptionPaymentActivity_Depricated.this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            if (paymentData != null) {
                intent.putExtra("BundleTitle", paymentData.getTitle() != null ? paymentData.getTitle() : "");
                intent.putExtra("BundleIcon", paymentData.getIcon() != null ? paymentData.getIcon() : "");
            }
            startActivity(intent);
        } else if (truecallerSdk.isOAuthFlowUsable()) {
            firebaseAnalytics.logEvent("Phone_truecaller_view", null);
            truecallerSdk.getAuthorizationCode(this);
        } else {
            Intent intent = new Intent(SubscriptionPaymentActivity_Depricated.this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            if (paymentData != null) {
                intent.putExtra("BundleTitle", paymentData.getTitle() != null ? paymentData.getTitle() : "");
                intent.putExtra("BundleIcon", paymentData.getIcon() != null ? paymentData.getIcon() : "");
            }
            startActivity(intent);
        }

        if (paymentData != null) {
            // The sheet opens in consent mode when the IP is not Indian.
            onPaymentFailed(!isIndianIp);
            saveFailedPaymentPreferences();
        }
        notifyPaymentCancelled(message);

        // The popup counter is reset to 0 and the failed bundle id saved for the reminder.
        prefs.edit().putInt("failed_popup_shown_count", 0).apply();
        prefs.edit().putInt("failed_bundle_id", bundleId).apply();
        scheduleFailureAlarm(bundleName);
        appEventsLogger.logEvent("Transaction Failed", analyticsBundle2);
        firebaseAnalytics.logEvent("Transaction_Failed", analyticsBundle);
    }

    // Grid adapter for the included courses. itemCount is kept apart from the list size so
    // setupCourseList can show fewer items than the list holds.
    public final class CourseAdapter extends RecyclerView.Adapter {
        public final ArrayList<Course> courses;
        /**
         * Must not exceed courses.size(), because onBindViewHolder indexes the list by position.
         */
        public int itemCount;

        public CourseAdapter(ArrayList<Course> courses, CourseClickListener courseClickListener) {
            this.courses = courses;
            this.itemCount = courses == null ? 0 : courses.size();
        }

        @Override
        public final int getItemCount() {
            return this.itemCount;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            Course course = this.courses.get(position);
            SubscriptionPaymentActivity_Depricated activity = SubscriptionPaymentActivity_Depricated.this;
            // Cards are only tappable for subscribed users on Android 6.0 (API 23) or later.
            if (!activity.hasSubscription || Build.VERSION.SDK_INT < 23) {
                courseViewHolder.cardView.setClickable(false);
                courseViewHolder.cardView.setEnabled(false);
            } else {
                courseViewHolder.cardView.setClickable(true);
                courseViewHolder.cardView.setEnabled(true);
            }

            // Images are loaded only while the activity is alive and only when the course has an
            // image URL.
            if (!activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(course.getImageUrl())) {
                CommonUtil.Companion.loadImage(activity, courseViewHolder.courseImageView, course.getImageUrl(), course.getImageUrl(), "c", true);
            }
            courseViewHolder.titleView.setText(course.getTitle());
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Views are looked up once here and kept on the holder.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_course_vertical, parent, false);
            SubscriptionPaymentActivity_Depricated.CourseAdapter.CourseViewHolder courseViewHolder = new SubscriptionPaymentActivity_Depricated.CourseAdapter.CourseViewHolder(itemView);
            courseViewHolder.titleView = itemView.findViewById(R.id.tvContentTitle);
            courseViewHolder.cardView = itemView.findViewById(R.id.mCardView);
            courseViewHolder.courseImageView = itemView.findViewById(R.id.ivCourseImage);
            return courseViewHolder;
        }

        public final class CourseViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView courseImageView;
            public CardView cardView;

            public CourseViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    // Redraws the price breakdown for the selected plan. It shows either the breakdown or the
    // referral row depending on the coupon discount and the payment-status panel, saves a non-zero
    // coupon discount, labels the offer, and fills the plan discount, coupon discount, total and
    // struck-out actual price. Any exception, such as non-numeric discount text or
    // selectedPlanIndex2 still -1, stops the update.
    public final void updatePriceViews() {
        try {
          if(Double.parseDouble(plans.get(selectedPlanIndex2).getCouponDiscount())==0) {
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

            // While the payment-status panel is visible, both the breakdown and the referral row
            // stay hidden.
            if (((ConstraintLayout) binding.paymentStatus.container).getVisibility() == View.VISIBLE) {
                binding.priceDetails.priceBreakdown.setVisibility(View.GONE);
                binding.referralLayout.setVisibility(View.GONE);
            }
            ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.VISIBLE);

            // Save the applied coupon and its discount
           if (!TextUtils.isEmpty(amountText) && !amountText.equalsIgnoreCase("0")) {

                    if(referralCode!="") {
                        prefs.edit().putString("valid_coupon_code", referralCode).apply();
                    }
                    prefs.edit().putString("valid_coupon_code_discount", amountText).apply();
                }

            // A tag containing "LAUNCH" keeps the label as it is; "Lowest" picks the lowest-price
            // label and anything else the flash-sale label.
            if (TextUtils.isEmpty(paymentData.getOfferTag()) || !paymentData.getOfferTag().contains("LAUNCH")) {
                if (!TextUtils.isEmpty(paymentData.getOfferTag()) && paymentData.getOfferTag().contains("Lowest")) {
                    binding.priceDetails.offerLabel.setText(R.string.lowest_price);
                } else {
                    binding.priceDetails.offerLabel.setText(R.string.flash_sale);
                }
            }

            // The plan-discount row appears only for a non-zero discount, shown as "- " plus
            // symbol and amount.
            if (selectedPlanIndex2 != -1 && !TextUtils.isEmpty(plans.get(selectedPlanIndex2).getPlanDiscount()) && !plans.get(selectedPlanIndex2).getPlanDiscount().equals("0")) {
                ((RelativeLayout) binding.priceDetails.planDiscountRow).setVisibility(View.VISIBLE);

                binding.priceDetails.priceBreakdown.setVisibility(View.VISIBLE);
                binding.priceDetails.planDiscountText.setText("- " + currencySymbol + plans.get(selectedPlanIndex2).getPlanDiscount());
            } else {
                ((RelativeLayout) binding.priceDetails.planDiscountRow).setVisibility(View.GONE);
            }

            // formatAmount also rewrites amountText before the check below reads it.
            binding.priceDetails.couponDiscountText.setText("- " + currencySymbol + formatAmount());
            if ((!TextUtils.isEmpty(amountText) && !amountText.equalsIgnoreCase("0"))
                     || Double.parseDouble(plans.get(selectedPlanIndex2).getCouponDiscount()) != 0) {
                ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) binding.priceDetails.couponDiscountRow).setVisibility(View.GONE);
            }
            ((RelativeLayout) binding.priceDetails.totalRow).setVisibility(View.VISIBLE);
            if (selectedPlanIndex2 != -1) {
                ((TextView) binding.priceDetails.totalText).setText(" " + currencySymbol + plans.get(selectedPlanIndex2).getFinalAmount());
                // The actual price is struck through only when it is non-zero and above the plan
                // price, with the paid amount from calculateTotalAmount beside it.
                if (plans.get(selectedPlanIndex2).getActualPrice() != 0.0 && (plans.get(selectedPlanIndex2).getActualPrice() > Double.parseDouble(plans.get(selectedPlanIndex2).getPrice()))) {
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

                // A coupon-blocked plan shows the not-applied message and hides the coupon
                // discount row.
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

            updateSavings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Saves the current purchase under failed_* keys for the failure reminder and later retries,
    // building a display title from the bundle name and subtitle as onBackPressed does.
    // paymentData must be non-null.
    public final void saveFailedPaymentPreferences() {
        prefs.edit().putBoolean("failed_payment_razor_pay", isCouponApplied2).apply();
        prefs.edit().putBoolean("failed_payment_paypal", isAutoRenew).apply();
        prefs.edit().putBoolean("failed_payment_ip", paymentData.isIpPayment()).apply();
        prefs.edit().putString("failed_bundle_image", paymentData.getBundleImage()).apply();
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
        if (bundleSubtitle.contains("For")) {
            bundleSubtitle = bundleSubtitle.replace("For", "");
        }
        String bundleTitle;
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
        // The amount is saved as whole units, so 499.99 is stored as "499".
        prefs.edit().putString("failed_final_amount", "" + (int) finalAmount).apply();
        prefs.edit().putString("failed_gift_name", giftName).apply();
        prefs.edit().putString("failed_gift_email", giftEmail).apply();
        prefs.edit().putString("failed_gift_phone", giftPhone).apply();

        prefs.edit().putString("failed_currency_symbol", currencySymbol).apply();
        prefs.edit().putString("support_contact_number", paymentData.getSupportContactNumber()).apply();
        Gson gson = new Gson();
        // The gateway settings are stored as JSON alongside the other fields.
        String context = gson.toJson(paymentData.getPaymentGateways());
        androidx.privacysandbox.ads.adservices.java.internal.a.i(prefs, "failed_sahred_pref_gateway", context);

        prefs.edit().putInt("failed_bundle_id", bundleId).apply();
    }

    // Asks the server to complete a Razorpay payment with the payment id, order id, empty
    // signature and transactionId. With flag true a dimmed, non-cancelable progress dialog is
    // shown first; RazorpayCompleteResolver gets the flag too.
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
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing()) {
                progressDialog.show();
            }
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(paymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        CommonParams commonParams = m0.m(builder, "transactionId", transactionId, builder);
        RestClient.getApiService().razorPayCompletePaymentApi(commonParams.toMap()).enqueue(new RazorpayCompleteResolver(this, this, commonParams.toString(), flag));
    }

    // Lays out the course grids and caps the visible count at nine. More than five courses use
    // three-column grids; otherwise the main list is a two-row horizontal grid and the view-more
    // links are hidden. Both grids share one adapter.
    public final void setupCourseList(ArrayList<Course> courses) {
        courses.size();
        if (courses.size() > 5) {
            GridLayoutManager listLayoutManager = new GridLayoutManager(this, 3);
            GridLayoutManager sheetLayoutManager = new GridLayoutManager(this, 3);
            binding.courseList.recyclerView.setLayoutManager(listLayoutManager);
            binding.courseListSheet.container.setVisibility(View.VISIBLE);

            binding.courseListSheet.recyclerView.setLayoutManager(sheetLayoutManager);
        } else {
            GridLayoutManager listLayoutManager = new GridLayoutManager(this, 2, 0, false);
            GridLayoutManager sheetLayoutManager = new GridLayoutManager(this, 2);
            binding.courseList.recyclerView.setLayoutManager(listLayoutManager);
            binding.courseListSheet.container.setVisibility(View.VISIBLE);

            binding.courseListSheet.recyclerView.setLayoutManager(sheetLayoutManager);
            binding.courseList.viewMoreLayout.setVisibility(View.GONE);
            binding.courseList.viewLessLayout.setVisibility(View.GONE);
            binding.courseListSheet.viewMoreLayout.setVisibility(View.GONE);
        }
        // At most 9 courses are shown until the list is expanded
        int visibleItemCount = 9;
        if (courses.size() > visibleItemCount) {
            // The link counts the hidden courses: 14 courses show nine and offer "View 5 more".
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
        // Only the first visibleItemCount courses are bound until the list is expanded.
        adapter.itemCount = visibleItemCount;

        binding.courseList.recyclerView.setAdapter(adapter);
        binding.courseListSheet.recyclerView.setAdapter(courseAdapter);
    }
    /** The follow-up a few seconds after a settled purchase: the user's data is fetched again. */
    public final void onTransactionResult(boolean isSuccess, boolean isPending) {
        // Both flags go unchanged into fetchUserInfo and on to UserInfoResolver3.
        fetchUserInfo(isSuccess, isPending);
    }

    /** The bottom bar's buy button: brings the payment section into view. */
    public static final class RetryClickListener implements View.OnClickListener {
        public final SubscriptionPaymentActivity_Depricated activity;

        public RetryClickListener(SubscriptionPaymentActivity_Depricated activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Scrolls to the top edge of the payment section.
            activity.scrollView.smoothScrollTo(0, activity.binding.getPaymentSection().getTop());
        }
    }

    /** The buy-together bundles listed on the screen (filled by SubscriptionListObserver). */
    public final java.util.ArrayList<com.valmerix.datamodels.BundleItem> selectedCourses = new java.util.ArrayList<>();

    /** Times the transaction lookup was retried. */
    public int visibleCount;
    /** Whether the user's money is applied to the price. */
    public boolean emoneyApplied;

    /** Refreshes the user after a purchase whose details came without the user. */
    public final void refreshUserSubscription(boolean isPartnerCourse, boolean isPlanUpdated) {
        // isPartnerCourse becomes the second flag of fetchUserInfo.
        fetchUserInfo(true, isPartnerCourse);
    }

    public final void refreshPurchaseState(boolean isPartnerCourse, String purchaseData) {
        // Reloads the user with the success flag set, as refreshUserSubscription does.
        fetchUserInfo(true, isPartnerCourse);
    }

    /** Asks the server how a payment ended. */
    public final void checkTransactionStatus(String transactionId, String amount, boolean isSuccess) {
        // Delegates to the three-argument fetchTransactionDetails.
        fetchTransactionDetails(transactionId, amount, isSuccess);
    }

    /** The plans once the locked-content dialog was shown. */
    public final void applyCachedPlans(SubscriptionPaymentData data, String cachedHittingDate) {
        // Delegates to loadCachedPlans, which chooses between the cache and the server.
        loadCachedPlans();
    }

    /** A sheet telling that the user's money was applied to the price. */
    public final void showSlideBottomSheet() {
        // A sheet on a finishing or destroyed activity would throw, so it is skipped.
        if (isFinishing() || isDestroyed()) return;
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        TextView text = new TextView(this);
        // Padding is in pixels, 48 on every side.
        text.setPadding(48, 48, 48, 48);
        text.setText(R.string.money_applied);
        sheet.setContentView(text);
        sheet.show();
    }
    /** The help sheets that a submitted payment problem closes. */
    public Dialog problemDialog;
    public Dialog supportDialog;

    public final void submitProblem(String paymentReport, boolean isCallBack) {
        // Delegates to reportPaymentProblem.
        reportPaymentProblem(paymentReport, isCallBack);
    }

    /** Marks the applied code as in force on this screen. */
    public final void onReferralApplied() {
        // Read by setupCachedCoupon's flow and onPlanClicked to stop showing the cached coupon
        // box.
        couponApplied = true;
    }

    // Lets helper classes log events with the same Firebase instance.
    public FirebaseAnalytics getAnalytics() {
        return firebaseAnalytics;
    }
    /** The plan group open in the plans list, -1 while none is. */
    public int selectedPlanIndex = -1;

    /** The dialog the referral callback shows and dismisses. */
    public static androidx.appcompat.app.AlertDialog getDialog(SubscriptionPaymentActivity_Depricated activity) {
        // Returns the same dialog field as getCouponDialog.
        return activity.dialog;
    }

    // The new code is what later purchase requests and coupon checks send.
    public static void setReferralCode(SubscriptionPaymentActivity_Depricated activity, String code) {
        activity.referralCode = code;
    }

    /** After a code was applied: the total shown follows the new amount. */
    public void onCouponApplied() {
        // Redraws the total from finalAmount in the current currency symbol.
        showTotalAmount(finalAmount);
    }
}
