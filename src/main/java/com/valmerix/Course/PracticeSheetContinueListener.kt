package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Continue" on the practise-first sheet: counts the test click, closes the sheet and moves to
 * the chapter's Practice tab (the last one).
 */
class PracticeSheetContinueListener(
    private val kind: Int,
    private val activity: SubCourseActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModelSubCoures
        val key = "${viewModel.courseId}TestClickCount"
        viewModel.defaultPreferences.edit().putInt(key, viewModel.defaultPreferences.getInt(key, 0) + 1).apply()
        viewModel.firebaseAnalytics.logEvent("SubCourseScr_test_prct_popup_continue", null)
        dialog.dismiss()
        val pager = activity.binding.viewPager
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) pager.currentItem = count - 1
    }
}
