/*
 * Handles clicks on the Learn tab's payment prompts: clickType 0 opens the renewal offer, and any
 * other value opens pricing unless the user lacks video-watch permission. Each path that reaches
 * payment logs an analytics event, saves a payment source through CommonUtil, fills a Bundle with
 * category and source data, and starts PaymentBaseActivity with it.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

class LearnTabClickListener(
    private val fragment: LearnFragmentNew,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (clickType) {

            0 -> {
                fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_renew_ad_click",null)
                CommonUtil.savePaymentSource(
                    fragment.activity,
                    "Learn Tab Renew Reminder"
                )
                val bundle = Bundle()
                // With an enrolled category id on the fragment, that id is sent and the enrolled
                // name is parsed into bundleId; for example "42" gives 42, while a non-numeric or
                // null name is caught and bundleId is left out. Otherwise the view model's
                // enrolled id is used.
                if (!TextUtils.isEmpty(fragment.enrolledCatId)) {
                    try {
                        val catName_tmp =
                            fragment.enrolledCatName!!.toInt()
                        bundle.putInt("bundleId", catName_tmp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    bundle.putString("catId", fragment.enrolledCatId)
                } else {
                    bundle.putString("catId", fragment.learnViewModel.catIdEnrolled)
                }
                bundle.putString("catName", fragment.learnViewModel.catNameEnrolled)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                // binding2 must be set when this is clicked; the banner's current expiry text
                // travels as ad_text.
                bundle.putString("ad_text", fragment.binding2!!.tvExpires.text.toString())
                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
            else -> {
                // Without permission, c.v is called with the activity and nothing is logged or
                // opened.
                if (!CommonUtil.hasVideoWatchPermission(fragment.requireActivity())) {
                    com.payu.gpay.utils.c.v(fragment.requireActivity())
                } else {
                    fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_otheropt_pricing_click",null)
                    CommonUtil.savePaymentSource(
                        fragment.activity,
                        "Learn Tab ValmeRix Pricing"
                    )
                    val bundle = Bundle().apply {
                        putString("catId", fragment.learnViewModel.catIdEnrolled)
                        putString("catName", fragment.learnViewModel.catNameEnrolled)
                        putString("courseId", "0")
                        putString("source", "ValmeRix Pricing Learn Tab")
                    }
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                    // A pricing click logs two events, this one after the activity is started.
                    fragment.learnViewModel.firebaseAnalytics.logEvent("LearnTab_valmerix_pricing_text_ad",null)
                }
            }
        }
    }
}
