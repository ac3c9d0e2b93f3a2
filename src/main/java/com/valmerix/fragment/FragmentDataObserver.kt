/*
 * Observes DiscussTabViewModel data for one of two fragments, chosen by mode. Mode 0 serves
 * CategoryFragment's explore categories, and any other value fills SearchQuestionFragment's
 * enrolled courses. Each branch stops observing once it has handled its data.
 */
package com.valmerix.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valmerix.datamodels.ExploreCategories
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class FragmentDataObserver(
    private val fragment: Fragment,
    private val viewModel: DiscussTabViewModel,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                val exploreCategories = data as ExploreCategories?
                val categoriesData = viewModel.exploreCategories
                val exploreFragment = fragment as CategoryFragment
                // All observers for this fragment's view are removed before the data is checked,
                // so this runs once per observe call, even when it goes on to fetch.
                categoriesData.removeObservers(exploreFragment.viewLifecycleOwner)
                if (exploreCategories != null) {
                    // With no saved call date, the data is used as is. A saved date must match the
                    // pattern below, or parse throws. Example: saved at 10:00, at 15:59 toHours
                    // gives 5 and the data is used; at 16:00 it gives 6 and categories are fetched
                    // again. Null data also leads to a fetch.
                    val previousApiCallDate = exploreFragment.prefs
                        .getString("EXPLORESCREENCATEGORY_API_CALL_DATE", "").toString()
                    if (previousApiCallDate.isEmpty()) {
                        CategoryFragment.onCategoriesLoaded(exploreFragment, exploreCategories)
                        return
                    }
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                        .parse(previousApiCallDate)!!.time
                    // Cached categories are reused for up to 6 hours
                    if (TimeUnit.MILLISECONDS.toHours(Date().time - time) < 6) {
                        CategoryFragment.onCategoriesLoaded(exploreFragment, exploreCategories)
                        return
                    }
                }
                exploreFragment.fetchExploreCategories()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val categoryList = data as ArrayList<Nothing>?
                if (categoryList == null || categoryList.size == 0) {
                    return
                }
                val searchFragment = fragment as SearchQuestionFragment
                searchFragment.enrolledCourses.clear()
                searchFragment.enrolledCourses.addAll(categoryList)
                searchFragment.enrolledCoursesAdapter.notifyDataSetChanged()
                viewModel.enrolledCourses.removeObserver(this)
            }
        }
    }
}
