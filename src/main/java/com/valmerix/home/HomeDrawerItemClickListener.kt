/*
 * Handles three drawer and dialog actions: 0 opens BaseFragActivity, closing the drawer first if
 * it is open, 1 logs and opens MyPurchasesActivityK, and any other action closes
 * activity.alertDialog and calls showPracticeReminderDialog(true). When offline, actions 0 and 1
 * only call c.v with the activity.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil

class HomeDrawerItemClickListener(val activity: HomeActivity, val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    android.support.v4.media.session.h.k(activity, "sb_MyAnalysis", null)

                    // binding.userImage acts as the DrawerLayout and binding.emoneyAd.root as its
                    // drawer view; closeDrawers runs only when that view is open.
                    val navigationDrawerView =  activity.binding!!.emoneyAd.root
                    if (navigationDrawerView != null && activity.binding!!.userImage.isDrawerOpen(navigationDrawerView))
                        activity.binding!!.userImage.closeDrawers()
                    activity.startActivity(Intent(activity, BaseFragActivity::class.java))
                }
            }
            1 -> {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    activity.lastTitle = "sb_My_Purchases"
                    activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                    activity.startActivity(Intent(activity, MyPurchasesActivityK::class.java))
                }
            }
            else -> {
                // The current dialog is dismissed before the reminder dialog is shown; alertDialog
                // must be non-null here.
                activity.alertDialog!!.dismiss()
                activity.showPracticeReminderDialog(true)
            }
        }
    }
}
