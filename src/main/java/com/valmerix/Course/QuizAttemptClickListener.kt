/*
 * Handles a tap to attempt a quiz again from a bottom sheet: it dismisses the sheet, then, when a
 * network is available, either asks the server whether a one-time attempt is allowed or opens the
 * payment screen. The one-time path enqueues a Retrofit call whose OneTimeAttemptResolver receives
 * the quiz ids, course values and parameter string. The other path starts PaymentBaseActivity from
 * the host activity with request code 200.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.CourseContent
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuizAttemptClickListener(val bottomSheetDialog: BottomSheetDialog,
        val activity: SubCourseActivity, val test: CourseContent,
        val catId: String?, val catName: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
        if (CommonUtil.isNetworkAvailable(activity.getHostActivity())) {
            // == true treats a null LiveData value as disabled, which sends the user to the
            // payment screen instead.
            if (activity.getViewModel().oneTimeAttemptEnabled.value == true) {
                val id = test.getQuizId()
                val valmeRixId = test.getGuid()
                // Both !! calls throw if the view model's courseName or courseId is null.
                val nameOfCourse = activity.getViewModel().courseName!!
                val nameOfSubCourse = activity.getViewModel().courseId!!
                val builder = CommonParams.Builder()
                builder.add(activity.userCacheManager!!.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(id.toString(), "quizId")
                val params = CommonParams(builder)
                RestClient.getClient()
                        .checkForOneTimeAttempt(params.getParamMap()).enqueue(OneTimeAttemptResolver(activity, valmeRixId, nameOfCourse, nameOfSubCourse, id, params.toString()))

            } else {
                CommonUtil.logPaymentSource(activity.getHostActivity(), "Attempted Tests attempt again")
                val intent1 = Bundle()
                intent1.putString("courseId", activity.getViewModel().courseId)
                intent1.putString("catId", catId)
                intent1.putString("catName", catName)
                intent1.putString("source", "Attempted Tests")
                intent1.putString("id", "qid=${test.getQuizId()}")
                // bundleId falls back to 0 when the course details or their course are missing,
                // while the !! on isInfinity throws if that value is null.
                intent1.putInt("bundleId", activity.getViewModel().courseDetails.value?.getCourse()?.getBundleId() ?: 0)
                intent1.putBoolean("isInfinity", activity.getViewModel().isInfinity.value!!)
                intent1.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package")
                intent1.putBoolean("loader_icon_Invisible", true)
                activity.getHostActivity().startActivityForResult(Intent(activity.getHostActivity(), PaymentBaseActivity::class.java).putExtras(intent1), 200)
            }
        } else
            com.payu.gpay.utils.c.v(activity.getHostActivity())
    }
}
