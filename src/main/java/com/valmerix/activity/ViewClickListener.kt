/*
 * Handles clicks, with type selecting both the action and the class the target is cast to. The
 * cases cover switching from a failed payment to other payment options, submitting a test with its
 * elapsed time, toggling the not-viewed document filter, forwarding a click, dismissing a dialog,
 * opening the coupon bottom sheet for a plan, and a call on the remaining target.
 */
package com.valmerix.activity

import com.valmerix.R
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StyleResources
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
import com.valmerix.databinding.CouponInputBinding
import com.valmerix.databinding.NoReferralCodeDialogBinding
import com.valmerix.fragment.DocumentFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.gifting.ui.AvailableCouponsCallback
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.ProgressWheel
import com.google.android.material.bottomsheet.BottomSheetDialog

class ViewClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val plansPurchaseFragment = target as PlansPurchaseFragment
                // Nothing happens unless a plan is selected; the payment option label is set
                // before openPaymentOption, which receives the stored gift name, email and phone.
                if (plansPurchaseFragment.subscriptionViewModel.getSelectedPlan() != null) {
                    plansPurchaseFragment.paymentOption = "Other Payment Options"
                    plansPurchaseFragment.bottomSheetDialog!!.dismiss()
                    plansPurchaseFragment.openPaymentOption(plansPurchaseFragment.giftName, plansPurchaseFragment.giftEmail, plansPurchaseFragment.giftPhone)
                    plansPurchaseFragment.firebaseAnalytics!!.logEvent("Sub_FailPop_More_option",null)
                }
            }

            1 -> {
                val testActivity = target as TestActivity
                testActivity.submitDialog.dismiss()
                // The countdown is cancelled first; time taken is endTime minus startTime in
                // milliseconds, so a start of 1,000 and an end of 91,000 give 90,000.
                testActivity.countDownTimer?.cancel()
                testActivity.endTime = System.currentTimeMillis()
                val timeTaken = testActivity.endTime - testActivity.startTime
                testActivity.firebaseAnalytics.logEvent("TestScr_submitScr_submit_btn_click", null)
                val currentItem = testActivity.viewPager.currentItem
                testActivity.submitTest(timeTaken, testActivity.getString(R.string.submitting), currentItem)
            }
            2 -> {
                val documentFragment = target as DocumentFragment
                // Acts as a toggle: if not-viewed is off, it selects it, clears viewed and filters
                // by "0"; if it is already on, it clears both, restores the full list, shows the
                // list and hides the empty layout.
                if (!documentFragment.binding.notViewedFilter.isSelected) {
                    documentFragment.binding.viewedFilter.isSelected = false
                    documentFragment.binding.notViewedFilter.isSelected = true
                    documentFragment.contentAdapter.getFilter().filter("0")
                    documentFragment.analytics.logEvent("SubCourse_doc_fltr_notViewed_click",null)
                }
                else {
                    documentFragment.binding.viewedFilter.isSelected = false
                    documentFragment.binding.notViewedFilter.isSelected = false
                    documentFragment.contentAdapter.setItems(documentFragment.contentList)
                    documentFragment.binding.rvContent.visibility = View.VISIBLE
                    documentFragment.binding.emptyLayout.container.visibility = View.GONE
                }
            }

            // Delegates to the ten-minute layout's own click listener via callOnClick.
            3 -> {
                (target as BottomSheetSevenDayChallengeBinding).tenMinuteLayout.callOnClick()
            }

            4 -> (target as Dialog).dismiss()
            5 -> {
                val selectPlanFragment = target as SelectPlanFragment
                // The referral and coupon flow runs only when the title does not contain "Coupon
                // codes".
                if (!(selectPlanFragment.binding!! as CouponInputBinding).tvCouponTitle.text.toString().contains("Coupon codes")) {
                    // With exactly one plan, a no-referral-code dialog is shown first; the coupon
                    // bottom sheet below still opens as well.
                    if (selectPlanFragment.viewModel.planCount.value  != null && selectPlanFragment.viewModel.planCount.value  == 1) {
                        val dialog = Dialog(selectPlanFragment.requireContext())
                        val binding = NoReferralCodeDialogBinding.inflate(selectPlanFragment.layoutInflater)
                        dialog.setCancelable(true)
                        dialog.setContentView(binding.root)
                        binding.okButton.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                        dialog.show()
                    }
                    // The event name depends on which view was clicked: tvApplyReferral or any
                    // other.
                    if (v?.id == R.id.tvApplyReferral) {
                        selectPlanFragment.getFirebaseAnalytics().logEvent("Sub_input_have_a_referral_code", null)
                    } else {
                        selectPlanFragment.getFirebaseAnalytics().logEvent("Sub_input_have_a_referral_code_end", null)
                    }
                    val bottomSheetDialog = BottomSheetDialog(selectPlanFragment.requireActivity(), StyleResources.AppBottomSheetDialogTheme3)
                    val contentView = View.inflate(selectPlanFragment.requireContext(), R.layout.dialog_apply_coupon, null)
                    bottomSheetDialog.setContentView(contentView)
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                    // expanded, with the failure message starting hidden.
                    bottomSheetDialog.behavior.setState(3)
                    contentView.findViewById<TextView>(R.id.tvCouponFailMsg).visibility = View.GONE

                    val etCoupon = contentView.findViewById<EditText>(R.id.etCoupon)
                    val tvOr = contentView.findViewById<TextView>(R.id.tvOR)
                    val rvCoupons = contentView.findViewById<RecyclerView>(R.id.rvCoupons)
                    val progressWheel = contentView.findViewById<ProgressWheel>(R.id.progress_wheel)
                    val tvTotalAmount = contentView.findViewById<TextView>(R.id.tvTotalAmount)

                    rvCoupons.layoutManager = LinearLayoutManager(selectPlanFragment.requireContext(), RecyclerView.VERTICAL, false)

                    // The coupon list for the total amount loads one second later on the current
                    // thread's looper; Looper.myLooper() is non-null only on a thread that has a
                    // looper, such as the main thread.
                    Handler(Looper.myLooper()!!).postDelayed({ selectPlanFragment.getCouponList(tvTotalAmount) }, 1000)

                    val builder = CommonParams.Builder()
                    androidx.compose.animation.core.f.f(selectPlanFragment.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                    // Adds the currency type from the cached view-more-plans response; the !!
                    // throws if that response has no body.
                    builder.add(selectPlanFragment.viewModel.viewMorePlansResponse.value ?.body()!!.getCurrencyType() , "currentCurrencyType")
                    val params = CommonParams(builder)

                    // The wheel is shown and spun before the request, and AvailableCouponsCallback
                    // receives it together with the OR label, coupon list, fragment, sheet,
                    // activity and params string.
                    progressWheel.setVisibility(View.VISIBLE)
                    progressWheel.spin()
                    RestClient.getApiService().getAvailableCoupons(params.toMap()).enqueue(AvailableCouponsCallback(progressWheel, tvOr, rvCoupons, selectPlanFragment, bottomSheetDialog, selectPlanFragment.requireActivity(), params.toString()))

                    // Tapping apply hands the entered coupon field and the sheet to
                    // MultiActionClickListener3 with action 2.
                    contentView.findViewById<TextView>(R.id.tvApplyCoupon).setOnClickListener(MultiActionClickListener3(etCoupon, bottomSheetDialog,selectPlanFragment, 2))
                    try {
                        // The sheet is shown only while the activity is neither finishing nor
                        // destroyed; any exception from show is printed, not thrown.
                        if (!selectPlanFragment.requireActivity().isFinishing && !selectPlanFragment.requireActivity().isDestroyed) bottomSheetDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                val appUpdateManager = target as com.google.android.play.core.appupdate.b
                appUpdateManager.a()
            }
        }
    }
}
