/*
 * Hosts a four-page test screen (analysis, unattempted, attempted and recommended tests) in a
 * ViewPager2 with tabs, and runs a subscription purchase through Razorpay alongside it.
 * submitSubscriptionPayment asks the server for an order, binds a Razorpay client to the embedded
 * WebView and, for three UPI payment types, starts an intent payment; the Razorpay success and
 * error callbacks then call completePayment with the transaction id saved in shared preferences.
 * onActivityResult handles a payment result screen (request 101) by reloading the payment context
 * from preferences, logging purchase analytics and either verifying the transaction or routing to
 * phone verification, and forwards other results to the Truecaller SDK or Razorpay. Filter picks
 * from the hosted fragments arrive through two listener callbacks and are posted to LiveData.
 * transactionId, orderId and the preferences instance are the state shared across these steps.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.ActivityCallbacks;
import com.valmerix.ClickActionListener;
import com.valmerix.Course.ActionClickListener2;
import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.R;
import com.valmerix.adapterk.FragmentsPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.databinding.ActivityRecommendedTestBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.model.FilterCat;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.fragments.AnalysisBottomSheetFragment;
import com.valmerix.ui.fragments.TestDiscussionEntryPoint;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements the Razorpay result listener plus the filter callbacks of two fragments; the payment
 * callbacks, completePayment and onActivityResult all read and write the same transactionId,
 * orderId and preferences, so that state ties a started payment to its completion.
 */
public class RecommendedTestActivity extends HiltBaseActivity implements PaymentResultListener, TestDiscussionEntryPoint.OnFilterClickListener, AnalysisBottomSheetFragment.OnDaysClickListener {

    /**
     * Created anew on each successful order response in submitSubscriptionPayment and null until
     * then; onActivityResult uses that null to decide whether unmatched request codes can be
     * forwarded to it.
     */
    public Razorpay razorpay;
    public SharedPreferences preferences;
    /**
     * Both are filled from the server order response; transactionId is also written under
     * payment_transactionId and reread from there in onPaymentSuccess and onPaymentError, while
     * orderId is only kept in this field.
     */
    public String transactionId = "", orderId = "";

    /**
     * Fetched from TruecallerSdkHolder in onStart and again in showPhoneVerification;
     * onActivityResult hands request code 100 to it.
     */
    public TcSdk truecallerSdk;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Filled in onActivityResult for request 101 and sent with the purchase or failure events; the
     * bundles are final, so keys added on one result stay for later events in the same activity
     * instance.
     */
    public final Bundle analyticsParams = new Bundle();
    public final Bundle facebookParams = new Bundle();
    public AppEventsLogger facebookLogger;

    public ActivityRecommendedTestBinding binding;
    /**
     * Set to this in onCreate so the posted Runnable can hand the activity to ActivityCallbacks.
     */
    public RecommendedTestActivity selfActivity;
    public Dialog progressDialog;
    public UserCacheManager userCacheManager;
    public ViewPager2 viewPager;
    public WebView paymentWebView;

    /**
     * Passed to AttemptedTestFragment.newInstance when the pages are built.
     */
    public static final int START_TAB_INDEX = 0;
    /**
     * Created in onCreate; onDayClicked and onCategoryClicked post to daysLiveData and
     * categoryLiveData, so observers of these objects receive the picks.
     */
    public MutableLiveData<Integer> daysLiveData;
    public MutableLiveData<FilterCat> categoryLiveData;
    public MutableLiveData<CourseDictionary> dictionaryLiveData;
    public com.valmerix.fragment.RecommendedTestFragment recommendedFragment;
    public UnAttemptedTestFragment unattemptedFragment;
    public AttemptedTestFragment attemptedFragment;
    /**
     * Payment context restored from shared preferences in onActivityResult for request 101;
     * bundleTitle and bundleImage also go into the phone-verification intent, with null sent as an
     * empty string.
     */
    public String bundleTitle, bundleImage, courseId, catName, currencyType, inviteToken, finalAmount, currencySymbol, supportContactNumber;
    /**
     * Values 1, 2 and 3 pick the monthly, annual and biennial wording in showGiftDialog and the
     * variant labels in onActivityResult; any other value matches no case in those switches.
     */
    public int bundleId, purchasedType;
    /**
     * Read from the "attempted" intent extra; when true the pager starts on page 2 instead of page
     * 0.
     */
    public boolean openAttemptedTab = false;
    /**
     * Read from the "isFromRecommendedCourse" extra; when true the pager is moved to page 1 after
     * the tabs attach, overriding the page chosen from openAttemptedTab.
     */
    public boolean isFromRecommendedCourse;

    /**
     * Only page 1 in onPageSelected reads it: the title text is hidden while this is true and
     * shown when false.
     */
    public boolean isHeaderHidden = true;

    /**
     * List order fixes the page indices: 0 analysis, 1 unattempted, 2 attempted, 3 recommended;
     * setCurrentItem calls and the onPageSelected switch depend on it.
     */
    public ArrayList<Fragment> fragments;

    /**
     * Asks the server for the transaction details after an in-app payment, showing both this
     * activity's progress dialog and the ProgressDialogHelper one; PaymentDetailsResolver gets the
     * response along with val and the transaction id.
     */
    public final void verifyTransaction(String txnID, String val) {
        showProgress();
        ProgressDialogHelper.show(this);
        // Each add call takes the value first and the key second; the map is sent as the request
        // parameters and its toString is given to the resolver.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(txnID, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getTransactionDetailsAfterPayment(commonParams.getMap())
                .enqueue(new PaymentDetailsResolver(this, this, commonParams.toString(), val, txnID));
    }

    /**
     * postValue hands the value to the main thread, so this can run on any thread; if several
     * posts land before delivery, observers see only the last one.
     */
    @Override
    public void onCategoryClicked(int courseId, int chapterId, String source) {
        Log.d("Recommand", "onItemClickOfCatogary: ");
        categoryLiveData.postValue(new FilterCat(courseId, source, chapterId));
    }

    /**
     * Same delivery rule as onCategoryClicked: the day count reaches daysLiveData observers on the
     * main thread.
     */
    @Override
    public void onDayClicked(int dayCount) {
        Log.d("Recommand", "onItemClickOfDays: " + dayCount);
        daysLiveData.postValue(dayCount);
    }

    /**
     * Builds and shows the gift-success dialog from the server's transaction details; a non-empty
     * giftGivenTo switches both the headline and the share message to the wording that includes
     * it, and purchasedType picks the validity text.
     */
    public static void showGiftDialog(RecommendedTestActivity activity, TransactionDetails details, String giftGivenTo) {
        Dialog subscriptionGiftDialog = new Dialog(activity);
        DialogGiftSuccessBinding binding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
        subscriptionGiftDialog.setCancelable(true);
        subscriptionGiftDialog.setContentView(binding.getRoot());

        TextView textView = binding.tvSubscriptionGiftedTo;
        // The named branch builds HTML so giftGivenTo is shown bold inside curly quotes, then
        // renders it with fromHtml; the other branch sets plain text with only the name from
        // details.
        if (giftGivenTo != null && !giftGivenTo.isEmpty()) {
            String s = String.format(activity.getString(R.string.gift_success) + "<b>“%s”</b> " + activity
                    .getString(R.string.to) + " %s!", giftGivenTo, details.getName());
            textView.setText(CommonUtil.Companion.fromHtml(s));
        } else
            textView.setText(String.format(activity.getString(R.string.gifted) + " %s!", details.getName()));

        String giftedToEmail = String.format(activity.getString(R.string.email) + ": %s", details.getEmail());
        binding.tvGiftedToEmail.setText(giftedToEmail);
        String giftedToPhone = String.format(activity.getString(R.string.ph) + ": %s", details.getPhone());
        binding.tvGiftedToPhone.setText(giftedToPhone);
        String giftCardContent = String.format(activity.getString(R.string.gifting_code) + ": %s ", details.getGiftCode());
        binding.tvUseCode.setText(giftCardContent);

        // Stays empty when purchasedType is not 1, 2 or 3, and that empty text is what the share
        // listeners receive.
        String giftToFriendContent = "";
        switch (activity.purchasedType) {
            // The three cases differ only in the validity resource: validity for 1, validity2 for
            // 2, validity3 for 3.
            case 1: // Monthly
                if (giftGivenTo != null && !giftGivenTo.isEmpty()) {
                    giftToFriendContent = String.format(activity.getString(R.string.i_gift) + " %s " + activity
                            .getString(R.string.ur_understanding) + " %s " + activity
                            .getString(R.string.validity) + "  %s", giftGivenTo, details.getGiftCode(), details.getUrl());
                } else {
                    // Without a recipient, i_gift_edu is joined to ur_understanding with no space
                    // between them, and only the gift code and URL fill the two %s slots.
                    giftToFriendContent = String.format(activity.getString(R.string.i_gift_edu) + activity
                            .getString(R.string.ur_understanding) + " %s " + activity
                            .getString(R.string.validity) + "  %s", details.getGiftCode(), details.getUrl());
                }
                break;
            case 2: // Annual
                if (giftGivenTo != null && !giftGivenTo.isEmpty()) {
                    giftToFriendContent = String.format(activity.getString(R.string.i_gift) + " %s " + activity
                            .getString(R.string.ur_understanding) + " %s " + activity
                            .getString(R.string.validity2) + "  %s", giftGivenTo, details.getGiftCode(), details.getUrl());
                } else {
                    giftToFriendContent = String.format(activity.getString(R.string.i_gift_edu) + activity
                            .getString(R.string.ur_understanding) + " %s " + activity
                            .getString(R.string.validity2) + "  %s", details.getGiftCode(), details.getUrl());
                }
                break;
            case 3: // Biennial
                if (giftGivenTo != null && !giftGivenTo.isEmpty()) {
                    giftToFriendContent = String.format(activity.getString(R.string.i_gift) + " %s " + activity
                            .getString(R.string.ur_understanding) + " %s " + activity
                            .getString(R.string.validity3) + "  %s", giftGivenTo, details.getGiftCode(), details.getUrl());
                } else {
                    giftToFriendContent = String.format(activity.getString(R.string.i_gift_edu) + activity
                            .getString(R.string.ur_understanding) + " %s " + activity
                            .getString(R.string.validity3) + "  %s", details.getGiftCode(), details.getUrl());
                }
                break;
        }

        // Each line of the dialog is a resource string followed by a value filled by
        // String.format, e.g. the share_code text then the name from details.
        String shareContent = String.format(activity.getString(R.string.share_code) + " %s ", details.getName());
        binding.tvShareCode.setText(shareContent);
        String tellContent = String.format(activity.getString(R.string.tell1) + " %s "
                + activity.getString(R.string.login_email), details.getName());
        binding.tvTellFriend.setText(tellContent);
        String visitContent = String.format(activity.getString(R.string.open2) + " %s "
                + activity.getString(R.string.go_subs), details.getUrl());
        // The clickable range runs from just after the first ':' to the first "or" in the
        // formatted text; for "Open: x or go" that is index 5 up to 8, covering " x ". Both
        // markers must exist with ':' first, or setSpan gets an invalid range and throws.
        SpannableString spannableString = new SpannableString(visitContent);
        ClickableSpan clickableSpan = new UrlClickableSpan(activity, details);
        // Add the ClickableSpan to the specific substring
        spannableString.setSpan(clickableSpan, visitContent.indexOf(":") + 1, visitContent.indexOf("or"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Apply the SpannableString to the TextView
        binding.tvVisitApp.setText(spannableString);
        // LinkMovementMethod lets the span receive taps, and the transparent highlight hides the
        // tap colour.
        binding.tvVisitApp.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvVisitApp.setHighlightColor(Color.TRANSPARENT);

        String finalGiftCardContent = giftToFriendContent;
        // The number given to each listener is passed straight into its class; the share and chat
        // icons get the gift message, while continue and close get the dialog itself.
        binding.ivShare.setOnClickListener(new ActionClickListener2(4, activity, finalGiftCardContent));
        binding.ivWhatsapp.setOnClickListener(new MultiClickListener2(2, activity, finalGiftCardContent));
        binding.btnContinue.setOnClickListener(new MultiActionClickListener(3, activity, subscriptionGiftDialog));
        binding.ivClose.setOnClickListener(new ClickActionListener(subscriptionGiftDialog, 2));

        // getWindow can return null, so the transparent background is only set when a window
        // exists.
        if (subscriptionGiftDialog.getWindow() != null) {
            subscriptionGiftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        subscriptionGiftDialog.show();
    }

    /**
     * Loads the user's analysis items and fills the header from the "Tests Attempted" item; the
     * placeholder is hidden on success and shown on error. Called from onResume, so it runs again
     * each time the screen resumes.
     */
    public final void fetchAnalysis() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "userid");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().getAnalysis(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<AnalysisItem>>(this, "UserProfile_Analysis", commonParams.toString()) {
            @Override
            public void success(ArrayList<AnalysisItem> analysisItems) {
                binding.llPlaceHolder.placeholderContainer.setVisibility(View.GONE);
                // A null or empty list leaves the header as it was, with only the placeholder
                // hidden.
                if (analysisItems != null && analysisItems.size() != 0) {
                    for (AnalysisItem item : analysisItems) {
                        // The title is matched case-insensitively; for each matching item the
                        // subtitle is hidden first and only made visible when the delayed
                        // animation starts.
                        if (item.getTitle().equalsIgnoreCase("Tests Attempted")) {
                            binding.subtitleText.setVisibility(View.INVISIBLE);
                            // A value of "--" hides leftLayout; the slide animation below is still
                            // created and started for the hidden view.
                            if (item.getValue().equals("--")) {
                                binding.leftLayout.setVisibility(View.GONE);
                            } else {
                                // The text is the value, a space, then attempted_by_u, e.g. "5 "
                                // followed by that string.
                                if (item.getValue().equals("1"))
                                    binding.subtitleText.setText(item.getValue() + " " + getString(R.string.attempted_by_u));
                                else
                                    binding.subtitleText.setText(item.getValue() + " " + getString(R.string.attempted_by_u));
                            }
                            // The animator is loaded from the application context, targeted at
                            // leftLayout and started 400 ms later on a Handler bound to the
                            // current thread's looper, together with showing the subtitle.
                            AnimatorSet animationLeftToRight = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_left_to_right);
                            animationLeftToRight.setTarget(binding.leftLayout);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    animationLeftToRight.start();
                                    binding.subtitleText.setVisibility(View.VISIBLE);
                                }
                            }, 400);
                        }
                    }
                }
            }

            @Override
            public void onError(APIError error) {
                // The placeholder shows the no-internet block for network errors; any other error
                // shows the server message and hides that block.
                binding.llPlaceHolder.placeholderContainer.setVisibility(View.VISIBLE);
                if (error.isNetworkError()) {
                    binding.llPlaceHolder.llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    binding.llPlaceHolder.tvPlaceholder.setText(error.getMessage());
                    binding.llPlaceHolder.llNoInternet.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Requests the user's info; status and navigateToBuyNow are only carried into
     * UserInfoResolver5, which receives the response.
     */
    public static void fetchUserInfo(RecommendedTestActivity activity, boolean status, boolean navigateToBuyNow) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCacheManager.getUserId(), "userid");
        builder.add(activity.userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserInfo(params.getMap())
                .enqueue(new UserInfoResolver5(activity, activity, params.toString(), status, navigateToBuyNow));
    }

    /**
     * Each call builds a new dialog and overwrites progressDialog, so dismissProgress only closes
     * the most recent one; the field is replaced even when the activity is finishing and the
     * dialog is not shown.
     */
    public final void showProgress() {
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        TextView heading = progressDialog.findViewById(R.id.tvProgress);
        TextView desc = progressDialog.findViewById(R.id.progress);
        heading.setText(R.string.loading_);
        desc.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.spin();
        Window progressWindow = progressDialog.getWindow();
        WindowManager.LayoutParams lp = progressWindow.getAttributes();
        // A 0.6 dim with FLAG_DIM_BEHIND darkens the screen behind the translucent dialog, and
        // both cancel flags off keep back presses and outside taps from closing it.
        lp.dimAmount = 0.6f;
        progressWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if(!isFinishing())
            progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been built yet or the activity is finishing.
     */
    public final void dismissProgress() {
        if (progressDialog != null && !isFinishing())
            progressDialog.dismiss();
    }

   /**
    * Asks the server to create a subscription order, then sets up a Razorpay client on
    * paymentWebView; only payment types 3, 4 and 6 go on to start a UPI intent payment from here,
    * and the other types stop after the client is set up.
    */
   public final void submitSubscriptionPayment(final int paymentType, final String courseId, final String catId, final String catName, final int purchased_type, String inviteToken, final String currencyType, int bundleId, String giftName, String Email, String mobileNo) {

       PaymentUtil paymentUtil = new PaymentUtil(this);
       paymentUtil.logPaymentInitiated();

       // Types 0 to 6 map to the label sent as PaymentThrough; any other value sends an empty
       // label.
       String paymentThrough = "";
       switch (paymentType) {
           case 0:
               paymentThrough = "Credit/Debit card";
               break;
           case 1:
               paymentThrough = "Netbanking";
               break;
           case 2:
               paymentThrough = "UPI";
               break;
           case 3:
               paymentThrough = "Google Pay";
               break;
           case 4:
               paymentThrough = "PhonePe";
               break;
           case 5:
               paymentThrough = "Wallets";
               break;
           case 6:
               paymentThrough = "Paytm";
               break;
       }
       CommonParams.Builder builder = new CommonParams.Builder();
       builder.add(userCacheManager.getToken(), "token");
       builder.add("YOUR_API_KEY", "apiKey");
       builder.add(courseId, "CourseId");
       builder.add("", "contentType");
       builder.add("", "ContentId");
       builder.add(catId, "CatId");
       builder.add(catName, "CatName");
       builder.add(purchased_type, "PurchasedType");
       builder.add(inviteToken, "ReferralCode");
       builder.add(currencyType, "currencyType");
       // The country code is fixed to IN whatever currencyType holds.
       builder.add("IN", "counteryCode");
       builder.add(giftName, "GiftName");
       builder.add(Email, "GiftEmail");

       builder.add(mobileNo, "GiftPhn");
       builder.add(bundleId, "bundleid");

       builder.add(paymentThrough, "PaymentThrough");
       CommonParams commonParams = new CommonParams(builder);
       RestClient.getApiService().paySubscriptionWithRazorPay(commonParams.getMap())
               .enqueue(new ResponseResolver<PaymentResponse2>(this, true, true, "Subscription_RazorPay", commonParams.toString()) {
           @Override
           public void success(PaymentResponse2 data) {
               // A null response, an empty amount or an amount of exactly "0" all skip payment
               // setup and show the toast instead.
               if (data != null && !TextUtils.isEmpty(data.getAmount()) && !data.getAmount().equals("0")) {
                   // An empty transaction id in the response keeps the previous value; whatever
                   // results is stored in preferences so the payment callbacks can reread it.
                   if (!TextUtils.isEmpty(data.getTransactionId()))
                       transactionId = data.getTransactionId();

                   //store transactionID to paymentInitiate response
                   preferences.edit().putString("payment_transactionId", transactionId).apply();

                   if (!TextUtils.isEmpty(data.getOrderId()))
                       orderId = data.getOrderId();
                   // keyId stays empty when the response has none, and the client is then created
                   // with that empty key.
                   String keyId = "";
                   if (!TextUtils.isEmpty(data.getKeyId())) {
                       keyId = data.getKeyId();
                   }

                   //initializing razor pay
                   razorpay = new Razorpay(RecommendedTestActivity.this, keyId);
                   // The client renders into paymentWebView; onPaymentSuccess, onPaymentError and
                   // onResume hide that view again.
                   razorpay.setWebView(paymentWebView);

                   //setting webViewClient
                   razorpay.setWebviewClient(new RecommendedTestWebViewClient(RecommendedTestActivity.this, razorpay));

                   // The fetched payment methods are only logged, and errors from this call are
                   // ignored.
                   razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                       @Override
                       public void onPaymentMethodsReceived(String s) {
                           try {
                               Log.d("Payment_Methods", s);
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                       }

                       @Override
                       public void onError(String s) {

                       }
                   });

                   razorpay.isValidVpa("example@upi", new VpaValidationListener());

                   String amount = "";
                   String emailId = "";
                   String mobileNumber = "";
                   String singleDescription = "";
                   if (!TextUtils.isEmpty(data.getDescription())) {
                       singleDescription = data.getDescription();
                   }
                   if (!TextUtils.isEmpty(data.getAmount())) {
                       amount = data.getAmount();
                   }
                   if (!TextUtils.isEmpty(data.getEmail())) {
                       emailId = data.getEmail();
                   }
                   if (!TextUtils.isEmpty(data.getContact())) {
                       mobileNumber = data.getContact();
                   }
                   // Types 4, 3 and 6 each target one UPI app package in intent flow, and the
                   // options carry order_id so the payment is tied to the server order.
                   if (paymentType == 4 || paymentType == 3 || paymentType == 6) {
                       try {
                           JSONObject options = new JSONObject();
                           if (!TextUtils.isEmpty(currencyType)) {
                               options.put("currency", currencyType.toUpperCase(Locale.ROOT));
                           }
                           // The amount is converted to the smallest currency unit and rounded:
                           // "499.5" becomes 49950. A non-numeric amount throws here, the catch
                           // only prints it, and no payment starts.
                           options.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));
                           options.put("contact", mobileNumber);
                           options.put("email", emailId);
                           if (paymentType == 4) {
                               options.put("upi_app_package_name", "com.phonepe.app");
                           } else if (paymentType == 3) {
                               options.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                           } else if (paymentType == 6) {
                               options.put("upi_app_package_name", "net.one97.paytm");
                           }
                           options.put("display_logo", true);
                           options.put("description", singleDescription);
                           options.put("key_id", keyId);
                           options.put("method", "upi");
                           options.put("_[flow]", "intent");
                           options.put("order_id", orderId);
                           // validateFields checks the options; its callback object is built from
                           // this activity and the same options.
                           razorpay.validateFields(options, new androidx.compose.animation.core.J(RecommendedTestActivity.this, options));

                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   }
               } else {
                   Toast.makeText(RecommendedTestActivity.this, "data is null", Toast.LENGTH_SHORT).show();
               }

           }

           @Override
           public void onError(APIError error) {
           }
       });

   }

    /**
     * Sends the Razorpay payment id, the order id and the stored transactionId to the server with
     * an empty signature; PaymentCompleteResolver2 handles the reply. onPaymentError calls this
     * with an empty payment id.
     */
    public final void completePayment(String razorpayPaymentID, String orderId) {
        showProgress();
        // The helper dialog is only shown while the activity is alive, but showProgress above is
        // called without that check.
        if (!isFinishing() && !isDestroyed())
            ProgressDialogHelper.show(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        // Payment id from razor pay
        builder.add(razorpayPaymentID, "paymentId");

        // Order ID from razor pay
        builder.add(orderId, "orderId");

        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().razorPayCompletePaymentApi(commonParams.getMap())
                .enqueue(new PaymentCompleteResolver2(this, this, commonParams.toString()));
    }

    /**
     * Routes a failed or cancelled payment: a verified number (from the profile or the
     * number_already_verified flag) opens PhoneVerifyActivity, otherwise the Truecaller OAuth flow
     * is used when usable, else PhoneVerifyActivity again. Every path then sets failed_status and
     * logs the failure.
     */
    public final void showPhoneVerification(String src){
        UserProfile userProfile = userCacheManager.getUserData();
        if ((userProfile != null && userProfile.isNumberVerified()) || preferences.getBoolean("number_already_verified", false)) {
            Intent intent = new Intent(RecommendedTestActivity.this, PhoneVerifyActivity.class);
            intent.putExtra("isSuccess", false);
            intent.putExtra("header", "Please share your contact details so that we can get back to you");
            intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
            intent.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
            startActivity(intent);
        } else if ((truecallerSdk = TruecallerSdkHolder.getInstance(this)).isOAuthFlowUsable()) {
            firebaseAnalytics.logEvent("Phone_truecaller_view", null);
            truecallerSdk.getAuthorizationCode(this);
        } else {
            Intent intent2 = new Intent(RecommendedTestActivity.this, PhoneVerifyActivity.class);
            intent2.putExtra("isSuccess", false);
            intent2.putExtra("header", "Please share your contact details so that we can get back to you");
            intent2.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
            intent2.putExtra("BundleIcon", bundleImage != null ? bundleImage : "");
            startActivity(intent2);
        }
        preferences.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.setBundleDetails(bundleId, bundleTitle);
        paymentUtil.logPaymentFailed(src, transactionId);

        // src doubles as the event name for both analytics services, e.g. "Transaction Cancelled".
        facebookLogger.logEvent(src, facebookParams);
        firebaseAnalytics.logEvent(src, analyticsParams);
    }

    /**
     * Request 101 carries the payment screen's outcome and 100 the Truecaller response; other
     * codes go to razorpay when it exists. When razorpay is null, other codes enter the first
     * branch, match neither inner case and are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if ((requestCode == 101 || requestCode == 100) || razorpay == null) {
            if (requestCode == 101) {
                // The payment context comes from preferences rather than from fields set earlier
                // in this instance; missing keys fall back to 0, -1 or empty strings.
                bundleId = preferences.getInt("payment_bundle_id", 0);
                bundleTitle = preferences.getString("payment_bundle_title", "");
                bundleImage = preferences.getString("payment_bundle_image", "");
                preferences.getInt("payment_default_payment_gateway_phonepe", -1);
                preferences.getInt("payment_default_payment_gateway_gpay", -1);
                courseId = preferences.getString("payment_courseid", "");
                preferences.getString("payment_catid", "");
                catName = preferences.getString("payment_cat_name", "");
                purchasedType = preferences.getInt("payment_purchased_type", -1);
                currencyType = preferences.getString("payment_currency_type", "");
                preferences.getString("payment_bundle_end_date", "");
                preferences.getString("payment_actual_amount", "");
                inviteToken = preferences.getString("payment_invite_token", "");
                finalAmount = preferences.getString("payment_final_amount", "");
                preferences.getString("payment_gift_name", "");
                preferences.getString("payment_gift_email", "");
                preferences.getString("payment_gift_phone", "");
                currencySymbol = preferences.getString("payment_currency_symbol", "");
                supportContactNumber = preferences.getString("support_contact_number", "");
                // transactionId is overridden only when the result intent carries a non-empty
                // txnId; otherwise the value already in the field is kept.
                if (intent != null && intent.getExtras() != null && intent.getExtras().getString("txnId", "") != null && !intent.getExtras().getString("txnId", "").isEmpty()) {
                    transactionId = intent.getExtras().getString("txnId", "");
                }

                // finalAmount must parse as a double, e.g. "499.00" logs 499.0; a non-numeric
                // value throws here.
                if (!TextUtils.isEmpty(finalAmount))
                    analyticsParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(finalAmount));

                if (!TextUtils.isEmpty(currencyType)) {
                    analyticsParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyType.toUpperCase());
                }
                analyticsParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);

                if (!TextUtils.isEmpty(inviteToken))
                    analyticsParams.putString(FirebaseAnalytics.Param.COUPON, inviteToken);

                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
                facebookParams.putString("fb_content", bundleTitle);

                // Only purchasedType 1, 2 or 3 adds a variant label; any other value sends the
                // events without one.
                switch (purchasedType) {
                    case 3://Biennial
                        analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                        facebookParams.putString("fb_content_type", "Biennial");
                        break;
                    case 2: //Annual
                        analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                        facebookParams.putString("fb_content_type", "Annual");
                        break;
                    case 1: //Monthly
                        analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                        facebookParams.putString("fb_content_type", "Monthly");
                        break;
                }

                analyticsParams.putString("CatName", catName);
                facebookParams.putString("CatName", catName);

                // RESULT_OK logs the purchase, result code 3 is treated as failed and 0
                // (RESULT_CANCELED) as cancelled; any other code logs nothing further.
                if (resultCode == RESULT_OK) {
                    // This call assumes finalAmount is numeric and currencyType is a valid ISO
                    // 4217 code. It is skipped when either value is empty.
                    if (!TextUtils.isEmpty(finalAmount) && !TextUtils.isEmpty(currencyType))
                        facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(finalAmount)), Currency.getInstance(currencyType.toUpperCase(Locale.ROOT)), facebookParams);
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsParams);
                    // API level 30 and above verifies the transaction at once; below that, the
                    // helper dialog is shown and a callback is posted to run after 5000 ms.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        verifyTransaction(transactionId, finalAmount);
                    } else {
                        ProgressDialogHelper.show(this);
                        new Handler().postDelayed(new androidx.core.app.a(this, 4), 5000);
                    }
                    PaymentUtil paymentUtil = new PaymentUtil(this);
                    paymentUtil.logPaymentCompleted();

                } else if (resultCode == 3) {
                    showPhoneVerification("Transaction Failed");

                } else if (resultCode == 0) {
                    showPhoneVerification("Transaction Cancelled");

                }

            } else if (requestCode == 100) { // Handle intent to get truecaller response
                truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, intent);
            }
        } else {
            razorpay.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * finish is called after super so the screen closes even if the default back handling did not
     * end it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up binding, preferences, analytics and LiveData, then defers fragment and pager setup
     * to a posted Runnable so it runs after onCreate returns; the page-change callback is
     * registered straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyTheme(this);
        binding = ActivityRecommendedTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selfActivity = this;
        System.currentTimeMillis();
        viewPager = binding.footerView;
        userCacheManager = new UserCacheManager(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        facebookLogger = AppEventsLogger.newLogger(this);
        daysLiveData = new MutableLiveData<>();
        categoryLiveData = new MutableLiveData<>();
        dictionaryLiveData = new MutableLiveData<>();
        paymentWebView = binding.container;
        if (getIntent() != null) {
            openAttemptedTab = getIntent().getBooleanExtra("attempted", false);
            isFromRecommendedCourse = getIntent().getBooleanExtra("isFromRecommendedCourse", false);
        }

        ArrayList<AnalysisItem> analysisItems = new ArrayList<>();
        Gson gson = new Gson();
        gson.toJson(analysisItems);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getIntent().getParcelableArrayListExtra("recommended_test");
        }

        // The retry and downloads buttons of the placeholder; the numbers are passed through to
        // each listener class.
        binding.llPlaceHolder.tvTryAgain.setOnClickListener(new CourseDialogClickListener(this, 4));
        binding.llPlaceHolder.cvViewDownloads.setOnClickListener(new ViewClickHandler(this,3));

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early while the activity is going away, so fragments are not touched
                // then; the picker opens only while the unattempted fragment is attached.
                if(isFinishing() || isDestroyed())
                    return;
                if (unattemptedFragment.isAdded())
                    unattemptedFragment.openCataSelection(binding.titleText);
            }
        });
        // Hides the scroll view and closes the screen with no exit animation.
        binding.imageView.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imageView.scrollView.setVisibility(View.GONE);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        ImageView backImg=findViewById(R.id.ivBackButton);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new MultiClickListener(this,2));
        TextView toolbarTitle=  findViewById(R.id.tvTitle);
        toolbarTitle.setText(R.string.take_a_test);


        // The static fields of UnAttemptedTestFragment are set before the fragment is created, so
        // the new instance sees this activity's callbacks and the TESTACTIVITY source.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                UnAttemptedTestFragment.categoryClickListener = new ActivityCallbacks(selfActivity);
                UnAttemptedTestFragment.source = "TESTACTIVITY";

                unattemptedFragment = new UnAttemptedTestFragment();
                Fragment analysisFragment = new AnalysisFragNewKot();

                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_NOT_SHOW_TOP", true);
                analysisFragment.setArguments(bundle);
                attemptedFragment = AttemptedTestFragment.newInstance(START_TAB_INDEX);
                recommendedFragment = new com.valmerix.fragment.RecommendedTestFragment();
                fragments = new ArrayList<>();
                fragments.add(analysisFragment);
                fragments.add(unattemptedFragment);
                fragments.add(attemptedFragment);
                fragments.add(recommendedFragment);
                // The adapter takes the fragments in list order; an offscreen limit of 4 keeps all
                // four pages alive, so their state survives swipes.
                FragmentsPagerAdapter pagerAdapter = new FragmentsPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle());
                ((ViewPager2) binding.footerView).setAdapter(pagerAdapter);
                (binding.footerView).setOffscreenPageLimit(4);

                // The start page is 2 when openAttemptedTab is set, else 0;
                // isFromRecommendedCourse later moves it to 1 after the tabs attach.
                if (openAttemptedTab) {
                    (binding.footerView).setCurrentItem(2);
                } else
                    (binding.footerView).setCurrentItem(0);

                (binding.footerView).setPageTransformer(new ViewPager2ZoomPageTransformer());
                binding.rightLayout.setVisibility(View.GONE);

                // Links tabLayout to viewPager, which is the same footerView; the third argument
                // sets up each tab as it is created.
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, viewPager,
                        new androidx.compose.ui.graphics.L(RecommendedTestActivity.this,4));
                tabLayoutMediator.attach();
                if (isFromRecommendedCourse) {
                    (binding.footerView).setCurrentItem(1);
                }
            }
        });

        (binding.footerView).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // The first child of a ViewPager2 is its internal RecyclerView; turning off
            // over-scroll removes the edge glow, and this is reapplied on every scroll event.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                if (recyclerView != null)
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 1 can show the title text (when isHeaderHidden is false); every page
                // logs its own view event.
                switch (position) {
                    case 0:
                        binding.titleText.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_analysis_view", null);
                        break;
                    case 1:
                        if (isHeaderHidden)
                            binding.titleText.setVisibility(View.GONE);
                        else
                            binding.titleText.setVisibility(View.VISIBLE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_view", null);
                        break;
                    case 2:
                        binding.titleText.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_headerTestScr_attempted_view", null);
                        break;
                    case 3:
                        binding.titleText.setVisibility(View.GONE);
                        firebaseAnalytics.logEvent("LearnScr_TestHeader_recommended_view", null);

                        break;
                }
            }
        });

    }

    /**
     * Hides the payment view and closes the helper dialog, then rereads the transaction id from
     * preferences and, when one exists, completes with an empty payment id. Any exception in that
     * step is caught and dropped.
     */
    @Override
    public void onPaymentError(int x, String response) {
        //hide webView
        paymentWebView.setVisibility(View.GONE);
        if(!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
            ProgressDialogHelper.dismiss();
        try {
            transactionId = preferences.getString("payment_transactionId", "");
            if (!TextUtils.isEmpty(transactionId))
                completePayment("", orderId);

            String.valueOf(x);

        } catch (Exception e) {
            e.toString();

        }
    }

    /**
     * s is passed as the payment id; transactionId is reread from preferences while orderId comes
     * only from the field set in submitSubscriptionPayment.
     */
    @Override
    public void onPaymentSuccess(String s) {
        if(!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
            ProgressDialogHelper.dismiss();
        paymentWebView.setVisibility(View.GONE);
        transactionId = preferences.getString("payment_transactionId", "");
        completePayment(s, orderId);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach Razorpay only once a client has been created.
        if (razorpay != null)
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted with a 1 ms delay, so it runs after onResume returns: hides the payment view,
        // closes both progress dialogs and reloads the analysis.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                paymentWebView.setVisibility(View.GONE);
                dismissProgress();
                if(!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing())
                    ProgressDialogHelper.dismiss();
                fetchAnalysis();
            }
        }, 1);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on every start, so showPhoneVerification and the request 100 result have an SDK
        // instance to use.
        truecallerSdk = TruecallerSdkHolder.getInstance(this);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** The analysis filters picked on this screen, read by the analysis fragment it hosts. */
    public final MutableLiveData<Integer> timeFilterPosition = new MutableLiveData<>();
    /**
     * Created with the instance, before onCreate runs, and separate objects from categoryLiveData
     * and dictionaryLiveData above.
     */
    public final MutableLiveData<com.valmerix.model.FilterCat> categoryFilter = new MutableLiveData<>();
    public final MutableLiveData<com.valmerix.datamodels.CourseDictionary> enrolledCourses = new MutableLiveData<>();
}
