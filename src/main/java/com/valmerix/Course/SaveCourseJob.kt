/*
 * Stores course details through the content resolver. The details are marked visited, stamped with
 * the current visit time, serialised to JSON with Gson and written with the course id and date. If
 * a query on the activity's purchase URI returns no rows, a new row is inserted at the contract's
 * content URI. Otherwise the rows at the purchase URI are updated. Null details do nothing.
 */
package com.valmerix.Course

import android.content.ContentValues
import android.util.Log
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun saveCourse(courseDetails: com.valmerix.datamodels.CourseDetailsObject?, activity: CourseActivity) {
    if (courseDetails == null) return
    if (!courseDetails.isVisited()) {
        courseDetails.setVisited(true)
    }
    val timestamp = System.currentTimeMillis()
    val dateObj = Date(timestamp)
    // Uses a 12-hour clock with an AM/PM marker; Locale.US keeps that marker in English whatever
    // the device locale.
    val formatter = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
    val dateString = formatter.format(dateObj)
    courseDetails.setVisitDate(dateString)
    Log.e("exc---", "_" + courseDetails.getScoreData().attemptedScore + "__")
    val gsonString = Gson().toJson(courseDetails)

    val values = ContentValues()
    values.put("course_id", activity.viewModel.courseId)
    values.put("course_string", gsonString)
    values.put("course_date", dateString)
    // Stores the visited boolean, which is always true here because it was set above.
    values.put("course_visit_count", courseDetails.isVisited())

    val projection = arrayOf(
        "_id",
        "course_id"
    )
    val cursor = activity.contentResolver.query(activity.purchaseUri, projection, null, null, null)
    // A null cursor is treated the same as an empty one, so the row is inserted.
    if (cursor == null || cursor.count < 1) {
        activity.contentResolver.insert(CourseContract.CourseEntry.CONTENT_URI, values)
        cursor?.close()
    } else {
        activity.contentResolver.update(activity.purchaseUri, values, null, null)
        // The cursor is closed on both branches.
        cursor.close()
    }
}
