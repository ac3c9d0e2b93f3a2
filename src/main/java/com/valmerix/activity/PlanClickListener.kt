/*
 * Reacts to a plan picked in PlansAdapter by making it the fragment's selected plan and pushing
 * that plan's data into the purchase screen. Positions outside plans are ignored. A new pick calls
 * updatePlanView; picking the same plan again refreshes only when the view model has no courses,
 * and may forward the tap to constraintBottom. The rest reads plans[selectedPlanIndex] to set
 * course-count texts, log a plan-type analytics event, copy amounts, category and plan type onto
 * the fragment, sync the cached coupon preference and fill the coupon row before updateCouponUi
 * runs.
 */
package com.valmerix.activity

import com.valmerix.R
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.adapter.PlansAdapter
import com.valmerix.datamodels.ViewMorePlansModel

/**
 * plans is the list the adapter positions index into, so selectedPlanIndex is read as an index
 * into it throughout.
 */
class PlanClickListener(val fragment: PlansPurchaseFragment, val plans: List<ViewMorePlansModel.PlanItem>) : PlansAdapter.PlanSelectListener {
    override fun onPlanSelected(v: LinearLayout, position: Int, filterforcourse: List<*>, shouldClick: Boolean) {
        Log.e("planClicked", "onPricingPlanClick"+fragment.selectedPlanIndex+"__"+position)
        val plans = plans

        // A negative or too-large position does nothing, so the fragment keeps its current
        // selection.
        if (position > -1 && position < plans.size) {

            Log.e("planClicked ii", "onPricingPlanClick"+fragment.selectedPlanIndex+"__"+position)

            // The index is stored before updatePlanView runs, so the rebuilt view reads the new
            // plan.
            if (fragment.selectedPlanIndex != position) {
                fragment.selectedPlanIndex=position
                Log.e("planClicked","Topplan")
                Log.e("plan", "setdataOnclick called 6771")
               fragment.updatePlanView()
            }
            else {
                // Picking the same plan again skips the rebuild unless the course list is empty;
                // for example, tapping position 2 while 2 is selected and courses is empty still
                // refreshes.
                if (fragment.subscriptionViewModel.courses.size == 0) {
                 fragment.updatePlanView()
                }

                // Only a repeated pick of the selected plan can turn into a press of
                // constraintBottom, and only when the adapter passes shouldClick.
                if (shouldClick)
                    fragment.binding.constraintBottom.performClick()
            }
            Log.e("rrrrrrrr","setDataOnClickingOnPlan")

            // convertedAmount takes the plan's usedEmoney and feeds the coupon arithmetic near the
            // end of this method.
            if(fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex<plans.size) {
                fragment.convertedAmount = plans[fragment.selectedPlanIndex].usedEmoney
            }

            val scrollViewRect = Rect()
            fragment.binding.scrollView.getHitRect(scrollViewRect)

            fragment.binding.shimmerPayButton.visibility = View.GONE
            // Course-count texts change only when the selected plan has a coupon code. One course
            // with no bundle courses hides the list and uses fixed wording; more than one course
            // shows the list and lets courseCount pick singular or plural.
            if(fragment.selectedPlanIndex!=-1 && fragment.selectedPlanIndex<plans.size && !TextUtils.isEmpty(plans[fragment.selectedPlanIndex].couponCode)){
                if(fragment.subscriptionViewModel.courses.size == 1 && fragment.subscriptionViewModel.bundleCourses.size == 0) {
                    fragment.binding.includeFooter.tvCourseCount.setText("Includes 1 Course")
                    fragment.binding.includeReview.tvCourseDetails.text = String.format("Includes 1 Course for\n%s", fragment.planLabel)
                    fragment.binding.tvCourseInfo.text = "Unlock all tests, videos & notes"
                    fragment.binding.includeReview.courseListView.visibility = View.GONE
                }else if (fragment.subscriptionViewModel.courses.size > 1) {
                    fragment.binding.includeReview.courseListView.visibility = View.VISIBLE
                    val courseCount = plans[fragment.selectedPlanIndex].courseCount
                    val text: String
                    val review: String
                    // Example: courseCount 3 gives "Includes 3+ Courses" for the footer and course
                    // info, and "Includes 3+ Courses for" plus planLabel on a new line for the
                    // review.
                    if (courseCount == 1) {
                        review = String.format("Included Course for\n%s", fragment.planLabel)
                        text = String.format("Included Course")
                    } else {
                        text = String.format("Includes %d+ Courses", courseCount)
                        review = String.format("Includes %d+ Courses for\n%s", courseCount, fragment.planLabel)
                    }
                    fragment.binding.tvCourseInfo.text = text
                    fragment.binding.includeFooter.tvCourseCount.setText(text)
                    fragment.binding.includeReview.tvCourseDetails.text = review
                }
            }

            // Each plantype value 1, 2, 4, 7, 8 and 9 logs its own event; any other value, or a
            // null plantype, logs nothing.
            if(fragment.selectedPlanIndex!=-1 && fragment.selectedPlanIndex<plans.size && plans[fragment.selectedPlanIndex].plantype != null) {
                if (plans[fragment.selectedPlanIndex].plantype == 1) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_plan_monthly", null)
                }
            }
            if(fragment.selectedPlanIndex!=-1 && fragment.selectedPlanIndex<plans.size && plans[fragment.selectedPlanIndex].plantype != null) {
                if (plans[fragment.selectedPlanIndex].plantype == 2) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_plan_yearly", null)
                }
            }

            if(fragment.selectedPlanIndex!=-1 && fragment.selectedPlanIndex<plans.size && plans[fragment.selectedPlanIndex].plantype != null) {
                if (plans[fragment.selectedPlanIndex].plantype == 4) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_plan_biyearly", null)
                }
            }
            if(fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex<plans.size &&  plans[fragment.selectedPlanIndex].plantype != null) {
                if (plans[fragment.selectedPlanIndex].plantype == 7) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_plan_Year3", null)
                }
            }

            if(fragment.selectedPlanIndex != -1 && fragment.selectedPlanIndex<plans.size &&  plans[fragment.selectedPlanIndex].plantype != null) {
                if (plans[fragment.selectedPlanIndex].plantype == 8) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_plan_Year4", null)
                }
            }
            if(fragment.selectedPlanIndex!=-1 && fragment.selectedPlanIndex<plans.size && plans[fragment.selectedPlanIndex].plantype != null) {
                if (plans[fragment.selectedPlanIndex].plantype == 9) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_plan_Year5", null)
                }
            }
            if (fragment.selectedPlanIndex!=-1 && fragment.selectedPlanIndex<plans.size && plans[fragment.selectedPlanIndex].isEmoneyUsed) {
                val viewModel = fragment.subscriptionViewModel
                val eMoneyUsed: Double = plans[fragment.selectedPlanIndex].planAmount
                val finalAmt: Double = plans[fragment.selectedPlanIndex].finalPriceAfterUseEmoney.toDouble()
            }
            // Bundle end date, final price after e-money, showing price and duration text are
            // copied from the selected plan onto the fragment.
            fragment.bundleEndDate = plans[fragment.selectedPlanIndex].bundleEndDate

            val planMessage: String = plans[fragment.selectedPlanIndex].message
            fragment.finalAmount =
                plans[fragment.selectedPlanIndex].finalPriceAfterUseEmoney
                    .toDouble()
            fragment.actualAmount = plans[fragment.selectedPlanIndex].showingprice.toDouble()
            // The label becomes "For <duration> plan" with any leading "For " in the text removed
            // first, so "For 6 Months" gives "For 6 Months plan".
            val category: String = plans[fragment.selectedPlanIndex].duration.toString()
            fragment.categoryName = category
            // a yearly plan shows the localized "one year" label instead of its duration text
            val star = "For " + (if (category.equals("yearly", ignoreCase = true)) fragment.getString(R.string.one_year) else category.replace("For ", "")) + " plan"
            // With a coupon already applied the shown price is kept; otherwise it is reset to the
            // plan's final price after e-money.
            if (!fragment.couponApplied) {
                fragment.setPrice(fragment.finalAmount)
            }
            fragment.binding.tvTen.text = star
            // purchasedType is what PaymentClickListener later passes to the PayPal payment.
            fragment.purchasedType = plans[fragment.selectedPlanIndex].plantype
            // The pay button is shown and its shimmer placeholder hidden once the plan data is in
            // place.
            fragment.binding.tvProceedToPayment.visibility = View.VISIBLE
            fragment.binding.shimmerPayButton.visibility = View.GONE
            Log.e("rrrrrrrr","rrr="+fragment.binding.shimmerPayButton.visibility)
            // When promoCode matches couponCode ignoring case and the plan's planAmount equals its
            // couponAmount, both cached coupon keys are removed; otherwise a non-empty couponCode
            // is saved as valid_coupon_code. These two amounts come from fragment.viewMorePlans at
            // the selected index.
            if (fragment.promoCode != null && fragment.promoCode.equals(fragment.couponCode, ignoreCase = true) && fragment.viewMorePlans!![fragment.selectedPlanIndex].planAmount == fragment.viewMorePlans!![fragment.selectedPlanIndex].couponAmount) {
                // apply() writes in the background, so this method does not wait for the removals.
                fragment.subscriptionViewModel.defaultPreferences.edit().remove("valid_coupon_code").apply()
                Log.d("PaymentBase_", "setDataOnClickingOnPlan=----rrrrr6413")
                fragment.subscriptionViewModel.defaultPreferences.edit().remove("valid_coupon_code_discount").apply()
            } else {
                Log.d("PaymentBase_", "setDataOnClickingOnPlan: else---")
                Log.d("PaymentBase_", "setDataOnClickingOnPlan:inviteCode " + fragment.couponCode)
                if (!TextUtils.isEmpty(fragment.couponCode)) {
                    fragment.subscriptionViewModel.defaultPreferences.edit().putString("valid_coupon_code", fragment.couponCode).apply()
                }
            }
            // Two coupon states follow: none applied, or one applied. In both, a monthly plan
            // (plantype 1) clears additionalDiscount, hides the coupon box and shows the monthly
            // notice with an info icon.
            if (TextUtils.isEmpty(fragment.couponCode) || !fragment.isCouponApplied) {
                if(plans[fragment.selectedPlanIndex].plantype == 1){
                    fragment.additionalDiscount = ""
                    fragment.binding.tvTwo.text = "Coupon codes can’t be applied on Monthly plans"
                    (fragment.binding.includeHeader.couponBox as ConstraintLayout).visibility = View.GONE
                    fragment.binding.tvTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_info_outline_black_24dp,
                        0,
                        0,
                        0
                    )
                }else {
                    // With no promo code, or once the user is logged in or has an active package,
                    // the more button is shown; otherwise llTop is hidden and the coupon box
                    // appears only when couponCode is empty.
                    if (TextUtils.isEmpty(fragment.promoCode) || fragment.isUserLoggedIn || fragment.hasActivePackage
                    ) {
                        fragment.showMoreButton()
                    } else {
                        Log.d("PaymentBase_", "setupCachedCoupon: ....2.")
                        fragment.binding.llTop.visibility = View.GONE
                        if (TextUtils.isEmpty(fragment.couponCode)) {
                            (fragment.binding.includeHeader.couponBox as ConstraintLayout).visibility = View.VISIBLE
                        }
                    }
                    // Both non-monthly outcomes end with the referral prompt, a discount icon at
                    // the start and an arrow at the end.
                    fragment.binding.tvTwo.setText(R.string.have_referral_code)
                    fragment.binding.tvTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_discount_small,
                        0,
                        R.drawable.next_arrow,
                        0
                    )
                }
            } else {
                // Unlike the no-coupon path, the monthly case here also calls showMoreButton
                // before hiding the coupon box.
                if (plans[fragment.selectedPlanIndex].plantype == 1) {
                    Log.e("helloPlansMonthly99","hello")
                    fragment.showMoreButton()
                    fragment.additionalDiscount = ""
                    fragment.binding.tvTwo.text = "Coupon codes can’t be applied on Monthly plans"
                    (fragment.binding.includeHeader.couponBox as ConstraintLayout).visibility = View.GONE
                    fragment.binding.tvTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_info_outline_black_24dp,
                        0,
                        0,
                        0
                    )
                } else {
                    fragment.binding.llTop.visibility = View.GONE
                    var couponAmount = plans[fragment.selectedPlanIndex].couponDiscount.toDouble()
                    val actualcoupon = plans[fragment.selectedPlanIndex].couponDiscount.toDouble()
                    couponAmount = actualcoupon - couponAmount
                    if (couponAmount < 0) couponAmount = 0.0
                    // In this branch the discount text starts from the plan's couponDiscount. If
                    // convertedAmount is empty or "0", that amount is shown as is; otherwise
                    // e-money is added, so couponDiscount 100 and convertedAmount "50" show 150
                    // formatted by priceFormat.
                    if (couponAmount == 0.0) {
                        fragment.couponDiscount = fragment.priceFormat.format(actualcoupon)
                        Log.e("couponOffAmount255", "" + fragment.couponDiscount)
                        if (TextUtils.isEmpty(fragment.convertedAmount) || fragment.convertedAmount.equals("0", ignoreCase = true)) {
                            fragment.couponMessage = fragment.priceFormat.format(actualcoupon)
                            fragment.additionalDiscount = fragment.couponMessage
                        } else {
                            // couponDiscount here holds priceFormat output; if it or
                            // convertedAmount does not parse, the exception is dropped and
                            // couponAmount stays 0.0, so the message shows zero.
                            try {
                                couponAmount = fragment.couponDiscount.toDouble() + fragment.convertedAmount.toDouble()
                            } catch (ignored: NumberFormatException) {
                            }
                            fragment.couponMessage = fragment.priceFormat.format(couponAmount)
                            fragment.binding.dividerTop.visibility = View.VISIBLE
                            fragment.additionalDiscount = fragment.couponMessage
                        }
                    } else {
                        // This branch subtracts convertedAmount from the plan's couponDiscount:
                        // 100 minus "30" stores "70.0" in couponDiscount, while additionalDiscount
                        // shows the formatted 100. If convertedAmount does not parse,
                        // couponDiscount becomes "0.0".
                        val planAmount = plans[fragment.selectedPlanIndex].couponDiscount.toDouble()
                        var remainingAmount = 0.0
                        try {
                            remainingAmount = planAmount - fragment.convertedAmount.toDouble()
                        } catch (ignored: NumberFormatException) {
                        }
                        fragment.couponDiscount = remainingAmount.toString()

                        fragment.binding.dividerTop.visibility = View.VISIBLE
                        fragment.additionalDiscount = fragment.priceFormat.format(planAmount)
                    }
                }
            }
            // When a gift is selected, giftOption is clicked again so its click handler runs after
            // the plan change.
            if (fragment.isGiftSelected)
                fragment.binding.includeFooter.giftOption.performClick()

            // updateCouponUi runs last, after all the coupon fields above have been set.
            fragment.updateCouponUi()
        }
    }
}
