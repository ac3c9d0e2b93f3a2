package com.valmerix.activity

import androidx.viewpager.widget.ViewPager

/** The study group's tabs (top doubts, recent discussions): records which one is viewed. */
class GroupChatPageChangeListener(private val activity: GroupChatActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.firebaseAnalytics.logEvent(if (position == 0) "StudyGrp_topDoubtsTab_view" else "StudyGrp_recentTab_view", null)
    }
}
