/*
 * Handles two clicks on PlansPurchaseFragment. Case 0 toggles the offer details between expanded
 * and collapsed, and any other caseIndex logs the join event and closes the offer dialog. The
 * toggle reads the expanded content's current visibility, so it needs no state of its own.
 */
package com.valmerix.activity

import com.valmerix.R
import android.view.View

class PlansOfferClickListener(subscriptionPlans: PlansPurchaseFragment, caseIndex: Int) :
        View.OnClickListener {
    val subscriptionPlans: PlansPurchaseFragment?
    val caseIndex: Int

    init {
        this.subscriptionPlans = subscriptionPlans
        this.caseIndex = caseIndex
    }

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val _this = subscriptionPlans
                // Only VISIBLE counts as expanded, so GONE or INVISIBLE content is expanded on the
                // next tap. The label and arrow icon are swapped together with the content so they
                // match its state.
                if (_this!!.binding.offerDetails.expandedContent.visibility == View.VISIBLE) {
                    _this!!.binding.offerDetails.expandedContent.visibility = View.GONE
                    _this!!.binding.offerDetails.tvViewMore.setText("View More")
                    _this!!.binding.offerDetails.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_down_blue,
                            0
                    )
                } else {
                    _this!!.binding.offerDetails.expandedContent.visibility = View.VISIBLE
                    _this!!.binding.offerDetails.tvViewMore.setText("View Less")
                    _this!!.binding.offerDetails.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_up_blue,
                            0
                    )
                }
            }
            else -> {
                val _this = subscriptionPlans
                // Unlike case 0, this branch null-checks both analytics and the dialog, so it
                // still runs when either one is unset.
                if (_this!!.firebaseAnalytics != null) _this!!.firebaseAnalytics!!.logEvent(
                        "Sub_offer_applied_popup_join_click",
                        null
                )
                if (_this!!.alertDialog != null) _this!!.alertDialog!!.dismiss()
            }
        }
    }
}
