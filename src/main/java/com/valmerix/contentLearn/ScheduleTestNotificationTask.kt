/*
 * Runs only when a chapter id and subject name are set and contentType is not 0. It then schedules
 * a test notification for that chapter and records the latest viewed chapter and course in
 * preferences. Every branch on the stored date and on intStoredForTestNoti calls
 * scheduleTestNotification and writes 3645, so each qualifying run schedules the notification. The
 * date check only decides whether dateStoredForPracticeTest is updated to the current date.
 */
package com.valmerix.contentLearn

import com.valmerix.util.CommonUtil

class ScheduleTestNotificationTask(private val activity: DocViewerActivity) {
    fun run() {
        val date = activity.getCurrentDate()

        if (activity.contentId2 != "" && activity.mContVModel.subCouName != "") {
            if (activity.contentType != 0) {
                // preferences is asserted non-null, so a null value throws here, before anything
                // is scheduled.
                if (date != activity.preferences!!.getString("dateStoredForPracticeTest", "")) {
                    if (activity.preferences!!.getInt("intStoredForTestNoti", 0) == 3645) {
                        CommonUtil.scheduleTestNotification(activity, activity.contentId2.toString(), activity.mContVModel.subCouName)
                        activity.preferences!!.edit().putInt("intStoredForTestNoti", 3645).apply()

                    } else {
                        CommonUtil.scheduleTestNotification(activity, activity.contentId2.toString(), activity.mContVModel.subCouName)
                        activity.preferences!!.edit().putInt("intStoredForTestNoti", 3645).apply()
                    }

                    // Stored after scheduling, so a later run with the same date takes the else
                    // branch.
                    activity.preferences!!.edit().putString("dateStoredForPracticeTest", date).apply()
                } else {
                    if (activity.preferences!!.getInt("intStoredForTestNoti", 0) == 3645) {
                        CommonUtil.scheduleTestNotification(activity, activity.contentId2.toString(), activity.mContVModel.subCouName)
                        activity.preferences!!.edit().putInt("intStoredForTestNoti", 3645).apply()
                    } else {
                        CommonUtil.scheduleTestNotification(activity, activity.contentId2.toString(), activity.mContVModel.subCouName)
                        activity.preferences!!.edit().putInt("intStoredForTestNoti", 3645).apply()
                    }
                }

                activity.preferences!!.edit().putString("latestViewedChapterId", activity.contentId2).apply()
                activity.preferences!!.edit().putString("latestViewedChapterName", activity.mContVModel.subCouName).apply()
                activity.preferences!!.edit().putInt("latestViewedChapterTests", activity.contentType!!).apply()
                // The course id goes to the view model's default preferences rather than to
                // activity.preferences, where the chapter values above are kept.
                activity.mContVModel.defaultPreferences.edit()
                    .putString("latestViewedCourseId", activity.courseId).apply()
            }
        }
    }
}
