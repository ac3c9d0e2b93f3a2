package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

/** "Upgrade now" on the questions limit: opens the plans of the user's category. */
class UpgradeClickListener(private val activity: QuestionActivity, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.analytics.logEvent("QuesScr_limit_upgrade_click", null)
        dialog.dismiss()
        val bundle = Bundle()
        bundle.putString("catId", activity.catId)
        bundle.putString("catName", activity.catName)
        bundle.putString("courseId", "0")
        bundle.putString("source", "Question limit reached")
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.finish()
    }
}
