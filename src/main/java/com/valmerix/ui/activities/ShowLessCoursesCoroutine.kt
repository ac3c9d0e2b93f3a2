/*
 * Expands the enrolled courses after a 200 ms pause. It dismisses the loading dialog, switches the
 * toggle to the view-less label with an up arrow, and raises the adapter's item count to the list
 * size.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showLessCoursesCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    var maxNumber = NewCompProfileActivity.DEFAULT_POSITION
    val viewLess = getString(R.string.view_less2)
    binding.coursesToggle.text = viewLess
    binding.coursesToggle.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_arrow_up_blue,
        0
    )
    // If enrolledCourses is null, itemCount is left unchanged and only the refresh runs. For
    // example, 8 courses give itemCount 8.
    enrolledCourses?.let {
        maxNumber = it.size
        enrolledCoursesAdapter?.itemCount = maxNumber
    }
    enrolledCoursesAdapter?.notifyDataSetChanged()
}
