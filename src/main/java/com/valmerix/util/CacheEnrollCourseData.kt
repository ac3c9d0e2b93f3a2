/*
 * Saves a CourseDictionary's category id and name, its enrolled courses, and its optional category
 * list and segment data. Plain strings go straight into the given SharedPreferences. Collections
 * are turned into JSON with Gson, and the enrolled list is written twice: to SavedListStore under
 * "enrolled_courses" and to the preferences under "enrolled_course".
 */
package com.valmerix.util

import android.content.Context
import android.content.SharedPreferences
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.sqlite.SavedListStore
import com.google.gson.Gson

class CacheEnrollCourseData(
    private val preferences: SharedPreferences,
    private val data: CourseDictionary,
    private val context: Context
) {
    
    fun run() {
        preferences.edit().putString("NEW_CATID", data.getCatId()).apply()
        preferences.edit().putString("NEW_CATNAME", data.getCatName()).apply()
        val enrolledCoursesJson = Gson().toJson(data.getEnrolledCourses())
        SavedListStore.saveListData(context, "enrolled_courses", enrolledCoursesJson)

        val classesJson = Gson().toJson(data.getEnrolledCourses())
        preferences.edit()?.putString("enrolled_course", classesJson)?.apply()

        // A null category list or null segment data writes nothing, so whatever value was stored
        // earlier stays in place.
        if (data.getCategoryList() != null) {
            preferences.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(data.getCategoryList()))?.apply()
        }
        if (data.getCatSegData() != null) {
            preferences.edit()?.putString("CAT_SEG_DATA", Gson().toJson(data.getCatSegData()))?.apply()
        }
    }
}
