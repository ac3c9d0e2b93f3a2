package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Content
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil

/** A recently viewed content on the learn screen: opens it again. */
class RecentlyViewedClickCallback(private val fragment: LearnFragmentNew) : ItemClickCallback,
    com.valmerix.adapter.RecentlyViewedAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, view: View?) {
        if (!fragment.isAdded) return
        val list = fragment.getLearnViewModel().getRecentlyViewedList().value ?: return
        val content = list.getOrNull(position) as? Content ?: return
        fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_recently_viewed_click", null)
        CommonUtil.openContent(fragment.requireActivity(), content.getContentId())
    }

    override fun onItemClick(position: Int) = onItemClick(position, null)
}
