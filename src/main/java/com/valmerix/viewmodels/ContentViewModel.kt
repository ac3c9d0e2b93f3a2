package com.valmerix.viewmodels

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.remote.repository.MainRepository
import com.valmerix.sqlite.ListCacheContract
import com.valmerix.sqlite.OfflineDbHelper
import com.valmerix.sqlite.contract.CourseContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

/**
 * A content screen's requests and its local copies: the details of the content, its extra
 * details and up-next list from the server; where the user stopped, the recently viewed list and
 * offline copies on this device.
 */
class ContentViewModel(private val mainRepository: MainRepository) : ContentViewModelBase() {
    val recentlyViewed = MutableLiveData<List<Content>>()

    /**
     * Loads the content's details into contentDetails; a failure posts null with the reason in
     * api_error, and a timeout also sets isTimeoutIssue.
     */
    fun getContentDetail(params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getContentPage(params)
                isTimeoutIssue.value = false
                if (response.isSuccessful && response.body() != null) {
                    contentDetails.value = response.body()
                } else {
                    api_error = response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
                    contentDetails.value = null
                }
            } catch (e: SocketTimeoutException) {
                api_error = "The connection timed out."
                isTimeoutIssue.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                api_error = e.message ?: "Something went wrong."
                contentDetails.value = null
            }
        }
    }

    fun getContentOtherDetail(params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getContentExtraDetail(params)
                if (response.isSuccessful && response.body() != null) contentExtraDetails.value = response.body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Loads the contents that follow this one in its course into upNextList and upNextListResponse. */
    fun getUpNextResponse(activity: Activity, params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getUpNext(params)
                val list = response.body()
                if (response.isSuccessful && list != null) {
                    upNextList.clear()
                    upNextList.addAll(list)
                    upNextListResponse.value = list
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Posts to savedContent the copy saved when the user last left this content, or null. */
    fun loadSavedContent(resolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            val json = readList(resolver, savedContentKey())
            var saved: ContentDetails? = null
            try {
                if (!json.isNullOrEmpty()) saved = Gson().fromJson(json, ContentDetails::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            savedContent.postValue(saved)
        }
    }

    /**
     * Saves the content's details with the position the user reached, so the next visit starts
     * there. An empty or "0" id or type leaves the saved one as it is.
     */
    fun saveContentToDatabase(resolver: ContentResolver, position: Int, contentId: String, contentType: String) {
        val details = contentDetails.value ?: return
        details.scrollPosition = position
        details.bundleId = currentBundleId
        if (contentId.isNotEmpty() && contentId != "0") details.contentId = contentId
        if (contentType.isNotEmpty() && contentType != "0") details.contentTypeOverride = contentType
        insertIntoDB(savedContentKey(), Gson().toJson(details), resolver)
    }

    /** Puts this content at the top of the "recently_viewed" list, once. */
    fun saveRecentView(resolver: ContentResolver) {
        val details = contentDetails.value ?: return
        if (details.contentId == null || details.title == null) return
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList(readContents(resolver, "recently_viewed"))
            val imageUrl = if (TextUtils.isEmpty(details.image)) details.imageUrl() else details.image
            list.add(0, Content(details.contentId, contentType, conId, details.title,
                details.description ?: "", imageUrl ?: ""))
            val seen = HashSet<String?>()
            val unique = list.filter { seen.add(it.url) }
            insertIntoDB("recently_viewed", Gson().toJson(unique), resolver)
        }
    }

    /** Posts the list of recently viewed contents kept under name to recentlyViewed. */
    fun loadRecentlyViewed(resolver: ContentResolver, name: String) {
        viewModelScope.launch(Dispatchers.IO) { recentlyViewed.postValue(readContents(resolver, name)) }
    }

    /** Writes a list as JSON under its name in the list cache, replacing an earlier copy. */
    fun insertIntoDB(name: String, json: String, resolver: ContentResolver) {
        try {
            val values = ContentValues()
            values.put("list_name", name)
            values.put("list_data", json)
            resolver.insert(Uri.withAppendedPath(ListCacheContract.ListEntry.CONTENT_URI, name), values)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Marks this content read in the cached details of its course. */
    fun updateReadStatusInCourse(resolver: ContentResolver) {
        val courseId = directCourseId
        if (courseId.isNullOrEmpty()) return
        val id = getContentId()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val courseUri = Uri.withAppendedPath(CourseContract.contentUri, courseId)
                val json = resolver.query(courseUri, arrayOf("course_string"), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                } ?: return@launch
                val course = Gson().fromJson(json, CourseDetailsObject::class.java) ?: return@launch
                val item = course.getContentList()?.firstOrNull {
                    it.getId().toString().equals(id, true) || it.getContentId().toString().equals(id, true)
                } ?: return@launch
                item.markRead()
                val values = ContentValues()
                values.put("course_string", Gson().toJson(course))
                resolver.update(courseUri, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Keeps a copy of the content for reading offline, under its course. */
    fun saveContentForOffline(details: ContentDetails?, isPaused: Boolean, helper: OfflineDbHelper, resolver: ContentResolver) {
        val contentId = details?.contentId ?: return
        try {
            val values = ContentValues()
            values.put(OfflineDbHelper.COLUMN_CONTENT_ID, contentId)
            values.put(OfflineDbHelper.COLUMN_COURSE_ID, directCourseId)
            values.put(OfflineDbHelper.COLUMN_CONTENT_DATA, Gson().toJson(details))
            helper.writableDatabase.insertWithOnConflict(OfflineDbHelper.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            helper.close()
        }
    }

    /** The server stand-in needs no per-video request header, so there is nothing to change. */
    fun updateRetrofitHeader(activity: Activity, videoId: String?) {
        Log.d("ContentViewModel", "playing video $videoId")
    }

    fun isFilesMediaPermissionGranted(activity: Activity): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun savedContentKey() = "saved_content_$conId"

    private fun readList(resolver: ContentResolver, name: String): String? = try {
        resolver.query(Uri.withAppendedPath(ListCacheContract.ListEntry.CONTENT_URI, name),
            arrayOf("list_data"), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun readContents(resolver: ContentResolver, name: String): List<Content> = try {
        readList(resolver, name)?.let { Gson().fromJson<List<Content>>(it, RecentlyViewedListTypeToken().type) } ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
