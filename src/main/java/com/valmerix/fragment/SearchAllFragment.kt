/*
 * Runs a combined search for a query within a category and shows the matching documents, tests and
 * courses, plus related exams, study packages and the user's enrolled courses. onCreateView builds
 * the view binding by hand once, creates the lists and adapters, reads the query, source URL and
 * category filters from arguments and preferences, starts search() and queues the study-package
 * and enrolled-course loads. search() hides every section, blocks touches, shows a shimmer and
 * subscribes to an RxJava request; onNext refills the shared lists and toggles sections, and an
 * empty result triggers one retry across all categories. onComplete or onError then lifts the
 * touch block, and showRelatedExams handles the collapsible related-exam list.
 */
package com.valmerix.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.adapter.CategoryRadioAdapter
import com.valmerix.adapter.ContentSearchAdapter
import com.valmerix.adapter.CourseAdapter
import com.valmerix.adapter.CourseImageCardAdapter
import com.valmerix.adapter.QuestionAdapter
import com.valmerix.adapter.TestAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.EmptyStateBinding
import com.valmerix.databinding.FilterSheetsBinding
import com.valmerix.databinding.FragmentSearchAllBinding
import com.valmerix.databinding.ShimmerQuotesBinding
import com.valmerix.databinding.YoutubeShortsDialogBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.QuestionItem
import com.valmerix.datamodels.SearchResponse
import com.valmerix.datamodels.StudyPackage
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import java.util.ArrayList

/**
 * Implements View.OnClickListener so the empty-state placeholder's try-again and explore buttons
 * can route to onClick below.
 */
class SearchAllFragment : Fragment(), View.OnClickListener {
    /**
     * Built once in onCreateView; the isInitialized check there means a later onCreateView returns
     * the same root view instead of inflating again.
     */
    lateinit var binding: FragmentSearchAllBinding
    lateinit var attachedContext: Context
    /**
     * Read from the "sourceUrl" argument and sent as the sourceUrl parameter of every search
     * request.
     */
    @JvmField var sourceUrl: String? = null
    /**
     * Comes from the "query" argument, falling back to an empty string when the key is absent; it
     * stays null only when the fragment has no arguments.
     */
    var query: String? = null
    /**
     * First read from the "catName" preference with "0" as default and used for the initial
     * search, then read again with "" as default further down in onCreateView.
     */
    var categoryName: String? = null
    /**
     * documentList, courseList and testList back their adapters and are cleared and refilled on
     * each search result.
     */
    lateinit var documentList: ArrayList<ContentItem>
    lateinit var courseList: ArrayList<Course>
    lateinit var testList: ArrayList<Test>
    /**
     * Backs the QuestionAdapter attached to rvSearchQuestion.
     */
    lateinit var packageList: ArrayList<QuestionItem>
    lateinit var documentAdapter: ContentSearchAdapter
    lateinit var courseAdapter: CourseAdapter
    lateinit var testAdapter: TestAdapter
    /**
     * Handed to BuyTogetherAdapter when it is built; the adapter's click handler looks up the
     * tapped item in this list by position.
     */
    val relatedExamList = ArrayList<BundleItem>()
    lateinit var relatedExamAdapter: BuyTogetherAdapter
    lateinit var enrolledCourseAdapter: CourseImageCardAdapter
    lateinit var enrolledCourseList: ArrayList<Course>
    /**
     * Taken from the "categoryFilterList" argument and shown as the choices in the category filter
     * sheet.
     */
    lateinit var categoryFilterList: ArrayList<Category>
    /**
     * Starts as a copy of categoryFilterList's contents when arguments are present.
     */
    lateinit var selectedCategories: ArrayList<Category>
    /**
     * Set to false when the stored category id matches one of the user's joined categories.
     */
    @JvmField var showAllCategories = true
    var categoryId: String? = null
    lateinit var analytics: FirebaseAnalytics
    /**
     * Scroll offset saved when the related-exam list is expanded and restored when it is
     * collapsed.
     */
    var scrollPosition = 0
    /**
     * Category name captured before categoryName is re-read; it is the filter label's starting
     * text and the category used by the try-again button.
     */
    var defaultCategoryName: String? = ""
    /**
     * Limits the fallback all-categories search to one per fragment instance; nothing in this
     * class sets it back to false.
     */
    var hasRetriedSearch = false
    lateinit var userCacheManager: UserCacheManager
    lateinit var userProfile: UserProfile
    lateinit var preferences: SharedPreferences
    /**
     * Holds the search subscriptions; clearing it in onDestroy disposes them, so results that
     * arrive later are not delivered.
     */
    private val searchDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the context the fragment is attached to.
        this.attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On repeat calls this whole setup block is skipped and the existing views are reused;
        // only the enrolled-courses setup after the block runs again.
        if (!::binding.isInitialized) {
            // Inflated with no parent and attachToRoot false; the root is cast to RelativeLayout
            // when the binding is built.
            val view = inflater.inflate(R.layout.fragment_search_all, null, false)

            // A missing view fails with its resource name, like a generated view binding
            fun <T : View> findRequiredView(root: View, id: Int): T =
                root.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

            val cvViewAllDocVid = findRequiredView<CardView>(view, R.id.cvViewAllDocVid)
            val cvViewAllTest = findRequiredView<CardView>(view, R.id.cvViewAllTest)
            val askAiCard = findRequiredView<View>(view, R.id.inAskaI)
            val ivAskAiSearch = findRequiredView<ImageView>(askAiCard, R.id.ivAskAiSearch)
            val tvAskAi = findRequiredView<TextView>(askAiCard, R.id.tvAskAi)
            findRequiredView<TextView>(askAiCard, R.id.tvAskAiTitle)

            // Wraps the ask-AI card's views in a binding object; its videoView field is cast to
            // TextView later when the ask button's listener is attached.
            val inAskaI = YoutubeShortsDialogBinding(askAiCard as CardView, ivAskAiSearch, tvAskAi, 1)

            val llAllRecyclers = findRequiredView<LinearLayout>(view, R.id.llAllRecyclers)
            val llEnrolledCoursesss = findRequiredView<LinearLayout>(view, R.id.llEnrolledCoursesss)
            val llExams = findRequiredView<RelativeLayout>(view, R.id.llExams)
            val llPackages = findRequiredView<LinearLayout>(view, R.id.llPackages)
            val llSearchContent = findRequiredView<LinearLayout>(view, R.id.llSearchContent)
            val llSearchPeople = findRequiredView<LinearLayout>(view, R.id.llSearchPeople)
            val llSearchQuestion = findRequiredView<LinearLayout>(view, R.id.llSearchQuestion)
            val llSearchTest = findRequiredView<LinearLayout>(view, R.id.llSearchTest)
            val mScroll = findRequiredView<NestedScrollView>(view, R.id.mScroll)
            val placeholder = findRequiredView<View>(view, R.id.placeholder)
            val emptyStateBinding = EmptyStateBinding.bind(placeholder)
            findRequiredView<ProgressBar>(view, R.id.progress_bar_small_new)
            val rvEnrolledCourses = findRequiredView<RecyclerView>(view, R.id.rvEnrolledCourses)
            val rvExam = findRequiredView<RecyclerView>(view, R.id.rvExam)
            val rvSearchContent = findRequiredView<RecyclerView>(view, R.id.rvSearchContent)
            findRequiredView<RecyclerView>(view, R.id.rvSearchPeople)
            val rvSearchQuestion = findRequiredView<RecyclerView>(view, R.id.rvSearchQuestion)
            val rvSearchTest = findRequiredView<RecyclerView>(view, R.id.rvSearchTest)
            val rvStudyPackages = findRequiredView<RecyclerView>(view, R.id.rvStudyPackages)
            val shimmerVIew = findRequiredView<View>(view, R.id.shimmerVIew)
            val shimmerQuotesBinding = ShimmerQuotesBinding.bind(shimmerVIew)
            val tvCategoryFilter = findRequiredView<TextView>(view, R.id.tvCategoryFilter)
            findRequiredView<TextView>(view, R.id.tvCoursesJoined)
            val tvDocFound = findRequiredView<TextView>(view, R.id.tvDocFound)
            findRequiredView<TextView>(view, R.id.tvExam)
            findRequiredView<TextView>(view, R.id.tvPackageLabel)
            val tvSearchContent = findRequiredView<TextView>(view, R.id.tvSearchContent)
            findRequiredView<TextView>(view, R.id.tvSearchPeople)
            findRequiredView<TextView>(view, R.id.tvSearchQuestion)
            val tvSearchTest = findRequiredView<TextView>(view, R.id.tvSearchTest)
            val tvSeeMore = findRequiredView<TextView>(view, R.id.tvSeeMore)
            val tvVIewMoreCategories = findRequiredView<TextView>(view, R.id.tvVIewMoreCategories)
            val tvViewAllDocVid = findRequiredView<TextView>(view, R.id.tvViewAllDocVid)
            findRequiredView<TextView>(view, R.id.tvViewAllTest)

            // Arguments are passed positionally, so their order must follow the binding class's
            // constructor.
            binding = FragmentSearchAllBinding(
                view as RelativeLayout,
                cvViewAllDocVid,
                cvViewAllTest,
                inAskaI,
                llAllRecyclers,
                llEnrolledCoursesss,
                llExams,
                llPackages,
                llSearchContent,
                llSearchPeople,
                llSearchQuestion,
                llSearchTest,
                mScroll,
                emptyStateBinding,
                rvEnrolledCourses,
                rvExam,
                rvSearchContent,
                rvSearchQuestion,
                rvSearchTest,
                rvStudyPackages,
                shimmerQuotesBinding,
                tvCategoryFilter,
                tvDocFound,
                tvSearchContent,
                tvSearchTest,
                tvSeeMore,
                tvVIewMoreCategories,
                tvViewAllDocVid
            )

            documentList = ArrayList<ContentItem>()
            courseList = ArrayList<Course>()
            testList = ArrayList<Test>()
            ArrayList<Any>()
            selectedCategories = ArrayList<Category>()
            packageList = ArrayList<QuestionItem>()
            categoryFilterList = ArrayList<Category>()

            preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // Uses "0" as default here; the value feeds the initial search call below.
            categoryName = preferences.getString("catName", "0")

            activity?.let {
                analytics = FirebaseAnalytics.getInstance(it)
            }

            // When arguments are present they must contain "categoryFilterList", because the !!
            // throws a NullPointerException otherwise.
            if (arguments != null) {
                query = requireArguments().getString("query", "") ?: ""
                sourceUrl = requireArguments().getString("sourceUrl", "") ?: ""
                requireArguments().getBoolean("isFromQuestion", false)
                categoryFilterList =
                    requireArguments().getParcelableArrayList("categoryFilterList")!!
                selectedCategories.addAll(categoryFilterList)
            }
            // Captured before categoryName is overwritten from preferences further down.
            defaultCategoryName = categoryName

            documentAdapter = ContentSearchAdapter(activity, documentList, SearchDocumentClickListener(this))
            binding.rvSearchContent.adapter = documentAdapter
            courseAdapter = CourseAdapter(activity, courseList, PracticeCourseClickListener(this))
            testAdapter = TestAdapter(activity, testList, SearchTestsItemHandler(this))
            binding.rvSearchTest.adapter = testAdapter
            // Prefetch is turned off only when rvSearchTest already has a layout manager from its
            // XML; otherwise the step is skipped.
            if (binding.rvSearchTest.layoutManager != null) {
                binding.rvSearchTest.layoutManager!!.isItemPrefetchEnabled = false
            }

            val questionAdapter = QuestionAdapter(activity, packageList)
            binding.rvSearchQuestion.adapter = questionAdapter

            binding.tvCategoryFilter.text = defaultCategoryName

            // Logs an analytics event and switches the host search screen to the tab at index 2.
            binding.cvViewAllDocVid.setOnClickListener {
                analytics.logEvent("SearchScr_docNvid_viewAll", null)
                SearchResultActivity.selectTab(2)
            }

            // Same as the docs card above, but selects the tab at index 3.
            binding.cvViewAllTest.setOnClickListener {
                analytics.logEvent("SearchScr_tests_viewAll", null)
                SearchResultActivity.selectTab(3)
            }

            binding.tvCategoryFilter.setOnClickListener {
                // Index of the category whose name equals the current filter label, or -1 from
                // indexOfFirst when none matches; the radio adapter receives it as the preselected
                // row.
                val defaultIndex = categoryFilterList.indexOfFirst {
                    it.getCategoryName() == binding.tvCategoryFilter.text.toString()
                }
                val  dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                val bottomSheetBinding = FilterSheetsBinding.inflateFilterCategory(layoutInflater)
                dialog.setContentView(bottomSheetBinding.rootView as ConstraintLayout)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.behavior.state = 3

                val adapter = CategoryRadioAdapter(
                    categoryFilterList, defaultIndex, androidx.compose.ui.node.V(3, this, dialog, false))
                (bottomSheetBinding.textView as TextView).setOnClickListener(JoinCourseClickListener(this, dialog))

                (bottomSheetBinding.recyclerView as RecyclerView).apply {
                     // With nested scrolling off, the list scrolls together with the sheet instead
                     // of on its own.
                     isNestedScrollingEnabled = false
                     layoutManager = LinearLayoutManager(requireActivity())
                     this.adapter = adapter
                 }
                 dialog.show()

            }

            // Starts the search with the preference category read at the top of this method,
            // before categoryName is re-read below.
            search(query, categoryName)

            binding.mScroll.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                val outRect = Rect()
                binding.mScroll.getHitRect(outRect)
                val totalHeight = v.getChildAt(0).measuredHeight
                val scrollY = v.measuredHeight
            }

            // <------ BINDS ASK AI WIDGET ------>
            (binding.inAskaI.videoView as TextView).setOnClickListener {
                val query = query
                analytics.logEvent("SearchScr_Ask_Ai_btn", null)
                val bottomSheet = BottomSheetDialog(requireActivity())
                bottomSheet.setContentView(
                    LayoutInflater.from(requireActivity())
                        .inflate(R.layout.bottom_dialog_ask_question_option, null)
                )
                val tvSubtitle = bottomSheet.findViewById<TextView>(R.id.tvSubtitle)
                val freeAttemptsForAi = preferences.getInt("freeAttemptsForAi", 15)

                when {
                    // SUBSCRIBED USER
                    userCacheManager.isSubscribed() -> tvSubtitle!!.visibility = View.GONE

                    // USER RAN OUT OF ATTEMPTS
                    freeAttemptsForAi <= 0 -> {
                        val tvTitle = bottomSheet.findViewById<TextView>(R.id.tvTitle)
                        val tvAskQues = bottomSheet.findViewById<TextView>(R.id.tvAskQues)
                        tvTitle!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3, 0)
                        bottomSheet.findViewById<View>(R.id.etUserInput)!!.visibility = View.GONE
                        bottomSheet.findViewById<View>(R.id.tvAccess)!!.visibility = View.VISIBLE
                        tvAskQues!!.text = "Upgrade to Infinity"
                        // Context.getColor needs API 23, hence the version check; on older
                        // versions the text keeps its default color.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            tvAskQues.setTextColor(requireActivity().getColor(R.color.goldeb_text))
                        tvSubtitle!!.text = "15/15 Free Questions Asked"
                    }

                    // USER STILL HAS ATTEMPTS LEFT
                    else -> {
                        tvSubtitle!!.visibility = View.VISIBLE
                        tvSubtitle.text = "$freeAttemptsForAi Free Questions Available"
                    }
                }

                // Hides the other option rows so the sheet shows only the ask-AI section.
                bottomSheet.findViewById<View>(R.id.llAskAi)!!.visibility = View.GONE
                bottomSheet.findViewById<View>(R.id.rlTestQuestion)!!.visibility = View.GONE
                bottomSheet.findViewById<View>(R.id.rlMyActivity)!!.visibility = View.GONE
                bottomSheet.findViewById<View>(R.id.clAskAi)!!.visibility = View.VISIBLE
                // The handler receives the sheet and the subtitle view, so it can close the sheet
                // or update the remaining-attempt text.
                bottomSheet.findViewById<View>(R.id.llAskQues)!!
                    .setOnClickListener(SearchAllAskQuestionClickListener(this, bottomSheet, tvSubtitle))
                bottomSheet.findViewById<View>(R.id.ivCross)!!.visibility = View.GONE
                bottomSheet.show()


            }
            // <------- END BINDINGS ---------->

            binding.placeholder.tryAgainButton.setOnClickListener(this)
            binding.placeholder.exploreCourseButton.setOnClickListener(this)
            // Creates the cache manager, keeps it in userCacheManager and loads the cached profile
            // from it.
            userProfile = UserCacheManager(activity).also { userCacheManager = it }.getUserData()

            categoryId = preferences.getString("catId", "")
            categoryName = preferences.getString("catName", "")
            ArrayList<Any>()

            // Compares the stored category id with each joined category; catId.toInt() throws
            // NumberFormatException for a non-numeric stored id. Example: stored "12" and a joined
            // category with id 12 make showAllCategories false and end the loop.
            if (userProfile.getJoinedCategories() != null && userProfile.getJoinedCategories().size != 0) {
                val joinedCourseCategoryIds = userProfile.getJoinedCategories()
                for (i in joinedCourseCategoryIds.indices) {
                    val catId = categoryId
                    if (!catId.isNullOrEmpty() && catId.toInt() == joinedCourseCategoryIds[i].getCategoryId()) {
                        showAllCategories = false
                        break
                    }
                }
            }

            binding.rvStudyPackages.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.rvStudyPackages.isNestedScrollingEnabled = true

            // The token falls back to an empty string when the fragment has no activity.
            val token = if (activity != null) UserCacheManager(activity).getToken() else ""
            val builder = androidx.compose.material3.a.e("apiKey", "YOUR_API_KEY", "token", token)
            val params = CommonParams(builder)
            val valmeRixBaseResponseCall: Call<ArrayList<StudyPackage>> =
                RestClient.getApiService().getStudyPackages(params.getMap())
            // The study-package request runs asynchronously; its callback gets this fragment, the
            // activity and the request parameters as a string.
            valmeRixBaseResponseCall.enqueue(StudyPackagesCallback(this, requireActivity(), params.toString()))


            // The related-exam adapter is created here, but its contents are set later by
            // showRelatedExams.
            relatedExamAdapter = BuyTogetherAdapter(
                requireActivity(),
                relatedExamList, object : ItemClickCallback {
                    override fun onItemClick( i: Int, v: View) {

                        val networkInfo = CommonUtil.isNetworkConnected(requireActivity())
                        // With no network connection the offline branch runs and no request is
                        // sent.
                        if (!networkInfo) com.payu.gpay.utils.c.v(requireActivity())

                        else {
                            val catName = relatedExamList[i].getCategoryName()
                            val courseName = relatedExamList[i].getCourse()
                            val catId = relatedExamList[i].getCategoryId()

                            ProgressDialogHelper.show(activity, "Loading")
                            // CommonParams.Builder.add takes the value first and the key second,
                            // as in the calls below.
                            val builder = CommonParams.Builder()
                            androidx.compose.animation.core.f.f(
                                userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                            builder.add(catName, "catname")
                            builder.add("", "bundleid")
                            // A null course name is sent as an empty string; the resolver still
                            // receives the original value.
                            builder.add(courseName ?:"", "course")
                            builder.add(catId, "catid")
                            val params = CommonParams(builder)

                            // The subscription-details response is handled by a resolver that
                            // holds this fragment and the tapped course name.
                            RestClient.getDefaultApiService().getSubscriptionDetails(params.getMap())
                                .enqueue(
                                    SearchAllSubscriptionDetailsResolver(this@SearchAllFragment, requireActivity(),
                                    params.toString(), courseName)
                                )
                        }
                    }
                }
            )

            // Nested scrolling is off so the outer NestedScrollView does all the vertical
            // scrolling.
            binding.rvExam.isNestedScrollingEnabled = false
            binding.rvExam.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.rvExam.adapter = relatedExamAdapter

            // Opens the course-joining screen with flags for all courses and category courses,
            // then logs the explore event.
            binding.tvVIewMoreCategories.setOnClickListener {
                val bundle = androidx.compose.animation.f.h(
                    "isOpenedFromExplore", "default_selection", true, false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                startActivity(Intent(activity,
                    JoinNewCourseActivity::class.java).putExtras(bundle))
                analytics.logEvent("SearchScr_relatedExams_exlpore", null)
            }
        }

        // Runs on every onCreateView, so the enrolled-course list and adapter are rebuilt even
        // when the binding is reused.
        enrolledCourseList = ArrayList()
        binding.rvEnrolledCourses.isNestedScrollingEnabled = false
        binding.rvEnrolledCourses.setHasFixedSize(false)
        binding.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
        enrolledCourseAdapter = CourseImageCardAdapter(
            activity,
            "Search",
            enrolledCourseList,
            CourseListItemClickListener(this)
        )
        binding.rvEnrolledCourses.adapter = enrolledCourseAdapter

        // ViewModelProvider(this) scopes the view model to the fragment, and observing with
        // viewLifecycleOwner ties the observer to the current view.
        ViewModelProvider(this).get(DiscussTabViewModel::class.java).also {
            it.loadData("enrolled_courses")
            it.liveData.observe(viewLifecycleOwner, DiscussListObserver(this, it))
        }

        return binding.rootView
    }

    /**
     * Each call hides the result sections, blocks touches, shows the loader and sends a new
     * request; results are applied in the observer below.
     */
    fun search(query: String?, categoryName: String?) {

        binding.llSearchContent.visibility = View.GONE
        binding.llSearchTest.visibility = View.GONE
        binding.llSearchPeople.visibility = View.GONE
        binding.llSearchQuestion.visibility = View.GONE
        // Blocks touches while the search is running
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        binding.llAllRecyclers.visibility = View.GONE
        binding.placeholder.emptyLayout.visibility = View.GONE
        binding.llEnrolledCoursesss.visibility = View.GONE
        (binding.placeholder.progressLayout as LinearLayout).visibility = View.GONE
        (binding.shimmerVIew.quoteText as TextView).text =  CommonUtil.getLoaderText(activity)
        // The shimmer keeps running until onNext or onError stops it.
        CommonUtil.startShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "query")
        builder.add(UserCacheManager(activity).getToken(), "token")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(categoryName, "catName")
        val params = CommonParams(builder)
        // The request parameters are the key, query, user token, source URL and category name; an
        // empty category name is used for the all-categories retry.
        val searchCoursesV1 = RestClient.getApiService().searchAllV1(params.getMap())

        searchCoursesV1
            .doOnError {
                // Logs an analytics event for a failed search before the error handler runs.
                analytics.logEvent("Er_atmptTest", null)
            }
            .onErrorResumeNext(androidx.compose.ui.layout.x(8))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                // Set per subscription, so only the observer that started a retry skips lifting
                // the touch block.
                var startedRetry = false
                override fun onSubscribe(d: Disposable) {
                    // Added to searchDisposables so onDestroy can dispose the subscription.
                    searchDisposables.add(d)
                }
                override fun onNext(searchResponse: Any) {
                    searchResponse as SearchResponse

                    val contentCount = searchResponse.getContents().size
                    val testCount = searchResponse.getTests().size
                    val courseCount = searchResponse.getCourses().size

                    // A result that arrives after the fragment is detached changes no views or
                    // lists; onComplete still lifts the touch block.
                    if (isAdded) {
                        testList.clear()
                        courseList.clear()
                        documentList.clear()

                        (binding.placeholder.placeholderLayout as RelativeLayout).visibility = View.GONE
                        // With zero results of every kind, the content and test headers are shown
                        // with forward arrows that lead to their tabs.
                        if (courseCount == 0 && contentCount == 0 && testCount == 0) {
                            binding.llSearchContent.visibility = View.VISIBLE
                            binding.llSearchTest.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                            binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            binding.tvSearchContent.setOnClickListener(SearchTabTwoClickListener())
                            binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            binding.tvSearchTest.setOnClickListener(SearchTabClickListener())

                        } else {
                            binding.llAllRecyclers.visibility = View.VISIBLE
                            binding.llSearchContent.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                            // Courses found trigger a separate exam search with the trimmed query
                            // and an empty country code; its resolver holds this fragment.
                            if (searchResponse.getCourses().size != 0) {
                                courseList.addAll(searchResponse.getCourses())
                                courseAdapter.notifyDataSetChanged()

                                val examBuilder = CommonParams.Builder()
                                androidx.compose.animation.core.f.f(
                                    userCacheManager, examBuilder, "token", "apiKey", "YOUR_API_KEY")
                                examBuilder.add(query!!.trim(), "searchtext")
                                examBuilder.add("", "countryCode")
                                val paramsExam = CommonParams(examBuilder)

                                RestClient.getDefaultApiService().getExamSearch(paramsExam.getMap())
                                    .enqueue(ExamSearchResolver(this@SearchAllFragment, requireActivity(), paramsExam.toString()))
                            } else {
                                // No courses: the exam section is hidden, and
                                // showRelatedExams(null) hides it again through its null branch.
                                binding.llExams.visibility = View.GONE
                                showRelatedExams(null)
                            }
                            if (searchResponse.getContents().size != 0) {

                                binding.tvDocFound.visibility = View.GONE
                                binding.llSearchContent.visibility = View.VISIBLE
                                documentList.addAll(searchResponse.getContents())
                                documentAdapter.notifyDataSetChanged()
                                binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                            } else {
                                // The message names the category this call searched, which is
                                // empty during the all-categories retry.
                                binding.tvDocFound.visibility = View.VISIBLE
                                binding.tvDocFound.text = "No matching docs & videos for $categoryName"
                                binding.tvViewAllDocVid.text = "View related content"
                                binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                                binding.tvSearchContent.setOnClickListener(SearchTabTwoClickListener())
                            }
                            if (searchResponse.getTests().size != 0) {

                                binding.llSearchTest.visibility = View.VISIBLE
                                testList.addAll(searchResponse.getTests())
                                testAdapter.notifyDataSetChanged()
                                binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                            } else {
                                // No tests: the test header gets an arrow and a listener that
                                // leads to the tests tab.
                                binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                                binding.tvSearchTest.setOnClickListener(SearchTabThreeClickListener())
                            }
                        }
                        // Shows the no-results placeholder, e.g. for query "algebra" the message
                        // reads the no-results text, then " 'algebra'", a line break and the
                        // try-again text.
                        if (courseCount == 0 && contentCount == 0 && testCount == 0) {
                            (binding.placeholder.placeholderLayout as RelativeLayout).visibility = View.VISIBLE
                            binding.placeholder.stateImage.visibility = View.GONE
                            binding.placeholder.emptyLayout.visibility = View.VISIBLE
                            binding.placeholder.messageText.text = String.format(
                            getString(R.string.no_results_found_for) + " '%s'\n " + getString(
                                R.string.you_can_try_again), query)
                            (binding.placeholder.actionLayout as LinearLayout).visibility = View.GONE
                            showToast(query , categoryName)
                            // The filter label is set to "All" to match the all-categories retry
                            // below.
                            binding.tvCategoryFilter.text = "All"
                            // Nothing found in the category: search all categories once
                            if (!hasRetriedSearch) {
                                hasRetriedSearch = true
                                // Marks this observer so its onComplete does not lift the touch
                                // block that the nested search() call has just set again.
                                startedRetry = true
                                // If the retry also finds nothing, hasRetriedSearch is already
                                // true, so no third search starts.
                                search(query, "")
                            }
                        }
                    }
                }

                // On failure the loader stops, touches are allowed again and the error message is
                // shown in the placeholder text.
                override fun onError(e: Throwable) {
                    CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.placeholder.messageText.text = e.message
                    (binding.placeholder.progressLayout as LinearLayout).visibility = View.GONE
                }

                override fun onComplete() {
                    if (documentList.size > 1)
                        GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                    else GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)

                    if (courseList.size > 1)
                        GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
                    else GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)

                    if (testList.size > 1)
                        GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                    else GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)

                    androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.rvSearchContent)
                    binding.rvSearchContent.isNestedScrollingEnabled = false
                    binding.rvSearchTest.isNestedScrollingEnabled = false
                    // The test list ends with a vertical LinearLayoutManager after each completed
                    // search.
                    binding.rvSearchTest.layoutManager = LinearLayoutManager(activity)
                    // The touch block set in search() is released here on success, unless a wider
                    // retry has started and releases it itself, and in onError on failure.
                    if (!startedRetry)
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            })
    }

    /**
     * Null or empty input hides the exam section. Up to 5 exams are all shown with no toggle; more
     * than 5 start with 4 visible and a "see more" toggle. Example: 8 exams show 4, a tap shows
     * all 8 and saves the scroll offset, and a second tap goes back to 4 and restores it.
     */
    fun showRelatedExams(relatedExamsList: ArrayList<BundleItem>?) {
        if (relatedExamsList != null && relatedExamsList.size != 0) {

            relatedExamAdapter.list = relatedExamsList
            if (relatedExamsList.size <= 5) {
                binding.tvSeeMore.visibility = View.GONE
                relatedExamAdapter.itemLimit = relatedExamsList.size
            } else {
                relatedExamAdapter.itemLimit = 4
                binding.tvSeeMore.visibility = View.VISIBLE
            }

            binding.tvSeeMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The button's current label decides the direction: the view_less2 text means
                    // the list is expanded and this tap collapses it.
                    if (binding.tvSeeMore.text.toString()
                            .equals(getString(R.string.view_less2), ignoreCase = true)
                    ) {
                        relatedExamAdapter.notifyDataSetChanged()
                        if (relatedExamsList.size <= 5) {
                            binding.tvSeeMore.visibility = View.GONE
                            relatedExamAdapter.itemLimit = relatedExamsList.size
                        } else {
                            relatedExamAdapter.itemLimit = 4
                            binding.tvSeeMore.visibility = View.VISIBLE
                        }
                        binding.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_down_blue,
                            0
                        )
                        binding.tvSeeMore.text = getString(R.string.view_more)
                        binding.mScroll.scrollTo(0, scrollPosition)
                    } else {
                        // Saved before expanding so the collapse branch can scroll back to the
                        // same place.
                        scrollPosition = binding.mScroll.scrollY
                        relatedExamAdapter.itemLimit = relatedExamsList.size
                        binding.tvSeeMore.text = getString(R.string.view_less2)
                        binding.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_arrow_up_blue, 0
                        )
                        relatedExamAdapter.notifyDataSetChanged()
                    }
                }
            })
            // Marks the adapter as used on the search screen before it redraws.
            relatedExamAdapter.isSearch = true
            relatedExamAdapter.notifyDataSetChanged()
        } else binding.llExams.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Try again searches with the category captured at creation, not the current filter
            // label.
            R.id.tvTryAgain -> search(query,defaultCategoryName)
            R.id.tvExploreCourse -> {
                // Opens the course-joining screen with the chosen flags and then finishes the host
                // activity.
                val bundle = androidx.compose.animation.f.h(
                    "default_selection", "show_all_courses", false, true)
                bundle.putBoolean("show_category_courses", true)
                startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Disposing first stops pending results from reaching this fragment, and clearing the flag
        // keeps the window from staying untouchable after the fragment is destroyed.
        searchDisposables.clear()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroy()
    }

    /**
     * Tells the user that nothing matched in the category and that results from all categories are
     * shown instead.
     */
    private fun showToast(query: String?, categoryName: String?) {
        Toast.makeText(
            requireActivity(),
            "No courses found for $categoryName\nShowing all results ", Toast.LENGTH_SHORT
        ).show()
    }

}
