/*
 * Handles refer and change-class clicks: 0 logs an event and shows a ReferEarnBottomSheet, 1 picks
 * an event name from the enrolled category and opens ChangeAddRemoveClassActivity when online, and
 * any other action dismisses alertDialog if it exists.
 */
package com.valmerix.home

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.ChangeAddRemoveClassActivity
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.util.CommonUtil

class HomeReferClassClickListener(val activity: HomeActivity, val action:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                activity.lastTitle = "sb_ShareApp_and_Earn"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarn")
            }
            1 -> {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    // Choosing the event name: a null or empty category gives
                    // sb_Change_your_Exam_Class; a name containing "Class" or "class", e.g. "Class
                    // 10", gives sb_Change_your_Class; anything else, e.g. "JEE", gives
                    // sb_Change_your_Exam. Only those two spellings match, so "CLASS" falls into
                    // the exam branch.
                    val s: String = if (!TextUtils.isEmpty(activity.homeViewModel.getCatNameEnrolled())) {
                        if (activity.homeViewModel.getCatNameEnrolled()!!.contains("Class")
                            || activity.homeViewModel.getCatNameEnrolled()!!.contains("class")) {
                            "sb_Change_your_Class"
                        } else {
                            "sb_Change_your_Exam"
                        }
                    } else {
                        "sb_Change_your_Exam_Class"
                    }

                    android.support.v4.media.session.h.k(activity, s, null)

                    // Whatever s was, lastTitle and the second logged event are always the generic
                    // sb_Change_your_Exam_Class.
                    activity.lastTitle = "sb_Change_your_Exam_Class"
                    activity.homeViewModel.firebaseAnalytics.logEvent(activity.lastTitle!!, null)
                    activity.startActivity(
                        Intent(activity, ChangeAddRemoveClassActivity::class.java)
                    )
                }
            }
            else -> {
                // The null check makes this click do nothing when no dialog exists, instead of
                // throwing.
                if (activity.alertDialog != null) activity.alertDialog!!.dismiss()
            }
        }
    }
}
