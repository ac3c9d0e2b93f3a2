package com.valmerix.viewmodels;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.CardTextBinding;
import com.valmerix.databinding.CourseAboutFaqBinding;
import com.valmerix.databinding.LayoutOtherOptionsBinding;
import com.valmerix.databinding.LayoutUpNextBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CourseDictionary.UserCategoriesOfInterest;
import com.valmerix.datamodels.GetStartedResponse;
import com.valmerix.datamodels.GridViewCourse;
import com.valmerix.datamodels.StreakData;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.util.OfflineNotificationObject;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewPagerLooping.NewBannersPagerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

/**
 * The state of the home screen and its learn tab, which HomeViewModel fills. The screens read
 * each value both as a field and through its getter. The home screen sets the preferences,
 * analytics, user cache, user data and notification manager when it creates the view model.
 */
public abstract class HomeViewModelBase extends ViewModel {
    public SharedPreferences defaultPreferences;
    public SharedPreferences streakPreferences;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public UserData userData;
    public NotificationManager nm;

    public String catIdEnrolled = "0";
    public String catNameEnrolled = "0";
    public String catIdRemoved;
    public String catNameRemoved;
    /** The category's short name for the screen title; null until worked out again. */
    public String shortCatNameForTitle;
    public boolean issignup;
    public boolean scrollToReferrals;
    public long launchCount;
    /** Position of the course last opened from the list, -1 when none. */
    public int lastClickedCourse = -1;
    public int includedCourseSize;
    /** Day the streak values being shown belong to, and that day as the streak table keys it. */
    public Date apiPassDateValue = new Date();
    public String currentDate;
    /** Variant the learn tab shows; null when no experiment applies. */
    public AbTest abTest;

    public CardTextBinding bindEmoney;
    public CourseAboutFaqBinding bindInfinityOption;

    public CourseAboutFaqBinding getBindInfinityOption() {
        return bindInfinityOption;
    }
    public com.valmerix.databinding.InfinityBannerAdBinding bindInfyAd_1;
    public androidx.viewbinding.ViewBinding bindInfyAd_2;
    public LayoutOtherOptionsBinding bindOtherOption;
    public LayoutUpNextBinding bindUpNext;
    public NewBannersPagerAdapter newBannersPagerAdapter;

    /** The enrolled courses by course id, in list order, and their ids in that order. */
    public final LinkedHashMap<String, Course> courseHAshList = new LinkedHashMap<>();
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<GridViewCourse> gridCourseList = new ArrayList<>();

    public final MutableLiveData<List<Object>> bannerAdList_ = new MutableLiveData<>();
    public final LiveData<List<Object>> bannerList = bannerAdList_;
    public final MutableLiveData<String> catName_ = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> categoriesCoursesList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> chainException = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> couponInstallLinkResponse = new MutableLiveData<>();
    public final MutableLiveData<CourseDictionary> courseEnrolled = new MutableLiveData<>();
    public final MutableLiveData<List<Course>> enrolledFilterCourse = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> includedCourses_ = new MutableLiveData<>();
    public final LiveData<List<Object>> includedCourses = includedCourses_;
    /** Whether the enrolled category is bought: no value until the enrolled courses tell it. */
    public final MutableLiveData<Boolean> isCatEnrolledPurchased = new MutableLiveData<>();
    public final MutableLiveData<StreakData> lastStreakData = new MutableLiveData<>();
    public final MutableLiveData<Response<OfflineNotificationObject>> offlineNotificationResponse = new MutableLiveData<>();
    public final MutableLiveData<Response<PaymentData2>> paymentDataResponse = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> recentlyViewedList_ = new MutableLiveData<>();
    public final MutableLiveData<Response<ApiResponse>> saveRatingResponse = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<UserCategoriesOfInterest>> seggregateCategories = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showRemCat = new MutableLiveData<>();
    public final MutableLiveData<Response<GetStartedResponse>> startedBlockResponse = new MutableLiveData<>();
    public final MutableLiveData<Response<ArrayList<StreakDay>>> streakDataForDatesResponse = new MutableLiveData<>();
    public final MutableLiveData<List<String>> upNextCourseIdLists = new MutableLiveData<>();
    public final MutableLiveData<UserData> userDataO = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> weakTestList = new MutableLiveData<>();

    public SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }

    public void setDefaultPreferences(SharedPreferences defaultPreferences) {
        this.defaultPreferences = defaultPreferences;
    }

    public void setStreakPreferences(SharedPreferences streakPreferences) {
        this.streakPreferences = streakPreferences;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public boolean isFirebaseAnalyticsInitialized() {
        return firebaseAnalytics != null;
    }

    public UserCacheManager getUserCacheManager() {
        return userCacheManager;
    }

    public void setUserCacheManager(UserCacheManager userCacheManager) {
        this.userCacheManager = userCacheManager;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public String getCatIdEnrolled() {
        return catIdEnrolled;
    }

    public String getCatNameEnrolled() {
        return catNameEnrolled;
    }

    /** The Learn and Discuss tabs' title: the enrolled category's name, once it is known. */
    public String getSHortCatNAmeTitle() {
        if (shortCatNameForTitle == null && catNameEnrolled != null && !catNameEnrolled.isEmpty() && !catNameEnrolled.equals("0")) {
            shortCatNameForTitle = catNameEnrolled;
        }
        return shortCatNameForTitle;
    }

    public void setShortCatNameForTitle_(String title) {
        shortCatNameForTitle = title;
    }

    public long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(long launchCount) {
        this.launchCount = launchCount;
    }

    public void setLastClickedCourse(int position) {
        lastClickedCourse = position;
    }

    public void setIncludedCourseSize(int size) {
        includedCourseSize = size;
    }

    public CardTextBinding getBindEmoney() {
        return bindEmoney;
    }

    public MutableLiveData<Boolean> isCatEnrolledPurchased() {
        return isCatEnrolledPurchased;
    }

    public LiveData<List<Object>> getRecentlyViewedList() {
        return recentlyViewedList_;
    }

    /** An experiment's variant: whether the first variation applies, and its question bank link. */
    public static final class AbTest {
        private boolean variation1;
        private String questionBankLink;

        public boolean getVariation1() {
            return variation1;
        }

        public String getQuestionBankLink() {
            return questionBankLink;
        }
    }
}
