package com.valmerix.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.datamodels.CourseItem
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.regex.Pattern
import java.util.stream.Collectors
import kotlinx.coroutines.launch

// Screen that plays a content video together with its details, options and up-next list.
@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    private var baseCourseID: String? = ""
    private var discussTabViewModel: DiscussTabViewModel? = null
    var isAdShown = false
    var isFullScreen = false
    var isUpdate = false
    private var screenOnTime: Long = 0
    private var sourceType = 0
    private var chapterId: String? = ""
    private var catIdViewing: String? = ""
    private var chapterName: String? = ""
    private var chapterTestSize: Int? = 0
    private val midnightReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setMidnightAlarm(context)
        }
    }
    lateinit var mRecentlyViewContentCourseWises: ArrayList<CourseItem>

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContentDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it shows blank
        // in the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        AppDialogs.currentActivity = this
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContVModel.appEventsLogger = com.facebook.appevents.l(this)
        val view = binding.root.findViewById<View>(R.id.imageView8)
        androidx.core.view.ViewCompat.setTransitionName(view, "detail_video")
        mContVModel.userCacheManager = UserCacheManager(this)
        mContVModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (intent.extras != null) {
            mContVModel.youtubeURL = intent.extras?.getString("videoUrl", "") ?: ""
            if (!TextUtils.isEmpty(mContVModel.youtubeURL)) {
                // Image URLs are only drawn as the header picture. Clearing youtubeURL afterwards
                // makes later code treat this screen as having no video id, so the id is taken
                // from the content details response instead.
                if (mContVModel.youtubeURL.endsWith(".png", true) ||
                    mContVModel.youtubeURL.endsWith(".jpg", true) ||
                    mContVModel.youtubeURL.endsWith(".svg", true)
                ) {
                    Picasso.get().load(mContVModel.youtubeURL).fit()
                        .into(binding.itemListDrawerImage)
                    mContVModel.youtubeURL = ""
                } else {
                    // Any other non-empty value is used as a YouTube video id, and its thumbnail
                    // is built from the img.youtube.com path plus "/0.jpg".
                    Picasso.get()
                        .load("https://img.youtube.com/vi/" + mContVModel.youtubeURL + "/0.jpg")
                        .fit().into(binding.itemListDrawerImage)
                }
            }
            val extras = intent.extras
            if (extras != null) {
                // A missing "conId" leaves 0, and every missing string extra leaves "". The checks
                // below rely on "" meaning "not supplied".
                mContVModel.conId = extras.getLong("conId", 0)
                baseCourseID = extras.getString("baseCourseId", "")
                mContVModel.contentTitle = extras.getString("cntTitle", "") ?: ""
                mContVModel.guid = extras.getString("guidWithType", "") ?: ""
                mContVModel.contentType = extras.getString("contentType", "") ?: ""
                binding.otherOption.ratingLayout.tvRatingQuestion.text = "How much would you rate this Video?"
                sourceType = extras.getInt("sourceType", 0)
                chapterId = extras.getString("sourceId", "") ?: ""
                chapterName = extras.getString("ChapterName", "") ?: ""
                chapterTestSize = extras.getInt("testSize", 0)
                mContVModel.directCourseId = extras.getString("directCourseId", "") ?: ""
                catIdViewing = extras.getString("catIdViewing", "") ?: ""
            }
            // The cast gives null when "upnextList" is absent, so feedUpNextFromLocal receives
            // null in that case.
            feedUpNextFromLocal(intent.getSerializableExtra("upnextList") as List<CourseItem>?)
            // This is the start time, in epoch milliseconds, of this screen being shown.
            screenOnTime = System.currentTimeMillis()
            // The enclosing check already ensures intent.extras is not null here.
            val bundle = intent.extras!!
            // The source is compared case-insensitively, so "infinity in-app notifications" also
            // matches.
            if (bundle.getString("source") != null && java.lang.String.valueOf(bundle.getString("source")).equals("Infinity In-App Notifications", true)) {
                val title = bundle.getString("notiTitle")
                val description = bundle.getString("notiDes")
                val status = bundle.getString("notificationType")
                val statusName = bundle.getString("notificationTypeName")
                CommonUtil.showInAppNotification(this, title, description, status, statusName)
            }
        }
        RatingFeedbackHelper.backPressListener = this@ContentDisplayActivity
        val currentDate = getCurrentDate()
        // The practice-test notification and the "latestViewed" preferences are written only when
        // both chapter id and chapter name were passed in.
        if (chapterId != "" && chapterName != "") {
            // A null test size passes this check, as does any non-zero count. Only an explicit 0
            // skips it.
            if (chapterTestSize == null || chapterTestSize != 0) {
                // The stored date is refreshed only on the first visit of a new day. Every branch
                // below shows the notification and stores the same integer, so the notification
                // appears on each qualifying visit, not once a day.
                if (currentDate != mContVModel.defaultPreferences.getString("dateStoredForPracticeTest", "")) {
                    if (mContVModel.defaultPreferences.getInt(
                            "intStoredForTestNoti",
                            0
                        ) == 3645
                    ) {
                        CommonUtil.showTestNotification(this, chapterId.toString(), chapterName.toString())
                        mContVModel.defaultPreferences.edit()
                            .putInt("intStoredForTestNoti", 3645).apply()
                    } else {
                        CommonUtil.showTestNotification(this, chapterId.toString(), chapterName.toString())
                        mContVModel.defaultPreferences.edit()
                            .putInt("intStoredForTestNoti", 3645).apply()
                    }
                    mContVModel.defaultPreferences.edit()
                        .putString("dateStoredForPracticeTest", currentDate).apply()
                } else {
                    if (mContVModel.defaultPreferences.getInt(
                            "intStoredForTestNoti",
                            0
                        ) == 3645
                    ) {
                        CommonUtil.showTestNotification(this, chapterId.toString(), chapterName.toString())
                        mContVModel.defaultPreferences.edit()
                            .putInt("intStoredForTestNoti", 3645).apply()
                    } else {
                        CommonUtil.showTestNotification(this, chapterId.toString(), chapterName.toString())
                        mContVModel.defaultPreferences.edit()
                            .putInt("intStoredForTestNoti", 3645).apply()
                    }
                }
                mContVModel.defaultPreferences.edit()
                    .putString("latestViewedChapterId", chapterId).apply()
                mContVModel.defaultPreferences.edit()
                    .putString("latestViewedChapterName", chapterName).apply()
                mContVModel.defaultPreferences.edit()
                    .putString("latestViewedCourseId", baseCourseID).apply()
                mContVModel.defaultPreferences.edit()
                    .putInt("latestViewedChapterTests", chapterTestSize!!).apply()
            }
        }
        // When no transition listener is attached, the video starts straight away, provided an id
        // is already known from the intent.
        if (!addTransitionListener()) {
            if (!TextUtils.isEmpty(mContVModel.youtubeURL)) playVideoInWeb()
        }

        mContVModel.firebaseAnalytics.logEvent("VidScr_View", null)
        mContVModel.appEventsLogger.a("Vid Screen View")
        mContVModel.loadSavedContent(contentResolver)
        discussTabViewModel = DiscussTabViewModel(
            application
        )
        binding.ns.viewTreeObserver.addOnScrollChangedListener { }

        binding.llimit.tvLimitMsg.text = getString(R.string.content_limit_message)
        binding.llimit.tvMsg.text = getString(R.string.maximum_content_limit_reached)
        binding.llimit.ivClose.setOnClickListener { onBackPressed() }
        binding.llimit.btnUpgrade.setOnClickListener { v ->
            val intent = Intent(v.context, SubActivity::class.java)
            intent.putExtra("source", "Maximum content reached")
            intent.putExtra("title", "Unlimited access on Learnwell Plus")
            intent.putExtra("message", "Get unlimited access to complete syllabus now!")
            SubscriptionUtilsKotlin.selectedTitle = 4
            startActivity(intent)
        }

        discussTabViewModel!!.loadData("recently_viewed_course_wise")
        discussTabViewModel!!.recentlyViewedCourseWise.observe(
            this
        ) { t ->
            if (t != null && t.size != 0) {
                Log.e("recentlyViewedSize", "" + t.size)
                var limit: List<CourseItem>
                // Lists longer than 9 are cut to their first 8 items, so 12 items become 8. A list
                // of exactly 9 is kept whole.
                if (t.size > 9) {
                    limit = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            t.stream().limit(8).collect(Collectors.toList())
                        } else {
                            // subList returns a view over t. addAll below copies its elements into
                            // the activity's own list.
                            t.subList(0, 8)
                        }
                    } catch (e: Exception) {
                        // If trimming fails, the whole list is kept rather than leaving the
                        // recently viewed list empty.
                        ArrayList(t)
                    }
                } else {
                    limit = ArrayList(t)
                }
                // This must be initialised before the LiveData emits, or accessing the lateinit
                // throws.
                mRecentlyViewContentCourseWises.clear()
                mRecentlyViewContentCourseWises.addAll(limit)
            }
        }

        mContVModel.savedContent.observe(this) { cCResponse ->
            Log.e(tag, "cached data------$cCResponse")
            // A cached copy marks this as an update (isUpdate = true) and skips the network call.
            // Without a cache, going offline closes the screen.
            if (cCResponse != null) {
                isUpdate = true
                Log.e(tag, " cached scrollPosition------" + cCResponse.scrollPosition)
                mContVModel.scrollPosition = cCResponse.scrollPosition
                mContVModel.infinity =
                    if (cCResponse.extraDetails == null) false else cCResponse.extraDetails!!.isInfinity
                mContVModel.ytChanelName =
                    if (cCResponse.extraDetails == null) "" else cCResponse.extraDetails!!.channelName ?: ""
                mContVModel.currentBundleId = cCResponse.bundleId
                mContVModel.contentDetails.postValue(cCResponse)
                // The cached scroll position is also used as the seek time, so playback resumes
                // where it stopped.
                mContVModel.seekTime = cCResponse.scrollPosition
            } else {
                isUpdate = false
                if (CommonUtil.isNetworkConnected(this@ContentDisplayActivity)) {
                    getContentDetails()
                } else {
                    finish()
                }
            }
        }

        mContVModel.contentExtraDetails.observe(this, Observer { it ->
            if (it != null) {
                Log.e(tag, "__perm" + it.channelName + "___")
                mContVModel.infinity = it.isInfinity
                mContVModel.currentBundleId = it.bundleId
                mContVModel.ytChanelName = it.channelName
                if (TextUtils.isEmpty(mContVModel.directCourseId)) {
                    mContVModel.directCourseId =
                        if (!TextUtils.isEmpty(it.courseId) && !it.courseId.equals("0", true)) it.courseId else null
                }
                // Inaccessible content goes to the payment screen, and neither the content-limit
                // check nor the up-next fetch runs. A null accessible value throws here.
                if (!mContVModel.contentDetails.value?.accessible!!) {
                    CommonUtil.trackPaymentSource(this, "Paid Content")
                    goToPaymentScreen(
                        "Paid Content",
                        "Locked Video \nPart of Learnwell Infinity Package"
                    )
                } else {
                    lifecycleScope.launch {
                        ContentLimitCheckCoroutine(this@ContentDisplayActivity, it)
                    }
                    getUpNext(mContVModel.directCourseId)
                }
            }
        })
        mContVModel.upNextListResponse.observe(
            this
        ) { response ->
            if (response != null) {
                binding.otherOption.rvUpNext
                    .setLayoutManager(LinearLayoutManager(this))
                setupUpNext()
            }
        }
        mContVModel.contentDetails.observe(this) { response ->
            var contentDetails = ""
            if (response != null) {
                Log.e(tag, "___" + response.shortVideo + "___" + response.videoType)
                Log.e(tag, "__onresponsel__2utube url " + mContVModel.youtubeURL)
                if (!TextUtils.isEmpty(response.conId)) mContVModel.conId =
                    if (response.conId == null) 0 else response.conId!!.toLong()
                mContVModel.guid = if (response.guid == null) "" else response.guid
                if (response.accessible == true) {
                    if (TextUtils.isEmpty(mContVModel.youtubeURL)) {
                        // The lookbehind takes the text that follows "youtu.be/", "watch?v=",
                        // "/videos/" or "embed/", up to the next '#', '&' or '?'. For example,
                        // "…watch?v=abc123&t=5" gives "abc123". When nothing matches, the id
                        // becomes "error".
                        val pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*")
                        val matcher = pattern.matcher(response.videoUrl)
                        mContVModel.youtubeURL = if (matcher.find()) {
                            matcher.group()
                            matcher.group()
                        } else "error"
                        mContVModel.shortVideo =
                            if (response.shortVideo == null) 0 else response.shortVideo!!
                        // A null shortVideo, or any value other than 1, is laid out as a regular
                        // video, taking full screen when the device is in landscape.
                        if (response.shortVideo == null || response.shortVideo != 1) {
                            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                mContVModel.fullScreen = true
                                enterFullScreenMode()
                            } else {
                                modifyConstraintSetForNormalVideo()
                            }
                        } else {
                            // Setting the duration to 1 ms makes the following motion change take
                            // effect practically at once.
                            binding.motionLayout.setTransitionDuration(1)
                            binding.motionLayout.G()
                        }
                        playVideoInWeb()
                        lifecycleScope.launch {
                            VideoThumnailLoader(
                                response,
                                this@ContentDisplayActivity
                            )
                        }
                    }
                    mContVModel.contentTitle = if (response.title == null) contentDetails else response.title
                    setupUI()
                } else {
                    mContVModel.contentLocked = true
                }
                // On a fresh network load, extra details are fetched next. Cached data already
                // carries them, so that branch works from response.extraDetails.
                if (!isUpdate) {
                    lifecycleScope.launch {
                        ContentExtraDetailsCoroutine(
                            this@ContentDisplayActivity
                        )
                    }
                } else {
                    if (TextUtils.isEmpty(mContVModel.directCourseId)) {
                        // This applies the same rule as for live extra details: an empty or "0"
                        // course id becomes null.
                        mContVModel.directCourseId =
                            if (TextUtils.isEmpty(
                                    if (response.extraDetails == null) "" else response.extraDetails!!.courseId
                                )
                            ) null else if ((if (response.extraDetails == null) "" else response.extraDetails!!.courseId).equals(
                                    "0",
                                    true
                                )
                            ) null else response.extraDetails!!.courseId
                    }
                    if (!TextUtils.isEmpty(mContVModel.directCourseId)) {
                        getUpNext(mContVModel.directCourseId)
                    }
                    todoForContent(response)
                    lifecycleScope.launch {
                        SubscriptionCheckCoroutine(
                            this@ContentDisplayActivity
                        )
                    }
                }
                // Observers are removed after the first response so that later postValue calls do
                // not repeat the setup, start another playback or launch more coroutines. The null
                // branch also removes them, so a retry result is not observed here.
                mContVModel.contentDetails.removeObservers(this)
            } else {
                // A null response shows the API error text with a Retry button that requests the
                // details again.
                binding.placeholder.progressWheelSmall.visibility = View.GONE
                binding.placeholder.btnOk.visibility = View.VISIBLE
                binding.placeholder.btnOk.setText(R.string.retry)
                binding.placeholder.tvPlaceholder
                    .setText("" + mContVModel.api_error)
                binding.placeholder.btnOk.setOnClickListener { getContentDetails() }
                Log.e(tag, "response null")
                modifyConstraintSetForErrorOnVideo()
            }
        }
        binding.otherOption.optionDismiss.visibility = View.GONE
        binding.otherOption.optionLeave.visibility = View.GONE
        mContVModel.isActiveSubscriptionOfCourseID().observe(
            this
        ) { isSubscribed ->
            if (isSubscribed!!) {
                binding.otherOption.llUnlockVideos.visibility = View.GONE
                binding.otherOption.btnUnlockVideos.visibility = View.GONE
            } else {
                binding.otherOption.btnUnlockVideos.visibility = View.VISIBLE
                binding.otherOption.llUnlockVideos.visibility = View.VISIBLE
            }
        }
        binding.text1.text = getString(R.string.unlock_vids)
        binding.cvInfinityBanner2.setOnClickListener {
            if (binding.motionLayout.currentState == R.id.start) binding.motionLayout.G()
        }
        val currentTimeLive = mContVModel.playerCurrentTime
        if(currentTimeLive != null) {
            currentTimeLive.observe(
                this, Observer {
                    // Ads show once the player time exceeds 45, but only when no ad has been shown
                    // yet and the player is not in full screen.
                    if (it!! > 45 && !isAdShown && !isFullScreen) {
                        showAds()
                    }
                }
            )
        }
        binding.otherOption.llUnlockVideos.setOnClickListener { onBackPressed() }
        binding.otherOption.tvNeed.text = "Unlock all videos"
        binding.otherOption.btnUnlockVideos.setOnClickListener { v ->
            val intent = Intent(this@ContentDisplayActivity, SubActivity::class.java)
            intent.putExtra("source", "On Final Exam Screen")
            intent.putExtra("title", "Unlimited access's to Learnwell Plus.")
            intent.putExtra("message", "Get unlimited access to complete syllabus now!")
            SubscriptionUtilsKotlin.selectedTitle = 4
            startActivity(intent)
            finish()
        }
        // The defaults are "99" and "₹", which renders as "₹99/month" when nothing is stored.
        val permonth = mContVModel.defaultPreferences.getString("per_month_cost", "99")!!
        val currency = mContVModel.defaultPreferences.getString("total_emoney_currency", "₹")!!
        Log.e("permonth", "__$permonth")
        binding.otherOption.tvPricePerMonth.text =
            String.format("%s%s/month", currency, permonth)
        binding.otherOption.llExtraOption.visibility = View.GONE
        binding.otherOption.optionFullScreen.setOnClickListener {
            binding.motionLayout.G()
            isFullScreen = true
            enterFullScreenMode()
            mContVModel.fullScreen = true
        }
        binding.otherOption.optionDismiss.setOnClickListener { binding.motionLayout.G() }
        binding.otherOption.ivOptionsBack.setOnClickListener { v -> onBackPressed() }
        binding.otherOption.optionShare.setOnClickListener { came ->
            binding.otherOption.textView27.setText("Share with friend")
            binding.otherOption.textView28.setText("Share link and Earn")
            binding.otherOption.optionShare.visibility = View.GONE
            binding.otherOption.textView30.visibility = View.GONE
            binding.motionLayout.G()
            val highlightText: String? =
                mContVModel.defaultPreferences.getString("converted_earn_emoney", "")
            // When nothing is stored, highlightText is "", and the title ends with "earn ".
            binding.otherOption.tvShareTitle.setText(String.format("Share with your friends and earn %s", highlightText))
        }
        binding.otherOption.optionFeedback.setOnClickListener { v ->
            lifecycleScope.launch {
                CookieCoroutine(FeedbackSource.VIDEO)
            }
        }
        binding.otherOption.optionExit.setOnClickListener { onBackPressed() }
        binding.otherOption.optionCollapse.setOnClickListener { binding.motionLayout.G() }
        binding.otherOption.optionShowShare.setOnClickListener {
            binding.otherOption.optionShare.visibility = View.VISIBLE
            binding.otherOption.textView30.visibility = View.VISIBLE
            binding.motionLayout.G()
        }
        binding.otherOption.optionLeave.setOnClickListener { v -> onBackPressed() }
        mContVModel.defaultPreferences
            .getString("converted_earn_emoney", "")
        binding.otherOption.tvShareTitle
            .setText("Share with a friend")
        binding.otherOption.optionDismiss.setOnClickListener { binding.motionLayout.G() }
        binding.otherOption.optionRate.setOnClickListener {
            binding.otherOption.layoutMain.visibility = View.GONE
            binding.otherOption.layoutFeedback.visibility = View.VISIBLE
            binding.otherOption.bg3.visibility = View.VISIBLE
            binding.otherOption.submit.visibility = View.GONE
        }
        mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view_more", null)
        binding.otherOption.optionClose.setVisibility(View.VISIBLE)
        binding.otherOption.llOptions.setVisibility(View.VISIBLE)
        binding.otherOption.optionClose.setOnClickListener { v -> onBackPressed() }
        binding.otherOption.optionMinimize.setOnClickListener { binding.motionLayout.G() }
        binding.mVideoView.setOnCompletionListener(MediaCompletionListener())
        // This counter goes up on every onCreate, including recreation after a configuration
        // change.
        mContVModel.defaultPreferences.edit().putInt(
            "special_offer_iteration_content",
            mContVModel.defaultPreferences
                .getInt("special_offer_iteration_content", 0) + 1
        ).apply()
        val anim1 = AnimationUtils.loadAnimation(this, R.anim.anim_down_to_up)
        binding.otherOption.llTimeLine.setOnClickListener {
            binding.timelineLayout.root.visibility = View.VISIBLE
            binding.timelineLayout.root.startAnimation(anim1)
        }
        binding.timelineLayout.ivBack.setOnClickListener { onBackPressed() }
        // The alarm is armed here and armed again each time midnightReceiver fires, so it repeats
        // daily while the receiver is registered.
        setMidnightAlarm(this)
        val dateFilter = IntentFilter(ContentDisplayActivity.Companion.ACTION_MIDNIGHT)
        // The receiver is registered only on API 26 and above, so on older versions the alarm is
        // not re-armed from this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(midnightReceiver, dateFilter, RECEIVER_EXPORTED)
        }
        if (mContVModel.userCacheManager != null && mContVModel.userCacheManager?.getUserProfile() != null) {
            // getUserProfile is called again here. If it returns null on this second call, the !!
            // throws.
            val isSubscribed = mContVModel.userCacheManager?.getUserProfile()?.isSubscribed()!!
            if (isSubscribed && mContVModel.firebaseAnalytics != null) {
                DateUtils.sendUserProperties(this, mContVModel.firebaseAnalytics)
            }
        }
    }

    companion object {
        /**
         * This must match the action of the intent that setMidnightAlarm schedules, or
         * midnightReceiver never fires.
         */
        private const val ACTION_MIDNIGHT = "MIDNIGHT_ALARM"
    }
}
