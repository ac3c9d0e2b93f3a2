/*
 * Runs one of several unrelated tasks on a target object, picked by the caseId given at
 * construction, so one Runnable type can be posted from many screens. Each case casts target to
 * its own type, so a mismatched pair throws ClassCastException. Any caseId not listed falls
 * through to a reflective call of Bank's declared method K.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.home.HomeActivity
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.microsoft.clarity.models.telemetry.ErrorType
import com.payu.custombrowser.Bank
import kotlin.jvm.internal.Ref

class UiTaskRunnable(private val target: Any, private val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> { val e = target as ExamSearchActivity; e.examList.clear(); e.examSearchAdapter.notifyDataSetChanged() }
            1 -> with(target as PlansPurchaseFragment) {
                // Adds the top of a's grandparent to a's own top and passes the sum to v on H.
                val y = (binding.D.a.parent.parent as View).top + binding.D.a.top
                binding.H!!.v(y)
            }
            2 -> with(target as RecommendedDocActivity) { verifyTransaction(transactionId, finalAmount.toString()) }
            3 -> { (target as LearnFragmentNew).binding.m.p.setVisibility(View.GONE) }
            4 -> with(target as RecentDiscussionFragment) {
                callCount++
                if (callCount == 3) { firebaseAnalytics!!.logEvent("Study_Group_3_Calls", null) }
                onCallCountChanged(callCount)
            }
            5 -> { (target as HomeActivity).clearBanner() }
            6 -> with(target as com.facebook.appevents.codeless.d) {
                // b() is skipped once CrashShieldHandler flags the class, and any Throwable goes
                // to the handler instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.d::class.java)) {
                    try {
                        b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.codeless.d::class.java)
                    }
                }
            }
            7 -> with(target as com.microsoft.clarity.f.g) {
                // Runs the processing task over and over, each round with fresh holders
                while (true) {
                    val exception = Ref.ObjectRef<Exception>()
                    val errorType = Ref.ObjectRef<ErrorType>()
                    errorType.element = ErrorType.EventProcessing
                    com.microsoft.clarity.n.c.b(
                        com.microsoft.clarity.f.f(this, errorType, exception, 0),
                        androidx.compose.foundation.text.m0(this, errorType, exception),
                        null,
                        10
                    )
                }
            }
            else -> Bank::class.java.getDeclaredMethod("K").apply { isAccessible = true }.invoke(target as Bank)
        }
    }
}
