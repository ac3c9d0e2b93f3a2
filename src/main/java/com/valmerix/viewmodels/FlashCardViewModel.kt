/*
 * Backs a flash card screen with LiveData holders for the slide position, the slides, the content
 * response, the save-time response and API errors. Content loading and time saving are each handed
 * to a job object that receives this view model and a parameter map. Marking an item as read works
 * on the course JSON cached in a content provider. It loads the row, parses it with Gson, flags
 * the matching item, serialises it again and writes it back through update or insert.
 */
package com.valmerix.viewmodels

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.model.ResponseSaveTimeSpent
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.APIError
import com.valmerix.sqlite.contract.CourseContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class FlashCardViewModel(val repository: MainRepository) : ViewModel() {
    val position = MutableLiveData<Int>()
    var slides: List<FlashCardSlidesRecord>? = null
    val contentResponse = MutableLiveData<Response<ContentDetails>>()
    val saveTimeResponse = MutableLiveData<Response<ResponseSaveTimeSpent>>()
    val errorLiveData = MutableLiveData<APIError>()

    /** Loads the flash card content into contentResponse (FlashCardContentJob). */
    fun getContentDetails(params: HashMap<String, String>) {
        // Runs on viewModelScope, so the job is cancelled when the view model is cleared; any
        // exception is only printed, and nothing is posted to errorLiveData.
        viewModelScope.launch {
            try {
                FlashCardContentJob(this@FlashCardViewModel, params).execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Marks the matching content item as read in the cached course JSON and stores it back.
    fun updateReadStatusInCourse(courseId: String, id: String, resolver: ContentResolver?) {
        // Dispatchers.IO keeps the blocking content provider query, update and insert calls off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val courseUri = Uri.withAppendedPath(CourseContract.contentUri, courseId)
                val projection = arrayOf(
                    "_id",
                    "course_id",
                    "course_date",
                    "course_string",
                    "course_visit_count"
                )
                // Nothing runs when the resolver is null or the course has no cached row; the
                // outer cursor is closed when the block ends.
                resolver?.query(courseUri, projection, null, null, null)?.use { cursor ->
                    if (cursor != null && cursor.count >= 1 && cursor.moveToFirst()) {
                        val courseJson =
                            cursor.getString(cursor.getColumnIndex("course_string"))
                        // The anonymous TypeToken supplies the target type to Gson; a null or
                        // empty JSON string gives a null courseDetails, and the safe calls below
                        // then skip the update.
                        val courseDetails =
                            Gson().fromJson<CourseDetailsObject>(courseJson, object : TypeToken<CourseDetailsObject?>() {}.type)
                        var contentItems = courseDetails?.getContentList()
                        courseDetails?.getContentList()?.size
                        if (contentItems != null) {
                            for (contentItem in contentItems) {
                                // An item matches when either its id or its content id, as a
                                // string, equals the given id ignoring case. For example, "ab12"
                                // matches a content id of "AB12"; the break means only the first
                                // match is marked.
                                if (contentItem.getId()
                                        .toString().equals(id, ignoreCase = true) || contentItem.getContentId()
                                        .toString().equals(id, ignoreCase = true)
                                ) {
                                    contentItem.markRead()
                                    break
                                }
                            }
                            courseDetails?.setContentList(contentItems)
                            synchronized(courseDetails) {
                                val course = Gson().toJson(courseDetails)
                                val values = ContentValues()
                                values.put("course_id", courseId)
                                values.put("course_string", course)
                                values.put("course_date", courseDetails.getCourseDate())
                                values.put("course_visit_count", courseDetails.getVisitCount())
                                // A fresh query decides the write: an existing row is updated in
                                // place at the course URI, otherwise a new row is inserted at the
                                // base content URI; the cursor is closed on both paths.
                                val existCursor =
                                    resolver?.query(courseUri, projection, null, null, null)
                                if (existCursor != null && existCursor.count >= 1) {
                                    resolver?.update(courseUri, values, null, null)
                                    existCursor.close()
                                } else {
                                    existCursor?.close()
                                    resolver?.insert(CourseContract.contentUri, values)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Overload that takes nullable arguments in a different order (item id first, course id last),
     * turns nulls into empty strings and delegates.
     */
    fun updateReadStatusInCourse(id: String?, resolver: ContentResolver?, courseId: String?) =
        updateReadStatusInCourse(courseId ?: "", id ?: "", resolver)

    /**
     * Suspends, so it must be called from a coroutine; it passes this view model and the params
     * map to the time-spent job and returns whatever that job's execute returns.
     */
    suspend fun saveTimeSpent(params: com.valmerix.retrofit2.CommonParams) = FlashCardTimeSpentJob(this, params.map).execute()
}
