/*
 * Shows one chapter or sub-course and sends its clicks on to viewers, tests, nested chapters or
 * the paid-unlock and payment flows. onCreate copies the launch extras into CourseViewModeln and
 * starts loading the course details. Its observers then build the tabs, progress and buy-card
 * state from that view model. Most state is shared through the view model (courseId,
 * parentCourseId, isActiveSubscription, contentList) and through counters in the default
 * SharedPreferences, such as "infinityOpenCount". Payment outcomes return through onActivityResult
 * and the PaymentCallback built in startPayment, and both end in fetchTransactionDetails or
 * verifyRazorPayPayment. onCreate must run before any other member, because it assigns the
 * lateinit fields, defaultPreferences, firebaseAnalytics and the child-screen launcher that the
 * rest of the class reads.
 */
package com.valmerix.Course

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.callbacks.CourseContentListener
import com.valmerix.Course.fragments.AllContentFragment
import com.valmerix.Course.fragments.ChapterFragment
import com.valmerix.Course.fragments.LearnFragment
import com.valmerix.Course.fragments.PracticeFragment
import com.valmerix.Course.ui.NudgeBanner
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.asynctask.GoogleTokenTask
import com.valmerix.callback.PaymentCallback
import com.valmerix.commondialog.PaymentBottomSheet
import com.valmerix.constant.AppConstants
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetInfinityTestBinding
import com.valmerix.databinding.DialogAttemptedTestBinding
import com.valmerix.databinding.DialogMarkcompleteBinding
import com.valmerix.databinding.DialogPracticeAttemptBinding
import com.valmerix.databinding.LayoutPracticeBeforeTestBinding
import com.valmerix.databinding.SubcourseNewBinding
import com.valmerix.datamodels.CourseContent
import com.valmerix.datamodels.CourseScheduler
import com.valmerix.datamodels.PaymentOrder
import com.valmerix.datamodels.PracticeStats
import com.valmerix.fragment.DynamicTestFragment
import com.valmerix.home.HomeActivity
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.sqlite.CourseContentContract
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtil
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.PaymentUtil
import com.valmerix.util.RatingPopupUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Razorpay
import com.truecaller.android.sdk.oAuth.TcSdk
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The content fragments report clicks back through the CourseContentListener methods, onItemAction
 * and onContentClick. mainRepository is injected during super.onCreate, so it is already set when
 * onCreate builds SubscriptionViewModel from it.
 */
class SubCourseActivity : Hilt_SubCourseActivity(), CourseContentListener {

    /**
     * Set to this in onCreate, together with mActivity. Reading either field before onCreate
     * throws, because both are lateinit.
     */
    lateinit var mContext: Context
    /**
     * Holds almost all screen state. Obtained through ViewModelProvider, so it outlives
     * configuration changes, while the fields of this activity do not.
     */
    lateinit var viewModelSubCoures: CourseViewModeln
    /**
     * Assigned only by the PaymentCallback inside startPayment. onPaymentError reads it first, so
     * it throws if no Razorpay order was ever created.
     */
    lateinit var razorpay: Razorpay

    @Inject
    lateinit var mainRepository: MainRepository
    lateinit var binding: SubcourseNewBinding
    /**
     * Non-zero after a content or test click. onStart then reloads the course details when the
     * user comes back. The courseDetails observer sets it back to 0 so the reload happens only
     * once.
     */
    var lastQuizId: Long = 0
    /**
     * The set of chapter ids whose 100% notification has already fired. It is loaded from the
     * "uniqueCompleteChapters" JSON in onCreate and is never null after that, so the percentage
     * observer can use !! on it.
     */
    var completedChapterIds: HashSet<String>? = null
    var pendingIndex = 0
    var pendingCount = 0
    var counter = 0
    /**
     * Set by the payment callbacks. verifyRazorPayPayment callers use it with !!, so a payment
     * result that arrives before any order callback throws there.
     */
    var orderId: String? = null
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * starts. When a child SubCourseActivity returns RESULT_OK, it reloads the course details.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    var localBroadcastManager: LocalBroadcastManager? = null
    var courseName: String? = null
    /**
     * Read from the "payment_bundle_id" preference each time startPayment runs. logPaymentResult
     * then saves it together with the course name.
     */
    var paymentBundleId = 0
    lateinit var mActivity: Activity
    var sourceUrl: String? = null
    /**
     * The one transaction id that the payment flows share. Payment callbacks and onActivityResult
     * write it. fetchTransactionDetails, verifyRazorPayPayment and the analytics logs read it.
     */
    var transactionId: String? = null
    var subscriptionViewModel: SubscriptionViewModel? = null
    var payUtilUseCases: PayUtilUseCases? = null
    var userCacheManager: UserCacheManager? = null
    /**
     * Taken from the launch extras and passed on to child screens. It is compared with the
     * "payment_bundle_id" preference to decide whether a locked item goes straight to the payment
     * sheet.
     */
    var bundleId: Int = 0

    /**
     * The request code used for payment intents started by onStartPaymentIntent. onActivityResult
     * sends a result whose request code or result code equals it to fetchTransactionDetails.
     */
    val paymentRequestCode = 777
    /**
     * Both event bundles are fields, so keys put by one logging call are still present on the next
     * one.
     */
    val purchaseEventBundle = Bundle()
    val facebookEventBundle = Bundle()
    /**
     * Refilled on every content click with the three items that follow the clicked one. onStart
     * hands it to the course details.
     */
    val upNextList = ArrayList<CourseContent>()
    /**
     * The same list object that is exposed as stringList, so a change made through either name
     * shows through the other.
     */
    val pendingItemIds = ArrayList<String>()
    /**
     * Cleared after the rating popup is shown once. The next back press on this screen then falls
     * through to super.onBackPressed and leaves.
     */
    var ratingPromptEnabled = true
    /**
     * Set when a sub-course card is opened. onStart reloads the details while it is non-empty, and
     * the courseDetails observer empties it again.
     */
    var lastCourseId: String = ""
    /**
     * The collector started in onCreate runs on its own CoroutineScope, not a lifecycle scope, so
     * onDestroy must cancel this job or it would outlive the screen.
     */
    private var resultStateJob: Job? = null

    /**
     * Any "content_purchased" broadcast re-queries the content, so newly unlocked items show
     * without reopening the screen.
     */
    val purchaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadData()
        }
    }

    init {
        com.payu.payuui.Widget.a()
    }

    /**
     * Order matters here. The binding and view model come first, then the extras, then the
     * observers, and only after that the analytics, preferences and user data. The observers may
     * read fields assigned later in this method because LiveData delivers values only once the
     * activity has started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtil.applyScreenSettings(this)

        // paymentWebView and buyNowCard are lateinit fields that the payment sheet and callbacks
        // use, so they are taken from this binding before anything else can reach them.
        val binding = SubcourseNewBinding.inflate(layoutInflater)
        this.binding = binding
        paymentWebView = binding.paymentWebview
        setContentView(binding.root)
        buyNowCard = binding.cvBuyNow
        mActivity = this
        mContext = this
        viewModelSubCoures = ViewModelProvider(this)[CourseViewModeln::class.java]

        viewModelSubCoures.schedulerPreferences =
            getSharedPreferences("course_scheduler_cache", MODE_PRIVATE)
        // With no extras at all, every id keeps the view model's defaults. A missing key gives "0"
        // for the ids and 0 for bundleId.
        intent.extras?.let { bundle ->
            sourceUrl = bundle.getString("sourceUrl", "")
            viewModelSubCoures.courseId = bundle.getString("courseId", "0")

            viewModelSubCoures.baseCourseId = bundle.getString("baseCourseId", "0")

            // The key is spelled "ParentCouresId" here and in every sender in this class; a sender
            // using any other spelling would leave parentCourseId at "0".
            viewModelSubCoures.parentCourseId = bundle.getString("ParentCouresId", "0")

            bundleId = bundle.getInt("bundleId", 0)

            viewModelSubCoures.image = bundle.getString("IMAGE")
            intent.getBooleanExtra("isSubcourseScreen", false)
            viewModelSubCoures.title = bundle.getString("TITLE") ?: ""
            upNextMainCourseTitle = bundle.getString("TITLE")
            viewModelSubCoures.chapterTitle.value = bundle.getString("TITLE") ?: ""
            sourceUrl = bundle.getString("sourceUrl", "")
            viewModelSubCoures.isInfinity.value = bundle.getBoolean("isInfinity")
            // The "dct_" string decides the tab layout. postValue delivers it later on the main
            // thread, after the contentTabs observer below has been registered.
            viewModelSubCoures.contentTabs.postValue(bundle.getString("dct_", "") ?: "")
            viewModelSubCoures.learnCount = bundle.getInt("learnC", 0)
            // testsCount is written only when "testsC" is non-zero. Otherwise it keeps its earlier
            // value, which is null if it was never set, and the Practice tab test treats null like
            // a non-zero count.
            if (bundle.getInt("testsC", 0) != 0) viewModelSubCoures.testsCount.value =
                bundle.getInt("testsC", 0)
            if (viewModelSubCoures.learnCount != 0) viewModelSubCoures.learnCountData.value =
                viewModelSubCoures.learnCount
            // Resolved after the title fields are set, because the chapter name is derived from
            // what the view model holds at this point.
            viewModelSubCoures.chapterName = viewModelSubCoures.resolveChapterName()

            // An absent scheduler gives "". Gson returns null for an empty string, and any parse
            // error is swallowed, so courseScheduler ends up null or keeps its earlier value.
            val schedulerJson = bundle.getString("courseScheduler") ?: ""
            val schedulerType = object : TypeToken<CourseScheduler>() {}.type
            try {
                viewModelSubCoures.courseScheduler.value =
                    Gson().fromJson(schedulerJson, schedulerType)
            } catch (_: Exception) {

            }
        }
        // Starts the details load. The result reaches the courseDetails observer below, which
        // fills the content lists and calls reloadData.
        viewModelSubCoures.loadCourseDetails(this)

        // A single adapter is built here. The observer appends fragments to it on every
        // contentTabs emission, then re-attaches it and its tab mediator.
        val adapterW = SubCoursePagerAdapter(supportFragmentManager, lifecycle)
        viewModelSubCoures.contentTabs.observe(this, Observer {
            val type = it
            // Only the length and letters of the type string count. "a" (length 1) gives a single
            // ChapterFragment with no tab separator. "al" or "at" (length 2) give only the All
            // page. "atl" gives All, Learn and Practice. The tab strip becomes visible only when
            // the length is above 2.
            if (type.length == 1) {
                adapterW.addFragment(ChapterFragment(), "")
                binding.tabSeparator.visibility = View.GONE
            } else {
                if (type.length == 2) {
                    adapterW.addFragment(AllContentFragment(), "All")
                }
                if (type.length > 2) {
                    adapterW.addFragment(AllContentFragment(), "All")
                    if (type.any { char -> char == 'l' })
                        // When learnCount is 0 the tab reads just "Learn". Example: learnC = 3
                        // makes it "Learn (3)".
                        if (viewModelSubCoures.learnCount == 0)
                            adapterW.addFragment(LearnFragment(), "Learn")
                        else adapterW.addFragment(
                            LearnFragment(),
                            "Learn (${viewModelSubCoures.learnCount})"
                        )
                    if (it.any { char -> char == 't' }) {
                        val testsCount = viewModelSubCoures.testsCount.value
                        // Example: testsCount 4 gives "Practice (4)" and 0 gives plain "Practice".
                        // A null count goes to the first branch and prints the null inside the
                        // label.
                        if (testsCount == null || testsCount != 0)
                            adapterW.addFragment(
                                PracticeFragment(),
                                "Practice (${viewModelSubCoures.testsCount.value})"
                            )
                        else
                            adapterW.addFragment(PracticeFragment(), "Practice")
                    }
                }
            }
            binding.viewPager.setPageTransformer(androidx.compose.animation.a())

            binding.viewPager.adapter = adapterW
            // Keeps two pages on each side of the current one alive, so switching between All,
            // Learn and Practice does not recreate their fragments.
            binding.viewPager.offscreenPageLimit = 2
            (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER

            // activate tabLayoutMediator
            val tabLayoutMediator = TabLayoutMediator(
                binding.tabs, binding.viewPager, androidx.compose.ui.graphics.colorspace.l(adapterW, 1)
            )
            // attach() needs the ViewPager2 to have an adapter already, which is why the adapter
            // is set just above. It then creates one tab per adapter page.
            tabLayoutMediator.attach()

            // Both observers are registered inside this callback. A second contentTabs emission
            // would add a second observer of each kind.
            viewModelSubCoures.learnContent.observe(this, SubCourseLearnObserver(this, adapterW))

            viewModelSubCoures.tests.observe(this, SubCoursePracticeObserver(this, adapterW))

            // Three or more letters mean at least two pages, so only then is the tab strip shown
            // and fixed so that all tabs share the width.
            if (it.length > 2) {
                binding.tabs.visibility = View.VISIBLE
                binding.tabs.addOnTabSelectedListener(SubCourseTabSelectedListener())
                binding.tabs.tabMode = TabLayout.MODE_FIXED
            }
        })

        // Collects resultState on a background dispatcher and switches to Main to change the buy
        // card. It is one of three writers of that card's visibility, with the
        // isActiveSubscription observer and the app-bar offset listener, and the last one to run
        // wins.
        resultStateJob = CoroutineScope(Dispatchers.Default).launch {
            com.payu.upisdk.util.a.m(viewModelSubCoures.resultState) { data ->
                withContext(Dispatchers.Main) {
                    // A totalResult of 0 hides the buy card. Any other count shows it, even for a
                    // subscriber.
                    if (data.totalResult == 0)
                        binding.cvBuyNow.visibility = View.GONE
                    else binding.cvBuyNow.visibility = View.VISIBLE
                }
            }
        }


        // Each emission calls reloadData exactly once. With a course it reloads after preparing
        // the lists. With details but no course it reloads at the !isWorking check. With null
        // details it reloads at the final check.
        viewModelSubCoures.courseDetails.observe(this, Observer {
            var isWorking = false
            it?.let {
                it.course?.let { course ->
                    lastQuizId = 0
                    lastCourseId = ""
                    viewModelSubCoures.title =
                        course.title ?: ""
                    viewModelSubCoures.chapterTitle.value =
                        course.title ?: ""
                    // A percentage of 0 is not written, so a course reporting 0% leaves the
                    // earlier progress value and does not set off the percentage observer.
                    if (course.percentage > 0.0f)
                        viewModelSubCoures.percentage.value = (course.percentage)
                    viewModelSubCoures.viewedDocVid = course.viewedDOCVid
                    viewModelSubCoures.attemptedTests = course.attemptedTests
                    viewModelSubCoures.attemptedScore.value = course.attemptedScore
                    viewModelSubCoures.contentList.value = it.contentList ?: emptyList()
                    viewModelSubCoures.catId = viewModelSubCoures.courseDetails.value?.course?.catId
                    viewModelSubCoures.catName = viewModelSubCoures.courseDetails.value?.course?.catName
                    viewModelSubCoures.isMarkedCompleted.value = course.isMarkedCompleted

                    // Fills an empty direct-parent id with the current course id before the lists
                    // are prepared from this course.
                    if (TextUtils.isEmpty(course.courseIdDirectParent))
                        course.courseIdDirectParent = viewModelSubCoures.currentCourseId()

                    // The learn and test lists are prepared in two separate coroutines, and
                    // reloadData starts a third on IO. There is no order between the three.
                    CoroutineScope(Dispatchers.Default).launch {
                        viewModelSubCoures.prepareLearnList()
                    }
                    CoroutineScope(Dispatchers.Default).launch {
                        viewModelSubCoures.prepareTestList()
                    }
                    reloadData()
                    isWorking = true
                }
                if (!isWorking) {
                    reloadData()
                }
            }
            if (isWorking.not() && it == null) {
                reloadData()
            }

        })

        // Fires on every progress change once the activity has started, after onCreate has
        // assigned firebaseAnalytics and defaultPreferences.
        viewModelSubCoures.percentage.observe(this) {
            viewModelSubCoures.firebaseAnalytics.logEvent(
                "percentOb $it  ${
                    viewModelSubCoures.courseDetails.value?.course?.percentage
                }", null
            )
            // Only whole percentages are compared. Example: a stored 45.2 and a new 45.7 both give
            // 45, so nothing is written, while 46.1 writes a new chapter percentage.
            if (it.toInt() != (viewModelSubCoures.courseDetails.value?.course?.percentage ?: 0f).toInt()) {
                viewModelSubCoures.updateChapterPercentage(contentResolver, it)
            }

            // The notification fires only at exactly 100f and only for a chapter not yet in
            // completedChapterIds, so each chapter sends it once.
            if (it == 100f && !completedChapterIds!!.contains(
                    viewModelSubCoures.courseId
                )
            ) {
                // The set is re-read from preferences before the id is added. This keeps ids saved
                // by other screens since onCreate from being overwritten when the set is saved
                // back.
                val chaptersType = object : TypeToken<HashSet<String>>() {}.type
                val savedChapters = viewModelSubCoures.defaultPreferences
                    .getString("uniqueCompleteChapters", null)
                if (savedChapters != null) {
                    completedChapterIds = Gson().fromJson(savedChapters, chaptersType)
                }
                completedChapterIds!!.add(viewModelSubCoures.courseId.toString())
                viewModelSubCoures.defaultPreferences.edit()
                    .putString("uniqueCompleteChapters", Gson().toJson(completedChapterIds))
                    .apply()
                val body =
                    viewModelSubCoures.resolveChapterName() + " done and dusted, tap to study the next one!"
                // A random request code from 1 to 10000 gives each completion its own
                // PendingIntent. With FLAG_UPDATE_CURRENT, a matching code would replace the
                // extras of an earlier one.
                val requestCode = Random().nextInt(10000) + 1
                val bundle = Bundle()
                val intentExDial = Intent(this, HomeActivity::class.java)
                intentExDial.putExtras(bundle)
                val notificationIntent = Intent(this, MyNotificationPublisher::class.java)
                notificationIntent.putExtra("intent", intentExDial)
                notificationIntent.putExtra("title", "Kudos on completing a full chapter!👏")
                notificationIntent.putExtra("text", body)
                notificationIntent.putExtra("notification_id", 487)
                notificationIntent.putExtra("offlineNotificationTypeID", "10098")
                notificationIntent.putExtra("offlineNotificationName", "Notif_1Chapter_Complete")
                val restartPendingIntentExDial = PendingIntent.getBroadcast(
                    this,
                    requestCode,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val cal = Calendar.getInstance()
                // The trigger time is the current time plus 0 ms, so the alarm is due at once and
                // the publisher receiver shows the notification right away.
                cal.timeInMillis = System.currentTimeMillis() + (0)

                val alarm = this.getSystemService(ALARM_SERVICE) as AlarmManager
                // From Android S on, exact alarms need a permission. When canScheduleExactAlarms
                // is false, the code falls back to the inexact set. Each branch cancels a pending
                // alarm for the same PendingIntent first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarm.canScheduleExactAlarms()) {
                        alarm.cancel(restartPendingIntentExDial)
                        alarm.setExact(
                            AlarmManager.RTC_WAKEUP,
                            cal.timeInMillis,
                            restartPendingIntentExDial
                        )
                    } else {
                        alarm.cancel(restartPendingIntentExDial)
                        alarm.set(
                            AlarmManager.RTC_WAKEUP,
                            cal.timeInMillis,
                            restartPendingIntentExDial
                        )
                    }
                } else {
                    alarm.cancel(restartPendingIntentExDial)
                    alarm.setExact(
                        AlarmManager.RTC_WAKEUP,
                        cal.timeInMillis,
                        restartPendingIntentExDial
                    )
                }
            }
        }
        // Subscribers never see the buy card and everyone else does, though the resultState
        // collector and the app-bar listener can change it afterwards.
        viewModelSubCoures.isActiveSubscription.observe(this) {
            if (it) {
                binding.cvBuyNow.visibility = View.GONE
            } else {
                binding.cvBuyNow.visibility = View.VISIBLE
            }
        }
        // Assigned after the observers above are registered. This works because none of them is
        // called before the activity starts.
        viewModelSubCoures.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        viewModelSubCoures.firebaseAnalytics.logEvent("SubCourse_Screen_View", null)

        viewModelSubCoures.logger = AppEventsLogger.newLogger(this)
        viewModelSubCoures.activity = this
        viewModelSubCoures.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        viewModelSubCoures.userData = userCacheManager?.userData

        // the screen counts as unlocked when any active subscription covers this chapter, its course or the bundle
        var isSubscribed = false
        // A subscription matches when its courseId equals this chapter, its parent course or the
        // current course id, or when the text of its bundleIds contains bundleId. Example:
        // bundleId 12 and bundleIds [12, 30] match because "[12, 30]" contains "12". An exception
        // on one subscription is printed and the loop goes on.
        if (userCacheManager!!.userData != null) {
            if (userCacheManager!!.isPaidUser) {
                val subscriptions = userCacheManager!!.userData!!.activeSubscriptions
                for (i in 0 until subscriptions.size) {
                    try {
                        if (subscriptions[i].courseId.toString()
                                .equals(viewModelSubCoures.courseId, true) ||
                            subscriptions[i].courseId.toString()
                                .equals(viewModelSubCoures.parentCourseId, true) ||
                            (subscriptions[i].bundleIds != null && subscriptions[i].bundleIds
                                .toString()
                                .contains(bundleId.toString(), false)) ||
                            subscriptions[i].courseId.toString()
                                .equals(viewModelSubCoures.currentCourseId(), true)
                        ) {
                            isSubscribed = true
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Set synchronously with setValue, so the gating checks later in this method and in click
        // handlers read the result at once.
        viewModelSubCoures.isActiveSubscription.value = isSubscribed

        // Once the app bar has scrolled more than 150 px, a hidden buy card is shown to a
        // non-subscriber. This listener never hides it again.
        binding.homeAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset < -150) {
                if (binding.cvBuyNow.visibility == View.GONE && viewModelSubCoures.isActiveSubscription.value == false) {
                    binding.cvBuyNow.visibility = View.VISIBLE
                }
            }
        })
        binding.cvBuyNow.setOnClickListener(BuyNowClickListener(this, 0))
        binding.composeViewTool.setContent {
            NudgeBanner(viewModelSubCoures)
        }
        // Lets the view model switch tabs by index. getTabAt returns null for an index outside the
        // tab count.
        viewModelSubCoures.selectedTab.observe(this) {
            binding.tabs.selectTab(binding.tabs.getTabAt(it), true)
        }
        subscriptionViewModel = SubscriptionViewModel(mainRepository)

        payUtilUseCases = PayUtilUseCases(mActivity, subscriptionViewModel, this)

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // From Tiramisu on, the receiver is registered with the context as not exported. Before
        // that it goes through LocalBroadcastManager. onDestroy undoes both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                purchaseReceiver,
                IntentFilter("content_purchased"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            localBroadcastManager?.registerReceiver(
                purchaseReceiver,
                IntentFilter("content_purchased")
            )
        }

        // Gson returns null for a null JSON string, so a first run with nothing saved ends up with
        // an empty set from the check below.
        val completedType = object : TypeToken<HashSet<String>>() {}.type
        completedChapterIds = Gson().fromJson(
            viewModelSubCoures.defaultPreferences.getString("uniqueCompleteChapters", null),
            completedType
        )
        if (completedChapterIds == null) {
            completedChapterIds = HashSet()
        }

        // report the chapter visit at most once a day
        val lastVisitTime =
            viewModelSubCoures.defaultPreferences.getLong("SubCourseVisitApiHit" + viewModelSubCoures.courseId, 0)
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. The key holds the courseId, so each chapter has
        // its own daily timer. The time is saved before the call, so a failed call is not retried
        // until a day later.
        if (lastVisitTime == 0L || System.currentTimeMillis() - lastVisitTime >= 24 * 60 * 60 * 1000) {

            viewModelSubCoures.defaultPreferences.edit()
                .putLong("SubCourseVisitApiHit" + viewModelSubCoures.courseId, System.currentTimeMillis())
                .apply()
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(viewModelSubCoures.userData?.token, "token")
            builder.add(viewModelSubCoures.courseId, "chapterId")
            builder.add(viewModelSubCoures.parentCourseId, "courseId")
            val params = CommonParams(builder)
            viewModelSubCoures.hitSubjectPageVisitApi(params.map)
        }

        // Only RESULT_OK from the child screen reloads the details. Any other result leaves the
        // current data in place.
        startActivityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { reult: ActivityResult ->
                if (reult.resultCode == RESULT_OK) {
                    viewModelSubCoures.loadCourseDetails(mContext)
                }
            }
    }

    /**
     * Cancels the resultState collector, which is not tied to the lifecycle, and removes both
     * receiver registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultStateJob?.cancel()
        viewModelSubCoures.percentage.removeObservers(this)
        // Only the Tiramisu path registered with the context. unregisterReceiver throws
        // IllegalArgumentException for a receiver it does not know, so that exception is caught
        // and printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                unregisterReceiver(purchaseReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Called on every version. LocalBroadcastManager simply returns when the receiver was
        // never registered with it.
        localBroadcastManager?.unregisterReceiver(purchaseReceiver)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Results go through two independent stages. First the payment handling: request code 101,
     * codes involving 777, or everything else handed to payUtilUseCases. Then a when on
     * requestCode handles the sign-in results 810, 100 and 3338. So 810 and 3338 also reach
     * payUtilUseCases first.
     */
    @SuppressLint("ApplySharedPref")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            data.extras?.getString("txnId_Edu")
        }

        // Neither code equal to 777 means the result is not from this class's payment intent.
        // Example: request 200 from a paywall screen goes to payUtilUseCases. Request 100 matches
        // no branch here and is handled only by the Truecaller case below.
        if (requestCode != paymentRequestCode && resultCode != paymentRequestCode) {
            if (requestCode != 101 && requestCode != 100) {
                payUtilUseCases?.handleActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 101) {
                // With extras present, getString with a default never returns null, so the null
                // test always passes. The isNotEmpty test is the one that keeps an earlier
                // transactionId when the result carries none.
                if (data != null && data.extras != null && data.extras!!.getString(
                        "txnId_Edu",
                        ""
                    ) != null
                ) {
                    if (data.extras!!.getString("txnId_Edu", "").isNotEmpty())
                        transactionId = data.extras!!.getString("txnId_Edu", "")
                }
                when (resultCode) {
                    RESULT_OK -> {
                        // From Android R on, the transaction is fetched at once. Earlier versions
                        // show the loading dialog and post a task to run 5000 ms later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            fetchTransactionDetails(transactionId)
                        } else {
                            LoadingDialog.show(mActivity)
                            Handler().postDelayed(androidx.profileinstaller.h(this, 2), 5000L)
                        }
                    }

                    // A cancel and result code 3 are both logged through logPaymentResult, with
                    // the status string as the event name.
                    RESULT_CANCELED -> logPaymentResult("Transaction Cancelled")
                    3 -> logPaymentResult("Transaction Failed")
                }
            }
        } else if (data != null && data.extras != null) {
            // For a 777 result, "txnId_Edu" wins when it is non-empty. Otherwise, if no id is
            // stored yet, "txnId" is used, and the details are fetched with whatever id is left.
            if (data.extras!!.getString("txnId_Edu", "") != null) {
                if (data.extras!!.getString("txnId_Edu", "").isNotEmpty())
                    transactionId = data.extras!!.getString("txnId_Edu", "")
            }
            if (TextUtils.isEmpty(transactionId))
                transactionId = data.extras!!.getString("txnId", "")
            fetchTransactionDetails(transactionId)
        }

        when (requestCode) {
            // A successful Google sign-in passes the account's profile to loginWithGoogle, using
            // an empty photo URL when there is none. A signed-in result without an account shows
            // the generic error toast.
            810 -> {
                val result: GoogleSignInResult? =
                    Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
                if (result != null) {
                    if (result.isSuccess) {
                        val account = result.signInAccount
                        if (account != null) {
                            val photoUrl =
                                if (account.photoUrl != null) account.photoUrl.toString() else ""
                            CommonUtil.loginWithGoogle(
                                this,
                                account.email,
                                account.givenName,
                                account.familyName,
                                account.id,
                                photoUrl,
                                false
                            )
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // The code shows the "login cancelled" toast for status 12501 and the
                        // generic error for any other failure. Both paths dismiss the loading
                        // dialog.
                        if (result.status.statusCode == 12501) {
                            Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG)
                                .show()
                            LoadingDialog.dismiss()
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                            LoadingDialog.dismiss()
                        }
                    }
                }
            }

            // Truecaller's result is handed straight to the SDK, which reports the outcome through
            // its own callback.
            100 -> TcSdk.getInstance()
                .onActivityResultObtained(this, requestCode, resultCode, data)

            // An ID token starts the Google token login, a saved password logs in with the
            // username and password, and a credential with neither does nothing. A cancel also
            // increments "one_tap_cancel_count" in the default preferences.
            3338 -> {
                try {
                    val oneTapCLient = Identity.getSignInClient(this)
                    val credential = oneTapCLient.getSignInCredentialFromIntent(data)
                    val idToken = credential.googleIdToken
                    val username = credential.id
                    val password = credential.password

                    if (idToken != null) {
                        GoogleTokenTask(this, idToken).execute()
                    } else if (password != null) {
                        CommonUtil.loginWithPassword(this, username, password)
                    }
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        CommonStatusCodes.CANCELED -> {
                            CommonUtil.onOneTapCancelled(this)
                            viewModelSubCoures.defaultPreferences.edit()
                                .putInt(
                                    "one_tap_cancel_count",
                                    viewModelSubCoures.defaultPreferences.getInt(
                                        "one_tap_cancel_count",
                                        0
                                    ) + 1
                                )
                                .apply()
                        }

                        else -> Toast.makeText(
                            this,
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * The dialog's quiz id comes from the second content item. If that item's conId is 0, its
     * quizId is used, otherwise its conId. A list of one item or none gives 0. Example: a second
     * item with conId 0 and quizId 57 gives 57.
     */
    fun showDynamicDialog() {
        val chapterID = viewModelSubCoures.resolveChapterName()
        val quizId: Long = if (viewModelSubCoures.contentList.value.size > 1 && viewModelSubCoures.contentList.value.get(1).conId == 0L) {
                viewModelSubCoures.contentList.value.get(1).quizId.toLong()
            } else if (viewModelSubCoures.contentList.value.size > 1) {
                viewModelSubCoures.contentList.value.get(1).conId
            } else {
                0
            }

        DynamicTestFragment(
            quizId,
            chapterID,
            viewModelSubCoures.courseId,
            "",
            viewModelSubCoures.parentCourseId,
            viewModelSubCoures.isActiveSubscription.value ?: false,
            viewModelSubCoures.chapterTitle.value
        ).apply {
            // The dialog is shown only while the activity is alive. Anything show throws, such as
            // a state-loss error after onSaveInstanceState, is printed and the dialog is dropped.
            if (!mActivity.isFinishing && !mActivity.isDestroyed)
                try {
                    show(supportFragmentManager, "DynamicDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }

    /**
     * The first back press can be used to show a chapter-rating popup instead of leaving. The same
     * number 4 is passed to getRateInfo, getPeriodKey and showRatingPopup, so all three use one
     * record.
     */
    override fun onBackPressed() {
        val rateAppInfo =
            RatingPopupUtil.getRateInfo(this, 4)
        val completedChapters =
            viewModelSubCoures.defaultPreferences.getStringSet(
                "chapter_morefeedback_list",
                HashSet<String>()
            )!!
        // When the stored rating record belongs to another period, it is removed, so the count
        // read next starts over for the current period.
        if (rateAppInfo.date != RatingPopupUtil.getPeriodKey(4)) {
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .remove("chapter_rating_info")
                .apply()
        }
        val currentRateInfo =
            RatingPopupUtil.getRateInfo(this, 4)
        // The popup needs at least 50% progress, no popup yet on this screen, a current course not
        // in "chapter_morefeedback_list", and a period count of at most 3. percentage.value!!
        // below is not null here, because a progress of 50 or more can only come from a non-null
        // value.
        val progress = viewModelSubCoures.percentage.value ?: 0f
        // ask for a chapter rating once half of the chapter is done
        if (progress >= 50 && ratingPromptEnabled && !completedChapters.contains(viewModelSubCoures.currentCourseId()) && currentRateInfo.count <= 3) {
            RatingPopupUtil.chapterId = viewModelSubCoures.courseId.toString()
            RatingPopupUtil.chapterName = viewModelSubCoures.resolveChapterName()
            val email = UserCacheManager(mActivity).userEmail
            val i = viewModelSubCoures.currentCourseId()
            val msg = "You’ve completed " + viewModelSubCoures.percentage.value!!.toInt() + "% of this chapter!"
            RatingPopupUtil.showRatingPopup(
                this,
                4,
                email,
                i,
                0,
                msg
            )
            ratingPromptEnabled = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the loading dialog and asks the server for the transaction with "ispaymentdoneatapp"
     * set to true. TransactionDetailsCallback receives the result, and dismissing the dialog is
     * left to it.
     */
    fun fetchTransactionDetails(transactionId: String?) {
        LoadingDialog.show(this)
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.userData?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(transactionId, "transactionId")
        builder.add("true", "ispaymentdoneatapp")
        val params = CommonParams(builder)
        RestClient.getService().getTransactionDetailsAfterPayment(params.map)
            .enqueue(TransactionDetailsCallback(this, transactionId, mActivity, params.toString()))
    }

    /**
     * Called only for cancelled and failed transactions in this class. It asks a user without a
     * verified phone for one, first through Truecaller OAuth when that is usable and otherwise
     * through PhoneVerifyActivity. Then it records the attempt.
     */
    fun logPaymentResult(status: String) {
        val userData = userCacheManager!!.userData
        if ((userData == null || !userData.isPhoneVerified) && !viewModelSubCoures.defaultPreferences
                .getBoolean("number_already_verified", false)
        ) {
            val tcSdk =
                TruecallerSdkHolder.getInstance(
                    mActivity
                )
            if (tcSdk.isOAuthFlowUsable) {
                viewModelSubCoures.firebaseAnalytics.logEvent("Phone_truecaller_view", null)
                tcSdk.getAuthorizationCode(this)
            } else {
                val intents = Intent(mActivity, PhoneVerifyActivity::class.java)
                intents.putExtra("isSuccess", false)
                intents.putExtra(
                    "header",
                    "Please share your contact details so that we can get back to you"
                )
                intents.putExtra("BundleTitle", courseName ?: "")
                intents.putExtra("BundleIcon", "")
                startActivity(intents)
            }
        }

        // "failed_status" is set to true on every call, whatever the status string says. The
        // status string itself becomes the event name for both analytics loggers.
        viewModelSubCoures.defaultPreferences.edit()
            .putBoolean("failed_status", true)
            .apply()
        val paymentUtils = PaymentUtil(mActivity)
        paymentUtils.saveBundleInfo(paymentBundleId, courseName)
        paymentUtils.logTransactionStatus(status, transactionId)
        viewModelSubCoures.logger.logEvent(status, facebookEventBundle)
        viewModelSubCoures.firebaseAnalytics.logEvent(status, purchaseEventBundle)
    }

    /**
     * Both event bundles are fields, so the transaction id and course name put here stay in them
     * for later events. The purchase is logged with an amount of 0.0 in INR.
     */
    fun logPurchaseEvent() {
        if (!TextUtils.isEmpty(null)) {
            purchaseEventBundle.putDouble(FirebaseAnalytics.Param.VALUE, 0.0)
        }
        if (!TextUtils.isEmpty(null)) {
            purchaseEventBundle.putString(FirebaseAnalytics.Param.CURRENCY, null)
        }
        purchaseEventBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        if (!TextUtils.isEmpty(null)) {
            purchaseEventBundle.putString(FirebaseAnalytics.Param.COUPON, null)
        }
        purchaseEventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, courseName)
        facebookEventBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, courseName)
        purchaseEventBundle.putString("CatName", null)
        facebookEventBundle.putString("CatName", null)
        val logger = viewModelSubCoures.logger
        logger.logPurchase(
            BigDecimal.valueOf(0.0),
            Currency.getInstance("INR"),
            facebookEventBundle
        )
        viewModelSubCoures.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseEventBundle)
    }

    /**
     * Runs refreshContent on an IO coroutine that is not tied to the lifecycle. The purchase
     * receiver, the details observer and the "Retry" action all call it.
     */
    fun reloadData() {
        CoroutineScope(Dispatchers.IO).launch {
            viewModelSubCoures.refreshContent(this@SubCourseActivity)
        }
    }

    companion object {
        @JvmStatic
        fun verifyRazorPayPayment(activity: SubCourseActivity, paymentId: String?, orderId: String?) {
            // The onPaymentError and onPaymentSuccess callbacks both call this. An error passes an
            // empty payment id, and the signature is always sent empty.
            val builder = CommonParams.Builder()
            builder.add(activity.userCacheManager?.userData?.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(paymentId, "paymentId")
            builder.add(orderId, "orderId")
            builder.add("", "signature")
            builder.add(activity.transactionId, "transactionId")
            val params = CommonParams(builder)
            RestClient.getService().razorPayCompletePaymentApi(params.map)
                .enqueue(SubscriptionPaymentCallback(activity, params.toString()))
        }

        /**
         * Reloads the signed-in user's profile into the cache after a purchase. The two flags
         * describe the purchase (callers pass what the transaction reported); the reload is the same.
         */
        @JvmStatic
        fun fetchUserInfo(activity: SubCourseActivity, isPrimary: Boolean, isSecondary: Boolean) {
            // Before onCreate, userCacheManager is still null, so a fresh UserCacheManager reads
            // the stored user id and token instead.
            val cache = activity.userCacheManager ?: UserCacheManager(activity)
            fetchUserInfo(activity, cache.getUserId(), cache.getToken())
        }

        /** Reloads the profile of the given user (id and session token) into the cache. */
        @JvmStatic
        fun fetchUserInfo(activity: SubCourseActivity, userId: String?, token: String?) {
            // The profile is saved into the same cache object that supplied the id and token. An
            // error is ignored, and a null response leaves the cache as it was.
            val cache = activity.userCacheManager ?: UserCacheManager(activity)
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userId, "userid")
            builder.add(token, "token")
            val params = CommonParams(builder)
            RestClient.getInstance().getUserInfo(params.map).enqueue(
                object : ResponseResolver<com.valmerix.datamodels.UserProfile>(activity, "GetUserInfo", params.toString()) {
                    override fun onError(error: APIError) {}

                    override fun success(response: com.valmerix.datamodels.UserProfile?) {
                        if (response != null) cache.saveUserData(response)
                    }
                })
        }

        /** The gift-sent dialog: who received the gift, their contact and the gift code. */
        @JvmStatic
        fun showGiftDialog(activity: SubCourseActivity, details: com.valmerix.datamodels.TransactionDetails, giftGivenTo: String?) {
            val dialog = android.app.Dialog(activity)
            val giftBinding = com.valmerix.databinding.DialogGiftSuccessBinding.inflate(activity.layoutInflater)
            // The dialog can be cancelled by back or an outside tap, and the close icon dismisses
            // it as well. Each line joins a string resource with the details, so a missing value
            // shows up as "null".
            dialog.setCancelable(true)
            dialog.setContentView(giftBinding.getRoot())
            giftBinding.tvSubscriptionGiftedTo.text = activity.getString(R.string.gifted) + " " + details.getName() + "!"
            giftBinding.tvGiftedToEmail.text = activity.getString(R.string.email) + ": " + details.getEmail()
            giftBinding.tvGiftedToPhone.text = activity.getString(R.string.ph) + ": " + details.getPhone()
            giftBinding.tvUseCode.text = activity.getString(R.string.gifting_code) + ": " + details.getGiftCode()
            giftBinding.ivClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

    }

    /**
     * Opens the payment bottom sheet for a locked item. Resetting "infinityOpenCount" to 0 means
     * the next four locked clicks go to PaymentBaseActivity again before the sheet is forced a
     * second time. Example: counts 0 to 3 open PaymentBaseActivity and add 1 each; at 4, with
     * matching bundles, this method runs and resets the count.
     */
    fun startPayment(type: Int, contentType: String?) {
        paymentBundleId =
            viewModelSubCoures.defaultPreferences.getInt("payment_bundle_id", 0)
        // A missing "failed_payment_ip" flag counts as true, and the flag reaches the sheet as its
        // "isIndianIP" argument.
        val isIndianIp =
            viewModelSubCoures.defaultPreferences.getBoolean("failed_payment_ip", true)
        viewModelSubCoures.defaultPreferences.edit()
            .putInt("infinityOpenCount", 0)
            .apply()
        val payUtils = payUtilUseCases

        val paymentCallback = object : PaymentCallback {
            // Keeps the order's Razorpay instance, transaction id and order id, which are needed
            // later to verify the payment in onPaymentSuccess or onPaymentError.
            override fun onRazorpayOrderCreated(
                razorpay__: Razorpay,
                amount: String,
                raZorPayKey: String,
                email: String,
                phone: String,
                transactionId: String,
                orderId: String,
                order: PaymentOrder?
            ) {
                this@SubCourseActivity.razorpay = razorpay__
                this@SubCourseActivity.transactionId = transactionId
                this@SubCourseActivity.orderId = orderId
            }

            override fun onRazorpayReady(
                razorpay__: Razorpay,
                phone: String,
                email: String,
                transaction: String,
                orderId: String
            ) {
                this@SubCourseActivity.razorpay = razorpay
                transactionId = transaction
                this@SubCourseActivity.orderId = orderId
            }

            // These callbacks only record ids. The payment itself finishes through
            // onActivityResult, onPaymentSuccess or onPaymentError.
            override fun onTransactionIdReceived(txn___: String) {
                this@SubCourseActivity.transactionId = txn___
            }

            override fun onOrderCreated(transaction: String, orderId: String, sdk: Boolean) {
                transactionId = transaction
                this@SubCourseActivity.orderId = orderId
            }

            // Started with request code 777, so onActivityResult sends the result to
            // fetchTransactionDetails with this transaction id.
            override fun onStartPaymentIntent(txn___Id: String, intent: Intent) {
                try {
                    transactionId = txn___Id
                    this@SubCourseActivity.startActivityForResult(intent, paymentRequestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPaymentError(p0: Int, s: String) {
                // fails early when Razorpay was never set up
                razorpay
                // The card web view is hidden and the loader dismissed first. A stored transaction
                // id is then verified with an empty payment id. A null orderId throws inside the
                // try and is swallowed.
                binding.paymentWebview.visibility = View.GONE
                try {
                    if (!isFinishing && !isDestroyed && LoadingDialog.isShowing()) {
                        LoadingDialog.dismiss()
                    }
                    if (!TextUtils.isEmpty(transactionId)) {
                        verifyRazorPayPayment(
                            this@SubCourseActivity, "", orderId!!
                        )
                    }
                    p0.toString()
                } catch (e: Exception) {
                    e.toString()
                }
            }

            // orderId!! is outside any try here, so a success reported before any order callback
            // throws.
            override fun onPaymentSuccess(razorpayPaymentId: String) {
                binding.paymentWebview.visibility = View.GONE
                if (!isFinishing && !isDestroyed && LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss()
                }
                verifyRazorPayPayment(
                    this@SubCourseActivity,
                    razorpayPaymentId,
                    orderId!!
                )
            }
        }

        val webView = binding.paymentWebview
        // The sheet gets the shared web view and the callback above, and every id it reports goes
        // back through that callback. It is shown only while the activity is alive.
        val dialog = PaymentBottomSheet(type, contentType, payUtils, this, webView, paymentCallback)
        dialog.arguments = Bundle().apply {
            putBoolean("isIndianIP", isIndianIp)
        }
        if (!isFinishing && !isDestroyed) {
            dialog.show(supportFragmentManager, dialog.tag)
        }
    }

    /**
     * Only an explicit false counts as not subscribed. A null isActiveSubscription takes the
     * subscriber branch and opens the test directly.
     */
    fun openDynamicTest(dynamicTestObj: CourseContent?) {
        if (viewModelSubCoures.isActiveSubscription.value == false) {
            val testIdSub =
                viewModelSubCoures.defaultPreferences.getInt("payment_bundle_id", 0)
            val clickCount =
                viewModelSubCoures.defaultPreferences.getInt("infinityOpenCount", 0)
            val bundle = Bundle()
            bundle.putString(
                "Type",
                dynamicTestObj?.contentType
            )
            viewModelSubCoures.firebaseAnalytics.logEvent(
                "SubCourseScr_content_dynamic_test_click",
                bundle
            )
            // After more than three paywall openings on the bundle that the stored payment bundle
            // id names, the payment sheet opens at once. dynamicTestObj?.type!! throws if the
            // object is null.
            if (clickCount > 3 && bundleId == testIdSub) {
                startPayment(dynamicTestObj?.type!!, dynamicTestObj?.contentType)
            } else {
                if (!CommonUtil.isNetworkAvailable(mActivity)) {
                    com.payu.gpay.utils.c.v(mActivity)
                    return
                }
                CommonUtil.saveSourceEvent(
                    mActivity,
                    "Paid Test"
                )
                val bundle1 = Bundle()
                bundle1.putString("courseId", viewModelSubCoures.currentCourseId())
                bundle1.putString("catId", viewModelSubCoures.catId)
                bundle1.putString("catName", viewModelSubCoures.catName)
                bundle1.putString("source", "Paid Test")
                bundle1.putString(
                    "loader",
                    "Locked Dynamic Test \nPart of ValmeRix Infinity Package"
                )
                bundle1.putInt("bundleId", bundleId)
                // isInfinity.value!! throws if onCreate never set it, which happens when the
                // screen was started without extras.
                val isActiveSubscriptionOfCourseID = viewModelSubCoures.isInfinity.value!!
                bundle1.putBoolean("isInfinity", isActiveSubscriptionOfCourseID)
                bundle1.putString("id", "qid=" + dynamicTestObj?.quizId)
                val intent = Intent(mActivity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle1)
                startActivity(intent)
                viewModelSubCoures.defaultPreferences.edit()
                    .putInt("infinityOpenCount", clickCount + 1)
                    .apply()
            }
        } else {
            // The level comes from contentType. Example: "Medium" gives 2, and any other text
            // gives 0. The question count goes to TestActivity from ques, so ques must be numeric.
            val quesLevel =
                when (dynamicTestObj?.contentType) {
                    "Easy" -> 1
                    "Medium" -> 2
                    "Hard" -> 3
                    else -> 0
                }

            val bundle = Bundle()
            bundle.putString(
                "Type",
                dynamicTestObj?.contentType
            )
            viewModelSubCoures.firebaseAnalytics.logEvent(
                "SubCourseScr_content_dynamic_test_click",
                bundle
            )
            val intent = Intent(mActivity, TestActivity::class.java)
            intent.putExtra("courseId", viewModelSubCoures.currentCourseId())
            intent.putExtra("subCourseId", viewModelSubCoures.courseId)
            intent.putExtra("count", dynamicTestObj?.ques?.toInt() as Serializable?)
            intent.putExtra("name", viewModelSubCoures.chapterName)
            intent.putExtra("ParentCouresId", viewModelSubCoures.parentCourseId)
            intent.putExtra("quesLevel", quesLevel)
            startActivity(intent)
        }
    }

    override fun onItemAction(position: Int, type: Int, item: String) {
        // Dispatches on the action string from the fragments. The three Attempt levels pass 1, 2
        // and 3, which openQuestionTypeTest uses as indexes into questionTypeCounts.
        when (item) {
            "Attempt_Easy" -> openQuestionTypeTest(1)
            "Attempt_Medium" -> openQuestionTypeTest(2)
            "Attempt_Hard" -> openQuestionTypeTest(3)
            "Retry" -> reloadData()
            "Practice_Attempt" -> {
                viewModelSubCoures.firebaseAnalytics.logEvent(
                    "SubCourse_testTab_PrctRev_atmpt", null
                )
                // A non-subscriber gets five free practice attempts, tracked by
                // "practiceOpenCount". Counts 0 to 4 show the attempt sheet; from 5 on, the
                // paywall opens when online.
                if (viewModelSubCoures.isActiveSubscription.value == false) {
                    val attemptCounts =
                        intArrayOf(viewModelSubCoures.defaultPreferences.getInt("practiceOpenCount", 0))
                    if (attemptCounts[0] <= 4) {
                        val dialBinding =
                            DialogPracticeAttemptBinding.inflate(layoutInflater)
                        val bottomSheetDialog = BottomSheetDialog(mActivity)
                        bottomSheetDialog.setContentView(dialBinding.root)
                        dialBinding.ivClose.visibility = View.VISIBLE
                        // Example: a stored count of 2 shows "3 out of 5 free attempts left". The
                        // count sits in a one-element array that is passed to the sheet's click
                        // listener.
                        dialBinding.tvAttemptsLeft.text = "${5 - attemptCounts[0]} out of 5 free attempts left"
                        dialBinding.tvAttempt.setOnClickListener(
                            PracticeAttemptClickListener(
                                this,
                                attemptCounts,
                                bottomSheetDialog,
                                0
                            )
                        )
                        viewModelSubCoures.firebaseAnalytics.logEvent(
                            "PrctRev_atmpt_instr_view",
                            null
                        )
                        dialBinding.ivClose.setOnClickListener(BottomSheetDismissClickListener(bottomSheetDialog, 2))
                        bottomSheetDialog.show()
                        return
                    } else {
                        if (!CommonUtil.isNetworkAvailable(mActivity)) {
                            com.payu.gpay.utils.c.v(mActivity)
                            return
                        } else {
                            val bundle = Bundle()
                            bundle.putString("catId", viewModelSubCoures.catId)
                            bundle.putString("catName", viewModelSubCoures.catName)
                            bundle.putInt("bundleId", bundleId)
                            bundle.putString("source", "Attempted Tests")
                            bundle.putString(
                                "loader",
                                "Attempt Again \nFeature of ValmeRix Infinity Package"
                            )
                            bundle.putBoolean("loader_icon_Invisible", true)

                            val intent = Intent(mActivity, PaymentBaseActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                } else {
                    val intent = Intent(mActivity, TestActivity::class.java)
                    intent.putExtra("ParentCouresId", viewModelSubCoures.parentCourseId)
                    intent.putExtra("ChapterIdPracticeTest", viewModelSubCoures.courseId)
                    intent.putExtra("bundleId", bundleId)
                    intent.putExtra(
                        "isActiveSubscriptionOfCourseID",
                        viewModelSubCoures.isActiveSubscription.value
                    )
                    intent.putExtra("ChapterNamePracticeTest", viewModelSubCoures.chapterName)
                    intent.putExtra("isFromPracticeTest", true)
                    startActivity(intent)
                }
            }

            "Attempt_Incorrect" -> {
                val intent = Intent(this, TestActivity::class.java)
                intent.putExtra(
                    "ParentCouresId", viewModelSubCoures.parentCourseId
                )
                intent.putExtra("courseId", viewModelSubCoures.courseId)
                intent.putExtra("isForMarkedQuestions", true)
                startActivity(intent)
            }

            "Not_Viewed" -> {
                viewModelSubCoures.isContentOpened.value = false
                // Position 0 asks for the filter and any other position restores the full learn
                // list. An item counts as viewed only when its viewed field equals "1".
                if (position == 0) {
                    viewModelSubCoures.filteredLearnContent.postValue(viewModelSubCoures.learnContent.value?.filterTo(ArrayList()) { course ->
                            course.viewed.equals("1").not()
                        })
                } else viewModelSubCoures.filteredLearnContent.postValue(viewModelSubCoures.learnContent.value)

            }

            "Viewed" -> {
                viewModelSubCoures.isContentOpened.value = false
                if (position == 0) {
                    viewModelSubCoures.filteredLearnContent.postValue(viewModelSubCoures.learnContent.value?.filterTo(ArrayList()) { course ->
                            course.viewed.equals("1")
                        })
                } else viewModelSubCoures.filteredLearnContent.postValue(viewModelSubCoures.learnContent.value)

            }

            "Attempted" ->{
                if (position == 0) {
                    // The same pattern as the learn filter: position 0 narrows the tests by
                    // isAttempted, and any other position posts the whole list.
                    viewModelSubCoures.filteredTests.postValue(viewModelSubCoures.tests.value?.filterTo(ArrayList()) { course -> course.isAttempted })
                } else viewModelSubCoures.filteredTests.postValue(viewModelSubCoures.tests.value)
            }

            "UnAttempted" -> {
                if (position == 0) {
                    viewModelSubCoures.filteredTests.postValue(viewModelSubCoures.tests.value?.filterTo(ArrayList()) { course -> !course.isAttempted })
                } else viewModelSubCoures.filteredTests.postValue(viewModelSubCoures.tests.value)
            }

            "markComplete" -> {
                // value!! relies on the courseDetails observer having set isMarkedCompleted.
                // Unmarking is immediate, while marking goes through a confirmation sheet.
                if (viewModelSubCoures.isMarkedCompleted.value!!) {
                    viewModelSubCoures.isMarkedCompleted.value = false
                    viewModelSubCoures.updateMarkComplete(contentResolver, false)
                    viewModelSubCoures.firebaseAnalytics.logEvent(
                        "SubCourse_unMarkComplete",
                        null
                    )
                } else {
                    val dialogBinding = DialogMarkcompleteBinding.inflate(layoutInflater)

                    val bottomSheetDialog = BottomSheetDialog(this,
                        R.style.AppBottomSheetDialogTheme3
                    )
                    bottomSheetDialog.setContentView(dialogBinding.root)
                    dialogBinding.tvMarkDone.setOnClickListener(
                        com.android.wonderslate.appinapp.views.c(2, this, bottomSheetDialog)
                    )
                    dialogBinding.tvCancel.setOnClickListener(DismissClickListener(bottomSheetDialog, 0))
                    // Without tests, the separate mark-done button is hidden and the attempt
                    // button is relabelled to mark the chapter done. With tests, the same button
                    // leads to a test attempt.
                    if ((viewModelSubCoures.testsCount.value ?: 0) == 0) {
                        dialogBinding.tvMarkDone.visibility = View.GONE
                        dialogBinding.tvAttemptTest.text = "Mark as done"
                        dialogBinding.tvDesc.text =
                            "Completed this topic? You can mark it as done,if you are confident about this topic."
                        dialogBinding.tvAttemptTest.setOnClickListener(MarkDoneClickListener(dialogBinding, 0))
                    } else {
                        dialogBinding.tvAttemptTest.setOnClickListener(
                            AttemptTestClickListener(0, bottomSheetDialog, this)
                        )
                    }
                    bottomSheetDialog.show()
                    viewModelSubCoures.firebaseAnalytics.logEvent(
                        "SubCourse_MarkComplete",
                        null
                    )
                }
            }

            "Create_Test" -> {
                viewModelSubCoures.firebaseAnalytics.logEvent(
                    "SubCourseScr_testsTab_attempt_now_click", null
                )
                loadUserTestCount()
            }

            "subcourseCard" -> {
                // The open time is recorded before the network check, so it is updated even when
                // the card does not open.
                AppConstants.subCourseOpenTime = System.currentTimeMillis()

                if (!CommonUtil.isNetworkAvailable(mActivity)) {
                    com.payu.gpay.utils.c.v(mActivity)
                } else {
                    val bundle1 = Bundle()
                    // subCourses?.get(position)!! throws when the details or list are missing. A
                    // card with zero sub-courses, videos, tests and documents returns from
                    // onItemAction without opening anything.
                    viewModelSubCoures.courseDetails.value?.subCourses?.get(position)!!.let {
                        lastCourseId = it.courseId
                        if (it.subCourseCount == 0 && it.videoCount == 0 && it.testCount == 0 && it.docCount == 0)
                            return
                        if (it.subCourseCount > 0) bundle1.putBoolean("isSubTopic", true)

                        // Builds the child's "dct_" string: "a", then "t" when there are tests,
                        // then "l" when there are documents or videos. Example: 3 tests, 2 docs
                        // and 1 video give "atl" with testsC 3 and learnC 3, so the child shows
                        // All, Learn (3) and Practice (3).
                        var postTest: String
                        if (it.testCount > 0) {
                            bundle1.putInt("testsC", it.testCount)
                            postTest = "at"
                        } else {
                            postTest = "a"
                        }

                        if (it.docCount > 0 || it.videoCount > 0) {
                            postTest = "${postTest}l"
                            bundle1.putInt(
                                "learnC",
                                it.videoCount + it.docCount
                            )
                        }
                        bundle1.putString("courseId", it.courseId)
                        bundle1.putString(
                            "baseCourseId",
                            viewModelSubCoures.courseId
                        )
                        bundle1.putString(
                            "ParentCouresId",
                            viewModelSubCoures.parentCourseId
                        )
                        bundle1.putBoolean(
                            "isEnrolled",
                            viewModelSubCoures.courseDetails.value?.course?.isEnrolled ?: false
                        )
                        // The position is stored as a 1-based value.
                        bundle1.putInt("itemPosition", position + 1)
                        bundle1.putBoolean("isSubcourseScreen", it.subCourseCount > 0)
                        bundle1.putInt("bundleId", bundleId)
                        val isActiveSubscriptionOfCourseID =
                            viewModelSubCoures.isInfinity.value ?: false
                        bundle1.putBoolean("isInfinity", isActiveSubscriptionOfCourseID)
                        bundle1.putString("TITLE", it.title)

                        if (viewModelSubCoures.courseScheduler.value != null)
                            bundle1.putString(
                                "courseScheduler", Gson().toJson(
                                    viewModelSubCoures.courseScheduler.value!!
                                )
                            )

                        bundle1.putString("dct_", postTest)
                    }
                    val intent1 =
                        Intent(mActivity, SubCourseActivity::class.java)

                    intent1.putExtras(bundle1)
                    // Opening through the launcher means a RESULT_OK from the child reloads this
                    // screen's details. The opened position is then saved on a background
                    // coroutine.
                    startActivityLauncher.launch(intent1)
                    CoroutineScope(Dispatchers.Default).launch {
                        viewModelSubCoures.saveOpenedSubCourse(position)
                    }
                }
            }
        }
    }


    /**
     * When the question-type counts have not been loaded yet, they are fetched and the resolver is
     * given the requested label. Once loaded, the label indexes the list directly. Example: label
     * 3 opens questionTypeCounts[3].
     */
    fun openQuestionTypeTest(questionLabel: Int) {
        if (viewModelSubCoures.questionTypeCounts.size == 0) {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager?.userData?.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(viewModelSubCoures.courseId, "subCourseId")
            val params = CommonParams(builder)
            RestClient.getService().getQuestionTypeCount(params.map)
                .enqueue(SubCourseQuestionsCountResolver(this, questionLabel, mActivity, params.toString()))
        } else {
            openDynamicTest(viewModelSubCoures.questionTypeCounts[questionLabel])
        }
    }

    /**
     * The dynamic-test count is fetched and stored in AppConstants.dynamicTestCount before any
     * decision is made. A failure only dismisses the loader.
     */
    fun loadUserTestCount() {
        LoadingDialog.show(this)
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.userData?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getService().getUserDynamicTestCount(params.map).enqueue(object :
            ResponseResolver<PracticeStats>(
                mActivity,
                false,
                false,
                "quizResultPracticeStats",
                params.toString()
            ) {
            override fun failure(error: APIError) {
                LoadingDialog.dismiss()
            }

            override fun success(response: PracticeStats?) {
                // Example: a count of 5 for a non-subscriber shows the Infinity upgrade sheet,
                // while a count of 4, or any count for a subscriber (or a null subscription
                // value), opens the dynamic-test dialog.
                val count = response?.count ?: 0
                AppConstants.dynamicTestCount = count
                // free users past four dynamic tests are offered the Infinity package instead
                if (count > 4 && viewModelSubCoures.isActiveSubscription.value == false) {
                    LoadingDialog.dismiss()
                    if (!this@SubCourseActivity.isFinishing) {
                        val bottomSheetDialog = BottomSheetDialog(mActivity)
                        val sheetBinding = BottomSheetInfinityTestBinding.inflate(layoutInflater)
                        sheetBinding.tvUnlock.setOnClickListener(
                            UpgradeClickListener(this@SubCourseActivity, 1)
                        )
                        bottomSheetDialog.setContentView(sheetBinding.root)
                        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                            viewModelSubCoures.firebaseAnalytics.logEvent(
                                "PrctRev_create_infinity_view",
                                null
                            )
                            bottomSheetDialog.show()
                        }
                    }
                } else if (!this@SubCourseActivity.isFinishing) {
                    LoadingDialog.dismiss()
                    showDynamicDialog()
                }
            }
        })
    }

    /**
     * Schedules one reminder for a content item, due repeatInterval ms from now. notificationId is
     * also the PendingIntent request code, so a later call with the same id replaces the earlier
     * reminder.
     */
    fun scheduleContentNotification(
        context: Context,
        repeatInterval: Int,
        item: CourseContent,
        notificationId: Int
    ) {
        val notificationIntent = Intent(context, MyNotificationPublisher::class.java)
        // Type 1 opens ContentDisplayActivity for "v" or "c" content and DocViewerActivity
        // otherwise. Type 2 opens TestInstructionsActivity and type 3 opens TestActivity. Any
        // other type gets only the text and id, with no target intent.
        if (item.type == 1) {
            val intentDoc = Intent(context, DocViewerActivity::class.java)

            val uri = if (item.contentType.equals("v", ignoreCase = true) ||
                item.contentType.equals("c", ignoreCase = true)
            ) {
                Intent(context, ContentDisplayActivity::class.java)
            } else intentDoc
            notificationIntent.putExtra("conId", item.conId)
            notificationIntent.putExtra("contentType", item.contentType)
            notificationIntent.putExtra("intent", uri)
            notificationIntent.putExtra("title", "Continue studying ${viewModelSubCoures.chapterName}")
            notificationIntent.putExtra("icon", R.drawable.document_noti)
            notificationIntent.putExtra("offlineNotificationTypeID", "3556")
            notificationIntent.putExtra(
                "offlineNotificationName",
                "Notif_trig_cont_study_content"
            )
        } else if (item.type == 2) {
            val intent = Intent(context, TestInstructionsActivity::class.java)
            notificationIntent.putExtra("quizId", item.quizId)
            notificationIntent.putExtra("courseId", viewModelSubCoures.parentCourseId)
            notificationIntent.putExtra("intent", intent)
            notificationIntent.putExtra(
                "title",
                "Test what you learnt in ${viewModelSubCoures.chapterName}"
            )
            notificationIntent.putExtra("icon", R.drawable.test_noti)
            notificationIntent.putExtra("offlineNotificationTypeID", "3964")
            notificationIntent.putExtra(
                "offlineNotificationName",
                "Notif_trig_cont_study_test"
            )
        } else if (item.type == 3) {
            val intent = Intent(context, TestActivity::class.java)
            notificationIntent.putExtra("quizId", item.quizId)
            notificationIntent.putExtra("courseId", viewModelSubCoures.parentCourseId)
            notificationIntent.putExtra("intent", intent)
            notificationIntent.putExtra(
                "title",
                "Test what you learnt in ${viewModelSubCoures.chapterName}"
            )
            notificationIntent.putExtra("icon", R.drawable.test_noti)
            notificationIntent.putExtra("offlineNotificationTypeID", "3964")
            notificationIntent.putExtra(
                "offlineNotificationName",
                "Notif_trig_cont_study_test"
            )
        }
        notificationIntent.putExtra("text", item.title)
        notificationIntent.putExtra("notification_id", notificationId)

        // FLAG_IMMUTABLE exists only from API 23 (M), so older versions fall back to
        // FLAG_UPDATE_CURRENT alone.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context,
                    notificationId,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    notificationId,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


        // repeatInterval is added as milliseconds. Example: 21,600,000 is 6 hours and 86,400,000
        // is 24 hours, the two values onContentClick passes.
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis() + (repeatInterval)


        // The time is formatted on a 24-hour clock, and that string is what isNightTime checks.
        val sdf = SimpleDateFormat("HH:mm:ss")
        val currentDate = sdf.format(calendar.time)
        try {
            // a reminder falling at night is moved to 8 AM the next day
            if (DateUtil.isNightTime(currentDate)) {
                // Example: a reminder due at 04:10 that isNightTime reports as night stays on the
                // same day and moves to 08:00. One due at 23:30 has an hour of 8 or more, so it
                // moves to 08:00 the next day. Seconds and milliseconds are kept from the original
                // time.
                val calendar2 = Calendar.getInstance()
                calendar2.timeInMillis = calendar.timeInMillis
                if (calendar2[Calendar.HOUR_OF_DAY] >= 8) calendar2.add(Calendar.DAY_OF_YEAR, 1)
                calendar2[Calendar.HOUR_OF_DAY] = 8
                calendar2[Calendar.MINUTE] = 0
                calendar2.time

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent)
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            calendar2.timeInMillis,
                            pendingIntent
                        )
                    } else {
                        alarmManager.cancel(pendingIntent)
                        // The indexed assignment calls AlarmManager.set, the inexact alarm used
                        // when exact alarms are not allowed.
                        alarmManager[AlarmManager.RTC_WAKEUP, calendar2.timeInMillis] =
                            pendingIntent
                    }
                } else {
                    alarmManager.cancel(pendingIntent)
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        calendar2.timeInMillis,
                        pendingIntent
                    )
                }
            } else {
                // The daytime path uses the same exact-or-inexact choice as the night path, but
                // with the original trigger time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent)
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )
                    } else {
                        alarmManager.cancel(pendingIntent)
                        alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                            pendingIntent
                    }
                } else {
                    alarmManager.cancel(pendingIntent)
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * type picks the list that the clicked position refers to: 0 the full content list, 2 the
     * filtered learn list, 3 the filtered tests, and anything else the full list. Offline clicks
     * stop before any list is read.
     */
    override fun onContentClick(position: Int, type: Int) {

        if (!CommonUtil.isNetworkAvailable(mActivity)) {
            com.payu.gpay.utils.c.v(mActivity)
            return
        }
        val dtoList = when (type) {
            0 -> viewModelSubCoures.contentList.value
            2 -> viewModelSubCoures.filteredLearnContent.value
            3 -> viewModelSubCoures.filteredTests.value
            else -> viewModelSubCoures.contentList.value
        }
        val item = dtoList!![position]
        val infinityBundleID = viewModelSubCoures.defaultPreferences.getInt("payment_bundle_id", 0)

        // item.type selects the flow: 1 learn content, 2 tests, 3 dynamic tests, and 4 the item
        // the paywall calls a live class. Steps after this when block run for every item type,
        // even when a paywall opened.
        when (item.type) {
            1 -> {
                // Priced items for a non-subscriber go to the paywall or the payment sheet. Free
                // items, and every item for a subscriber, open directly.
                if (item.price.toInt() > 0 && viewModelSubCoures.isActiveSubscription.value == false) {
                    viewModelSubCoures.firebaseAnalytics.logEvent("App_unlock_content_click", null)
                    val clickCount =
                        viewModelSubCoures.defaultPreferences.getInt("infinityOpenCount", 0)
                    if (clickCount > 3 && bundleId == infinityBundleID) {

                        startPayment(item.type, item.contentType)
                    } else {
                        CommonUtil.saveSourceEvent(
                            mActivity,
                            "Paid Content"
                        )
                        val bundle = Bundle()
                        bundle.putString("courseId", viewModelSubCoures.courseId)
                        bundle.putString("source", "Paid Content")
                        bundle.putInt("bundleId", bundleId)
                        // Here a null isInfinity defaults to true, while the test branches use !!
                        // and throw on null.
                        val isActiveSubscriptionOfCourseID =
                            viewModelSubCoures.isInfinity.value ?: true
                        bundle.putBoolean(
                            "isInfinity",
                            isActiveSubscriptionOfCourseID
                        )

                        bundle.putString("id", "did=" + item.conId)
                        // The paywall text comes from contentType: "p" or "t" is a document, "f" a
                        // flashcard, and anything else a video.
                        if (item.contentType.equals("p", true) ||
                            item.contentType.equals("t", true)
                        ) {
                            bundle.putString(
                                "loader",
                                "Locked Document \nPart of ValmeRix Infinity Package"
                            )
                        } else {
                            if (item.contentType.equals("f", true)) {
                                bundle.putString(
                                    "loader",
                                    "Locked Flashcard \nPart of ValmeRix Infinity Package"
                                )
                            } else {
                                bundle.putString(
                                    "loader",
                                    "Locked Video \nPart of ValmeRix Infinity Package"
                                )
                            }
                        }
                        val intent =
                            Intent(mActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        viewModelSubCoures.defaultPreferences.edit()
                            .putInt("infinityOpenCount", clickCount + 1)
                            .apply()
                    }
                } else {
                    viewModelSubCoures.isContentOpened.value = true
                    if (item.contentType.equals("c", true) ||
                        item.contentType.equals("v", true)
                    ) viewModelSubCoures.firebaseAnalytics.logEvent(
                        "Course_Screen_Video_Click", null
                    ) else if (item.contentType.equals("f", true)) {
                        viewModelSubCoures.firebaseAnalytics.logEvent(
                            "Course_Screen_FlashCard_Click", null
                        )
                    } else viewModelSubCoures.firebaseAnalytics.logEvent(
                        "Course_Screen_Document_Click", null
                    )

                    // Flashcards open FlashCardActivityNew. Everything else goes to a viewer, and
                    // its conId is stored in lastQuizId, so onStart reloads the details when the
                    // user comes back.
                    if (item.contentType.equals("f", true)) {
                        val intent =
                            Intent(mActivity, FlashCardActivityNew::class.java)
                        intent.putExtra("content_ID", item.conId.toString())
                        intent.putExtra("courseId", viewModelSubCoures.courseId)
                        intent.putExtra(
                            "baseCourseId",
                            viewModelSubCoures.parentCourseId
                        )
                        intent.putExtra("TITLE", item.title)
                        intent.putExtra("DURATION", item.pageNo)
                        startActivity(intent)
                    } else {
                        lastQuizId = item.conId
                        val bundle = Bundle()
                        bundle.putLong("conId", item.conId)
                        bundle.putString("pageNo", item.pageNo)
                        bundle.putBoolean("isCalledFromCourse", true)
                        bundle.putString("contentType", item.contentType)
                        bundle.putString(
                            "click_src",
                            "SubCourse Doc Screen"
                        )
                        bundle.putString("click_src_name", "Course")
                        bundle.putString("cntTitle", item.title)
                        bundle.putString(
                            "catName",
                            viewModelSubCoures.catName
                        )
                        bundle.putInt("bundleId", bundleId)
                        bundle.putInt("sourceType", 2)
                        bundle.putString(
                            "ChapterName", viewModelSubCoures.chapterTitle.value
                        )
                        bundle.putString(
                            "sourceId",
                            viewModelSubCoures.courseId
                        )
                        bundle.putString(
                            "baseCourseId",
                            viewModelSubCoures.parentCourseId
                        )
                        // tests.value!! throws if the test list has not been posted yet.
                        bundle.putInt(
                            "testSize",
                            viewModelSubCoures.tests.value!!.size
                        )
                        bundle.putString(
                            "directCourseId",
                            viewModelSubCoures.courseId
                        )
                        bundle.putString(
                            "catIdViewing",
                            viewModelSubCoures.catId
                        )

                        // up to three items following the clicked one, taken from the shown list or the full content list
                        val fullIndex = viewModelSubCoures.contentList.value.indexOfFirst { it.conId == item.conId }
                        // Example with 10 items shown and position 2: items 3 to 5 of the shown
                        // list. Near the end of a filtered list, the three items after the same
                        // item in the full list are used. A full list of three or fewer gives the
                        // items after the click. An item found otherwise gives the rest of the
                        // full list, and one not found gives its first four.
                        val next: ArrayList<CourseContent> =
                            if (position + 4 <= dtoList.size)
                                ArrayList(dtoList.subList(position + 1, position + 4))
                            else if (fullIndex != -1 && fullIndex + 4 <= viewModelSubCoures.contentList.value.size)
                                ArrayList(
                                    viewModelSubCoures.contentList.value.subList(
                                        fullIndex + 1,
                                        fullIndex + 4
                                    )
                                )
                            else if (viewModelSubCoures.contentList.value.size <= 3) {
                                var index = -1
                                for ((i, n) in viewModelSubCoures.contentList.value.withIndex()) {
                                    if (n.conId == dtoList[position].conId) {
                                        index = i
                                        break
                                    }
                                }

                                val bottom = if (viewModelSubCoures.contentList.value.size - index > 4)
                                    index + 4 else viewModelSubCoures.contentList.value.size

                                if (index != -1)
                                    ArrayList(
                                        viewModelSubCoures.contentList.value.subList(
                                            index + 1,
                                            bottom
                                        )
                                    )
                                else {
                                    ArrayList(
                                        viewModelSubCoures.contentList.value.subList(
                                            0,
                                            viewModelSubCoures.contentList.value.size - 1
                                        )
                                    )
                                    ArrayList(viewModelSubCoures.contentList.value)
                                }
                            } else if (fullIndex != -1)
                                ArrayList(viewModelSubCoures.contentList.value.subList(fullIndex + 1, viewModelSubCoures.contentList.value.size))
                            else
                                ArrayList(viewModelSubCoures.contentList.value.subList(0, 4))

                        bundle.putSerializable("upnextList", next)

                        // Types "t" and "p" open DocViewerActivity. Any other type opens
                        // ContentDisplayActivity with the item's video URL.
                        val intentModuleNo = if (item.contentType.equals("t", true) ||
                            item.contentType.equals("p", true)
                        ) {
                            Intent(mActivity, DocViewerActivity::class.java)
                        } else {
                            bundle.putString("videoUrl", item.videoUrl)
                            Intent(mActivity, ContentDisplayActivity::class.java)
                        }
                        intentModuleNo.putExtras(bundle)
                        startActivity(intentModuleNo)
                        CommonUtil.logContentClick(
                            mActivity,
                            "SubCourse Doc Screen",
                            item.contentType
                        )
                    }
                }
            }

            2 -> {
                // The same paywall counter as for learn content, except the paywall is started for
                // result with code 200, which onActivityResult hands to payUtilUseCases.
                if (item.price.toInt() > 0 && viewModelSubCoures.isActiveSubscription.value == false) {
                    val clickCount =
                        viewModelSubCoures.defaultPreferences.getInt("infinityOpenCount", 0)
                    if (clickCount > 3 && bundleId == infinityBundleID) {
                        startPayment(item.type, item.contentType)
                    } else {

                        CommonUtil.saveSourceEvent(
                            mActivity,
                            "Paid Test"
                        )
                        val bundle = Bundle()
                        bundle.putString("courseId", viewModelSubCoures.courseId)
                        bundle.putString("source", "Paid Test")
                        bundle.putString(
                            "loader",
                            "Locked Test \nPart of ValmeRix Infinity Package"
                        )
                        bundle.putInt("bundleId", bundleId)
                        val isActiveSubscriptionOfCourseID = viewModelSubCoures.isInfinity.value!!
                        bundle.putBoolean("isInfinity", isActiveSubscriptionOfCourseID)

                        bundle.putString("id", "qid=" + item.quizId)
                        val intent =
                            Intent(mActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 200)
                        viewModelSubCoures.defaultPreferences.edit()
                            .putInt("infinityOpenCount", clickCount + 1)
                            .apply()
                    }
                } else {
                    // Only a practice test whose validity is "518400" is logged as a practice
                    // click; every other test is logged as one-time.
                    if (item.isPracticeTest && item.validity == "518400") {
                        viewModelSubCoures.firebaseAnalytics.logEvent(
                            "Course_Screen_Prctice_Test_Click", null
                        )
                    } else {
                        viewModelSubCoures.firebaseAnalytics.logEvent(
                            "Course_Screen_OneTime_Test_Click", null
                        )
                    }
                    viewModelSubCoures.highlightTest.value = false
                    viewModelSubCoures.highlightPractice.value = false
                    // The instructions screen opens for a test that is neither attempted nor
                    // practice, one with an attempt GUID, or one with "0" questions. Other tests
                    // show the attempted-test sheet.
                    if ((!item.isAttempted && !item.isPracticeTest) || !TextUtils.isEmpty(item.attemptGuid)
                        || item.ques == "0"
                    ) {
                        val intent = Intent(mActivity, TestInstructionsActivity::class.java)
                        intent.putExtra("quizId", item.quizId)
                        intent.putExtra("quizGuid", "")
                        intent.putExtra("courseId", viewModelSubCoures.courseId)
                        intent.putExtra("subCourseId", viewModelSubCoures.courseId)
                        intent.putExtra("sourceType", 2)
                        intent.putExtra(
                            "isActiveSubscription", viewModelSubCoures.isActiveSubscription.value
                        )
                        intent.putExtra("sourceId", viewModelSubCoures.courseId)
                        // the first unattempted test of this chapter suggests practising first
                        if (!item.isAttempted && viewModelSubCoures.defaultPreferences.getInt(
                                "${viewModelSubCoures.courseId}TestClickCount",
                                0
                            ) == 0
                        ) {
                            // The practice sheet appears while the chapter's
                            // "<courseId>TestClickCount" is 0. That key is written to 1 only in
                            // the attempted-test branch below.
                            val bottomSheetDialog = BottomSheetDialog(
                                this@SubCourseActivity,
                                R.style.AppBottomSheetDialogTheme3
                            )
                            val sheetBinding =
                                LayoutPracticeBeforeTestBinding.inflate(LayoutInflater.from(mActivity))
                            bottomSheetDialog.setContentView(sheetBinding.root)
                            sheetBinding.tvExit.setOnClickListener(
                                PracticeSheetExitListener(this, intent, bottomSheetDialog, 0)
                            )
                            sheetBinding.tvContinue.setOnClickListener(
                                PracticeSheetContinueListener(1, this, bottomSheetDialog)
                            )
                            viewModelSubCoures.firebaseAnalytics.logEvent(
                                "SubCourseScr_test_prct_popup_view",
                                null
                            )
                            bottomSheetDialog.show()
                        } else {
                            startActivity(intent)
                        }
                    } else {
                        val sharedpreference =
                            PreferenceManager.getDefaultSharedPreferences(this@SubCourseActivity)
                        val catId = sharedpreference.getString("catId", "0")
                        val catName = sharedpreference.getString("catName", "0")
                        val bottomSheetDialog = BottomSheetDialog(
                            this@SubCourseActivity,
                            R.style.AppBottomSheetDialogTheme3
                        )

                        val dialogBinding =
                            DialogAttemptedTestBinding.inflate(LayoutInflater.from(mActivity))
                        bottomSheetDialog.setContentView(dialogBinding.root)
                        // For subscribers, the reattempt button loses its compound drawables. Both
                        // buttons receive the item and dismiss the sheet through their listeners.
                        val isActiveSubscription =
                            viewModelSubCoures.isActiveSubscription.value == true
                        if (isActiveSubscription) {
                            dialogBinding.tvReattempt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                        dialogBinding.tvReattempt.setOnClickListener(
                            QuizAttemptClickListener(
                                bottomSheetDialog,
                                this@SubCourseActivity,
                                item,
                                catId,
                                catName
                            )
                        )
                        dialogBinding.tvViewResult.setOnClickListener(
                            TestResultClickListener(bottomSheetDialog, item, this, 1)
                        )
                        try {
                            if (!mActivity.isFinishing && !mActivity.isDestroyed) bottomSheetDialog.show()
                        } catch (e: Exception) {
                        }
                        viewModelSubCoures.defaultPreferences.edit()
                            .putInt("${viewModelSubCoures.courseId}TestClickCount", 1)
                            .apply()
                    }
                    CommonUtil.logScreenSource(
                        mActivity,
                        "CourseActivity"
                    )
                }
                // Stored for test clicks whether or not the paywall opened, so any return to this
                // screen reloads the details.
                lastQuizId = item.quizId.toLong()
            }

            3 -> {
                // Dynamic tests are gated for every non-subscriber regardless of price, with the
                // same counter and bundle check as the other types.
                if (viewModelSubCoures.isActiveSubscription.value == false) {
                    val clickCount =
                        viewModelSubCoures.defaultPreferences.getInt("infinityOpenCount", 0)
                    val bundle = Bundle()
                    bundle.putString("Type", item.contentType)
                    viewModelSubCoures.firebaseAnalytics.logEvent(
                        "SubCourseScr_content_dynamic_test_click",
                        bundle
                    )
                    if (clickCount > 3 && bundleId == infinityBundleID) {
                        startPayment(item.type, item.contentType)
                    } else {
                        CommonUtil.saveSourceEvent(
                            mActivity,
                            "Paid Test"
                        )
                        val bundle1 = Bundle()
                        bundle1.putString("courseId", viewModelSubCoures.courseId)
                        bundle1.putString("catId", viewModelSubCoures.catId)
                        bundle1.putString("catName", viewModelSubCoures.catName)
                        bundle1.putString("source", "Paid Test")
                        bundle1.putString(
                            "loader",
                            "Locked Dynamic Test \nPart of ValmeRix Infinity Package"
                        )
                        bundle1.putInt("bundleId", bundleId)
                        val isActiveSubscriptionOfCourseID = viewModelSubCoures.isInfinity.value!!

                        bundle1.putBoolean(
                            "isInfinity",
                            isActiveSubscriptionOfCourseID
                        )
                        bundle1.putString("id", "qid=" + item.quizId)
                        val intent =
                            Intent(mActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle1)
                        startActivityForResult(intent, 200)
                        viewModelSubCoures.defaultPreferences.edit()
                            .putInt("infinityOpenCount", clickCount + 1)
                            .apply()
                    }
                } else {
                    val quesLevel =
                        when (item.contentType) {
                            "Easy" -> 1
                            "Medium" -> 2
                            "Hard" -> 3
                            else -> 0
                        }

                    val bundle = Bundle()
                    bundle.putString(
                        "Type",
                        item.contentType
                    )
                    viewModelSubCoures.firebaseAnalytics.logEvent(
                        "SubCourseScr_content_dynamic_test_click",
                        bundle
                    )
                    val intent = Intent(mActivity, TestActivity::class.java)
                    intent.putExtra("courseId", viewModelSubCoures.courseId)
                    intent.putExtra("subCourseId", viewModelSubCoures.courseId)
                    // ques must be a number, because toInt throws on any other text. The level
                    // mapping matches openDynamicTest.
                    intent.putExtra("count", item.ques.toInt())
                    intent.putExtra("name", "CourseActiviy")
                    intent.putExtra("quesLevel", quesLevel)
                    intent.putExtra("ParentCouresId", viewModelSubCoures.parentCourseId)
                    startActivity(intent)
                }
                lastQuizId = item.quizId.toLong()
            }

            4 -> {
                // For a free live class, or for any subscriber, this branch does nothing, and only
                // the shared steps after the when run.
                if (item.price.toInt() > 0 && viewModelSubCoures.isActiveSubscription.value == false) {
                    val clickCount =
                        viewModelSubCoures.defaultPreferences.getInt("infinityOpenCount", 0)
                    if (clickCount > 3 && bundleId == infinityBundleID) {
                        startPayment(item.type, item.contentType)
                    } else {
                        CommonUtil.saveSourceEvent(
                            mActivity,
                            "Paid Content"
                        )
                        val bundle = Bundle()
                        bundle.putString("courseId", viewModelSubCoures.courseId)
                        bundle.putString("source", "Paid Content")
                        bundle.putInt("bundleId", bundleId)
                        val isActiveSubscriptionOfCourseID = viewModelSubCoures.isInfinity.value!!

                        bundle.putBoolean(
                            "isInfinity",
                            isActiveSubscriptionOfCourseID
                        )
                        bundle.putString("id", "did=" + item.conId)
                        bundle.putString(
                            "loader",
                            "Locked Live class \nPart of ValmeRix Infinity Package"
                        )

                        val intent =
                            Intent(mActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 200)
                        viewModelSubCoures.defaultPreferences.edit()
                            .putInt("infinityOpenCount", clickCount + 1)
                            .apply()
                    }
                }
            }
        }
        // The list is cleared on each click, and the three items after the clicked one are added
        // only when all three exist.
        upNextList.clear()
        // Example: 10 items and position 6 fill the list with items 7, 8 and 9. Position 7 needs
        // 11 items, so the list stays empty.
        if (dtoList.size >= position + 4 && position <= dtoList.size - 3) {
            upNextList.add(dtoList[position + 1])
            upNextList.add(dtoList[position + 2])
            upNextList.add(dtoList[position + 3])
        }
        // Runs on every click, including ones that opened a paywall, together with saving the
        // recent chapter on an IO coroutine.
        CourseIdListSaver(this).save()
        CoroutineScope(Dispatchers.IO).launch {
            viewModelSubCoures.saveRecentChapter(contentResolver)
        }
        // When the clicked item has a successor, two reminders are set for it, at 6 hours (id 271)
        // and 24 hours (id 272). Those ids are fixed, so each click replaces the reminders from
        // the previous one.
        if (dtoList.size > 0 && position <= dtoList.size - 2) {
            val data = dtoList[position + 1]
            scheduleContentNotification(this, 21600000, data, 271)
            scheduleContentNotification(this, 86400000, data, 272)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // After returning from content or a test, the current subscription, infinity flag, bundle
        // id and up-next items are written into the held details, and then the details are
        // reloaded on a background coroutine.
        if (lastQuizId != 0L) {
            CoroutineScope(Dispatchers.Default).launch {
                val details = viewModelSubCoures.courseDetails.value
                details?.setInfinity(viewModelSubCoures.isInfinity.value ?: true)
                details?.setActiveSubscription(viewModelSubCoures.isActiveSubscription.value ?: false)
                details?.setBundleId(bundleId)
                details?.setUpNextList(upNextList)
                viewModelSubCoures.loadCourseDetails(this@SubCourseActivity)
            }
        }
        // Returning from a sub-course card reloads the details too. Both conditions can hold at
        // once, which starts two loads.
        if (lastCourseId.isNotEmpty())
            viewModelSubCoures.loadCourseDetails(this)

        // The content URI is built once from the course id and then kept for the life of the view
        // model.
        if (viewModelSubCoures.contentUri == null)
            viewModelSubCoures.contentUri = Uri.withAppendedPath(
                CourseContentContract.CourseEntry.CONTENT_URI,
                viewModelSubCoures.courseId
            )
    }

    override fun onStop() {
        super.onStop()
    }

    var easyQuestionCount = 0
    var mediumQuestionCount = 0
    var hardQuestionCount = 0

    val viewModel: CourseViewModeln @JvmName("viewModelProperty") get() = viewModelSubCoures
    val hostActivity: Activity @JvmName("hostActivityProperty") get() = this

    /**
     * These accessors all return the same view model or activity under different names for
     * different callers.
     */
    fun viewModel(): CourseViewModeln = viewModelSubCoures
    fun getViewModel(): CourseViewModeln = viewModelSubCoures
    fun getHostActivity(): Activity = this
    fun activityContext(): Context = this

    /**
     * Lets callers start any onItemAction action, not only test attempts, using the same action
     * strings.
     */
    fun openTestAttempt(position: Int, type: Int, item: String) = onItemAction(position, type, item)

    /** Back from the payment app: the payment's result is fetched. */
    fun onPauseResume(afterPayment: Boolean) {
        // With false nothing happens. With true, the transaction id stored by the payment
        // callbacks or onActivityResult is looked up.
        if (afterPayment) fetchTransactionDetails(transactionId)
    }

    /** The web view Razorpay's card flow shows in. */
    lateinit var paymentWebView: android.webkit.WebView
    /**
     * Returns this activity, like activityContext and activityContext().
     */
    val context: android.content.Context
        get() = this

    /** The screen as a context, for callers that read it as a field. */
    @JvmField
    val activityContext: Context = this

    /** Payment started from a content unlock sheet; the payment sheet takes over the plan's details. */
    fun startPayment(type: Int, courseId: String?, bundleId: Int, catId: String?, planId: String?, catName: String?,
                     couponCode: String?, source: String?, utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        startPayment(type, null)

    /** Razorpay payment from a content unlock sheet, through the same payment sheet. */
    fun startRazorpayPayment(type: Int, courseId: String?, courseName: String?, categoryName: String?, planId: String?,
                             bundleImage: String?, bundleName: String?, quantity: String?, promoCode: String?,
                             referralCode: String?, offerCode: String?) = startPayment(type, null)
    /** Payment state under the names the older payment handlers read. */
    @JvmField var paymentFinalAmount: String? = null
    @JvmField var paymentCurrencyType: String? = null
    @JvmField var paymentCurrencySymbol: String? = null
    @JvmField var paymentBundleTitle: String? = null
    @JvmField var paymentCatName: String? = null
    @JvmField var paymentCourseId: String? = null
    @JvmField var supportContactNumber: String? = null

    /** The card expiry picker and what it reports to. */
    @JvmField val datePickerDialog = com.payu.payuui.Widget.a()
    @JvmField var dateSetListener: android.app.DatePickerDialog.OnDateSetListener? = null

    fun dismissProgressDialog() = LoadingDialog.dismiss()

    /** The course's title, handed on with the up-next items. */
    @JvmField var upNextMainCourseTitle: String? = null
    /**
     * Assigned in onCreate from the binding's buy-now card, so it is the same view whose
     * visibility the observers change.
     */
    lateinit var buyNowCard: View
    /** Ids of the recently opened sub-courses, newest first. */
    @JvmField val stringList: ArrayList<String> = pendingItemIds

    /**
     * Another name for startPayment with the same arguments.
     */
    fun showPaymentDialog(type: Int, contentType: String?) = startPayment(type, contentType)

    /** Stores the opened course's details (with its up-next items) in the course table. */
    fun saveCourseDetails(details: com.valmerix.datamodels.CourseDetailsObject?) =
        viewModelSubCoures.saveCourseToDb(details, contentResolver)

    /** Stores the recent sub-course ids (a JSON array) as the "courseId_list" row. */
    fun saveCourseIdList(json: String) = CourseIdListSaver(this).saveInDb(this, json)

    /** Attempted-test sheet for a test of the content lists: attempt again or view the result. */
    fun showQuizOptions(item: com.valmerix.datamodels.ContentItem3) {
        // A CourseContent holding only the quiz id, title and GUID is enough for the attempt and
        // result listeners. The category id and name default to "0", and the sheet is shown only
        // while the activity is alive.
        val test = CourseContent()
        test.setQuizId(item.quizId)
        test.setTitle(item.title)
        test.setGuid(item.quizGuid)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        val dialogBinding = DialogAttemptedTestBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvReattempt.setOnClickListener(
            QuizAttemptClickListener(dialog, this, test, prefs.getString("catId", "0"), prefs.getString("catName", "0"))
        )
        dialogBinding.tvViewResult.setOnClickListener(TestResultClickListener(dialog, test, this, 1))
        if (!isFinishing && !isDestroyed) dialog.show()
    }
}
