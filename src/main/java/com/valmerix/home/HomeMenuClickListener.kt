/*
 * Click handler for home menu items, chosen by action. Action 0 may prompt for an app rating.
 * Action 1 opens the pricing screen and logs it. Any other value opens the payment screen with
 * e-money applied, but only after a CommonUtil.canContinue check.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

class HomeMenuClickListener(private val activity: HomeActivity, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // The rating prompt appears only when the stored count is exactly 3. An unset
                // count reads as 0, and any value other than 3 does nothing.
                if(activity.homeViewModel.defaultPreferences!!.getInt("RATINGDIALOG_COUNT", 0) == 3)
                    CommonUtil.showAppRating(activity)
                return
            }
            1 -> {
                activity.openPaymentScreen("SideBar Check Pricing", "Learnly Pricing")
                // lastTitle is assigned before logging because the event name is read back from
                // it.
                activity.lastTitle = "sb_Pricing_Plans"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                return
            }
            else -> {
                // When canContinue fails, the payment screen is not opened on this path.
                if(!CommonUtil.canContinue(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                }  else{
                    android.support.v4.media.session.h.k(activity, "MyProfile_top_emoney_click", null)
                    CommonUtil.trackAction(activity.hostActivity, "Toolbar Total EMoney")
                    // These extras are everything the payment screen gets from this path: course
                    // id "0", a source and an ad label, and apply_emoney set to true.
                    val bundle = Bundle()
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "User Timeline")
                    bundle.putString("ad_text", "toolbar emony")
                    bundle.putBoolean("apply_emoney", true)
                    Intent(activity.hostActivity, PaymentBaseActivity::class.java).apply{
                        putExtras(bundle)
                        activity.startActivity(this)
                    }
                }
            }
        }
    }
}
