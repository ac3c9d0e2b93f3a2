package com.valmerix.fragment

import com.valmerix.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.Course.DialogDismissListener2
import com.valmerix.StyleResources
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.StudyActivity
import com.valmerix.activity.SubscriptionInfinityScreen
import com.valmerix.adapter.AllCoursesAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.adapter.GridCourseAdapter
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.databinding.BottomSheetSwitchDayModeBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.GetStartedResponse
import com.valmerix.home.HomeActivity
import com.valmerix.model.GetLinkDataModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call

/**
 * Learn tab screen. Every clickable view in its layout routes through onClick, and payment
 * callbacks come in through PaymentRelatedDetailsListener.
 */
@AndroidEntryPoint
class LearnFragmentNew() : BaseFragment(),
    HomeActivity.ExitCallback,
    View.OnClickListener,
    PaymentRelatedDetailsListener {

    /**
     * This field shadows Fragment.getContext(). Code that reads it, such as the explore branch,
     * depends on it having been assigned beforehand.
     */
    private var context: Context? = null
    private var categoryAdapter: CourseCategoryAdapter? = null
    private var courseAdapter2: MyCourseAdapter? = null
    private var lastSearchQuery: String? = null

    private var enrolledCourses: ArrayList<Course>? = null
    /**
     * True when the category chips include an "All Courses" entry. Several branches then save
     * categoriesOfInterest to preferences under "CAT_ARRAYLIST" before they open a course list.
     */
    private var hasAllCoursesChip: Boolean = false
    private var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = ArrayList()

    private val activationDataList: ArrayList<GetStartedResponse.GetStartedBlock> = ArrayList()
    /**
     * Chooses which data backs the "view more" expansion: categories with the grid adapter, or the
     * enrolled filter list with courseAdapter2.
     */
    private var isAutoScrollEnabled: Boolean = false

    /**
     * Time of the last accepted "how to improve" tap, in epoch milliseconds. Used to ignore repeat
     * taps that come within one second.
     */
    private var lastHowToImproveClickTime: Long = 0
    private var filterIndex: Int = 0
    private var cardAdapter: GridCourseAdapter? = null

    /**
     * Kotlin's when runs only the first branch whose id matches. Many branches send signed-out
     * users to the shared login handler before they do anything else.
     */
    override fun onClick(view: View) {
            when (view.id) {
                R.id.ivFilter -> {
                    getLearnViewModel().firebaseAnalytics?.logEvent("learnScr_sub_filter_icon_click", null)
                    fadeTransition(filterIndex)
                }

                R.id.tvNightModeYes -> {
                    binding.statsInclude.tvNightModeYes.visibility = View.GONE
                    binding.statsInclude.tvNightModeNo.visibility = View.GONE
                    binding.statsInclude.tvNightModeQuestion.text = getString(R.string.thankyou_for_feedback)
                    val params = binding.statsInclude.tvNightModeQuestion.layoutParams as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    binding.statsInclude.tvNightModeQuestion.layoutParams = params
                    // The card is hidden 1200 ms later, so the thank-you text stays on screen long
                    // enough to read. The posted runnable uses binding when it fires.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.statsInclude.cvNightMode.visibility = View.GONE
                    }, 1200)
                }

                R.id.tvNightModeNo -> {
                    // The local binding here shadows the fragment's binding, so only the bottom
                    // sheet's views are reached inside this branch.
                    val bView = layoutInflater.inflate(R.layout.bottom_sheet_switch_day_mode, null, false)
                    val binding: BottomSheetSwitchDayModeBinding = BottomSheetSwitchDayModeBinding.bind(bView)
                    val bDialog = BottomSheetDialog(requireActivity(), StyleResources.AppBottomSheetDialogTheme3)
                    bDialog.setContentView(binding.root)
                    binding.tvChangeMode.setOnClickListener(ChangeModeClickListener(this@LearnFragmentNew))
                    binding.tvCancel.setOnClickListener(DialogDismissListener2(bDialog))
                    bDialog.show()
                }

                R.id.tvCopyCode -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_referEarn_copy_click", null)
                    // If no coupon code is stored, an empty string is appended and the message
                    // ends at the colon.
                    val text = "Hey, I am using the LearnHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out:" + getLearnViewModel().defaultPreferences.getString("user_coupon_code", "")
                    // getSystemService can return null. The safe call then skips the copy, but the
                    // toast is still shown.
                    val clipboard = ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                    val clip = ClipData.newPlainText("label", text)
                    clipboard?.setPrimaryClip(clip)
                    showToast(requireActivity(), "Copied")
                }

                R.id.tvShareCode -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_referEarn_share_click", null)
                    inviteFriend()
                }

                R.id.tvDocVid -> {
                    // requireActivity() throws when the fragment is not attached, so a late click
                    // is dropped here.
                    if (!isAdded) return
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                        return
                    }
                    getLearnViewModel().firebaseAnalytics?.logEvent("LearnScr_header_docsVid_click", null)
                    val intent2 = Intent(activity, RecommendedDocActivity::class.java)
                    enrolledCourses?.let {
                        // The lists are saved to preferences before the activity is launched.
                        // Categories are saved only when an "All Courses" chip is present.
                        getLearnViewModel().defaultPreferences?.edit()?.putString("enrolled_course", Gson().toJson(it))?.apply()
                    }
                    categoriesOfInterest?.let {
                        if (hasAllCoursesChip) {
                            getLearnViewModel().defaultPreferences?.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(it))?.apply()
                        }
                    }
                    startActivity(intent2)
                }

                R.id.tvCourse -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                        return
                    }
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_header_courses_click", null)
                    val intent3 = Intent(activity, RecommendedCourseActivity::class.java)
                    if(hasAllCoursesChip) {
                        getLearnViewModel().defaultPreferences?.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest))?.apply()
                    }
                    startActivity(intent3)
                }

                R.id.cvViewMore1 -> {
                    if (isAutoScrollEnabled) {
                        if (categoriesOfInterest?.isEmpty() == true) {
                            // Index 8 is marked expanded only when the list has more than 8 items,
                            // which keeps get(8) in range.
                            if ((getLearnViewModel().enrolledFilterCourse.value?.size ?: 0) > 8 ) getLearnViewModel().enrolledFilterCourse.value?.get(8)?.setExpanded(true)
                            binding.statsInclude.cvViewMore1.visibility = View.GONE
                            binding.statsInclude.cvViewAll1.visibility = View.VISIBLE
                            // The adapter's itemCount is raised to the full list size, then a full
                            // rebind shows the rest of the items.
                            courseAdapter2?.itemCount = getLearnViewModel().enrolledFilterCourse.value?.size ?: 0
                            courseAdapter2?.notifyDataSetChanged()
                        } else if (cardAdapter != null && getLearnViewModel().gridCourseList!!.isNotEmpty()) {
                            binding.statsInclude.cvViewMore1.visibility = View.GONE
                            binding.statsInclude.cvViewAll1.visibility = View.VISIBLE
                            cardAdapter?.itemCount = getLearnViewModel().gridCourseList!!.size
                            // The refresh starts five items before the end. For example, with 12
                            // grid items it starts at position 7 and passes 12 as the count.
                            cardAdapter?.notifyItemRangeChanged(
                                getLearnViewModel().gridCourseList!!.size - 5, getLearnViewModel().gridCourseList!!.size
                            )
                        }
                    } else {
                        // If enrolledFilterCourse has no value, nothing happens, not even the
                        // visibility swap. The !! on courseAdapter2 throws when it is null.
                        getLearnViewModel().enrolledFilterCourse.value?.let { courses ->
                            if (courses.size > 8) courses[8].setExpanded(true)
                            binding.statsInclude.cvViewMore1.visibility = View.GONE
                            binding.statsInclude.cvViewAll1.visibility = View.VISIBLE
                            courseAdapter2!!.itemCount = courses.size
                            courseAdapter2!!.notifyDataSetChanged()
                        }
                    }
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_view_more_courses", null)
                }

                R.id.ivGridToggle -> {
                    if (!isAdded) return
                    val animatorSet = AnimatorSet()
                    // The fade runs only on API 33 and below. On newer versions the layout still
                    // swaps after 120 ms, but without the fade.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val fadeOut: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.statsInclude.rvCourses, "alpha", 1f, 0f).apply {
                                duration = 100 // Duration of the fade out
                                interpolator = AccelerateDecelerateInterpolator()
                            }
                        animatorSet.play(fadeOut)
                        animatorSet.start()
                    }

                    // The swap at 120 ms falls after the 100 ms fade-out ends, so the layout
                    // manager changes while the list is invisible. The fade-in starts at 100 ms
                    // and runs until 250 ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.statsInclude.rvAllCourses.visibility = View.GONE
                        // The horizontal radio option gives a one-column list backed by
                        // courseAdapter2. Any other choice gives a two-column grid backed by
                        // cardAdapter.
                        if (binding.statsInclude.niv.checkedRadioButtonId == binding.statsInclude.rbHorizontal.id) {
                            binding.statsInclude.rvCourses.layoutManager = GridLayoutManager(context, 1)
                            binding.statsInclude.rvCourses.adapter = courseAdapter2
                            binding.statsInclude.rvAllCourses.layoutManager = GridLayoutManager(context, 1)
                            // When enrolledCourses is null the adapter is set to null. The !! on
                            // currentDate throws if it is unset.
                            binding.statsInclude.rvAllCourses.adapter = enrolledCourses?.let {
                                AllCoursesAdapter(it, context, this@LearnFragmentNew, getLearnViewModel().currentDate!!)
                            }
                        } else {
                            binding.statsInclude.rvCourses.layoutManager = GridLayoutManager(context, 2)
                            binding.statsInclude.rvCourses.adapter = cardAdapter
                        }
                    },120)

                    // The fade-in is played on the same AnimatorSet that was already started
                    // above.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val fadeIn: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.statsInclude.rvCourses, "alpha", 0f, 1f).apply {
                                startDelay = 100
                                duration = 150 // Duration of the fade in
                                interpolator = AccelerateDecelerateInterpolator()
                            }
                        animatorSet.play(fadeIn)
                        animatorSet.start()
                    }
                }

                R.id.tvViewAllRecent -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_viewAll", null)
                    startActivity(Intent(requireActivity(), StudyActivity::class.java))
                }

                R.id.tvViewAllRecent1 -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_viewAll", null)
                    startActivity(Intent(requireActivity(), StudyActivity::class.java))
                }

                R.id.cvShareWithFriends -> {
                    if (!isAdded) return
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_share_and_earn", null)
                    val bottomSheetRef = ReferEarnBottomSheet()
                    bottomSheetRef.show(childFragmentManager, "ReferEarn")
                }

                R.id.cvStartSurvey -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        val nextScreenTitle = getString(R.string.start_survey)
                        logBannerClick(nextScreenTitle)
                        val params = CommonParams.Builder()
                        // CommonParams.Builder.add takes the value first and the key second.
                        params.add("YOUR_API_KEY", "apiKey")
                        // These are reached only for logged-in users, but the !! still throws if
                        // the cache or its profile is null.
                        params.add(getLearnViewModel().userCacheManager!!.token, "token")
                        params.add(getLearnViewModel().userCacheManager!!.userProfile!!.email, "emailId")
                        params.add(getLearnViewModel().userData?.isSubscribed, "isSubscribed")

                        val commonParams = CommonParams(params)
                        val call: Call<GetLinkDataModel> = RestClient.getClient().getFeedBackLink(commonParams.map)
                        // The callback receives this fragment, the activity, and the string form
                        // of the request parameters.
                        call.enqueue(FeedbackLinkCallback(this, activity, commonParams.toString()))
                    }
                }

                R.id.cvSpeakToExperts -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_schedule_call_banner", null)
                    showBottomSheetDialog()
                }

                R.id.llGiftBanner -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        val nextScreenTitle = getString(R.string.gift_valmerix_infinity)
                        logBannerClick(nextScreenTitle)
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_gift_bnr_click", null)
                        val bundle = Bundle()
                        bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                        bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                        // Bundle keeps only the last value put for a key. Here "source" ends up as
                        // "LearnHub Pricing Learn Tab", and the repeated "courseId" stays "0".
                        bundle.putString("courseId", "0")
                        bundle.putBoolean("shouldOpenGiftDialog", true)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "Test limit popup")
                        bundle.putString("ad_text", "Maximum test attempt limit reached")
                        bundle.putInt("bundleId", 0)
                        bundle.putBoolean("isInfinity", getLearnViewModel().userData?.isSubscribed == true)
                        bundle.putString("source", "LearnHub Pricing Learn Tab")
                        val intent = Intent(activity, SubscriptionInfinityScreen::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                R.id.lWebsitePromo -> {
                    if (!isAdded) return
                    showWebsiteDialog()
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_website_pr_click", null)
                }

                R.id.cvHowToImprove -> {
                    val currentTime = System.currentTimeMillis()
                    // Taps less than 1000 ms after the last accepted one are ignored, so only one
                    // dialog opens.
                    if (currentTime - lastHowToImproveClickTime > 1000) {
                        lastHowToImproveClickTime = currentTime
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_otherOpt_howImprove", null)
                        showHowToImproveDialog()
                    }
                }

                R.id.cvUnAttemptedTest -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_otherOpt_explore", null)
                        val bundle = Bundle()
                        bundle.putBoolean("isOpenedFromExplore", true)
                        bundle.putBoolean("default_selection", false)
                        bundle.putBoolean("show_all_courses", true)
                        bundle.putBoolean("show_category_courses", true)
                        // The !! throws if the context field is null when this branch runs.
                        context!!.startActivity(
                            Intent(context, JoinNewCourseActivity::class.java)
                                .putExtras(bundle)
                        )
                    }
                }

                R.id.cvScheduleCall -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("ScheduleCall_Learn", null)
                    showBottomSheetDialog()
                }

                R.id.cvViewAll1 -> {
                    // The match is case-insensitive, so any filter label containing "all" takes
                    // this path. A null adapter or filter takes the else branch.
                    if(courseAdapter2?.selectedFilter?.contains("all", ignoreCase = true) == true) {
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_explore_all_click", null)
                        if (CommonUtil.isUserLoggedIn(requireActivity())) {
                            if(hasAllCoursesChip) {
                                val intent3 = Intent(activity, RecommendedCourseActivity::class.java)
                                getLearnViewModel().defaultPreferences?.edit()
                                    ?.putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest))
                                    ?.apply()
                                startActivity(intent3)
                            } else {
                                val bundle = Bundle()
                                // "0" is the fallback for both id and name when no category is
                                // stored.
                                bundle.putString("catId", getLearnViewModel().defaultPreferences.getString("catId", "0"))
                                bundle.putString("catName", getLearnViewModel().defaultPreferences.getString("catName", "0"))
                                startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(bundle))
                            }
                        } else {
                            com.payu.gpay.utils.c.v(requireActivity())
                        }
                    } else {
                        // The !! throws if categoryAdapter is null.
                        val catPosition = categoryAdapter?.selectedIndex!!
                        val bundle = Bundle()
                        hasAllCoursesChip.toString()
                        if (!hasAllCoursesChip) {
                            bundle.putString("catId", getLearnViewModel().defaultPreferences.getString("catId", "0"))
                            bundle.putString("catName", getLearnViewModel().defaultPreferences.getString("catName", "0"))
                        } else {
                            // Picking the "All Courses" category opens the recommended list
                            // instead of a category screen. The return skips the launch at the end
                            // of the branch.
                            if (categoriesOfInterest != null && isAutoScrollEnabled) {
                                if(categoriesOfInterest!![catPosition].name?.contains("All Courses", ignoreCase = true) == true) {
                                    val intent3 = Intent(activity, RecommendedCourseActivity::class.java)
                                    if(hasAllCoursesChip) {
                                        getLearnViewModel().defaultPreferences?.edit()?.putString("CAT_ARRAYLIST", Gson().toJson(categoriesOfInterest))?.apply()
                                    }
                                    startActivity(intent3)
                                    return
                                }
                            }

                            // The bounds check leaves the bundle empty when the selected index is
                            // past the list. CategoryCourseActivity is still opened in that case.
                            if (categoriesOfInterest != null && catPosition < categoriesOfInterest!!.size) {
                                bundle.putString("catId", categoriesOfInterest!![catPosition].id.toString())
                                bundle.putString("catName", categoriesOfInterest!![catPosition].name)

                            }
                        }
                        startActivity(Intent(activity, CategoryCourseActivity::class.java).putExtras(bundle))
                    }
                }

                R.id.llGiftBanner -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_gift_bnr_click", null)
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putBoolean("shouldOpenGiftDialog", true)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Test limit popup")
                    bundle.putString("ad_text", "Maximum test attempt limit reached")
                    bundle.putInt("bundleId", 0)
                    bundle.putBoolean("isInfinity", getLearnViewModel().userData?.isSubscribed == true)
                    bundle.putString("source", "LearnHub Pricing Learn Tab")
                    val intent = Intent(activity, SubscriptionInfinityScreen::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                R.id.tvRefer -> {
                    inviteFriend()
                }

                // All of these views open the same payment screen with the enrolled category.
                R.id.lldropDownsMainTitle, R.id.tvUpgrade1, R.id.llUpgrade2, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9 -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_about_infinity_section_view", null)
                        val bundle = Bundle()
                        bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                        bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "LearnHub Pricing Learn Tab")
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // The event is logged before the login check, so it is counted for signed-out
                // users too.
                R.id.llApplyCoupon -> {
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_AbtInf_applyCoupon", null)
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        val bundle = Bundle()
                        bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                        bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                        bundle.putString("courseId", "0")
                        bundle.putBoolean("shouldOpenApplyCouponDialog", true)
                        bundle.putString("source", "LearnHub Pricing Learn Tab")
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                R.id.streakActivation -> {
                    if (!CommonUtil.isUserLoggedIn(requireActivity())) {
                        com.payu.gpay.utils.c.v(requireActivity())
                    } else {
                        getLearnViewModel().firebaseAnalytics.logEvent("Act_streaks_click", null)
                        startActivity(Intent(activity, StreakDetailActivityNew::class.java))}
                    }

                R.id.viewPlans -> {
                    // The stored invite token defaults to an empty string and is passed as
                    // "inviteCode".
                    lastSearchQuery = getLearnViewModel().defaultPreferences.getString("payment_invite_token", "")
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab LearnHub Money")
                    // ad_text is null when bindEmoney or its text is null.
                    bundle.putString("ad_text", getLearnViewModel().bindEmoney?.secondText?.text?.toString())
                    bundle.putBoolean("apply_emoney", true)
                    bundle.putString("inviteCode",lastSearchQuery)
                    bundle.putInt("selectedPlan", 0)
                    bundle.putBoolean("banner", true)
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_PW_bnr_plans_click", null)
                    Log.d("coupon_applied", "onClick: $lastSearchQuery")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                R.id.apply_text -> {
                    lastSearchQuery = getLearnViewModel().defaultPreferences.getString("payment_invite_token", "")
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab LearnHub Money")
                    bundle.putString("ad_text", getLearnViewModel().bindEmoney?.secondText?.text?.toString())
                    bundle.putBoolean("apply_emoney", true)
                    // This branch sends a fixed invite code. The token read above is only logged
                    // here.
                    bundle.putString("inviteCode","LEARNHUB200")
                    bundle.putInt("selectedPlan", 0)
                    bundle.putBoolean("banner", true)
                    Log.d("coupon_applied", "onClick: $lastSearchQuery")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                R.id.buyNow -> {
                    lastSearchQuery = getLearnViewModel().defaultPreferences.getString("payment_invite_token", "")
                    val bundle = Bundle()
                    bundle.putString("catId", getLearnViewModel().catIdEnrolled)
                    bundle.putString("catName", getLearnViewModel().catNameEnrolled)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "Learn Tab LearnHub Money")
                    bundle.putString("ad_text", getLearnViewModel().bindEmoney?.secondText?.text?.toString())
                    bundle.putBoolean("apply_emoney", true)
                    bundle.putString("inviteCode",lastSearchQuery)
                    bundle.putInt("selectedPlan", 0)
                    // Unlike viewPlans, this branch does not set the "banner" flag.
                    Log.d("coupon_applied", "onClick: $lastSearchQuery")
                    getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_PW_bnr_buy_click", null)
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
    }
}
