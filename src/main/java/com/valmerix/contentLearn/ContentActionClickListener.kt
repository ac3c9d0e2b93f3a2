/*
 * Handles three actions on the document viewer, chosen by the type given at construction: 0 leaves
 * the reading-limit popup for the payment screen, 1 shares the document, and any other value
 * starts the download flow. Everything it reads or writes lives on the activity and its view
 * model, so the activity's mContVModel must already be set up when a click arrives.
 */
package com.valmerix.contentLearn

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.util.CommonUtil

class ContentActionClickListener(private val activity: DocViewerActivity, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                CommonUtil.trackPaymentSource(activity, "Document reading Limit")
                activity.goToPaymentScreen("Content limit popup")
                // The activity is finished right after the payment screen is started, and the
                // analytics event below still runs because finish only schedules the close.
                activity.finish()
                val bundle = Bundle()
                bundle.putString("Activity", "DocViewerActivity")
                activity.mContVModel.firebaseAnalytics.logEvent(
                    "MaxLimit_popup_learn_more",
                    bundle
                )
            }

            1 -> {
                CommonUtil.trackShareClick(activity, "Content Screen PDF Top")
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_topright_Share", null)
                // The stored counter caps the invite dialog at five showings: with a count of 4
                // the dialog shows and the count becomes 5, and from then on every click goes to
                // the share branch.
                val referralNoDialog = activity.mContVModel.defaultPreferences.getInt("referral_dialog_count", 0)
                if (referralNoDialog < 5) {
                    activity.mContVModel.defaultPreferences.edit()
                        .putInt("referral_dialog_count", referralNoDialog + 1)
                        .apply()
                    activity.showInviteDialog()
                } else {

                    val content: ContentDetails? = activity.mContVModel.contentDetails.value
                    // No share link is available here, so the deep link share is always used.
                    val downloadUrl: String? = null
                    if (TextUtils.isEmpty(downloadUrl)) {
                        activity.shareDeepLink(0, 14)
                    } else {
                        val contentResponse = activity.mContVModel.contentDetails.value
                        activity.shareToPlatform(0, downloadUrl!!)
                    }
                }
            }

            else -> {
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    // With no network, no download event is logged and no dialog is chosen.
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    activity.mContVModel.firebaseAnalytics.logEvent(
                        "DocScr_download_btn_click",
                        null
                    )
                    // Only an exact false opens the upgrade dialog; a null value counts as
                    // subscribed and opens the subscribed download dialog.
                    if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                        activity.showUpgradeDialog()
                    } else {
                        activity.showDownloadSubscribedDialog()
                    }
                }
            }
        }
    }
}
