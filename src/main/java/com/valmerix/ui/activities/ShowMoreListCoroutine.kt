/*
 * After a 200 ms pause, dismisses the loading dialog and rebuilds the discussion adapter on at
 * most five timeline items. It sets the list toggle to view-more with a down arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.adapter.OtherProfileTimelineAdapter
import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.delay

internal suspend fun NewCompProfileActivity.showMoreListCoroutine() {
    delay(200L)
    ProgressDialogHelper.dismissLoading()
    // take(5) copies into a new ArrayList, so 3 items stay 3 and 9 become 5. A null list stays
    // null.
    discussionAdapter = OtherProfileTimelineAdapter(
        this,
        disTimelineList?.take(5)?.let { ArrayList(it) },
        binding.listRecyclerView,
        "",
        userId,
        userName
    )
    val viewMore = getString(R.string.view_more)
    binding.listToggle.text = viewMore
    binding.listToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    binding.listRecyclerView.adapter = discussionAdapter
    discussionAdapter?.notifyDataSetChanged()
}
