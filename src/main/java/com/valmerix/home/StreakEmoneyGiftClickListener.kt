/*
 * Handles three header and sidebar clicks chosen by caseIndex. Indexes 0 and 1 first send
 * logged-out users to com.payu.gpay.utils.c.v and return. Index 0 then opens the streak detail
 * screen. Index 1 routes the e-money entry either to the purchases list or to PaymentBaseActivity
 * with extras, and afterwards logs activity.lastTitle, so the branch taken decides the event name.
 * Any other index logs an event and replays a click on the gift button.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil

class StreakEmoneyGiftClickListener(
    val activity: HomeActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                if (!CommonUtil.isUserLoggedIn(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }
                // Only view-pager page 1 gets the discuss event; every other page, including 0,
                // logs the generic streak click.
                val eventName: String = if (activity.binding!!.adminText.viewPager.currentItem == 1) {
                    "Discuss_titlebar_streaks"
                } else {
                    "More_streaks_click"
                }
                android.support.v4.media.session.h.k(activity, eventName, null)
                activity.startActivity(
                    Intent(
                        activity,
                        StreakDetailActivityNew::class.java
                    )
                )
            }

            1 -> {
                if (!CommonUtil.isUserLoggedIn(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }
                // A missing preference falls back to an empty string, which the later check treats
                // like a zero balance.
                val total_emoney: String? = activity.homeViewModel.defaultPreferences!!.getString(
                    "total_emoney",
                    ""
                )
                // A null value from isCatEnrolledPurchased counts as not purchased.
                val isEnrolledPurchased: Boolean =
                    activity.homeViewModel.isCatEnrolledPurchased.value ?: false
                val userData = activity.homeViewModel.userData
                // lastTitle is set to the member event here but is overwritten with sb_Upgrade
                // when the purchases branch is not taken, so members without a purchase log
                // sb_Upgrade.
                if (userData != null && userData.isInfinityMember) {
                    this.activity.lastTitle = "sb_infinity_member"
                }
                val latestUserData = activity.homeViewModel.userData
                // Infinity members or users with a valid session who already purchased go to their purchases
                if (((latestUserData != null && latestUserData.isInfinityMember) ||
                        activity.homeViewModel.userCacheManager?.isSessionValid == true) &&
                    isEnrolledPurchased
                ) {
                    activity.startActivity(
                        Intent(
                            activity,
                            MyPurchasesActivityK::class.java
                        )
                    )
                } else {
                    this.activity.lastTitle = "sb_Upgrade"
                    // Example: a total_emoney of "" or "0" opens payment with apply_emoney false,
                    // while "150" opens it with apply_emoney true and passes the header's ad text
                    // as ad_text.
                    if (TextUtils.isEmpty(total_emoney) || total_emoney.equals("0", ignoreCase = true)) {
                        CommonUtil.trackEntryPoint(activity, "Sidebar Total EMoney")
                        val args: Bundle = Bundle()
                        args.putString("source", "ValmeRix Money SideBar")
                        args.putBoolean("apply_emoney", false)
                        // bundleId_primary_cat is stored as a string and parsed to Int. A missing
                        // key gives "0", but a non-numeric stored value throws
                        // NumberFormatException.
                        args.putInt(
                            "bundleId",
                            activity.homeViewModel.defaultPreferences!!
                                .getString("bundleId_primary_cat", "0")!!.toInt()
                        )
                        args.putString("courseId", "0")
                        val intent: Intent = Intent(
                            activity,
                            PaymentBaseActivity::class.java
                        )
                        intent.putExtras(args)
                        activity.startActivity(intent)
                    } else {
                        CommonUtil.trackEntryPoint(activity, "Sidebar Total EMoney")
                        val args: Bundle = Bundle()
                        args.putString("courseId", "0")
                        args.putInt(
                            "bundleId",
                            activity.homeViewModel.defaultPreferences!!
                                .getString("bundleId_primary_cat", "0")!!.toInt()
                        )
                        args.putString("source", "ValmeRix Money SideBar")
                        args.putString(
                            "ad_text",
                            activity.binding!!.userNameText.adText.text.toString()
                        )
                        args.putBoolean("apply_emoney", true)
                        val intent: Intent = Intent(
                            activity,
                            PaymentBaseActivity::class.java
                        )
                        intent.putExtras(args)
                        activity.startActivity(intent)
                    }
                }
                // On the purchases path for a non-member, this branch never sets lastTitle, so the
                // event logs whatever an earlier click left there, or "Header" if it is null.
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    this.activity.lastTitle ?: "Header",
                    null
                )
            }

            else -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("More_gift_click", null)
                // performClick runs the gift button's own listener, so the gift behaviour lives
                // wherever that listener was attached.
                activity.binding!!.userNameText.giftButton.performClick()
            }
        }
    }
}
