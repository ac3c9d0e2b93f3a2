/*
 * Fetches full course details through the repository and updates retry counters, flows and
 * preferences on the view model. On a 200 response, the retry counter resets; unless the body says
 * "Use Cache" in any letter case, it stamps lastQuery, clears that course's ResetCase flag and
 * applies cached completion. On other status codes, it retries through startCourseFlow until
 * pendingCount reaches 3, then raises isRefreshingFlow. Every failed response is reported, and a
 * thrown exception also raises isRefreshingFlow.
 */
package com.valmerix.Course

import android.app.Activity
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.CommonUtil
import java.util.Date
import java.util.HashMap
import retrofit2.Response

suspend fun CourseViewModeln.fetchCourseDetails(body: HashMap<String, String>, activity: Activity) {
    try {
        val response: Response<CourseDetailsObject> =mainRepository.getAllCourseDetails(body)
        if(response.code() == 200){
            pendingCount = 0
            if(response.body() != null && !response.body()?.message.equals("Use Cache", true)) {
                lastQuery = dateFormat.format(Date(System.currentTimeMillis()))
                getDefaultPreferences()
                    .edit()
                    .putBoolean("ResetCase" + response.body()!!.course.id, false).apply()
                response.body()?.setLastUpdated(lastQuery)
                applyCompletionFromCache(response.body()!!)
            }
        }else{
            // Retries up to three times before giving up and reporting the failure
            if(pendingCount>= 3){
                // Only a 400 after the retries are used up pushes baseCourseId into
                // searchQueryFlow.
                if(response.code() == 400) {
                    searchQueryFlow.value = baseCourseId
                }
                isRefreshingFlow.value = true
            }
            else{
                pendingCount++
                startCourseFlow(activity,body)
            }
            try {
                // Only 500 responses send their error body, serialised as JSON; other codes report
                // an empty string.
                val errorType = if(response.code()==500){gson?.toJson(response.errorBody()!!.string()) } else ""
                CommonUtil.reportApiError(activity,
                    com.facebook.internal.security.b.h(response),
                    errorType!!,"Course_AllDetails_Testing",body.toString())
            }catch (e:Exception){ e.printStackTrace() }
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
        isRefreshingFlow.value = true
    }
}
