/*
 * Routes three home menu actions: 0 opens JoinNewCourseActivity with an explore bundle when
 * online, 1 calls a() on activity.appUpdateManager, and any other action dismisses
 * activity.alertDialog.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.util.CommonUtil

class HomeMenuClickListener2(val activity: HomeActivity, val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    android.support.v4.media.session.h.k(activity, "sb_explore_courses", null)
                    activity.lastTitle = "sb_Explore_Courses"

                    // extras comes from f.h and gets three more booleans; is_explore_api_call
                    // copies the ISEXPLORE_API_CALL preference and is false when the key is
                    // absent.
                    val extras = androidx.compose.animation.f.h("isOpenedFromExplore", "default_selection", true, false)
                    extras.putBoolean("show_all_courses", true)
                    extras.putBoolean("show_category_courses", true)
                    extras.putBoolean("is_explore_api_call", activity.homeViewModel.defaultPreferences!!.getBoolean("ISEXPLORE_API_CALL",false))

                    activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(extras))
                }
            }
            1 -> {
                // appUpdateManager must be non-null, or the !! throws.
                activity.appUpdateManager!!.a()
            }
            else -> {
                activity.alertDialog!!.dismiss()
            }
        }
    }
}
