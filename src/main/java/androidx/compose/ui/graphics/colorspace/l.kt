package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmerix.Course.SubCoursePagerAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.util.CourseNavigator

/** Tab titles of the sub-course pager, and item clicks of the course lists. */
class l(@JvmField val a: Any, @JvmField val b: Int) : TabLayoutMediator.TabConfigurationStrategy, ItemClickCallback {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (a as SubCoursePagerAdapter).getPageTitle(position)
    }

    override fun onItemClick(position: Int, view: View) {
        if (b == 2) {
            val fragment = a as CreatedCoursesFragment
            CourseNavigator.openCourse(fragment.requireActivity(), (fragment.popularCourses[position] as com.valmerix.datamodels.Course).id)
        }
    }
}
