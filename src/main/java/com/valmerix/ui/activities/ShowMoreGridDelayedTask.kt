/*
 * Collapses both the rated list and the course grid after a 200 ms delay. m11 gets at most the
 * first five ratedList_5star entries, allCourseAdapter is capped at 5, and showLessGridText shows
 * view_more with a down arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

class ShowMoreGridDelayedTask(private val activity: NewCompProfileActivity) {
    suspend fun run() {
        delay(200)
        ProgressDialogHelper.dismissLoading()
        // take(5) returns the whole list when it has fewer than five items, and a null list
        // submits null.
        activity.m11.submitList(activity.ratedList_5star?.take(5))
        activity.binding.showLessGridText.text = activity.getString(R.string.view_more)
        activity.binding.showLessGridText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
        activity.allCourseAdapter?.limIT = 5
        activity.allCourseAdapter?.notifyDataSetChanged()
    }
}
