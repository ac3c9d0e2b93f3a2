/*
 * Handles taps for several unrelated screens through one View.OnClickListener: the action number
 * picks a branch, and the three untyped slots first, second and third hold the objects that branch
 * casts back. The caller must put each object in the slot its branch casts, or the click throws
 * ClassCastException. Branch 0 hands off to ContentDisplayActivity. Branch 1 checks a typed
 * question and opens search. Branch 2 and the fallback branch open payment screens with category
 * extras and analytics events. Branch 3 submits improvement feedback, and branch 4 closes the
 * notification screen.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.valmerix.R
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.databinding.InfinityBannerBinding2
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.RelativeLayoutBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.FieldValidator
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref

/**
 * Slot names do not follow argument order: the related-question constructor stores the sheet
 * holder in third, the binding in first and the activity in second, which matches the casts in
 * branch 1.
 */
class ActivityClickListener(private val third: Any, private val first: Any, private val second: Any, private val action: Int) : View.OnClickListener {

    constructor(binding: RelatedQuestionDialogBinding, activity: DocViewerActivity, bottomSheetDialog: Ref.ObjectRef<BottomSheetDialog>) : this(bottomSheetDialog, binding, activity, 1)

    /** The notification list's back arrow (its action 1, branch 4 here): closes the list. */
    constructor(activity: NotificationActivity, action: Int) : this(activity, action, action, 4)

    /**
     * The casts to Ref.ObjectRef<BottomSheetDialog> are unchecked generics, so only the Ref type
     * itself is checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (action) {
            // Arguments are passed in a different order from the slots: the activity from second,
            // the binding from first, the sheet holder from third, then the clicked view.
            0 -> ContentDisplayActivity.onFeedbackSheetClick48(
                second as ContentDisplayActivity, first as BottomPdfFeedbackDialogBinding,
                third as Ref.ObjectRef<BottomSheetDialog>, v
            )
            1 -> {
                val binding = first as RelatedQuestionDialogBinding
                val activity = second as DocViewerActivity
                // The holder's element is read at click time, so the sheet cancelled below is
                // whichever one the holder contains when the user taps.
                val bottomSheetDialog = third as Ref.ObjectRef<BottomSheetDialog>
                val yourMessage = binding.questionInput.text.toString().trim()
                val validator = FieldValidator(activity)
                // Search opens only when validate returns true and the trimmed text is not empty;
                // otherwise nothing happens and the sheet stays open.
                if (validator.validate(
                        binding.questionInput, activity.getString(R.string.error_question_length)
                    ) && !TextUtils.isEmpty(yourMessage)
                ) {
                    val intent = Intent(activity, SearchResultActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("query", yourMessage)
                    bundle.putLong("conId", (second as DocViewerActivity).mContVModel.conId)
                    bundle.putString("guidWithType", (second as DocViewerActivity).mContVModel.guid)
                    // Every search from this branch carries the fixed caseAskQ 4 and
                    // isFromQuestion true, while conId and guidWithType come from the viewer's
                    // model.
                    bundle.putInt("caseAskQ", 4)
                    bundle.putBoolean("isFromQuestion", true)
                    intent.putExtras(bundle)
                    // The sheet is cancelled before the new screen starts.
                    bottomSheetDialog.element.cancel()
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val lv: LearnFragment = (third as LearnFragment)
                // Two events frame this launch: one is logged before the payment source is tracked
                // and one after startActivity.
                lv.firebaseAnalytics.logEvent("LearnScr_otheropt_pricing_click", null)
                CommonUtil.trackPaymentSource(lv.activity, "Learn Tab Learnly Pricing")
                val bundle1 = Bundle()
                bundle1.putString("catId", (first as String))
                bundle1.putString("catName", (second as String))
                // courseId is the string "0", not a number; catId and catName come from the first
                // and second slots.
                bundle1.putString("courseId", "0")
                bundle1.putString("source", "Learnly Pricing Learn Tab")
                val intentToPayment = Intent(lv.activity, SubscriptionPaymentActivity_Depricated::class.java)
                intentToPayment.putExtras(bundle1)
                lv.startActivity(intentToPayment)
                lv.firebaseAnalytics.logEvent("LearnTab_valmerix_pricing_text_ad", null)
            }
            3 -> {
                // Sends the improvement feedback typed in the dialog
                val pb = (third as RelativeLayoutBinding)
                val lv: LearnFragmentNew =
                    (first as LearnFragmentNew)
                val dialog: AlertDialog = (second as AlertDialog)
                // The binding's view must be an EditText, or this cast throws.
                val et = pb.view as EditText
                // Whitespace-only text counts as empty because trim runs before the check; in that
                // case the dialog stays open and shows a prompt.
                if (!TextUtils.isEmpty(et.text.trim())) {
                    // The thank-you toast appears before the network check, so it shows even when
                    // no request goes out.
                    Toast.makeText(
                        lv.mContext,
                        "Thank you for sharing your feedback",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The text sent is the untrimmed input, unlike the trimmed text checked above.
                    val message = et.text.toString()
                    // When offline, no request is made, yet the dialog still closes below.
                    if (CommonUtil.isNetworkConnected(lv.requireActivity())) {
                        val map = CommonParams.Builder()
                        // Each add call takes the value first and the key name second.
                        map.add("YOUR_API_KEY", "apiKey")
                        map.add(lv.learnViewModel.userCacheManager!!.getToken(), "token")
                        // For example, typing slow loading sends the message "Problem Reported:
                        // slow loading" with rating 0.
                        map.add("Problem Reported: $message", "message")
                        map.add(0, "rating")
                        val params = CommonParams(map)
                        lv.learnViewModel.sendFeedback(params.map)
                    }
                    // Dismissal is skipped while the host activity is finishing or destroyed.
                    if (!lv.requireActivity().isDestroyed && !lv.requireActivity().isFinishing) {
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(
                        lv.mContext,
                        "Please tell us how we can improve?",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            4 -> (third as NotificationActivity).finish()

            else -> {
                // Every action outside 0 to 4 lands here, so third must be a
                // RecommendedTestFragment and first and second the category id and name strings.
                val lv: RecommendedTestFragment = (third as RecommendedTestFragment)
                CommonUtil.trackPaymentSource(lv.activity, "LearnTab Header Test")
                val bundle1 = Bundle()
                bundle1.putString("catId", (first as String))
                bundle1.putString("catName", (second as String))
                bundle1.putString("courseId", "0")
                bundle1.putString("source", "LearnTab Header Test")
                // lv.binding.ivInfo must be an InfinityBannerBinding2; its ad text goes to the
                // payment screen as ad_text and into the analytics event as Ad_Text.
                bundle1.putString(
                    "ad_text",
                    (lv.binding.ivInfo as InfinityBannerBinding2).adMainText.text.toString()
                )
                val intentToPayment = Intent(lv.activity, PaymentBaseActivity::class.java)
                intentToPayment.putExtras(bundle1)
                lv.startActivity(intentToPayment)

                // This event is logged only after the payment screen has been started.
                val bundle = Bundle()
                bundle.putString("Ad_Text", (lv.binding.ivInfo as InfinityBannerBinding2).adMainText.text.toString())
                lv.analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_c", bundle)
            }
        }
    }
}
