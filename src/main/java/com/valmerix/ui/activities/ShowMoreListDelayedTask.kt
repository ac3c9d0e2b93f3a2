/*
 * Collapses only the list, not the grid. After 200 ms it dismisses loading, shows at most five
 * ratedList_5star entries in m11 and sets showLessListText to view_more with a down arrow, leaving
 * allCourseAdapter unchanged.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

class ShowMoreListDelayedTask(private val activity: NewCompProfileActivity) {
    suspend fun run() {
        delay(200)
        ProgressDialogHelper.dismissLoading()
        activity.m11.submitList(activity.ratedList_5star?.take(5))
        activity.binding.showLessListText.text = activity.getString(R.string.view_more)
        activity.binding.showLessListText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
    }
}
