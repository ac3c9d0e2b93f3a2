package com.valmerix.ui

import com.valmerix.R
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

@Keep
class AnalysisFragNewKot : BaseFragment() {

    companion object {
        const val TAG = "AnalysisActivity"
    }

    lateinit var binding: AnalysisFragBinding
    private var bottomSheetDialogFrag: AnalysisBottomSheetFragment? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var userCacheManager: UserCacheManager

    private val mHeaderAdapter = AnalysisAdapter(::onCourseItemClicked)
    private var defaultPreferences: SharedPreferences? = null
    private var enrolledCategory: CourseDictionary? = null
    private val df = DecimalFormat("#")
    private val df2 = DecimalFormat("#.#")
    private var allTimeTist: ArrayList<String>? = null
    private var test: ArrayList<Any>? = null
    private var analysesArr: ArrayList<Any>? = null
    private var contents: ArrayList<Any>? = null
    private var testArrayList: ArrayList<Test>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    private var timelineList: ArrayList<Content>? = null
    private var timelineListViewedContent: ArrayList<ContentItem2>? = null
    private var coursesNames: ArrayList<String>? = null
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private var sdfAPI: SimpleDateFormat? = null
    private var sdfItem: SimpleDateFormat? = null
    private var courseId: String? = null
    private var courseName: String? = null
    private var iAvgAccuracy: String? = null
    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var insightView = false
    private var incorrect: Int? = null
    private var correct: Int? = null
    private var isFromMyAnalysis: Boolean? = null
    private var selectedDuration: Int? = 0
    private var unAttempted: Int? = 0
    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null
    private var shouldCallboth: Boolean? = null
    private var catName: String? = null
    private var goodInsightAdapter: BulletListAdapter? = null
    private var badInsightAdapter: BulletListAdapter? = null
    private val mWeakTopicAdapter = WeakTopicAdapter(::onItemPracticeClicked, ::onItemLearnClicked)
    private var totalAttmptedQest: String? = null
    private var isHitOtherThanAll: Boolean? = null
    private var weakTopic: ArrayList<WeakTopicResponse.WeakTopic>? = null
    private val coursePosLiveData = MutableLiveData<Int>()

    private val mViewModel: AnalysisViewModel by viewModels()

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
                    // The loading dialog is dismissed only when a result arrives; onError leaves
                    // it as it is.
                    ProgressDialogHelper.dismissLoading()
                    // The popup needs a live host; when the fragment is no longer attached the
                    // result is discarded.
                    if (isAdded) showLevelPopupNew(newLevelDetail)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Clears lists in place rather than replacing them, so adapters or code holding the same list
     * objects see the emptied lists; lists still null are skipped.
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
        // contents is cleared twice; the second call finds an empty list and has no further
        // effect.
        contents?.clear()
        weakTopic?.clear()
        coursesNames?.clear()
        timelineListViewedContent?.clear()

    }

    private fun filterDataFromApiCommon(
        courseId: String,
        days: Int?,
        shouldCallAll: Boolean
    ) {
        // The shimmer is started first so the user sees loading rather than stale numbers while
        // the lists are empty.
        startShimmerHideView()
        // Old results are cleared before any new request, so data from the previous course or
        // duration never mixes with the new response.
        clearAnalysisPrvsData()
        observerAnalysisNewData()
        // Weak topics always restart at page 0 here, while the view model page counter is left as
        // it is.
        observeWeakTopic(courseId,days,0)
        observeTestAttempted()
        observerEnrolledCourse()
    }

    private fun initViews() {
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        // Back closes the whole host activity, not just this fragment.
        binding.toolbar.ivBackButton.setOnClickListener { (activity as BaseFragActivity).finish() }
        // Only the first word of the full name is used, so "Asha Rao" gives "Asha's Analysis"; an
        // empty name still yields one empty element, so index 0 exists.
        val split1 = userCacheManager.getFullName().split(" ").toTypedArray()
        val str = split1[0]
        // Titles containing "Class" or "class" get the report card wording; any other title, or a
        // null one, gets the analysis wording.
        if (catName?.contains("Class") == true || catName?.contains("class") == true) {
            binding.toolbar.tvTitle.text = "$str's Report Card"
            binding.tvAnalysisTitle.text = getString(R.string.report_card)
        } else {
            binding.toolbar.tvTitle.text = "$str's Analysis"
            // The analysis title is enlarged to 22sp, while the report card title keeps its layout
            // size.
            binding.toolbar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            binding.toolbar.tvTitle.visibility = View.VISIBLE
            binding.tvAnalysisTitle.text = getString(R.string.learning_analysis)
        }

        binding.rvCourseHeader.adapter = mHeaderAdapter
        // The first course header starts selected, so position 0 is highlighted before any tap.
        mHeaderAdapter.selectedPosition = 0

        binding.timeFilterLayout.setOnClickListener {
            onTimeFilterClick()
        }
        binding.categoryFilterLayout.setOnClickListener {
            onCategoryFilterClick()
        }

        binding.rvWeakTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopics.adapter = mWeakTopicAdapter

        binding.tvViewMoreWeak.setOnClickListener {
            onViewMoreWeakClick()
        }
    }

    private fun onTimeFilterClick() {
        firebaseAnalytics.logEvent("Analysis_time_filter_click", null)
        // With no bottom sheet created yet, the tap does nothing.
        bottomSheetDialogFrag?.show(childFragmentManager, bottomSheetDialogFrag?.tag)
    }

    private fun onCategoryFilterClick() {
        firebaseAnalytics.logEvent("Analysis_category_filter_click", null)
        // The category picker opens only with two or more categories of interest; zero, one or an
        // unknown count does nothing.
        if ((enrolledCategory?.getUserCategoriesOfInterest()?.size ?: 0) > 1) {
            enrolledCategory?.getUserCategoriesOfInterest()?.let { it1 ->
                val bundle = Bundle()
                bundle.putSerializable("CAT_LIST", it1)
                val dialog = TestDiscussionEntryPoint()
                dialog.arguments = bundle
                dialog.show(requireActivity().supportFragmentManager, dialog.tag)
            }
        }
    }


    private fun onViewMoreWeakClick() {
        firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
        K.H(binding.pbLoading)
        K.z(binding.tvViewMoreWeak)
        // The page counter lives in the view model, so it outlives this view; every "view more"
        // tap asks the server for the next page of the same course and duration.
        mViewModel.page += 1
        // A null course id is sent as "0", and the duration is the one last chosen in the time
        // filter.
        observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
    }

    /**
     * Must run before any request builder, since every request reads the token and user id from
     * userCacheManager, which is created here.
     */
    private fun initializeList() {
        userCacheManager = UserCacheManager(requireContext())
        allTimeTist = ArrayList()
        testArrayList = ArrayList<Test>()
        // The order of these labels sets the position of each option: 0 is "All Time", 3 is "30
        // days".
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
        // Requests and list items share the same "yyyy-MM-dd" date pattern but use separate
        // formatter instances.
        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        mResponseList = ArrayList<CoursesListForStatsFilterData>()
    }

    private fun observeCourseState(courseId: String, days: Int?) {
        // With no token there is no session to query, so the stats request is skipped entirely.
        if (TextUtils.isEmpty(userCacheManager.getToken())) return
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        // A null duration becomes the text "null" here, whereas the other builders pass the Int
        // itself.
        builder.add(days.toString(), "days")
        val params = CommonParams(builder)
        mViewModel.getCourseStatsViewModel(params.map)
    }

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

    private fun observerAnalysisNewData() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "userid")
        val params = CommonParams(builder)
        mViewModel.getAnalysisViewModelNew(params.map)
    }

    private fun observerEnrolledCourse() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getUserId(), "UserId")
        builder.add(1, "ShowCourseProgress")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)
        mViewModel.getEnrolledCourse(params.map)
    }

    private fun observeWeakTopic(courseId: String, days: Int?, page: Int) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(days, "days")
        builder.add(page, "pageNumber")
        val params = CommonParams(builder)
        // Page 0 is a fresh query, so earlier weak topics are dropped; later pages leave the list
        // intact so the next page can be appended after the items already loaded.
        if(mViewModel.page == 0) weakTopic?.clear()
        // The request map holds the token, so only non-secret values are logged
        Log.d(TAG, "observeWeakTopic: .....4---courseId=$courseId, days=$days, page=$page")
        mViewModel.getWeakTopicsPViewModel(params.map)
    }

    private fun observeDataForCourseListOfAttemptedTest() {
        // A fresh cache manager is made here so this request can run even if initializeList has
        // not.
        userCacheManager = UserCacheManager(requireContext())
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val params = CommonParams(builder)
        mViewModel.getCourseListOfAttemptedTestViewModel(params.map)
    }

    private fun observeGetUserAnalyticCount() {
        Log.d(TAG, "observeGetUserAnalyticCount: --2")
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        val params = CommonParams(builder)
        mViewModel.getAnalticCountViewModel(params.map)
    }

    private fun observeTestAttempted() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val params = CommonParams(builder)
        mViewModel.getAttemptTestVm(params.map)
    }
}
