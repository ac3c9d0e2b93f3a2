package com.valmerix.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.adapter.BannerAdapter
import com.valmerix.adapter.MyCourseAdapter
import com.valmerix.constant.PrefKeys
import com.valmerix.datamodels.GetStartedData
import com.valmerix.datamodels.LocalCache
import com.valmerix.datamodels.ProfileSyncRepository
import com.valmerix.home.HomeActivity
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.InfinityNotificationHelper
import com.valmerix.viewPagerLooping.scroller.AutoScroller
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import com.payu.india.Model.PayuResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback,
    View.OnClickListener,PaymentRelatedDetailsListener {

    var infinityTimer: InfinityCountdownTimer? = null


    var priceTimer: OfferCountdownTimer? = null


    var isInitialized = false

    val activationDataList = ArrayList<GetStartedData.GetStartedBlock>()

    val enrolledCourseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchEnrolledCourses()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()

        if (!isAdded) return

        val profileSyncRepository = ProfileSyncRepository(context)
        val cache = LocalCache(context)

        // Sync at most once every 6 hours since the last saved API call date
        var shouldSync = true
        // With no saved call date, shouldSync stays true, so the first pause after install syncs
        // whenever the user is logged in.
        if (!TextUtils.isEmpty(
                getLearnViewModel().defaultPreferences.getString(
                    "SAVESHAREDPREF_API_CALL_DATE",
                    ""
                )
            )
        ) {
            val lastCallDate = getLearnViewModel().defaultPreferences?.getString(
                "SAVESHAREDPREF_API_CALL_DATE",
                ""
            ).toString()
            // Elapsed time is truncated to whole hours, so 5h59m since the saved "yyyy-MM-dd
            // HH:mm" stamp still counts as 5 and skips the sync; 6h00m or more triggers it.
            shouldSync = lastCallDate.isNotEmpty() && TimeUnit.MILLISECONDS.toHours(
                Date().time - SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.ENGLISH
                ).parse(lastCallDate).time
            ) >= 6
        }
        if (shouldSync) {
            // Only hit API if logged in
            if (isAdded && CommonUtil.isLoggedIn(requireActivity())) {
                val syncHelper = com.airbnb.lottie.model.content.a(mainRepository)
                // These are read on the main thread before the coroutine starts, so the IO block
                // never touches the view model itself.
                val userCacheManager = getLearnViewModel().userCacheManager!!
                val defaultPreferences = getLearnViewModel().defaultPreferences
                // This scope is not tied to the fragment lifecycle, so the sync keeps running
                // after the fragment pauses or is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    profileSyncRepository.syncProfile(
                        defaultPreferences,
                        cache,
                        userCacheManager,
                        syncHelper
                    )
                }
            }

        }
        // The remaining infinity time is saved only while that timer is shown, before the timers
        // are cancelled below.
        if (getLearnViewModel().defaultPreferences.getBoolean("infinity_tIMER_show", false)) {
            androidx.compose.animation.core.m0.l(this)
                ?.putLong("infinity_time_long", infinityTime)
                ?.apply()
        }
        // All three timers stop on pause; a paused fragment does not keep counting down in the
        // background.
        infinityTimer?.cancel()
        priceTimer?.cancel()
        countDownTimer?.cancel()
    }

    override fun onPaymentRelatedDetailsResponse(response: PayuResponse?) {
        getLearnViewModel().defaultPreferences.edit().putBoolean("payu_date_fetched",true).apply()
    }

    lateinit var mainRepository: MainRepository

    override fun onResume() {
        super.onResume()
        // This flag is cleared on every resume, so whatever checks it treats each return to the
        // screen as not yet initialized.
        isInitialized = false

        // -1 means no course was clicked since the last reorder; repositionCourseOnClick resets it
        // to -1 so the reorder runs once per click.
        if (getLearnViewModel().lastClickedCourse != -1) {
            getLearnViewModel().enrolledFilterCourse.value!!
            repositionCourseOnClick()
        }
        courseAdapter?.notifyDataSetChanged()
        // Counts and greeting depend on the activation blocks, so they are skipped until that list
        // has been filled.
        if(activationDataList.size!=0){
            updateProgressCounts()
            bindGreeting()
        }

        if (CommonUtil.isWeakTopicTestAvailable(getLearnViewModel().defaultPreferences)) {

            if (CommonUtil.isLoggedIn(requireActivity())) {
                val userData = getLearnViewModel().userCacheManager!!.getUserData()
                // The request goes out when user data is missing or the user id is non-zero; only
                // a cached user whose id is 0 is skipped.
                if (userData == null || userData.getUserId() != 0) {
                    // The hit time is stored before the request is made, so a failed call is still
                    // recorded as a hit.
                    androidx.compose.animation.core.m0.l(this)
                        .putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply()
                    val builder = CommonParams.Builder()
                    builder.add(getLearnViewModel().userCacheManager!!.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add("0", "pageNumber")
                    builder.add("0", "days")
                    builder.add("0", "courseId")
                    val params = CommonParams(builder)
                    getLearnViewModel().getWeakTopicTest(params.getMap())

                }
            }
        }
        // A missing category falls back to "0"; the saved name is only copied in while the current
        // name is still "0".
        getLearnViewModel().catIdEnrolled =
            getLearnViewModel().defaultPreferences.getString("catId", "0") ?: "0"
        if (getLearnViewModel().catNameEnrolled.equals("0", ignoreCase = true))
            getLearnViewModel().catNameEnrolled =
                getLearnViewModel().defaultPreferences.getString("catName", "0") ?: "0"

        //  Show validity banner from cached userData
        val ud = getLearnViewModel().userData
        if (ud != null && !ud.getValidityList().isNullOrEmpty()) {
            updateValidityBanner()
        }

        if (CommonUtil.isLoggedIn(requireContext())) {
            getLearnViewModel().fetchDailyDataFromDB(requireActivity().contentResolver)
        }
        if(activity!=null)
            (activity as HomeActivity?)?.bottomBar?.visibility = View.VISIBLE


        val radioBoxVisibility = getLearnViewModel().defaultPreferences?.getInt("my_course_list_click_count",0)

          if (radioBoxVisibility == 1 || radioBoxVisibility == 2) {
             courseAdapter2?.notifyDataSetChanged()

          }
        val openNumber = getLearnViewModel().defaultPreferences.getInt("message_index", 0)

        if (getLearnViewModel().userData != null && !getLearnViewModel().userData!!.isSubscribed()) {

            getLearnViewModel().viewModelScope.launch {
                premiumAdsCoroutine()
            }

        }

        // Notifications are scheduled only for unsubscribed users who have no saved back-press
        // time and have not had them set yet.
        if (getLearnViewModel().defaultPreferences?.getLong(
                "infinity_back_pressed",
                0L
            ) == 0L && getLearnViewModel().userData != null && !getLearnViewModel().userData!!.isSubscribed() && getLearnViewModel().defaultPreferences?.getBoolean(
                "infinity_notifications_set",
                false
            ) == false
        ){

            InfinityNotificationHelper.scheduleNotifications(requireActivity(), getLearnViewModel().catNameEnrolled)
        }

        if (!getLearnViewModel().defaultPreferences!!.getBoolean("is_signup_seven_daychallenge", false))
            getLearnViewModel().loadRecentlyViewed(requireActivity().contentResolver,"recently_viewed")

        markCompletedActivations()
        if (getLearnViewModel().userData != null &&  getLearnViewModel().userData!!.isSubscribed() &&  isAdded){
            getLearnViewModel().loadFromDB(requireActivity().contentResolver,"courseId_list")

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    var courseAdapter: BannerAdapter? = null
    var courseAdapter2: MyCourseAdapter? = null
    var countDownTimer: CountDownTimer? = null
    var isEmoneyShown =false

    var autoScroller: AutoScroller? = null
    var fragmentContext: Context? = null
    var infinityTime: Long=0L
    var isCatChanged = false
    val activationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            markCompletedActivations()

        }
    }



    /**
     * Each saved key found in the view-model list moves to index 0. Because the keys are walked in
     * saved order, the last saved key ends up first: saved [A, B] over [C, A, B] gives [B, A, C].
     */
    fun repositionCourseOnClick() {
        getLearnViewModel().lastClickedCourse = -1
        val jsonClick = getLearnViewModel().defaultPreferences.getString(
            PrefKeys.COURSE_CLICK_ORDER, ""
        )
        val gson = Gson()
        var keys: MutableSet<String>? = LinkedHashSet()
        if (!TextUtils.isEmpty(jsonClick)) {
            // A stored value of JSON null makes fromJson return null, which is why keys is checked
            // for null below.
            keys = gson.fromJson(
                jsonClick,
                object : TypeToken<LinkedHashSet<String?>?>() {}.type
            )
        }
        if (keys != null) {
            // Keys that are not in the view-model list are ignored, so stale entries in the saved
            // order have no effect.
            for (key in keys) {
                if (getLearnViewModel().keys.contains(key)) {
                    getLearnViewModel().keys.remove(key)
                    getLearnViewModel().keys.add(0, key)
                }
            }
            courseAdapter2?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        infinityTimer?.cancel()
        countDownTimer?.cancel()
        
        // Receivers are unregistered through the context saved in fragmentContext; if it is null,
        // no unregistration happens.
        val context = fragmentContext
        if (context != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.unregisterReceiver(activationReceiver)
            localBroadcastManager.unregisterReceiver(enrolledCourseReceiver)
        }
        
        // isRunning is cleared before stop() so the scroller is already marked as stopped when
        // stop() runs.
        autoScroller?.apply {
            isRunning = false
            stop()
        }

    }

}
