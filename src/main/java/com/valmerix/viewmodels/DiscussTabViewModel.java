/*
 * Reads cached JSON strings from the app's content provider, parses them with Gson into model
 * types, and republishes them through LiveData holders that screens observe. loadData queries one
 * row for a list key and switches on that key to pick the target type and holder. It then sets the
 * parsed value, or sets that key's holder to null when no row comes back. loadCourseDetails does
 * the same for one course row, adds a visited flag taken from the stored visit count, and posts
 * its result instead of setting it. The alias fields and the wrapper methods expose the same
 * holders and the same loadData under other names, so each load method ends in one of these two
 * readers.
 */
package com.valmerix.viewmodels;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.ChatContact;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ChatList;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.datamodels.GetStartedResponse;
import com.valmerix.datamodels.IncludedCategory;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.datamodels.userInfo.UserInfoData;
import com.valmerix.model.LearnTabBannerDataModel;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.model.UserProfileAnalysisV2Response;
import com.valmerix.sqlite.ContentUris;
import com.valmerix.sqlite.CourseDbContract.CourseContract;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * An AndroidViewModel, so it outlives configuration changes, and getApplication() gives the reader
 * methods a context for the content resolver. The holders start with no value until a load method
 * fills them. A holder keeps its last value until the same key is loaded again.
 */
public final class DiscussTabViewModel extends AndroidViewModel {

    /**
     * Filled only by loadCourseDetails. It receives null when the course row is missing, and a
     * parsed CourseDetailsObject with its visited flag set otherwise.
     */
    public final MutableLiveData<CourseDetailsObject> courseDetails = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> courseIds = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CategoryItem>> groupList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatContact>> contactList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatList>> recommendedPeople = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Course>> enrolledCourses = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Content>> recentlyViewed = new MutableLiveData<>();
    public final MutableLiveData<List<CourseItem>> recentlyViewedCourseWise = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Content>> recommendedContent = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Test>> recommendedTests = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionPaymentData> infinityData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionPaymentData> partnerInfinityData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<IncludedCategory>> notifications = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Course>> unAttemptedCourses = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TimelineItem>> askedQuestions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TimelineItem>> answeredQuestions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TimelineItem>> upvotedQuestions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ContentItem2>> viewedDocVideos = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TimelineItem>> savedDocVideos = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatList>> featuredPeople = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CategoryItem>> userGroups = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatGroup>> myClasses = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<UserEnrolledData>> enrolledCategories = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Test>> allTestResults = new MutableLiveData<>();
    public final MutableLiveData<TimelineResponse> staticContent = new MutableLiveData<>();
    public final MutableLiveData<JsonObject> flashcardLastAccess = new MutableLiveData<>();
    public final MutableLiveData<ExploreCategories> exploreCategories = new MutableLiveData<>();
    public final MutableLiveData<UserAnalyticsCounts> userAnalyticsCounts = new MutableLiveData<>();
    public final MutableLiveData<UserInfoData> userProfileAnalysis = new MutableLiveData<>();
    public final MutableLiveData<UserProfileAnalysisV2Response> userProfileAnalysisV2 = new MutableLiveData<>();
    public final MutableLiveData<OtherProfileCounts> otherProfileCounts = new MutableLiveData<>();
    /**
     * Parsed from a JSON object into a map from string keys to integer values. Gson turns each
     * JSON number into an Integer through this TypeToken.
     */
    public final MutableLiveData<HashMap<String, Integer>> savedBannerAdClicks = new MutableLiveData<>();
    public final MutableLiveData<LearnTabBannerDataModel> learnBannerCache = new MutableLiveData<>();

    /**
     * This group of holders is filled by loadData in the same way as the ones above it. Each one
     * receives either parsed data or, for most keys, null when no row exists.
     */
    public final MutableLiveData<ArrayList<Course>> topClasses = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StudyPackage>> studyPackages = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<GetStartedResponse.GetStartedBlock>> getStartedBlocks = new MutableLiveData<>();
    public final MutableLiveData<RecommendationsResponse> recommendedContentResponse = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Course>> includedCategoryCourses = new MutableLiveData<>();
    public final MutableLiveData<BundleItem2> bundlesBoughtTogether = new MutableLiveData<>();

    /*
     * The names other screens know these lists by; each is the LiveData loadData fills for its key
     * (upNextResponse: the course details of loadCourseDetails).
     */
    public final MutableLiveData<UserAnalyticsCounts> analyticsCounts = userAnalyticsCounts;
    /**
     * Each alias gets the same object reference as its field, so a setValue through loadData
     * reaches observers of either name. Field initializers run in declaration order, so every
     * alias must stay below the field it copies, or it would capture null.
     */
    public final MutableLiveData<UserProfileAnalysisV2Response> userAnalysis = userProfileAnalysisV2;
    public final MutableLiveData<ArrayList<Test>> testResults = allTestResults;
    public final MutableLiveData<ArrayList<String>> courseIdList = courseIds;
    public final MutableLiveData<ArrayList<GetStartedResponse.GetStartedBlock>> blockDataResponse = getStartedBlocks;
    public final MutableLiveData<ArrayList<StudyPackage>> studyPackagesList = studyPackages;
    public final MutableLiveData<List<CourseItem>> recentlyViews = recentlyViewedCourseWise;
    /**
     * Shares its holder with courseDetails, so it is filled by loadCourseDetails and not by
     * loadData. Its value is therefore posted and may arrive after the call returns.
     */
    public final MutableLiveData<CourseDetailsObject> upNextResponse = courseDetails;

    /**
     * The Application is handed to AndroidViewModel so getApplication() can reach the
     * ContentResolver in both reader methods.
     */
    public DiscussTabViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the same holder that loadData fills for the "RecomendedFeaturedPeople" key, so
     * observers get whatever that key last produced, including null.
     */
    public final MutableLiveData<ArrayList<ChatList>> getFeaturedPeople() {
        return featuredPeople;
    }
    /**
     * Loads one course's cached details by appending courseID to the course table's content URI
     * and reading the first matching row. The JSON in course_string becomes a CourseDetailsObject,
     * whose visited flag is set from the stored visit count. The result goes to courseDetails by
     * postValue, so this method may run off the main thread. A missing row posts null.
     */
    public final void loadCourseDetails(String courseID) {
        // withAppendedPath treats courseID as an already-encoded path segment. A courseID of "123"
        // therefore gives CONTENT_URI followed by "/123", and the provider resolves that to a
        // single course.
        Uri uri = Uri.withAppendedPath(CourseContract.CONTENT_URI, courseID);
        // The order of this projection matters. The visit count below is read by fixed position 4,
        // which is the fifth entry here, course_visit_count.
        String[] projection =
                {
                        "_id",
                        "course_id",
                        "course_date",
                        "course_string",
                        "course_visit_count"
                };
        Cursor cursor = getApplication().getApplicationContext().getContentResolver().query(uri, projection, null, null, null);

        // Only the first row is used even if the provider returns more. A null cursor or a count
        // of zero skips to the close and the null post below.
        if (cursor != null && cursor.getCount() >= 1) {
            if (cursor.moveToFirst()) {
                // The column is located by name, so this read stays correct if the projection is
                // reordered. The visit count below has no such protection.
                int index = cursor.getColumnIndex("course_string");
                String stringUrl = cursor.getString(index);
                // A TypeToken captures the exact target type for Gson. This is the same pattern
                // loadData uses for its generic list types.
                Type JsonScheduleType = new TypeToken<CourseDetailsObject>() {
                }.getType();
                Gson gson = new Gson();
                CourseDetailsObject savedDocVideosData = gson.fromJson(stringUrl, JsonScheduleType);

                int fetchTimeIndex = cursor.getColumnIndex("course_date");

                // Fixed column position matching course_visit_count in the projection above. If
                // that array changes order, this index must change with it, or another column is
                // read as the count.
                int courseVisitCountIndex = 4;
                int courseVisitCount = cursor.getInt(courseVisitCountIndex);

                // Any positive count marks the course as visited. A count of 0 gives false and a
                // count of 3 gives true.
                boolean isCourseVisited = courseVisitCount > 0;

                savedDocVideosData.setCourseVisited(isCourseVisited);
                // postValue hands the value to the main thread later. If several posts happen
                // before that dispatch, observers see only the last one.
                courseDetails.postValue(savedDocVideosData);
                cursor.close();
            }
            // Returning here skips the null post below. An existing row therefore never clears a
            // previously posted course.
            return;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Reached when the cursor is null or empty. Observers receive null and can treat the
        // course as not cached.
        courseDetails.postValue(null);
    }
    /** loadData under the names other screens call it by. */
    public final void loadOfflineData(String listName) {
        loadData(listName);
    }

    /**
     * Another name for loadData, with the same key rules and null-clearing behavior.
     */
    public final void fetchList(String listName) {
        loadData(listName);
    }

    /**
     * Also forwards to loadData. A key such as "get_started_block" fills getStartedBlocks, which
     * is also exposed as blockDataResponse.
     */
    public final void loadBlockData(String listName) {
        loadData(listName);
    }

    /**
     * Reads the cached row stored under listName in the list-data table and parses its list_data
     * JSON into the type that matches the key. It then sets the matching holder. Because it uses
     * setValue and not postValue, it must run on the main thread, where LiveData allows
     * synchronous sets. A key with no case below is read but changes nothing.
     */
    public final void loadData(String listName) {
        // The key becomes the last path segment, so each list has its own URI. For example,
        // "top_classes" is appended to ListDataEntry's CONTENT_URI.
        Uri uri = Uri.withAppendedPath(ContentUris.ListDataEntry.CONTENT_URI, listName);
        String[] projection =
                {
                        "list_name",
                        "list_data"
                };
        Cursor cursor = getApplication().getApplicationContext().getContentResolver().query(uri, projection, null, null, null);

        // A null cursor or an empty result goes to the else branch, which clears only the holder
        // for listName.
        if (cursor != null && cursor.getCount() >= 1) {
            if (cursor.moveToFirst()) {
                // Only list_data is read. The list_name column is requested but not used by this
                // method.
                int index = cursor.getColumnIndex("list_data");
                String stringUrl = cursor.getString(index);
                Gson gson = new Gson();
                Type JsonScheduleType;


                // The keys are matched exactly, including case and spelling, as written in each
                // case label. A key that differs in any character falls through to default and
                // sets nothing.
                switch (listName) {
                    case "enrolled_courses":
                        // Gson needs the full generic type to build Course elements. Without the
                        // TypeToken, type erasure would leave a raw list of maps.
                        JsonScheduleType = new TypeToken<ArrayList<Course>>() {
                        }.getType();
                        ArrayList<Course> enrolledCoursesData = gson.fromJson(stringUrl, JsonScheduleType);
                        // setValue delivers the list to active observers at once, before this
                        // method returns.
                        enrolledCourses.setValue(enrolledCoursesData);
                        break;
                    // The cached JSON here is an array of strings. The same holder is also exposed
                    // as courseIdList.
                    case "courseId_list":
                        JsonScheduleType = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        ArrayList<String> coursesIdsData = gson.fromJson(stringUrl, JsonScheduleType);
                        courseIds.setValue(coursesIdsData);
                        break;
                    case "included_category_course_learn":
                        JsonScheduleType = new TypeToken<ArrayList<Course>>() {
                        }.getType();
                        ArrayList<Course> includedCourseData = gson.fromJson(stringUrl, JsonScheduleType);
                        includedCategoryCourses.setValue(includedCourseData);
                        break;

                    case "recently_viewed":
                        JsonScheduleType = new TypeToken<ArrayList<Content>>() {
                        }.getType();
                        ArrayList<Content> recentlyViewedData = gson.fromJson(stringUrl, JsonScheduleType);
                        recentlyViewed.setValue(recentlyViewedData);
                        break;

                    case "recently_viewed_course_wise":
                        JsonScheduleType = new TypeToken<ArrayList<CourseItem>>() {
                        }.getType();
                        List<CourseItem> recently_viewed_course_wiseData = gson.fromJson(stringUrl, JsonScheduleType);
                        Log.d("VIewMODEL", "loadData: ----recentlyViewedCourseWise"+recentlyViewedCourseWise);
                        recentlyViewedCourseWise.setValue(recently_viewed_course_wiseData);
                        break;
                    case "recommended_content":
                        JsonScheduleType = new TypeToken<ArrayList<Content>>() {
                        }.getType();
                        ArrayList<Content> recommendedContentData = gson.fromJson(stringUrl, JsonScheduleType);
                        recommendedContent.setValue(recommendedContentData);
                        break;

                    // Unlike the list cases around it, this key parses a single
                    // RecommendationsResponse object and not an array.
                    case "recommended_content_response":
                        JsonScheduleType = new TypeToken<RecommendationsResponse>() {
                        }.getType();
                        RecommendationsResponse recommendedContentResponseData = gson.fromJson(stringUrl, JsonScheduleType);
                        recommendedContentResponse.setValue(recommendedContentResponseData);
                        break;

                    case "recommended_test":
                        JsonScheduleType = new TypeToken<ArrayList<Test>>() {
                        }.getType();

                        ArrayList<Test> recommendedTestsData = gson.fromJson(stringUrl, JsonScheduleType);
                        recommendedTests.setValue(recommendedTestsData);
                        break;

                    case "infinity_data":
                        JsonScheduleType = new TypeToken<SubscriptionPaymentData>() {
                        }.getType();
                        SubscriptionPaymentData infinityDataItem = gson.fromJson(stringUrl, JsonScheduleType);
                        infinityData.setValue(infinityDataItem);
                        break;

                    case "partner_infinity_data":
                        JsonScheduleType = new TypeToken<SubscriptionPaymentData>() {
                        }.getType();
                        SubscriptionPaymentData partnerInfinityDataItem = gson.fromJson(stringUrl, JsonScheduleType);
                        partnerInfinityData.setValue(partnerInfinityDataItem);
                        break;

                    case "notification_list":
                        JsonScheduleType = new TypeToken<ArrayList<IncludedCategory>>() {
                        }.getType();

                        ArrayList<IncludedCategory> notificationsData = gson.fromJson(stringUrl, JsonScheduleType);
                        notifications.setValue(notificationsData);
                        break;

                    case "unAttempted_course_list":
                        JsonScheduleType = new TypeToken<ArrayList<Course>>() {
                        }.getType();

                        ArrayList<Course> unAttemptedCoursesData = gson.fromJson(stringUrl, JsonScheduleType);
                        unAttemptedCourses.setValue(unAttemptedCoursesData);
                        break;

                    case "asked_question_data":
                        JsonScheduleType = new TypeToken<ArrayList<TimelineItem>>() {
                        }.getType();
                        ArrayList<TimelineItem> askedQuestionsData = gson.fromJson(stringUrl, JsonScheduleType);
                        askedQuestions.setValue(askedQuestionsData);
                        break;

                    case "answered_question_data":
                        JsonScheduleType = new TypeToken<ArrayList<TimelineItem>>() {
                        }.getType();
                        ArrayList<TimelineItem> answeredQuestionsData = gson.fromJson(stringUrl, JsonScheduleType);
                        answeredQuestions.setValue(answeredQuestionsData);
                        break;

                    case "upvoted_question_data":
                        JsonScheduleType = new TypeToken<ArrayList<TimelineItem>>() {
                        }.getType();
                        ArrayList<TimelineItem> upvotedQuestionsData = gson.fromJson(stringUrl, JsonScheduleType);
                        upvotedQuestions.setValue(upvotedQuestionsData);
                        break;

                    case "viewed_doc_video_data_list":
                        JsonScheduleType = new TypeToken<ArrayList<ContentItem2>>() {
                        }.getType();
                        ArrayList<ContentItem2> viewedDocVideoData = gson.fromJson(stringUrl, JsonScheduleType);
                        viewedDocVideos.setValue(viewedDocVideoData);
                        break;

                    case "saved_doc_video_data_list":
                        JsonScheduleType = new TypeToken<ArrayList<TimelineItem>>() {
                        }.getType();

                        ArrayList<TimelineItem> savedDocVideosData = gson.fromJson(stringUrl, JsonScheduleType);
                        savedDocVideos.setValue(savedDocVideosData);
                        break;

                    // This key fills featuredPeople, the holder returned by getFeaturedPeople. It
                    // does not fill recommendedPeople, which has its own key in the next case.
                    case "RecomendedFeaturedPeople":
                        JsonScheduleType = new TypeToken<ArrayList<ChatList>>() {
                        }.getType();
                        ArrayList<ChatList> RecomendedFeaturedPeopleData = gson.fromJson(stringUrl, JsonScheduleType);
                        featuredPeople.setValue(RecomendedFeaturedPeopleData);
                        break;
                    case "recommended_people":
                        JsonScheduleType = new TypeToken<ArrayList<ChatList>>() {
                        }.getType();
                        ArrayList<ChatList> recommendedPeopleData = gson.fromJson(stringUrl, JsonScheduleType);
                        recommendedPeople.setValue(recommendedPeopleData);
                        break;
                    case "contact_list":
                        JsonScheduleType = new TypeToken<ArrayList<ChatContact>>() {
                        }.getType();
                        ArrayList<ChatContact> contact_listData = gson.fromJson(stringUrl, JsonScheduleType);
                        contactList.setValue(contact_listData);
                        break;
                    case "group_list":
                        JsonScheduleType = new TypeToken<ArrayList<CategoryItem>>() {
                        }.getType();
                        ArrayList<CategoryItem> group_listData = gson.fromJson(stringUrl, JsonScheduleType);
                        groupList.setValue(group_listData);
                        break;

                    case "StudyPackages":
                        JsonScheduleType = new TypeToken<ArrayList<StudyPackage>>() {
                        }.getType();
                        ArrayList<StudyPackage> studyPackagesData = gson.fromJson(stringUrl, JsonScheduleType);
                        studyPackages.setValue(studyPackagesData);
                        break;

                    // Parsed as a single LearnTabBannerDataModel object. When no row exists, the
                    // else branch below clears it to null.
                    case "learn_banner_cache":
                        JsonScheduleType = new TypeToken<LearnTabBannerDataModel>() {
                        }.getType();
                        LearnTabBannerDataModel learnBannerCacheData = gson.fromJson(stringUrl, JsonScheduleType);
                        learnBannerCache.setValue(learnBannerCacheData);
                        break;

                    case "top_classes":
                        JsonScheduleType = new TypeToken<ArrayList<Course>>() {
                        }.getType();
                        ArrayList<Course> topClassesData = gson.fromJson(stringUrl, JsonScheduleType);
                        Objects.toString(topClassesData);
                        topClasses.setValue(topClassesData);
                        break;

                    case "Chat_UserGroupList":
                        JsonScheduleType = new TypeToken<ArrayList<CategoryItem>>() {
                        }.getType();
                        ArrayList<CategoryItem> userGroupsData = gson.fromJson(stringUrl, JsonScheduleType);
                        userGroups.setValue(userGroupsData);
                        break;
                    case "Class_GetAllMyClasses":
                        JsonScheduleType = new TypeToken<ArrayList<ChatGroup>>() {
                        }.getType();
                        ArrayList<ChatGroup> myClassesData = gson.fromJson(stringUrl, JsonScheduleType);
                        myClasses.setValue(myClassesData);
                        break;
                    case "User_EnrolledCategory":
                        JsonScheduleType = new TypeToken<ArrayList<UserEnrolledData>>() {
                        }.getType();
                        ArrayList<UserEnrolledData> myClassesCategory = gson.fromJson(stringUrl, JsonScheduleType);
                        enrolledCategories.setValue(myClassesCategory);
                        break;
                    case "Test_AllResult":
                        JsonScheduleType = new TypeToken<ArrayList<Test>>() {
                        }.getType();
                        ArrayList<Test> allTestResultsData = gson.fromJson(stringUrl, JsonScheduleType);
                        allTestResults.setValue(allTestResultsData);
                        break;
                    // The local variable has the same name as the field, so the qualified
                    // DiscussTabViewModel.this is what reaches the holder. An unqualified name
                    // here would refer to the local.
                    case "ExploreScreenCategories":
                        JsonScheduleType = new TypeToken<ExploreCategories>() {
                        }.getType();
                        ExploreCategories exploreCategories = gson.fromJson(stringUrl, JsonScheduleType);
                        DiscussTabViewModel.this.exploreCategories.setValue(exploreCategories);
                        break;
                    case "Get_UserStaticContent_CatId":
                        JsonScheduleType = new TypeToken<TimelineResponse>() {
                        }.getType();
                        TimelineResponse staticContentData = gson.fromJson(stringUrl, JsonScheduleType);
                        staticContent.setValue(staticContentData);
                        break;
                    case "GetUserAnalyticsCounts":
                        JsonScheduleType = new TypeToken<UserAnalyticsCounts>() {
                        }.getType();
                        UserAnalyticsCounts counts = gson.fromJson(stringUrl, JsonScheduleType);
                        userAnalyticsCounts.setValue(counts);
                        break;
                    // The v1 and v2 profile-analysis keys fill separate holders with different
                    // model types. Each one is cleared only by its own key.
                    case "UserProfile_Analysis_v1":
                        JsonScheduleType = new TypeToken<UserInfoData>() {
                        }.getType();
                        UserInfoData userInfoData = gson.fromJson(stringUrl, JsonScheduleType);
                        userProfileAnalysis.setValue(userInfoData);
                        break;
                    case "UserProfile_Analysis_v2":
                        JsonScheduleType = new TypeToken<UserProfileAnalysisV2Response>() {
                        }.getType();
                        UserProfileAnalysisV2Response userProfileAnalysisData = gson.fromJson(stringUrl, JsonScheduleType);
                        userProfileAnalysisV2.setValue(userProfileAnalysisData);
                        break;
                    case "GetOtherProfileBasicCounts":
                        JsonScheduleType = new TypeToken<OtherProfileCounts>() {
                        }.getType();
                        OtherProfileCounts otherProfileCountsData = gson.fromJson(stringUrl, JsonScheduleType);
                        otherProfileCounts.setValue(otherProfileCountsData);
                        break;
                    // Kept as a raw JsonObject, so observers read its members by name instead of
                    // through a model class.
                    case "flashcard_last_access":
                        JsonScheduleType = new TypeToken<JsonObject>() {
                        }.getType();
                        JsonObject flashcardAccessResponse = gson.fromJson(stringUrl, JsonScheduleType);
                        flashcardLastAccess.setValue(flashcardAccessResponse);
                        break;
                    case "saved_banner_ad_click":
                        JsonScheduleType = new TypeToken<HashMap<String, Integer>>() {
                        }.getType();
                        HashMap<String, Integer> bannerAdClickData = gson.fromJson(stringUrl, JsonScheduleType);
                        savedBannerAdClicks.setValue(bannerAdClickData);
                        break;

                    case "get_started_block":
                        JsonScheduleType = new TypeToken<ArrayList<GetStartedResponse.GetStartedBlock>>() {
                        }.getType();
                        ArrayList<GetStartedResponse.GetStartedBlock> getStartedBlocksData = gson.fromJson(stringUrl, JsonScheduleType);
                        getStartedBlocks.setValue(getStartedBlocksData);
                        break;

                    // A single BundleItem2 object, not a list, is parsed and set here.
                    case "BundlesBoughtTogether":
                        JsonScheduleType = new TypeToken<BundleItem2>() {
                        }.getType();
                        BundleItem2 bundleItemData = gson.fromJson(stringUrl, JsonScheduleType);
                        bundlesBoughtTogether.setValue(bundleItemData);
                        break;

                    // An unknown key with an existing row leaves every holder unchanged. The
                    // cursor is still closed after the branches.
                    default:
                        break;
                }
            }
        } else {
            // With no cached row, the holder for listName, if listed below, is set to null so
            // observers treat it as empty. Every other field keeps whatever value it had before.
            Log.e("partn", "cache -null");
            // The keys enrolled_courses, included_category_course_learn, recommended_content,
            // recommended_content_response, recommended_test and GetOtherProfileBasicCounts are
            // parsed above but have no case here. Their holders keep their previous value when no
            // row exists.
            switch (listName) {
                case "BundlesBoughtTogether": bundlesBoughtTogether.setValue(null); break;
                case "courseId_list": courseIds.setValue(null); break;
                case "group_list": groupList.setValue(null); break;
                case "contact_list": contactList.setValue(null); break;
                case "StudyPackages": studyPackages.setValue(null); break;
                case "recommended_people": recommendedPeople.setValue(null); break;
                case "learn_banner_cache": learnBannerCache.setValue(null); break;
                case "infinity_data": infinityData.setValue(null); break;
                case "top_classes": topClasses.setValue(null); break;
                case "partner_infinity_data": partnerInfinityData.setValue(null); break;
                case "notification_list": notifications.setValue(null); break;
                case "unAttempted_course_list": unAttemptedCourses.setValue(null); break;
                case "UserProfile_Analysis_v2": userProfileAnalysisV2.setValue(null); break;
                case "asked_question_data": askedQuestions.setValue(null); break;
                case "answered_question_data": answeredQuestions.setValue(null); break;
                case "upvoted_question_data": upvotedQuestions.setValue(null); break;
                case "viewed_doc_video_data_list": viewedDocVideos.setValue(null); break;
                case "saved_doc_video_data_list": savedDocVideos.setValue(null); break;
                case "saved_banner_ad_click": savedBannerAdClicks.setValue(null); break;
                case "recently_viewed": recentlyViewed.setValue(null); break;
                case "recently_viewed_course_wise": recentlyViewedCourseWise.setValue(null); break;
                case "RecomendedFeaturedPeople": featuredPeople.setValue(null); break;
                case "Chat_UserGroupList": userGroups.setValue(null); break;
                case "Class_GetAllMyClasses": myClasses.setValue(null); break;
                case "Get_UserStaticContent_CatId": staticContent.setValue(null); break;
                case "User_EnrolledCategory": enrolledCategories.setValue(null); break;
                case "GetUserAnalyticsCounts": userAnalyticsCounts.setValue(null); break;
                case "flashcard_last_access": flashcardLastAccess.setValue(null); break;
                case "UserProfile_Analysis_v1": userProfileAnalysis.setValue(null); break;
                case "Test_AllResult": allTestResults.setValue(null); break;
                // With no local variable in this scope, the name refers to the field itself. The
                // field is cleared directly.
                case "ExploreScreenCategories": exploreCategories.setValue(null); break;
                case "get_started_block": getStartedBlocks.setValue(null); break;
                default: break;
            }
        }
        // Runs after both branches, so the cursor is released whether data was parsed, the key was
        // unknown, or the result was empty. The isClosed check also allows for a cursor that is
        // already closed.
        if (null != cursor && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /** Shows the kept copy of a list again (after its request failed); see loadData. */
    public final void resetState(String listName) {
        // Reloading reads the same cached row again, so the holder gets the stored data once more.
        // If the row is gone, it gets null for keys cleared in loadData.
        loadData(listName);
    }
    /** The cached enrolled courses, as the all-results search tab observes them. */
    public final MutableLiveData<ArrayList<Course>> liveData = enrolledCourses;
    /** The cached Infinity plan data, as the subscription screen observes it. */
    public final MutableLiveData<SubscriptionPaymentData> subscriptionData = infinityData;
    /** The cached profile analysis, as the analysis screen's fallback observes it. */
    public final MutableLiveData<UserProfileAnalysisV2Response> cachedResponse = userProfileAnalysisV2;

    public final void loadCached(String listName) {
        // Forwards to loadData, with the same main-thread requirement that comes from its setValue
        // calls.
        loadData(listName);
    }

    /** Shows a cached list again (after its request failed); see loadData. */
    public final void loadCachedResponse(String listName) {
        // Forwards the key unchanged, so which holder receives data follows the cases in loadData.
        loadData(listName);
    }
}
