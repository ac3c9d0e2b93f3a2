/*
 * Builds the learn tab of the home screen on one stubbed layout whose ViewStubs are inflated only
 * when their data arrives, and each at most once. onCreateView binds the layout, takes
 * HomeActivity's HomeViewModel and registers two local broadcast receivers. setupViews then
 * creates a DiscussTabViewModel, attaches adapters, starts network or cache loads and registers
 * LiveData observers on the view lifecycle; those observers fill the courses, banners, streaks,
 * get-started steps, up-next rows and offers. Requests are built as CommonParams maps and handed
 * to view-model or REST calls, while state that must outlive the fragment is kept in default
 * SharedPreferences and in JSON saved through SavedListStore. The get-started checklist lives in
 * activationDataList, its done flags in activationStatusMap backed by preference keys, and
 * onResume, the block response and the broadcasts keep the two in step. onClick sends each tapped
 * view id to an analytics event and a screen or sheet.
 */
package com.valmerix.fragment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.IntentFilter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.CourseImageCardAdapter
import com.valmerix.adapter.IncludedCoursesAdapter
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.adapter.OtherTestAdapter
import com.valmerix.adapter.StudyPackageAdapter
import com.valmerix.databinding.CourseItemBinding
import com.valmerix.databinding.DaysTimeBinding
import com.valmerix.databinding.MultiVariantBinding2
import com.valmerix.databinding.OfferBannerBinding
import com.valmerix.databinding.PlanExpiryBinding
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.databinding.StreakProgressBinding
import com.valmerix.databinding.StubbedLayoutBinding
import com.valmerix.databinding.ViewGroupBinding
import com.valmerix.databinding.WebsiteViewBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CoursesData
import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import com.valmerix.datamodels.StreakData
import com.valmerix.datamodels.StudyPackage
import com.valmerix.home.HomeActivity
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.viewPagerLooping.scroller.AutoScroller
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.HomeViewModel
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.valmerix.StyleResources
import com.valmerix.activity.TestActivity
import com.valmerix.adapter.BannerAdapter
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.datamodels.ContentComparator
import com.valmerix.datamodels.UnattemptedTestModel
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.valmerix.util.ToastHelper
import com.valmerix.datamodels.CourseDetailsObject
import java.util.Collections
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import com.valmerix.datamodels.CouponInstallLinkResponse
import com.valmerix.datamodels.InterestCategory
import com.valmerix.datamodels.SegAllDataModel
import com.valmerix.util.Utils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.ContentListAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.datamodels.CourseSection2
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.util.DocCourseFilter
import com.valmerix.util.VideoCourseFilter
import java.util.stream.Collectors
import kotlin.math.min
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.Course.ContentSheetDismissListener
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.StudyActivity
import com.valmerix.activity.SubscriptionInfinityScreen
import com.valmerix.adapter.AllCoursesAdapter
import com.valmerix.databinding.BottomSheetSwitchDayModeBinding
import com.valmerix.model.GetLinkDataModel
import com.valmerix.utilsk.showToast
import retrofit2.Call
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.constant.PrefKeys
import com.valmerix.datamodels.LocalCache
import com.valmerix.datamodels.ProfileSyncRepository
import com.valmerix.util.InfinityNotificationHelper
import com.payu.india.Model.PayuResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.edit
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.CategoryActionClickListener
import com.valmerix.Course.OptionClickListener
import com.valmerix.DialogDismissListener
import com.valmerix.activity.DismissSheetClickListener
import com.valmerix.activity.FilterClickCallback
import com.valmerix.activity.LearnScrollChangeListener
import com.valmerix.activity.NpsSubmitClickListener
import com.valmerix.activity.PartnerCourseClickCallback
import com.valmerix.activity.RecentlyViewedClickCallback
import com.valmerix.adapter.EnrolledCoursesAdapter
import com.valmerix.adapter.IncludedCourseClickCallback
import com.valmerix.adapter.IncludedCoursesGridAdapter
import com.valmerix.adapter.PartnerCoursesAdapter
import com.valmerix.adapter.RecentlyViewedAdapter
import com.valmerix.adapter.WeakTestsAdapter
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.LayoutBannerPagerBinding
import com.valmerix.databinding.LayoutExamBannerBinding
import com.valmerix.databinding.LayoutGiftBinding
import com.valmerix.databinding.LayoutLearnHeaderBinding
import com.valmerix.databinding.LayoutNpsRatingBinding
import com.valmerix.databinding.LayoutOtherOptionsBinding
import com.valmerix.databinding.LayoutPartnerCoursesBinding
import com.valmerix.databinding.LayoutRecentlyViewedBinding
import com.valmerix.databinding.LayoutRemoveCategoryBinding
import com.valmerix.databinding.LayoutSevenDayDialogBinding
import com.valmerix.databinding.LayoutStreakBinding
import com.valmerix.databinding.LayoutUpNextBinding
import com.valmerix.databinding.LayoutWeakTestsBinding
import com.valmerix.datamodels.BannerAd
import com.valmerix.datamodels.GetStartedBlockData
import com.valmerix.datamodels.StreakDateResp
import com.valmerix.datamodels.UserData
import com.valmerix.util.NotificationUtil
import com.valmerix.viewPagerLooping.NewBannersPagerAdapter
import com.valmerix.viewPagerLooping.scroller.BannerAutoScroller
import java.util.HashSet
import retrofit2.Response
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.viewpager2.widget.CompositePageTransformer
import com.valmerix.adapter.CourseCardAdapter
import com.valmerix.databinding.FeedbackBottomDialogBinding
import com.valmerix.databinding.ReferralCodeBinding
import com.valmerix.databinding.RelativeLayoutBinding
import com.valmerix.datamodels.GridViewCourse
import com.valmerix.Course.DialogCancelClickListener
import com.valmerix.activity.BottomSheetClickListener
import com.valmerix.databinding.SupportBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Learn tab of the home screen.
class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback,
    View.OnClickListener, PaymentRelatedDetailsListener {
    /**
     * Written under "SEVEN_DAY_CHALLENGE_LAST_APP_CALL_DATE" each time the streak-dates observer
     * in setupViews receives a 200 answer.
     */
    var lastAppCallDate: String? = null

    /**
     * Time of the last accepted tap on cvHowToImprove. A tap counts only when more than 1000 ms
     * have passed since then, so taps at 5000 and 5800 ms open one dialog and a tap at 6100 ms
     * opens the next.
     */
    var lastHowToImproveClickTime: Long = 0

    var stubbedBinding: StubbedLayoutBinding? = null

    /**
     * Adapter of the horizontal get-started carousel rvGetStarted. It is built over blockDataList,
     * so the block response reaches the screen by refilling that list in place and calling
     * notifyDataSetChanged.
     */
    var bannerAdapter: OtherTestAdapter? = null

    var homeViewModel: HomeViewModel? = null

    /**
     * While this is true, canGoBack returns false whenever the activation map has more than one
     * key.
     */
    var isDemoShown = false

    /**
     * Copied from the "is_signup" preference in setupViews. When it is set, setupViews saves the
     * signup time and clears the preference before showing the welcome toast, so the toast appears
     * once.
     */
    var isSignup = false

    var promoBinding: ViewGroupBinding? = null

    var isPromoShown = false

    /**
     * Offer banner bound from stubSectionTwentyFive on setupExamBanner's no-exam path, and set
     * back to null when the exam countdown is shown instead.
     */
    var examBinding: OfferBannerBinding? = null

    var isPurchaseChecked = false

    var planExpiryBinding: PlanExpiryBinding? = null

    var isStudyPackagesShown = false

    var catId: String? = null

    /**
     * Chooses the path cvViewMore1 takes to expand the course list, and whether the "All Courses"
     * chip in cvViewAll1 opens the recommended-course screen.
     */
    var isAutoScrollEnabled = false

    /**
     * Handed to the profile sync helper that onPause builds before it starts the sync.
     */
    var mainRepository: MainRepository? = null

    var isBannerRequested = false

    var coursesDataList: List<CoursesData>? = null

    var isTimerRunning = false

    var defaultPreferences: SharedPreferences? = null

    /**
     * Read from "USER_ACTIVATION_COMPLETE_NEW" in setupViews. When true, the cached get-started
     * blocks are not loaded and the empty-state layout is hidden at once.
     */
    var isDiscussLoaded = false

    /**
     * Created in setupViews from the application. It serves the cached get-started blocks,
     * enrolled courses, study packages and up-next course details. loadEnrolledCourseFromDB and
     * the block and up-next observers dereference it with !!, so setupViews assigns it before it
     * starts any course load.
     */
    var discussViewModel: DiscussTabViewModel? = null

    var isEmoneyShown = false

    /**
     * Reset to empty at the start of updateValidityBanner. It is then set only from a section
     * whose isInfinity is false and whose end date falls in the 21- or 60-day window.
     */
    var enrolledCatName: String? = null

    var calendar: Calendar? = null

    /**
     * The category id the renew timer hands to the plans sheet as "catId"; it stays empty when no
     * non-infinity section set it.
     */
    var enrolledCatId: String? = null

    /**
     * Counts infinityTime down by the second while the first infinity ad shows its timer row. It
     * is cancelled in onPause, in onDestroy and by the purchase receiver, and setupViews creates
     * it again.
     */
    var infinityTimer: CountDownTimer? = null

    /**
     * Replaced by startPriceTimer, which cancels the old timer first so that only one timer writes
     * to the price banner. onPause cancels it.
     */
    var priceTimer: OfferCountdownTimer? = null

    var isActivationLoaded = false

    /**
     * Holds the SubscriptionCountdownTimer that showRenewTimer starts. It is cancelled when the
     * enrolled category changes, and in onPause and onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    var userCoursePlanAdapter: MyCourseAdapter? = null

    /**
     * Created in setupViews on the calling thread's looper, which is the main thread there. The
     * banner observer posts one image runnable to it for each banner.
     */
    var autoScrollHandler: Handler? = null

    /**
     * Milliseconds left on the infinity timer, updated on every tick. onPause stores it as whole
     * seconds and setupViews multiplies the stored value by 1000, so 90500 ms left is saved as 90
     * and restarts as 90000 ms.
     */
    var infinityTime: Long = 0

    var autoScrollRunnable: Runnable? = null

    /**
     * Set by the streak-dates observer. It is true only when exactly seven days came back and none
     * has an empty, null or "0" study time, and it decides whether the seven-day popup is shown.
     */
    var isPriceBannerShown = false

    /**
     * CourseCardAdapter over the grouped course list. populateGridCourses builds a new one each
     * time, and the grid toggle and cvViewMore1 use the latest instance.
     */
    var cardAdapter: CourseCardAdapter? = null

    /** The get-started steps' adapter (its own field in the first commit's first piece). */
    var getStartedAdapter: CourseCardAdapter? = null

    /**
     * Whole minutes of video plus read time from the last showStudyProgress call.
     */
    var studyMinutes = 0

    /**
     * Marked as not running and stopped in onDestroy.
     */
    var autoScroller: AutoScroller? = null

    /**
     * Bound the first time showStudyProgress runs, by inflating stubStudyProgress, and reused
     * afterwards. An inflated ViewStub leaves the view tree, so it cannot be inflated a second
     * time.
     */
    var progressBinding: StreakProgressBinding? = null

    /**
     * Set once the subject filter row is shown from segregation data. showEnrolledCourses shows
     * the category tabs only while it is true.
     */
    var hasSegregatedCategories = false

    /**
     * True when the enrolled data holds more than one category of interest and an "All Courses"
     * chip has been put at index 0. Several click paths then save the category list under
     * "CAT_ARRAYLIST" before they open another screen, and cvViewAll1 reads the chosen chip
     * instead of the saved category.
     */
    var hasAllCoursesChip = false

    /**
     * Exam-target banner, bound once from stubExamBanner in setupViews.
     */
    var bannerBinding: LayoutExamBannerBinding? = null

    var isInitialized = false

    /**
     * Maps an activation preference key to whether that step is done, in insertion order.
     * loadActivationStatus adds keys for the block types present, while activationReceiver and the
     * explore-course step set keys to true. Its size decides whether canGoBack can return true.
     */
    var activationStatusMap: LinkedHashMap<String, Boolean>? = LinkedHashMap()

    var isCourseListLoaded = false

    var bannerBinding2: ReportUserBinding? = null

    /**
     * Counts empty enrolled-course answers. The first empty list triggers one more fetch and moves
     * this to 2; a second empty list opens the course-joining screen instead.
     */
    var currentPage = 1

    var countdownTimerHelper: CountdownTextTimer? = null

    var emoneyBinding: CourseItemBinding? = null

    /**
     * Set to an empty list in setupViews and refilled in place on every courseEnrolled emission.
     * The filter functions dereference it with !!, so they must not run before setupViews.
     */
    var enrolledCourses: ArrayList<Course>? = null

    var infinityBinding: LayoutStreakBinding? = null

    var cardCurrentPage = 0

    var variantBinding: MultiVariantBinding2? = null

    var currentFilterPosition = 0

    /**
     * The "offline_notifications" preference file, opened in setupViews.
     */
    var cachedPreferences: SharedPreferences? = null

    /**
     * Horizontal category chips over the same list object as categoriesOfInterest. cvViewAll1
     * reads its selectedIndex as a position in that list.
     */
    var categoryAdapter: CourseCategoryAdapter? = null

    /**
     * Rebuilt on each seggregateCategories emission and left with no chip selected, which is
     * position -1.
     */
    var categoryFilterAdapter: CategoryFilterAdapter? = null

    var partnerCoursesAdapter: PartnerCoursesAdapter? = null

    var courseListAdapter: CourseListAdapter? = null

    /**
     * How many rows an adapter shows before a "View more" row: up to 9 enrolled courses, or up to
     * 5 grouped cards. With 14 enrolled courses it is 9 and the label reads "View 5 more".
     */
    var visibleCourseCount = 0

    /**
     * The activity saved in onCreateView. onDestroy uses it to reach the LocalBroadcastManager
     * that the receivers were registered with.
     */
    var fragmentContext: Context? = null

    /**
     * Adapter for the included-courses grid, used only when more than five included courses
     * arrive.
     */
    var emoneyAdapter: IncludedCoursesAdapter? = null

    /**
     * Set when a courseEnrolled emission carries a category that differs from the enrolled one.
     */
    var isCatChanged = false

    var isFreeCourseHit = false

    var isHowToImproveClicked = false

    var isStartHomeClicked = false

    /**
     * Decides whether showRecommendedSheet shows its sheet at the end. It is reset there, and set
     * again only when a list was filled or the step needs no list. setupViews also sets it when
     * the saved preferred view is 2.
     */
    var isActivationComplete = false

    var currentPage2 = 0

    /**
     * The get-started steps in display order. Its first element carries the completed count that
     * updateProgressCounts writes. showRecommendedSheet and onGoBack save the whole list as JSON
     * under "get_started_block".
     */
    val activationDataList = ArrayList<GetStartedBlock>()

    val activationIndexMap = HashMap<String, Int>()

    val cardItems = ArrayList<Any>()

    /**
     * Categories of interest. setupViews replaces this list with one it also hands to
     * categoryAdapter. Later updates clear and refill that object in place, so the chips follow
     * the changes without a new adapter.
     */
    var categoriesOfInterest = ArrayList<CourseDictionary.UserCategoriesOfInterest>()

    /**
     * Content items from which showRecommendedSheet picks recommended documents and videos, by
     * their type letter.
     */
    val contentList = ArrayList<Content>()

    /**
     * Index of the improve prompt shown now. setupViews shows the saved index and then saves the
     * next one, wrapping 2 back to 0, so three openings cycle through the three prompts.
     */
    var pageIndex = 1

    var category: String = ""

    /**
     * Segregation data from the last courseEnrolled emission that carried any.
     */
    var catSegregationList: ArrayList<CourseDictionary.CatSegrationData> = ArrayList()

    /**
     * Items for the banner pager: the server banners, a "custom" entry inserted at index 1 and,
     * when an exam date lies ahead, a "countdown" entry at the end.
     */
    val bannerItems = ArrayList<Any?>()

    /**
     * This date and the two below are written to preferences when the seven-day popup is shown.
     */
    var secondPopDate = ""

    var firstPopDate = ""

    var startMonthShowDate = ""

    /**
     * Formats the e-money balance with at most two decimals and no trailing zeros, so 150.0
     * becomes "150" and 12.5 becomes "12.5".
     */
    val emoneyFormat = DecimalFormat("#.##")

    /**
     * Registered in onCreateView for the "enrolled_course" local broadcast. Each broadcast fetches
     * the enrolled courses again.
     */
    val enrolledCourseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchEnrolledCourses()
        }
    }

    /**
     * The enrolled courses listed in the practice-test picker that showRecommendedSheet opens for
     * step type 2.
     */
    val courseList = ArrayList<Course>()

    init {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isAdded && CommonUtil.isNetworkAvailable(requireActivity())) {
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    val userCacheManager = getLearnViewModel().userCacheManager
                    builder.add(userCacheManager!!.getUserId(), "userid")
                    builder.add(getLearnViewModel().userCacheManager!!.getToken(), "token")
                    val params = CommonParams(builder)
                    getLearnViewModel()
                    getLearnViewModel().getUserInfo(params.map)
                }
            }
        }
    }

    /**
     * Clears the infinity offers when a purchase is announced. It hides the ad, option, banner and
     * plan-expiry stubs and drops the view-model bindings, so later null checks treat those
     * sections as gone. It also stops the infinity timer and removes the saved end date, the
     * banner data and the banner timestamp.
     */
    val purchaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The binding is used right below, so a broadcast that arrives while the fragment is
            // detached does nothing.
            if (!isAdded) return
            hideInfyAd1()
            hideInfyAd2()
            getBinding().stubSectionEleven.visibility = View.GONE
            getLearnViewModel().bindInfinityOption = null
            getLearnViewModel().bindEmoney = null

            getBinding().stubSectionOne.visibility = View.GONE
            getBinding().stubSectionTwentyTwo.visibility = View.GONE

            infinityTimer?.cancel()
            getLearnViewModel().defaultPreferences.edit().remove("infinity_end_date").apply()
            // Without this timestamp, setupViews treats the last banner call as time 0, which is
            // more than a day ago, so the next setup fetches the banners from the network.
            getLearnViewModel().defaultPreferences.edit().remove("banner_list_api_hit").apply()

            hideLearnBanner(this@LearnFragmentNew)
            getLearnViewModel().defaultPreferences.edit().remove("banner_data").apply()
            getBinding().stubSectionFourteen.visibility = View.GONE
        }
    }

    /**
     * Registered for "user_activated". The intent's "option" extra names a preference key, and
     * only keys already in activationStatusMap are set to true, so unknown options are ignored.
     */
    val activationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val key = intent.getStringExtra("option")
            if (activationStatusMap!!.containsKey(key)) {
                activationStatusMap!![key!!] = true
            }
        }
    }

    /**
     * Chapter id of the first untried test, set just before that test opens.
     */
    var lastOption: String? = null

    companion object {
        /**
         * Turns the learn banner off in preferences and hides its container and page indicator.
         * The banner observer sets the flag back to true when it shows banners.
         */
        @JvmStatic
        fun hideLearnBanner(fragment: LearnFragmentNew) {
            fragment.getLearnViewModel().defaultPreferences.edit()
                .putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
            fragment.getBinding().learnBannerContainer.visibility = View.GONE
            fragment.getBinding().learnBannerIndicator.visibility = View.GONE
        }

        /**
         * Builds the payment-data request for the enrolled category with course id "0", purchased
         * type 2, empty content fields and "Netbanking" as the channel, then passes the call to
         * the view model.
         */
        @JvmStatic
        fun fetchPayUBizData(fragment: LearnFragmentNew) {
            val builder = CommonParams.Builder()
            val userCacheManager = fragment.getLearnViewModel().userCacheManager
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add("0", "CourseId")
            builder.add("", "contentType")
            builder.add("", "ContentId")
            builder.add(fragment.getLearnViewModel().catIdEnrolled, "CatId")
            builder.add(fragment.getLearnViewModel().catNameEnrolled, "CatName")
            builder.add(2, "PurchasedType")
            builder.add("", "ReferralCode")
            builder.add("Netbanking", "PaymentThrough")
            builder.add(0, "bundleid")
            val params = CommonParams(builder)
            fragment.getLearnViewModel().getPayUBizData(params.map)
        }

        /**
         * Starts a price countdown on the given banner binding, cancelling any earlier one first.
         * It then shows the timer row and logs that it is visible.
         */
        @JvmStatic
        fun startPriceTimer(time: Long, binding: ReportUserBinding, fragment: LearnFragmentNew) {
            fragment.priceTimer?.cancel()
            val timer = OfferCountdownTimer(time, binding, fragment)
            fragment.priceTimer = timer
            timer.start()
            binding.layoutTimer.visibility = View.VISIBLE
            fragment.getLearnViewModel().firebaseAnalytics
                ?.logEvent("LearnTab_top_banner_price_timer_visible", null)
        }

        /**
         * Adds one activationStatusMap entry for each activation type 1 to 6 found in the list,
         * seeded from the preference of the same key. A repeated type rewrites the same key, a key
         * already present keeps its place in the map's order, and type 7 blocks add nothing. With
         * blocks of types 3 and 1, the map holds watch_video and then read_doc.
         */
        @JvmStatic
        fun loadActivationStatus(fragment: LearnFragmentNew) {
            val list = fragment.activationDataList
            if (!list.isNullOrEmpty()) {
                for (i in 0 until list.size) {
                    if (list[i]!!.activationType() == 1) {
                        fragment.activationStatusMap!!["user_activation_read_doc"] =
                            fragment.getLearnViewModel().defaultPreferences
                                .getBoolean("user_activation_read_doc", false)
                    }
                    if (list[i]!!.activationType() == 3) {
                        fragment.activationStatusMap!!["user_activation_watch_video"] =
                            fragment.getLearnViewModel().defaultPreferences
                                .getBoolean("user_activation_watch_video", false)
                    }
                    if (list[i]!!.activationType() == 2) {
                        fragment.activationStatusMap!!["user_activation_attempt_test"] =
                            fragment.getLearnViewModel().defaultPreferences
                                .getBoolean("user_activation_attempt_test", false)
                    }
                    if (list[i]!!.activationType() == 4) {
                        fragment.activationStatusMap!!["user_activation_course"] =
                            fragment.getLearnViewModel().defaultPreferences
                                .getBoolean("user_activation_course", false)
                    }
                    if (list[i]!!.activationType() == 5) {
                        fragment.activationStatusMap!!["user_activation_dynamic_test"] =
                            fragment.getLearnViewModel().defaultPreferences
                                .getBoolean("user_activation_dynamic_test", false)
                    }
                    if (list[i]!!.activationType() == 6) {
                        fragment.activationStatusMap!!["user_activation_explore_course"] =
                            fragment.getLearnViewModel().defaultPreferences
                                .getBoolean("user_activation_explore_course", false)
                    }
                }
            }
        }

        /**
         * Inflates the study-package row once, and only when the enrolled category is known to be
         * unpurchased, meaning false rather than null. A demo package goes in at index 0 of the
         * caller's list before the adapter receives it. A missing child view throws a
         * NullPointerException that names the resource.
         */
        @JvmStatic
        fun showStudyPackages(fragment: LearnFragmentNew, list: ArrayList<StudyPackage>) {
            list.size
            Objects.toString(fragment.getBinding().stubStudyPackages.parent)
            if (fragment.getBinding().stubStudyPackages.parent != null) {
                val value = fragment.getLearnViewModel().isCatEnrolledPurchased.value
                if (value == false) {
                    // Inflating takes the stub out of its parent, so the parent check above lets
                    // this run at most once.
                    val view = fragment.getBinding().stubStudyPackages.inflate()
                    view as LinearLayout
                    var id = R.id.rvStudyPackages
                    val rvStudyPackages = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (rvStudyPackages != null) {
                        id = R.id.tvPackageLabel
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.vDemoRecommended
                            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                rvStudyPackages.layoutManager = LinearLayoutManager(
                                    fragment.activity, LinearLayoutManager.HORIZONTAL, false
                                )
                                rvStudyPackages.isNestedScrollingEnabled = true
                                // Demo entry shown first in the list
                                val demoPackage = StudyPackage()
                                demoPackage.setDemoTitle()
                                demoPackage.setDemoSubtitle()
                                demoPackage.setDemoType()
                                // The caller's list is changed in place, so an empty list reaches
                                // the adapter with just the demo entry.
                                list.add(0, demoPackage)
                                val activity = fragment.activity
                                val purchased =
                                    fragment.getLearnViewModel().isCatEnrolledPurchased.value ?: false
                                val adapter = StudyPackageAdapter("LearnScr", activity, list, purchased)
                                rvStudyPackages.adapter = adapter
                                // A size of 1 here means the caller passed no packages, since the
                                // demo entry was added above.
                                if (list.size == 1) {
                                    adapter.isSingleItem = true
                                }
                                return
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )
                }
            }
        }

        /**
         * Binds the study progress row and inflates it on first use. Tapping the row builds the
         * grouped course grid, and the bar gets the progress with its fraction dropped.
         */
        @JvmStatic
        fun showStudyProgress(fragment: LearnFragmentNew, streakData: StreakData, progress: Float) {
            if (fragment.progressBinding == null) {
                fragment.progressBinding =
                    StreakProgressBinding.bind(fragment.getBinding().stubStudyProgress.inflate())
            }
            fragment.progressBinding?.layoutProgress?.setOnClickListener {
                fragment.populateGridCourses()
            }
            fragment.progressBinding!!.progressBar.progress = progress.toInt()
            fragment.progressBinding!!.tvMinutes.visibility = View.VISIBLE
            // Minutes are video plus read seconds divided by 60 in whole numbers, with values that
            // cannot be parsed taken as 0. For example, 150 and 100 give 4 mins, 60 gives 1 min
            // and 59 gives 0 mins.
            val readTime = streakData.readTime?.toIntOrNull() ?: 0
            val minutes = ((streakData.videoTime?.toIntOrNull() ?: 0) + readTime) / 60
            if (minutes != 0) {
                if (minutes != 1) {
                    fragment.progressBinding!!.tvMinutes.text = "$minutes mins"
                } else {
                    fragment.progressBinding!!.tvMinutes.text = "$minutes min"
                }
            } else {
                fragment.progressBinding!!.tvMinutes.visibility = View.VISIBLE
                fragment.progressBinding!!.tvMinutes.text = "0 mins"
            }
            fragment.studyMinutes = minutes
        }
    }

    /**
     * Shows the header message for 1.2 seconds.
     */
    fun showTempMessage(message: String?) {
        getBinding().layoutHeader.tvMessage.text = message
        getBinding().layoutHeader.tvMessage.visibility = View.VISIBLE
        // The handler uses the calling thread's looper, so this must be called from a thread that
        // has one, such as the main thread.
        Handler(Looper.myLooper()!!).postDelayed({
            getBinding().layoutHeader.tvMessage.visibility = View.GONE
        }, 1200L)
    }

    /**
     * Builds the website dialog from its layout with a transparent 70 px inset around the content.
     */
    fun showWebsiteDialog() {
        val websiteBinding = WebsiteViewBinding.bind(
            LayoutInflater.from(requireActivity()).inflate(
                R.layout.website_dialog, null, false
            )
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(websiteBinding.rootLayout)
        val dialog = builder.create()
        // The dialog is built either way, but it is logged and shown only while the fragment is
        // attached.
        if (isAdded) {
            dialog.window?.setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.TRANSPARENT), 70)
            )
            getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_websitebnr_popup_view", null);
            dialog.show()
        }

    }

    /**
     * Marks each get-started block as done when the preference for its type is true. When any
     * block was marked, the list is sorted again and then handed to getStartedAdapter, which
     * onCreateView must have created. An empty list leaves the adapter untouched.
     */
    fun markCompletedActivations() {
        val activationItems = activationDataList
        if (!activationItems.isNullOrEmpty()) {
            var markedAny = false
            for (i in 0 until activationItems.size) {
                if (activationItems[i]!!.activationType() == 1
                    && getLearnViewModel().defaultPreferences
                        .getBoolean("user_activation_read_doc", false)
                ) {
                    activationItems[i]!!.markDone(); markedAny = true
                }
                if (activationItems[i]!!.activationType() == 3
                    && getLearnViewModel().defaultPreferences
                        .getBoolean("user_activation_watch_video", false)
                ) {
                    activationItems[i]!!.markDone(); markedAny = true
                }
                if (activationItems[i]!!.activationType() == 2
                    && getLearnViewModel().defaultPreferences
                        .getBoolean("user_activation_attempt_test", false)
                ) {
                    activationItems[i]!!.markDone(); markedAny = true
                }
                if (activationItems[i]!!.activationType() == 4
                    && getLearnViewModel().defaultPreferences
                        .getBoolean("user_activation_course", false)
                ) {
                    activationItems[i]!!.markDone(); markedAny = true
                }
                if (activationItems[i]!!.activationType() == 5
                    && getLearnViewModel().defaultPreferences
                        .getBoolean("user_activation_dynamic_test", false)
                ) {
                    activationItems[i]!!.markDone(); markedAny = true
                }
                if (activationItems[i]!!.activationType() == 6
                    && getLearnViewModel().defaultPreferences
                        .getBoolean("user_activation_explore_course", false)
                ) {
                    activationItems[i]!!.markDone(); markedAny = true
                }
                // Type 7 blocks carry their own preference key instead of a fixed one per type.
                if (activationItems[i]!!.activationType() == 7) {
                    val prefs = getLearnViewModel().defaultPreferences
                    if (prefs.getBoolean(activationItems[i]!!.prefKey(), false)) {
                        activationItems[i]!!.markDone(); markedAny = true
                    }
                }
            }
            // The list is sorted again only when a block changed, using the flag comparator
            // wrapped in the chained comparator.
            if (markedAny) {
                val flagComparator = FlagComparator()
                val chain = ChainedComparator(flagComparator)
                // sortedWith returns a new list; clearing and refilling keeps activationDataList
                // as the same object that the other methods hold.
                val sorted = activationItems.sortedWith(chain)
                activationItems.clear()
                activationItems.addAll(sorted)
            }
            // The adapter is given the same list object, and refreshItems then redraws the steps.
            val adapter = getStartedAdapter!!
            adapter.mList = activationItems
            adapter.refreshItems()
        }
    }

    /**
     * Set in onCreateView. Reading it earlier throws, so any method that touches the views needs
     * onCreateView to have run first.
     */
    internal lateinit var binding: StubbedLayoutBinding

    /**
     * HomeActivity's view model, taken in onCreateView. The tab reads and writes much of its state
     * here, including the enrolled category and several section bindings.
     */
    internal lateinit var learnViewModel: HomeViewModel

    /**
     * The "user_level" preferences, whose "content" and "test" counters canGoBack reads.
     */
    var defaultPrefs: SharedPreferences? = null

    /**
     * updateProgressCounts does nothing while this is null; onResume refreshes it.
     */
    var courseAdapter: BannerAdapter? = null

    /**
     * Plan-expiry binding, inflated from stubSectionTwentyTwo by whichever of showRenewButton and
     * showRenewTimer runs first, then shared by both.
     */
    var binding2: PlanExpiryBinding? = null

    /**
     * Counts the finished get-started steps and stores the total on the first block. A snapshot
     * with the count is then saved on the IO dispatcher. Nothing happens while the fragment is
     * detached or courseAdapter is null.
     */
    fun updateProgressCounts() {
        if (!isAdded || courseAdapter == null) return

        val totalKeys = activationDataList.size
        val totalSize = activationDataList.size

        var completedCount = 0

        val checkedKeyCount = countCheckedKeys()

        // A block counts when it is completed, or when it has a link id and its prefKey preference
        // is true.
        if (activationDataList.isNotEmpty()) {
            activationDataList.forEach {
                if (it.isCompleted || (!TextUtils.isEmpty(it.linkId) && getLearnViewModel().defaultPreferences.getBoolean(
                        it.prefKey, false
                    ))
                ) {
                    completedCount++
                }
            }
            // The true map keys are added on top, so four blocks with one completed and two true
            // keys give the first block "3".
            completedCount += checkedKeyCount
            activationDataList[0].completedCount = completedCount.toString()

            val finalData = completedCount

            // The background save gets a copy, so later reordering of activationDataList on the
            // main thread cannot change what is written.
            val databaseCopy = ArrayList(activationDataList)
            CoroutineScope(Dispatchers.IO).launch {
                saveGetStartedCoroutine(
                    this@LearnFragmentNew, ArrayList<GetStartedBlock?>(databaseCopy), intArrayOf(finalData), totalKeys
                )
            }
        }
    }

    /**
     * Fills the greeting with the user's display name and the subtitle with the enrolled category
     * name. The category-name observer calls it again whenever the name changes.
     */
    fun bindGreeting() {
        binding.errorInclude.greetingText.text =
            String.format("Hi %s!", CommonUtil.getDisplayName(CommonUtil.getUser(activity)))

        binding.errorInclude.subtitleText.text =
            String.format("Let's get started for %s with ValmeRix", getLearnViewModel().catNameEnrolled)
    }

    /**
     * Logs a banner view under an event named after the banner. The "custom" banner's event name
     * is built from the saved category name, so the category "Maths" logs "Bnr_DrkBluMaths_view".
     */
    fun logBannerView(name: String) {
        if (name != "custom") {
            getLearnViewModel().firebaseAnalytics.logEvent("Bnr_${name}_view", null)
        } else {
            getLearnViewModel().firebaseAnalytics.logEvent(
                "Bnr_DrkBlu${getLearnViewModel().defaultPreferences.getString("catName", "")}_view", null
            )
        }
    }

    /**
     * Tells HomeActivity whether to offer the leaving sheet on back. It is true only when the map
     * has more than one key, the demo is not shown, both counters exist in the user-level
     * preferences, and content is below 8 or test is below 2.
     */
    override fun canGoBack(): Boolean {
        val checkedKeyCount = countCheckedKeys()

        return if (activationStatusMap?.size!! > 1) {
            if (checkedKeyCount > activationStatusMap?.size!!) {
                false
            } else if (isDemoShown) {
                false
            } else {
                // For example, content 5 with test 3 gives true, content 9 with test 1 gives true,
                // content 9 with test 4 gives false, and a missing counter gives false.
                if (!(defaultPrefs!!.getInt("content", -1) > -1 && defaultPrefs!!.getInt("test", -1) > -1)) {
                    false
                } else if (defaultPrefs!!.getInt("content", -1) < 8) {
                    true
                } else if (defaultPrefs!!.getInt("test", -1) < 2) {
                    true
                } else {
                    false
                }
            }
        } else false
    }

    /**
     * Builds the leaving sheet when back is pressed; the guard stops this when the fragment is
     * detached.
     */
    override fun onGoBack() {
        if (!isAdded || activity == null || requireActivity() == null) return

        // The current step order is saved before the sheet appears, so a step picked from it
        // starts from that order.
        SavedListStore.saveListData(requireActivity(), "get_started_block", Gson().toJson(activationDataList))
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), StyleResources.AppBottomSheetDialogTheme3)

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_activation, null)

        val tvTitle = view.findViewById<TextView>(R.id.tvContentTitle)
        val tvContinue = view.findViewById<TextView>(R.id.tvContinue)
        val tvQuit = view.findViewById<TextView>(R.id.tvQuit)
        val tvGo = view.findViewById<TextView>(R.id.tvGo)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)

        // The sheet and its views go to LeavingSoonRunnable, posted to the main looper to run 500
        // ms later.
        Handler(Looper.getMainLooper()).postDelayed(
            LeavingSoonRunnable(
                this, tvTitle, tvMessage, tvGo, tvContinue, tvQuit, bottomSheetDialog, view
            ), 500
        )
    }

    /**
     * Asks for the user's enrolled courses with their progress, and returns without a request when
     * no network is found.
     */
    fun fetchEnrolledCourses() {
        if (!CommonUtil.hasNetwork(requireActivity())) return

        // The stats stub has a parent only until it is inflated, so this inflates it once.
        if (binding.statsInclude.stubView.parent != null) {
            binding.statsInclude.stubView.inflate()
        }

        // The request runs in the view model's scope, so it is not cancelled when this fragment's
        // views are destroyed.
        getLearnViewModel().viewModelScope.launch {
            val params = CommonParams(CommonParams.Builder().apply {
                add("YOUR_API_KEY", "apiKey")
                add(getLearnViewModel().userCacheManager!!.getUserId(), "UserId")
                add(1, "ShowCourseProgress")
                add(getLearnViewModel().userData?.getUserToken(), "token")
            })
            getLearnViewModel().getCourseEnrolled(params.map)
        }
    }

    /**
     * Asks for offline notifications with category "0" when the device has a network.
     */
    fun fetchOfflineNotifications() {
        if (!CommonUtil.hasNetwork(requireActivity())) return

        val params = CommonParams(CommonParams.Builder().apply {
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
            add("0", "catId")
        })
        getLearnViewModel().getOfflineNotifications(params.map)
    }

    /**
     * Sends the NPS score and message, with feedback type 1.
     */
    fun submitNpsFeedback(selectedScore: Int, feedback: String) {
        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_NPS_bnr_feedback", null)
        // The analytics event above is logged even when no network is found and nothing is sent.
        if (!CommonUtil.hasNetwork(requireActivity())) return

        val params = CommonParams(CommonParams.Builder().apply {
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
            add(selectedScore, "rating")
            add(feedback, "message")
            add(1, "feedbacktype")
            add("5.1.7_ukpsc", "appversion")
        })

        // The score and message go to the view model, and the answer arrives through
        // saveRatingResponse.
        getLearnViewModel().saveUserRating(params.map)
        // A 200 answer sets "recommend_rating_given", which stops setupViews from showing the
        // rating banner again; the observer lasts as long as the view lifecycle.
        getLearnViewModel().saveRatingResponse.observe(viewLifecycleOwner, {
            if (it.code() == 200) {
                getLearnViewModel().defaultPreferences.edit().putBoolean("recommend_rating_given", true).apply()
            }
        })
    }

    /**
     * Fetches the untried tests of a course and opens the first one as a practice test launched
     * from get-started. The test is opened with its bundle id, its chapter and whether the course
     * has an active subscription.
     */
    fun fetchUnattemptedTest(courseId: String) {
        val params = CommonParams(CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add(courseId, "courseId")
        })

        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", "" + getLearnViewModel().userCacheManager!!.getUserId())
        getLearnViewModel().firebaseAnalytics.logEvent("UnAttemptedTestFragment", bundle)

        // The error is logged by doOnError and passed on unchanged. The request runs on the IO
        // scheduler and its results are handled on the main thread.
        RestClient.getService().getUnAttemptedTestWithCourseId(params.map)
            .doOnError { getLearnViewModel().firebaseAnalytics.logEvent("Er_atmptTest", null) }
            .onErrorResumeNext { Observable.error(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UnattemptedTestModel> {
                override fun onNext(unattemptedTestModel: UnattemptedTestModel) {
                    // The answer can arrive after the fragment is detached, when requireContext
                    // would throw.
                    if (!isAdded) return
                    // A null or empty test list opens nothing.
                    if (unattemptedTestModel.tests != null && unattemptedTestModel.tests!!.size > 0) {
                        lastOption = unattemptedTestModel.tests!![0].parentSubCourseId
                        val intent = Intent(requireContext(), TestActivity::class.java)
                        intent.putExtra("bundleId", unattemptedTestModel.currentBundleId.toInt())
                        intent.putExtra(
                            "isActiveSubscriptionOfCourseID",
                            CommonUtil.hasActiveSubscription(getLearnViewModel().userCacheManager!!, courseId)
                        )
                        intent.putExtra("ChapterIdPracticeTest", lastOption)
                        intent.putExtra(
                            "ChapterNamePracticeTest", unattemptedTestModel.tests!![0].chapterName
                        )
                        intent.putExtra("isFromPracticeTest", true)
                        intent.putExtra("isFromGetStarted", true)
                        startActivity(intent)
                    }
                }

                // A failure shows a two-button dialog whose positive button calls this method
                // again with the same course.
                override fun onError(throwable: Throwable) {
                    if (!isAdded) return
                    DoubleButtonDialogHelper(requireActivity()).showDoubleButtonDialog(
                            getString(R.string.error),
                            "Something went wrong!\n Try again.",
                            getString(R.string.okay),
                            getString(R.string.cancel),
                            true,
                            object : CallBackInterface {
                                override fun onPositiveButtonCalled() {
                                    fetchUnattemptedTest(courseId)
                                }

                                override fun onNegativeButtonCalled() {}
                            }
                        )
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Asks for streak data between the two dates, and returns without a request when no network is
     * found.
     */
    fun fetchStreakData(startDate: String, endDate: String) {
        if (!CommonUtil.hasNetwork(requireActivity())) return

        val params = CommonParams(CommonParams.Builder().apply {
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
            add(startDate, "startDate")
            add(endDate, "endDate")
        })
        getLearnViewModel().getStreakDataForDates(params.map)
    }

    /**
     * Logs a banner click, naming the event the same way logBannerView does.
     */
    fun logBannerClick(name: String) {
        if (name != "custom") {
            getLearnViewModel().firebaseAnalytics.logEvent("Bnr_${name}_click", null)
        } else {
            getLearnViewModel().firebaseAnalytics.logEvent(
                "Bnr_DrkBlu${getLearnViewModel().defaultPreferences.getString("catName", "")}_click", null
            )
        }
    }

    /**
     * Picks which plan-expiry banner to show. Course sections are first sorted in place with
     * ContentComparator. An infinity section of the enrolled category with an end date decides
     * first. Otherwise, or when its date lies beyond both windows, the loop below decides.
     * userData must not be null here.
     */
    fun updateValidityBanner() {
        enrolledCatId = ""
        enrolledCatName = ""
        if (getLearnViewModel().userData?.getCourseSections() != null) {
            Collections.sort(
                getLearnViewModel().userData?.getCourseSections(), ContentComparator()
            )
        }
        // The infinity section is matched by its category id, ignoring case.
        val catIdEnrolled = getLearnViewModel().catIdEnrolled
        // End date of the lifetime section of the enrolled category, if there is one
        val expiryDate = getLearnViewModel().userData!!.getCourseSections().find {
            it.isInfinity && it.catId.toString().equals(catIdEnrolled, true)
        }?.endDate

        if (expiryDate != null) {
            val expInfo = DateUtils.parseExpiry(expiryDate)
            // isIn21Days is tested before isIn60Days, so a date that fits both windows shows the
            // timer. An unreadable date hides the banner and ends the method.
            when {
                expInfo == null -> {
                    binding.stubSectionTwentyTwo.visibility = View.GONE
                    return
                }

                expInfo.isIn21Days -> {
                    showRenewTimer(expInfo.timeDiff)
                    return
                }

                expInfo.isIn60Days -> {
                    showRenewButton()
                    return
                }

                else -> binding.stubSectionTwentyTwo.visibility = View.GONE
            }
        }

        // The first section with a readable end date decides the banner
        for (section in getLearnViewModel().userData?.getCourseSections()!!) {
            // Unreadable end dates are skipped. With sections ending in 10 and 40 days in sorted
            // order, only the 10-day timer appears. A non-infinity section also records its
            // category for the plans sheet.
            val exp = DateUtils.parseExpiry(section.endDate) ?: continue

            when {
                exp.isIn21Days -> {
                    if (!section.isInfinity) {
                        enrolledCatName = section.catName.toString()
                        enrolledCatId = section.catId.toString()
                    }
                    showRenewTimer(exp.timeDiff)
                }
                exp.isIn60Days -> {
                    if (!section.isInfinity) {
                        enrolledCatName = section.catName.toString()
                        enrolledCatId = section.catId.toString()
                    }
                    showRenewButton()
                }
                else -> {
                    binding.stubSectionTwentyTwo.visibility = View.GONE
                }
            }
            return
        }
    }

    fun getBinding(): StubbedLayoutBinding {
        return binding
    }

    /**
     * "all" returns enrolledCourses itself, not a copy. Any other name matches a course when a
     * parent category or one of its children has that name, ignoring case. The result is then cut
     * to one entry per course id, keeping the first.
     */
    fun filterCoursesByCategory(category: String): ArrayList<Course> {
        if (category.equals("all", ignoreCase = true)) {
            return enrolledCourses!!
        }

        val filteredList = ArrayList<Course>()
        for (course in enrolledCourses!!) {
            // Check if course has matching parent category
            if (course.categories != null && !course.categories!!.isEmpty()) {
                for (parentCategory in course.categories!!) {
                    if (parentCategory.name.equals(category, ignoreCase = true)) {
                        filteredList.add(course)
                        // A parent match ends the parent loop. A child match below ends only the
                        // child loop, so a later parent can add the same course again, and the id
                        // pass further down removes the repeats.
                        break
                    }

                    // Check if course has matching child category
                    if (parentCategory.children != null && !parentCategory.children!!.isEmpty()) {
                        for (childCategory in parentCategory.children!!) {
                            if (childCategory.name.equals(category, ignoreCase = true)) {
                                filteredList.add(course)
                                break
                            }
                        }
                    }
                }
            }
        }

        var uniqueList = ArrayList<Course>()
        val seenCourseIds = java.util.HashSet<String>()
        for (course in filteredList) {
            // HashSet.add returns false for an id already seen, so only the first course with each
            // id is kept.
            if (seenCourseIds.add(course.getCourseId())) {
                uniqueList.add(course)
            }
        }
        filteredList.clear()
        filteredList.addAll(uniqueList)

        return filteredList
    }

    fun getLearnViewModel(): HomeViewModel {
        return learnViewModel
    }

    var filterIndex: Int = 0

    // Counts the keys of the map that are set to true in the default preferences
    fun countCheckedKeys(): Int {
        var cnt = 0
        // Each key is a preference name, so the count is never above the map's size.
        val keySet = activationStatusMap!!.keys
        for (key in keySet) {
            if (getLearnViewModel().defaultPreferences!!.getBoolean(key, false)) cnt++
        }
        return cnt
    }

    // "all" as main category matches the sub category under any category; the result holds each course once
    fun filterCourses(main: String, sub: String): ArrayList<Course> {
        // With the main category "Maths", a course matches only through a category named Maths
        // that holds the sub; with "all", any category that holds the sub matches.
        val filtered = ArrayList<Course>()
        for (course in enrolledCourses!!) {
            if (course.categories != null && course.categories.size != 0) {
                for (category in course.categories) {
                    if (main.equals("all", ignoreCase = true)) {
                        if (category.subCategories != null && category.subCategories.size != 0) {
                            for (subcategory in category.subCategories) {
                                if (subcategory.name.equals(sub, ignoreCase = true)) {
                                    filtered.add(course)
                                    break
                                }
                            }
                        }
                    } else if (category.name.equals(main, ignoreCase = true) && category.subCategories != null && category.subCategories.size != 0) {
                        for (subcategory in category.subCategories) {
                            if (subcategory.name.equals(sub, ignoreCase = true)) {
                                filtered.add(course)
                                break
                            }
                        }
                    }
                }
            }
        }
        // distinctBy keeps the first course for each id and the order of the rest.
        val uniqueResults = filtered.distinctBy { it.id }
        filtered.clear()
        filtered.addAll(uniqueResults)
        return filtered
    }

    /**
     * Clearing the view-model binding makes later checks, such as the infinity timer setup and the
     * partner-course divider, treat the first ad as absent.
     */
    fun hideInfyAd1() {
        getBinding().stubSectionThree.visibility = View.GONE
        getLearnViewModel().bindInfyAd_1 = null
    }

    /**
     * The same applies to the second ad, whose binding the partner-course divider check reads.
     */
    fun hideInfyAd2() {
        getBinding().stubSectionFour.visibility = View.GONE
        getLearnViewModel().bindInfyAd_2 = null
    }

    /**
     * Shares the user's invite. With no saved coupon code and a network, it requests a code, saves
     * it and shares through Utils; offline with no code, nothing happens. With a saved code, it
     * shares a text ending in that code through the system chooser.
     */
    fun inviteFriend() {
        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_invite_friend_click", null)

        // An empty saved code sends the method down the request path.
        if (TextUtils.isEmpty(getLearnViewModel().defaultPreferences!!.getString("user_coupon_code", ""))) {
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                val builder = CommonParams.Builder()
                builder.add(getLearnViewModel().userCacheManager!!.token, "token")
                builder.add("YOUR_API_KEY", "apiKey")
                val callInstallLinkResponse = CommonParams(builder)
                getLearnViewModel().getUserSpecificCouponInstallLink(callInstallLinkResponse.map)
                // Any earlier observer is removed first, so one response runs the share once.
                getLearnViewModel().couponInstallLinkResponse.removeObservers(viewLifecycleOwner)
                getLearnViewModel().couponInstallLinkResponse.observe(viewLifecycleOwner) {
                    try {
                        val response = CouponInstallLinkResponse()
                        Log.e("Result received", " as expected : " + it.result + " , ")
                        response.result = it.result
                        response.id = it.id
                        response.couponCode = it.couponCode
                        response.branchLink = it.branchLink
                        // A false result shows a toast and skips both saving and sharing.
                        if (!response.result) {
                            Toast.makeText(
                                activity,
                                R.string.something_went_wrong,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return@observe
                        }
                        // Only a non-empty code is saved, so an empty answer leaves the preference
                        // empty and the next tap asks again.
                        if (isAdded && !TextUtils.isEmpty(response.couponCode)) {
                            getLearnViewModel().defaultPreferences!!.edit()
                                .putString("user_coupon_code", response.couponCode).apply()
                        }
                        // The share runs from the preferences, which now hold the code when one
                        // came back.
                        Utils(requireContext()).shareCoupon(getLearnViewModel().defaultPreferences!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("Exception in storing coupon code or response failure", " : ${e.printStackTrace()}")
                    }
                }
            }
        } else {
            // The chooser is started only while the fragment is attached, and an empty saved code
            // shows a toast instead.
            if (isAdded) {
                if (!TextUtils.isEmpty(
                        getLearnViewModel().defaultPreferences!!.getString(
                            "user_coupon_code",
                            ""
                        )
                    )
                ) {
                    val shareText =
                        "Hey, I am using the StudyNest app for learning videos, tests & discussions. " +
                                "I am sure you would love it too! It will be fun together, just try it out:" +
                                getLearnViewModel().defaultPreferences!!.getString(
                                    "user_coupon_code",
                                    ""
                                )
                    val intentt = Intent(Intent.ACTION_SEND)
                    intentt.type = "text/plain"
                    intentt.putExtra(Intent.EXTRA_TEXT, shareText)
                    val shareIntent = Intent.createChooser(intentt, "Share using")
                    startActivity(shareIntent)
                }else{
                    Toast.makeText(
                        activity,
                        R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Rebuilds a CourseDictionary from the cached enrolled courses and from JSON kept in
     * preferences, then posts it to courseEnrolled. The cached data therefore goes through the
     * same observer as a network answer. Each call adds another observer on the view lifecycle.
     */
    fun loadEnrolledCourseFromDB() {
        discussViewModel!!.loadData("enrolled_courses")
        discussViewModel!!.enrolledCourses.observe(viewLifecycleOwner) {
            val response = it
            val courseDictionary = CourseDictionary()
            courseDictionary.courses = response
            val catofInterst: Type =
                object : TypeToken<ArrayList<InterestCategory?>?>() {}.type
            // Gson returns null for the empty default string, so a missing preference leaves the
            // interest list null; the segment list below works the same way.
            courseDictionary.interestCategories = Gson().fromJson(
                getLearnViewModel().defaultPreferences!!.getString("CAT_ARRAYLIST",""),
                catofInterst
            )

            val catSegData: Type =
                object : TypeToken<ArrayList<SegAllDataModel?>?>() {}.type

            courseDictionary.segmentData = Gson().fromJson(
                getLearnViewModel().defaultPreferences!!.getString("CAT_SEG_DATA", ""),
                catSegData
            )

            courseDictionary.catName = getLearnViewModel().defaultPreferences!!.getString("NEW_CATNAME", "")
            courseDictionary.catId = getLearnViewModel().defaultPreferences!!.getString("NEW_CATID", "")

            // Setting the value runs the courseEnrolled observer from setupViews with the cached
            // data.
            getLearnViewModel().courseEnrolled.value = courseDictionary
        }
    }

    /**
     * Fades the stats container out over 100 ms on API 33 and below and applies filter i after 120
     * ms. It then fades the container in over 150 ms after a 120 ms delay, so the list changes
     * while it is hidden; on newer APIs only the fade-in runs.
     */
    fun fadeTransition(i: Int) {
        if (!isAdded)
            return
        val animatorSet = AnimatorSet()
        if (Build.VERSION.SDK_INT <= 33) {
            val fadeAnim =
                ObjectAnimator.ofFloat(getBinding().statsInclude.statsContainer, "alpha", 1f, 0f)
                    .apply {
                        duration = 100L
                        interpolator = AccelerateDecelerateInterpolator()
                    }
            animatorSet.play(fadeAnim)
            animatorSet.start()
        }

        // filterCourses2 runs on the main looper after the fade-out has ended.
        Handler(Looper.getMainLooper()).postDelayed({
            filterCourses2(i)
        }, 120L)

        val fadeInAnim = ObjectAnimator.ofFloat(getBinding().statsInclude.statsContainer, "alpha", 0f, 1f).apply {
            startDelay = 120L
            duration = 150L
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet.play(fadeInAnim)
        animatorSet.start()
    }

    /**
     * Set in onAttach, and it shadows Fragment.context inside this class. The save helpers and
     * mContext read it, and the save helpers do nothing while it is null.
     */
    private var context: Context? = null

    /**
     * Courses of the user's plan, read in showRecommendedSheet to tell whether the first enrolled
     * course is subscribed.
     */
    private var activationItems: List<CourseSection2>? = null

    private var preferences: SharedPreferences? = null

    private var lastTimestamp: Long = 0

    private var stateFlag = false

    // Handles a get-started block of the given type; list types open a sheet of recommendations.
    fun showRecommendedSheet(type: Int, position: Int) {
        // The sheet at the end is shown only when showListDialog and isActivationComplete are both
        // true. isActivationComplete starts false here, so types 2 and 6 show no sheet, and
        // neither do types 1 and 3 when no content matches. The step order is saved after the
        // switch whatever the type.
        if (activity == null || !isAdded) return
        val modalBottomSheet = BottomSheetDialog(requireActivity())
        var cdTypeForAnalysis = ""
        isActivationComplete = false
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_recommended_list, null)
        val tvHeader = view.findViewById<TextView>(R.id.tvHeader)
        val rvRecommendedList = view.findViewById<RecyclerView>(R.id.rvRecommendedList)
        rvRecommendedList.layoutManager = LinearLayoutManager(activity)
        var showListDialog = true
        when (type) {
            1 -> {
                var tempList: ArrayList<Content> = ArrayList()
                val bundle = Bundle()
                bundle.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_doc_click", bundle)
                isActivationComplete = true
                tvHeader.text = "Recommended docs for you"

                // Documents are content items of type "t" or "p", ignoring case. At most the first
                // five are kept.
                tempList.addAll(contentList.filter { it.getType().isNullOrEmpty().not() && (it.getType().equals("t", true) || it.getType().equals("p", true)) })
                tempList = ArrayList(tempList.subList(0, min(tempList.size, 5)))
                cdTypeForAnalysis = "document"
                if (tempList.size == 0){
                    isActivationComplete = false
                    var isSubscribed = false
                    // The first enrolled course counts as subscribed when the active plan's course
                    // list holds its id. An empty enrolledCourses throws inside this try and
                    // leaves isSubscribed false.
                    try {
                        if (getLearnViewModel().getUserCacheManager().getPlanModel() != null) {
                            if (getLearnViewModel().getUserCacheManager().hasActiveSubscription()) {
                                val planModelEnrolled = getLearnViewModel().getUserCacheManager().getPlanModel()
                                activationItems = planModelEnrolled.getCourseList()

                                for (i in activationItems!!.indices) {
                                    if (activationItems!![i].getCourseId().toString()
                                            .equals(
                                                enrolledCourses!![0].getCourseId(),
                                                true)
                                    ) {
                                        isSubscribed = true
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                    // With no documents to recommend, a course is opened on its documents page
                    // instead. On API 24 and above, the courses are first passed through
                    // DocCourseFilter; below that, all enrolled courses are kept.
                    if (!enrolledCourses.isNullOrEmpty() && enrolledCourses!!.size > 0){
                        var completedPercentageList: MutableList<Course> = ArrayList()
                        DocCourseFilter.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                completedPercentageList = enrolledCourses!!.stream()
                                    .filter(it).collect(
                                    Collectors.toList())
                            } else
                                completedPercentageList.addAll(enrolledCourses!!)

                        }
                        // The first course left opens; when the filter keeps none, nothing opens.
                        if (completedPercentageList.size > 0){

                            startActivity(
                                Intent(requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", completedPercentageList[0].getCourseId())
                                    .putExtra("Title", completedPercentageList[0].getTitle())
                                    .putExtra("TYPE", "DOC")
                                    .putExtra("SubTitle", "All Docs")
                                    .putExtra("isActiveSubscriptionOfCourseID", isSubscribed)
                            )
                        }
                    }
                }
                else {
                    isActivationComplete = true
                    if (tempList.size >= 4) {
                        tempList[3].getDate()
                    }
                    // With documents found, the sheet lists up to five of them, and tapping one
                    // dismisses the sheet.
                    if (activity != null) {
                        val travelListsAdapter =
                            ContentListAdapter(activity,
                                {
                                    modalBottomSheet.dismiss()
                               },
                                tempList
                            )
                        rvRecommendedList.adapter = travelListsAdapter
                    }
                }
            }
            // Practice tests: a sheet lists the enrolled courses, and the picker's callback shows
            // the how-it-works sheet, whose OK button closes both sheets. isActivationComplete
            // stays false, so the list sheet at the end stays hidden.
            2->{
                getLearnViewModel().getFirebaseAnalytics().logEvent("LearnScr_getStarted_test_click", null)
                showListDialog = true
                val sheetDialog = BottomSheetDialog( requireActivity(), StyleResources.AppBottomSheetDialogTheme2)
                val sheetView: View = LayoutInflater.from(activity).inflate(R.layout.bsd_attempt_a_practice_test, null)
                sheetDialog.setContentView(sheetView)
                sheetDialog.show()
                sheetDialog.setOnDismissListener {
                }
                val rvEnrolledCourses = sheetView.findViewById<RecyclerView>(R.id.rvEnrolledCourses2)

                val dialogBinding = HowThisWorksBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireActivity())
                dialog.setContentView(dialogBinding.root)
                dialogBinding.topbarLayout.visibility = View.GONE
                val layoutParams = dialogBinding.mainLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = 0
                dialogBinding.mainLayout.layoutParams = layoutParams

                // The picker's callback shows the how-it-works sheet and sets OK to close it
                // together with the course sheet.
                rvEnrolledCourses.adapter =
                    CoursePickerAdapter(activity, courseList,"") {
                        dialog.show()
                        dialogBinding.cvOK.setOnClickListener {
                            dialog.dismiss()
                            sheetDialog.dismiss()
                        }
                    }.also { it.isPracticeTest = true }
                rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
                sheetDialog.show()

                // Moves the tapped block to second-last: with 4 blocks and position 0, it is
                // removed and reinserted at index 2. A single block goes back at index 0.
                var testBlock = GetStartedResponse.GetStartedBlock()
                testBlock = activationDataList[position]
                activationDataList.removeAt(position)
                activationDataList.add(maxOf(activationDataList.size-1, 0),testBlock)

            }
            // Videos: the same flow as documents, with videos as the recommended content.
            3->{
                val bundle = Bundle()
                bundle.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_video_click", bundle)
                tvHeader.text = "Recommended videos for you"
                cdTypeForAnalysis = "video"
                var tempList: ArrayList<Content> = ArrayList()
                tempList.addAll(contentList.filter { !it.getType().isNullOrEmpty() && (it.getType().equals("c",true) || it.getType().equals("v", true)) })
                tempList = ArrayList(tempList.subList(0, min(tempList.size,5)))
                // Videos are content items of type "c" or "v", and at most five are kept above.
                // When none exist, a course page opens instead, as for documents.
                if (tempList.size == 0){
                    isActivationComplete = false
                    var isSubscribed = false
                    try {
                        if (getLearnViewModel().getUserCacheManager().getPlanModel() != null) {
                            if (getLearnViewModel().getUserCacheManager().hasActiveSubscription()) {
                                val planModelEnrolled = getLearnViewModel().getUserCacheManager().getPlanModel()
                                activationItems = planModelEnrolled.getCourseList()

                                for (i in activationItems!!.indices) {
                                    if (activationItems!![i].getCourseId().toString()
                                            .equals(
                                                enrolledCourses!![0].getCourseId(),
                                                true)
                                    ) {
                                        isSubscribed = true
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                    if (!enrolledCourses.isNullOrEmpty() && enrolledCourses!!.size > 0){
                        var completedPercentageList: MutableList<Course> = ArrayList()
                        VideoCourseFilter.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                completedPercentageList = enrolledCourses!!.stream()
                                    .filter(it).collect(
                                    Collectors.toList())
                            } else
                                completedPercentageList.addAll(enrolledCourses!!)

                        }
                        // Among the first five courses that pass the filter, the one with the
                        // highest completed percentage opens, so with 20%, 70% and 40% the 70%
                        // course opens. An empty list opens nothing.
                        val course = completedPercentageList.take(5).maxByOrNull { it.getCompletedPercentage() }
                        course?.let {
                            startActivity(
                                Intent(requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", course.getCourseId())
                                    .putExtra("Title", course.getTitle())
                                    .putExtra("TYPE", "VIDEO")
                                    .putExtra("SubTitle", "All Videos")
                                    .putExtra("isActiveSubscriptionOfCourseID", isSubscribed)
                            )
                        }
                    }
                }
                else {
                    isActivationComplete = true
                    val travelListsAdapter = ContentListAdapter(activity,
                        {
                            modalBottomSheet.dismiss()
                        }, tempList)
                    rvRecommendedList.adapter = travelListsAdapter
                }
            }
            // Course step: the sheet lists the enrolled courses as image cards under the stats
            // header text, and tapping a card dismisses the sheet.
            4->{
                val bundle = Bundle()
                bundle.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_course_click", bundle)
                isActivationComplete = true
                tvHeader.text = binding.statsInclude.contentLayout.text
                rvRecommendedList.adapter = CourseImageCardAdapter(requireActivity(), "Recommended",enrolledCourses) {
                    modalBottomSheet.dismiss()
                }
                cdTypeForAnalysis = "Course"
            }
            // Popular tests open at once. The step moves to second-last, like the test step, and
            // no sheet is shown.
            5->{
                isActivationComplete = true
                startActivity(Intent(activity, DynamicPopularTestActivity::class.java))
                val testBlock = activationDataList[position]
                activationDataList.removeAt(position)
                activationDataList.add(maxOf(activationDataList.size-1, 0),testBlock)
                showListDialog = false
            }
            // Explore: the course-joining screen opens, listing all courses and category courses.
            // isActivationComplete stays false, so no sheet follows.
            6->{
                isActivationComplete = false
                val bundle1 = Bundle()
                bundle1.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_explore_course_click", bundle1)
                tvHeader.text = binding.statsInclude.contentLayout.text
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                startActivity(
                    Intent(activity, JoinNewCourseActivity::class.java).putExtras(
                        bundle
                    )
                )
                cdTypeForAnalysis = "Explore Course"
                showListDialog = true

                // The step is marked done in both the map and preferences, so it stays done on the
                // next load.
                activationStatusMap!!["user_activation_explore_course"] = true
                getLearnViewModel().getDefaultPreferences().edit().putBoolean("user_activation_explore_course", true).apply()
            }
        }
        activationDataList.size
        // The order after any move above is saved, so the next load starts from it.
        val listJson = Gson().toJson(activationDataList)
        SavedListStore.saveListData(requireActivity(),
            "get_started_block", listJson)

        val bundle = Bundle()
        bundle.putString("type", cdTypeForAnalysis)
        getLearnViewModel().getFirebaseAnalytics().logEvent("act_checklist_popup_view", bundle)
        modalBottomSheet.setContentView(view)
        try {
            // show is skipped while the activity is finishing or destroyed; the catch covers a
            // window that cannot be shown.
            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && showListDialog && isActivationComplete)  modalBottomSheet.show()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The context is kept so that helpers running off the main thread have one without calling
     * requireContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * List adapter of the enrolled courses. Most paths reach it with ?., but the second
     * cvViewMore1 path uses !!, so it must exist when that path runs.
     */
    var courseAdapter2: MyCourseAdapter? = null

    /**
     * The invite token read from "payment_invite_token" just before a payment screen opens, and
     * logged with the coupon tag.
     */
    private var lastSearchQuery: String? = null

    override fun onClick(view: View) {
            // Each branch logs its event and opens a screen or sheet. Branches that check
            // CommonUtil.isUserLoggedIn open nothing else for a signed-out user.
            when (view.id) {
                R.id.ivFilter -> {
                    getLearnViewModel().firebaseAnalytics?.logEvent("learnScr_sub_filter_icon_click", null)
                    // The filter chosen last is applied again through the fade.
                    fadeTransition(filterIndex)
                }

                // Night-mode "yes": the buttons go away, the question turns into a centred
                // thank-you, and the card hides after 1.2 seconds.
                R.id.tvNightModeYes -> {
                    binding.statsInclude.tvNightModeYes.visibility = View.GONE
                    binding.statsInclude.tvNightModeNo.visibility = View.GONE
                    binding.statsInclude.tvNightModeQuestion.text = getString(R.string.thankyou_for_feedback)
                    val params = binding.statsInclude.tvNightModeQuestion.layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    binding.statsInclude.tvNightModeQuestion.layoutParams = params
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.statsInclude.cvNightMode.visibility = View.GONE
                    }, 1200)
                }

                // Night-mode "no": a sheet offers to change the mode, and its cancel button
                // dismisses it.
                R.id.tvNightModeNo -> {
                    val bView = layoutInflater.inflate(R.layout.bottom_sheet_switch_day_mode, null, false)
                    val binding: BottomSheetSwitchDayModeBinding = BottomSheetSwitchDayModeBinding.bind(bView)
                    val bDialog = BottomSheetDialog(requireActivity(), StyleResources.AppBottomSheetDialogTheme3)
                    bDialog.setContentView(binding.root)
                    binding.tvChangeMode.setOnClickListener(ChangeModeClickListener(this@LearnFragmentNew))
                    binding.tvCancel.setOnClickListener(ContentSheetDismissListener(bDialog))
                    bDialog.show()
                }

                // The copied text ends with the saved coupon code, or with nothing when none is
                // saved.
                R.id.tvCopyCode -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_referEarn_copy_click", null)
                    val text = "Hey, I am using the LearnHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out:" + getLearnViewModel().defaultPreferences.getString("user_coupon_code", "")
                    val clipboard = ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                    val clip = ClipData.newPlainText("label", text)
                    clipboard?.setPrimaryClip(clip)
                    showToast(requireActivity(), "Copied")
                }

                R.id.tvShareCode -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_referEarn_share_click", null)
                    inviteFriend()
                }

                // Docs and videos header: a signed-in user's courses are saved, and the
                // recommended-document screen opens.
                R.id.tvDocVid -> {
                    if (!isAdded) return
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                        return
                    }
                    getLearnViewModel().firebaseAnalytics?.logEvent("LearnScr_header_docsVid_click", null)
                    val intent2 = Intent(activity, RecommendedDocActivity::class.java)
                    // The courses, and the category list when the "All Courses" chip exists, are
                    // written to preferences before the screen starts.
                    enrolledCourses?.let {
                        getLearnViewModel().defaultPreferences?.edit()?.putString("enrolled_course", Gson().toJson(it))?.apply()
                    }
                    categoriesOfInterest?.let {
                        if (hasAllCoursesChip) {
                            getLearnViewModel().defaultPreferences?.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(it))?.apply()
                        }
                    }
                    startActivity(intent2)
                }

                // Courses header: a signed-in user opens the recommended-course screen; the
                // category list is saved first when the chip exists.
                R.id.tvCourse -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                        return
                    }
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_header_courses_click", null)
                    val intent3 = Intent(activity, RecommendedCourseActivity::class.java)
                    if(hasAllCoursesChip) {
                        getLearnViewModel().defaultPreferences?.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest))?.apply()
                    }
                    startActivity(intent3)
                }

                // Shows every course instead of the first nine. On the list path, the course at
                // index 8 (the last of the first nine) is flagged as expanded when there are more
                // than nine. On the grid path, the card adapter's count grows to the full group
                // list.
                R.id.cvViewMore1 -> {
                    if (isAutoScrollEnabled) {
                        if (categoriesOfInterest?.isEmpty() == true) {
                            if ((getLearnViewModel().enrolledFilterCourse.value?.size ?: 0) > 8 ) getLearnViewModel().enrolledFilterCourse.value?.get(8)?.setExpanded(true)
                            binding.statsInclude.cvViewMore1.visibility = View.GONE
                            binding.statsInclude.cvViewAll1.visibility = View.VISIBLE
                            courseAdapter2?.itemCount = getLearnViewModel().enrolledFilterCourse.value?.size ?: 0
                            courseAdapter2?.notifyDataSetChanged()
                        } else if (cardAdapter != null && getLearnViewModel().gridCourseList!!.isNotEmpty()) {
                            binding.statsInclude.cvViewMore1.visibility = View.GONE
                            binding.statsInclude.cvViewAll1.visibility = View.VISIBLE
                            cardAdapter?.itemCount = getLearnViewModel().gridCourseList!!.size
                            // The refresh covers up to the last five items. For example, with 12
                            // grid items it starts at position 7 and passes 5 as the count.
                            cardAdapter?.notifyItemRangeChanged(
                                maxOf(getLearnViewModel().gridCourseList!!.size - 5, 0), min(getLearnViewModel().gridCourseList!!.size, 5)
                            )
                        }
                    } else {
                        // Nothing changes here while enrolledFilterCourse has no value.
                        getLearnViewModel().enrolledFilterCourse.value?.let { courses ->
                            if (courses.size > 8) courses[8].setExpanded(true)
                            binding.statsInclude.cvViewMore1.visibility = View.GONE
                            binding.statsInclude.cvViewAll1.visibility = View.VISIBLE
                            courseAdapter2!!.itemCount = courses.size
                            courseAdapter2!!.notifyDataSetChanged()
                        }
                    }
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_view_more_courses", null)
                }

                // Switches between the list and the two-column card view. On API 33 and below the
                // recycler fades out first and back in afterwards.
                R.id.ivGridToggle -> {
                    if (!isAdded) return
                    val animatorSet = AnimatorSet()
                    if (Build.VERSION.SDK_INT <= 33) {
                        val fadeOut: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.statsInclude.rvCourses, "alpha", 1f, 0f).apply {
                                duration = 100 // Duration of the fade out
                                interpolator = AccelerateDecelerateInterpolator()
                            }
                        animatorSet.play(fadeOut)
                        animatorSet.start()
                    }

                    // After 120 ms, the layout and adapter are swapped according to which radio
                    // button is checked.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.statsInclude.rvAllCourses.visibility = View.GONE
                        // The horizontal option shows one column with the course-list adapter and
                        // also fills the all-courses list, which needs currentDate to be set.
                        if (binding.statsInclude.niv.checkedRadioButtonId == binding.statsInclude.rbHorizontal.id) {
                            binding.statsInclude.rvCourses.layoutManager = GridLayoutManager(context, 1)
                            binding.statsInclude.rvCourses.adapter = courseAdapter2
                            binding.statsInclude.rvAllCourses.layoutManager = GridLayoutManager(context, 1)
                            binding.statsInclude.rvAllCourses.adapter = enrolledCourses?.let {
                                AllCoursesAdapter(it, context, this@LearnFragmentNew, getLearnViewModel().currentDate!!)
                            }
                        } else {
                            binding.statsInclude.rvCourses.layoutManager = GridLayoutManager(context, 2)
                            binding.statsInclude.rvCourses.adapter = cardAdapter
                        }
                    },120)

                    if (Build.VERSION.SDK_INT <= 33) {
                        val fadeIn: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.statsInclude.rvCourses, "alpha", 0f, 1f).apply {
                                startDelay = 100
                                duration = 150 // Duration of the fade in
                                interpolator = AccelerateDecelerateInterpolator()
                            }
                        animatorSet.play(fadeIn)
                        animatorSet.start()
                    }
                }

                // Both "view all" links of the recently-viewed row open the study screen.
                R.id.tvViewAllRecent -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_viewAll", null)
                    startActivity(Intent(requireActivity(), StudyActivity::class.java))
                }

                R.id.tvViewAllRecent1 -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_viewAll", null)
                    startActivity(Intent(requireActivity(), StudyActivity::class.java))
                }

                // The refer-and-earn sheet belongs to childFragmentManager, so it goes away with
                // this fragment.
                R.id.cvShareWithFriends -> {
                    if (!isAdded) return
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_share_and_earn", null)
                    val bottomSheetRef = ReferEarnBottomSheet()
                    bottomSheetRef.show(childFragmentManager, "ReferEarn")
                }

                // Survey: a signed-in user's token, email and subscription flag are sent to get
                // the feedback link, and FeedbackLinkCallback handles the answer.
                R.id.cvStartSurvey -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        val nextScreenTitle = getString(R.string.start_survey)
                        logBannerClick(nextScreenTitle)
                        val params = CommonParams.Builder()
                        params.add("YOUR_API_KEY", "apiKey")
                        params.add(getLearnViewModel().userCacheManager!!.token, "token")
                        params.add(getLearnViewModel().userCacheManager!!.userProfile!!.email, "emailId")
                        params.add(getLearnViewModel().userData?.isSubscribed, "isSubscribed")

                        val commonParams = CommonParams(params)
                        // The call is queued by Retrofit and answered on its callback; no result
                        // is returned here.
                        val call: Call<GetLinkDataModel> = RestClient.getClient().getFeedBackLink(commonParams.map)
                        call.enqueue(FeedbackLinkCallback(this, activity, commonParams.toString()))
                    }
                }

                R.id.cvSpeakToExperts -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_schedule_call_banner", null)
                    showBottomSheetDialog()
                }

                // Gift banner: a signed-in user opens the subscription screen with the gift dialog
                // requested, for the enrolled category, with course id "0" and bundle 0.
                R.id.llGiftBanner -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        val nextScreenTitle = getString(R.string.gift_valmerix_infinity)
                        logBannerClick(nextScreenTitle)
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_gift_bnr_click", null)
                        val bundle = Bundle()
                        bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                        bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                        bundle.putString("courseId", "0")
                        bundle.putBoolean("shouldOpenGiftDialog", true)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "Test limit popup")
                        bundle.putString("ad_text", "Maximum test attempt limit reached")
                        bundle.putInt("bundleId", 0)
                        bundle.putBoolean("isInfinity", getLearnViewModel().userData?.isSubscribed == true)
                        bundle.putString("source", "LearnHub Pricing Learn Tab")
                        val intent = Intent(activity, SubscriptionInfinityScreen::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // Website promo: the dialog opens while the fragment is attached.
                R.id.lWebsitePromo -> {
                    if (!isAdded) return
                    showWebsiteDialog()
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_website_pr_click", null)
                }

                // Taps within a second of the last accepted one are ignored, as kept in
                // lastHowToImproveClickTime.
                R.id.cvHowToImprove -> {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastHowToImproveClickTime > 1000) {
                        lastHowToImproveClickTime = currentTime
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_otherOpt_howImprove", null)
                        showHowToImproveDialog()
                    }
                }

                // Explore: a signed-in user opens the course-joining screen from the explore
                // entry, listing all courses and category courses. It starts through the attach
                // context, which is non-null while the fragment is attached.
                R.id.cvUnAttemptedTest -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_otherOpt_explore", null)
                        val bundle = Bundle()
                        bundle.putBoolean("isOpenedFromExplore", true)
                        bundle.putBoolean("default_selection", false)
                        bundle.putBoolean("show_all_courses", true)
                        bundle.putBoolean("show_category_courses", true)
                        context!!.startActivity(
                            Intent(context, JoinNewCourseActivity::class.java)
                                .putExtras(bundle)
                        )
                    }
                }

                R.id.cvScheduleCall -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("ScheduleCall_Learn", null)
                    showBottomSheetDialog()
                }

                // View all. When the list adapter's filter contains "all", a signed-in user goes
                // to recommended courses (with the chip) or to the saved category's courses.
                // Otherwise the chosen chip's category opens, or the saved category when there is
                // no chip.
                R.id.cvViewAll1 -> {
                    if(courseAdapter2?.selectedFilter?.contains("all", ignoreCase = true) == true) {
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_explore_all_click", null)
                        if (CommonUtil.isUserLoggedIn(requireActivity())) {
                            if(hasAllCoursesChip) {
                                val intent3 = Intent(activity, RecommendedCourseActivity::class.java)
                                getLearnViewModel().defaultPreferences?.edit()
                                    ?.putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest))
                                    ?.apply()
                                startActivity(intent3)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("catId", getLearnViewModel().defaultPreferences.getString("catId", "0"))
                                bundle.putString("catName", getLearnViewModel().defaultPreferences.getString("catName", "0"))
                                startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(bundle))
                            }
                        } else {
                            com.payu.gpay.utils.c.v(requireActivity())
                        }
                    } else {
                        // categoryAdapter must exist; its selectedIndex is a position in
                        // categoriesOfInterest.
                        val catPosition = categoryAdapter?.selectedIndex!!
                        val bundle = Bundle()
                        hasAllCoursesChip.toString()
                        if (!hasAllCoursesChip) {
                            bundle.putString("catId", getLearnViewModel().defaultPreferences.getString("catId", "0"))
                            bundle.putString("catName", getLearnViewModel().defaultPreferences.getString("catName", "0"))
                        } else {
                            if (categoriesOfInterest != null && isAutoScrollEnabled) {
                                // Choosing the "All Courses" chip while auto-scroll is on opens
                                // the recommended-course screen instead.
                                if(categoriesOfInterest!![catPosition].name?.contains("All Courses", ignoreCase = true) == true) {
                                    val intent3 = Intent(activity, RecommendedCourseActivity::class.java)
                                    if(hasAllCoursesChip) {
                                        getLearnViewModel().defaultPreferences?.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest))?.apply()
                                    }
                                    startActivity(intent3)
                                    return
                                }
                            }

                            // An index past the end of the list leaves the bundle empty, and the
                            // category screen opens without a category.
                            if (categoriesOfInterest != null && catPosition < categoriesOfInterest!!.size) {
                                bundle.putString("catId", categoriesOfInterest!![catPosition].id.toString())
                                bundle.putString("catName", categoriesOfInterest!![catPosition].name)

                            }
                        }
                        startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(bundle))
                    }
                }

                R.id.llGiftBanner -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_gift_bnr_click", null)
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putBoolean("shouldOpenGiftDialog", true)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Test limit popup")
                    bundle.putString("ad_text", "Maximum test attempt limit reached")
                    bundle.putInt("bundleId", 0)
                    bundle.putBoolean("isInfinity", getLearnViewModel().userData?.isSubscribed == true)
                    bundle.putString("source", "LearnHub Pricing Learn Tab")
                    val intent = Intent(activity, SubscriptionInfinityScreen::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // The refer link shares the invite in the same way as the share button.
                R.id.tvRefer -> {
                    inviteFriend()
                }

                // Every infinity-section entry and upgrade row opens the payment screen for the
                // enrolled category for a signed-in user.
                R.id.lldropDownsMainTitle, R.id.tvUpgrade1, R.id.llUpgrade2, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9 -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_about_infinity_section_view", null)
                        val bundle = Bundle()
                        bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                        bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "LearnHub Pricing Learn Tab")
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // The same payment screen opens with the apply-coupon dialog requested; the event
                // is logged before the sign-in check.
                R.id.llApplyCoupon -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_AbtInf_applyCoupon", null)
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        val bundle = Bundle()
                        bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                        bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                        bundle.putString("courseId", "0")
                        bundle.putBoolean("shouldOpenApplyCouponDialog", true)
                        bundle.putString("source", "LearnHub Pricing Learn Tab")
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // Streak: a signed-in user opens the streak detail screen.
                R.id.streakActivation -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        getLearnViewModel().firebaseAnalytics.logEvent("Act_streaks_click", null)
                        startActivity(Intent(activity, StreakDetailActivityNew::class.java))}
                    }

                // Plans from the e-money banner: the payment screen opens with e-money applied,
                // the saved invite token, the first plan selected and the banner's second line as
                // ad text.
                R.id.viewPlans -> {
                    lastSearchQuery = getLearnViewModel().defaultPreferences.getString("payment_invite_token", "")
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab LearnHub Money")
                    bundle.putString("ad_text", getLearnViewModel().bindEmoney?.secondText?.text?.toString())
                    bundle.putBoolean("apply_emoney", true)
                    bundle.putString("inviteCode",lastSearchQuery)
                    bundle.putInt("selectedPlan", 0)
                    bundle.putBoolean("banner", true)
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_PW_bnr_plans_click", null)
                    Log.d("coupon_applied", "onClick: $lastSearchQuery")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // Same as the plans button, except that the invite code is a fixed string and no
                // event is logged.
                R.id.apply_text -> {
                    lastSearchQuery = getLearnViewModel().defaultPreferences.getString("payment_invite_token", "")
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab LearnHub Money")
                    bundle.putString("ad_text", getLearnViewModel().bindEmoney?.secondText?.text?.toString())
                    bundle.putBoolean("apply_emoney", true)
                    bundle.putString("inviteCode","LEARNHUB200")
                    bundle.putInt("selectedPlan", 0)
                    bundle.putBoolean("banner", true)
                    Log.d("coupon_applied", "onClick: $lastSearchQuery")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // The same bundle as the plans button without the banner flag, logged as a buy
                // click.
                R.id.buyNow -> {
                    lastSearchQuery = getLearnViewModel().defaultPreferences.getString("payment_invite_token", "")
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab LearnHub Money")
                    bundle.putString("ad_text", getLearnViewModel().bindEmoney?.secondText?.text?.toString())
                    bundle.putBoolean("apply_emoney", true)
                    bundle.putString("inviteCode",lastSearchQuery)
                    bundle.putInt("selectedPlan", 0)
                    Log.d("coupon_applied", "onClick: $lastSearchQuery")
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_PW_bnr_buy_click", null)
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * On pause, the profile may sync, the infinity timer's remaining time is saved and all three
     * timers stop.
     */
    override fun onPause() {
        super.onPause()

        if (!isAdded) return

        val profileSyncRepository = ProfileSyncRepository(context)
        val cache = LocalCache(context)

        // Sync at most once every 6 hours since the last saved API call date
        var shouldSync = true
        // With no saved call date, shouldSync stays true and the sync may run.
        if (!TextUtils.isEmpty(
                getLearnViewModel().defaultPreferences.getString(
                    "SAVESHAREDPREF_API_CALL_DATE",
                    ""
                )
            )
        ) {
            val lastCallDate = getLearnViewModel().defaultPreferences?.getString(
                "SAVESHAREDPREF_API_CALL_DATE",
                ""
            ).toString()
            // toHours drops any part of an hour, so a call 6 hours 30 minutes ago gives 6 and
            // syncs, while 5 hours 59 minutes gives 5 and does not. The saved text must match
            // "yyyy-MM-dd HH:mm" or parse throws.
            shouldSync = lastCallDate.isNotEmpty() && TimeUnit.MILLISECONDS.toHours(
                Date().time - SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.ENGLISH
                ).parse(lastCallDate).time
            ) >= 6
        }
        // Even when due, the sync runs only for a logged-in user while the fragment is attached.
        if (shouldSync) {
            // Only hit API if logged in
            if (isAdded && CommonUtil.isLoggedIn(requireActivity())) {
                val syncHelper = com.airbnb.lottie.model.content.a(mainRepository)
                val userCacheManager = getLearnViewModel().userCacheManager!!
                val defaultPreferences = getLearnViewModel().defaultPreferences
                // The sync runs on the IO dispatcher in its own scope, so pausing does not cancel
                // it.
                CoroutineScope(Dispatchers.IO).launch {
                    profileSyncRepository.syncProfile(
                        defaultPreferences,
                        cache,
                        userCacheManager,
                        syncHelper
                    )
                }
            }

        }
        // With the timer flag set, the remaining time is written as whole seconds under
        // "infinity_time_long", the key that setupViews reads back.
        if (getLearnViewModel().defaultPreferences.getBoolean("infinity_tIMER_show", false)) {
            androidx.compose.animation.core.m0.l(this)
                ?.putLong("infinity_time_long", infinityTime / 1000)
                ?.apply()
        }
        // Stopping the timers here keeps them from firing against the views while the tab is
        // paused.
        infinityTimer?.cancel()
        priceTimer?.cancel()
        countDownTimer?.cancel()
    }

    /**
     * Records that payment details were fetched; the response itself is not read.
     */
    override fun onPaymentRelatedDetailsResponse(response: PayuResponse?) {
        getLearnViewModel().defaultPreferences.edit().putBoolean("payu_date_fetched",true).apply()
    }

    /**
     * Refreshes the tab each time it returns, since other screens may have changed the steps, the
     * category, the recent items or the subscription.
     */
    override fun onResume() {
        super.onResume()
        isInitialized = false

        // When a course was tapped, the tapped ids move to the front. The !! below requires
        // enrolledFilterCourse to hold a value at that point.
        if (getLearnViewModel().lastClickedCourse != -1) {
            getLearnViewModel().enrolledFilterCourse.value!!
            repositionCourseOnClick()
        }
        courseAdapter?.notifyDataSetChanged()
        // Progress and greeting are refreshed only once steps are loaded.
        if(activationDataList.size!=0){
            updateProgressCounts()
            bindGreeting()
        }

        // The weak-topic request runs for a signed-in user whose cached user id is not 0, or when
        // no user data is cached; the request time is saved first.
        if (CommonUtil.isWeakTopicTestAvailable(getLearnViewModel().defaultPreferences)) {

            if (CommonUtil.isLoggedIn(requireActivity())) {
                val userData = getLearnViewModel().userCacheManager!!.getUserData()
                if (userData == null || userData.getUserId() != 0L) {
                    androidx.compose.animation.core.m0.l(this)
                        .putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply()
                    val builder = CommonParams.Builder()
                    builder.add(getLearnViewModel().userCacheManager!!.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add("0", "pageNumber")
                    builder.add("0", "days")
                    builder.add("0", "courseId")
                    val params = CommonParams(builder)
                    getLearnViewModel().getWeakTopicTest(params.getMap())

                }
            }
        }
        // The enrolled category id comes from preferences on each resume, defaulting to "0"; the
        // name is refilled only while it still reads "0".
        getLearnViewModel().catIdEnrolled =
            getLearnViewModel().defaultPreferences.getString("catId", "0") ?: "0"
        if (getLearnViewModel().catNameEnrolled.equals("0", ignoreCase = true))
            getLearnViewModel().catNameEnrolled =
                getLearnViewModel().defaultPreferences.getString("catName", "0") ?: "0"

        //  Show validity banner from cached userData
        val ud = getLearnViewModel().userData
        // The validity banner is worked out from the cached user data only when a validity list
        // exists.
        if (ud != null && !ud.getValidityList().isNullOrEmpty()) {
            updateValidityBanner()
        }

        // Daily study data loads from the content resolver for a logged-in user.
        if (CommonUtil.isLoggedIn(requireContext())) {
            getLearnViewModel().fetchDailyDataFromDB(requireActivity().contentResolver)
        }
        if(activity!=null)
            (activity as HomeActivity?)?.bottomBar?.visibility = View.VISIBLE


        val radioBoxVisibility = getLearnViewModel().defaultPreferences?.getInt("my_course_list_click_count",0)

          // The course list is redrawn when the list-click counter is 1 or 2.
          if (radioBoxVisibility == 1 || radioBoxVisibility == 2) {
             courseAdapter2?.notifyDataSetChanged()

          }
        val openNumber = getLearnViewModel().defaultPreferences.getInt("message_index", 0)

        // Premium ads load in the view model's scope for users who are not subscribed.
        if (getLearnViewModel().userData != null && !getLearnViewModel().userData!!.isSubscribed()) {

            getLearnViewModel().viewModelScope.launch {
                premiumAdsCoroutine()
            }

        }

        // Infinity notifications are scheduled only for a user who is not subscribed, has never
        // pressed back on the infinity screen and has none set yet.
        if (getLearnViewModel().defaultPreferences?.getLong(
                "infinity_back_pressed",
                0L
            ) == 0L && getLearnViewModel().userData != null && !getLearnViewModel().userData!!.isSubscribed() && getLearnViewModel().defaultPreferences?.getBoolean(
                "infinity_notifications_set",
                false
            ) == false
        ){

            InfinityNotificationHelper.scheduleNotifications(requireActivity(), getLearnViewModel().catNameEnrolled)
        }

        // Recently viewed items load from the content resolver unless the signup seven-day
        // challenge flag is set.
        if (!getLearnViewModel().defaultPreferences!!.getBoolean("is_signup_seven_daychallenge", false))
            getLearnViewModel().loadRecentlyViewed(requireActivity().contentResolver,"recently_viewed")

        // This runs on every resume, so steps finished on another screen show as done.
        markCompletedActivations()
        // Subscribed users also load the cached course id list.
        if (getLearnViewModel().userData != null &&  getLearnViewModel().userData!!.isSubscribed() &&  isAdded){
            getLearnViewModel().loadFromDB(requireActivity().contentResolver,"courseId_list")

        }
    }

    /**
     * Binds the layout, takes the activity's view model, registers the receivers and sets up the
     * get-started steps list; setupViews runs later, from onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StubbedLayoutBinding.inflate(inflater, container, false)
        learnViewModel = (requireActivity() as HomeActivity).homeViewModel
        fragmentContext = requireActivity()
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        // Unregistering first keeps a recreated view from registering the same receivers twice.
        // LocalBroadcastManager ignores receivers it does not hold.
        localBroadcastManager.unregisterReceiver(activationReceiver)
        localBroadcastManager.unregisterReceiver(enrolledCourseReceiver)
        localBroadcastManager.registerReceiver(activationReceiver, IntentFilter("user_activated"))
        localBroadcastManager.registerReceiver(enrolledCourseReceiver, IntentFilter("enrolled_course"))
        // The adapter starts with an empty list; markCompletedActivations later sets mList and
        // refreshes it.
        getStartedAdapter = CourseCardAdapter(requireActivity(), requireActivity(), ArrayList(), categoriesOfInterest, false)
        binding.getStarted.stepsRecycler.layoutManager = LinearLayoutManager(activity)
        binding.getStarted.stepsRecycler.adapter = getStartedAdapter
        return binding.root
    }

    /**
     * setupViews needs binding and learnViewModel, which onCreateView has set by now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }

    /**
     * Moves the courses tapped earlier to the front of the view model's key order and resets
     * lastClickedCourse to -1. Each saved id found in keys moves to index 0, so the last saved id
     * ends up first: keys [a, b, c, d] with saved [c, a] become [c, a, b, d] and then [a, c, b,
     * d].
     */
    fun repositionCourseOnClick() {
        getLearnViewModel().lastClickedCourse = -1
        val jsonClick = getLearnViewModel().defaultPreferences.getString(
            PrefKeys.COURSE_CLICK_ORDER, ""
        )
        val gson = Gson()
        var keys: MutableSet<String>? = LinkedHashSet()
        // With no saved order the set stays empty and only the adapter is refreshed; ids not in
        // keys are ignored.
        if (!TextUtils.isEmpty(jsonClick)) {
            keys = gson.fromJson(
                jsonClick,
                object : TypeToken<LinkedHashSet<String?>?>() {}.type
            )
        }
        if (keys != null) {
            for (key in keys) {
                if (getLearnViewModel().keys.contains(key)) {
                    getLearnViewModel().keys.remove(key)
                    getLearnViewModel().keys.add(0, key)
                }
            }
            courseAdapter2?.notifyDataSetChanged()
        }
    }

    /**
     * Stops the timers and the auto-scroller, and unregisters both local receivers.
     */
    override fun onDestroy() {
        super.onDestroy()

        infinityTimer?.cancel()
        countDownTimer?.cancel()
        
        // The context saved in onCreateView reaches the same LocalBroadcastManager the receivers
        // were registered with.
        val context = fragmentContext
        if (context != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.unregisterReceiver(activationReceiver)
            localBroadcastManager.unregisterReceiver(enrolledCourseReceiver)
        }
        
        autoScroller?.apply {
            isRunning = false
            stop()
        }

    }

    var filterCategoryName: String? = null

    var infinityTimeLong: Long = 0

    var weakTestsAdapter: WeakTestsAdapter? = null

    var isBannerLoaded = false

    var weakTestsBinding: LayoutWeakTestsBinding? = null

    var isStreakShown = false

    var recentlyViewedBinding: LayoutRecentlyViewedBinding? = null

    var isUpNextShown = false

    var isWeakTestShown = false

    var isPartnerShown = false

    var isRecentShown = false

    /**
     * The last banner image runnable posted to autoScrollHandler.
     */
    var bannerRunnable: Runnable? = null

    /**
     * Created once, with a 4000 ms interval. The page-change listener is added only on that first
     * creation, so later banner updates do not stack listeners.
     */
    var bannerAutoScroller: BannerAutoScroller? = null

    var learnHeaderBinding: LayoutLearnHeaderBinding? = null

    var isHeaderShown = false

    var courseStates: LinkedHashMap<String, Boolean>? = null

    var selectedCategoryPosition = 0

    var learnSectionHelper: LearnSectionHelper? = null

    /**
     * Banner pager binding, inflated from stubBannerPager on the first non-empty banner list.
     */
    var bannerPagerBinding: LayoutBannerPagerBinding? = null

    /**
     * Built on the first enrolledFilterCourse emission over the view model's course map and key
     * list. Later emissions only update its visible count and notify it.
     */
    var enrolledCoursesAdapter: EnrolledCoursesAdapter? = null

    var isCourseListShown = false

    var isFilterShown = false

    /**
     * Set when there is at most one category of interest but segregation data exists, so the chips
     * come from that data. populateGridCourses then groups all courses by chip.
     */
    var hasCatCategories = false

    var selectedFilterPosition = 0

    /**
     * Get-started blocks from the server, after the drop filter in the block observer;
     * bannerAdapter shows this list.
     */
    val blockDataList = ArrayList<GetStartedBlockData.BlockData>()

    /**
     * Tutorial videos appended from each block answer.
     */
    val tutorialVideos = ArrayList<Any?>()

    /**
     * Holds the user's first name, or "You" when none is saved, for the signup toast.
     */
    var selectedCategory: String? = ""

    var selectedTabName: String? = null

    /**
     * Wires the whole tab, called from onViewCreated once binding and learnViewModel exist. It
     * starts the loads first, then shows the option and banner sections chosen by launch count and
     * subscription, and then registers the LiveData observers, each tied to viewLifecycleOwner so
     * it stops with the view.
     */
    fun setupViews(binding: StubbedLayoutBinding) {
        autoScrollHandler = Handler(Looper.myLooper()!!)
        // The app-rater launch count decides below which promotional banner shows.
        getLearnViewModel().setLaunchCount(
            requireActivity()
                .getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .getLong("launch_count", 0)
        )
        // It must exist before any course load below, since the cached load dereferences it.
        discussViewModel = DiscussTabViewModel(requireActivity().application)
        isDiscussLoaded =
            getLearnViewModel().defaultPreferences.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        cachedPreferences = requireActivity().getSharedPreferences("offline_notifications", Context.MODE_PRIVATE)
        defaultPrefs = requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)
        getLearnViewModel().defaultPreferences.getInt("prefferedView", 1)
        isSignup = getLearnViewModel().defaultPreferences.getBoolean("is_signup", false)
        val homeActivity = activity as HomeActivity?
        homeActivity!!.exitCallback = this
        // The list and map must be set before any filter function or the courseEnrolled observer
        // runs.
        courseStates = LinkedHashMap()
        enrolledCourses = ArrayList()
        val categories = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
        // From here on, categoriesOfInterest and the chip adapter share this list.
        categoriesOfInterest = categories

        // Category RecyclerView (horizontal)
        categoryAdapter = CourseCategoryAdapter(categories, 0, androidx.work.impl.z(this, 5))
        getBinding().layoutCourses.rvCategories.isNestedScrollingEnabled = false
        getBinding().layoutCourses.rvCategories.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        getBinding().layoutCourses.rvCategories.adapter = categoryAdapter
        getBinding().layoutCourses.rvFilters.isNestedScrollingEnabled = false
        getBinding().layoutCourses.rvFilters.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        getBinding().layoutCourses.rvCourses.isNestedScrollingEnabled = false
        getBinding().layoutCourses.rvCourses.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Offline, the cached courses load at once. An "IsAddRemove" flag is cleared and also
        // leads to a cached load; otherwise the enrolled courses are fetched.
        if (!CommonUtil.checkInternetAvailable(requireActivity()))
            loadEnrolledCourses()
        if (getLearnViewModel().defaultPreferences.getBoolean("IsAddRemove", false)) {
            getLearnViewModel().defaultPreferences.edit().putBoolean("IsAddRemove", false).apply()
            loadEnrolledCourses()
        } else {
            fetchEnrolledCourses()
        }
        // catIdEnrolled is parsed as an Int here, so a non-numeric id throws. For ids 18 to 27, an
        // infinity user sees the website promo, inflated once.
        if (getLearnViewModel().catIdEnrolled.toInt() in 18..27) {
            val userData: UserData? = getLearnViewModel().userData
            if (userData != null && userData.isInfinity() && getBinding().stubWebsitePromo.parent != null) {
                getBinding().stubWebsitePromo.inflate()
                getBinding().stubWebsitePromo.rootView.setOnClickListener(this)
                getLearnViewModel().firebaseAnalytics?.logEvent("LearnScr_website_pr_view", null)
            }
        }

        // With preferred view 2, the view-type icon becomes the list icon.
        if (getLearnViewModel().defaultPreferences.getInt("prefferedView", 1) == 2) {
            isActivationComplete = true
            getBinding().layoutCourses.ivViewType.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.ic_list_icon
                )
            )
        }

        val getStartedBlocks = blockDataList
        getStartedBlocks.size
        // The carousel adapter is built over blockDataList, which the block observer later
        // refills.
        bannerAdapter = OtherTestAdapter(
            activity,
            androidx.compose.ui.graphics.L(this, 7),
            getStartedBlocks
        )

        // The snap helper stops the carousel on one card after a fling.
        LinearSnapHelper().attachToRecyclerView(getBinding().layoutGetStarted.rvGetStarted)
        getBinding().layoutGetStarted.rvGetStarted.isNestedScrollingEnabled = false
        getBinding().layoutGetStarted.rvGetStarted.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        getBinding().layoutGetStarted.rvGetStarted.adapter = bannerAdapter

        // All of these views send their taps to onClick.
        getBinding().layoutCourses.llViewMore.setOnClickListener(this)
        getBinding().layoutCourses.ivViewType.setOnClickListener(this)
        getBinding().layoutHeader.ivHeaderAction.setOnClickListener(this)
        getBinding().layoutHeader.tvHeaderAction.setOnClickListener(this)
        getBinding().layoutCourses.tvBrowseCourses.setOnClickListener(this)
        getBinding().layoutCourses.ivFilter.setOnClickListener(this)
        getBinding().layoutCourses.ivAddCourse.setOnClickListener(this)
        getBinding().layoutCourses.tvEditCourses.setOnClickListener(this)
        getBinding().statsInclude.cvViewAll1.setOnClickListener(this)
        getBinding().nestedScrollView.setOnScrollChangeListener(LearnScrollChangeListener(this))

        if (!TextUtils.isEmpty(getLearnViewModel().catIdEnrolled) && getLearnViewModel().catIdEnrolled.equals(
                "31",
                ignoreCase = true
            )
        ) {
            androidx.compose.material3.d.l(this, "LearnScr_Humanities", "Humanities_Learn", null)
        }

        if (!TextUtils.isEmpty(getLearnViewModel().catIdEnrolled) && getLearnViewModel().catIdEnrolled.equals(
                "136",
                ignoreCase = true
            )
        ) {
            androidx.compose.material3.d.l(this, "JAM_Phy_Learn", "JAM_Phy_Learn", null)
        }

        if (!TextUtils.isEmpty(getLearnViewModel().catIdEnrolled) && getLearnViewModel().catIdEnrolled.equals(
                "137",
                ignoreCase = true
            )
        ) {
            androidx.compose.material3.d.l(this, "JAM_Maths_Learn", "JAM_Maths_Learn", null)
        }

        // While dark mode is on, each setup counts one launch. The hint shows only on the third
        // count, so it appears once.
        if (CommonUtil.getDarkModeSetting(requireActivity()) == "dark_mode_yes") {
            getLearnViewModel().defaultPreferences.edit {
                putInt("drak_mode_launch_count",
                    getLearnViewModel().defaultPreferences.getInt("drak_mode_launch_count", 0) + 1
                )
            }
            if (getLearnViewModel().defaultPreferences.getInt("drak_mode_launch_count", 0) == 3) {
                getBinding().layoutCourses.tvDarkModeHint.visibility = View.VISIBLE
            }
        }
        selectedCategory = CommonUtil.getUserFirstName(activity)
        if (TextUtils.isEmpty(selectedCategory)) {
            selectedCategory = "You"
        }
        // The signup time is saved and the flag cleared before the toast, so the welcome shows
        // once.
        if (isSignup) {
            getLearnViewModel().defaultPreferences.edit { putLong("SIGNUP_DATE_TIME", System.currentTimeMillis()) }
            getLearnViewModel().defaultPreferences.edit().putBoolean("is_signup", false).apply()
            val successLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.toast_signup_success, null)

            val toast = Toast(requireActivity())
            // The toast spans the width at the top of the screen, 200 px down.
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 200)
            toast.duration = Toast.LENGTH_LONG
            toast.view = successLayout
            val toastTitle = successLayout.findViewById<TextView>(R.id.tvMessage)
            toastTitle.text = "$selectedCategory, Welcome to ValmeRix"
            toast.show()
        }
        val ld = getLearnViewModel().defaultPreferences.getLong("LOGIN_DATE_TIME", 0)
        val sd = getLearnViewModel().defaultPreferences.getLong("SIGNUP_DATE_TIME", 0)

        // Login older than one day or signup older than six days
        if ((ld != 0L && System.currentTimeMillis() - ld >= 1000 * 60 * 60 * 24) || (sd != 0L && System.currentTimeMillis() - sd >= 518400000L)) {
            // A login 30 hours ago or a signup 7 days ago triggers the check; a stored 0 means the
            // time was never saved and is ignored. The check switches to the main thread itself.
            CoroutineScope(Dispatchers.Default).launch {
                showMobileDailog()
            }
        }
        // Offline notifications are handled on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            callOfflineNotification()
        }

        // The shimmer stays until the banner observer hides it.
        if (getBinding().stubShimmer.parent != null) {
            getBinding().stubShimmer.inflate()
        }
        val defaultPreferences = getLearnViewModel().defaultPreferences!!
        // On the first run with this flag, the banner timestamp is removed, so the banners are
        // fetched from the network once.
        if (!defaultPreferences.getBoolean("BannerUpdate", false)) {
            getLearnViewModel().defaultPreferences.edit().remove("banner_list_api_hit").apply()
            getLearnViewModel().defaultPreferences.edit().putBoolean("BannerUpdate", true).apply()
        }
        // Time since the last banner fetch. Math.round of a Float returns an Int capped at
        // Int.MAX_VALUE, so a missing timestamp still counts as more than a day.
        val cTime =
            System.currentTimeMillis() - getLearnViewModel().defaultPreferences.getLong("banner_list_api_hit", 0)
        val diff = Math.round(cTime.toFloat())
        // Banners come from the cache when offline or when less than a day has passed. A fetch 5
        // hours ago uses the cache; one 30 hours ago fetches again.
        if (!CommonUtil.checkInternetAvailable(requireActivity()) || diff == 0 ||
            diff < 86400000
        ) {
            getLearnViewModel().loadFromDB(
                requireActivity().contentResolver,
                "learn_banner_cache"
            )
        } else {
            if (CommonUtil.checkInternetAvailable(requireActivity())) {
                getLearnViewModel().viewModelScope.launch {
                    fetchBannerList()
                }
            }
        }
        // The user record is asked for again, and the userDataO observer below handles the answer.
        CoroutineScope(Dispatchers.Default).launch {
            refreshUserData()
        }
        val paymentDataObserver = androidx.compose.runtime.snapshots.o(this, 3)
        getLearnViewModel().paymentDataResponse.observe(viewLifecycleOwner) { paymentDataObserver.invoke(it) }

        // Validity Banner
        val userData: UserData? = getLearnViewModel().userData
        // Only users without infinity whose timer flag is set get the timer.
        if (userData != null && !userData.isInfinity()) {
            val timerPreferences = getLearnViewModel().defaultPreferences
            if (timerPreferences != null && timerPreferences.getBoolean("infinity_tIMER_show", false)) {
                infinityTime = getLearnViewModel().defaultPreferences.getLong("infinity_time_long", 0) * 1000
                // A stored time over two days or equal to 0 resets to 172800 seconds and saves a
                // date two days ahead. A stored 200000 resets, while 3600 restarts as a one-hour
                // timer.
                if (infinityTime > 172800000 || infinityTime == 0L) {
                    val calendar8: Calendar = Calendar.getInstance()
                    calendar8.time = Date()
                    calendar8.add(Calendar.DAY_OF_MONTH, 2)
                    val infinityTimeDate = SimpleDateFormat(
                        "MM/dd/yyyy hh:mm:ss a", Locale.US
                    )
                        .format(calendar8.time)
                    infinityTimeLong = 172800L
                    getLearnViewModel().defaultPreferences.edit().putLong("infinity_time_long", infinityTimeLong).apply()
                    getLearnViewModel().defaultPreferences.edit().putString("infinity_time_date", infinityTimeDate).apply()
                }

                infinityTime = getLearnViewModel().defaultPreferences.getLong("infinity_time_long", 0) * 1000
                // The timer runs only when the first infinity ad is bound; otherwise its timer row
                // hides.
                if (infinityTime > 0 && getLearnViewModel().bindInfyAd_1 != null) {
                    getLearnViewModel().bindInfyAd_1!!.llInfinityTimer.visibility = View.VISIBLE
                    infinityTimer?.cancel()
                    infinityTimer = object : CountDownTimer(infinityTime, 1000) {
                        override fun onTick(l: Long) {
                            infinityTime = l
                        }

                        override fun onFinish() {
                            getLearnViewModel().bindInfyAd_1?.llInfinityTimer?.visibility = View.GONE
                        }
                    }
                    infinityTimer!!.start()
                } else {
                    getLearnViewModel().bindInfyAd_1?.llInfinityTimer?.visibility = View.GONE
                }
            }
        }
        // The other-options block is inflated once. Infinity users see the untried-test, improve
        // and experts cards, and everyone else sees the pricing and schedule-call cards.
        if (getBinding().stubOtherOptions.parent != null) {
            val otherOptionsView = getBinding().stubOtherOptions.inflate()
            getLearnViewModel().bindOtherOption = LayoutOtherOptionsBinding.bind(otherOptionsView)
            val bindOtherOption = getLearnViewModel().bindOtherOption
            if (bindOtherOption != null) {
                val otherOptionQuestions = arrayOf(
                    "How can we improve?", "Share your feedback", "Report a problem"
                )
                // A saved index of 3 or more leaves the layout's own prompt text and is saved back
                // as 0.
                pageIndex =
                    getLearnViewModel().defaultPreferences.getInt("improveTextIndex", 0)
                if (pageIndex < 3) {
                    bindOtherOption.tvHowToImprove.text = otherOptionQuestions[pageIndex]
                }
                pageIndex++
                if (pageIndex > otherOptionQuestions.size - 1) {
                    pageIndex = 0
                }
                getLearnViewModel().defaultPreferences.edit().putInt("improveTextIndex", pageIndex).apply()
                val optionUserData: UserData? = getLearnViewModel().userData
                // Which cards are visible depends only on the infinity flag of the cached user.
                if (optionUserData != null && optionUserData.isInfinity()) {
                    bindOtherOption.cvValmeRixPricing.visibility = View.GONE
                    bindOtherOption.cvTestUnattempted.visibility = View.VISIBLE
                    bindOtherOption.cvScheduleCall.visibility = View.GONE
                    bindOtherOption.cvHowToImprove.visibility = View.VISIBLE
                    bindOtherOption.cvSpeakToExperts.visibility = View.VISIBLE
                } else {
                    bindOtherOption.cvValmeRixPricing.visibility = View.VISIBLE
                    bindOtherOption.cvTestUnattempted.visibility = View.GONE
                    bindOtherOption.cvHowToImprove.visibility = View.GONE
                    bindOtherOption.cvSpeakToExperts.visibility = View.GONE
                    bindOtherOption.cvScheduleCall.visibility = View.VISIBLE
                }
                bindOtherOption.cvShareWithFriends.setOnClickListener(this)
                bindOtherOption.cvHowToImprove.setOnClickListener(this)
                bindOtherOption.cvSpeakToExperts.setOnClickListener(this)
                bindOtherOption.cvUnAttemptedTest.setOnClickListener(this)
                bindOtherOption.cvScheduleCall.setOnClickListener(this)
                // On even launch counts other than 1, infinity users see the share-app label, and
                // other users see an earn label built from the saved amount or a default;
                // otherwise the plain share label shows. Count 4 gives an earn label and count 3
                // the plain one.
                if (getLearnViewModel().launchCount != 1L && getLearnViewModel().launchCount % 2 == 0L) {
                    val shareUserData: UserData? = getLearnViewModel().userData
                    if (shareUserData != null && shareUserData.isInfinity()) {
                        bindOtherOption.tvShareWithFriends.setText(R.string.share_app)
                    } else {
                        val convertedEarnedEmoney =
                            getLearnViewModel().defaultPreferences.getString(
                                "converted_earn_emoney", ""
                            )
                        if (!TextUtils.isEmpty(convertedEarnedEmoney)) {
                            bindOtherOption.tvShareWithFriends.text =
                                String.format(
                                    "Earn %s ValmeRix Money",
                                    convertedEarnedEmoney
                                )
                        } else {
                            bindOtherOption.tvShareWithFriends.text =
                                "Earn \u20B950 ValmeRix Money"
                        }
                    }
                } else {
                    bindOtherOption.tvShareWithFriends.text = "Share App with a Friend"
                }
                bindOtherOption.cvValmeRixPricing.setOnClickListener(LearnTabClickListener(this, 1))
                bindOtherOption.cvTestUnattempted.setOnClickListener(OptionClickListener(this, 4))
            }
        }

        val surveyUserData: UserData? = getLearnViewModel().userData
        // Users without infinity, with at least five launches and an odd count, log the survey
        // banner view; the rest get the share-code banner. So 7 logs the survey view, while 6 or 3
        // show the share code.
        if (surveyUserData != null && !surveyUserData.isInfinity()) {
            if (getLearnViewModel().launchCount >= 5L && (getLearnViewModel().launchCount == 1L || getLearnViewModel().launchCount % 2 != 0L)) {
                val surveyLabelText = getString(R.string.start_survey)
                logBannerView(surveyLabelText)
            } else {
                showShareCodeBanner()
            }
        } else {
            // Infinity users from the seventh launch see the NPS banner until a rating is saved.
            // On even counts other than 1 the gift banner is inflated once; otherwise the
            // share-code banner shows when a rating was given.
            if (getLearnViewModel().launchCount >= 7L) {
                val ratingPreferences = getLearnViewModel().defaultPreferences!!
                if (!ratingPreferences.getBoolean("recommend_rating_given", false)) {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_NPS_bnr_view", null)
                    if (getBinding().stubNpsRating.parent != null) {
                        val ratingView = getBinding().stubNpsRating.inflate()
                        val ratingBinding = LayoutNpsRatingBinding.bind(ratingView)
                        ratingBinding.ivClose.setOnClickListener(BannerDismissClickListener(this, 0))
                        ratingBinding.btnSubmit.setOnClickListener(NpsSubmitClickListener(7, ratingView, this))
                        ratingBinding.rgRecommend.setOnCheckedChangeListener(
                            NpsOptionChangeListener(this, ratingBinding, ratingView)
                        )
                    }
                }
            }
            getLearnViewModel().defaultPreferences.getBoolean("recommend_rating_given", false)
            if (getLearnViewModel().launchCount != 1L && getLearnViewModel().launchCount % 2 == 0L) {
                if (getBinding().stubGift.parent != null) {
                    val giftBinding = LayoutGiftBinding.bind(getBinding().stubGift.inflate())
                    val filterText = getString(R.string.gift_valmerix_infinity)
                    logBannerView(filterText)
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_gift_bnr_view", null)
                    val giftView: View = giftBinding.clGift
                    giftView.setOnClickListener(this)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        giftView.background = ContextCompat.getDrawable(requireActivity(),
                            R.drawable.ic_orange_bg_no_gradient)
                    } else {
                        giftView.background =
                            ContextCompat.getDrawable(requireActivity(),
                                R.drawable.ic_orange_gradient_without_curve)
                    }
                }
            } else if (getLearnViewModel().defaultPreferences.getBoolean("recommend_rating_given", false)) {
                showShareCodeBanner()
            }
        }

        val catPurchaseObserver = LearnStateObserver(this)
        getLearnViewModel().isCatEnrolledPurchased().observe(viewLifecycleOwner) { catPurchaseObserver.invoke(it) }
        val offlineNotificationObserver = OfflineNotificationCallback(this)
        getLearnViewModel().offlineNotificationResponse.observe(viewLifecycleOwner) { offlineNotificationObserver.invoke(it) }
        // DelayedLearnRunnable runs on the main looper one second after setup.
        Handler(Looper.getMainLooper()).postDelayed(DelayedLearnRunnable(this, 0), 1000L)
        // Cached steps load only while activation is not complete.
        if (!isDiscussLoaded) {
            discussViewModel!!.loadBlockData("get_started_block")
            val blockData = discussViewModel!!.blockDataResponse
            val getStartedBlockObserver = GetStartedBlockObserver(this)
            blockData.observe(viewLifecycleOwner) { getStartedBlockObserver.invoke(it) }
        } else {
            showEmptyState(false)
        }
        // Only StudyPackage entries are kept before the row is shown.
        discussViewModel?.studyPackagesList?.observe(viewLifecycleOwner) { packages: ArrayList<*>? ->
            packages?.size
            val packageList = ArrayList<Any?>()
            if (packages != null) {
                packageList.addAll(packages)
            }
            showStudyPackages(packageList)
        }
        // Get-started blocks from the server. A 200 answer with blocks refills, filters, saves,
        // shows and counts them; no blocks hides the empty-state layout; other codes are ignored.
        getLearnViewModel().startedBlockResponse?.observe(viewLifecycleOwner) { response: Response<GetStartedResponse> ->
            if (response.code() == 200) {
                if (isAdded) {
                    val blockResponse = response.body()
                    blockResponse?.getBlockdata().toString()
                    val hasBlocks = if (blockResponse != null && blockResponse.getBlockdata() != null) {
                        blockResponse.getBlockdata()!!.isNotEmpty()
                    } else {
                        false
                    }
                    // A null body, null block data or an empty list all count as having no blocks.
                    if (hasBlocks) {
                        blockDataList.clear()
                        blockDataList.addAll(blockResponse?.getBlockdata()!!)
                        var dropTypeOne = false
                        var dropTypeThree = false
                        var dropTypeTwo = false
                        // The first letter of each block's link decides which blocks drop. Any
                        // link starting with t, p or f drops every type 1 block, v or c drops
                        // every type 3 block, and q drops every type 2 block. With links "v12" and
                        // "q3", types 3 and 2 go and type 1 stays.
                        for (block in blockResponse.getBlockdata()!!) {
                            val character: Char? = if (block!!.getLink().length > 0) {
                                block.getLink().firstOrNull()
                            } else {
                                null
                            }
                            if (!dropTypeOne && character != null && (character.equals('t', ignoreCase = true)
                                        || character.equals('p', ignoreCase = true)
                                        || character.equals('f', ignoreCase = true))
                            ) {
                                dropTypeOne = true
                            }
                            if (!dropTypeThree && character != null && (character.equals('v', ignoreCase = true)
                                        || character.equals('c', ignoreCase = true))
                            ) {
                                dropTypeThree = true
                            }
                            if (!dropTypeTwo && character != null && character.equals('q', ignoreCase = true)) {
                                dropTypeTwo = true
                            }
                        }
                        // A block is removed through the iterator at most once, since each block
                        // has one type.
                        val iterator = blockDataList.listIterator()
                        while (iterator.hasNext()) {
                            val block = iterator.next()!!
                            if (block.getType() == 1 && dropTypeOne) {
                                iterator.remove()
                            }
                            if (block.getType() == 3 && dropTypeThree) {
                                iterator.remove()
                            }
                            if (block.getType() != 2 || !dropTypeTwo) {
                                continue
                            }
                            iterator.remove()
                        }
                        // A copy is saved on the IO dispatcher, so the background write does not
                        // read the list the adapter shows.
                        val blocksCopy = ArrayList(blockDataList)
                        CoroutineScope(Dispatchers.IO).launch {
                            saveGetStartedBlocks(blocksCopy)
                        }
                        // The order matters: the adapter shows the filtered list,
                        // loadActivationStatus adds the map keys, and then the counts and done
                        // marks use those keys.
                        tutorialVideos.addAll(blockResponse.tutorialvideos)
                        bannerAdapter!!.notifyDataSetChanged()
                        updateActivationFlags()
                        updateProgressCounts()
                        markCompletedActivations()
                        // Blocks exist, so the empty-state layout is made visible.
                        showEmptyState(true)
                    } else {
                        showEmptyState(false)
                    }
                }
            }
        }

        // Fills the infinity option card with the included courses, which needs bindInfinityOption
        // to be bound. An empty list hides the upgrade card, and null loads the cached list.
        getLearnViewModel().includedCourses.observe(viewLifecycleOwner) { includedCourses: MutableList<Any?>? ->
            includedCourses.toString()
            if (includedCourses != null) {
                if (includedCourses.size != 0) {
                    getLearnViewModel().setIncludedCourseSize(includedCourses.size)
                    if (getLearnViewModel().newBannersPagerAdapter != null) {
                        getLearnViewModel().includedCourseSize
                    }
                    // One course reads "Unlock 1 course"; 14 read "Unlock 14+ courses".
                    if (getLearnViewModel().includedCourseSize == 1) {
                        getLearnViewModel().bindInfinityOption!!.tvUnlockCourses.text = String.format(
                            "Unlock 1 course for %s with one plan",
                            getLearnViewModel().catNameEnrolled
                        )
                    } else {
                        getLearnViewModel().bindInfinityOption!!.tvUnlockCourses.text = String.format(
                            "Unlock %s+ courses for %s with one plan",
                            getLearnViewModel().includedCourseSize,
                            getLearnViewModel().catNameEnrolled
                        )
                    }
                    // Up to 9 courses hide the view-more row; 14 courses show "View 5 more".
                    if (getLearnViewModel().includedCourseSize <= 9) {
                        getLearnViewModel().bindInfinityOption!!.llViewMoreCourses.visibility = View.GONE
                    } else {
                        getLearnViewModel().bindInfinityOption!!.tvViewMoreCourses.text = String.format(
                            "View %s more",
                            (getLearnViewModel().includedCourseSize - 9)
                        )
                        getLearnViewModel().bindInfinityOption!!.tvViewMoreCourses
                            .setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_arrow_down, 0
                            )
                        getLearnViewModel().bindInfinityOption!!.llViewMoreCourses.visibility = View.VISIBLE
                    }
                    val includedRv = getLearnViewModel().bindInfinityOption!!.rvCategoryCourses
                    // More than five courses use a three-column grid capped at nine, so 7 shows 7
                    // and 12 shows 9.
                    if (includedCourses.size > 5) {
                        val defaultSize = if (includedCourses.size <= 9) {
                            includedCourses.size
                        } else {
                            9
                        }

                        emoneyAdapter = IncludedCoursesAdapter(
                            requireActivity(),
                            includedCourses,
                            IncludedCourseClickCallback(this, includedCourses, 1)
                        )
                        emoneyAdapter!!.maxItems = defaultSize
                        includedRv.layoutManager = GridLayoutManager(activity, 3)
                        includedRv.adapter = emoneyAdapter
                    } else {
                        // Five or fewer use a horizontal grid with one row for a single course and
                        // two rows otherwise.
                        includedRv.layoutManager = GridLayoutManager(
                            activity,
                            if (includedCourses.size == 1) 1 else 2,
                            RecyclerView.HORIZONTAL, false
                        )
                        includedRv.adapter = IncludedCoursesGridAdapter(
                            activity,
                            CourseClickCallback(includedCourses, this), includedCourses
                        )
                    }

                    // The list is saved for the cached load used when null arrives.
                    CoroutineScope(Dispatchers.IO).launch {
                        saveIncludedCourses(includedCourses)
                    }
                } else {
                    getLearnViewModel().bindInfinityOption!!.clUpgradePlan.visibility = View.GONE
                }
            }
            // A null value reads the cached list from the content resolver.
            if (includedCourses == null) {
                getLearnViewModel().loadFromDB(
                    requireActivity().contentResolver,
                    "included_category_course_learn"
                )
            }
        }

        // Seven-day challenge: each 200 answer saves the call date, and seven days of study show
        // the popup once.
        getLearnViewModel().streakDataForDatesResponse.observe(viewLifecycleOwner) { response: Response<ArrayList<StreakDateResp>?> ->
            if (response.code() == 200) {
                val streaks: ArrayList<StreakDateResp>? = response.body()

                getLearnViewModel().defaultPreferences.edit()
                    .putString("SEVEN_DAY_CHALLENGE_LAST_APP_CALL_DATE", lastAppCallDate)
                    .apply()
                // Any day with "0", null or empty study time ends the loop with false; fewer than
                // seven days also give false.
                if (streaks != null && streaks.size == 7) {
                    for (data in streaks) {
                        if (data.getStudyTime() == "0" || data.getStudyTime() == null || data.getStudyTime() == "") {
                            isPriceBannerShown = false
                            break
                        }
                        isPriceBannerShown = true
                    }
                    streaks.toString()
                } else {
                    isPriceBannerShown = false
                }
                // IS_SEVEN_DAY_POP_SHOWN is set before the dialog appears, so the popup never
                // shows twice.
                if (!getLearnViewModel().defaultPreferences!!.getBoolean("IS_SEVEN_DAY_POP_SHOWN", false)) {
                    if (isPriceBannerShown) {
                        getLearnViewModel().defaultPreferences.edit().putBoolean("IS_SEVEN_DAY_POP_SHOWN", true)
                            .apply()
                        getLearnViewModel().defaultPreferences.edit()
                            .putString("POP_SHOWN_DATE", firstPopDate).apply()
                        getLearnViewModel().defaultPreferences.edit()
                            .putString("START_MONTH_SHOW_DATE", startMonthShowDate).apply()
                        getLearnViewModel().defaultPreferences.edit()
                            .putString("POP_SHOWN_DATE", secondPopDate).apply()
                        val greeting = getLearnViewModel().userCacheManager!!
                            .getUserName()
                        // The first word of the user name goes into the message. An empty name
                        // gives no words, and the layout's own text stays.
                        val parts: Array<String> =
                            greeting.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                        val dialogBinding = LayoutSevenDayDialogBinding.inflate(
                            LayoutInflater.from(requireActivity())
                        )
                        val dialog = AlertDialog.Builder(
                            activity
                        ).setView(dialogBinding.root).setCancelable(true).create()
                        if (parts.size > 0) dialogBinding.tvMessage.setText(
                            "Unstoppable ${parts[0]}, remember consistency is the key to winning."
                        )

                        dialogBinding.btnOk.setOnClickListener(DialogDismissListener(dialog, 3))
                        if (dialog.window != null) {
                            val inset: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                            dialog.window!!.setBackgroundDrawable(inset)
                        }

                        dialog.show()
                    }
                }
            }
        }

        // Nine or fewer courses show in full with the browse link. More show nine with "View N
        // more", and item 8 loses its divider as the last visible row.
        getLearnViewModel().enrolledFilterCourse.observe(viewLifecycleOwner) { enrolledCoursesList: MutableList<Course> ->
            enrolledCoursesList.size
            if (enrolledCoursesList.size <= 9) {
                visibleCourseCount = enrolledCoursesList.size
                binding.layoutCourses.llViewMore.visibility = View.GONE
                binding.layoutCourses.tvBrowseCourses.visibility = View.VISIBLE
            } else {
                visibleCourseCount = 9
                val getRemaining = enrolledCoursesList.size - 9

                binding.layoutCourses.llViewMore.visibility = View.VISIBLE
                binding.layoutCourses.tvViewMore.text = "View $getRemaining more"
                enrolledCoursesList[8].setShowDivider(false)
                binding.layoutCourses.tvBrowseCourses.visibility = View.GONE
            }

            // The view model's id map and key list are rebuilt from this emission.
            getLearnViewModel().courseHAshList.clear()
            getLearnViewModel().keys.clear()

            // Courses with the same id share one map entry, which holds the later course.
            for (course in enrolledCoursesList) {
                getLearnViewModel().courseHAshList[course.getCourseId()] = course
            }
            getLearnViewModel().keys.addAll(
                getLearnViewModel().courseHAshList.keys
            )

            // The first emission creates the adapter, and later emissions only change its visible
            // count.
            val coursesAdapter = enrolledCoursesAdapter
            if (coursesAdapter == null) {
                val newAdapter = EnrolledCoursesAdapter(
                    requireActivity(),
                    getLearnViewModel().courseHAshList,
                    getLearnViewModel().keys,
                    CourseClickCallback(this, enrolledCoursesList)
                )
                enrolledCoursesAdapter = newAdapter
                newAdapter.visibleCount = visibleCourseCount
                binding.layoutCourses.rvCourses.adapter = newAdapter
            } else {
                coursesAdapter.visibleCount = visibleCourseCount
                coursesAdapter.notifyDataSetChanged()
            }
            // Tapped courses move to the front after each rebuild.
            repositionCourseOnClick()
        }

        // A chain exception shows a one-button sheet that the button dismisses.
        getLearnViewModel().chainException.observe(viewLifecycleOwner) { started: Boolean? ->
            if (started == true) {
                getLearnViewModel().firebaseAnalytics.logEvent(
                    "Learn_Screen_ChainException",
                    null
                )
                val mBottomSheetDialog =
                    BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme3)
                val sheetView = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.chain_exception_bottomsheet, null)
                mBottomSheetDialog.setContentView(sheetView)
                sheetView.findViewById<View>(R.id.tvThankYouOk)
                    .setOnClickListener(DismissSheetClickListener(mBottomSheetDialog, 2))
                mBottomSheetDialog.show()
            }
        }

        // The main course handler, for both network and cached data. A null value loads the cache,
        // which posts back here. The purchase flag for the enrolled category is worked out again
        // after every emission.
        getLearnViewModel().courseEnrolled.observe(viewLifecycleOwner) { courseEnrolled: CourseDictionary? ->
            if (courseEnrolled != null) {
                getBinding().layoutCourses.progressCourses.visibility = View.GONE
                val courses = courseEnrolled.getCourses()
                // A non-null empty list hides the course block. The first time it fetches again;
                // the second time it opens the course-joining screen, marked as coming from
                // leaving.
                if (courses != null && courses.size == 0) {
                    binding.layoutCourses.clCourses.visibility = View.GONE
                    if (currentPage == 1) {
                        fetchEnrolledCourses()
                        currentPage++
                    } else {
                        val courseBundle = androidx.compose.animation.f.h(
                            "default_selection", "show_all_courses",
                            false, false
                        )
                        courseBundle.putBoolean("isFromLeaveActivity", true)
                        startActivity(
                            Intent(activity, JoinNewCourseActivity::class.java).putExtras(
                                courseBundle
                            )
                        )
                    }
                } else {
                    // The categories of interest are refilled in place, so the chip adapter sees
                    // them.
                    if (courseEnrolled.getUserCategoriesOfInterest() != null) {
                        categoriesOfInterest?.clear()
                        categoriesOfInterest?.addAll(courseEnrolled.getUserCategoriesOfInterest())
                        val interests = categoriesOfInterest
                        // CommonUtil.userCategories gets ids and names in pairs, so two categories
                        // give [id1, name1, id2, name2].
                        CommonUtil.userCategories = ArrayList()
                        if (interests != null) {
                            for (i in interests.indices) {
                                CommonUtil.userCategories!!.add(interests[i].getCatId().toString())
                                CommonUtil.userCategories!!.add(interests[i].getCatName().toString())
                            }
                        }

                        // More than one category gets an "All Courses" chip at index 0; one or
                        // none hides the chip row.
                        if (categoriesOfInterest!!.size > 1) {
                            val allCategory: CourseDictionary.UserCategoriesOfInterest = CourseDictionary.UserCategoriesOfInterest()
                            allCategory.setCatName("All Courses")

                            categoriesOfInterest!!.add(0, allCategory)
                            categoryAdapter?.notifyDataSetChanged()
                            binding.layoutCourses.rvCategories.visibility = View.VISIBLE
                            hasAllCoursesChip = true
                        } else {
                            binding.layoutCourses.rvCategories.visibility = View.GONE
                            hasAllCoursesChip = false
                        }
                    }
                    val filterData: MutableList<CourseDictionary.UserCategoriesOfInterest> = ArrayList()
                    // With several categories, the segregation entries become filter chips, kept
                    // unique by category id with the first one winning.
                    if (courseEnrolled.getCatsegrationddataList() != null) {
                        catSegregationList = courseEnrolled.getCatsegrationddataList()
                        if (categoriesOfInterest!!.size > 1) {
                            for (data in courseEnrolled.getCatsegrationddataList()) {
                                val uc: CourseDictionary.UserCategoriesOfInterest = CourseDictionary.UserCategoriesOfInterest()
                                uc.clearSelection()
                                uc.setCatId(data.catid)
                                uc.setCatName(data.name)
                                filterData.add(uc)
                            }
                            val seen = HashSet<Any?>()
                            val unique = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
                            for (item in filterData) {
                                if (seen.add(item.getCatId())) {
                                    unique.add(item)
                                }
                            }
                            getLearnViewModel().seggregateCategories.value = unique
                            if (filterData.size > 0) {
                                binding.layoutCourses.ivFilter.visibility = View.VISIBLE
                                binding.layoutCourses.rvFilters.visibility = View.VISIBLE
                                hasSegregatedCategories = true
                            }
                        } else {
                            // With one category or none, the segregation entries replace the
                            // categories. An "All Courses" chip is added when any exist, and
                            // hasCatCategories is set.
                            categoriesOfInterest!!.clear()
                            for (data in courseEnrolled.getCatsegrationddataList()) {
                                val uc: CourseDictionary.UserCategoriesOfInterest = CourseDictionary.UserCategoriesOfInterest()
                                uc.clearSelection()
                                uc.setCatId(data.catid)
                                uc.setCatName(data.name)
                                categoriesOfInterest!!.add(uc)
                            }
                            if (catSegregationList.size > 0) {
                                val allCategory: CourseDictionary.UserCategoriesOfInterest = CourseDictionary.UserCategoriesOfInterest()
                                allCategory.setCatName("All Courses")
                                categoriesOfInterest!!.add(0, allCategory)
                                categoryAdapter?.notifyDataSetChanged()
                                binding.layoutCourses.rvCategories.visibility = View.VISIBLE
                                hasCatCategories = true
                            }
                        }
                    }

                    // enrolledCourses is refilled from each emission. The add-course card appears
                    // while fewer than 3 are held.
                    enrolledCourses?.clear()
                    enrolledCourses?.addAll(courseEnrolled.getCourses())
                    if (enrolledCourses!!.size < 3) {
                        getBinding().layoutCourses.layoutAddCourse.cvAddCourse.visibility = View.VISIBLE
                        getBinding().layoutCourses.layoutAddCourse.tvAddCourse
                            .setOnClickListener(AddCourseClickListener(this, 0))
                    }

                    getBinding().layoutCourses.clCourses.visibility = View.VISIBLE
                    // The first filter is applied again with the fade once the list has been
                    // refilled.
                    fadeTransition(0)

                    // The courses are saved on the IO dispatcher for the cached load.
                    CoroutineScope(Dispatchers.IO).launch {
                        saveEnrolledCourses(courseEnrolled)
                    }

                    // An empty or "0" category name or id is ignored. A different category updates
                    // the view model, clears the cached dates and exam banner keys, fetches the
                    // get-started blocks again when online, and sets isCatChanged.
                    if (TextUtils.isEmpty(courseEnrolled.getCatName()) || courseEnrolled.getCatName().equals("0", ignoreCase = true) || TextUtils.isEmpty(
                            courseEnrolled.getCatId()
                        ) || courseEnrolled.getCatId().equals("0", ignoreCase = true)
                    ) {
                        // Category is unchanged or unknown
                    } else if (!getLearnViewModel().catNameEnrolled.equals(
                            courseEnrolled.getCatName(),
                            ignoreCase = true
                        ) || !getLearnViewModel().catIdEnrolled.equals(courseEnrolled.getCatId(), ignoreCase = true)
                    ) {
                        // The short title is cleared and the new category is written to the view
                        // model before catName_ notifies its observer.
                        getLearnViewModel().setShortCatNameForTitle_(null)
                        getLearnViewModel().catIdEnrolled = courseEnrolled.getCatId()
                        getLearnViewModel().catNameEnrolled = courseEnrolled.getCatName()
                        getLearnViewModel().catName_.value = courseEnrolled.getCatName()
                        // The renew timer belongs to the old category, so it stops here.
                        countDownTimer?.cancel()
                        if (getLearnViewModel().userData?.getUserLevel() != null) {
                            updateValidityBanner()
                        }
                        val changedUserData: UserData? = getLearnViewModel().userData
                        if (changedUserData != null && changedUserData.isInfinity()) {
                            // For infinity users, the category-course call time is reset to 0.
                            getLearnViewModel().defaultPreferences.edit().putLong("CATEGORY_COURSE_API_CALL_T", 0).apply()
                        }
                        getLearnViewModel().defaultPreferences.edit().remove("BUNDLE_BUY_TOGETHER_DATE")?.apply()
                        getLearnViewModel().defaultPreferences.edit().remove("RECOMENDATION_API_DATE")?.apply()
                        getLearnViewModel().defaultPreferences.edit().remove("RECOMENDATION_OLD_API_DATE")?.apply()
                        getLearnViewModel().defaultPreferences.edit().remove("BUNDLE_BUY_TOGETHER_DATE")?.apply()
                        getLearnViewModel().defaultPreferences.edit().remove("EXAMNAME").apply()
                        getLearnViewModel().defaultPreferences.edit().remove("EXAMDATE").apply()
                        getLearnViewModel().defaultPreferences.edit().remove("EXAMIMAGE").apply()
                        getLearnViewModel().defaultPreferences.edit().remove("SHOW_EXAM_BANNER").apply()
                        // The get-started blocks of the new category are requested when a
                        // connection is available.
                        if (CommonUtil.checkInternetAvailable(requireActivity())) {
                            val builder = CommonParams.Builder()
                            builder.add(getLearnViewModel().userCacheManager!!.getToken(), "token")
                            builder.add("YOUR_API_KEY", "apiKey")
                            val ds = CommonParams(builder)
                            getLearnViewModel().getStartedBlock(ds.map)
                        }
                        isCatChanged = true
                    }
                    // With more than ten courses and more than three categories, the
                    // remove-category prompt shows until its shown flag is saved.
                    if (courseEnrolled.getCourses().size > 10) {
                        if (categoriesOfInterest!!.size > 3 && !getLearnViewModel().defaultPreferences!!.getBoolean(
                                "removeCategoryBannerShown",
                                false
                            )
                        ) {
                            getLearnViewModel().showCatRemoveAd()
                        }
                    }
                }
            } else {
                // No value at all falls back to the cached courses.
                loadEnrolledCourses()
            }
            // The purchase flag is set whatever branch ran above.
            getLearnViewModel().isCatEnrolledPurchased().setValue(
                CommonUtil.isCategoryPurchased(
                    getLearnViewModel().userCacheManager!!,
                    getLearnViewModel().catIdEnrolled
                )
            )
        }
        // Inflates the remove-category prompt with the removed category's name.
        getLearnViewModel().showRemCat.observe(viewLifecycleOwner) { show: Boolean? ->
            val catIdRem = getLearnViewModel().catIdRemoved
            val catnameRem = getLearnViewModel().catNameRemoved
            // Later emissions find the stub already inflated and change nothing.
            if (getBinding().stubRemoveCategory.parent != null) {
                val removeView = getBinding().stubRemoveCategory.inflate()
                val removeBinding = LayoutRemoveCategoryBinding.bind(removeView)

                removeBinding.tvText.text = "Still preparing for $catnameRem?"
                removeBinding.tvYes.setOnClickListener(BannerDismissClickListener(this, 1))
                removeBinding.tvNo.setOnClickListener(CategoryActionClickListener(this, catnameRem, catIdRem, 3))
            }
        }

        // Partner courses are bound only on the first emission, while the stub can still be
        // inflated.
        getLearnViewModel().categoriesCoursesList.observe(viewLifecycleOwner) { coursesList: MutableList<Any?>? ->
            coursesList!!
            if (getBinding().stubPartnerCourses.parent != null) {
                val view = getBinding().stubPartnerCourses.inflate()
                val partnerBinding = LayoutPartnerCoursesBinding.bind(view)
                val rv = partnerBinding.rvCategoryCourses
                val tvPartnerCourse = partnerBinding.tvPartnerCourse
                val vBottomPartnerCourse = partnerBinding.vBottomPartnerCourse
                rv.layoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                partnerCoursesAdapter?.notifyDataSetChanged()
                tvPartnerCourse.text = getLearnViewModel().catNameEnrolled + " Partner Courses"

                getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_PartnerCourses_View", null)
                // The bottom divider hides when one of the listed banners is visible or the second
                // infinity ad is bound.
                val isBannerVisible =
                    (getBinding().layoutInfinityBanner.rootView.visibility == View.VISIBLE) ||
                            (getBinding().llPerMonthBanner.visibility == View.VISIBLE) ||
                            (getLearnViewModel().bindInfyAd_2 != null) ||
                            (getBinding().referral.visibility == View.VISIBLE)
                vBottomPartnerCourse.visibility = if (isBannerVisible) View.GONE else View.VISIBLE
                partnerCoursesAdapter = PartnerCoursesAdapter(
                    activity,
                    "Learn",
                    coursesList as ArrayList<Any?>,
                    PartnerCourseClickCallback(this, coursesList, 1)
                )
                LinearSnapHelper().attachToRecyclerView(rv)
                rv.adapter = partnerCoursesAdapter
                rv.isNestedScrollingEnabled = false

                rv.addOnItemTouchListener(HorizontalSwipeInterceptor())
            }
        }
        // The up-next row, chosen by list length: one id loads the first id and binds the row with
        // snapping lists, two ids load the second id, and three or more load the third. Each case
        // observes upNextResponse with the activity as owner, and showUpNext removes those
        // observers when it runs.
        getLearnViewModel().upNextCourseIdLists.observe(viewLifecycleOwner) { courseId: List<String?>? ->
            if (courseId != null) {
                courseId.size
                when (courseId.size) {
                    1 -> {
                        val serviceId = courseId[0]
                        if (getLearnViewModel().bindUpNext == null) {
                            getLearnViewModel().bindUpNext = LayoutUpNextBinding.bind(getBinding().stubUpNext.inflate())
                            val leftSnapHelper = LinearSnapHelper()
                            val leftRv = getLearnViewModel().bindUpNext?.rvUpNextLeft
                            // Clearing the fling listener lets the snap helper attach, since
                            // attachToRecyclerView throws when another fling listener is already
                            // set.
                            leftRv!!.onFlingListener = null
                            leftSnapHelper.attachToRecyclerView(getLearnViewModel().bindUpNext?.rvUpNextLeft)

                            // Snap middle RecyclerView
                            LinearSnapHelper().attachToRecyclerView(getLearnViewModel().bindUpNext?.rvUpNextMiddle)

                            // Snap right RecyclerView
                            LinearSnapHelper().attachToRecyclerView(getLearnViewModel().bindUpNext?.rvUpNextRight)
                        }
                        getLearnViewModel().viewModelScope.launch(Dispatchers.IO) {
                            loadUpNextFirst(serviceId)
                        }
                        // The observer's owner is the activity, so it can outlive this fragment's
                        // view until showUpNext removes it.
                        discussViewModel!!.upNextResponse.observe(requireActivity(), UpNextFirstObserver(this))
                    }

                    2 -> {
                        val courses = courseId[1]
                        getLearnViewModel().viewModelScope.launch(Dispatchers.IO) {
                            loadUpNextSecond(courses)
                        }
                        discussViewModel!!.upNextResponse.observe(requireActivity(), UpNextSecondObserver(this))
                    }

                    else -> {
                        val news = courseId[2]
                        getLearnViewModel().viewModelScope.launch(Dispatchers.IO) {
                            loadUpNextThird(news)
                        }
                        discussViewModel!!.upNextResponse.observe(requireActivity(), UpNextThirdObserver(this))
                    }
                }
            }
        }

        // The exam banner needs an exam target and "SHOW_EXAM_BANNER" not turned off.
        val userCacheManager = getLearnViewModel().userCacheManager!!
        if (userCacheManager.hasExamTarget() && getLearnViewModel().defaultPreferences.getBoolean("SHOW_EXAM_BANNER", true)) {
            if (bannerBinding == null) {
                bannerBinding = LayoutExamBannerBinding.bind(getBinding().stubExamBanner.inflate())
            }
            val examBannerBinding = bannerBinding
            if (examBannerBinding != null) {
                examBannerBinding.tvYes.setOnClickListener(ExamDateClickListener(this, 0))
                examBannerBinding.tvNo.setOnClickListener(ActionClickListener(this, 6))
            }
        }

        // Banner list: hides the shimmer and, for a non-empty list, builds the pager items, a new
        // pager adapter, the pager styling and the auto-scroller, then marks banners as visible;
        // an empty list marks them hidden.
        getLearnViewModel().bannerList.observe(viewLifecycleOwner) { banners: MutableList<Any?>? ->
            if (isAdded) {
                getBinding().stubShimmer.visibility = View.GONE
                if (banners != null) {
                    // The exam date in "yyyy-MM-dd HH:mm" counts only when it lies after now; text
                    // in another format throws here.
                    val isExamUpcoming =
                        if (!TextUtils.isEmpty(getLearnViewModel().defaultPreferences.getString("EXAMDATE", ""))) {
                            val examDate = getLearnViewModel().defaultPreferences.getString("EXAMDATE", "")!!
                            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(examDate).compareTo(Date()) > 0
                        } else {
                            false
                        }
                    if (banners.size != 0) {
                        bannerItems.clear()
                        bannerItems.addAll(banners)
                        // The list is non-empty here, so index 1 is valid, and a single banner
                        // gets "custom" appended after it.
                        bannerItems.add(1, BannerAd("custom"))
                        val bannerCacheManager = getLearnViewModel().userCacheManager!!
                        // Both branches append the same "countdown" entry when the exam lies
                        // ahead.
                        if (!bannerCacheManager.hasExamTarget() && isExamUpcoming) {
                            bannerItems.add(bannerItems.size, BannerAd("countdown"))
                        } else if (!TextUtils.isEmpty(getLearnViewModel().defaultPreferences.getString("EXAMDATE", ""))
                            && isExamUpcoming
                        ) {
                            bannerItems.add(bannerItems.size, BannerAd("countdown"))
                        }
                        if (isAdded) {
                            // A new pager adapter is built for every non-empty list and only while
                            // attached; the !! use below depends on it existing.
                            getLearnViewModel().newBannersPagerAdapter = NewBannersPagerAdapter(
                                requireActivity(),
                                getLearnViewModel().defaultPreferences,
                                getLearnViewModel().catIdEnrolled
                            )
                            getLearnViewModel().newBannersPagerAdapter!!.bannerClickCallback = BannerClickCallback(this)
                        }
                        val imageLoaded = booleanArrayOf(false)
                        val iterator = bannerItems.iterator()
                        // Banners without an image are removed, and every entry gets a runnable
                        // posted to autoScrollHandler.
                        while (iterator.hasNext()) {
                            val banner = iterator.next() as BannerAd
                            if (TextUtils.isEmpty(banner.getImage())) {
                                iterator.remove()
                            }
                            bannerRunnable = BannerImageRunnable(this, banner, iterator, imageLoaded)
                            autoScrollHandler!!.post(bannerRunnable!!)
                        }
                        val pagerAdapter = getLearnViewModel().newBannersPagerAdapter!!
                        val pagerList = pagerAdapter.bannerList
                        pagerList.clear()
                        pagerList.addAll(bannerItems as ArrayList<BannerAd>)
                        pagerAdapter.notifyDataSetChanged()
                        // The pager stub is inflated once and its binding kept.
                        if (bannerPagerBinding == null) {
                            bannerPagerBinding = LayoutBannerPagerBinding.bind(getBinding().stubBannerPager.inflate())
                        }
                        val pagerBinding = bannerPagerBinding
                        if (pagerBinding != null) {
                            val vpBanner = pagerBinding.vpBanner
                            vpBanner.adapter = getLearnViewModel().newBannersPagerAdapter
                            vpBanner.setScrollDurationFactor(6.0)
                            vpBanner.clipToPadding = false
                            pagerBinding.layoutDots.visibility = View.VISIBLE
                            // The 60 px side padding, with clipToPadding off and a 35 px page
                            // margin, lets the neighbouring pages show at the edges.
                            vpBanner.setPadding(60, 0, 60, 0)
                            val transformers = ArrayList<Any>()
                            transformers.add(CompositePageTransformer())
                            transformers.add(androidx.appcompat.graphics.drawable.d(12))
                            vpBanner.pageMargin = 35
                            // Every page stays created, so swiping back does not rebuild it.
                            vpBanner.offscreenPageLimit = bannerItems.size
                            if (bannerAutoScroller == null) {
                                vpBanner.addOnPageChangeListener(BannerPageChangeListener(this, pagerBinding))
                                bannerAutoScroller = BannerAutoScroller(vpBanner, lifecycle, 4000L)
                            }
                        }
                        getLearnViewModel().defaultPreferences.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", true)
                            .apply()
                        // For a purchased category, the recently-viewed section moves to position
                        // 6 in llMain and its continue label hides.
                        if (getLearnViewModel().isCatEnrolledPurchased().value == true) {
                            val container = binding.llMain
                            val recentStub = binding.stubRecentlyViewed
                            container.removeView(recentStub)
                            binding.llMain.addView(recentStub, 6)
                            recentlyViewedBinding?.vContinueWhereULeft?.visibility = View.GONE
                        }
                    } else {
                        // An empty list also records that no banner is visible on learn.
                        getLearnViewModel().defaultPreferences.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false)
                            .apply()
                    }
                }
            }
        }

        // Streak data: a read time that differs from the saved one is sent to the backend when
        // online. A missing date, read time, count or update time gives zero progress.
        getLearnViewModel().lastStreakData.observe(viewLifecycleOwner) { streakData: StreakData? ->
            var noDataFound = true
            if (streakData != null) {
                // streakPreferences must be set; it holds the last read time that was sent.
                val streakPreferences = getLearnViewModel().streakPreferences!!
                if (streakPreferences.getLong("streak_save_readtime", 0) != (streakData.getReadTime()?.toLongOrNull() ?: 0L)
                    && CommonUtil.checkInternetAvailable(requireActivity())
                )
                    getLearnViewModel().updateStreakDataToBackend(
                        getLearnViewModel().apiPassDateValue,
                        streakData
                    )

                val currentDate = getLearnViewModel().currentDate
                if (streakData.getStreakDate().isNullOrEmpty()) {
                    updateStudyProgress(streakData, 0.0f)
                    return@observe
                }

                if (streakData.getReadTime().isNullOrEmpty()) {
                    updateStudyProgress(streakData, 0.0f)
                    return@observe
                }

                if (streakData.getStreakcount().isNullOrEmpty()) {
                    updateStudyProgress(streakData, 0.0f)
                    return@observe
                }

                if (streakData.getLastUpdated().isNullOrEmpty()) {
                    updateStudyProgress(streakData, 0.0f)
                    return@observe
                }

                // The previous day's date, in the format streak dates use.
                val calendar = Date(System.currentTimeMillis() - 86400000)
                val previousDate = AppConstants.dayDateFormat.format(calendar)

                streakData.getStreakcount().toInt()
                val totalSeconds = (streakData.getReadTime()?.toFloat() ?: 0f) +
                        (streakData.getPracticeTime()?.toFloat() ?: 0f)
                // Progress is total seconds divided by 6, so 600 seconds make 100; 420 read
                // seconds plus 180 practice seconds reach the streak card.
                val progress = totalSeconds / 6

                // Notification for studying over 30 minutes
                if (totalSeconds / 3600 >= 0.5 && getLearnViewModel().defaultPreferences.getString(
                        "dayStoredFor1HourStreak",
                        ""
                    ) != currentDate.toString()
                ) {
                    // Half an hour is 1800 seconds of read plus practice time.
                    val context = requireContext()
                    CoroutineScope(Dispatchers.Default).launch {
                        showStreakNotification(
                            context,
                            "Congrats on studying for over 30 minutes yesterday. Bet you can do it again?",
                            488
                        )
                    }
                    // The current date is saved so that the note shows once a day.
                    getLearnViewModel().defaultPreferences.edit()
                        .putString("dayStoredFor1HourStreak", currentDate).apply()
                }

                // The streak card shows when progress reaches 100, or when the streak is non-zero
                // and its date is yesterday; otherwise the progress row shows.
                if (progress >= 100 || (streakData.getStreakcount().toInt() != 0 && previousDate.equals(
                        streakData.getStreakDate(),
                        ignoreCase = true
                    ))
                ) {
                    getBinding().layoutProgressbarStudy.visibility = View.GONE
                    // The streak stub is inflated once and its binding reused.
                    if (infinityBinding == null) {
                        infinityBinding = LayoutStreakBinding.bind(getBinding().stubStreak.inflate())
                    }
                    val days = streakData.getStreakcount()
                    // null and "1" read "1 day"; "5" reads "5 days".
                    val dayText = when (days) {
                        null -> "1 day"
                        "1" -> "1 day"
                        else -> String.format("%s days", streakData.getStreakcount() ?: "1")
                    }

                    infinityBinding!!.tvStreakDays.text =
                        dayText
                    // Read seconds divided by 60 in whole numbers, so "125" shows 2 mins.
                    infinityBinding!!.tvLearningTime.text =
                        String.format("%s mins", (streakData.getReadTime() ?: "0").toInt() / 60)
                    infinityBinding!!.tvLearningTimeLabel.text = "Today's learning time"
                    infinityBinding!!.clStreak.setOnClickListener(ExamDateClickListener(this, 1))
                } else {
                    // Day streak is not completed. Show empty state.
                    getBinding().stubStreak.visibility = View.GONE
                    // Below 100 with no streak from yesterday, the streak hides and the progress
                    // row shows.
                    updateStudyProgress(streakData, progress)
                }
                noDataFound = false
            }
            // No data gives a zero-minute progress row and hides the streak.
            if (noDataFound) {
                val firstTimeData = StreakData()
                firstTimeData.setReadTime("0")
                firstTimeData.setStreakcount("0")
                getBinding().stubStreak.visibility = View.GONE
                updateStudyProgress(firstTimeData, 0.0f)
            }
        }

        // Weak tests: the first list builds the adapter over that list, and later emissions only
        // notify it.
        getLearnViewModel().weakTestList.observe(viewLifecycleOwner) { list: MutableList<Any?>? ->
            if (list != null) {
                if (weakTestsBinding == null) {
                    weakTestsBinding = LayoutWeakTestsBinding.bind(getBinding().stubWeakTests.inflate())
                }
                val testsAdapter = weakTestsAdapter
                if (testsAdapter == null) {
                    weakTestsAdapter = WeakTestsAdapter(
                        activity, list as ArrayList<Any?>,
                        1
                    )
                    LinearSnapHelper().attachToRecyclerView(weakTestsBinding?.rvWeakTests)

                    weakTestsBinding?.rvWeakTests?.adapter =
                        weakTestsAdapter
                    weakTestsBinding?.rvWeakTests?.isNestedScrollingEnabled = false
                    weakTestsBinding?.rvWeakTests?.addOnItemTouchListener(ScrollInterceptListener())
                } else testsAdapter.notifyDataSetChanged()
                getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_prac_incrct_ques_view", null)
            }
        }
        // The filter chips are rebuilt from each list with nothing selected.
        getLearnViewModel().seggregateCategories.observe(viewLifecycleOwner) { filterList: ArrayList<CourseDictionary.UserCategoriesOfInterest>? ->
            if (filterList != null) {
                val filterAdapter = CategoryFilterAdapter(filterList, FilterClickCallback(this, 2))
                categoryFilterAdapter = filterAdapter
                binding.layoutCourses.rvFilters.adapter = filterAdapter
                categoryFilterAdapter!!.selectedPosition = -1
                categoryFilterAdapter!!.notifyDataSetChanged()
            }
        }
        // User record: saved to the cache, with the e-money balance formatted and stored. Infinity
        // users lose the saved end date and banner data, and are logged once analytics is ready.
        getLearnViewModel().userDataO.observe(viewLifecycleOwner) { resp: UserData? ->
            if (resp == null) return@observe
            getLearnViewModel().userCacheManager?.saveUserData(resp)
            val emoneyBalance = resp.geteMoneyBalance()
            if (emoneyBalance != null && emoneyBalance.length > 0) {
                // The balance string is parsed to a double, so a non-numeric value throws.
                val emoneyhomescr = resp.geteMoneyBalance().toDouble()
                getLearnViewModel().defaultPreferences.edit()
                    .putString("total_emoney", emoneyFormat.format(emoneyhomescr)).apply()
            }
            // Infinity users no longer need the saved offer end date or banner data.
            if (resp.isInfinity()) {
                getLearnViewModel().defaultPreferences?.edit()?.remove("infinity_end_date")?.apply()
                getLearnViewModel().defaultPreferences?.edit()?.remove("banner_data")?.apply()
            }
            if (resp.isInfinity() && getLearnViewModel().isFirebaseAnalyticsInitialized) {
                NotificationUtil.logInfinityUser(requireActivity(), getLearnViewModel().firebaseAnalytics)
            }
        }
        // Category name changes: the id and name are saved, the banner timestamp is removed so the
        // next setup fetches banners, notifications may be scheduled and the greeting is bound
        // again. catName must not be null.
        getLearnViewModel().catName_.observe(viewLifecycleOwner) { catName: String? ->
            getLearnViewModel().catNameEnrolled = catName!!
            getLearnViewModel().defaultPreferences.edit().putString("catId", getLearnViewModel().catIdEnrolled)
                .apply()
            getLearnViewModel().defaultPreferences.edit().putString("catName", getLearnViewModel().catNameEnrolled)
                .apply()
            // remove time stamp to refresh banner list
            getLearnViewModel().defaultPreferences.edit().remove("banner_list_api_hit").apply()
            // Notifications use the new name, and only for a user without infinity who has neither
            // pressed back on the infinity screen nor had them set.
            val enrolledCourseName: String = getLearnViewModel().catNameEnrolled
            if (getLearnViewModel().defaultPreferences!!.getLong("infinity_back_pressed", 0) == 0L) {
                val catUserData: UserData? = getLearnViewModel().userData
                if (catUserData != null && !catUserData.isInfinity()
                    && !getLearnViewModel().defaultPreferences!!.getBoolean("infinity_notifications_set", false)
                ) {
                    NotificationUtil.scheduleInfinityNotifications(requireActivity(), enrolledCourseName)
                }
            }
            // Empty names and "0" log nothing below.
            if (!TextUtils.isEmpty(getLearnViewModel().catNameEnrolled)
                && !getLearnViewModel().catNameEnrolled.equals("0", ignoreCase = true)
            ) {
                // The name is lower-cased with the default locale, so "NEET" and "neet" take the
                // same branch.
                val bucketName = getLearnViewModel().catNameEnrolled!!.lowercase(Locale.getDefault())
                when (bucketName) {
                    "ssc cgl" ->
                        androidx.compose.material3.d.l(this, "LearnScr_ssccgl", "ssccgl_Learn", null)

                    "gatecivil" ->
                        androidx.compose.material3.d.l(this, "LearnScr_gatecivil", "gatecivil_Learn", null)

                    "computer science engineering (cse)" ->
                        androidx.compose.material3.d.l(this, "LearnScr_GATE_CSE", "GATE_CSE_Learn", null)

                    "electronics and communication engineering (ece)" ->
                        androidx.compose.material3.d.l(this, "LearnScr_GATE_Elec", "GATE_Elec_Learn", null)

                    "police" ->
                        androidx.compose.material3.d.l(this, "LearnScr_police", "police_Learn", null)

                    "ssc je mechanical" ->
                        androidx.compose.material3.d.l(this, "LearnScr_SSC_JE", "SSC_JE_Learn", null)

                    "ugcnet" ->
                        androidx.compose.material3.d.l(this, "LearnScr_ugcnet", "ugcnet_Learn", null)

                    "commerce" ->
                        androidx.compose.material3.d.l(this, "LearnScr_Commerce", "Commerce_Learn", null)

                    "physics" ->
                        androidx.compose.material3.d.l(this, "LearnScr_JAM_Phy", "JAM_Phy_Learn", null)

                    "mathematics" ->
                        androidx.compose.material3.d.l(this, "LearnScr_JAM_Maths", "JAM_Maths_Learn", null)

                    "electrical engineering (ee)" ->
                        androidx.compose.material3.d.l(this, "LearnScr_GATE_EEE", "GATE_EEE_Learn", null)

                    "act" ->
                        androidx.compose.material3.d.l(this, "LearnScr_act", "act_Learn", null)

                    "cat" ->
                        androidx.compose.material3.d.l(this, "LearnScr_CAT", "CAT_Learn", null)

                    "gre" ->
                        androidx.compose.material3.d.l(this, "LearnScr_gre", "gre_Learn", null)

                    "jee" ->
                        androidx.compose.material3.d.l(this, "LearnScr_JEE", "JEE_Learn", null)

                    "nda" ->
                        androidx.compose.material3.d.l(this, "LearnScr_nda", "nda_Learn", null)

                    "sat" ->
                        androidx.compose.material3.d.l(this, "LearnScr_sat", "sat_Learn", null)

                    "ssc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_SSC", "SSC_Learn", null)

                    "bpsc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_bpsc", "bpsc_Learn", null)

                    "chsl" ->
                        androidx.compose.material3.d.l(this, "LearnScr_chsl", "chsl_Learn", null)

                    "clat" ->
                        androidx.compose.material3.d.l(this, "LearnScr_CLAT", "CLAT_Learn", null)

                    "cuet" ->
                        androidx.compose.material3.d.l(this, "LearnScr_cuet", "cuet_Learn", null)

                    "gmat" ->
                        androidx.compose.material3.d.l(this, "LearnScr_GMAT", "GMAT_Learn", null)

                    "hpsc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_hpsc", "hpsc_Learn", null)

                    "jamb" -> {
                        androidx.compose.material3.d.l(this, "LearnScr_jamb", "jamb_Learn", null)
                    }

                    "mcat" ->
                        androidx.compose.material3.d.l(this, "LearnScr_mcat", "mcat_Learn", null)

                    "neet" ->
                        androidx.compose.material3.d.l(this, "LearnScr_NEET", "NEET_Learn", null)

                    "upsc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_UPSC", "UPSC_Learn", null)

                    "wbsc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_wbsc", "wbsc_Learn", null)

                    "ielts" ->
                        androidx.compose.material3.d.l(this, "LearnScr_ielts", "ielts_Learn", null)

                    "mppsc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_mppsc", "mppsc_Learn", null)

                    "ncert" ->
                        androidx.compose.material3.d.l(this, "LearnScr_ncert", "ncert_Learn", null)

                    "uppsc" ->
                        androidx.compose.material3.d.l(this, "LearnScr_uppsc", "uppsc_Learn", null)

                    "civil engineering (ce)" ->
                        androidx.compose.material3.d.l(this, "LearnScr_GATE_Civil", "GATE_Civil_Learn", null)

                    "ssc je electircal" ->
                        androidx.compose.material3.d.l(this, "LearnScr_SSC_JE", "SSC_JE_Learn", null)

                    "chemistry" ->
                        androidx.compose.material3.d.l(this, "LearnScr_JAM_Chem", "JAM_Chem_Learn", null)

                    "class 10" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C10", "C10_Learn", null)

                    "banking exams" ->
                        androidx.compose.material3.d.l(this, "LearnScr_BankingExams", "Banking_Learn", null)

                    "ca foundation" ->
                        androidx.compose.material3.d.l(this, "LearnScr_CA", "CA_Foundation_Learn", null)

                    "mechanical engineering" ->
                        androidx.compose.material3.d.l(this, "LearnScr_GATE_Mech", "GATE_Mech_Learn", null)

                    "ssc je civil" ->
                        androidx.compose.material3.d.l(this, "LearnScr_SSC_JE", "SSC_JE_Learn", null)

                    "class 1" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C1", "C1_Learn", null)

                    "class 2" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C2", "C2_Learn", null)

                    "class 3" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C3", "C3_Learn", null)

                    "class 4" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C4", "C4_Learn", null)

                    "class 5" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C5", "C5_Learn", null)

                    "class 6" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C6", "C6_Learn", null)

                    "class 7" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C7", "C7_Learn", null)

                    "class 8" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C8", "C8_Learn", null)

                    "class 9" ->
                        androidx.compose.material3.d.l(this, "LearnScr_C9", "C9_Learn", null)

                }
            }
            // The three id checks below match the ones in setupViews.
            if (!TextUtils.isEmpty(getLearnViewModel().catIdEnrolled) && getLearnViewModel().catIdEnrolled.equals(
                    "31",
                    ignoreCase = true
                )
            ) {
                androidx.compose.material3.d.l(this, "LearnScr_Humanities", "Humanities_Learn", null)
            }
            if (!TextUtils.isEmpty(getLearnViewModel().catIdEnrolled) && getLearnViewModel().catIdEnrolled.equals(
                    "136",
                    ignoreCase = true
                )
            ) {
                androidx.compose.material3.d.l(this, "JAM_Phy_Learn", "JAM_Phy_Learn", null)
            }
            if (!TextUtils.isEmpty(getLearnViewModel().catIdEnrolled) && getLearnViewModel().catIdEnrolled.equals(
                    "137",
                    ignoreCase = true
                )
            ) {
                androidx.compose.material3.d.l(this, "JAM_Maths_Learn", "JAM_Maths_Learn", null)
            }
            // The greeting picks up the new category name.
            bindGreeting()
        }
        // The top banner block hides when the exam and remove-category stubs are gone and recently
        // viewed is not bound.
        if (binding.stubExamBanner.visibility == View.GONE && binding.stubRemoveCategory.visibility == View.GONE && recentlyViewedBinding == null)
            binding.layoutTopBanners.visibility = View.GONE

        // Recently viewed: bound once, with a new adapter on each non-empty emission.
        getLearnViewModel().getRecentlyViewedList().observe(viewLifecycleOwner) { recentlyViewedList: MutableList<Any?>? ->
            if (recentlyViewedList != null) {
                recentlyViewedList.size
                if (recentlyViewedList.size > 0) {
                    if (recentlyViewedBinding == null) {
                        val recentBinding = LayoutRecentlyViewedBinding.bind(getBinding().stubRecentlyViewed.inflate())
                        recentlyViewedBinding = recentBinding
                        recentBinding.ttDocsVids.visibility = View.GONE
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_continue_where_you_left_view", null)
                        recentlyViewedBinding?.rvRecentlyViewed?.isNestedScrollingEnabled = false
                        recentlyViewedBinding?.rvRecentlyViewed?.addOnItemTouchListener(HorizontalSwipeInterceptor())
                        recentlyViewedBinding?.tvViewAllRecent?.setOnClickListener(this)
                        recentlyViewedBinding?.tvViewAllRecent1?.setOnClickListener(this)
                        LinearSnapHelper().attachToRecyclerView(recentlyViewedBinding?.rvRecentlyViewed)
                        val manager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                        recentlyViewedBinding?.rvRecentlyViewed?.layoutManager = manager
                    }
                    // The adapter reads the LiveData's current value cast to a list of Content.
                    val viewedList = getLearnViewModel().getRecentlyViewedList().value as ArrayList<Content>
                    val rvAdapter = RecentlyViewedAdapter(
                        activity,
                        RecentlyViewedClickCallback(this),
                        viewedList
                    )
                    recentlyViewedBinding?.rvRecentlyViewed?.adapter = rvAdapter
                    recentlyViewedBinding?.tvViewAllRecent1?.visibility = View.GONE

                    if (getLearnViewModel().userData?.isInfinity() == true)
                        recentlyViewedBinding?.tvViewAllRecent?.visibility = View.VISIBLE
                }
            }
        }
        // Weak topics are requested last, after their observer is in place.
        getLearnViewModel().getWeakTopics()
        // The exam banner is chosen after all observers are set.
        setupExamBanner()
    }

    /**
     * Shows a countdown for a future saved exam when signed in, inflated once from stubSectionTwo
     * with the offer stub hidden; otherwise the offer banner shows.
     */
    fun setupExamBanner() {
        val examDate = learnViewModel.defaultPreferences!!.getString("EXAMDATE", "")
        if (learnViewModel.userCacheManager!!.isLoggedIn
            && !examDate.isNullOrEmpty() && SimpleDateFormat("yyyy-MM-dd HH:mm")
                .parse(examDate).compareTo(Date()) > 0
        ) {
            if (binding.stubSectionTwo.parent != null) {
                val binding91 = FeedbackBottomDialogBinding.bindCountdown(binding.stubSectionTwo.inflate())
                binding91.root.findViewById<TextView>(R.id.tvExamName).text =
                    learnViewModel.defaultPreferences.getString("EXAMNAME", "")
                // The exam time is turned into milliseconds left before the countdown starts.
                var examDateL: Long =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(examDate)!!.time
                if (examDateL != 0L) {
                    examDateL -= System.currentTimeMillis()
                    ActivationCountdownTimer(binding91, examDateL).start()
                }
                binding.stubSectionTwentyFive.visibility = View.GONE
                examBinding = null
            }
        } else {
            // The offer stub is inflated once and its binding kept in examBinding.
            if (examBinding == null) {
                examBinding = OfferBannerBinding.bind(binding.stubSectionTwentyFive.inflate())
            }
            examBinding?.apply {
                var noOfStudents =
                    learnViewModel.defaultPreferences.getLong("enrolled_student_count", 0L)
                // 250000 students give "200,000+" and 45000 give "45,000+".
                val numOfStudentsText: String = if ((noOfStudents / 100000) != 0L) {
                    "${noOfStudents / 100000}" + "00,000+"
                } else {
                    "${noOfStudents / 1000}" + ",000+"
                }
                // Under 1000 students, the count becomes 0 and the fixed fallback text is used
                // below.
                if (noOfStudents / 1000 == 0L) {
                    noOfStudents = 0L
                }

                val text =
                    "ValmeRix stands for Education Revolution. Trusted by $numOfStudentsText students for " +
                            learnViewModel.catNameEnrolled +
                            " exam preparation.\n View Plans"
                var ss = SpannableString(text)

                if (noOfStudents == 0L) {
                    ss = SpannableString("ValmeRix stands for Education Revolution. Trusted by 1.4 Crore+ students for exam preparation.\n View Plans")
                }
                // The span covers the last ten characters, "View Plans", in both texts.
                ss.setSpan(
                    WatermarkPlansSpan(this@LearnFragmentNew),
                    ss.length - 10,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Users who are subscribed or unknown get the text without the link.
                val userData = learnViewModel.userData
                if (userData == null || userData.isSubscribed) {
                    // Subscribed users get the text without the trailing "View Plans" link
                    tvWaterMark.text = ss.subSequence(0, ss.length - 10).toString()
                } else {
                    tvWaterMark.text = ss
                }
                // LinkMovementMethod makes the span's tap work inside the text.
                tvWaterMark.movementMethod = LinkMovementMethod.getInstance()
                // A tap anywhere on the banner opens the plans screen.
                rootLayout.setOnClickListener {
                    movePlansActivity(requireActivity(), null)
                }
            }
        }
    }

    /**
     * Builds course groups for the card view, drops empty groups and saves the preferred view as
     * 2. filterIndex must be a valid position in categoriesOfInterest when the third branch runs.
     */
    fun populateGridCourses() {
        if (!isAdded) return
        binding.statsInclude.loadingView.visibility = View.VISIBLE
        learnViewModel.gridCourseList.clear()
        // With hasCatCategories: an "All" group plus one group per chip.
        if (hasCatCategories) {
            binding.statsInclude.loadingView.visibility = View.GONE
            learnViewModel.gridCourseList.add(
                GridViewCourse(
                    "All",
                    filterCoursesByCategory("all")
                )
            )
            for (category in categoriesOfInterest) {
                learnViewModel.gridCourseList.add(
                    GridViewCourse(
                        category.name,
                        filterCourses("all", category.name)
                    )
                )
            }
            binding.statsInclude.titleText.text = "All Courses"
        } else if (filterIndex == 0) {
            // With filter 0: "All" plus one group per segregation category.
            learnViewModel.gridCourseList
                .add(GridViewCourse("All", filterCoursesByCategory("all")))
            for (category in learnViewModel.seggregateCategories.value ?: arrayListOf()) {
                learnViewModel.gridCourseList
                    .add(GridViewCourse(category.name, filterCourses("all", category.name)))
            }
        } else {
            // Otherwise: the chosen category plus its segregation groups.
            learnViewModel.gridCourseList.add(
                GridViewCourse(
                    categoriesOfInterest[filterIndex].name ?: "",
                    filterCoursesByCategory(categoriesOfInterest[filterIndex].name!!)
                )
            )
            for (category in learnViewModel.seggregateCategories.value ?: arrayListOf()) {
                learnViewModel.gridCourseList
                    .add(
                        GridViewCourse(
                            category.name,
                            filterCourses(categoriesOfInterest[filterIndex].name ?: "", category.name)
                        )
                    )
            }
        }

        // Filter out empty courses
        val gridCoursesFiltered = ArrayList<GridViewCourse>()
        // Groups with no courses are left out.
        for (gridCourse in learnViewModel.gridCourseList) {
            if (gridCourse.courses.size > 0) {
                gridCoursesFiltered.add(gridCourse)
            }
        }
        learnViewModel.gridCourseList.clear()
        learnViewModel.gridCourseList.addAll(gridCoursesFiltered)

        // Hide category tabs
        binding.statsInclude.categoryTabs.visibility = View.GONE
        binding.statsInclude.categoryTabsSeparator.visibility = View.GONE

        // With no categories, the list adapter shows every course in three columns; otherwise the
        // cards show five groups, so 8 groups give "View 3 more".
        if(categoriesOfInterest.isEmpty() && learnViewModel.gridCourseList.isNotEmpty()){
            binding.statsInclude.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            binding.statsInclude.recyclerView.adapter = courseAdapter2
            courseAdapter2?.visibleCount = visibleCourseCount

            // The view model's map and keys are rebuilt from all courses for the list adapter.
            var filteredCourses = filterCoursesByCategory("all")
            learnViewModel.keys.clear()
            learnViewModel.courseHAshList.clear()
            for (c in filteredCourses) {
                learnViewModel.courseHAshList[c.courseId] = c
            }
            val set = learnViewModel.courseHAshList.keys
            val idList = ArrayList(set)
            learnViewModel.keys.addAll(idList)
            
            // Show all courses, no pagination
            courseAdapter2?.visibleCount = visibleCourseCount
            courseAdapter2?.showAll = true
            courseAdapter2?.notifyDataSetChanged()
        }else {
            // A new card adapter is built over the group list each time.
            cardAdapter = CourseCardAdapter(requireActivity(), requireActivity(), learnViewModel.gridCourseList as ArrayList<GridViewCourse>, categoriesOfInterest, hasAllCoursesChip)
            binding.statsInclude.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.statsInclude.recyclerView.adapter = cardAdapter
            
            // Calculate initial visible count
            if (learnViewModel.gridCourseList.size <= 5) {
                visibleCourseCount = learnViewModel.gridCourseList.size
                // Show "View All" button since there are 5 or fewer courses
                binding.statsInclude.viewAllButton.visibility = View.VISIBLE
                binding.statsInclude.viewMoreContainer.visibility = View.GONE
            } else {
                visibleCourseCount = 5
                // Hide "View All" button since there are more than 5 courses
                binding.statsInclude.viewAllButton.visibility = View.GONE
                val remainingCount = learnViewModel.gridCourseList.size - 5
                binding.statsInclude.viewMoreContainer.visibility = View.VISIBLE
                binding.statsInclude.viewMoreText.text = "View $remainingCount more"
            }
            cardAdapter?.visibleCount = visibleCourseCount
            cardAdapter?.notifyDataSetChanged()
        }
        // The next setup remembers the grid.
        learnViewModel.defaultPreferences.edit().putInt("prefferedView", 2).apply()
    }

    /**
     * List view: nine rows, so 12 courses show "View 3 more". A null list calls fadeTransition(0)
     * instead.
     */
    fun showEnrolledCourses() {
        binding.statsInclude.titleText.text = "My Courses"
        binding.statsInclude.loadingView.visibility = View.VISIBLE
        
        // Calculate initial visible count
        var enrolledCourses = learnViewModel.enrolledFilterCourse.value
        // The visible count and buttons depend on the list size.
        if(enrolledCourses != null){
            if (enrolledCourses.size <= 9) {
                visibleCourseCount = enrolledCourses.size
                learnViewModel.firebaseAnalytics.logEvent("LearnScr_view_all_courses_btn_visible", null)
                // Show "View All" button since there are 9 or fewer courses
                binding.statsInclude.viewAllButton.visibility = View.VISIBLE
                binding.statsInclude.viewMoreContainer.visibility = View.GONE
            } else {
                visibleCourseCount = 9
                // Hide "View All" button since there are more than 9 courses
                binding.statsInclude.viewAllButton.visibility = View.GONE
                val remainingCount = enrolledCourses.size - 9
                binding.statsInclude.viewMoreContainer.visibility = View.VISIBLE
                binding.statsInclude.viewMoreText.text = "View $remainingCount more"
            }
        }else{
            fadeTransition(0)
        }
        
        // Set up adapter with a vertical list layout
        binding.statsInclude.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.statsInclude.recyclerView.adapter = courseAdapter2
        // showAll is cleared, so the nine-row cap applies.
        courseAdapter2?.showAll = false
        courseAdapter2?.visibleCount = visibleCourseCount
        
        // Refresh data after setting the adapter
        courseAdapter2?.notifyDataSetChanged()

        // Show tab layout if there are segregated categories
        if (hasSegregatedCategories) {
            binding.statsInclude.categoryTabs.visibility = View.VISIBLE
            binding.statsInclude.categoryTabsSeparator.visibility = View.VISIBLE
        }

        // Only show tab layout if it has tabs
        if (!hasSegregatedCategories) {
            binding.statsInclude.categoryTabs.visibility = View.GONE
        }
    }

    /**
     * Renew button: opens the plans screen, with "Learn Screen" as the source under the first
     * variation.
     */
    fun showRenewButton() {
        if (binding2 == null) {
            binding2 = PlanExpiryBinding.bind(binding.stubSectionTwentyTwo.inflate())
        }
        binding2?.apply {
            cvPlanTime.visibility = View.GONE
            cvPlanExpire.visibility = View.VISIBLE
            cvPlanExpire.setOnClickListener {
                // The first variation passes a source; the other path passes null.
                if(learnViewModel.abTest?.getVariation1() == true)
                    movePlansActivity(requireActivity(), "Learn Screen")
                else movePlansActivity(activity,null)
            }
        }
    }

    /**
     * Renew timer: a tap opens the plans screen under the first variation, or otherwise the plans
     * sheet for enrolledCatId. The countdown starts and is kept in countDownTimer.
     */
    fun showRenewTimer(expirationDiff: Long) {
        if (binding2 == null) {
            binding2 =
                PlanExpiryBinding.bind(binding.stubSectionTwentyTwo.inflate())
        }
        binding2?.apply {
            cvPlanTime.visibility = View.VISIBLE
            cvPlanExpire.visibility = View.GONE
            cvPlanTime.setOnClickListener {

                // Under the first variation, the plans screen opens and the sheet is skipped.
                if(learnViewModel.abTest?.getVariation1() == true){
                    movePlansActivity(requireActivity(), "Learn Screen")
                    return@setOnClickListener
                }

                val plansVPBottomSheet = PlansVpFragment()
                val args = Bundle()
                args.putString("CATEGORY_NAME", null)
                args.putString("CATEGORY_KEY", null)
                args.putString("catId", enrolledCatId)
                plansVPBottomSheet.arguments = args
                plansVPBottomSheet.show(childFragmentManager, plansVPBottomSheet.tag)
            }
        }
        learnViewModel.firebaseAnalytics.logEvent("LearnScr_renew_ad_view", null)
        // CountDownTimer.start returns the timer itself, so countDownTimer holds the running one.
        countDownTimer = SubscriptionCountdownTimer(expirationDiff, this).start()
    }

    /**
     * Shows the improve dialog; submit opens the question-bank link when the A/B config has one.
     */
    fun showHowToImproveDialog() {
        if (!isAdded) return
        val binding = RelativeLayoutBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(
            activity
        ).setView(binding.root).setCancelable(true)
        val dialog = builder.create()

        try {
            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                dialog.show()

                // Calculate 20dp margin from both sides
                val marginInDp = 20 // 20dp margin
                // With density 3, the 20 dp margin is 60 px.
                val marginInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    marginInDp.toFloat(),
                    resources.displayMetrics
                ).toInt()

                // Set the dialog window to fill the available width with margins
                if (dialog.window != null) {
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window!!.attributes)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.window!!.attributes = layoutParams

                    // Calculate width with margins: total screen width minus 20dp margin on each side
                    val availableWidth = resources.displayMetrics.widthPixels - (marginInPx * 2)
                    // 1080 px of screen width minus 60 px on each side gives 960 px.
                    dialog.window!!.setLayout(availableWidth, WindowManager.LayoutParams.WRAP_CONTENT)

                    dialog.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20));
                }
            }
        } catch (e: Exception) {
            // Handle exception silently
        }

        // The 360 viewer is told whether that video is already downloading, using false when no
        // entry exists.
        binding.buttonsLayouts.submitText.setOnClickListener{
            dialog.dismiss()
            learnViewModel.abTest?.getQuestionBankLink()?.let { link ->
                requireActivity().let {
                    CommonUtil.DetailInfo_ForFlick360_Activity(
                        it,
                        link,
                        DownloadWorker.isDownloadingFor360[CommonUtil.getVideoId(link)] ?: false,
                        "LearnScreen", null
                    )
                }
            }
        }

        binding.buttonsLayouts.cancelText.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows or hides errorInclude's empty-state layout.
     */
    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.errorInclude.emptyStateLayout.visibility = View.VISIBLE
        } else {
            binding.errorInclude.emptyStateLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the share-code banner once.
     */
    fun showShareCodeBanner() {
        if (binding.stubSectionFive.parent == null) {
            return
        }
        // The stub has no parent once it has been inflated, which the check above catches.
        val binding11 = ReferralCodeBinding.bind(binding.stubSectionFive.inflate())
        (binding11.likeText as TextView).setOnClickListener(this)
        binding11.codeText.setOnClickListener(this)
        (binding11.learnText as TextView).text =
            HtmlCompat.fromHtml(
                (getString(R.string.share_your_code) + " <b>" + learnViewModel.defaultPreferences.getString(
                    "converted_earn_emoney", ""
                ) + "</b> " + getString(R.string.for_every_friend)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * Opens the support sheet fully expanded.
     */
    fun showBottomSheetDialog() {
        val sheetBinding =
            SupportBottomSheetBinding.inflate(
                requireActivity().layoutInflater
            )
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), StyleResources.AppBottomSheetDialogTheme3)
        bottomSheetDialog.setContentView(sheetBinding.root)
        // Listeners for the code field, the close button and the apply button.
        val dismissListener = DialogDismissClickListener(0)
        sheetBinding.tilCode.setOnClickListener(dismissListener)
        val cancelListener = DialogCancelClickListener(
            12,
            this,
            bottomSheetDialog
        )
        sheetBinding.close.setOnClickListener(cancelListener)
        val applyListener = BottomSheetClickListener(
            sheetBinding,
            this,
            bottomSheetDialog,
            1
        )
        sheetBinding.btnApply.setOnClickListener(applyListener)
        // Open the sheet fully expanded
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet is shown only while the fragment is attached.
        if (isAdded) bottomSheetDialog.show()
    }

    // ---- members the tab's listeners, observers and helper functions reach ----

    val viewModel: HomeViewModel
        get() = learnViewModel

    /**
     * Returns the context kept from onAttach.
     */
    val mContext: Context?
        get() = context

    /**
     * The enrolled category name from the view model.
     */
    val catName: String?
        get() = learnViewModel.catNameEnrolled

    var coursesList: List<Course>? = null

    var scrollPosition = 0

    var rootBinding: MultiVariantBinding2? = null

    var timerHelper: CountdownTextTimer? = null

    var adsBinding: com.valmerix.databinding.LayoutLearnAdsBinding? = null

    /**
     * Set only through updatePremiumPriceText.
     */
    var premiumPriceText: String? = null

    fun updatePremiumPriceText(text: String) {
        premiumPriceText = text
    }

    /** Brings the referral block into view. */
    fun scrollToReferral() {
        // Nothing scrolls while rootBinding is unset; otherwise the view scrolls to the top edge
        // of its root.
        val referral = rootBinding?.root ?: return
        binding.scrollView.smoothScrollTo(0, referral.top)
    }

    /** Drops the Infinity offer blocks (options card, ads, e-money card) once the category is bought. */
    fun resetInfinityViews() {
        // The view-model bindings are cleared as well, so null checks treat these blocks as gone.
        binding.stubSectionEleven.visibility = View.GONE
        binding.stubSectionOne.visibility = View.GONE
        learnViewModel.bindInfinityOption = null
        learnViewModel.bindEmoney = null
        hideInfyAd1()
        hideInfyAd2()
    }

    /**
     * The category filter runs synchronously on the caller's thread.
     */
    fun filterCourses2(index: Int) = CategoryFilterRunnable(this, index).run()

    /**
     * Loads the cached enrolled courses.
     */
    fun loadEnrolledCourses() = loadEnrolledCourseFromDB()

    /**
     * Binds the study progress row.
     */
    fun updateStudyProgress(streakData: StreakData, progress: Float) = showStudyProgress(this, streakData, progress)

    /**
     * Seeds the activation map from preferences.
     */
    fun updateActivationFlags() = loadActivationStatus(this)

    /**
     * Handles offline notifications.
     */
    fun callOfflineNotification() = offlineNotificationCoroutine(this)

    /**
     * Fetches the banner list.
     */
    fun fetchBannerList() = BannerAdsApiCoroutine(this).run()

    /**
     * Loads premium ads for users who are not subscribed.
     */
    suspend fun premiumAdsCoroutine() = showAddsNonInfinity(this)

    /**
     * Schedules the study note with the given message and id.
     */
    fun showStreakNotification(context: Context, message: String, notificationId: Int) =
        scheduleStudyReminder(context, this, message, notificationId)

    /** Opens the plans screen for the enrolled category. */
    fun movePlansActivity(activity: android.app.Activity?, source: String?) {
        if (activity == null) return
        val bundle = Bundle()
        bundle.putString("catId", learnViewModel.catIdEnrolled)
        bundle.putString("catName", learnViewModel.catNameEnrolled)
        bundle.putString("courseId", "0")
        bundle.putString("source", source ?: "Learn Screen")
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }

    /**
     * When the attach context is gone, nothing is saved.
     */
    fun saveGetStartedBlocks(blocks: List<*>) {
        val context = context ?: return
        SavedListStore.saveListData(context, "get_started_block", Gson().toJson(blocks))
    }

    fun saveIncludedCourses(courses: List<*>) {
        val context = context ?: return
        SavedListStore.saveListData(context, "included_category_course_learn", Gson().toJson(courses))
    }

    /**
     * The courses are saved for the cached load, and as JSON in preferences too.
     */
    fun saveEnrolledCourses(courseEnrolled: CourseDictionary) {
        val context = context ?: return
        SavedListStore.saveListData(context, "enrolled_courses", Gson().toJson(courseEnrolled.getCourses()))
        // The enrolled courses as the assistant, the recommended documents and the test instructions read them.
        getLearnViewModel().defaultPreferences?.edit()?.putString("enrolled_course", Gson().toJson(courseEnrolled.getCourses()))?.apply()
    }

    /** Signed-in users without a phone number are asked for one. */
    suspend fun showMobileDailog() = withContext(Dispatchers.Main) {
        // This runs on the main thread; nothing happens when the fragment is detached or the
        // profile has a phone number.
        val profile = learnViewModel.userCacheManager?.getUserProfile()
        if (isAdded && profile != null && TextUtils.isEmpty(profile.getPhoneNumber())) {
            ToastHelper.show(activity, null)
        }
    }

    /** Asks the server for the user's record again; the tab observes the answer. */
    suspend fun refreshUserData() = withContext(Dispatchers.Main) {
        // Nothing is sent without a user cache, while detached, or without a token.
        val cache = learnViewModel.userCacheManager ?: return@withContext
        if (!isAdded || TextUtils.isEmpty(cache.getToken())) return@withContext
        val builder = CommonParams.Builder()
        builder.add(cache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(cache.getUserId(), "UserId")
        learnViewModel.getUserInfo(CommonParams(builder).map)
    }

    // The up-next row: three slots, each filled from the cached details of one course.
    fun loadUpNextFirst(courseId: String?) = discussViewModel?.loadCourseDetails(courseId)

    fun loadUpNextSecond(courseId: String?) = discussViewModel?.loadCourseDetails(courseId)

    fun loadUpNextThird(courseId: String?) = discussViewModel?.loadCourseDetails(courseId)

    /**
     * Fills one up-next slot with up to three contents of a course. Observers owned by the
     * activity are removed first, so each answer is handled once.
     */
    fun showUpNext(slot: Int, details: CourseDetailsObject?) {
        discussViewModel?.upNextResponse?.removeObservers(requireActivity())
        val upNext = learnViewModel.bindUpNext ?: return
        val contents = details?.getCourseContents() ?: return
        // Slot 0 goes left, slot 1 middle, and any other slot right.
        val rv = when (slot) {
            0 -> upNext.rvUpNextLeft
            1 -> upNext.rvUpNextMiddle
            else -> upNext.rvUpNextRight
        }
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val courseId = details.getCourse()?.getCourseId() ?: ""
        rv.adapter = com.valmerix.adapter.CourseContentAdapter(
            details, requireActivity(), ArrayList(contents.take(3)), courseId, details.getCourse()?.getCourseIdDirectParent() ?: courseId,
            learnViewModel.catIdEnrolled, learnViewModel.catNameEnrolled, "", details.getCourse()?.getBundleId() ?: 0, false
        )
    }

    /**
     * Keeps only the StudyPackage entries.
     */
    fun showStudyPackages(list: List<*>) = showStudyPackages(this, ArrayList(list.filterIsInstance<StudyPackage>()))

    /** A get-started step picked from the leaving sheet: its recommendations open. */
    fun handleChecklistClick(position: Int, source: Int) {
        // A position outside the list is ignored.
        val block = activationDataList.getOrNull(position) ?: return
        showRecommendedSheet(block.activationType(), position)
    }

    /** Set once the learn screen has been scrolled to its end (logged once per fragment). */
    var isBannerShown = false

    // The subject filter's names (PhoneValidityListener) for the category filter row.
    fun getAnalyticsUtil(): HomeViewModel = learnViewModel
    /**
     * The subject filter adapter.
     */
    val subjectAdapter: CategoryFilterAdapter?
        get() = categoryFilterAdapter
    /**
     * Reads and writes selectedFilterPosition.
     */
    var selectedSubjectPosition: Int
        get() = selectedFilterPosition
        set(value) { selectedFilterPosition = value }

    /**
     * Applies the chosen subject through the fade.
     */
    fun onSubjectSelected(position: Int) = fadeTransition(position)

    /** Whether the infinity option's course list is expanded. */
    var isInfinityActive = false

    /**
     * Returns the same binding as getBinding.
     */
    fun requireBinding(): StubbedLayoutBinding = binding

    /** The user's activation steps and whether each is done. */
    val userProperties: LinkedHashMap<String, Boolean>?
        get() = activationStatusMap
}

/** LearnCourseItemClickListener's observer of a course's details: the package's FunctionObserver. */
@Suppress("UNCHECKED_CAST")
fun LearnFragmentNew.Companion.FunctionObserver(function: (CourseDetailsObject?) -> Unit) =
    com.valmerix.fragment.FunctionObserver(function as (Any?) -> Unit)
