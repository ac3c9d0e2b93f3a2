/*
 * Handles the transaction-details response fetched after a payment on PaymentCardsActivity. A
 * pending or failed status is first saved as a pending transaction, then the gift flag splits the
 * flow. Gift purchases get a dialog with the recipient, gift code, share actions and a tappable
 * URL. Other purchases, only when successful, show the success screen, refresh the cached user,
 * broadcast the purchase and may start phone verification. Both paths and onError dismiss the
 * activity's progress and the shared loading dialog. Most state lives on the activity:
 * preferences, userCacheManager, itemName, transactionId and userProfile.
 */
package com.valmerix

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.Course.ActionClickListener2
import com.valmerix.Course.ClickDispatchListener
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.databinding.DialogGiftSuccessBinding
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.truecaller.android.sdk.oAuth.TcSdk

class PaymentTransactionDetailsResolver(
    val activity: PaymentCardsActivity,
    val orderId: String?,
    authToken: String?
) : ResponseResolver<TransactionDetails?>(
    activity,
    true,
    false,
    "GetTransactionDetailsAfterPayment",
    authToken
) {

    /**
     * Held at false; the gift branch tests it to choose between building the gift dialog and the
     * failure screen in its else part.
     */
    val showDialog = false

    override fun success(transactionDetails: TransactionDetails?) {

        // A null body returns before any progress or loading indicator is dismissed.
        if (transactionDetails == null) return

        // Status matching ignores case, so "PENDING" and "Fail" both count; any other status skips
        // the save.
        val isFailed = transactionDetails.getStatus().equals("pending", ignoreCase = true) ||
                transactionDetails.getStatus().equals("fail", ignoreCase = true)


        if (isFailed) {
            // Runs before the gift split, so it applies to gift and regular purchases alike;
            // preferences and transactionId must be non-null or the !! throws.
            CommonUtil.savePendingTransaction(
                activity.preferences!!,
                activity.firebaseBundle,
                activity.transactionId!!
            )
        }
        // Null title and image become empty strings, and the isNotEmpty checks below choose titled
        // or generic wording from that.
        val titleForDialog = transactionDetails.getTitle() ?: ""
        val failedThumbnail = transactionDetails.getImage() ?: ""

        if (transactionDetails.isGift()) {  //for gift

            // The purchase event is logged only on success, but the dialog below is built whatever
            // isSuccess() returns.
            if (transactionDetails.isSuccess())
                activity.logPurchaseEvent()
            activity.dismissProgress()
            // The activity must still be alive before the shared loading dialog is dismissed.
            if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing && !activity.isDestroyed)
                ProgressDialogHelper.dismissLoading()



            if (!showDialog) {

                val dialog = Dialog(activity)
                val dialogGiftSuccessBinding: DialogGiftSuccessBinding =
                    DialogGiftSuccessBinding.inflate(activity.layoutInflater)
                dialog.setCancelable(true)
                dialog.setContentView(dialogGiftSuccessBinding.root)
                // With a title, the message is HTML with the title in bold quotes; without one,
                // plain text names only the recipient.
                if (titleForDialog.isNotEmpty()) dialogGiftSuccessBinding.tvSubscriptionGiftedTo.text =
                    CommonUtil.fromHtml(
                        String.format(
                            activity.getString(R.string.gift_success) + "<b>“%s”</b> to %s!",
                            titleForDialog,
                            transactionDetails.getRecipient()
                        )
                    )
                else dialogGiftSuccessBinding.tvSubscriptionGiftedTo.text =
                    String.format(
                        "You have successfully gifted Learnova Plus subscription to %s!",
                        transactionDetails.getRecipient()
                    )
                // The next three lines each format the previous TextView's text into their own
                // pattern, so their order matters. tvGiftedToPhone shows the email line followed
                // by the phone line, and tvUseCode shows the email, phone and gift code together.
                dialogGiftSuccessBinding.tvGiftedToEmail.text =
                    String.format(activity.getString(R.string.email) + ": %s", transactionDetails.getEmail())
                dialogGiftSuccessBinding.tvGiftedToPhone.text =
                    String.format(
                        dialogGiftSuccessBinding.tvGiftedToEmail.text.toString() +
                                activity.getString(R.string.ph) + ": %s",
                        transactionDetails.getPhone()
                    )
                dialogGiftSuccessBinding.tvUseCode.text =
                    String.format(
                        dialogGiftSuccessBinding.tvGiftedToPhone.text.toString() +
                                activity.getString(R.string.gifting_code) + ": %s ",
                        transactionDetails.getGiftCode()
                    )
                // purchasedType 1, 2 and 3 select the validity wording, with the title when there
                // is one; any other value leaves shareMsg empty, so the share buttons get an empty
                // message.
                var shareMsg = ""
                when (activity.purchasedType) {
                    1 -> shareMsg =
                        if (titleForDialog.isNotEmpty()) String.format(
                            "I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of Learnova Plus.  %s",
                            titleForDialog,
                            transactionDetails.getGiftCode(),
                            transactionDetails.getUrl()
                        ) else String.format(
                            "I am gifting you Learnova Plus for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of Learnova Plus.  %s",
                            transactionDetails.getGiftCode(),
                            transactionDetails.getUrl()
                        )

                    2 -> shareMsg =
                        if (titleForDialog.isNotEmpty()) String.format(
                            "I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 1 Year and be a part of Learnova Plus.  %s",
                            titleForDialog,
                            transactionDetails.getGiftCode(),
                            transactionDetails.getUrl()
                        ) else String.format(
                            "I am gifting you Learnova Plus for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of Learnova Plus.  %s",
                            transactionDetails.getGiftCode(),
                            transactionDetails.getUrl()
                        )

                    3 -> shareMsg =
                        if (titleForDialog.isNotEmpty()) String.format(
                            "I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 2 Years and be a part of Learnova Plus.  %s",
                            titleForDialog,
                            transactionDetails.getGiftCode(),
                            transactionDetails.getUrl()
                        ) else String.format(
                            "I am gifting you Learnova Plus for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of Learnova Plus.  %s",
                            transactionDetails.getGiftCode(),
                            transactionDetails.getUrl()
                        )
                }

                // tvShareCode, tvLoginWithEmail and visitAppText build on each other the same way,
                // so visitAppText holds the share, login and visit text, with the URL after the
                // open2 string.
                dialogGiftSuccessBinding.tvShareCode.text =
                    String.format(activity.getString(R.string.share_code) + " %s ", transactionDetails.getRecipient())
                dialogGiftSuccessBinding.tvLoginWithEmail.text =
                    String.format(
                        dialogGiftSuccessBinding.tvShareCode.text.toString() +
                                activity.getString(R.string.tell1) + " %s " +
                                activity.getString(R.string.login_email),
                        transactionDetails.getRecipient()
                    )
                val visitAppText =
                    String.format(
                        dialogGiftSuccessBinding.tvLoginWithEmail.text.toString() +
                                activity.getString(R.string.open2) + " %s " +
                                activity.getString(R.string.go_subs),
                        transactionDetails.getUrl()
                    )

                // The link covers the text between the first ':' and the first "or"
                val spannableString = SpannableString(visitAppText)
                // Both indexOf calls scan the whole concatenated text, including the share and
                // login parts before the URL. With no ':' the span starts at 0; with no "or" the
                // end is -1 and setSpan throws.
                spannableString.setSpan(
                    UrlClickableSpan(transactionDetails, activity),
                    visitAppText.indexOf(":") + 1,
                    visitAppText.indexOf("or"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dialogGiftSuccessBinding.tvVisitApp.text = spannableString
                // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
                // highlight hides the tap highlight.
                dialogGiftSuccessBinding.tvVisitApp.movementMethod = LinkMovementMethod.getInstance()
                dialogGiftSuccessBinding.tvVisitApp.highlightColor = Color.TRANSPARENT
                // The share and WhatsApp icons both receive shareMsg, while the continue button
                // receives the dialog.
                dialogGiftSuccessBinding.ivShare.setOnClickListener(
                    ActionClickListener2(
                        0, shareMsg, activity
                    )
                )
                dialogGiftSuccessBinding.ivWhatsapp.setOnClickListener(
                    ClickDispatchListener(
                        1, shareMsg, activity
                    )
                )
                dialogGiftSuccessBinding.btnContinue.setOnClickListener(
                    ActionClickListener2(
                        1, dialog, activity
                    )
                )
                dialogGiftSuccessBinding.ivClose.setOnClickListener(com.valmerix.activity.DialogDismissListener(dialog, 0))
                // The window can be null, so the transparent background is set only when a window
                // exists.
                if (dialog.window != null) {
                    dialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                dialog.show()

            } else {

                // Stores failed_status, the thumbnail and the title in preferences before
                // PaymentUtil shows the "Transaction Failed" result with orderId.
                activity.preferences!!.edit().putBoolean("failed_status", true).apply()

                activity.preferences!!.edit().putString("failed_bundle_image", failedThumbnail)
                    .apply()
                // An empty title falls back to the valmerix_infinity string.
                activity.itemName =
                    if (titleForDialog.isNotEmpty()) titleForDialog else activity.getString(R.string.valmerix_infinity)
                activity.preferences!!.edit()
                    .putString("failed_bundle_title", activity.itemName)
                    .apply()

                val paymentUtil = PaymentUtil(activity)
                paymentUtil.setPurchaseDetails(
                    0,
                    titleForDialog
                )
                paymentUtil.showTransactionResult("Transaction Failed", orderId)
            }
        } else {

            // Regular purchases dismiss progress first; a status other than success does nothing
            // further here beyond the pending save above.
            activity.dismissProgress()
            if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing && !activity.isDestroyed)
                ProgressDialogHelper.dismissLoading()



            if (transactionDetails.isSuccess()) {

                activity.logPurchaseEvent()

                // Clears the failed_status flag that the gift failure path sets to true.
                activity.preferences!!.edit().putBoolean("failed_status", false).apply()

                Toast.makeText(
                    activity,
                    "Transaction Successful",
                    Toast.LENGTH_LONG
                ).show()

                TextUtils.isEmpty(activity.currencySymbol)

                (activity.getBinding().paymentSuccess as CoursePackageBinding).scrollView.visibility =
                    View.VISIBLE

                // The subscription flag is passed twice and falls back to false when no profile is
                // loaded; the list passed is empty.
                CommonUtil.showPurchaseSuccess(
                    0,
                    activity.userProfile?.isSubscribed() ?: false,
                    activity.userProfile?.isSubscribed() ?: false,
                    transactionDetails.getTitle(),
                    activity.getBinding().paymentSuccess as CoursePackageBinding,
                    ArrayList<Any?>(),
                    activity
                )

                // When the response carries the user, it replaces the cached user with its payment
                // info stripped. Otherwise fetchUserInfo gets the response's local and cache
                // flags, the same pair UserInfoResolver takes.
                if (transactionDetails.getUserInfo() != null) {
                    if (activity.userCacheManager!!.getUser() != null) activity.userCacheManager!!.clearUser()
                    if (transactionDetails.getUserInfo().getPaymentInfo() != null) transactionDetails.getUserInfo().setPaymentInfo(
                        null
                    )
                    activity.userCacheManager!!.saveUser(transactionDetails.getUserInfo())
                } else {
                    PaymentCardsActivity.fetchUserInfo(
                        activity,
                        transactionDetails.isFromLocal(),
                        transactionDetails.isFromCache()
                    )

                }

                // After 5000 ms on the current thread's looper, shows an interstitial and writes
                // the item name, the transaction number and an empty orderId into the activity's
                // intent; any exception in that block is dropped.
                Handler().postDelayed({
                    try {
                        activity.showInterstitialAd()
                        if (!activity.itemName.isNullOrEmpty()) activity.intent.putExtra(
                            "item_name",
                            activity.itemName
                        )
                        activity.intent.putExtra("transaction_num", activity.transactionId)
                        activity.intent.putExtra("orderId", "")
                    } catch (ignored: Exception) {
                    }
                }, 5000)

                // Two local broadcasts announce the purchase, the second carrying bundleId 0, and
                // both are addressed to the app's own package.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    Intent("content_purchased").setPackage(
                        activity.packageName
                    )
                )
                LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    Intent("partner_course_purchased").setPackage(
                        activity.packageName
                    ).putExtra("bundleId", 0)
                )
                val bundle = Bundle()
                bundle.putString("catName", activity.catName)
                // firebaseAnalytics may be null, in which case the event is skipped.
                activity.firebaseAnalytics?.logEvent("Success_Screen_Visit", bundle)

                // Re-read from the cache so the phone check sees the user saved above when the
                // response carried one.
                activity.userProfile = activity.userCacheManager!!.getUser()
                if (activity.userProfile != null && !activity.userProfile!!
                        .isPhoneVerified()
                ) {
                    // An unverified phone goes to the Truecaller OAuth flow when the SDK reports
                    // it usable, and otherwise to PhoneVerifyActivity with this response's title
                    // and thumbnail.
                    if (TcSdk.getInstance().isOAuthFlowUsable) {
                        activity.firebaseAnalytics?.logEvent("Phone_truecaller_view", null)
                        TcSdk.getInstance().getAuthorizationCode(activity)
                    } else {
                        val intent = Intent(
                            activity,
                            PhoneVerifyActivity::class.java
                        )
                        intent.putExtra("isSuccess", true)
                        intent.putExtra(
                            "header",
                            "Please share your contact details to receive the confirmation message"
                        )
                        intent.putExtra("BundleTitle", titleForDialog)
                        intent.putExtra("BundleIcon", failedThumbnail)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Errors only dismiss progress and loading; no message is shown and no pending transaction is
     * saved here.
     */
    override fun onError(error: APIError) {
        activity.dismissProgress()
        ProgressDialogHelper.dismissLoading()
    }
}
