package com.valmerix.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.contract.CourseContract

/**
 * The course details cached on this device for one course. Built on the calling thread, it reads
 * the cache row on a worker thread and posts the details, or null when the course is not cached
 * or its row can't be read; the screens fetch from the server themselves. The LiveData names are
 * one LiveData under the names the screens know it by.
 */
class CourseDetailsViewModel(context: Context, courseId: String?) {
    @JvmField
    val courseDetails = MutableLiveData<CourseDetailsObject?>()

    @JvmField
    val courseDetailsLiveData = courseDetails

    @JvmField
    val courseLiveData = courseDetails

    @JvmField
    val coursesData = courseDetails

    @JvmField
    val detailsLiveData = courseDetails

    @JvmField
    val liveData = courseDetails

    /** The course's chapters, filled by the screen that lists them. */
    @JvmField
    val courses = ArrayList<Course>()

    init {
        val resolver = context.applicationContext.contentResolver
        Thread {
            var details: CourseDetailsObject? = null
            try {
                if (!courseId.isNullOrEmpty()) {
                    val uri = Uri.withAppendedPath(CourseContract.contentUri, courseId)
                    resolver.query(uri, arrayOf("course_string"), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            details = Gson().fromJson(cursor.getString(0), CourseDetailsObject::class.java)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            courseDetails.postValue(details)
        }.start()
    }
}
