package com.valmerix.sqlite.contract

import android.net.Uri
import com.valmerix.sqlite.AppDataProvider

/** The cached course details of AppDataProvider; a course's row is this URI with its id appended. */
object CourseContract {
    @JvmField val CONTENT_URI: Uri = AppDataProvider.COURSES_URI
    @JvmField val contentUri: Uri = AppDataProvider.COURSES_URI
}
