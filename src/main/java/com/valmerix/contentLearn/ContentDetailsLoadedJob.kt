package com.valmerix.contentLearn

import com.valmerix.contentLearn.model.ContentDetails

/** After the details arrived: fetches what comes next in the course and records the visit. */
class ContentDetailsLoadedJob(private val activity: DocViewerActivity, private val details: ContentDetails) {
    fun run() {
        activity.getUpNext(activity.mContVModel.directCourseId)
        activity.todoForContent(details)
    }
}
