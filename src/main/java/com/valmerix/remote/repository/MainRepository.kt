/*
 * Gives the rest of the app one place to reach the remote API: each method forwards its argument
 * unchanged to one ApiService method and returns that method's result as it is. The injected
 * ApiService is the only state, and no method reads or writes anything else, so the methods share
 * nothing and need no particular call order. Every method except the two search methods is a
 * suspend function that returns a Retrofit Response, so it must be called from a coroutine. Those
 * two search methods return an RxJava Observable for the caller to subscribe to. No method checks
 * a status, catches an exception, or looks at the body, so all error handling is left to the
 * caller.
 */
package com.valmerix.remote.repository

import androidx.annotation.Keep
import com.valmerix.contentLearn.model.ContentCategory
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.BundleItem2
import com.valmerix.datamodels.CategoryCourses
import com.valmerix.datamodels.ChatBlockResponse
import com.valmerix.datamodels.CommonCounts
import com.valmerix.datamodels.CommonTest
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseSchedule
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.CouponResponse
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.datamodels.InCorrectQuestionCountModel
import com.valmerix.datamodels.OrderResponse
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.datamodels.PaymentResponse2
import com.valmerix.datamodels.PhonePeTransactionData
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.SearchResponse
import com.valmerix.datamodels.SearchResponse2
import com.valmerix.datamodels.StreakData
import com.valmerix.datamodels.StreakDay
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TimelineResponse
import com.valmerix.datamodels.UserAnalyticsCounts
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.datamodels.payment.PaymentData2
import com.valmerix.model.CommonCountNew
import com.valmerix.model.CourseCreatedTeacher
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.model.ResponseSaveTimeSpent
import com.valmerix.model.TeacherUploadedContent
import com.valmerix.payment.datamodels.SubscriptionPageData
import com.valmerix.remote.api.ApiService
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.util.OfflineNotificationObject
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

/**
 * The androidx Keep annotation marks this class to be kept when the app is shrunk, so it is
 * neither removed nor renamed.
 */
@Keep
class MainRepository constructor(private val apiInterface: ApiService) {

    /**
     * The body is typed Any, so the caller has to check the runtime type or cast it before using
     * it. Nothing in this method parses it.
     */
    suspend fun getAnalysisPRepo(params: HashMap<String, String>?): Response<Any> {
        return apiInterface.getUserProfileAnalysis(params)
    }

    /**
     * The params map may be null and is passed on without being read, copied or checked. The same
     * holds for every map-taking method below.
     */
    suspend fun getCourseEnrolledRepo(params: HashMap<String, String>?): Response<CourseDictionary> {
        return apiInterface.getEnrolledCourses(params)
    }

    suspend fun getUserInfo(params: HashMap<String, String>?): Response<UserProfile> {
        return apiInterface.getUserInfo(params)
    }

    /**
     * getCourseStatsPRepo, getCourseStatsByCategoryRepo and getCourseStats all return CourseStats
     * but call three different ApiService methods. Pick one by the call it makes, not by its
     * return type.
     */
    suspend fun getCourseStatsPRepo(params: HashMap<String, String>?): Response<CourseStats> {
        return apiInterface.getCourseStats(params)
    }

    suspend fun getUserAnalyticCountRepo(params: HashMap<String, String>?): Response<UserAnalyticsCounts> {
        return apiInterface.getUserAnalyticCount(params)
    }

    suspend fun getUserTimelineRepo(params: HashMap<String, String>?): Response<TimelineResponse> {
        return apiInterface.getUserTimelineUpdated(params)
    }

    suspend fun getCourseStatsByCategoryRepo(params: HashMap<String, String>?): Response<CourseStats> {
        return apiInterface.getCourseStatsByCat(params)
    }

    suspend fun getCatCoursesForUser(params: HashMap<String, String>?): Response<CategoryCourses> {
        return apiInterface.getCatCoursesForUser(params)
    }

    suspend fun getOtherProfileBasicCountsKRepo(params: HashMap<String, String>?): Response<OtherProfileCounts> {
        return apiInterface.getOtherProfileBasicCounts(params)
    }

    /**
     * An empty or missing list comes back exactly as the ApiService call returned it. The
     * repository does not replace it with a default.
     */
    suspend fun getAttemptedTestsPRepo(params: HashMap<String, String>?): Response<ArrayList<Test>> {
        return apiInterface.getAllTestResults(params)
    }

    suspend fun getCommonTests(params: HashMap<String, String>?): Response<ArrayList<CommonTest>> {
        return apiInterface.getMyCommonTestWithUser(params)
    }

    /**
     * The local variable only holds the result before it is returned. The Response is not
     * inspected or changed.
     */
    suspend fun getAllCourseDetails(params: HashMap<String, String>?): Response<CourseDetailsObject> {
        val courseAllDetails = apiInterface.getCourseAllDetails(params)
        return courseAllDetails
    }

    suspend fun getCourseIncorrectQuestions(params: HashMap<String, String>?): Response<InCorrectQuestionCountModel> {
        return apiInterface.getInCorrectQuestionCount(params)
    }

    /**
     * This method reads the PhonePe transaction data, and updateTransactionDetailForPhonePe below
     * submits it. The shown code does not enforce any order between the two.
     */
    suspend fun getTransactionDetailForPhonePe(params: HashMap<String, String>?): Response<PhonePeTransactionData> {
        return apiInterface.getPhonePeTransactionData(params)
    }

    /**
     * Despite its name, this calls submitPhonePeSubscriptionBackground. It returns an
     * OrderResponse, the same type as subscriptionPayUBizBackground.
     */
    suspend fun updateTransactionDetailForPhonePe(params: HashMap<String, String>?): Response<OrderResponse> {
        return apiInterface.submitPhonePeSubscriptionBackground(params)
    }

    suspend fun getCourseListOfAttemptedTestPRepo(params: HashMap<String, String>?): Response<ResponseCoursesListForStatsFilter> {
        return apiInterface.getCourseListOfAttemptedTest(params)
    }

    suspend fun getCourseStats(params: HashMap<String, String>?): Response<CourseStats> {
        return apiInterface.getMyCategoryStats(params)
    }

    suspend fun getCategoriesCoursesList(params: HashMap<String, String>?): Response<List<Course>> {
        return apiInterface.getCategoriesCoursesList(params)
    }

    suspend fun getPackageForPArtner(params: HashMap<String, String>?): Response<SubscriptionPageData> {
        return apiInterface.getPackageForPArtner(params)
    }

    /**
     * getSusbscriptionPlans calls getViewMorePlans and gets a ViewMorePlansModel, not the
     * SubscriptionPaymentData that the two details methods below return.
     */
    suspend fun getSusbscriptionPlans(params: HashMap<String, String>?): Response<ViewMorePlansModel> {
        return apiInterface.getViewMorePlans(params)
    }

    /**
     * Calls getSubscriptionDetailsV3. The _old variant below calls getSubscriptionDetailsV1 with
     * the same map and the same result type.
     */
    suspend fun getSusbscriptionDetails(params: HashMap<String, String>?): Response<SubscriptionPaymentData> {
        return apiInterface.getSubscriptionDetailsV3(params)
    }

    suspend fun getSusbscriptionDetails_old(params: HashMap<String, String>?): Response<SubscriptionPaymentData> {
        return apiInterface.getSubscriptionDetailsV1(params)
    }

    suspend fun getContentExtraDetail(params: HashMap<String, String>?): Response<ContentCategory> {
        return apiInterface.getContentExtraDetail(params)
    }

    /**
     * Calls getContentPageV1. getContentPage_old further down calls getContentPage with the same
     * map and the same ContentDetails result type.
     */
    suspend fun getContentPage(params: HashMap<String, String>?): Response<ContentDetails> {
        return apiInterface.getContentPageV1(params)
    }

    /**
     * getDailyStreakData and getLastStreakData both return StreakData from different calls.
     * getStreakDataForDates returns a list of StreakDay instead.
     */
    suspend fun getDailyStreakData(params: HashMap<String, String>?): Response<StreakData> {
        return apiInterface.getDailyStreakData(params)
    }

    suspend fun getUpNext(params: HashMap<String, String>?): Response<ArrayList<ContentPageList>> {
        return apiInterface.getUpNext(params)
    }

    suspend fun getStreakDataForDates(params: HashMap<String, String>?): Response<ArrayList<StreakDay>> {
        return apiInterface.getStreakUserData(params)
    }

    suspend fun getLastStreakData(params: HashMap<String, String>?): Response<StreakData> {
        return apiInterface.getLastStreakData(params)
    }

    /**
     * The ApiResponse is returned without being checked, so the caller must inspect it to learn
     * whether the streak was saved.
     */
    suspend fun saveStreak(params: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.saveStreak(params)
    }

    suspend fun getCommonCounts(params: HashMap<String, String>?): Response<CommonCounts> {
        return apiInterface.getCommonCounts(params)
    }

    suspend fun getViewedContentRepo(params: HashMap<String, String>?): Response<CommonResponse> {
        return apiInterface.getViewedContent(params)
    }

    suspend fun getRecentlyViewedContent(params: HashMap<String, String>?): Response<ArrayList<Content>> {
        return apiInterface.getRecentlyViewedContent(params)
    }

    /**
     * getCourseScheduling and getCourseExtending both return a list of CourseSchedule.
     * getCourseDeleting returns only an ApiResponse.
     */
    suspend fun getCourseScheduling(data: HashMap<String, String>?): Response<ArrayList<CourseSchedule>> {
        return apiInterface.getCourseScheduling(data)
    }

    suspend fun getCourseDeleting(data: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.getCourseDeleting(data)
    }

    suspend fun getCourseExtending(data: HashMap<String, String>?): Response<ArrayList<CourseSchedule>> {
        return apiInterface.getCourseExtending(data)
    }

    suspend fun getBannerListRepo(params: HashMap<String, String>?): Response<LearnTabBannerDataModel> {
        return apiInterface.getBannerListRepo(params)
    }

    suspend fun getAnalysisPRepoNew(params: HashMap<String, String>?): Response<ResponseNewAnalysis> {
        return apiInterface.getAnalysisNew(params)
    }

    suspend fun getOtherUserInfo(params: HashMap<String, String>?): Response<OtherUserInfoNew> {
        return apiInterface.getOtherUserInfo(params)
    }

    /**
     * The body is a plain String, so the caller must interpret it. It is not mapped to a model
     * here.
     */
    suspend fun followUnFollowRepo(params: HashMap<String, String>?): Response<String> {
        return apiInterface.followUnFollow(params)
    }

    suspend fun getCommonCountsNew(params: HashMap<String, String>?): Response<CommonCountNew> {
        return apiInterface.getCommonCountsNew(params)
    }

    suspend fun getCourseCreatedByTeacher(params: HashMap<String, String>?): Response<CourseCreatedTeacher> {
        return apiInterface.getCourseCreatedByTeacher(params)
    }

    suspend fun getTeacherUploadContent(params: HashMap<String, String>?): Response<TeacherUploadedContent> {
        return apiInterface.getTeacherUploadContent(params)
    }

    suspend fun getStudyContentRepo(params: HashMap<String, String>?): Response<CommonResponse> {
        return apiInterface.getStudyContentViewed(params)
    }

    suspend fun getRecommendedContent(params: HashMap<String, String>?): Response<ArrayList<Content>> {
        return apiInterface.getRecommendedContent(params)
    }

    suspend fun saveSharedPreferences(params: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.saveSharedPreferences(params)
    }

    /**
     * The map is named param here, but it is handled like params elsewhere: passed straight
     * through.
     */
    suspend fun getOfflineNotifications(param: HashMap<String, String>?): Response<OfflineNotificationObject> {
        return apiInterface.getOfflineNotifications(param)
    }

    suspend fun getCertificateDownloadLink(map: HashMap<String, String>?): Response<CommonResponse> {
        return apiInterface.getCertificateDownloadLink(map)
    }

    suspend fun getRecommendations(map: HashMap<String, String>?): Response<RecommendationsResponse> {
        return apiInterface.getRecommendations(map)
    }

    suspend fun saveTimeSpentRepo(map: HashMap<String, String>?): Response<ResponseSaveTimeSpent> {
        return apiInterface.saveTimeSpent(map)
    }

    /**
     * sendFeedback forwards its map to afterqueId, so the feedback fields must match what that
     * call expects.
     */
    suspend fun sendFeedback(map: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.afterqueId(map)
    }

    suspend fun saveSubcourseVisit(map: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.saveSubcourseVisit(map)
    }

    /**
     * applyCouponCOde calls getApplyCouponCode and gets a CouponResponse, while the user-specific
     * coupon methods near the end get only an ApiResponse.
     */
    suspend fun applyCouponCOde(map: HashMap<String, String>?): Response<CouponResponse> {
        return apiInterface.getApplyCouponCode(map)
    }

    suspend fun saveUserRating(map: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.getUserRating(map)
    }

    /**
     * The result of this Razorpay call is a PaymentResponse2, unlike the PayU methods below, which
     * return PaymentData2 or OrderResponse.
     */
    suspend fun paySubscriptionWithRazorPay(map: HashMap<String, String>?): Response<PaymentResponse2> {
        return apiInterface.paySubscriptionWithRazorPay(map)
    }

    /**
     * getPayUBizData and getPayUBizTransactiondata both return PaymentData2 from different calls.
     * subscriptionPayUBizBackground returns an OrderResponse.
     */
    suspend fun getPayUBizData(map: HashMap<String, String>?): Response<PaymentData2> {
        return apiInterface.getPayUBizData(map)
    }

    /**
     * getBundleFAQForUser calls getBundleFaqForUser, and getFaqsForBundleId further down calls a
     * different method. Both return SubscriptionPaymentData, like the subscription details calls.
     */
    suspend fun getBundleFAQForUser(map: HashMap<String, String>?): Response<SubscriptionPaymentData> {
        return apiInterface.getBundleFaqForUser(map)

    }

    suspend fun subscriptionPayUBizBackground(map: HashMap<String, String>?): Response<OrderResponse> {
        return apiInterface.subscriptionPayUBizBackground(map)
    }

    suspend fun getPayUBizTransactiondata(map: HashMap<String, String>?): Response<PaymentData2> {
        return apiInterface.getPayUBizTransactiondata(map)
    }

    suspend fun getContentPage_old(params: HashMap<String, String>?): Response<ContentDetails> {
        return apiInterface.getContentPage(params)
    }

    suspend fun otherUsersTopResults(params: HashMap<String, String>?): Response<OtherUsersTopResults> {
        return apiInterface.otherUsersTopResults(params)
    }

    /**
     * This method is not a suspend function. It reads mCommonParams.map once, when called, and
     * returns the Observable from searchAllV1, which the caller must subscribe to.
     */
    fun getQuestionSearchResult(mCommonParams: CommonParams): Observable<SearchResponse> {
        return apiInterface.searchAllV1(mCommonParams.map)
    }

    /**
     * This works the same way as getQuestionSearchResult but calls searchAllV2, which yields
     * SearchResponse2. The two search versions are distinct calls with distinct result types.
     */
    fun getQuestionSearchResult2(mCommonParams: CommonParams): Observable<SearchResponse2> {
        return apiInterface.searchAllV2(mCommonParams.map)
    }

    suspend fun getBundlesBoughtTogether(params: HashMap<String, String>?): Response<BundleItem2> {
        return apiInterface.getBundlesBoughtTogether(params)
    }

    /**
     * getTestDiscussion calls getForumQuestions, and its result is typed ResponseSaveTimeSpent,
     * the same type that saveTimeSpentRepo returns.
     */
    suspend fun getTestDiscussion(params: HashMap<String, String>?): Response<ResponseSaveTimeSpent> {
        return apiInterface.getForumQuestions(params)
    }

    /**
     * getWeakTopics and getWeakTopic_Test forward to the same ApiService method with the same map,
     * so for equal input they make the same call.
     */
    suspend fun getWeakTopics(params: HashMap<String, String>?): Response<WeakTopicResponse> {
        return apiInterface.getWeakTopics(params)
    }

    suspend fun getWeakTopic_Test(param: HashMap<String, String>?): Response<WeakTopicResponse> {
        return apiInterface.getWeakTopics(param)
    }

    /**
     * The coupon code and the install link are fetched by two separate calls that both return
     * ApiResponse, so the caller has to read each one from its own response.
     */
    suspend fun getUserSpecificCouponCode(param: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.getUserSpecificCouponCode(param)
    }

    suspend fun getUserSpecificCouponInstallLink(param: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.getUserSpecificCouponInstallLink(param)
    }

    suspend fun getFaqsForBundleId(param: HashMap<String, String>?): Response<SubscriptionPaymentData> {
        return apiInterface.getFaqsForBundleId(param)
    }

    /**
     * The result is a GetStartedResponse, returned unread. Any choice between showing or skipping
     * a get-started block is made by the caller.
     */
    suspend fun getStartedBlock(param: HashMap<String, String>?): Response<GetStartedResponse> {
        return apiInterface.getStartedBlock(param)
    }

    /**
     * blockUser returns a ChatBlockResponse, while getBlockUser below returns a plain ApiResponse,
     * so the two results are read differently.
     */
    suspend fun blockUser(param: HashMap<String, String>?): Response<ChatBlockResponse> {
        return apiInterface.blockUser(param)
    }

    suspend fun getBlockUser(param: HashMap<String, String>?): Response<ApiResponse> {
        return apiInterface.getBlockUser(param)
    }
}
