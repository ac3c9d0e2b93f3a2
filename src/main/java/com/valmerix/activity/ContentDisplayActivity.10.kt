package com.valmerix.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.CourseItem
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.ToastHelper
import com.google.android.youtube.player.YouTubePlayerFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener{
    lateinit var binding: ActivityContentDisplayBinding
    lateinit var alertDialog: AlertDialog
    lateinit var playerFragment: YouTubePlayerFragment
    var baseCourseID: String? = null
    var chapterId: String? = null
    var isFullScreen = false
    var isAdShown=false
    var playerStarted = false
    var tag: String = "ContentDisplayActivity"
    var chapterName: String? = null
    private val screenshotDetectionDelegate: ScreenshotDetectionDelegate =
        ScreenshotDetectionDelegate(this, this)
    var catIdViewing: String = ""
    var sourceType = 0
    var feedbackShownCount = 0
    var recent3VideoIds:HashSet<String>? = null
    var mRecentlyViewContentCourseWises: ArrayList<CourseItem> = ArrayList()
    private val midnightReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            saveStreakData(true)
        }
    }
    var chapterTestSize:Int?=null
    class NoonTaskWorker(private val context: Context, params: WorkerParameters):
        Worker(context, params){
        /**
         * Sends the MIDNIGHT_ALARM broadcast. A receiver listening for that action, such as
         * midnightReceiver, then saves streak data.
         */
        override fun doWork(): Result {
            val intent = Intent("MIDNIGHT_ALARM")
            Log.d("calender time", "mid night")
            context.sendBroadcast(intent)
            return Result.success()
        }
    }
    override fun onDestroy() {
        // unregisterReceiver throws if the receiver was never registered, so that case is ignored.
        try {
            unregisterReceiver(midnightReceiver)
        } catch (_: Exception) {}
        super.onDestroy()
    }
    var isRetry=false
    var timeCallCount = 0
    var apiRetryCount = 0
    var isReadUpdateBrodcastSent = false
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers affects JavaScript timers for all WebViews in the process, not just this
        // one. onResume restores them.
        binding.webView.pauseTimers();
        val webView = binding.webView
        // WebView.onPause is invoked through reflection
        try {
            Class.forName("android.webkit.WebView").getMethod("onPause").invoke(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        Log.e("eeee","resumed__")
        binding.webView.resumeTimers();
        val webView = binding.webView
        // WebView.onResume is invoked through reflection
        try {
            Class.forName("android.webkit.WebView").getMethod("onResume").invoke(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onScreenCaptured(path: String) {
        TODO("Not yet implemented")
    }
    override fun onStart() {
        super.onStart()
        CommonUtil.logScreenView(this, "ContentDisplayActivity")
            screenshotDetectionDelegate.startScreenshotDetection()
        // Marks where the reading time starts. saveStreakData measures watch time from this value.
        mContVModel.startReadingTime = System.currentTimeMillis()
    }

    override fun onStop() {
        // The database write runs on the IO dispatcher and may finish after the activity has
        // stopped. Locked content is not saved.
        lifecycleScope.launch(Dispatchers.IO) {
            if (!mContVModel.isContentLocked)
                mContVModel.saveContentToDatabase(
                    contentResolver, (mContVModel.playerCurrentTime?.value?.toInt() ?: 0), "", ""
                )
        }

        // The recent view is saved on the calling thread, unless the content limit was reached.
        if (!mContVModel.isContentLimitReached) {
            mContVModel.saveRecentView(contentResolver)
        }
        super.onStop()
        screenshotDetectionDelegate.shareJob?.cancel()
        // Runs on every stop, so each visible session adds its own duration to the streak.
        saveStreakData(false)
        CommonUtil.stopScreenTracking(this)
    }


    fun openContentDisplayPage(intent: Intent?, v: View) {
        // The transition name must match the shared element name in the target activity for the
        // animation to run.
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair(v, "detail_video"))
        ContextCompat.startActivity(this, intent!!, options.toBundle())
    }

    fun playVideoInWeb() {
        binding.videoPlaceholder.visibility = View.GONE
        playerStarted = true
        Log.e(
            tag,
            "__webstarted_url__1" + mContVModel.youtubeURL + "____" + mContVModel.contentDetails.value?.videoType
        )
        var youtubeURL = mContVModel.youtubeURL
        // Any value not starting with https is treated as a bare video id and wrapped in the
        // player page URL.
        if (!youtubeURL.startsWith("https")) {
            youtubeURL = "https://videoplayer.example/YTPlayer_New.html?ytid=" + mContVModel.youtubeURL
        }
        binding.webView.settings.setJavaScriptEnabled(true)
        // The type comparison ignores case. Only type c uses the Vimeo handling, and every other
        // type loads the YouTube URL in the WebView.
        if (mContVModel.contentDetails.value?.videoType.equals("c",true)){
            if(mContVModel.contentDetails.value?.isNormalVimeo==true){
                modifyConstraintSetForNormalVimeo()
                binding.videoView.visibility=View.GONE
                binding.webView.loadUrl(mContVModel.contentDetails.value?.videoUrl.toString())
            }else{
                binding.videoView.visibility=View.VISIBLE
                binding.webView.visibility=View.GONE
                binding.videoView.setZOrderOnTop(true);
                // Non-normal Vimeo content plays in the native video view. The WebView is hidden
                // in that case.
                VideoLoadTask().execute("")
            }
        }else{
            binding.webView.visibility=View.VISIBLE
            binding.videoView.visibility=View.GONE
            binding.webView.loadUrl(youtubeURL)
        }

        binding.webView.settings.setSupportZoom(false)
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.setUseWideViewPort(true)
        binding.webView.setScrollContainer(false)
        binding.webView.setFocusable(false)
        binding.webView.setFocusableInTouchMode(false)
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                if (mContVModel.userCacheManager != null) {
                    val courseDetails = mContVModel.userCacheManager!!.userProfile()
                    if (courseDetails != null && !courseDetails.isSubscribed && !courseDetails.isTrial) {
                        ToastHelper.showUnlockToast(this@ContentDisplayActivity)
                    }
                }
                // The feedback countdown and thumbnail removal wait until the page has loaded.
                showFeedbackCountDown(mContVModel.contentDetails.value)
                hideThumbnail()
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page starts zoomed out, together with wide viewport and zoom being
                // disabled.
                view?.zoomOut()
                Log.e(tag, "url=$url")
            }
        })
        val videoChromeClient = VideoChromeClient()
        binding.webView.webChromeClient = videoChromeClient
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = false
        binding.webView.setScrollbarFadingEnabled(true)
        // Page scripts reach JsBridge as the object named Android, so JavaScript must be enabled
        // first.
        binding.webView.addJavascriptInterface(JsBridge(this), "Android")
        binding.webView.settings.loadsImagesAutomatically = true
        // Lets the player start playback without a tap.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false

    }

    fun saveContentForRecentViewedListCourseScreen() {
        var title: String? = mContVModel.contentDetails.value?.title
        if (TextUtils.isEmpty(title)) {
            title = mContVModel.contentDetails.value?.fallbackTitle
        }

        // The newest item goes to index 0. LinkedHashSet then keeps the first copy of each equal
        // item, so a repeat moves to the front instead of being duplicated. This relies on
        // CourseItem equality. A null contentId throws here.
        mRecentlyViewContentCourseWises.add(
            0, CourseItem(
                mContVModel.contentDetails.value?.courseId,
                title,
                mContVModel.contentDetails.value?.videoType,
                baseCourseID ?: "0",
                mContVModel.contentDetails.value?.contentId!!.toLong()
            )
        )
        // Rebuilding the list this way keeps its order while removing duplicates.
        val newSet = LinkedHashSet(mRecentlyViewContentCourseWises)
        mRecentlyViewContentCourseWises.clear()
        mRecentlyViewContentCourseWises.addAll(newSet)

        // The whole list is stored as JSON under a single key.
        insertIntoDB("recently_viewed_course_wise", Gson().toJson(mRecentlyViewContentCourseWises))
    }

    /**
     * Adds the time since onStart to today's streak total, or starts a new total when the saved
     * day differs from today. Runs from onStop with isBG false and from the midnight broadcast
     * with isBG true. Any parse failure is logged and the rest of the update is skipped.
     */
    fun saveStreakData(isBG: Boolean) {
        if (CommonUtil.isStreakTrackingEnabled(this)) {
            val watchTimeMS = System.currentTimeMillis() - mContVModel.startReadingTime
            apiCallToSaveTimeSpent(watchTimeMS)
            var timeSpent: Long
            val streakData = getSharedPreferences("pref_streak_cache", MODE_PRIVATE)
            var timeSpentToday = streakData.getLong("streak_video_time", 0)
            // One session counts for at most 24 hours, so 90000000 ms becomes 90000 s and is then
            // capped to 86400 s.
            var timeS = watchTimeMS / 1000
            timeS = min(timeS, 24 * 3600L)
            val currentTimeDate = Date(System.currentTimeMillis())
            // With no saved date, today is used, so the first ever session takes the same-day
            // branch with a zero duration.
            val savedDate: String =
                streakData.getString("streak_date", AppConstants.dateFormat.format(currentTimeDate))
                    ?: AppConstants.dateFormat.format(currentTimeDate)
            val editor = streakData.edit()
            val ltd = streakData.getLong("streak_duration", 0)
            try {
                val savedDateTime = AppConstants.dateFormat.parse(savedDate)
                val oldCal = Calendar.getInstance()
                oldCal.timeInMillis = savedDateTime!!.time
                val newCal = Calendar.getInstance()
                newCal.timeInMillis = currentTimeDate.time
                // Day, month and year are compared separately, so 23:59 and 00:01 on the next day
                // count as different days.
                if (newCal[Calendar.DAY_OF_MONTH] == oldCal[Calendar.DAY_OF_MONTH] && newCal[Calendar.MONTH] == oldCal[Calendar.MONTH] && newCal[Calendar.YEAR] == oldCal[Calendar.YEAR]) {
                    editor.putString("streak_date", savedDate)
                        .putLong("streak_duration", ltd + timeS)
                    if (mContVModel.contentDetails.value != null) {
                        editor.putLong("streak_video_time", timeSpentToday + timeS)
                    }
                    editor.apply()
                    val utcDate = AppConstants.dateFormat.parse(savedDate)
                        ?: throw IllegalArgumentException("Invalid date")
                    val formatedDate = AppConstants.storageDateFormat.format(utcDate)
                    Log.e("#streak", "___savingdd$formatedDate")
                    timeSpent = ltd + timeS
                    CommonUtil.saveStreakDate(this, formatedDate, timeSpent)
                    // Below the 10-minute goal, the nudge shows the whole minutes left, using
                    // integer division. For example, 250 s gives (600 - 250) / 60 = 5.
                    if (timeSpent < 10 * 60) {
                        val minutes: Int = ((10 * 60 - timeSpent) / 60).toInt()
                        CommonUtil.showStreakNudge(this,minutes)
                    }else{
                        // Counts completed 10-minute blocks. 25 minutes gives 2. The badge is
                        // refreshed only when this count changes from the stored streak_quotient.
                        val quotient =
                            TimeUnit.SECONDS.toMinutes(timeSpent) / 10

                        if (quotient != streakData.getLong("streak_quotient", 0)) {
                            if (timeS >= 10 * 60) {
                                val quotient1 =
                                    TimeUnit.SECONDS.toMinutes(timeS) / 10
                                CommonUtil.updateStreakBadge(this)
                            } else {
                                CommonUtil.updateStreakBadge(this)
                            }
                            streakData.edit().putLong("streak_quotient", quotient).apply()
                        }
                        CommonUtil.refreshStreakWidget(this)
                    }
                } else {
                    // A new day discards the earlier duration and starts the total from this
                    // session alone.
                    timeSpent = timeS
                    editor.putString("streak_date", AppConstants.dateFormat.format(currentTimeDate))
                        .putLong("streak_duration", timeSpent)
                    if (mContVModel.contentDetails.value != null) {
                        editor.putLong("streak_video_time", timeS)
                    }
                    editor.apply()
                    val utcDate =
                        AppConstants.dateFormat.parse(AppConstants.dateFormat.format(currentTimeDate))
                            ?: throw IllegalArgumentException("Invalid date")
                    val formatedDate = AppConstants.storageDateFormat.format(utcDate)
                    Log.e("#streak", "___savingdd$formatedDate")
                    CommonUtil.saveStreakDate(this, formatedDate, timeSpent)
                    if (timeSpent < 10 * 60){
                        val minutes: Int = ((10 * 60 - timeSpent) / 60).toInt()
                        CommonUtil.showStreakNudge(this,minutes)
                    }else {
                        val quotient1 =
                            TimeUnit.SECONDS.toMinutes(timeSpent) / 10
                        CommonUtil.updateStreakBadge(this)
                        streakData.edit().putLong("streak_quotient", quotient1).apply()
                        CommonUtil.refreshStreakWidget(this)
                    }
                }
                // Only the midnight path reschedules the streak alarm, using the current time.
                if (isBG) {
                    CommonUtil.scheduleStreakAlarm(this, currentTimeDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Targets 23:59:00 today, or tomorrow if that moment has passed. For example, at 22:00 the
     * delay is 7140000 ms.
     */
    fun setMidnightAlarm(context: Context) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val now = System.currentTimeMillis()
        if (calendar.timeInMillis <= now) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        val delay = calendar.timeInMillis - now

        val workRequest = OneTimeWorkRequestBuilder<NoonTaskWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()

        // The unique name with REPLACE keeps only one pending request, so calling this again moves
        // the alarm instead of adding another.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "Task",
            ExistingWorkPolicy.REPLACE,
            listOf(workRequest)
        )
    }}
