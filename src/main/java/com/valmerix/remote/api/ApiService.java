/*
 * Declares the HTTP client contract from which Retrofit builds an implementation. Every method
 * sends a form-encoded POST to a path relative to the Retrofit base URL, with the entries of the
 * supplied string map as body fields. All methods except the two search calls take a trailing
 * Continuation, which marks them as Kotlin suspend functions: Retrofit enqueues the call, resumes
 * the coroutine with the parsed Response, and cancels the HTTP call if the coroutine is cancelled.
 * The search calls return RxJava 3 Observables instead, so they need an RxJava 3 call adapter
 * registered on the Retrofit instance. No state is held here; each invocation builds and sends its
 * own request.
 */
package com.valmerix.remote.api;

import com.valmerix.contentLearn.model.ContentCategory;
import com.valmerix.contentLearn.model.ContentDetails;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.StreakData;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.datamodels.CouponResponse;
import com.valmerix.datamodels.CourseSchedule;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.SearchResponse2;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.datamodels.OrderResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.datamodels.GetStartedResponse;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.datamodels.ChatBlockResponse;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.datamodels.CategoryCourses;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.datamodels.CommonCounts;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.WeakTopicResponse;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.datamodels.CourseStats;
import com.valmerix.datamodels.PhonePeTransactionData;
import com.valmerix.model.CommonCountNew;
import com.valmerix.model.CourseCreatedTeacher;
import com.valmerix.model.LearnTabBannerDataModel;
import com.valmerix.model.OtherUserInfoNew;
import com.valmerix.model.OtherUsersTopResults;
import com.valmerix.model.ResponseCoursesListForStatsFilter;
import com.valmerix.model.ResponseNewAnalysis;
import com.valmerix.model.ResponseSaveTimeSpent;
import com.valmerix.model.TeacherUploadedContent;
import com.valmerix.payment.datamodels.SubscriptionPageData;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.util.OfflineNotificationObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Kotlin code calls this as a suspend function. Java code would have to supply the
     * Continuation itself, and the returned Object is either the result or the coroutine
     * suspension marker. Network and conversion failures are thrown into the coroutine rather than
     * returned inside the Response.
     */
    @FormUrlEncoded
    @POST("coursesListForStatsFilter")
    Object coursesListForStatsFilter(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseCoursesListForStatsFilter>> continuation);

    /**
     * Parses its reply into ResponseSaveTimeSpent, the same model used by
     * postContentSaveTimeSpent, saveTimeSpent and getForumQuestions, so this path's reply must fit
     * that shape too.
     */
    @FormUrlEncoded
    @POST("GetForumQuestionWithCourseIds")
    Object getForumQuestionWithCourseIds(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseSaveTimeSpent>> continuation);

    /**
     * Shares CourseStats with getCourseStats, courseStats, getCourseStatsByCat and
     * getMyCategoryStats, so code that reads one of these bodies can read the others.
     */
    @FormUrlEncoded
    @POST("Category_stats")
    Object getQuizAndContentStatsByCategory(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseStats>> continuation);

    /**
     * The map is typed HashMap<String, String>, so any non-string value must be turned into text
     * by the caller before it goes into the map. Retrofit then form-encodes each entry as it
     * stands.
     */
    @FormUrlEncoded
    @POST("SaveSharedPreference")
    Object saveSharedPreference(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Posts to SaveStreakData, while saveStreak posts to its own saveStreak path. Both parse
     * ApiResponse, but they reach different endpoints.
     */
    @FormUrlEncoded
    @POST("SaveStreakData")
    Object saveStreakData(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Uses a different path from getCourseAllDetails but parses the same CourseDetailsObject. The
     * two are interchangeable only if the server returns that shape from both.
     */
    @FormUrlEncoded
    @POST("Course_AllDetails_Testing")
    Object courseAllDetails2(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseDetailsObject>> continuation);

    /**
     * Parses CourseDictionary, as getEnrolledCourses does through its own path.
     */
    @FormUrlEncoded
    @POST("Course_Enrolled")
    Object courseEnrolled(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseDictionary>> continuation);

    /**
     * Shares CouponResponse with getApplyCouponCode, so referral and coupon replies are read
     * through one model.
     */
    @FormUrlEncoded
    @POST("ApplyReferral_v1")
    Object applyReferral(@FieldMap HashMap<String, String> map, Continuation<? super Response<CouponResponse>> continuation);

    /**
     * Posts to GetSubscriptionDetails_v3, whereas getSubscriptionDetailsV3 posts to
     * getSubscriptionDetailsV3; the paths differ, though both parse SubscriptionPaymentData.
     */
    @FormUrlEncoded
    @POST("GetSubscriptionDetails_v3")
    Object getSubscriptionDetails(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    /**
     * The reply goes through the converter into CommonResponse rather than arriving as a raw byte
     * stream, so it is buffered and mapped like every other reply here.
     */
    @FormUrlEncoded
    @POST("DownloadCertificate_Course")
    Object downloadCourseCertificate(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonResponse>> continuation);

    /**
     * Retrofit passes the full generic type ArrayList<Content> to the converter, so each element
     * is parsed as Content. A reply the converter cannot map to a list fails conversion, and that
     * failure is thrown into the coroutine.
     */
    @FormUrlEncoded
    @POST("Recommendations_ContentOnly")
    Object getRecommendationContent(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<Content>>> continuation);

    /**
     * Parses InCorrectQuestionCountModel, like getInCorrectQuestionCount, which posts to its own
     * path.
     */
    @FormUrlEncoded
    @POST("Test_InCorrectQuesCount")
    Object testInCorrectCount(@FieldMap HashMap<String, String> map, Continuation<? super Response<InCorrectQuestionCountModel>> continuation);

    /**
     * The path mentions pagination, but there is no separate page parameter. Any paging values the
     * server expects must be put into the map by the caller. Shares WeakTopicResponse with
     * getWeakTopics.
     */
    @FormUrlEncoded
    @POST("User_WeakTopicAndTests_Pagination_v1")
    Object getPracticeWithExpertData(@FieldMap HashMap<String, String> map, Continuation<? super Response<WeakTopicResponse>> continuation);

    /**
     * Parses the general ApiResponse, as getUserSpecificCouponCode does for the coupon code
     * itself.
     */
    @FormUrlEncoded
    @POST("GetUserSpecificCouponInstallLink")
    Object getUserSpecificCouponInstallLink(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * The body type is Object, so the converter chooses the runtime representation and callers
     * must inspect or cast it. getUserProfileAnalysisNew and getAnalysisNew parse into the typed
     * ResponseNewAnalysis instead.
     */
    @FormUrlEncoded
    @POST("UserProfile_Analysis")
    Object getUserProfileAnalysis(@FieldMap HashMap<String, String> map, Continuation<? super Response<Object>> continuation);

    @FormUrlEncoded
    @POST("UserProfile_Analysis_New")
    Object getUserProfileAnalysisNew(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseNewAnalysis>> continuation);

    /**
     * Shares TimelineResponse with getUserTimelineUpdated.
     */
    @FormUrlEncoded
    @POST("UserProfile_TimeLine")
    Object getUserProfileTimeline(@FieldMap HashMap<String, String> map, Continuation<? super Response<TimelineResponse>> continuation);

    /**
     * Shares OtherUsersTopResults with otherUsersTopResults, which posts to a differently cased
     * path.
     */
    @FormUrlEncoded
    @POST("Test_OtherUsersTopResults")
    Object getOtherUsersTopResults(@FieldMap HashMap<String, String> map, Continuation<? super Response<OtherUsersTopResults>> continuation);

    /**
     * The _v1 variant parses CommonCountNew instead of CommonCounts, so switching endpoints also
     * means switching the model the caller reads.
     */
    @FormUrlEncoded
    @POST("Comparison_UsersCountComparison")
    Object getUsersCountComparison(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonCounts>> continuation);

    @FormUrlEncoded
    @POST("GetUserInfo")
    Object getUserInfo(@FieldMap HashMap<String, String> map, Continuation<? super Response<UserProfile>> continuation);

    /**
     * The String body type must be produced by one of the registered converter factories. If none
     * can produce it, Retrofit throws when this method is first invoked.
     */
    @FormUrlEncoded
    @POST("FollowUnFollow")
    Object followUnFollow(@FieldMap HashMap<String, String> map, Continuation<? super Response<String>> continuation);

    @FormUrlEncoded
    @POST("Comparison_UsersCountComparison_v1")
    Object getUsersCountComparisonV1(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonCountNew>> continuation);

    /**
     * Each element of the returned list is parsed as CommonTest.
     */
    @FormUrlEncoded
    @POST("Comparison_GetMyCommonTestWithUser")
    Object getMyCommonTestWithUser(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<CommonTest>>> continuation);

    /**
     * Posts to AddFeedback; saveUserFeedbackData posts to a different path, and both parse
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("AddFeedback")
    Object addFeedback(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    @POST("getuploadedcontent")
    @FormUrlEncoded
    Object getUploadedContent(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<TeacherUploadedContent>> continuation);

    /**
     * Returns a cold Observable. Nothing is sent until subscription, each subscriber triggers its
     * own request, and the stream emits one SearchResponse and then completes. A non-2xx status
     * arrives through onError as an HttpException, unlike the Response-wrapped methods.
     */
    @POST("Search_All_updated_v1")
    @FormUrlEncoded
    Observable<SearchResponse> searchAllV1(@FieldMap HashMap<String, String> hashMap);

    /**
     * Same contract as searchAllV1, but the v2 path must reply in SearchResponse2's shape.
     * Disposing the subscription cancels the in-flight call.
     */
    @POST("Search_All_updated_v2")
    @FormUrlEncoded
    Observable<SearchResponse2> searchAllV2(@FieldMap HashMap<String, String> hashMap);

    /**
     * Shares CommonResponse with getViewedContent, getStudyContentViewed and sendContentViewed.
     */
    @POST("getUserViewedDetails")
    @FormUrlEncoded
    Object getUserViewedDetails(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonResponse>> continuation);

    /**
     * Parses OrderResponse, like subscriptionPayUBizBackground and both PhonePe submission calls.
     */
    @FormUrlEncoded
    @POST("Subscription_PayUBiz_background")
    Object submitPayUBizPayment(@FieldMap HashMap<String, String> map, Continuation<? super Response<OrderResponse>> continuation);

    /**
     * OtherProfileCounts is a different model from the CommonCounts returned by the comparison
     * endpoints.
     */
    @FormUrlEncoded
    @POST("GetOtherProfileBasicCounts")
    Object getOtherProfileBasicCounts(@FieldMap HashMap<String, String> map, Continuation<? super Response<OtherProfileCounts>> continuation);

    /**
     * Blocking parses ApiResponse, but unblocking parses ChatBlockResponse, so the two results are
     * read through different models.
     */
    @FormUrlEncoded
    @POST("Chat_BlockIndividualUserForChat")
    Object blockIndividualUserForChat(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    @POST("Chat_UnBlockIndividualUserForChat")
    @FormUrlEncoded
    Object unBlockIndividualUserForChat(@FieldMap HashMap<String, String> map, Continuation<? super Response<ChatBlockResponse>> continuation);

    /**
     * Shares PaymentResponse2 with paySubscriptionWithRazorPay.
     */
    @FormUrlEncoded
    @POST("Subscription_RazorPay")
    Object submitRazorPayPayment(@FieldMap HashMap<String, String> map, Continuation<? super Response<PaymentResponse2>> continuation);

    /**
     * Shares ViewMorePlansModel with getViewMorePlans.
     */
    @FormUrlEncoded
    @POST("viewmorepurchaseplans")
    Object viewMorePurchasePlans(@FieldMap HashMap<String, String> map, Continuation<? super Response<ViewMorePlansModel>> continuation);

    /**
     * OfflineNotificationObject is the only response model here imported from the util package
     * rather than a model package.
     */
    @POST("GetNotification_offline_v2")
    @FormUrlEncoded
    Object getOfflineNotifications(@FieldMap HashMap<String, String> map, Continuation<? super Response<OfflineNotificationObject>> continuation);

    @FormUrlEncoded
    @POST("GetUserSpecificCouponCode")
    Object getUserSpecificCouponCode(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * getPhonePeTransactionData is a separate call with its own model. Nothing in this interface
     * ties the two together, so any order between them is up to callers.
     */
    @FormUrlEncoded
    @POST("Subscription_PhonePe_background")
    Object submitPhonePePayment(@FieldMap HashMap<String, String> map, Continuation<? super Response<OrderResponse>> continuation);

    @FormUrlEncoded
    @POST("GetPhonePe_transactiondata")
    Object getPhonePeTransactionData(@FieldMap HashMap<String, String> map, Continuation<? super Response<PhonePeTransactionData>> continuation);

    /**
     * Sends the bundle identifier only through the map; the path itself carries no parameter.
     */
    @FormUrlEncoded
    @POST("GetBundleFAQForUserWithBundleId")
    Object getBundleFAQForUserWithBundleId(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    /**
     * Differs from getBundleFaqForUser only in the letter case of the path. Retrofit sends the
     * path exactly as written, so these are distinct requests unless the server ignores case.
     */
    @POST("GetBundleFAQForUser")
    @FormUrlEncoded
    Object getBundleFAQForUser(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    /**
     * Shares CourseCreatedTeacher with getCourseCreatedByTeacher.
     */
    @POST("Course_Created_Teacher")
    @FormUrlEncoded
    Object getCourseWithTeacherName(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<CourseCreatedTeacher>> continuation);

    /**
     * Shares UserAnalyticsCounts with getUserAnalyticCount.
     */
    @POST("GetUserAnalyticsCounts")
    @FormUrlEncoded
    Object getUserAnalyticsCountDetail(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<UserAnalyticsCounts>> continuation);

    /**
     * Posts to Recommendations and shares RecommendationsResponse with getRecommendations.
     */
    @POST("Recommendations")
    @FormUrlEncoded
    Object getDashBoard(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<RecommendationsResponse>> continuation);

    /**
     * Parses the CategoryCourses wrapper, whereas getCategoriesCoursesList parses a bare List of
     * Course.
     */
    @POST("GetCatCoursesForUser")
    @FormUrlEncoded
    Object getCatCoursesForUser(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<CategoryCourses>> continuation);

    @POST("SaveUserFeedbackData")
    @FormUrlEncoded
    Object saveUserFeedbackData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Shares ContentDetails with contentDetails, getContentPage and getContentPageV1, each of
     * which posts to its own path.
     */
    @POST("Content_v1_Details")
    @FormUrlEncoded
    Object getContentDetails(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ContentDetails>> continuation);

    /**
     * Shares ContentCategory with getContentExtraDetail.
     */
    @POST("Content_v1_OthersData")
    @FormUrlEncoded
    Object getContentOtherData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ContentCategory>> continuation);

    /**
     * Posts to the same Course_stats path as courseStats and parses the same type, so the two
     * methods send identical requests for the same map.
     */
    @POST("Course_stats")
    @FormUrlEncoded
    Object getCourseStats(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<CourseStats>> continuation);

    /**
     * Scheduling and extending both return lists of CourseSchedule, while deleting returns only an
     * ApiResponse. Only the first two give back schedule entries.
     */
    @POST("scheduleCourseLearning")
    @FormUrlEncoded
    Object getCourseSchedule(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ArrayList<CourseSchedule>>> continuation);

    @POST("SaveChapterVisit")
    @FormUrlEncoded
    Object saveChapterVisit(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Shares the list-of-Test result with getAllTestResults.
     */
    @POST("Test_AllResult")
    @FormUrlEncoded
    Object getTestAllResult(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ArrayList<Test>>> continuation);

    @POST("ContentViewed")
    @FormUrlEncoded
    Object sendContentViewed(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<CommonResponse>> continuation);

    /**
     * Shares ResponseSaveTimeSpent with saveTimeSpent, which posts to a different path.
     */
    @POST("Content_SaveTimeSpent")
    @FormUrlEncoded
    Object postContentSaveTimeSpent(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ResponseSaveTimeSpent>> continuation);

    @POST("extendscheduleCourseLearning")
    @FormUrlEncoded
    Object extendscheduleCourseLearning(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ArrayList<CourseSchedule>>> continuation);

    /**
     * Shares ApiResponse with getCourseDeleting.
     */
    @POST("deletescheduleCourseLearning")
    @FormUrlEncoded
    Object deletescheduleCourseLearning(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * LastStreakdata and DailyStreakdata both parse a single StreakData, whereas GetStreakUserData
     * returns a list of StreakDay entries.
     */
    @POST("LastStreakdata")
    @FormUrlEncoded
    Object getLastStreakData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<StreakData>> continuation);

    @POST("Recent_ViewedContent")
    @FormUrlEncoded
    Object getRecentViewedContent(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ArrayList<Content>>> continuation);

    /**
     * Shares the list of ContentPageList with getUpNext.
     */
    @POST("GetCourseNextContent")
    @FormUrlEncoded
    Object getCourseNextContent(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ArrayList<ContentPageList>>> continuation);

    @POST("GetStreakUserData")
    @FormUrlEncoded
    Object getStreakUserData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ArrayList<StreakDay>>> continuation);

    /**
     * Shares SubscriptionPageData with getPackageForPArtner.
     */
    @POST("SubscriptionPage_v2_OtherData")
    @FormUrlEncoded
    Object subscriptionPage_v2_OtherData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<SubscriptionPageData>> continuation);

    @POST("DailyStreakdata")
    @FormUrlEncoded
    Object getDailyStreakData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<StreakData>> continuation);

    /**
     * PaymentData2 is also parsed by getPayUBizHashForPay, getPayUBizData and
     * getPayUBizTransactiondata. This path differs from getPayUBizTransactiondata's only in letter
     * case and separator.
     */
    @POST("GetPayUBiz_transactiondata")
    @FormUrlEncoded
    Object getPayUBizTransactionData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<PaymentData2>> continuation);

    /**
     * Shares LearnTabBannerDataModel with getBannerListRepo.
     */
    @POST("LearntabBanner_data")
    @FormUrlEncoded
    Object learnTabBannerData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<LearnTabBannerDataModel>> continuation);

    /**
     * Shares GetStartedResponse with getStartedBlock.
     */
    @POST("startedBlockList")
    @FormUrlEncoded
    Object startedBlockList(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<GetStartedResponse>> continuation);

    /**
     * Shares BundleItem2 with getBundlesBoughtTogether.
     */
    @POST("BundlesBoughtTogether")
    @FormUrlEncoded
    Object bundleBoughtTogether(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<BundleItem2>> continuation);

    /**
     * Posts to the v1 subscription path; the _v3 path is reached through getSubscriptionDetails.
     */
    @POST("GetSubscriptionDetails_v1")
    @FormUrlEncoded
    Object getSubscriptionDetailsV1(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    /**
     * Shares OtherUserInfoNew with getOtherUserInfo.
     */
    @POST("OtherProfileBasicData")
    @FormUrlEncoded
    Object getOtherProfileBasicData(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<OtherUserInfoNew>> continuation);

    @POST("PayUBizHashForPay")
    @FormUrlEncoded
    Object getPayUBizHashForPay(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<PaymentData2>> continuation);

    /**
     * Declared as List rather than ArrayList, so callers can rely only on the List interface of
     * the parsed result.
     */
    @POST("GetCategoriesCoursesList")
    @FormUrlEncoded
    Object getCategoriesCoursesList(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<List<Course>>> continuation);

    /**
     * Posts to Course_stats, the same path as getCourseStats.
     */
    @POST("Course_stats")
    @FormUrlEncoded
    Object courseStats(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<CourseStats>> continuation);

    /**
     * Posts to Content_Details, while getContentDetails posts to Content_v1_Details; both parse
     * ContentDetails.
     */
    @POST("Content_Details")
    @FormUrlEncoded
    Object contentDetails(@FieldMap HashMap<String, String> hashMap, Continuation<? super Response<ContentDetails>> continuation);

    @FormUrlEncoded
    @POST("afterqueId")
    Object afterqueId(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Parses ChatBlockResponse, unlike blockIndividualUserForChat, which parses ApiResponse.
     */
    @FormUrlEncoded
    @POST("blockUser")
    Object blockUser(@FieldMap HashMap<String, String> map, Continuation<? super Response<ChatBlockResponse>> continuation);

    @FormUrlEncoded
    @POST("getAllTestResults")
    Object getAllTestResults(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<Test>>> continuation);

    /**
     * Typed like getUserProfileAnalysisNew but posted to its own getAnalysisNew path.
     */
    @FormUrlEncoded
    @POST("getAnalysisNew")
    Object getAnalysisNew(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseNewAnalysis>> continuation);

    @FormUrlEncoded
    @POST("getApplyCouponCode")
    Object getApplyCouponCode(@FieldMap HashMap<String, String> map, Continuation<? super Response<CouponResponse>> continuation);

    /**
     * Shares the banner model with learnTabBannerData.
     */
    @FormUrlEncoded
    @POST("getBannerListRepo")
    Object getBannerListRepo(@FieldMap HashMap<String, String> map, Continuation<? super Response<LearnTabBannerDataModel>> continuation);

    @FormUrlEncoded
    @POST("getBlockUser")
    Object getBlockUser(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Lower-case Faq in the path distinguishes this request from getBundleFAQForUser.
     */
    @FormUrlEncoded
    @POST("getBundleFaqForUser")
    Object getBundleFaqForUser(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    @FormUrlEncoded
    @POST("getBundlesBoughtTogether")
    Object getBundlesBoughtTogether(@FieldMap HashMap<String, String> map, Continuation<? super Response<BundleItem2>> continuation);

    /**
     * Returns CommonResponse, as downloadCourseCertificate does on the DownloadCertificate_Course
     * path.
     */
    @FormUrlEncoded
    @POST("getCertificateDownloadLink")
    Object getCertificateDownloadLink(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonResponse>> continuation);

    @FormUrlEncoded
    @POST("getCommonCounts")
    Object getCommonCounts(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonCounts>> continuation);

    /**
     * Parses CommonCountNew, matching getUsersCountComparisonV1 rather than getCommonCounts.
     */
    @FormUrlEncoded
    @POST("getCommonCountsNew")
    Object getCommonCountsNew(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonCountNew>> continuation);

    @FormUrlEncoded
    @POST("getContentExtraDetail")
    Object getContentExtraDetail(@FieldMap HashMap<String, String> map, Continuation<? super Response<ContentCategory>> continuation);

    @FormUrlEncoded
    @POST("getContentPage")
    Object getContentPage(@FieldMap HashMap<String, String> map, Continuation<? super Response<ContentDetails>> continuation);

    /**
     * getContentPage and this V1 variant post to different paths but share ContentDetails.
     */
    @FormUrlEncoded
    @POST("getContentPageV1")
    Object getContentPageV1(@FieldMap HashMap<String, String> map, Continuation<? super Response<ContentDetails>> continuation);

    @FormUrlEncoded
    @POST("getCourseAllDetails")
    Object getCourseAllDetails(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseDetailsObject>> continuation);

    @FormUrlEncoded
    @POST("getCourseCreatedByTeacher")
    Object getCourseCreatedByTeacher(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseCreatedTeacher>> continuation);

    @FormUrlEncoded
    @POST("getCourseDeleting")
    Object getCourseDeleting(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Returns schedule entries like extendscheduleCourseLearning.
     */
    @FormUrlEncoded
    @POST("getCourseExtending")
    Object getCourseExtending(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<CourseSchedule>>> continuation);

    /**
     * Shares ResponseCoursesListForStatsFilter with coursesListForStatsFilter.
     */
    @FormUrlEncoded
    @POST("getCourseListOfAttemptedTest")
    Object getCourseListOfAttemptedTest(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseCoursesListForStatsFilter>> continuation);

    @FormUrlEncoded
    @POST("getCourseScheduling")
    Object getCourseScheduling(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<CourseSchedule>>> continuation);

    @FormUrlEncoded
    @POST("getCourseStatsByCat")
    Object getCourseStatsByCat(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseStats>> continuation);

    @FormUrlEncoded
    @POST("getEnrolledCourses")
    Object getEnrolledCourses(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseDictionary>> continuation);

    @FormUrlEncoded
    @POST("getFaqsForBundleId")
    Object getFaqsForBundleId(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    /**
     * Shares ResponseSaveTimeSpent with getForumQuestionWithCourseIds.
     */
    @FormUrlEncoded
    @POST("getForumQuestions")
    Object getForumQuestions(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseSaveTimeSpent>> continuation);

    @FormUrlEncoded
    @POST("getInCorrectQuestionCount")
    Object getInCorrectQuestionCount(@FieldMap HashMap<String, String> map, Continuation<? super Response<InCorrectQuestionCountModel>> continuation);

    @FormUrlEncoded
    @POST("getMyCategoryStats")
    Object getMyCategoryStats(@FieldMap HashMap<String, String> map, Continuation<? super Response<CourseStats>> continuation);

    @FormUrlEncoded
    @POST("getOtherUserInfo")
    Object getOtherUserInfo(@FieldMap HashMap<String, String> map, Continuation<? super Response<OtherUserInfoNew>> continuation);

    /**
     * The path is spelled getPackageForPArtner with a capital A, and Retrofit sends it exactly
     * that way.
     */
    @FormUrlEncoded
    @POST("getPackageForPArtner")
    Object getPackageForPArtner(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPageData>> continuation);

    @FormUrlEncoded
    @POST("getPayUBizData")
    Object getPayUBizData(@FieldMap HashMap<String, String> map, Continuation<? super Response<PaymentData2>> continuation);

    /**
     * Differs from GetPayUBiz_transactiondata in case and separator, so it reaches a separate
     * path.
     */
    @FormUrlEncoded
    @POST("getPayUBizTransactiondata")
    Object getPayUBizTransactiondata(@FieldMap HashMap<String, String> map, Continuation<? super Response<PaymentData2>> continuation);

    @FormUrlEncoded
    @POST("getRecentlyViewedContent")
    Object getRecentlyViewedContent(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<Content>>> continuation);

    @FormUrlEncoded
    @POST("getRecommendations")
    Object getRecommendations(@FieldMap HashMap<String, String> map, Continuation<? super Response<RecommendationsResponse>> continuation);

    /**
     * Each element is parsed as Content, as in getRecommendationContent.
     */
    @FormUrlEncoded
    @POST("getRecommendedContent")
    Object getRecommendedContent(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<Content>>> continuation);

    @FormUrlEncoded
    @POST("getStartedBlock")
    Object getStartedBlock(@FieldMap HashMap<String, String> map, Continuation<? super Response<GetStartedResponse>> continuation);

    @FormUrlEncoded
    @POST("getStudyContentViewed")
    Object getStudyContentViewed(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonResponse>> continuation);

    /**
     * Posts to getSubscriptionDetailsV3, not the GetSubscriptionDetails_v3 path used by
     * getSubscriptionDetails.
     */
    @FormUrlEncoded
    @POST("getSubscriptionDetailsV3")
    Object getSubscriptionDetailsV3(@FieldMap HashMap<String, String> map, Continuation<? super Response<SubscriptionPaymentData>> continuation);

    @FormUrlEncoded
    @POST("getTeacherUploadContent")
    Object getTeacherUploadContent(@FieldMap HashMap<String, String> map, Continuation<? super Response<TeacherUploadedContent>> continuation);

    /**
     * Shares the list of ContentPageList with getCourseNextContent.
     */
    @FormUrlEncoded
    @POST("getUpNext")
    Object getUpNext(@FieldMap HashMap<String, String> map, Continuation<? super Response<ArrayList<ContentPageList>>> continuation);

    @FormUrlEncoded
    @POST("getUserAnalyticCount")
    Object getUserAnalyticCount(@FieldMap HashMap<String, String> map, Continuation<? super Response<UserAnalyticsCounts>> continuation);

    @FormUrlEncoded
    @POST("getUserRating")
    Object getUserRating(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Shares TimelineResponse with getUserProfileTimeline.
     */
    @FormUrlEncoded
    @POST("getUserTimelineUpdated")
    Object getUserTimelineUpdated(@FieldMap HashMap<String, String> map, Continuation<? super Response<TimelineResponse>> continuation);

    @FormUrlEncoded
    @POST("getViewedContent")
    Object getViewedContent(@FieldMap HashMap<String, String> map, Continuation<? super Response<CommonResponse>> continuation);

    @FormUrlEncoded
    @POST("getViewMorePlans")
    Object getViewMorePlans(@FieldMap HashMap<String, String> map, Continuation<? super Response<ViewMorePlansModel>> continuation);

    /**
     * Shares WeakTopicResponse with getPracticeWithExpertData.
     */
    @FormUrlEncoded
    @POST("getWeakTopics")
    Object getWeakTopics(@FieldMap HashMap<String, String> map, Continuation<? super Response<WeakTopicResponse>> continuation);

    @FormUrlEncoded
    @POST("otherUsersTopResults")
    Object otherUsersTopResults(@FieldMap HashMap<String, String> map, Continuation<? super Response<OtherUsersTopResults>> continuation);

    /**
     * Shares PaymentResponse2 with submitRazorPayPayment.
     */
    @FormUrlEncoded
    @POST("paySubscriptionWithRazorPay")
    Object paySubscriptionWithRazorPay(@FieldMap HashMap<String, String> map, Continuation<? super Response<PaymentResponse2>> continuation);

    /**
     * Path ends in a plural s, unlike SaveSharedPreference; both parse ApiResponse but reach
     * different endpoints.
     */
    @FormUrlEncoded
    @POST("saveSharedPreferences")
    Object saveSharedPreferences(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("saveStreak")
    Object saveStreak(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    @FormUrlEncoded
    @POST("saveSubcourseVisit")
    Object saveSubcourseVisit(@FieldMap HashMap<String, String> map, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Shares ResponseSaveTimeSpent with postContentSaveTimeSpent.
     */
    @FormUrlEncoded
    @POST("saveTimeSpent")
    Object saveTimeSpent(@FieldMap HashMap<String, String> map, Continuation<? super Response<ResponseSaveTimeSpent>> continuation);

    /**
     * Shares OrderResponse with submitPhonePePayment, which posts to
     * Subscription_PhonePe_background.
     */
    @FormUrlEncoded
    @POST("submitPhonePeSubscriptionBackground")
    Object submitPhonePeSubscriptionBackground(@FieldMap HashMap<String, String> map, Continuation<? super Response<OrderResponse>> continuation);

    /**
     * Shares OrderResponse with submitPayUBizPayment, which posts to
     * Subscription_PayUBiz_background.
     */
    @FormUrlEncoded
    @POST("subscriptionPayUBizBackground")
    Object subscriptionPayUBizBackground(@FieldMap HashMap<String, String> map, Continuation<? super Response<OrderResponse>> continuation);
}
