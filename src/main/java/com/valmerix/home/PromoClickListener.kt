/*
 * Handles three home actions: 0 closes the exit bottom sheet and finishes HomeActivity, 1 opens
 * PaymentBaseActivity with e-money applied when online, and any other action logs a search click
 * tagged with the current tab and opens SearchActivity. The search branch reads the tab from
 * binding.adminText.viewPager at click time, so the event reflects the page being shown.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.i0
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SearchActivity
import com.valmerix.util.CommonUtil

class PromoClickListener(val activity: HomeActivity, val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 ->{
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit",null)
                activity.bottomSheet!!.dismiss()
                // The sheet is dismissed before finish so its window is not left attached to a
                // finishing activity.
                activity.finish()
            }
            1 -> {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    CommonUtil.trackSource(activity, "Sidebar Total EMoney")
                    val extras = Bundle()
                    // courseId is passed as the string "0", and ad_text copies whatever text
                    // userNameText.adText shows at click time.
                    extras.putString("courseId", "0")
                    extras.putString("source", "ValmeRix Money SideBar")
                    extras.putString("ad_text", activity.binding!!.userNameText.adText.text.toString())
                    extras.putBoolean("apply_emoney", true)
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(extras)
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Maps the page index to a screen name: 0 is Learn Tab, 1 is Discuss Tab, 2 is My
                // Profile Tab, and any other index, e.g. 3, logs an empty Screen_Name.
                val signInEventName: String = when (activity.binding!!.adminText.viewPager.currentItem) {
                    0 -> {
                        "Learn Tab"
                    }
                    1 -> {
                        "Discuss Tab"
                    }
                    2 -> {
                        "My Profile Tab"
                    }
                    else -> {
                        ""
                    }
                }
                // signInbundle comes from i0.h with the Screen_Name key and the tab name, and is
                // sent with the Search_Icon_Click event below.
                val signInbundle = i0.h("Screen_Name", signInEventName)
                val extras =
                    androidx.compose.animation.f.h("default_selection", "show_all_courses", false, true)
                extras.putBoolean("show_category_courses", true)
                // is_explore_api_call is false when the ISEXPLORE_API_CALL preference has never
                // been written.
                extras.putBoolean(
                    "is_explore_api_call", activity.homeViewModel.defaultPreferences!!.getBoolean(
                        "ISEXPLORE_API_CALL", false
                    )
                )
                activity.homeViewModel.firebaseAnalytics.logEvent("Search_Icon_Click",signInbundle)
                // setFlags sets FLAG_ACTIVITY_NO_ANIMATION, so SearchActivity opens without the
                // usual transition.
                activity.startActivity(
                    Intent(activity, SearchActivity::class.java)
                        .putExtras(extras)
                        .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
            }
        }
    }
}
