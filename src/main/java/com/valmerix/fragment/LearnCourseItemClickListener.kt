/*
 * Handles taps on the Learn screen's course lists, and the constructor's argument order chooses
 * which list it serves. For suggested courses, a premium user opens the tapped course. For the
 * user's own courses, the tap is resolved through the view model's keys and course map. It then
 * loads the course details, logs the tap, stores the course in preferences, opens the course info
 * and the following courses, and when online opens the course sections.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.DateUtils
import com.valmerix.viewmodels.CourseDetailsViewModel

class LearnCourseItemClickListener :
    ItemClickCallback {

    /**
     * With the fragment first, item is filled and indexofBuyCourse stays null, so taps take the
     * user's-course branch.
     */
    constructor(fragment: LearnFragmentNew, item: List<Course>){
        this.item = item
        this.fragment = fragment
    }

    /**
     * With the list first, indexofBuyCourse is filled and item stays null, so taps take the
     * suggested-course branch.
     */
    constructor(item: List<Course>, fragment: LearnFragmentNew){
        this.indexofBuyCourse = item
        this.fragment = fragment
    }
    // the user's filtered courses
    private var item: List<Course>? = null
    // courses suggested to the user
    private var indexofBuyCourse: List<Course>? = null
    private lateinit var fragment: LearnFragmentNew

    override fun onItemClick(position: Int, view: View) {

        // This branch checks bounds against the suggested list and acts only when userData exists
        // and is premium; otherwise the tap does nothing.
        if (indexofBuyCourse != null) {
            if (position > -1 && position < indexofBuyCourse!!.size) {
                val userData = fragment.learnViewModel.userData
                if (userData != null && userData.isPremium) {
                    CourseNavigator.openCourse(fragment.requireActivity(), indexofBuyCourse!![position].courseId)
                    fragment.learnViewModel.firebaseAnalytics.logEvent("Sub_courses_for_you_click", null)
                }
            }
        } else if (position != RecyclerView.NO_POSITION) {
            // The size check is against courseHAshList, with 0 when it is null so no tap passes;
            // the course itself comes from the map entry for keys[position].
            if (position < (fragment.learnViewModel.courseHAshList?.size ?: 0)) {
                fragment.learnViewModel.setLastClickedCourse(position)
                val course = fragment.learnViewModel.courseHAshList?.get(fragment.learnViewModel.keys?.get(position))
                if (course != null) {
                    // The details load asynchronously and reach CourseDetailsCallback only while
                    // the fragment's view lifecycle is active.
                    CourseDetailsViewModel(fragment.requireContext(), course.courseId).courseLiveData
                        .observe(fragment.viewLifecycleOwner,
                            LearnFragmentNew.FunctionObserver(
                                CourseDetailsCallback(fragment,course)
                            ))
                    val bundleClick = Bundle()
                    bundleClick.putString("Clicked_Index", "$position")
                    fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_Screen_MyCourse_Click", bundleClick)
                    // The tapped course's id, name and image are written under the practiceRevise
                    // keys, each with its own apply.
                    fragment.learnViewModel.defaultPreferences.edit().putString("practiceReviseCourseId", course.courseId).apply()
                    fragment.learnViewModel.defaultPreferences.edit().putString("practiceReviseCourseName", course.courseName).apply()
                    fragment.learnViewModel.defaultPreferences.edit().putString("practiceReviseCourseImage", course.courseImage).apply()
                    try {
                        DateUtils.openCourseInfo(fragment.requireActivity(),course)
                        // Passes the next course and up to four after it, using null once item
                        // runs out; for example, size 4 at position 1 gives items 2 and 3, then
                        // three nulls. Any exception from this block is printed, and the tap
                        // continues.
                        if (item!!.size > position) {
                            fragment.requireActivity().let {
                                DateUtils.openCourseList(it, item!![position+1],
                                if (item!!.size>position+2) item!![position+2] else null,
                                if (item!!.size>position+3) item!![position+3] else null,
                                if (item!!.size>position+4) item!![position+4] else null,
                                if (item!!.size>position+5) item!![position+5] else null
                                )}
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // This item!! is outside the try, so item must be set here. For example, size
                    // 3 at position 2 adds only the tapped course's id.
                    if (CommonUtil.isOnline(fragment.requireContext()) && position < item!!.size) {
                        // ids of the clicked course and of the one after it, "0" where missing
                        val sectionIds: MutableList<String> = ArrayList()
                        sectionIds.add(item!![position]?.courseId ?: "0")
                        if (position + 1 < item!!.size) {
                            sectionIds.add(item!![position + 1]?.courseId ?: "0")
                        }
                        DateUtils.openCourses(fragment.requireActivity(),fragment.learnViewModel.userCacheManager!!, sectionIds)
                    }
                }
            }
        }
    }
}
