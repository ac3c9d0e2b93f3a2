/*
 * Loads the schedule list cached as JSON in courseSchedulerPreferences for the selected course on
 * the IO dispatcher, and posts it to courseScheduleLiveData.
 */
package com.valmerix.Course

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CourseViewModeln.getCourseSchedulingFromCache(){
    viewModelScope.launch(Dispatchers.IO) {
        // The key is "courseSchedule" plus lastSelectedId. An absent or empty entry posts nothing,
        // and JSON that fails to parse is caught, so the LiveData keeps its old value.
        if(courseSchedulerPreferences.getString("courseSchedule" + lastSelectedId, "") != ""){
            val string = courseSchedulerPreferences.getString("courseSchedule" + lastSelectedId, "")
            val detailsObjectType =
                object : TypeToken<ArrayList<com.valmerix.datamodels.CourseSchedule>>() {}.type
            val gson = Gson()
            try {
                courseScheduleLiveData.postValue(gson.fromJson<ArrayList<com.valmerix.datamodels.CourseSchedule>>(
                    string,
                    detailsObjectType
                ))
            } catch (e: Exception) {

            }
        }
    }
}
