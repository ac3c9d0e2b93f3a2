package com.valmerix.fragment

import com.valmerix.R
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.valmerix.StyleResources
import com.valmerix.activity.TestActivity
import com.valmerix.adapter.BannerAdapter
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.databinding.PlanExpiryBinding
import com.valmerix.databinding.StubbedLayoutBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.ContentComparator
import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import com.valmerix.datamodels.UnattemptedTestModel
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.viewmodels.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback, View.OnClickListener,
        PaymentRelatedDetailsListener {

    private lateinit var binding: StubbedLayoutBinding
    private lateinit var learnViewModel: HomeViewModel
    var defaultPrefs: SharedPreferences? = null
    var enrolledCatId: String? = null
    var enrolledCatName: String? = null
    var courseAdapter: BannerAdapter? = null
    var isDemoShown = false
    var activationStatusMap: LinkedHashMap<String, Boolean>? = null
    var binding2: PlanExpiryBinding? = null
    var enrolledCourses: ArrayList<Course>? = null
    val activationDataList = ArrayList<GetStartedBlock>()
    lateinit var purchaseReceiver: PurchaseReceiver
    var lastOption: String? = null

    fun updateProgressCounts() {
        // Nothing is counted until the fragment is attached and the adapter exists.
        if (!isAdded || courseAdapter == null) return

        val totalKeys = activationDataList.size
        val totalSize = activationDataList.size

        var completedCount = 0

        val checkedKeyCount = countCheckedKeys()

        if (activationDataList.isNotEmpty()) {
            activationDataList.forEach {
                // A block counts as done if it is flagged completed, or if it has a link id and
                // its pref key is true in the default preferences.
                if (it.isCompleted || (!TextUtils.isEmpty(it.linkId) && getLearnViewModel().defaultPreferences.getBoolean(
                        it.prefKey, false
                    ))
                ) {
                    completedCount++
                }
            }
            // Checked keys are added on top of the blocks counted above. For example, 3 completed
            // blocks and 2 checked keys give 5.
            completedCount += checkedKeyCount
            // The total is stored on the first block only, so this runs inside the non-empty
            // check; an empty list would have no index 0.
            activationDataList[0].completedCount = completedCount

            val finalData = completedCount

            // The coroutine gets its own snapshot of the list, so later changes to
            // activationDataList on the main thread do not alter what is saved on the IO thread.
            val databaseCopy = ArrayList(activationDataList)
            CoroutineScope(Dispatchers.IO).launch {
                SaveGetStartedCoroutine(
                    this@LearnFragmentNew, databaseCopy, finalData, totalKeys, false
                )
            }
        }
    }

    fun bindGreeting() {
        binding.errorInclude.greetingText.text =
            String.format("Hi %s!", CommonUtil.getDisplayName(CommonUtil.getUser(activity)))

        binding.errorInclude.subtitleText.text =
            String.format("Let's get started for %s with ValmeRix", getLearnViewModel().catNameEnrolled)
    }

    fun logBannerView(name: String) {
        if (name != "custom") {
            getLearnViewModel().firebaseAnalytics.logEvent("Bnr_${name}_view", null)
        } else {
            // For the "custom" banner, the event name uses the saved category name. When none is
            // saved it becomes "Bnr_DrkBlu_view".
            getLearnViewModel().firebaseAnalytics.logEvent(
                "Bnr_DrkBlu${getLearnViewModel().defaultPreferences.getString("catName", "")}_view", null
            )
        }
    }

    override fun canGoBack(): Boolean {
        val checkedKeyCount = countCheckedKeys()

        // The exit prompt is only considered when the status map has more than one entry. A null
        // map or null prefs would throw here.
        return if (activationStatusMap?.size!! > 1) {
            if (checkedKeyCount > activationStatusMap?.size!!) {
                false
            } else if (isDemoShown) {
                false
            } else {
                // Both "content" and "test" must have been stored (not -1) before the prompt can
                // show. After that it shows while content is below 8 or test is below 2. For
                // example, content 8 and test 1 gives true, and content 8 and test 2 gives false.
                if (!(defaultPrefs!!.getInt("content", -1) > -1 && defaultPrefs!!.getInt("test", -1) > -1)) {
                    false
                } else if (defaultPrefs!!.getInt("content", -1) < 8) {
                    true
                } else if (defaultPrefs!!.getInt("test", -1) < 2) {
                    true
                } else {
                    false
                }
            }
        } else false
    }

    override fun onGoBack() {
        if (!isAdded || activity == null || requireActivity() == null) return

        // The current blocks are saved before the dialog is built, so progress is kept even if the
        // user quits from it.
        SavedListStore.saveListData(requireActivity(), "get_started_block", Gson().toJson(activationDataList))
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), StyleResources.AppBottomSheetDialogTheme3)

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_activation, null)

        val tvTitle = view.findViewById<TextView>(R.id.tvContentTitle)
        val tvContinue = view.findViewById<TextView>(R.id.tvContinue)
        val tvQuit = view.findViewById<TextView>(R.id.tvQuit)
        val tvGo = view.findViewById<TextView>(R.id.tvGo)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)

        // The dialog is shown by the runnable after 500 ms rather than here. Views are looked up
        // now and handed over to it.
        Handler(Looper.getMainLooper()).postDelayed(
            LeavingSoonRunnable(
                this, tvTitle, tvMessage, tvGo, tvContinue, tvQuit, bottomSheetDialog, view
            ), 500
        )
    }

    fun fetchEnrolledCourses() {
        if (!CommonUtil.hasNetwork(requireActivity())) return

        // A ViewStub has a parent only until it is inflated, so this check inflates it once.
        if (binding.statsInclude.stubView.parent != null) {
            binding.statsInclude.stubView.inflate()
        }

        getLearnViewModel().viewModelScope.launch {
            // CommonParams.Builder.add takes the value first and then the key.
            val params = CommonParams(CommonParams.Builder().apply {
                add("YOUR_API_KEY", "apiKey")
                add(getLearnViewModel().userCacheManager!!.getUserId(), "UserId")
                add(1, "ShowCourseProgress")
                add(getLearnViewModel().userData?.getUserToken(), "token")
            })
            getLearnViewModel().getCourseEnrolled(params.map)
        }
    }

    fun fetchOfflineNotifications() {
        if (!CommonUtil.hasNetwork(requireActivity())) return

        val params = CommonParams(CommonParams.Builder().apply {
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
            add("0", "catId")
        })
        getLearnViewModel().getOfflineNotifications(params.map)
    }

    fun submitNpsFeedback(selectedScore: Int, feedback: String) {
        // The event is logged even when there is no network and nothing is sent.
        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_NPS_bnr_feedback", null)
        if (!CommonUtil.hasNetwork(requireActivity())) return

        val params = CommonParams(CommonParams.Builder().apply {
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
            add(selectedScore, "rating")
            add(feedback, "message")
            add(1, "feedbacktype")
            add("5.1.7_ukpsc", "appversion")
        })

        getLearnViewModel().saveUserRating(params.map)
        // The observer is registered after the request and is tied to the view lifecycle. Only an
        // HTTP 200 marks the rating as given.
        getLearnViewModel().saveRatingResponse.observe(viewLifecycleOwner, {
            if (it.code() == 200) {
                getLearnViewModel().defaultPreferences.edit().putBoolean("recommend_rating_given", true).apply()
            }
        })
    }

    fun fetchUnattemptedTest(courseId: String) {
        val params = CommonParams(CommonParams.Builder().apply {
            add("YOUR_API_KEY", "apiKey")
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add(courseId, "courseId")
        })

        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", "" + getLearnViewModel().userCacheManager!!.getUserId())
        getLearnViewModel().firebaseAnalytics.logEvent("UnAttemptedTestFragment", bundle)

        RestClient.getService().getUnAttemptedTestWithCourseId(params.map)
            .doOnError { getLearnViewModel().firebaseAnalytics.logEvent("Er_atmptTest", null) }
            .onErrorResumeNext { Observable.error(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UnattemptedTestModel> {
                override fun onNext(unattemptedTestModel: UnattemptedTestModel) {
                    // Responses that arrive after the fragment is detached are ignored, because
                    // requireContext would throw.
                    if (!isAdded) return
                    // A null or empty test list does nothing. Otherwise the first test supplies
                    // the chapter id and name passed to TestActivity.
                    if (unattemptedTestModel.tests != null && unattemptedTestModel.tests!!.size > 0) {
                        lastOption = unattemptedTestModel.tests!![0].parentSubCourseId
                        val intent = Intent(requireContext(), TestActivity::class.java)
                        // The bundle id arrives as text and is converted here. A non-numeric value
                        // throws.
                        intent.putExtra("bundleId", unattemptedTestModel.currentBundleId.toInt())
                        intent.putExtra(
                            "isActiveSubscriptionOfCourseID",
                            CommonUtil.hasActiveSubscription(getLearnViewModel().userCacheManager!!, courseId)
                        )
                        intent.putExtra("ChapterIdPracticeTest", lastOption)
                        intent.putExtra(
                            "ChapterNamePracticeTest", unattemptedTestModel.tests!![0].chapterName
                        )
                        intent.putExtra("isFromPracticeTest", true)
                        intent.putExtra("isFromGetStarted", true)
                        startActivity(intent)
                    }
                }

                override fun onError(throwable: Throwable) {
                    if (!isAdded) return
                    DoubleButtonDialogHelper(requireActivity()).showDoubleButtonDialog(
                            getString(R.string.error),
                            "Something went wrong!\n Try again.",
                            getString(R.string.okay),
                            getString(R.string.cancel),
                            true,
                            object : CallBackInterface {
                                override fun onPositiveButtonCalled() {
                                    // Okay retries the same request with the same course id. Each
                                    // failure can open the dialog again.
                                    fetchUnattemptedTest(courseId)
                                }

                                override fun onNegativeButtonCalled() {}
                            }
                        )
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun fetchStreakData(startDate: String, endDate: String) {
        if (!CommonUtil.hasNetwork(requireActivity())) return

        val params = CommonParams(CommonParams.Builder().apply {
            add(getLearnViewModel().userCacheManager!!.getToken(), "token")
            add("YOUR_API_KEY", "apiKey")
            add(startDate, "startDate")
            add(endDate, "endDate")
        })
        getLearnViewModel().getStreakDataForDates(params.map)
    }

    fun logBannerClick(name: String) {
        if (name != "custom") {
            getLearnViewModel().firebaseAnalytics.logEvent("Bnr_${name}_click", null)
        } else {
            getLearnViewModel().firebaseAnalytics.logEvent(
                "Bnr_DrkBlu${getLearnViewModel().defaultPreferences.getString("catName", "")}_click", null
            )
        }
    }

    fun updateValidityBanner() {
        // These are cleared first so that a banner with no section to renew leaves them empty
        // rather than stale.
        enrolledCatId = ""
        enrolledCatName = ""
        if (getLearnViewModel().userData?.getCourseSections() != null) {
            Collections.sort(
                getLearnViewModel().userData?.getCourseSections(), ContentComparator()
            )
        }
        val catIdEnrolled = getLearnViewModel().catIdEnrolled
        // End date of the lifetime section of the enrolled category, if there is one
        val expiryDate = getLearnViewModel().userData!!.getCourseSections().find {
            it.isInfinity && it.catId.toString().equals(catIdEnrolled, true)
        }?.endDate

        // A lifetime section of the enrolled category takes priority. A date within 21 days shows
        // the timer, and within 60 days the renew button; both return at once. A date that cannot
        // be parsed hides the banner and also returns.
        if (expiryDate != null) {
            val expInfo = DateUtils.parseExpiry(expiryDate)
            when {
                expInfo == null -> {
                    binding.stubSectionTwentyTwo.visibility = View.GONE
                    return
                }

                expInfo.isIn21Days -> {
                    showRenewTimer(expInfo.timeDiff)
                    return
                }

                expInfo.isIn60Days -> {
                    showRenewButton()
                    return
                }

                else -> binding.stubSectionTwentyTwo.visibility = View.GONE
            }
        }

        // The first section with a readable end date decides the banner
        for (section in getLearnViewModel().userData?.getCourseSections()!!) {
            // Sections whose end date cannot be parsed are skipped, not treated as expired.
            val exp = DateUtils.parseExpiry(section.endDate) ?: continue

            when {
                exp.isIn21Days -> {
                    // Lifetime sections still drive the banner, but their category is not
                    // recorded; enrolledCatId and enrolledCatName stay empty for them.
                    if (!section.isInfinity) {
                        enrolledCatName = section.catName.toString()
                        enrolledCatId = section.catId.toString()
                    }
                    showRenewTimer(exp.timeDiff)
                }
                exp.isIn60Days -> {
                    if (!section.isInfinity) {
                        enrolledCatName = section.catName.toString()
                        enrolledCatId = section.catId.toString()
                    }
                    showRenewButton()
                }
                else -> {
                    binding.stubSectionTwentyTwo.visibility = View.GONE
                }
            }
            // Only the first parsable section is looked at, whatever its outcome.
            return
        }
    }

    fun getBinding(): StubbedLayoutBinding {
        return binding
    }

    fun filterCoursesByCategory(category: String): ArrayList<Course> {
        // "all" returns the shared enrolled list itself, not a copy, so callers that change it
        // change enrolledCourses.
        if (category.equals("all", ignoreCase = true)) {
            return enrolledCourses!!
        }

        val filteredList = ArrayList<Course>()
        for (course in enrolledCourses!!) {
            // Check if course has matching parent category
            if (course.categories != null && !course.categories!!.isEmpty()) {
                for (parentCategory in course.categories!!) {
                    if (parentCategory.name.equals(category, ignoreCase = true)) {
                        filteredList.add(course)
                        // This break leaves only the parent loop. A child match breaks only the
                        // child loop, so one course can be added once for each matching parent.
                        break
                    }

                    // Check if course has matching child category
                    if (parentCategory.children != null && !parentCategory.children!!.isEmpty()) {
                        for (childCategory in parentCategory.children!!) {
                            if (childCategory.name.equals(category, ignoreCase = true)) {
                                filteredList.add(course)
                                break
                            }
                        }
                    }
                }
            }
        }

        // Duplicate adds from the loop above are removed here. The first occurrence of each course
        // id is kept, so the order is preserved.
        var uniqueList = ArrayList<Course>()
        val seenCourseIds = java.util.HashSet<String>()
        for (course in filteredList) {
            if (seenCourseIds.add(course.getCourseId())) {
                uniqueList.add(course)
            }
        }
        filteredList.clear()
        filteredList.addAll(uniqueList)

        return filteredList
    }

    fun getLearnViewModel(): HomeViewModel {
        return learnViewModel
    }

}
