/*
 * Handles two sidebar clicks selected by caseIndex; both send logged-out users to
 * com.payu.gpay.utils.c.v and return. Index 0 logs a page-dependent streak event and opens
 * StreakDetailActivityNew, and any other index logs sb_mysaved_list and opens MySavedListActivity.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.util.CommonUtil

class StreakSavedListClickListener(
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
                // View-pager page 1 logs the discuss streak event, and all other pages log
                // More_streaks_click.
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

            else -> {
                if (!CommonUtil.isUserLoggedIn(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }
                // The event is logged before the start request, so it is recorded even if the
                // launch then throws.
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_mysaved_list", null)
                activity.startActivity(
                    Intent(
                        activity,
                        MySavedListActivity::class.java
                    )
                )
            }
        }
    }
}
