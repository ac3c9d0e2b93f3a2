package com.valmerix.fragment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.CategoryActionClickListener
import com.valmerix.Course.OptionClickListener
import com.valmerix.DialogDismissListener
import com.valmerix.R
import com.valmerix.activity.DismissSheetClickListener
import com.valmerix.activity.FilterClickCallback
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.LearnScrollChangeListener
import com.valmerix.activity.NpsSubmitClickListener
import com.valmerix.activity.PartnerCourseClickCallback
import com.valmerix.activity.RecentlyViewedClickCallback
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.EnrolledCoursesAdapter
import com.valmerix.adapter.IncludedCourseClickCallback
import com.valmerix.adapter.IncludedCoursesAdapter
import com.valmerix.adapter.IncludedCoursesGridAdapter
import com.valmerix.adapter.OtherTestAdapter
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
import com.valmerix.databinding.StubbedLayoutBinding
import com.valmerix.datamodels.BannerAd
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.GetStartedBlockData
import com.valmerix.datamodels.StreakData
import com.valmerix.datamodels.StreakDateResp
import com.valmerix.datamodels.UserData
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.NotificationUtil
import com.valmerix.viewPagerLooping.NewBannersPagerAdapter
import com.valmerix.viewPagerLooping.scroller.BannerAutoScroller
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback, View.OnClickListener, PaymentRelatedDetailsListener {

    var filterCategoryName: String? = null
    var infinityTimeLong: Long = 0
    var weakTestsAdapter: WeakTestsAdapter? = null
    var isBannerLoaded = false
    var weakTestsBinding: LayoutWeakTestsBinding? = null
    var isStreakShown = false
    var recentlyViewedBinding: LayoutRecentlyViewedBinding? = null
    var isUpNextShown = false
    var infinityBinding: LayoutStreakBinding? = null
    var isWeakTestShown = false
    var lastAppCallDate: String? = null
    var isPartnerShown = false
    var isRecentShown = false
    var defaultPrefs: SharedPreferences? = null
    var discussViewModel: DiscussTabViewModel? = null
    var calendar: Calendar? = null
    var infinityTimer: CountDownTimer? = null
    var isPriceBannerShown = false
    var countDownTimer: CountDownTimer? = null
    var partnerCoursesAdapter: PartnerCoursesAdapter? = null
    var autoScrollHandler: Handler? = null
    var bannerRunnable: Runnable? = null
    var isActivationComplete = false
    var bannerAdapter: OtherTestAdapter? = null
    var bannerAutoScroller: BannerAutoScroller? = null
    var isSignup = false
    var isDiscussLoaded = false
    var learnHeaderBinding: LayoutLearnHeaderBinding? = null
    var isHeaderShown = false
    var courseStates: LinkedHashMap<String, Boolean>? = null
    var isCatChanged = false
    var bannerBinding: LayoutExamBannerBinding? = null
    var selectedCategoryPosition = 0
    var learnSectionHelper: LearnSectionHelper? = null
    var enrolledCourses: ArrayList<Course>? = null
    var bannerPagerBinding: LayoutBannerPagerBinding? = null
    var pageIndex = 0
    var cachedPreferences: SharedPreferences? = null
    var categoryAdapter: CourseCategoryAdapter? = null
    var categoryFilterAdapter: CategoryFilterAdapter? = null
    var enrolledCoursesAdapter: EnrolledCoursesAdapter? = null
    var courseListAdapter: CourseListAdapter? = null
    var visibleCourseCount = 0
    var fragmentContext: Context? = null
    var emoneyAdapter: IncludedCoursesAdapter? = null
    var isCourseListShown = false
    var hasSegregatedCategories = false
    var hasAllCoursesChip = false
    var isFilterShown = false
    var hasCatCategories = false
    var selectedFilterPosition = 0
    val blockDataList = ArrayList<GetStartedBlockData.BlockData>()
    val tutorialVideos = ArrayList<Any?>()
    var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = ArrayList()
    var currentPage = 1
    var selectedCategory: String? = ""
    var catSegregationList = ArrayList<CourseDictionary.CatSegrationData>()
    val bannerItems = ArrayList<Any?>()
    var firstPopDate = ""
    var secondPopDate = ""
    var startMonthShowDate = ""
    val emoneyFormat = DecimalFormat("#.##")
    val enrolledCourseReceiver = object : BroadcastReceiver() {
        // Any enrolment broadcast refetches the enrolled courses.
        override fun onReceive(context: Context, intent: Intent) {
            fetchEnrolledCourses()
        }
    }
    var selectedTabName: String? = null

    fun setupViews(binding: StubbedLayoutBinding) {
        // The handler binds to the calling thread's looper, so this must run on a thread that has
        // one.
        autoScrollHandler = Handler(Looper.myLooper()!!)
        getLearnViewModel().setLaunchCount(
            requireActivity()
                .getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .getLong("launch_count", 0)
        )
        discussViewModel = DiscussTabViewModel(requireActivity().application)
        isDiscussLoaded =
            getLearnViewModel().defaultPreferences.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        cachedPreferences = requireActivity().getSharedPreferences("offline_notifications", Context.MODE_PRIVATE)
        defaultPrefs = requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)
        getLearnViewModel().defaultPreferences.getInt("prefferedView", 1)
        isSignup = getLearnViewModel().defaultPreferences.getBoolean("is_signup", false)
        val homeActivity = activity as HomeActivity?
        homeActivity!!.exitCallback = this
        courseStates = LinkedHashMap()
        enrolledCourses = ArrayList()
        val categories = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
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
        if (!CommonUtil.checkInternetAvailable(requireActivity()))
            loadEnrolledCourses()
        // "IsAddRemove" is consumed once. It is cleared before the cached list loads, so the next
        // start fetches fresh data.
        if (getLearnViewModel().defaultPreferences.getBoolean("IsAddRemove", false)) {
            getLearnViewModel().defaultPreferences.edit().putBoolean("IsAddRemove", false).apply()
            loadEnrolledCourses()
        } else {
            fetchEnrolledCourses()
        }
        // Only category ids 18 through 27 inclusive qualify for the website promo, and only for
        // Infinity users.
        if (getLearnViewModel().catIdEnrolled.toInt() in 18..27) {
            val userData: UserData? = getLearnViewModel().userData
            if (userData != null && userData.isInfinity() && getBinding().stubWebsitePromo.parent != null) {
                getBinding().stubWebsitePromo.inflate()
                getBinding().stubWebsitePromo.rootView.setOnClickListener(this)
                getLearnViewModel().firebaseAnalytics?.logEvent("LearnScr_website_pr_view", null)
            }
        }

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
        bannerAdapter = OtherTestAdapter(
            activity,
            androidx.compose.ui.graphics.L(this, 7),
            getStartedBlocks
        )

        androidx.recyclerview.widget.z().a(getBinding().layoutGetStarted.rvGetStarted)
        getBinding().layoutGetStarted.rvGetStarted.isNestedScrollingEnabled = false
        getBinding().layoutGetStarted.rvGetStarted.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        getBinding().layoutGetStarted.rvGetStarted.adapter = bannerAdapter

        getBinding().layoutCourses.llViewMore.setOnClickListener(this)
        getBinding().layoutCourses.ivViewType.setOnClickListener(this)
        getBinding().layoutHeader.ivHeaderAction.setOnClickListener(this)
        getBinding().layoutHeader.tvHeaderAction.setOnClickListener(this)
        getBinding().layoutCourses.tvBrowseCourses.setOnClickListener(this)
        getBinding().layoutCourses.ivFilter.setOnClickListener(this)
        getBinding().layoutCourses.ivAddCourse.setOnClickListener(this)
        getBinding().layoutCourses.tvEditCourses.setOnClickListener(this)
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

        if (CommonUtil.getDarkModeSetting(requireActivity()) == "dark_mode_yes") {
            getLearnViewModel().defaultPreferences.edit {
                putInt("drak_mode_launch_count",
                    getLearnViewModel().defaultPreferences.getInt("drak_mode_launch_count", 0) + 1
                )
            }
            // The counter grows on every dark-mode launch, so the hint appears only on exactly the
            // third one.
            if (getLearnViewModel().defaultPreferences.getInt("drak_mode_launch_count", 0) == 3) {
                getBinding().layoutCourses.tvDarkModeHint.visibility = View.VISIBLE
            }
        }
        selectedCategory = CommonUtil.getUserFirstName(activity)
        // An empty first name falls back to "You" for the welcome text.
        if (TextUtils.isEmpty(selectedCategory)) {
            selectedCategory = "You"
        }
        if (isSignup) {
            getLearnViewModel().defaultPreferences.edit { putLong("SIGNUP_DATE_TIME", System.currentTimeMillis()) }
            // "is_signup" is cleared right after the signup time is saved, so the welcome toast
            // shows once.
            getLearnViewModel().defaultPreferences.edit().putBoolean("is_signup", false).apply()
            val successLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.toast_signup_success, null)

            val toast = Toast(requireActivity())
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
            CoroutineScope(Dispatchers.Default).launch {
                showMobileDailog()
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            callOfflineNotification()
        }

        // The shimmer stub is inflated only once; a null parent means it is already in place.
        if (getBinding().stubShimmer.parent != null) {
            getBinding().stubShimmer.inflate()
        }
        val defaultPreferences = getLearnViewModel().defaultPreferences!!
        // This is a one-time step guarded by "BannerUpdate". Removing the last-hit timestamp
        // forces the next banner check below to go to the network.
        if (!defaultPreferences.getBoolean("BannerUpdate", false)) {
            getLearnViewModel().defaultPreferences.edit().remove("banner_list_api_hit").apply()
            getLearnViewModel().defaultPreferences.edit().putBoolean("BannerUpdate", true).apply()
        }
        // This is the time in milliseconds since the banner list was last fetched. If
        // "banner_list_api_hit" is absent, it is measured from 0, so the gap is huge and a network
        // fetch follows.
        val cTime =
            System.currentTimeMillis() - getLearnViewModel().defaultPreferences.getLong("banner_list_api_hit", 0)
        val diff = Math.round(cTime.toFloat())
        // Banners come from the local cache when offline or when the last fetch is under
        // 86,400,000 ms (24 hours) old. Otherwise they are fetched again.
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
        CoroutineScope(Dispatchers.Default).launch {
            refreshUserData()
        }
        val paymentDataObserver = androidx.compose.runtime.snapshots.o(this, 3)
        getLearnViewModel().paymentDataResponse.observe(viewLifecycleOwner) { paymentDataObserver.invoke(it) }

        // Validity Banner
        val userData: UserData? = getLearnViewModel().userData
        if (userData != null && !userData.isInfinity()) {
            val timerPreferences = getLearnViewModel().defaultPreferences
            if (timerPreferences != null && timerPreferences.getBoolean("infinity_tIMER_show", false)) {
                // "infinity_time_long" is stored in seconds and turned into milliseconds here.
                // 172,800,000 ms is 48 hours. A missing value or one longer than that is reset to
                // 172,800 seconds (two days from now), and the matching end date is saved
                // alongside it.
                var infinityTime = getLearnViewModel().defaultPreferences.getLong("infinity_time_long", 0) * 1000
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

                // The value is read again because the block above may have just rewritten it. The
                // timer must use the stored value, not the first read.
                infinityTime = getLearnViewModel().defaultPreferences.getLong("infinity_time_long", 0) * 1000
                if (infinityTime > 0 && getLearnViewModel().bindInfyAd_1 != null) {
                    getLearnViewModel().bindInfyAd_1!!.llInfinityTimer.visibility = View.VISIBLE
                    // The previous timer is cancelled so that repeated setup never leaves two
                    // timers racing to hide the same row.
                    infinityTimer?.cancel()
                    // This ticks once a second. Each tick only keeps the remaining time; the timer
                    // row is hidden when it finishes.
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
        if (getBinding().stubOtherOptions.parent != null) {
            val otherOptionsView = getBinding().stubOtherOptions.inflate()
            getLearnViewModel().bindOtherOption = LayoutOtherOptionsBinding.bind(otherOptionsView)
            val bindOtherOption = getLearnViewModel().bindOtherOption
            if (bindOtherOption != null) {
                val otherOptionQuestions = arrayOf(
                    "How can we improve?", "Share your feedback", "Report a problem"
                )
                // The prompt text rotates on each launch through indexes 0, 1, 2 and back to 0. A
                // stored index of 3 or more shows no new text and wraps to 0 for the next launch.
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
                // The earn-money wording is used on even launch counts; odd counts, including the
                // first launch, get the plain share text.
                if (getLearnViewModel().launchCount != 1L && getLearnViewModel().launchCount % 2 == 0L) {
                    val shareUserData: UserData? = getLearnViewModel().userData
                    if (shareUserData != null && shareUserData.isInfinity()) {
                        bindOtherOption.tvShareWithFriends.setText(R.string.share_app)
                    } else {
                        val convertedEarnedEmoney =
                            getLearnViewModel().defaultPreferences.getString(
                                "converted_earn_emoney", ""
                            )
                        // An empty stored conversion falls back to the fixed ₹50 label.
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
                bindOtherOption.cvValmeRixPricing.setOnClickListener(OtherOptionsClickListener(this, 1))
                bindOtherOption.cvTestUnattempted.setOnClickListener(OptionClickListener(this, 4))
            }
        }

        val surveyUserData: UserData? = getLearnViewModel().userData
        if (surveyUserData != null && !surveyUserData.isInfinity()) {
            // The survey banner is used from the fifth launch on, and only on odd counts, for
            // example launches 5, 7 and 9. Every other case shows the share-code banner instead.
            if (getLearnViewModel().launchCount >= 5L && (getLearnViewModel().launchCount == 1L || getLearnViewModel().launchCount % 2 != 0L)) {
                val surveyLabelText = getString(R.string.start_survey)
                logBannerView(surveyLabelText)
            } else {
                showShareCodeBanner()
            }
        } else {
            // The rating banner is used from the seventh launch until a rating is recorded under
            // "recommend_rating_given".
            if (getLearnViewModel().launchCount >= 7L) {
                val ratingPreferences = getLearnViewModel().defaultPreferences!!
                if (!ratingPreferences.getBoolean("recommend_rating_given", false)) {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_NPS_bnr_view", null)
                    if (getBinding().stubNpsRating.parent != null) {
                        val ratingView = getBinding().stubNpsRating.inflate()
                        val ratingBinding = LayoutNpsRatingBinding.bind(ratingView)
                        ratingBinding.ivClose.setOnClickListener(BannerActionClickListener(this, 0))
                        ratingBinding.btnSubmit.setOnClickListener(NpsSubmitClickListener(7, ratingView, this))
                        ratingBinding.rgRecommend.setOnCheckedChangeListener(
                            NpsOptionChangeListener(this, ratingBinding, ratingView)
                        )
                    }
                }
            }
            getLearnViewModel().defaultPreferences.getBoolean("recommend_rating_given", false)
            // The gift banner uses the same even-launch rule as the share text above. A stub whose
            // parent is null was already inflated, so it is not inflated twice.
            if (getLearnViewModel().launchCount != 1L && getLearnViewModel().launchCount % 2 == 0L) {
                if (getBinding().stubGift.parent != null) {
                    val giftBinding = LayoutGiftBinding.bind(getBinding().stubGift.inflate())
                    val filterText = getString(R.string.gift_valmerix_infinity)
                    logBannerView(filterText)
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_gift_bnr_view", null)
                    val giftView: View = giftBinding.clGift
                    giftView.setOnClickListener(this)
                    // Below API 24 a flat orange background is used instead of the gradient
                    // drawable.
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

        val catPurchaseObserver = CatPurchaseObserver(this)
        getLearnViewModel().isCatEnrolledPurchased().observe(viewLifecycleOwner) { catPurchaseObserver.invoke(it) }
        val offlineNotificationObserver = OfflineNotificationObserver(this)
        getLearnViewModel().offlineNotificationResponse.observe(viewLifecycleOwner) { offlineNotificationObserver.invoke(it) }
        Handler(Looper.getMainLooper()).postDelayed(DelayedLearnRunnable(this, 0), 1000L)
        if (!isDiscussLoaded) {
            discussViewModel!!.loadBlockData("get_started_block")
            val blockData = discussViewModel!!.blockDataResponse
            val getStartedBlockObserver = GetStartedBlockObserver(this)
            blockData.observe(viewLifecycleOwner) { getStartedBlockObserver.invoke(it) }
        } else {
            showEmptyState(false)
        }
        discussViewModel?.studyPackagesList?.observe(viewLifecycleOwner) { packages: ArrayList<*>? ->
            packages?.size
            val packageList = ArrayList<Any?>()
            if (packages != null) {
                packageList.addAll(packages)
            }
            showStudyPackages(packageList)
        }
        getLearnViewModel().startedBlockResponse?.observe(viewLifecycleOwner) { response: Response<GetStartedBlockData?> ->
            if (response.code() == 200) {
                if (isAdded) {
                    val blockResponse = response.body()
                    blockResponse?.getBlockdata().toString()
                    val hasBlocks = if (blockResponse != null && blockResponse.getBlockdata() != null) {
                        blockResponse.getBlockdata()!!.isNotEmpty()
                    } else {
                        false
                    }
                    if (hasBlocks) {
                        // The block list is replaced only when the response holds at least one
                        // block. An empty or null list keeps the old data and shows the empty
                        // state.
                        blockDataList.clear()
                        blockDataList.addAll(blockResponse?.getBlockdata()!!)
                        var dropTypeOne = false
                        var dropTypeThree = false
                        var dropTypeTwo = false
                        for (block in blockResponse.getBlockdata()!!) {
                            // Only the first character of each link is read. An empty link gives
                            // null and sets no flag.
                            val character: Char? = if (block!!.getLink().length > 0) {
                                kotlin.text.t.P0(block.getLink())
                            } else {
                                null
                            }
                            // Links starting with t, p or f (any case) mark every type-1 block for
                            // removal. Links starting with v or c mark type 3, and q marks type 2.
                            // One matching link anywhere in the list is enough.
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
                        // The background save gets its own copy, so later edits to blockDataList
                        // on the main thread do not change what is written.
                        val blocksCopy = ArrayList(blockDataList)
                        CoroutineScope(Dispatchers.IO).launch {
                            saveGetStartedBlocks(blocksCopy)
                        }
                        // Tutorial videos are appended and never cleared here, so each successful
                        // response adds to the list.
                        tutorialVideos.addAll(blockResponse.tutorialvideos)
                        bannerAdapter!!.notifyDataSetChanged()
                        updateActivationFlags()
                        updateProgressCounts()
                        markCompletedActivations()
                        showEmptyState(true)
                    } else {
                        showEmptyState(false)
                    }
                }
            }
        }

        getLearnViewModel().includedCourses.observe(viewLifecycleOwner) { includedCourses: MutableList<Any?>? ->
            includedCourses.toString()
            if (includedCourses != null) {
                if (includedCourses.size != 0) {
                    getLearnViewModel().setIncludedCourseSize(includedCourses.size)
                    if (getLearnViewModel().newBannersPagerAdapter != null) {
                        getLearnViewModel().includedCourseSize
                    }
                    // With exactly one course the text names it in the singular. Otherwise the
                    // count is shown with a "+", for example "Unlock 12+ courses for …".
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
                    // At most 9 courses are shown at first. For 14 courses the link reads "View 5
                    // more"; 9 or fewer hides the link.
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
                    // More than 5 courses use a 3-column grid capped at min(size, 9) items. 5 or
                    // fewer use a horizontal grid with one row for a single course, else two rows.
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

                    CoroutineScope(Dispatchers.IO).launch {
                        saveIncludedCourses(includedCourses)
                    }
                } else {
                    getLearnViewModel().bindInfinityOption!!.clUpgradePlan.visibility = View.GONE
                }
            }
            // A null list means no data arrived, so the cached copy is loaded instead. An empty
            // list instead hides the upgrade card.
            if (includedCourses == null) {
                getLearnViewModel().loadFromDB(
                    requireActivity().contentResolver,
                    "included_category_course_learn"
                )
            }
        }

        getLearnViewModel().streakDataForDatesResponse.observe(viewLifecycleOwner) { response: Response<ArrayList<StreakDateResp>?> ->
            if (response.code() == 200) {
                val streaks: ArrayList<StreakDateResp>? = response.body()

                // The call date is stored on every 200 response, before the streak list is
                // checked.
                getLearnViewModel().defaultPreferences.edit()
                    .putString("SEVEN_DAY_CHALLENGE_LAST_APP_CALL_DATE", lastAppCallDate)
                    .apply()
                // The seven-day popup qualifies only when there are exactly 7 entries and none has
                // a study time of null, "" or "0". One empty day clears the flag and stops the
                // loop.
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
                // "IS_SEVEN_DAY_POP_SHOWN" is set before the dialog opens, so it appears at most
                // once per install of the preference.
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
                        val parts: Array<String> =
                            greeting.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                        val dialogBinding = LayoutSevenDayDialogBinding.inflate(
                            LayoutInflater.from(requireActivity())
                        )
                        val dialog = AlertDialog.Builder(
                            activity
                        ).setView(dialogBinding.root).setCancelable(true).create()
                        // Only the first word of the user name is used. The message is left
                        // unchanged when splitting gives no parts.
                        if (parts.size > 0) dialogBinding.tvMessage.setText(
                            "Unstoppable ${parts[0]}, remember consistency is the key to winning."
                        )

                        dialogBinding.btnOk.setOnClickListener(DialogDismissListener(dialog, 3))
                        if (dialog.window != null) {
                            // The 20 px transparent inset gives the dialog a margin from the
                            // screen edges.
                            val inset: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                            dialog.window!!.setBackgroundDrawable(inset)
                        }

                        dialog.show()
                    }
                }
            }
        }

        getLearnViewModel().enrolledFilterCourse.observe(viewLifecycleOwner) { enrolledCoursesList: MutableList<Course> ->
            enrolledCoursesList.size
            // The list is cut to 9 visible courses. Index 8 is the last visible row, so its
            // divider is hidden to close the list cleanly.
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

            // The map is rebuilt from scratch on every emission and keyed by course id. Two
            // courses with the same id leave only the later one.
            getLearnViewModel().courseHAshList.clear()
            getLearnViewModel().keys.clear()

            for (course in enrolledCoursesList) {
                getLearnViewModel().courseHAshList[course.getCourseId()] = course
            }
            getLearnViewModel().keys.addAll(
                getLearnViewModel().courseHAshList.keys
            )

            // The adapter is created once and then only refreshed, so scroll state and click
            // callbacks stay bound to the first list instance.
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
            repositionCourseOnClick()
        }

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

        getLearnViewModel().courseEnrolled.observe(viewLifecycleOwner) { courseEnrolled: CourseDictionary? ->
            if (courseEnrolled != null) {
                getBinding().layoutCourses.progressCourses.visibility = View.GONE
                val courses = courseEnrolled.getCourses()
                if (courses != null && courses.size == 0) {
                    binding.layoutCourses.clCourses.visibility = View.GONE
                    // The first empty result triggers one more fetch and advances currentPage. A
                    // second empty result sends the user to pick a new course.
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
                    if (courseEnrolled.getUserCategoriesOfInterest() != null) {
                        categoriesOfInterest?.clear()
                        categoriesOfInterest?.addAll(courseEnrolled.getUserCategoriesOfInterest())
                        val interests = categoriesOfInterest
                        // The shared list holds pairs in order: id, then name, for each category.
                        CommonUtil.userCategories = ArrayList()
                        if (interests != null) {
                            for (i8 in interests.indices) {
                                CommonUtil.userCategories!!.add(interests[i8].getCatId().toString())
                                CommonUtil.userCategories!!.add(interests[i8].getCatName().toString())
                            }
                        }

                        // An "All Courses" chip is put at position 0 only when there is more than
                        // one category. This shifts every real category one place to the right.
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
                            // Filters are de-duplicated by category id, keeping the first
                            // occurrence in server order.
                            val seen = HashSet<Any?>()
                            val unique = ArrayList<Any?>()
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
                            // With one category or none, the segregation data replaces the chip
                            // list. "All Courses" is added only when that data is not empty.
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

                    // enrolledCourses is never cleared here, so the count below grows across
                    // emissions. The add-course card appears while fewer than 3 are held.
                    enrolledCourses?.addAll(courseEnrolled.getCourses())
                    if (enrolledCourses!!.size < 3) {
                        getBinding().layoutCourses.layoutAddCourse.cvAddCourse.visibility = View.VISIBLE
                        getBinding().layoutCourses.layoutAddCourse.tvAddCourse
                            .setOnClickListener(AddCourseClickListener(this, 0))
                    }

                    getBinding().layoutCourses.clCourses.visibility = View.VISIBLE
                    fadeTransition(0)

                    CoroutineScope(Dispatchers.IO).launch {
                        saveEnrolledCourses(courseEnrolled)
                    }

                    // An empty or "0" category name or id is treated as no change. Only a real,
                    // different category resets the cached exam, banner and recommendation data
                    // below.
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
                        getLearnViewModel().setShortCatNameForTitle_(null)
                        getLearnViewModel().catIdEnrolled = courseEnrolled.getCatId()
                        getLearnViewModel().catNameEnrolled = courseEnrolled.getCatName()
                        getLearnViewModel().catName_.value = courseEnrolled.getCatName()
                        countDownTimer?.cancel()
                        if (getLearnViewModel().userData?.getUserLevel() != null) {
                            updateValidityBanner()
                        }
                        val changedUserData: UserData? = getLearnViewModel().userData
                        if (changedUserData != null && changedUserData.isInfinity()) {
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
                        if (CommonUtil.checkInternetAvailable(requireActivity())) {
                            val builder = CommonParams.Builder()
                            builder.add(getLearnViewModel().userCacheManager!!.getToken(), "token")
                            builder.add("YOUR_API_KEY", "apiKey")
                            val ds = CommonParams(builder)
                            getLearnViewModel().getStartedBlock(ds.map)
                        }
                        isCatChanged = true
                    }
                    // The remove-category prompt needs more than 10 courses and more than 3 chips;
                    // the count may include the "All Courses" chip. It is shown once, per
                    // "removeCategoryBannerShown".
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
                loadEnrolledCourses()
            }
            // The purchase state is recomputed after every emission, including a null one, using
            // whatever category id is current by then.
            getLearnViewModel().isCatEnrolledPurchased().setValue(
                CommonUtil.isCategoryPurchased(
                    getLearnViewModel().userCacheManager!!,
                    getLearnViewModel().catIdEnrolled
                )
            )
        }
        getLearnViewModel().showRemCat.observe(viewLifecycleOwner) { show: Boolean? ->
            val catIdRem = getLearnViewModel().catIdRemoved
            val catnameRem = getLearnViewModel().catNameRemoved
            // A stub whose parent is null was already inflated. Later emissions leave the existing
            // banner as it is.
            if (getBinding().stubRemoveCategory.parent != null) {
                val removeView = getBinding().stubRemoveCategory.inflate()
                val removeBinding = LayoutRemoveCategoryBinding.bind(removeView)

                removeBinding.tvText.text = "Still preparing for $catnameRem?"
                removeBinding.tvYes.setOnClickListener(BannerActionClickListener(this, 1))
                removeBinding.tvNo.setOnClickListener(CategoryActionClickListener(this, catnameRem, catIdRem, 3))
            }
        }

        getLearnViewModel().categoriesCoursesList.observe(viewLifecycleOwner) { coursesList: MutableList<Any?>? ->
            coursesList!!
            // The partner section is built once. Later lists are ignored because the stub's parent
            // is gone after the first inflate.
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
                // The bottom divider shows only when none of the promotional banners is visible.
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
                androidx.recyclerview.widget.z().a(rv)
                rv.adapter = partnerCoursesAdapter
                rv.isNestedScrollingEnabled = false

                rv.r.add(PartnerCoursesTouchListener())
            }
        }
        getLearnViewModel().upNextCourseIdLists.observe(viewLifecycleOwner) { courseId: List<String?>? ->
            if (courseId != null) {
                courseId.size
                // Each list size selects one slot: size 1 loads the first id, size 2 the second,
                // and any other size the third.
                when (courseId.size) {
                    1 -> {
                        val serviceId = courseId[0]
                        // The up-next layout is inflated only on the first slot. The later slots
                        // rely on it already existing.
                        if (getLearnViewModel().bindUpNext == null) {
                            getLearnViewModel().bindUpNext = LayoutUpNextBinding.bind(getBinding().stubUpNext.inflate())
                            val leftSnapHelper = androidx.recyclerview.widget.z()
                            val leftRv = getLearnViewModel().bindUpNext?.rvUpNextLeft
                            leftRv!!.onFlingListener = null
                            leftSnapHelper.a(getLearnViewModel().bindUpNext?.rvUpNextLeft)

                            // Snap middle RecyclerView
                            androidx.recyclerview.widget.z().a(getLearnViewModel().bindUpNext?.rvUpNextMiddle)

                            // Snap right RecyclerView
                            androidx.recyclerview.widget.z().a(getLearnViewModel().bindUpNext?.rvUpNextRight)
                        }
                        getLearnViewModel().viewModelScope.launch(Dispatchers.IO) {
                            loadUpNextFirst(serviceId)
                        }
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

        val userCacheManager = getLearnViewModel().userCacheManager!!
        // "SHOW_EXAM_BANNER" defaults to true, so the banner shows until it is switched off.
        if (userCacheManager.hasExamTarget() && getLearnViewModel().defaultPreferences.getBoolean("SHOW_EXAM_BANNER", true)) {
            if (bannerBinding == null) {
                bannerBinding = LayoutExamBannerBinding.bind(getBinding().stubExamBanner.inflate())
            }
            val examBannerBinding = bannerBinding
            if (examBannerBinding != null) {
                examBannerBinding.tvYes.setOnClickListener(LearnCardClickListener(this, 0))
                examBannerBinding.tvNo.setOnClickListener(ActionClickListener(this, 6))
            }
        }

        getLearnViewModel().bannerList.observe(viewLifecycleOwner) { banners: MutableList<Any?>? ->
            if (isAdded) {
                getBinding().stubShimmer.visibility = View.GONE
                if (banners != null) {
                    val isExamUpcoming =
                        if (!TextUtils.isEmpty(getLearnViewModel().defaultPreferences.getString("EXAMDATE", ""))) {
                            val examDate = getLearnViewModel().defaultPreferences.getString("EXAMDATE", "")!!
                            // EXAMDATE must be in "yyyy-MM-dd HH:mm" form. Only a date strictly
                            // after now counts as upcoming.
                            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(examDate).compareTo(Date()) > 0
                        } else {
                            false
                        }
                    if (banners.size != 0) {
                        bannerItems.clear()
                        bannerItems.addAll(banners)
                        // A "custom" item always goes at index 1, which is safe because the list
                        // is known to be non-empty. A "countdown" item is appended last when an
                        // exam is upcoming.
                        bannerItems.add(1, BannerAd("custom"))
                        val bannerCacheManager = getLearnViewModel().userCacheManager!!
                        if (!bannerCacheManager.hasExamTarget() && isExamUpcoming) {
                            bannerItems.add(bannerItems.size, BannerAd("countdown"))
                        } else if (!TextUtils.isEmpty(getLearnViewModel().defaultPreferences.getString("EXAMDATE", ""))
                            && isExamUpcoming
                        ) {
                            bannerItems.add(bannerItems.size, BannerAd("countdown"))
                        }
                        if (isAdded) {
                            getLearnViewModel().newBannersPagerAdapter = NewBannersPagerAdapter(
                                requireActivity(),
                                getLearnViewModel().defaultPreferences,
                                getLearnViewModel().catIdEnrolled
                            )
                            getLearnViewModel().newBannersPagerAdapter!!.bannerClickCallback = BannerClickCallback(this)
                        }
                        val imageLoaded = booleanArrayOf(false)
                        val iterator = bannerItems.iterator()
                        while (iterator.hasNext()) {
                            val banner = iterator.next() as BannerAd
                            // Items with no image are removed from the list, but a runnable is
                            // still posted for each item.
                            if (TextUtils.isEmpty(banner.getImage())) {
                                iterator.remove()
                            }
                            bannerRunnable = BannerImageRunnable(this, banner, iterator, imageLoaded)
                            autoScrollHandler!!.post(bannerRunnable!!)
                        }
                        val pagerAdapter = getLearnViewModel().newBannersPagerAdapter!!
                        val pagerList = pagerAdapter.bannerList
                        pagerList.clear()
                        // The pager's list is cleared and refilled in place, so the adapter keeps
                        // the same list object.
                        pagerList.addAll(bannerItems as ArrayList<BannerAd>)
                        pagerAdapter.notifyDataSetChanged()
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
                            vpBanner.setPadding(60, 0, 60, 0)
                            val transformers = ArrayList<Any>()
                            transformers.add(androidx.viewpager2.widget.c())
                            transformers.add(androidx.appcompat.graphics.drawable.d(12))
                            vpBanner.pageMargin = 35
                            // The offscreen limit equals the item count, so every banner page
                            // stays loaded while swiping and auto-scrolling.
                            vpBanner.offscreenPageLimit = bannerItems.size
                            vpBanner.b(BannerPageChangeListener(this, pagerBinding))
                            // Pages advance every 4,000 ms. The scroller is tied to the fragment
                            // lifecycle.
                            bannerAutoScroller = BannerAutoScroller(vpBanner, lifecycle, 4000L)
                        }
                        getLearnViewModel().defaultPreferences.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", true)
                            .apply()
                        if (getLearnViewModel().isCatEnrolledPurchased().value == true) {
                            val container = binding.llMain
                            val recentStub = binding.stubRecentlyViewed
                            // For purchased categories the recently viewed block is moved to child
                            // index 6 of llMain. This requires llMain to have at least 6 children
                            // once it is removed.
                            container.removeView(recentStub)
                            binding.llMain.addView(recentStub, 6)
                            recentlyViewedBinding?.vContinueWhereULeft?.visibility = View.GONE
                        }
                    } else {
                        getLearnViewModel().defaultPreferences.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false)
                            .apply()
                    }
                }
            }
        }

        getLearnViewModel().lastStreakData.observe(viewLifecycleOwner) { streakData: StreakData? ->
            var noDataFound = true
            if (streakData != null) {
                val streakPreferences = getLearnViewModel().streakPreferences!!
                // Streak data is sent to the backend only when online and when its read time
                // differs from the last saved one, which avoids duplicate uploads.
                if (streakPreferences.getLong("streak_save_readtime", 0) != (streakData.getReadTime() ?: "0").toLong()
                    && CommonUtil.checkInternetAvailable(requireActivity())
                )
                    getLearnViewModel().updateStreakDataToBackend(
                        getLearnViewModel().apiPassDateValue,
                        streakData
                    )

                val currentDate = getLearnViewModel().currentDate
                // Any missing date, read time, count or update time stops processing and shows
                // zero progress.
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

                // "Yesterday" is now minus 86,400,000 ms, formatted like the streak date so the
                // two strings can be compared.
                val calendar = Date(System.currentTimeMillis() - 86400000)
                val previousDate = AppConstants.dayDateFormat.format(calendar)

                streakData.getStreakcount().toInt()
                val totalSeconds = (streakData.getReadTime()?.toFloat() ?: 0f) +
                        (streakData.getPracticeTime()?.toFloat() ?: 0f)
                // Progress is seconds divided by 6, so 600 seconds (10 minutes) reach 100.
                val progress = totalSeconds / 6

                // Notification for studying over 30 minutes
                if (totalSeconds / 3600 >= 0.5 && getLearnViewModel().defaultPreferences.getString(
                        "dayStoredFor1HourStreak",
                        ""
                    ) != currentDate.toString()
                ) {
                    val context = requireContext()
                    CoroutineScope(Dispatchers.Default).launch {
                        showStreakNotification(
                            context,
                            "Congrats on studying for over 30 minutes yesterday. Bet you can do it again?",
                            488
                        )
                    }
                    getLearnViewModel().defaultPreferences.edit()
                        .putString("dayStoredFor1HourStreak", currentDate).apply()
                }

                // The streak card shows when today's goal is met, or when a non-zero streak was
                // last recorded yesterday. Otherwise the progress bar shows instead.
                if (progress >= 100 || (streakData.getStreakcount().toInt() != 0 && previousDate.equals(
                        streakData.getStreakDate(),
                        ignoreCase = true
                    ))
                ) {
                    getBinding().layoutProgressbarStudy.visibility = View.GONE
                    if (infinityBinding == null) {
                        infinityBinding = LayoutStreakBinding.bind(getBinding().stubStreak.inflate())
                    }
                    val days = streakData.getStreakcount()
                    // A null count or a count of "1" uses the singular "1 day".
                    val dayText = when (days) {
                        null -> "1 day"
                        "1" -> "1 day"
                        else -> String.format("%s days", streakData.getStreakcount() ?: "1")
                    }

                    infinityBinding!!.tvStreakDays.text =
                        dayText
                    infinityBinding!!.tvLearningTime.text =
                        String.format("%s mins", (streakData.getReadTime() ?: "0").toInt() / 60)
                    infinityBinding!!.tvLearningTimeLabel.text = "Today's learning time"
                    infinityBinding!!.clStreak.setOnClickListener(LearnCardClickListener(this, 1))
                } else {
                    // Day streak is not completed. Show empty state.
                    getBinding().stubStreak.visibility = View.GONE
                    updateStudyProgress(streakData, progress)
                }
                noDataFound = false
            }
            // With no streak data, zeroed defaults are shown so the progress view still renders.
            if (noDataFound) {
                val firstTimeData = StreakData()
                firstTimeData.setReadTime("0")
                firstTimeData.setStreakcount("0")
                getBinding().stubStreak.visibility = View.GONE
                updateStudyProgress(firstTimeData, 0.0f)
            }
        }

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
                    androidx.recyclerview.widget.z().a(weakTestsBinding?.rvWeakTests)

                    weakTestsBinding?.rvWeakTests?.adapter =
                        weakTestsAdapter
                    weakTestsBinding?.rvWeakTests?.isNestedScrollingEnabled = false
                    weakTestsBinding?.rvWeakTests?.r?.add(WeakTestsTouchListener())
                } else testsAdapter.notifyDataSetChanged()
                getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_prac_incrct_ques_view", null)
            }
        }
        getLearnViewModel().seggregateCategories.observe(viewLifecycleOwner) { filterList: ArrayList<Any?>? ->
            if (filterList != null) {
                val filterAdapter = CategoryFilterAdapter(filterList, FilterClickCallback(this, 2))
                categoryFilterAdapter = filterAdapter
                binding.layoutCourses.rvFilters.adapter = filterAdapter
                // -1 leaves no filter chip selected after the list is replaced.
                categoryFilterAdapter!!.selectedPosition = -1
                categoryFilterAdapter!!.notifyDataSetChanged()
            }
        }
        getLearnViewModel().userDataO.observe(viewLifecycleOwner) { resp: UserData? ->
            if (resp == null) return@observe
            getLearnViewModel().userCacheManager?.saveUserData(resp)
            val emoneyBalance = resp.geteMoneyBalance()
            if (emoneyBalance != null && emoneyBalance.length > 0) {
                // The balance is stored with at most two decimals and no trailing zeros; for
                // example 10.0 becomes "10" and 12.5 stays "12.5".
                val emoneyhomescr = resp.geteMoneyBalance().toDouble()
                getLearnViewModel().defaultPreferences.edit()
                    .putString("total_emoney", emoneyFormat.format(emoneyhomescr)).apply()
            }
            // Infinity users no longer need the end date or banner data, so both are removed.
            if (resp.isInfinity()) {
                getLearnViewModel().defaultPreferences?.edit()?.remove("infinity_end_date")?.apply()
                getLearnViewModel().defaultPreferences?.edit()?.remove("banner_data")?.apply()
            }
            if (resp.isInfinity() && getLearnViewModel().isFirebaseAnalyticsInitialized) {
                NotificationUtil.logInfinityUser(requireActivity(), getLearnViewModel().firebaseAnalytics)
            }
        }
        getLearnViewModel().catName_.observe(viewLifecycleOwner) { catName: String? ->
            getLearnViewModel().catNameEnrolled = catName!!
            getLearnViewModel().defaultPreferences.edit().putString("catId", getLearnViewModel().catIdEnrolled)
                .apply()
            getLearnViewModel().defaultPreferences.edit().putString("catName", getLearnViewModel().catNameEnrolled)
                .apply()
            // remove time stamp to refresh banner list
            getLearnViewModel().defaultPreferences.edit().remove("banner_list_api_hit").apply()
            val enrolledCourseName: String = getLearnViewModel().catNameEnrolled
            // Notifications are scheduled only when "infinity_back_pressed" was never set, the
            // user is not on Infinity, and they were not already set.
            if (getLearnViewModel().defaultPreferences!!.getLong("infinity_back_pressed", 0) == 0L) {
                val catUserData: UserData? = getLearnViewModel().userData
                if (catUserData != null && !catUserData.isInfinity()
                    && !getLearnViewModel().defaultPreferences!!.getBoolean("infinity_notifications_set", false)
                ) {
                    NotificationUtil.scheduleInfinityNotifications(requireActivity(), enrolledCourseName)
                }
            }
            if (!TextUtils.isEmpty(getLearnViewModel().catNameEnrolled)
                && !getLearnViewModel().catNameEnrolled.equals("0", ignoreCase = true)
            ) {
                // Names are matched in lower case using the device locale, so the keys below must
                // stay lower case.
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
                        androidx.compose.material3.d.l(this, "LearnScr_mcat", "mcat_Learn", null)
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
            bindGreeting()
        }
        // The top banner container is hidden when both stubs are gone and no recently viewed
        // section has been built yet.
        if (binding.stubExamBanner.visibility == View.GONE && binding.stubRemoveCategory.visibility == View.GONE && recentlyViewedBinding == null)
            binding.layoutTopBanners.visibility = View.GONE

        getLearnViewModel().getRecentlyViewedList().observe(viewLifecycleOwner) { recentlyViewedList: MutableList<Any?>? ->
            if (recentlyViewedList != null) {
                recentlyViewedList.size
                if (recentlyViewedList.size > 0) {
                    // The recently viewed section is built once. Later emissions only replace its
                    // adapter.
                    if (recentlyViewedBinding == null) {
                        val recentBinding = LayoutRecentlyViewedBinding.bind(getBinding().stubRecentlyViewed.inflate())
                        recentlyViewedBinding = recentBinding
                        recentBinding.ttDocsVids.visibility = View.GONE
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_continue_where_you_left_view", null)
                        recentlyViewedBinding?.rvRecentlyViewed?.isNestedScrollingEnabled = false
                        recentlyViewedBinding?.rvRecentlyViewed?.r?.add(RecentlyViewedTouchListener())
                        recentlyViewedBinding?.tvViewAllRecent?.setOnClickListener(this)
                        recentlyViewedBinding?.tvViewAllRecent1?.setOnClickListener(this)
                        androidx.recyclerview.widget.z().a(recentlyViewedBinding?.rvRecentlyViewed)
                        val manager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                        recentlyViewedBinding?.rvRecentlyViewed?.layoutManager = manager
                    }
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
        getLearnViewModel().getWeakTopics()
        setupExamBanner()
    }
}
