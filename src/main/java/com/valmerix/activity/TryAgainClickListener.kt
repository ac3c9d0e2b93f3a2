package com.valmerix.activity

import android.view.View
import com.valmerix.util.CommonUtil

/** "Try again" on the help screen without internet: loads the help categories again once online. */
class TryAgainClickListener(private val callback: FAQActivity.FaqCategoriesCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = callback.owner
        if (!CommonUtil.isNetworkAvailable(activity)) return
        activity.noInternetLayout.visibility = View.GONE
        activity.progressWheel.visibility = View.VISIBLE
        activity.progressWheel.spin()
        activity.loadFaqCategories()
    }
}
