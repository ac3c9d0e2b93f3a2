package com.valmerix.fragment

import com.valmerix.adapter.RecentlyViewedAdapter
import com.valmerix.util.CommonUtil

/** Opens a recently viewed content of the learn tab when its card is tapped. */
class LearnRecentlyViewedClickListener(private val fragment: LearnFragment) : RecentlyViewedAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        if (!fragment.isAdded) return
        val content = fragment.recentlyViewed?.getOrNull(position) ?: return
        fragment.firebaseAnalytics?.logEvent("Learn_Screen_RecentViewed_click", null)
        CommonUtil.openContent(fragment.requireActivity(), content.getContentId())
    }
}
