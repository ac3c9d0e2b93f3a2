/*
 * A single click handler for four unrelated screens, where actionType picks the branch and decides
 * how the untyped primary, secondary and tertiary arguments are cast. Branch 0 submits the
 * contact-us free-text problem, 1 opens a test course from the popular-tests list, and 2 applies a
 * referral code on the plan screen. Every other value handles a banner offer claim. Arguments that
 * do not fit the branch's casts throw ClassCastException at click time, not at construction.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.valmerix.R
import com.valmerix.adapter.TestListAdapters
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ContentPanelBinding
import com.valmerix.databinding.ContactUsDialogBinding
import com.valmerix.datamodels.TopTestsResponse
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class MultiActionClickListener3(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val dialogContactUsBinding = primary as ContactUsDialogBinding
                // This generic cast checks only the Ref wrapper at runtime, so a wrong element
                // type fails later, when element is used as a dialog.
                val bottomSheetHolder = secondary as Ref.ObjectRef<BottomSheetDialog>
                val fragment = tertiary as PlansPurchaseFragment

                val edtOtherProblem = dialogContactUsBinding.edtOtherProblem
                // Whitespace-only input counts as empty and shows a toast, and the sheet stays
                // open.
                if (!TextUtils.isEmpty(edtOtherProblem.text.toString().trim())) {
                    if (bottomSheetHolder.element.isShowing) {
                        bottomSheetHolder.element.dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    fragment.submitProblemReport(
                        edtOtherProblem.text.toString().trim(),
                        false)
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Please explain your problem",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val adapter = primary as TestListAdapters
                val data = secondary as TopTestsResponse.TestCourse
                // Name and subtitle go into shared AppConstants, overwriting any earlier
                // selection; only name, showHeader and courseId travel in the Intent.
                AppConstants.selectedCourseName = data.name
                AppConstants.selectedCourseSubtitle = data.subtitle
                val holder = tertiary as TestListAdapters.ViewHolder
                holder.markSelected()
                val courseId = data.courseId
                val title = data.name
                // The adapter's context must be a DynamicPopularTestActivity or this cast throws.
                val mActivity = adapter.context as DynamicPopularTestActivity
                mActivity.analytics.logEvent("DynamicTest_select_course_click", null)
                val intent = Intent(mActivity, TestCourseActivity::class.java)
                intent.putExtra("name", title)
                intent.putExtra("showHeader", true)
                intent.putExtra("courseId", courseId.toString())
                mActivity.startActivity(intent)
                mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            2 -> {
                val bottomSheetDialog = secondary as BottomSheetDialog
                val fragment = tertiary as SelectPlanFragment
                val code = (primary as EditText).text.toString()
                // Trimming with <= ' ' drops spaces and control characters at both ends, so "  ab1
                // " becomes "ab1". An empty result leaves the sheet open with no feedback.
                val referralCode = code.trim { it <= ' ' }
                if (!TextUtils.isEmpty(referralCode)) {
                    bottomSheetDialog.dismiss()
                    fragment.viewModel.referralCode.value = referralCode
                    fragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }
            else -> {
                val mActivity = primary as Activity
                val bundle = secondary as Ref.ObjectRef<Bundle?>
                val binding = tertiary as ContentPanelBinding
                // When offline, the event is not logged and the claim view is not clicked; the
                // call in the else branch runs instead.
                if (CommonUtil.isNetworkAvailable(mActivity)) {
                    // bundle.element may be null, which logs the event with no parameters.
                    FirebaseAnalytics.getInstance(mActivity).logEvent("Popup_halfScr_bnr_offer_claim_click",bundle.element)
                    (binding.claimView as ImageView).performClick()
                } else {
                    com.payu.gpay.utils.c.v(mActivity)
                }
            }
        }
    }
}
