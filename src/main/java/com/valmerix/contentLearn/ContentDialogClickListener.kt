/*
 * One View.OnClickListener serves four dialog buttons, and the integer mode picks the branch and
 * decides how host, firstExtra and secondExtra are cast. Mode 0 records a rating from the document
 * feedback sheet. Mode 1 opens the subscription screen from the learn fragment. Mode 2 joins a
 * class through the REST service, and every other mode hands the click to an ItemClickCallback.
 * Each branch casts the three untyped arguments only when clicked, so a wrong combination for a
 * mode throws ClassCastException at click time, not when the listener is built.
 */
package com.valmerix.contentLearn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.datamodels.ClassInviteInfo
import com.valmerix.fragment.LearnFragment
import com.valmerix.home.HomeActivity
import com.valmerix.home.JoinClassResponseResolver
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The extras stay typed as Any so one class can cover every mode; for example, mode 1 expects a
 * LearnFragment host, a category id String and a category name String.
 */
class ContentDialogClickListener(
    private val host: Any, private val firstExtra: Any, private val secondExtra: Any, private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = host as DocViewerActivity
                val feedbackDialogBinding = firstExtra as BottomPdfFeedbackDialogBinding
                // The dialog comes wrapped in a Ref.ObjectRef so it can be assigned after this
                // listener is created; element must be set before the click, or the !! on the
                // dismiss line throws.
                val bottomSheetDialog = secondExtra as Ref.ObjectRef<BottomSheetDialog>
                with(activity) {
                    // The helper runs only while the stored rating_count is below 3 (a missing key
                    // reads as 0); at 3 or more this branch no longer calls it.
                    if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 3) {
                        CommonUtil.incrementRatingCount(this, mContVModel.defaultPreferences)
                    }
                    feedbackDialogBinding.cardView.visibility = View.GONE
                    Bundle()
                    val abundle = Bundle()
                    abundle.putString("Screen_Name", "Document Screen")
                    mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", abundle)
                    val commentEditText = feedbackDialogBinding.commentEditText
                    // The rating call is started with the comment field, an empty string and
                    // false, and only then is the sheet dismissed.
                    apiCallForRating(commentEditText, "", false)
                    bottomSheetDialog.element!!.dismiss()
                }
            }

            1 -> {
                val fragment = host as LearnFragment
                val catId = firstExtra as String
                val catName = secondExtra as String
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                // The course id is fixed at "0", and the source string records which screen opened
                // the payment flow.
                bundle.putString("courseId", "0")
                bundle.putString("source", "Example Pricing Learn Tab")
                val i = Intent(fragment.activity, SubscriptionPaymentActivity_Depricated::class.java)
                i.putExtras(bundle)
                fragment.startActivity(i)
                fragment.firebaseAnalytics.logEvent("Learn_PerMonthPricing_click", null)
            }

            2 -> {
                val activity = host as HomeActivity
                val list = firstExtra as ClassInviteInfo
                val dialog = secondExtra as BottomSheetDialog
                // When offline no request is made, but the dialog is still dismissed below in both
                // cases.
                if (CommonUtil.isNetworkAvailable(activity)) {
                    val builder = CommonParams.Builder()
                    // CommonParams.Builder.put takes the value first and the key name second.
                    builder.put("YOUR_API_KEY", "apiKey")
                    builder.put(activity.homeViewModel.userCacheManager?.token, "token")
                    builder.put(activity.inviteToken, "inviteToken")
                    val params = CommonParams(builder)
                    // The call is asynchronous; JoinClassResponseResolver gets the activity, the
                    // invite info and the params text to handle the reply.
                    RestClient.getService().joinClassGroup(params.toMap())
                        .enqueue(JoinClassResponseResolver(activity, list, params.toString()))
                }
                dialog.dismiss()
            }

            else -> {
                val con = host as Activity
                val itemClickCallback = firstExtra as ItemClickCallback
                val bottomSheetDialog = secondExtra as BottomSheetDialog
                // Category id and name are read from CommonUtil's shared fields rather than from
                // the constructor arguments.
                if (CommonUtil.isNetworkAvailable(con)) {
                    val bundle = Bundle()
                    bundle.putString("catId", CommonUtil.catId)
                    bundle.putString("catName", CommonUtil.catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Example Pricing Content Tab")
                    val paymentIntent = Intent(con, PaymentBaseActivity::class.java)
                    paymentIntent.putExtras(bundle)
                    // paymentIntent is built but never started; moving on is left to the callback,
                    // which gets position 0.
                    itemClickCallback.onItemClick(0, v)
                    bottomSheetDialog.dismiss()
                } else com.payu.gpay.utils.c.v(con)
            }
        }
    }
}
