/*
 * Shows the user's enrolled courses for one category and, once a course is chosen, pages that
 * course's documents from the server into a second list. onAttach must run first: it stores the
 * context and host activity, and onCreateView casts that activity to RecommendedDocActivity to
 * read the enrolled-course JSON and the categories of interest. filterCoursesByCategory narrows
 * the courses, and tapping a category chip filters again and recomputes hasAccess. fetchCourseDocs
 * sends lastChapterId as a cursor and appends each page to docs. The docs scroll listener calls it
 * again near the end of the list, sharing the loading, hasMore and totalCount flags with the
 * response callbacks.
 */
package com.valmerix.activity

import com.valmerix.R
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.animation.core.i0
import androidx.compose.animation.core.m0
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.adapter.CourseSectionAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.AllcourseDocVidFragmentBinding
import com.valmerix.databinding.DialogLockedCourseBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseSection
import com.valmerix.datamodels.CourseSection2
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AllDocsOfCourses : Fragment(), View.OnClickListener {
    lateinit var prefs: SharedPreferences
    lateinit var binding: AllcourseDocVidFragmentBinding
    var courseAdapter: CoursePickerAdapter? = null
    var docAdapter: CourseSectionAdapter? = null
    /**
     * Rows shown by courseAdapter. Filtering puts a new list here rather than changing this one,
     * so the adapter's courses must be reassigned after each filter.
     */
    var filteredCourses = ArrayList<Course>()
    /**
     * Every chapter received so far, across all pages. CourseSectionAdapter gets this same list,
     * so appended pages appear after notifyDataSetChanged.
     */
    var docs = ArrayList<CourseSection>()
    var catName = ""
    /**
     * The category used for the first filter. selectedCatId starts equal to it but follows chip
     * taps, and it feeds the access check and the subscription fetch.
     */
    var catId = ""
    var selectedCatId = ""
    var pageIndex = 0
    /**
     * Total document count from the latest response; the scroll trigger compares positions against
     * it.
     */
    var totalCount = 0
    var pageSize = 0
    var offset = 0
    /**
     * Paging cursor: "0" asks for the first page, and after that it holds the id of the last
     * chapter received.
     */
    var lastChapterId = "0"
    var hasMore = true
    var loading = false
    /**
     * Holds every docs request subscription so onDestroyView can drop responses that arrive after
     * the view is gone.
     */
    private val docsDisposables = CompositeDisposable()
    var hasAccess = false
    /**
     * The course whose documents are being paged. The courseId property also sets it.
     */
    var pendingCourseId = ""
    lateinit var cachedCategories: List<com.valmerix.datamodels.EnrolledCategory>
    lateinit var mContext: Context
    lateinit var mActivity: FragmentActivity
    var imageUrl: String? = null

    /**
     * Kept so that opening a new locked sheet first dismisses the one already showing.
     */
    var lockedDialog: AlertDialog? = null
    var courseTitle: String? = null
    lateinit var docsLayoutManager: LinearLayoutManager

    var packageName: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var userCache : UserCacheManager

    companion object {
        @JvmStatic
        fun filterCoursesByCategory(filterCat: String, enrolledCourses: ArrayList<Course>): ArrayList<Course> {
            var filtCourses = enrolledCourses
            val arrayList = ArrayList<Course>()
            if (!filterCat.equals("all", ignoreCase = true)) {
                val courses1 = ArrayList<Course>()
                for (course in enrolledCourses) {

                    if (course.getCategories() != null && course.getCategories().size != 0) {
                        if ((course.getDocCount() > 0 || course.getVideoCount() > 0)) {
                            for (h1 in course.getCategories()) {
                                if (h1.getId().toString() == filterCat) {
                                    courses1.add(course)
                                    // Ends the category loop after a direct match, so that
                                    // category adds the course only once.
                                    break
                                }
                                else {
                                    if (h1.getSubCategories() != null && h1.getSubCategories().size != 0) {
                                        for (h2 in h1.getSubCategories()) {
                                            if (h2.getId().toString() == filterCat) {
                                                courses1.add(course)
                                                // This break leaves only the subcategory loop, and
                                                // the category loop goes on. A course with matching
                                                // subcategories under two categories is therefore
                                                // added twice, which is why the ids are deduplicated
                                                // below.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Gson().toJson(courses1)
                val seen = HashSet<Any?>()
                val unique = ArrayList<Course>()
                for (course in courses1) {
                    // HashSet.add returns false for an id already seen, so the first occurrence of
                    // each course is kept and order is preserved.
                    if (seen.add(course.getCourseId())) {
                        unique.add(course) // Only add if not already seen
                    }
                }
                courses1.clear()
                courses1.addAll(unique) // Update original list with unique values
                filtCourses = courses1
            }
            arrayList.addAll(filtCourses)
            return arrayList
        }
    }

    override fun onResume() {
        super.onResume()
        // The key listener is attached to the root view, so there is nothing to do before a view
        // exists.
        if (view == null) {
            return
        }
        this.requireView().isFocusableInTouchMode = true
        // A view gets key events only while it has focus, so focus is requested each time the
        // fragment resumes.
        this.requireView().requestFocus()
        this.requireView().setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("isTestWindowShow", "1")
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                    requireActivity().finish()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AllcourseDocVidFragmentBinding.inflate(layoutInflater)
        // mContext is set in onAttach, which runs before onCreateView.
        firebaseAnalytics= FirebaseAnalytics.getInstance(mContext)
        userCache = UserCacheManager(mContext)
        docs = ArrayList()
        binding.tvQuotes.text = CommonUtil.getQuote(mContext)
        prefs = PreferenceManager.getDefaultSharedPreferences(mActivity)
        val gson = Gson()
        // The stored category is only a fallback; the first category of interest replaces it when
        // the host has any.
        catId = prefs.getString("catId", "") ?: ""
        selectedCatId = prefs.getString("catId", "") ?: ""
        catName = prefs.getString("catName", "") ?: ""
        val arrayListType = object : TypeToken<ArrayList<Course>>() {}.type
        val enrolledCourses = gson.fromJson<ArrayList<Course>>(
            (mActivity as RecommendedDocActivity).enrolledCourse, arrayListType
        )
        if ((mActivity as RecommendedDocActivity).categoriesOfInterest.size > 0) {
            catId = ((mActivity as RecommendedDocActivity).categoriesOfInterest[0].getCatId()).toString()
            selectedCatId = ((mActivity as RecommendedDocActivity).categoriesOfInterest[0].getCatId()).toString()
            catName = (mActivity as RecommendedDocActivity).categoriesOfInterest[0].getCatName()
            binding.tvAddExamTitle.text =
                "${(mActivity as RecommendedDocActivity).categoriesOfInterest[0].getCatName()} package"
            imageUrl = (mActivity as RecommendedDocActivity).categoriesOfInterest[0].getImageUrl()
            if (imageUrl != null) {
                Picasso.get().load(imageUrl).into(binding.ivAddExam,null)
            }
        }
        // The chip row is shown only when there are at least two categories of interest.
        if ((mActivity as RecommendedDocActivity).categoriesOfInterest.size > 1) {
            binding.rvCourseCategories.visibility = View.VISIBLE
            val courseCategoryAdapter = CourseCategoryAdapter(
                ((mActivity as RecommendedDocActivity).categoriesOfInterest),
                0,
                object : ItemClickCallback {
                    // Always filters the full enrolledCourses list, not the current
                    // filteredCourses, so switching categories never narrows an already narrowed
                    // list.
                    override fun onItemClick(
                        position: Int,
                        view: View
                    ) {
                            selectedCatId =
                                ((mActivity as RecommendedDocActivity).categoriesOfInterest[position].getCatId()).toString()
                            catName =
                                (mActivity as RecommendedDocActivity).categoriesOfInterest[position].getCatName()
                             filteredCourses = filterCoursesByCategory(
                                ((mActivity as RecommendedDocActivity).categoriesOfInterest[position].getCatId()).toString(),
                                enrolledCourses)
                            // courseAdapter is assigned later in onCreateView, before any tap can
                            // arrive.
                            val adapter = courseAdapter!!
                            adapter.courses = filteredCourses
                            adapter.count = filteredCourses.size
                            courseAdapter?.notifyDataSetChanged()
                        // True only when a cached subscription exists, the user is subscribed and
                        // one of its category ids equals selectedCatId, ignoring case. Any
                        // exception gives false. Example: subscribed categories 3 and 7, tapping
                        // category 7 gives true.
                        hasAccess = try {
                            var access = false
                            if (userCache.getSubscription()!=null && userCache.isSubscribed()) {
                                cachedCategories = userCache.getSubscription().getCategories()
                                var j : Int = 0
                                while (j < cachedCategories.size){
                                    if (cachedCategories[j].getCatId()
                                            .toString().equals(selectedCatId, ignoreCase = true)){
                                        access = true
                                        break
                                    }
                                    j++
                                }
                            }
                            access

                        }
                        catch (e: Exception) {
                            e.message
                            false
                        }
                        imageUrl = (mActivity as RecommendedDocActivity).categoriesOfInterest[position].getImageUrl()
                        // Like the initial load, a null image URL is skipped here. Spaces are
                        // replaced with '+' before loading.
                        if (!imageUrl.isNullOrEmpty()) {
                            Picasso.get().load(imageUrl!!.replace(" ", "+")).into(binding.ivAddExam,null)
                        }
                        binding.tvAddExamTitle.text =
                            "${(mActivity as RecommendedDocActivity).categoriesOfInterest[position].getCatName()} package"
                    }
                })
            binding.rvCourseCategories.isNestedScrollingEnabled = false
            binding.rvCourseCategories.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvCourseCategories.adapter = courseCategoryAdapter
            // On first display, access is checked against the first category of interest, the same
            // one that set catId above.
            hasAccess = CommonUtil.hasCategoryAccess(userCache,
                ((mActivity as RecommendedDocActivity).categoriesOfInterest[0].getCatId()).toString())

        } else {
            hasAccess = CommonUtil.hasCategoryAccess(userCache,catId)
        }

        // Sends selectedCatId, so after a chip tap the plan lookup uses the tapped category, not
        // the initial one.
        binding.tvAddExam.setOnClickListener {
            firebaseAnalytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null)
            (mActivity as RecommendedDocActivity).fetchSubscriptionDetails(catName,selectedCatId)
        }
        // The first list uses catId, which is the first category of interest when there is one.
        filteredCourses = filterCoursesByCategory(catId, enrolledCourses)
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvRecommendedContent.layoutManager = layoutManager
        docsLayoutManager = LinearLayoutManager(mContext)
        courseAdapter = CoursePickerAdapter(mActivity, filteredCourses,
            mContext.resources.getString(R.string.select_a_course_to_view_Docs_red),
            androidx.compose.ui.graphics.L(this, 2))
        binding.rvContent.layoutManager = docsLayoutManager
        binding.rvContent.setHasFixedSize(false)
        binding.rvRecommendedContent.adapter = courseAdapter
        // With cached courses, the shimmer stops at once. Only the eighth course (index 7) is
        // marked, and only when there are more than seven. Example: 10 courses marks index 7, and
        // 7 courses marks none.
        if (filteredCourses.size > 0) {
            courseAdapter?.count = filteredCourses.size
            if (filteredCourses.size>7) {
                filteredCourses[7].setMarked(true)
            }
            courseAdapter?.notifyDataSetChanged()
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        } else {
            // No courses cached, fetch the enrolled courses from the server
            binding.shimmerLayout.startShimmer()
            // The server request carries the user id and course progress flag.
            // AllDocsEnrolledCoursesResolver receives this fragment along with the parameters to
            // handle the reply.
            val params = CommonParams.Builder()
            params.add("YOUR_API_KEY", "apiKey")
            params.add(userCache.getUserId(), "UserId")
            params.add(1, "ShowCourseProgress")
            val commonParams = m0.n(userCache,params, "token", params)
            RestClient.getApiInterface().getEnrolledCourses(commonParams.getMap())
                .enqueue(
                    AllDocsEnrolledCoursesResolver(
                        this,
                        activity,
                        commonParams.toString(),commonParams
                    )
                )
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() { // to load recommended docs list
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // childCount is the number of rows currently laid out, which is about what is
                // visible.
                pageSize = docsLayoutManager!!.childCount //count till where visible in the list
                offset = docsLayoutManager!!.findFirstVisibleItemPosition()
                try {
                    // Loads the next page once the dy > 0 scroll reaches four items before
                    // totalCount or beyond. Example: totalCount 24, first visible 12, 8 children
                    // visible gives 20 and fires. A fast fling that skips from 19 to 21 also
                    // fires. lastChapterId "-1", an in-flight load or hasMore false all block
                    // it.
                    if (dy > 0 && offset + pageSize >= totalCount - 4 && lastChapterId != "-1" && !loading && hasMore) {
                        // Set before the request so later scroll events can't start a second
                        // fetch. A response, an error or a completion clears it.
                        loading = true
                        binding.progressBArr.visibility = View.VISIBLE
                        pageIndex += 1
                        if (filteredCourses.size != 0) {
                            // Without access, paging always continues from the first course in the
                            // filtered list.
                            if (!hasAccess) {
                                pendingCourseId = filteredCourses[0].getCourseId().toString()
                                fetchCourseDocs(pendingCourseId)
                            } else {
                                // With access, the next page comes from the course whose docs
                                // are shown.
                                fetchCourseDocs(
                                    pendingCourseId
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Clearing loading here lets a later scroll try again after a failure.
                    e.message
                    loading = false
                    binding.progressBArr.visibility = View.GONE
                }
            }
        })
        val scrollY = intArrayOf(0)
        binding.nsvScroller.setOnScrollChangeListener { _, _, newScrollY, _, oldScrollY ->
            if (newScrollY > oldScrollY) {
                scrollY[0] = newScrollY
            }
        }
        binding.cvAddExam.setOnClickListener {
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    fun showLockedDialog(bundleId: Int, courseId: String) {
        firebaseAnalytics.logEvent("DocVid_hdr_popup_locked_view", null)
        val dialogBinding = DialogLockedCourseBinding.inflate(LayoutInflater.from(mActivity))
            dialogBinding.startInfinityText.setOnClickListener(LockedDocPaymentClickListener(this@AllDocsOfCourses,courseId,bundleId))
            val text = mContext.getString(R.string.access_all_content) +
                    " " + packageName + " " + mContext.getString(R.string.infinity_package)
            dialogBinding.dialogText.text = text

        // ✅ Dismiss older dialog if visible
        if (lockedDialog != null && !mActivity.isFinishing) {
            lockedDialog?.dismiss()
        }

        // ✅ Build dialog with a transparent inset background and no dim
        lockedDialog = AlertDialog.Builder(mActivity)
            .setView(dialogBinding.root)
            .setInverseBackgroundForced(false)
            .create()

        lockedDialog?.run {
            window?.apply {
                // A transparent background inset by 20 pixels. The dim amount of 0 and the cleared
                // FLAG_DIM_BEHIND keep the screen behind from darkening.
                val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                attributes.dimAmount = 0f
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawable(inset)
            }

            // Back can still cancel the sheet, and this listener then receives the fragment.
            setOnCancelListener(
               LockedPopupCancelListener(this@AllDocsOfCourses)
            )

            // ✅ Prevent crash on destroyed or finishing activity
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                // A touch outside the sheet does not close it.
                setCanceledOnTouchOutside(false)
                show()
            }
        }

    }

    /**
     * Requests one page of a course's documents, starting after lastChapterId. The empty state is
     * hidden first so a retry shows the list area again.
     */
    fun fetchCourseDocs(courseId: String) {
        showEmptyState(false)
        val params = CommonParams.Builder()
        params.add("YOUR_API_KEY", "apiKey")
        // Adds the user cache, "token", and courseId to the parameters.
        androidx.compose.animation.core.f.f(userCache, params, "token", "courseId", courseId)
        val commonParams = m0.m(params,
            "lastchapterid",
            lastChapterId, params)
            // Errors are logged to analytics before onErrorResumeNext sees them. The request runs
            // on the IO scheduler, and results come back on the main thread because they change
            // views.
            RestClient.getRxApiInterface().getCourseAllDoc(commonParams.getMap())
                .doOnError { firebaseAnalytics.logEvent("Er_alldocs", null) }
                .onErrorResumeNext(i0(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommonResponse> {
                    // The disposable joins docsDisposables so onDestroyView can cancel this
                    // request.
                    override fun onSubscribe(d: Disposable) { docsDisposables.add(d) }
                    override fun onNext(courseListDic: CommonResponse) {
                        loading = false
                        binding.progressBArr.visibility = View.GONE
                        /* To display the list of all docs of recommended
                                    course
                                    */docs.addAll(courseListDic.chapterList)
                        // Each page overwrites totalCount and hasMore with the server's latest
                        // values.
                        totalCount = courseListDic.getTotalCount()
                        hasMore = courseListDic.isLoadMore
                        // Only the first load, with lastChapterId "0", swaps the course list for
                        // the docs list and hides the shimmer.
                        if (lastChapterId.equals("0", ignoreCase = true)) {
                            binding.shimmerLayout.stopShimmer()
                            binding.shimmerLayout.visibility = View.GONE
                            binding.rvContent.visibility = View.VISIBLE
                            binding.rvRecommendedContent.visibility = View.GONE
                        }
                        // The page's last chapter is the cursor the next page is asked from.
                        courseListDic.chapterList.lastOrNull()?.let { lastChapterId = it.getId() }
                        // The adapter is created once, with the hasAccess, totalCount, courseTitle
                        // and packageName of that moment. Later pages only notify it, because it
                        // holds the same docs list.
                        if (docAdapter != null) {
                            docAdapter?.notifyDataSetChanged()
                        } else {
                            // With no activity attached, no adapter is built and rvContent gets
                            // null. The next page takes this branch again.
                            if (activity != null) {
                                docAdapter = CourseSectionAdapter(
                                    firebaseAnalytics,
                                    true,
                                    mActivity,
                                    docs,
                                    totalCount,
                                    courseTitle,
                                    packageName,
                                    hasAccess,
                                    false
                                )
                            }
                            binding.rvContent.adapter = docAdapter
                        }

                    }

                    // Earlier pages stay visible after an error. The empty state appears only when
                    // nothing has loaded.
                    override fun onError(e: Throwable) {
                        loading = false
                        binding.progressBArr.visibility = View.GONE
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        if (docs.size == 0) {
                            showEmptyState(true)
                        }
                    }

                    // A stream that ends with no chapters from any page shows the empty state,
                    // after clearing the same flags as onError.
                    override fun onComplete() {
                        loading = false
                        binding.progressBArr.visibility = View.GONE
                        if (docs.size == 0) {
                            showEmptyState(true)
                        }
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                    }
                })
    }

    /**
     * true hides the shimmer and both lists and shows the no-data view with a folder icon. false
     * shows only the docs list and hides the no-data view, leaving the course list's visibility as
     * it was.
     */
    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            binding.rvRecommendedContent.visibility = View.GONE
            binding.rvContent.visibility = View.GONE
            binding.nodataView.root.visibility = View.VISIBLE
            binding.nodataView.firstView.setImageResource(R.drawable.ic_folder)
            // The no-data text needs a context, so it is set only when mContext has been assigned.
            if (this::mContext.isInitialized) {
                binding.nodataView.contentView.text =
                    mContext.getString(R.string.no_documents_found)
            }
            binding.nodataView.textView.visibility = View.GONE
        } else {
            binding.rvContent.visibility = View.VISIBLE
            binding.nodataView.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // clear disposes pending requests but keeps the container usable, so a recreated view can
        // add new requests. Resetting loading lets that view page again.
        docsDisposables.clear()
        loading = false
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host activity is kept for the fragment's lifetime. onCreateView casts it to
        // RecommendedDocActivity.
        mActivity = activity!!
    }

    /**
     * The viewed and saved cards switch the host's pager to page 1 and page 2.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cvViewedVideoDocs) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null)
            if (activity != null) {
                (activity as RecommendedDocActivity?)!!.binding.viewPager.currentItem = 1
            }
        }
        if (v.id == R.id.cvSavedVideoDocs) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null)
            if (activity != null) {
                (activity as RecommendedDocActivity?)!!.binding.viewPager.currentItem = 2
            }
        }
    }

    // The names the enrolled-courses list's click callback (MultiCallbackListener) uses for this
    // screen's state.
    val courseList: ArrayList<Course>
        get() = filteredCourses
    /**
     * Setting this chooses which course the scroll listener pages.
     */
    var courseId: String
        get() = pendingCourseId
        set(value) { pendingCourseId = value }
    var isActiveSubscription: Boolean
        get() = hasAccess
        set(value) { hasAccess = value }
    val userCacheManager: UserCacheManager
        get() = userCache
    var subscriptionList: ArrayList<com.valmerix.datamodels.UserProfile.Subscription> = ArrayList()
    /**
     * A null assignment is stored as "", so catId never holds null.
     */
    var categoryId: String?
        get() = catId
        set(value) { catId = value ?: "" }
    /**
     * Backed by packageName, which appears in the locked sheet's text and is handed to the docs
     * adapter when it is built.
     */
    var categoryName: String?
        get() = packageName
        set(value) { packageName = value }
    val categoryImage: String?
        get() = imageUrl
    /**
     * Starts at "0", and only outside callers change it.
     */
    var selectedType = "0"

    /** A paid course the user has no plan for: the locked sheet, with the course's bundle. */
    fun showPurchaseDialog(bundleId: Int, courseId: String) = showLockedDialog(bundleId, courseId)
}
