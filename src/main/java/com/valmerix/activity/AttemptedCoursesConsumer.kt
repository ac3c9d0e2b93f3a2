package com.valmerix.activity

import com.valmerix.R
import com.valmerix.datamodels.Course
import com.valmerix.fragment.AnalysisFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The courses in which the user attempted tests, for the analysis screen's course filter: the
 * first entry stands for all courses; the filter opens once the list is in.
 */
class AttemptedCoursesConsumer(private val fragment: AnalysisFragment, private val kind: Int) : Consumer<List<Course>> {
    override fun accept(list: List<Course>) {
        if (!fragment.isAdded) return
        val courses = fragment.courses ?: ArrayList<Course>().also { fragment.courses = it }
        val titles = fragment.courseTitles ?: ArrayList<String>().also { fragment.courseTitles = it }
        courses.clear()
        titles.clear()
        courses.add(Course())
        titles.add(fragment.getString(R.string.all_courses))
        list.forEach {
            courses.add(it)
            titles.add(it.getTitle() ?: "")
        }
        fragment.showCourseFilter()
    }
}
