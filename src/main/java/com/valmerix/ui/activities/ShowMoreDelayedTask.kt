/*
 * Waits 200 ms, dismisses the loading dialog, labels showMoreListText view_more with a down arrow,
 * and cuts clickableAdapter back to a limit of 5 rows.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

class ShowMoreDelayedTask(private val activity: NewCompProfileActivity) {
    suspend fun run() {
        delay(200)
        ProgressDialogHelper.dismissLoading()
        activity.binding.showMoreListText.text = activity.getString(R.string.view_more)
        activity.binding.showMoreListText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
        activity.clickableAdapter?.limit = 5
        // The adapter only rebinds with the new limit once notifyDataSetChanged is called.
        activity.clickableAdapter?.notifyDataSetChanged()

    }
}
