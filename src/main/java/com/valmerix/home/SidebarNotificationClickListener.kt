/*
 * Handles two sidebar clicks selected by caseIndex. Index 0 logs "sb_More" through lastTitle, then
 * reconfigures the binding's userNameText header. Infinity members see the e-money balance and
 * purchase button, everyone else sees the promo banner, and for both the profile, saved-list and
 * support rows are shown while the upgrade layout is hidden. Other indexes require a logged-in
 * user, log an event named after the current view-pager page, open NotificationActivity and hide
 * the notification badge.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import com.valmerix.activity.NotificationActivity
import com.valmerix.databinding.EmoneyAdBinding
import com.valmerix.util.CommonUtil

class SidebarNotificationClickListener(
    val activity: HomeActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                this.activity.lastTitle = "sb_More"
                activity.homeViewModel.firebaseAnalytics.logEvent(this.activity.lastTitle!!, null)
                val userData = activity.homeViewModel.userData
                val emoneyHeader: EmoneyAdBinding = activity.binding!!.userNameText
                // A null userData is treated the same as a non-member, so the banner branch runs.
                if (userData != null && userData.isInfinityMember) {
                    emoneyHeader.emoneyBanner.visibility = View.GONE
                    emoneyHeader.emoneyAdGroup.visibility = View.GONE
                    emoneyHeader.emoneyBalanceView.visibility = View.VISIBLE
                    emoneyHeader.emoneyPurchaseButton.visibility = View.VISIBLE
                } else {
                    emoneyHeader.emoneyBanner.visibility = View.VISIBLE
                    emoneyHeader.emoneyAdGroup.visibility = View.GONE
                    emoneyHeader.emoneyBalanceView.visibility = View.GONE
                    emoneyHeader.emoneyPurchaseButton.visibility = View.GONE
                }
                emoneyHeader.sidebarHeader.headerLayout.visibility = View.VISIBLE
                emoneyHeader.profileLayout.visibility = View.VISIBLE
                emoneyHeader.savedListItem.visibility = View.VISIBLE
                emoneyHeader.supportItem.visibility = View.VISIBLE
                emoneyHeader.upgradeLayout.visibility = View.GONE
            }

            else -> {
                // Logged-out users are passed to com.payu.gpay.utils.c.v with the activity, and
                // the click does nothing else.
                if (!CommonUtil.isUserLoggedIn(this.activity)) {
                    com.payu.gpay.utils.c.v(this.activity)
                    return
                }
                val eventName: String
                // Pages 0 to 3 each map to their own event name; any other page index, such as 4,
                // falls through to the discuss event.
                if (activity.binding!!.adminText.viewPager.currentItem == 0) {
                    eventName = "LearnScr_notification_icon_click"
                } else if (activity.binding!!.adminText.viewPager.currentItem == 1) {
                    eventName = "MyProfileScr_notif_icon_click"
                } else if (activity.binding!!.adminText.viewPager.currentItem == 2) {
                    eventName = "Store_notifBtn_click"
                } else if (activity.binding!!.adminText.viewPager.currentItem == 3) {
                    eventName = "More_Notif_click"
                } else {
                    eventName = "Discuss_Notification_Click"
                }
                android.support.v4.media.session.h.k(this.activity, eventName, null)
                this.activity.startActivity(
                    Intent(
                        this.activity,
                        NotificationActivity::class.java
                    )
                )
                // The badge is hidden right after the start request, without waiting for the
                // notification screen to report back.
                activity.binding!!.adminText.notificationBadge.visibility = View.GONE
            }
        }
    }
}
