package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.util.CommonUtil

/**
 * "Unlock" on the sheet shown to free users past their dynamic tests: opens the Infinity plans of
 * the chapter's course.
 */
class UpgradeClickListener(private val activity: SubCourseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModelSubCoures
        viewModel.firebaseAnalytics.logEvent("PrctRev_create_infinity_click", null)
        CommonUtil.savePaymentSource(activity, "Dynamic Test Limit")
        val bundle = Bundle()
        bundle.putString("courseId", viewModel.courseId)
        bundle.putString("source", "Dynamic Test Limit")
        bundle.putInt("bundleId", viewModel.defaultPreferences.getInt("payment_bundle_id", 0))
        bundle.putBoolean("isInfinity", true)
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
