/*
 * Handles a tap on the attempt-again sheet for an attempted test. The sheet is always dismissed
 * first. When the fragment's useOneTimeAttempt flag is set, the quiz id is sent to
 * checkForOneTimeAttempt, and OneTimeAttemptCallback receives the test's ids, the fragment, its
 * activity and the request as text. Otherwise the tap is logged and PaymentBaseActivity opens with
 * the test and category in its extras.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Intent

class AttemptAgainClickListener(
    val bottomSheetDialog: BottomSheetDialog,
    val test: Test,
    val fragment: MyActivityFragment,
    val categoryId: String,
    val categoryName: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        bottomSheetDialog.dismiss()
        if (fragment.useOneTimeAttempt) {
            val qid: String = test.id
            val guid: String = test.guid
            val courseId: String = test.courseId
            val subCourseId: String = test.subCourseId
            val commonParams = CommonParams.Builder()
            // Builder.add takes the value first and the key second.
            commonParams.add(fragment.userCacheManager.token, "token")
            commonParams.add("YOUR_API_KEY", "apiKey")
            commonParams.add(qid, "quizId")
            val params = CommonParams(commonParams)
            RestClient.getApiInterface()
                .checkForOneTimeAttempt(params.map)
                .enqueue(
                    OneTimeAttemptCallback(
                        qid, courseId, fragment,
                        guid, subCourseId, fragment.activity, params.toString()
                    )
                )
        } else {

            // With no activity attached, nothing is logged or started.
            if (null != fragment.activity) {
                CommonUtil.logEvent(
                    fragment.activity,
                    "Attempted Tests attempt again"
                )

                val bundle = Bundle()
                bundle.putString(
                    "courseId",
                    test.courseId
                )
                bundle.putString("catId", categoryId)
                bundle.putString("catName", categoryName)
                bundle.putString("source", "Attempted Tests")
                // The id is sent as a query-style pair, so a test id of 42 becomes qid=42.
                bundle.putString("id", "qid=" + test.id)
                bundle.putInt("bundleId", test.bundleId)
                bundle.putString(
                    "loader",
                    "Attempt Again \nFeature of StudyApp Infinity Package"
                )
                bundle.putBoolean("loader_icon_Invisible", true)
                val intent =
                    Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // The activity starts this screen, so the result for request code 200 reaches the
                // activity's onActivityResult, not this fragment's.
                fragment.requireActivity().startActivityForResult(intent, 200)
            }
        }
    }
}
