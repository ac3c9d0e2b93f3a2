package androidx.work.impl

import android.view.View
import com.valmerix.adapter.ViewMorePlansAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.CategoryFragment

/** Item clicks: a course of the explore screen is selected or unselected (4), a learn tab's category chip filters its courses (5). The plans list takes it as its plan listener; no case of it picks a plan. */
class z(@JvmField val a: Any, @JvmField val b: Int) : ItemClickCallback, ViewMorePlansAdapter.PlanListener {
    override fun onPlanClick(planLayout: View, position: Int, planId: String?) {
    }

    override fun onItemClick(position: Int, view: View) {
        if (b == 4) {
            val fragment = a as CategoryFragment
            val id = fragment.userList[position].id
            if (!fragment.selectedCourseIds.remove(id)) {
                fragment.selectedCourseIds.add(id)
            }
            fragment.userAdapter.notifyDataSetChanged()
        } else if (b == 5) {
            // The learn tab's category chips: the picked category filters the courses.
            (a as com.valmerix.fragment.LearnFragmentNew).fadeTransition(position)
        }
    }
}
