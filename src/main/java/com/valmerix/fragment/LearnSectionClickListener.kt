/*
 * Handles taps on three Learn-screen controls, chosen by step. Step 0 only logs the watermark
 * footer tap. Step 1 expands the suggested-course list to its full size. Any other step hides the
 * renew ad and opens PaymentBaseActivity with the enrolled category's details.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

class LearnSectionClickListener(
    private val fragment: LearnFragmentNew,
    private val step: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (step) {
            0 ->
                fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_Watermark_Footer_click", null)

            1 -> {
                fragment.learnViewModel.firebaseAnalytics.logEvent("Sub_courses_viewmore_click", null)
                // Expands only when the adapter, the included courses and a positive size all
                // exist; otherwise only the first event is logged. The adapter's count is raised
                // to the full size and then redrawn.
                if (fragment.emoneyAdapter != null && fragment.learnViewModel.includedCourses != null && fragment.learnViewModel.includedCourseSize > 0) {
                    androidx.appcompat.graphics.drawable.d.i(fragment).llViewMoreCourses.visibility = View.GONE
                    fragment.learnViewModel.bindInfinityOption!!.viewLessCoursesCard.visibility = View.VISIBLE
                    fragment.emoneyAdapter!!.includedCount = fragment.learnViewModel.includedCourseSize
                    fragment.emoneyAdapter!!.notifyDataSetChanged()
                    fragment.learnViewModel.firebaseAnalytics.logEvent("Sub_view_more_btn",null)                }
            }

            else -> {
                fragment.binding.renewAd.visibility = View.GONE
                fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_renew_ad_click",null)
                CommonUtil.trackScreen(fragment.activity, "Learn Tab Renew Reminder")
                val bundle = Bundle()
                // A non-empty enrolledCatId also sets bundleId by parsing enrolledCatName, so "12"
                // gives 12, while "abc" or a null name is caught and leaves bundleId out;
                // otherwise catId falls back to catIdEnrolled.
                if (!TextUtils.isEmpty(fragment.enrolledCatId)) {
                    try {
                        bundle.putInt("bundleId", Integer.valueOf(fragment.enrolledCatName!!))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    bundle.putString("catId", fragment.enrolledCatId)
                }else{
                    bundle.putString("catId",fragment.learnViewModel.catIdEnrolled)
                }
                bundle.putString("catName", fragment.learnViewModel.catNameEnrolled)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                // binding2 must be non-null here; the extra carries the expiry text currently
                // shown.
                bundle.putString("ad_text", fragment.binding2!!.tvExpired.text.toString())
                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
        }
    }
}
