/*
 * Handles two kinds of home sidebar click, chosen by the kind passed in. Kind 0 logs a help event
 * and opens a bottom sheet of help options, each wired to its own listener that also receives the
 * sheet. Any other kind handles the upgrade entry. There, non-members go to c.v, while members get
 * an analytics event, a notification-page navigation and a PaymentBaseActivity launch whose extras
 * depend on the stored total_emoney value. sidebarEvent is set on the activity before each log and
 * is read back as the event name.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.Course.ActionClickListener2
import com.valmerix.Course.ContentItemClickListener
import com.valmerix.Course.ActionClickListener5
import com.valmerix.StyleResources
import com.valmerix.activity.MultiClickListener2
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.NeedHelpSheetBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Only kind 0 is treated specially; every other value runs the upgrade branch.
 */
class HomeSidebarClickListener(private val homeActivity: HomeActivity, private val kind: Int) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {

        when (kind) {
            0 -> {
                homeActivity.sidebarEvent = "sb_Need_Help"
                homeActivity.getViewModel().firebaseAnalytics.logEvent(homeActivity.sidebarEvent!!, null)
                val sheetBinding = NeedHelpSheetBinding.inflate(homeActivity.layoutInflater)
                val sheet = BottomSheetDialog(homeActivity.mActivity!!, StyleResources.AppBottomSheetDialogTheme3)
                sheet.setContentView(sheetBinding.rootView)
                val userData = homeActivity.getViewModel().userData
                val premiumSupportOption = sheetBinding.premiumSupportOption
                if (userData != null && userData.isPremiumUser()) {
                    premiumSupportOption.visibility = View.GONE
                } else {
                    premiumSupportOption.visibility = View.GONE
                }
                // Each option gets a listener built with its own number, the activity and this
                // sheet.
                sheetBinding.supportOption.setOnClickListener(ContentItemClickListener(4, homeActivity, sheet))
                sheetBinding.contactOption.setOnClickListener(ActionClickListener5(5, homeActivity, sheet))
                sheetBinding.tvQuery.setOnClickListener(HelpDialogClickListener(homeActivity, sheet, 1))
                sheetBinding.feedbackOption.setOnClickListener(ActionClickListener2(9, homeActivity, sheet))
                premiumSupportOption.setOnClickListener(MultiClickListener2(10, homeActivity, sheet))
                // Showing is skipped while the activity is finishing or destroyed, and any
                // exception from show is printed rather than thrown.
                try {
                    if (!homeActivity.isFinishing && !homeActivity.isDestroyed) {
                        sheet.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            else -> {
                // Membership is checked first, so non-members never reach the analytics log or the
                // payment screen.
                if (!CommonUtil.isMember(homeActivity)) {
                    com.payu.gpay.utils.c.v(homeActivity)
                } else {
                    homeActivity.sidebarEvent = "sb_upgrade_new"
                    homeActivity.getViewModel().firebaseAnalytics.logEvent(homeActivity.sidebarEvent!!, null)
                    // Total Money
                    val totalEmoney: String? = homeActivity.getViewModel().defaultPreferences!!
                        .getString("total_emoney", "")
                    // The balance counts only when it is non-empty and not "0". For example, "250"
                    // launches payment with apply_emoney true plus the ad text. A missing key
                    // (which reads as empty) or "0" launches it with apply_emoney false and no ad
                    // text.
                    if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        CommonUtil.navigateToNotificationPage(homeActivity, "Sidebar Total EMoney")
                        val bundle = Bundle()
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "StudyApp Money SideBar")
                        // The ad text is copied from the emoney ad banner in the activity binding,
                        // which must be non-null here.
                        bundle.putString("ad_text", homeActivity.binding!!.emoneyAd.tvAdText.text.toString())
                        bundle.putBoolean("apply_emoney", true)
                        val intent = Intent(homeActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        homeActivity.startActivity(intent)
                    } else {
                        // Both branches log the same notification-page label, so only the extras
                        // tell the payment screen which case applied.
                        CommonUtil.navigateToNotificationPage(homeActivity, "Sidebar Total EMoney")
                        val bundle = Bundle()
                        bundle.putString("source", "StudyApp Money SideBar")
                        bundle.putBoolean("apply_emoney", false)
                        bundle.putString("courseId", "0")
                        val intent = Intent(homeActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        homeActivity.startActivity(intent)
                    }
                }
                return
            }
        }
    }
}
