package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.util.CommonUtil

/** The infinity banner on the unattempted tests screen: opens the plans of the saved category. */
class InfinityClickListener(
    private val fragment: UnAttemptedTestFragment,
    private val catId: String?,
    private val catName: String?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isAdded) return
        CommonUtil.trackPaymentSource(fragment.requireActivity(), "Unattempted Test")
        val bundle = Bundle()
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        bundle.putString("courseId", "0")
        bundle.putString("source", "Unattempted Test Screen")
        bundle.putString("Ad_Text", fragment.binding.llInfinityBanner.tvTitle.text.toString())
        val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
        fragment.analytics.logEvent("UnattemptedTest_Infinity_banner_click", null)
    }
}
