package com.valmerix.Course

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the chapter tab (All, Learn, Practice) the user switches to.
 */
class SubCourseTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val bundle = Bundle()
        bundle.putString("tab", tab.text?.toString()?.substringBefore(" (") ?: "")
        FirebaseAnalytics.getInstance(tab.view.context).logEvent("SubCourseScr_tab_click", bundle)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
