package com.valmerix.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.fragment.LearnFragment

/** Pull to refresh on the learn screen: reloads the enrolled courses. */
class LearnRefreshListener(private val fragment: LearnFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding?.swipeRefresh?.isRefreshing = false
        if (fragment.isAdded) fragment.loadEnrolledCourses()
    }
}
