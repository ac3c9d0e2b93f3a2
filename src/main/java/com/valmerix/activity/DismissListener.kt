/*
 * Routes a dialog's dismiss event to a screen chosen by type: 0 goes to the content display's
 * limit-dialog handler, 1 to the plans fragment, 2 to an analytics event, and any other value to
 * the learn fragment's completed-activation marking.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.util.Log
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil

class DismissListener(@JvmField val target: Any, @JvmField val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> ContentDisplayActivity.onLimitDialogDismiss1(target as ContentDisplayActivity, dialog)
            1 -> {
                val fragment = target as PlansPurchaseFragment
                try {
                    // If the price animation throws, the pay-now text is set directly instead;
                    // couponApplied is reset to false either way.
                    fragment.animatePrice(true)
                } catch (e: Exception) {
                    Log.e("helloPrice66", "hello")
                    fragment.binding.tvNine.text = CommonUtil.getSpannableString(fragment.payNowtext)
                }
                fragment.couponApplied = false
            }

            2 -> {
                (target as UnAttemptedTestActivity).firebaseAnalytics?.logEvent("LearnScr_headerTestScr_chapters_close",null)
            }
            else -> (target as LearnFragmentNew).markCompletedActivations()
        }

    }
}
