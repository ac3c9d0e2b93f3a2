package com.valmerix.ui

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.fragment.BaseFragment
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.K
import com.valmerix.adapterk.AnalysisAdapter
import com.valmerix.adapterk.BulletListAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.AnalysisFragBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.RewardInfo
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.fragments.AnalysisBottomSheetFragment
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.ui.fragments.TestDiscussionEntryPoint
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.AnalysisViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.TestActivity
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.TextView
import com.valmerix.StyleResources
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.DetailedLearningAnalysisBinding
import com.valmerix.databinding.ReferralBinding
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.gpay.utils.c
import java.util.ArrayList
import androidx.core.view.isVisible
import java.util.Collections
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.max
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ClickActionListener
import com.valmerix.activity.MultiClickListener
import com.valmerix.activity.ViewClickHandler
import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.CourseDialogClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ConstraintRootBinding
import com.valmerix.databinding.FeedbackCardBinding
import com.valmerix.databinding.ShimmerQuotesBinding
import com.valmerix.databinding.ToolbarBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import android.os.Build
import com.valmerix.sharedpref.PrefsMigrator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

// Drives the analysis screen: sets up the fragment, wires the view-model and filter observers,
// and fills the charts and insight lists.
@Keep
class AnalysisFragNewKot : BaseFragment() {
    companion object {
        /**
         * The TAG value matches the literal "AnalysisActivity" used by many of the Log calls
         * below, so filtering on either string finds the same log lines.
         */
        const val TAG = "AnalysisActivity"

        // Matches the textual forms accepted by Double.parseDouble.
        private const val NUMBER_PATTERN = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"

        /** The learning-level row's tap: the level sheet. */
        @JvmStatic
        fun onCreateViewClick(fragment: AnalysisFragNewKot, view: View) = fragment.onLevelPopupClick(view)

        /** The referral sheet's WhatsApp row: closes the sheet and shares the invite by WhatsApp. */
        @JvmStatic
        fun onReferralWhatsAppClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View) {
            // The event is logged before the sheet closes and the share starts. This row passes 0
            // as the first shareReferral argument, whereas the share and learn-and-earn rows pass
            // 1; all three pass an empty last argument.
            fragment.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
            // The sheet is dismissed before shareReferral runs, so it is already closed when the
            // share call uses the activity.
            dialog.dismiss()
            DateUtils.shareReferral(0, fragment.requireActivity(), fragment.firebaseAnalytics, "")
        }

        /** The empty state's action: the tests not attempted yet. */
        @JvmStatic
        fun onUnAttemptedTestsClick(fragment: AnalysisFragNewKot, view: View?) {
            // Only ActivityNotFoundException is caught and printed; any other failure while
            // starting the activity still propagates to the caller.
            try {
                fragment.startActivity(Intent(fragment.requireContext(), UnAttemptedTestActivity::class.java))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        /** The toolbar's back arrow: closes the screen. */
        @JvmStatic
        fun onBackButtonClick(fragment: AnalysisFragNewKot, view: View?) = fragment.requireActivity().finish()

        /** The watch-video card: the same as the tutorial tab. */
        @JvmStatic
        fun onViewFirstClick(fragment: AnalysisFragNewKot, view: View?) = fragment.binding.videoTab1.performClick()
        /** The referral sheet's share row: closes the sheet and shares the invite code. */
        @JvmStatic
        fun onBottomSheetItemClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
            fragment.firebaseAnalytics.logEvent("Share_popup1_share", null)
            dialog.dismiss()
            DateUtils.shareReferral(1, fragment.requireActivity(), fragment.firebaseAnalytics, "")
        }

        /** The referral sheet's learn-and-earn row: closes the sheet and shares the invite. */
        @JvmStatic
        fun onLearnEarnShareClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
            fragment.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
            dialog.dismiss()
            DateUtils.shareReferral(1, fragment.requireActivity(), fragment.firebaseAnalytics, "")
        }

        /** The level sheet's share row: the refer-and-earn sheet. */
        @JvmStatic
        fun onLevelPopupInviteClick(fragment: AnalysisFragNewKot, view: View?) =
            ReferEarnBottomSheet().show(fragment.parentFragmentManager, "ReferEarn")

        /** The level sheet's close icon. */
        @JvmStatic
        fun onLevelPopupDismissClick(dialog: BottomSheetDialog, view: View?) = dialog.dismiss()

        /** The weak topics' "view more": the next page. */
        @JvmStatic
        fun onViewMoreWeakClick(fragment: AnalysisFragNewKot, view: View?) = fragment.onViewMoreWeakClick()

        /** The time and category filters' taps. */
        @JvmStatic
        fun onInitViewsClick(fragment: AnalysisFragNewKot, view: View?) = fragment.onTimeFilterClick()

        /**
         * Second filter tap: forwards to onCategoryFilterClick, which opens the category picker
         * only when more than one category of interest is known.
         */
        @JvmStatic
        fun onInitViewsClick2(fragment: AnalysisFragNewKot, view: View?) = fragment.onCategoryFilterClick()

    }

    /**
     * Assigned once in onCreateView from the views found by id. Reading it earlier, including
     * through the companion click functions, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AnalysisFragBinding

    /**
     * Created in onCreateView; until then the safe call in onTimeFilterClick shows nothing. The
     * sheet is shown through childFragmentManager, so it belongs to this fragment.
     */
    private var bottomSheetDialogFrag: AnalysisBottomSheetFragment? = null

    /**
     * Public so the companion click functions can log events. It is assigned in onCreateView
     * before initViews and initFragment, both of which log through it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Replaced with a new UserCacheManager in onCreateView, initializeList and
     * observeDataForCourseListOfAttemptedTest; every request helper reads the token and user id
     * from whichever instance is current.
     */
    private lateinit var userCacheManager: UserCacheManager

    /**
     * The header list of courses. Its click callback is onCourseItemClicked, and its
     * selectedPosition is later read by the time-filter observers to pick the course id from
     * mResponseList, whose index 0 is the blank all-courses entry.
     */
    private val mHeaderAdapter = AnalysisAdapter(::onCourseItemClicked)

    /**
     * The default SharedPreferences, read in onCreateView. showLevelPopupNew and
     * showReferralDemoDialog dereference it with !!, so they throw if called before onCreateView.
     */
    private var defaultPreferences: SharedPreferences? = null

    /**
     * Set by the enrolled-course observer. The number of categories of interest decides whether
     * onCategoryFilterClick opens a picker (more than one) and which arrow and label the course
     * filter shows.
     */
    private var enrolledCategory: CourseDictionary? = null

    /**
     * Pattern "#" prints whole numbers only, so the pie chart shows 7.0 as "7". df2 below keeps
     * one decimal, printing 63.27 as "63.3" and 50.0 as "50".
     */
    private val df = DecimalFormat("#")

    private val df2 = DecimalFormat("#.#")

    /**
     * Labels indexed by time filter position: 0 "All Time", 1 "Yesterday", 2 "7 days", 3 "30
     * days". The filter observers set selectedDuration to 0, 1, 7 and 30 for those positions, so
     * the label and the days sent to the server stay in step only while both orders match.
     */
    private var allTimeTist: ArrayList<String>? = null

    private var test: ArrayList<Any>? = null

    private var analysesArr: ArrayList<Any>? = null

    private var contents: ArrayList<Any>? = null

    /**
     * Raw test results from the last course-stats or attempted-tests response. At most ten of them
     * are copied into testArrayListReversed for plotting.
     */
    private var testArrayList: ArrayList<Test>? = null

    /**
     * The tests in plotting order: entry i of the line and bar charts sits at x = i + 1 and comes
     * from element i here. getTitle and the marker views index into it, so it must be rebuilt
     * together with the chart entries. It stays null until the first response that has results.
     */
    private var testArrayListReversed: ArrayList<Test>? = null

    private var timelineList: ArrayList<Content>? = null

    private var timelineListViewedContent: ArrayList<ContentItem2>? = null

    private var coursesNames: ArrayList<String>? = null

    /**
     * Course list backing the header adapter. A blank CoursesListForStatsFilterData is inserted at
     * index 0, so header position 0 means all courses and the positions line up with the list
     * indices.
     */
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null

    private var sdfAPI: SimpleDateFormat? = null

    private var sdfItem: SimpleDateFormat? = null

    /**
     * The course whose stats and weak topics were last requested, with "0" meaning all courses.
     * onViewMoreWeakClick reuses it, so later pages belong to the same course.
     */
    private var courseId: String? = null

    /**
     * Shown in the per-course rank summary sentence built by the course-stats observer.
     */
    private var courseName: String? = null

    /**
     * iAvgAccuracy, iCorrect and iQuestion are filled by the course-stats observer and read back a
     * few lines later in the same callback to build the accuracy description text.
     */
    private var iAvgAccuracy: String? = null

    private var iCorrect: String? = null

    private var iQuestion: String? = null

    private var insightView = false

    /**
     * correct and incorrect are parsed from the "correct:incorrect" answerSummary string in the
     * analysis observer and written into the counter views.
     */
    private var incorrect: Int? = null

    private var correct: Int? = null

    /**
     * Read from the "IS_NOT_SHOW_TOP" argument. True means the host is a RecommendedTestActivity;
     * null or false means a BaseFragActivity. It picks which activity type is cast to for the
     * filter LiveData, for enrolled courses and for finishing the screen.
     */
    private var isFromMyAnalysis: Boolean? = null

    /**
     * Days filter sent as "days": 0 for all time, or 1, 7 or 30. showNoDataView also uses it to
     * choose the empty-state message after an empty course-stats response.
     */
    private var selectedDuration: Int? = 0

    /**
     * Questions neither correct nor incorrect, worked out by the analysis observer as
     * totalQuestions minus (correct plus incorrect).
     */
    private var unAttempted: Int? = 0

    /**
     * insightGoodNew and insightBadNew collect the insight strings of each analysis response and
     * are emptied by clearAnalysisPrvsData. The BulletListAdapters are built directly from the
     * response lists, not from these.
     */
    private var insightGoodNew: ArrayList<String>? = null

    private var insightBadNew: ArrayList<String>? = null

    /**
     * Set to true by time filter positions 1 to 3, and the observer then requests course stats and
     * weak topics for the chosen duration. Position 0 leaves it false and reloads through the
     * activity-count request instead.
     */
    private var shouldCallboth: Boolean? = null

    /**
     * Category name from preferences, "0" when unset. A name containing "Class" or "class"
     * switches the titles to the report-card wording in initViews.
     */
    private var catName: String? = null

    private var goodInsightAdapter: BulletListAdapter? = null

    private var badInsightAdapter: BulletListAdapter? = null

    /**
     * Weak-topic list. Its two callbacks open a practice test or the learning course for the
     * tapped topic, and it is fed from the weakTopic field, which collects topics across pages.
     */
    private val mWeakTopicAdapter = WeakTopicAdapter(::onItemPracticeClicked, ::onItemLearnClicked)

    private var totalAttmptedQest: String? = null

    /**
     * True once a specific course is picked in the header and false for all courses; the
     * course-stats observer uses it to choose between per-course and overall wording.
     */
    private var isHitOtherThanAll: Boolean? = null

    /**
     * Topics shown so far across pages. It is cleared whenever page 0 is requested or received,
     * and appended to for later pages.
     */
    private var weakTopic: ArrayList<WeakTopicResponse.WeakTopic>? = null

    /**
     * The header position last picked. Its observer in initFragment toggles the insights card,
     * which belongs to the all-courses view only. postValue delivers the value later on the main
     * thread, so the observer does not run inside the click handler.
     */
    private val coursePosLiveData = MutableLiveData<Int>()

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation. It also holds the
     * weak-topic page counter that the request and the observer share.
     */
    private val mViewModel: AnalysisViewModel by viewModels()

    /**
     * Fetches the user's level details with Rx: the request runs on the io scheduler and the
     * result is delivered on the main thread. onError and onComplete do nothing, so a failed
     * request opens no sheet and shows no message.
     */
    private fun apiCallForUserLevelDetails() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val params = CommonParams(builder)
        RestClient.getApiService().getUserLevelDetails(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RewardInfo> {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(newLevelDetail: RewardInfo) {
                    ProgressDialogHelper.dismissLoading()
                    // The response can arrive after the fragment has been removed.
                    // showLevelPopupNew calls requireActivity and requireContext, which would
                    // throw then, so the sheet is built only while isAdded is true.
                    if (isAdded) showLevelPopupNew(newLevelDetail)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Empties the cached response lists without touching views or adapters. Every call uses ?., so
     * it does nothing before initializeList has created the lists, as on the first call from
     * initFragment.
     */
    private fun clearAnalysisPrvsData() {
        Log.d(TAG, "clearAnalysisPrvsData: --1")
        analysesArr?.clear()
        test?.clear()
        contents?.clear()
        timelineList?.clear()
        testArrayList?.clear()
        insightGoodNew?.clear()
        insightBadNew?.clear()
        contents?.clear()
        weakTopic?.clear()
        coursesNames?.clear()
        timelineListViewedContent?.clear()

    }

    /**
     * Full reload for the given course and duration: it shows the loading shimmer, empties the
     * cached lists, then requests the overall analysis, weak topics from page 0, the attempted
     * tests and the enrolled courses. Each response arrives through its own LiveData observer in
     * initFragment, in whatever order the server answers.
     */
    private fun filterDataFromApiCommon(
        courseId: String,
        days: Int?,
        shouldCallAll: Boolean
    ) {
        // The shimmer starts first, so the old content is hidden while the four requests are
        // outstanding.
        startShimmerHideView()
        clearAnalysisPrvsData()
        observerAnalysisNewData()
        // Weak topics always restart at page 0 here, which also resets the view model page
        // counter; "view more" then pages on with this course and duration.
        this.courseId = courseId
        selectedDuration = days
        observeWeakTopic(courseId,days,0)
        observeTestAttempted()
        observerEnrolledCourse()
    }

    /**
     * Sets up the toolbar, the title and the static lists. The first word of the cached full name
     * goes into the title, so a full name "first last" gives "first's Analysis", and an empty name
     * gives "'s Analysis".
     */
    private fun initViews() {
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        // The back arrow casts the host to BaseFragActivity before finishing it.
        binding.toolbar.ivBackButton.setOnClickListener { (activity as BaseFragActivity).finish() }
        val nameParts = userCacheManager.getFullName().split(" ").toTypedArray()
        val firstName = nameParts[0]
        // Both spellings are checked, so any category name containing "Class" or "class" picks the
        // report-card titles. Other names also get a 22sp title and force it visible.
        if (catName?.contains("Class") == true || catName?.contains("class") == true) {
            binding.toolbar.tvTitle.text = "$firstName's Report Card"
            binding.tvAnalysisTitle.text = getString(R.string.report_card)
        } else {
            binding.toolbar.tvTitle.text = "$firstName's Analysis"
            binding.toolbar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            binding.toolbar.tvTitle.visibility = View.VISIBLE
            binding.tvAnalysisTitle.text = getString(R.string.learning_analysis)
        }

        binding.rvCourseHeader.adapter = mHeaderAdapter
        // Position 0 is the blank all-courses entry that initFragment inserts into mResponseList.
        mHeaderAdapter.selectedPosition = 0

        // The two filter rows call the same handlers as the companion's onInitViewsClick and
        // onInitViewsClick2.
        binding.timeFilterLayout.setOnClickListener {
            onTimeFilterClick()
        }
        binding.categoryFilterLayout.setOnClickListener {
            onCategoryFilterClick()
        }

        // The weak-topic list uses a vertical LinearLayoutManager; mWeakTopicAdapter is refilled
        // by the weak-topic observer.
        binding.rvWeakTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopics.adapter = mWeakTopicAdapter

        binding.tvViewMoreWeak.setOnClickListener {
            onViewMoreWeakClick()
        }
    }

    /**
     * Logs the tap and shows the time-filter sheet. The chosen position reaches this fragment
     * through the host activity's timeFilterPosition LiveData, which initFragment observes.
     */
    private fun onTimeFilterClick() {
        firebaseAnalytics.logEvent("Analysis_time_filter_click", null)
        // The tag argument is read from the sheet itself, which is null until the sheet has been
        // added once.
        bottomSheetDialogFrag?.show(childFragmentManager, bottomSheetDialogFrag?.tag)
    }

    /**
     * Opens the category picker only when more than one category of interest is known; with zero
     * or one category the tap is logged and nothing else happens. The list goes into the dialog's
     * arguments under "CAT_LIST".
     */
    private fun onCategoryFilterClick() {
        firebaseAnalytics.logEvent("Analysis_category_filter_click", null)
        if ((enrolledCategory?.getUserCategoriesOfInterest()?.size ?: 0) > 1) {
            enrolledCategory?.getUserCategoriesOfInterest()?.let { categories ->
                val bundle = Bundle()
                bundle.putSerializable("CAT_LIST", categories)
                val dialog = TestDiscussionEntryPoint()
                dialog.arguments = bundle
                // Shown through the activity's fragment manager. This fragment learns of a choice
                // only through the activity's categoryFilter LiveData observed in initFragment.
                dialog.show(requireActivity().supportFragmentManager, dialog.tag)
            }
        }
    }


    /**
     * Loads the next page of weak topics for the same course and duration. For example, after the
     * first load the page is 0; a tap makes it 1 and requests page 1, and the observer sees page >
     * 0 and appends the new topics to weakTopic instead of replacing them.
     */
    private fun onViewMoreWeakClick() {
        firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
        K.H(binding.pbLoading)
        K.z(binding.tvViewMoreWeak)
        // The counter lives in the view model. observeWeakTopic stores the same value again before
        // the request, and the observer reads it to decide between append and replace.
        mViewModel.page += 1
        observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
    }

    /**
     * Creates the shared lists and the time labels. It must run before any filter observer fires,
     * because those read allTimeTist and dereference mResponseList with !!.
     */
    private fun initializeList() {
        userCacheManager = UserCacheManager(requireContext())
        allTimeTist = ArrayList()
        testArrayList = ArrayList<Test>()
        // The order of these four labels is the order of the time filter positions; see
        // allTimeTist.
        allTimeTist?.add("All Time")
        allTimeTist?.add("Yesterday")
        allTimeTist?.add("7 days")
        allTimeTist?.add("30 days")
        analysesArr = ArrayList<Any>()
        test = ArrayList<Any>()
        insightGoodNew = ArrayList()
        insightBadNew = ArrayList()
        contents = ArrayList()
        weakTopic = ArrayList()
        coursesNames = ArrayList()
        timelineList = ArrayList()
        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        mResponseList = ArrayList<CoursesListForStatsFilterData>()
    }

    /**
     * Requests overall stats for one course and duration; the response arrives in
     * getCourseStatsLiveData. Nothing is sent when the cached token is empty. days is sent as
     * text, so a null duration goes out as the string "null".
     */
    private fun observeCourseState(courseId: String, days: Int?) {
        if (TextUtils.isEmpty(userCacheManager.getToken())) return
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(days.toString(), "days")
        val params = CommonParams(builder)
        mViewModel.getCourseStatsViewModel(params.map)
    }

    /**
     * Requests stats for a category; the results arrive in getCourseStatsByCategoryLiveData.
     * Unlike observeCourseState, it starts the shimmer itself, sends catId, passes days as a
     * number instead of text, and has no empty-token check.
     */
    private fun observeCourseStateByCategory(courseId: String, days: Int?, catId: String) {
        startShimmerHideView()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(catId, "catId")
        builder.add(days, "days")
        val params = CommonParams(builder)
        mViewModel.getCourseStatsByCategoryViewModel(params.map)
    }

    /**
     * Requests the overall analysis consumed by the getAnalysisNewLiveData observer. This helper
     * sends the user id under "userid" in lower case, while the other helpers use "UserId".
     */
    private fun observerAnalysisNewData() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "userid")
        val params = CommonParams(builder)
        mViewModel.getAnalysisViewModelNew(params.map)
    }

    /**
     * Requests the enrolled courses with ShowCourseProgress set to 1. The observer stores the
     * result as enrolledCategory and forwards it to the host activity.
     */
    private fun observerEnrolledCourse() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getUserId(), "UserId")
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)
        mViewModel.getEnrolledCourse(params.map)
    }

    /**
     * Requests one page of weak topics. The view model page is set before the call so that the
     * observer, which runs later, knows whether to replace or append. Page 0 also empties
     * weakTopic at once, so stale topics are not appended to.
     */
    private fun observeWeakTopic(courseId: String, days: Int?, page: Int) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(days, "days")
        builder.add(page, "pageNumber")
        val params = CommonParams(builder)
        mViewModel.page = page
        // For example, a new course filter calls this with page 0, so the list is cleared here and
        // again in the observer before the first five topics are shown.
        if(mViewModel.page == 0) weakTopic?.clear()
        // The request map holds the token, so only non-secret values are logged
        Log.d(TAG, "observeWeakTopic: .....4---courseId=$courseId, days=$days, page=$page")
        mViewModel.getWeakTopicsPViewModel(params.map)
    }

    /**
     * Requests the courses with attempted tests that fill the header list; the response lands in
     * getCourseListOfAttemptedTestLiveData.
     */
    private fun observeDataForCourseListOfAttemptedTest() {
        userCacheManager = UserCacheManager(requireContext())
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val params = CommonParams(builder)
        mViewModel.getCourseListOfAttemptedTestViewModel(params.map)
    }

    /**
     * Requests the activity counts for tests, docs and videos. Its observer either shows the
     * no-activity state or starts the full reload through filterDataFromApiCommon, so calling this
     * is how the screen returns to all courses.
     */
    private fun observeGetUserAnalyticCount() {
        Log.d(TAG, "observeGetUserAnalyticCount: --2")
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)
        mViewModel.getAnalticCountViewModel(params.map)
    }

    /**
     * Requests the attempted tests whose results fill the bar and line charts in the
     * getAttemptesTestLiveData observer.
     */
    private fun observeTestAttempted() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val params = CommonParams(builder)
        mViewModel.getAttemptTestVm(params.map)
    }

    /**
     * Handles a header tap. Position 0 returns to all courses: it resets both stored filters and
     * the filter labels, and reloads through the activity-count request. Any other position
     * switches to the per-course views and requests stats and weak topics for that course with
     * duration 0.
     */
    fun onCourseItemClicked(item: CoursesListForStatsFilterData, position: Int) {
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        // Posted so that the insights-card observer runs after this handler; position 0 shows the
        // card and other positions hide it.
        coursePosLiveData.postValue(position)
        courseName = item.courseName

        binding.Z.root.visibility = View.GONE
        startShimmerHideView()
        mHeaderAdapter.selectedPosition = position
        // The whole list is rebound so that the old and the new selected items both redraw.
        mHeaderAdapter.notifyDataSetChanged()

        if(position == 0){
            // position 0 is the "all courses" entry
            clearAnalysisPrvsData()

            observeGetUserAnalyticCount()

            // Two separate edits reset the stored time and category filters to 0. The time key is
            // spelled "selctedtime" here and wherever else it is read or written.
            defaultPreferences?.let {
                it.edit()?.putInt("selctedtime",0)?.apply()
            }
            defaultPreferences?.let {
                it.edit()?.putInt("selectedCategory",0)?.apply()
            }
            // set context of filters back to all
            binding.G.setSelected(false)
            binding.t0.setSelected(false)
            binding.H.setText("All Exams")
            binding.i.setText("All Time")

            //set visibility of filter according
            binding.c0.visibility = View.GONE
            binding.t0.visibility = View.VISIBLE
            binding.j.visibility = View.VISIBLE
            binding.J.visibility = View.VISIBLE
            // False makes the next course-stats response use the overall wording.
            isHitOtherThanAll = false
            binding.T.visibility = View.VISIBLE
            binding.f.visibility = View.VISIBLE
            binding.n0.visibility = View.VISIBLE
            binding.u.visibility = View.VISIBLE
            binding.l.visibility = View.VISIBLE
            binding.e0.visibility = View.GONE
            binding.K.visibility = View.VISIBLE
            binding.I.visibility = View.VISIBLE
            binding.M.visibility = View.VISIBLE
            binding.V0.visibility = View.VISIBLE

        }else{
            binding.c0.text = "${item.courseName} course analysis"
            binding.c0.visibility = View.VISIBLE
            binding.T.visibility = View.GONE
            binding.K.visibility = View.GONE
            binding.J.visibility = View.GONE
            // True makes the course-stats observer hide the sub-headings and write per-course
            // titles, including the rank sentence with courseName.
            isHitOtherThanAll = true
            binding.t0.visibility = View.GONE
            binding.G.visibility = View.GONE
            binding.j.visibility = View.GONE
            binding.e0.visibility = View.VISIBLE
            binding.V0.visibility = View.GONE
            binding.M.visibility = View.GONE
            binding.I.visibility = View.GONE

            //api call for specific course
            courseId = "${item.courseId}"
            // courseId and selectedDuration are stored before the two requests, so a later "view
            // more" pages through this course with duration 0.
            selectedDuration = 0
            observeCourseState("${item.courseId}",0)
            observeWeakTopic("${item.courseId}",0,0)
        }
    }

    /**
     * Opens the learning course for a weak topic. The topic id is passed under "courseId",
     * together with its base course id and isEnrolled set to true.
     */
    fun onItemLearnClicked(item: WeakTopicResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle()
        bundle.putString("courseId", "${item.id}")
        bundle.putString("baseCourseId", "${item.baseCourseId}")
        bundle.putBoolean("isEnrolled", true)
        val intent = Intent(requireContext(), SubCourseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens a practice test for a weak topic, passing its name and its id as extras.
     */
    fun onItemPracticeClicked(item: WeakTopicResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        val intent = Intent(requireContext(), TestActivity::class.java)
        intent.putExtra("name", item.name)
        intent.putExtra("topicId", "${item.id}")
        startActivity(intent)
    }

    /**
     * Builds the question pie from up to three counts. A slice is skipped when its count is 0,
     * while a null count still adds a slice of size 0 because null != 0. Colours are taken by
     * slice position, so with correct 0 and incorrect 4 the Incorrect slice gets the first colour.
     */
    private fun setupAnanlysisChart(correct: Int?, incorrect: Int?, notAttempted: Int?) {
        // Both typefaces are loaded from assets on every call; only the bold one is used below.
        val tvLight = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")
        val tvBold = Typeface.createFromAsset(requireContext().assets, "fonts/lato_black.ttf")

        binding.k0.apply {
            // The later setUsePercentValues(false) call overrides this one, so slices show raw
            // counts formatted by df rather than percentages.
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 10f)

            dragDecelerationFrictionCoef = 0.95f

            centerText = "Test Questions\nAnalysis"
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
            setCenterTextSize(12f)
            setCenterTextTypeface(tvBold)

            isDrawHoleEnabled = true
            setHoleColor(ContextCompat.getColor(requireContext(), R.color.white_black))

            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(116)

            // The transparent ring is drawn from radius 43 to 47, a 4-unit band around the hole.
            holeRadius = 43f
            transparentCircleRadius = 47f

            setDrawCenterText(true)
            // The pie starts at 60 degrees and can be spun by touch; tapping a slice highlights
            // it.
            setRotationAngle(60F)
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
        }

        binding.k0.legend.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.VERTICAL
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
            textSize = 14f
            k = false
            p = 7f
            q = 0f
            yOffset = 0f
        }

        binding.k0.setEntryLabelColor(Color.WHITE)
        binding.k0.setUsePercentValues(false)
        binding.k0.setEntryLabelTextSize(10f)
        binding.k0.isHighlightPerTapEnabled = true

        // For example, correct 8, incorrect 2 and notAttempted 0 give two slices whose values
        // print as "8" and "2".
        val values = ArrayList<PieEntry>()

        // a slice is only added when its count is not zero
        if(correct != 0)
            values.add(PieEntry("Correct", (correct ?: 0).toFloat()))

        if(incorrect != 0)
            values.add(PieEntry("Incorrect", (incorrect ?: 0).toFloat()))

        if(notAttempted != 0){
            values.add(
                PieEntry(
                    "Not \nAttempted",
                    (notAttempted ?: 0).toFloat()
                )
            )
        }

        val dataSet = PieDataSet(values, "")
        dataSet.apply {
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.white_white)
            valueTextSize = 13f
            K0()
            valueTypeface = tvBold
        }

        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        colors.add(ContextCompat.getColor(requireContext(), R.color.grey_new666))

        // The three fixed colours come first. The pastel template colours are reached only if
        // there are more than three entries.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)

        dataSet.colors = colors

        dataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return df.format(value)
            }
        })

        val data = PieData(dataSet)

        binding.k0.apply {
            this.data = data
            // Entry labels are turned off, so the slice names appear only in the legend.
            setDrawEntryLabels(false)
            setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.white_white))
            setEntryLabelTypeface(tvBold)
            setEntryLabelTextSize(11f)

            invalidate()
        }
    }

    /**
     * Draws accuracy and percentile as two bar data sets with a tap marker. Bars sit at the x
     * values of their entries, 1 to n. Values are not drawn on the bars; they are read through
     * BarChartMarkerView instead.
     */
    private fun setupBarChart(
        accuracyEntries: ArrayList<BarEntry>,
        percentileEntries: ArrayList<BarEntry>
    ) {
        val tvLight = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        // The larger of the two entry counts is used for the x-axis maximum; both callers build
        // the two lists with the same length.
        val groupCount = when {
            accuracyEntries.size > percentileEntries.size -> accuracyEntries.size
            else -> percentileEntries.size
        }

        binding.h.apply {
            description.isEnabled = false
            setDrawBorders(false)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setMaxVisibleValueCount(100)
            // The marker receives the chart so that it can position itself; its text comes from
            // getTitle.
            val mv: MarkerView = BarChartMarkerView(requireContext(), R.layout.item_view_graph_marker)
            mv.setChartView(binding.h)
            setMarker(mv)
        }
        val accuracySet = BarDataSet(accuracyEntries, "Accuracy")
        accuracySet.apply {
            color = ContextCompat.getColor(requireContext(), R.color.barchart_blue)
            // Bar values are not drawn, and the set is highlightable, so a tap opens the marker.
            setDrawValues(false)
            isHighlightEnabled = true
            y = 40
            highLightColor = ContextCompat.getColor(requireContext(), R.color.barchart_blue_selected)
        }

        // This data set is built and dropped; only percentileSet below reaches the chart.
        BarDataSet(percentileEntries, "Percentile")
        val percentileSet = BarDataSet(percentileEntries, "Percentile")
        percentileSet.apply {
            color = ContextCompat.getColor(requireContext(), R.color.barchrt_red)
            setDrawValues(false)
            isHighlightEnabled = true
            y = 40
            highLightColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red_selected)
        }

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(accuracySet)
        dataSets.add(percentileSet)

        val data = BarData(dataSets)
        data.apply {
            setValueFormatter(com.github.mikephil.charting.formatter.e())
            setValueTypeface(tvLight)
            n()
        }

        binding.h.apply {
            this.data = data
        }

        binding.h.legend.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.HORIZONTAL
            k = false
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
            typeface = tvLight
            yOffset = 10f
            xOffset = 10f
            q = 10f
            textSize = 12f
        }

        binding.h.xAxis.apply {
            typeface = tvLight
            granularity = 1f
            isGranularityEnabled = true
            s = false
            setDrawLimitLinesBehindData(true)
            v = false
            u = false
            // leave room for every bar group plus a small margin
            axisMaximum = binding.h.barData.m() * groupCount + 0.2f
            position = XAxis.XAxisPosition.BOTTOM
            i(1.8f)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.bar_xaxisline_color)
        }

        // The left axis starts at 0, draws dashed grid lines (10 on, 11 off) behind the bars, and
        // keeps 35 percent headroom above the tallest bar.
        binding.h.axisLeft.apply {
            valueFormatter = com.github.mikephil.charting.formatter.e()
            t = false
            s = true
            i(2f)
            w = DashPathEffect(floatArrayOf(10f, 11f), 0f)
            setDrawGridLinesBehindData(true)
            spaceTop = 35f
            // The callers clamp every plotted value to at least 0, so the 0 minimum never clips a
            // bar.
            axisMinimum = 0f
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        }

        // Only the left axis shows labels; the right axis is disabled.
        binding.h.axisRight.apply {
            isEnabled = false
        }
        binding.h.description.isEnabled = false
        binding.h.invalidate()
    }

    /**
     * Draws the per-test percentage as a smooth cubic line with a light fill. The left axis is
     * fixed to the range -5 to 110, so values between 0 and 100 are never clipped, and the fill
     * runs down to -5.
     */
    private fun setupWaveChart(percentageEntries: ArrayList<Entry>) {
        // The marker looks up the test name in testArrayListReversed, so that list must match
        // these entries.
        val marker: MarkerView = LineChartMarkerView(requireContext(), R.layout.item_view_graph_marker)
        marker.chartView = binding.j0
        binding.j0.marker = marker

        val tvRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        //Chart view
        binding.j0.apply {
            isDragEnabled = true
            setScaleEnabled(true)
        }

        //Data
        val percentageSet = LineDataSet(percentageEntries, "Percentage").apply {
            color = ContextCompat.getColor(requireContext(), R.color.barchart_blue)
            // A cubic intensity of 0.2 gives a gentle curve between points.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            K0()
            M0()
            circleHoleColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red)
            L0(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.pure_black)
            valueTextSize = 10f
            setDrawValues(false)

            valueTypeface = tvRegular

            fillColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red)
            // A fill alpha of 15 out of 255 keeps the area under the line faint.
            fillAlpha = 15
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            // fill the area under the curve down to the bottom of the left axis
            fillFormatter = IFillFormatter { _, _ -> binding.j0.axisLeft.axisMinimum }
        }

        // Values are not drawn on the line, but the formatter would print one decimal if they
        // were.
        percentageSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return df2.format(value)
            }
        })

        val description = binding.j0.legend
        description.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        description.r = 10f
        description.typeface = tvRegular

        // A horizontal limit line at y = 1.2, just above the 0 level.
        val percentageLimitLine = LimitLine(1.2f)
        percentageLimitLine.c(1.2f)
        percentageLimitLine.lineColor = ContextCompat.getColor(requireContext(), R.color.grey_new_1)
        percentageLimitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM

        binding.j0.axisLeft.addLimitLine(percentageLimitLine)

        binding.j0.xAxis.apply {
            s = false
            i(1f)
            position = XAxis.XAxisPosition.BOTTOM_INSIDE
            u = false
            textSize = 10f
            typeface = tvRegular
            t = false
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.grey_new_1)
        }

        binding.j0.axisLeft.apply {
            spaceBottom = -2f
            t = true
            u = true
            // Fixed bounds override auto-scaling, so the axis stays at -5 to 110 whatever the
            // data.
            axisMaximum = 110f
            axisMinimum = -5f
            s = true
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.grey_new_1)
            i(1f)
            typeface = tvRegular
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        }

        val data = LineData(percentageSet)
        val lineChart = binding.j0
        lineChart.axisRight.typeface = tvRegular
        lineChart.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        lineChart.axisRight.isEnabled = false
        lineChart.setDrawGridBackground(false)
        lineChart.description.isEnabled = false
        lineChart.data = data
        lineChart.invalidate()

    }

    /**
     * Builds and shows the learning-level sheet from the fetched RewardInfo. It fills the earning
     * rows, stores three counts in the private "user_level" preferences file, and wires the close,
     * share and coupon taps. setCancelable(false) means back presses and outside taps do not close
     * the sheet, leaving the close icon as the way out.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showLevelPopupNew(rewardInfo: RewardInfo?) {
        val sharedPreferences =
            requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)
        val detailedLearningAnalysisBinding = DetailedLearningAnalysisBinding.inflate(
            layoutInflater
        )
        val dialog = BottomSheetDialog(
            requireContext(),
            StyleResources.AppBottomSheetDialogTheme2
        )
        dialog.setContentView(detailedLearningAnalysisBinding.getRoot())
        dialog.show()
        // The peek height is set in pixels after show(), so the sheet opens mostly expanded; false
        // turns off animating the change.
        dialog.behavior.setPeekHeight(1800, false)
        detailedLearningAnalysisBinding.couponCodeText.setText("LEARNLY200")
        // The earn text reads "converted_earn_emoney" from the default preferences;
        // defaultPreferences must be set, because !! throws otherwise.
        detailedLearningAnalysisBinding.couponValueText.setText(
            getString(R.string.earn_a) + ' ' + defaultPreferences!!.getString(
                "converted_earn_emoney",
                ""
            )
        )
        if (rewardInfo != null) {
            val upvotes = rewardInfo.upvotes
            val upvoteText: TextView = detailedLearningAnalysisBinding.upvoteText
            val upvoteValueText: TextView = detailedLearningAnalysisBinding.upvoteValueText
            val upvotesLayout = detailedLearningAnalysisBinding.upvotesLayout
            // Zero upvotes hides the row and writes "+0"; otherwise the points and the upvote
            // threshold are filled in.
            if (upvotes != 0) {
                upvotesLayout.setVisibility(View.VISIBLE)
                upvoteValueText.setText(String.format("+%s", rewardInfo.upvotePoints))
                upvoteText.setText(
                    String.format(
                        "For every %s upvotes",
                        rewardInfo.upvotes
                    )
                )
            } else {
                upvoteValueText.setText("+0")
                upvoteText.setText("For 0 upvotes")
                upvotesLayout.setVisibility(View.GONE)
            }
            // A zero joining bonus leaves the row's text as the layout set it.
            if (rewardInfo.joiningBonus != 0) {
                detailedLearningAnalysisBinding.joiningBonusValueText.setText(
                    String.format(
                        "+%s", rewardInfo.joiningBonus
                    )
                )
            }
            detailedLearningAnalysisBinding.correctAnswerValueText.setText(
                String.format(
                    "+%s", rewardInfo.correctAnswerPoints
                )
            )
            val valueText: TextView = detailedLearningAnalysisBinding.valueText
            // Learning minutes are divided by 10 with integer division, so 25 minutes shows "+2"
            // and 9 minutes shows "+0".
            if (rewardInfo.learningMinutes != 0) {
                valueText.setText(String.format("+%s", (rewardInfo.learningMinutes / 10)))
            } else {
                valueText.setText("+0")
            }
            detailedLearningAnalysisBinding.nameText.setText(
                String.format(
                    "For %s learning minutes",
                    rewardInfo.learningMinutes
                )
            )
            detailedLearningAnalysisBinding.correctAnswerText.setText(
                String.format(
                    "For %s correct answers",
                    rewardInfo.correctAnswers
                )
            )
            // Each count is written with its own edit and an asynchronous apply, into the
            // "user_level" file opened at the start of this method.
            sharedPreferences.edit().putInt("content", rewardInfo.content).apply()
            sharedPreferences.edit().putInt("test", rewardInfo.tests).apply()
            sharedPreferences.edit().putInt("correct_answers", rewardInfo.correctAnswers).apply()
            detailedLearningAnalysisBinding.myLearningLevelValueText.setText("" + rewardInfo.level)
        }
        detailedLearningAnalysisBinding.closeIcon.setOnClickListener { _: View? -> dialog.dismiss() }
        detailedLearningAnalysisBinding.learnShareLayout.setOnClickListener { _: View? ->
            ReferEarnBottomSheet().show(
                parentFragmentManager,
                "ReferEarn"
            )
        }
        // The coupon row opens payment only when the network is available. catId and catName come
        // from preferences, "0" when missing, and the course id is fixed at "0".
        detailedLearningAnalysisBinding.couponCodeLayout.setOnClickListener { _: View? ->
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                val bundle = Bundle()
                bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
                bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "LEARNLY200")
                val intent =
                    Intent(requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else c.v(requireActivity())
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Switches between the analysis content and an empty state. days picks the message: 111 or 0
     * give the general no-tests text, 1, 7 and 30 name that period, and any other value falls back
     * to the general text. With showMessage false, days 11 touches only the empty-state root,
     * while other values also act on the parent, viewTop and the main content.
     */
    private fun showNoDataView(showMessage: Boolean, days: Int) {
        val message: String = when (days) {
            111, 0 -> {
                userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
            }
            1 -> {
                userCacheManager.getUserName() + ", " + "You have not attempted any tests yesterday"
            }
            // For example, a 7-day filter with no results calls this with days 7 and shows the
            // user name followed by "You have not attempted any tests in the last 7 days".
            7 -> {
                userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 7 days"
            }
            30 -> {
                userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 30 days"
            }
            else -> {
                userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
            }
        }
        if (showMessage) {
            K.z(binding.llMainCOntent)
            K.z(binding.viewTop)
            K.I(binding.clwatchVideo2)
            K.I(binding.noDataLayout.root)
            // 111: not enough activity for any analysis
            if (days == 111) {
               K.z(binding.horizotalFIlterParent)
               K.z(binding.parent)
               K.z(binding.tvReportHeader)
               K.z(binding.imageView3)
               K.z(binding.allAnalysis)
                (binding.noDataLayout.ivIcon as android.widget.ImageView).setImageResource(R.drawable.ic_emptystate)
                (binding.noDataLayout.tvMessage as android.widget.TextView).text = "You don’t have enough activity to generate analysis"
                binding.noDataLayout.tvButton
                    .setText("Continue Learning")
            } else {
                // Any other days value shows the test icon and the chosen message, and offers to
                // attempt a test.
                K.I(binding.parent)
                K.I(binding.allAnalysis)
                (binding.noDataLayout.ivIcon as android.widget.ImageView).setImageResource(R.drawable.ic_test)
                (binding.noDataLayout.tvMessage as android.widget.TextView).text = message
                binding.noDataLayout.tvButton
                    .setText(getString(R.string.attempt_a_test))
            }
            K.H(binding.noDataLayout.tvButton)
            // The listener reads days from the enclosing call, so the same button either closes
            // the screen (111) or opens the list of tests not attempted yet.
            binding.noDataLayout.tvButton
                .setOnClickListener { view: View? ->
                    if (days == 111) {
                        // The host type depends on isFromMyAnalysis; the cast must match the
                        // activity that actually hosts the fragment.
                        if (isFromMyAnalysis == true) {
                            (activity as RecommendedTestActivity).finish()
                        } else {
                            (activity as BaseFragActivity).finish()
                        }
                    } else {
                        try {
                            startActivity(
                                Intent(requireContext(), UnAttemptedTestActivity::class.java)
                            )
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
        } else {
            K.z(binding.clwatchVideo2)
            // 11 is passed by the category filter observers and 10 by the time filter observers; 0
            // and 3 come from the analysis and course-stats observers.
            if (days == 11) {
                K.z(binding.noDataLayout.root)
            } else {
                K.z(binding.noDataLayout.root)
                K.I(binding.parent)
                K.H(binding.viewTop)
                K.I(binding.llMainCOntent)
            }
        }
    }

    /**
     * Builds the learn-and-earn referral sheet. The invite code and three message lines come from
     * preferences, and each row dismisses the sheet before calling DateUtils.shareReferral.
     */
    @SuppressLint("RestrictedApi")
    private fun showReferralDemoDialog() {
        val referralBinding = ReferralBinding.bind(
            layoutInflater.inflate(
                R.layout.layout_learn_and_earn,
                null, false
            )
        )
        firebaseAnalytics.logEvent(
            "Popup_LearnEarn_view",
            null
        )
        referralBinding.referralMessageTitleText.setText(R.string.learn_earn)
        referralBinding.shareCodeText.setVisibility(View.VISIBLE)
        // The invite code is set only when a non-empty code is stored; otherwise the layout's text
        // stays.
        if (!TextUtils.isEmpty(
                defaultPreferences!!.getString(
                    "user_coupon_code",
                    ""
                )
            )
        ) referralBinding.inviteCodeText.setText(
            defaultPreferences!!.getString(
                "user_coupon_code",
                ""
            )
        )
        val convertedEarn = defaultPreferences!!.getString("converted_earn_emoney", "")
        // The message lines are rewritten only when a converted earn amount is stored; otherwise
        // the layout's own texts stay.
        if (!TextUtils.isEmpty(convertedEarn)) {
            val spanned = CommonUtil.fromHtml(
                "Share Learnly app with your invite code and earn $convertedEarn for every friend"
            )
            referralBinding.referralMessageText.setText(spanned)
            referralBinding.referralMessage1Text.setText(
                CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on Learnly App")
            )
            referralBinding.referralMessage2Text.setText(
                CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            )
            referralBinding.referralMessage3Text.setText(
                CommonUtil.fromHtml("You both get<br><b>$convertedEarn as Learnly<br>Money</b>")
            )
        }
        // This sheet uses the default BottomSheetDialog theme, while the level sheet passes
        // StyleResources.AppBottomSheetDialogTheme2.
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(referralBinding.getRoot())
        // The sheet opens fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        referralBinding.shareInviteCodeLayout.setOnClickListener { view: View? ->
            firebaseAnalytics.logEvent("Share_popup1_share", null)
            dialog.dismiss()
            DateUtils.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }
        referralBinding.referLayout.setOnClickListener { view: View? ->
            firebaseAnalytics.logEvent(
                "Popup_LearnEarn_share_click",
                null
            )
            dialog.dismiss()
            DateUtils.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }
        referralBinding.shareCodeText.setOnClickListener { view: View? ->
            firebaseAnalytics.logEvent(
                "Share_popup1_whatsapp",
                null
            )
            dialog.dismiss()
            DateUtils.shareReferral(0, requireActivity(), firebaseAnalytics, "")
        }
        // A failure while showing is printed and swallowed; the view event is logged only when
        // show() returns normally.
        try {
            dialog.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Hides the main content and starts the loading shimmer with a message from CommonUtil. It is
     * paired with stopShimmerAndShowView on success, or with stopShimmerAndHideVIews when there is
     * nothing to show.
     */
    private fun startShimmerHideView() {
        binding.llMainCOntent.visibility = View.GONE
        binding.loadingLayout.tvLoading.text =
            CommonUtil.getLoadingMessage(requireContext())
        CommonUtil.startShimmer(binding.loadingLayout.shimmerFrameLayout)
    }

    /**
     * Stops the shimmer and keeps the content, the top view and the parent hidden; used when a
     * response has no data.
     */
    private fun stopShimmerAndHideVIews() {
        CommonUtil.stopShimmer(binding.loadingLayout.shimmerFrameLayout)
        binding.llMainCOntent.visibility = View.GONE
        binding.viewTop.visibility = View.GONE
        binding.parent.visibility = View.GONE
    }

    /**
     * Stops the shimmer and shows the header list and the main content.
     */
    private fun stopShimmerAndShowView() {
        CommonUtil.stopShimmer(binding.loadingLayout.shimmerFrameLayout)
        binding.tabAnaylContent.visibility = View.VISIBLE
        binding.llMainCOntent.visibility = View.VISIBLE
    }

    /**
     * Finds the test title for a bar value by a linear search over testArrayListReversed. Mode 1
     * compares accuracy, mode 2 compares percentile, and the first equal value wins. Unparsable
     * values count as 0, so a bar at 0 may show the first test that has a missing value. An
     * unknown mode or no match returns "". The list must already be built, because !! throws
     * otherwise.
     */
    fun getTitle(value: Float, mode: Int): String {
        for (test in testArrayListReversed!!) {
            when (mode) {
                // For example, tests plotted as [A 80, B 80] both match 80.0, so the marker names
                // A whichever of the two bars was tapped.
                1 -> if (value == (test.accuracy?.toFloatOrNull() ?: 0f)) {
                    return test.title
                }

                2 -> if (value == (test.percentile?.toFloatOrNull() ?: 0f)) {
                    return test.title
                }
            }
        }
        return ""
    }

    /**
     * Scrolls the course header so the selected item stays visible. From position 3 on, it scrolls
     * to two items past the selection; at the fourth-from-last entry, it scrolls back to three
     * items before it.
     */
    fun highlightPosition(position: Int) {
        if (position >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            (binding.tabAnaylContent.layoutManager)
                ?.smoothScrollToPosition(
                    binding.tabAnaylContent,
                    null, position + 2
                )
        }

        // For example, with 10 header entries and position 6, the first check scrolls toward 8,
        // and this check then issues a scroll toward 3 as the last call. A null list is compared
        // against 0.
        if (position == (mResponseList?.size?.minus(4) ?: 0)) {
            (binding.tabAnaylContent.layoutManager)
                ?.smoothScrollToPosition(
                    binding.tabAnaylContent,
                    null, position - 3
                )
        }
    }
    

    /**
     * Wires the whole screen. It starts the header shimmer, reads the host flag, resets and
     * creates the lists, sends the course-list and activity-count requests, then registers every
     * observer. The requests go out before the observers exist; LiveData keeps its latest value
     * and delivers it when observe is called, so a fast response is not lost.
     */
    fun initFragment() {
        CommonUtil.startShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
        CommonUtil.prepareActivity(requireActivity())

        // A missing argument gives null, which is handled the same way as false.
        isFromMyAnalysis = arguments?.getBoolean("IS_NOT_SHOW_TOP")

        Log.d("AnalysisActivity","initialize22: ..."+ isFromMyAnalysis)
        // Posts 0 so that the insights-card observer registered at the end starts from the
        // all-courses position.
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()

        initializeList()
        observeDataForCourseListOfAttemptedTest()
        observeGetUserAnalyticCount()

        // A ClassCastException from the host cast is printed and skips the remaining filter
        // observers, but the LiveData observers after this block are still registered.
        try {
            // Null or false: the fragment sits in a BaseFragActivity, with the header and the app
            // bar shown.
            if (isFromMyAnalysis == null || isFromMyAnalysis == false) {

                (activity as BaseFragActivity).timeFilterPosition.observe(
                    viewLifecycleOwner
                ) { positionFIlterTime ->
                    if (positionFIlterTime != null) {
                        // The time filter position is also used as an index into mResponseList
                        // further down, but the course id picked that way is replaced by the
                        // header's selected course before the requests are made.
                        val int = positionFIlterTime
                        Log.d("AnalysisActivity","onItemClickOfDays: ..."+ int)
                        // Reset first; only positions 1 to 3 set it to true below.
                        shouldCallboth=false
                        // 10 hides the empty state and restores the main content before the new
                        // load.
                        showNoDataView(false, 10)
                        startShimmerHideView()

                        when(positionFIlterTime){
                            // Position 0 returns to all time and all exams. It resets the
                            // view-model page and reloads through the activity-count request
                            // instead of course stats.
                            0->{
                                K.I(binding.attemptAnaParent)
                                mViewModel.setPage(0)
                                binding.tvFilterCourse.setText("All Exams")
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration=0
                                binding.tvTimeFilter.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity","onItemClickOfDays: --"+"0")
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth=false
                            }
                            // Positions 1, 2 and 3 set the label and set selectedDuration to 1, 7
                            // or 30, which is then sent as days.
                            1->{
                                binding.tvTimeFilter.text = allTimeTist?.get(1)
                                selectedDuration=1

                                shouldCallboth=true
                                var selectedObj: CoursesListForStatsFilterData? = null
                                if (positionFIlterTime==-1 ){

                                }else{
                                    // The bounds check keeps an index past the end from throwing;
                                    // mResponseList must already exist, because !! throws
                                    // otherwise.
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }

                                }
                                if (selectedObj!=null && !TextUtils.isEmpty(selectedObj.courseId?.toString())){
                                    K.z(binding.cvInsights)
                                    courseId = selectedObj.courseId?.toString()
                                }else{
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            2->{
                                binding.tvTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration=7
                                shouldCallboth=true

                                var selectedObj: CoursesListForStatsFilterData? = null
                                if (positionFIlterTime==-1 ){

                                }else{
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }

                                }
                                if (selectedObj!=null && !TextUtils.isEmpty(selectedObj.courseId?.toString())){
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = (selectedObj.courseId.toString())
                                }else{
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            3->{
                                binding.tvTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration=30
                                shouldCallboth=true

                                var selectedObj: CoursesListForStatsFilterData? = null
                                if (positionFIlterTime==-1 ){

                                }else{
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }
                                }
                                if (selectedObj!=null && !TextUtils.isEmpty(selectedObj.courseId?.toString())){
                                    analysesArr?.clear()
                                    courseId = selectedObj.courseId?.toString()
                                }else{
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }

                            else->{
                                // Any other position only resets the label. selectedDuration keeps
                                // its previous value, and no request is made.
                                binding.tvTimeFilter.text = allTimeTist?.get(0)
                            }

                        }

                        // For example, position 0 sets duration 0, so the filter is shown
                        // unselected; position 3 with duration 30 gives true.
                        binding.rlAllTimeFilter.isSelected = !(positionFIlterTime==0 && selectedDuration==0)

                        // Only positions 1 to 3 reach the requests, and the stored category filter
                        // is reset to 0 first.
                        if(shouldCallboth == true){
                            K.z(binding.attemptAnaParent)
                            K.z(binding.filterCourse)

                            val editor = defaultPreferences?.edit()
                            editor?.putInt("selectedCategory", 0)?.apply() // If there are multiple fields to save, then add them with the same way

                            Log.d("AnalysisActivity","onItemClickOfDays: "+"-----shouldCallboth-----")

                            // The course comes from the header selection, not from the filter
                            // position. The blank entry at index 0 has no course id and maps to
                            // "0".
                            courseId = mResponseList?.getOrNull(mHeaderAdapter.selectedPosition ?: 0)?.courseId?.toString() ?: "0"
                            observeCourseState(courseId ?: "0", selectedDuration)
                            observeWeakTopic(courseId ?: "0", selectedDuration,0)
                        }
                    }

                }

                (activity as BaseFragActivity).categoryFilter.observe(viewLifecycleOwner){ positionFIlterCategory->
                    if(positionFIlterCategory != null){
                        Log.d("AnalysisActivity","onItemClickOfCatogary: ----#"+ positionFIlterCategory.position)
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        // Position 0 means all categories. The time filter, the labels and the
                        // weak-topic section are reset, and the screen reloads through the
                        // activity-count request.
                        if (positionFIlterCategory.position==0){
                            K.I(binding.attemptAnaParent)
                            K.I(binding.rlAllTimeFilter)
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration=0
                            binding.tvTimeFilter.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity","onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.tvFilterCourse.setText("All Exams")
                            Log.d("AnalysisActivity","onItemClickOfCatogary: ----------")
                            K.I(binding.weakTestParent)
                            clearAnalysisPrvsData()
                            observeGetUserAnalyticCount()
                            shouldCallboth=false

                        }else{
                            // A specific category: the stored time filter is reset, and stats are
                            // requested for course "0", duration 0 and this category's id.
                            clearAnalysisPrvsData()
                            val editor = defaultPreferences?.edit()
                            editor?.putInt("selctedtime", 0)?.apply() // If there are multiple fields to save, then add them with the same way
                            K.z(binding.attemptAnaParent)
                            K.z(binding.rlAllTimeFilter)
                            binding.tvFilterCourse.text = positionFIlterCategory.title
                            binding.filterCourse.isSelected = true

                            observeCourseStateByCategory("0", 0, positionFIlterCategory.id.toString())
                            K.z(binding.weakTestParent)
                        }
                    }

                }
            }else{
                // Recommended-test host: the header and app bar are hidden, and the same two
                // filter observers are registered on this activity's LiveData. The bodies mirror
                // the branch above, so a change to one must be repeated in the other.
                binding.headerLayout.root.isVisible = false
                binding.appBarLayout.isVisible = false
                (activity as RecommendedTestActivity).timeFilterPosition.observe(viewLifecycleOwner){ positionFIlterTime->
                    Log.e("eeeeee","positionFIlterTime  observing")
                    if (positionFIlterTime != null) {
                        val int = positionFIlterTime
                        Log.d("AnalysisActivity","onItemClickOfDays: ..."+ int)
                        shouldCallboth=false
                        showNoDataView(false, 10)
                        startShimmerHideView()

                        when(positionFIlterTime){
                            0->{

                                K.I(binding.attemptAnaParent)
                                mViewModel.setPage(0)
                                binding.tvFilterCourse.setText("All Exams")
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration=0
                                binding.tvTimeFilter.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity","onItemClickOfDays: --"+"0")
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth=false
                            }
                            1->{
                                binding.tvTimeFilter.text = allTimeTist?.get(1)
                                selectedDuration=1

                                shouldCallboth=true
                                var selectedObj: CoursesListForStatsFilterData? = null
                                if (positionFIlterTime==-1 ){

                                }else{
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }

                                }
                                if (selectedObj!=null && !TextUtils.isEmpty(selectedObj.courseId?.toString())){
                                    K.z(binding.cvInsights)
                                    courseId = selectedObj.courseId?.toString()
                                }else{
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = "0"
                                }

                            }
                            2->{
                                binding.tvTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration=7
                                shouldCallboth=true

                                var selectedObj: CoursesListForStatsFilterData? = null
                                if (positionFIlterTime==-1 ){

                                }else{
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }

                                }
                                if (selectedObj!=null && !TextUtils.isEmpty(selectedObj.courseId?.toString())){
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = (selectedObj.courseId.toString())
                                }else{
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            3->{
                                binding.tvTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration=30
                                shouldCallboth=true

                                var selectedObj: CoursesListForStatsFilterData? = null
                                if (positionFIlterTime==-1 ){

                                }else{
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }
                                }
                                if (selectedObj!=null && !TextUtils.isEmpty(selectedObj.courseId?.toString())){
                                    analysesArr?.clear()
                                    courseId = selectedObj.courseId?.toString()
                                }else{
                                    K.z(binding.cvInsights)
                                    analysesArr?.clear()
                                    courseId = "0"
                                }

                            }

                            else->{
                                binding.tvTimeFilter.text = allTimeTist?.get(0)
                            }

                        }

                        binding.rlAllTimeFilter.isSelected = !(positionFIlterTime==0&&selectedDuration==0)

                        if(shouldCallboth == true){
                            K.z(binding.attemptAnaParent)

                            K.z(binding.filterCourse)

                            val editor = defaultPreferences?.edit()
                            editor?.putInt("selectedCategory", 0)?.apply() // If there are multiple fields to save, then add them with the same way

                            Log.d("AnalysisActivity","onItemClickOfDays: "+"-----shouldCallboth-----")


                            courseId = mResponseList?.getOrNull(mHeaderAdapter.selectedPosition ?: 0)?.courseId?.toString() ?: "0"
                            observeCourseState(courseId ?: "0", selectedDuration)
                            observeWeakTopic(courseId ?: "0", selectedDuration,0)
                        }
                    }
                }

                (activity as RecommendedTestActivity).categoryFilter.observe(viewLifecycleOwner){ positionFIlterCategory->
                    Log.e("eeeeee","positionFIlterCategory  observing")
                    if(positionFIlterCategory != null){
                        Log.d("AnalysisActivity","onItemClickOfCatogary: ----#"+ positionFIlterCategory.position)
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        if (positionFIlterCategory.position==0){
                            K.I(binding.attemptAnaParent)
                            K.I(binding.rlAllTimeFilter)
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration=0
                            binding.tvTimeFilter.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity","onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.tvFilterCourse.setText("All Exams")
                            Log.d("AnalysisActivity","onItemClickOfCatogary: ----------")
                            K.I(binding.weakTestParent)
                            clearAnalysisPrvsData()
                            observeGetUserAnalyticCount()
                            shouldCallboth=false

                        }else{
                            clearAnalysisPrvsData()
                            val editor = defaultPreferences?.edit()
                            editor?.putInt("selctedtime", 0)?.apply() // If there are multiple fields to save, then add them with the same way
                            K.z(binding.attemptAnaParent)
                            K.z(binding.rlAllTimeFilter)
                            binding.tvFilterCourse.text = positionFIlterCategory.title

                            binding.filterCourse.isSelected = true
                            observeCourseStateByCategory( "0", 0, positionFIlterCategory.id.toString())
                            K.z(binding.weakTestParent)
                        }
                    }

                }
            }

        }
        catch (e: ClassCastException) {
            e.printStackTrace()
            Log.d("AnalysisActivity","onStart: /.")
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        binding.pageTitleTv.isVisible = false
        // Fills the course header. An empty list hides it; a non-empty one is copied into
        // mResponseList with a blank entry inserted at index 0 for all courses. A non-200 response
        // empties mResponseList, so header positions then map to no course.
        mViewModel.getCourseListOfAttemptedTestLiveData.observe(viewLifecycleOwner){ response ->
            Log.e("eeeeee","etCourseListOfAttemptedTestLiveDa  observing")
            if(response != null){
                if(response.code()==200){
                    val courseResponse = response.body()
                    if(courseResponse != null){
                        val courseList = courseResponse.data
                        if(courseList != null){
                            if(courseList.isEmpty()){
                                binding.tabAnaylContent.isVisible = false
                                CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                            }else{
                                // The old list is cleared first, so repeated responses do not
                                // stack duplicate courses.
                                mResponseList?.clear()
                                mResponseList?.addAll(courseList)
                                // For example, courses [X, Y] become [blank, X, Y], so header
                                // position 2 is course Y.
                                mResponseList?.add(0, CoursesListForStatsFilterData())
                                mHeaderAdapter.setCourses(mResponseList)
                                CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                                binding.tabAnaylContent.isVisible = true
                            }
                        }
                        CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                    }
                }else{
                    mResponseList?.clear()
                    CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                }
            }
        }

        // Fills the overall analysis cards. Each card is hidden when its source field is null or
        // empty and filled otherwise. The pie is drawn from correct, incorrect and the derived
        // unattempted count, and the shimmer stops at the end. A null body hides the content; a
        // non-200 response only stops the shimmer.
        mViewModel.getAnalysisNewLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null){
                if(response.code()==200){
                    Log.e("eeeeee","getAnalysisViewModelNew  observing"+response.body())
                    if((response.body())!=null ){
                        val analysis = response.body()
                        if(analysis != null)
                            binding.run {

                                // "0" or null hides the learning-time card.
                                if(analysis.learningTime=="0" || analysis.learningTime==null){
                                    binding.learningTimeCardParent.isVisible = false
                                }else{
                                    binding.learningTimeCardParent.isVisible = true
                                    binding.tvLearningTime.text = analysis.learningTime+ " "
                                    binding.tvLearningTimeLabel.text = analysis.timeTaken
                                    binding.tvLearningTimeDesc.text = analysis.learningTimeDesc
                                }


                                // startsWith("0") catches "0" and any count text with a leading
                                // zero; "10" does not match.
                                if(analysis.testsAttempted.startsWith("0")){
                                    binding.accAnalysisParent.visibility = View.GONE
                                    binding.rankAnalysisParent.visibility = View.GONE
                                    binding.timeAnaParent.visibility = View.GONE
                                    binding.cvInsights.visibility = View.GONE

                                    binding.noTestLayout.visibility = View.VISIBLE
                                    binding.noTestView.llNoTest.visibility = View.VISIBLE
                                    binding.noTestView.tvNoTestMessage.text =  getString( R.string.you_havnt_attempted_any_tests)
                                    binding.noTestView.tvNoTestAction.text =  getString( R.string.attempt_a_test)
                                }else{
                                    binding.accAnalysisParent.visibility = View.VISIBLE
                                    binding.rankAnalysisParent.visibility = View.VISIBLE
                                    binding.timeAnaParent.visibility = View.VISIBLE
                                    binding.cvInsights.visibility = View.VISIBLE
                                    binding.noTestLayout.visibility = View.GONE
                                    binding.noTestView.llNoTest.visibility = View.GONE
                                    binding.noTestView.tvNoTestMessage.text = getString( R.string.you_havnt_attempted_any_tests)
                                    binding.noTestView.tvNoTestAction.text =  getString( R.string.attempt_a_test)
                                }

                                if((analysis.accuracy==null) || analysis.accuracy=="" || (analysis.accuracy==" ")){
                                    binding.accAnalysisParent.isVisible = false
                                }else{
                                    firebaseAnalytics.logEvent("Analysis_percentile_variation_view", null)
                                    binding.tvAccuracy.text = analysis.accuracy + "% "
                                    // to get un-attemted questions
                                    val unAttempted = analysis.totalQuestions?.toInt()?.minus(
                                        analysis.incorrect?.toInt()?.let { incorrectCount -> analysis.correct?.toInt()?.plus(incorrectCount) } ?: 0
                                    ) ?: 0

                                    // For example, a total of 50 with 30 correct and 12 incorrect
                                    // gives 8. If incorrect or correct is missing, the subtraction
                                    // uses 0 and the result is the total; a missing total gives 0.
                                    // toInt throws on non-integer text such as "12.5".
                                    this@AnalysisFragNewKot.unAttempted = unAttempted
                                    binding.tvAccuracyDesc.text = "You answered "+ (analysis.correct) + " questions correctly out of " + analysis.totalQuestions + " "
                                    // The accuracy text written to tvIncorrect is replaced by the
                                    // incorrect count when answerSummary is present.
                                    val accuracy = (analysis.accuracy) + " %"
                                    binding.tvIncorrect.text = accuracy


                                    if(!TextUtils.isEmpty(analysis.answerSummary)){
                                        // answerSummary holds "correct:incorrect", so "18:7" sets
                                        // correct to 18 and incorrect to 7 after trimming spaces.
                                        // A value with no colon leaves one element, and get(1)
                                        // then throws.
                                        val ss = analysis.answerSummary?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                                        correct = ss?.get(0)?.trim { it <= ' ' }?.toInt()
                                        incorrect = ss?.get(1)?.trim { it <= ' ' }?.toInt()

                                        binding.tvCorrect.text = correct.toString()
                                        binding.tvIncorrect.text = incorrect.toString()
                                    }

                                }

                                if((analysis.percentile=="") || (analysis.percentile == null)){
                                    binding.rankAnalysisParent.isVisible = false
                                }else{
                                    binding.tvRank.text = analysis.percentile
                                    analysis.studentsBelow?.let { studentsBelow ->
                                        studentsBelow.toFloat()
                                        analysis.percentile?.toFloat()
                                        analysis.percentile!!.toFloat()
                                    }
                                    // Total students are worked out from the number below the
                                    // user: studentsBelow / (100 - percentile) * 100, or
                                    // studentsBelow itself at a percentile of 100 or more. For
                                    // example, 45 below at percentile 90 gives 45 / 10 * 100 = 450
                                    // in total.
                                    val totalNumOfStudent = if (analysis.percentile!!.toFloat() >= 100.0f) analysis.studentsBelow?.toFloat() else analysis.studentsBelow?.toFloat()?.div(100.0f - analysis.percentile?.toFloat()!!)?.times(100)
                                    // Continuing the example, 450 * 90 / 100 = 405, shown as "405
                                    // students (out of 450) are scoring less than you".
                                    val totalNumOfStudents = totalNumOfStudent?.let { it * (analysis.percentile?.toFloat() ?: 0f) / 100 }

                                    Log.d("AnalysisActivity","onCreate: -totalNumOfStudent1--"+ totalNumOfStudent)
                                    binding.tvRankSummary.text = totalNumOfStudents?.toInt().toString()+" students (out of "+ totalNumOfStudent?.toInt() +") are scoring less than you"
                                    binding.tvStudentsBelow.text = analysis.studentsBelow
                                    binding.tvPercentile.text = analysis.percentile

                                }

                                if(analysis.avgTime ==null || (analysis.avgTime == "")){
                                    binding.timeAnaParent.isVisible = false
                                }else{
                                    binding.tvTimeAnalysis.text = analysis.avgTime
                                    binding.tvAvgTime.text = analysis.avgTime
                                    binding.tvTimeSpent.text = analysis.timeTaken
                                }

                                // A null or blank attempt percentage hides the attempt card;
                                // otherwise the card shows the ratio of totalQuestions to
                                // maxQuestions.
                                if(analysis.attemptPercentage ==null || (analysis.attemptPercentage!!.isBlank())){
                                    binding.attemptAnaParent.isVisible = false
                                }else{
                                    binding.tvAttemptPercentage.text = analysis.attemptPercentage + "%"
                                    binding.tvAttemptRatio.text = analysis.totalQuestions + "/" + analysis.maxQuestions
                                    binding.tvAttemptDesc.text = "You have attempted " + analysis.questionsAttempted + " questions in " + analysis.testsAttempted + " tests "
                                    binding.tvTimeDesc.text = "You are a quick thinker!"
                                    binding.tvTestsAttempted.text = analysis.testsAttempted
                                }


                                // For a null list, isEmpty() == true is false, so a missing
                                // insight list counts as non-empty and keeps the card or row
                                // visible.
                                if(analysis.badInsights?.isEmpty() == true && analysis.goodInsights?.isEmpty() == true){
                                    binding.cvInsights.isVisible = false
                                }else{
                                    binding.cvInsights.isVisible = true
                                }
                                if(analysis.goodInsights?.isEmpty() == true){
                                    binding.rlTheGood.isVisible = false

                                }else{
                                    binding.rlTheGood.isVisible = true
                                    analysis.goodInsights?.let { insightGoodNew?.addAll(it) }
                                }
                                if(analysis.badInsights?.isEmpty() == true){
                                    binding.rlTheBad.isVisible = false

                                }else{
                                    binding.rlTheBad.isVisible = true
                                    analysis.badInsights?.let { insightBadNew?.addAll(it) }
                                }
                                this@AnalysisFragNewKot.totalAttmptedQest = (analysis.questionsAttempted)

                                // The pie is hidden only when both counts are "0", "" or null;
                                // otherwise it is drawn with unAttempted as the third slice.
                                if((analysis.correct=="0" || analysis.correct=="" || analysis.correct==null) && (analysis.incorrect=="0" || analysis.incorrect=="" || analysis.incorrect==null)){
                                    binding.cvPieChartParent.isVisible = false
                                    binding.tvAccuracyChart.isVisible = false
                                }else{
                                    setupAnanlysisChart(
                                        analysis.correct?.toInt(),
                                        analysis.incorrect?.toInt(),
                                        unAttempted
                                    )
                                    binding.cvPieChartParent.isVisible = true
                                    binding.tvAccuracyChart.isVisible = true
                                    // There is data, so the empty state is cleared with days 0.
                                    showNoDataView(false, 0)
                                }
                                // Layout managers are set on every response, before the new
                                // adapters are attached.
                                binding.rvGoodInsights.layoutManager = LinearLayoutManager(requireContext())
                                binding.rvBadInsights.layoutManager = LinearLayoutManager(requireContext())


                                // A null insight list gives a null adapter, which leaves that list
                                // empty.
                                goodInsightAdapter = analysis.goodInsights?.let { BulletListAdapter(it)  }
                                badInsightAdapter = analysis.badInsights?.let { BulletListAdapter(it) }
                                binding.rvGoodInsights.adapter = goodInsightAdapter
                                binding.rvBadInsights.adapter = badInsightAdapter


                                // The content is shown once every card has been decided.
                                stopShimmerAndShowView()
                            }
                    }else{
                        stopShimmerAndHideVIews()
                    }

                }else{
                    CommonUtil.stopShimmer(binding.shimmerLayout.shimmerFrameLayout)
                }
            }
        }
        try {
            // Chooses between the no-activity state and the full load, based on the counts of
            // tests, docs and videos. The try covers registering the observer; exceptions thrown
            // later inside the callback are not caught here.
            mViewModel.getAnalyticCountLiveData.observe(viewLifecycleOwner) { response ->
                if (response != null && response.code() == 200) {
                    // A non-200 or null response leaves the screen as it is.
                    val analysis = response.body()
                    if (analysis != null) {
                        val checkScreenTime =
                            analysis.testAttempted == 0 || analysis.testAttempted == null
                        val checkVideoTime =
                            analysis.docRead == 0 || analysis.docRead == null
                        val checkNotesTime =
                            analysis.videoWatched == 0 || analysis.videoWatched == null
                        analysis.videoWatched == analysis.testAttempted

                        // For example, 3 tests with 2 docs and 4 videos takes the first branch (3
                        // >= 2 and 6 >= 5); 1 test takes the second whatever the other counts are.
                        if (analysis.testAttempted >= 2 && analysis.docRead + analysis.videoWatched >= 5) {
                            K.I(binding.horizotalFIlterParent)
                        } else {
                            K.z(binding.horizotalFIlterParent)
                        }
                        // All three counts zero or null means no activity at all, shown with code
                        // 111.
                        if (checkScreenTime && checkVideoTime && checkNotesTime) {
                            showNoDataView(true, 111)
                            stopShimmerAndHideVIews()

                        } else {
                            Log.d("AnalysisActivity","onCreate: .......3")
                            // Any activity starts the all-courses load with course "0" and
                            // duration 0.
                            filterDataFromApiCommon("0", 0, true)
                            binding.run {
                                // A strict maximum wins. Ties are resolved below: videos win when
                                // all three are equal or when videos tie with tests above docs,
                                // and docs win when docs tie with tests above videos.
                                if (analysis.testAttempted  > analysis.docRead &&  analysis.testAttempted  > analysis.videoWatched){
                                    binding.tvActivityPreference.text =  getString( R.string.like_attempting_test)
                                }else if(analysis.docRead  > analysis.testAttempted &&  analysis.docRead  > analysis.videoWatched){
                                    binding.tvActivityPreference.text = getString( R.string.like_view_docs)
                                }else if(analysis.videoWatched  > analysis.testAttempted &&  analysis.videoWatched  > analysis.docRead) {
                                    binding.tvActivityPreference.text =  getString( R.string.like_watching_videos)
                                }else{
                                    // For example, tests 4, docs 4 and videos 1 select the docs
                                    // text; tests 2, docs 2 and videos 2 select videos.
                                    if(analysis.videoWatched == analysis.docRead && analysis.videoWatched == analysis.testAttempted){
                                        binding.tvActivityPreference.text =  getString( R.string.like_watching_videos)
                                    }else
                                        if(analysis.videoWatched == analysis.testAttempted && analysis.videoWatched > analysis.docRead && analysis.testAttempted > analysis.docRead){
                                            binding.tvActivityPreference.text =  getString( R.string.like_watching_videos)
                                        }else if(analysis.docRead==analysis.testAttempted && analysis.docRead > analysis.videoWatched && analysis.testAttempted > analysis.videoWatched){
                                            binding.tvActivityPreference.text = getString( R.string.like_view_docs)
                                        }else if(analysis.docRead==analysis.videoWatched && analysis.docRead > analysis.testAttempted && analysis.videoWatched > analysis.testAttempted){
                                            binding.tvActivityPreference.text = getString( R.string.like_watching_videos)
                                        }

                                }
                                binding.tvTestCount.text = analysis.testAttempted.toString()
                                binding.tvDocCount.text = analysis.docRead.toString()
                                binding.tvVideoCount.text = analysis.videoWatched.toString()
                                // The singular label is set only when a count is 1; other counts
                                // keep the label the view already has.
                                if(analysis.videoWatched == 1){
                                    binding.tvVideoLabel.text = "Video\nwatched"
                                }
                                if(analysis.docRead == 1){
                                    binding.tvDocLabel.text = "Doc\nviewed"
                                }
                                if(analysis.testAttempted == 1){
                                    binding.tvTestLabel.text = "Test\nattempted"
                                }
                            }
                        }
                    }

                }
            }
        }catch (e:Exception){
            Log.d("AnalysisActivity","onStart: "+e.message)
        }

        // Fills the stats for a course and duration. Non-zero correct or incorrect counts draw the
        // pie, the results fill the line and bar charts, and the totals fill the counters and the
        // rank text, worded per course when isHitOtherThanAll is true. A non-200 response just
        // stops the shimmer and shows the content.
        mViewModel.getCourseStatsLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null){
                if(response.code()==200){
                    response.body()?.let { it ->
                        binding.run {
                            test?.clear()
                            contents?.clear()

                            if(it.correct.toInt() == 0 && it.incorrect.toInt() == 0){
                                binding.cvPieChartParent.isVisible = false
                                binding.testQyestAnaHTv.isVisible = false
                            }else{
                                binding.cvPieChartParent.isVisible = true
                                binding.testQyestAnaHTv.isVisible = true
                                showNoDataView(false, 3)
                                val correct = it.correct.toInt()
                                val incorrect = it.incorrect.toInt()
                                // For example, 40 questions attempted with 25 correct and 10
                                // incorrect give a third slice of 5.
                                setupAnanlysisChart(correct, incorrect, it.questionsAttempted - (it.correct.toInt() + it.incorrect.toInt()))
                            }
                            // No results means nothing to chart: the content is hidden, and the
                            // empty state is chosen by selectedDuration; 7, for example, gives the
                            // last-7-days message.
                            if(it.results == null || it.results.size == 0){
                                stopShimmerAndHideVIews()
                                selectedDuration?.let { duration -> showNoDataView(true, duration) }
                            }else{
                                // Replaced, not appended, so the charts reflect only this
                                // response.
                                testArrayList?.clear()
                                testArrayList?.addAll(it.results)
                                val percentageEntries = java.util.ArrayList<Entry>()
                                val accuracyEntries = java.util.ArrayList<BarEntry>()
                                val percentileEntries = java.util.ArrayList<BarEntry>()
                                // A fresh list, so markers never mix tests from a previous
                                // response.
                                testArrayListReversed = java.util.ArrayList<Test>()

                                // At most ten results are plotted.
                                val maxIndex = Math.min(testArrayList!!.size, 10)
                                for (i in 0..maxIndex - 1) {
                                    val test = testArrayList?.get(i)
                                    if (test != null) testArrayListReversed?.add(test)
                                    Log.e(
                                        "chart",
                                        "percentage" + test?.percentage + "  _accuracy" + test?.accuracy + "__percentile" + test?.percentile
                                    )
                                }
                                // Reversing puts the tenth result at x = 1 and the first at x =
                                // 10; with three results [A, B, C], the chart order is C, B, A.
                                testArrayListReversed?.let { reversed -> Collections.reverse(reversed) }
                                for (i in 0 until testArrayListReversed!!.size) {
                                    val test = testArrayListReversed!![i]
                                    // A value is parsed only if it is non-empty and matches
                                    // NUMBER_PATTERN, so "72.5" gives 72.5 and "NA" gives 0.
                                    val percentile =
                                        if (!TextUtils.isEmpty(test.percentile) && Pattern.matches(
                                                NUMBER_PATTERN,
                                                test.percentile
                                            )
                                        ) test.percentile.toDouble()
                                            .toFloat() else 0f
                                    val percentage =
                                        if (!TextUtils.isEmpty(test.percentage) && Pattern.matches(
                                                NUMBER_PATTERN,
                                                test.percentage
                                            )
                                        ) test.percentage.toDouble()
                                            .toFloat() else 0f
                                    val accuracy =
                                        if (!TextUtils.isEmpty(test.accuracy) && Pattern.matches(
                                                NUMBER_PATTERN,
                                                test.accuracy
                                            )
                                        ) test.accuracy.toDouble()
                                            .toFloat() else 0f
                                    // Negative values are plotted at 0 by max. x starts at 1,
                                    // which is why the line marker subtracts one before its
                                    // lookup.
                                    percentageEntries.add(Entry((i + 1).toFloat(), max(0f, percentage)))
                                    accuracyEntries.add(BarEntry((i + 1).toFloat(), max(0f, accuracy)))
                                    percentileEntries.add(BarEntry((i + 1).toFloat(), max(0f, percentile)))
                                }
                                binding.run {
                                    binding.cvPercentageChartParent.isVisible = true
                                    binding.perOverDescTv.isVisible = true
                                    binding.cvAccuracyChart.isVisible = true
                                    binding.tvAccuracyChart.isVisible = true
                                }
                                if (percentageEntries.size > 10) {
                                    setupWaveChart(percentageEntries.toList() as java.util.ArrayList<Entry>)
                                    setupBarChart(
                                        accuracyEntries.toList() as java.util.ArrayList<BarEntry>,
                                        percentileEntries.toList() as java.util.ArrayList<BarEntry>
                                    )
                                } else {
                                    setupWaveChart(percentageEntries)
                                    setupBarChart(accuracyEntries, percentileEntries)
                                }
                                // The content is shown only after both charts are set up; without
                                // results, the branch above keeps it hidden.
                                stopShimmerAndShowView()
                            }


                            // The counters below are refreshed only when totalTests is non-zero.
                            if(it.totalTests!=0){
                                binding.tvTestsAttempted.text = it.testsAttempted.toString()
                                if(it.totalTests == 0 && it.totalTests.toString().equals("")) {
                                    binding.parentNewTestAttempted.isVisible = false
                                }
                                else {
                                    binding.parentNewTestAttempted.isVisible = true
                                    binding.tvNewTestAttempted.text = (it.testsAttempted.toString())
                                    binding.tvNewTestTotal.text = "/" + it.totalTests
                                }
                                // Zero total docs hides the doc-and-video block.
                                if(it.totalDocs == 0)
                                    binding.parentDocAndVideoBlock.isVisible = false
                                else {
                                    binding.parentDocAndVideoBlock.isVisible = true
                                    binding.tvDocAndVideoCount.text = (it.docsViewed.toString())
                                    binding.tvDocAndVideoTotal.text = "/" + it.totalDocs
                                }
                                // "0" or null hides the learning-time card; any other value only
                                // updates the text and leaves the card's visibility as it was.
                                if(it.learningTime =="0" || it.learningTime==null){
                                    binding.learningTimeCardParent.isVisible = false

                                }
                                else{
                                    binding.tvLearningTime.text = it.learningTime + " "
                                }

                                binding.tvTestCount.text = it.testsAttempted.toString()
                                this@AnalysisFragNewKot.totalAttmptedQest = (it.questionsAttempted.toString())
                                binding.tvTimeSpent.text = it.learningTime
                                binding.tvAvgTime.text = it.avgTime
                                binding.tvStudentsBelow.text = it.studentsBelow.toString()
                                binding.tvPercentile.text = it.avPercentile
                                binding.tvCorrect.text = it.correct
                                binding.tvIncorrect.text = it.incorrect.toString()
                                binding.tvDocCount.text = it.docsViewed.toString()
                                // Integer arithmetic: 37 attempted out of 120 gives 37 * 100 / 120
                                // = 30, shown as "30%". A zero on either side shows "0%".
                                if(it.questionsAttempted == 0 || it.totalQuestions == 0){
                                    binding.tvAttemptPercentage.text = ("0%")
                                    binding.tvAttemptRatio.text = ("0")
                                }else{
                                    binding.tvAttemptPercentage.text = ((it.questionsAttempted * 100 / it.totalQuestions).toString() + "%")
                                    binding.tvAttemptRatio.text = (it.questionsAttempted.toString() + "/" + it.totalQuestions)
                                }
                                binding.tvAttemptDesc.text = "You have attempted " + it.questionsAttempted + " questions in " + it.testsAttempted + " tests"
                                val fCorrect = it.avPercentile?.toFloat()
                                it.avPercentile.toFloat()
                                // The same total-students formula as in the analysis observer,
                                // using avPercentile: 45 below at 90 gives 450 in total and 405
                                // below.
                                val totalNumOfStudent = if (it.avPercentile.toFloat() >= 100.0f) it.studentsBelow.toFloat() else it.studentsBelow.toFloat() / (100.0f - it.avPercentile.toFloat()) * 100
                                Log.d("AnalysisActivity","onCreate: -totalNumOfStudent--"+ totalNumOfStudent)
                                val studentAreLess = (it.avPercentile?.toFloat() ?: 0f) * totalNumOfStudent / 100
                                val improvingStudent = totalNumOfStudent.toInt()
                                this@AnalysisFragNewKot.iCorrect = it.correct
                                this@AnalysisFragNewKot.iQuestion = it.totalQuestions.toString()
                                this@AnalysisFragNewKot.iAvgAccuracy = it.avgAccuracy
                                // Per-course mode replaces the card values with section titles and
                                // moves the numbers into sentences.
                                if(isHitOtherThanAll == true){
                                    binding.accTitleTvSubHeadTv.isVisible = false
                                    binding.avgTimeSubHeadTv.isVisible = false
                                    binding.attempPercSubHeadTv.isVisible = false
                                    binding.rankDescTv.isVisible = false
                                    binding.tvAccuracy.text = "Accuracy analysis"
                                    binding.tvRank.text = "Rank analysis"
                                    binding.tvTimeAnalysis.text = "Time analysis"
                                    binding.tvAttemptPercentage.text = "Attempt analysis"
                                    binding.tvAccuracyDesc.text = "You answered "+ (it.correct) + " questions correctly out of " + it.questionsAttempted + "\ntaking your accuracy to " + iAvgAccuracy
                                    binding.tvRankSummary.text = "Out of "+improvingStudent+" students preparing for $courseName, " + it.avPercentile + "% are scoring less than you"
                                    binding.tvTimeDesc.text = "You are taking " + it.avgTime + " per question!"

                                }else{
                                    binding.accTitleTvSubHeadTv.isVisible = true
                                    binding.rankDescTv.isVisible = true
                                    binding.avgTimeSubHeadTv.isVisible = true
                                    binding.attempPercSubHeadTv.isVisible = true
                                    "% ".trim()
                                    binding.tvAccuracy.text = it.avgAccuracy + "% "
                                    binding.tvRank.text = it.avPercentile
                                    binding.tvRankSummary.text = ""+studentAreLess.toInt()+" students (out of "+totalNumOfStudent.toInt()+") are scoring less than you"
                                    binding.tvAccuracyDesc.text = "You answered "+ iCorrect + " questions correctly out of " + iQuestion
                                    binding.tvTimeAnalysis.text = it.avgTime
                                    binding.tvTimeDesc.text = "You are a quick thinker!"
                                }

                            }
                        }
                    }
                }else{
                    stopShimmerAndShowView()
                }
            }
        }
        // Fills the cards for one category. Empty results hide the content and show the empty
        // state with days 2, which falls through to the general message. A non-200 response stops
        // the shimmer and shows the content.
        mViewModel.getCourseStatsByCategoryLiveData.observe(viewLifecycleOwner){response ->
            if(response != null){
                if(response.code() == 200){
                    response.body()?.let { it ->
                        binding.run {
                            // Empty results skip every card update and go straight to the empty
                            // state at the end.
                            if(it.results.isNotEmpty()) {
                                if (it.testsAttempted == 0 && it.totalTests != 0) {
                                    androidx.work.impl.K.I(binding.attemptAnaParent)
                                    // This branch runs only when testsAttempted is 0, so the
                                    // product is 0 and the text is "0%".
                                    binding.tvAttemptPercentage.text = "${(it.totalTests * it.testsAttempted) / 100}%"
                                    binding.tvAttemptRatio.text = ((it.questionsAttempted).toString() + "/" + (it.totalQuestions))
                                }

                                // An exact "0 s" string marks no time data; any other text fills
                                // the time fields.
                                if (it.avgTime == "0 s") {
                                    androidx.work.impl.K.z(binding.timeAnaParent)
                                } else {
                                    androidx.work.impl.K.I(binding.timeAnaParent)
                                    binding.tvAvgTime.text = it.avgTime
                                    binding.tvLearningTimeLabel.text = it.learningTime
                                    binding.tvTimeAnalysis.text = it.avgTime
                                }


                                // An exact "0" string marks no accuracy data.
                                if (it.avgAccuracy == "0") {
                                    androidx.work.impl.K.z(binding.accAnalysisParent)

                                } else {
                                    androidx.work.impl.K.I(binding.accAnalysisParent)
                                    binding.tvAccuracy.text = it.avgAccuracy + "% "
                                    binding.tvAccuracyDesc.text = "You answered " + (it.correct) + " questions correctly out of " + it.questionsAttempted + "\ntaking your accuracy to " + it.avgAccuracy
                                    binding.tvIncorrect.text = it.incorrect.toString()
                                }

                                binding.tvTestCount.text = it.testsAttempted.toString()
                                binding.tvTestsAttempted.text = it.testsAttempted.toString()
                                binding.tvDocCount.text = it.docsViewed.toString()


                                // Singular labels are set only for a count of 1.
                                if (it.docsViewed == 1) {
                                    binding.tvDocLabel.text = "Doc\nviewed"
                                }

                                if (it.testsAttempted == 1) {
                                    binding.tvTestLabel.text = "Test\nattempted"
                                }


                                binding.tvPercentile.text = it.avPercentile
                                binding.tvStudentsBelow.text = it.studentsBelow.toString()
                                binding.tvRank.text = it.avPercentile.toString()
                                binding.tvLearningTime.text = "${it.timeSpent} "
                                binding.tvCorrect.text = it.correct
                                val fCorrect = it.avPercentile?.toFloat()
                                it.avPercentile.toFloat()
                                // The same total-students formula as above; at an avPercentile of
                                // 100 or more, the total equals studentsBelow.
                                val totalNumOfStudent =
                                    if (it.avPercentile.toFloat() >= 100.0f) it.studentsBelow.toFloat() else (it.studentsBelow.toFloat() / (100.0f - it.avPercentile.toFloat())) * 100

                                Log.d("AnalysisActivity","onCreate: -totalNumOfStudent--"+ totalNumOfStudent)

                                val studentAreLess = (it.avPercentile?.toFloat() ?: 0f) * totalNumOfStudent / 100

                                binding.tvRankSummary.text =
                                    "" + studentAreLess.toInt() + " students (out of " + totalNumOfStudent.toInt() + ") are scoring less than you"


                                // The pie is skipped when both counts are exactly "0"; otherwise
                                // the third slice is questionsAttempted minus both counts.
                                if (it.correct == "0" && it.incorrect == "0") {
                                    androidx.work.impl.K.z(binding.cvPieChartParent)
                                    androidx.work.impl.K.z(binding.viewTestSeparator)
                                    androidx.work.impl.K.z(binding.tvAccuracyChart)
                                } else {
                                    setupAnanlysisChart(
                                        it.correct.toInt(), it.incorrect.toInt(),
                                        it.questionsAttempted - (it.correct.toInt() + it.incorrect.toInt())
                                    )
                                    androidx.work.impl.K.I(binding.cvPieChartParent)
                                    androidx.work.impl.K.H(binding.tvAccuracyChart)
                                }

                                binding.tvTimeSpent.text = it.timeSpent.toString()
                                // The content is shown only in the non-empty branch.
                                stopShimmerAndShowView()
                            }else{
                                stopShimmerAndHideVIews()
                                showNoDataView(true,2)
                            }
                        }
                    }

                }else{
                    stopShimmerAndShowView()
                }
            }
        }
        // Shows the weak topics from the page just received. Page 0 replaces the list with at most
        // five topics, and later pages append all of their topics. isMoreAvailable decides which
        // pair of calls is made on the loading indicator and the view-more text.
        mViewModel.getWeakTopicsLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null && response.code() == 200){
                val body = response.body()
                if(body != null) {
                    body.isMoreAvailable.let{result ->
                        if(result){
                            K.z(binding.pbLoading)
                            K.H(binding.tvViewMoreWeak)
                        }else{
                            K.z(binding.pbLoading)
                            K.z(binding.tvViewMoreWeak)
                        }
                    }
                    if(body.topics != null){
                        if(body.topics.isNotEmpty()){
                            Log.d("AnalysisActivity","onCreate: mViewModel---"+ mViewModel.page +"..")
                            binding.rvWeakTopics.visibility = View.VISIBLE
                            // The page stored by observeWeakTopic decides append versus replace,
                            // so it must still hold the page of this response.
                            if(mViewModel.page > 0){
                                // weakTopic keeps the earlier pages, and the adapter is handed the
                                // same list again before refresh.
                                weakTopic?.addAll(body.topics)
                                mWeakTopicAdapter.setTopics(weakTopic)
                                mWeakTopicAdapter.refresh()
                            }else{
                                Log.d("AnalysisActivity","onCreate: ..else..")
                                weakTopic?.clear()

                                val snapshotTime: Date = Date(System.currentTimeMillis())
                                val df: SimpleDateFormat = SimpleDateFormat("MMM/dd/yyyy hh:mm:ss a", Locale.getDefault())
                                val snapshotTimeString =
                                    df.format(snapshotTime)

                                // For example, page 0 with 8 topics shows 5; a view-more page 1
                                // with 6 topics then makes 11.
                                if(body.topics.size>5) {
                                    Log.d("AnalysisActivity","onCreate: ...>5")
                                    weakTopic?.addAll(body.topics.take(5))
                                    mWeakTopicAdapter.setTopics(weakTopic)
                                    mWeakTopicAdapter.refresh()
                                }else {
                                    Log.d("AnalysisActivity","onCreate: ...else>5")
                                    weakTopic?.addAll(body.topics)
                                    mWeakTopicAdapter.setTopics(weakTopic)
                                    mWeakTopicAdapter.refresh()
                                }
                            }

                            binding.viewTestSeparator.visibility = View.VISIBLE
                            binding.weakTopicHeader.visibility = View.VISIBLE
                        }else{
                            binding.viewTestSeparator.visibility = View.GONE

                            binding.weakTopicHeader.visibility = View.GONE
                            binding.rvWeakTopics.visibility = View.GONE
                            K.z(binding.tvViewMoreWeak)
                        }
                    }
                    else {
                        // A null topic list hides the weak-topic header, the list and the
                        // separator together.
                        binding.viewTestSeparator.visibility = View.GONE
                        K.z(binding.tvViewMoreWeak)
                        binding.weakTopicHeader.visibility = View.GONE
                        binding.rvWeakTopics.visibility = View.GONE

                        K.z(binding.weakTestParent)
                        K.z(binding.tvViewMoreWeak)
                    }

                }
            }
        }
        // Fills the bar and line charts from the attempted tests. Up to ten are copied, reversed
        // into plotting order and turned into entries at x = 1 to n. An empty list or a non-200
        // response makes the same two calls on the two chart containers.
        mViewModel.getAttemptesTestLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null){
                if(response.code()==200){
                    val body = response.body()
                    if(body!= null){
                        if(body.size!=0) {
                            K.I(binding.cvAccuracyChartParent)
                            K.I(binding.cvPercentageChartParent)

                            testArrayList?.clear()

                            // Only the first ten tests are kept, the same limit as in the
                            // course-stats observer.
                            if (body.size > 10) {
                                testArrayList?.addAll(body.take(10))
                            } else
                                testArrayList?.addAll(body)
                            val percentageEntries = java.util.ArrayList<Entry>()
                            val accuracyEntries = java.util.ArrayList<BarEntry>()
                            val percentileEntries = java.util.ArrayList<BarEntry>()
                            testArrayListReversed = java.util.ArrayList<com.valmerix.datamodels.Test>()

                            testArrayList?.let { list ->
                                val size = list.size
                                Math.min(size, 10)
                                for (i in 0 until size) {
                                    val test = testArrayList?.get(i)
                                    if (test != null) testArrayListReversed?.add(test)
                                }
                            }
                            testArrayListReversed?.let { reversed -> Collections.reverse(reversed) }

                            for (i in 0 until testArrayListReversed!!.size) {
                                val test = testArrayListReversed?.get(i)
                                // The same parsing rule as above, with 0 for empty or non-numeric
                                // values. The result is never null here, so the !! below holds.
                                val percentile: Float? =
                                    if (!TextUtils.isEmpty(test?.percentile)) {
                                        if (Pattern.matches(NUMBER_PATTERN, test?.percentile))
                                            test?.percentile?.toDouble()?.toFloat()
                                        else 0f
                                    } else 0f
                                val percentage: Float? =
                                    if (!TextUtils.isEmpty(test?.percentage)) {
                                        if (Pattern.matches(NUMBER_PATTERN, test?.percentage))
                                            test?.percentage?.toDouble()?.toFloat()
                                        else 0f
                                    } else 0f
                                val accuracy: Float? =
                                    if (!TextUtils.isEmpty(test?.accuracy)) {
                                        if (Pattern.matches(NUMBER_PATTERN, test?.accuracy))
                                            test?.accuracy?.toDouble()?.toFloat()
                                        else 0f
                                    } else 0f
                                percentageEntries.add(Entry((i + 1).toFloat(), max(0f, percentage!!)))
                                accuracyEntries.add(BarEntry((i + 1).toFloat(), max(0f, accuracy!!)))
                                percentileEntries.add(BarEntry((i + 1).toFloat(), max(0f, percentile!!)))
                            }

                            // Unlike the course-stats observer, this path touches neither the
                            // shimmer nor the empty state.
                            setupWaveChart(percentageEntries)
                            setupBarChart(accuracyEntries, percentileEntries)
                        }else{
                            K.z(binding.cvAccuracyChartParent)
                            K.z(binding.cvPercentageChartParent)
                        }

                    }
                }else{
                    K.z(binding.cvAccuracyChartParent)
                    K.z(binding.cvPercentageChartParent)
                }
            }
        }

        // removeObservers(this) removes the observers registered with the fragment itself as
        // owner. The observer below is tied to viewLifecycleOwner, so it is removed when the
        // view's lifecycle is destroyed instead.
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null && response.code() == 200){
                val body = response.body()
                if(body != null){
                    // Stored before the host update, so onCategoryFilterClick and the checks below
                    // see the new categories.
                    setEnrolledCategory(body)
                    try {
                        // The enrolled courses are also posted to the host activity's
                        // enrolledCourses, with the activity type picked from isFromMyAnalysis.
                        if (isFromMyAnalysis == null || isFromMyAnalysis == false) {
                            (activity as BaseFragActivity).enrolledCourses.postValue(body)
                        }
                        else (activity as RecommendedTestActivity).enrolledCourses.postValue(body)

                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                        Log.d("AnalysisActivity","onStart: /."+e.message)
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }

                    // With exactly one category, its name is shown with the white arrow; otherwise
                    // the default arrow is used and the label stays as the filters set it.
                    if(getEnrolledCategory()?.userCategoriesOfInterest?.size==1){
                        binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_selector_white,0)
                        binding.tvFilterCourse.text = body.userCategoriesOfInterest[0].categoryName
                    }else{
                        binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_selector,0)
                    }


                    if(getEnrolledCategory()!=null) {
                        // More than one category makes one call on the course filter, and one or
                        // fewer makes the other; a null list makes neither.
                        getEnrolledCategory()?.userCategoriesOfInterest?.let { categories ->
                            if (categories.size > 1) {
                                K.I(binding.filterCourse)
                            } else {
                                K.z(binding.filterCourse)
                            }
                        }
                    }

                }
            }

        }


        coursePosLiveData.removeObservers(this)
        // The insights card belongs to the all-courses view, so only position 0 gets the first of
        // the two calls.
        coursePosLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                if(it==0){
                    Log.d("AnalysisActivity","onCreate: /////"+ it)
                    K.I(binding.cvInsights)
                }else{
                    K.z(binding.cvInsights)
                }

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Looks up every view of the layout by id (a missing one fails with its resource name),
    // builds the binding and wires the click listeners and the visit counter.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent and without attaching; the fragment framework
        // adds the returned root to the container.
        val inflate = inflater.inflate(
            R.layout.activity_analysis_layout_new,
            null as ViewGroup?,
            false
        )
        val accAnalysisParent = ViewBindings.findChildViewById<View>(inflate, R.id.accAnalysisParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accAnalysisParent))
        val accAnalysisParentViewSpearator = ViewBindings.findChildViewById<View>(inflate, R.id.accAnalysisParentViewSpearator)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accAnalysisParentViewSpearator))
        val accDescTv = ViewBindings.findChildViewById<View>(inflate, R.id.accDescTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accDescTv))
        val accIncorrOrCorImg = ViewBindings.findChildViewById<View>(inflate, R.id.accIncorrOrCorImg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accIncorrOrCorImg))
        val accTitleTvSubHeadTv = ViewBindings.findChildViewById<View>(inflate, R.id.accTitleTvSubHeadTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accTitleTvSubHeadTv))
        val accuNumTitleHeadTv = ViewBindings.findChildViewById<View>(inflate, R.id.accuNumTitleHeadTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accuNumTitleHeadTv))
        val accuracyChart = ViewBindings.findChildViewById<View>(inflate, R.id.accuracyChart) as BarChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.accuracyChart))
        val acpAlltime = ViewBindings.findChildViewById<View>(inflate, R.id.acpAlltime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.acpAlltime))
        val allAnalysis = ViewBindings.findChildViewById<View>(inflate, R.id.allAnalysis) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.allAnalysis))
        // Lookups whose result is not kept only check that the view exists; a missing id still
        // throws with its resource name.
        ViewBindings.findChildViewById<View>(inflate, R.id.analysis_tabs) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.analysis_tabs))
        val appBarLayout = ViewBindings.findChildViewById<View>(inflate, R.id.appBarLayout) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.appBarLayout))
        val attempPercSubHeadTv = ViewBindings.findChildViewById<View>(inflate, R.id.attempPercSubHeadTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attempPercSubHeadTv))
        val attemptAnaParent = ViewBindings.findChildViewById<View>(inflate, R.id.attemptAnaParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaParent))
        val attemptAnaParentSepr = ViewBindings.findChildViewById<View>(inflate, R.id.attemptAnaParentSepr)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaParentSepr))
        val attemptAnaTitle = ViewBindings.findChildViewById<View>(inflate, R.id.attemptAnaTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaTitle))
        val attemptAnaTitleDec = ViewBindings.findChildViewById<View>(inflate, R.id.attemptAnaTitleDec) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptAnaTitleDec))
        val attemptPercTv = ViewBindings.findChildViewById<View>(inflate, R.id.attemptPercTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptPercTv))
        val attemptTestNumTv = ViewBindings.findChildViewById<View>(inflate, R.id.attemptTestNumTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.attemptTestNumTv))
        ViewBindings.findChildViewById<View>(inflate, R.id.atteptPercDesc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.atteptPercDesc))
        val avgRankPercentileTv = ViewBindings.findChildViewById<View>(inflate, R.id.avgRankPercentileTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgRankPercentileTv))
        val avgTimePerQTv = ViewBindings.findChildViewById<View>(inflate, R.id.avgTimePerQTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgTimePerQTv))
        val avgTimeSubHeadTv = ViewBindings.findChildViewById<View>(inflate, R.id.avgTimeSubHeadTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgTimeSubHeadTv))
        val avgrankNumTextV = ViewBindings.findChildViewById<View>(inflate, R.id.avgrankNumTextV) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.avgrankNumTextV))
        val clwatchVideo2 = ViewBindings.findChildViewById<View>(inflate, R.id.clwatchVideo2) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.clwatchVideo2))
        ViewBindings.findChildViewById<View>(inflate, R.id.coordinatorLayout) as CoordinatorLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.coordinatorLayout))
        ViewBindings.findChildViewById<View>(inflate, R.id.correcIncorrecTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.correcIncorrecTv))
        val correcIncorrecValueTV = ViewBindings.findChildViewById<View>(inflate, R.id.correcIncorrecValueTV) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.correcIncorrecValueTV))
        val cvAccuracyChart = ViewBindings.findChildViewById<View>(inflate, R.id.cvAccuracyChart) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvAccuracyChart))
        val cvAccuracyChartParent = ViewBindings.findChildViewById<View>(inflate, R.id.cvAccuracyChartParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvAccuracyChartParent))
        val cvInsights = ViewBindings.findChildViewById<View>(inflate, R.id.cvInsights) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvInsights))
        ViewBindings.findChildViewById<View>(inflate, R.id.cvPercentageChart) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPercentageChart))
        val cvPercentageChartParent = ViewBindings.findChildViewById<View>(inflate, R.id.cvPercentageChartParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPercentageChartParent))
        ViewBindings.findChildViewById<View>(inflate, R.id.cvPieChart) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPieChart))
        val cvPieChartParent = ViewBindings.findChildViewById<View>(inflate, R.id.cvPieChartParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.cvPieChartParent))
        val dcAndVideoIcon = ViewBindings.findChildViewById<View>(inflate, R.id.dcAndVideoIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.dcAndVideoIcon))
        val docStatusDesc = ViewBindings.findChildViewById<View>(inflate, R.id.docStatusDesc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.docStatusDesc))
        val docsANdVideosTime = ViewBindings.findChildViewById<View>(inflate, R.id.docsANdVideosTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.docsANdVideosTime))
        val filterCourse = ViewBindings.findChildViewById<View>(inflate, R.id.filterCourse) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.filterCourse))
        val filterTitleTv = ViewBindings.findChildViewById<View>(inflate, R.id.filterTitleTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.filterTitleTv))
        val graphSeprator = ViewBindings.findChildViewById<View>(inflate, R.id.graphSeprator)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.graphSeprator))
        ViewBindings.findChildViewById<View>(inflate, R.id.guideline3) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.guideline3))
        val headerLearnAnalysis = ViewBindings.findChildViewById<View>(inflate, R.id.headerLearnAnalysis) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.headerLearnAnalysis))
        val horizotalFIlterParent = ViewBindings.findChildViewById<View>(inflate, R.id.horizotalFIlterParent) as HorizontalScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.horizotalFIlterParent))
        val imageView2 = ViewBindings.findChildViewById<View>(inflate, R.id.imageView2) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView2))
        val imageView3 = ViewBindings.findChildViewById<View>(inflate, R.id.imageView3) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView3))
        val imageView4 = ViewBindings.findChildViewById<View>(inflate, R.id.imageView4) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView4))
        val imageView6 = ViewBindings.findChildViewById<View>(inflate, R.id.imageView6) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView6))
        val imageView7 = ViewBindings.findChildViewById<View>(inflate, R.id.imageView7) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView7))
        val imageView9 = ViewBindings.findChildViewById<View>(inflate, R.id.imageView9) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.imageView9))
        val improveWeakNessTitTv = ViewBindings.findChildViewById<View>(inflate, R.id.improveWeakNessTitTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.improveWeakNessTitTv))
        val insightIv = ViewBindings.findChildViewById<View>(inflate, R.id.insightIv) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.insightIv))
        val learningTimeCardParent = ViewBindings.findChildViewById<View>(inflate, R.id.learningTimeCardParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.learningTimeCardParent))
        val learningTimeCardParentViewSeprator = ViewBindings.findChildViewById<View>(inflate, R.id.learningTimeCardParentViewSeprator)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.learningTimeCardParentViewSeprator))
        ViewBindings.findChildViewById<View>(inflate, R.id.llDocsViewed) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llDocsViewed))
        val llMainCOntent = ViewBindings.findChildViewById<View>(inflate, R.id.llMainCOntent) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llMainCOntent))
        ViewBindings.findChildViewById<View>(inflate, R.id.llTestAttempted) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llTestAttempted))
        ViewBindings.findChildViewById<View>(inflate, R.id.llVideoWatched) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.llVideoWatched))
        val mScroll = ViewBindings.findChildViewById<View>(inflate, R.id.mScroll) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.mScroll))
        ViewBindings.findChildViewById<View>(inflate, R.id.materialTextView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.materialTextView))
        ViewBindings.findChildViewById<View>(inflate, R.id.materialTextView2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.materialTextView2))
        val noOfDocViewedTv = ViewBindings.findChildViewById<View>(inflate, R.id.noOfDocViewedTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.noOfDocViewedTv))
        val noOfVideoWatchedTv = ViewBindings.findChildViewById<View>(inflate, R.id.noOfVideoWatchedTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.noOfVideoWatchedTv))
        val nodataView = ViewBindings.findChildViewById<View>(inflate, R.id.nodataView)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.nodataView))
        // Each of the two no-data containers gets its own nested binding from FeedbackCardBinding.
        val bindNoDataLayout = FeedbackCardBinding.bindNoDataLayout(nodataView)
        val nodataViewMid = ViewBindings.findChildViewById<View>(inflate, R.id.nodataViewMid)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.nodataViewMid))
        val bindNoDataLayout2 = FeedbackCardBinding.bindNoDataLayout(nodataViewMid)
        val numOfTestTv = ViewBindings.findChildViewById<View>(inflate, R.id.numOfTestTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.numOfTestTv))
        val pageTitleTv = ViewBindings.findChildViewById<View>(inflate, R.id.pageTitleTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.pageTitleTv))
        val parent = ViewBindings.findChildViewById<View>(inflate, R.id.parent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parent))
        val parentCourseAnalysisBlock = ViewBindings.findChildViewById<View>(inflate, R.id.parentCourseAnalysisBlock) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentCourseAnalysisBlock))
        val parentDocAndVideoBlock = ViewBindings.findChildViewById<View>(inflate, R.id.parentDocAndVideoBlock) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentDocAndVideoBlock))
        ViewBindings.findChildViewById<View>(inflate, R.id.parentLearningAnalysis) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentLearningAnalysis))
        val parentNewTestAttempted = ViewBindings.findChildViewById<View>(inflate, R.id.parentNewTestAttempted) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentNewTestAttempted))
        ViewBindings.findChildViewById<View>(inflate, R.id.parentPercentile) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.parentPercentile))
        val pbLoading = ViewBindings.findChildViewById<View>(inflate, R.id.pbLoading) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.pbLoading))
        val perOverDescTv = ViewBindings.findChildViewById<View>(inflate, R.id.perOverDescTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.perOverDescTv))
        ViewBindings.findChildViewById<View>(inflate, R.id.perOverTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.perOverTv))
        val percentageChart = ViewBindings.findChildViewById<View>(inflate, R.id.percentageChart) as LineChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.percentageChart))
        val pieChart = ViewBindings.findChildViewById<View>(inflate, R.id.pieChart) as PieChart?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.pieChart))
        val rankAnalysisParent = ViewBindings.findChildViewById<View>(inflate, R.id.rankAnalysisParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankAnalysisParent))
        val rankAnalysisParentview = ViewBindings.findChildViewById<View>(inflate, R.id.rankAnalysisParentview)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankAnalysisParentview))
        ViewBindings.findChildViewById<View>(inflate, R.id.rankDescNumTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankDescNumTv))
        val rankDescTv = ViewBindings.findChildViewById<View>(inflate, R.id.rankDescTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankDescTv))
        val rankDescTv2 = ViewBindings.findChildViewById<View>(inflate, R.id.rankDescTv2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankDescTv2))
        ViewBindings.findChildViewById<View>(inflate, R.id.rankPercDescTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankPercDescTv))
        val rankPercImg = ViewBindings.findChildViewById<View>(inflate, R.id.rankPercImg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankPercImg))
        val rankTitleTv = ViewBindings.findChildViewById<View>(inflate, R.id.rankTitleTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankTitleTv))
        val rankVertImg = ViewBindings.findChildViewById<View>(inflate, R.id.rankVertImg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rankVertImg))
        val readDocAndVIdeoCountTv = ViewBindings.findChildViewById<View>(inflate, R.id.readDocAndVIdeoCountTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.readDocAndVIdeoCountTv))
        val rlAllTimeFilter = ViewBindings.findChildViewById<View>(inflate, R.id.rlAllTimeFilter) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlAllTimeFilter))
        val rlLearningLevel = ViewBindings.findChildViewById<View>(inflate, R.id.rlLearningLevel) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlLearningLevel))
        val rlTheBad = ViewBindings.findChildViewById<View>(inflate, R.id.rlTheBad) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlTheBad))
        val rlTheGood = ViewBindings.findChildViewById<View>(inflate, R.id.rlTheGood) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rlTheGood))
        val rvBadInsights = ViewBindings.findChildViewById<View>(inflate, R.id.rvBadInsights) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rvBadInsights))
        val rvGoodInsights = ViewBindings.findChildViewById<View>(inflate, R.id.rvGoodInsights) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rvGoodInsights))
        val rvWeakTopicsNew = ViewBindings.findChildViewById<View>(inflate, R.id.rvWeakTopicsNew) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.rvWeakTopicsNew))
        // The shimmer container is searched for its own children, and its root is cast to
        // ConstraintLayout for ConstraintRootBinding.
        val shimmerView: View = ViewBindings.findChildViewById<View>(inflate, R.id.shimmerVIew)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.shimmerVIew))
        ViewBindings.findChildViewById<View>(shimmerView, R.id.linearLayout4) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                R.id.linearLayout4))
        val shimmerFrameLayout2 = ViewBindings.findChildViewById<View>(shimmerView, R.id.shimmerFrameLayout2) as ShimmerFrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                R.id.shimmerFrameLayout2))
        ViewBindings.findChildViewById<View>(shimmerView, R.id.view_2) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(
                R.id.view_2))
        val constraintRootBinding = ConstraintRootBinding(0, shimmerFrameLayout2, shimmerView as ConstraintLayout)
        val shimmerView2 = ViewBindings.findChildViewById<View>(inflate, R.id.shimmerVIew2)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.shimmerVIew2))
        val shimmerQuotesBinding = ShimmerQuotesBinding.bind(shimmerView2)
        val tabAnaylContent = ViewBindings.findChildViewById<View>(inflate, R.id.tabAnaylContent) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tabAnaylContent))
        ViewBindings.findChildViewById<View>(inflate, R.id.targetDescTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.targetDescTv))
        val targetImg = ViewBindings.findChildViewById<View>(inflate, R.id.targetImg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.targetImg))
        val targetText = ViewBindings.findChildViewById<View>(inflate, R.id.targetText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.targetText))
        val testAttemotedIcon = ViewBindings.findChildViewById<View>(inflate, R.id.testAttemotedIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testAttemotedIcon))
        val testAtttemtedNew = ViewBindings.findChildViewById<View>(inflate, R.id.testAtttemtedNew) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testAtttemtedNew))
        val testDesc = ViewBindings.findChildViewById<View>(inflate, R.id.testDesc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testDesc))
        val testLearnngTimeTv = ViewBindings.findChildViewById<View>(inflate, R.id.testLearnngTimeTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testLearnngTimeTv))
        val testQyestAnaHTv = ViewBindings.findChildViewById<View>(inflate, R.id.testQyestAnaHTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testQyestAnaHTv))
        val testTotalNew = ViewBindings.findChildViewById<View>(inflate, R.id.testTotalNew) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.testTotalNew))
        ViewBindings.findChildViewById<View>(inflate, R.id.textView13) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView13))
        ViewBindings.findChildViewById<View>(inflate, R.id.textView15) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView15))
        ViewBindings.findChildViewById<View>(inflate, R.id.textView17) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView17))
        ViewBindings.findChildViewById<View>(inflate, R.id.textView19) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.textView19))
        val timeAnaParent = ViewBindings.findChildViewById<View>(inflate, R.id.timeAnaParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeAnaParent))
        val timeAnaParentSeprator = ViewBindings.findChildViewById<View>(inflate, R.id.timeAnaParentSeprator)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeAnaParentSeprator))
        val timeAnaTitle = ViewBindings.findChildViewById<View>(inflate, R.id.timeAnaTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeAnaTitle))
        val timeDecAnalysisTv = ViewBindings.findChildViewById<View>(inflate, R.id.timeDecAnalysisTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.timeDecAnalysisTv))
        ViewBindings.findChildViewById<View>(inflate, R.id.titleLearningTimeSubHeadTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.titleLearningTimeSubHeadTv))
        val toolbar = ViewBindings.findChildViewById<View>(inflate, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.toolbar))
        val toolbarBinding = ToolbarBinding.bind(toolbar)
        val totalDOcANdVIdeoCountTv = ViewBindings.findChildViewById<View>(inflate, R.id.totalDOcANdVIdeoCountTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalDOcANdVIdeoCountTv))
        val totalLearnTimeHeadTV = ViewBindings.findChildViewById<View>(inflate, R.id.totalLearnTimeHeadTV) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalLearnTimeHeadTV))
        ViewBindings.findChildViewById<View>(inflate, R.id.totalTestAtteptDescTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalTestAtteptDescTv))
        val totalTestTimeTv = ViewBindings.findChildViewById<View>(inflate, R.id.totalTestTimeTv) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.totalTestTimeTv))
        val tvAccuracyChart = ViewBindings.findChildViewById<View>(inflate, R.id.tvAccuracyChart) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvAccuracyChart))
        ViewBindings.findChildViewById<View>(inflate, R.id.tvAccuracyChartDesc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvAccuracyChartDesc))
        ViewBindings.findChildViewById<View>(inflate, R.id.tvLearningLevel) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvLearningLevel))
        val tvLevel = ViewBindings.findChildViewById<View>(inflate, R.id.tvLevel) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvLevel))
        ViewBindings.findChildViewById<View>(inflate, R.id.tvName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvName))
        ViewBindings.findChildViewById<View>(inflate, R.id.tvName2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvName2))
        val tvReportHeader = ViewBindings.findChildViewById<View>(inflate, R.id.tvReportHeader) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvReportHeader))
        val tvViewMoreWeak = ViewBindings.findChildViewById<View>(inflate, R.id.tvViewMoreWeak) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.tvViewMoreWeak))
        val videoTab1 = ViewBindings.findChildViewById<View>(inflate, R.id.video_tab_1) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.video_tab_1))
        val videoTab2 = ViewBindings.findChildViewById<View>(inflate, R.id.video_tab_2) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.video_tab_2))
        val videoWatchedDescTV = ViewBindings.findChildViewById<View>(inflate, R.id.videoWatchedDescTV) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.videoWatchedDescTV))
        val view0 = ViewBindings.findChildViewById<View>(inflate, R.id.view0)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view0))
        val view4 = ViewBindings.findChildViewById<View>(inflate, R.id.view4)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view4))
        val view5 = ViewBindings.findChildViewById<View>(inflate, R.id.view5)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view5))
        val view6 = ViewBindings.findChildViewById<View>(inflate, R.id.view6)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view6))
        val view9 = ViewBindings.findChildViewById<View>(inflate, R.id.view9)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.view9))
        val viewNoData = ViewBindings.findChildViewById<View>(inflate, R.id.viewNoData)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewNoData))
        val viewTestSeparator = ViewBindings.findChildViewById<View>(inflate, R.id.viewTestSeparator)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewTestSeparator))
        val viewTestSeparator2 = ViewBindings.findChildViewById<View>(inflate, R.id.viewTestSeparator2)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewTestSeparator2))
        val viewTop = ViewBindings.findChildViewById<View>(inflate, R.id.viewTop)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.viewTop))
        val weakTestParent = ViewBindings.findChildViewById<View>(inflate, R.id.weakTestParent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                R.id.weakTestParent))
        // The arguments are positional and must follow the constructor's parameter order exactly;
        // a swapped pair of views of the same type compiles but binds the wrong view.
        binding = AnalysisFragBinding(inflate as ConstraintLayout, accAnalysisParent,
            accAnalysisParentViewSpearator, accDescTv, accIncorrOrCorImg, accTitleTvSubHeadTv,
            accuNumTitleHeadTv, accuracyChart, acpAlltime, allAnalysis, appBarLayout,
            attempPercSubHeadTv, attemptAnaParent, attemptAnaParentSepr, attemptAnaTitle,
            attemptAnaTitleDec, attemptPercTv, attemptTestNumTv, avgRankPercentileTv,
            avgTimePerQTv, avgTimeSubHeadTv, avgrankNumTextV, clwatchVideo2, correcIncorrecValueTV,
            cvAccuracyChart, cvAccuracyChartParent, cvInsights, cvPercentageChartParent,
            cvPieChartParent, dcAndVideoIcon, docStatusDesc, docsANdVideosTime, filterCourse,
            filterTitleTv, graphSeprator, headerLearnAnalysis, horizotalFIlterParent, imageView2,
            imageView3, imageView4, imageView6, imageView7, imageView9, improveWeakNessTitTv,
            insightIv, learningTimeCardParent, learningTimeCardParentViewSeprator, llMainCOntent,
            mScroll, noOfDocViewedTv, noOfVideoWatchedTv, bindNoDataLayout, bindNoDataLayout2,
            numOfTestTv, pageTitleTv, parent, parentCourseAnalysisBlock, parentDocAndVideoBlock,
            parentNewTestAttempted, pbLoading, perOverDescTv, percentageChart, pieChart,
            rankAnalysisParent, rankAnalysisParentview, rankDescTv, rankDescTv2, rankPercImg,
            rankTitleTv, rankVertImg, readDocAndVIdeoCountTv, rlAllTimeFilter, rlLearningLevel,
            rlTheBad, rlTheGood, rvBadInsights, rvGoodInsights, rvWeakTopicsNew, constraintRootBinding,
            shimmerQuotesBinding, tabAnaylContent, targetImg, targetText, testAttemotedIcon,
            testAtttemtedNew, testDesc, testLearnngTimeTv, testQyestAnaHTv, testTotalNew,
            timeAnaParent, timeAnaParentSeprator, timeAnaTitle, timeDecAnalysisTv, toolbarBinding,
            totalDOcANdVIdeoCountTv, totalLearnTimeHeadTV, totalTestTimeTv, tvAccuracyChart,
            tvLevel, tvReportHeader, tvViewMoreWeak, videoTab1, videoTab2, videoWatchedDescTV,
            view0, view4, view5, view6, view9, viewNoData, viewTestSeparator, viewTestSeparator2,
            viewTop, weakTestParent)
        // A new time-filter sheet is created with each view.
        bottomSheetDialogFrag = AnalysisBottomSheetFragment()

        // Count visits to this screen
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val savedPreferences = defaultPreferences
        // getInt returns 0 on the first visit; the count read here is the value before this visit
        // is added.
        val visitCount = savedPreferences?.getInt(AppConstants.ANALYSIS_VISIT_COUNT, 0)
        val editablePreferences = defaultPreferences
        if (editablePreferences != null) {
            val edit = editablePreferences.edit()
            if (edit != null) {
                // For example, a stored 4 is rewritten as 5 while visitCount stays 4, so tab 1
                // still shows. The next visit reads 5, which is above 4, and switches to tab 2.
                val editorPutExtra = edit.putInt(AppConstants.ANALYSIS_VISIT_COUNT, visitCount!! + 1)
                if (editorPutExtra != null) {
                    editorPutExtra.apply()
                }
            }
        }
        Log.d("visits", "the number of visits is" + visitCount)
        binding.clwatchVideo2.setOnClickListener(ClickActionListener(this, 8))
        binding.videoTab1.setOnClickListener(CourseClickListener2(this, 10))
        binding.videoTab2.setOnClickListener(CourseDialogClickListener(this, 14))
        // After more than four earlier visits the second tutorial tab replaces the first
        if (visitCount!! > 4) {
            binding.videoTab1.setVisibility(View.GONE)
            binding.videoTab2.setVisibility(View.VISIBLE)
        }
        val scrollBounds = Rect()
        binding.root.post {
            binding.mScroll.getHitRect(scrollBounds)
            // These checks are posted to run once the view is attached and laid out. The two
            // checks are independent, and when both tabs report visible the same event is logged
            // twice.
            if (binding.videoTab2.getLocalVisibleRect(scrollBounds)) {
                firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
            }
            if (binding.videoTab1.getLocalVisibleRect(scrollBounds)) {
                firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
            }
        }
        binding.nodataViewMid.actionView.setOnClickListener(ViewClickHandler(this, 10))
        // The analytics instance is assigned before the posted visibility checks above run.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Preferences and the user cache are read again before initViews, which needs the full
        // name and catName, and before initFragment, which needs the token.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        catName = defaultPreferences?.getString("catName", "0")
        userCacheManager = UserCacheManager(requireContext())
        initViews()
        initFragment()
        // The level badge is named from the profile's points; the profile must be cached, because
        // !! throws otherwise.
        binding.tvLevel.setText(CommonUtil.getLevelName(userCacheManager.getUserProfile()!!.getPoints()))
        binding.rlLearningLevel.setOnClickListener(MultiClickListener(this, 10))
        return binding.root
    }

    /**
     * Clears the shared CommonUtil caches and this fragment's lists, and posts position 0 to
     * coursePosLiveData.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        CommonUtil.cachedData = null
        CommonUtil.cachedUser = null
        CommonUtil.cachedList = null
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }


    /**
     * Resets the weak-topic page and removes every LiveData observer registered with the fragment
     * as owner. The observers registered with viewLifecycleOwner are removed by LiveData when the
     * view lifecycle ends.
     */
    override fun onDetach() {
        mViewModel.setPage(0)
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Resets both stored filters to 0 when the screen stops: through PrefsMigrator from Android
     * 6.0 (API 23) on, and by editing the default preferences directly below that.
     */
    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PrefsMigrator.putInt(0, "selctedtime")
            PrefsMigrator.putInt(0, "selectedCategory")
        } else {
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
        }
    }


    /**
     * Marker for the percentage line; it shows the name and the percentage of the tapped test. It
     * reads testArrayListReversed from the outer fragment, so the name is right only while that
     * list is in the order the entries were built from.
     */
    inner class LineChartMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        val mainTitle: TextView = findViewById(R.id.tvMainTitle)!!
        val subTitle: TextView = findViewById(R.id.tvSubTitle)!!

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {

            // The index subtracts one to match the 1-based x positions used when the entries were
            // built. An index outside testArrayListReversed makes get throw.
            val testIndex= ((e.b())-1)
            val percentageText="Percentage: ${e.a()}"
            var testName= testArrayListReversed?.get(testIndex.toInt())?.getName() ?: ""
            val strLen = testName.length
            val upto = (strLen / 2)

            // Names over 30 characters are split in half onto two lines, the second starting with
            // a dash; a 40-character name becomes two 20-character parts.
            if(strLen>30){
                val front = testName.substring(0, upto)
                val end = testName.substring(upto, strLen)
                testName="""
                $front
                -$end
                """.trimIndent()
            }

            mainTitle.text = testName
            subTitle.text = percentageText
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the marker horizontally on the point and lifts it above the point by its own
         * height plus 30 pixels.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(
                (-(width / 2)).toFloat(), (-(height + 30)).toFloat()
            )
        }
    }

    /**
     * Marker for the bar chart. The title comes from getTitle, which matches by value, so when two
     * tests share a value the first in chart order is named.
     */
    inner class BarChartMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        val mainTitle: TextView = findViewById(R.id.tvMainTitle)!!
        val subTitle: TextView = findViewById(R.id.tvSubTitle)!!

        @SuppressLint("SetTextI18n")
        @Override
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val xValue = e.b()
            var title = if (highlight.f == 0) getTitle(e.a(), 1) else getTitle(e.a(), 2)
            val strLen = title?.length
            val upto = (strLen?.div(2))

            // The same 30-character split as in the line marker.
            if(strLen != null && strLen >30){
                val front = upto?.let { title?.substring(0, it) }
                val end = upto?.let { title?.substring(it, strLen) }
                title="""
                        $front
                        -$end
                        """.trimIndent()
            }

            mainTitle.text = title
            subTitle.text = if (highlight.f == 1) "Percentile: ${e.a()}" else "Accuracy: ${e.a()}"
            super.refreshContent(e, highlight)
        }

        /**
         * The same placement as the line marker: centred, and above the bar.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(
                (-(width / 2)).toFloat(), (-(height + 30)).toFloat()
            )
        }
    }

    fun getEnrolledCategory() = enrolledCategory

    /**
     * Written by the enrolled-course observer, and read by onCategoryFilterClick and the course
     * filter checks.
     */
    fun setEnrolledCategory(category: CourseDictionary?) {
        enrolledCategory = category
    }

    /** The level badge's tap: loads the user's level details, which then open in the level sheet. */
    fun onLevelPopupClick(view: View) {
        apiCallForUserLevelDetails()
    }
}
