package com.valmerix.viewholderk

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.CategoryCourses
import com.valmerix.datamodels.ChatBlockResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.TimelineResponse
import com.valmerix.model.CommonCountNew
import com.valmerix.model.CourseCreatedTeacher
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.TeacherUploadedContent
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Another user's profile: their info, counts compared with the viewer's, timeline, top results,
 * enrolled courses, and for teachers their bundles and uploads; following and blocking them.
 * Each request posts its response, or null when it fails, to its LiveData. The screen sets token
 * (the signed-in user's) before it asks for anything.
 */
class CommonViewModel(val repository: MainRepository) : ViewModel() {
    var token: String? = null
    val getOtherProfileInfoData = MutableLiveData<Response<OtherUserInfoNew>?>()
    val mDeckRateLiveData = MutableLiveData<Response<CommonCountNew>?>()
    val mOtherUserTimelineLiveData = MutableLiveData<Response<TimelineResponse>?>()
    val mOtherUserTSRLiveData = MutableLiveData<Response<OtherUsersTopResults>?>()
    val getTeacherUploadedLiveData = MutableLiveData<Response<TeacherUploadedContent>?>()
    val getTeacherBundleLiveDate = MutableLiveData<Response<CourseCreatedTeacher>?>()
    val getEnrolledCoursesLiveData = MutableLiveData<Response<List<Course>>?>()
    val categoryCoursesLiveData = MutableLiveData<Response<CategoryCourses>?>()
    val followUserData = MutableLiveData<Response<String>?>()
    val blockUserDataNew = MutableLiveData<Response<ChatBlockResponse>?>()
    val unBlockUserDataNew = MutableLiveData<Response<ApiResponse>?>()

    /** The request parameters: the values given, with the token and API key. */
    private fun params(vararg pairs: Pair<String, Any?>): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["token"] = token ?: ""
        map["apiKey"] = "YOUR_API_KEY"
        for ((key, value) in pairs) map[key] = value?.toString() ?: ""
        return map
    }

    /** Runs the call and posts its response to target, or null when it throws. */
    internal suspend fun <T> post(target: MutableLiveData<Response<T>?>, call: suspend () -> Response<T>) {
        try {
            target.postValue(call())
        } catch (e: Exception) {
            Log.e("CommonViewModel", "request failed", e)
            target.postValue(null)
        }
    }

    fun getOtherUserInfoNew(userId: Int) {
        viewModelScope.launch(block = UserInfoFetch(this, params("userid" to userId, "sourceUrl" to "")))
    }

    fun getRatesData(userId: Int) {
        viewModelScope.launch(block = CommonCountsFetch(this, params("UserId" to userId)))
    }

    fun getOtherUserTimeline(userId: Int) {
        viewModelScope.launch(block = UserTimelineFetch(this, params("userid" to userId, "EndDate" to "")))
    }

    fun getOtherUsersTestScores(userId: Int) {
        val map = params("UserId" to userId)
        viewModelScope.launch { OtherProfileFetchCoroutine(this@CommonViewModel, map).run() }
    }

    fun getTeacherUploadedContent(userId: Int) {
        viewModelScope.launch(block = TeacherUploadFetch(this, params("userId" to userId)))
    }

    fun getTeacherBundles(userId: Int) {
        viewModelScope.launch(block = CreatedCoursesFetch(this, params("UserId" to userId)))
    }

    fun getEnrolledCourses(userId: Int) {
        val map = params("UserId" to userId)
        viewModelScope.launch { post(getEnrolledCoursesLiveData) { repository.getCategoriesCoursesList(map) } }
    }

    fun getCategoryCourses(categoryId: Int) {
        CommonViewModelRequest(this, params("CategoryIds" to categoryId))
    }

    /** The viewer's own id is known to the server from the token; only the other user is sent. */
    fun followUser(currentUserId: Any?, userId: Int) {
        viewModelScope.launch(block = FollowFetch(this, params("PeopleUserId" to userId)))
    }

    fun blockUser(currentUserId: Any?, userId: Int) {
        viewModelScope.launch(block = BlockUserFetch(this, params("RecieverId" to userId)))
    }

    fun unblockUser(currentUserId: Any?, userId: Int) {
        viewModelScope.launch(block = UnBlockUserFetch(this, params("RecieverId" to userId)))
    }

    /** The user whose enrolled courses the profile's courses toggle asks for again. */
    var profileUserId: Int = 0
    val refreshParams: HashMap<String, String>
        get() = params("UserId" to profileUserId)

    /** One page of enrolled courses: how many the user has done and the courses. */
    data class CoursesPage(val coursesDoneCount: Int?, val courseDetail: List<Course>?)

    /** The enrolled courses as request states: loading, then the page or the error. */
    fun getNewCompProfileCourses(params: HashMap<String, String>): kotlinx.coroutines.flow.Flow<com.valmerix.retrofit2.Resource<CoursesPage>> =
        kotlinx.coroutines.flow.flow {
            emit(com.valmerix.retrofit2.Resource.loading())
            val response = try {
                repository.getCategoriesCoursesList(params)
            } catch (e: Exception) {
                Log.e("CommonViewModel", "request failed", e)
                null
            }
            if (response != null && response.isSuccessful) {
                val courses = response.body()
                emit(com.valmerix.retrofit2.Resource.success(CoursesPage(courses?.size, courses)))
            } else {
                emit(com.valmerix.retrofit2.Resource.error(com.valmerix.retrofit2.APIError(response?.code() ?: 503, response?.message())))
            }
        }
}
