package com.valmerix.Course

import android.view.View

/** The chapter screen's buy-now card: starts the payment for the chapter's course. */
class BuyNowClickListener(private val activity: SubCourseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModelSubCoures.firebaseAnalytics.logEvent("SubCourseScr_buy_now_click", null)
        activity.startPayment(0, "")
    }
}
