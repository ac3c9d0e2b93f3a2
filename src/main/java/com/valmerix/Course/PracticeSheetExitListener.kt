package com.valmerix.Course

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Exit" on the practise-first sheet shown before a chapter's first test: counts the test click,
 * closes the sheet and opens the test's instructions anyway.
 */
class PracticeSheetExitListener(
    private val activity: SubCourseActivity,
    private val intent: Intent,
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModelSubCoures
        val key = "${viewModel.courseId}TestClickCount"
        viewModel.defaultPreferences.edit().putInt(key, viewModel.defaultPreferences.getInt(key, 0) + 1).apply()
        viewModel.firebaseAnalytics.logEvent("SubCourseScr_test_prct_popup_exit", null)
        dialog.dismiss()
        activity.startActivity(intent)
    }
}
