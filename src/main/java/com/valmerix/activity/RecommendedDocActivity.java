/*
 * An activity with three swipeable tabs (Learn, Practice, Recommended) under a header that shows
 * the user's activity counts, which also runs a subscription purchase and gift flow.
 * fetchAnalyticsCounts fills the count fields, and updateHeader reads them to set the header text
 * for the current page. A purchase either starts in startRazorpayPayment, which creates the
 * Razorpay object and saves the server's transaction id in preferences, or comes back from another
 * payment screen through onActivityResult with request code 101, which restores the purchase
 * context from preferences. Success leads to verifyTransaction or completePayment on the server.
 * Failure or cancellation leads to handlePaymentStatus, which sends the user to phone verification
 * or Truecaller. Results for request codes other than 100 and 101 and permission results reach
 * Razorpay only after a checkout has created it.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.animation.core.m0;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.CourseOptionClickListener;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.RecommendedDocBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentResultListener so that a checkout started in startRazorpayPayment reports back
 * through onPaymentSuccess and onPaymentError on this activity.
 */
public class RecommendedDocActivity extends BaseActivity implements PaymentResultListener {
    public static final int defaultPosition = 0;
    /**
     * Created inside the runnable posted from onCreate, so it is null until that runnable has run.
     */
    public UnAttemptedTestFragment practiceFragment;
    /**
     * Assigned in onStart and again in handlePaymentStatus. onActivityResult uses it when request
     * code 100 comes back.
     */
    public TcSdk truecallerSdk;

    /**
     * Recommended content. Only the try-again listener sets it, from the cached API response, and
     * it stays null until that listener runs.
     */
    public ArrayList<Content> contentList;
    public boolean viewed;
    /**
     * eventBundle and fbBundle are final and reused. onActivityResult adds purchase parameters to
     * them, and handlePaymentStatus logs them again. A key put during an earlier result stays
     * until a later result overwrites it.
     */
    public final Bundle eventBundle = new Bundle();
    public final Bundle fbBundle = new Bundle();
    /**
     * Counters filled by fetchAnalyticsCounts and read by updateHeader. A zero from the server
     * never overwrites them, so an earlier non-zero value survives a refresh.
     */
    public int testsAttempted, videosViewed, docsViewed, learningTime;
    public UserCacheManager userCache;

    public FirebaseAnalytics firebaseAnalytics;
    public AppEventsLogger facebookLogger;
    public SharedPreferences prefs;

    /**
     * bundleId, courseId, catName, currencyType, purchasedType and the gift/bundle strings are
     * restored from "payment_*" preferences when request code 101 returns. handlePaymentStatus
     * then reuses them.
     */
    public int bundleId;
    public String courseId;
    public String catName, currencyType, recommendedJson;
    /**
     * orderId and transactionId start empty, which keeps completePayment and the analytics bundles
     * from receiving null. The Razorpay order response replaces them with the server's values.
     */
    public String orderId = "", transactionId = "", bundleImage, bundleTitle;
    public String inviteToken, finalAmount, currencySymbol;
    public int purchasedType;
    public String supportNumber;
    public RecommendedDocBinding binding;

    /**
     * Holds the dialog from the most recent showProgress call. dismissProgress acts on this
     * reference.
     */
    public Dialog progressDialog;
    /**
     * The WebView that Razorpay drives during checkout. It is hidden on resume and again when
     * either payment callback fires.
     */
    public WebView paymentWebView;
    /**
     * Stays null until an order request succeeds. onActivityResult and onRequestPermissionsResult
     * forward to it only when it is non-null.
     */
    public Razorpay razorpay;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest = new ArrayList<>();

    public String enrolledCourse;
    /**
     * skipRefresh is set in onCreate so the onResume right after creation does not request counts
     * a second time. showAll, recommended and the viewed flag come from intent extras and choose
     * the first tab.
     */
    public boolean showAll, recommended, skipRefresh;

    /**
     * When true, the pager opens on the Practice tab (index 1).
     */
    public boolean attempted = false;


    /**
     * Builds the screen, reads the launch flags, loads the stored interest categories and requests
     * the counts. It then posts the pager setup to the main handler and wires the header,
     * placeholder and payment-success click targets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupWindow(this);
        binding = RecommendedDocBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCache = new UserCacheManager(this);
        facebookLogger = AppEventsLogger.newLogger(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(RecommendedDocActivity.this);

        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);

        // Set here because the next line of work already calls fetchAnalyticsCounts. onResume
        // clears this flag once instead of fetching again.
        skipRefresh = true;
        Gson gsonObj = new Gson();
        gsonObj.toJson(new ArrayList<>());
        gsonObj.toJson(new ArrayList<>());
        paymentWebView = binding.paymentWebView;
        enrolledCourse = gsonObj.toJson(new ArrayList<>());
        // A JSON array of enrolled courses. It defaults to the serialized empty list "[]" when the
        // preference is missing.
        enrolledCourse = prefs.getString("enrolled_course", gsonObj.toJson(new ArrayList<>()));

        // Launch flags come from the extras bundle. When no extras are passed, every flag keeps
        // its default of false.
        if (getIntent().getExtras() != null) {
            getIntent().getExtras().getString("recommended_content", gsonObj.toJson(new ArrayList<Content>()));
            getIntent().getExtras().getString("trending_content", gsonObj.toJson(new ArrayList<Content>()));
            viewed = getIntent().getExtras().getBoolean("viewed", false);
            getIntent().getExtras().getBoolean("saved", false);
            recommended = getIntent().getExtras().getBoolean("recommended", false);
            showAll = getIntent().getExtras().getBoolean("ShowAll", false);

        }

        if (getIntent() != null) {
            getIntent().getBooleanExtra("isFromRecommendedCourse", false);
        }

        if (getIntent() != null) {

            attempted = getIntent().getBooleanExtra("attempted", false);

        }


        // CAT_ARRAYLIST holds a JSON array of categories. An empty or missing preference leaves
        // the empty list created at the field.
        if (!prefs.getString("CAT_ARRAYLIST", "").isEmpty()) {
            categoriesOfInterest = gsonObj.fromJson(prefs.getString("CAT_ARRAYLIST", ""),
                    new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
                    }.getType());
            new Gson().toJson(categoriesOfInterest);

            // Example: for [A, All Courses, All Courses, B], removing at i=1 gives [A, All
            // Courses, B]. Stepping back to i=0 means index 1 is checked again and the second
            // match is removed too, leaving [A, B].
            for (int i = 0; i < categoriesOfInterest.size(); i++) {
                // remove "All Courses" from this list
                if (categoriesOfInterest.get(i).getName().equals("All Courses")) {
                    categoriesOfInterest.remove(i);
                    i--; // step back so the item shifted into this index is checked too
                }
            }
        }



        // The back arrow in the shared title bar finishes this activity.
        ImageView ivBackButton = (ImageView) findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.learn_and_practice);
        binding.placeholder.tvTryAgain.setOnClickListener(new CourseOptionClickListener(this, 3));

        fetchAnalyticsCounts();
        // Defers building the pager until after onCreate returns. The tab strip is already
        // attached to the ViewPager below, and TabLayout's setupWithViewPager listens for adapter
        // changes, so the tabs appear once this runnable sets the adapter.
        new Handler().post(new Runnable() {


            @Override

            public void run() {
                // These are static fields, so they apply to every UnAttemptedTestFragment
                // instance. They are set before the fragment is created so the new fragment sees
                // them.
                UnAttemptedTestFragment.categoryClickListener = new com.payu.gpay.utils.c();

                UnAttemptedTestFragment.source = "DOCSCREEN";

                practiceFragment = new UnAttemptedTestFragment();
                // Page indices are fixed by the order of addFragment: 0 is Learn, 1 is Practice, 2
                // is Recommended. updateHeader's cases and the header click listeners depend on
                // this order.
                final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
                adapter.addFragment(new AllDocsOfCourses(), "   Learn   ");
                adapter.addFragment(practiceFragment, " Practice  ");
                adapter.addFragment(new RecommendedDocFragment(), "Recommended");
                binding.viewPager.setAdapter(adapter);

                // Keeps one page on each side of the current one alive, so moving to a
                // neighbouring tab does not recreate that fragment.
                binding.viewPager.setOffscreenPageLimit(1);
                // The checks below run in order and the last one that matches wins. With both
                // viewed and attempted true, the pager ends on tab 1.
                binding.viewPager.setCurrentItem(0);

                if(recommended)
                {
                    binding.viewPager.setCurrentItem(0);
                }
                if(showAll) {
                    binding.viewPager.setCurrentItem(0);
                }
                if (viewed) {
                    binding.viewPager.setCurrentItem(0);
                }
                if(attempted){
                    binding.viewPager.setCurrentItem(1);
                }


                // Passing false draws the pages in normal order while ZoomPageTransformer animates
                // each one during a swipe.
                binding.viewPager.setPageTransformer(false, new ZoomPageTransformer());

            }
        });

       binding.tabs.setupWithViewPager(binding.viewPager);
       // Only onPageSelected does anything. It is not called for the page shown first, so for that
       // page the header is set by the counts callback instead.
       binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

           }

           @Override
           public void onPageScrollStateChanged(int state) {

           }

           @Override
           public void onPageSelected(int position) {
               updateHeader(RecommendedDocActivity.this, position);
           }
       });

       // open the selected Tab if desired
        binding.viewPager.getAdapter();
        if(showAll) {
            binding.viewPager.setCurrentItem(0);
        }

        if (viewed) {
            binding.viewPager.setCurrentItem(0);

        }

        if (contentList != null && contentList.size() != 0) {
            this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
        }

        // Tapping total learning time opens the streak detail screen. Tapping docs or videos
        // viewed jumps to tab 2.
        binding.learningTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the detailed learning time screen
                Intent intent = new Intent(RecommendedDocActivity.this, StreakDetailActivityNew.class);
                startActivity(intent);
            }
        });
        binding.docsViewedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2);
            }
        });

        binding.videoViewedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2);
            }
        });

        // The placeholder's download action opens the offline content screen.
        binding.placeholder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecommendedDocActivity.this, OfflineContentActivity.class);
                startActivity(intent);
            }
        });

        // Acts only while no recommendations are loaded. It calls fetchRecommendations if no fetch
        // date is stored, if DateUtils.isExpired says the stored date is stale, or if the cached
        // response is empty. Otherwise it reuses the cached response.
        binding.placeholder.tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentList == null || contentList.size() == 0) {
                    if (prefs.getString("RECOMENDATION_API_DATE", "").isEmpty()) {
                        fetchRecommendations();
                    } else if (!TextUtils.isEmpty(prefs.getString("RECOMENDATION_API_DATE", ""))) {
                        boolean flag = DateUtils.isExpired(prefs.getString("RECOMENDATION_API_DATE", ""));
                        if (flag)
                            fetchRecommendations();
                        else {
                            if (prefs.getString("RECOMMENDED_API_RESPONSE", "").isEmpty())
                                fetchRecommendations();
                            else {
                                // The cached response is parsed, and contentList is replaced only
                                // when its content list is non-null and not empty. An empty cached
                                // list leaves contentList as it was.
                                RecommendationsResponse recommendationsResponse = (RecommendationsResponse) new Gson().fromJson(prefs.getString("RECOMMENDED_API_RESPONSE", ""), RecommendationsResponse.class);
                                if (recommendationsResponse.getContent() != null && recommendationsResponse.getContent().size() != 0) {
                                    contentList = recommendationsResponse.getContent();

                                    Gson gson = new Gson();
                                    // Keeps a JSON copy of the loaded list alongside the parsed
                                    // objects.
                                    recommendedJson = gson.toJson(contentList);
                                }
                            }
                        }
                    }
                }
            }
        });

        ((Button) binding.paymentSuccess.btnContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((NestedScrollView) binding.paymentSuccess.scrollView).setVisibility(View.GONE);
                // Finishes right after hiding the success view. Passing 0 and 0 turns off the exit
                // transition animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });

    }

    /**
     * Clears payment UI left over from an external app or checkout: it hides the WebView and
     * dismisses both loaders. It refreshes counts on every resume except the first one after
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.paymentWebView.setVisibility(View.GONE);
        dismissProgress();
        // ProgressDialogHelper's loader is only dismissed while the activity is alive, so no
        // dismissal is tried on a window that is going away.
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isLoadingShowing()) {
                ProgressDialogHelper.dismissLoading();
            }
        }
        if (skipRefresh) {
            skipRefresh = false;
        } else {
            fetchAnalyticsCounts();
        }
    }

    /**
     * Sets the header subtitle for a page from the count fields and logs a view event for that
     * page. It is static and takes the activity explicitly, so both the page listener and the
     * counts callback can call it.
     */
    public static void updateHeader(RecommendedDocActivity activity, int position) {
        switch (position) {
            case 0:
                // In the last branch, videosViewed and docsViewed are added as integers before the
                // string is joined. Example: 2 videos and 3 docs give "5 docs & videos viewed",
                // not "23".
                if (activity.docsViewed == 0 && activity.learningTime == 0) {
                    activity.binding.docsViewedDesc.setVisibility(View.INVISIBLE);
                } else if (activity.docsViewed == 0 && activity.learningTime > 0) {
                    activity.binding.docsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTime +" min");
                    activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                } else if (activity.docsViewed == 1 && activity.videosViewed == 0) {
                    activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.docsViewedDesc.setText(activity.docsViewed + " " + activity.getString(R.string.doc_viewed));
                } else if (activity.docsViewed == 0 && activity.videosViewed == 1) {
                    activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.docsViewedDesc.setText(activity.videosViewed + " " + activity.getString(R.string.video_viewed));
                } else {
                    activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                    activity.binding.docsViewedDesc.setText(activity.videosViewed + activity.docsViewed + " docs & videos viewed");
                }
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_AllDoc_view", null);
                break;
            case 1:
                // When tests attempted and learning time are both zero, the subtitle is left as it
                // was. Otherwise one test gives the singular string, and any other count, such as
                // 4, gives "4 " plus the plural string.
                if (activity.testsAttempted != 0 || activity.learningTime != 0) {
                    if (activity.testsAttempted == 0 && activity.learningTime > 0) {
                        activity.binding.docsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTime +" min");
                        activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                    }else if(activity.testsAttempted == 1){
                        activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                        activity.binding.docsViewedDesc.setText(activity.testsAttempted + " " + activity.getString(R.string.test_attempted_n));
                    }else{
                        activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                        activity.binding.docsViewedDesc.setText(activity.testsAttempted + " " + activity.getString(R.string.tests_attempted_s));
                    }
                }
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Test_view", null);
                break;
            case 2:
                // The Recommended page only ever shows learning time. With zero learning time, the
                // subtitle keeps whatever the previous page set.
                if (activity.learningTime != 0) {
                    activity.binding.docsViewedDesc.setText(activity.getString(R.string.total_learning_time_small) + " " + activity.learningTime +" min");
                    activity.binding.docsViewedDesc.setVisibility(View.VISIBLE);
                }
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_rcmd_view", null);
                break;
            case 4:
                activity.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_saved_view", null);
                break;
        }
    }

    /**
     * CommonParams.Builder.put takes the value first and the key second, as every call in this
     * file shows. RecommendationsResolver handles the reply.
     */
    public void fetchRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put(userCache.getToken(), "token");
        builder.put("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getInstance().getRecommendations(commonParams.toMap()).enqueue(new RecommendationsResolver(RecommendedDocActivity.this, this, commonParams.toString()));
    }

    /**
     * Static so other classes can trigger it for a given activity. The show and cancellable flags
     * pass straight to PurchaseUserInfoResolver.
     */
    public static void fetchUserInfo(RecommendedDocActivity activity, boolean show, boolean cancellable) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        androidx.compose.animation.a.f(activity.userCache, builder, "userid");
        CommonParams params = m0.n(activity.userCache, builder, "token", builder);
        RestClient.getInstance().getUserInfo(params.toMap()).enqueue(new PurchaseUserInfoResolver(activity, activity, params.toString(), show, cancellable));
    }

    /**
     * Requests the user's test, video, doc and learning-time counts. On error it opens
     * ErrorActivity with the failed API's name, the request parameters as JSON and this class as
     * the destination, then finishes this screen.
     */
    public void fetchAnalyticsCounts() {
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        CommonParams params = m0.n(userCache, builder, "token", builder);
        RestClient.getInstance().getUserAnalyticsCounts(params.toMap()).enqueue(new ResponseResolver<UserAnalyticsCounts>(RecommendedDocActivity.this, "GetUserAnalyticsCounts", params.toString()) {
            @Override
            public void onError(APIError error) {
                startActivity(new Intent(RecommendedDocActivity.this, ErrorActivity.class)
                        .putExtra("error_code", error.getErrorCode())
                        .putExtra("error_message", error.getErrorMessage())
                        .putExtra("screen_name", "RecommendedDocActivity")
                        .putExtra("api_name", "GetUserAnalyticsCounts")
                        .putExtra("PARAMS", new JSONObject(params.toMap()).toString())
                        .putExtra("destination_class", RecommendedDocActivity.class.getName())
                );
                finish();
            }

            @Override
            public void success(UserAnalyticsCounts counts) {
                binding.placeholder.llProgress.setVisibility(View.GONE);
                // The loading placeholder is hidden even when the body is null. The counters and
                // the header then stay unchanged.
                if(counts == null) return;
                if(counts.getTestsAttempted() != 0)
                    testsAttempted = counts.getTestsAttempted();
                if(counts.getVideosViewed() != 0)
                    videosViewed = counts.getVideosViewed();
                // learningTime arrives as a string and is parsed as a whole number. A non-numeric
                // value throws NumberFormatException inside this callback.
                if(counts.getLearningTime() != null)
                    learningTime = Integer.parseInt(counts.getLearningTime());
                // The options row shows only when docs viewed is non-zero. In that case the
                // subtitle is first hidden, and updateHeader may show it again for the current
                // page.
                if(counts.getDocsViewed() != 0) {
                    docsViewed = counts.getDocsViewed();
                    binding.optionsLayout.setVisibility(View.VISIBLE);
                    binding.docsViewedDesc.setVisibility(View.INVISIBLE);
                    updateHeader(RecommendedDocActivity.this, binding.viewPager.getCurrentItem());
                } else {
                    binding.optionsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Routes results by request code. 101 is a return from a payment screen, 100 belongs to
     * Truecaller, and any other code goes to Razorpay when it exists. When Razorpay is null,
     * another code matches no branch and nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101 && requestCode != 100 && razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (requestCode == 101) {
            // Restores the purchase context from "payment_*" preferences, which must have been
            // written before the payment screen was launched. Missing keys fall back to 0, -1 or
            // an empty string.
            bundleId = prefs.getInt("payment_bundle_id", 0);
            bundleTitle = prefs.getString("payment_bundle_title", "");
            bundleImage = prefs.getString("payment_bundle_image", "");
            prefs.getInt("payment_default_payment_gateway_phonepe", -1);
            prefs.getInt("payment_default_payment_gateway_gpay", -1);
            courseId = prefs.getString("payment_courseid", "");
            prefs.getString("payment_catid", "");
            catName = prefs.getString("payment_cat_name", "");
            purchasedType = prefs.getInt("payment_purchased_type", -1);
            currencyType = prefs.getString("payment_currency_type", "");
            prefs.getString("payment_bundle_end_date", "");
            prefs.getString("payment_actual_amount", "");
            inviteToken = prefs.getString("payment_invite_token", "");
            finalAmount = prefs.getString("payment_final_amount", "");
            prefs.getString("payment_gift_name", "");
            prefs.getString("payment_gift_email", "");
            prefs.getString("payment_gift_phone", "");
            currencySymbol = prefs.getString("payment_currency_symbol", "");
            supportNumber = prefs.getString("support_contact_number", "");

            if (data != null && data.getExtras() != null) {
                // A non-empty "txnId" extra wins. Otherwise "payu_response" is parsed, and the
                // top-level "txnid" is tried before result.txnid. A missing "result" object or
                // "txnid" key throws JSONException, which is caught, and transactionId keeps its
                // earlier value.
                if (data.getExtras().getString("txnId", "") != null &&
                        !androidx.activity.b.k(data, "txnId", "")) {
                    transactionId = data.getExtras().getString("txnId", "");
                } else {
                    try {
                        if (data.getExtras().getString("payu_response") != null) {
                            final JSONObject response = new JSONObject(data.getExtras().getString("payu_response"));
                            JSONObject result = response.getJSONObject("result");
                            if (!TextUtils.isEmpty(response.getString("txnid"))) {
                                transactionId = response.getString("txnid");
                            } else if (!TextUtils.isEmpty(result.getString("txnid"))) {
                                transactionId = result.getString("txnid");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // finalAmount must be a decimal number when it is non-empty. Parsing is not guarded,
            // so text such as "499.00 INR" would throw here.
            if (!TextUtils.isEmpty(finalAmount)) {
                eventBundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));
            }
            if (!TextUtils.isEmpty(currencyType)) {
                eventBundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
            }
            eventBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
            if (!TextUtils.isEmpty(inviteToken)) {
                eventBundle.putString(FirebaseAnalytics.Param.COUPON, inviteToken);
            }
            eventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
            fbBundle.putString("fb_content", bundleTitle);
            // Maps purchase type to a plan label: 1 is Monthly, 2 is Annual, 3 is Biennial. Any
            // other value, including the -1 default, adds no variant.
            switch (purchasedType) {
                case 1:
                    eventBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                    fbBundle.putString("fb_content_type", "Monthly");
                    break;
                case 2:
                    eventBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                    fbBundle.putString("fb_content_type", "Annual");
                    break;
                case 3:
                    eventBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                    fbBundle.putString("fb_content_type", "Biennial");
                    break;
            }
            eventBundle.putString("CatName", catName);
            fbBundle.putString("CatName", catName);
            // The purchase is logged only on RESULT_OK. Currency.getInstance needs a valid ISO
            // code such as "INR", so an empty currencyType throws IllegalArgumentException here.
            if (resultCode == RESULT_OK) {
                facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)),
                        Currency.getInstance(currencyType.toUpperCase(Locale.ROOT)), fbBundle);
                firebaseAnalytics.logEvent("purchase", eventBundle);
                // From API level 30 (R) the transaction is verified at once. Older devices show a
                // loader and run UiTaskRunnable with argument 2 after 5000 ms instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    verifyTransaction(transactionId, finalAmount);
                } else {
                    ProgressDialogHelper.showDefaultLoading(this);
                    new Handler().postDelayed(new UiTaskRunnable(this, 2), 5000);
                }
                PaymentUtil paymentUtil = new PaymentUtil(this);
                paymentUtil.complete();
            } else if (resultCode == 3) {
                handlePaymentStatus("Transaction Failed");
            } else if (resultCode == 0) {
                handlePaymentStatus("Transaction Cancelled");
            }
        } else if (requestCode == 100) {
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
        }

    }

    /**
     * Dismisses only the dialog created by showProgress, and nothing once the activity is
     * finishing.
     */
    public void dismissProgress() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks the server to create a Razorpay order for the chosen plan, then drives a UPI intent
     * checkout inside paymentWebView. paymentMethod picks the label sent as PaymentThrough.
     * Indices 0 to 6 map to labels, and any other index sends an empty string.
     */
    public void startRazorpayPayment(int paymentMethod, String currentCourseId, String catId,
                                     String catName, int PurchasedType, String referralCode,
                                     String currencyType, int bundleId, String giftName,
                                     String giftEmail, String giftPhn) {
        final PaymentUtil paymentUtil = new PaymentUtil(this);
        // Clears earlier payment bookkeeping in PaymentUtil before a new attempt starts.
        paymentUtil.reset();
        String method = "";
        switch (paymentMethod) {
            case 0:
                method = "Credit/Debit card";
                break;
            case 1:
                method = "Netbanking";
                break;
            case 2:
                method = "UPI";
                break;
            case 3:
                method = "Google Pay";
                break;
            case 4:
                method = "PhonePe";
                break;
            case 5:
                method = "Wallets";
                break;
            case 6:
                method = "Paytm";
                break;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.put(currentCourseId, "CourseId");
        builder.put("", "contentType");
        builder.put("", "ContentId");
        builder.put(catId, "CatId");
        androidx.activity.result.d.f(builder, "CatName", catName, PurchasedType, "PurchasedType");
        builder.put(referralCode, "ReferralCode");
        builder.put(currencyType, "currencyType");
        // The country code is always sent as "IN", whatever the currency type.
        builder.put("IN", "counteryCode");
        builder.put(giftName, "GiftName");
        builder.put(giftEmail, "GiftEmail");
        androidx.activity.result.d.f(builder, "GiftPhn", giftPhn, bundleId, "bundleid");

        CommonParams commonParams = m0.m(builder, "PaymentThrough", method, builder);
        RestClient.getInstance().paySubscriptionWithRazorPay(commonParams.toMap()).
                enqueue(new ResponseResolver<PaymentResponse2>(RecommendedDocActivity.this, true, true,
                        "Subscription_RazorPay", commonParams.toString()) {
                    @Override
                    public void onError(APIError error) {

                    }

                    @Override
                    public void success(PaymentResponse2 data) {
                        // A missing body, an empty amount or an amount of exactly "0" stops the
                        // flow with a toast, and no checkout starts.
                        if (data == null || TextUtils.isEmpty(data.getAmount()) ||
                                data.getAmount().equals("0")) {
                            Toast.makeText(RecommendedDocActivity.this, "data is null", Toast.LENGTH_SHORT).show();
                        } else {
                            // transactionId is replaced only when the server sends one. It is
                            // written to preferences so that onPaymentSuccess and onPaymentError
                            // read the same id back from storage.
                            if (!TextUtils.isEmpty(data.getTransactionId())) {
                                RecommendedDocActivity.this.transactionId = data.getTransactionId();
                            }
                            prefs.edit().putString("payment_transactionId", RecommendedDocActivity.this.transactionId).apply();
                            if (!TextUtils.isEmpty(data.getOrderId())) {
                                orderId = data.getOrderId();
                            }
                            final String pKey = (!TextUtils.isEmpty(data.getKeyId())) ?
                                    data.getKeyId() : "";
                            // Creating Razorpay here is what turns on the result and permission
                            // forwarding elsewhere in this class. The checkout renders in
                            // paymentWebView through RecommendedDocWebViewClient.
                            razorpay = new Razorpay(RecommendedDocActivity.this, pKey);
                            razorpay.setWebView(paymentWebView);
                            razorpay.setWebviewClient(new RecommendedDocWebViewClient(RecommendedDocActivity.this, razorpay));

                            razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                                @Override
                                public void onPaymentMethodsReceived(String result) {

                                }

                                @Override
                                public void onError(String error) {

                                }
                            });
                            razorpay.isValidVpa("payer@upi",
                                    new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.k(10));
                            final String description = (!TextUtils.isEmpty(data.getDescription())) ?
                                    data.getDescription() : "";
                            final String amount = (!TextUtils.isEmpty(data.getAmount())) ?
                                    data.getAmount() : "";
                            final String email = (!TextUtils.isEmpty(data.getEmail())) ?
                                    data.getEmail() : "";

                            final String contact = (!TextUtils.isEmpty(data.getContact())) ?
                                    data.getContact() : "";

                            // Only Google Pay (3), PhonePe (4) and Paytm (6) get checkout options
                            // here. The other methods stop after the order is created.
                            if (paymentMethod == 4 || paymentMethod == 3 || paymentMethod == 6) {
                                try {
                                    final JSONObject options = new JSONObject();
                                    if (!TextUtils.isEmpty(currencyType))
                                        options.put("currency", currencyType.toUpperCase(Locale.ROOT));
                                    // The amount is multiplied by 100 and then rounded, so the paise
                                    // are kept: "499.75" becomes 49975. An empty amount throws here
                                    // and is caught below.
                                    options.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));
                                    options.put("contact", contact);
                                    options.put("email", email);


                                    // The package name picks the UPI app the intent opens. The
                                    // else-if chain below tests only 3 and 6, so PhonePe's value
                                    // for 4 is never overwritten.
                                    if (paymentMethod == 4) {
                                        options.put("upi_app_package_name", "com.phonepe.app");
                                    }
                                    if (paymentMethod == 3) {
                                        options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                                    } else if (paymentMethod == 6) {
                                        options.put("upi_app_package_name", "net.one97.paytm");
                                    }
                                    options.put("display_logo", true);

                                    options.put("description", description);
                                    options.put("key_id", pKey);
                                    options.put("method", "upi");
                                    // "method" set to "upi" together with "_[flow]" set to
                                    // "intent" asks Razorpay for the UPI intent flow, so the
                                    // payment happens in the chosen app rather than in a collect
                                    // request.
                                    options.put("_[flow]", "intent");
                                    options.put("order_id", orderId);

                                    // The options are validated before checkout. The callback
                                    // object receives this activity and the same options instance.
                                    razorpay.validateFields(options,
                                            new androidx.core.content.res.f(RecommendedDocActivity.this, options, 2));

                                } catch (Exception e) {
                                    // Any failure while building the options, such as an empty
                                    // amount that fails to parse, is printed, and no checkout
                                    // starts.
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Builds and shows the gift-purchase success dialog from a TransactionDetails record. Text is
     * made by joining resource strings with "%s" placeholders and then calling String.format, so
     * any "%" inside those resource strings would be read as a format specifier.
     */
    public static void showGiftDialog(RecommendedDocActivity activity, final TransactionDetails transactionDetails, String giftTo) {
        final Dialog dialog = new Dialog(activity);
        final DialogGiftSuccessBinding binding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        TextView tvGiftedTo = binding.tvSubscriptionGiftedTo;
        // With a recipient name, the heading is built as HTML with the name bold and in curly
        // quotes, then rendered by CommonUtil's toHtml. Without one, plain text shows just the
        // gift name.
        if (giftTo != null && !giftTo.isEmpty()) {
            String s = String.format(androidx.appcompat.graphics.drawable.d.k(new StringBuilder()
                    .append(activity.getString(R.string.gift_success)).append("<b>\u201c%s\u201d</b> "),
                    R.string.to, " %s!"), giftTo, transactionDetails.getGiftName());
            tvGiftedTo.setText(CommonUtil.Companion.toHtml(s));
        } else {
            String s = activity.getString(R.string.gifted) +  " %s!";
            tvGiftedTo.setText(String.format(s, transactionDetails.getGiftName()));
        }
        // Each step formats the previous line's text and starts the template for the next one. The
        // email, phone and gifting-code lines are filled in turn, and the last result goes to
        // tvUseCode.
        String s = String.format(activity.getString(R.string.email) + ": %s", transactionDetails.getGiftEmail());
        s = String.format(androidx.compose.material3.d.g(binding.tvGiftedToEmail, s)
                .append(activity.getString(R.string.ph)).append(": %s").toString(), transactionDetails.getGiftPhone());
        s = String.format(androidx.compose.material3.d.g(binding.tvGiftedToPhone, s)
                .append(activity.getString(R.string.gifting_code)).append(": %s ").toString(), transactionDetails.getGiftCode());
        binding.tvUseCode.setText(s);

        String text = "";
        // The share message depends on plan type and on whether a recipient name was given. Any
        // purchasedType other than 1, 2 or 3 leaves it empty, so the share buttons send "".
        switch (activity.purchasedType) {
            case 1:
                if (giftTo != null && !giftTo.isEmpty()) {
                    text = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) +
                            " %s " + activity.getString(R.string.validity)+ "  %s", giftTo, transactionDetails.getGiftCode(), transactionDetails.getExpiryDate());
                } else {
                    text = String.format(activity.getString(R.string.i_gift_edu) +
                            activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity)+ "  %s", transactionDetails.getGiftCode(), transactionDetails.getExpiryDate());
                }
                break;
            case 2:
                if (giftTo != null && !giftTo.isEmpty()) {
                    text = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) +
                            " %s "  + activity.getString(R.string.validity2)  +"  %s", giftTo, transactionDetails.getGiftCode(), transactionDetails.getExpiryDate());

                } else {
                    text = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s "  + activity.getString(R.string.validity) +"  %s", transactionDetails.getGiftCode(), transactionDetails.getExpiryDate());
                }
                break;
            case 3:
                if (giftTo != null && !giftTo.isEmpty()) {
                    text = String.format(activity.getString(R.string.i_gift) + " %s " + activity.getString(R.string.ur_understanding) +
                            " %s " + activity.getString(R.string.validity3) + "  %s", giftTo, transactionDetails.getGiftCode(), transactionDetails.getExpiryDate());
                } else {
                    text = String.format(activity.getString(R.string.i_gift_edu) + activity.getString(R.string.ur_understanding) + " %s " + activity.getString(R.string.validity) +"  %s", transactionDetails.getGiftCode(), transactionDetails.getExpiryDate());
                }
                break;
        }
        String visitText = String.format(activity.getString(R.string.share_code) + " %s " , transactionDetails.getGiftName());
        visitText = String.format(androidx.compose.material3.d.g(binding.tvShareCode, visitText)
                .append(activity.getString(R.string.tell1)).append(" %s ")
                .append(activity.getString(R.string.login_email)).toString(), transactionDetails.getGiftName());
        visitText = String.format(androidx.compose.material3.d.g(binding.tvTellFriend, visitText)
                .append(activity.getString(R.string.open2)).append(" %s ")
                .append(activity.getString(R.string.go_subs)).toString(), transactionDetails.getExpiryDate());
        final String finalText = text;
        SpannableString visitSpannable = new SpannableString(visitText);
        LinkClickableSpan linkSpan = new LinkClickableSpan(activity, transactionDetails, 0);
        // The link covers the text between the first ':' and the first "or" anywhere in the
        // string. Example: "Visit: the site or the app" links " the site ". If "or" is missing,
        // the end is -1 and setSpan throws.
        visitSpannable.setSpan(linkSpan, visitText.indexOf(":") + 1, visitText.indexOf("or"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView tv = binding.tvVisitApp;
        tv.setText(visitSpannable);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured background from flashing when the link is
        // tapped.
        tv.setHighlightColor(Color.TRANSPARENT);
        // Both share actions get the same message built above, and the continue button gets the
        // activity and the dialog.
        binding.ivShare.setOnClickListener(new MultiClickListener2(1, activity, finalText));
        binding.ivWhatsapp.setOnClickListener(new MultiActionClickListener(2, activity, finalText));
        binding.btnContinue.setOnClickListener(new com.android.wonderslate.appinapp.views.c(5, activity, dialog));
        binding.ivClose.setOnClickListener(new DialogDismissListener(dialog, 0));
        // The window adjustment runs only when the dialog has a window.
        if (dialog.getWindow() != null)
            androidx.compose.material3.d.i(0, dialog.getWindow());
        dialog.show();
    }

    /**
     * Shows a full-screen, non-cancellable spinner dialog. Each call builds a new Dialog and
     * stores it in progressDialog, so dismissProgress acts on the latest one.
     */
    public void showProgress() {
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView textview = (TextView) progressDialog.findViewById(R.id.tvProgress);
        TextView progressTv = (TextView) progressDialog.findViewById(R.id.progress);
        textview.setText(R.string.loading_);
        progressTv.setText("");
        ProgressWheel progressWheel = (ProgressWheel) progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.startSpinning();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The dim amount is changed on the window's attributes object, and FLAG_DIM_BEHIND is what
        // makes the 60% darkening take effect behind the dialog.
        wlp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing())
            progressDialog.show();
    }

    /**
     * Asks the server for the transaction's details after an in-app payment, with
     * ispaymentdoneatapp set to "true". It shows both loaders first. TransactionDetailsResolver2
     * receives the amount and the id to act on the reply.
     */
    public void verifyTransaction(String transactionId, String amount) {
        showProgress();
        ProgressDialogHelper.showDefaultLoading(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.put(transactionId, "transactionId");
        builder.put("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getInstance().getTransactionDetailsAfterPayment(commonParams.toMap()).
                enqueue(new TransactionDetailsResolver2(RecommendedDocActivity.this, this,
                        commonParams.toString(), amount, transactionId));
    }

    /**
     * Requests a category's subscription plans with bundleid and course left blank. The named
     * loader is shown until SubscriptionDetailsResolver handles the reply with the same catId and
     * catName.
     */
    public void fetchSubscriptionDetails(String catName, String catId) {
        ProgressDialogHelper.showLoading(this, "Loading");
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.put(catName, "catname");
        builder.put("", "bundleid");
        builder.put("", "course");
        builder.put(catId, "catid");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getInstance().getSubscriptionDetails(commonParams.toMap()).
                enqueue(new SubscriptionDetailsResolver(RecommendedDocActivity.this, this,
                        commonParams.toString(), catId, catName));
    }

    /**
     * Handles a failed or cancelled payment. A user whose phone is already verified, by profile or
     * by the stored flag, goes to PhoneVerifyActivity. Otherwise Truecaller is tried, with the
     * same screen as the fallback. In every case the failure is recorded in preferences and
     * PaymentUtil, then logged.
     */
    public void handlePaymentStatus(String status) {
        UserProfile userProfile = userCache.getUserProfile();
        if ((userProfile != null && userProfile.isPhoneVerified()) || prefs.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(RecommendedDocActivity.this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            intent.putExtra("BundleTitle", (bundleTitle != null) ? bundleTitle : "");
            intent.putExtra("BundleIcon", (bundleImage != null) ? bundleImage : "");
            startActivity(intent);
        } else {
            //Checking Truecaller
            truecallerSdk = TruecallerSdkHolder.getInstance(this);

            if (truecallerSdk.isOAuthFlowUsable()) {
                // true caller is available for login
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                // Truecaller's result comes back through onActivityResult, which passes request
                // code 100 to the SDK.
                truecallerSdk.getAuthorizationCode(RecommendedDocActivity.this);
            } else {
                Intent intent = new Intent(RecommendedDocActivity.this,
                        PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", (bundleTitle != null) ? bundleTitle : "");
                intent.putExtra("BundleIcon", (bundleImage != null) ? bundleImage : "");

                startActivity(intent);
            }
        }
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.saveBundleInfo(bundleId, bundleTitle);
        paymentUtil.saveTransactionInfo(status, transactionId);
        // The status text itself, for example "Transaction Cancelled", is used as the event name.
        // Its parameters are whatever onActivityResult last put into the two bundles.
        facebookLogger.logEvent(status, fbBundle);
        firebaseAnalytics.logEvent(status, eventBundle);
    }

    /**
     * Razorpay reports success with its payment id. The transaction id is read back from
     * preferences, where startRazorpayPayment saved it, and the server completion runs with the
     * current orderId.
     */
    @Override
    public void onPaymentSuccess(String s) {
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        this.paymentWebView.setVisibility(View.GONE);
        transactionId = prefs.getString("payment_transactionId", "");
        completePayment(s, orderId);
    }

    /**
     * On a Razorpay error, completion is still sent with an empty payment id, but only if a
     * transaction id was saved. Without one, the error ends here, with just the loader and WebView
     * cleared.
     */
    @Override
    public void onPaymentError(int i, String s) {
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }

        this.paymentWebView.setVisibility(View.GONE);

        try {
            transactionId = prefs.getString("payment_transactionId", "");
            if(!TextUtils.isEmpty(transactionId)) {
                completePayment("", orderId);
            }
            String.valueOf(i);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Sends the Razorpay completion call with the payment id, order id, an empty signature and the
     * current transactionId field. Both loaders are shown, and RazorPaySubscriptionResolver
     * handles the reply.
     */
    public void completePayment(String paymentId, String orderId) {
        showProgress();
        if (!isFinishing() && !isDestroyed()) {
            ProgressDialogHelper.showDefaultLoading(RecommendedDocActivity.this);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.put(paymentId, "paymentId");
        builder.put(orderId, "orderId");
        builder.put("", "signature");
        CommonParams commonParams = m0.m(builder, "transactionId", transactionId, builder);
        RestClient.getInstance().razorPayCompletePaymentApi(commonParams.toMap()).
                enqueue(new RazorPaySubscriptionResolver(RecommendedDocActivity.this, this, commonParams.toString()));
    }

    /**
     * Fetches the Truecaller instance every time the activity starts, including after recreation,
     * so the field is set before a request-code-100 result arrives.
     */
    @Override
    public void onStart() {
        super.onStart();

        //Checking Truecaller
        truecallerSdk = TruecallerSdkHolder.getInstance(this);
    }

    /**
     * Permission results reach Razorpay only after a checkout has created it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Instance wrapper so callers holding this activity can open the gift dialog without passing
     * it in.
     */
    public final void showGiftDialog(TransactionDetails transactionDetails, String giftTo) {
        showGiftDialog(this, transactionDetails, giftTo);
    }
}
