/*
 * Routes one click to one of several screen-specific actions, chosen by the integer kind, and
 * casts the untyped primary and secondary payloads to the types that branch expects. Each kind
 * must be built with payloads of matching types and order, or the cast throws ClassCastException
 * when the click happens. The secondary constructor builds the sign-up dismiss case. Any kind with
 * no branch of its own, including SUBCOURSE_SIGNUP_DISMISS, falls into the else branch, which
 * treats the payloads as a bottom sheet and a back-press callback.
 */
package com.valmerix.Course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.PaymentCardsActivity
import com.valmerix.adapter.CourseImageCardAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.callback.BackPressCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.databinding.SeekBarCardBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.model.MyPurchaseNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppDialogs
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import retrofit2.Call

/**
 * The payload order differs by kind: some branches expect the activity first, others second, so
 * callers must follow each branch's casts.
 */
class ClickDispatchListener(
    val kind: Int,
    val primary: Any,
    val secondary: Any
) : View.OnClickListener {

    /**
     * Puts the dialog first and the callback second, the order the else branch casts them in.
     */
    constructor(callback: BackPressCallback, dialog: BottomSheetDialog) :
            this(SUBCOURSE_SIGNUP_DISMISS, dialog, callback)

    override fun onClick(view: View) {
        when (kind) {
            SUBCOURSE_MARK_COMPLETE -> {
                val dialog = primary as BottomSheetDialog
                val activity = secondary as SubCourseActivity
                dialog.dismiss()
                activity.viewModel.firebaseAnalytics.logEvent("SubCourse_MarkComplete_Popup_attempt",null)
                activity.viewModel.practiceEvents().postEvent(0,-1,"Practice_Attempt")
            }
            MYCOURSE_LIKE -> {
                val adapter = primary as CoursePickerAdapter
                val holder = secondary as RecyclerView.ViewHolder

                // The counter is capped at 2: 0 becomes 1, 1 becomes 2, and later clicks leave it
                // at 2, so the animation is hidden on the second click and on each click after it.
                if (adapter.clickCount < 2) adapter.clickCount++
                if (adapter.clickCount == 2) {
                    (holder as CoursePickerAdapter.MyCourseViewHolder2).binding.apply {
                        if (animationView.isAnimating) animationView.cancelAnimation()
                        animationView.setVisibility(View.GONE)
                    }
                }
                // Stores the capped count under my_course_list_click_count so it can be read back
                // from prefs later.
                adapter.prefs.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                adapter.callback.onItemClick(holder.bindingAdapterPosition, view)
            }
            SUBCOURSE_TOPIC_CLICK -> {
                val adapter = primary as CourseImageCardAdapter
                val holder = secondary as CourseImageCardAdapter.CourseViewHolder
                adapter.callback.onItemClick(holder.position, view)
            }
            READ_ADJUST_FONT_INCREASE -> {
                val activity = primary as DocViewerActivity
                val dialogBinding = secondary as SeekBarCardBinding
                // The size grows in steps of 25 up to 150. At 125 a click gives 150, and at 150
                // nothing happens, so the seek bar moves only when the size changes.
                if (activity.docTextSize < 150) {
                    activity.docTextSize += 25
                    dialogBinding.seekBar.setProgress(dialogBinding.seekBar.progress + 1)
                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_inc",null)
                    // Runs after the size update, so it sees the new value.
                    activity.setupWebView2()
                }
            }
            RELATED_QUESTION_CANCEL -> {
                // The dialog arrives inside a Ref.ObjectRef, so its element is read at click time,
                // not when the listener was built.
                val dialog = primary as Ref.ObjectRef<BottomSheetDialog>
                val binding = secondary as RelatedQuestionDialogBinding
                dialog.element.cancel()
                binding.overlay.visibility = View.GONE
            }
            MYPURCHASE_SHARE_CLICK -> {
                val activity = primary as MyPurchasesActivityK
                val model = secondary as MyPurchaseNew
                activity.shareMyPurchase(
                    1,
                    model.id,
                    model.title,
                    model.purchases!![0].id
                )
            }
            PAYMENT_CARDS_WHATSAPP_SHARE -> {
                val shareText = primary as String
                val activity = secondary as PaymentCardsActivity
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // Limits the intent to that package; if it is not installed, startActivity
                    // throws and the catch below shows a toast.
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
                try {
                    activity.startActivity(sendIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
            PROFILE_REPORT_SUBMIT -> {
                val binding = primary as ReportUserBinding
                val activity = secondary as NewCompProfileActivity
                // The text is trimmed, so an empty or whitespace-only report sends no request.
                val report = (binding.clDelete as EditText).text.toString().trim()
                if (!TextUtils.isEmpty(report)) {
                    // Any showing progress dialog is dismissed before the request is sent.
                    if (activity.progressDialog != null) activity.progressDialog!!.dismiss()
                    val params = CommonParams.Builder()
                    // Each add takes the value first and its key second.
                    params.add(activity.userCacheManager.token, "token")
                    params.add("YOUR_API_KEY", "apiKey")
                    params.add(activity.userId, "userId")
                    params.add(report, "comment")
                    val commonParams = CommonParams(params)
                    val apiResponseCall: Call<ApiResponse> = RestClient.getClient().reportUser(commonParams.toMap())
                    // enqueue sends the request asynchronously; ReportUserResolverAlt gets the
                    // activity and the params as a string to handle the reply.
                    apiResponseCall.enqueue(NewCompProfileActivity.ReportUserResolverAlt(activity, commonParams.toString()))
                }
            }
            else -> {
                val dialog = primary as BottomSheetDialog
                (secondary as BackPressCallback).onBackPressed()
                // The callback runs first, and the dismiss is skipped once AppDialogs.appContext
                // is finishing or destroyed.
                if (!AppDialogs.appContext.isFinishing && !AppDialogs.appContext.isDestroyed) dialog.dismiss()
            }
        }
    }

    /**
     * The constants are private, so outside callers of the primary constructor must pass the raw
     * numbers.
     */
    private companion object {
        const val SUBCOURSE_MARK_COMPLETE = 0
        const val PAYMENT_CARDS_WHATSAPP_SHARE = 1
        const val MYCOURSE_LIKE = 2
        const val SUBCOURSE_TOPIC_CLICK = 3
        const val READ_ADJUST_FONT_INCREASE = 4
        const val RELATED_QUESTION_CANCEL = 5
        const val MYPURCHASE_SHARE_CLICK = 6
        const val PROFILE_REPORT_SUBMIT = 7
        const val SUBCOURSE_SIGNUP_DISMISS = 8
    }
}
