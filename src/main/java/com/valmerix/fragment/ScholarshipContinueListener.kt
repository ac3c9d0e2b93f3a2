package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.activity.PaymentBaseActivity

/** Continue on the scholarship sheet of a test result: opens the plans with the scholarship code. */
class ScholarshipContinueListener(
    private val fragment: QuizScoreFragment,
    private val activity: Activity?,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val host = activity ?: return
        fragment.analytics?.logEvent("TestResultScr_scholarship_continue", null)
        val bundle = Bundle()
        bundle.putString("courseId", fragment.courseId)
        bundle.putString("source", "Scholarship")
        bundle.putString("inviteCode", "SCLH248")
        host.startActivity(Intent(host, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
