/*
 * Handles transaction details fetched after a payment on the home screen. Pending or failed
 * statuses are first saved as pending transactions; handling then splits on whether the purchase
 * was a gift. For a gift, a successful purchase is logged and a gift-success dialog shows the
 * code, the recipient's contacts and share buttons. For a successful non-gift purchase, it logs
 * the purchase, fills the course package view, refreshes the cached profile, broadcasts purchase
 * events and may start phone verification. The activity's dialog and the loading indicator are
 * closed on each path, errors included.
 */
package com.valmerix.activity;


import com.valmerix.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.Course.ActionClickListener5;
import com.valmerix.Course.CourseClickListener4;
import com.valmerix.Course.ViewClickListener;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.CoursePackageBinding;
import com.valmerix.databinding.DialogGiftSuccessBinding;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.util.ArrayList;

public final class TransactionDetailsResolver extends ResponseResolver<TransactionDetails> {
  public final String amount;
  public final boolean useDialog;
  public final String title;
  public final HomeActivity_Depriicated activity;


  public TransactionDetailsResolver(HomeActivity_Depriicated homeActivity, Activity context, String progressMsg, String amount, String title) {
    super(context, true, false, "GetTransactionDetailsAfterPayment", progressMsg);
    this.activity = homeActivity;
    this.amount = amount;
    this.useDialog = false;
    this.title = title;
  }

  @Override
  public final void onError(APIError apiError) {

    // The activity's own dialog is dismissed only while the activity is not finishing. The shared
    // loading indicator is closed regardless.
    if (activity.dialog != null && !activity.isFinishing()) {
      activity.dialog.dismiss();
    }
    ProgressDialogHelper.dismissLoading();

  }

  @Override
  public void success(final TransactionDetails details) {
    if (this.amount != null && !this.amount.isEmpty()) {
      Math.round(Float.parseFloat(this.amount));
    }
    if (!TextUtils.isEmpty(details.getStatus()))
      details.getStatus().equalsIgnoreCase("pending");
    // A status of pending or fail, in any letter case, is saved with the activity's analytics
    // bundle and transaction id before either branch runs. A null status would throw here.
    if (details.getStatus().equalsIgnoreCase("pending") ||
        details.getStatus().equalsIgnoreCase("fail"))
      CommonUtil.Companion.savePendingTransaction(activity.prefs, activity.analyticsBundle, activity.transactionId);

    // A missing title or icon becomes an empty string, so the later isEmpty checks and preference
    // writes never receive null.
    String bundleTitle = "", bundleIcon = "";
    if (details.getBundleTitle() != null)
      bundleTitle = details.getBundleTitle();
    if (details.getBundleIcon() != null)
      bundleIcon = details.getBundleIcon();
    // A gift logs the purchase only when isSuccessful is true.
    if (details.isGifted()) {
      if (details.isSuccessful())
        activity.logPurchase();


      if (activity.dialog != null && !activity.isFinishing()) {
        activity.dialog.dismiss();
      }
      // The loading indicator is closed only while it is showing and while the activity is neither
      // finishing nor destroyed.
      if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
        ProgressDialogHelper.dismissLoading();
      }
      if (useDialog) {
        activity.prefs.edit().putBoolean("failed_status", true).apply();
        activity.prefs.edit().putString("failed_bundle_image", bundleIcon).apply();

        if (bundleTitle != null && !bundleTitle.isEmpty())
          activity.bundleTitle = bundleTitle;
        else
          activity.bundleTitle = activity.getString(R.string.valmerix_infinity);

        activity.prefs.edit().putString("failed_bundle_title", activity.bundleTitle).apply();

        PaymentUtil paymentUtil = new PaymentUtil(activity);
        paymentUtil.setBundleDetails(activity.bundleId, bundleTitle);
        paymentUtil.showTransactionStatus("Transaction Failed", this.title);
      } else {

        // The gift dialog is cancelable, and its content is an inflated DialogGiftSuccessBinding.
        final Dialog dialog = new Dialog(activity);

        DialogGiftSuccessBinding giftBinding = DialogGiftSuccessBinding.inflate(activity.getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(giftBinding.getRoot());

        // With a bundle title, the text is the gift_success string followed by the quoted title in
        // bold and the recipient, rendered from HTML. Without a title, a fixed plain sentence
        // names the recipient.
        if (bundleTitle != null && !bundleTitle.isEmpty()) {

          giftBinding.tvSubscriptionGiftedTo.setText(CommonUtil.Companion.fromHtml(String.format(
                  activity.getString(R.string.gift_success) +
                          "<b>“%s”</b> to %s!", bundleTitle, details.getGiftedTo())));
        } else
          giftBinding.tvSubscriptionGiftedTo.setText("You have successfully gifted ValmeRix Infinity subscription to " + details.getGiftedTo() + "!");

        // Each detail line builds on the text of the one before it. The phone view holds the email
        // text plus the phone, and the code view holds both of those plus the gift code.
        giftBinding.tvGiftedToEmail.setText(String.format(activity.getString(R.string.email) + ": %s", details.getEmail()));
        giftBinding.tvGiftedToPhone.setText(String.format(giftBinding.tvGiftedToEmail.getText() + activity.getString(R.string.ph) + ": %s", details.getPhone()));
        giftBinding.tvUseCode.setText(String.format(giftBinding.tvGiftedToPhone.getText() +
                activity.getString(R.string.gifting_code) + ": %s ", details.getGiftCode()));

        String code = details.getShareLink(), shareMessage = "";

        // Purchase types 1, 2 and 3 build the share text from the gift code and share link. With a
        // bundle title, the validity phrase is 1 Month, 1 Year and 2 Years respectively. Any other
        // type leaves shareMessage empty.
        switch (activity.failedPurchaseType) {
          case 1:
            if (bundleTitle != null && !bundleTitle.isEmpty())
              shareMessage = "I am gifting you " + bundleTitle +
                      " for your better understanding of concepts. You can use this gift code: " +
                      details.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + code;
            else
              shareMessage = "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " +
                      details.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + code;
            break;

          case 2:
            if (bundleTitle != null && !bundleTitle.isEmpty())
              shareMessage = "I am gifting you " + bundleTitle +
                      " for your better understanding of concepts. You can use this gift code: " +
                      details.getGiftCode() + " valid for 1 Year and be a part of ValmeRix Infinity.  " + code;
            else
              shareMessage = "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " +
                      details.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + code;
            break;

          case 3:
            if (bundleTitle != null && !bundleTitle.isEmpty())
              shareMessage = "I am gifting you " + bundleTitle +
                      " for your better understanding of concepts. You can use this gift code: " +
                      details.getGiftCode() + " valid for 2 Years and be a part of ValmeRix Infinity.  " + code;
            else {
              shareMessage = "I am gifting you ValmeRix Infinity for your better understanding of concepts. You can use this gift code: " +
                      details.getGiftCode() + " valid for 1 Month and be a part of ValmeRix Infinity.  " + code;
            }
            break;
        }
        // The share-code, login and link texts also chain onto one another, so linkText holds
        // every earlier line before the open2 text and the share link.
        giftBinding.tvShareCode.setText(String.format(activity.getString(R.string.share_code) + " %s ", details.getGiftedTo()));
        giftBinding.tvLoginWithEmail.setText(String.format(giftBinding.tvShareCode.getText() +
                activity.getString(R.string.tell1) + " %s " + activity.getString(R.string.login_email), details.getGiftedTo()));
        String linkText = String.format(giftBinding.tvLoginWithEmail.getText() +
                activity.getString(R.string.open2) + " %s " + activity.getString(R.string.go_subs), details.getShareLink());

        SpannableString mSpannableString = new SpannableString(linkText);
        // The span runs from just after the first colon up to the first "or", wherever those fall
        // in the chained text. For example, in "Code: X or Y" the colon is at 4 and "or" at 8, so
        // characters 5 to 7 (" X ") become clickable. A start past the end makes setSpan throw.
        mSpannableString.setSpan(new ClickableLinkSpan(activity, details), linkText.indexOf(":") + 1, linkText.indexOf("or"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftBinding.tvVisitApp.setText(mSpannableString);
        // LinkMovementMethod lets the span respond to taps, and the transparent highlight hides
        // the tint shown on press.
        giftBinding.tvVisitApp.setMovementMethod(LinkMovementMethod.getInstance());
        giftBinding.tvVisitApp.setHighlightColor(Color.TRANSPARENT);
        final String finalShareMessage = shareMessage;
        // The message is copied to a final local, so both share listeners capture the same fixed
        // text.
        giftBinding.ivShare.setOnClickListener(new ActionClickListener5(2,activity, finalShareMessage));

        giftBinding.ivWhatsapp.setOnClickListener(new CourseClickListener4(2,activity,finalShareMessage));
        giftBinding.btnContinue.setOnClickListener(new ViewClickListener(1,activity,dialog));

        giftBinding.ivClose.setOnClickListener(new CloseDialogClickListener(dialog,0));
        // getWindow may return null, so the transparent background is set only when a window
        // exists.
        if (dialog.getWindow() != null) {
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
      }
    }
    else {


      // A non-gift result closes the same indicators first. A failed non-gift result then does
      // nothing further beyond the pending save above.
      if (activity.dialog != null && !activity.isFinishing()) {
        activity.dialog.dismiss();
      }
      if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
        ProgressDialogHelper.dismissLoading();
      }

      if (details.isSuccessful()) {

        activity.logPurchase();

        // A successful purchase clears the failed_status flag in preferences.
        activity.prefs.edit().putBoolean("failed_status", false).apply();


        Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();

        TextUtils.isEmpty(activity.failedCurrencySymbol);
        TextUtils.isEmpty(null);

        ((NestedScrollView) ((ActivityHomeBinding) activity.binding.homeBinding).coursePackageLayout.scrollView).setVisibility(View.VISIBLE);
        // The package view is made visible just above. setupCoursePackage then fills it with the
        // bundle id, the purchase flags, the returned title and an empty list.
        CoursePackageBinding coursePackageLayout = ((ActivityHomeBinding) activity.binding.homeBinding).coursePackageLayout;
        CommonUtil.Companion.setupCoursePackage(activity.bundleId, activity.isBundlePurchase, activity.isPartnerPurchase,
                details.getBundleTitle(), coursePackageLayout, new ArrayList<>(), activity.homeActivity);

        // A profile in the response replaces the cached one: old data is cleared, cached extras
        // are nulled, then the new profile is saved. Without a profile, fetchUserInfo is called
        // with the response's sync flags.
        if (details.getUserProfile() != null) {
          if (activity.userCacheManager.getUserData() != null)
            activity.userCacheManager.clearUserData();
          if (details.getUserProfile().getCachedExtras() != null)
            details.getUserProfile().setCachedExtras(null);

          activity.userCacheManager.saveUserData(details.getUserProfile());

        } else {
          HomeActivity_Depriicated.fetchUserInfo(activity, details.shouldForceSync(), details.shouldSkipIfSet());
        }

        // Posts a runnable holding this resolver and the details, to run 5000 ms later on the
        // looper of the current thread.
        new Handler().postDelayed(new androidx.core.content.res.h(6, this, details), 5000L);

        // Both broadcasts are limited to this app's package and sent through
        // LocalBroadcastManager. The partner broadcast also carries the bundle id.
        Intent intent = new Intent("content_purchased").setPackage(activity.getPackageName());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        Intent intent1 = new Intent("partner_course_purchased").setPackage(activity.getPackageName());
        intent1.putExtra("bundleId", activity.bundleId);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent1);
        Bundle bundle = new Bundle();
        bundle.putString("CatName", activity.categoryName);
        activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);

        UserProfile userProfile = activity.userCacheManager.getUserData();
        // An unverified phone leads to verification. The TcSdk OAuth flow is used when it is
        // usable; otherwise PhoneVerifyActivity opens with a success flag, a header, and the
        // bundle title and icon.
        if (userProfile != null && !userProfile.isPhoneVerified()) {
          if (TcSdk.getInstance().isOAuthFlowUsable())
          {

            activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
            TcSdk.getInstance().getAuthorizationCode(activity);

          }
          else {


            Intent phoneIntent = new Intent(activity, PhoneVerifyActivity.class);
            phoneIntent.putExtra("isSuccess", true);
            phoneIntent.putExtra("header", "Please share your contact details to receive the confirmation message");
            phoneIntent.putExtra("BundleTitle", bundleTitle);
            phoneIntent.putExtra("BundleIcon", bundleIcon);
            activity.startActivity(phoneIntent);
          }
        }
      }

    }
  }
}
