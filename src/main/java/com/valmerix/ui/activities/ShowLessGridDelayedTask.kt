/*
 * After a 200 ms suspending delay, dismisses the loading dialog, switches showLessGridText to
 * view_less2 with an up arrow and expands the course grid.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

class ShowLessGridDelayedTask(private val activity: NewCompProfileActivity) {
    suspend fun run() {
        delay(200)
        ProgressDialogHelper.dismissLoading()
        activity.binding.showLessGridText.text = activity.getString(R.string.view_less2)
        activity.binding.showLessGridText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )
        // Setting limIT to the full AllCourses size lets the adapter show every course. If the
        // adapter is null, both calls are skipped.
        activity.allCourseAdapter?.limIT = activity.AllCourses.size
        activity.allCourseAdapter?.notifyDataSetChanged()
    }
}
