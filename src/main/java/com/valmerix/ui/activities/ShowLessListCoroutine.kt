/*
 * After a 200 ms pause, dismisses the loading dialog and rebuilds the discussion adapter on the
 * whole disTimelineList. It also sets the list toggle to the view-less label with an up arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.adapter.OtherProfileTimelineAdapter
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showLessListCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    discussionAdapter = OtherProfileTimelineAdapter(
        this,
        disTimelineList as ArrayList?,
        binding.listRecyclerView,
        "",
        userId,
        userName
    )
    val viewLess = getString(R.string.view_less2)
    binding.listToggle.text = viewLess
    binding.listToggle.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_arrow_up_blue,
        0
    )
    // The rebuilt adapter only takes effect once it is attached here, replacing the one created by
    // any earlier toggle.
    binding.listRecyclerView.adapter = discussionAdapter
    discussionAdapter?.notifyDataSetChanged()
}
