package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.datamodels.Test
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager

/**
 * "Attempt again" on an attempted test's sheet: subscribers go to the test's instructions, others
 * to the plans that allow re-attempts.
 */
class AttemptedTestActionClickListener(
    private val dialog: BottomSheetDialog,
    private val test: Test,
    private val fragment: AttemptedTestsFragment,
    private val catId: String?,
    private val catName: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val activity = fragment.activity ?: return
        if (UserCacheManager(activity).isSubscribed()) {
            val intent = Intent(activity, TestInstructionsActivity::class.java)
            intent.putExtra("quizId", test.quizId)
            intent.putExtra("quizGuid", "")
            intent.putExtra("courseId", test.courseId)
            intent.putExtra("subCourseId", test.subCourseId)
            activity.startActivity(intent)
            return
        }
        CommonUtil.logPaymentSource(activity, "Attempted Tests attempt again")
        val bundle = Bundle()
        bundle.putString("courseId", test.courseId)
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        bundle.putString("source", "Attempted Tests")
        bundle.putString("id", "qid=" + test.quizId)
        bundle.putInt("bundleId", test.bundleId)
        activity.startActivityForResult(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle), 200)
    }
}
