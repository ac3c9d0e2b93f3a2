/*
 * Routes taps on the course screen to actions on the owning CourseActivity and its view model.
 * onItemClick switches on a string key naming the tapped element; most branches first pass a login
 * gate, log an analytics event, then either start another activity with extras read from the view
 * model or fill a Bundle and hand it to openPaymentScreen. The rating keys lead to rating dialogs
 * and a shared-preference flag. The planner, calendar, certificate and sharing keys call straight
 * into methods on the activity. All state read or written lives on courseActivity and its
 * viewModel; the listener keeps no state of its own beyond that reference.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.valmerix.R
import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.activity.CourseAnalysisActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.SearchCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.commondialog.CommonDialog
import com.valmerix.constant.AppConstants
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.gson.Gson

/**
 * Holds a single reference to the screen it serves. The same reference is passed into every rating
 * and removal listener created here, so those listeners act on this activity too.
 */
class CourseItemClickListener(
    val courseActivity: CourseActivity
) : CourseClickCallback {

    /**
     * item alone picks the branch; pos and type are read only by "recentView" and "subcourseCard".
     * A key that matches no branch does nothing, and a branch that returns at the login gate logs
     * no event.
     */
    override fun onItemClick(pos: Int, type: Int, item: String) {
        when (item) {
            "cvAnalysis" -> {
                // Login gate repeated in most branches: when the user is not logged in, it calls
                // c.v with the host and returns before any logging or navigation happens.
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_analysis_bnr_click",null)
                val activity: Activity = courseActivity.hostActivity
                val intent = Intent(activity, CourseAnalysisActivity::class.java)
                // courseId falls back to "0", so the extra is always a String. isPurchased and
                // isHasCert default to false while their LiveData holds no value.
                intent.putExtra("courseId", courseActivity.viewModel.courseId?:"0")
                intent.putExtra("courseName", courseActivity.viewModel.getCourseName())
                intent.putExtra("isPurchased", courseActivity.viewModel.isPurchased.value?:false)
                intent.putExtra("isHasCert", courseActivity.viewModel.courseDetails.value?.course?.isHasCertificate?:false)
                // isInfinity is always sent as true here, whereas the search branches read it from
                // the view model.
                intent.putExtra("isInfinity", true)
                activity.startActivity(intent)
            }
            "ExpiryBanner" -> {
                courseActivity.onExpiryBannerClick()
            }
            "searchBar" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    // This gate passes hostContext to c.v, where most other branches pass
                    // hostActivity.
                    com.payu.gpay.utils.c.v(courseActivity.hostContext)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_top_searchBar_click",null)
                val intent = Intent(courseActivity.hostActivity, SearchCourseActivity::class.java)
                intent.putExtra("courseId", courseActivity.viewModel.courseId)
                // An empty isInfinity LiveData defaults to true, and every branch that reads it
                // uses the same default.
                intent.putExtra("isInfinity", courseActivity.viewModel.isInfinity.value?:true)
                intent.putExtra("bundleId", courseActivity.bundleId)
                // first two words of every sub-course title
                val chapterList = ArrayList<String>()
                // Example: the title "Quantitative Aptitude Basics" yields "Quantitative
                // Aptitude", and a one-word title stays whole. When subCourses is null, the list
                // is sent empty.
                if (courseActivity.viewModel.courseDetails.value?.subCourses != null) {
                    courseActivity.viewModel.courseDetails.value?.subCourses!!.forEach { cont ->
                        chapterList.add(
                            cont.title
                                .split(" ")
                                .take(2)
                                .joinToString(" ")
                        )
                    }
                }
                // Writes the list as JSON to the debug log under the tag "chapterList"; the intent
                // is not affected.
                Log.d("chapterList", Gson().toJson(chapterList))
                // ArrayList<String> matches the Serializable overload of putExtra, so the list
                // travels as a Serializable extra.
                intent.putExtra("chapterList", chapterList)
                intent.putExtra("title", courseActivity.viewModel.getCourseName())
                intent.putExtra("isDocShown", courseActivity.isDocShown)
                intent.putExtra("isTestShown", courseActivity.isTestShown)
                intent.putExtra("isVideoShown", courseActivity.isVideoShown)
                courseActivity.startActivity(intent)
                // The slide-up and fade transition applies only to this path; tvSearchCourse opens
                // the same screen with the default transition.
                courseActivity.overridePendingTransition(R.anim.anim_slide_up_2, R.anim.fade_out_2)
            }
            "tvSearchCourse" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostContext)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_search_course",null)
                // Opens the same search screen as searchBar, with the same flags, but without
                // chapterList.
                val intent = Intent(courseActivity.hostActivity, SearchCourseActivity::class.java)
                intent.putExtra("courseId", courseActivity.viewModel.courseId)
                intent.putExtra("isInfinity", courseActivity.viewModel.isInfinity.value?:true)
                intent.putExtra("bundleId", courseActivity.bundleId)
                intent.putExtra("title", courseActivity.viewModel.getCourseName())
                intent.putExtra("isDocShown", courseActivity.isDocShown)
                intent.putExtra("isTestShown", courseActivity.isTestShown)
                intent.putExtra("isVideoShown", courseActivity.isVideoShown)
                courseActivity.startActivity(intent)
            }
            "InfinityAd" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                // Payment bundle for the ad; it carries both catId and catName, unlike most other
                // payment branches.
                val bundle = Bundle()
                bundle.putString("catId", courseActivity.viewModel.catId)
                bundle.putString("catName", courseActivity.viewModel.catName)
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                // Only an explicit false for isPurchased saves "Course Ad" as the payment source
                // and puts an empty ad_text. A true or missing value puts null for ad_text and
                // saves no source.
                if(courseActivity.viewModel.isPurchased.value == false){
                    CommonUtil.savePaymentSource(courseActivity.hostActivity, "Course Ad")
                    bundle.putString("ad_text", "")
                }else{
                    bundle.putString("ad_text", null)
                }
                // id is "cid=" followed by the course id, so a courseId of "42" gives "cid=42".
                // Every payment branch builds id this way.
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value?:true)
                // bundleId comes from the course's infinityBundleId here (0 when details are not
                // loaded), not from courseActivity.bundleId.
                bundle.putInt("bundleId", courseActivity.viewModel.courseDetails.value?.course?.infinityBundleId?:0)
                courseActivity.openPaymentScreen(bundle)
                // A second bundle, holding only a null Ad_Text, is logged with the event after the
                // payment screen is requested.
                val bundle2 = Bundle()
                bundle2.putString("Ad_Text", null)
                courseActivity.viewModel.firebaseAnalytics.logEvent("Course_Screen_Infinity_Ad_Click", bundle2)
            }
            "clPay" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                // The payment source is saved before openPaymentScreen is called.
                CommonUtil.savePaymentSource(courseActivity.hostActivity, "Course Bottom Floating Ad")
                val bundle = Bundle()
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                bundle.putString("catId", courseActivity.viewModel.catId)
                bundle.putString("ad_text", "StudyHub Plus")
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                // This branch takes bundleId from the activity field rather than from the course
                // details.
                bundle.putInt("bundleId", courseActivity.bundleId)
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value?:true)
                courseActivity.openPaymentScreen(bundle)
            }
            "EnrollCourse" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                // The restart flag is raised before enrollInCourse is called, whatever enrollment
                // then does.
                courseActivity.shouldRestart = true
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_AddToMyCourses",null)
                courseActivity.enrollInCourse()
            }
            "tvAnalysis" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                // Same navigation as cvAnalysis; only the event name differs.
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_view_analysis_click",null)
                val activity: Activity = courseActivity.hostActivity
                val intent = Intent(activity, CourseAnalysisActivity::class.java)
                intent.putExtra("courseId", courseActivity.viewModel.courseId?:"0")
                intent.putExtra("courseName", courseActivity.viewModel.getCourseName())
                intent.putExtra("isPurchased", courseActivity.viewModel.isPurchased.value?:false)
                intent.putExtra("isHasCert", courseActivity.viewModel.courseDetails.value?.course?.isHasCertificate?:false)
                intent.putExtra("isInfinity", true)
                activity.startActivity(intent)
            }
            "Bad", "Average", "Good", "Excellent" -> {
                // Each label maps to a fixed dialog score: Bad 2.0, Average 3.0, Good 4.0,
                // Excellent 5.0 (VeryBad, handled separately, is 1.0). Each score gets its own
                // listener bound to the same activity.
                when (item) {
                    "Bad" -> CommonUtil.showRatingDialog(2.0f, courseActivity, BadRatingListener(courseActivity))
                    "Average" -> CommonUtil.showRatingDialog(3.0f, courseActivity, AverageRatingListener(courseActivity))
                    "Good" -> CommonUtil.showRatingDialog(4.0f, courseActivity, GoodRatingListener(courseActivity))
                    "Excellent" -> {
                        // Only Excellent stores selectedRating on the activity and logs that the
                        // store rating was shown, tagged with the screen name.
                        courseActivity.selectedRating = 5.0f
                        val bundle = Bundle()
                        bundle.putString("Screen_Name", "Course Screen")
                        courseActivity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                        CommonUtil.showRatingDialog(5.0f, courseActivity, ExcellentRatingListener(courseActivity))
                    }
                }
            }
            "okRating" -> {
                // play_store_rating works as a one-time flag: a missing key reads as 0, meaning
                // the store rating page has not been opened yet.
                val preferences = courseActivity.viewModel.getDefaultPreferences()
                Log.d("ratiiii", preferences.getInt("play_store_rating", 0).toString())
                // Example: the first tap reads 0, writes 1 (apply saves asynchronously), opens the
                // store rating and resets the dialog state. Later taps read 1, reset the dialog
                // state and open the feedback screen instead.
                if(preferences.getInt("play_store_rating", 0)==0){
                    courseActivity.viewModel.getDefaultPreferences().edit()
                        .putInt("play_store_rating",1)
                        .apply()
                    CommonUtil.openPlayStoreRating(courseActivity)
                    courseActivity.viewModel.ratingDialogState.value = 0
                }else{
                    courseActivity.viewModel.ratingDialogState.value = 0
                    courseActivity.openFeedbackScreen()
                }
            }
            "VeryBad" -> {
                CommonUtil.showRatingDialog(1.0f, courseActivity, VeryBadRatingListener(courseActivity))
            }
            "cvViewPlans1" -> {
                // This branch checks login with hostContext, not with courseActivity itself.
                val context: Context = courseActivity.hostContext
                if (!CommonUtil.isUserLoggedIn(context)) {
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_ViewPlans_click", null)
                CommonUtil.savePaymentSource(courseActivity.hostContext, "Course Ad")
                val bundle = Bundle()
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                // bundleId comes from course.bundleId and defaults to 0 when details are not
                // loaded.
                bundle.putInt("bundleId", courseActivity.viewModel.courseDetails.value?.course?.bundleId ?: 0)
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                // ad_text is put as null when isPurchased is true or unset; when it is false, the
                // key is left out of the bundle.
                if (courseActivity.viewModel.isPurchased.value != false) {
                    bundle.putString("ad_text", null)
                }
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                bundle.putString("catId", courseActivity.viewModel.catId)
                courseActivity.openPaymentScreen(bundle)
            }
            "pricingPlan" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                // Builds the same bundle as clPay and also logs an event before opening the
                // payment screen.
                CommonUtil.savePaymentSource(courseActivity.hostActivity, "Course Bottom Floating Ad")
                val bundle = Bundle()
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                bundle.putString("catId", courseActivity.viewModel.catId)
                bundle.putString("ad_text", "StudyHub Plus")
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                bundle.putInt("bundleId", courseActivity.bundleId)
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_otherOpt_pricingPlan", null)
                courseActivity.openPaymentScreen(bundle)
            }
            "cancelFeedbak" -> {
                // Resets ratingDialogState to 0, the same value okRating sets on both of its
                // paths.
                courseActivity.viewModel.ratingDialogState.value = 0
            }
            "tvViewMore" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_Options_view_more",null)
                // Only sets the LiveData to true; nothing here reads it back.
                courseActivity.viewModel.showMoreOptions.value = true
            }
            "tvgooglecal" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("course_other_calendar_click",null)
                // These fixed arguments are used only when fetchCalendarEvents is called below.
                val type = 1
                val value = 50
                var canUpdate = false
                // TextUtils.isEmpty is true for both null and "", so either case fetches calendar
                // events first. Any stored id goes straight to addToCalendar.
                if(TextUtils.isEmpty(courseActivity.calendarId)){
                    courseActivity.fetchCalendarEvents(type, value, canUpdate)
                }else{
                    courseActivity.addToCalendar()
                }
            }
            "studyPlanner" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_studyPlanner",null)
                courseActivity.showStudyPlanner()
            }
            "disableStudyPlanner" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_turnOffPlanner",null)
                courseActivity.resetPlanner()
            }
            "tvRaisedemand" -> {
                courseActivity.raiseDemand()
            }
            "tvCourseReminder" -> {
                courseActivity.showCourseReminder()
            }
            "relatedForum","tvrelatedForum" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                val bundle = Bundle()
                // The chat group is keyed by the course category: catId becomes the group id and
                // catName the group name.
                bundle.putString("chat_group_id", courseActivity.viewModel.catId)
                bundle.putString("chat_group_name", courseActivity.viewModel.catName)
                val intent = Intent(courseActivity.hostActivity, GroupChatActivity::class.java)
                intent.putExtras(bundle)
                courseActivity.startActivity(intent)
                // Here the event is logged after the chat screen is started.
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_study_group",null)
            }
            "recentView" -> {
                // pos is passed through unchanged; type is not used.
                courseActivity.openRecentView(pos)
            }
            "tvDownloadCertificat" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_DownloadCertificate_Click",null)
                courseActivity.downloadCertificate()
            }
            "tvGetCertificat" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_GetCertificate_Click",null)
                // A missing purchase value is passed as false.
                courseActivity.getCertificate(courseActivity.viewModel.isPurchased.value?:false)
            }
            "learnMoreCertificate" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_LearnMoreCert_Ad_Click",null)
                courseActivity.showCertificateInfo()
            }
            "tvCourseTypeTag" -> {
                // only reacts while the course is not purchased
                if(courseActivity.viewModel.isPurchased.value!=false) return
                // Because the purchase check comes first, a purchased course, or one whose
                // purchase state has not loaded, returns before the login gate is reached.
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                val bundle = Bundle()
                bundle.putString("catId", courseActivity.viewModel.catId)
                bundle.putString("catName", courseActivity.viewModel.catName)
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                bundle.putString("ad_text", "StudyHub Plus")
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                bundle.putInt("bundleId", courseActivity.bundleId)
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                courseActivity.openPaymentScreen(bundle)
            }
            "tvCreateDynamic" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_Incorrect_test_click",null)
                // The intent is built on courseActivity rather than hostActivity, and it carries
                // only the course id and the marked-questions flag.
                val intent = Intent(courseActivity, TestActivity::class.java)
                intent.putExtra("courseId", courseActivity.viewModel.courseId)
                intent.putExtra("isForMarkedQuestions", true)
                courseActivity.startActivity(intent)
                courseActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            "tvAbtTheCourse" -> {
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_abt_this_course_click",null)
                courseActivity.showCourseOptions()
            }
            "tvShareCourse" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_share",null)
                // A shareType of 2 selects shareCourseV2; any other value falls back to
                // shareCourse.
                if(AppConstants.shareType == 2){
                    courseActivity.shareCourseV2()
                }else{
                    courseActivity.shareCourse()
                }
            }
            "tvUserName" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                // Only the analytics event depends on a non-empty userId. The about-course screen
                // opens either way and gets a null description if course details are not loaded.
                if(!TextUtils.isEmpty(courseActivity.userCache!!.userId)){
                    courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_about_course_click",null)
                }
                CourseNavigator.openAboutCourse(courseActivity.hostActivity, courseActivity.viewModel.courseDetails.value?.course?.courseDescription)
            }
            "tvLeaveCourse" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_leave",null)
                // Confirmation dialog with no title. The removal itself is left to
                // RemoveCourseListener, bound to the same activity.
                CommonDialog(courseActivity.hostActivity).show(null,
                    "Are you sure you want to leave the course?", "Yes", "No", false,
                    RemoveCourseListener(courseActivity)
                )
            }
            "unlockCertificate" -> {
                // No login gate here. catId and catName fall back to "0" before being passed to
                // the unlock screen.
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_UnlockCertificate_Ad_Click",null)
                CourseNavigator.openCertificateUnlock(
                    courseActivity.hostActivity, courseActivity.viewModel.courseId, courseActivity.viewModel.catId?:"0",
                    courseActivity.viewModel.catName?:"0", courseActivity.bundleId, courseActivity.viewModel.isInfinity.value?:true
                )
            }
            "buyNow" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_BuyNow",null)
                CommonUtil.savePaymentSource(courseActivity.hostActivity, "Course Ad")
                val bundle = Bundle()
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                // Like cvViewPlans1, this takes bundleId from course.bundleId, but ad_text is
                // always null here.
                bundle.putInt("bundleId", courseActivity.viewModel.courseDetails.value?.course?.bundleId?:0)
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value?:true)
                bundle.putString("ad_text", null)
                bundle.putString("catId", courseActivity.viewModel.catId)
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                courseActivity.openPaymentScreen(bundle)
            }
            "subcourseCard" -> {
                // A type of -1 marks a sub-course card and calls onSubCourseClick; any other type
                // calls onCourseClick with the same pos.
                if(type==-1)courseActivity.onSubCourseClick(pos) else courseActivity.onCourseClick(pos)
            }
            "cvUpgrade" -> {
                if(!CommonUtil.isUserLoggedIn(courseActivity)){
                    com.payu.gpay.utils.c.v(courseActivity.hostActivity)
                    return
                }
                CommonUtil.savePaymentSource(courseActivity.hostActivity, "Course Bottom Floating Ad")
                val bundle = Bundle()
                bundle.putString("courseId", courseActivity.viewModel.courseId)
                bundle.putString("source", "Course Ad")
                bundle.putString("ad_text", "StudyHub Plus")
                bundle.putString("id", "cid=${courseActivity.viewModel.courseId}")
                bundle.putString("catId", courseActivity.viewModel.catId)
                bundle.putInt("bundleId", courseActivity.bundleId)
                bundle.putBoolean("isInfinity", courseActivity.viewModel.isInfinity.value ?: true)
                courseActivity.openPaymentScreen(bundle)
                // The event is logged after openPaymentScreen, whereas pricingPlan logs before it.
                courseActivity.viewModel.firebaseAnalytics.logEvent("CourseScr_bottom_floating_act_ad_click",null)
            }
        }
    }

    /**
     * Forwards only type to the activity; pos is ignored.
     */
    override fun onPositionSelected(type: Int, pos: Int) {
        courseActivity.onCourseItemClick(type)
    }
}
