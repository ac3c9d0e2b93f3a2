/*
 * After a 200 ms pause, dismisses the loading dialog and submits at most three uploads. It then
 * sets the uploads toggle to view-more with a down arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showMoreUploadsCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    // One upload stays one, five become three, and null is submitted as null.
    teacherContentAdapter.submitList(uploadedContentList?.take(3))
    val viewMore = getString(R.string.view_more)
    binding.uploadsToggle.text = viewMore
    binding.uploadsToggle.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_arrow_down,
        0
    )
}
