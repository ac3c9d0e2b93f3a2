/*
 * Sets the view model's courseCompleted flag from course statistics and the stored course score.
 * The flag is true only when attempted tests plus viewed content equal total tests plus total
 * content and the average score is not below 50. Null statistics leave the flag unchanged.
 */
package com.valmerix.Course

import com.valmerix.constant.AppConstants

internal fun updateProgress(activity: CourseActivity, progressData: com.valmerix.datamodels.CourseStats?) {
    if (progressData != null) {
        if (progressData.getAttemptedTests() + progressData.getViewedContent() == progressData.getTotalTests() + progressData.getTotalContent()) {
            // Example: a stored score of 240 over 4 tests gives 60, so the course counts as
            // completed. 180 over 4 gives 45, so it does not. With zero tests the division is
            // skipped and the flag is true.
            if (progressData.getTotalTests() > 0 && (activity.viewModel.defaultPreferences.getFloat(
                    AppConstants.COURSE_SCORE_PREFIX + activity.viewModel.courseId,
                    0.0f
                ) / progressData.getTotalTests()).toInt() < 50
            ) {
                activity.viewModel.courseCompleted.value = false
            } else {
                activity.viewModel.courseCompleted.value = true
            }
        } else {
            activity.viewModel.courseCompleted.value = false
        }
    }
}
