package com.valmerix.viewmodels

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.StreakData
import com.valmerix.datamodels.UserData
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.remote.repository.MainRepository
import com.valmerix.sqlite.ListCacheContract
import com.valmerix.sqlite.StreakTableContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home screen and its learn tab: requests to the server post their answers to the LiveData
 * of HomeViewModelBase; lists the tab shows offline are kept in the list cache and preferences.
 * A request that fails in transport posts nothing.
 */
class HomeViewModel(val mainRepository: MainRepository) : HomeViewModelBase() {

    init {
        currentDate = AppConstants.dateFormat.format(Date())
    }

    fun getCourseEnrolled(params: HashMap<String, String>) = request({ mainRepository.getCourseEnrolledRepo(params) }) {
        if (it.isSuccessful && it.body() != null) courseEnrolled.value = it.body()
    }

    /** The courses included in the enrolled category; "GETCATCOURSE_API_TIME" holds the time. */
    fun getCatCoursesForUser(params: HashMap<String, String>) = request({ mainRepository.getCatCoursesForUser(params) }) {
        val courses = it.body()?.courses
        if (it.isSuccessful && courses != null) {
            includedCourses_.value = courses
            defaultPreferences.edit().putLong("GETCATCOURSE_API_TIME", System.currentTimeMillis()).apply()
        }
    }

    /** The partner courses of the enrolled category; kept in "PARTNER_COURSE". */
    fun getCategoriesCoursesList(params: HashMap<String, String>) = request({ mainRepository.getCategoriesCoursesList(params) }) {
        val courses = it.body()
        if (it.isSuccessful && courses != null) {
            categoriesCoursesList.value = courses
            defaultPreferences.edit().putString("PARTNER_COURSE", Gson().toJson(courses))
                .putLong("CATEGORY_COURSE_API_CALL_T", System.currentTimeMillis()).apply()
        }
    }

    fun loadPArtnerCourseCache() {
        val json = defaultPreferences.getString("PARTNER_COURSE", "")
        if (json.isNullOrEmpty()) return
        try {
            categoriesCoursesList.value = Gson().fromJson<List<Course>>(json, CoursesTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getOfflineNotifications(params: HashMap<String, String>) =
        request({ mainRepository.getOfflineNotifications(params) }) { offlineNotificationResponse.value = it }

    fun getPayUBizData(params: HashMap<String, String>) =
        request({ mainRepository.getPayUBizData(params) }) { paymentDataResponse.value = it }

    fun getStartedBlock(params: HashMap<String, String>) =
        request({ mainRepository.getStartedBlock(params) }) { startedBlockResponse.value = it }

    fun getStreakDataForDates(params: HashMap<String, String>) =
        request({ mainRepository.getStreakDataForDates(params) }) { streakDataForDatesResponse.value = it }

    /** The user's data as the server has it now; its fields are read into UserData. */
    fun getUserInfo(params: HashMap<String, String>) = request({ mainRepository.getUserInfo(params) }) {
        val body = it.body()
        if (it.isSuccessful && body != null) {
            val gson = Gson()
            userData = gson.fromJson(gson.toJson(body), UserData::class.java)
            userDataO.value = userData
        }
    }

    fun getUserSpecificCouponInstallLink(params: HashMap<String, String>) = request({ mainRepository.getUserSpecificCouponInstallLink(params) }) {
        if (it.body() != null) couponInstallLinkResponse.value = it.body()
    }

    fun saveUserRating(params: HashMap<String, String>) =
        request({ mainRepository.saveUserRating(params) }) { saveRatingResponse.value = it }

    fun sendFeedback(params: HashMap<String, String>) = request({ mainRepository.sendFeedback(params) }) {}

    /** Today's weak-topic tests; kept in "weak_topic_test_data" for the rest of the day. */
    fun getWeakTopicTest(params: HashMap<String, String>) = request({ mainRepository.getWeakTopic_Test(params) }) {
        val body = it.body()
        if (it.isSuccessful && body != null) {
            defaultPreferences.edit().putString("weak_topic_test_data", Gson().toJson(body)).apply()
            weakTestList.value = body.topics
        }
    }

    /** The weak-topic tests last fetched, from "weak_topic_test_data". */
    fun getWeakTopics() {
        val json = defaultPreferences.getString("weak_topic_test_data", "")
        if (json.isNullOrEmpty()) return
        try {
            val response = Gson().fromJson<WeakTopicResponse>(json, WeakTopicsTypeToken().type)
            if (response?.topics != null) weakTestList.value = response.topics
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Offers once to take the enrolled category off the user's list. */
    fun showCatRemoveAd() {
        catIdRemoved = catIdEnrolled
        catNameRemoved = catNameEnrolled
        defaultPreferences.edit().putBoolean("removeCategoryBannerShown", true).apply()
        showRemCat.value = true
    }

    /** The learn tab's banners; kept as "learn_banner_cache" with the time in "banner_list_api_hit". */
    fun showLearnTabBannerAdsList(resolver: ContentResolver, params: HashMap<String, String>) =
        request({ mainRepository.getBannerListRepo(params) }) {
            val banners = it.body()
            if (it.isSuccessful && banners?.bannerList != null) {
                bannerAdList_.value = banners.bannerList
                defaultPreferences.edit().putLong("banner_list_api_hit", System.currentTimeMillis()).apply()
                saveList("learn_banner_cache", Gson().toJson(banners), resolver)
            }
        }

    fun loadFromDB(resolver: ContentResolver, name: String) {
        viewModelScope.launch(Dispatchers.IO) { loadFromDB(name, resolver) }
    }

    fun loadRecentlyViewed(resolver: ContentResolver, name: String) {
        viewModelScope.launch(Dispatchers.IO) { loadRecentlyViewed(name, resolver) }
    }

    /** Today's streak values from the streak table, or from the server when it has none. */
    fun fetchDailyDataFromDB(resolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) { fetchDailyDataTask(resolver) }
    }

    fun getLastStreakData(resolver: ContentResolver, params: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) { lastStreakDataTask(params, resolver) }
    }

    /** Writes one day's streak values under its date, replacing an earlier row of that day. */
    fun saveStreakDataDb(data: StreakData, date: String?, resolver: ContentResolver) {
        if (date.isNullOrEmpty()) return
        val values = ContentValues()
        values.put("duration", data.totalDuration?.toIntOrNull() ?: 0)
        values.put("duration_web", data.webDuration?.toIntOrNull() ?: 0)
        values.put("streak_count", data.streakCount?.toIntOrNull() ?: 0)
        values.put("longest_streak", data.streakLongest?.toIntOrNull() ?: 0)
        try {
            resolver.insert(Uri.withAppendedPath(StreakTableContract.StreakEntry.CONTENT_URI, date), values)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Reports the day's reading time; once saved, "streak_save_readtime" holds it. */
    fun updateStreakDataToBackend(date: Date?, streakData: StreakData) {
        val readTime = streakData.readTime ?: return
        val params = HashMap<String, String>()
        params["apiKey"] = "YOUR_API_KEY"
        params["token"] = userCacheManager?.token ?: ""
        params["date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date ?: Date())
        params["readtime"] = readTime
        request({ mainRepository.saveStreak(params) }) {
            if (it.isSuccessful) {
                streakPreferences?.edit()?.putLong("streak_save_readtime", readTime.toLongOrNull() ?: 0L)?.apply()
            }
        }
    }

    private fun saveList(name: String, json: String, target: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val values = ContentValues()
                values.put("list_data", json)
                target.insert(Uri.withAppendedPath(ListCacheContract.ListEntry.CONTENT_URI, name), values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** A call that fails in transport posts nothing; what the answer's observers throw is not caught. */
    private fun <T> request(call: suspend () -> Response<T>, onResponse: (Response<T>) -> Unit) {
        viewModelScope.launch {
            val response = try {
                call()
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            onResponse(response)
        }
    }

    /** The first word of the signed-in user's name, or "" when there is none. */
    val userFirstName: String
        get() = userCacheManager?.getUserName()?.trim()?.split(" ")?.firstOrNull().orEmpty()
}
