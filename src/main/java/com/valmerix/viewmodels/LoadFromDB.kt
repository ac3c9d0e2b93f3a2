/*
 * Restores one cached list from the list cache provider, chosen by name, by decoding its list_data
 * JSON with Gson. The result is posted to the LiveData that matches that name. An unknown name, a
 * null cursor or a missing row leaves every LiveData untouched.
 */
package com.valmerix.viewmodels

import android.content.ContentResolver
import android.net.Uri
import com.valmerix.sqlite.ListCacheContract
import com.google.gson.Gson
import com.valmerix.datamodels.Course
import com.valmerix.model.LearnTabBannerDataModel

suspend fun HomeViewModel.loadFromDB(name: String, resolver: ContentResolver) {
    val mUri = Uri.withAppendedPath(ListCacheContract.ListEntry.CONTENT_URI, name)
    val columns = arrayOf("list_name", "list_data")
    val cursor = resolver.query(mUri, columns, null, null, null)

    if (cursor != null && cursor.count >= 1) {
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("list_data")
            val jsonData = cursor.getString(columnIndex)
            val gson = Gson()
            when (name) {
                "courseId_list" -> {
                    val include = gson.fromJson<ArrayList<CourseId>>(jsonData, CourseIdListsTypeToken().type)
                    include.size
                    // An empty course id list is not posted, so the earlier value stays; the
                    // course and banner cases post their results even when they are empty.
                    if (include.size > 0) {
                        upNextCourseIdLists.postValue(include)
                    }
                }

                "included_category_course_learn" -> {
                    val coursesList = gson.fromJson<List<Course>>(jsonData, CoursesTypeToken().type)
                    coursesList.size
                    includedCourses_.postValue(coursesList)
                }

                "learn_banner_cache" -> {
                    val banner = gson.fromJson<LearnTabBannerDataModel>(jsonData, LearnBannerTypeToken().type)
                    banner.bannerList.size
                    bannerAdList_.postValue(banner.bannerList)
                }
            }
        }
    }
    cursor?.close()
}
