package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.AppUpdateInfo;
import com.valmerix.datamodels.BundleData;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryCourses;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassInfo;
import com.valmerix.datamodels.ClassInvite;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.datamodels.CommonCounts;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Coupon;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CourseSection;
import com.valmerix.datamodels.CourseStats;
import com.valmerix.datamodels.CurrencySymbolModel;
import com.valmerix.datamodels.EducatorModel;
import com.valmerix.datamodels.FaqCategory;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.FlagResponse;
import com.valmerix.datamodels.ForumAnswer;
import com.valmerix.datamodels.GoogleAccountData;
import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.datamodels.IncludedCategory;
import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.datamodels.LevelCountsModel;
import com.valmerix.datamodels.SavedListItem;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.OrderResponse;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.PackageDetails;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.datamodels.PaytmTokenResponse;
import com.valmerix.datamodels.PracticeStats;
import com.valmerix.datamodels.ProfileCountsResponse;
import com.valmerix.datamodels.QuestionCountResponse;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.QuestionModel;
import com.valmerix.datamodels.QuizResultStats;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.RewardInfo;
import com.valmerix.datamodels.ScheduleCallResponse;
import com.valmerix.datamodels.ScheduleCallDataResponse;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.StatusResponse;
import com.valmerix.datamodels.StreakData;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.StreakLeaderboardEntry;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestRanksResponse;
import com.valmerix.datamodels.TestResult;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.datamodels.TopScorersResponse;
import com.valmerix.datamodels.TopTestsResponse;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UnattemptedTestModel;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.model.GetLinkDataModel;
import com.valmerix.model.MyPurchaseBundle;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.model.UserProfileAnalysisV2Response;
import com.valmerix.util.OfflineNotificationObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The server's calls as the screens make them through RestClient's plain accessors: each is a
 * form-encoded POST to /<method name> whose fields come from the map, answered as a Call (enqueue
 * or execute) or, where the screen subscribes, as an Rx n (Observable). Kept apart from
 * remote.api.ApiService, whose suspend declarations of the same names would make Kotlin callers'
 * calls ambiguous. Multipart uploads come from ImageUploadApi, relatedContent from
 * RelatedContentApi.
 */
public interface ApiInterface extends ImageUploadApi, RelatedContentApi {
    @FormUrlEncoded @POST("addAsAdmin")
    Call<ApiResponse> addAsAdmin(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("addToSavedList")
    Call<ApiResponse> addToSavedList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("changeAddRemoveCategory")
    Call<CourseDictionary> changeAddRemoveCategory(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("checkAppUpdates")
    Call<AppUpdateInfo> checkAppUpdates(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("checkForOneTimeAttempt")
    Call<OneTimeAttemptResponse> checkForOneTimeAttempt(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("contactSupport")
    Call<ApiResponse> contactSupport(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("createClassGroup")
    Call<ClassInvite> createClassGroup(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("createWebUrl")
    Call<ApiResponse> createWebUrl(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("deleteClassGroup")
    Call<ApiResponse> deleteClassGroup(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("deleteForumPost")
    Call<ApiResponse> deleteForumPost(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("discussContent")
    Call<ApiResponse> discussContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("discussQuestion")
    Call<ApiResponse> discussQuestion(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("editForumDetails")
    Call<ApiResponse> editForumDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("enrollCategoryCourses")
    Call<ApiResponse> enrollCategoryCourses(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("enrollMultipleCourses")
    Call<ApiResponse> enrollMultipleCourses(@FieldMap HashMap<String, String> map);
    /** The profile behind a sign-in access token, sent as "Bearer <token>". */
    @POST("fetchProfile")
    Call<GoogleAccountData> fetchProfile(@Header("Authorization") String authorization);
    @FormUrlEncoded @POST("followUnFollow")
    Call<String> followUnFollow(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("forumPostAi")
    Call<ForumAnswer> forumPostAi(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("generateCode")
    Observable<StatusResponse> generateCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("generateOTPForLogin")
    Observable<StatusResponse> generateOTPForLogin(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllIncorrectCountQuestions")
    Call<InCorrectQuestionCountModel> getAllIncorrectCountQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllIncorrectQuestions")
    Call<MarkedQuestionsResponse> getAllIncorrectQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllMarkedForReviewQuestions")
    Call<MarkedQuestionsResponse> getAllMarkedForReviewQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllMyClasses")
    Call<ArrayList<ChatGroup>> getAllMyClasses(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllTestRanksList")
    Call<TestRanksResponse> getAllTestRanksList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAnalysis")
    Call<ArrayList<AnalysisItem>> getAnalysis(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTests")
    Call<ArrayList<Test>> getAttemptedTests(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTestV1")
    Call<CommonResponse> getAttemptedTestV1(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAvailableCoupons")
    Call<ArrayList<Coupon>> getAvailableCoupons(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getBuyTogethrContent")
    Observable<BundleItem2> getBuyTogethrContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCatCoursesForUser")
    Observable<CategoryCourses> getCatCoursesForUser(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getChatGroupList")
    Call<ArrayList<CategoryItem>> getChatGroupList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassCommonTest")
    Call<ArrayList<ClassInfo>> getClassCommonTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassDetail")
    Call<ClassDetails> getClassDetail(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassGroupChatHistory")
    Call<ArrayList<FeedItem>> getClassGroupChatHistory(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassGroupInvitationLink")
    Call<InvitationLinkResponse> getClassGroupInvitationLink(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassGroupUsers")
    Call<GroupUsersData> getClassGroupUsers(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassQuestionsAnswered")
    Call<ArrayList<QuestionItem>> getClassQuestionsAnswered(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassQuestionsAsked")
    Call<ArrayList<QuestionItem>> getClassQuestionsAsked(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassRecentlyViewedContent")
    Call<ArrayList<Content>> getClassRecentlyViewedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassTestDetails")
    Call<ClassTestDetails> getClassTestDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassTestList")
    Call<ArrayList<QuestionModel>> getClassTestList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCommonCategoriesOfInterest")
    Call<ArrayList<String>> getCommonCategoriesOfInterest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCommonCounts")
    Call<CommonCounts> getCommonCounts(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCommonTests")
    Call<ArrayList<CommonTest>> getCommonTests(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseAllContent")
    Observable<CommonResponse> getCourseAllContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseAllDoc")
    Observable<CommonResponse> getCourseAllDoc(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseAllVideos")
    Observable<CommonResponse> getCourseAllVideos(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseDetailsLogout")
    Call<CourseDetailsObject> getCourseDetailsLogout(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseStats")
    Call<CourseStats> getCourseStats(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCoursesWithTests")
    Call<ArrayList<Course>> getCoursesWithTests(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDailyStreakData")
    Call<StreakData> getDailyStreakData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDataBuyTogethrContent")
    Observable<BundleItem2> getDataBuyTogethrContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDataTopClasses")
    Call<ArrayList<Course>> getDataTopClasses(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDifficultQuestions")
    Call<ArrayList<TimelineItem>> getDifficultQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDividedSubCategoriesList")
    Call<ArrayList<CategoryGroup>> getDividedSubCategoriesList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDocAndVideoSavedContent")
    Call<ArrayList<TimelineItem>> getDocAndVideoSavedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getEnrolledCourses")
    Call<CourseDictionary> getEnrolledCourses(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getExamSearch")
    Call<ArrayList<ExamSearchModel>> getExamSearch(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getFaqCategories")
    Call<ArrayList<FaqCategory>> getFaqCategories(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getFaqData")
    Call<ArrayList<FaqCategory>> getFaqData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getFeedBackLink")
    Call<GetLinkDataModel> getFeedBackLink(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getFollowList")
    Call<ArrayList<UserProfile>> getFollowList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getForumPostDetails")
    Call<ArrayList<QuestionItem>> getForumPostDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getForumReplies")
    Call<ArrayList<QuestionItem>> getForumReplies(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getLastLoginFromAndroidId")
    Observable<UserProfile> getLastLoginFromAndroidId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getLastStreakData")
    Call<StreakData> getLastStreakData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getLearningStatsNew")
    Observable<LevelCountsModel> getLearningStatsNew(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getMarkedForReviewQuestionPerQuiz")
    Call<MarkedQuestionsResponse> getMarkedForReviewQuestionPerQuiz(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getMarkedForReviewTestList")
    Call<ArrayList<Test>> getMarkedForReviewTestList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getMyPurchasesCourses")
    Call<MyPurchaseBundle> getMyPurchasesCourses(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getNotifications")
    Call<ArrayList<IncludedCategory>> getNotifications(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getOfflineNotifications")
    Call<OfflineNotificationObject> getOfflineNotifications(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getOldRecommendations")
    Call<RecommendationsResponse> getOldRecommendations(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getOtherProfileBasicCounts")
    Call<OtherProfileCounts> getOtherProfileBasicCounts(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPackageDetails")
    Call<PackageDetails> getPackageDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPayUBizData")
    Observable<PaymentData2> getPayUBizData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPracticeChaptersWithCourseId")
    Call<UnattemptedTestModel> getPracticeChaptersWithCourseId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPurchaseBundle")
    Call<MyPurchaseNew> getPurchaseBundle(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getQuestionTypeCount")
    Call<QuestionCountResponse> getQuestionTypeCount(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getQuizResultDynamicStats")
    Call<QuizResultStats> getQuizResultDynamicStats(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getQuizResultPracticeStats")
    Call<QuizResultStats> getQuizResultPracticeStats(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRatedContent")
    Call<ArrayList<Content>> getRatedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRecentAnsweredQuestions")
    Call<ArrayList<TimelineItem>> getRecentAnsweredQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRecentQuestions")
    Call<ArrayList<TimelineItem>> getRecentQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRecommendations")
    Call<RecommendationsResponse> getRecommendations(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getScheduleCallData")
    Call<ScheduleCallDataResponse> getScheduleCallData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getServerKeys")
    Call<ApiResponse> getServerKeys(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSharedPreferences")
    Observable<com.valmerix.datamodels.DemoStatusResponse> getSharedPreferences(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSimilarQuestions")
    Call<ArrayList<QuestionItem>> getSimilarQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSolutionAI")
    Call<ForumAnswer> getSolutionAI(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStreakDataForDates")
    Call<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStreakLeaderBoard")
    Call<ArrayList<StreakLeaderboardEntry>> getStreakLeaderBoard(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStudyContent")
    Observable<CommonResponse> getStudyContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStudyPackages")
    Call<ArrayList<StudyPackage>> getStudyPackages(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSubCoursesListWithCourseId")
    Call<ArrayList<CourseSection>> getSubCoursesListWithCourseId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSubscriptionDetails")
    Call<SubscriptionPaymentData> getSubscriptionDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTeacherCreatedCourse")
    Call<BundleData> getTeacherCreatedCourse(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTeacherProfileBasicCounts")
    Call<ProfileCountsResponse> getTeacherProfileBasicCounts(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTestResult")
    Call<TestResult> getTestResult(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTestTopScorers")
    Call<TopScorersResponse> getTestTopScorers(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTopAnswersWithPaginationCatId")
    Observable<CommonResponse> getTopAnswersWithPaginationCatId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTopDynamicTestAndCourseData")
    Call<TopTestsResponse> getTopDynamicTestAndCourseData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTopEducators")
    Observable<ArrayList<EducatorModel>> getTopEducators(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTransactionDetailsAfterPayment")
    Call<TransactionDetails> getTransactionDetailsAfterPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUnAttemptedTestWithCourseId")
    Observable<UnattemptedTestModel> getUnAttemptedTestWithCourseId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUploadedContent")
    Call<ArrayList<Content>> getUploadedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserAnalyticsCounts")
    Call<UserAnalyticsCounts> getUserAnalyticsCounts(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserCategoryList")
    Call<ArrayList<Category>> getUserCategoryList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserCurrencyTypeAndSymbol")
    Observable<CurrencySymbolModel> getUserCurrencyTypeAndSymbol(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserDynamicTestCount")
    Call<PracticeStats> getUserDynamicTestCount(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserEnrolledCategory")
    Call<BundleItem2> getUserEnrolledCategory(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserLevelDetails")
    Observable<RewardInfo> getUserLevelDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserProfileAnalysis")
    Call<UserProfileAnalysisV2Response> getUserProfileAnalysis(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserProfileTimelineForum")
    Call<TimelineResponse> getUserProfileTimelineForum(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserSpecificCouponCode")
    Call<ApiResponse> getUserSpecificCouponCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUsersSavedList")
    Call<ArrayList<SavedListItem>> getUsersSavedList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserTimeline")
    Call<TimelineResponse> getUserTimeline(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getYouTubeVideoTitle")
    Call<ApiResponse> getYouTubeVideoTitle(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("joinClassGroup")
    Call<ApiResponse> joinClassGroup(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("leaveClassGroup")
    Call<ApiResponse> leaveClassGroup(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("loginWithPhone")
    Observable<UserData> loginWithPhone(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("markForReview")
    Call<ApiResponse> markForReview(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("markNotificationRead")
    Call<ApiResponse> markNotificationRead(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("paymentCancelledByUser")
    Observable<ApiResponse> paymentCancelledByUser(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("paySubscriptionWithRazorPay")
    Call<PaymentResponse2> paySubscriptionWithRazorPay(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("paySubscriptionWithPayPal")
    Call<com.valmerix.datamodels.payment.PaymentData2> paySubscriptionWithPayPal(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("ApplyReferral_v1")
    Call<com.valmerix.datamodels.CouponResponse> applyReferral(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveForumPost")
    Call<ApiResponse> saveForumPost(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("paytmSdkPayment")
    Call<PaytmTokenResponse> paytmSdkPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("razorPayCompletePaymentApi")
    Call<PaymentResponse> razorPayCompletePaymentApi(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("razorPayCompletePaymentApi")
    Call<com.valmerix.datamodels.StatusResponse> completeRazorPayPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getConvertionAmount")
    Call<com.valmerix.datamodels.PriceDetails> getConvertionAmount(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("Subscription_PayUBiz_background")
    Call<OrderResponse> subscriptionPayUBizBackground(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("Subscription_PhonePe_background")
    Call<OrderResponse> subscriptionPhonePeBackground(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("removeAccount")
    Call<ApiResponse> removeAccount(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("removeEnrolledCategoryCourse")
    Call<ApiResponse> removeEnrolledCategoryCourse(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("removeEnrolledCourse")
    Call<ApiResponse> removeEnrolledCourse(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("removeFromSavedList")
    Call<ApiResponse> removeFromSavedList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("removeUsersFromClassGroup")
    Call<ApiResponse> removeUsersFromClassGroup(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("reportQuestion")
    Call<ApiResponse> reportQuestion(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("reportUser")
    Call<ApiResponse> reportUser(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveClassMessage")
    Call<ApiResponse> saveClassMessage(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveCourseScreenVisit")
    Call<ApiResponse> saveCourseScreenVisit(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveDemand")
    Call<ApiResponse> saveDemand(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("savedListDoubt")
    Call<ArrayList<SaveDoubtList>> savedListDoubt(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveFacebookContacts")
    Call<ApiResponse> saveFacebookContacts(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveForumPostReply")
    Call<ApiResponse> saveForumPostReply(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveNotificationClick")
    Call<ApiResponse> saveNotificationClick(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveNotificationSent_Offline")
    Call<ApiResponse> saveNotificationSent_Offline(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveStreakData")
    Call<ApiResponse> saveStreakData(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveSubscriptionPageEvents")
    Call<ApiResponse> saveSubscriptionPageEvents(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveTimeSpentContent")
    Call<ResponseBody> saveTimeSpentContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveUserDataFirstCall")
    Call<ApiResponse> saveUserDataFirstCall(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("scheduleCallApi")
    Call<ScheduleCallResponse> scheduleCallApi(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchAllV1")
    Observable<SearchResponse> searchAllV1(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchContent")
    Call<ArrayList<Content>> searchContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("sendFeedback")
    Call<ApiResponse> sendFeedback(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("showDynamicTest")
    Observable<FlagResponse> showDynamicTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("signIn")
    Observable<UserProfile> signIn(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("signOut")
    Call<ApiResponse> signOut(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("signUp")
    Call<UserProfile> signUp(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("submitProblemDuringPayment")
    Call<ApiResponse> submitProblemDuringPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("subscriptionResponseFromPayTmSDK")
    Call<ApiResponse> subscriptionResponseFromPayTmSDK(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("tokenLogin")
    Call<UserProfile> tokenLogin(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("unblockClassGroup")
    Call<ApiResponse> unblockClassGroup(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateBackendForPaymentDetails")
    Observable<Response<OrderResponse>> updateBackendForPaymentDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateClassName")
    Call<ApiResponse> updateClassName(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateContentRating")
    Call<Integer> updateContentRating(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateCourseRating")
    Call<ApiResponse> updateCourseRating(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateFlag")
    Call<ApiResponse> updateFlag(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateForumPost")
    Call<ApiResponse> updateForumPost(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateNotifications")
    Call<CommonResponse> updateNotifications(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateTestRating")
    Call<ApiResponse> updateTestRating(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateUserPhone")
    Call<ApiResponse> updateUserPhone(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("upvoteForumPost")
    Call<ApiResponse> upvoteForumPost(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("validateOTP")
    Observable<StatusResponse> validateOTP(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded @POST("updateProfile")
    Call<UserProfile> updateProfile(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("isPasswordSet")
    Call<com.valmerix.model.PasswordSetResponseModel> isPasswordSet(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserLocation")
    Observable<CommonResponse> getUserLocation(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseListOfAttemptedTest")
    Observable<java.util.List<Course>> getCourseListOfAttemptedTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserAnalyticCount")
    Call<com.valmerix.datamodels.UserAnalyticsCounts> getUserAnalyticCount(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDynamicTest")
    Call<MarkedQuestionsResponse> getDynamicTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getChatPeopleList")
    Call<ArrayList<com.valmerix.datamodels.ChatContact>> getChatPeopleList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRecommendedPeople")
    Call<ArrayList<com.valmerix.datamodels.ChatList>> getRecommendedPeople(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSubCategoriesOrCoursesList")
    Call<ArrayList<com.valmerix.datamodels.CategoryInfo>> getSubCategoriesOrCoursesList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSearchAutoComplete")
    Call<ArrayList<com.valmerix.datamodels.SearchCourseItem>> getSearchAutoComplete(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTopSearchQueries")
    Call<ArrayList<String>> getTopSearchQueries(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getChatMessages")
    Call<ArrayList<com.valmerix.datamodels.ChatMessage>> getChatMessages(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getChatDetails")
    Call<com.valmerix.datamodels.ChatBlockResponse> getChatDetails(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveChatMessage")
    Call<ApiResponse> saveChatMessage(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("blockUserForChat")
    Call<ApiResponse> blockUserForChat(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("unBlockUserForChat")
    Call<com.valmerix.datamodels.ChatBlockResponse> unBlockUserForChat(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("acceptUserForChat")
    Call<ApiResponse> acceptUserForChat(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("removeOldMessage")
    Call<ApiResponse> removeOldMessage(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getNotificationCount")
    Call<Integer> getNotificationCount(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getClassInfoByToken")
    Call<com.valmerix.datamodels.ClassInviteInfo> getClassInfoByToken(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("applyUserSpecificCouponCode")
    Call<ApiResponse> applyUserSpecificCouponCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateAdvertiserId")
    Call<ApiResponse> updateAdvertiserId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("updateNotificationPermission")
    Call<ApiResponse> updateNotificationPermission(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("forgotPassword")
    Observable<ApiResponse> forgotPassword(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("setPassword")
    Call<ApiResponse> setPassword(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTestQuestions")
    Call<MarkedQuestionsResponse> getTestQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("saveQuestionAnswer")
    Call<ApiResponse> saveQuestionAnswer(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("endQuiz")
    Call<ApiResponse> endQuiz(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("changePassword")
    Call<ApiResponse> changePassword(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseNextPreviousContent")
    Call<ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>> getCourseNextPreviousContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUpNextContent")
    Call<ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>> getUpNextContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCategoriesCoursesList_Pagination")
    Call<com.valmerix.model.ExploreCourseDataModel> getCategoriesCoursesList_Pagination(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("uploadTextDocument")
    Call<com.valmerix.datamodels.UploadResult> uploadTextDocument(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("uploadYouTubeVideo")
    Call<com.valmerix.datamodels.UploadResult> uploadYouTubeVideo(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAllCategoriesHierarchy")
    Call<ArrayList<Category>> getAllCategoriesHierarchy(@FieldMap HashMap<String, String> map);
}
