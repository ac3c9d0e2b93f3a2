package com.valmerix.ui

import com.valmerix.R
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.K
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapterk.AnalysisAdapter
import com.valmerix.adapterk.BulletListAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.databinding.AnalysisFragBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max

// Drives the analysis screen: sets up the fragment, wires the view-model and filter observers,
// and fills the charts and insight lists.
@Keep
class AnalysisFragNewKot : BaseFragment() {
    private var isFromMyAnalysis: Boolean? = null
    private var courseId: String? = null
    private var test: ArrayList<Any>? = null

    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var iAvgAccuracy: String? = null
    private var isHitOtherThanAll: Boolean? =false
    private var totalAttmptedQest: String? = null
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private val coursePosLiveData = MutableLiveData<Int>()
    private var enrolledCategory: CourseDictionary? = null
    private var selectedDuration: Int?=null
    private var shouldCallboth: Boolean?=null
    lateinit  var binding: AnalysisFragBinding
    private var testArrayList: java.util.ArrayList<Test>? = null
    private var courseName: String? = null
    private val mHeaderAdapter : AnalysisAdapter = AnalysisAdapter()
    private val mWeakTopicAdapter: WeakTopicAdapter = WeakTopicAdapter()
    private var defaultPreferences: SharedPreferences? = null
    private var testArrayListReversed: java.util.ArrayList<Test>? = null
    private var allTimeTist: ArrayList<String>? = null
    private var contents: ArrayList<Any>? = null
    private var weakTopic: ArrayList<WeakTopicResponse.WeakTopic>? = null
    private var goodInsightAdapter: BulletListAdapter? = null
    private var badInsightAdapter: BulletListAdapter? = null
    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null
    private var unAttempted : Int ? =0
    private var correct : Int ? =0
    private var incorrect : Int ? =0
    private var analysesArr: ArrayList<Any>?=null


    fun initFragment() {
        CommonUtil.startShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
        CommonUtil.prepareActivity(requireActivity())

        // getBoolean yields false when the key is absent, so this is null only when no arguments
        // bundle was supplied at all. Null and false both select the BaseFragActivity host below.
        isFromMyAnalysis = arguments?.getBoolean("IS_NOT_SHOW_TOP")

        Log.d("AnalysisActivity","initialize22: ..."+ isFromMyAnalysis)
        // postValue hands the value over on the main thread later, so the coursePosLiveData
        // observer registered at the end of this method still receives this 0 and shows the
        // insights card.
        coursePosLiveData.postValue(0)
        // The previous analysis is cleared before any observer is attached, so the first response
        // does not mix with values left from an earlier run.
        clearAnalysisPrvsData()

        initializeList()
        observeDataForCourseListOfAttemptedTest()
        observeGetUserAnalyticCount()

        try {
            // Null or false means the host is cast to BaseFragActivity, and true means
            // RecommendedTestActivity. The two branches register the same filter handling, except
            // that the second one also hides the header and app bar. If the host is the other
            // type, the cast throws. The catch below then skips the filter observers, and the rest
            // of the setup still runs.
            if (isFromMyAnalysis == null || isFromMyAnalysis == false) {

                (activity as BaseFragActivity).timeFilterPosition.observe(
                    viewLifecycleOwner
                ) { positionFIlterTime ->
                    if (positionFIlterTime != null) {
                        // The time filter position doubles as an index into mResponseList further
                        // down. Positions 1 to 3 therefore both pick a duration and pick a course
                        // entry.
                        val int = positionFIlterTime
                        Log.d("AnalysisActivity","onItemClickOfDays: ..."+ int)
                        shouldCallboth=false
                        // The no-data view is hidden and the shimmer restarted before each arm
                        // runs, so every branch starts from a loading state.
                        showNoDataView(false, 10)
                        startShimmerHideView()

                        // Position 0 resets to the all-time overview: it resets the page, the
                        // course label and the duration, then refetches the user analytic count.
                        // Positions 1, 2 and 3 set selectedDuration to 1, 7 and 30. These values
                        // are passed on as the duration argument of the course-state and
                        // weak-topic requests.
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
                                // Inside the arm for position 1 the value can never be -1, so only
                                // the else branch runs here.
                                if (positionFIlterTime==-1 ){

                                }else{
                                    // The bounds check keeps the lookup inside mResponseList.
                                    // Because index 0 of that list is the blank entry added when
                                    // the course list arrives, position 1 reads the first real
                                    // course. If the course list has not arrived yet, the list has
                                    // no such entry and the course id falls back to "0".
                                    if (positionFIlterTime < mResponseList!!.size){
                                        selectedObj = mResponseList!![positionFIlterTime]
                                    }

                                }
                                // Any entry without a course id, including the blank entry at
                                // index 0, makes the request use course id "0".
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

                        // The all-time chip shows as selected in every case except position 0 with
                        // duration 0. For example, position 2 with duration 7 leaves it selected.
                        binding.rlAllTimeFilter.isSelected = !(positionFIlterTime==0 && selectedDuration==0)

                        // Only positions 1 to 3 set shouldCallboth, so only those fetch course
                        // state and weak topics together for the chosen course and duration.
                        // Position 0 instead fetches the user analytic count inside its own arm.
                        if(shouldCallboth == true){
                            K.z(binding.attemptAnaParent)
                            K.z(binding.filterCourse)

                            val editor = defaultPreferences?.edit()
                            // A time filter resets the stored category choice to 0. The category
                            // filter below resets "selctedtime" in the same way, so at most one of
                            // the two filters stays applied. Anything reading these values must
                            // use the same key spellings, "selectedCategory" and "selctedtime".
                            editor?.putInt("selectedCategory", 0)?.apply() // If there are multiple fields to save, then add them with the same way

                            Log.d("AnalysisActivity","onItemClickOfDays: "+"-----shouldCallboth-----")

                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration,0)
                        }
                    }

                }

                (activity as BaseFragActivity).categoryFilter.observe(viewLifecycleOwner){ positionFIlterCategory->
                    if(positionFIlterCategory != null){
                        Log.d("AnalysisActivity","onItemClickOfCatogary: ----#"+ positionFIlterCategory.position)
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        // Category position 0 means all exams. It restores the time chip, the
                        // attempt card and the weak-topic card, and refetches the overall analytic
                        // count. Any other position asks for stats by category with course "0" and
                        // duration 0, and hides the time chip and weak topics, which only apply to
                        // a course.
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

                            // The category id, not the list position, is what the request
                            // receives. The position is used only to tell the "all" entry apart.
                            observeCourseStateByCategory("0", 0, positionFIlterCategory.id.toString())
                            K.z(binding.weakTestParent)
                        }
                    }

                }
            }else{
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


                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration,0)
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
            // A host activity of the other type lands here. Only the filter observers are lost;
            // the view-model observers below are still registered.
            e.printStackTrace()
            Log.d("AnalysisActivity","onStart: /.")
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        binding.pageTitleTv.isVisible = false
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
                                // The list is refilled in place rather than replaced. The adapter
                                // and the time-filter lookups therefore keep working on the same
                                // list object.
                                mResponseList?.clear()
                                mResponseList?.addAll(courseList)
                                // A blank entry is inserted at index 0, which pushes real courses
                                // to indexes 1 and up. The time-filter arms rely on this offset
                                // when they index the list.
                                mResponseList?.add(0, CoursesListForStatsFilterData())
                                mHeaderAdapter.setCourses(mResponseList)
                                CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                                binding.tabAnaylContent.isVisible = true
                            }
                        }
                        // The shimmer is stopped again here so that it also ends when the body
                        // carries a null course list.
                        CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                    }
                }else{
                    mResponseList?.clear()
                    CommonUtil.stopShimmer(binding.shimmerLayout2.shimmerFrameLayout2)
                }
            }
        }

        mViewModel.getAnalysisNewLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null){
                if(response.code()==200){
                    Log.e("eeeeee","getAnalysisViewModelNew  observing"+response.body())
                    if((response.body())!=null ){
                        val analysis = response.body()
                        if(analysis != null)
                            binding.run {

                                // A learning time of "0" is treated the same as a missing one, and
                                // the card is hidden.
                                if(analysis.learningTime=="0" || analysis.learningTime==null){
                                    binding.learningTimeCardParent.isVisible = false
                                }else{
                                    binding.learningTimeCardParent.isVisible = true
                                    binding.tvLearningTime.text = analysis.learningTime+ " "
                                    binding.tvLearningTimeLabel.text = analysis.timeTaken
                                    binding.tvLearningTimeDesc.text = analysis.learningTimeDesc
                                }


                                // Any value starting with "0" counts as no tests attempted. That
                                // swaps the accuracy, rank, time and insight cards for the no-test
                                // layout.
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

                                // An accuracy that is null, empty or a single space hides the
                                // accuracy card, and nothing below it in this branch runs.
                                if((analysis.accuracy==null) || analysis.accuracy=="" || (analysis.accuracy==" ")){
                                    binding.accAnalysisParent.isVisible = false
                                }else{
                                    firebaseAnalytics.logEvent("Analysis_percentile_variation_view", null)
                                    binding.tvAccuracy.text = analysis.accuracy + "% "
                                    // to get un-attemted questions
                                    val unAttempted = analysis.totalQuestions?.toInt()?.minus(
                                        analysis.incorrect?.toInt()?.let { incorrectCount -> analysis.correct?.toInt()?.plus(incorrectCount) } ?: 0
                                    ) ?: 0

                                    // The local above is totalQuestions minus the sum of correct
                                    // and incorrect. For example, 50 - (30 + 12) = 8. If either
                                    // count is null, the inner let yields null and nothing is
                                    // subtracted. If totalQuestions is null, the result is 0. Any
                                    // non-numeric count makes toInt throw.
                                    this@AnalysisFragNewKot.unAttempted = unAttempted
                                    binding.tvAccuracyDesc.text = "You answered "+ (analysis.correct) + " questions correctly out of " + analysis.totalQuestions + " "
                                    val accuracy = (analysis.accuracy) + " %"
                                    binding.tvIncorrect.text = accuracy


                                    if(!TextUtils.isEmpty(analysis.answerSummary)){
                                        // The answer summary is read as "correct:incorrect". For
                                        // example, "30:12" gives correct 30 and incorrect 12 after
                                        // trimming spaces and control characters. Trailing empty
                                        // parts are dropped before indexing. A summary without a
                                        // second part makes get(1) throw, and a non-numeric part
                                        // makes toInt throw.
                                        val ss = analysis.answerSummary?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                                        correct = ss?.get(0)?.trim { it <= ' ' }?.toInt()
                                        incorrect = ss?.get(1)?.trim { it <= ' ' }?.toInt()

                                        binding.tvCorrect.text = correct.toString()
                                        // This overwrites the accuracy percentage that was written
                                        // to tvIncorrect a few lines up, whenever a summary is
                                        // present.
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
                                    // The total number of students is rebuilt from the share below
                                    // the user. If studentsBelow is 45 and percentile is 90, then
                                    // 45 / (100 - 90) * 100 = 450. The next line takes percentile
                                    // percent of that total: 450 * 90 / 100 = 405.
                                    val totalNumOfStudent = analysis.studentsBelow?.toFloat()?.div(100.0f - analysis.percentile?.toFloat()!!)?.times(100)
                                    val totalNumOfStudents = totalNumOfStudent?.let { it * (analysis.percentile?.toFloat() ?: 0f) / 100 }

                                    Log.d("AnalysisActivity","onCreate: -totalNumOfStudent1--"+ totalNumOfStudent)
                                    // Both counts are truncated by toInt, so 404.9 shows as 404.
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

                                // isBlank also hides the attempt card when the value contains only
                                // whitespace, which is looser than the empty checks used for the
                                // other fields.
                                if(analysis.attemptPercentage ==null || (analysis.attemptPercentage!!.isBlank())){
                                    binding.attemptAnaParent.isVisible = false
                                }else{
                                    binding.tvAttemptPercentage.text = analysis.attemptPercentage + "%"
                                    binding.tvAttemptRatio.text = analysis.totalQuestions + "/" + analysis.maxQuestions
                                    binding.tvAttemptDesc.text = "You have attempted " + analysis.questionsAttempted + " questions in " + analysis.testsAttempted + " tests "
                                    binding.tvTimeDesc.text = "You are a quick thinker!"
                                    binding.tvTestsAttempted.text = analysis.testsAttempted
                                }


                                // The insights card is hidden only when both lists are present and
                                // empty. A null list makes isEmpty() == true false, so a null list
                                // keeps the card, and its section, visible.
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

                                // The pie chart is hidden only when both correct and incorrect are
                                // "0", empty or null. One non-zero count is enough to draw it,
                                // with unattempted taken from the value computed above.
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
                                    showNoDataView(false, 0)
                                }
                                binding.rvGoodInsights.layoutManager = LinearLayoutManager(requireContext())
                                binding.rvBadInsights.layoutManager = LinearLayoutManager(requireContext())


                                // A null insight list leaves the adapter null, so that
                                // RecyclerView shows nothing.
                                goodInsightAdapter = analysis.goodInsights?.let { BulletListAdapter(it)  }
                                badInsightAdapter = analysis.badInsights?.let { BulletListAdapter(it) }
                                binding.rvGoodInsights.adapter = goodInsightAdapter
                                binding.rvBadInsights.adapter = badInsightAdapter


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
            mViewModel.getAnalyticCountLiveData.observe(viewLifecycleOwner) { response ->
                if (response != null && response.code() == 200) {
                    val analysis = response.body()
                    if (analysis != null) {
                        // Each flag is true when its count is 0 or null. Despite their names, the
                        // flags check tests, documents and videos in that order.
                        val checkScreenTime =
                            analysis.testAttempted == 0 || analysis.testAttempted == null
                        val checkVideoTime =
                            analysis.docRead == 0 || analysis.docRead == null
                        val checkNotesTime =
                            analysis.videoWatched == 0 || analysis.videoWatched == null
                        analysis.videoWatched == analysis.testAttempted

                        // The horizontal filter row appears only for at least 2 tests and at least
                        // 5 documents and videos combined. For example, 2 tests with 3 documents
                        // and 2 videos shows it, and 1 test with 10 documents does not.
                        if (analysis.testAttempted >= 2 && analysis.docRead + analysis.videoWatched >= 5) {
                            K.I(binding.horizotalFIlterParent)
                        } else {
                            K.z(binding.horizotalFIlterParent)
                        }
                        // The no-data view is shown only when tests, documents and videos are all
                        // zero or null. Otherwise the common filter call loads the all-course data
                        // with duration 0.
                        if (checkScreenTime && checkVideoTime && checkNotesTime) {
                            showNoDataView(true, 111)
                            stopShimmerAndHideVIews()

                        } else {
                            Log.d("AnalysisActivity","onCreate: .......3")
                            filterDataFromApiCommon("0", 0, true)
                            binding.run {
                                // A strictly largest count picks the preference text. Ties fall
                                // through to the rules below: a three-way tie or any tie involving
                                // videos picks videos, and a documents/tests tie above videos
                                // picks documents. A single largest value beaten by a tie, such as
                                // 2, 2, 1 with tests and documents tied, is covered by those
                                // rules. Other combinations leave the text unchanged.
                                if (analysis.testAttempted  > analysis.docRead &&  analysis.testAttempted  > analysis.videoWatched){
                                    binding.tvActivityPreference.text =  getString( R.string.like_attempting_test)
                                }else if(analysis.docRead  > analysis.testAttempted &&  analysis.docRead  > analysis.videoWatched){
                                    binding.tvActivityPreference.text = getString( R.string.like_view_docs)
                                }else if(analysis.videoWatched  > analysis.testAttempted &&  analysis.videoWatched  > analysis.docRead) {
                                    binding.tvActivityPreference.text =  getString( R.string.like_watching_videos)
                                }else{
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
                                // The singular labels are set only for a count of exactly 1. Other
                                // counts keep whatever label the layout or an earlier response
                                // set.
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

        mViewModel.getCourseStatsLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null){
                if(response.code()==200){
                    response.body()?.let { it ->
                        binding.run {
                            test?.clear()
                            contents?.clear()

                            // toInt throws on a non-numeric correct or incorrect string. Both
                            // being 0 hides the pie chart.
                            if(it.correct.toInt() == 0 && it.incorrect.toInt() == 0){
                                binding.cvPieChartParent.isVisible = false
                                binding.testQyestAnaHTv.isVisible = false
                            }else{
                                binding.cvPieChartParent.isVisible = true
                                binding.testQyestAnaHTv.isVisible = true
                                showNoDataView(false, 3)
                                val correct = it.correct.toInt()
                                val incorrect = it.incorrect.toInt()
                                // Unattempted is questionsAttempted minus answered. For example,
                                // 40 - (25 + 10) = 5.
                                setupAnanlysisChart(correct, incorrect, it.questionsAttempted - (it.correct.toInt() + it.incorrect.toInt()))
                            }
                            if(it.results == null || it.results.size == 0){
                                stopShimmerAndHideVIews()
                                // An empty result list shows the no-data view, tagged with the
                                // current duration.
                                selectedDuration?.let { duration -> showNoDataView(true, duration) }
                            }else{
                                testArrayList?.clear()
                                testArrayList?.addAll(it.results)
                                val y = java.util.ArrayList<Entry>()
                                val bar2Entry = java.util.ArrayList<BarEntry>()
                                val bar3Entry = java.util.ArrayList<BarEntry>()
                                testArrayListReversed = java.util.ArrayList<Test>()

                                // At most the first 10 results are charted. They are then
                                // reversed, so x position 1 holds the tenth (or last) result and
                                // the series runs opposite to the response order.
                                val maxIndex = Math.min(testArrayList!!.size, 10)
                                for (i in 0..maxIndex - 1) {
                                    val test = testArrayList?.get(i)
                                    if (test != null) testArrayListReversed?.add(test)
                                    Log.e(
                                        "chart",
                                        "percentage" + test?.percentage + "  _accuracy" + test?.accuracy + "__percentile" + test?.percentile
                                    )
                                }
                                testArrayListReversed?.let { reversed -> Collections.reverse(reversed) }
                                for (i in 0 until testArrayListReversed!!.size) {
                                    val test = testArrayListReversed!![i]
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
                                    // X values start at 1, so the first point sits at 1 rather
                                    // than 0.
                                    y.add(Entry((i + 1).toFloat(), max(0f, percentage)))
                                    bar2Entry.add(BarEntry((i + 1).toFloat(), max(0f, accuracy)))
                                    bar3Entry.add(BarEntry((i + 1).toFloat(), max(0f, percentile)))
                                }
                                binding.run {
                                    binding.cvPercentageChartParent.isVisible = true
                                    binding.perOverDescTv.isVisible = true
                                    binding.cvAccuracyChart.isVisible = true
                                    binding.tvAccuracyChart.isVisible = true
                                }
                                if (y.size > 10) {
                                    setupWaveChart(y.toList() as java.util.ArrayList<Entry>?)
                                    setupBarChart(
                                        bar2Entry.toList() as java.util.ArrayList<BarEntry>?,
                                        bar3Entry.toList() as java.util.ArrayList<BarEntry>?
                                    )
                                } else {
                                    setupWaveChart(y)
                                    setupBarChart(bar2Entry, bar3Entry)
                                }
                                stopShimmerAndShowView()
                            }


                            // A totalTests of 0 skips the whole summary block, leaving those views
                            // as the previous response set them.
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
                                // A totalDocs of 0 hides the document and video block, which
                                // avoids a "/0" total.
                                if(it.totalDocs == 0)
                                    binding.parentDocAndVideoBlock.isVisible = false
                                else {
                                    binding.parentDocAndVideoBlock.isVisible = true
                                    binding.tvDocAndVideoCount.text = (it.docsViewed.toString())
                                    binding.tvDocAndVideoTotal.text = "/" + it.totalDocs
                                }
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
                                // A zero on either side shows "0%" and "0", which keeps the
                                // division below from dividing by zero.
                                if(it.questionsAttempted == 0 || it.totalQuestions == 0){
                                    binding.tvAttemptPercentage.text = ("0%")
                                    binding.tvAttemptRatio.text = ("0")
                                }else{
                                    // This is integer division, so the percentage is truncated.
                                    // For example, 37 * 100 / 120 = 30, which shows as "30%".
                                    binding.tvAttemptPercentage.text = ((it.questionsAttempted * 100 / it.totalQuestions).toString() + "%")
                                    binding.tvAttemptRatio.text = (it.questionsAttempted.toString() + "/" + it.totalQuestions)
                                }
                                binding.tvAttemptDesc.text = "You have attempted " + it.questionsAttempted + " questions in " + it.testsAttempted + " tests"
                                val fCorrect = it.avPercentile?.toFloat()
                                it.avPercentile.toFloat()
                                // This uses the same reconstruction as the overview. With
                                // studentsBelow 45 and avPercentile 90, the total is 450,
                                // studentAreLess is 405, and improvingStudent is the total
                                // truncated to 450. toFloat throws on a non-numeric avPercentile.
                                val totalNumOfStudent = it.studentsBelow.toFloat() / (100.0f - it.avPercentile.toFloat()) * 100
                                Log.d("AnalysisActivity","onCreate: -totalNumOfStudent--"+ totalNumOfStudent)
                                val studentAreLess = (it.avPercentile?.toFloat() ?: 0f) * totalNumOfStudent / 100
                                val improvingStudent = (it.studentsBelow.toFloat() / (100 - (it.avPercentile?.toFloat() ?: 0f)) * 100).toInt()
                                this@AnalysisFragNewKot.iCorrect = it.correct
                                this@AnalysisFragNewKot.iQuestion = it.totalQuestions.toString()
                                this@AnalysisFragNewKot.iAvgAccuracy = it.avgAccuracy
                                // When isHitOtherThanAll is true, the cards switch to title-style
                                // text and longer sentences built from this response. Otherwise
                                // they show the raw figures and the shorter descriptions.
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
        mViewModel.getCourseStatsByCategoryLiveData.observe(viewLifecycleOwner){response ->
            if(response != null){
                if(response.code() == 200){
                    response.body()?.let { it ->
                        binding.run {
                            // An empty result list shows the no-data view with tag 2. The cards
                            // are filled only when results exist.
                            if(it.results.isNotEmpty()) {
                                if (it.testsAttempted == 0 && it.totalTests != 0) {
                                    K.I(binding.attemptAnaParent)
                                    // This branch runs only when testsAttempted is 0, so the
                                    // product is always 0 and the label reads "0%".
                                    binding.tvAttemptPercentage.text = "${(it.totalTests * it.testsAttempted) / 100}%"
                                    binding.tvAttemptRatio.text = ((it.questionsAttempted).toString() + "/" + (it.totalQuestions))
                                }

                                // Only the exact string "0 s" hides the time card. Other zero
                                // spellings still show it.
                                if (it.avgTime == "0 s") {
                                    K.z(binding.timeAnaParent)
                                } else {
                                    K.I(binding.timeAnaParent)
                                    binding.tvAvgTime.text = it.avgTime
                                    binding.tvLearningTimeLabel.text = it.learningTime
                                    binding.tvTimeAnalysis.text = it.avgTime
                                }


                                // Only the exact string "0" hides the accuracy card.
                                if (it.avgAccuracy == "0") {
                                    K.z(binding.accAnalysisParent)

                                } else {
                                    K.I(binding.accAnalysisParent)
                                    binding.tvAccuracy.text = it.avgAccuracy + "% "
                                    binding.tvAccuracyDesc.text = "You answered " + (it.correct) + " questions correctly out of " + it.questionsAttempted + "\ntaking your accuracy to " + it.avgAccuracy
                                    binding.tvIncorrect.text = it.incorrect.toString()
                                }

                                binding.tvTestCount.text = it.testsAttempted.toString()
                                binding.tvTestsAttempted.text = it.testsAttempted.toString()
                                binding.tvDocCount.text = it.docsViewed.toString()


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
                                // This is the same total-students reconstruction as above. For
                                // example, 45 below at 90 percentile gives 450 total and 405
                                // scoring less.
                                val totalNumOfStudent =
                                    (it.studentsBelow.toFloat() / (100.0f - it.avPercentile.toFloat())) * 100

                                Log.d("AnalysisActivity","onCreate: -totalNumOfStudent--"+ totalNumOfStudent)

                                val studentAreLess = (it.avPercentile?.toFloat() ?: 0f) * totalNumOfStudent / 100

                                binding.tvRankSummary.text =
                                    "" + studentAreLess.toInt() + " students (out of " + totalNumOfStudent.toInt() + ") are scoring less than you"


                                // Both counts are compared as strings, so "0" must match exactly
                                // for the pie chart and its separator to be hidden.
                                if (it.correct == "0" && it.incorrect == "0") {
                                    K.z(binding.cvPieChartParent)
                                    K.z(binding.viewTestSeparator)
                                    K.z(binding.tvAccuracyChart)
                                } else {
                                    setupAnanlysisChart(
                                        it.correct.toInt(), it.incorrect.toInt(),
                                        it.questionsAttempted - (it.correct.toInt() + it.incorrect.toInt())
                                    )
                                    K.I(binding.cvPieChartParent)
                                    K.H(binding.tvAccuracyChart)
                                }

                                binding.tvTimeSpent.text = it.timeSpent.toString()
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
        mViewModel.getWeakTopicsLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null && response.code() == 200){
                val body = response.body()
                if(body != null) {
                    // The "view more" link is shown only while the server reports more topics, and
                    // the spinner is hidden on every response.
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
                            // Page 0 replaces the list and keeps at most the first 5 topics. Later
                            // pages append every topic they receive to what is already shown.
                            if(mViewModel.page > 0){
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
                        // A null topic list hides the whole weak-topic card. An empty list hides
                        // only the header, the list and the link.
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
        mViewModel.getAttemptesTestLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null){
                if(response.code()==200){
                    val body = response.body()
                    if(body!= null){
                        if(body.size!=0) {
                            K.I(binding.cvAccuracyChartParent)
                            K.I(binding.cvPercentageChartParent)

                            testArrayList?.clear()

                            // At most 10 attempted tests are kept. They are then reversed so that
                            // the chart runs from the last kept test to the first.
                            if (body.size > 10) {
                                testArrayList?.addAll(body.take(10))
                            } else
                                testArrayList?.addAll(body)
                            val y = java.util.ArrayList<Entry>()
                            val bar2Entry = java.util.ArrayList<BarEntry>()
                            val bar3Entry = java.util.ArrayList<BarEntry>()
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
                                // Non-numeric or empty values become 0 before clamping, which
                                // keeps the forced non-null reads below from failing.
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
                                y.add(Entry((i + 1).toFloat(), max(0f, percentage!!)))
                                bar2Entry.add(BarEntry((i + 1).toFloat(), max(0f, accuracy!!)))
                                bar3Entry.add(BarEntry((i + 1).toFloat(), max(0f, percentile!!)))
                            }

                            setupWaveChart(y)
                            setupBarChart(bar2Entry, bar3Entry)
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

        // Observers tied to the fragment itself are removed before registering against the view
        // lifecycle. Recreating the view then does not leave a second observer that would handle
        // each response twice.
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.observe(viewLifecycleOwner){ response ->
            if(response != null && response.code() == 200){
                val body = response.body()
                if(body != null){
                    setEnrolledCategory(body)
                    try {
                        // The enrolled courses are forwarded to whichever host type this screen
                        // was opened from. This is the same choice made by the filter setup above.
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

                    // A single category of interest shows its name directly on the course filter,
                    // with the white arrow icon.
                    if(getEnrolledCategory()?.userCategoriesOfInterest?.size==1){
                        binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_selector_white,0)
                        binding.tvFilterCourse.text = body.userCategoriesOfInterest[0].categoryName
                    }else{
                        binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_selector,0)
                    }


                    // The course filter stays visible only when there is more than one category to
                    // choose from.
                    if(getEnrolledCategory()!=null) {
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
        coursePosLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                // Position 0 shows the insights card and any other position hides it. The 0 posted
                // at start-up makes it visible initially.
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

    companion object {
        // Matches the textual forms accepted by Double.parseDouble.
        private const val NUMBER_PATTERN = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
    }

}
