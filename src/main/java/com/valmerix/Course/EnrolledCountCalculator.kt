/*
 * Turns a raw enrolment count into a display figure. It stores a reduced copy in preferences, and
 * only when that copy grows, then posts the figure to the view model.
 */
package com.valmerix.Course

import android.util.Log

class EnrolledCountCalculator(private val count: Int, private val activity: CourseActivity) {

    fun calculate() {
        if (count > 0) {
            // Integer division by ten, so 157432 gives 15743. Counts under 10 give 0, and nothing
            // is stored or posted.
            val stCount = (count / 10).toLong()

            val scCount = activity.viewModel.defaultPreferences.getLong("enrolled_student_count", 0)
            // Large counts are stored reduced; the full count is still posted below
            var savedCount = stCount
            // For example, 15743 is above 15000, so 3935 is stored while 15743 is still posted.
            if (stCount > 15000) {
                savedCount = stCount / 4
            }
            // The stored value only rises; a smaller new figure leaves it as it is.
            if (scCount < savedCount)
                activity.viewModel.defaultPreferences.edit()
                    .putLong("enrolled_student_count", savedCount).apply()

            if (stCount > 0) {
                Log.e("enroled----", "posted")
                activity.viewModel.enrolledCount.value = stCount
            }
        }
    }
}
