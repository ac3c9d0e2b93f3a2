/*
 * Drives the Learn tab of the home screen. onCreateView inflates the binding, reads the user's
 * category, levels, links and subscription state from preferences and the cached profile, and
 * wires the course, category, banner and recently viewed lists. onResume refreshes what can change
 * while the tab is away: the renew banner, the student count text, streak data from the local
 * provider and the server, the infinity countdown, the coupon card and the course id observer.
 * onPause writes the category and the get-started checklist back and stops the timers and the auto
 * scrolling. Local broadcast receivers registered in onCreate and removed in onDestroy react to
 * purchases, activation steps, profile, enrollment and category changes, while one receiver on the
 * activity is paired between onResume and onPause. Many methods dereference binding, defaultPrefs
 * and userCacheManager with !!, so they rely on onCreateView having run first.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseActivity
import com.valmerix.R
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.StudyActivity
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.adapter.CourseContentAdapter
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.datamodels.Test
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import com.payu.india.Model.PayuResponse
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Besides being a Fragment, the class is the click listener for the views that call
 * setOnClickListener(this) and the checked-change listener of the filter radio group. It also
 * supplies the overrides isActivationPending and showActivationExitDialog, and receives the
 * payment detail callback.
 */
@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
class LearnFragment : Fragment(),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener, HomeActivity.ActivationListener,
    Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.c {

    /**
     * Trending items, serialized to JSON into the bundle for RecommendedDocActivity when the video
     * recommendation finds no videos.
     */
    var trendingContents: ArrayList<Content>? = null
    /**
     * Pool that showRecommendationDialog filters by content type: "t" and "p" count as documents,
     * "c" and "v" count as videos, and items with an empty type are skipped.
     */
    var contentList: ArrayList<Content>? = null
    var referralView: View? = null
    /**
     * Tests that showRecommendationDialog passes as JSON under "recommended_test" when the user
     * picks the test step.
     */
    var recommendedTests: ArrayList<Test>? = null
    var recommendScaleView: View? = null
    @JvmField var infinityView: View? = null
    /**
     * Activation steps keyed by a preference name. Completion is read from the defaultPrefs
     * boolean of the same name, not from the map value. Insertion order matters because the exit
     * sheet offers the first key whose preference flag is still false.
     */
    @JvmField var userActivationMap: LinkedHashMap<String?, Boolean>? = null
    /**
     * Created empty in onCreateView. displayedCourses starts as the same list instance, so the
     * "all" filter and updateCourseFilter show it directly, without a copy.
     */
    @JvmField var enrolledCourses: ArrayList<Course>? = null
    @JvmField var binding: com.valmerix.databinding.FragmentLearnBinding? = null
    /**
     * List that sortAndShowCourses measures and orders. It is either the enrolledCourses instance
     * itself or a new filtered list built by the category filter.
     */
    var displayedCourses: ArrayList<Course>? = null
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    var discussViewModel: DiscussTabViewModel? = null
    var dateFormat: SimpleDateFormat? = null
    @JvmField var userCacheManager: UserCacheManager? = null
    /**
     * Get-started checklist. Entries are cast to GetStartedResponse.Step wherever they are read,
     * and the list is saved as JSON under "get_started_block" in onPause, in the exit sheet and
     * after each recommendation choice.
     */
    @JvmField var getStartedList: ArrayList<Any?>? = null
    /**
     * Default preferences, assigned in onCreateView. They hold catId and catName, the activation
     * flags, the notification prompt counters, the infinity timer values and the coupon data.
     */
    @JvmField var defaultPrefs: SharedPreferences? = null
    var isRecommendationShown = false
    @JvmField var offlineNotificationPrefs: SharedPreferences? = null
    var courseAdapter: CoursesGridAdapter? = null
    /**
     * Preferences file "user_level". Its "content" and "test" ints default to -1 when absent.
     */
    var userLevelPrefs: SharedPreferences? = null
    var courseList: List<Course>? = null
    @JvmField var streakCachePrefs: SharedPreferences? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * -1 means no level is stored. isActivationPending requires both this and testLevel to be
     * above -1.
     */
    @JvmField var contentLevel = 0
    @JvmField var testLevel = 0
    /**
     * Set to 10 when the seven-day challenge sheet opens, matching the second option that the
     * sheet preselects.
     */
    @JvmField var challengeDays = 0
    /**
     * The string "0" stands for no chosen category. updateGreeting and onResume replace it with
     * the stored value when they see "0".
     */
    @JvmField var catName: String? = null
    /**
     * Read from preferences with default "0" and parsed with toInt in onResume, so it has to stay
     * a numeric string.
     */
    @JvmField var catId: String? = null
    /**
     * Cleared to "" at the start of displaySubscriptionRenewBanner. It is filled only when the
     * renewal comes from another category that is not hidden.
     */
    var renewCatId: String? = null
    var renewCatName: String? = null
    var isSignedUp = false
    var recentlyViewed: ArrayList<Content>? = null
    var telegramLink: String? = null
    @JvmField var gson: Gson? = null
    var instagramLink: String? = null
    var attachedContext: Context? = null
    @JvmField var youtubeLink: String? = null
    @JvmField var infinityTimer: InfinityCountDownTimer? = null
    var bannerItems: ArrayList<com.valmerix.datamodels.BannerItem>? = null
    @JvmField var renewTimer: CountDownTimer? = null
    @JvmField var homeCallback: com.valmerix.callback.HomeActivityCallback? = null
    /**
     * Remaining infinity offer time in seconds. onResume writes 172800 (48 hours) when it resets
     * the offer, and onPause stores the field under "infinity_time_long", which is multiplied by
     * 1000 when read back.
     */
    var infinityTimeLong: Long = 0
    @JvmField var categoryAdapter: com.valmerix.adapter.CategoryFilterAdapter? = null
    @JvmField var checklistDialog: AlertDialog? = null
    var facebookLogger: AppEventsLogger? = null
    @JvmField var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    /**
     * Starts from the cached profile, can be overridden by the "isSubscribed" argument, and is set
     * to true by purchaseReceiver. onResume hides the infinity timer while it is true.
     */
    @JvmField var isSubscribed = false
    var isInfinityActive = false
    var activityLaunch = false
    var recentlyViewedAdapter: com.valmerix.adapter.RecentlyViewedAdapter? = null
    var isSevenDayShown = false
    /**
     * Created in onCreateView and bound to the thread that runs it. autoScroll is posted on it in
     * onResume and removed in onPause.
     */
    var handler: Handler? = null
    var isPromoShown = false
    var autoScroller: AutoScrollSmoothScroller? = null
    @JvmField var hostActivity: FragmentActivity? = null
    var hasScrolled = false
    var isReferralShown = false
    var isRefreshing = false
    @JvmField var userProfile: com.valmerix.datamodels.UserProfile? = null
    var isPending = false
    var paymentInviteToken: String? = null
    var isOnlineCourse = false
    var couponSuffix: String? = null
    var isActivationComplete = false
    var paymentDiscount = 0
    var isBannerDismissed = false
    var isNotificationShown = false
    var isFirstLoad = false
    var isCourseListEmpty = false
    var isDiscussLoaded = false
    /**
     * Starts from the profile's isProUser flag and is set to true together with isSubscribed after
     * a purchase broadcast.
     */
    @JvmField var isSubscriptionCanceled = false
    var isCourseLoaded = false
    /**
     * Shared Calendar that getExpiryStatus moves to each expiry date plus 60 days, so it holds no
     * lasting value between calls.
     */
    var calendar: Calendar? = null
    var isStreakLoaded = false
    var tryValmeRixView: View? = null
    var recommendedContents: ArrayList<Content>? = null
    /**
     * Rebuilt by sortAndShowCourses and keyed by course id. Two courses with the same id leave
     * only the later one. onResume uses a non-empty map as the sign that courses were already
     * shown.
     */
    val courseMap = LinkedHashMap<String?, Course>()
    /**
     * Course ids in display order, built by sortAndShowCourses from courseMap with the saved order
     * moved to the front.
     */
    val sortedCourseIds = ArrayList<String?>()
    var currentPage = 1
    var userName: String? = ""
    /**
     * Banner slider items. autoScroll wraps its target at this list's last index, and onResume
     * starts scrolling only when the list holds more than one slide.
     */
    var bannerSlides: ArrayList<com.valmerix.datamodels.BannerSlide>? = ArrayList()
    @JvmField val selectedCategories = ArrayList<String>()
    var scrollPosition = 0
    val defaultTitle = ""
    val defaultSubtitle = ""
    val defaultUrl = ""
    /**
     * Read on each click of the grid toggle. While it is true, a click switches the course list to
     * a three-column grid.
     */
    val isGridView = true

    /**
     * Runs on the local "content_purchased" broadcast. It marks the user as subscribed, hides
     * every upgrade, offer, renew and banner surface, stops the infinity countdown, and clears the
     * stored infinity end date and banner data so they are not restored on the next load.
     */
    val purchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isSubscribed = true
            isSubscriptionCanceled = true
            binding!!.renewLayout.cvExpired.visibility = View.GONE
            binding!!.upgradeBanner.visibility = View.GONE
            binding!!.infinityLayout.root.visibility = View.GONE
            binding!!.upgradeLayout.root.visibility = View.GONE
            binding!!.offerLayout.root.visibility = View.GONE
            binding!!.courseCardLayout.cvCourse.visibility = View.GONE
            binding!!.renewLayout.rlRenew.visibility = View.GONE
            if (infinityTimer != null) {
                infinityTimer!!.cancel()
            }
            // commit writes synchronously, so the removal is stored before the next line queues
            // further edits with apply.
            defaultPrefs!!.edit().remove("infinity_end_date").commit()
            defaultPrefs!!.edit().putBoolean("banner_list_api_hit", false).apply()
            binding!!.bannerView.visibility = View.GONE
            defaultPrefs!!.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
            defaultPrefs!!.edit().remove("banner_data").commit()
            binding!!.premiumPlansLayout.llContainer.visibility = View.GONE
        }
    }

    /**
     * On "profile_updated" it re-reads the user name and rewrites the greeting. The binding null
     * check makes it do nothing while there is no view.
     */
    val profileReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (binding != null) {
                userName = CommonUtil.getUserName(activity)
                binding!!.greetingLayout.tvGreeting.text = "$userName, what do you want to do today?"
            }
        }
    }

    /**
     * On "user_activated" it marks the step named by the "option" extra. A key that is not yet in
     * the map is added, which grows the size that isActivationPending and the exit sheet count. A
     * missing extra becomes a null key, which LinkedHashMap accepts.
     */
    val activationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val option: String? = intent.getStringExtra("option")
            userActivationMap!![option] = true
        }
    }

    /**
     * Registered on the activity in onResume for "purchased_broadcast". It builds api key, user id
     * and token parameters and fetches the user info, which UserInfoResolver handles with this
     * fragment. onResume itself sends this broadcast when an offline purchase flag is set.
     */
    val subscriptionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getUserId(), "userid")
            builder.add(userCacheManager!!.getToken(), "token")
            val commonParams = CommonParams(builder)
            RestClient.getApiService().getUserInfo(commonParams.getMap())
                .enqueue(UserInfoResolver(this@LearnFragment, activity, commonParams.toString()))
        }
    }

    /**
     * On "enrolled_course" it re-requests the enrolled course list from the server.
     */
    val enrolledCourseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadEnrolledCourses()
        }
    }

    /**
     * On "firstTimeCategoryCourse" it refreshes the welcome texts. updateGreeting reads the
     * catName field, not the intent extra.
     */
    val categoryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            intent.getStringExtra("catName")
            updateGreeting()
        }
    }

    // Advances the banner slider to the next fully visible item and reschedules itself.
    val autoScroll: Runnable = object : Runnable {
        // Wraps to the first slide after the last one. With 3 slides, lastIndex is 2: from
        // position 1 it targets 2, and from 2 it targets 0. When no slide is fully visible, the
        // position is -1, which is below lastIndex, so it targets 0.
        override fun run() {
            try {
                val layoutManager = binding!!.rvBannerSlides.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastIndex = bannerSlides!!.size - 1
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position < lastIndex) {
                        autoScroller!!.a = position + 1
                    } else {
                        autoScroller!!.a = 0
                    }
                    layoutManager.startSmoothScroll(autoScroller)
                    // Reposting is the loop itself: onResume posts once, each run schedules the
                    // next after 6 s, and onPause removes the pending run. If the layout manager
                    // is null or an exception is thrown, the repost is skipped and the loop stops
                    // until the next resume.
                    handler!!.postDelayed(this, 6000L)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adapter of vertical course cards with image and title. Each card's click goes to
     * CourseCardClickListener with this adapter and the holder.
     */
    inner class CourseAdapter(courses: List<Course>, listener: com.valmerix.CourseItemClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val courses: List<Course>
        val listener: com.valmerix.callback.ItemClickListener
        /**
         * Fixed at construction to the list size, so items added to the list afterwards are not
         * counted.
         */
        var count: Int

        override fun getItemCount(): Int {
            return count
        }

        /**
         * Views are looked up once in onCreateView of the adapter and kept in these fields for
         * reuse on every bind.
         */
        inner class CourseViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            var tvTitle: TextView? = null
            var ivCourseImage: ImageView? = null
            var cardView: CardView? = null
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as CourseViewHolder
            val course: Course = courses[position]
            // The image is requested only while the hosting activity is neither finishing nor
            // destroyed and the course has an image URL, so no load is started for a dying
            // activity.
            if (!activity!!.isFinishing && !activity!!.isDestroyed
                && !TextUtils.isEmpty(course.getImage())
            ) {
                CommonUtil.loadImage(activity, viewHolder.ivCourseImage,
                    course.getImage(), course.getImage(), "c", true)
            }
            // View.setForeground exists from API 23, hence the version check before adding the
            // ripple.
            if (Build.VERSION.SDK_INT >= 23) {
                viewHolder.cardView!!.foreground = resources.getDrawable(R.drawable.ripple_for_cv)
            }
            viewHolder.tvTitle!!.text = course.getTitle()
            viewHolder.cardView!!.setOnClickListener(com.valmerix.activity.CourseCardClickListener(6, this, viewHolder))
        }

        /**
         * Inflated without attaching, since the RecyclerView adds the row itself. The three child
         * views are cached in the holder so binds avoid findViewById.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflate =
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_view_course_vertical, viewGroup, false)
            val courseViewHolder =
                CourseViewHolder(inflate)
            courseViewHolder.tvTitle = inflate.findViewById(R.id.tvContentTitle)
            courseViewHolder.cardView = inflate.findViewById(R.id.mCardView)
            courseViewHolder.ivCourseImage = inflate.findViewById(R.id.ivCourseImage)
            return courseViewHolder
        }

        init {
            this.courses = courses
            this.listener = listener
            count = courses.size
        }
    }

    /**
     * Fills the welcome header. A catName of "0" falls back to the stored "catName", which may
     * still be "0" when nothing was ever saved.
     */
    fun updateGreeting() {
        binding!!.welcomeLayout.tvHi.text = "Hi $userName!"
        if (catName!!.equals("0", ignoreCase = true)) {
            catName = defaultPrefs!!.getString("catName", "0")
        }
        binding!!.welcomeLayout.tvGetStarted.text = "Lets get started for $catName with LearnHub"
    }

    override fun l(response: PayuResponse) {}

    /**
     * Records in preferences that the payment related details have arrived. The response itself is
     * not used here.
     */
    override fun onPaymentRelatedDetailsResponse(response: PayuResponse) {
        defaultPrefs!!.edit().putBoolean("payu_date_fetched", true).apply()
    }

    /**
     * The context kept here is the one onCreate registers the local receivers with and onDestroy
     * unregisters them from. A host that is not a HomeActivityCallback makes the cast throw, which
     * is caught, and homeCallback stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        Objects.toString(defaultPrefs)
        try {
            homeCallback = context as com.valmerix.callback.HomeActivityCallback?
        } catch (e: Exception) {
        }
    }

    /**
     * Only the streak progress view is handled here. The streak icon, streak text, promo and
     * empty-state views that also register this fragment reach this method and do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        if (activity == null) return
        view.id
        if (view === binding?.streakLayout?.streakProgress) {
            firebaseAnalytics.logEvent("LearnScr_streak_progress_click", null)
            startActivity(Intent(activity,
                StreakDetailActivityNew::class.java))
        }
    }

    /**
     * onAttach runs before onCreate, so attachedContext is normally set here. Every receiver
     * registered here is unregistered in onDestroy through the same context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Objects.toString(defaultPrefs)
        if (attachedContext != null) {
            val broadcastManager =
                LocalBroadcastManager.getInstance(attachedContext!!)
            broadcastManager.registerReceiver(purchaseReceiver,
                IntentFilter("content_purchased"))
            broadcastManager.registerReceiver(activationReceiver,
                IntentFilter("user_activated"))
            broadcastManager.registerReceiver(profileReceiver,
                IntentFilter("profile_updated"))
            broadcastManager.registerReceiver(enrolledCourseReceiver,
                IntentFilter("enrolled_course"))
            broadcastManager.registerReceiver(categoryReceiver,
                IntentFilter("firstTimeCategoryCourse"))
        }
    }

    /**
     * Sets up everything the other lifecycle methods dereference: the binding, the lists, the
     * handler, the preferences, the user cache and the adapters. onResume and onPause use them
     * with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Objects.toString(defaultPrefs)
        binding = com.valmerix.databinding.FragmentLearnBinding.inflate(inflater)
        hostActivity = activity
        gson = Gson()
        handler = Handler()
        trendingContents = ArrayList()
        recommendedTests = ArrayList()
        recommendedContents = ArrayList()
        contentList = ArrayList()
        bannerItems = ArrayList()
        bannerSlides = ArrayList()
        getStartedList = ArrayList()
        calendar = Calendar.getInstance()
        // Pattern that getExpiryStatus parses expiry dates with, for example "2024-05-31 18:30". A
        // string in any other shape makes the parse fail, and the date is treated as having no
        // status.
        dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        AnimationUtils.loadAnimation(hostActivity, R.anim.zoom_out)
        if (activity != null) {
            ContextCompat.getColor(activity!!, R.color.white)
        }
        ContextCompat.getColor(activity!!, R.color.pure_black)
        ContextCompat.getColor(activity!!, R.color.gray_lighter)
        ContextCompat.getColor(activity!!, R.color.colorPrimary)
        if (arguments != null) {
            requireArguments().getBoolean("scrollTo", false)
        }
        // Smooth scroller reused by autoScroll for every slide change. Its target position is set
        // before each startSmoothScroll.
        autoScroller = AutoScrollSmoothScroller(activity)
        PagerSnapHelper().attachToRecyclerView(binding!!.rvRecommended)
        PagerSnapHelper().attachToRecyclerView(binding!!.rvRecentlyViewed)

        // Levels feed isActivationPending. -1 is kept when the key was never written.
        userLevelPrefs =
            getActivity()!!.getSharedPreferences("user_level", Context.MODE_PRIVATE)
        contentLevel = userLevelPrefs!!.getInt("content", -1)
        testLevel = userLevelPrefs!!.getInt("test", -1)
        facebookLogger = AppEventsLogger.newLogger(getActivity()!!)
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()!!)
        offlineNotificationPrefs =
            getActivity()!!.getSharedPreferences("offline_notifications",
                Context.MODE_PRIVATE)

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity()!!)
        streakCachePrefs =
            getActivity()!!.getSharedPreferences("pref_streak_cache",
                Context.MODE_PRIVATE)

        // Both default to the string "0". onPause writes the current fields back, and onResume
        // reads catId again.
        catId = defaultPrefs!!.getString("catId", "0")
        catName = defaultPrefs!!.getString("catName", "0")
        isActivationComplete = defaultPrefs!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW",
            false)
        userCacheManager = UserCacheManager(getActivity())
        userProfile = userCacheManager!!.getUserProfile()
        // Subscription state comes from the cached profile first. A null profile means not
        // subscribed.
        isSubscribed = userProfile != null && userProfile!!.isSubscribed()
        isSubscriptionCanceled = userProfile != null && userProfile!!.isProUser()

        // When arguments exist they replace the profile value. A bundle without "isSubscribed"
        // yields false from getBoolean, even for a subscribed profile.
        if (arguments != null) {
            isSubscribed = requireArguments().getBoolean("isSubscribed")
        }
        defaultPrefs!!.getString("valmerixAppLink", "")
        telegramLink = defaultPrefs!!.getString("telegramLink", "")
        instagramLink = defaultPrefs!!.getString("instagramLink", "")
        youtubeLink = defaultPrefs!!.getString("youtubeLink", "")
        isSignedUp = defaultPrefs!!.getBoolean("is_signup", false)
        // Must follow the three link reads above, because visibility depends on whether each link
        // is empty.
        updateSocialLinks()

        categoriesOfInterest = ArrayList()
        enrolledCourses = ArrayList()
        recentlyViewed = ArrayList()
        userActivationMap = LinkedHashMap()
        val rootView: View = binding!!.root
        rootView.findViewById<NestedScrollView>(R.id.mScroll)
        setupGridToggle()
        // Constructed with the view pager, the fragment lifecycle and a 5000 ms interval. The
        // returned object is not kept in a field.
        com.valmerix.viewPagerLooping.scroller.AutoScroller(binding!!.viewPager,
            lifecycle,
            5000L)
        // Pull to refresh is handled by LearnRefreshListener with this fragment.
        binding!!.swipeRefresh.setOnRefreshListener(com.valmerix.activity.LearnRefreshListener(this))
        recommendScaleView = rootView.findViewById(R.id.recommend_scale)
        tryValmeRixView = rootView.findViewById(R.id.tryValmeRix)
        referralView = rootView.findViewById(R.id.referral)
        infinityView = rootView.findViewById(R.id.infinity)
        binding!!.renewLayout.rlRenew.setOnClickListener(com.valmerix.activity.RenewBannerClickListener(this, 5))
        val intArray = IntArray(1)
        binding!!.rvMyCourses.addOnScrollListener(MyCoursesScrollListener(intArray))
        // This listener is replaced at the setOnClickListener(this) call further down, so the
        // fragment's onClick is the one that ends up handling streak progress taps.
        binding!!.streakLayout.streakProgress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                firebaseAnalytics!!.logEvent("LearnScr_streak_progress_click", null)
                startActivity(Intent(activity,
                    StreakDetailActivityNew::class.java))
            }
        })
        binding!!.scrollView.setOnScrollChangeListener(androidx.fragment.app.Y(this))
        binding!!.filterLayout.rgFilter.setOnCheckedChangeListener(this)
        // Aliases the same list, so until a category filter runs, changes to enrolledCourses are
        // visible through displayedCourses.
        displayedCourses = enrolledCourses
        binding!!.rvMyCourses.setNestedScrollingEnabled(false)
        binding!!.rvMyCourses.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        // No adapter is set here. sortAndShowCourses and updateCourseFilter notify through a
        // null-safe call, which does nothing until an adapter is attached.
        binding!!.rvMyCourses.adapter = null
        PagerSnapHelper().attachToRecyclerView(binding!!.recentLayout.rvItems)
        binding!!.recentLayout.rvItems.adapter = null
        binding!!.recentLayout.rvItems.setNestedScrollingEnabled(false)
        // Built over the recentlyViewed list created just above, so entries added to that list
        // later appear after a notify.
        recentlyViewedAdapter = com.valmerix.adapter.RecentlyViewedAdapter(getActivity(),
            androidx.compose.ui.graphics.colorspace.l(this, 3),
            recentlyViewed)
        binding!!.streakLayout.streakIcon.setOnClickListener(this)
        binding!!.streakLayout.streakText.setOnClickListener(this)
        binding!!.streakLayout.streakProgress.setOnClickListener(this)
        binding!!.promoLayout.rlPromo.setOnClickListener(this)
        binding!!.tvViewAllRecent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                firebaseAnalytics!!.logEvent("Learn_Screen_RecentViewed_viewAll", null)
                startActivity(Intent(hostActivity, StudyActivity::class.java))
            }
        })
        binding!!.rvRecentlyViewed.setNestedScrollingEnabled(false)
        binding!!.rvRecentlyViewed.adapter = recentlyViewedAdapter
        // Category chips for filtering My Courses. Position 0 means all courses, and any other
        // position takes the catId of categoriesOfInterest at that index.
        categoryAdapter = com.valmerix.adapter.CategoryFilterAdapter(
            categoriesOfInterest, 1,
            object : com.valmerix.callback.ItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    if (binding!!.viewMoreLayout.visibility == View.VISIBLE) {
                        // This undoes the divider change that sortAndShowCourses made on index 8
                        // when the list was collapsed. It reads the same displayedCourses whose
                        // size it checks.
                        if (displayedCourses!!.size > 8) {
                            displayedCourses!![8].setShowDivider(true)
                        }
                        binding!!.viewMoreLayout.visibility = View.GONE
                    }
                    binding!!.myCoursesFooter.visibility = View.VISIBLE
                    // For example, a tap at position 2 with categoriesOfInterest[2].catId of 14
                    // keeps each enrolled course whose categories include "14" (compared ignoring
                    // case). Courses with no categories are left out of every specific filter.
                    val selectedCategoryId =
                        if (position == 0) "all" else categoriesOfInterest!![position].getCatId().toString()
                    val filteredCourses: ArrayList<Course>
                    // "all" reuses the enrolledCourses instance rather than copying it.
                    filteredCourses = if (selectedCategoryId.equals("all", ignoreCase = true)) {
                        enrolledCourses!!
                    } else {
                        val tempCourses = ArrayList<Course>()
                        for (course in enrolledCourses!!) {
                            val interests = course.getCategories()
                            if (interests == null || interests.size == 0) {
                                continue
                            }
                            for (interest in interests) {
                                if (interest.getCatId()
                                        .equals(selectedCategoryId, ignoreCase = true)
                                ) {
                                    tempCourses.add(course)
                                    break
                                }
                            }
                        }
                        tempCourses
                    }
                    // The new list replaces the displayed one before sortAndShowCourses recomputes
                    // the view-more state and the order.
                    displayedCourses = filteredCourses
                    Log.d("courses",
                        "onfilterclick " + categoriesOfInterest)
                    binding!!.rvMyCourses.setNestedScrollingEnabled(false)
                    sortAndShowCourses()
                }
            })
        binding!!.rvCategories.setNestedScrollingEnabled(false)
        binding!!.rvCategories.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvCategories.adapter = categoryAdapter
        binding!!.rvBannerItems.setNestedScrollingEnabled(false)
        binding!!.rvBannerItems.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        val adapter1 = com.valmerix.adapter.BannerAdapter(getActivity(), bannerItems)
        binding!!.rvBannerItems.adapter = adapter1
        // Records that the recommended carousel has been scrolled at least once. The flag is never
        // reset here.
        binding!!.rvRecommended.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (!hasScrolled) {
                    hasScrolled = true
                }
            }
        })
        return rootView
    }

    /**
     * Cancels both countdowns and the checklist dialog so none of them fires after the view is
     * gone, then removes the local receivers. onDetach runs after this and clears attachedContext,
     * so the context is still available here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (infinityTimer != null) {
            infinityTimer!!.cancel()
        }
        if (renewTimer != null) {
            renewTimer!!.cancel()
        }
        if (checklistDialog != null) {
            checklistDialog!!.dismiss()
        }
        if (attachedContext != null) {
            val broadcastManager =
                LocalBroadcastManager.getInstance(attachedContext!!)
            broadcastManager.unregisterReceiver(purchaseReceiver)
            broadcastManager.unregisterReceiver(activationReceiver)
            broadcastManager.unregisterReceiver(profileReceiver)
            broadcastManager.unregisterReceiver(enrolledCourseReceiver)
            broadcastManager.unregisterReceiver(categoryReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Objects.toString(defaultPrefs)
    }

    /**
     * Cleared so later code, such as the renew timer's finish broadcast, skips work that needs a
     * context.
     */
    override fun onDetach() {
        super.onDetach()
        attachedContext = null
    }

    /**
     * Saves state that onResume and the next onCreateView read: the banner flag, catId and
     * catName, and the checklist JSON. It also stops everything that runs while the tab is
     * visible.
     */
    override fun onPause() {
        super.onPause()
        binding!!.bannerView.visibility
        // The banner flag is only ever cleared here, never set to true.
        if (binding!!.bannerView.visibility
            == View.GONE
        ) {
            defaultPrefs!!.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
        }
        defaultPrefs!!.edit().putString("catId", catId).apply()
        defaultPrefs!!.edit().putString("catName", catName).apply()
        saveListData("get_started_block", Gson().toJson(getStartedList))
        // Pairs with the registration in onResume. Registration and removal both happen on the
        // activity.
        if (activity != null) {
            activity!!.unregisterReceiver(subscriptionReceiver)
        }
        // While the infinity offer is active, the remaining time held in infinityTimeLong is
        // stored so onResume can restart the countdown from it.
        if (defaultPrefs!!.getBoolean("infinity_tIMER_show", false)) {
            val calendarPrevious = Date(System.currentTimeMillis())
            val dateFormatPrevious =
                SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
            dateFormatPrevious.format(calendarPrevious)
            defaultPrefs!!.edit().putLong("infinity_time_long", infinityTimeLong).apply()
        }
        if (infinityTimer != null) {
            infinityTimer!!.cancel()
        }
        if (renewTimer != null) {
            renewTimer!!.cancel()
        }
        // The exit sheet is dismissed so it does not stay shown over another screen.
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
        // Stops the banner loop started in onResume. Without this, runs would keep stacking
        // because each resume posts another one.
        handler!!.removeCallbacks(autoScroll)
    }

    /**
     * Reloads the profile, redraws course order and many cards, and restarts the streak requests,
     * timers and observers, because any of them may have changed while the tab was paused.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The profile is read and saved back unchanged. A missing cache manager is created from
        // the host activity first.
        if (userCacheManager != null) {
            userProfile = userCacheManager!!.getUserProfile()
            userCacheManager!!.saveUserProfile(userProfile)
        } else {
            userCacheManager = UserCacheManager(hostActivity)
            userProfile = userCacheManager!!.getUserProfile()
            userCacheManager!!.saveUserProfile(userProfile)
        }
        // The courses are re-sorted only after they have been shown once, so a saved order that
        // changed elsewhere takes effect.
        if (courseMap.size > 0) {
            sortAndShowCourses()
        }
        // catId values 23 to 27 get the fixed channel link and others get null. toInt throws for a
        // non-numeric catId.
        if (!TextUtils.isEmpty(catId)) {
            if (catId!!.toInt() > 22 && catId!!.toInt() < 28) {
                youtubeLink = "https://www.youtube.com/@sampleclasses"
            } else {
                youtubeLink = null
            }
        }
        if (getStartedList != null) {
            getStartedList!!.size
        }
        // The receiver is registered on every resume and removed on every pause.
        if (activity != null) {
            val intentFilter = IntentFilter("purchased_broadcast")
            activity!!.registerReceiver(subscriptionReceiver, intentFilter)
        }
        // Requires both the preferences and an attached context.
        if (defaultPrefs != null && attachedContext != null) {
            defaultPrefs!!.getStringSet("viewed_test_list", HashSet())!!.size
            defaultPrefs!!.getStringSet("viewed_video_list", HashSet())!!.size
            defaultPrefs!!.getStringSet("viewed_doc_list", HashSet())!!.size
            // A purchase that arrived offline is replayed once: the broadcast reaches
            // subscriptionReceiver, registered just above, and the flag is cleared so later
            // resumes do not repeat it.
            if (defaultPrefs != null && defaultPrefs!!.getBoolean("offline_subscription__recieved",
                    false)
            ) {
                Objects.toString(purchaseReceiver)
                val intent = Intent("purchased_broadcast")
                hostActivity!!.sendBroadcast(intent)
                defaultPrefs!!.edit().putBoolean("offline_subscription__recieved", false).apply()
            }
            // Rounds the stored count down to a label. 2,345,678 gives 23 lakh blocks and
            // "2300,000+". 45,600 gives "45,000+". 800 gives 0 thousands, so the count is set to 0
            // and the generic label replaces the text.
            var studentCount: Long = defaultPrefs!!.getLong("enrolled_student_count", 0)
            val studentCountText: String
            val temp = studentCount / 100000
            if (temp != 0L) {
                studentCountText = "${temp}00,000+"
            } else {
                val temp1 = studentCount / 1000
                studentCountText = "$temp1,000+"
                if (temp1 == 0L) {
                    studentCount = 0
                }
            }
            if (studentCount > 0) {
                studentCount.toString()
            }
            var labelText =
                "LearnHub stands for Learning Hub. Trusted by $studentCountText students for $catName exam preparation."
            if (studentCount == 0L) {
                labelText =
                    "LearnHub stands for Learning Hub. Trusted by 1.4 Crore+ students for exam preparation."
            }
            binding!!.aboutLayout.tvTrustedBy.text = labelText
            binding!!.aboutLayout.llAbout.setOnClickListener(com.valmerix.Course.TrustedByClickListener(this, 5))
            // catId is re-read from preferences here. Since onPause wrote the field out, it
            // normally gets back the same value unless another screen changed it.
            catId = defaultPrefs!!.getString("catId", "0")
            if (catName!!.equals("0", ignoreCase = true)) {
                catName = defaultPrefs!!.getString("catName", "0")
            }
            // Renew handling needs the profile's category list, whose expiry dates it reads.
            if (userProfile != null && userProfile!!.getCategories() != null) {
                displaySubscriptionRenewBanner()
            }
            // catId 18 to 27 shows the live class card for everyone. Any other category shows it
            // only to a subscribed profile.
            val catIdInt = catId!!.toInt()
            if (catIdInt < 18 || catIdInt > 27) {
                if (userProfile == null || !userProfile!!.isSubscribed()) {
                    binding!!.liveClassLayout.container.visibility = View.GONE
                } else {
                    binding!!.liveClassLayout.container.visibility = View.VISIBLE
                }
            } else {
                binding!!.liveClassLayout.container.visibility = View.VISIBLE
            }
        }
        // Streak data. The local streak provider is queried, and when it is empty the last streak
        // is fetched from the server. Today's streak is then requested in both cases.
        if (isAdded && activity != null) {
            val projection = arrayOf("date", "duration", "streak_count", "total_learning_days")
            val cursor: Cursor? = activity!!.contentResolver.query(
                com.valmerix.sqlite.StreakContract.StreakEntry.CONTENT_URI,
                projection,
                null,
                null,
                null)
            // The cursor is closed on both branches, and a null cursor leads to the server
            // request.
            if (cursor != null && cursor.count > 0) {
                cursor.close()
            } else {
                cursor?.close()
                val builderLastStreak =
                    CommonParams.Builder()
                builderLastStreak.add(userCacheManager!!.getToken(), "token")
                builderLastStreak.add("YOUR_API_KEY", "apiKey")
                val cpLastStreak = CommonParams(builderLastStreak)
                RestClient.getApiService().getLastStreakData(cpLastStreak.getMap())
                    .enqueue(LastStreakCallback(this, activity, cpLastStreak.toString()))
            }
            // The same moment is formatted twice: the server gets the DATE_FORMAT string, while
            // the callback gets the PREVIOUS_DATE_FORMAT string.
            val todayDate = Date(System.currentTimeMillis())
            val dateNow: String = AppConstants.PREVIOUS_DATE_FORMAT.format(todayDate)
            val dateFormatted: String = AppConstants.DATE_FORMAT.format(todayDate)
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(dateFormatted, "date")
            val commonParams = CommonParams(builder)
            RestClient.getApiService().getDailyStreakData(commonParams.getMap())
                .enqueue(DailyStreakResponse(this, activity, commonParams.toString(), dateNow))
        }
        // The stored time is in seconds and te is in milliseconds. 180000 s becomes 180,000,000
        // ms, which is above 172,800,000 (48 hours), so the offer resets to 172800 s with an end
        // date two days ahead. A stored 0 resets the same way.
        if (defaultPrefs!!.getBoolean("infinity_tIMER_show", false)) {
            var te: Long =
                defaultPrefs!!.getLong("infinity_time_long", 0) * 1000
            defaultPrefs!!.getString("infinity_time_date", "")
            if (te > 172800000L || te == 0L) {
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.DATE, 2)
                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val dateString = sdf.format(calendar.time)
                infinityTimeLong = 172800L
                defaultPrefs!!.edit().putLong("infinity_time_long", infinityTimeLong).apply()
                defaultPrefs!!.edit().putString("infinity_time_date", dateString).apply()
            }
            te = defaultPrefs!!.getLong("infinity_time_long", 0) * 1000
            defaultPrefs!!.getString("infinity_time_date", "")
            // After any reset, te is read again. A subscriber, or a negative stored value (which
            // skips the reset), hides the timer. Otherwise a new countdown starts from te.
            if (isSubscribed || te <= 0) {
                binding!!.infinityLayout.timerView.visibility = View.GONE
            } else {
                binding!!.infinityLayout.timerView.visibility = View.VISIBLE
                // The old countdown is cancelled before the field is replaced, so only one timer
                // updates the view.
                if (infinityTimer != null) {
                    infinityTimer!!.cancel()
                }
                infinityTimer = InfinityCountDownTimer(this, te)
                infinityTimer!!.start()
            }
        }
        // The price line uses the stored monthly cost and currency symbol, with "99" and the rupee
        // sign when nothing is stored.
        val currencyCost: String? =
            defaultPrefs!!.getString("per_month_cost", "99")
        val currencySymbol: String? =
            defaultPrefs!!.getString("total_emoney_currency", "\u20B9")
        binding!!.premiumPlansLayout.tvPremiumPlans.text =
            "Premium Plans starting at $currencySymbol$currencyCost/month"
        defaultPrefs!!.getInt("my_course_list_click_count", 0)
        // Scrolling starts only when there is more than one slide. onPause removes the run, so
        // each resume starts a single loop.
        if (bannerSlides != null && bannerSlides!!.size > 1) {
            handler!!.postDelayed(autoScroll, 6000)
        }
        val currency: String? = defaultPrefs!!.getString("total_emoney_currency", "")
        // The view model is scoped to the fragment and created once, then asked to load the
        // "courseId_list" again on each resume.
        if (discussViewModel == null) {
            discussViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        }
        discussViewModel!!.fetchList("courseId_list")
        // onResume runs repeatedly for the same view, so old observers are removed before adding
        // one. Otherwise each resume would add another LearnCoursesObserver.
        discussViewModel!!.courseIdList.removeObservers(viewLifecycleOwner)
        discussViewModel!!.courseIdList.observe(viewLifecycleOwner, LearnCoursesObserver(this))
        // The coupon card is drawn only when the coupon timer flag is on. The strike-through
        // prices appear only when the stored payment category equals the current catId.
        if (defaultPrefs!!.getBoolean(AppConstants.NEW_COUPON_TIMER_LABEL, false)) {
            paymentDiscount = defaultPrefs!!.getInt(AppConstants.PAYMENT_STATIC_COUPON_AMOUNT, 0)
            binding!!.couponLayout.tvForCategory.text = "for $catName"
            if (catId == defaultPrefs!!.getString("payment_catid", "")) {
                val actualAmount: String = currency +
                    defaultPrefs!!.getString("payment_actual_amount", "")
                val discountedAmount: String = currency +
                    defaultPrefs!!.getString("payment_final_amount", "")
                // Both prices drop their last two characters. For example, currency "₹" and stored
                // "59900" give "₹599". The combined string needs at least two characters.
                val number2: String =
                    actualAmount.substring(0, actualAmount.length - 2)
                val spanStrikeThrough = SpannableStringBuilder(number2)
                spanStrikeThrough.setSpan(StrikethroughSpan(),
                    0,
                    number2.length,
                    0)
                binding!!.couponLayout.tvActualPrice.text = spanStrikeThrough
                binding!!.couponLayout.tvFinalPrice.text =
                    discountedAmount.substring(0, discountedAmount.length - 2)
            }
            paymentInviteToken =
                defaultPrefs!!.getString("payment_invite_token", "")
            couponSuffix = defaultPrefs!!.getString(AppConstants.PAYMENT_DISCOUNT_COUPON_SUFFIX, "")
            // A zero discount hides the card. Without an invite token, a fixed code and a
            // save-up-to message are shown. With a token, the token and the stored discount suffix
            // are shown.
            if (paymentDiscount == 0) {
                binding!!.couponLayout.cvCoupon.visibility = View.GONE
            } else {
                if (paymentInviteToken == "") {
                    binding!!.couponLayout.cvCoupon.visibility = View.VISIBLE
                    paymentInviteToken = "LEARNHUB200"
                    binding!!.couponLayout.tvCouponCode.text = "'LEARNHUB200'"
                    binding!!.couponLayout.tvCouponMessage.text = " Save upto ${currency}200"
                    binding!!.couponLayout.tvDiscount.visibility = View.GONE
                    binding!!.couponLayout.saveView.visibility = View.VISIBLE
                } else {
                    binding!!.couponLayout.tvDiscount.visibility = View.VISIBLE
                    binding!!.couponLayout.saveView.visibility = View.GONE
                    binding!!.couponLayout.cvCoupon.visibility = View.VISIBLE
                    binding!!.couponLayout.tvCouponCode.text = "'$paymentInviteToken'"
                    binding!!.couponLayout.tvCouponMessage.text = " coupon applied"
                    binding!!.couponLayout.tvDiscount.text = "- $currency$couponSuffix"
                }
            }
        }
    }

    /**
     * Decides whether to prompt for notifications and whether to open the seven-day challenge
     * sheet. It runs on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Prompt cadence while notifications are off: the first view shows the prompt and sets the
        // flag. The next three views count 1, 2 and 3, and the fifth sees 3, resets the count and
        // prompts again. Turning notifications on clears both values.
        if (!com.valmerix.utilsk.NotificationUtils.areNotificationsEnabled(NotificationManagerCompat.from(context))) {
            if (!defaultPrefs!!.getBoolean("IS_SHOW_NOTIF_PERMISSION", false)) {
                showNotificationPermissionDialog()
            } else if (defaultPrefs!!.getInt("NOTIF_PERMISSION_COUNT", 0) == 3) {
                defaultPrefs!!.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply()
                showNotificationPermissionDialog()
            } else {
                val editor = defaultPrefs!!.edit()
                editor.putInt("NOTIF_PERMISSION_COUNT",
                    defaultPrefs!!.getInt("NOTIF_PERMISSION_COUNT", 0) + 1).apply()
            }
        } else {
            defaultPrefs!!.edit().putBoolean("IS_SHOW_NOTIF_PERMISSION", false).apply()
            defaultPrefs!!.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply()
        }
        (requireActivity() as HomeActivity).showSevenDayChallenge
        defaultPrefs!!.getBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false)
        defaultPrefs!!.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 0)
        // A signed-up user gets the challenge sheet. It cannot be cancelled, so one of its buttons
        // has to close it.
        if (isSignedUp) {
            Log.d("HomeActivity", "onViewCreated: .....isShowPop...")
            firebaseAnalytics!!.logEvent("Popup_7D_Chllnge_view", null)
            val challengeBinding =
                com.valmerix.databinding.BottomSheetSevenDayChallengeBinding.inflate(layoutInflater)
            val challengeDialog = BottomSheetDialog(requireContext(),
                R.style.AppBottomSheetDialogTheme3)
            challengeDialog.setContentView(challengeBinding.rootLayout)
            challengeDialog.setCancelable(false)
            // The second option is preselected in both its container and its radio button, and
            // challengeDays is set to match before the listeners can change it.
            challengeDays = 10
            val optionOne: View = challengeBinding.clOptionOne
            optionOne.isSelected = false
            val optionTwo: View = challengeBinding.clOptionTwo
            optionTwo.isSelected = true
            val optionThree: View = challengeBinding.clOptionThree
            optionThree.isSelected = false
            val radioOne = challengeBinding.rbOptionOne
            radioOne.isChecked = false
            val radioTwo = challengeBinding.rbOptionTwo
            radioTwo.isChecked = true
            val radioThree = challengeBinding.rbOptionThree
            radioThree.isChecked = false
            // Each option container and its radio button get their own listener, all holding the
            // sheet binding. Start closes the sheet through the listener given the dialog.
            challengeBinding.btnStart.setOnClickListener(
                com.valmerix.activity.ChallengeStartClickListener(7, this, challengeDialog))
            optionOne.setOnClickListener(FiveMinChallengeClickListener(this, challengeBinding))
            radioOne.setOnClickListener(FiveMinuteForwardClickListener(challengeBinding))
            optionTwo.setOnClickListener(TenMinChallengeClickListener(this, challengeBinding))
            radioTwo.setOnClickListener(ConstraintLayoutClickListener(challengeBinding))
            optionThree.setOnClickListener(ChallengeDurationClickListener(this, challengeBinding))
            radioThree.setOnClickListener(ForwardClickListener(challengeBinding))
            Log.d("HomeActivity", "showSevenDayChallengeDialog: ------" +
                defaultPrefs!!.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 0))
            // The sheet is not shown over a finishing or destroyed activity, and an exception from
            // show is caught.
            if (!hostActivity!!.isFinishing && !hostActivity!!.isDestroyed) {
                try {
                    challengeDialog.show()
                } catch (e: Exception) {
                }
            }
        }
        Log.d("HomeActivity", "onViewCreated: -----" + false)
        if (!defaultPrefs!!.getBoolean("IS_SEVEN_DAY_POP_SHOWN", false)) {
            Handler(Looper.getMainLooper()).postDelayed({
                Log.d("HomeActivity", "run: ..." + false)
            }, 2000L)
        }
    }

    /**
     * The filter radio group reports here, and changes have no effect. Category filtering goes
     * through categoryAdapter instead.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {}

    /**
     * The exit prompt is wanted only while the checklist is unfinished and levels are low. For
     * example, with 3 steps, 2 done, activation not complete, content level 5 and test level 3,
     * the content level being below 8 returns true. Levels of -1 return false.
     */
    override fun isActivationPending(): Boolean {
        val activatedCount = getCompletedActivationCount()
        if (userActivationMap!!.size > 1 && activatedCount <= userActivationMap!!.size && !isActivationComplete) {
            if (contentLevel > -1 && testLevel > -1 && (contentLevel < 8 || testLevel < 2)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the leaving-so-soon sheet. Its texts and buttons are filled 500 ms later on a new
     * Handler, and it is shown only if the activity is still alive then.
     */
    override fun showActivationExitDialog() {

        if (activity == null || !isAdded) return

        // The checklist is saved before the sheet so the stored order matches what the sheet
        // shows.
        saveListData("get_started_block", Gson().toJson(getStartedList))

        bottomSheetDialog = BottomSheetDialog(getActivity()!!, R.style.AppBottomSheetDialogTheme2)
        val view: View = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exit_activation, null)
        val tvContentTitle = view.findViewById<TextView>(R.id.tvContentTitle)
        val tvContinue = view.findViewById<TextView>(R.id.tvContinue)
        val tvQuit = view.findViewById<TextView>(R.id.tvQuit)
        val tvGo = view.findViewById<TextView>(R.id.tvGo)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)

        // The empty-state button and icon now send clicks to onClick.
        binding!!.emptyStateLayout.btnAction.setOnClickListener(this)
        binding!!.emptyStateLayout.ivAction.setOnClickListener(this)
        Handler().postDelayed({
            tvContentTitle.text = "Leaving so soon?"
            val activatedContentCount = getCompletedActivationCount()
            var remainingStepsCount = userActivationMap!!.size - activatedContentCount
            var optionText = ""

            // When a checklist exists, its first step's completed count decides the remaining
            // steps. With 5 steps and 3 completed, the message reads "2 Steps". With 1 left it
            // reads "1 Step". With 0 left the all-set text is used.
            if (getStartedList != null && getStartedList!!.size != 0) {
                remainingStepsCount = getStartedList!!.size -
                    (getStartedList!![0] as GetStartedResponse.Step).getCompletedCount().toInt()
            }

            if (remainingStepsCount == 0) {
                tvMessage.text = hostActivity!!.resources.getString(R.string.you_are_all_set)
            } else {
                tvMessage.text = "You are just One Step away from profile activation!".replace("One Step",
                    if (remainingStepsCount == 1) "1 Step" else "$remainingStepsCount Steps")
            }

            var nextOption: String? = ""
            try {
                // The next step is the first key in insertion order whose preference flag is
                // false. Any exception leaves it empty.
                for (option in userActivationMap!!.keys) {
                    if (!defaultPrefs!!.getBoolean(option, false)) {
                        nextOption = option
                        break
                    }
                }
            } catch (e: Exception) {
                nextOption = ""
            }

            // Each known step maps to a number that matches a type branch of
            // showRecommendationDialog: document 1, test 2, video 3, course 4, dynamic test 5,
            // explore course 6. Any other key gives 0.
            var optionValue = 2

            when (nextOption) {
                "user_activation_watch_video" -> {
                    optionText = "Video"
                    optionValue = 3
                }
                "user_activation_read_doc" -> {
                    optionText = "Document"
                    optionValue = 1
                }
                "user_activation_course" -> {
                    optionText = "Course"
                    optionValue = 4
                }
                "user_activation_dynamic_test" -> {
                    optionText = "Dynamic Test"
                    optionValue = 5
                }
                "user_activation_explore_course" -> {
                    optionText = "Explore Course"
                    optionValue = 6
                }
                "user_activation_attempt_test" -> {
                    optionText = "Test"
                    firebaseAnalytics!!.logEvent("Test_leavingSoon_popup_view", null)
                }
                else -> optionValue = 0
            }

            // Without a checklist the button completes activation. Otherwise the first uncompleted
            // step of type 7 with a matching link takes the button, and if there is none, the next
            // activation option does.
            if (getStartedList == null || getStartedList!!.size == 0) {
                tvGo.text = hostActivity!!.resources.getString(R.string.complete_activation)
                tvGo.setOnClickListener(com.valmerix.Course.CompleteActivationClickListener(this, 5))
            } else {
                var pendingIndex = -1
                for (i in getStartedList!!.indices) {
                    if ((getStartedList!![i] as GetStartedResponse.Step).getType() == 7
                        && !(getStartedList!![i] as GetStartedResponse.Step).isCompleted()
                    ) {
                        pendingIndex = i
                        break
                    }
                }

                if (pendingIndex != -1
                    && !TextUtils.isEmpty((getStartedList!![pendingIndex] as GetStartedResponse.Step).getLink())
                    && (getStartedList!![pendingIndex] as GetStartedResponse.Step).getLink().contains("learnapp.example")
                ) {
                    tvGo.text = (getStartedList!![pendingIndex] as GetStartedResponse.Step).getTitle()
                    tvGo.setOnClickListener(ActivationLinkClickListener(this, pendingIndex, optionText,
                        (getStartedList!![pendingIndex] as GetStartedResponse.Step).getLink()))
                } else if (!TextUtils.isEmpty(nextOption)) {
                    try {
                        // The button text comes from a string resource named after the option key.
                        // An unknown key gives id 0, getString then throws, and the catch shows
                        // the continue-learning text.
                        val stringResId = resources.getIdentifier(nextOption, "string", hostActivity!!.packageName)
                        tvGo.setOnClickListener(ActivationOptionClickListener(this, optionText, optionValue))
                        tvGo.text = getString(stringResId)
                        if (TextUtils.isEmpty(tvGo.text.toString())) {
                            tvGo.text = getActivity()!!.getString(R.string.continue_learning)
                        }
                    } catch (e: Exception) {
                        if (getActivity() != null) {
                            tvGo.text = getActivity()!!.getString(R.string.continue_learning)
                        }
                    }
                }
            }

            val keys = ArrayList<String?>(userActivationMap!!.keys)
            val keysNeverCheck = ArrayList<String?>(userActivationMap!!.keys)
            for (key in keysNeverCheck) {
                if (defaultPrefs!!.getBoolean(key, false)) {
                    keys.remove(key)
                    keys.add(0, key)
                }
            }

            // Continue and Quit both close the sheet path. Quit also logs which step was pending.
            tvContinue.setOnClickListener(com.valmerix.Course.ContinueLearningClickListener(this, 5))

            tvQuit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    bottomSheetDialog!!.dismiss()
                    val bundlePopupContinue = Bundle()
                    bundlePopupContinue.putString("type", optionText)
                    firebaseAnalytics!!.logEvent("Act_checklist_Exit", bundlePopupContinue)
                }
            })

            bottomSheetDialog!!.setContentView(view)
            bottomSheetDialog!!.setCancelable(false)
            bottomSheetDialog!!.setCanceledOnTouchOutside(true)

            try {
                // The 500 ms delay leaves time for the activity to go away, so the check is
                // repeated right before showing.
                if (getActivity() == null || getActivity()!!.isFinishing() || getActivity()!!.isDestroyed()) {
                    return@postDelayed
                }
                val bundlePopup = Bundle()
                bundlePopup.putString("type", optionText)
                firebaseAnalytics!!.logEvent("Act_checklist_Exitpop_view", bundlePopup)
                bottomSheetDialog!!.show()
            } catch (ignored: Exception) {
            }
        }, 500)
    }

    /**
     * Sets the grid toggle's click behaviour: switch rvMyCourses to a three-column
     * GridLayoutManager and swap the icon to the list icon. Replacing the layout manager makes the
     * RecyclerView lay out its items again.
     */
    fun setupGridToggle() {
        binding!!.ivGridToggle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isGridView) {
                    firebaseAnalytics!!.logEvent("LearnScr_myCourses_grid_view", null)
                    binding!!.ivGridToggle.setImageDrawable(hostActivity!!.getDrawable(R.drawable.ic_list_icon))
                    binding!!.rvMyCourses.layoutManager = GridLayoutManager(hostActivity, 3)
                    return
                }
                (binding!!.viewMoreLayout.layoutParams as LinearLayout.LayoutParams).setMargins(0, -235, 0,
                    0)
                binding!!.rvMyCourses.layoutManager =
                    LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            }
        })
    }

    /**
     * Requests the enrolled courses for the current user. The loading shimmer replaces the content
     * only when nothing is loaded yet, so a refresh keeps the current list on screen.
     * EnrolledCoursesResolver handles the reply.
     */
    fun loadEnrolledCourses() {
        if (enrolledCourses!!.size == 0) {
            binding!!.emptyStateLayout.container.visibility = View.VISIBLE
            binding!!.emptyStateLayout.tvLoadingMessage.text = CommonUtil.getLoadingText(getActivity())
            binding!!.emptyStateLayout.shimmerLayout.startShimmer()
            binding!!.emptyStateLayout.shimmerLayout.visibility = View.VISIBLE
            binding!!.emptyStateLayout.contentView.visibility = View.GONE
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getUserId(), "UserId")
        // ShowCourseProgress 1 asks for per-course progress in the same response.
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager!!.getToken(), "token")
        val commonParams = CommonParams(builder)
        RestClient.getCourseApiService().getEnrolledCourses(commonParams.getMap())
            .enqueue(EnrolledCoursesResolver(this, getActivity(), commonParams.toString()))
    }

    /**
     * Chooses between a live countdown, an expired-renew card or nothing. The current category's
     * expiry date is used when found; otherwise the categories are scanned in sorted order.
     */
    fun displaySubscriptionRenewBanner() {
        renewCatId = ""
        renewCatName = ""
        userProfile!!.getCategories().toTypedArray().toString()
        if (userProfile!!.getCategories() != null) {
            // The comparator sorts the profile's own list in place, so the scans below and later
            // readers see that order.
            Collections.sort(userProfile!!.getCategories(), com.valmerix.datamodels.CategoryComparator(0))
        }
        var expiryDate: String? = null
        // Matching is a case-insensitive string compare of each category id against catId. The
        // first match supplies the expiry date.
        for (category in userProfile!!.getCategories()) {
            if (category.getCatId().toString().equals(catId, ignoreCase = true)) {
                expiryDate = category.getExpiryDate()
                break
            }
        }
        // No expiry for the current category: the first category that yields a status decides.
        // Within 21 days starts the countdown and within 60 days shows the card, with the name and
        // id kept only for categories that are not hidden. If no category yields a status, the
        // banner is left as it was.
        if (expiryDate == null) {
            for (category in userProfile!!.getCategories()) {
                val data: com.valmerix.datamodels.ExpiryStatus = getExpiryStatus(category.getExpiryDate()) ?: continue
                if (data.isIn21Days) {
                    if (!category.isHidden()) {
                        renewCatName = category.getCatName().toString()
                        renewCatId = category.getCatId().toString()
                    }
                    startRenewTimer(data.timeDiff)
                    return
                }
                if (data.isIn60Days) {
                    if (!category.isHidden()) {
                        renewCatName = category.getCatName().toString()
                        renewCatId = category.getCatId().toString()
                    }
                    showRenewBanner()
                    return
                }
                binding!!.renewLayout.rlRenew.visibility = View.GONE
                return
            }
            return
        }
        // For the current category the checks run in order: a countdown if under 21 days, and the
        // expired card if it lapsed within 60 days. A null status hides the banner.
        val data: com.valmerix.datamodels.ExpiryStatus? = getExpiryStatus(expiryDate)
        if (data != null) {
            if (data.isIn21Days) {
                startRenewTimer(data.timeDiff)
            } else if (!data.isIn60Days) {
                binding!!.renewLayout.rlRenew.visibility = View.GONE
                for (category in userProfile!!.getCategories()) {
                    val status: com.valmerix.datamodels.ExpiryStatus = getExpiryStatus(category.getExpiryDate()) ?: continue
                    if (status.isIn21Days) {
                        if (!category.isHidden()) {
                            renewCatName = category.getCatName().toString()
                            renewCatId = category.getCatId().toString()
                        }
                        startRenewTimer(status.timeDiff)
                        return
                    }
                    if (status.isIn60Days) {
                        if (!category.isHidden()) {
                            renewCatName = category.getCatName().toString()
                            renewCatId = category.getCatId().toString()
                        }
                        showRenewBanner()
                        return
                    }
                    binding!!.renewLayout.rlRenew.visibility = View.GONE
                    return
                }
            } else {
                showRenewBanner()
            }
        } else {
            binding!!.renewLayout.rlRenew.visibility = View.GONE
        }
    }

    /**
     * Counts the keys whose preference flag is true. The map values set by activationReceiver are
     * not read here.
     */
    fun getCompletedActivationCount(): Int {
        var count = 0
        for (key in userActivationMap!!.keys) {
            if (defaultPrefs!!.getBoolean(key, false)) {
                count++
            }
        }
        return count
    }

    /**
     * Upserts one named list into the list content provider. A query on the name-specific URI
     * decides between insert and update, and any failure is printed rather than thrown.
     */
    fun saveListData(listName: String?, listData: String?) {
        try {
            val values = ContentValues()
            values.put("list_name", listName)
            values.put("list_data", listData)
            val projection = arrayOf("list_name")
            val CONTENT_URI: Uri = com.valmerix.sqlite.ListContract.ListEntry.CONTENT_URI
            // The row is queried and updated through the base URI with the list name appended,
            // while inserts go to the base URI with the name in the values.
            val uri: Uri = Uri.withAppendedPath(CONTENT_URI, listName)
            val cursor =
                if (getActivity() != null) getActivity()!!.contentResolver.query(uri, projection, null, null, null) else null
            // The insert happens only when the activity is still present. The cursor is closed on
            // both branches.
            if (cursor == null || cursor.count == 0) {
                cursor?.close()
                if (getActivity() != null) getActivity()!!.contentResolver.insert(CONTENT_URI, values)
            } else {
                cursor.close()
                getActivity()!!.contentResolver.update(uri, values, null, null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs a checklist step by type. Types 1, 3 and 4 show a recommendation dialog. Types 2, 5 and
     * 6 open an activity. Types 2 and 5 also move the step near the end of the checklist. The
     * checklist is saved in every case.
     */
    fun showRecommendationDialog(type: Int, position: Int) {
        if (getActivity() != null && isAdded) {
            var hasRecommendations = false
            // Starts false. The dialog at the end shows only when a branch sets this and
            // hasRecommendations to true. Types 2 and 6 and unknown types leave it false. Type 5
            // sets it but leaves hasRecommendations false, so no dialog appears for any of them.
            isRecommendationShown = false
            val view: View =
                LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recommended_list,
                    null)
            val popUpTitle = view.findViewById<TextView>(R.id.tvHeader)
            val rvRecommendedList = view.findViewById<RecyclerView>(R.id.rvRecommendedList)
            rvRecommendedList.layoutManager =
                LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
            var eventName = ""
            if (type == 1) {
                val bundle = Bundle()
                bundle.putString("catName", catName)
                firebaseAnalytics!!.logEvent("LearnScr_getStarted_doc_click", bundle)
                isRecommendationShown = true
                popUpTitle.text = "Recommended docs for you"
                val docList = ArrayList<Content>()
                // Documents are items of type "t" or "p", kept in list order and capped at the
                // first 5. None found gives a toast and no dialog.
                for (content in contentList!!) {
                    if (!TextUtils.isEmpty(content.getType())) {
                        if (content.getType().equals("t", ignoreCase = true) || content.getType()
                                .equals("p", ignoreCase = true)
                        ) docList.add(content)
                    }
                }
                val limitedDocList = docList.subList(0, Math.min(docList.size, 5))
                val recommendedDocsList = ArrayList(limitedDocList)
                if (recommendedDocsList.size == 0) {
                    isRecommendationShown = false
                    Toast.makeText(attachedContext, "No Docs found", Toast.LENGTH_SHORT).show()
                } else {
                    isRecommendationShown = true
                    if (recommendedDocsList.size >= 4) {
                        recommendedDocsList[3].getTitle()
                    }
                    if (getActivity() != null) {
                        rvRecommendedList.adapter = com.valmerix.adapter.RecommendedContentAdapter(getActivity(),
                            DocumentActivationListener(this, recommendedDocsList, position),
                            recommendedDocsList)
                    }
                }
                eventName = "document"
                hasRecommendations = true
            } else if (type == 3) {
                // Videos are items of type "c" or "v", capped at 5. With none, the enrolled,
                // recommended and trending lists go to RecommendedDocActivity as JSON instead of a
                // dialog.
                val bundle = Bundle()
                bundle.putString("catName", catName)
                firebaseAnalytics!!.logEvent("LearnScr_getStarted_video_click", bundle)
                popUpTitle.text = "Recommended videos for you"
                val videoList = ArrayList<Content>()
                for (content in contentList!!) {
                    if (!TextUtils.isEmpty(content.getType())) {
                        if (content.getType().equals("c", ignoreCase = true) || content.getType()
                                .equals("v", ignoreCase = true)
                        ) videoList.add(content)
                    }
                }
                val limitedVideoList = videoList.subList(0, Math.min(videoList.size, 5))
                val recommendedVideosList = ArrayList(limitedVideoList)
                if (recommendedVideosList.size == 0) {
                    isRecommendationShown = false
                    val gson = Gson()
                    val dataBundle = Bundle()
                    dataBundle.putString("enrolled_course", gson.toJson(enrolledCourses))
                    dataBundle.putString("recommended_content", gson.toJson(recommendedContents))
                    dataBundle.putString("trending_content", gson.toJson(trendingContents))
                    dataBundle.putBoolean("viewed", true)
                    startActivity(Intent(hostActivity, RecommendedDocActivity::class.java)
                        .putExtras(dataBundle))
                } else {
                    isRecommendationShown = true
                    rvRecommendedList.adapter = com.valmerix.adapter.RecommendedContentAdapter(getActivity(),
                        RecommendedVideoClickListener(this, recommendedVideosList, position),
                        recommendedVideosList)
                }
                eventName = "video"
                hasRecommendations = true
            } else if (type == 2) {
                // Opens RecommendedTestActivity with the tests as JSON, then moves the tapped
                // step. position has to be a valid index in getStartedList, or removeAt throws.
                val bundle = Bundle()
                bundle.putString("catName", catName)
                firebaseAnalytics!!.logEvent("LearnScr_getStarted_test_click", bundle)
                isRecommendationShown = false
                if (recommendedTests!!.size >= 4) {
                    recommendedTests!![3].getTitle()
                }
                recommendedTests!!.size
                gson = Gson()
                firebaseAnalytics!!.logEvent("LearnScr_header_tests_click", null)
                val fragmentBundle = Bundle()
                fragmentBundle.putString("recommended_test",
                    gson!!.toJson(recommendedTests))
                fragmentBundle.putBoolean("isFromRecommendedCourse", true)
                startActivity(Intent(getActivity(), RecommendedTestActivity::class.java)
                    .putExtras(fragmentBundle))
                GetStartedResponse.Step()
                // The tapped step is moved to second-to-last place. With 5 steps and position 1,
                // removal leaves 4 steps, and inserting at index 3 puts it just before the last
                // step. A step left alone goes back at index 0.
                val removedStep = getStartedList!![position] as GetStartedResponse.Step
                getStartedList!!.removeAt(position)
                getStartedList!!.add(maxOf(getStartedList!!.size - 1, 0), removedStep)
                eventName = "test"
                hasRecommendations = true
            } else if (type == 5) {
                // Opens the popular test screen and moves the step the same way as the test
                // branch, so position has to be valid here too.
                isRecommendationShown = true
                startActivity(Intent(getActivity(), DynamicPopularTestActivity::class.java))
                GetStartedResponse.Step()
                val removedStep = getStartedList!![position] as GetStartedResponse.Step
                getStartedList!!.removeAt(position)
                getStartedList!!.add(maxOf(getStartedList!!.size - 1, 0), removedStep)
                eventName = ""
            } else if (type == 4) {
                // Lists the enrolled courses under the My Courses title. The adapter is null when
                // no activity is present.
                val bundle = Bundle()
                bundle.putString("catName", catName)
                firebaseAnalytics!!.logEvent("LearnScr_getStarted_course_click", bundle)
                isRecommendationShown = true
                popUpTitle.text = binding!!.tvMyCoursesTitle.text
                val adapter = getActivity()?.let {
                    com.valmerix.adapter.RecommendedCourseAdapter(it,
                        "learn_frag",
                        enrolledCourses,
                        ActivationClickListener(this, position))
                }
                rvRecommendedList.adapter = adapter
                eventName = "Course"
                hasRecommendations = true
            } else if (type == 6) {
                // Opens course joining and marks the explore step done in both the map and
                // preferences, so the exit sheet stops offering it.
                isRecommendationShown = false
                val bundle = Bundle()
                bundle.putString("catName", catName)
                firebaseAnalytics!!.logEvent("LearnScr_getStarted_explore_course_click", bundle)
                popUpTitle.text = binding!!.tvMyCoursesTitle.text
                val dataBundle = Bundle()
                dataBundle.putBoolean("default_selection", false)
                dataBundle.putBoolean("show_all_courses", false)
                dataBundle.putBoolean("show_category_courses", true)
                dataBundle.putBoolean("isFromLeaveActivity", true)
                startActivity(Intent(getActivity(), JoinNewCourseActivity::class.java)
                    .putExtras(dataBundle))
                userActivationMap!!["user_activation_explore_course"] = true
                defaultPrefs!!.edit()
                    .putBoolean("user_activation_explore_course",
                        true)
                    .apply()
                eventName = "Explore Course"
                hasRecommendations = true
            } else {
                eventName = ""
                hasRecommendations = true
            }
            // Saves the checklist after any reorder above, so the stored list keeps the new
            // position.
            saveListData("get_started_block", Gson().toJson(getStartedList))
            val bundlePopup = Bundle()
            bundlePopup.putString("type", eventName)
            firebaseAnalytics!!.logEvent("act_checklist_popup_view", bundlePopup)
            // The dialog is kept in checklistDialog so onDestroy can dismiss it.
            checklistDialog = AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(true).create()
            try {
                if (getActivity() == null || getActivity()!!.isFinishing() || getActivity()!!.isDestroyed()) {
                    return
                }
                if (hasRecommendations && isRecommendationShown) {
                    checklistDialog!!.show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each icon is shown only for a non-empty link, and the whole row is hidden when all three are
     * empty.
     */
    fun updateSocialLinks() {
        var areSocialLinksAvailable = false
        if (!TextUtils.isEmpty(telegramLink)) {
            binding!!.socialLayout.ivTelegram.visibility = View.VISIBLE
            areSocialLinksAvailable = true
        } else {
            binding!!.socialLayout.ivTelegram.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(youtubeLink)) {
            binding!!.socialLayout.ivYoutube.visibility = View.VISIBLE
            areSocialLinksAvailable = true
        } else {
            binding!!.socialLayout.ivYoutube.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(instagramLink)) {
            binding!!.socialLayout.ivInstagram.visibility = View.VISIBLE
            areSocialLinksAvailable = true
        } else {
            binding!!.socialLayout.ivInstagram.visibility = View.GONE
        }
        if (areSocialLinksAvailable) {
            binding!!.socialLayout.llSocial.visibility = View.VISIBLE
        } else {
            binding!!.socialLayout.llSocial.visibility = View.GONE
        }
    }

    /**
     * Sets the view-more state and the display order of the shown courses. It relies on
     * displayedCourses being set, which onCreateView does.
     */
    fun sortAndShowCourses() {
        if (displayedCourses!!.size <= 9) {
            displayedCourses!!.size
            binding!!.viewMoreLayout.visibility = View.GONE
            binding!!.myCoursesFooter.visibility = View.VISIBLE
        } else {
            // With 12 courses the text reads "View 3 more", and the ninth course (index 8) loses
            // its divider because it is the last one visible above the footer.
            val remainingCount: Int = displayedCourses!!.size - 9
            binding!!.viewMoreLayout.visibility = View.VISIBLE
            binding!!.tvViewMore.text = "View $remainingCount more"
            displayedCourses!![8].setShowDivider(false)
            binding!!.myCoursesFooter.visibility = View.GONE
        }

        // Move the courses saved in the stored order to the front of the list
        courseMap.clear()
        sortedCourseIds.clear()
        val savedOrder: String? =
            defaultPrefs!!.getString(AppConstants.COURSE_ORDER_KEY, "")
        val gSon = Gson()
        val emptyOrder = LinkedHashSet<String?>()
        // The saved order is a JSON set of course ids. Empty or missing text gives an empty set
        // and leaves the list order unchanged.
        val savedOrderList: LinkedHashSet<String?> = if (!TextUtils.isEmpty(savedOrder)) {
            gSon.fromJson(savedOrder, object : TypeToken<LinkedHashSet<String?>>() {}.type)
        } else {
            emptyOrder
        }
        val orderList = ArrayList<String?>(savedOrderList)
        for (course in displayedCourses!!) {
            courseMap[course.getId()] = course
        }
        val courseIds: List<String?> = ArrayList<String?>(courseMap.keys)
        sortedCourseIds.addAll(courseIds)
        // Each saved id is moved to index 0 in turn, so saved ids end up at the front in reverse.
        // Courses [a, b, c, d] with saved [c, a] become [c, a, b, d] and then [a, c, b, d]. Saved
        // ids not in the list are ignored.
        for (orderId in orderList) {
            if (courseIds.contains(orderId)) {
                sortedCourseIds.remove(orderId)
                sortedCourseIds.add(0, orderId)
            }
        }
        binding!!.rvMyCourses.adapter?.notifyDataSetChanged()
    }

    /**
     * Classifies an expiry date string. A future date less than 21 whole days away gives
     * isIn21Days and the time left. A date that passed within the last 60 days gives isIn60Days
     * and a zero time left. Anything else, including null or unparseable input, gives null.
     */
    fun getExpiryStatus(date: String?): com.valmerix.datamodels.ExpiryStatus? {
        val status = com.valmerix.datamodels.ExpiryStatus()
        if (date != null) {
            var parsedDate: Date?
            try {
                parsedDate = dateFormat!!.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                parsedDate = null
            }
            if (parsedDate != null) {
                val time = parsedDate.time
                val currentTimeMillis = System.currentTimeMillis()
                var isIn21Days = true
                var isIn60Days = false
                val timeDiff: Long
                // For a past date the shared calendar is set to the expiry plus 60 days. For
                // example, an expiry 20 days ago lands 40 days ahead, which counts as within 60.
                // One 70 days ago lands 10 days back and yields null.
                if (time < currentTimeMillis) {
                    try {
                        calendar!!.time = dateFormat!!.parse(date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    calendar!!.add(Calendar.DATE, 60)
                    isIn60Days = calendar!!.timeInMillis >= System.currentTimeMillis()
                    timeDiff = 0L
                    isIn21Days = false
                } else {
                    timeDiff = time - System.currentTimeMillis()
                    // Whole days are truncated, so 20.9 days left counts as 20 and stays within
                    // 21. 21.0 days leaves the window and yields null.
                    if ((timeDiff / 86400000L).toInt() >= 21) {
                        isIn21Days = false
                    }
                }
                if (isIn60Days || isIn21Days) {
                    status.isIn60Days = isIn60Days
                    status.isIn21Days = isIn21Days
                    status.timeDiff = timeDiff
                    return status
                }
            }
        }
        return null
    }

    /**
     * Shows the renew section with the expired card in place of the countdown.
     */
    fun showRenewBanner() {
        binding!!.renewLayout.rlRenew.visibility = View.VISIBLE
        binding!!.renewLayout.cvExpired.visibility = View.VISIBLE
        binding!!.renewLayout.cvTimer.visibility = View.GONE
    }

    /**
     * Counts down to the expiry and updates the timer cards each second. When it finishes it sends
     * the local "subscription_expired" broadcast if a context is attached, logs the expiry and
     * switches to the expired card.
     */
    fun startRenewTimer(timeLeft: Long) {
        binding!!.renewLayout.rlRenew.visibility = View.VISIBLE
        firebaseAnalytics!!.logEvent("LearnScr_renew_ad_view", null)
        renewTimer = object : CountDownTimer(timeLeft, 1000L) {
            override fun onFinish() {
                if (attachedContext != null) {
                    val intent = Intent("subscription_expired")
                    LocalBroadcastManager.getInstance(attachedContext!!).sendBroadcast(intent)
                }
                facebookLogger!!.logEvent("LearnScr_Sub_plan_expired")
                firebaseAnalytics!!.logEvent("Sub_plan_expired", null)
                binding!!.renewLayout.cvExpired.visibility = View.VISIBLE
                binding!!.renewLayout.cvTimer.visibility = View.GONE
            }

            // Each unit is the remainder after the larger one. 97,509,000 ms gives 1 day, 27 - 24
            // = 3 hours, 1625 - 1620 = 5 minutes and 97509 - 97500 = 9 seconds, shown as 01, 03,
            // 05 and 09.
            override fun onTick(millisUntilFinished: Long) {
                binding!!.renewLayout.cvExpired.visibility = View.GONE
                binding!!.renewLayout.cvTimer.visibility = View.VISIBLE
                val unit = TimeUnit.MILLISECONDS
                val days = unit.toDays(millisUntilFinished)
                if (days < 10L) {
                    binding!!.renewLayout.tvDays.text = CommonUtil.fromHtml("<b>0$days</b>")
                } else {
                    binding!!.renewLayout.tvDays.text = CommonUtil.fromHtml("<b>$days</b>")
                }
                val hours = unit.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(days)
                if (hours < 10L) {
                    binding!!.renewLayout.tvHours.text = CommonUtil.fromHtml("<b>0$hours</b>")
                } else {
                    binding!!.renewLayout.tvHours.text = CommonUtil.fromHtml("<b>$hours</b>")
                }
                val minutes = unit.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(unit.toHours(millisUntilFinished))
                if (minutes < 10L) {
                    binding!!.renewLayout.tvMinutes.text = CommonUtil.fromHtml("<b>0$minutes</b>")
                } else {
                    binding!!.renewLayout.tvMinutes.text = CommonUtil.fromHtml("<b>$minutes</b>")
                }
                val seconds = unit.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisUntilFinished))
                if (seconds < 10L) {
                    binding!!.renewLayout.tvSeconds.text = CommonUtil.fromHtml("<b>0$seconds</b>")
                } else {
                    binding!!.renewLayout.tvSeconds.text = CommonUtil.fromHtml("<b>$seconds</b>")
                }
            }
        }.start()
    }

    /**
     * Setting the flag first is what moves onViewCreated from the first-time prompt to the
     * counting cadence.
     */
    fun showNotificationPermissionDialog() {
        firebaseAnalytics!!.logEvent("Popup_TurnOn_Notifs_view", null)
        defaultPrefs!!.edit().putBoolean("IS_SHOW_NOTIF_PERMISSION", true).apply()
        val permissionBinding =
            com.valmerix.databinding.DialogNotificationPermissionBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        dialog.setContentView(permissionBinding.rootLayout)
        dialog.setCancelable(false)
        permissionBinding.tvNotNow.setOnClickListener {
            if (!hostActivity!!.isFinishing && !hostActivity!!.isDestroyed) {
                firebaseAnalytics!!.logEvent("Popup_TurnOn_Notifs_no_click", null)
                dialog.dismiss()
            }
        }
        permissionBinding.tvTurnOn.setOnClickListener {
            try {
                firebaseAnalytics!!.logEvent("Popup_TurnOn_Notifs_yes_click", null)
                // App notification settings, with the package as an extra, exist from API 26. On
                // older versions the button only dismisses the sheet.
                if (Build.VERSION.SDK_INT >= 26) {
                    startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("android.provider.extra.APP_PACKAGE",
                            (requireActivity() as HomeActivity).packageName))
                }
                if (!hostActivity!!.isFinishing && !hostActivity!!.isDestroyed) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!hostActivity!!.isFinishing && !hostActivity!!.isDestroyed) {
            dialog.show()
        }
    }

    /** showRecommendationDialog under the name the exit popup calls. */
    fun showRecommendedDialog(type: Int, position: Int) = showRecommendationDialog(type, position)

    /**
     * Static helpers that work on a passed fragment or its views, reachable without an instance.
     */
    companion object {
        @JvmStatic
        fun scheduleRecommendedCourseNotifications(
            fragment: LearnFragment,
            mActivity: FragmentActivity,
            course: Course,
            recommendedCourse: Course?,
        ) {
            // Schedules two reminder broadcasts to MyNotificationPublisher: the given course 10
            // minutes from now and the recommended course, if any, one hour from now. Each carries
            // the course id, texts, icon and a nested CourseActivity intent under "intent".
            val intent = Intent(mActivity, CourseActivity::class.java)
            val intentOfData = Intent(mActivity, MyNotificationPublisher::class.java)
            intentOfData.putExtra("courseId", course.getId())
            intentOfData.putExtra("intent", intent)
            intentOfData.putExtra("title", "Recommended Course for You!")
            intentOfData.putExtra("text", course.getTitle())
            intentOfData.putExtra("icon", R.drawable.course_noti)
            intentOfData.putExtra("offlineNotificationTypeID", "3176")
            intentOfData.putExtra("offlineNotificationName",
                "OLN_Recommended_Course_for_You")
            // The two reminders use different request codes so their pending intents stay
            // separate. FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and cancel
            // before setExact replaces any pending alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                mActivity, 3464, intentOfData, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val am: AlarmManager? =
                mActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31, exact alarms need the user's permission. Without it, the first
                // reminder is not set and the exact-alarm settings screen is opened.
                if (am != null && am.canScheduleExactAlarms()) {
                    am.cancel(pendingIntent)
                    am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, pendingIntent)
                } else {
                    fragment.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                }
            } else {
                if (am != null) {
                    try {
                        am.cancel(pendingIntent)
                        am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, pendingIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (recommendedCourse != null) {
                val recommendedCourseIntent = Intent(mActivity, CourseActivity::class.java)
                val recommendedIntentOfData = Intent(mActivity, MyNotificationPublisher::class.java)
                recommendedIntentOfData.putExtra("courseId", recommendedCourse.getId())
                recommendedIntentOfData.putExtra("intent", recommendedCourseIntent)
                recommendedIntentOfData.putExtra("title", "Recommended Course for You!")
                recommendedIntentOfData.putExtra("text", recommendedCourse.getTitle())
                recommendedIntentOfData.putExtra("icon", R.drawable.course_noti)
                recommendedIntentOfData.putExtra("offlineNotificationTypeID", "3176")
                recommendedIntentOfData.putExtra("offlineNotificationName",
                    "OLN_Recommended_Course_for_You")
                val pendingIntentNotification = PendingIntent.getBroadcast(
                    mActivity, 3536, recommendedIntentOfData, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // Without the exact alarm permission on API 31 and above, the second reminder is
                // skipped silently, with no settings screen.
                if (am != null) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (am.canScheduleExactAlarms()) {
                                am.cancel(pendingIntentNotification)
                                am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L,
                                    pendingIntentNotification)
                            }
                        } else {
                            am.cancel(pendingIntentNotification)
                            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L,
                                pendingIntentNotification)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /** The older name of the recommended course reminders. */
        @JvmStatic
        fun scheduleCourseNotification(fragment: LearnFragment, mActivity: FragmentActivity, course: Course, recommendedCourse: Course?) =
            scheduleRecommendedCourseNotifications(fragment, mActivity, course, recommendedCourse)

        /** Fills one "up next" row: the course's title, its next item and its content list. */
        @JvmStatic
        fun populateRecommendedCourses(
            fragment: LearnFragment,
            obj: CourseDetailsObject,
            rvContent: View,
            tvCourseName: View,
            tvChapterName: View,
            llRow: LinearLayout,
        ) {
            // Returns early for an empty content list or a detached fragment. The row becomes
            // visible only after its texts and adapter are set.
            val contents = obj.getCourseContents()
            val activity = fragment.activity
            if (contents == null || contents.isEmpty() || activity == null) return
            val course = obj.getCourse()
            (tvCourseName as TextView).text = course?.getTitle()
            (tvChapterName as TextView).text = contents[0].getTitle()
            val recycler = rvContent as RecyclerView
            recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = CourseContentAdapter(obj, activity, contents, course?.getId(), course?.getId(),
                fragment.catId, fragment.catName, course?.getTitle(), 0, false)
            llRow.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showTopicTests(
            fragment: LearnFragment,
            obj: CourseDetailsObject?,
            rvTopTabs: RecyclerView,
            tvTestType: TextView,
            tvTestCount: TextView,
            llStartTopicTest: LinearLayout,
        ) {
            // A null obj makes the !! throw inside the try. The exception is printed and the
            // section visibility stays as it was before the empty-topic check below.
            try {
                if (obj!!.getTests() != null && obj.getTests().size != 0) {
                    fragment.binding!!.topicTestLayout.root.visibility = View.VISIBLE
                    fragment.binding!!.topicTestHeader.visibility = View.VISIBLE
                    llStartTopicTest.visibility = View.VISIBLE
                    val switchTimeAdapter = com.valmerix.adapter.TopicTestAdapter(
                        obj,
                        fragment.getActivity(),
                        fragment.catId,
                        fragment.catName)
                    tvTestType.text = obj.getCourse().getTitle()
                    tvTestCount.text = obj.getTestCount()
                    rvTopTabs.layoutManager =
                        LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
                    LinearSnapHelper().attachToRecyclerView(rvTopTabs)
                    rvTopTabs.adapter = switchTimeAdapter
                } else {
                    fragment.binding!!.topicTestHeader.visibility = View.GONE
                    llStartTopicTest.visibility = View.GONE
                    fragment.binding!!.topicTestLayout.root.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The empty-topic view is hidden only when all three topic sections are visible. This
            // method never shows it.
            if (fragment.binding!!.topicTestLayout.firstSection.visibility == View.VISIBLE
                && fragment.binding!!.topicTestLayout.secondSection.visibility == View.VISIBLE
                && fragment.binding!!.topicTestLayout.thirdSection.visibility == View.VISIBLE
            ) {
                fragment.binding!!.emptyTopicView.visibility = View.GONE
            }
        }
    }

    /** Holds the tab for the leaving sheet's checklist buttons. */
    class LearnFragmentClickHandler(@JvmField val fragment: LearnFragment)

    /** Saves a list under its name, as [saveListData] does; the get-started checklist and the enrolled courses use it. */
    fun saveGetStartedList(listName: String?, listData: String?) = saveListData(listName, listData)

    /** Courses of the plan section last loaded for the user's category. */
    var coursesList: ArrayList<Course>? = null

    /**
     * The plan section's course grid: one card per course, at most [displayCount] of them when it
     * is set; a tap goes to [callback] with the position.
     */
    inner class CoursesGridAdapter(
        val courses: List<Course>,
        val callback: com.valmerix.callback.ItemClickCallback?,
    ) : RecyclerView.Adapter<com.valmerix.adapter.RowHolder>() {
        /**
         * -1 means no limit.
         */
        var displayCount = -1

        /**
         * With 10 courses, a displayCount of 4 shows 4, while -1 or 15 show all 10 because they
         * fall outside 0 until 10. A displayCount of 0 shows none.
         */
        override fun getItemCount(): Int =
            if (displayCount in 0 until courses.size) displayCount else courses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            com.valmerix.adapter.RowHolder(com.valmerix.adapter.RowHolder.inflate(parent, R.layout.item_generic_card))

        override fun onBindViewHolder(holder: com.valmerix.adapter.RowHolder, position: Int) {
            val course = courses[position]
            holder.bind(course.getTitle(), course.getAuthorName())
            holder.image(course.getImage())
            // The position is captured at bind time and passed to the callback with the tapped
            // view.
            holder.itemView.setOnClickListener { v -> callback?.onItemClick(position, v) }
        }
    }

    /** The renew reminder's category (the renewing category) and its bundle. */
    var activeContentId: String?
        get() = renewCatId
        set(value) { renewCatId = value }
    var activeContentType: String? = null

    /**
     * Null while the fragment is not attached to an activity.
     */
    val mActivity: androidx.fragment.app.FragmentActivity?
        get() = activity
    /**
     * firebaseAnalytics is lateinit, so reading this before onCreateView has assigned it throws.
     */
    val mFirebaseAnalytics: FirebaseAnalytics
        get() = firebaseAnalytics!!

    /** The checklist's exit popup. */
    val exitDialog: BottomSheetDialog
        get() = bottomSheetDialog!!

    /** Empty enrolled-course answers in a row: 1 shows the empty state, 2 opens the course picker. */
    @JvmField var pageIndex = 1

    /** No course enrolled yet: the join prompt says so. */
    fun onNoCoursesEnrolled() {
        // Does nothing when no view exists.
        val b = binding ?: return
        b.lessCoursesLayout.visibility = View.VISIBLE
        b.lessCoursesText.setText(R.string.no_courses_available)
        b.joinMoreCoursesButton.setText(R.string.join_course)
        b.joinMoreCoursesButton.setOnClickListener {
            startActivity(Intent(requireActivity(), JoinNewCourseActivity::class.java))
        }
    }

    /** After the enrolled courses change the list shows all of them again, unfiltered. */
    fun updateCourseFilter() {
        // Only the adapter is notified. The view-more state and sortedCourseIds stay as the last
        // sortAndShowCourses left them.
        displayedCourses = enrolledCourses
        binding?.rvMyCourses?.adapter?.notifyDataSetChanged()
    }
}
