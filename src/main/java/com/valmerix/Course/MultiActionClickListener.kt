/*
 * Routes clicks from many screens through one listener that picks its action by kind and casts
 * target and payload to the types that branch expects. The branches dismiss dialogs, start share
 * or login screens, update adapter selection, switch the document viewer's format, show an
 * activation card, or forward the click to a callback or a wrapped listener. The casts run on each
 * click, so a kind paired with the wrong target or payload throws ClassCastException only when
 * tapped.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import com.valmerix.R
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.SelectionAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.signin_signup.ui.LoginActivity
import com.valmerix.signin_signup.ui.LoginOtpActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.ShareUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Builds the related-question listener: it fixes kind to 1 and swaps the arguments into target
     * and payload.
     */
    constructor(payload: Ref.ObjectRef<*>, target: RelatedQuestionDialogBinding) : this(1, target, payload)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as SubCourseActivity
                // The dismiss is skipped once the activity is finishing or destroyed, since the
                // sheet's window may already be gone; the holder's element must be a
                // BottomSheetDialog.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ((payload as Ref.ObjectRef<*>).element as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
                }
            }
            1 -> {
                ContentDisplayActivity.onRelatedQuestionClick(payload as Ref.ObjectRef<*>, target as RelatedQuestionDialogBinding, view)
            }
            2 -> {
                val activity = target as HomeActivity_Depriicated
                // The event is logged and the share started even while the activity is closing;
                // only the dismiss is guarded.
                activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (payload as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
                }
                ShareUtil.share(0, activity, activity.firebaseAnalytics, "")
            }
            3 -> {
                val activity = target as SubCourseActivity
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, payload as String?)
                // resolveActivity returns null when no installed app accepts a plain-text send, so
                // the chooser opens only when a target exists and a toast shows otherwise.
                if (intent.resolveActivity(activity.context.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(activity.context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            4 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // A null or already hidden dialog is left alone.
                    val dialog = payload as Dialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            5 -> {
                val adapter = target as CourseCategoryAdapter
                // bindingAdapterPosition is -1 when the holder is not bound, and a position can be
                // stale after the list shrinks, so only 0 up to items.size minus one is accepted;
                // with 5 items, position 5 is ignored. A valid tap marks the row selected, redraws
                // every row and then tells the listener.
                val vh = (payload as CourseCategoryAdapter.CategoryViewHolder).bindingAdapterPosition
                if (vh > -1 && vh < adapter.items.size) {
                    adapter.selectedPosition = vh
                    adapter.notifyDataSetChanged()
                    adapter.listener.onItemClick(vh, view)
                }
            }
            6 -> {
                val adapter = target as SelectionAdapter
                val vh = (payload as SelectionAdapter.ViewHolder).bindingAdapterPosition
                if (vh > -1 && vh < adapter.items.size) {
                    adapter.selectedPosition = vh
                    adapter.notifyDataSetChanged()
                    adapter.listener.onItemClick(vh, view)
                }
            }
            7 -> {
                val activity = target as DocViewerActivity
                val dialog2 = payload as com.google.android.material.bottomsheet.BottomSheetDialog
                // A tap on the format that is already active closes the sheet, while a first tap
                // keeps it open; either way mode 3 is set, logged and applied.
                if (activity.formatMode == 3) {
                    dialog2.dismiss()
                }
                activity.formatMode = 3
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_calm", null)
                activity.applyFormat()
            }
            8 -> {
                val dialogView = target as com.google.android.material.bottomsheet.BottomSheetDialog
                val fragment = payload as LearnFragmentNew
                dialogView.dismiss()
                (fragment.requireBinding().activationCompleteLayout.tvCongrats as TextView)
                    .setText(String.format("Congrats %s!", CommonUtil.getUserName(fragment.activity)))
                // The br tag splits the message into two lines once CommonUtil.fromHtml renders
                // it.
                val cleaned = String.format("You\u2019re all set for your %s preparation<br>Happy learning with ValmeRix!", fragment.getLearnViewModel().catNameEnrolled)
                fragment.requireBinding().activationCompleteLayout.tvActivationMessage.setText(CommonUtil.fromHtml(cleaned))
                (fragment.requireBinding().activationCompleteLayout.cvActivationComplete as CardView).setVisibility(View.VISIBLE)
                fragment.isActivationComplete = true
                // userProperties must be non-null here; otherwise the !! throws after the card is
                // shown and before the flag reaches preferences.
                fragment.userProperties!!["USER_ACTIVATION_COMPLETE_NEW"] = true
                fragment.getLearnViewModel().defaultPreferences.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
            }
            9 -> {
                val activity = target as LoginActivity
                activity.firebaseAnalytics.logEvent("LoginScr_loginFail_otp_click", null)
                activity.startActivity(Intent(activity, LoginOtpActivity::class.java))
                (payload as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
            }
            10 -> {
                // Only the function type is checked by this cast, not its parameter type, so a
                // lambda for another type fails only when invoked.
                val lambda = target as (WeakTopicResponse.WeakTopic) -> Unit
                val topic = payload as WeakTopicResponse.WeakTopic
                lambda.invoke(topic)
            }
            else -> {
                // Any other kind treats target as a Snackbar and payload as its action: the
                // wrapped listener runs with the same view first, then the snackbar is dismissed.
                val snackbar: BaseTransientBottomBar<*> = target as Snackbar
                (payload as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
        }
    }
}
