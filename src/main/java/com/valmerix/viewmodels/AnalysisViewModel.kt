package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TimelineResponse
import com.valmerix.datamodels.UserAnalyticsCounts
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonResponse
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * State of the analysis screen: each request posts its raw response to its LiveData, which the
 * screen checks for code and body. A request that fails in transport posts nothing.
 */
class AnalysisViewModel(private val mainRepository: MainRepository) : ViewModel() {
    /** Page of weak topics asked for next; 0 starts a fresh list. */
    @JvmField
    var page = 0

    val getAnalysisLiveData = MutableLiveData<Response<Any>?>()
    val getAnalysisNewLiveData = MutableLiveData<Response<ResponseNewAnalysis>?>()
    val getAnalyticCountLiveData = MutableLiveData<Response<UserAnalyticsCounts>?>()
    val getAttemptesTestLiveData = MutableLiveData<Response<ArrayList<Test>>?>()
    val getBannersListLiveData = MutableLiveData<Response<LearnTabBannerDataModel>?>()
    val getCourseListOfAttemptedTestLiveData = MutableLiveData<Response<ResponseCoursesListForStatsFilter>?>()
    val getCourseStatsByCategoryLiveData = MutableLiveData<Response<CourseStats>?>()
    val getCourseStatsLiveData = MutableLiveData<Response<CourseStats>?>()
    val getEnrolledCourseLiveData = MutableLiveData<Response<CourseDictionary>?>()
    val getOtherProfileBasicCountsLiveData = MutableLiveData<Response<OtherProfileCounts>?>()
    val getRecentStudyActLiveData = MutableLiveData<Response<TimelineResponse>?>()
    val getRecentlyViewedContentLiveData = MutableLiveData<Response<ArrayList<Content>>?>()
    val getStudyContentLiveData = MutableLiveData<Response<CommonResponse>?>()
    val getViewContetLiveData = MutableLiveData<Response<CommonResponse>?>()
    val getWeakTopicsLiveData = MutableLiveData<Response<WeakTopicResponse>?>()

    fun setPage(page: Int) {
        this.page = page
    }

    fun getAnalysisViewModelNew(params: HashMap<String, String>) =
        load(getAnalysisNewLiveData) { mainRepository.getAnalysisPRepoNew(params) }

    fun getAnalticCountViewModel(params: HashMap<String, String>) =
        load(getAnalyticCountLiveData) { mainRepository.getUserAnalyticCountRepo(params) }

    fun getAttemptTestVm(params: HashMap<String, String>) =
        load(getAttemptesTestLiveData) { mainRepository.getAttemptedTestsPRepo(params) }

    fun getCourseListOfAttemptedTestViewModel(params: HashMap<String, String>) =
        load(getCourseListOfAttemptedTestLiveData) { mainRepository.getCourseListOfAttemptedTestPRepo(params) }

    fun getCourseStatsByCategoryViewModel(params: HashMap<String, String>) =
        load(getCourseStatsByCategoryLiveData) { mainRepository.getCourseStatsByCategoryRepo(params) }

    fun getCourseStatsViewModel(params: HashMap<String, String>) =
        load(getCourseStatsLiveData) { mainRepository.getCourseStatsPRepo(params) }

    fun getEnrolledCourse(params: HashMap<String, String>) =
        load(getEnrolledCourseLiveData) { mainRepository.getCourseEnrolledRepo(params) }

    fun getWeakTopicsPViewModel(params: HashMap<String, String>) =
        load(getWeakTopicsLiveData) { mainRepository.getWeakTopics(params) }

    private fun <T> load(target: MutableLiveData<Response<T>?>, call: suspend () -> Response<T>) {
        viewModelScope.launch {
            try {
                target.value = call()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
