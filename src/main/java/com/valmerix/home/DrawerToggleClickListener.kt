/*
 * Handles home-screen clicks by caseIndex: 0 logs a sidebar analytics event and calls open() on
 * the binding's userImage, while any other value sets isNotified and clears the admin banner.
 */
package com.valmerix.home

import android.view.View
import android.view.ViewGroup

class DrawerToggleClickListener(
    val activity: HomeActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("SideBar_Button_Click", null)
                activity.binding!!.userImage.open()
            }

            else -> {
                activity.isNotified = true
                // A null binding or adminText yields null here, so the removeAllViews and GONE
                // steps are skipped instead of throwing.
                val bannerContainer: ViewGroup? = if (activity.binding != null) activity.binding!!.adminText?.bannerContainer else null
                bannerContainer?.removeAllViews()
                val containerToHide: ViewGroup? = if (activity.binding != null) activity.binding!!.adminText?.bannerContainer else null
                containerToHide?.visibility = View.GONE
            }
        }
    }
}
