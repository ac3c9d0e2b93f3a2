package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.AttemptedFiltersResponse;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseListResponse2;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.datamodels.CurrencySymbolModel;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.datamodels.FilterOptionsResponse;
import com.valmerix.datamodels.JoinCourseResponse;
import com.valmerix.datamodels.LevelCountsModel;
import com.valmerix.datamodels.PaytmTokenResponse;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.SearchResponse2;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.StudyHistoryItem;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UnattemptedTestModel;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.datamodels.payment.PaymentData2;

import io.reactivex.rxjava3.core.n;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls as the screens make them through RestClient's Rx accessors (getRxApiService
 * and the like): the same form-encoded POST to /<method name> as ApiInterface, answered as an Rx n
 * (Observable). Some names return a Call in ApiInterface, which is why these have an interface of
 * their own.
 */
public interface RxApiInterface {
    @FormUrlEncoded @POST("generateCode")
    n<ApiResponse> generateCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTest")
    n<CommonResponse> getAttemptedTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTestFilters")
    n<FilterOptionsResponse> getAttemptedTestFilters(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTestFiltersQuestions")
    n<AttemptedFiltersResponse> getAttemptedTestFiltersQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getBuyTogethrContent")
    n<BundleItem2> getBuyTogethrContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCategoriesCoursesList_Pagination")
    n<CoursesResponse> getCategoriesCoursesList_Pagination(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseAllDoc")
    n<CommonResponse> getCourseAllDoc(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseListWithBundleId")
    n<CourseListResponse2> getCourseListWithBundleId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDiscuss")
    n<DiscussionResponse> getDiscuss(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getExploreCourseSubcategoryCourseList_Pagination")
    n<JoinCourseResponse> getExploreCourseSubcategoryCourseList_Pagination(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getExploreScreenCategories")
    n<ExploreCategories> getExploreScreenCategories(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getLearningStatsNew")
    n<LevelCountsModel> getLearningStatsNew(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPayUBizTransactionID")
    n<PaymentData2> getPayUBizTransactionID(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRatedContent")
    n<ArrayList<Content>> getRatedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRecommendedPartnerCoursesList")
    n<CoursesResponse> getRecommendedPartnerCoursesList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSimilarQuestions")
    n<ArrayList<QuestionItem>> getSimilarQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStreakDataForDates")
    n<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStudySearhResult")
    n<StudyHistoryItem> getStudySearhResult(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTransactionDetailsAfterPayment")
    n<TransactionDetails> getTransactionDetailsAfterPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUnAttemptedTestWithCourseId")
    n<UnattemptedTestModel> getUnAttemptedTestWithCourseId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserCurrencyTypeAndSymbol")
    n<CurrencySymbolModel> getUserCurrencyTypeAndSymbol(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getViewedContent")
    n<CommonResponse> getViewedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getViewMorePurchasePlans")
    n<ViewMorePlansModel> getViewMorePurchasePlans(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("paytmSdkPayment")
    n<PaytmTokenResponse> paytmSdkPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("relatedContentDataQuestionPage")
    n<ArrayList<Course>> relatedContentDataQuestionPage(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchAllV1")
    n<SearchResponse> searchAllV1(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchAllV2")
    n<SearchResponse2> searchAllV2(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchContent")
    n<ArrayList<Content>> searchContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchTest")
    n<ArrayList<Test>> searchTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("socialLogin")
    n<UserProfile> socialLogin(@FieldMap HashMap<String, String> map);
}
