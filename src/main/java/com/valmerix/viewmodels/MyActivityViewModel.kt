package com.valmerix.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmerix.base.BaseViewModel
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TimelineResponse
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonResponse
import kotlinx.coroutines.launch

/**
 * State of the profile and analysis screens, shared through the activity: the user's profile
 * analysis, the results of the tests attempted, and the answers of the requests the helpers in
 * this package make (timeline, attempted tests, weak topics).
 */
class MyActivityViewModel(private val mainRepository: MainRepository) : BaseViewModel() {
    /** For hosts without Hilt (the profile screen): the plain factory builds it over the app's server. */
    constructor() : this(MainRepository(com.valmerix.retrofit2.RestClient.create(com.valmerix.remote.api.ApiService::class.java, 30)))

    val userAnalysis = MutableLiveData<UserProfileAnalysisV2Response>()
    val userAnalysisForTests = MutableLiveData<UserProfileAnalysisV2Response>()
    val testAttempted = MutableLiveData<Boolean>()
    val testsAnalysis = MutableLiveData<ArrayList<Test>?>()

    val actionResponseLiveData = MutableLiveData<CommonResponse>()
    val commonLiveData = MutableLiveData<CommonResponse>()
    val commonResponse = MutableLiveData<CommonResponse>()
    val commonResponseLiveData = MutableLiveData<CommonResponse>()
    val responseLiveData = MutableLiveData<CommonResponse>()
    val testAttemptLiveData = MutableLiveData<CommonResponse?>()
    val timelineLiveData = MutableLiveData<TimelineResponse>()
    val weakTopicLiveData = MutableLiveData<WeakTopicResponse>()

    /** A page of the user's rated content (RatedContentObserver). */
    val ratedContent = MutableLiveData<ArrayList<Content>?>()

    /** A page of the user's viewed content: the answer MultiTypeObserver posts to commonResponse. */
    val viewedContent: MutableLiveData<CommonResponse> get() = commonResponse

    /** An APIError from a failed request or the Throwable of a failed subscription. */
    val errorLiveData = MutableLiveData<Any>()

    /** Loads the user's profile analysis into userAnalysis and userAnalysisForTests. */
    fun ApiCallUserProfileV2(activity: Activity, params: HashMap<String, String>) {
        ApiCallUserProfileV2Coroutine(params, activity, this).run()
    }

    /** Loads the results of the tests the params list into testsAnalysis; a failure posts null. */
    fun getTestsAnalysis(activity: Activity, params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getAttemptedTestsPRepo(params)
                testsAnalysis.value = if (response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                e.printStackTrace()
                testsAnalysis.value = null
            }
        }
    }

    /** Loads the user's attempted tests; the answer arrives in [languageLiveData]. */
    fun apiCallForAttemptedTest(params: HashMap<String, String>) = AttemptedTestJob(params, this).execute()

    /** The attempted-tests answer, as the note box reads it. */
    val languageLiveData: MutableLiveData<CommonResponse> get() = commonResponseLiveData
    val timelineData: MutableLiveData<TimelineResponse>
        get() = timelineLiveData

    /** Loads one page of the user's timeline into timelineLiveData (UserTimelineJob); a failure leaves it as it was. */
    fun fetchTimelineData(params: HashMap<String, String>, activity: Activity) {
        UserTimelineJob(params, activity, this).execute()
    }
}
