/*
 * After a 200 ms pause, dismisses the loading dialog and submits the complete topScoringResults to
 * topTestsAdapter. It then sets the results toggle to the view-less label with an up arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showLessResultsCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    topTestsAdapter.submitList(topScoringResults)
    val viewLess = getString(R.string.view_less2)
    binding.resultsToggle.text = viewLess
    binding.resultsToggle.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_arrow_up_blue,
        0
    )
}
