/*
 * Shows the user's courses that have tests, and for a selected course fetches its unattempted
 * tests. It also runs a Razorpay checkout and the follow-up server calls. onCreate binds the views
 * and adapters, then calls loadCourses. Picking a course calls loadUnattemptedTests, which hands
 * the result to UnattemptedTestsObserver. In the payment path, startPayment creates a server order
 * and submits UPI-intent payments to Razorpay; the onPaymentSuccess and onPaymentError callbacks
 * then call completePayment. A separate result path, onActivityResult with request code 101, reads
 * the saved purchase details from shared preferences, logs analytics and calls verifyTransaction.
 * The paths share transactionId, orderId and the "payment_transactionId" preference.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ChapterTitleAdapter;
import com.valmerix.adapter.CourseRadioListAdapter;
import com.valmerix.adapter.UnattemptedTestAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityBinding;
import com.valmerix.databinding.ChaptersOrFeedbackBinding;
import com.valmerix.databinding.CoursePackageBinding;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.ValidationListener;
import com.truecaller.android.sdk.oAuth.TcSdk;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements PaymentResultListener so that Razorpay.submit can report back through
 * onPaymentSuccess and onPaymentError.
 */
public class UnAttemptedTestActivity extends BaseActivity implements PaymentResultListener {
    /**
     * Starting value of selectedPosition, which showPopupWindow uses to scroll the chapter list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Firebase analytics parameters. onActivityResult fills them and handlePaymentFailure reuses
     * them. They are final and never cleared, so keys from an earlier result stay in them.
     */
    public final Bundle firebaseBundle = new Bundle();
    /**
     * Facebook event parameters, filled and reused the same way as firebaseBundle.
     */
    public final Bundle facebookBundle = new Bundle();
    public Button retryButton;
    public ExpandableListView testsExpandableList;
    public ListView coursesList;
    public LinearLayout noInternetLayout;
    public TextView placeholderText;
    public RelativeLayout placeholderLayout;
    /**
     * The same list instance is handed to coursesAdapter in onCreate, so it must be refilled in
     * place with clear/addAll and not reassigned, or the adapter keeps showing the old list.
     */
    public ArrayList<Course> courses;
    public CourseRadioListAdapter coursesAdapter;
    public com.valmerix.adapter.TestHost testsAdapter;
    public ProgressWheel progressWheel;
    public UserCacheManager userCache;
    public TextView retryText;
    public CardView retryCard;
    /**
     * Passed to ChapterTitleAdapter. Its entry count, not the size of titles, decides the chapter
     * dialog's height and whether the dialog scrolls to selectedPosition.
     */
    public HashMap<String, ArrayList<Test>> testsByCourse;
    public int selectedPosition = DEFAULT_INDEX;
    public ArrayList<Test> tests;
    /** The chapters of the loaded tests, in the order they came. */
    public ArrayList<String> chapterNames = new ArrayList<>();
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds only the latest dialog from showProgress, because each call replaces it.
     * dismissProgress can therefore close only the most recent one.
     */
    public Dialog dialog;
    public WebView payment_webview;
    /**
     * Created anew on each successful startPayment response. onActivityResult forwards request
     * codes other than 100 and 101 to it once it exists.
     */
    public Razorpay razorpay;
    /**
     * Set from the server's order response, read back from the "payment_transactionId" preference
     * in the Razorpay callbacks, or overridden by a "txnId" extra in onActivityResult.
     */
    public String transactionId;
    /**
     * Stays empty until a startPayment response carries an order id. It is then sent as order_id
     * to Razorpay and as orderId to the complete-payment call.
     */
    public String orderId = "";

    /**
     * Passed with testsByCourse to ChapterTitleAdapter.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public SharedPreferences preferences;
    public AppEventsLogger payload1;
    /**
     * Loaded from preferences in onActivityResult. purchasedType also chooses the message text in
     * showGiftSuccessDialog and the item variant logged for analytics.
     */
    public int bundleId, purchasedType;
    public String final_amount, currencyType, bundleTitle, bundleImage, inviteToken, courseId, catName;
    /**
     * Non-null only while the chapter dialog exists. Its dismiss listener sets it back to null.
     */
    public AlertDialog chaptersDialog = null;
    public ActivityBinding binding;

    /**
     * Static builder for the gift confirmation dialog. It reads purchasedType from the passed
     * activity, so that field must already be loaded, which onActivityResult does from
     * preferences.
     */
    public static void showGiftSuccessDialog(UnAttemptedTestActivity context, TransactionDetails data, String SubscriptionNAME) {
        Dialog dialog = new Dialog(context);
        DialogGiftSuccessBinding binding = DialogGiftSuccessBinding.inflate(context.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(binding.rootView);
        // A null or empty subscription name gives a plain "gifted" line. Otherwise the name is
        // wrapped in a bold tag and rendered through fromHtml.
        if (SubscriptionNAME == null || SubscriptionNAME.isEmpty()) {
            binding.tvGiftMessage.setText(String.format(context.getString(R.string.gifted) + " %s!", data.getGiftName()));
        } else {
            String giftInfo = String.format(context.getString(R.string.gift_success) + "<b>“%s”</b> to %s!", SubscriptionNAME, data.getGiftName());
            binding.tvGiftMessage.setText(CommonUtil.Companion.fromHtml(giftInfo));
        }
        binding.tvEmail.setText(String.format(context.getString(R.string.email) + ": %s", data.getGiftEmail()));
        binding.tvPhone.setText(String.format(context.getString(R.string.ph) + ": %s", data.getGiftPhone()));
        binding.tvGiftCode.setText(String.format(context.getString(R.string.gifting_code) + ": %s ", data.getGiftCode()));

        String giftMessage = "";
        // purchasedType 1, 2 and 3 select the message variants. Any other value leaves giftMessage empty,
        // so Share and Copy send an empty text.
        switch (context.purchasedType) {
            case 1:
                if (SubscriptionNAME != null && !SubscriptionNAME.isEmpty()) {
                    giftMessage = "I am gifting you " + SubscriptionNAME + " for your better understanding of concepts. You can use this gift code: " +
                            data.getGiftCode() + " valid for 1 Month and be a part of ExampleLearn Premium.  " + data.getLink();
                } else {
                    giftMessage = "I am gifting you ExampleLearn Premium for your better understanding of concepts. You can use this gift code: " +
                            data.getGiftCode() + " valid for 1 Month and be a part of ExampleLearn Premium.  " + data.getLink();
                }
                break;
            case 2:
                if (SubscriptionNAME != null && !SubscriptionNAME.isEmpty()) {
                    giftMessage = "I am gifting you " + SubscriptionNAME + " for your better understanding of concepts. You can use this gift code: " +
                            data.getGiftCode() + " valid for 1 Year and be a part of ExampleLearn Premium.  " + data.getLink();
                } else {
                    giftMessage = "I am gifting you ExampleLearn Premium for your better understanding of concepts. You can use this gift code: " +
                            data.getGiftCode() + " valid for 1 Month and be a part of ExampleLearn Premium.  " + data.getLink();
                }
                break;
            case 3:
                if (SubscriptionNAME != null && !SubscriptionNAME.isEmpty()) {
                    giftMessage = "I am gifting you " + SubscriptionNAME + " for your better understanding of concepts. You can use this gift code: " +
                            data.getGiftCode() + " valid for 2 Years and be a part of ExampleLearn Premium.  " + data.getLink();
                } else {
                    giftMessage = "I am gifting you ExampleLearn Premium for your better understanding of concepts. You can use this gift code: " +
                            data.getGiftCode() + " valid for 1 Month and be a part of ExampleLearn Premium.  " + data.getLink();
                }
                break;
        }
        binding.tvShareWith.setText(String.format("Share this code with %s ", data.getGiftName()));
        binding.tvStepOne.setText(String.format("1. Tell %s to Login to ExampleLearn with their email id  ", data.getGiftName()));
        String text = String.format("2. Open the link: %s or go to subscription page on the app", data.getLink());
        SpannableString ss = new SpannableString(text);
        // The clickable span starts just after the first colon, the one in "link:", and ends at
        // the first "or". For "2. Open the link: L or go…" it covers " L ", so the tap target is
        // the link text.
        ss.setSpan(new LinkClickableSpan(context, data, 1), text.indexOf(":") + 1, text.indexOf("or"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvStepTwo.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the span, and the link
        // would not respond.
        binding.tvStepTwo.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so tapping the link shows no highlight
        // block.
        binding.tvStepTwo.setHighlightColor(0);

        // This is an effectively final copy of giftMessage, which is needed because the click lambdas
        // capture it.
        String shareMessage = giftMessage;
        // Share opens the system chooser with the plain-text gift message. Copy, below, puts the
        // same text on the clipboard labelled "gift_message".
        binding.btnShare.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            context.startActivity(Intent.createChooser(shareIntent, null));
        });
        binding.btnCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("gift_message", shareMessage));
            }
        });
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            // A transparent window background, so only the inflated layout's own drawing shows
            // around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    /**
     * Requests the user profile. startHandler and close are passed through to PurchaseUserInfoResolver,
     * which decides what happens after the response.
     */
    public static void createListeners(UnAttemptedTestActivity context, boolean startHandler, boolean close) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The numeric user id is turned into a string by concatenation with "".
        builder.add("" + context.userCache.getUserId(), "userid");
        builder.add(context.userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        // The request is asynchronous, so this method returns before the profile arrives.
        RestClient.getApi().getUserInfo(params.toMap())
                .enqueue(new PurchaseUserInfoResolver(context, context, params.toString(), startHandler, close));
    }

    /**
     * Logs an analytics event naming the API and user, then requests the unattempted tests for
     * courseid. The work runs on the IO scheduler, and the result is delivered on the main thread
     * to UnattemptedTestsObserver, which also receives the course id.
     */
    public static void loadUnattemptedTests(UnAttemptedTestActivity context, String courseid) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(context.userCache.getToken(), "token");
        builder.add(courseid, "courseId");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId");
        bundle.putString("useridd", "" + context.userCache.getUserId());
        // The event is logged before the request starts, so it is recorded even when the request
        // later fails.
        context.mFirebaseAnalytics.logEvent("UnattemptedTestActivity", bundle);
        RestClient.getRxApi().getUnAttemptedTestWithCourseId(params.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnattemptedTestsObserver(context, courseid));
    }

    /**
     * Runs after a failed or cancelled payment. If a cached profile exists and the phone is
     * unverified, it first asks for verification. It then records the failure in preferences, in
     * PaymentUtil and in both analytics loggers.
     */
    public final void handlePaymentFailure(String text) {
        UserProfile user = userCache.getUserProfile();
        if (user != null && !user.isPhoneVerified()) {
            // The Truecaller OAuth flow is used when the SDK reports it usable. onActivityResult
            // hands request code 100 back to the same SDK. Otherwise PhoneVerifyActivity opens,
            // with empty strings in place of a null bundle title or image.
            if (TcSdk.getInstance().isOAuthFlowUsable()) {
                mFirebaseAnalytics.logEvent("Phone_truecaller_view", null);
                TcSdk.getInstance().getAuthorizationCode(this);
            } else {
                Intent i = new Intent(this, (Class<?>) PhoneVerifyActivity.class);
                i.putExtra("isSuccess", false);
                i.putExtra("header", "Please share your contact details so that we can get back to you");
                i.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
                i.putExtra("BundleIcon", bundleImage == null ? "" : bundleImage);
                startActivity(i);
            }
        }

        // Sets a persisted "failed_status" flag that stays true until other code changes it.
        preferences.edit().putBoolean("failed_status", true).apply();
        final PaymentUtil p = new PaymentUtil(this);
        p.setBundleDetails(bundleId, bundleTitle);
        // Uses whatever transactionId currently holds, which may come from the result intent or
        // from an earlier order.
        p.logPaymentFailure(text, transactionId);
        // The failure text, "Transaction Failed" or "Transaction Cancelled", becomes the event
        // name for both loggers, with the bundles that onActivityResult filled.
        payload1.logEvent(text, facebookBundle);
        mFirebaseAnalytics.logEvent(text, firebaseBundle);
    }

    /**
     * Shows the loading placeholder and spinner, then fetches the courses that have tests. The
     * anonymous resolver switches the screen to one of three states: a join-new-course prompt, the
     * course list, or an error or no-internet view.
     */
    public final void loadCourses() {
        this.placeholderLayout.setVisibility(View.VISIBLE);
        TextView textView = this.placeholderText;
        CommonUtil.Companion companion = CommonUtil.Companion;
        textView.setText(companion.getLoadingMessage(this));
        this.progressWheel.spin();
        this.progressWheel.setVisibility(View.VISIBLE);
        // Hides the retry button and no-internet view left over from a previous failed attempt
        // before the new request starts.
        this.retryButton.setVisibility(View.GONE);
        this.noInternetLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().getCoursesWithTests(params.toMap())
                .enqueue(new ResponseResolver<ArrayList<Course>>(this, "Testing_CourseHasTest", params.toString()) {
                    @Override
                    public void success(ArrayList<Course> response2) {
                        UnAttemptedTestActivity.this.progressWheel.stopSpinning();
                        UnAttemptedTestActivity.this.progressWheel.setVisibility(View.GONE);
                        // An empty course list counts as success. It shows the retry card,
                        // relabelled as a prompt to join new courses, instead of an empty list.
                        if (response2.size() == 0) {
                            UnAttemptedTestActivity.this.retryCard.setVisibility(View.VISIBLE);
                            UnAttemptedTestActivity.this.retryText.setText(UnAttemptedTestActivity.this.getString(R.string.join_new_courses));
                            UnAttemptedTestActivity.this.placeholderLayout.setVisibility(View.VISIBLE);
                            UnAttemptedTestActivity.this.placeholderText.setText(UnAttemptedTestActivity.this.getString(R.string.join_new_course_message));
                        } else {
                            UnAttemptedTestActivity.this.placeholderLayout.setVisibility(View.GONE);
                            // Replaces the contents in place so that coursesAdapter, which holds
                            // this same list, sees the new data on notifyDataSetChanged.
                            UnAttemptedTestActivity.this.courses.clear();
                            UnAttemptedTestActivity.this.courses.addAll(response2);
                            UnAttemptedTestActivity.this.coursesAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        UnAttemptedTestActivity.this.placeholderLayout.setVisibility(View.VISIBLE);
                        // Network failures show the no-internet layout, whose "try again" text
                        // calls loadCourses. Other failures show the server message and a retry
                        // button.
                        if (error.isNetworkError()) {
                            UnAttemptedTestActivity.this.noInternetLayout.setVisibility(View.VISIBLE);
                        } else {
                            UnAttemptedTestActivity.this.placeholderText.setText(error.getMessage());
                            UnAttemptedTestActivity.this.noInternetLayout.setVisibility(View.GONE);
                            UnAttemptedTestActivity.this.retryButton.setText(UnAttemptedTestActivity.this.getString(R.string.retry));
                            UnAttemptedTestActivity.this.retryButton.setVisibility(View.VISIBLE);
                        }
                        // The spinner is stopped on both error branches, so the loading state
                        // never stays on screen after a failure.
                        UnAttemptedTestActivity.this.progressWheel.stopSpinning();
                        UnAttemptedTestActivity.this.progressWheel.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.prepareScreen(this);
        binding = ActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        this.courses = new ArrayList<>();
        this.testsByCourse = new HashMap<String, ArrayList<Test>>();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        payload1 = AppEventsLogger.newLogger(this);
        ImageView mBackButton = this.findViewById(R.id.ivBackButton);
        mBackButton.setVisibility(View.VISIBLE);
        // The back arrow first returns from the test list to the course list. It finishes the
        // activity only when the test list is not visible.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testsExpandableList.getVisibility() == View.VISIBLE) {
                    testsExpandableList.setVisibility(View.GONE);
                    coursesList.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });
        TextView t = this.findViewById(R.id.tvTitle);
        t.setText(this.getString(R.string.my_unattempted_test));
        this.userCache = new UserCacheManager(this);
        this.tests = new ArrayList<Test>();
        this.retryButton = this.findViewById(R.id.btnOk);
        this.testsExpandableList = this.findViewById(R.id.elvTests);
        this.coursesList = this.findViewById(R.id.lvCourses);
        payment_webview = (WebView) binding.paymentWebview;
        this.coursesAdapter = new CourseRadioListAdapter(this, this.courses, true);
        // Selecting a course row starts the unattempted-test request for that course's id.
        this.coursesAdapter.listener = new CourseRadioListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Course selectedCourse = courses.get(position);
                selectedCourse.getTitle();
                // Positions outside 0..size-1 return without a request.
                if (-1 >= position || position >= courses.size()) {
                    return;
                }
                UnAttemptedTestActivity.loadUnattemptedTests(UnAttemptedTestActivity.this, courses.get(position).getCourseId());
            }
        };
        this.coursesList.setAdapter(this.coursesAdapter);
        this.retryText = findViewById(R.id.tvRetry);
        this.retryCard = findViewById(R.id.cvRetry);
        // The retry card opens JoinNewCourseActivity with extras asking it to show all courses.
        this.retryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putString("default_selection", "show_all_courses");
                extras.putBoolean("set_alternate_routes", true);
                startActivity(new Intent(UnAttemptedTestActivity.this, JoinNewCourseActivity.class).putExtras(extras));
            }
        });
        this.progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        this.placeholderLayout = findViewById(R.id.rlPlaceholder);
        this.placeholderText = findViewById(R.id.tvPlaceholder);
        this.noInternetLayout = findViewById(R.id.llNoInternet);
        TextView t1 = this.findViewById(R.id.tvTryAgain);
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnAttemptedTestActivity.this.loadCourses();
            }
        });
        // The first course load starts as soon as the views are bound.
        this.loadCourses();

        ((Button) ((CoursePackageBinding) binding.paymentSuccess).closeButton).setOnClickListener(view -> {
            ((NestedScrollView) ((CoursePackageBinding) binding.paymentSuccess).scrollView).setVisibility(View.GONE);
            // Closing the payment-success panel finishes the activity.
            // overridePendingTransition(0, 0) removes the exit animation.
            finish();
            overridePendingTransition(0, 0);
        });
        binding.tvChapterMenu.setOnClickListener(v -> {
            showPopupWindow(binding.tvChapterMenu);
        });
    }

    /**
     * Builds the chapter picker as an AlertDialog holding a RecyclerView fed by
     * ChapterTitleAdapter. Picking a chapter only dismisses the dialog. The dialog is pinned to
     * the bottom, sized from the number of testsByCourse entries, and scrolled to
     * selectedPosition.
     */
    public void showPopupWindow(View anchorView) {
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent("LearnScr_headerTestScr_chapters_click", null);
        }
        int y = 0;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ChaptersOrFeedbackBinding b = ChaptersOrFeedbackBinding.inflate(LayoutInflater.from(this));
        builder.setView((LinearLayout) b.container);
        ChapterTitleAdapter adapter = new ChapterTitleAdapter(testsByCourse, titles, this, selectedPosition, (position, view) -> {
            // chaptersDialog is assigned further down, before show(), so it is set by the time any
            // row can be tapped.
            chaptersDialog.dismiss();
            return;
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView rvChapters = (RecyclerView) b.rvChapters;
        rvChapters.setLayoutManager(manager);
        adapter.setHasStableIds(true);
        rvChapters.setAdapter(adapter);
        rvChapters.setHasFixedSize(true);

        chaptersDialog = builder.create();
        WindowManager.LayoutParams layoutParams = chaptersDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The vertical offset from the bottom edge is 0 plus the anchor's pivotY plus 140 px. For
        // example, a pivotY of 24 gives y = 164.
        layoutParams.y = (int) (y + anchorView.getPivotY() + 140.0f);

        // Specify the maximum height for the dialog
        ViewGroup.LayoutParams params = rvChapters.getLayoutParams();
        // More than 10 entries gives 1000 px. Fewer than 5 wraps the content. From 5 to 10, for
        // example 7, gives 600 px.
        if (testsByCourse.size() > 10) {
            params.height = 1000;
        } else if (testsByCourse.size() < 5) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = 600;
        }
        rvChapters.setLayoutParams(params);

        // Clearing the field on dismiss keeps it null whenever no chapter dialog is open.
        chaptersDialog.setOnDismissListener(dialogInterface -> chaptersDialog = null);
        adapter.notifyDataSetChanged();
        chaptersDialog.show();
        // The inset background and dim are applied after show(), to the live window. The dialog
        // gets a transparent 70 px margin on every side and a 0.25 dim.
        if (chaptersDialog.getWindow() != null) {
            int inset = 70;
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable inset1 = new InsetDrawable(back, inset);
            chaptersDialog.getWindow().setBackgroundDrawable(inset1);
            chaptersDialog.getWindow().setDimAmount(0.25f);
        }
        // Scrolls only when selectedPosition is below the entry count, so an index past the end is
        // never requested.
        if (selectedPosition < testsByCourse.size()) {
            rvChapters.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Asks the server to create a Razorpay order. The gateway code is sent as a label, and
     * packageListPrice and packageSellingPrice are sent under the keys CatId and CatName. On a
     * valid response it builds a Razorpay instance on payment_webview. Only gateways 3, 4 and 6
     * then build options and submit.
     */
    public final void startPayment(int paymentGateway, String packageName, String packageListPrice, String packageSellingPrice, int ispayment, String couponcode, String current_currency_code, int bundleid, String gift_subscriber_name, String gift_subscriber_email, String gift_subscriber_phone) {
        final String paymentT;
        new PaymentUtil(this).onPaymentStarted();

        // Codes 0 to 6 map to fixed labels sent as PaymentThrough. Any other code sends an empty
        // label.
        switch (paymentGateway) {
            case 0 -> paymentT = "Credit/Debit card";
            case 1 -> paymentT = "Netbanking";
            case 2 -> paymentT = "UPI";
            case 3 -> paymentT = "Google Pay";
            case 4 -> paymentT = "PhonePe";
            case 5 -> paymentT = "Wallets";
            case 6 -> paymentT = "Paytm";
            default -> paymentT = "";
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(packageName, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(packageListPrice, "CatId");
        builder.add(packageSellingPrice, "CatName");
        builder.add(ispayment, "PurchasedType");
        builder.add(couponcode, "ReferralCode");
        builder.add(current_currency_code, "currencyType");
        builder.add("IN", "counteryCode");
        builder.add(gift_subscriber_name, "GiftName");
        builder.add(gift_subscriber_email, "GiftEmail");
        builder.add(gift_subscriber_phone, "GiftPhn");
        builder.add(bundleid, "bundleid");
        builder.add(paymentT, "PaymentThrough");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().paySubscriptionWithRazorPay(params.toMap())
                .enqueue(new ResponseResolver<PaymentResponse2>(this, true, true, "Subscription_RazorPay", params.toString()) {
                    @Override
                    public void success(PaymentResponse2 data) {
                        // Returns with a toast when there is no response, the amount is empty, or
                        // the amount is exactly "0". In that case no Razorpay instance is created.
                        if (data == null || TextUtils.isEmpty(data.getAmount()) || data.getAmount().equals("0")) {
                            Toast.makeText(UnAttemptedTestActivity.this, "data is null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!TextUtils.isEmpty(data.getTransactionId())) {
                            transactionId = data.getTransactionId();
                        }
                        // Saves transactionId before checkout, because onPaymentSuccess and
                        // onPaymentError read it back from this preference. If the response
                        // carried no id, the previous value is saved again.
                        preferences.edit().putString("payment_transactionId", transactionId).apply();
                        if (!TextUtils.isEmpty(data.getOrderId())) {
                            orderId = data.getOrderId();
                        }

                        // A missing key id becomes an empty string, and the same value is later
                        // sent as key_id in the options.
                        String s1 = TextUtils.isEmpty(data.getKeyId()) ? "" : data.getKeyId();
                        razorpay = new Razorpay(UnAttemptedTestActivity.this, s1);
                        razorpay.setWebView(payment_webview);
                        razorpay.setWebviewClient(new UnAttemptedTestWebViewClient(UnAttemptedTestActivity.this, razorpay));
                        // Both callbacks are empty, so the fetched payment methods and the VPA
                        // check have no effect on this flow.
                        razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                            @Override
                            public void onPaymentMethodsReceived(String result) {
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });
                        razorpay.isValidVpa("payer.sample@okhdfcbank", (vpa, isValid, response) -> {
                        });
                        String s2 = TextUtils.isEmpty(data.getDescription()) ? "" : data.getDescription();
                        String s3 = TextUtils.isEmpty(data.getAmount()) ? "" : data.getAmount();
                        String s4 = TextUtils.isEmpty(data.getEmail()) ? "" : data.getEmail();
                        String s5 = TextUtils.isEmpty(data.getContact()) ? "" : data.getContact();
                        // Only these three gateway codes submit a payment here. Each one sets its
                        // own fixed UPI app package name and uses the UPI intent flow.
                        if (paymentGateway == 4 || paymentGateway == 3 || paymentGateway == 6) {
                            try {
                                JSONObject options = new JSONObject();
                                if (!TextUtils.isEmpty(current_currency_code)) {
                                    options.put("currency", current_currency_code.toUpperCase(Locale.ROOT));
                                }
                                // amount in the smallest currency unit
                                options.put("amount", (int) Math.round(Double.parseDouble(s3) * 100));
                                options.put("contact", s5);
                                options.put("email", s4);

                                if (paymentGateway == 4) {
                                    options.put("upi_app_package_name", "com.phonepe.app");
                                } else if (paymentGateway == 3) {
                                    options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                                } else if (paymentGateway == 6) {
                                    options.put("upi_app_package_name", "net.one97.paytm");
                                }
                                options.put("display_logo", true);
                                options.put("description", s2);
                                options.put("key_id", s1);
                                options.put("method", "upi");
                                options.put("_[flow]", "intent");
                                options.put("order_id", orderId);

                                // submit runs only after field validation succeeds. A validation
                                // error leaves the screen unchanged with no message.
                                razorpay.validateFields(options, new ValidationListener() {
                                    @Override
                                    public void onValidationSuccess() {
                                        razorpay.submit(options, UnAttemptedTestActivity.this);
                                    }

                                    @Override
                                    public void onValidationError(Map<String, String> error) {
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // A failed order request leaves the screen unchanged.
                    @Override
                    public void onError(APIError error) {

                    }
                });
    }

    /**
     * Shows both the activity's progress dialog and ProgressDialogHelper's loading. It then asks
     * the server for the transaction details, marked as paid in the app, and passes finalAmount
     * and transactionId on to TransactionDetailsCallback.
     */
    public final void verifyTransaction(String transactionId, String finalAmount) {
        showProgress();
        ProgressDialogHelper.showDefaultLoading(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getApi().getTransactionDetailsAfterPayment(commonParams.toMap()).enqueue(new TransactionDetailsCallback(this, this, commonParams.toString(), finalAmount, transactionId));
    }

    public final void dismissProgress() {
        // Does nothing if showProgress has never run. A finishing activity skips the dismiss call.
        if (dialog == null) return;
        if (!isFinishing()) dialog.dismiss();
    }

    /**
     * Each call builds a new full-screen translucent dialog with a spinning wheel and "loading"
     * text. It cannot be cancelled by back or outside taps, so it stays up until dismissProgress,
     * onResume or other code closes it.
     */
    public final void showProgress() {
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_progress);
        TextView tvProgress = dialog.findViewById(R.id.tvProgress);
        TextView progressText = dialog.findViewById(R.id.progress);
        ((ProgressWheel) dialog.findViewById(R.id.progress_wheel)).spin();
        tvProgress.setText(R.string.loading_);
        progressText.setText("");
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) dialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101) {
            if (requestCode != 100) {
                if (razorpay != null) {
                    razorpay.onActivityResult(requestCode, resultCode, data);
                }
                return;
            }
        }

        if (requestCode == 101) {
            // The purchase details come from preferences with empty or -1 defaults, so they must
            // be saved before the payment screen returns with code 101.
            bundleId = preferences.getInt("payment_bundle_id", 0);
            bundleTitle = preferences.getString("payment_bundle_title", "");
            bundleImage = preferences.getString("payment_bundle_image", "");
            int defaultPaymentGatewayphonepe = preferences.getInt("payment_default_payment_gateway_phonepe", -1);
            int defaultPaymentGatewaygpay = preferences.getInt("payment_default_payment_gateway_gpay", -1);
            courseId = preferences.getString("payment_courseid", "");
            String catId = preferences.getString("payment_catid", "");
            catName = preferences.getString("payment_cat_name", "");
            purchasedType = preferences.getInt("payment_purchased_type", -1);
            currencyType = preferences.getString("payment_currency_type", "");
            String bundleEndDate = preferences.getString("payment_bundle_end_date", "");
            String actualAmount = preferences.getString("payment_actual_amount", "");
            inviteToken = preferences.getString("payment_invite_token", "");
            final_amount = preferences.getString("payment_final_amount", "");
            String gift_subscriber_name = preferences.getString("payment_gift_name", "");
            String gift_subscriber_email = preferences.getString("payment_gift_email", "");
            String gift_subscriber_phone = preferences.getString("payment_gift_phone", "");
            String currency_symbol = preferences.getString("payment_currency_symbol", "");
            String support_contact_number = preferences.getString("support_contact_number", "");

            // A non-empty "txnId" extra replaces transactionId. Otherwise the existing value is
            // kept.
            if (data != null && data.getExtras() != null && data.getExtras().getString("txnId", "") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
                transactionId = data.getExtras().getString("txnId", "");
            }
            if (!TextUtils.isEmpty(final_amount)) {
                firebaseBundle.putDouble("value", Double.parseDouble(final_amount));
            }
            if (!TextUtils.isEmpty(currencyType)) {
                firebaseBundle.putString("currency", currencyType.toUpperCase());
            }
            firebaseBundle.putString("transaction_id", transactionId);
            if (!TextUtils.isEmpty(inviteToken)) {
                firebaseBundle.putString("coupon", inviteToken);
            }
            firebaseBundle.putString("item_name", bundleTitle);

            facebookBundle.putString("fb_content", bundleTitle);
            // purchasedType 1, 2 and 3 become Monthly, Annual and Biennial in both bundles. Other
            // values add no variant key.
            switch (purchasedType) {
                case 1: {
                    firebaseBundle.putString("item_variant", "Monthly");
                    facebookBundle.putString("fb_content_type", "Monthly");
                    break;
                }
                case 2: {
                    firebaseBundle.putString("item_variant", "Annual");
                    facebookBundle.putString("fb_content_type", "Annual");
                    break;
                }
                case 3: {
                    firebaseBundle.putString("item_variant", "Biennial");
                    facebookBundle.putString("fb_content_type", "Biennial");
                    break;
                }
            }
            firebaseBundle.putString("CatName", catName);
            facebookBundle.putString("CatName", catName);
            if (resultCode == RESULT_OK) {
                // This line needs final_amount to parse as a number and currencyType to be a valid
                // ISO 4217 code. Otherwise parseDouble or Currency.getInstance throws.
                payload1.logPurchase(BigDecimal.valueOf(Double.parseDouble(final_amount)), Currency.getInstance(currencyType.toUpperCase(Locale.ROOT)), facebookBundle);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, firebaseBundle);
                // From Android 11 (API R) the transaction is verified at once. Older versions show
                // loading and wait 5000 ms before verifying.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    verifyTransaction(transactionId, final_amount);
                } else {
                    ProgressDialogHelper.showDefaultLoading(this);
                    new Handler().postDelayed(() -> {
                        verifyTransaction(transactionId, final_amount);
                    }, 5000);
                }
                new PaymentUtil(this).onPaymentCompleted();
            } else if (resultCode == 3) {
                handlePaymentFailure("Transaction Failed");
            } else if (resultCode == RESULT_CANCELED) {
                handlePaymentFailure("Transaction Cancelled");
            }
        } else if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        if (placeholderLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (testsExpandableList.getVisibility() == View.GONE && placeholderLayout.getVisibility() == View.VISIBLE) {
            placeholderLayout.setVisibility(View.GONE);
        } else if (testsExpandableList.getVisibility() == View.VISIBLE) {
            testsExpandableList.setVisibility(View.GONE);
            coursesList.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        payment_webview.setVisibility(View.GONE);
        dismissProgress();
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }

    /**
     * Shows both progress indicators, then reports the Razorpay payment to the server with an
     * empty signature and the current transactionId. RazorPayCompleteResolver2 handles the
     * response.
     */
    public final void completePayment(String paymentId, String paymentOrderId) {
        if (!isFinishing() && !isDestroyed()) {
            ProgressDialogHelper.showDefaultLoading(this);
        }
        showProgress();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(paymentId, "paymentId");
        builder.add(paymentOrderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApi().razorPayCompletePaymentApi(commonParams.toMap())
                .enqueue(new RazorPayCompleteResolver2(this, this, commonParams.toString()));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        payment_webview.setVisibility(View.GONE);
        transactionId = preferences.getString("payment_transactionId", "");
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        completePayment(paymentId, orderId);
    }

    @Override
    public void onPaymentError(int i, String e) {
        payment_webview.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }

        try {
            transactionId = preferences.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId)) {
                completePayment("", orderId);
            }

            String toast = String.valueOf(i);

        } catch (Exception e2) {
            e2.toString();
        }

    }


    /**
     * Returns null until onCreate has run.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }
}
