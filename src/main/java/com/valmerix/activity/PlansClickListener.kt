/*
 * Handles two taps in the plans purchase fragment: action 0 closes the failure sheet, triggers the
 * support contact button and then logs; any other action logs first and then clicks the coupon
 * view-more control.
 */
package com.valmerix.activity

import android.view.View

class PlansClickListener(private val fragment: PlansPurchaseFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.bottomSheetDialog!!.dismiss()
                fragment.binding.supportLayout.contactUsButton.performClick()
                fragment.firebaseAnalytics!!.logEvent("Sub_FailPop_contact_us", null)
            }
            else -> {
                fragment.firebaseAnalytics!!.logEvent("Sub_couponBox_viewMore_click", null)
                fragment.binding.couponViewMore.callOnClick()
            }
        }
    }

}
