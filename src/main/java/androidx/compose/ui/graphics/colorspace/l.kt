package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmerix.Course.SubCoursePagerAdapter
import com.valmerix.adapter.RecentlyViewedAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

/** Tab titles of the sub-course pager, item clicks of the course lists, and (3) the learn tab's recently viewed cards. */
class l(@JvmField val a: Any, @JvmField val b: Int) : TabLayoutMediator.TabConfigurationStrategy, ItemClickCallback,
    RecentlyViewedAdapter.OnItemClickListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (a as SubCoursePagerAdapter).getPageTitle(position)
    }

    override fun onItemClick(position: Int, view: View) {
        if (b == 2) {
            val fragment = a as CreatedCoursesFragment
            CourseNavigator.openCourse(fragment.requireActivity(), (fragment.popularCourses[position] as com.valmerix.datamodels.Course).id)
        }
    }

    /** Opens a recently viewed content of the learn tab when its card is tapped. */
    override fun onItemClick(position: Int) {
        val fragment = a as LearnFragment
        if (!fragment.isAdded) return
        val content = fragment.recentlyViewed?.getOrNull(position) ?: return
        fragment.firebaseAnalytics?.logEvent("Learn_Screen_RecentViewed_click", null)
        CommonUtil.openContent(fragment.requireActivity(), content.getContentId())
    }
}
