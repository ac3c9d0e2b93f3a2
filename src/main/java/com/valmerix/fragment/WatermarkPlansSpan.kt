/*
 * Turns a span of the watermark text into a link to PaymentBaseActivity, passing the saved
 * category with bundleId 0 and courseId "0", then logs the tap.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.valmerix.activity.PaymentBaseActivity

class WatermarkPlansSpan(private val fragment: LearnFragmentNew) : ClickableSpan() {

    override fun onClick(widget: View) {
        val bundle = Bundle()
        // catId and catName fall back to "0" when the preferences lack them.
        bundle.putString("catId", fragment.learnViewModel.defaultPreferences.getString("catId", "0"))
        bundle.putString(
            "catName",
            fragment.learnViewModel.defaultPreferences.getString("catName", "0")
        )
        bundle.putInt("bundleId", 0)
        bundle.putString("courseId", "0")
        val intent = Intent(fragment.mContext, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        // The activity starts before the event is logged, so a null mContext throws here and
        // nothing is logged.
        fragment.mContext!!.startActivity(intent)
        fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_ftr_watermark_viewPlans", null)
    }
}
