package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Mark-complete sheet: attempting a test first closes the sheet and opens the chapter's Practice tab. */
class AttemptTestClickListener(
    private val kind: Int,
    private val dialog: BottomSheetDialog,
    private val activity: SubCourseActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.viewModelSubCoures.firebaseAnalytics.logEvent("SubCourse_MarkComplete_attempt_test", null)
        val pager = activity.binding.viewPager
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) pager.currentItem = count - 1
    }
}
