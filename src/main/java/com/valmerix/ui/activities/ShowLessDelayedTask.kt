/*
 * Suspends for 200 ms, then closes the shared loading dialog and restores the full ratedList_5star
 * to m11. It also relabels showLessListText to view_less2 with an up arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

class ShowLessDelayedTask(private val activity: NewCompProfileActivity) {
    suspend fun run() {
        // If the calling coroutine is cancelled during this delay, delay throws and none of the
        // updates below run.
        delay(200)
        ProgressDialogHelper.dismissLoading()
        activity.m11.submitList(activity.ratedList_5star)
        activity.binding.showLessListText.text = activity.getString(R.string.view_less2)
        activity.binding.showLessListText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )
    }
}
