/*
 * Shows one course's documents, videos, both, or unattempted tests in a paged list, with the
 * loader chosen by the TYPE extra. Each content loader sends the token, course id and subCourseId
 * to the API on an IO thread. On the main thread it appends each reply's chapters to items, the
 * list the CourseSectionAdapter is built on, so later pages only need a range notification. A
 * subCourseId of "0" marks the first page, whose reply replaces the shimmer placeholder with the
 * list. Loaders may re-insert a page's first chapter at index 2 and index 6, each at most once per
 * screen. In test mode, showPopupWindow lists testsByCategory in a bottom dialog.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.CourseClickListener3
import com.valmerix.Course.CourseOptionClickListener
import com.valmerix.Course.MultiClickListener
import com.valmerix.R
import com.valmerix.adapter.ChapterTitleAdapter
import com.valmerix.adapter.CourseSectionAdapter
import com.valmerix.databinding.ChaptersOrFeedbackBinding
import com.valmerix.databinding.HeaderSingleViewBinding
import com.valmerix.datamodels.CourseSection
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

class HeaderSingleViewActivity : BaseActivity() {
    lateinit var userCacheManager: UserCacheManager

    /**
     * Index of the last item the adapter has been told about. The next page's range notification
     * starts one past it, and it moves to items.size - 1 after each page that reaches the adapter.
     */
    var lastItemIndex = 0
    lateinit var analytics: FirebaseAnalytics
    /**
     * Bundle id from the latest reply. It is handed to CourseSectionAdapter only in the call that
     * builds the adapter.
     */
    var currentBundleId: Int = 0
    /**
     * Paging cursor sent as lastchapterid. The value "0" means the first page; that is what hides
     * the shimmer and, for videos, starts the automatic second request.
     */
    var subCourseId: String = "0"
    var courseId: String = ""
    var categoryId: String = ""
    var categoryName: String = ""
    /**
     * Holds the TYPE extra. DOC, DOCVIDEO or VIDEO, in any case, pick a content loader, and any
     * other value means tests. showEmptyState also reads it to pick the empty message.
     */
    var contentType: String = ""
    lateinit var binding: HeaderSingleViewBinding
    /**
     * Chapters shown by the list. The same instance is given to CourseSectionAdapter, so loaders
     * append to it and then only notify the adapter.
     */
    lateinit var items: ArrayList<CourseSection>
    var adapter: CourseSectionAdapter? = null
    /**
     * Initialized only in the test branch of onCreate. Reading it in the other modes, as
     * loadUnattemptedTests and showPopupWindow do, throws because it is lateinit.
     */
    lateinit var testsByCategory: HashMap<String, ArrayList<Test>>
    lateinit var tests: ArrayList<Test>
    /**
     * Chapter row to scroll to when the popup opens. It is also passed to ChapterTitleAdapter.
     */
    var selectedPosition = 0
    var popupDialog: AlertDialog? = null
    var isActiveSubscription = false
    /**
     * Cleared whenever a content page arrives. hasMore copies the reply's isLoadMore and also
     * gates the automatic second video request.
     */
    var isLoading = false
    var hasMore = true
    /**
     * Category names handed to the chapter popup alongside testsByCategory; they are cleared at
     * the start of each test load.
     */
    val categoryNames = ArrayList<String>()
    val layoutManager = LinearLayoutManager(this)

    // Each extra chapter insertion below happens only once
    var insertAtSixthEnabled = true
    /**
     * Used by loadAllDocs and loadAllDocsAndVideos. insertAtSixthEnabled is shared by all three
     * content loaders, while videos use their own index-2 flag below.
     */
    var insertAtSecondEnabled = true
    /**
     * Index-2 flag read only by loadAllVideos.
     */
    var insertAtSecondVideoEnabled = true
    var isCourseFree = false

    /**
     * Opens the chapter list as an AlertDialog pinned to the bottom of the screen, with a height
     * picked from how many categories testsByCategory holds, and stores the dialog in popupDialog.
     */
    fun showPopupWindow(anchor: View) {
        analytics.logEvent("LearnScr_headerTestScr_chapters_click", null)

        val builder = AlertDialog.Builder(this)
        val binding = ChaptersOrFeedbackBinding.inflate(LayoutInflater.from(this))
        val view = binding.root
        builder.setView(view)

        // Built fresh on each call from the current map, names and selectedPosition, so the popup
        // reflects the latest test load.
        val feedbackAdapter = ChapterTitleAdapter(
            testsByCategory,
            categoryNames,
            this,
            selectedPosition,
            ActivityFailureListener(this)
        )

        androidx.recyclerview.widget.LinearLayoutManager(this).also {
            binding.chapterList.layoutManager = it
            feedbackAdapter.notifyDataSetChanged()
            binding.chapterList.adapter = feedbackAdapter
            binding.chapterList.setHasFixedSize(true)
        }

        // create() builds the dialog and its window without showing it, so the window attributes
        // can be set before show().
        val dialog = builder.create()
        popupDialog = dialog
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM

        // With bottom gravity, y is an offset up from the bottom edge. For example, an anchor
        // whose pivotY is 24.0 gives y = 164.
        wlp.y = (anchor.pivotY + 140).toInt()

        // Set a specific height in pixels
        val layoutParams = binding.content.layoutParams
        // Height depends on the category count: more than 10 gives 1000 px, fewer than 5 wraps the
        // content, and 5 to 10 gives 600 px. For example, 7 categories get 600.
        if (testsByCategory.size > 10) {
            layoutParams.height = 1000 // Set desired height
        } else if (testsByCategory.size < 5) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = 600 // Set desired height
        }
        binding.content.layoutParams = layoutParams
        dialog.setOnDismissListener(PopupDismissListener(this@HeaderSingleViewActivity))
        feedbackAdapter.notifyDataSetChanged()
        // The inset background and dim are applied after show(), on the window of the shown
        // dialog.
        dialog.show()
        dialog.window?.let {
            // Set a custom background with margins
            val margin = 70 // Set the desired margin size in pixels
            val defaultBackground = ColorDrawable(Color.TRANSPARENT)
            val customBackground = InsetDrawable(defaultBackground, margin)
            it.setBackgroundDrawable(customBackground)
            it.setDimAmount(0.25f) // Adjust the dimming effect
        }
        // Skips the scroll when selectedPosition is outside the map, for example position 3 with 3
        // categories.
        if (selectedPosition < testsByCategory.size)
            binding.chapterList.scrollToPosition(selectedPosition)
    }

    /**
     * Reads the launch extras, wires the toolbar, tabs and scroll listeners, shows the shimmer
     * placeholder and starts the loader chosen by TYPE. The loader's first reply or error is what
     * replaces the shimmer with the list or the empty view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this@HeaderSingleViewActivity)
        binding = HeaderSingleViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        items = ArrayList()
        binding.apply {
            toolbar.ivBackButton.visibility = View.VISIBLE
            toolbar.ivBackButton.setOnClickListener(CourseClickListener2(this@HeaderSingleViewActivity, 1))
            toolbar.tvTitle.text = intent.getStringExtra("Title")
            subText.text = intent.getStringExtra("Title")
            // courseID is required: the !! throws if the extra is absent, before any request is
            // made.
            courseId = intent.getStringExtra("courseID")!!
            // Without this extra, isActiveSubscription stays false. Priced content then counts as
            // locked in the tab check, and the header scroll listener can be attached.
            if (intent.hasExtra("isActiveSubscriptionOfCourseID")) {
                isActiveSubscription =
                    intent.getBooleanExtra("isActiveSubscriptionOfCourseID", false)
            }

            // Both CAT_NAME and CAT_ID must be present for the add-exam card to be filled.
            // Otherwise categoryId and categoryName stay empty and the header scroll listener
            // below is not attached.
            if (intent.hasExtra("CAT_NAME") && intent.hasExtra("CAT_ID")) {
                categoryId = intent.getStringExtra("CAT_ID") ?: "0"
                categoryName = intent.getStringExtra("CAT_NAME") ?: ""

                tvAddExamTitle.text = intent.getStringExtra("CAT_NAME") + " package"
                Picasso.get().load(intent.getStringExtra("CAT_IMAGE")).into(ivAddExam, null)

                cvAddExam.setOnClickListener(HeaderTitleClickListener())
            }

            val listener = ContentPagingScrollListener(this@HeaderSingleViewActivity)
            binding.rvContent.addOnScrollListener(listener)

            if (!isActiveSubscription && categoryId.isNotEmpty() && categoryName.isNotEmpty()) {
                // A one-element array starting at 0, handed to HeaderScrollListener as a mutable
                // holder that can change between scroll callbacks.
                val scrollRange = intArrayOf(0)
                val scrollListener = HeaderScrollListener(scrollRange, this@HeaderSingleViewActivity)
                binding.scrollView.setOnScrollChangeListener(scrollListener)
            }

            binding.rvContent.layoutManager = layoutManager
            binding.rvContent.setHasFixedSize(false)
            // The shimmer stays visible and the list hidden until the first reply or an error
            // handler hides them.
            shimmerLayout.startShimmer()
            shimmerLayout.visibility = View.VISIBLE
            rvContent.visibility = View.GONE

            // TYPE is also required; the !! throws when it is missing.
            contentType = intent.getStringExtra("TYPE")!!
            // Matching ignores case, so "doc" and "DOC" both load documents. Each of the three
            // content branches also relabels the All and Free tabs.
            if (contentType.equals("DOC", true)) {
                loadAllDocs(courseId)
                tvAll.text = "All Docs"
                tvFree.text = "Free Docs"
            } else if (contentType.equals("DOCVIDEO", true)) {
                loadAllDocsAndVideos(courseId)
                tvAll.text = "All Docs & Videos"
                tvFree.text = "Free"
            } else if (contentType.equals("VIDEO", true)) {
                loadAllVideos(courseId)
                tvAll.text = "All Videos"
                tvFree.text = "Free Videos"
            } else {
                // This is the only path that initializes tests and testsByCategory. It must run
                // before loadUnattemptedTests, which clears the map first.
                tests = arrayListOf()
                testsByCategory = hashMapOf()
                tests = ArrayList()

                loadUnattemptedTests(courseId)
            }

            tvChapterMenu.setOnClickListener(ViewClickHandler(this@HeaderSingleViewActivity, 1))

            // Tabs start hidden with All selected; a content loader's first usable page may reveal
            // them when it finds free content.
            tabs.visibility = View.GONE
            tvAll.isSelected = true

            // For users who are not subscribed, the subtitle is hidden and the toolbar keeps the
            // Title extra.
            if (!userCacheManager.isSubscribed()) {
                subText.visibility = View.GONE
                toolbar.tvTitle.text = intent.getStringExtra("Title")
            }

            tvFree.setOnClickListener(ActionClickListener(this@HeaderSingleViewActivity, 1))
            tvAll.setOnClickListener(CourseClickListener3(this@HeaderSingleViewActivity, 4))
            tvAddExam.setOnClickListener(CourseOptionClickListener(this@HeaderSingleViewActivity, 1))
            totalQues.text = "All your incorrect questions of " + intent.getStringExtra("Title")

            tvContinue.setOnClickListener(MultiClickListener(this@HeaderSingleViewActivity, 1))
        }
    }

    /**
     * Requests the user's unattempted tests for courseId after clearing the grouped tests and
     * names, so a repeat call does not keep old entries. The reply goes to TestListObserver on the
     * main thread.
     */
    fun loadUnattemptedTests(courseId: String) {
        testsByCategory.clear()
        categoryNames.clear()
        // Builder arguments are value first, then key.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")

        val commonParams = CommonParams(builder)
        Objects.toString(commonParams.toMap())
        // Logs which API is being called and for which user id before the request goes out.
        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", "" + userCacheManager.getUserId())
        analytics.logEvent("UnAttemptedTestFragment", bundle)
        // doOnError runs on the original error before onErrorResumeNext re-maps it. subscribeOn
        // runs the request on the IO scheduler, while observeOn delivers results on the main
        // thread.
        RestClient.getApiService().getUnAttemptedTestWithCourseId(commonParams.toMap())
            .doOnError(androidx.appcompat.app.m(this))
            .onErrorResumeNext(TimeoutErrorMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TestListObserver(this, courseId))
    }

    /**
     * Swaps between the list and the no-data view, and showing the no-data view also stops the
     * shimmer. Only DOC and VIDEO have their own message, so DOCVIDEO and test mode both show the
     * no-tests text.
     */
    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            binding.rvContent.visibility = View.GONE
            binding.nodataView.root.visibility = View.VISIBLE
            binding.nodataView.firstView.setImageResource(R.drawable.ic_folder)
            if (contentType.equals("DOC", true)) {
                binding.nodataView.contentView.text = getString(R.string.no_documents_found)
            } else if (contentType.equals("VIDEO", true)) {
                binding.nodataView.contentView.text = getString(R.string.no_videos_found)
            } else {
                binding.nodataView.contentView.text = getString(R.string.no_test_found)
            }
            binding.nodataView.textView.visibility = View.GONE
        } else {
            binding.rvContent.visibility = View.VISIBLE
            binding.nodataView.root.visibility = View.GONE
        }
    }
    /**
     * Loads one page of documents starting from subCourseId and appends its chapters to items. It
     * may re-insert the page's first chapter at index 2 and 6, then either builds the adapter on
     * the first usable page or notifies it of the new range.
     */
    fun loadAllDocs(courseId: String) {

        // Clears any earlier empty view so a new load starts from the list state.
        showEmptyState(false)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        // The paging cursor goes out as lastchapterid.
        builder.add(subCourseId, "lastchapterid")
        val commonParams = CommonParams(builder)
        // The Er_alldocs event is logged on the raw error. CourseDocErrorMapper then turns a
        // timeout into a plain error with a fixed message before onError sees it.
        RestClient.getApiService().getCourseAllDoc(commonParams.toMap())
            .doOnError {
                analytics.logEvent("Er_alldocs", null)
            }
            .onErrorResumeNext(CourseDocErrorMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Do nothing here
                }

                // An error after some pages keeps the loaded list; only an empty list switches to
                // the empty view.
                override fun onError(e: Throwable) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE

                    if (items.size == 0) {
                        showEmptyState(true)
                    }
                }

                // A completed request that added nothing ends in the empty view, for example a
                // first reply whose chapterList is empty.
                override fun onComplete() {
                    if (items.size == 0) {
                        showEmptyState(true)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }

                // Handles one page in a fixed order: items first, then paging state, then the
                // adapter, because the adapter notification reads the new items.size.
                override fun onNext(value: CommonResponse) {
                    isLoading = false
                    binding.progressBArr.visibility = View.GONE

                    // Step 1: Add new chapters
                    items.addAll(value.chapterList)

                    // Step 2: Insert the first new chapter once more near the top if conditions are met
                    if (items.size > 0 && insertAtSecondEnabled) {
                        // Check if first chapter has content
                        if (items[0].contentList.size > 0 &&
                            !items[0].contentList[0].isPurchased &&
                            value.chapterList.size > 0) {

                            // Worked cases: a first page of one chapter A with isLoadMore false
                            // gives [A, A], and a page of A, B, C, D gives [A, B, A, C, D]. While
                            // pages report isLoadMore the flag stays on, so the copy can come from
                            // a later page.
                            if ((items.size == 1 || items.size == 2) && !value.isLoadMore) {
                                // Append it at the end of the short list
                                items.add(value.chapterList[0])
                                insertAtSecondEnabled = false
                            } else if (!value.isLoadMore) {
                                // Otherwise insert it at index 2
                                items.add(2, value.chapterList[0])
                                insertAtSecondEnabled = false
                            }
                        }
                    }

                    // Step 3: Insert it once at index 6 if conditions are met
                    if (items.size > 6 && insertAtSixthEnabled) {
                        // Check if first chapter contains content
                        if (items[0].contentList.size > 0 &&
                            !items[0].contentList[0].isPurchased) {

                            // Only reached once the list has at least seven items. For example, a
                            // first page of six chapters A to F becomes seven after the index-2
                            // copy, then gets another A at index 6, giving eight.
                            insertAtSixthEnabled = false
                            items.add(6, value.chapterList[0])
                        }
                    }

                    // Update other state
                    currentBundleId = value.currentBundleId.toInt()
                    hasMore = value.isLoadMore

                    // If first load, hide shimmer if subCourseId is "0"
                    if (subCourseId.equals("0", true)) {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        binding.rvContent.visibility = View.VISIBLE
                    }

                    // If we already have an adapter, just notify range changes
                    if (adapter != null) {
                        // Later pages start their range one past the last notified index, then
                        // move lastItemIndex to the new end.
                        val start = lastItemIndex + 1
                        adapter!!.notifyItemRangeInserted(start, items.size - 1)
                        lastItemIndex = items.size - 1
                        binding.progressBar.visibility = View.GONE
                    } else {
                        // If items are non-empty, create the adapter for the first time
                        if (items.size > 0 && items[0].contentList != null && items[0].contentList.size > 0) {
                            // The second argument is true for docs and for docs with videos, and
                            // false for videos.
                            adapter = CourseSectionAdapter(
                                analytics,
                                true,
                                this@HeaderSingleViewActivity,
                                items,
                                currentBundleId,
                                categoryId,
                                categoryName,
                                items[0].contentList[0].isPurchased,
                                isCourseFree
                            )
                            // Step 4: Show tabs once a free content is found or the course is subscribed
                            for (content in items[0].contentList) {
                                // An item counts as free when its price is empty or not above
                                // zero, or when the course subscription is active. For example,
                                // prices "199" then "0" without a subscription stop at the second
                                // item. Tabs appear only if the user is not subscribed overall.
                                if (TextUtils.isEmpty(content.price)
                                    || !(content.price.toDouble() > 0.0 && !isActiveSubscription)
                                ) {
                                    if (!userCacheManager.isSubscribed()) {
                                        binding.tabs.visibility = View.VISIBLE
                                    }
                                    break
                                }
                            }
                            // The adapter is attached after the tab check, and lastItemIndex marks
                            // the whole first page as notified.
                            binding.rvContent.adapter = adapter
                            lastItemIndex = items.size - 1
                        }
                    }
                }
            })
    }

    /**
     * Loads one page of videos. Unlike the other loaders, it skips replies with no chapters, wraps
     * page handling in a try, and on the first page requests the next page automatically when more
     * exist.
     */
    fun loadAllVideos(courseId: String) {
        showEmptyState(false)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(subCourseId, "lastchapterid")

        val commonParams = CommonParams(builder)
        commonParams.toString()
        RestClient.getApiService().getCourseAllVideos(commonParams.toMap())
            .doOnError {
                analytics.logEvent("Er_allvid", null)
            }
            .onErrorResumeNext(CourseVideoErrorMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Do nothing here
                }

                // This handler does not stop the shimmer itself; the shimmer only goes away here
                // through the empty view when nothing was loaded.
                override fun onError(e: Throwable) {
                    if (items.size == 0) {
                        showEmptyState(true)
                    }
                }

                override fun onComplete() {
                    if (items.size == 0) {
                        showEmptyState(true)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }

                override fun onNext(value: CommonResponse) {
                    isLoading = false
                    try {
                        if (value.chapterList.size > 0) {
                            // Add new chapter items
                            items.addAll(value.chapterList)

                            // Insert the first new chapter once more near the top if conditions are met
                            if (items.size > 0 && insertAtSecondVideoEnabled) {
                                if (!items[0].contentList[0].isPurchased
                                    && value.chapterList.size > 0
                                ) {

                                    // Short list: append it at the end
                                    if (
                                        (items.size == 1 || items.size == 2) &&
                                        !value.isLoadMore
                                    ) {
                                        items.add(value.chapterList[0])
                                        insertAtSecondVideoEnabled = false
                                    } else if (!value.isLoadMore) {
                                        // Otherwise insert it at index 2
                                        items.add(2, value.chapterList[0])
                                        insertAtSecondVideoEnabled = false
                                    }
                                }
                            }

                            // Insert it once at index 6 when there are more than six items
                            if (items.size > 6 && insertAtSixthEnabled) {
                                if (!items[0].contentList[0].isPurchased) {
                                    insertAtSixthEnabled = false
                                    items.add(6, value.chapterList[0])
                                }
                            }

                            // Update load state and bundle id
                            currentBundleId = value.currentBundleId.toInt()
                            hasMore = value.isLoadMore

                            binding.progressBArr.visibility = View.GONE

                            // On the first page, show the RecyclerView
                            if (subCourseId.equals("0", true)) {
                                binding.shimmerLayout.stopShimmer()
                                binding.shimmerLayout.visibility = View.GONE
                                binding.rvContent.visibility = View.VISIBLE
                            }

                            // If we don't have an adapter yet, create one
                            if (adapter == null) {
                                adapter = CourseSectionAdapter(
                                    analytics,
                                    false,
                                    this@HeaderSingleViewActivity,
                                    items,
                                    currentBundleId,
                                    categoryId,
                                    categoryName,
                                    items[0].contentList[0].isPurchased,
                                    isCourseFree
                                )
                                binding.rvContent.adapter = adapter

                                // Show tabs once a free item is found or the course is subscribed
                                for (content in items[0].contentList) {
                                    if (TextUtils.isEmpty(content.price)
                                        || !(content.price.toDouble() > 0.0 && !isActiveSubscription)
                                    ) {
                                        if (!userCacheManager.isSubscribed()) {
                                            binding.tabs.visibility = View.VISIBLE
                                        }
                                        break
                                    }
                                }
                                lastItemIndex = items.size - 1
                            } else {
                                // Otherwise just notify about inserted range
                                val start = lastItemIndex + 1
                                adapter?.notifyItemRangeInserted(start, items.size - 1)
                                lastItemIndex = items.size - 1
                                binding.progressBar.visibility = View.GONE
                            }

                            // On the first page, keep loading while more chapters are available
                            if (subCourseId.equals("0", true) && hasMore) {
                                subCourseId = items[items.size - 1].subCourseId
                                loadAllVideos(this@HeaderSingleViewActivity.courseId)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
    }

    /**
     * Loads one page of mixed documents and videos. The steps match loadAllDocs, using the
     * getCourseAllContent endpoint and CourseContentErrorMapper.
     */
    fun loadAllDocsAndVideos(courseId: String) {
        showEmptyState(false)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(subCourseId, "lastchapterid")
        val commonParams = CommonParams(builder)
        RestClient.getApiService()
            .getCourseAllContent(commonParams.toMap())
            .doOnError {
                // Logs the same event name as loadAllDocs.
                analytics.logEvent("Er_alldocs", null)
            }
            .onErrorResumeNext(CourseContentErrorMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Do nothing here
                }

                // Stops the shimmer on any error and shows the empty view only if no chapters were
                // loaded.
                override fun onError(e: Throwable) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    if (items.size == 0) {
                        showEmptyState(true)
                    }
                }

                override fun onComplete() {
                    if (items.size == 0) {
                        showEmptyState(true)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }

                // Same page handling as loadAllDocs: change items, insert the possible copies,
                // update paging state, then build or notify the adapter.
                override fun onNext(value: CommonResponse) {
                    // Called when we get a successful response
                    isLoading = false
                    binding.progressBArr.visibility = View.GONE

                    // Add newly loaded chapters to our list
                    items.addAll(value.chapterList)

                    // Insert the first new chapter once more near the top if conditions are met
                    if (items.size > 0 && insertAtSecondEnabled) {
                        if (items[0].contentList.size > 0
                            && !items[0].contentList[0].isPurchased
                            && value.chapterList.size > 0
                        ) {

                            // If there are fewer than 3 items total (i.e., size=1 or 2)
                            if ((items.size == 1 || items.size == 2)
                                && !value.isLoadMore
                            ) {

                                items.add(value.chapterList[0])
                                insertAtSecondEnabled = false
                            } else if (!value.isLoadMore){
                                // Otherwise insert it at index 2
                                items.add(2, value.chapterList[0])
                                insertAtSecondEnabled = false
                            }
                        }
                    }

                    // Insert it once at index 6 if conditions are met
                    if (items.size > 6 && insertAtSixthEnabled) {
                        if (items[0].contentList.size > 0
                            && !items[0].contentList[0].isPurchased
                        ) {
                            insertAtSixthEnabled = false
                            items.add(6, value.chapterList[0])
                        }
                    }

                    // Update the current bundle id
                    currentBundleId = value.currentBundleId.toInt()
                    // Update whether more content is available
                    hasMore = value.isLoadMore

                    if (subCourseId.equals("0", true)) {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        binding.rvContent.visibility = View.VISIBLE
                    }

                    // If adapter exists, just notify range changes
                    if (adapter != null) {
                        // The range starts one past the last notified index; lastItemIndex then
                        // moves to the new last index.
                        adapter!!.notifyItemRangeInserted(lastItemIndex + 1, items.size - 1)
                        lastItemIndex = items.size - 1
                        binding.progressBar.visibility = View.GONE
                    } else {
                        // If first load, create adapter if items exist
                        if (items.isNotEmpty() && items[0].contentList != null && items[0].contentList.isNotEmpty()) {
                            adapter = CourseSectionAdapter(
                                analytics,
                                true,
                                this@HeaderSingleViewActivity,
                                items,
                                currentBundleId,
                                categoryId,
                                categoryName,
                                items[0].contentList[0].isPurchased,
                                isCourseFree
                            )
                            // Show tabs once a free item is found or the course is subscribed
                            for (content in items[0].contentList) {
                                if (TextUtils.isEmpty(content.price)
                                    || !(content.price.toDouble() > 0.0 && !isActiveSubscription)
                                ) {
                                    if (!userCacheManager.isSubscribed()) {
                                        binding.tabs.visibility = View.VISIBLE
                                    }
                                    break
                                }
                            }
                            binding.rvContent.adapter = adapter
                            lastItemIndex = items.size - 1
                        }
                    }
                }
            })
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }


    /** The last loaded course section, from which the next page continues. */
    var lastSubCourseId: String? = null
}
