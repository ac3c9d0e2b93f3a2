package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.AttemptedFiltersResponse;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseListResponse;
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

import io.reactivex.rxjava3.core.Observable;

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
    Observable<ApiResponse> generateCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTestFilters")
    Observable<FilterOptionsResponse> getAttemptedTestFilters(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getAttemptedTestFiltersQuestions")
    Observable<AttemptedFiltersResponse> getAttemptedTestFiltersQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getBuyTogethrContent")
    Observable<BundleItem2> getBuyTogethrContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPurchaseBundle")
    Observable<com.valmerix.datamodels.BundleListResponse> getMyPurchasedBundles(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCategoriesCoursesList_Pagination")
    Observable<CoursesResponse> getCategoriesCoursesList_Pagination(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseAllDoc")
    Observable<CommonResponse> getCourseAllDoc(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCourseListWithBundleId")
    Observable<CourseListResponse> getCourseListWithBundleId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getDiscuss")
    Observable<DiscussionResponse> getDiscuss(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getExploreCourseSubcategoryCourseList_Pagination")
    Observable<JoinCourseResponse> getExploreCourseSubcategoryCourseList_Pagination(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getExploreScreenCategories")
    Observable<ExploreCategories> getExploreScreenCategories(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getLearningStatsNew")
    Observable<LevelCountsModel> getLearningStatsNew(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getPayUBizTransactionID")
    Observable<PaymentData2> getPayUBizTransactionID(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRatedContent")
    Observable<ArrayList<Content>> getRatedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getRecommendedPartnerCoursesList")
    Observable<CoursesResponse> getRecommendedPartnerCoursesList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getSimilarQuestions")
    Observable<ArrayList<QuestionItem>> getSimilarQuestions(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStreakDataForDates")
    Observable<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getStudySearhResult")
    Observable<StudyHistoryItem> getStudySearhResult(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getTransactionDetailsAfterPayment")
    Observable<TransactionDetails> getTransactionDetailsAfterPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUnAttemptedTestWithCourseId")
    Observable<UnattemptedTestModel> getUnAttemptedTestWithCourseId(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getUserCurrencyTypeAndSymbol")
    Observable<CurrencySymbolModel> getUserCurrencyTypeAndSymbol(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getViewedContent")
    Observable<CommonResponse> getViewedContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getViewMorePurchasePlans")
    Observable<ViewMorePlansModel> getViewMorePurchasePlans(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("paytmSdkPayment")
    Observable<PaytmTokenResponse> paytmSdkPayment(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("relatedContentDataQuestionPage")
    Observable<ArrayList<com.valmerix.datamodels.RelatedContent>> relatedContentDataQuestionPage(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchAllV1")
    Observable<SearchResponse> searchAllV1(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchAllV2")
    Observable<SearchResponse2> searchAllV2(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchContent")
    Observable<ArrayList<Content>> searchContent(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getCountryList")
    Observable<java.util.ArrayList<com.valmerix.datamodels.CountryData>> getCountryList(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded @POST("getQuestionTypeCount")
    Observable<CommonResponse> getQuestionTypeCount(@FieldMap HashMap<String, String> map);
}
