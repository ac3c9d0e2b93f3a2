/*
 * A single listener that serves three callback interfaces, where each callback casts target to a
 * different type. The caller must therefore pass the target type that matches the callback it
 * registers for, or a ClassCastException follows. onConfirm restarts the OTP resend countdown.
 * execute reads two private fields of a WorkInitializer by reflection and reschedules every active
 * transport context. onItemClick uses type to choose between applying a coupon on the plans screen
 * and opening a recommended test.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.util.CourseNavigator
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class MultiActionListener(private val target: Any?, private val type: Int) :
    SimpleDialogHelper.OnConfirmListener, ItemClickCallback, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Shows the timer layout, starts the resend countdown and hides the resend option.
     */
    override fun onConfirm() {
        (target as OTPInputActivity.ResendTimerCallback).outer.timerLayout.visibility = View.VISIBLE
        (target as OTPInputActivity.ResendTimerCallback).outer.resendTimer.start()
        (target as OTPInputActivity.ResendTimerCallback).outer.resendLayout.visibility = View.GONE
    }

    /**
     * Runs as a critical section: it loads the active contexts from the initializer's "store"
     * field and passes each one to its "scheduler" field with 1 as the second argument.
     */
    override fun execute(): Any? {
        var persistedJob = target as WorkInitializer
        for (jobInvocation in persistedJob.field<EventStore>("store").loadActiveContexts()) {
            persistedJob.field<WorkScheduler>("scheduler").schedule(jobInvocation, 1)
        }
        return null
    }

    override fun onItemClick(position: Int, view: View?) {
        when(type){
            1 -> {
                (target as PlansPurchaseFragment).firebaseAnalytics!!.logEvent(
                    "Sub_halfScr_popup_1_claim_btn_click",
                    null
                )
                // A null or empty discount counts as 0.0, while a non-numeric discount throws
                // NumberFormatException.
                val discount = if (target.couponDiscount?.isNotEmpty() == true) {
                    target.couponDiscount!!.toDouble()
                } else {
                    0.0
                }

                // The coupon is left alone only when an applied coupon is visible and worth at
                // least 250; otherwise EDRV250 is applied. For example, a visible coupon worth 100
                // is replaced.
                if (target.binding.couponLayout.appliedCouponView.visibility == View.VISIBLE && discount >= 250) {
                } else {
                    target.applyReferralCode("EDRV250", "0")
                }
            }
            else -> {
                (target as RecommendedDocFragment).firebaseAnalytics.logEvent(
                    "LearnScr_headerTestScr_popular_click",
                    null
                )
                // An empty list or a position of -1 opens nothing, but a position past the end of
                // the list still throws.
                if (target.oldRecommendedTests.size != 0 && position != -1)
                    CourseNavigator.openTest(target.oldRecommendedTests[position].testId, target.activity, target.oldRecommendedTests[position].testName, target.oldRecommendedTests[position].courseId)
            }
        }
    }
}

/** A private field of the library's initializer, read as the library's own code reads it. */
private inline fun <reified T> WorkInitializer.field(name: String): T =
    WorkInitializer::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T
