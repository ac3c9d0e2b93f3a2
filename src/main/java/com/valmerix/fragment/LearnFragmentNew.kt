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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.CourseListAdapter3
import com.valmerix.adapter.GetStartedAdapter
import com.valmerix.adapter.IncludedCoursesAdapter
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.adapter.OtherTestAdapter
import com.valmerix.adapter.StudyPackageAdapter
import com.valmerix.databinding.CourseItemBinding
import com.valmerix.databinding.DaysTimeBinding
import com.valmerix.databinding.DialogClassInviteBinding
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

// Learn tab of the home screen.
class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback,
    View.OnClickListener, PaymentRelatedDetailsListener {
    var lastAppCallDate: String? = null
    var lastHowToImproveClickTime: Long = 0
    var stubbedBinding: StubbedLayoutBinding? = null
    var bannerAdapter: OtherTestAdapter? = null
    var homeViewModel: HomeViewModel? = null
    var isDemoShown = false
    var isSignup = false
    var promoBinding: ViewGroupBinding? = null
    var isPromoShown = false
    var examBinding: OfferBannerBinding? = null
    var isPurchaseChecked = false
    var planExpiryBinding: PlanExpiryBinding? = null
    var isStudyPackagesShown = false
    var catId: String? = null
    var isAutoScrollEnabled = false
    var mainRepository: MainRepository? = null
    var isBannerRequested = false
    var coursesDataList: List<CoursesData>? = null
    var isTimerRunning = false
    var defaultPreferences: SharedPreferences? = null
    var isDiscussLoaded = false
    var discussViewModel: DiscussTabViewModel? = null
    var isEmoneyShown = false
    var enrolledCatName: String? = null
    var calendar: Calendar? = null
    var enrolledCatId: String? = null
    var infinityTimer: InfinityCountDownTimer? = null
    var priceTimer: OfferCountdownTimer? = null
    var isActivationLoaded = false
    var countDownTimer: CountDownTimer? = null
    var userCoursePlanAdapter: MyCourseAdapter? = null
    var autoScrollHandler: Handler? = null
    var infinityTime: Long = 0
    var autoScrollRunnable: Runnable? = null
    var isPriceBannerShown = false
    var cardAdapter: GetStartedAdapter? = null
    var studyMinutes = 0
    var autoScroller: AutoScroller? = null
    var progressBinding: StreakProgressBinding? = null
    var hasSegregatedCategories = false
    var hasAllCoursesChip = false
    var bannerBinding: DialogClassInviteBinding? = null
    var isInitialized = false
    var activationStatusMap: LinkedHashMap<String, Boolean>? = null
    var isCourseListLoaded = false
    var bannerBinding2: ReportUserBinding? = null
    var currentPage = 0
    var countdownTimerHelper: CountdownTextTimer? = null
    var emoneyBinding: CourseItemBinding? = null
    var enrolledCourses: ArrayList<Course>? = null
    var infinityBinding: DaysTimeBinding? = null
    var cardCurrentPage = 0
    var variantBinding: MultiVariantBinding2? = null
    var currentFilterPosition = 0
    var cachedPreferences: SharedPreferences? = null
    var categoryAdapter: CourseCategoryAdapter? = null
    var categoryFilterAdapter: CategoryFilterAdapter? = null
    var partnerCoursesAdapter: CourseListAdapter3? = null
    var courseListAdapter: CourseListAdapter? = null
    var visibleCourseCount = 0
    var fragmentContext: Context? = null
    var emoneyAdapter: IncludedCoursesAdapter? = null
    var isCatChanged = false
    var isFreeCourseHit = false
    var isHowToImproveClicked = false
    var isStartHomeClicked = false
    var isActivationComplete = false
    var currentPage2 = 0
    val activationDataList = ArrayList<GetStartedBlock?>()
    val activationIndexMap = HashMap<String, Int>()
    val cardItems = ArrayList<Any>()
    var categoriesOfInterest = ArrayList<CourseDictionary.UserCategoriesOfInterest>()
    val contentList = ArrayList<Content>()
    var pageIndex = 1
    var category: String = ""
    var catSegregationList: ArrayList<CourseDictionary.CatSegrationData> = ArrayList()
    val bannerItems = ArrayList<Any>()
    var secondPopDate = ""
    var firstPopDate = ""
    var startMonthShowDate = ""
    val emoneyFormat = DecimalFormat("#.##")

    val enrolledCourseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchEnrolledCourses()
        }
    }

    val courseList = ArrayList<Course>()

    init {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isAdded && CommonUtil.isNetworkAvailable(requireActivity())) {
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    val userCacheManager = getLearnViewModel().userCacheManager
                    builder.add(userCacheManager!!.getUserId(), "userid")
                    val userCacheManager1 = getLearnViewModel().userCacheManager
                    builder.add(userCacheManager1!!.getToken(), "token")
                    val params = CommonParams(builder)
                    getLearnViewModel()
                    getLearnViewModel().getUserInfo(params.map)
                }
            }
        }
    }

    val purchaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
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
            getLearnViewModel().defaultPreferences.edit().remove("banner_list_api_hit").apply()

            hideLearnBanner(this@LearnFragmentNew)
            getLearnViewModel().defaultPreferences.edit().remove("banner_data").apply()
            getBinding().stubSectionFourteen.visibility = View.GONE
        }
    }

    val activationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val key = intent.getStringExtra("option")
            if (activationStatusMap!!.containsKey(key)) {
                activationStatusMap!![key!!] = true
            }
        }
    }

    var lastOption: String = ""

    companion object {
        @JvmStatic
        fun hideLearnBanner(fragment: LearnFragmentNew) {
            fragment.getLearnViewModel().defaultPreferences.edit()
                .putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
            fragment.getBinding().learnBannerContainer.visibility = View.GONE
            fragment.getBinding().learnBannerIndicator.visibility = View.GONE
        }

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

        @JvmStatic
        fun startPriceTimer(time: Long, binding: DaysTimeBinding, fragment: LearnFragmentNew) {
            fragment.priceTimer?.cancel()
            val timer = OfferCountdownTimer(time, binding, fragment)
            fragment.priceTimer = timer
            timer.start()
            binding.layoutTimer.visibility = View.VISIBLE
            fragment.getLearnViewModel().firebaseAnalytics
                ?.logEvent("LearnTab_top_banner_price_timer_visible", null)
        }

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

        @JvmStatic
        fun showStudyPackages(fragment: LearnFragmentNew, list: ArrayList<StudyPackage>) {
            list.size
            Objects.toString(fragment.getBinding().stubStudyPackages.parent)
            if (fragment.getBinding().stubStudyPackages.parent != null) {
                val value = fragment.getLearnViewModel().isCatEnrolledPurchased.value
                if (value == false) {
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
                                list.add(0, demoPackage)
                                val activity = fragment.activity
                                val purchased =
                                    fragment.getLearnViewModel().isCatEnrolledPurchased.value ?: false
                                val adapter = StudyPackageAdapter("LearnScr", activity, list, purchased)
                                rvStudyPackages.adapter = adapter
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
            val readTime = (streakData.readTime ?: "0").toInt()
            val minutes = ((streakData.videoTime ?: "0").toInt() + readTime) / 60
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

    fun showTempMessage(message: String?) {
        getBinding().layoutHeader.tvMessage.text = message
        getBinding().layoutHeader.tvMessage.visibility = View.VISIBLE
        Handler(Looper.myLooper()!!).postDelayed({
            getBinding().layoutHeader.tvMessage.visibility = View.GONE
        }, 1200L)
    }

    fun showWebsiteDialog() {
        val websiteBinding = WebsiteViewBinding.bind(
            LayoutInflater.from(requireActivity()).inflate(
                R.layout.website_dialog, null, false
            )
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(websiteBinding.rootLayout)
        val dialog = builder.create()
        if (isAdded) {
            dialog.window?.setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.TRANSPARENT), 70)
            )
            getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_websitebnr_popup_view", null);
            dialog.show()
        }

    }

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
                if (activationItems[i]!!.activationType() == 7) {
                    val prefs = getLearnViewModel().defaultPreferences
                    if (prefs.getBoolean(activationItems[i]!!.prefKey(), false)) {
                        activationItems[i]!!.markDone(); markedAny = true
                    }
                }
            }
            if (markedAny) {
                val flagComparator = FlagComparator()
                val chain = ChainedComparator(flagComparator)
                val sorted = activationItems.sortedWith(chain)
                activationItems.clear()
                activationItems.addAll(sorted)
            }
            val adapter = cardAdapter!!
            adapter.mList = activationItems
            adapter.refreshItems()
        }
    }
}
