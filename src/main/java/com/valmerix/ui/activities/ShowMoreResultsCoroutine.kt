/*
 * After a 200 ms pause, dismisses the loading dialog and submits at most three top results. It
 * then sets the toggle to view-more with a down arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showMoreResultsCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    // Two results stay two, seven become three, and null is submitted as null.
    topTestsAdapter.submitList(topScoringResults?.take(3))
    val viewMore = getString(R.string.view_more)
    binding.resultsToggle.text = viewMore
    binding.resultsToggle.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_arrow_down,
        0
    )
}
