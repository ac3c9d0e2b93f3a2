/*
 * Keeps a short list of recent course ids for a SubCourseActivity. save moves the current course
 * id to the front of pendingItemIds, changing that list in place, drops duplicates while keeping
 * order, and serializes at most the first three ids to JSON. saveInDb then writes the JSON to the
 * provider row named "courseId_list".
 */
package com.valmerix.Course

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import com.valmerix.sqlite.ContentUris
import com.google.gson.Gson
import java.util.stream.Collectors

class CourseIdListSaver(private val activity: SubCourseActivity) {
    fun save() {
        // Nothing is saved when upNextList is empty.
        if (activity.upNextList.size > 0) {
            activity.pendingItemIds.add(0, activity.viewModel.courseId!!)
            // A LinkedHashSet keeps only the first occurrence of each id, so [B, A, B, C] becomes
            // [B, A, C], and the id just added at index 0 stays first.
            val filteredLinkedHashSet = LinkedHashSet(activity.pendingItemIds)
            activity.pendingItemIds.clear()
            activity.pendingItemIds.addAll(filteredLinkedHashSet)
            val jsonString = Gson().toJson(
                if (activity.pendingItemIds.size > 3) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        activity.pendingItemIds.stream().limit(3).collect(Collectors.toList())
                    } else {
                        // subList is a view over pendingItemIds, but Gson serializes it
                        // immediately, before the list can change.
                        activity.pendingItemIds.subList(0, 3)
                    }
                } else ArrayList(activity.pendingItemIds)
            )
            saveInDb(activity, jsonString)
        }
    }

    // Updates the stored "courseId_list" row, or inserts it when it does not exist yet
    fun saveInDb(activity: SubCourseActivity, jsonString: String) {
        val contentResolver = activity.contentResolver
        try {
            val values = ContentValues()
            values.put("list_name", "courseId_list")
            values.put("list_data", jsonString)
            val projection = arrayOf("list_name")
            val contentUri = ContentUris.ListTable.CONTENT_URI
            val uri = Uri.withAppendedPath(contentUri, "courseId_list")
            val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
            // A row found by the query is updated, and otherwise a new row is inserted; the cursor
            // is closed on both paths.
            if (cursor != null && cursor.count != 0) {
                cursor.close()
                contentResolver.update(uri, values, null, null)
            } else {
                cursor?.close()
                contentResolver.insert(contentUri, values)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
