package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.TestResultActivity
import com.valmerix.datamodels.CourseContent
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Attempted-test sheet: the test's result screen. */
class TestResultClickListener(
    private val dialog: BottomSheetDialog,
    private val test: CourseContent,
    private val activity: SubCourseActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (TextUtils.isEmpty(test.quizId) || TextUtils.isEmpty(test.title)) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            return
        }
        val bundle = Bundle()
        bundle.putString("courseId", activity.viewModelSubCoures.courseId)
        bundle.putString("subCourseId", activity.viewModelSubCoures.courseId)
        bundle.putString("quizId", test.quizId)
        bundle.putString("quizName", test.title)
        bundle.putString("quizGuid", test.guid)
        activity.startActivity(Intent(activity, TestResultActivity::class.java).putExtras(bundle))
    }
}
