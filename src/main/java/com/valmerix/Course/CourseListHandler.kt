/*
 * Builds the "continue where you left" list for the course screen on an IO coroutine and publishes
 * it through the view model. invoke keeps the incoming course items whose id equals the view
 * model's course id and reads recent practice items saved as JSON in default preferences. It
 * merges the two sources into one list of course items, logs an analytics event and posts the
 * result. A null or empty input list returns without logging or posting anything.
 */
package com.valmerix.Course

import com.valmerix.datamodels.PracticeItem
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

internal class CourseListHandler(private val activity: CourseActivity) {

    operator fun invoke(courseList: List<com.valmerix.datamodels.CourseItem>?) {
        CoroutineScope(Dispatchers.IO).launch {
            val items = courseList
            if (items != null && items.isNotEmpty()) {
                val continueWhereYouLeft = ArrayList<com.valmerix.datamodels.CourseItem>()
                for (i in items) {
                    // Matches by equality on the course id, so several matching entries are all
                    // kept in input order.
                    if (activity.viewModel.courseId == i.getCourseId()) {
                        continueWhereYouLeft.add(i)
                    }
                }

                var recentPracticeItems = ArrayList<PracticeItem>()
                // The preference key is the course id with a fixed suffix, so each course keeps
                // its own recent practice list.
                val json = activity.viewModel.defaultPreferences.getString(activity.viewModel.courseId + "recentpracticedata", null)
                if (json != null) {
                    // The TypeToken subclass supplies the generic ArrayList type that Gson needs
                    // to build PracticeItem elements.
                    recentPracticeItems = Gson().fromJson(json, PracticeItemListType().type)
                }

                val recentItems: ArrayList<com.valmerix.datamodels.CourseItem> = ArrayList()

                // Practice items are converted to course items, reusing name, id and questions,
                // only when no course item matched.
                if (continueWhereYouLeft.isEmpty() && recentPracticeItems.isNotEmpty()) {
                    for (rp in recentPracticeItems) {
                        recentItems.add(
                            com.valmerix.datamodels.CourseItem(
                                rp.getName(),
                                rp.getId().toLong(),
                                rp.questions
                            )
                        )
                    }
                } else {
                    // When both sources are empty, recentItems stays empty and an empty list is
                    // still posted.
                    if (continueWhereYouLeft.size != 0 && recentPracticeItems.isEmpty()) {
                        recentItems.addAll(continueWhereYouLeft)
                    } else if (continueWhereYouLeft.size != 0 && recentPracticeItems.isNotEmpty()) {
                        // Alternate course items and recent practice items
                        val maxLen = max(continueWhereYouLeft.size, recentPracticeItems.size)
                        // Interleaves both lists by position and appends the leftovers of the
                        // longer one. With 2 course items and 3 practice items the order is C0,
                        // P0, C1, P1, P2.
                        run {
                            var i = 0
                            while (i < maxLen) {
                                if (i < continueWhereYouLeft.size) {
                                    recentItems.add(continueWhereYouLeft[i])
                                }
                                if (i < recentPracticeItems.size) {
                                    recentItems.add(
                                        com.valmerix.datamodels.CourseItem(
                                            recentPracticeItems[i].getName(),
                                            recentPracticeItems[i].getId().toLong(),
                                            recentPracticeItems[i].questions
                                        )
                                    )
                                }
                                i++
                            }
                        }
                    }
                }

                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_continue_where_you_left_view", null)
                // postValue is used because this code runs on a background thread.
                activity.viewModel.recentItems.postValue(recentItems)
            }
        }
    }
}
