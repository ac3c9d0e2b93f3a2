/*
 * After a 200 ms pause, dismisses the loading dialog and submits the whole uploadedContentList to
 * teacherContentAdapter. It then sets the uploads toggle to the view-less label with an up arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showLessUploadsCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    teacherContentAdapter.submitList(uploadedContentList)
    val viewLess = getString(R.string.view_less2)
    binding.uploadsToggle.text = viewLess
    binding.uploadsToggle.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_arrow_up_blue,
        0
    )
}
