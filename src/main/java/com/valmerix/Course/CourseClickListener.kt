/*
 * Sends each click to one of many screens, chosen by the caseId fixed at construction. Each case
 * casts the untyped target to the type that case needs, so a mismatched target and caseId throws
 * ClassCastException only when the view is clicked. Some cases act directly on the target's
 * members, such as opening payment, joining a course or loading another timeline page. Others pass
 * the target and view to a static handler on the target's class. Any caseId not listed, including
 * negatives, falls to the else branch, which treats target as a Bank.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.ImageViewerActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.CouponCodeBinding
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.fragment.EnrolledCoursesResolver
import com.valmerix.fragment.TestFragment
import com.valmerix.fragment.TimelineFragment
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.NonScrollExpandableListView
import com.payu.custombrowser.Bank

class CourseClickListener(val target: Any, private val caseId:Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when(caseId){
            0->{
                var defaultIndex = CourseActivity.defaultIndex

                with(target as CourseActivity){

                    viewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_btn_click",null)

                    // When offline, the click ends here: the popup event is logged but the buy
                    // event is not, and no payment screen opens.
                    if (!CommonUtil.hasConnectedNow(this)) {
                        com.payu.gpay.utils.c.v(hostActivity)
                        return
                    }

                    viewModel.firebaseAnalytics.logEvent("CourseScr_BuyNow",null)
                    CommonUtil.trackPaymentSource(hostActivity, "Course Ad")
                    // Builds the extras for the payment screen. bundleId falls back to 0 when the
                    // course id is missing or not numeric, so "12a" gives 0. isInfinity is true
                    // while partnerCourseFlag has no value.
                    val paymentExtras = Bundle()
                    paymentExtras.putString("courseId", viewModel.courseId)
                    paymentExtras.putString("source", "Course Ad")
                    paymentExtras.putInt("bundleId", viewModel.courseDetails.value?.course?.id?.toIntOrNull()?:0)
                    paymentExtras.putBoolean("isInfinity", viewModel.partnerCourseFlag.value?: true)
                    paymentExtras.putString("ad_text", null)
                    paymentExtras.putString("catId", viewModel.categoryId)
                    // The id extra carries the course id prefixed with cid=, so course 42 gives
                    // "cid=42".
                    paymentExtras.putString("id", "cid=" + viewModel.courseId)
                    val paymentIntent = Intent(this, PaymentBaseActivity::class.java)
                    paymentIntent.putExtras(paymentExtras)
                    startActivity(paymentIntent)
                }
            }
            1->{
                var defaultFlag = AskValmerixAi.DEFAULT_FLAG
                with(target as AskValmerixAi) {
                    analytics!!.logEvent("AskAI_chatScr_ask_ques", null)
                    // Sends RESULT_OK with result_key false back to the caller before closing. The
                    // analytics field must be set, or the !! throws before any result is returned.
                    val resultIntent = Intent()
                    resultIntent.putExtra("result_key", false)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            2->{
                ContentDisplayActivity.onCreateClick19(target as ContentDisplayActivity, v)
            }
            3->{
                var initialIndex = ImageViewerActivity.INITIAL_INDEX
                (target as ImageViewerActivity).finish()
            }
            4->{
                with(target as PlansPurchaseFragment){
                    // Shows every applied coupon: the adapter's visible count is raised to the
                    // full list size, then the list is redrawn. A null binding or adapter throws
                    // inside the try and is only printed, so the button may stay visible.
                    try {
                        binding!!.viewMoreButton.visibility = View.GONE
                        (adapter)!!.visibleItemCount = appliedCoupons.size
                        (adapter)!!.notifyDataSetChanged()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5->{
                // Switches the FAQ view back from the alternate-question layout. Search, the
                // question list and both labels are shown, and the alternate layout is hidden.
                with(target as InfinityFaqBinding){
                    (searchInput as EditText).visibility = View.VISIBLE
                    (frequentQuestionsList as NonScrollExpandableListView).visibility = View.VISIBLE
                    faqsText.visibility = View.VISIBLE
                    askDifferentText.visibility = View.VISIBLE
                    (differentQuestionLayout as LinearLayout).visibility = View.GONE
                }
            }
            6->{
                var defaultIndex = UnAttemptedTestActivity.DEFAULT_INDEX
                (target as Dialog).dismiss()
            }
            7->{
                with(target as EnrolledCoursesResolver){
                    // Opens course joining in a fresh task. NEW_TASK together with CLEAR_TASK
                    // removes the current activities, so Back does not return here. The extras
                    // turn off the all-courses list and the default selection, and set
                    // isFromLeaveActivity.
                    val i = Intent(learnFragment.activity, JoinNewCourseActivity::class.java)
                    i.putExtra("show_all_courses",false)
                    i.putExtra("default_selection",false)
                    i.putExtra("isFromLeaveActivity",true)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    learnFragment.startActivity(i)
                }
            }
            8->{
                with(target as TimelineFragment){
                    // The page counter moves up only after the connection check, so a click while
                    // offline does not skip a page.
                    if (!CommonUtil.hasConnectedNow(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                        return
                    }
                    itemCount++
                    (binding!!.secondView as ProgressBar).visibility = View.VISIBLE
                    // Parameters for the next page. page is the counter just raised, so a click
                    // while itemCount is 1 asks for page 2. type is always 1.
                    val params = CommonParams.Builder()
                    params.add("YOUR_API_KEY", "apiKey")
                    params.add(userCacheManager!!.token, "token")
                    params.add(this.userId, "userid")
                    params.add(itemCount, "page")
                    params.add(1, "type")
                    viewModel.fetchTimelineData(CommonParams(params).map, requireActivity())
                    // Adds the observer only when none is attached, so each page reaches
                    // onSuccess once; it stays tied to the view lifecycle.
                    if (!viewModel.timelineData.hasObservers())
                        viewModel.timelineData
                            .observe(viewLifecycleOwner, this::onSuccess)
                }
            }
            9->{
                with(target as TestFragment){
                    // Toggles the not-attempted filter. A first click selects it, clears the
                    // attempted filter and filters the adapter by "0". A second click clears both
                    // filters, restores the full courseContent list, shows the list and hides the
                    // empty state.
                    if (!(binding!!.notAttemptedFilter).isSelected) {
                        binding!!.attemptedFilter.isSelected = false
                        (binding!!.notAttemptedFilter).isSelected = true
                        analytics.logEvent("SubCourse_test_fltr_notAtmpt_click", null)
                        com.valmerix.adapter.ContentFilter(adapter).filter("0")
                    } else {
                        binding!!.attemptedFilter.isSelected = false
                        (binding!!.notAttemptedFilter).isSelected = false

                        (adapter).setItems(courseContent)
                        binding!!.testList.visibility = View.VISIBLE
                        (binding!!.emptyState.secondView as LinearLayout).visibility = View.GONE
                    }
                }
            }
            10->{
                val homeUtil = HomeActivity.homeUtil
                (target as AlertDialog).dismiss()
            }
            11->{
                AnalysisFragNewKot.onInitViewsClick(target as AnalysisFragNewKot, v)
            }
            12->{
                var defaultInt = FlashCardActivityNew.DEFAULT_INT
                with(target as FlashCardActivityNew){
                    val bundle = Bundle()
                    // Opens payment for the stored category with courseId "0". catId and catName
                    // both fall back to "0" when they are not stored.
                    bundle.putString("catId", preferences!!.getString("catId", "0"))
                    bundle.putString("catName", preferences!!.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    val i = Intent(
                        this,
                        PaymentBaseActivity::class.java
                    )
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }
            13->{
                // Passes the click on to the coupon card, so that card's own click handling runs.
                val defaultIndex = EditProfileActivityKot.defaultIndex
                ((target as CouponCodeBinding).rootCard as RelativeLayout).performClick()
            }
            14->{
                (target as com.google.android.material.textfield.k).u()
            }
            else->{
                (target as Bank).onClick(v)
            }
        }
    }
}
