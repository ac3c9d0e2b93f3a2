/*
 * Runnable that refreshes the learn screen on the given fragment. It hides the progress bar and
 * shows the content. It then either rebuilds the grid, or filters courses by category and
 * interest, keeps one course per uniqueKey and switches the recycler to a vertical list. Both
 * paths log the same analytics event.
 */
package com.valmerix.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Course

class CourseFilterRunnable(
    val fragment: LearnFragmentNew,
    val categoryIndex: Int,
    val interestIndex: Int,
) : Runnable {

    override fun run() {
        with(fragment) {
            if (binding.content.progress.visibility == View.VISIBLE) {
                binding.content.progress.visibility = View.GONE
            }
            binding.content.container.visibility = View.VISIBLE

            // In auto-scroll mode both indices are ignored and the grid is rebuilt instead of
            // filtering.
            if (isAutoScrollEnabled) {
                populateGridCourses()
            } else {
                // Index 0 means all categories. Any other index needs a non-null
                // categoriesOfInterest with that index in range, or this throws.
                val categoryId = if (categoryIndex == 0) "all" else categoriesOfInterest!![categoryIndex].catId.toString()
                // Falls back to an empty id when the list, the entry or its catId is null.
                val subCategoryId =
                    learnViewModel.seggregateCategories.value?.get(interestIndex)?.catId?.toString() ?: ""
                val uniqueCourses: MutableList<Course> = ArrayList()
                val filteredCourses = filterCourses(categoryId, subCategoryId)

                // Keep only the first course for each key
                val inputList = filteredCourses
                // Only Course entries go to uniqueCourses; other types are dropped. A duplicate uniqueKey
                // keeps its first entry in list order, and a null key counts once like any other.
                val seen: MutableSet<Any?> = HashSet()
                for (item in inputList) {
                    val element = item as? Course ?: continue
                    val uniqueKey = element.uniqueKey

                    if (seen.add(uniqueKey)) {
                        uniqueCourses.add(item)
                    }
                }


                // postValue delivers the list on the main thread later, so observers see it after
                // this run returns.
                learnViewModel.enrolledFilterCourse.postValue(uniqueCourses)
                // Leaves grid mode and gives the recycler a fresh vertical layout manager to
                // match.
                courseAdapter2!!.isGridLayout = false
                binding.content.recycler.apply {
                    layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL, false)
                }
                courseAdapter2!!.selectedCategoryId = if (categoryIndex == 0) "all" else categoriesOfInterest!![categoryIndex].catId.toString()
            }

            learnViewModel.firebaseAnalytics.logEvent("LearnScr_myCourse_subFltr_click", null)
        }
    }
}
