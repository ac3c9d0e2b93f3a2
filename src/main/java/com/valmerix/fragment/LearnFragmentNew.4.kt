package com.valmerix.fragment

import com.valmerix.R
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StyleResources
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.ContentListAdapter
import com.valmerix.adapter.CourseListAdapter3
import com.valmerix.adapter.CourseListAdapter6
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.databinding.PlanExpiryBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseSection2
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.home.HomeActivity
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.DocCourseFilter
import com.valmerix.util.VideoCourseFilter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.List
import java.util.stream.Collectors
import kotlin.math.min

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback,
    View.OnClickListener, PaymentRelatedDetailsListener {

    private var enrolledCourses: ArrayList<Course>? = null
    private val cardItems: ArrayList<Any> = ArrayList()

    private var binding2: PlanExpiryBinding? = null
    private var context: Context? = null
    private val courseList: ArrayList<Course> = ArrayList()
    private val activationDataList: ArrayList<GetStartedResponse.GetStartedBlock> = ArrayList()
    private val contentList: ArrayList<Content> = ArrayList()
    private var activationItems: List<CourseSection2>? = null
    private var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest> = ArrayList()
    private var preferences: SharedPreferences? = null
    private var lastTimestamp: Long = 0
    private var stateFlag = false

    private var activationStatusMap : LinkedHashMap<String, Boolean>? = null
    private var isActivationComplete = false

    /**
     * Accepts every broadcast and does nothing with it, so registering it has no effect on this
     * fragment's state.
     */
    private val activationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }


    // Handles a get-started block of the given type; list types open a sheet of recommendations.
    private fun showRecommendedSheet(type: Int, position: Int) {
        // Returns before building any dialog when the fragment is detached, since
        // requireActivity() below would throw in that state.
        if (activity == null || !isAdded) return
        val modalBottomSheet = BottomSheetDialog(requireActivity())
        var cdTypeForAnalysis = ""
        // Starts false so the sheet is shown only when a branch sets it to true; types 2 and 6 and
        // the empty-list fallbacks leave it false.
        isActivationComplete = false
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_recommended_list, null)
        val tvHeader = view.findViewById<TextView>(R.id.tvHeader)
        val rvRecommendedList = view.findViewById<RecyclerView>(R.id.rvRecommendedList)
        rvRecommendedList.layoutManager = LinearLayoutManager(activity)
        var showListDialog = true
        when (type) {
            1 -> {
                var tempList: ArrayList<Content> = ArrayList()
                val bundle = Bundle()
                bundle.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_doc_click", bundle)
                isActivationComplete = true
                tvHeader.text = "Recommended docs for you"

                // Docs are the content types "t" and "p", matched ignoring case; null or empty
                // types are skipped.
                tempList.addAll(contentList.filter { it.getType().isNullOrEmpty().not() && (it.getType().equals("t", true) || it.getType().equals("p", true)) })
                // Caps the sheet at five items, e.g. 8 matches give subList(0, 5) and 3 matches
                // give all 3.
                tempList = ArrayList(tempList.subList(0, min(tempList.size, 5)))
                cdTypeForAnalysis = "document"
                // With no docs to recommend, this opens the first enrolled course's doc list
                // instead of the sheet.
                if (tempList.size == 0){
                    isActivationComplete = false
                    var isSubscribed = false
                    try {
                        if (getLearnViewModel().getUserCacheManager().getPlanModel() != null) {
                            if (getLearnViewModel().getUserCacheManager().hasActiveSubscription()) {
                                val planModelEnrolled = getLearnViewModel().getUserCacheManager().getPlanModel()
                                activationItems = planModelEnrolled.getCourseList()

                                // Marks the user as subscribed only when a course in the active
                                // plan has the same id, ignoring case, as the first enrolled
                                // course.
                                for (i in activationItems!!.indices) {
                                    if (activationItems!![i].getCourseId().toString()
                                            .equals(
                                                enrolledCourses!![0].getCourseId(),
                                                true)
                                    ) {
                                        isSubscribed = true
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                    if (!enrolledCourses.isNullOrEmpty() && enrolledCourses!!.size > 0){
                        var completedPercentageList: MutableList<Course> = ArrayList()
                        DocCourseFilter.let {
                            // Stream filtering needs API 24; on older devices every enrolled
                            // course passes unfiltered.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                completedPercentageList = enrolledCourses!!.stream()
                                    .filter(it).collect(
                                    Collectors.toList())
                            } else
                                completedPercentageList.addAll(enrolledCourses!!)

                        }
                        // Nothing opens when no enrolled course passes the filter.
                        if (completedPercentageList.size > 0){

                            startActivity(
                                Intent(requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", completedPercentageList[0].getCourseId())
                                    .putExtra("Title", completedPercentageList[0].getTitle())
                                    .putExtra("TYPE", "DOC")
                                    .putExtra("SubTitle", "All Docs")
                                    .putExtra("isActiveSubscriptionOfCourseID", isSubscribed)
                            )
                        }
                    }
                }
                else {
                    isActivationComplete = true
                    if (tempList.size >= 4) {
                        tempList[3].getDate()
                    }
                    if (activity != null) {
                        val travelListsAdapter =
                            ContentListAdapter(activity,
                                {
                                    // Tapping an item closes the recommendation sheet.
                                    modalBottomSheet.dismiss()
                               },
                                tempList
                            )
                        rvRecommendedList.adapter = travelListsAdapter
                    }
                }
            }
            2->{
                getLearnViewModel().getFirebaseAnalytics().logEvent("LearnScr_getStarted_test_click", null)
                showListDialog = true
                // This branch shows its own practice-test sheet, and the shared modalBottomSheet
                // stays hidden because isActivationComplete is still false.
                val sheetDialog = BottomSheetDialog( requireActivity(), StyleResources.AppBottomSheetDialogTheme2)
                val sheetView: View = LayoutInflater.from(activity).inflate(R.layout.bsd_attempt_a_practice_test, null)
                sheetDialog.setContentView(sheetView)
                sheetDialog.show()
                sheetDialog.setOnDismissListener {
                }
                val rvEnrolledCourses = sheetView.findViewById<RecyclerView>(R.id.rvEnrolledCourses2)

                // The "how this works" sheet is built ahead of time and shown only when a course
                // in the list is tapped.
                val dialogBinding = HowThisWorksBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireActivity())
                dialog.setContentView(dialogBinding.root)
                dialogBinding.topbarLayout.visibility = View.GONE
                val layoutParams = dialogBinding.mainLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = 0
                dialogBinding.mainLayout.layoutParams = layoutParams

                rvEnrolledCourses.adapter =
                    CourseListAdapter6(activity, courseList,"") {
                        dialog.show()
                        // Confirming closes both the explainer and the practice-test sheet.
                        dialogBinding.cvOK.setOnClickListener {
                            dialog.dismiss()
                            sheetDialog.dismiss()
                        }
                    }.also { it.isPracticeTest = true }
                rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
                sheetDialog.show()

                // Moves the tapped block to second-last: with 4 blocks and position 0, it is
                // removed and reinserted at index 2. Fails on an empty list, since
                // activationDataList.size-1 becomes -1.
                var testBlock = GetStartedResponse.GetStartedBlock()
                testBlock = activationDataList[position]
                activationDataList.removeAt(position)
                activationDataList.add(activationDataList.size-1,testBlock)

            }
            3->{
                val bundle = Bundle()
                bundle.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_video_click", bundle)
                tvHeader.text = "Recommended videos for you"
                cdTypeForAnalysis = "video"
                var tempList: ArrayList<Content> = ArrayList()
                // Videos are the content types "c" and "v", matched ignoring case.
                tempList.addAll(contentList.filter { !it.getType().isNullOrEmpty() && (it.getType().equals("c",true) || it.getType().equals("v", true)) })
                tempList = ArrayList(tempList.subList(0, min(tempList.size,5)))
                // With no videos to recommend, this opens the video list of one enrolled course
                // instead of the sheet.
                if (tempList.size == 0){
                    isActivationComplete = false
                    var isSubscribed = false
                    try {
                        if (getLearnViewModel().getUserCacheManager().getPlanModel() != null) {
                            if (getLearnViewModel().getUserCacheManager().hasActiveSubscription()) {
                                val planModelEnrolled = getLearnViewModel().getUserCacheManager().getPlanModel()
                                activationItems = planModelEnrolled.getCourseList()

                                for (i in activationItems!!.indices) {
                                    if (activationItems!![i].getCourseId().toString()
                                            .equals(
                                                enrolledCourses!![0].getCourseId(),
                                                true)
                                    ) {
                                        isSubscribed = true
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                    if (!enrolledCourses.isNullOrEmpty() && enrolledCourses!!.size > 0){
                        var completedPercentageList: MutableList<Course> = ArrayList()
                        VideoCourseFilter.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                completedPercentageList = enrolledCourses!!.stream()
                                    .filter(it).collect(
                                    Collectors.toList())
                            } else
                                completedPercentageList.addAll(enrolledCourses!!)

                        }
                        // Among the first five filtered courses, picks the one with the highest
                        // completion; nothing opens if none pass the filter.
                        val course = completedPercentageList.take(5).maxByOrNull { it.getCompletedPercentage() }
                        course?.let {
                            startActivity(
                                Intent(requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", course.getCourseId())
                                    .putExtra("Title", course.getTitle())
                                    .putExtra("TYPE", "VIDEO")
                                    .putExtra("SubTitle", "All Videos")
                                    .putExtra("isActiveSubscriptionOfCourseID", isSubscribed)
                            )
                        }
                    }
                }
                else {
                    isActivationComplete = true
                    val travelListsAdapter = ContentListAdapter(activity,
                        {
                            modalBottomSheet.dismiss()
                        }, tempList)
                    rvRecommendedList.adapter = travelListsAdapter
                }
            }
            4->{
                val bundle = Bundle()
                bundle.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_course_click", bundle)
                isActivationComplete = true
                // The header reuses the text already shown in the stats section of this screen.
                tvHeader.text = binding.statsInclude.contentLayout.text
                rvRecommendedList.adapter = CourseListAdapter3(requireActivity(), "Recommended",enrolledCourses) {
                    modalBottomSheet.dismiss()
                }
                cdTypeForAnalysis = "Course"
            }
            5->{
                isActivationComplete = true
                startActivity(Intent(activity, DynamicPopularTestActivity::class.java))
                // Same reordering as type 2: the tapped block goes to second-last before the list
                // is saved.
                val testBlock = activationDataList[position]
                activationDataList.removeAt(position)
                activationDataList.add(activationDataList.size-1,testBlock)
                // This type only launches an activity, so the sheet is suppressed.
                showListDialog = false
            }
            6->{
                isActivationComplete = false
                val bundle1 = Bundle()
                bundle1.putString("catName", getLearnViewModel().getCatNameEnrolled())
                getLearnViewModel().getFirebaseAnalytics()
                    .logEvent("LearnScr_getStarted_explore_course_click", bundle1)
                tvHeader.text = binding.statsInclude.contentLayout.text
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                startActivity(
                    Intent(activity, JoinNewCourseActivity::class.java).putExtras(
                        bundle
                    )
                )
                cdTypeForAnalysis = "Explore Course"
                showListDialog = true

                // Throws if activationStatusMap was never assigned. The flag is also kept in
                // default preferences so the step stays completed on later visits.
                activationStatusMap!!["user_activation_explore_course"] = true
                getLearnViewModel().getDefaultPreferences().edit().putBoolean("user_activation_explore_course", true).apply()
            }
        }
        activationDataList.size
        // Saves the block order after any reordering above so the next load sees it; this runs for
        // every type.
        val listJson = Gson().toJson(activationDataList)
        SavedListStore.saveListData(requireActivity(),
            "get_started_block", listJson)

        val bundle = Bundle()
        bundle.putString("type", cdTypeForAnalysis)
        // Logged for every type, even when the sheet does not end up shown; the type is empty for
        // unknown types and for 2 and 5.
        getLearnViewModel().getFirebaseAnalytics().logEvent("act_checklist_popup_view", bundle)
        modalBottomSheet.setContentView(view)
        try {
            // Shows the sheet only while the host activity is alive and the branch both produced a
            // list and allowed the dialog.
            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && showListDialog && isActivationComplete)  modalBottomSheet.show()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the attached context in a field that shadows Fragment.getContext(); it is not
        // cleared on detach.
        this.context = context
    }
}
