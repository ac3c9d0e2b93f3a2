package com.valmerix.fragment

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapter.CourseCardAdapter
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.databinding.OfferBannerBinding
import com.valmerix.databinding.PlanActivationBinding
import com.valmerix.databinding.PlanExpiryBinding
import com.valmerix.databinding.ReferralCodeBinding
import com.valmerix.databinding.RelativeLayoutBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.GridViewCourse
import com.valmerix.home.HomeActivity
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback, View.OnClickListener,
    PaymentRelatedDetailsListener {
    var courseAdapter2: MyCourseAdapter? = null

    var enrolledCatId: String? = null

    var countDownTimer: CountDownTimer? = null

    var binding2: PlanExpiryBinding? = null
    var examBinding: OfferBannerBinding? = null
    var defaultPreferences: SharedPreferences? = null

    var filterIndex: Int = 0
    var cachedPreferences: SharedPreferences? = null
    var cardAdapter: CourseCardAdapter? = null
    var visibleCourseCount = 0
    var hasSegregatedCategories = false
    var hasAllCoursesChip = false
    var hasCatCategories = false
    var categoriesOfInterest = ArrayList<CourseDictionary.UserCategoriesOfInterest>()

    fun setupExamBanner() {
        val examDate = learnViewModel.defaultPreferences!!.getString("EXAMDATE", "")
        // The banner is shown only for a logged-in user whose stored exam date parses to a moment
        // still in the future; otherwise the offer banner is used.
        if (learnViewModel.userCacheManager!!.isLoggedIn
            && !examDate.isNullOrEmpty() && SimpleDateFormat("yyyy-MM-dd HH:mm")
                .parse(examDate).compareTo(Date()) > 0
        ) {
            // A ViewStub can be inflated only once; a null parent means it was already inflated,
            // so the exam countdown is not rebuilt on later calls.
            if (binding.stubSectionTwo.parent != null) {
                val binding91 = PlanActivationBinding.bind(binding.stubSectionTwo.inflate())
                binding91.tvExamName.text =
                    learnViewModel.defaultPreferences.getString("EXAMNAME", "")
                // Converted to the remaining milliseconds until the exam before being handed to
                // the countdown timer.
                var examDateL: Long =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(examDate)!!.time
                if (examDateL != 0L) {
                    examDateL -= System.currentTimeMillis()
                    ActivationCountdownTimer(binding91, examDateL).start()
                }
                binding.stubSectionTwentyFive.visibility = View.GONE
                // Clears the offer banner reference so that, if the exam banner no longer applies
                // later, the else branch reinflates rather than reusing a hidden binding.
                examBinding = null
            }
        } else {
            // Inflated once and reused; a second inflate on the same stub would throw because it
            // has left the hierarchy.
            if (examBinding == null) {
                examBinding = OfferBannerBinding.bind(binding.stubSectionTwentyFive.inflate())
            }
            examBinding?.apply {
                var noOfStudents =
                    learnViewModel.defaultPreferences.getLong("enrolled_student_count", 0L)
                // Rounds down to whole lakhs or thousands: 1,450,000 gives "1400,000+" via
                // "14"+"00,000+", and 45,678 gives "45,000+". A count below 1,000 would read
                // "0,000+", which the check below replaces.
                val numOfStudentsText: String = if ((noOfStudents / 100000) != 0L) {
                    "${noOfStudents / 100000}" + "00,000+"
                } else {
                    "${noOfStudents / 1000}" + ",000+"
                }
                // Counts under 1,000 are zeroed so the generic fallback sentence is shown instead
                // of a "0,000+" figure.
                if (noOfStudents / 1000 == 0L) {
                    noOfStudents = 0L
                }

                val text =
                    "ValmeRix stands for Education Revolution. Trusted by $numOfStudentsText students for " +
                            learnViewModel.catNameEnrolled +
                            " exam preparation.\n View Plans"
                var ss = SpannableString(text)

                // The fallback text also ends in "View Plans", so the 10-character span offset
                // stays valid for it.
                if (noOfStudents == 0L) {
                    ss = SpannableString("ValmeRix stands for Education Revolution. Trusted by 1.4 Crore+ students for exam preparation.\n View Plans")
                }
                // The last 10 characters are "View Plans"; the clickable span covers exactly that
                // suffix, so changing the trailing text requires changing the 10 on both this span
                // and the subscribed-user trim below.
                ss.setSpan(
                    WatermarkPlansSpan(this@LearnFragmentNew),
                    ss.length - 10,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val userData = learnViewModel.userData
                // A null userData is treated like a subscribed user, so the plans link is withheld
                // until user data is known.
                if (userData == null || userData.isSubscribed) {
                    // Subscribed users get the text without the trailing "View Plans" link
                    tvWaterMark.text = ss.subSequence(0, ss.length - 10).toString()
                } else {
                    tvWaterMark.text = ss
                }
                tvWaterMark.movementMethod = LinkMovementMethod.getInstance()
                rootLayout.setOnClickListener {
                    movePlansActivity(requireActivity(), null)
                }
            }
        }
    }

    /**
     * Rebuilds the grid list from scratch on each call: one "All" group followed by one group per
     * category, with empty groups dropped afterwards.
     */
    fun populateGridCourses() {
        if (!isAdded) return
        binding.statsInclude.loadingView.visibility = View.VISIBLE
        learnViewModel.gridCourseList.clear()
        // With interest categories present, groups come from categoriesOfInterest; otherwise from
        // the segregated categories, filtered by the selected interest at filterIndex when it is
        // not 0.
        if (hasCatCategories) {
            binding.statsInclude.loadingView.visibility = View.GONE
            learnViewModel.gridCourseList.add(
                GridViewCourse(
                    "All",
                    filterCoursesByCategory("all")
                )
            )
            for (category in categoriesOfInterest) {
                learnViewModel.gridCourseList.add(
                    GridViewCourse(
                        category.name,
                        filterCourses("all", category.name)
                    )
                )
            }
            binding.statsInclude.titleText.text = "All Courses"
        } else if (filterIndex == 0) {
            learnViewModel.gridCourseList
                .add(GridViewCourse("All", filterCoursesByCategory("all")))
            for (category in learnViewModel.seggregateCategories.value ?: arrayListOf()) {
                learnViewModel.gridCourseList
                    .add(GridViewCourse(category.name, filterCourses("all", category.name)))
            }
        } else {
            // filterIndex must be a valid index into categoriesOfInterest and the entry's name
            // non-null, or this throws.
            learnViewModel.gridCourseList.add(
                GridViewCourse(
                    categoriesOfInterest[filterIndex].name ?: "",
                    filterCoursesByCategory(categoriesOfInterest[filterIndex].name!!)
                )
            )
            for (category in learnViewModel.seggregateCategories.value ?: arrayListOf()) {
                learnViewModel.gridCourseList
                    .add(
                        GridViewCourse(
                            category.name,
                            filterCourses(categoriesOfInterest[filterIndex].name ?: "", category.name)
                        )
                    )
            }
        }

        // Filter out empty courses
        val gridCoursesFiltered = ArrayList<GridViewCourse>()
        // Groups with no courses are removed so the card adapter never renders an empty section.
        for (gridCourse in learnViewModel.gridCourseList) {
            if (gridCourse.courses.size > 0) {
                gridCoursesFiltered.add(gridCourse)
            }
        }
        learnViewModel.gridCourseList.clear()
        learnViewModel.gridCourseList.addAll(gridCoursesFiltered)

        // Hide category tabs
        binding.statsInclude.categoryTabs.visibility = View.GONE
        binding.statsInclude.categoryTabsSeparator.visibility = View.GONE

        // Without interest categories, a three-column grid of all courses is shown with pagination
        // disabled through showAll.
        if(categoriesOfInterest.isEmpty() && learnViewModel.gridCourseList.isNotEmpty()){
            binding.statsInclude.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            binding.statsInclude.recyclerView.adapter = courseAdapter2
            courseAdapter2?.visibleCount = visibleCourseCount

            var filteredCourses = filterCoursesByCategory("all")
            // keys mirrors the key set of courseHAshList; both are cleared first so stale course
            // ids do not survive a refresh.
            learnViewModel.keys.clear()
            learnViewModel.courseHAshList.clear()
            for (c in filteredCourses) {
                learnViewModel.courseHAshList[c.courseId] = c
            }
            val set = learnViewModel.courseHAshList.keys
            val idList = ArrayList(set)
            learnViewModel.keys.addAll(idList)
            
            // Show all courses, no pagination
            courseAdapter2?.visibleCount = visibleCourseCount
            courseAdapter2?.showAll = true
            courseAdapter2?.notifyDataSetChanged()
        }else {
            cardAdapter = CourseCardAdapter(requireActivity(), requireActivity(), learnViewModel.gridCourseList as ArrayList<GridViewCourse>, categoriesOfInterest, hasAllCoursesChip)
            binding.statsInclude.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.statsInclude.recyclerView.adapter = cardAdapter
            
            // Calculate initial visible count
            if (learnViewModel.gridCourseList.size <= 5) {
                visibleCourseCount = learnViewModel.gridCourseList.size
                // Show "View All" button since there are 5 or fewer courses
                binding.statsInclude.viewAllButton.visibility = View.VISIBLE
                binding.statsInclude.viewMoreContainer.visibility = View.GONE
            } else {
                visibleCourseCount = 5
                // Hide "View All" button since there are more than 5 courses
                binding.statsInclude.viewAllButton.visibility = View.GONE
                val remainingCount = learnViewModel.gridCourseList.size - 5
                binding.statsInclude.viewMoreContainer.visibility = View.VISIBLE
                binding.statsInclude.viewMoreText.text = "View $remainingCount more"
            }
            cardAdapter?.visibleCount = visibleCourseCount
            cardAdapter?.notifyDataSetChanged()
        }
        // Records that the grid view (value 2) was the last view shown.
        learnViewModel.defaultPreferences.edit().putInt("prefferedView", 2).apply()
    }

    /**
     * Enrolled courses page by 9: with 12 courses, 9 are shown and the footer reads "View 3 more".
     */
    fun showEnrolledCourses() {
        binding.statsInclude.titleText.text = "My Courses"
        binding.statsInclude.loadingView.visibility = View.VISIBLE
        
        // Calculate initial visible count
        var enrolledCourses = learnViewModel.enrolledFilterCourse.value
        if(enrolledCourses != null){
            if (enrolledCourses.size <= 9) {
                visibleCourseCount = enrolledCourses.size
                learnViewModel.firebaseAnalytics.logEvent("LearnScr_view_all_courses_btn_visible", null)
                // Show "View All" button since there are 9 or fewer courses
                binding.statsInclude.viewAllButton.visibility = View.VISIBLE
                binding.statsInclude.viewMoreContainer.visibility = View.GONE
            } else {
                visibleCourseCount = 9
                // Hide "View All" button since there are more than 9 courses
                binding.statsInclude.viewAllButton.visibility = View.GONE
                val remainingCount = enrolledCourses.size - 9
                binding.statsInclude.viewMoreContainer.visibility = View.VISIBLE
                binding.statsInclude.viewMoreText.text = "View $remainingCount more"
            }
        }else{
            // With no enrolled list yet, visibleCourseCount keeps its previous value for the
            // adapter set below.
            fadeTransition(0)
        }
        
        // Set up adapter with a vertical list layout
        binding.statsInclude.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.statsInclude.recyclerView.adapter = courseAdapter2
        // Resets the showAll flag that the grid view sets, so the enrolled list pages again.
        courseAdapter2?.showAll = false
        courseAdapter2?.visibleCount = visibleCourseCount
        
        // Refresh data after setting the adapter
        courseAdapter2?.notifyDataSetChanged()

        // Show tab layout if there are segregated categories
        if (hasSegregatedCategories) {
            binding.statsInclude.categoryTabs.visibility = View.VISIBLE
            binding.statsInclude.categoryTabsSeparator.visibility = View.VISIBLE
        }

        // Only show tab layout if it has tabs
        if (!hasSegregatedCategories) {
            binding.statsInclude.categoryTabs.visibility = View.GONE
        }
    }

    fun showRenewButton() {
        // The expiry stub is inflated once and both renew views share the same binding.
        if (binding2 == null) {
            binding2 = PlanExpiryBinding.bind(binding.stubSectionTwentyTwo.inflate())
        }
        binding2?.apply {
            cvPlanTime.visibility = View.GONE
            cvPlanExpire.visibility = View.VISIBLE
            cvPlanExpire.setOnClickListener {
                if(learnViewModel.abTest?.getVariation1() == true)
                    movePlansActivity(requireActivity(), "Learn Screen")
                else movePlansActivity(activity,null)
            }
        }
    }

    fun showRenewTimer(expirationDiff: Long) {
        if (binding2 == null) {
            binding2 =
                PlanExpiryBinding.bind(binding.stubSectionTwentyTwo.inflate())
        }
        binding2?.apply {
            cvPlanTime.visibility = View.VISIBLE
            cvPlanExpire.visibility = View.GONE
            cvPlanTime.setOnClickListener {

                // Under variation 1 the plans screen opens directly and the bottom sheet is
                // skipped.
                if(learnViewModel.abTest?.getVariation1() == true){
                    movePlansActivity(requireActivity(), "Learn Screen")
                    return@setOnClickListener
                }

                val plansVPBottomSheet = PlansVpFragment()
                val args = Bundle()
                args.putString("CATEGORY_NAME", null)
                args.putString("CATEGORY_KEY", null)
                args.putString("catId", enrolledCatId)
                plansVPBottomSheet.arguments = args
                plansVPBottomSheet.show(childFragmentManager, plansVPBottomSheet.tag)
            }
        }
        learnViewModel.firebaseAnalytics.logEvent("LearnScr_renew_ad_view", null)
        // Starts a new timer without cancelling the one already held in countDownTimer, so
        // repeated calls leave earlier timers running.
        countDownTimer = SubscriptionCountdownTimer(expirationDiff, this).start()
    }

    fun showHowToImproveDialog() {
        if (!isAdded) return
        val binding = RelativeLayoutBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(
            activity
        ).setView(binding.root).setCancelable(true)
        val dialog = builder.create()

        try {
            // Showing a dialog on a finishing or destroyed activity throws, so it is shown only
            // while the activity is alive.
            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                dialog.show()

                // Calculate 20dp margin from both sides
                val marginInDp = 20 // 20dp margin
                val marginInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    marginInDp.toFloat(),
                    resources.displayMetrics
                ).toInt()

                // Set the dialog window to fill the available width with margins
                if (dialog.window != null) {
                    val layoutParams = WindowManager.LayoutParams()
                    // Starts from the window's current attributes so only the width is changed.
                    layoutParams.copyFrom(dialog.window!!.attributes)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.window!!.attributes = layoutParams

                    // Calculate width with margins: total screen width minus 20dp margin on each side
                    val availableWidth = resources.displayMetrics.widthPixels - (marginInPx * 2)
                    dialog.window!!.setLayout(availableWidth, WindowManager.LayoutParams.WRAP_CONTENT)

                    // The inset of 20 is in pixels, not dp, and pads the transparent background.
                    dialog.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20));
                }
            }
        } catch (e: Exception) {
            // Handle exception silently
        }

        // The listeners are attached even when the dialog was not shown.
        binding.buttonsLayouts.submitText.setOnClickListener{
            dialog.dismiss()
            learnViewModel.abTest?.getQuestionBankLink()?.let { link ->
                requireActivity().let {
                    CommonUtil.DetailInfo_ForFlick360_Activity(
                        it,
                        link,
                        DownloadWorker.isDownloadingFor360[CommonUtil.getVideoId(link)] ?: false,
                        "LearnScreen", null
                    )
                }
            }
        }

        binding.buttonsLayouts.cancelText.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.errorInclude.emptyStateLayout.visibility = View.VISIBLE
        } else {
            // Looper.myLooper() is null on a thread without a looper, so this must run on a looper
            // thread such as the main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                    movePlansActivity(requireActivity(), "Learn Screen")
            }, 1000)
        }
    }

    fun showShareCodeBanner() {
        // Returns early if the referral banner stub was already inflated, keeping the call
        // idempotent.
        if (binding.stubSectionFive.parent == null) {
            return
        }
        val binding11 = ReferralCodeBinding.bind(binding.stubSectionFive.inflate())
        (binding11.likeText as TextView).setOnClickListener(this)
        binding11.codeText.setOnClickListener(this)
        binding11.learnText.text =
            HtmlCompat.fromHtml(
                (getString(R.string.share_your_code) + " <b>" + learnViewModel.defaultPreferences.getString(
                    "converted_earn_emoney", ""
                ) + "</b> " + getString(R.string.for_every_friend)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }
}
