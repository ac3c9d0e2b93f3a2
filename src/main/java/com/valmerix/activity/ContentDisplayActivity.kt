package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition as GlideTransition
import com.facebook.appevents.AppEventsLogger
import com.valmerix.R
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.CourseItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.PopupUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.ContentViewModel
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.youtube.player.YouTubePlayerFragment
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.Manifest
import android.content.ContentValues
import android.content.DialogInterface
import android.app.Dialog
import kotlin.jvm.internal.Ref
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmerix.datamodels.CourseContent as ContentItem3
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.sqlite.ContentUris
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashSet
import android.media.MediaPlayer
import android.view.animation.Animation
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CourseNavigator
import com.valmerix.util.FieldValidator
import com.valmerix.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import android.app.AlarmManager
import android.app.PendingIntent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseActivity
import com.valmerix.contentLearn.model.VideoTimelineItem
import com.valmerix.datamodels.Content
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.SavedListPopup
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.delay
import android.os.Handler
import android.os.Looper
import android.widget.RadioGroup
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.util.QuestionDialogHelper
import android.text.Html
import android.widget.RelativeLayout
import android.widget.TextView
import com.valmerix.databinding.ReferralInfoDialogBinding
import com.valmerix.databinding.ReminderPhoneBinding
import com.valmerix.databinding.TimePickerBottomSheetBinding
import com.valmerix.service.DailyStudyReminder
import com.valmerix.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager
import com.valmerix.databinding.DifficultyLevelBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.ShareDialogBinding
import android.content.res.Configuration
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.valmerix.contentLearn.model.ContentCategory
import java.util.ArrayList
import android.content.IntentFilter
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.valmerix.util.AppDialogs
import com.valmerix.util.DateUtils
import com.squareup.picasso.Picasso
import java.util.regex.Pattern
import java.util.stream.Collectors
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmerix.constant.AppConstants
import java.util.concurrent.TimeUnit
import kotlin.math.min
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import com.valmerix.DrawableResources
import com.valmerix.adapter.UpNextContentAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.FileUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.os.AsyncTask
import android.widget.MediaController

// Screen that plays a content video together with its details, options and up-next list.
@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {
    /**
     * Most screen state lives here rather than in the activity: content details, player time,
     * pending seek, question flag, the preference and analytics handles. JsBridge and the
     * companion handlers read and write it too. The viewModels delegate creates it on first access
     * and keeps the same instance across configuration changes.
     */
    val mContVModel: ContentViewModel by viewModels()


    /**
     * Compared with 2 in apiCallToSaveTimeSpent's error path: below 2 another
     * SaveTimeSpentRunnable is posted on the UI thread, and at exactly 2 it is set back to 1.
     */
    var timeCallCount: Int = 0


    /**
     * True when the details came from the locally saved copy. That path skips the extra-details
     * request in the contentDetails observer, and it makes CurrentTime resume from the saved
     * scrollPosition instead of the content's startTime.
     */
    private var isUpdate = false


    private var isVideoPaused = false

    /**
     * Set once the player has been loaded; it keeps playVideoInWeb and the transition listener
     * from setting up and loading the embedded player a second time.
     */
    var playerStarted = false


    /**
     * Holds whichever dialog was built last, by checkMobileData or showShareDialog. The share
     * dialog's buttons call dismiss on it at tap time, which is the share dialog because it is
     * assigned before that dialog is shown.
     */
    lateinit var alertDialog: AlertDialog

    /**
     * hideThumbnail checks ::playerFragment.isInitialized first, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var playerFragment: YouTubePlayerFragment

    /**
     * Cleared by hideThumbnail after it has looked for the player views.
     */
    private var isRetry = false


    var apiRetryCount: Int = 0

    /**
     * Inflated and set as the content view at the start of onCreate; every view access goes
     * through it, so nothing that touches views may run before that. The getBinding extension
     * exposes it to top-level code.
     */
    lateinit var binding: ActivityContentDisplayBinding

    /**
     * From the "sourceType" extra, 0 when absent. A value of 2 makes "view all" simply finish,
     * returning to the opener, and keeps the go-to-course link visible in setupUpNext even without
     * a course id.
     */
    private var sourceType: Int = 0

    /**
     * Created with this activity as both context and listener, so captures are reported to
     * onScreenCaptured. Detection starts in onStart, its running share job is cancelled in onStop,
     * and updateScreenParams hands it the current ids.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    /**
     * True while the video is full screen. backpressPerform then leaves full screen instead of
     * closing the screen, and the player-time observer holds the floating ad back.
     */
    private var isFullScreen = false

    /**
     * Time of the last accepted save tap in milliseconds, shared by saveButtonClick and the
     * companion's onSaveClick for their 1.5 second double-tap guard.
     */
    private var lastClickTime = 0L

    /**
     * One adapter instance backs both the inline timeline list and the timeline sheet list, so
     * changing visibleItemCount and calling notifyDataSetChanged updates both lists at once.
     */
    private var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null

    /**
     * Distinct content ids opened today, restored from and written back to the "unique3Videos"
     * preference as JSON by notificationCheck.
     */
    private lateinit var recent3VideoIds: HashSet<String>


    /**
     * Log tag for this screen, also used by the inner task and bridge classes.
     */
    var tag = "ContentDisplayActivity"

    /**
     * From the "baseCourseId" extra. It is sent with the related-content request, stored as the
     * latest viewed course, put into the payment bundle and into course-wise recently viewed
     * entries, where null becomes "0".
     */
    var baseCourseID: String? = null

    /**
     * From the "sourceId" extra; empty when absent, which switches off the chapter test
     * notification in onCreate.
     */
    private var chapterId : String = ""

    /**
     * From the "catIdViewing" extra; the two-argument goToPaymentScreen passes it as "catId".
     */
    private var catIdViewing: String = ""

    /**
     * From the "ChapterName" extra; used for the test notification and sent as "Document_Name"
     * with the web player error event.
     */
    private var chapterName : String = ""

    /**
     * Working copy of the "feedback_pdf_show_count" preference, the number of times the feedback
     * sheet was shown on the current day.
     */
    private var feedbackShownCount: Int = 0

    /**
     * From the "testSize" extra, 0 when absent. A value that is null or not 0, with chapter id and
     * name present, makes onCreate show the practice test notification.
     */
    private var chapterTestSize: Int? = 0

    /**
     * Built directly with the application in onCreate and used to load the recently viewed lists
     * from local storage.
     */
    private lateinit var discussTabViewModel: DiscussTabViewModel

    /**
     * Set in onCreate when the intent has extras; backpressPerform measures watch time from it.
     * For example a screen opened 150 seconds ago gives 150, which passes the 120 second rating
     * threshold.
     */
    private var screenOnTime: Long = 0

    private var isReadUpdateBrodcastSent = false

    /**
     * Set by showAds so the player-time observer requests the ad once per screen instead of on
     * each reported second.
     */
    private var isAdShown:Boolean = false

    /**
     * Cleared after the back-press rating dialog is shown, so a user without an infinity plan gets
     * it on the first qualifying back press only.
     */
    private var isOpen: Boolean = true

    /**
     * Receives the "MIDNIGHT_ALARM" broadcast that NoonTaskWorker sends. It is registered in
     * onCreate on Android 8 and later and unregistered in onDestroy, and it calls
     * saveStreakData(true) so the day's time is flushed and a new interval starts.
     */
    private val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("saveddd streak vid", "time")
            saveStreakData(true)
        }
    }

    /**
     * Recently viewed items for the course screen. onCreate fills it from local storage, capped at
     * 8, and saveContentForRecentViewedListCourseScreen puts the current item first, removes
     * duplicates and stores the list again.
     */
    private var mRecentlyViewContentCourseWises = ArrayList<CourseItem>()


    //region Methods related to intent and ui
    private val requestNotificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // The launcher is a property so it is registered while the activity is being created,
            // which the Activity Result API requires. On grant, clicking the reminder view re-runs
            // the action that asked for permission, then the backend is told.
            binding.layoutContent.tvReminder.performClick()
            updateBanckendWithNotificationPermission(true)
        } else {
            // Denied: on Android 8 and later the app's notification settings open so the user can
            // turn notifications on there; the backend is told in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
            }
            updateBanckendWithNotificationPermission(false)
        }
    }


    /**
     * EventBus takes a subscriber only when it has a @Subscribe method. Nothing in the app posts an
     * event, so none arrives here.
     */
    @Subscribe
    fun onEvent(event: Any) {
    }

    /**
     * Registering here pairs with the unregister in onStop, so EventBus holds the screen only
     * while it is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        CommonUtil.logScreenView(this, "ContentDisplayActivity")
            screenshotDetectionDelegate.startScreenshotDetection()
        // Reset at each start, so saveStreakData, called from onStop, counts only the time since
        // the screen last became visible.
        mContVModel.startReadingTime = System.currentTimeMillis()
    }

    /**
     * Saves in order: play position, recent view, then the streak flush with isBG false, which
     * clears the stored interval without starting a new one.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // lifecycleScope is cancelled only at destroy, so this write on the IO dispatcher still
        // runs after the screen stops. The position is the last second the player reported, or 0
        // when none was reported yet.
        lifecycleScope.launch(Dispatchers.IO) {
            // Locked content keeps no play position.
            if (!mContVModel.isContentLocked)
                mContVModel.saveContentToDatabase(
                    contentResolver, (mContVModel.playerCurrentTime?.value?.toInt() ?: 0), "", ""
                )
        }

        // Once the viewing limit was reached, the item isn't added to recent views.
        if (!mContVModel.isContentLimitReached) {
            mContVModel.saveRecentView(contentResolver)
        }
        super.onStop()
        // Cancels a share that a screenshot started and that may still be running.
        screenshotDetectionDelegate.shareJob?.cancel()
        // isBG false: the stored interval is cleared and no new one is started, because the screen
        // is leaving view.
        saveStreakData(false)
        CommonUtil.stopScreenTracking(this)
    }


    //endregion


    /**
     * Starts the video once the shared element enter transition has ended.
     *
     * @return true if a shared element enter transition exists
     */
    private fun addTransitionListener(): Boolean {
        // Null when the screen wasn't started with a shared-element transition; the method then
        // returns false and onCreate starts the video itself.
        val sharedElementEnterTransition = window.sharedElementEnterTransition
        if (sharedElementEnterTransition != null) {
            sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {
                    // A cancelled transition only detaches the listener; the video isn't started
                    // from here.
                    transition.removeListener(this)
                }

                override fun onTransitionEnd(transition: Transition) {
                    // Starts the video once the enter animation is over, provided a URL is known
                    // and the player hasn't been started yet.
                    if (!TextUtils.isEmpty(mContVModel.getYoutubeURL()) && !playerStarted) {
                        val contentDetails = mContVModel.getContentDetails().value as ContentDetails?
                        if (contentDetails?.getContentType() == 1) {
                            binding.motionLayout.setTransitionDuration(1)
                            binding.motionLayout.transitionToEnd()
                        } else {
                            modifyConstraintSetForNormalVideo()
                        }
                        playVideoInWeb()
                    }
                    // Removing the listener makes this run once per transition.
                    transition.removeListener(this)
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {
                }
            })
            return true
        }
        return false
    }

    private fun checkMobileData() {
        // -1 when the details aren't loaded yet, which never equals DownloadTask.COMPLETED (-2).
        val contentStatus = (mContVModel.getContentDetails().value as ContentDetails?)?.getContentType() ?: -1
        // Loads related content at once when there is no connection, the item is downloaded, or
        // the network isn't mobile. Only a connected mobile network asks for confirmation first.
        if (!CommonUtil.isNetworkConnected(this@ContentDisplayActivity) ||
            (contentStatus == DownloadTask.COMPLETED || !CommonUtil.isMobileNetwork(this@ContentDisplayActivity))
        ) {
            binding.layoutContent.contentLayout
                .showContentLayout()
            // The request runs off the main thread; each outcome switches to Dispatchers.Main
            // before touching the list views.
            SaveTheHeavens.lifetime.launch {
                try {
                    // Asks for related items of this content, subject, chapter and resource, with
                    // fixed size and videoSize arguments.
                    val responseData = RestClient.getApi().relatedContent(
                        baseCourseID = baseCourseID,
                        contentId = mContVModel.getContentId(),
                        subjectId = mContVModel.getSubjectId(),
                        chapterId = chapterId,
                        resourceId = mContVModel.getResourceId(),
                        size = 4,
                        videoSize = 2
                    ).getData()
                    // Only status 200 counts; the "Data" field holds a JSON string that Gson turns
                    // into RelatedContentResponse. Any other status shows the empty view.
                    if (responseData?.getStatusCode() == 200) {
                        val responseString = responseData.getString("Data")
                        val relatedContentResponse =
                            Gson().fromJson(responseString, RelatedContentResponse::class.java)
                        withContext(Dispatchers.Main) {
                            // loaded = true also logs the related-content view event.
                            setRelatedContentList(relatedContentResponse, true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            setRelatedContentList(null)
                        }
                    }
                } catch (_: Exception) {
                    // Any exception, including one caused by having no connection, shows the empty
                    // view instead of ending the coroutine with an error.
                    withContext(Dispatchers.Main) {
                        setRelatedContentList(null)
                    }
                }
            }
        } else if (CommonUtil.isMobileNetwork(this@ContentDisplayActivity)) {
            // Asks before using mobile data; OK runs the same request as above, cancel leaves the
            // empty view with a Try Again button.
            alertDialog =
                AlertDialog.Builder(this, R.style.Theme_MaterialComponents_Dialog_Alert)
                    .setTitle("Conformation")
                    .setMessage("Are you sure you wish to continue with mobile data")
                    .setPositiveButton("ok") { dialog, _ ->
                        binding.layoutContent.contentLayout
                            .showContentLayout()
                        if (contentStatus == DownloadTask.COMPLETED) {
                            @SuppressLint("InflateParams") val progressBar =
                                LayoutInflater.from(this@ContentDisplayActivity)
                                    .inflate(R.layout.footer_progress_bar, null)
                            binding.layoutContent.listView.addFooterView(progressBar, null, false)
                        }

                        // Runs in the lifecycle's coroutine scope on IO, so leaving the screen
                        // cancels the request.
                        lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            try {
                                val responseData = RestClient.getApi().relatedContent(
                                    baseCourseID = baseCourseID,
                                    contentId = mContVModel.getContentId(),
                                    subjectId = mContVModel.getSubjectId(),
                                    chapterId = chapterId,
                                    resourceId = mContVModel.getResourceId(),
                                    size = 4,
                                    videoSize = 2
                                ).getData()
                                if (responseData?.getStatusCode() == 200) {
                                    val responseString = responseData.getString("Data")
                                    val relatedContentResponse =
                                        Gson().fromJson(
                                            responseString,
                                            RelatedContentResponse::class.java
                                        )


                                    withContext(Dispatchers.Main) {
                                        setRelatedContentList(
                                            relatedContentResponse,
                                            true
                                        )
                                    }

                                } else {
                                    withContext(Dispatchers.Main) {
                                        setRelatedContentList(null)
                                    }
                                }
                            } catch (e: Exception) {
                                withContext(Dispatchers.Main) {
                                    setRelatedContentList(null)
                                }
                            }
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton("cancel") { dialog, _ ->
                        binding.layoutContent.emptyView.root.visibility = View.VISIBLE
                        binding.layoutContent.emptyView.root.disabledSwipe = MSwipeRefreshLayout.Position.TOP
                        binding.layoutContent.emptyView.apply {
                            mIcon.visibility = View.GONE
                            mTitle.visibility = View.VISIBLE
                            mDescriptionTv.visibility = View.VISIBLE
                            mActionButton.visibility = View.VISIBLE
                            // The empty view becomes a retry screen: icon hidden, title,
                            // description and action button shown.
                            mActionButton.text = "Try Again"

                        }
                        binding.layoutContent.emptyView.mActionButton.setOnClickListener {
                            // Try Again runs the whole check again, so a switch to Wi-Fi in the
                            // meantime loads directly without asking.
                            checkMobileData()
                        }
                        dialog.dismiss()
                    }
                    .create()
            alertDialog?.show()
        }
    }

    /**
     * Two player setups live here. The first block runs once per screen and loads the stored
     * player HTML into the layoutContent web view; the part after it runs on each call, marks the
     * player started and loads the video into binding.webView or the VideoView according to
     * videoType.
     */
    fun playVideoInWeb() {
        if (!playerStarted) {
            // An empty URL shows the web error layout instead of loading anything.
            if (TextUtils.isEmpty(mContVModel.getYoutubeURL())) {
                showWebError()
            } else {
                val contentDetails = mContVModel.getContentDetails().value as ContentDetails?
                if (contentDetails?.getContentType()?:0 == 8) {
                    binding.layoutContent.clBottomContent.setVisibilityAwareViewGone(true)
                } else {
                    modifyConstraintSetForFullScreenVideo()
                }
                // The embedded player needs JavaScript and DOM storage; with
                // mediaPlaybackRequiresUserGesture off, the video can start without a tap.
                binding.layoutContent.webView.settings.javaScriptEnabled = true
                binding.layoutContent.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                binding.layoutContent.webView.settings.domStorageEnabled = true
                binding.layoutContent.webView.settings.mediaPlaybackRequiresUserGesture = false
                //detect when the embedded page finished loading:
                binding.layoutContent.webView.webViewClient = object : WebViewClient() {
                    // Once the page has loaded and the device is online, a script writes the page
                    // body to console.error. onConsoleMessage below then checks that text, so a
                    // body whose HTML contains "erro" shows the error layout.
                    override fun onPageFinished(view: WebView, url: String) {
                        SaveTheHeavens.lifetime.launch(Dispatchers.Main) {
                            if (UtilityFunctions.isInternetAvailable(view.context)) {
                                view.loadUrl("javascript:console.error(document.querySelector(\"body\").innerHTML)")
                            }
                        }
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        // This overload is called for failed subresources as well as the main
                        // page, so any failed request shows the error layout and logs its
                        // description.
                        handleWebError()
                        if (error.description.isNotEmpty()) logError(error.description.toString())
                        else logError()
                    }
                }
                //Allow window.console.log( ):
                binding.layoutContent.webView.webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                        // Any console message containing "erro" is treated as a playback failure
                        // and shows the error layout. Every other message only goes to the
                        // debug log.
                        if (cm.message().contains("erro")) {
                            handleWebError()
                            logError(cm.message())
                        } else {
                            Log.d(tag, cm.message())
                        }
                        // Returning true marks the message as handled, so WebView doesn't print it
                        // to the log itself.
                        return true
                    }


                    // Instead of showing the page's own full-screen view, the web view is
                    // stretched to MATCH_PARENT (-1, -1) and callback.onCustomViewHidden is called
                    // at once; the window is then made full screen and the player's progress bar
                    // and bottom row inside the custom view are hidden.
                    override fun onShowCustomView(view : View?, callback : CustomViewCallback?) {
                        binding.layoutContent.webView.visibility = View.VISIBLE
                        binding.layoutContent.webView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                        callback?.onCustomViewHidden()

                        binding.layoutContent.icFullscreen.setImageResource(R.drawable.ic_zoom_out)

                        // access and modify this view hide the progress layout ,
                        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0) {
                            // Hides the status bar through the system UI flags and adds
                            // FLAG_FULLSCREEN; assigning window.attributes back is what applies
                            // the changed flags.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_VISIBLE
                            window.attributes = window.attributes.apply { flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN }
                        }
                        val parent = view as FrameLayout
                        parent.findViewById<ProgressBar?>(R.id.exo_progress)?.apply {
                            visibility = View.GONE
                        }
                        parent.findViewById<LinearLayout?>(R.id.llExoBottom)?.apply {
                            visibility = View.GONE
                        }

                    }

                    // Undoes onShowCustomView: the web view goes back to WRAP_CONTENT, the zoom
                    // icon is restored and FLAG_FULLSCREEN is cleared when it is set.
                    override fun onHideCustomView() {
                        binding.layoutContent.webView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        binding.layoutContent.icFullscreen.setImageResource(R.drawable.ic_zoom_in)

                        if (getWindow().getAttributes().flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                            }
                            getWindow().setAttributes(getWindow().getAttributes().apply {
                                // flags and FLAG_FULLSCREEN.inv() clears just that bit and keeps
                                // every other flag.
                                flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                            })
                        }
                        super.onHideCustomView()
                    }
                }

                // The non-null assertion holds because the empty case was handled above. loadData
                // takes the value as the page content itself, declared as UTF-8 HTML.
                binding.layoutContent.webView.loadData(mContVModel.getYoutubeURL()!!, "text/html; charset=utf-8", "UTF-8")
                playerStarted = true
                mContVModel.checkShouldPlayVideo(true)
                binding.layoutContent.webView.visibility = View.VISIBLE
            }
        } else {
            binding.layoutContent.webView.visibility = View.VISIBLE
        }
        // From here on the code runs on every call, also when the player had already started.
        binding.videoPlaceholder.visibility = View.GONE
        playerStarted = true
        Log.e(
            tag,
            "__webstarted_url__1" + mContVModel.youtubeURL + "____" + mContVModel.contentDetails.value?.videoType
        )
        var youtubeURL = mContVModel.youtubeURL
        // Any value not starting with https is treated as a bare video id and wrapped in the
        // player page URL, a page of the app's own server.
        if (!youtubeURL.startsWith("https")) {
            youtubeURL = RestClient.getBaseUrl() + "YTPlayer_New.html?ytid=" + mContVModel.youtubeURL
        }
        binding.webView.settings.setJavaScriptEnabled(true)
        // videoType "c", in any case, takes the direct-URL path: with isNormalVimeo the URL is
        // loaded in the web view, otherwise VideoLoadTask hands it to the VideoView. Any other
        // type loads the player page URL built above.
        if (mContVModel.contentDetails.value?.videoType.equals("c",true)){
            if(mContVModel.contentDetails.value?.isNormalVimeo==true){
                modifyConstraintSetForNormalVimeo()
                binding.videoView.visibility=View.GONE
                binding.webView.loadUrl(mContVModel.contentDetails.value?.videoUrl.toString())
            }else{
                binding.videoView.visibility=View.VISIBLE
                binding.webView.visibility=View.GONE
                // Puts the VideoView's surface above the window, so the video is drawn over the
                // surrounding layout.
                binding.videoView.setZOrderOnTop(true);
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
        // This client replaces any earlier one on binding.webView. When a page finishes, users who
        // are neither subscribed nor on trial get the unlock toast, the feedback countdown is
        // posted and the thumbnail hiding is scheduled.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                if (mContVModel.userCacheManager != null) {
                    val courseDetails = mContVModel.userCacheManager!!.userProfile()
                    if (courseDetails != null && !courseDetails.isSubscribed && !courseDetails.isTrial) {
                        ToastHelper.showUnlockToast(this@ContentDisplayActivity)
                    }
                }
                showFeedbackCountDown(mContVModel.contentDetails.value)
                hideThumbnail()
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page starts fully zoomed out.
                view?.zoomOut()
                Log.e(tag, "url=$url")
            }
        })
        val videoChromeClient = VideoChromeClient()
        binding.webView.webChromeClient = videoChromeClient
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = false
        binding.webView.setScrollbarFadingEnabled(true)
        // The page's script reaches JsBridge as window.Android to report its time, ask for a seek
        // and switch full screen.
        binding.webView.addJavascriptInterface(JsBridge(this), "Android")
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false

    }

    /**
     * Logs "Web_Video_Playing_Error" with the chapter name and the error text, for failures seen
     * by the layoutContent web view.
     */
    @JavascriptInterface
    fun logError(errorMsg: String) {
        mContVModel.firebaseAnalytics.logEvent(
            "Web_Video_Playing_Error",
            Bundle().apply {
                putString("Document_Name", chapterName)
                putString("Error_Description", errorMsg)
            })
    }

    fun handleWebError() {
        // Views may only be changed on the main thread, so the change is launched on
        // Dispatchers.Main whatever thread called. Tapping the error view hides it and shows the
        // web view again.
        CoroutineScope(Dispatchers.Main).launch {
            binding.layoutContent.webError.root.showErrorLayout(binding.layoutContent.webView){
                binding.layoutContent.webError.root.visibility = View.GONE
                binding.layoutContent.webView.visibility = View.VISIBLE
            }
        }
    }


    fun bookmarkQuestion(qid: String?) {
    }

    fun removeBookmarkQuestion(qid: String?) {
    }

    /**
     * Called by the screenshot delegate with the path of the captured image.
     */
    override fun onScreenCaptured(path: String?) {
        mContVModel.getContentDetails().getValue()?.let { content ->
            when(content.getContentType()) {
                DownloadTask.COMPLETED -> {
                    CommonUtil.callShareIntentForLocalMedia(
                        this,
                        CommonUtil.getUrisForLocalFile(this, File(path!!)),
                        content
                    )
                }

                else -> {
                    // For any other content type the capture is decoded smaller and shared.
                    val fileBitmap = File(path)
                    val options = BitmapFactory.Options().apply {
                        // inSampleSize 2 halves width and height, so a 1080 by 2400 capture
                        // decodes to 540 by 1200, a quarter of the pixels.
                        inSampleSize = 2 // Downscale image by 2
                    }
                    val bitmap = BitmapFactory.decodeFile(fileBitmap.absolutePath, options)

                    Glide.with(this).asBitmap().load(bitmap).into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: GlideTransition<in Bitmap?>?) {
                            // Detection is stopped while CommonUtil.createImage writes the image
                            // and restarted in its callback, so nothing is reported in between.
                            screenshotDetectionDelegate.stopScreenshotDetection()
                            CommonUtil.createImage(resource, object : CommonUtil.CompressCallback {
                                override fun onCallback(file: File?, bitmap: Bitmap?) {
                                    screenshotDetectionDelegate.startScreenshotDetection()
                                    takeAndShareScreenshot(file!!, bitmap!!)
                                }
                            })
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // No-op
                        }
                    })
                }
            }
        }
    }



    /**
     * Enables orientation detection when the device supports it.
     */
    fun OrientationEventListener.activate() {
        // Turns the listener on when the sensor can report orientation; otherwise a toast says it
        // can't.
        if (this.canDetectOrientation()) this.enable() else toast("can't detect orientation")
    }

    fun checkOrientationLandscape(orientation: Int) : Boolean {
        // Open ranges in the degrees OrientationEventListener reports: 76 to 104 and 261 to 289
        // count. For example 90 is landscape, while 75 and 105 aren't.
        return (orientation > 75 && orientation < 105) || (orientation > 260 && orientation < 290)
    }

    fun checkOrientationPortrait(orientation: Int) : Boolean {
        // 166 to 194, above 340 and below 20 count. ORIENTATION_UNKNOWN, which is -1, is below 20,
        // so a device lying flat also returns true.
        return (orientation > 165 && orientation < 195) || orientation > 340 || orientation < 20
    }

    /**
     * Method : To Apply SpannableStringBuilder
     */
    fun setSpannableStringBuilder(
        stringToCombine: String? = null, boldText: String? = null
    ): SpannableStringBuilder? {
        // The bold text comes first, then the plain text. Either may be null; with both null the
        // builder comes back empty, not null. For example ("world", "Hello ") gives "Hello " in
        // bold followed by "world".
        val builder = SpannableStringBuilder()
        builder.apply {
            boldText?.let {
                append(SpannableString(it).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, it.length, 0)
                })
            }
            stringToCombine?.let { append(it) }
        }
        return builder
    }

    /**
     * Flushes the elapsed time since contentRecentTime, then resets the stored streak state. With
     * isAfterDate, it starts a new interval at the current time for this resource.
     *
     * Adds the time since onStart to today's streak total, or starts a new total when the saved
     * day differs from today. Runs from onStop with isBG false and from the midnight broadcast
     * with isBG true. Any parse failure is logged and the rest of the update is skipped.
     */
    fun saveStreakData(isBG: Boolean) {
        val isAfterDate = isBG
        // 0 when no interval start was saved.
        val last = mContVModel.getDefaultPreferences().contentRecentTime ?: 0
        // The value is in milliseconds, for example a gap of 90 s gives 90,000. With no recorded
        // start (0), it becomes the full epoch milliseconds.
        val difference = (System.currentTimeMillis() - last)
        // The elapsed time is sent only when a positive total time was stored.
        if ((mContVModel.getDefaultPreferences().contentTotalTime?: 0) > 0) {
            apiCallToSaveTimeSpent(difference)
        }
        // Resets the stored interval state before the streak update below.
        mContVModel.getDefaultPreferences().contentId = "0"
        mContVModel.getDefaultPreferences().contentRecentTime = 0
        mContVModel.getDefaultPreferences().contentTotalTime = 0
        // The midnight path starts a new interval at once for the current resource, so viewing
        // keeps being timed into the next day.
        if (isAfterDate) {
            mContVModel.getDefaultPreferences().contentId = mContVModel.getResourceId() ?: ""
            mContVModel.getDefaultPreferences().contentRecentTime = System.currentTimeMillis()
        }
        if (CommonUtil.isStreakTrackingEnabled(this)) {
            // Milliseconds since onStart set startReadingTime; this visit's time is sent to the
            // server as well as added to the local streak.
            val watchTimeMS = System.currentTimeMillis() - mContVModel.startReadingTime
            apiCallToSaveTimeSpent(watchTimeMS)
            var timeSpent: Long
            val streakData = getSharedPreferences("pref_streak_cache", MODE_PRIVATE)
            var timeSpentToday = streakData.getLong("streak_video_time", 0)
            // Seconds, capped at one day (86,400) so an old start time can't add more than that.
            // For example 90,500 ms gives 90 s.
            var timeS = watchTimeMS / 1000
            timeS = min(timeS, 24 * 3600L)
            val currentTimeDate = Date(System.currentTimeMillis())
            // With no saved date today's date is used, so the first save of a day takes the
            // same-day branch.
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
                // Same calendar day when day of month, month and year all match.
                if (newCal[Calendar.DAY_OF_MONTH] == oldCal[Calendar.DAY_OF_MONTH] && newCal[Calendar.MONTH] == oldCal[Calendar.MONTH] && newCal[Calendar.YEAR] == oldCal[Calendar.YEAR]) {
                    // Same day: this visit's seconds are added to the day's total. For example a
                    // stored 300 s plus 200 s gives 500 s.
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
                    // Below 10 minutes (600 s) a nudge shows the remaining whole minutes: from 500
                    // s, (600 - 500) / 60 gives 1 after integer division.
                    if (timeSpent < 10 * 60) {
                        val minutes: Int = ((10 * 60 - timeSpent) / 60).toInt()
                        CommonUtil.showStreakNudge(this,minutes)
                    }else{
                        // The day's total in tens of minutes: 1,250 s is 20 minutes, giving 2. The
                        // badge is updated only when this differs from the stored
                        // "streak_quotient", so once per new multiple of ten minutes.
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
                    // New day: the total restarts from this visit alone and today's date is
                    // stored.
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
                // The midnight path schedules the next streak alarm; the onStop path doesn't.
                if (isBG) {
                    CommonUtil.scheduleStreakAlarm(this, currentTimeDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setFullScreenVideoContent(){
        modifyConstraintSetForFullScreenVideo()
    }

    /**
     * Passes the current content and course ids to the screenshot delegate.
     */
    override fun updateScreenParams(){
        screenshotDetectionDelegate.setContentId(mContVModel.getConId())
        screenshotDetectionDelegate.setCourseID(mContVModel.getCourseId())
    }


    private fun handleAddCalClick(): Boolean = mContVModel.isDeepLinkFetched().value

    /**
     * Normal video layout. In layoutContent, the bottom content is re-anchored under the video
     * view with an animated change; in the motion layout, the player gets 35% of the parent height
     * in both the start and end states and the no-data view is hidden.
     */
    fun modifyConstraintSetForNormalVideo() {
        // Motion transitions take 100 ms in this layout.
        binding.motionLayout.setTransitionDuration(100)
        binding.layoutContent.apply {
            val constraintSet: ConstraintSet = ConstraintSet()
            constraintSet.clone(this.mainContainer)
            // The old top anchor is cleared first so the new connection replaces it.
            constraintSet.clear(R.id.clBottomContent, ConstraintSet.TOP)
            constraintSet.connect(
                R.id.clBottomContent,
                ConstraintSet.TOP,
                R.id.video_view,
                ConstraintSet.BOTTOM
            )
            // beginDelayedTransition must come before applyTo so the constraint change is
            // animated.
            TransitionManager.beginDelayedTransition(this.mainContainer)
            constraintSet.applyTo(this.mainContainer)
        }
        isFullScreen = false
        Log.e("eeee", "___   ######### video setup")
        Log.e(tag, "modifyConstraintSetForNormalVideo")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val startSet = motionLayout.getConstraintSet(R.id.start11)
        val endSet = motionLayout.getConstraintSet(R.id.end11)
        // Height 0 is MATCH_CONSTRAINT, which heightPercent needs in order to take effect.
        startSet.constrainHeight(R.id.imageView8, 0)
        startSet.getConstraint(R.id.imageView8).layout.heightPercent = 0.35F
        startSet.setVisibility(R.id.lrNoDataView, View.GONE)
        endSet.constrainHeight(R.id.imageView8, 0)
        endSet.getConstraint(R.id.imageView8).layout.heightPercent = 0.35F
        endSet.setVisibility(R.id.lrNoDataView, View.GONE)
        // updateState stores the changed sets and rebuildScene makes the running scene use them.
        motionLayout.updateState(R.id.start11, startSet)
        motionLayout.updateState(R.id.end11, endSet)
        motionLayout.rebuildScene()
    }


    //region API calls

    /** Method that makes use of coroutines and calls the api to update the notification permission
     * in the backend.
     * Called when user interacts with the notification permission request dialog.
     *
     * @param [isPermissionGranted] denotes whether the permission has been granted by user or not.
     */
    fun updateBanckendWithNotificationPermission(b: Boolean) {
        // Two updates go out. The coroutine sends the grant as a flag for the user id; the
        // Retrofit call below sends the same value as "disabled" together with the token.
        val isPermissionGranted = b
        lifecycleScope.launch {
            val builder = CommonParams.Builder()
            builder.add(Preference.getInstance().userId, "userId")
            builder.add(isPermissionGranted, "isWhatsAppApproved")
            val params = CommonParams(builder)
            RestClient.makeApiRequest(Apis.instance.updateFlag(params.getMap()))
        }
        val token: String? = mContVModel.userCacheManager?.getToken()
        val commonParamsBuilder: CommonParams.Builder = CommonParams.Builder()
        commonParamsBuilder.add(token, "token")
        commonParamsBuilder.add("YOUR_API_KEY", "apiKey")
        commonParamsBuilder.add(b, "disabled")
        val commonParams: CommonParams = CommonParams(commonParamsBuilder)
        val json: String = commonParams.getParams().toString()
        val call: Call<CommonResponse?>? =
            RestClient.getApiService().updateNotifications(commonParams.getParams())
        call!!.enqueue(object : Callback<CommonResponse?> {
            public override fun onResponse(
                call: Call<CommonResponse?>,
                response: Response<CommonResponse?>
            ) {
                // Only HTTP 200 records the sent value under "NOTIF_PERM_UPDATED_BACKEND"; other
                // codes and failures leave that preference as it was.
                if (response.code() == 200) {
                    val defaultPreferences = mContVModel.defaultPreferences
                    defaultPreferences!!.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", b).apply()
                    val posts: CommonResponse? = response.body()
                }
            }

            public override fun onFailure(call: Call<CommonResponse?>, throwable: Throwable) {
            }
        })
    }

    /**
     * call api to add to saved
     *
     * @param anchor
     */
    private fun addToUserSavedList(anchor: View) {
        // Without a file GUID nothing is sent.
        if (TextUtils.isEmpty((mContVModel.getContentDetails().value as ContentDetails?)?.getFileGuid())) return
        val builder = CommonParams.Builder()
        builder.add(mContVModel.getUserCacheManager()?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add((mContVModel.getContentDetails().value as ContentDetails?)?.getContentId() ?: null, "ContentId")
        builder.add(1, "Type")
        val commonParams = CommonParams(builder)

        val apiCall = RestClient.getApi().addToSavedList(commonParams.getMap())

        apiCall.enqueue(object : ResponseResolver<ApiResponse>(
            this, false, true, "AddToUsersSavedList",
            commonParams.toString()
        ) {
            // Stores the content id under its own string as key, for example key "42" with value
            // 42; removeFromSavedList deletes by the conId string.
            override fun success(apiResponse: ApiResponse?) {
                // Save the id of content saved by user in SP
                mContVModel.getDefaultPreferences().edit()
                    .putLong(
                        (mContVModel.getContentDetails().value as ContentDetails?)?.getContentId().toString(),
                        (mContVModel.getContentDetails().value as ContentDetails?)?.getContentId()?.toLong()
                            ?: 0L
                    ).apply()

                // The snackbar appears once the save counter is above 2. onSaveClick updates the
                // counter right after starting this request, so the third save already sees 3
                // here. The two branches differ only in the try block around the M and later case.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (mContVModel.getDefaultPreferences()
                                .getInt("SAVED_TO_MY_LIST", 0) > 2 && !isFinishing && !isDestroyed
                        ) {
                            PopupUtil.showSavedToListSnackbar(anchor)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (mContVModel.getDefaultPreferences()
                            .getInt("SAVED_TO_MY_LIST", 0) > 2 && !isFinishing && !isDestroyed
                    ) {
                        PopupUtil.showSavedToListSnackbar(anchor)
                    }
                }
            }

            override fun onError(error: APIError) {
            }
        })
    }


    fun apiCallToSaveTimeSpent(timeSpent: Long) {
        // Offline, the time is dropped rather than kept for later.
        if (!CommonUtil.isNetworkConnected(this)) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.getConId(), "conId")
        // The time goes to the server in milliseconds.
        builder.add(timeSpent, "milliSeconds")
        builder.add("clickSrc", "click_src")
        val commonParams = CommonParams(builder)
        Log.e(
            "#streak",
            "contetpage_ tosaveTImespent_request"
        )

        val apiCall = RestClient.getApi().saveTimeSpentContent(commonParams.getMap())
        apiCall.enqueue(object :
            ResponseResolver<ResponseBody>(this, "Content_SaveTimeSpent", commonParams.toString()) {
            override fun success(responseBody: ResponseBody?) {
                try {
                    Log.e("#streak", "contetpage_ tosaveTImespent_response" + responseBody?.string())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: APIError) {
                Log.e("#streak", "contetpage_ tosaveTImespent_response" + error.getMessage())
                // While timeCallCount is below 2 a retry is posted on the UI thread; at 2 it is
                // set back to 1.
                if (timeCallCount < 2) {
                    this@ContentDisplayActivity.runOnUiThread(SaveTimeSpentRunnable(this@ContentDisplayActivity, timeSpent))
                }else if(timeCallCount == 2){
                      timeCallCount = 1;
                }
            }
        })
    }




    /**
     * call api to share deeplink
     *
     * @param shareKey
     * @param contentType
     * @param purpose
     */
    private fun apiCallForDeepLink(shareKey: Int, contentType: Int, purpose: Int ) {
        Log.e("apicall-", "deeplink")
        // Purpose 3 runs without a loading dialog; purpose 2 shows the calendar message and any
        // other purpose the sharing message.
        if (purpose != 3) {
            if (purpose == 2) ProgressDialogHelper.showLoading(
                this, "Adding to Calendar..."
            ) else ProgressDialogHelper.showLoading(
                this, "Sharing this document..."
            )
        }
        val builder = CommonParams.Builder()
        builder.add(mContVModel.getUserCacheManager()?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.getConId(), "Id")
        builder.add(12, "type")
        builder.add(mContVModel.getUserCacheManager()?.getUserId(), "userId")
        builder.add(mContVModel.getDefaultPreferences().getString("catId", ""), "catId")
        builder.add(
            mContVModel.getDefaultPreferences().getString("catName", ""), "catName"
        )
        // The caller's content type is sent as the link type; 14 later selects a text-only share.
        builder.add(contentType, "linkType")
        val commonParams = CommonParams(builder)
        val apiCall = RestClient.getApi().createWebUrl(commonParams.getMap())
        apiCall.enqueue(object : ResponseResolver<ApiResponse>(
            this, false, true, "CreateWebUrl",
            commonParams.toString()
        ) {
            override fun success(viewDetailsResponse: ApiResponse?) {
                Log.e("apicall-", "deeplink-success$viewDetailsResponse")
                ProgressDialogHelper.dismissLoading()
                if (!TextUtils.isEmpty(viewDetailsResponse?.getUrl())) {
                    Log.e("deepLink33", "" + viewDetailsResponse?.getUrl())
                    // The link is kept in the view model, so later share taps in showShareDialog
                    // reuse it without another request.
                    mContVModel.setDeepLinkCal(viewDetailsResponse?.getUrl())
                    // Purpose picks the use: 1 shares, 2 opens the calendar and 3 hands the link
                    // to the screenshot delegate as share text. For example the referral sheet's
                    // second button calls (1, 50, 1): purpose 1 with link type 50, which isn't 14,
                    // so takeAndShareScreenshot(1, link) runs.
                    when (purpose) {
                        1 -> {
                            if (contentType == 14) {
                                createShareIntent(shareKey, viewDetailsResponse?.getUrl()!!)
                            } else {
                                takeAndShareScreenshot(shareKey, viewDetailsResponse?.getUrl()!!)
                            }
                        }
                        2 -> {
                            openCalUsingIntent()
                        }
                        3 -> {
                            screenshotDetectionDelegate.shareText = mContVModel.getDeepLinkCal()!!
                        }
                    }
                } else {
                    // An empty link shows a generic error dialog.
                    SimpleDialogHelper(this@ContentDisplayActivity).showOkDialog(
                        getString(R.string.something_went_wrong),
                        false
                    ) { }
                }
            }

            // On error the loading dialog is dismissed as well.
            override fun onError(error: APIError) {
                ProgressDialogHelper.dismissLoading()
                Log.e("apicall-", "deeplink-success$error")
            }
        })
    }

    /**
     * Method to call Api for submitting user's feedback
     *
     * @param [feedback] entered by user
     */
    private fun apiCallForRating(feedbackInput: EditText, feedback: String?, showErrors: Boolean) {
        // Without a file GUID, nothing is sent and no analytics event is logged.
        if (TextUtils.isEmpty((mContVModel.getContentDetails().value as ContentDetails?)?.getFileGuid()))
            return


        val params = Bundle()
        params.putString("Screen_Name", "Document Screen")
        mContVModel.getFirebaseAnalytics()
            .logEvent("Rating_Given", params)

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.getUserCacheManager()?.getToken(), "token")
        builder.add((mContVModel.getContentDetails().value as ContentDetails?)?.getFileGuid() ?: null, "fileGuid")
        // The rating comes from the view model, where the rating handlers set 1, 3 or 5.
        builder.add(mContVModel.getContentRating(), "rating")
        builder.add(feedback, "feedback")
        val commonParams = CommonParams(builder)
        // The thank-you popup appears only when there is feedback text and the screen is still
        // alive.
        if (feedback?.isNotEmpty() == true && !isFinishing && !isDestroyed) PopupUtil.showFeedbackDialog()
        // The item is marked as rated before the server answers, so showRatingLayout hides the
        // rating row even if this request fails.
        cacheRatingForContent()

        RestClient.getApi().updateContentRating(commonParams.getMap())
            .enqueue(object : ResponseResolver<Int>(
                this, showErrors, "UpdateContentRating", commonParams.toString()
            ) {
                override fun success(integer: Int?) {
                    Log.e("successRating", "success__$integer")
                    // On success the input is cleared and the rate icon turns filled.
                    feedbackInput.setText("")
                    binding.layoutContent.tvRate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_rating_filled_20dp, 0, 0
                    )

                }

                override fun onError(error: APIError) {

                }

            })


    }

    //endregion



    /**
     * for sharing image using whatsApp
     */
    private fun shareImage(imagePath: File) {
        // The image goes to one fixed file, share_doc.jpg, in the "Share Content" folder,
        // replacing the previous share.
        val fullDownloadsPath = File(FileUtils().getRootPath("Share Content"))
        val file = File(fullDownloadsPath, "share_doc.jpg")
        //Write file
        if (file.exists()) file.deleteRecursively() // delete old file if exist

        val isSuccess: Boolean = CommonUtil.writeFileFromBitmap(file, imagePath)
        if (isSuccess) {
            // The authority has to match the FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            val authority = applicationContext.packageName.toString() + ".provider"
            val fileProvider =
                FileProvider.getUriForFile(this, authority, file)
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.setType("image/jpeg")
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileProvider)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.share_with_your_friends)
                )
            )
        }
    }


    /**
     * Method to Intent to share trusted image
     *
     */
    private fun shareTrustedImage(mActivity: Activity, trustedImgURL: String) {
        // Glide loads the URL into a bitmap, CommonUtil.createImage compresses it and the result
        // is shared through shareImage with empty text.
        Glide.with(this)
            .asBitmap()
            .load(trustedImgURL)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: GlideTransition<in Bitmap?>?) {
                    CommonUtil.createImage(resource, object : CommonUtil.CompressCallback {
                        override fun onCallback(file: File?, bitmap: Bitmap?) {
                            shareImage(mActivity, bitmap!!, "")
                        }
                    })
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun notificationCheck() {
        // Key for today, built by getCurrentDate.
        val dayId: String = getCurrentDate()
        val gson = Gson()

        val type1: Type = object : TypeToken<HashSet<String>>() {}.type
        var uIds3Videos =
            mContVModel.defaultPreferences!!.getString("unique3Videos", null)
        val dayStored =
            mContVModel.defaultPreferences!!.getString("currentDayStoredForVideo", "")
        // On a new day the stored set is dropped, so the count starts again from zero.
        if (dayStored != dayId) {
            uIds3Videos = null
            mContVModel.defaultPreferences!!.edit()
                .putString("currentDayStoredForVideo", dayId).apply()
        }

        recent3VideoIds = gson.fromJson(uIds3Videos, type1)
        if (recent3VideoIds == null) {
            recent3VideoIds = HashSet()
        }
        // Adding to a set ignores repeats, so reopening the same item doesn't count twice. For
        // example opening items A, B, A, C reaches size 3 at C.
        recent3VideoIds!!.add(mContVModel.conId.toString())
        Log.d(
            "scheduedsize",
            recent3VideoIds!!.size.toString() + " " + mContVModel.defaultPreferences!!.getString(
                "dayStoredForVideo",
                ""
            )
        )
        // Exactly three distinct items and no notification yet today: it is scheduled at once
        // (delay 0) and the day is marked, so a fourth item that day schedules nothing.
        if (recent3VideoIds!!.size == 3
            && mContVModel.defaultPreferences!!.getString("dayStoredForVideo", "") != dayId
        ) {
            scheduleVideoNotification(this,"Kudos "
                    + CommonUtil.getFirstName(CommonUtil.getUserName(this)) + ", learning never stops. Watch your next video lecture now!",0,489)
            mContVModel.defaultPreferences!!.edit()
                .putString("dayStoredForVideo", dayId).apply()
        }
        // The set is written back on every call.
        val uNjson = Gson().toJson(recent3VideoIds)
        mContVModel.defaultPreferences!!.edit()
            .putString("unique3Videos", uNjson).apply()
    }

    private fun initEndSet(clRoot: ConstraintLayout): ConstraintSet {
        // A copy of the layout's current constraints.
        val endSet = ConstraintSet()
        endSet.clone(clRoot)
        return endSet
    }

    private fun initStartSet(clRoot: ConstraintLayout): ConstraintSet {
        // A copy of the current constraints, applied back at once, so the layout itself doesn't
        // change.
        val startSet = ConstraintSet()
        startSet.clone(clRoot)
        startSet.applyTo(clRoot)
        return startSet
    }

    /**
     * Hides the status and navigation bars through the insets controller on Android 11 and later
     * and through system UI flags before that. Long videos (isShortVideo 0) are also locked to
     * landscape; short ones keep their orientation.
     */
    @Suppress("DEPRECATION")
    private fun enterFullScreenMode(activity: ContentDisplayActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = activity.window.insetsController
            windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        if (mContVModel.isShortVideo() == 0) {
            activity.modifyConstraintSetForFullScreenVideo()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        else{
            activity.modifyConstraintSetForFullScreenVideo()
        }
    }

    // Walks the player's view tree along the given child indices and disables the last view.
    private fun disableYouTubeButton(list: IntArray)
    {
        // For example [0, 0, 5, 0, 7] takes child 0, its child 0, its child 5 and its child 0,
        // then disables that group's child 7. A child on the way that isn't a ViewGroup throws
        // ClassCastException, which is caught, so the walk stays at the current group.
        var finder: ViewGroup? = playerFragment.view as ViewGroup
        for (i in list.indices) {
            if (i == list.size -1) {
                try {
                    if (finder != null && finder.getChildAt(list[i]) != null) {
                        finder.getChildAt(list[i]).isEnabled = false
                        finder.getChildAt(list[i]).isClickable = false
                        finder.getChildAt(list[i]).isFocusable = false
                        finder.getChildAt(list[i]).setOnKeyListener(null)
                        finder.getChildAt(list[i]).setOnClickListener(null)
                        finder.getChildAt(list[i]).isFocusableInTouchMode = false
                        Log.e("disable", "disable")
                    }
                } catch (e: Exception) {

                }

            } else {
                try {
                    if (finder != null) {
                        finder = finder.getChildAt(list[i]) as ViewGroup
                    }
                } catch (e: Exception) {

                }

            }
        }
    }

    // Walks the player's view tree along the given child indices and removes the last view.
    private fun hideYouTubeButton(list: IntArray)
    {
        // Same walk as disableYouTubeButton. Removing a child shifts its later siblings down by
        // one index, so each path in hideYouTubeSelectedButtons1 applies to the tree as left by
        // the calls before it, and their order matters.
        var finder: ViewGroup? = playerFragment.view as ViewGroup
        for (i in list.indices) {
            if (i == list.size -1) {
                try {
                    if (finder != null && finder.getChildAt(list[i]) != null) {
                        finder.getChildAt(list[i]).isEnabled = false
                        finder.removeView(finder.getChildAt(list[i]))
                    }
                } catch (e: Exception) {

                }

            } else {
                try {
                    if (finder != null) {
                        finder = finder.getChildAt(list[i]) as ViewGroup
                    }
                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * Leaves full screen by restoring the normal or short-video portrait layout and locking
     * portrait. The system bars are left as they are; the no-argument exitFullScreenMode is the
     * one that shows them again.
     */
    @Suppress("DEPRECATION")
    private fun exitFullScreenMode(activity: ContentDisplayActivity) {
        isFullScreen = false
        if(mContVModel.isShortVideo()==0) {
            activity.modifyConstraintSetForNormalVideo()
        }else{
            activity.modifyConstraintSetForPortraitShortVideo()
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun hideYouTubeSelectedButtons1() {
        // Each array is a child-index path from the player fragment's root, read by the two
        // helpers above.
        val pathFS: IntArray = intArrayOf(0, 0, 5, 0, 11)
        val pathDDMenu: IntArray = intArrayOf(0, 0, 5, 0, 13)
        val pathBLMenu: IntArray = intArrayOf(0, 0, 5, 0, 14)
        val pathSS: IntArray = intArrayOf(0, 0, 5, 0, 5)
        hideYouTubeButton(pathFS)
        hideYouTubeButton(pathBLMenu)
        disableYouTubeButton(intArrayOf(0, 0, 5, 0, 7))
        hideYouTubeButton(pathDDMenu)
        hideYouTubeButton(intArrayOf(0, 0, 5, 0,4,0, 1))
        hideYouTubeButton(pathSS)
        val pathTitle: IntArray = intArrayOf(0, 0, 5, 0, 6)
        val pathShare: IntArray = intArrayOf(0, 0, 5, 0, 3)
        val pathHead: IntArray = intArrayOf(0, 0, 6)
        hideYouTubeButton(pathTitle)
        hideYouTubeButton(pathShare)
        hideYouTubeButton(pathHead)
    }

    private fun feedUpNextFromLocal(localContentFilter: List<ContentItem3>?) {
        // A null list adds nothing. Items whose type isn't 1 are stored with content type "q", so
        // the up-next click handler opens them as quizzes. getUpNext uses this list when it isn't
        // empty and then sends no request.
        if (null != localContentFilter) {
            var cType: String?
            for (content in localContentFilter) {
                cType = content.contentType()
                if (content.type() != 1) {
                    cType = "q"
                }
                mContVModel.upNextList.add(
                    ContentPageList(
                        content.contentId(),
                        content.type(),
                        content.title(),
                        content.description(),
                        content.thumbnailUrl(),
                        content.analysis(),
                        mContVModel.directCourseId,
                        cType,
                        content.playlistId(),
                        content.isPurchaseable
                    )
                )
            }
        }
    }

    private fun getHTMLForVimeo(context: Context, data: String): String {
        // Wraps the given URL in a full-width iframe inside an unpadded body and loads the player
        // API script next to it.
        val density = resources.displayMetrics.density
        val deviceHeight = context.resources.displayMetrics.heightPixels // Get device height
        return "<body style=\"margin: 0; padding: 0\">\n" +
                "<div class=\"videoContainer_iframe\" id=\"videoContainer_iframe\">\n"+
                " <iframe style=\"clear: both;overflow-y: auto;width:100%\" allowfullscreen=\"allowfullscreen\" class=\"iFrameContentViewer\" src=\"" + data + "\"></iframe>\n"+
                 "</div>\n"+
                "<script src=\"https://player.vimeo.com/api/player.js\"></script>\n\n\n"+
                "</body>"
    }

    private fun checkOptionsView() {
        // Logs the options-view event the first time llVideoSlide is at least partly inside the
        // scroll view's visible area; the optionsView flag keeps it to once.
        val scrollBounds = Rect()
        binding.scrollView1.getHitRect(scrollBounds)
        if (binding.layoutOptions.llVideoSlide.getLocalVisibleRect(scrollBounds) && !mContVModel.optionsView) {
            mContVModel.optionsView = true
            mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view", null)
        }
    }

    private fun onDialogLimitDismiss(activity: ContentDisplayActivity, dialog: DialogInterface) {
        // Dismissing the limit dialog closes the screen.
        activity.finish()
    }

    private fun onDialogLimitClick(activity: ContentDisplayActivity) {
        // Opens the payment screen with the category and course fields set to "0" and closes this
        // screen; the analytics event is logged after finish is requested.
        CommonUtil.sendLimitEvent(activity, "Video reading Limit")
        val bundle = Bundle()
        bundle.putString("catId", "0")
        bundle.putString("catName", "0")
        bundle.putString("courseId", "0")
        bundle.putString("source", "Content limit popup")
        bundle.putString("ad_text", "Maximum Content limit reached")
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        val paymentIntent = Intent(activity, PaymentBaseActivity::class.java)
        paymentIntent.putExtras(bundle)
        activity.startActivity(paymentIntent)
        activity.finish()
        val bundle1 = Bundle()
        bundle1.putString(
            "Activity",
            "VidViewerActivity"
        ) //Entry name of activity that called Payment Activity.
        activity.mContVModel.firebaseAnalytics.logEvent(
            "MaxLimit_popup_learn_more",
            bundle1
        )
    }

    private fun insertIntoDB(listName: String, listData: String) {
        try {
            val values = ContentValues()
            values.put("list_name", listName)
            values.put("list_data", listData)
            val columns = arrayOf("list_name")
            val uri: Uri = ContentUris.ListEntry.CONTENT_URI
            // The row for one list is addressed by appending its name to the table URI, so
            // "recently_viewed" gives the table URI followed by /recently_viewed.
            val selectUri = Uri.withAppendedPath(uri, listName)
            val c = contentResolver.query(selectUri, columns, null, null, null)
            // When the query returns null or an empty cursor a new row is inserted; otherwise the
            // existing row for this list name is updated. The cursor is closed on both branches.
            if (c == null || c.count == 0) {
                c?.close()
                contentResolver.insert(uri, values)
            } else {
                c.close()
                contentResolver.update(selectUri, values, null, null)
            }
        } catch (e: Exception) {
            // Failures are only printed; callers get no result.
            e.printStackTrace()
        }
    }

    private fun goToPaymentScreen(args: String) {
        // Marking the content locked makes onStop skip saving the play position.
        mContVModel.isContentLocked= true;
        val bundle = Bundle()
        val contentCategory = mContVModel.contentDetails.value?.category

        val courseId: String? = null
        bundle.putString("courseId", courseId)
        bundle.putString(
            "id",
            "did=" + mContVModel.contentDetails.value?.docId
        )
        bundle.putString("source", args)
        // The payment screen receives the ad banner's current text.
        bundle.putString("ad_text", binding.tvAdText.text.toString())
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        val paymentIntent = Intent(this, PaymentBaseActivity::class.java)
        paymentIntent.putExtras(bundle)
        startActivity(paymentIntent)
    }

    private fun hideThumbnailViews() {
        binding.ivThumbnail.visibility = View.GONE
        binding.thumbnailOverlay.visibility = View.GONE
    }

    private fun createShareIntent(option: Int, ss: String?) {
        var ss = ss
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        // Types starting with "c" or "v", in any case, get "Check out this Video: " before the
        // link and others "Check out this Document: ". For example type "v" and link L give "Check
        // out this Video: L".
        ss = if (mContVModel.contentType.startsWith("c", true) || mContVModel.contentType.startsWith("v", true)
        ) "Check out this Video" + ": " + ss else "Check out this Document" + ": " + ss
        shareIntent.putExtra(Intent.EXTRA_TEXT, ss)
        val packageManager = this.packageManager
        // Option 0 opens the chooser; options 1 and 2 pin one app's package, and when
        // resolveActivity finds nothing that app isn't installed and a toast says so. Other values
        // do nothing.
        when (option) {
            0 -> if (shareIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(shareIntent, "Share using"))
            } else {
                Toast.makeText(
                    this,
                    R.string.something_went_wrong,
                    Toast.LENGTH_LONG
                ).show()
            }

            1 -> {
                shareIntent.setPackage("com.whatsapp")
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(
                        this,
                        "WhatsApp application not installed.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            2 -> {
                shareIntent.setPackage("com.facebook.katana")
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(
                        this,
                        "Facebook application not installed.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun saveButtonClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Taps within 1,500 ms of the last accepted one are ignored: a second tap after 1,200 ms
        // is dropped, one after 1,600 ms toggles again.
        if (currentTime - lastClickTime <= 1500) {
            return
        }
        lastClickTime = currentTime

        // The first tap saves and sends the request; the next one clears the local markers under
        // both the conId and the content id keys and removes the item on the server.
        if (!mContVModel.isSaved) {
            mContVModel.isSaved = true
            binding.layoutOptions.tvSave.setText(R.string.saved)
            binding.layoutOptions.ivSave.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            binding.layoutOptions.ivSaveSmall.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            binding.layoutOptions.ivSaveAlt.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            mContVModel.firebaseAnalytics.logEvent("VidScr_save_button_click", null)

            binding.layoutOptions.tvSaveHint.setText(R.string.saved_to_my_list)
            addToUserSavedList(view!!)
        } else {
            mContVModel.defaultPreferences!!.edit().remove("SAVED_CONT_ID" + mContVModel.conId)
                .apply()

            mContVModel.defaultPreferences!!.edit()
                .remove("SAVED_CONT_ID" + mContVModel.contentDetails.value?.contentId)
                .apply()
            mContVModel.isSaved = false
            binding.layoutOptions.tvSave.setText(R.string.save)
            binding.layoutOptions.tvSaveHint.text ="Revise Later"
            binding.layoutOptions.ivSave.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
            binding.layoutOptions.ivSaveSmall.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
            removeFromSavedList()
        }
    }

    private fun shareButtonClick(view: View) {
        mContVModel.firebaseAnalytics.logEvent("VidScr_othr_share", null)
        val sharedPreferences = getSharedPreferences("doc_video_view_pref", MODE_PRIVATE)
        // The parity of the "doc_video_viewed" counter, which showLimitReachedScreen increments on
        // counted opens, picks the sheet: 4 shows the referral sheet, 5 the share dialog.
        if (sharedPreferences.getInt("doc_video_viewed", 0) % 2 == 0) {
            showReferralDemoDialog()
        } else {
            showShareDialog()
        }
}

    private fun reminderButtonClick(view: View) {
    // Without the notification permission only a toast explains it; no request is made from here.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        mContVModel.firebaseAnalytics.logEvent("doc_other_calendar_click", null)
        showReminderDialog()
    } else {
        CommonUtil.showToast(
            this,
            "Please turn on ValmeRix notifications to get your Study reminder."
        )
    }
}

    companion object {
        private fun onRelatedQuestionClick(activity: ContentDisplayActivity, view: View) {
            val userProfile = activity.mContVModel.userCacheManager?.currentUser()

            // Users with no profile, or with a verified email or phone, may ask; the others get a
            // toast and nothing opens.
            val isUserEligible =
                userProfile == null || userProfile.isEmailVerified() || userProfile.isPhoneVerified()

            if (!isUserEligible) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ToastHelper.show(activity, "")
                }
                return
            }

            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_ask_ques_click", null)

            var bottomSheetDialog = BottomSheetDialog(activity)
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            } else {
                bottomSheetDialog = BottomSheetDialog(activity)
            }

            val dialogRelatedQuestionBinding =
                RelatedQuestionDialogBinding.inflate(activity.layoutInflater)
            bottomSheetDialog.setContentView(dialogRelatedQuestionBinding.root)

            // The watcher gets the dialog binding so it can react to the typed question.
            dialogRelatedQuestionBinding.questionInput.addTextChangedListener(
                QuestionTextWatcher(
                    dialogRelatedQuestionBinding
                )
            )

            dialogRelatedQuestionBinding.buttonsBar.submitText.setOnClickListener {
                onRelatedQuestionSubmit(
                    dialogRelatedQuestionBinding,
                    activity,
                    bottomSheetDialog
                )
            }
            dialogRelatedQuestionBinding.closeButton.setOnClickListener {
                onRelatedQuestionCancel(bottomSheetDialog, dialogRelatedQuestionBinding)
            }
            dialogRelatedQuestionBinding.buttonsBar.cancelText.setOnClickListener {
                onRelatedQuestionDismiss(bottomSheetDialog, dialogRelatedQuestionBinding)
            }

            // setCanceledOnTouchOutside(true) also makes the dialog cancelable again, so after
            // these two calls both back and an outside tap close it.
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(true)

            try {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    bottomSheetDialog.show()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        private fun onRelatedQuestionSubmit(
            dialogRelatedQuestionBinding: RelatedQuestionDialogBinding,
            activity: ContentDisplayActivity,
            bottomSheetDialog: BottomSheetDialog
        ) {
            val searchView = dialogRelatedQuestionBinding.questionInput
            // The query is trimmed; an entry that fails the validator's length check or is empty
            // after trimming leaves the dialog open.
            val enterQuery = searchView.text.toString().trim()
            val validator = FieldValidator(activity)

            if (!validator.validate(
                    searchView,
                    activity.getString(R.string.error_question_length)
                ) || TextUtils.isEmpty(enterQuery)
            ) return

            val bundle = Bundle().apply {
                putString("query", enterQuery)
                putLong("conId", activity.mContVModel.conId)
                putString("guidWithType", activity.mContVModel.guid)
                putInt("caseAskQ", 4)
                putBoolean("isFromQuestion", true)
            }

            val intent = Intent(activity, SearchResultActivity::class.java).apply {
                putExtras(bundle)
            }

            // The dialog is cancelled before the search screen opens.
            bottomSheetDialog.cancel()
            activity.startActivity(intent)
        }

        /**
         * Close and cancel do the same: cancel the sheet and hide its overlay.
         */
        private fun onRelatedQuestionCancel(bottomSheetDialog:  BottomSheetDialog, dialogRelatedQuestionBinding: RelatedQuestionDialogBinding) {
            bottomSheetDialog.cancel()
            dialogRelatedQuestionBinding.overlay.visibility = View.GONE
        }

        private fun onRelatedQuestionDismiss(bottomSheetDialog: BottomSheetDialog, dialogRelatedQuestionBinding: RelatedQuestionDialogBinding) {
            bottomSheetDialog.cancel()
            dialogRelatedQuestionBinding.overlay.visibility = View.GONE
        }

      /**
       * Forwards to the report row's own click listener.
       */
      private  fun onReportButtonClick(activity: ContentDisplayActivity, view:View) = activity.binding.layoutOptions!!.reportProblemRow.performClick()

        private fun onReportProblemClick(activity: ContentDisplayActivity, view: View) {
            val mTcSdk = TruecallerSdkHolder.getInstance( activity)
            val userProfile = activity.mContVModel.userCacheManager?.currentUser()

            // Same eligibility rule as for asking a question. An unverified user is sent into the
            // SDK holder's authorization flow when it can be used, otherwise shown a toast.
            val isUserEligible =
                userProfile == null || userProfile.isEmailVerified() || userProfile.isPhoneVerified()

            if (!isUserEligible) {
                if (mTcSdk.isOAuthFlowUsable) {
                    mTcSdk.getAuthorizationCode(activity)
                } else {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ToastHelper.show(activity, "")
                    }
                }
                return
            }
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_report_problem_click", null)
            activity.showReportDialog()
        }

        private fun onShareClick(activity: ContentDisplayActivity, view:View) {
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_othr_share", null)
            // Unlike shareButtonClick, this opens the referral sheet whatever the view counter
            // says.
            activity.showReferralDemoDialog()
        }

        private fun onMaxLimitCancelClick(activity: ContentDisplayActivity, view:View) {
            val params = Bundle()
            params.putString("Activity", "VidViewerActivity")
            activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_cancel", params)
            // The screen closes after the cancel is logged.
            activity.finish()
        }

        private fun onAuthorClick(activity: ContentDisplayActivity, view: View) {
            // With no author id there is no profile to open.
            if (TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.authorUserId()))
                return
            activity.mContVModel.firebaseAnalytics.logEvent("vidscr_other_author", null)
            CourseNavigator.openUserProfile(
                activity,
                activity.mContVModel.contentDetails.value?.authorUserId()
            )
        }

        private fun onViewMoreClick(activity: ContentDisplayActivity, view: View?) {
            // The disclaimer row appears for any channel name other than "valmerix" or "edu",
            // compared without case.
            if (!activity.mContVModel.ytChanelName.equals("valmerix", ignoreCase = true) &&
                !activity.mContVModel.ytChanelName.equals("edu", ignoreCase = true)
            ) {
                activity.binding.layoutOptions!!.ytDisclaimerRow.visibility = View.VISIBLE
            } else {
                activity.binding.layoutOptions!!.ytDisclaimerRow.visibility = View.GONE
            }
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view_more", null)
            // Opening "view more" hides its own row and shows the extra options, with the rating
            // row shown only for content not rated yet on this device.
            activity.binding.layoutOptions!!.viewMoreRow.visibility = View.GONE
            activity.showRatingLayout()
            activity.binding.layoutOptions!!.moreOptionsGroup.visibility = View.VISIBLE
            activity.binding.layoutOptions!!.moreOptionsDivider.visibility = View.VISIBLE
            activity.binding.layoutOptions!!.moreOptionsList.visibility = View.VISIBLE
        }

        private fun onYoutubeDisclaimerClick(activity: ContentDisplayActivity, view: View?) =
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_Options_YT_disclaimer_click",
                null
            )

        private fun onVideoCompleted(player: MediaPlayer?) = Log.d("video_completed", "true")

        private fun onVideoTimelineClick(
            activity: ContentDisplayActivity,
            slideUpAnimation: Animation,
            view: View
        ) {
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_Options_video_timeline_click",
                null
            )
            // The timeline replaces the other sections: they are hidden, the scroll goes to the
            // top and the timeline slides in. onVideoTimelineHide reverses this.
            activity.binding.headerSection.visibility = View.GONE
            activity.binding.layoutOptions!!.optionsContainer.visibility = View.GONE
            activity.binding.detailsSection.visibility = View.GONE
            activity.binding.bottomSection.visibility = View.GONE
            activity.binding.scrollView.scrollTo(0, 0)
            activity.binding.timelineLayout.timelineContainer.visibility = View.VISIBLE
            activity.binding.timelineLayout.timelineContainer.startAnimation(slideUpAnimation)
        }

        private fun onVideoTimelineHide(activity: ContentDisplayActivity, view: View) {
            activity.binding.scrollView.scrollTo(0, 0)
            activity.binding.headerSection.visibility = View.VISIBLE
            activity.binding.layoutOptions!!.optionsContainer.visibility = View.VISIBLE
            activity.binding.detailsSection.visibility = View.VISIBLE
            activity.binding.bottomSection.visibility = View.VISIBLE
            activity.binding.timelineLayout.timelineContainer.visibility = View.GONE
        }

        private fun onLearnMoreClick(activity: ContentDisplayActivity, view: View) {
            CommonUtil.trackPaymentSource(activity, "Document reading Limit")
            // The payment screen is started before finish, so it comes up in place of this screen.
            activity.goToPaymentScreen("Content limit popup")
            activity.finish()
            val params = Bundle()
            params.putString("Activity", "DocViewerActivity")
            activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more", params)
        }

        private fun onUnlockAdClick(activity: ContentDisplayActivity, view: View) {
            // The floating ad is hidden once tapped.
            activity.binding.unlockAdLayout.visibility = View.GONE
            CommonUtil.trackPaymentSource(activity, "Content Page Unlock Ad")
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_unlock_all_floating_ad_click",
                null
            )
            activity.goToPaymentScreen("Content Page Unlock Ad")
        }

        private fun onViewPlansClick(activity: ContentDisplayActivity, view: View) {
            activity.goToPaymentScreen("ValmeRix Pricing Content Tab")
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_btm_infinity_viewplans_click",
                null
            )
        }

        private fun onUnlockOptionClick(activity: ContentDisplayActivity, view: View) {
            // The analytics event runs in a coroutine on the lifecycle scope; the payment screen
            // opens at once without waiting for it.
            activity.lifecycleScope.launch {
                unlockOptionCoroutine(activity)
            }
            activity.goToPaymentScreen("Content Page Unlock option")
        }

        private fun onChannelClick(activity: ContentDisplayActivity, view: View) {
            if (TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.authorUserId())) return
            CourseNavigator.openUserProfile(
                activity,
                activity.mContVModel.contentDetails.value?.authorUserId()
            )
        }

        private fun onReferEarnClick(activity: ContentDisplayActivity, view: View) {
            ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarn")
        }

        private fun onSaveClick(activity: ContentDisplayActivity, view: View) {
            val currentTime = System.currentTimeMillis()
            // Ignore repeated taps within 1.5 seconds
            if (currentTime - activity.lastClickTime > 1500) {
                activity.lastClickTime = currentTime

                // Toggles the saved state. A save also advances the save counter, which shows the
                // save sheet on the first two saves; the API-level branch only picks between two
                // helpers that apply the same rule.
                if (!activity.mContVModel.isSaved) {
                    activity.mContVModel.isSaved = true
                    activity.mContVModel.firebaseAnalytics.logEvent(
                        "VidScr_othr_saveToMyList",
                        null
                    )
                    activity.binding.layoutOptions!!.saveIcon.setImageResource(R.drawable.ic_bookmark_saved)
                    activity.binding.layoutOptions!!.saveText.setText(R.string.revise_later)
                    activity.addToUserSavedList(view)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.savedSharefPrefForPop()
                    } else {
                        activity.savedSharedfPrefForPopLess23()
                    }
                } else {
                    activity.mContVModel.isSaved = false
                    activity.binding.layoutOptions!!.saveText.text = "Revise Later"
                    activity.binding.layoutOptions!!.saveIcon.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                    activity.removeFromSavedList()
                }
            }
        }

        /**
         * Must match the action NoonTaskWorker broadcasts, which is written there as a literal.
         */
        private const val ACTION_MIDNIGHT = "MIDNIGHT_ALARM"

        // The content screen's handlers under the names its listeners call.
        @JvmStatic
        fun onLimitDialogDismiss1(activity: ContentDisplayActivity, dialog: DialogInterface?) = activity.finish()

        @JvmStatic
        fun onQuestionLoaded(activity: ContentDisplayActivity, question: QuizQuestion) = activity.showQuestion(question)

        /** The rating card's submit button: sends the rating with the typed feedback. */
        @JvmStatic
        fun onSetupUiClick(activity: ContentDisplayActivity, view: View) {
            // The same field is the input and the one cleared on success.
            val feedback = activity.binding.contentLayout.ratingLayout.etFeedback
            activity.apiCallForRating(feedback, feedback.text.toString(), true)
        }

        /** "Go to course": opens the course the content belongs to. */
        @JvmStatic
        fun onSetupUpNextClick(activity: ContentDisplayActivity, view: View) {
            // directCourseId may be null; the course screen then gets a null "courseId" extra.
            activity.startActivity(Intent(activity, com.valmerix.Course.CourseActivity::class.java)
                .putExtra("courseId", activity.mContVModel.directCourseId))
        }

        @JvmStatic
        fun onVideoPrepared23(player: MediaPlayer?) = onVideoCompleted(player)

        @JvmStatic
        fun onShareOptionClick(activity: ContentDisplayActivity, view: View) = onShareClick(activity, view)

        @JvmStatic
        fun onShareDialogClick(activity: ContentDisplayActivity, view: View) = onShareClick(activity, view)

        @JvmStatic
        fun onSaveButtonClick(activity: ContentDisplayActivity, view: View) = onSaveClick(activity, view)

        @JvmStatic
        fun onCreateClick24(activity: ContentDisplayActivity, slideUpAnimation: Animation, view: View) =
            onVideoTimelineClick(activity, slideUpAnimation, view)

        @JvmStatic
        fun onVideoTimelineClick46(activity: ContentDisplayActivity, view: View) = onVideoTimelineHide(activity, view)

        /** The report sheet: the chosen kind of problem opens the details sheet. */
        @JvmStatic
        fun onReportDialogClick(dialog: DialogInterface, activity: ContentDisplayActivity, binding: ReportProblemDialogBinding, view: View?) {
            dialog.dismiss()
            // The App label sends "App"; any other view, including null, sends "Video".
            activity.showReportDetailsBottomSheet(true, if (view == binding.tvApp) "App" else "Video")
        }

        @JvmStatic
        fun onReportDialogClick55(dialog: BottomSheetDialog, activity: ContentDisplayActivity, binding: ReportProblemDialogBinding, view: View?) =
            onReportDialogClick(dialog, activity, binding, view)

        /** The feedback sheet's submit: sends the comment, then closes the sheet. */
        @JvmStatic
        fun onFeedbackSheetClick48(activity: ContentDisplayActivity, binding: BottomPdfFeedbackDialogBinding, dialog: Ref.ObjectRef<BottomSheetDialog>, view: View?) {
            activity.apiCallForRating(binding.commentEditText, binding.commentEditText.text.toString(), true)
            // element may still be null, in which case there is nothing to dismiss.
            dialog.element?.dismiss()
        }

        @JvmStatic
        fun onRelatedQuestionClick(dialog: Ref.ObjectRef<*>, binding: RelatedQuestionDialogBinding, view: View) =
            onRelatedQuestionDismiss(dialog.element as BottomSheetDialog, binding)

        @JvmStatic
        fun onRelatedQuestionSubmitClick(binding: RelatedQuestionDialogBinding, activity: ContentDisplayActivity, dialog: Ref.ObjectRef<Dialog?>, view: View) =
            onRelatedQuestionSubmit(binding, activity, dialog.element as BottomSheetDialog)

        @JvmStatic
        fun onRelatedQuestionCancelClick(dialog: Ref.ObjectRef<*>, binding: RelatedQuestionDialogBinding, view: View) =
            onRelatedQuestionCancel(dialog.element as BottomSheetDialog, binding)

        /** The referral demo sheet's buttons close it. */
        @JvmStatic
        fun onReferralDemoClick(activity: ContentDisplayActivity, dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onReferralDemoClick59(activity: ContentDisplayActivity, dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onBottomSheetActionClick(activity: ContentDisplayActivity, dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onSheetOptionClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onSheetActionClick(dialog: Dialog, view: View) = dialog.dismiss()

        /** The options of the content screen, by the view tapped. */
        @JvmStatic
        fun onOptionClick(activity: ContentDisplayActivity, view: View) {
            // Ids not listed here do nothing.
            when (view.id) {
                R.id.optionShare, R.id.optionShowShare -> onShareClick(activity, view)
                R.id.optionFeedback, R.id.optionRate -> activity.showRatingLayout()
                R.id.optionFullScreen -> activity.enterFullScreenMode()
                R.id.optionMinimize, R.id.optionCollapse -> activity.exitFullScreenMode()
                // Hides the options panel.
                R.id.optionDismiss -> activity.binding.otherOption.root.visibility = View.GONE
                R.id.optionExit, R.id.optionClose, R.id.optionLeave -> activity.finish()
                R.id.tvGoToCourse -> onSetupUpNextClick(activity, view)
            }
        }

        /**
         * The numbered entries below only forward. Several go to onOptionClick, which branches on
         * the tapped view's id, so one entry can serve different buttons.
         */
        @JvmStatic
        fun onCreateClick2(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateClick3(activity: ContentDisplayActivity, view: View) = onReportButtonClick(activity, view)

        @JvmStatic
        fun onCreateClick4(activity: ContentDisplayActivity, view: View) = onReportProblemClick(activity, view)

        @JvmStatic
        fun onCreateClick5(activity: ContentDisplayActivity, view: View) = onShareClick(activity, view)

        @JvmStatic
        fun onCreateClick6(activity: ContentDisplayActivity, view: View) = onViewMoreClick(activity, view)

        @JvmStatic
        fun onCreateClick7(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateClick8(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateClick11(activity: ContentDisplayActivity, view: View) = onYoutubeDisclaimerClick(activity, view)

        @JvmStatic
        fun onCreateClick12(activity: ContentDisplayActivity, view: View) = onAuthorClick(activity, view)

        @JvmStatic
        fun onCreateClick16(activity: ContentDisplayActivity, view: View) = onChannelClick(activity, view)

        @JvmStatic
        fun onCreateClick17(activity: ContentDisplayActivity, view: View) = onReferEarnClick(activity, view)

        @JvmStatic
        fun onCreateClick19(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateClick21(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateButtonClick(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateTapAction(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onCreateOptionClick(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onContentActionClick(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onContentOptionClick(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        @JvmStatic
        fun onSetupUiClick39(activity: ContentDisplayActivity, view: View) = onUnlockOptionClick(activity, view)

        @JvmStatic
        fun onSetupUiClick40(activity: ContentDisplayActivity, view: View) = onViewPlansClick(activity, view)

        @JvmStatic
        fun onSetupUiClick42(activity: ContentDisplayActivity, view: View) = onLearnMoreClick(activity, view)

        @JvmStatic
        fun showDialogLimitExceeded(activity: ContentDisplayActivity, view: View) = activity.dialogLimitiexceeed()

        @JvmStatic
        fun onShareDialogClick64(activity: ContentDisplayActivity, view: View) = onOptionClick(activity, view)

        /** Orders two timeline parts with the given part order (the Java sort's comparator). */
        @JvmStatic
        fun compareVideoTimeline44(order: Function2<Any?, Any?, Int>, a: Any?, b: Any?): Int = order.invoke(a, b)

        /** The question dialog's callback (L(screen, 3)): hands on to the one the shown question gave. */
        @JvmStatic
        fun showQuestion2(activity: ContentDisplayActivity, view: View?, position: Int) {
            // When no callback is registered nothing happens.
            QuestionDialogHelper.callback?.onItemClick(position, view)
        }
        /**
         * A null view is ignored.
         */
        @JvmStatic
        fun handleViewClick(activity: ContentDisplayActivity, view: View?) = view?.let { onOptionClick(activity, it) }
    }

    private fun openCalUsingIntent() {
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = System.currentTimeMillis()
        val endTime = Calendar.getInstance()
        // One day later in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000.
        endTime.timeInMillis = System.currentTimeMillis() + (1000 * 60 * 60 * 24)
        val title = String.format("Study Reminder: %s", mContVModel.contentTitle)
        val intent = Intent(Intent.ACTION_EDIT)
        // With ACTION_EDIT and this type, a calendar app opens a prefilled new event; beginTime
        // and endTime are epoch milliseconds and the deep link goes into the description.
        intent.type = "vnd.android.cursor.item/event"

        intent.putExtra("title", title)
        intent.putExtra("beginTime", startTime.timeInMillis)
        intent.putExtra("endTime", endTime.timeInMillis)
        intent.putExtra("allDay", false)
        intent.putExtra("description", mContVModel.deepLinkCal)

        // Without an app that handles the intent, nothing happens.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun removeFromSavedList() {
        val builder: CommonParams.Builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.authToken(), "token")
        builder.add("f2d47563-0b31-45d7-ab44-995646feb6ea", "apiKey")
        builder.add(mContVModel.conId, "ContentId")
        builder.add(1, "Type")

        val params:  CommonParams = CommonParams(builder)

        RestClient.getApi()!!.removeFromSavedList(params.toMap())
            ?.enqueue(
                object : ResponseResolver<ApiResponse?>(
                    this,
                    false, true, "RemoveFromUsersSavedList", params.toString()) {
                    override fun success(apiResponse: ApiResponse?) {
                        // Removes the local saved marker stored under the content id key.
                        mContVModel.defaultPreferences.edit().remove(mContVModel.conId.toString()).apply()
                        // The toast appears only while the screen is alive.
                        if (!isFinishing && !isDestroyed)
                            Toast.makeText(
                                this@ContentDisplayActivity,
                                getString(R.string.removed_my_saved_list),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    override fun onError(error: APIError) {}
                })
    }

    private fun saveRecentView() {
        // Needs a content id and a title; otherwise nothing is stored.
        if (mContVModel.contentDetails.value?.contentId != null && mContVModel.contentDetails.value?.title != null) {
            var newData = ArrayList<Content>()
            discussTabViewModel!!.loadData("recently_viewed")
            discussTabViewModel!!.recentlyViewed.observe(this, {
                if (it != null) {
                    newData = ArrayList(it)
                }
            })
            discussTabViewModel!!.recentlyViewed.removeObservers(this)
            Log.e("savedddata before", Gson().toJson(newData))
            // The image falls back to imageUrl() when image is empty.
            var imageUrl = mContVModel.contentDetails.value?.image
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = mContVModel.contentDetails.value?.imageUrl()
            }
            Log.d("icon link", imageUrl.toString())
            val obj = Content(
                mContVModel.contentDetails.value?.contentId,
                mContVModel.contentType,
                if (!TextUtils.isEmpty(mContVModel.conId.toString())) mContVModel.conId else 0,
                mContVModel.contentDetails.value?.title,
                if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.description)) mContVModel.contentDetails.value?.description else "",
                if (!TextUtils.isEmpty(imageUrl)) imageUrl else ""
            )
            // The current item is put first.
            newData.add(0, obj)
            val set = HashSet<String>()
            val resultArrayList = ArrayList<Content>()
            // HashSet.add returns false for a URL it has seen, so filterTo keeps the first, newest
            // entry per URL. For example [new(U), old(U), other(V)] becomes [new(U), other(V)].
            newData.filterTo(resultArrayList) { element ->
                set.add(element.url)
            }
            Log.e("savedddata after", Gson().toJson(resultArrayList))
            // Stored as JSON in the "recently_viewed" list row.
            insertIntoDB("recently_viewed", Gson().toJson(resultArrayList))
        }
    }

    private fun savedSharedfPrefForPopLess23() {
        // Counter 0 becomes 1 and 1 becomes 2, each showing the save sheet; from 2 on it is set to
        // 3 and no sheet appears. addToUserSavedList's snackbar needs more than 2, so it starts
        // with the third save.
        if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
            mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 1).apply()
            SavedListPopup.showSaveToMyListSheet()
        } else if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 1) {
            mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 2).apply()
            SavedListPopup.showSaveToMyListSheet()
        } else {
            mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 3).apply()
        }
    }

    /**
     * Same rule as savedSharedfPrefForPopLess23, with errors only printed.
     */
    private fun savedSharefPrefForPop() {
        try {
            var value = mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0)
            if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
                mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 1).apply()
                SavedListPopup.showSaveToMyListSheet()
            } else if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 1) {
                mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 2).apply()
                SavedListPopup.showSaveToMyListSheet()
            } else {
                mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 3).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun scheduleVideoNotification(
        context: Context,
        msg: String,
        delay: Int,
        notificationId: Int
    ) {
        // A random request code from 1 to 10,000 keeps PendingIntents apart, so
        // FLAG_UPDATE_CURRENT replaces an earlier pending notification only when two codes happen
        // to match.
        val id: Int = Random().nextInt(10000) + 1

        var extras: Bundle = Bundle()
        var model: ContentDetails = mContVModel.contentDetails.value!!

        extras.putString("courseId", null)

        extras.putString("subCourseId", mContVModel.directCourseId)

        // Tapping the notification opens the course screen for directCourseId.
        val intent = Intent(context, CourseActivity::class.java)
        intent.putExtras(extras)

        val notifyIntent = Intent(context, MyNotificationPublisher::class.java)
        notifyIntent.putExtra("intent", intent)
        notifyIntent.putExtra("title", "Hat-trick of learning! 3 videos mastered \uD83D\uDCBB")
        notifyIntent.putExtra("text", msg)
        notifyIntent.putExtra("notification_id", notificationId)
        notifyIntent.putExtra(
            "offlineNotificationTypeID",
            "10094"
        )
        notifyIntent.putExtra(
            "offlineNotificationName",
            "Notif_3VideoLecture_View"
        )
        // Android 12 and later require a mutability flag on PendingIntents; this one is immutable.
        val pIntent = PendingIntent.getBroadcast(
            context,
            id,
            notifyIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val calendar = Calendar.getInstance()

        // delay is in milliseconds; notificationCheck passes 0, so the alarm is due at once.
        calendar.timeInMillis = System.currentTimeMillis() + delay
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
        // On Android 12 and later exact alarms need the app to be allowed; otherwise set schedules
        // an inexact one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pIntent
                )
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pIntent)
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pIntent
            )
        }
    }

    private fun sendContentAttemptedBroadcast() {
        // A new scope rather than lifecycleScope, so this still runs if the screen closes during
        // the two second wait.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            Log.e(tag, "sent broadcast from content page")
            try {
                val intentTest = Intent("test_attempted")
                // Listeners get the viewed content id.
                intentTest.putExtra("ViewedContentID", mContVModel.conId)
                LocalBroadcastManager.getInstance(this@ContentDisplayActivity)
                    .sendBroadcast(intentTest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The activation broadcast goes out the first time only; the preference flag stops
            // later ones.
            if (!mContVModel.defaultPreferences!!.getBoolean(
                    "user_activation_watch_video", false
                )) {
                val broadcastIntent = Intent("user_activated")
                broadcastIntent.putExtra("option", "user_activation_watch_video")
                LocalBroadcastManager.getInstance(this@ContentDisplayActivity).sendBroadcast(broadcastIntent)
                mContVModel.defaultPreferences!!.edit().putBoolean("user_activation_watch_video", true).apply()
            }
        }
    }

    private fun setVideoTimeline() {
        val videoTimelineItems: ArrayList<VideoTimelineItem>

        //timeline
        if (mContVModel.contentDetails.value?.videoParts!!.size > 0) {
            // Video parts exist, so the timeline container is shown and the lists are filled
            // below.
            binding.contentLayout.timelineContainer.visibility = View.VISIBLE
            binding.contentLayout.timelineCollapsedView.visibility = View.GONE

            binding.contentLayout.rvVideoTimeline.visibility = View.GONE
            binding.contentLayout.viewMoreTimeline.visibility = View.GONE
            mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_view",null)
            videoTimelineItems = ArrayList()

            mContVModel.videopartsTopicsLists =
                ArrayList(mContVModel.contentDetails.value!!.videoParts!!)
            // Each question becomes a timeline entry named by its order, "Question 2" for the
            // second one, at the question's time in seconds.
            if (mContVModel.contentDetails.value?.questions != null && mContVModel.contentDetails.value?.questions!!.size!= 0) {
                //setting quesion timeline
                Log.e(
                    "timelineee",
                    "${mContVModel.contentDetails.value?.videoParts?.size}_WW_${mContVModel.videopartsTopicsLists.size}"
                )
                Log.e("timelineee", "__${mContVModel.contentDetails.value?.questions?.size}")

                var questionNumber = 0
                for (ques in mContVModel.contentDetails.value!!.questions!!) {
                    questionNumber++
                    videoTimelineItems.add(
                        VideoTimelineItem(
                            ques.time.toInt(),
                            "Question $questionNumber",
                        )
                    )
                }

            }

            mContVModel.videopartsTopicsLists?.addAll(videoTimelineItems)
            try {
                // orders video parts and questions by their position in the video
                val timelineOrder: (VideoTimelineItem, VideoTimelineItem) -> Int =
                    { first, second -> first.seconds.compareTo(second.seconds) }
                // Video parts and questions are sorted together by seconds: parts at 0 and 120
                // with a question at 60 give 0, Question 1 at 60, then 120.
                Collections.sort(
                    mContVModel.videopartsTopicsLists,
                    timelineOrder
                )
            }
            catch (e:Exception)  {
                e.printStackTrace()
            }
            videoTimelineRecyclerAdapter = VideoTimelineAdapter(
                this@ContentDisplayActivity,
                mContVModel.videopartsTopicsLists
            ) { _, pos ->
                if (pos != -1) {
                    mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_click",null)
                    // seekTime is what SeekTime() hands to the player script as the position to
                    // jump to.
                    mContVModel.seekTime =
                        mContVModel.videopartsTopicsLists.get(pos).seconds
                }
            }
            binding.contentLayout.rvVideoTimeline.layoutManager = LinearLayoutManager(
                this@ContentDisplayActivity,
                RecyclerView.VERTICAL,
                false
            )
            binding.timelineSheet.rvTimeline.layoutManager = LinearLayoutManager(
                this@ContentDisplayActivity,
                RecyclerView.VERTICAL,
                false
            )
            // All entries are shown at first; the toggle below switches between 5 and all.
            videoTimelineRecyclerAdapter?.visibleItemCount=mContVModel.videopartsTopicsLists.size
            binding.contentLayout.viewMoreTimeline.visibility = View.GONE
            videoTimelineRecyclerAdapter?.notifyDataSetChanged()
            binding.contentLayout.rvVideoTimeline.adapter = videoTimelineRecyclerAdapter
            binding.timelineSheet.rvTimeline.adapter = videoTimelineRecyclerAdapter
            Log.e("web", "setideotime_adapter_"+mContVModel.videopartsTopicsLists.size)
        } else {
            binding.contentLayout.timelineContainer.visibility = View.GONE
        }
        binding.contentLayout.viewMoreTimeline.setOnClickListener {
            // While isShowMoreTimelin is true, a tap shows all entries and clears it; otherwise a
            // tap shows 5 and sets it.
            if (mContVModel.isShowMoreTimelin) {
                mContVModel.isShowMoreTimelin = false
                videoTimelineRecyclerAdapter?.visibleItemCount = mContVModel.videopartsTopicsLists.size
                binding.contentLayout.tvViewMoreTimeline.setText(R.string.view_less2)
                binding.contentLayout.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
            } else {
                mContVModel.isShowMoreTimelin = true
                videoTimelineRecyclerAdapter?.visibleItemCount = 5
                binding.contentLayout.tvViewMoreTimeline.setText(R.string.view_more)
                binding.contentLayout.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            videoTimelineRecyclerAdapter?.notifyDataSetChanged()
        }
    }


    private fun onCommentSubmitClick(binding: ActivityContentDisplayBinding) {
        // More than 12 characters are needed, counted before trimming: 12 are rejected, 13
        // accepted.
        if (binding.contentLayout.feedbackLayout.etComment.text.toString().length > 12) {
            binding.contentLayout.feedbackLayout.root.visibility = View.GONE
            // The comment is sent trimmed of leading and trailing spaces and control characters,
            // with showErrors false.
            apiCallForRating(
                binding.contentLayout.feedbackLayout.etComment,
                binding.contentLayout.feedbackLayout.etComment.text.toString().trim { it <= ' ' },
                false
            )
            binding.contentLayout.feedbackLayout.submitFeedback.visibility = View.GONE

            CommonUtil.showSnackbar(this,binding.contentLayout.feedbackLayout.root)
        } else {
            Toast.makeText(
                this,
                "Please give some feedback",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private val showRatingDialog = Runnable {
        // Posted with a delay by showFeedbackCountDown, so it checks that the screen is still
        // alive before showing.
        if (!isFinishing && !isDestroyed) {
            try {
                showFeedbackBottomSheetDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onRatingCheckedChanged(group: RadioGroup, checkId: Int) {
        when (checkId) {
            R.id.rbPoor -> {
                // Poor and Average set ratings 1 and 3 and swap the stars for the comment box.
                mContVModel.contentRating = 1
                binding.includedLayout.ratingSection.ratingGroup.visibility = View.GONE
                binding.includedLayout.ratingSection.commentLayout.visibility = View.VISIBLE
                binding.includedLayout.ratingSection.commentEditText.requestFocus()
            }

            R.id.rbAverage -> {
                mContVModel.contentRating = 3
                binding.includedLayout.ratingSection.ratingGroup.visibility = View.GONE
                binding.includedLayout.ratingSection.commentLayout.visibility = View.VISIBLE
                binding.includedLayout.ratingSection.commentEditText.requestFocus()
            }

            R.id.rbExcellent -> {
                try {
                    binding.includedLayout.ratingSection.commentLayout.visibility = View.GONE
                    // Excellent sets 5 and sends it at once, with empty feedback, at the end of
                    // this branch.
                    mContVModel.contentRating = 5

                    // Read preferences
                    val prefs = mContVModel.defaultPreferences
                    val ratingCount = prefs.getInt("rating_count", 0)

                    // While fewer than two store prompts were recorded the store card is offered;
                    // after that a share card appears instead.
                    if (ratingCount < 2) {
                        // Prompt shown fewer than two times -> show Play Store rating option
                        CommonUtil.recordRatingPrompt(this, prefs)
                        binding.includedLayout.ratingSection.ratingBlock.visibility = View.GONE
                        binding.includedLayout.ratingSection.playStoreSection.rateNowButton.setOnClickListener {
                            // "play_store_rating" lets the store open once. commit writes it
                            // synchronously before the store is opened.
                            if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
                                mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
                                CommonUtil.openPlayStoreRating(this)
                            }

                            binding.includedLayout.ratingSection.playStoreSection.playStoreCard.visibility = View.GONE
                        }
                        binding.includedLayout.ratingSection.playStoreSection.rateLaterButton.setOnClickListener {
                            binding.includedLayout.ratingSection.playStoreSection.playStoreCard.visibility = View.GONE
                        }

                        // Track that the prompt was shown
                        val bundle = Bundle().apply {
                            putString("Screen_Name", "Document Screen")
                        }
                        mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)

                    } else {
                        // Otherwise show the share option directly
                        binding.includedLayout.ratingSection.ratingBlock.visibility = View.GONE // hide star block
                        mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
                        binding.includedLayout.ratingSection.shareSection.shareCard.visibility = View.VISIBLE
                        binding.includedLayout.ratingSection.shareSection.shareTitle.text = getString(R.string.share)
                        binding.includedLayout.ratingSection.shareSection.thankYouText.text = getString(R.string.thank_you_for_valuable_feedback)
                        binding.includedLayout.ratingSection.shareSection.shareMessage.visibility = View.VISIBLE
                        binding.includedLayout.ratingSection.shareSection.shareTitle.setOnClickListener {
                            binding.includedLayout.ratingSection.shareSection.shareCard.visibility = View.GONE
                            // Shares a deep link with link type 49.
                            apiCallForDeepLink(0, 49, 1)
                        }
                        binding.includedLayout.ratingSection.shareSection.cancelButton.setOnClickListener {
                            binding.includedLayout.ratingSection.shareSection.shareCard.visibility = View.GONE
                        }
                    }

                    // Send feedback to server
                    apiCallForRating(
                        binding.includedLayout.ratingSection.commentEditText,
                        "",
                        false
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onViewAllClick(view: View) {
        mContVModel.firebaseAnalytics.logEvent("VidScr_view_all_click", null)
        // Opened with sourceType 2, finishing returns to the opener; otherwise the course screen
        // opens for directCourseId.
        if (sourceType == 2){
            finish()
        }else {
            val category = mContVModel.contentDetails.value?.category
            val bundle = Bundle().apply {
                putString("courseId", mContVModel.directCourseId)
                putString("baseCourseId", null)
            }
            val intent = Intent(this@ContentDisplayActivity, CourseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun shareWithScreenshot(shareTarget: Int, shareText: String, uri: Uri) {
        val shareIntent = Intent().apply {
            // Targets 1 and 2 pin one app's package; other values leave the choice to the chooser.
            action = Intent.ACTION_SEND
            when (shareTarget) {
                1 -> setPackage("com.whatsapp")
                2 -> setPackage("com.facebook.katana")
            }
            putExtra(Intent.EXTRA_TEXT, "Check out this Document: $shareText")
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "text/plain"
            // Lets the receiving app read the screenshot's content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share using...."))
    }

    private fun showError() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.noInternet.rootLayout.visibility = View.VISIBLE
        binding.noInternet.btnOk.visibility = View.VISIBLE
        binding.noInternet.btnOk.setText(R.string.retry)
        binding.noInternet.tvPlaceholder.text = "${mContVModel.api_error}"
        // The retry button hides the error and requests the details again.
        binding.noInternet.btnOk.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            getContentDetails()
        }
        Log.e(tag, "___error")
    }

    private fun showFeedbackBottomSheetDialog() {
        var bottomSheetDialog: BottomSheetDialog? = null
        feedbackShownCount = mContVModel.defaultPreferences.getInt("feedback_pdf_show_count", 0)
        if (feedbackShownCount == 0) {
            feedbackShownCount = 0
        }

        // The count goes up on every call and is read by showRatingDialog, which allows three
        // showings a day.
        feedbackShownCount++
        mContVModel.defaultPreferences.edit().putInt("feedback_pdf_show_count", feedbackShownCount).apply()

        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        } else {
            bottomSheetDialog = BottomSheetDialog(this)
        }

        val bottomSheetBinding = BottomPdfFeedbackDialogBinding.inflate(layoutInflater)
        bottomSheetDialog?.setContentView(bottomSheetBinding.root)

        // Mirrors onRatingCheckedChanged inside the sheet: Poor and Average set 1 and 3 and open
        // the comment box; Excellent sets 5, sends it with empty feedback and marks the item
        // rated.
        bottomSheetBinding.ratingGroup.setOnCheckedChangeListener { _, checkId ->
            val commentEditText = bottomSheetBinding.commentEditText
            val commentLayout = bottomSheetBinding.commentLayout
            val ratingGroup = bottomSheetBinding.ratingGroup

            when (checkId) {
                R.id.rbPoor -> {
                    mContVModel.contentRating = 1
                    ratingGroup.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    commentEditText.requestFocus()
                }

                R.id.rbAverage -> {
                    mContVModel.contentRating = 3
                    ratingGroup.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    commentEditText.requestFocus()
                }

                R.id.rbExcellent -> {
                    commentLayout.visibility = View.GONE
                    mContVModel.contentRating = 5
                    // Read preferences
                    val prefs = mContVModel.defaultPreferences
                    val ratingCount = prefs.getInt("rating_count", 0)

                    // Under two recorded prompts a prompt is recorded and the stars are hidden;
                    // otherwise a thank-you toast shows and the card is hidden.
                    if (ratingCount < 2) {
                        // Prompt shown fewer than two times → ask for a Play Store rating
                        CommonUtil.recordRatingPrompt(this, prefs)
                        val bundle = Bundle().apply {
                            putString("Screen_Name", "Video Screen")
                        }
                        mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                        ratingGroup.visibility = View.GONE
                    } else {
                        // Otherwise just thank the user
                        Toast.makeText(this, R.string.feedback_success_message, Toast.LENGTH_LONG).show()
                        bottomSheetBinding.cardView.visibility = View.GONE
                        mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
                    }

                    // Submit rating
                    apiCallForRating(commentEditText, "", false)
                    cacheRatingForContent()
                }
            }
        }

        // Submit closes the sheet and sends the trimmed comment, then resets the views and hides
        // the keyboard.
        bottomSheetBinding.submitButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            bottomSheetBinding.commentLayout.visibility = View.GONE
            bottomSheetBinding.cardView.visibility = View.GONE
            val commentEditText = bottomSheetBinding.commentEditText
            apiCallForRating(commentEditText, commentEditText.text.toString().trim(), false)
            bottomSheetBinding.ratingGroup.visibility = View.VISIBLE
            bottomSheetBinding.commentLayout.visibility = View.GONE
            CommonUtil.hideKeyboard(this, bottomSheetBinding.cardView)
        }
        bottomSheetBinding.ratingBinding.view.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        (bottomSheetBinding.ratingBinding.extra as View).setOnClickListener {
            // The first tap opens the store and sets the flag; later taps record a prompt while
            // fewer than two were recorded.
            if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
                mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
                CommonUtil.openPlayStoreRating(this)
            } else if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 2) {
                CommonUtil.recordRatingPrompt(this, mContVModel.defaultPreferences)
            }
            bottomSheetBinding.cardView.visibility = View.GONE
            Bundle()
            val bundle = Bundle().apply {
                putString("Screen_Name", "Document Screen")
            }
            mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)
            bottomSheetDialog?.dismiss()
        }

        // As with the related question sheet, this pair leaves the sheet closable by back and by
        // an outside tap.
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        try {
            if (!isFinishing && !isDestroyed) {
                bottomSheetDialog?.show()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun showFeedbackCountDown(contentDetails: ContentDetails?) {
        if (contentDetails == null) {
            return
        }
        // No stored rating is available here, so the countdown is always started
        val givenRating: String? = null
        Log.e("Rating++", "$givenRating")
        if (!TextUtils.isEmpty(givenRating) && !givenRating.equals("NL", true) && !givenRating.equals("0", true)) {
            binding.includedLayout.ratingSection.ratingLayout.visibility = View.GONE
        } else {
            // 180,000 ms (3 minutes) for content type "p" and 90,000 ms (90 seconds) for the rest.
            val delayMillis = if (!TextUtils.isEmpty(contentDetails.contentType) && contentDetails.contentType.equals("p", true)) 180000L else 90000L
            // The runnable checks isFinishing and isDestroyed first, since it may run after the
            // screen has closed.
            Handler(Looper.getMainLooper()).postDelayed(showRatingDialog, delayMillis)
        }
    }

    fun showLimitReachedScreen(contentDetails: ContentDetails?) {

        // Only a non-null false counts as not subscribed; a null value takes the last branch, like
        // a subscriber.
        if (mContVModel.isActiveSubscriptionOfCourseID().value == false) {

            // Counts opens within a rolling 24-hour window that starts at
            // "doc_video_view_date_Time".
            mContVModel.docVideoViewCount = mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)

            mContVModel.docVideoViewCount++
            mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()

            val videoViewedDateTime = mContVModel.defaultPreferences.getLong("doc_video_view_date_Time", System.currentTimeMillis())
            val elapsedMillis = System.currentTimeMillis() - videoViewedDateTime
            // Inside the window, opens up to the 19th proceed, with an interstitial ad; the 20th
            // and later are blocked. For example a count of 19 is allowed and 20 shows the limit
            // dialog.
            if (elapsedMillis < (24 * 60 * 60 * 1000)) {

                if (elapsedMillis == 0L) {
                    mContVModel.defaultPreferences.edit().putLong("doc_video_view_date_Time", System.currentTimeMillis()).apply()
                }
                if (mContVModel.docVideoViewCount < 20) {
                    Log.e("eeeeeee", "__allowed")
                    this@ContentDisplayActivity.todoForContent(contentDetails!!)
                    mContVModel.defaultPreferences.edit().putInt("special_offer_iteration_content", mContVModel.defaultPreferences.getInt("special_offer_iteration_content", 0) + 1).apply()
                    CommonUtil.showInterstitialAd(this@ContentDisplayActivity, 1)
                } else {
                    Log.e("eeeeeee", "__blocked")
                    runOnUiThread {
                        binding.webView.loadUrl("")
                        binding.webView.clearHistory()
                        dialogLimitiexceeed()
                    }
                    val bundle = Bundle().apply {
                        putString("Activity", "VidViewerActivity")
                    }
                    mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", bundle)
                }

            } else {
                // After the window the count restarts at 0 and a new window starts now.
                mContVModel.docVideoViewCount = 0
                mContVModel.defaultPreferences.edit().putLong("doc_video_view_date_Time", System.currentTimeMillis()).apply()
                mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()
                this@ContentDisplayActivity.todoForContent(contentDetails!!)
                Log.e("recent", "1120")
            }
        } else {
            this@ContentDisplayActivity.todoForContent(contentDetails!!)
        }
    }

    private fun onQuestionShown(question: QuizQuestion?) {
        try {
            if (!isFinishing && !isDestroyed) {
                // qFlag is 1 while the question is up and 2 once its callback runs; CurrentTime
                // turns 2 back into 0 after the dialog is gone.
                mContVModel.qFlag = 1
                QuestionDialogHelper.showQuizQuestionDialog(question!!) { _, _ ->
                    mContVModel.qFlag = 2
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showRatingDialog() {
        val bundle = Bundle()
        val tag = "Rating_Shown"

        // Content not of type "p" only logs the event.
        if (TextUtils.isEmpty(mContVModel.contentType) || !mContVModel.contentType.equals("p", ignoreCase = true)) {
            bundle.putString("Screen_Name", "Document Screen")
            mContVModel.firebaseAnalytics.logEvent(tag, bundle)
            return
        }

        feedbackShownCount =
            mContVModel.getDefaultPreferences()!!.getInt("feedback_pdf_show_count", 0)
        val pattern = "MM/dd/yyyy"
        val sdf = SimpleDateFormat(pattern, Locale.US)
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDate = sdf.format(calendar.time)

        // The last showing date defaults to today.
        val lastFeedbackShownDate =
            mContVModel.getDefaultPreferences()!!.getString("feedback_pdf_show_date", currentDate)
                ?: currentDate

        try {
            val date1 = sdf.parse(lastFeedbackShownDate)
            val date2: Date = sdf.parse(currentDate)
            val diffDays = date2.time - date1.time
            // Both dates have no time part, so the difference is 0 on the same day. Same day: the
            // sheet shows while the count is under 3. Later day: the count is reset, the date
            // updated and the sheet shown.
            if (diffDays < 24 * 60 * 60 * 1000) { // less than 24 hour
                if (feedbackShownCount < 3) {
                    showFeedbackBottomSheetDialog()
                    if (diffDays == 0L) {
                        mContVModel.getDefaultPreferences()!!.edit()
                            .putString("feedback_pdf_show_date", currentDate).apply()
                    }
                }
            } else {
                mContVModel.getDefaultPreferences()!!.edit().putInt("feedback_pdf_show_count", 0)
                    .apply()
                mContVModel.getDefaultPreferences()!!.edit()
                    .putString("feedback_pdf_show_date", currentDate).apply()
                showFeedbackBottomSheetDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        bundle.putString("Screen_Name", "Document Screen")
        // The event is logged whether or not the sheet was shown.
        mContVModel.firebaseAnalytics.logEvent(tag, bundle)
    }

    private fun showReferralDemoDialog() {
        val dialogViewCode = ReferralInfoDialogBinding.inflateReferralInfo(LayoutInflater.from(this@ContentDisplayActivity))
        val bottomSheetDialogCode = BottomSheetDialog(this@ContentDisplayActivity)
        val convertedEmoney =
            mContVModel.getDefaultPreferences().getString("converted_earn_emoney", "")
        // With no stored amount the texts use a fixed default amount.
        if (!TextUtils.isEmpty(convertedEmoney)) {
            dialogViewCode.tvAlertTitle.text = String.format("Invite Friends to Download the App & get %s StudyPal Money", convertedEmoney)
            dialogViewCode.tvText2.text = String.format("Your friends join StudyPal with your code and they get %s off.", convertedEmoney)
            dialogViewCode.tvText3.text = String.format("Whenever a friend joins with your code, you get %s as StudyPal Money.", convertedEmoney)
        } else {
            dialogViewCode.tvAlertTitle.text = "Invite Friends to Download the App & get Rs 50 StudyPal Money"
            dialogViewCode.tvText2.text = "Your friends join StudyPal with your code and they get Rs 50 off."
            dialogViewCode.tvText3.text = "Whenever a friend joins with your code, you get Rs 50 as StudyPal Money."
        }
        bottomSheetDialogCode.setContentView(dialogViewCode.root)
        bottomSheetDialogCode.setCancelable(false)
        bottomSheetDialogCode.setCanceledOnTouchOutside(true)
        try {
            FirebaseAnalytics.getInstance(this@ContentDisplayActivity).logEvent("Share_popup1_view", null)
            if (!this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed)
                bottomSheetDialogCode.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The two share buttons request links with types 49 and 50; the second uses target 1,
        // which shares through CommonUtil.performShareAction.
        dialogViewCode.tvShare.setOnClickListener {
            FirebaseAnalytics.getInstance(this@ContentDisplayActivity).logEvent("Share_popup1_share", null)
            bottomSheetDialogCode.dismiss()
            apiCallForDeepLink(0, 49, 1)
        }
        dialogViewCode.tvWhatsAppShare.setOnClickListener {
            mContVModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
            bottomSheetDialogCode.dismiss()
            apiCallForDeepLink(1, 50, 1)
        }
        dialogViewCode.ivHideReferral.setOnClickListener {
            mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
            bottomSheetDialogCode.dismiss()
        }
    }

    private fun showReminderDialog() {
        mContVModel.firebaseAnalytics.logEvent("VidScr_otheroptions_reminder", null)

        // Atomic and array holders let the click lambdas below change the picked time.
        val hr: AtomicInteger = AtomicInteger()
        val min: AtomicInteger = AtomicInteger()
        val ampm: Array<String?> = arrayOfNulls(1)

        val bottomSheetDialog = BottomSheetDialog(this@ContentDisplayActivity, R.style.AppBottomSheetDialogTheme2)
        val btmSheetBinding = TimePickerBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(btmSheetBinding.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()

        val headerMessage: String =
            getString(R.string.learn_later_reminder)
        btmSheetBinding.tvStudyReminder.setText(headerMessage)
        val headerStatement: String =
            getString(R.string.not_able_to_finish_topic_now)
        btmSheetBinding.tvReminderMessage.setText(headerStatement)

        val sdf: SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val d = Date()
        val hour = SimpleDateFormat("h", Locale.getDefault()).format(d)
        val minute = SimpleDateFormat("mm", Locale.getDefault()).format(d)
        val time = SimpleDateFormat("a", Locale.getDefault()).format(d)
        hr.set(hour!!.toInt())
        min.set(minute!!.toInt())
        ampm[0] = time
        var hour2: String? = hour
        // "h" gives 1 to 12, so only 12 is above 11 and is looked up as "0" in the hours list.
        // Arrays.binarySearch finds entries only in a sorted array and returns a negative index
        // for a value it doesn't find.
        if (Integer.valueOf(hour)!! > 11) {
            hour2 = 0.toString()
        }
        btmSheetBinding.whReminderHours.setCurrentIndex(
            Arrays.binarySearch(
                resources.getStringArray(R.array.hours_array),
                hour2
            )
        )
        btmSheetBinding.whReminderMinute.setCurrentIndex(
            Arrays.binarySearch(
                resources.getStringArray(R.array.minute_array),
                minute
            )
        )
        btmSheetBinding.whReminderAmPm.setCurrentIndex(
            Arrays.binarySearch(
                resources.getStringArray(R.array.hours_type),
                time
            )
        )

        for (i in 0 until (btmSheetBinding.includedLayout.content as RelativeLayout).childCount) {
            (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(i).setOnClickListener { v ->
                val clickedViewIndex = (v.parent as ViewGroup).indexOfChild(v)

                for (j in 0 until (btmSheetBinding.includedLayout.content as RelativeLayout).childCount) {
                    // An unselected slot gets selected; every other slot, including a re-tapped selected one, turns grey
                    if (j == clickedViewIndex
                        && (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(clickedViewIndex)
                            .background.constantState
                        == getDrawable(R.drawable.grey_outline_rounded)!!
                            .constantState
                    ) {
                        (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(clickedViewIndex)
                            .background =
                            ContextCompat.getDrawable(
                                this@ContentDisplayActivity,
                                R.drawable.blue_fill_selected_corner
                            )
                        val mExtractedTimeString =
                            AppUtils.getTimeSlots()[clickedViewIndex].timeLabel
                        try {
                            // The slot label is "h:mm a" with English AM/PM markers, so it is read
                            // in the English locale whatever the device's locale.
                            val mTimeSpan = SimpleDateFormat(
                                "h:mm a",
                                Locale.ENGLISH
                            ).parse(mExtractedTimeString)
                            val hour1 =
                                SimpleDateFormat("h", Locale.ENGLISH).format(mTimeSpan)
                            val minute1 =
                                SimpleDateFormat("mm", Locale.ENGLISH).format(mTimeSpan)
                            val time1 =
                                SimpleDateFormat("a", Locale.ENGLISH).format(mTimeSpan)
                            hr.set(hour1.toInt())
                            min.set(minute1.toInt())
                            ampm[0] = time1

                            btmSheetBinding.whReminderHours.setCurrentIndex(
                                Arrays.binarySearch(
                                    resources.getStringArray(R.array.hours_array),
                                    hour1
                                )
                            )
                            btmSheetBinding.whReminderMinute.setCurrentIndex(
                                Arrays.binarySearch(
                                    resources.getStringArray(R.array.minute_array),
                                    minute1
                                )
                            )
                            btmSheetBinding.whReminderAmPm.setCurrentIndex(
                                Arrays.binarySearch(
                                    resources.getStringArray(R.array.hours_type),
                                    time1
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (btmSheetBinding.includedLayout.content as RelativeLayout).getChildAt(j).background =
                            ContextCompat.getDrawable(
                                this@ContentDisplayActivity,
                                R.drawable.grey_outline_rounded
                            )
                    }
                }
            }
        }

        btmSheetBinding.tvQuit.setOnClickListener {
            bottomSheetDialog.cancel()
        }
        btmSheetBinding.tvSetReminder.setOnClickListener {
            val amPmWheel = btmSheetBinding.whReminderAmPm
            val minuteWheel = btmSheetBinding.whReminderMinute
            val hourWheel = btmSheetBinding.whReminderHours
            try {
                // The wheels' current items are taken as the final time.
                hr.set(Integer.parseInt(hourWheel.currentItem.toString()))
                min.set(Integer.parseInt(minuteWheel.currentItem.toString()))
                ampm[0] = amPmWheel.currentItem.toString()
                val hour = hourWheel.currentItem.toString()
                val minute = minuteWheel.currentItem.toString()
                val time = amPmWheel.currentItem.toString()
                val timeSet = "$hour:$minute $time"
                bottomSheetDialog.cancel()
                mContVModel.firebaseAnalytics.logEvent("App_reminder_set_btn", null)

                val alarmManager =
                    this@ContentDisplayActivity.getSystemService(ALARM_SERVICE) as AlarmManager
                val calendar1 = Calendar.getInstance(TimeZone.getDefault())
                var calNow: Calendar? = null
                var calUserSet: Calendar? = null
                calNow = Calendar.getInstance(TimeZone.getDefault())
                calUserSet = Calendar.getInstance(TimeZone.getDefault())
                val calSet = calUserSet // for ease of calculation
                // Calendar.HOUR is the 12-hour field (0 to 11), and AM_PM is set separately; the
                // wheel's 12 is set as 0, so 12 PM is noon and 12 AM is midnight.
                calSet.set(Calendar.HOUR, hr.get() % 12)
                calSet.set(Calendar.MINUTE, min.get())
                calSet.set(Calendar.SECOND, 0)
                calSet.set(Calendar.AM_PM, if (ampm[0].equals("AM")) Calendar.AM else Calendar.PM)
                //Check if time entered is already passed. Then increase date by 1 day.
                Log.d("compare", calNow.time.toString() + "..." + calSet.time)
                // When the chosen time today isn't after now, the alarm moves to the next day: at
                // 9:30 PM, choosing 9:00 PM gives tomorrow at 9:00 PM.
                if (!calNow.before(calSet)) {
                    calendar1.add(Calendar.DAY_OF_MONTH, 1)
                    calendar1.set(Calendar.HOUR, hr.get() % 12)
                    calendar1.set(Calendar.MINUTE, min.get())
                    calendar1.set(Calendar.SECOND, 0)
                    calendar1.set(
                        Calendar.AM_PM,
                        if (ampm[0].equals("AM")) Calendar.AM else Calendar.PM
                    )
                } else {
                    calendar1.set(Calendar.HOUR, hr.get() % 12)
                    calendar1.set(Calendar.MINUTE, min.get())
                    calendar1.set(Calendar.SECOND, 0)
                    calendar1.set(
                        Calendar.AM_PM,
                        if (ampm[0].equals("AM")) Calendar.AM else Calendar.PM
                    )
                }

                val bun = Bundle()
                bun.putLong("conId", mContVModel.conId)
                bun.putString("guidWithType", mContVModel.guid)
                bun.putString("contentType", mContVModel.contentType)
                val intent =
                    Intent(
                        this@ContentDisplayActivity,
                        ContentDisplayActivity::class.java
                    )
                intent.putExtras(bun)
                val intent1 = Intent(
                    this@ContentDisplayActivity,
                    DailyStudyReminder::class.java
                )
                    .putExtra("SCREEN_NAME", "DOC_VIEW")
                    .putExtra("COURSE_NAME", mContVModel.contentTitle)
                    .putExtra("COURSE_INTENT", intent)

                // The request code is the course id as a number, or 0, so cancel and set replace
                // the earlier reminder for the same course.
                val broadcast = PendingIntent.getBroadcast(
                    this@ContentDisplayActivity,
                    mContVModel.directCourseId?.toIntOrNull() ?: 0,
                    intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                Log.d(
                    "current time",
                    (calendar1.timeInMillis).toString()
                )
                // use this method for
                // every 24 hours after the set time
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later a single alarm is set, exact when allowed; earlier
                    // versions get a daily repeating alarm.
                    if(alarmManager.canScheduleExactAlarms()){
                        alarmManager.cancel(broadcast)
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar1.timeInMillis,
                            broadcast
                        )
                    }else{
                        alarmManager.cancel(broadcast)
                        alarmManager[AlarmManager.RTC_WAKEUP, calendar1.timeInMillis] =
                            broadcast
                    }
                } else {
                    alarmManager.cancel(broadcast)
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        calendar1.timeInMillis,
                        AlarmManager.INTERVAL_DAY,
                        broadcast
                    )
                }

                val dialog =
                    BottomSheetDialog(this@ContentDisplayActivity, R.style.AppBottomSheetDialogTheme2)
                val dialogBinding =
                    ReminderPhoneBinding.inflateReminderConfirmation(
                        layoutInflater
                    )
                dialog.setContentView(dialogBinding.root as ConstraintLayout)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                // Hour and minute are padded to two digits: 7 and 5 give "07:05".
                val showTimeStr =
                    getString(R.string.remind_daily_this_topic) + "<br>" +
                            "<font><b> " +
                            (if (hr.get() < 10) {
                                "0" + hr.get()
                            } else {
                                hr.get()
                            }) +
                            ':' +
                            (if (min.get() < 10) {
                                "0" + min.get()
                            } else {
                                min.get()
                            }) +
                            ' ' +
                            ampm[0] +
                            "</b></font>"
                (dialogBinding.secondaryView as TextView).setText(
                    Html.fromHtml(showTimeStr)
                )
                dialog.show()
                // The confirmation closes itself after 3 seconds.
                Handler().postDelayed({
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }, 3000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showReportDetailsBottomSheet(isFromProblem: Boolean, contentType: String) {
        val binding1 = ProblemReportDialogBinding.inflate(layoutInflater)
        val root = binding1.rootScrollView


        val bottomSheetDialog = BottomSheetDialog(this,
            R.style.AppBottomSheetDialogTheme3)

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(root)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        if (!isFinishing && !isDestroyed) bottomSheetDialog.show()

        // The header names the report target.
        val isApp  = contentType == "App"
        if(isApp)
            binding1.tvHelpUsCorrect.text = getString(R.string.please_help_us_to_improve_app)
        else
        binding1.tvHelpUsCorrect.text = "${getString(R.string.please_help_us_correct_this_)} $contentType"

        // Handle submit feedback
        binding1.tvReport.setOnClickListener {
            val feedbackMessage = binding1.etProblemMessage.text.toString().trim()

            // An empty message only shows a toast.
            if (feedbackMessage.trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(this, "Please share your feedback", Toast.LENGTH_SHORT).show()
            } else {
                // Reports that aren't about a problem type go through the rating API with the
                // message as feedback; the others go to the feedback endpoint with rating 0.
                if(!isFromProblem) {

                    if (!isFinishing && !isDestroyed) {
                        bottomSheetDialog.dismiss()
                    }

                    apiCallForRating(binding1.etProblemMessage, "Problem Reported: $feedbackMessage", true)
                }else{
                    // Group 1: Build API parameters
                    val commonParams = CommonParams.Builder()
                    commonParams.add("YOUR_API_KEY", "apiKey")
                    commonParams.add(getMContVModel().userCacheManager?.token, "token")
                    commonParams.add("Problem Reported: ${feedbackMessage}", "message")
                    commonParams.add(0, "rating")
                    val params = CommonParams(commonParams)

                    // Group 1: Send API request
                    RestClient.createService(45).sendFeedback(params.toMap())
                        .enqueue(
                            ReportFeedbackCallback(
                                this,
                                bottomSheetDialog,
                                feedbackMessage,
                                params.toString()
                            )
                        )
                }
            }
        }

        //Group 1: Cancel feedback dialog
        binding1.tvCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

    }

    private fun showReportDialog() {
        val binding1 = ReportProblemDialogBinding.inflate(layoutInflater)
        val root = binding1.rootView
        val bottomSheetDialog = BottomSheetDialog(this)

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(root)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        try {
            if (!isFinishing && !isDestroyed) {
                getMContVModel().firebaseAnalytics.logEvent("Share_popup1_view", null)
                bottomSheetDialog.show()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

        binding1.videoDocumentLabel.text = "Video"
        // The Video label opens the details sheet on the rating path, the type label on the
        // feedback path.
        binding1.videoDocumentLabel.setOnClickListener {
            bottomSheetDialog.dismiss()
            showReportDetailsBottomSheet(false,binding1.videoDocumentLabel.text.toString())
        }

        binding1.typeLabel.setOnClickListener {
            bottomSheetDialog.dismiss()
            showReportDetailsBottomSheet(true,binding1.typeLabel.text.toString())
        }
    }

    private fun showShareDialog() {
        val binding1 = ShareDialogBinding.inflate(layoutInflater)

        val myText = resources.getStringArray(R.array.course_share_text)
        // The header text rotates through the array on each opening.
        val shareIndex = getMContVModel().defaultPreferences.getInt("course_share_index", 0)
        val earnMoney = getMContVModel().defaultPreferences.getString("converted_earn_emoney", "")!!

        if (!TextUtils.isEmpty(earnMoney)) {
            binding1.shareHeaderText.text = String.format(
                myText[shareIndex] + " and Earn %s\nValmeRix Money when a friend joins",
                earnMoney
            )
        } else {
            binding1.shareHeaderText.text =
                myText[shareIndex] + " and Earn " + "\u20B950\nValmeRix Money when a friend joins"
        }


        // The index wraps: with three entries it goes 0, 1, 2, 0.
        if (shareIndex == (myText.size - 1))
            getMContVModel().defaultPreferences.edit().putInt("course_share_index", 0)
                .apply()
        else
            getMContVModel().defaultPreferences.edit()
                .putInt("course_share_index", shareIndex + 1).apply()

        binding1.valmeRixShareText.setOnClickListener {
            alertDialog.dismiss()
            CommonUtil.logShareEvent(
                this@ContentDisplayActivity,
                "Content Screen Normal Share"
            )
            getMContVModel().firebaseAnalytics.logEvent("Share_popup2_share", null)
            // A cached link is reused; otherwise one is requested and shared once it arrives.
            if (TextUtils.isEmpty(getMContVModel().deepLinkCal)) {
                apiCallForDeepLink(0, 12, 1)
            } else {
                takeAndShareScreenshot(0, getMContVModel().deepLinkCal!!)
            }

        }

        binding1.whatsAppShareText.setOnClickListener {
            alertDialog.dismiss()
            CommonUtil.logShareEvent(
                this@ContentDisplayActivity,
                "Content Screen WhatsApp Share"
            )
            getMContVModel().firebaseAnalytics.logEvent("Share_popup2_whatsapp", null)
        if(TextUtils.isEmpty(getMContVModel().deepLinkCal)) {
            apiCallForDeepLink(1, 12, 1)
        } else {
            takeAndShareScreenshot(1, getMContVModel().deepLinkCal!!)
        }
        }

        binding1.hideReferralIcon.setOnClickListener {
            alertDialog.dismiss()
        }

         // Assigned before the buttons can be tapped, so their dismiss calls close this dialog.
         alertDialog = AlertDialog.Builder(this)
            .setView(binding1.root)
            .setCancelable(true)
            .create()
        try {
                if (!isFinishing && !isDestroyed) {
                    alertDialog.show()
                    getMContVModel().firebaseAnalytics.logEvent("Share_popup2_view", null)
                    if (alertDialog != null && alertDialog.window != null) {
                        // A transparent inset of 20 pixels leaves the dialog's own layout visible
                        // with a margin.
                        val back = ColorDrawable(Color.TRANSPARENT)
                        alertDialog.window!!.setBackgroundDrawable(InsetDrawable(back, 20))
                    }
                }
        }catch (e: Exception) {

        }

    }


    fun cacheRatingForContent() {
        // The set from getStringSet must not be changed, so a copy is edited and written back.
        val set = HashSet(
            getMContVModel().defaultPreferences.getStringSet(
                "content_rated_list", HashSet()
            )!!
        )
        // Keyed by conId; showRatingLayout hides the rating row for ids in this set.
        set.add(getMContVModel().conId.toString())
        getMContVModel().defaultPreferences.edit().putStringSet(
            "content_rated_list",
            set
        ).apply()
        Log.e("rated", "--$set")
    }


    fun checkNotificationPermission() {
        // On Android 13 and later the permission is requested when not granted; both branches
        // launch the same request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Directly request for permission
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            // Below Android 13: open the app's notification settings
            val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(
                Settings.EXTRA_APP_PACKAGE,
                this.packageName
            )
            // Below Android 13 the app's notification settings open.
            startActivity(intent)
        }
    }

    fun dialogLimitiexceeed() {
        if (isFinishing) return
        val binding1 = DifficultyLevelBinding.inflate(layoutInflater)
        // The difficulty layout's views carry the limit message.
        binding1.hardImage.textSize = 16F
        binding1.easyImage.text = this.getString(R.string.maximum_content_limit_reached)
        binding1.hardImage.text = this.getString(R.string.content_limit_message)
        binding1.mediumImage.text = "Upgrade  to Infinity"
        // The upgrade button opens payment with "extendValidity" and leaves this dialog open.
        binding1.mediumImage.setOnClickListener {
            val intent = Intent(this, PaymentBaseActivity::class.java).apply {
                putExtra("action", "extendValidity")
            }
            this.startActivity(intent)
        }

        val mBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
        mBuilder.setView(binding1.root)
        mBuilder.setCancelable(true)
        val mAlertDialog = mBuilder.create()
        // Dismissing the dialog closes the screen.
        mAlertDialog.setOnDismissListener {

            finish()
        }

        try {
            if (!isFinishing && !isDestroyed) {
                // Back closes it, an outside tap doesn't.
                mAlertDialog.setCanceledOnTouchOutside(false)
                mAlertDialog.show()
                if (mAlertDialog.window != null) {
                    mAlertDialog.window!!.setBackgroundDrawable(
                        InsetDrawable(
                            ColorDrawable(Color.TRANSPARENT),
                            20
                        )
                    )
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun backpressPerform() {
        //Group 1: Calculate video wathced time contentWatchedTime
        val watchTimeSeconds = (System.currentTimeMillis() - screenOnTime) / 1000
        // The stored rating info for type 1.
        val ratingInfo = RatingFeedbackHelper.loadRatingInfo(this, 1)

        getMContVModel().defaultPreferences.getStringSet("video_morefeedback_list", HashSet())!!
        //Drop the stored rating info when it was saved under another key
        if(ratingInfo.ratingKey != RatingFeedbackHelper.ratingKeyFor(1)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().remove("video_rating_info")
                .apply()
        }

        // Read again after a possible removal. In full screen, back only leaves full screen.
        val vidRatingFromPref = RatingFeedbackHelper.loadRatingInfo(this, 1)
        //Group 1: If full screen exit full screen mode else show backpress feedback dialog
        if(isFullScreen) exitFullScreenMode()
        else {
            //Group1: Show the rating dialog after at least two minutes on the content
                if( (getMContVModel().contentDetails.value?.ratingEnabled
                                ?: false)
                    && vidRatingFromPref.count <= 3 && (((getMContVModel().isInfinity)
                            && watchTimeSeconds >= 120L)
                            || (watchTimeSeconds >= 120L
                            && !getMContVModel().isInfinity && isOpen))
                ) {
                    // Users with an infinity plan get the dialog on every qualifying back press;
                    // others only while isOpen is still true. For example a user without the plan
                    // who watched 130 s sees it once, and the next back press closes the screen.
                    RatingFeedbackHelper.showRatingDialog(
                        this, 1,
                        getMContVModel().userCacheManager?.token!!,
                        getMContVModel().contentDetails.value?.title!!,
                        getMContVModel().conId, ""
                    )
                    // onBackPressHandled, the helper's callback, runs this method again; with
                    // isOpen now false, a user without the plan then leaves.
                    isOpen = false
                } else {
                    // The page is replaced with an empty URL before the screen closes.
                    binding.webView.loadUrl("")
                    finish()
                }
        }
    }

    fun takeAndShareScreenshot(i: Int, link: String) {
            // The scroll view is measured and laid out at its current size so draw renders it into
            // the bitmap.
            binding.scrollView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.scrollView.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    binding.scrollView.height,
                    View.MeasureSpec.EXACTLY
                )
            )
            binding.scrollView.layout(
                0, 0, binding.scrollView.measuredWidth, binding.scrollView.measuredHeight
            )
            // ARGB_8888 takes 4 bytes a pixel: a 1080 by 2000 view needs 8,640,000 bytes.
            val bitmap = Bitmap.createBitmap(
                binding.scrollView.width, binding.scrollView.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            binding.scrollView.draw(canvas)
            // The timestamp in the name gives each capture a separate file under cacheDir/valmerix.
            val imageFile =
                File(this.cacheDir, "/valmerix/screenshot${System.currentTimeMillis()}.jpg")
            val fileParent = File(imageFile.parent)
            // FileOutputStream creates the file when it doesn't exist yet, so the first capture
            // after mkdirs is still written.
            if (!fileParent.exists()) {
                fileParent.mkdirs()
            } else {
                imageFile.createNewFile()
            }
            // Write the screenshot on a worker thread and wait for it, so the file is complete
            // before it is shared
            Thread {
                try {
                    FileOutputStream(imageFile).use { fOut ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                        fOut.flush()
                    }
                } catch (e: Throwable) {
                    // Several errors may come out of file handling
                    e.printStackTrace()
                }
            }.apply { start() }.join()

            // Shared through the FileProvider so the receiving app can open it.
            val uri = FileProvider.getUriForFile(
                this, this.packageName + ".provider", imageFile
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(
                    Intent.EXTRA_TEXT, link
                )
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/jpg"
            }
            // Target 1 shares through CommonUtil.performShareAction, 2 shows the bottom sheet,
            // anything else opens the chooser.
            if(i == 1)
                startActivity(CommonUtil.performShareAction(intent))
            else if(i == 2)
                showPortfolioSheet(link, bitmap)
            else
                this.startActivity(Intent.createChooser(intent, "Share Image.."))
    }

    /** The screenshot and its link in a bottom sheet (target 2 of takeAndShareScreenshot). */
    private fun showPortfolioSheet(link: String, bitmap: Bitmap) {
        val sheet = BottomSheetDialog(this)
        // A vertical layout with the screenshot above the link text.
        sheet.setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
            addView(TextView(context).apply { text = link })
        })
        sheet.show()
    }

    fun enterFullScreenMode() {
        try {
            // JsBridge calls this from a background thread, so the flag is set here and the view
            // change is posted to the UI thread. Exceptions are ignored.
            isFullScreen = true
            Log.e(tag, "enterFullScreenMode")
            this.runOnUiThread {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun exitFullScreenMode() {
        // Also called from the JavaScript bridge thread, so the flag and the window change both
        // run on the UI thread.
        runOnUiThread {
            isFullScreen = false
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    fun getContentDetails() {
        // Sends the fixed request flags with the content id and GUID; getContentDetail in the view
        // model makes the request.
        lifecycleScope.launch {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(mContVModel.getUserCacheManager()?.getToken(), "token")
            builder.add(false, "forceOpen")
            builder.add("", "lastUpdateTime")
            builder.add("", "click_src")
            builder.add("", "sourceType")
            builder.add("", "sourceId")
            builder.add(1, "checkpermission")
            builder.add(0, "showTableOfContent")
            builder.add(true, "showNewYTPlayer")
            builder.add("", "sourceUrl")
            builder.add(mContVModel.getConId(), "conId")
            builder.add(mContVModel.getGuid(), "guidWithType")
            mContVModel.getContentDetail(CommonParams(builder).map)
        }
    }

    fun getCurrentDate(): String {
        // Year, month and day without padding, joined by dashes; Calendar.MONTH counts from 0,
        // hence the + 1. For example the fifth day of the third month ends in "-3-5".
        val cal = Calendar.getInstance()
        var r = cal.get(Calendar.YEAR).toString()
        r += "-"
        r += (cal.get(Calendar.MONTH) + 1).toString()
        r += "-"
        r += cal.get(Calendar.DAY_OF_MONTH).toString()
        return r
    }

    /**
     * Shows the player and ns and hides the no-data view in both motion states;
     * modifyConstraintSetForErrorOnVideo does the reverse.
     */
    fun modifyConstraintSetForRemoveErrorOnVideo() {
        Log.e("eeee", "#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val startSet = motionLayout.getConstraintSet(R.id.start11)
        val endSet = motionLayout.getConstraintSet(R.id.end11)

        startSet.setVisibility(R.id.imageView8, View.VISIBLE)
        startSet.setVisibility(R.id.ns, View.VISIBLE)
        startSet.setVisibility(R.id.lrNoDataView, View.GONE)
        endSet.setVisibility(R.id.imageView8, View.VISIBLE)
        endSet.setVisibility(R.id.ns, View.VISIBLE)
        endSet.setVisibility(R.id.lrNoDataView, View.GONE)
        motionLayout.updateState(R.id.end11, endSet)
        motionLayout.updateState(R.id.start11, startSet)
        motionLayout.rebuildScene()
    }

    /**
     * Used when the details response is null: the player and ns are hidden and the no-data view
     * shown in both states.
     */
    fun modifyConstraintSetForErrorOnVideo() {
        Log.e("eeee", "#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val startSet = motionLayout.getConstraintSet(R.id.start11)
        val endSet = motionLayout.getConstraintSet(R.id.end11)

        startSet.setVisibility(R.id.imageView8, View.GONE)
        startSet.setVisibility(R.id.ns, View.GONE)
        startSet.setVisibility(R.id.lrNoDataView, View.VISIBLE)
        endSet.setVisibility(R.id.imageView8, View.GONE)
        endSet.setVisibility(R.id.ns, View.GONE)
        endSet.setVisibility(R.id.lrNoDataView, View.VISIBLE)
        motionLayout.updateState(R.id.end11, endSet)
        motionLayout.updateState(R.id.start11, startSet)
        motionLayout.rebuildScene()
    }

    fun modifyConstraintSetForNormalVimeo() {
        Log.e("eeee", "#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val startSet = motionLayout.getConstraintSet(R.id.start11)
        val endSet = motionLayout.getConstraintSet(R.id.end11)

        // A fixed player height in pixels for both states.
        startSet.constrainHeight(R.id.imageView8, 625)
        endSet.constrainHeight(R.id.imageView8, 625)
        motionLayout.updateState(R.id.end11, endSet)
        motionLayout.updateState(R.id.start11, startSet)
        motionLayout.rebuildScene()
    }

    fun modifyConstraintSetForFullScreenVideo() {
        // Full screen hides dddd and gives the player MATCH_PARENT (-1) height in the start state
        // only; the end state is left as it was.
        binding.dddd.visibility = View.GONE
        Log.e(tag, "modifyConstraintSetForFullScreenVideo__" + mContVModel.isShortVideo())
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet = motionLayout.getConstraintSet(R.id.start11)

        if (mContVModel.isShortVideo() == 1) constraintSet.getConstraint(R.id.imageView8).layout.heightPercent = 100F

        constraintSet.constrainHeight(R.id.imageView8, -1)
        motionLayout.updateState(R.id.start11, constraintSet)
        motionLayout.rebuildScene()
    }


    fun modifyConstraintSetForPortraitShortVideo() {
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val endSet = motionLayout.getConstraintSet(R.id.end11)
        val startSet = motionLayout.getConstraintSet(R.id.start11)

        // The end state gets 35% of the parent height. For short videos the start state gets 85%
        // and the scene is rebuilt; otherwise only the end state is stored and the scene isn't
        // rebuilt here.
        endSet.constrainHeight(R.id.imageView8, 0)
        endSet.getConstraint(R.id.imageView8).layout.heightPercent = 0.35F
        motionLayout.updateState(R.id.end11, endSet)
        if (mContVModel.isShortVideo() == 1) {
            startSet.constrainHeight(R.id.imageView8, 0)
            startSet.getConstraint(R.id.imageView8).layout.heightPercent = 0.85F
            motionLayout.updateState(R.id.start11, startSet)
            motionLayout.rebuildScene()
        }
    }

    suspend fun getContenExtatDetails() {
        // The caller's coroutine doesn't wait for this work, since it is launched separately on
        // lifecycleScope.
        lifecycleScope.launch {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(mContVModel.getConId(), "conId")
            builder.add(mContVModel.getGuid(), "guidWithType")
            builder.add(false, "forceOpen")
            builder.add(mContVModel.getUserCacheManager()?.getToken(), "token")
            val params = CommonParams(builder)
            // Credentials are left out of the logged parameters
            Log.e("eeeeee", "__" + params.map.filterKeys { it != "token" && it != "apiKey" })
            mContVModel.getContentOtherDetail(params.map)
        }
    }

    fun getUpNext(mCourseId: String?) {
        // A list from the intent is used as is; otherwise only a real course id sends a request,
        // and an empty id, "0" or "-1" does nothing.
        if (mContVModel.getUpNextList().size > 0) {
            mContVModel.upNextListResponse.setValue(mContVModel.getUpNextList())
        } else if (!TextUtils.isEmpty(mCourseId) && !mCourseId.equals("0", true) && !mCourseId.equals("-1", true)) {
            lifecycleScope.launch {
                val contentDetail: ContentDetails? = mContVModel.getContentDetails().getValue()
                val contentCategory: ContentCategory? = contentDetail?.contentCategory
                Log.e("ssss", "__tt_null__")
                val builder = CommonParams.Builder()
                builder.add(mContVModel.getUserCacheManager()?.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(mCourseId, "CourseId")
                builder.add(mContVModel.getContentDetails().getValue()?.getContentId(), "ContentId")
                val params = CommonParams(builder)
                // Credentials are left out of the logged parameters
                Log.e("ssss", "__tt_" + params.map.filterKeys { it != "token" && it != "apiKey" })
                mContVModel.getUpNextResponse(this@ContentDisplayActivity, params.map)
            }
        }
    }

    override fun onBackPressHandled() {
        // Both back paths run the same logic, which finishes the screen itself;
        // super.onBackPressed isn't called.
        backpressPerform()
    }

    override fun onBackPressed() {
        backpressPerform()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only landscape is handled: the view model is told and the bars are hidden. Returning to
        // portrait changes nothing here.
        super.onConfigurationChanged(newConfig)
        Log.e("eeee web", "enterrr full called")
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mContVModel.setFullScreen(true)
            enterFullScreenMode()
        }
    }

    fun hideThumbnail() {
        // Waits 1,750 ms after the page has loaded before looking for the player views.
        Handler(Looper.getMainLooper()).postDelayed({
            if (::playerFragment.isInitialized) {
                val f = supportFragmentManager.findFragmentById(R.id.ytPlayer)
                if (f != null) {
                    val d = f.view
                    Log.e("eeee", "ytPlayerhide  $d")
                    if (d != null) {
                        val ll = d.findViewById<LinearLayout>(R.id.llYTPlayer)
                        Log.e("eeee", "ytPlayerhidell  $ll")
                        if (ll != null) {
                            var count = 0
                            // The range runs to childCount inclusive; getChildAt past the end
                            // returns null, which fails the ImageView check.
                            for (i in 0..ll.childCount) {
                                val v = ll.getChildAt(i)
                                if (v is ImageView) {
                                    Log.e("eeee", "ytPlayerhidetaggggg  ${v.tag}")
                                    v.visibility = View.GONE
                                    count++
                                }
                            }
                            Log.e("eeee", "ytPlayerhidecount  $count")
                        }
                    }
                    isRetry = false
                    // The video id goes to the view model's request headers.
                    mContVModel.updateRetrofitHeader(this, mContVModel.getContentDetails().getValue()?.getVideoDetails()?.videoId)
                }
            }
        }, 1750)
    }

    /**
     * Sets up the screen in order: binding and secure window, view model services, intent extras,
     * the video start, LiveData observers that carry the loading chain (saved copy or request,
     * then details, extra details, up-next), click listeners, and finally the midnight alarm and
     * its receiver.
     */
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContentDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and shows it blank
        // in the recent apps list.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        AppDialogs.currentActivity = this
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContVModel.appEventsLogger = AppEventsLogger.newLogger(this)
        val view = binding.root.findViewById<View>(R.id.imageView8)!!
        // The same transition name openContentDisplayPage uses, so the tapped thumbnail animates
        // into this player.
        androidx.core.view.ViewCompat.setTransitionName(view, "detail_video")
        mContVModel.userCacheManager = UserCacheManager(this)
        mContVModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (intent.extras != null) {
            mContVModel.youtubeURL = intent.extras?.getString("videoUrl", "") ?: ""
            if (!TextUtils.isEmpty(mContVModel.youtubeURL)) {
                // An image URL is shown as the thumbnail and then cleared, so no video starts from
                // it; any other value is taken as a video id and its thumbnail is loaded.
                if (mContVModel.youtubeURL.endsWith(".png", true) ||
                    mContVModel.youtubeURL.endsWith(".jpg", true) ||
                    mContVModel.youtubeURL.endsWith(".svg", true)
                ) {
                    Picasso.get().load(mContVModel.youtubeURL).fit()
                        .into(binding.itemListDrawerImage)
                    mContVModel.youtubeURL = ""
                } else {
                    Picasso.get()
                        .load("https://img.youtube.com/vi/" + mContVModel.youtubeURL + "/0.jpg")
                        .fit().into(binding.itemListDrawerImage)
                }
            }
            val extras = intent.extras
            if (extras != null) {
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
            // Up-next items passed by the caller are used instead of requesting them.
            feedUpNextFromLocal(intent.getSerializableExtra("upnextList") as List<ContentItem3>?)
            // Start time for the back-press rating threshold.
            screenOnTime = System.currentTimeMillis()
            val bundle = intent.extras!!
            // Opened from an in-app notification: that notification is shown here too.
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
        // With chapter info and a test count that is null or not 0, the test notification is
        // shown: both inner branches make the same calls, and the stored date changes only on a
        // new day. The chapter is then saved as the latest viewed one.
        if (chapterId != "" && chapterName != "") {
            if (chapterTestSize == null || chapterTestSize != 0) {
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
        // Without a shared-element transition, the video starts now when a URL is known.
        if (!addTransitionListener()) {
            if (!TextUtils.isEmpty(mContVModel.youtubeURL)) playVideoInWeb()
        }

        mContVModel.firebaseAnalytics.logEvent("VidScr_View", null)
        mContVModel.appEventsLogger.logEvent("Vid Screen View")
        // Loading the saved copy triggers the savedContent observer below.
        mContVModel.loadSavedContent(contentResolver)
        discussTabViewModel = DiscussTabViewModel(
            application
        )
        binding.ns.viewTreeObserver.addOnScrollChangedListener { }

        binding.llimit.tvLimitMsg.text = getString(R.string.content_limit_message)
        binding.llimit.tvMsg.text = getString(R.string.maximum_content_limit_reached)
        binding.llimit.ivClose.setOnClickListener { onBackPressed() }
        binding.llimit.btnUpgrade.setOnClickListener { v ->
            val intent = Intent(v.context, PaymentBaseActivity::class.java)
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
                // More than 9 items are cut to the first 8; 9 or fewer are kept whole. For example
                // 10 become 8 and 9 stay 9.
                if (t.size > 9) {
                    limit = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            t.stream().limit(8).collect(Collectors.toList())
                        } else {
                            t.subList(0, 8)
                        }
                    } catch (e: Exception) {
                        ArrayList(t)
                    }
                } else {
                    limit = ArrayList(t)
                }
                mRecentlyViewContentCourseWises.clear()
                mRecentlyViewContentCourseWises.addAll(limit)
            }
        }

        mContVModel.savedContent.observe(this) { cCResponse ->
            Log.e(tag, "cached data------$cCResponse")
            if (cCResponse != null) {
                // A saved copy exists: its values are copied into the view model and posted as the
                // details, and playback resumes at the saved position.
                isUpdate = true
                Log.e(tag, " cached scrollPosition------" + cCResponse.scrollPosition)
                mContVModel.scrollPosition = cCResponse.scrollPosition
                mContVModel.infinity =
                    if (cCResponse.extraDetails == null) false else cCResponse.extraDetails!!.isInfinity
                mContVModel.ytChanelName =
                    if (cCResponse.extraDetails == null) "" else cCResponse.extraDetails!!.channelName ?: ""
                mContVModel.currentBundleId = cCResponse.bundleId
                mContVModel.contentDetails.postValue(cCResponse)
                mContVModel.seekTime = cCResponse.scrollPosition
            } else {
                // Nothing saved: the details are requested when online, and the screen closes when
                // offline.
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
                // Inaccessible content opens payment; otherwise the view limit is checked and the
                // up-next list loaded.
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
                // Accessible content without a URL yet takes the video id from the details URL.
                if (response.accessible == true) {
                    if (TextUtils.isEmpty(mContVModel.youtubeURL)) {
                        // The lookbehind finds the text after youtu.be/, watch?v=, /videos/ or
                        // embed/, up to #, & or ?. For example "watch?v=abc123&t=5" gives
                        // "abc123"; no match stores "error".
                        val pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*")
                        val matcher = pattern.matcher(response.videoUrl)
                        mContVModel.youtubeURL = if (matcher.find()) {
                            matcher.group()
                            matcher.group()
                        } else "error"
                        mContVModel.shortVideo =
                            if (response.shortVideo == null) 0 else response.shortVideo!!
                        // Long videos go full screen in landscape and use the normal layout in
                        // portrait; short videos get a 1 ms transition.
                        if (response.shortVideo == null || response.shortVideo != 1) {
                            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                mContVModel.fullScreen = true
                                enterFullScreenMode()
                            } else {
                                modifyConstraintSetForNormalVideo()
                            }
                        } else {
                            binding.motionLayout.setTransitionDuration(1)
                            binding.motionLayout.rebuildScene()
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
                // Freshly fetched details go on to the extra-details request; a saved copy already
                // holds those, so the course id, up-next, read status and subscription check run
                // right away.
                if (!isUpdate) {
                    lifecycleScope.launch {
                        ContentExtraDetailsCoroutine(
                            this@ContentDisplayActivity
                        )
                    }
                } else {
                    if (TextUtils.isEmpty(mContVModel.directCourseId)) {
                        // The course id from the extra details, with empty and "0" taken as none.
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
                // Observers are removed after the first non-null details, so later values posted
                // to contentDetails don't run this again.
                mContVModel.contentDetails.removeObservers(this)
            } else {
                // A null response shows the retry placeholder view with the error text and
                // switches to the error layout.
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
                // Subscribers don't see the unlock button and banner.
                binding.otherOption.llUnlockVideos.visibility = View.GONE
                binding.otherOption.btnUnlockVideos.visibility = View.GONE
            } else {
                binding.otherOption.btnUnlockVideos.visibility = View.VISIBLE
                binding.otherOption.llUnlockVideos.visibility = View.VISIBLE
            }
        }
        binding.text1.text = getString(R.string.unlock_vids)
        binding.cvInfinityBanner2.setOnClickListener {
            if (binding.motionLayout.currentState == R.id.start) binding.motionLayout.rebuildScene()
        }
        val currentTimeLive = mContVModel.playerCurrentTime
        if(currentTimeLive != null) {
            currentTimeLive.observe(
                this, Observer {
                    // Once the player passes 45 seconds, outside full screen, the ad is requested
                    // once.
                    if (it!! > 45 && !isAdShown && !isFullScreen) {
                        showAds()
                    }
                }
            )
        }
        binding.otherOption.llUnlockVideos.setOnClickListener { onBackPressed() }
        binding.otherOption.tvNeed.text = "Unlock all videos"
        binding.otherOption.btnUnlockVideos.setOnClickListener { v ->
            val intent = Intent(this@ContentDisplayActivity, PaymentBaseActivity::class.java)
            intent.putExtra("source", "On Final Exam Screen")
            intent.putExtra("title", "Unlimited access's to Learnwell Plus.")
            intent.putExtra("message", "Get unlimited access to complete syllabus now!")
            SubscriptionUtilsKotlin.selectedTitle = 4
            startActivity(intent)
            finish()
        }
        // With nothing stored the label reads "₹99/month".
        val permonth = mContVModel.defaultPreferences.getString("per_month_cost", "99")!!
        val currency = mContVModel.defaultPreferences.getString("total_emoney_currency", "₹")!!
        Log.e("permonth", "__$permonth")
        binding.otherOption.tvPricePerMonth.text =
            String.format("%s%s/month", currency, permonth)
        binding.otherOption.llExtraOption.visibility = View.GONE
        binding.otherOption.optionFullScreen.setOnClickListener {
            binding.motionLayout.rebuildScene()
            isFullScreen = true
            enterFullScreenMode()
            mContVModel.fullScreen = true
        }
        binding.otherOption.optionDismiss.setOnClickListener { binding.motionLayout.rebuildScene() }
        binding.otherOption.ivOptionsBack.setOnClickListener { v -> onBackPressed() }
        binding.otherOption.optionShare.setOnClickListener { came ->
            binding.otherOption.textView27.setText("Share with friend")
            binding.otherOption.textView28.setText("Share link and Earn")
            binding.otherOption.optionShare.visibility = View.GONE
            binding.otherOption.textView30.visibility = View.GONE
            binding.motionLayout.rebuildScene()
            val highlightText: String? =
                mContVModel.defaultPreferences.getString("converted_earn_emoney", "")
            binding.otherOption.tvShareTitle.setText(String.format("Share with your friends and earn %s", highlightText))
        }
        binding.otherOption.optionFeedback.setOnClickListener { v ->
            showFeedbackBottomSheetDialog()
        }
        binding.otherOption.optionExit.setOnClickListener { onBackPressed() }
        binding.otherOption.optionCollapse.setOnClickListener { binding.motionLayout.rebuildScene() }
        binding.otherOption.optionShowShare.setOnClickListener {
            binding.otherOption.optionShare.visibility = View.VISIBLE
            binding.otherOption.textView30.visibility = View.VISIBLE
            binding.motionLayout.rebuildScene()
        }
        binding.otherOption.optionLeave.setOnClickListener { v -> onBackPressed() }
        mContVModel.defaultPreferences
            .getString("converted_earn_emoney", "")
        binding.otherOption.tvShareTitle
            .setText("Share with a friend")
        binding.otherOption.optionDismiss.setOnClickListener { binding.motionLayout.rebuildScene() }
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
        binding.otherOption.optionMinimize.setOnClickListener { binding.motionLayout.rebuildScene() }
        binding.mVideoView.setOnCompletionListener(MediaCompletionListener())
        // Counts screen openings in "special_offer_iteration_content"; showLimitReachedScreen adds
        // one more per allowed view.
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
        binding.layoutOptions.reportProblemRow.setOnClickListener(ContentDisplayModeClickListener(this, 0))
        binding.layoutOptions.viewMoreRow.setOnClickListener(ContentDisplayClickListener3(this, 0))
        binding.layoutOptions.ytDisclaimerRow.setOnClickListener(ContentDisplayTypeClickListener(this, 2))
        binding.layoutOptions.saveText.setOnClickListener(ContentDisplayClickListener(this, 1))
        binding.contentLayout.tvAuthorName.setOnClickListener(ContentDisplayModeClickListener(this, 2))
        binding.contentLayout.ivAuthorImage.setOnClickListener(ContentNavClickListener(this, 2))
        binding.dddd.setOnClickListener { trackUnlockAllInfinityAd(this) }
        // The alarm job is re-queued on each opening; the receiver is registered on Android 8 and
        // later only, which onDestroy allows for.
        setMidnightAlarm(this)
        val dateFilter = IntentFilter(ContentDisplayActivity.Companion.ACTION_MIDNIGHT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(midnightReceiver, dateFilter, RECEIVER_EXPORTED)
        }
        if (mContVModel.userCacheManager != null && mContVModel.userCacheManager?.getUserProfile() != null) {
            val isSubscribed = mContVModel.userCacheManager?.getUserProfile()?.isSubscribed()!!
            // Subscribed users send their user properties to analytics.
            if (isSubscribed && mContVModel.firebaseAnalytics != null) {
                DateUtils.sendUserProperties(this, mContVModel.firebaseAnalytics)
            }
        }
    }

    class NoonTaskWorker(private val context: Context, params: WorkerParameters):
        Worker(context, params){
        /**
         * Sends the midnight action for midnightReceiver and reports success whatever happens to
         * the broadcast.
         */
        override fun doWork(): Result {
            val intent = Intent("MIDNIGHT_ALARM")
            Log.d("calender time", "mid night")
            context.sendBroadcast(intent)
            return Result.success()
        }
    }

    override fun onDestroy() {
        try {
            // Registration happens only on Android 8 and later, and unregistering a receiver that
            // isn't registered throws IllegalArgumentException, so the call is wrapped.
            unregisterReceiver(midnightReceiver)
        } catch (_: Exception) {}
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers pauses layout, parsing and JavaScript timers for all WebViews in the
        // process, not just this one; resumeTimers in onResume undoes it.
        binding.webView.pauseTimers();
        val webView = binding.webView
        // WebView.onPause is invoked through reflection
        try {
            // WebView.onPause pauses this view's extra processing while the screen is hidden;
            // onResume restarts it.
            Class.forName("android.webkit.WebView").getMethod("onPause").invoke(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        Log.e("eeee","resumed__")
        // Undoes onPause's pauseTimers for every WebView in the process.
        binding.webView.resumeTimers();
        val webView = binding.webView
        // WebView.onResume is invoked through reflection
        try {
            Class.forName("android.webkit.WebView").getMethod("onResume").invoke(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun openContentDisplayPage(intent: Intent?, v: View) {
        // "detail_video" matches the name set on the player view in onCreate, so the new screen
        // gets a shared-element transition and its addTransitionListener starts the video when it
        // ends.
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair(v, "detail_video"))
        ContextCompat.startActivity(this, intent!!, options.toBundle())
    }

    fun saveContentForRecentViewedListCourseScreen() {
        // Falls back to fallbackTitle when the title is empty.
        var title: String? = mContVModel.contentDetails.value?.title
        if (TextUtils.isEmpty(title)) {
            title = mContVModel.contentDetails.value?.fallbackTitle
        }

        mRecentlyViewContentCourseWises.add(
            0, CourseItem(
                mContVModel.contentDetails.value?.courseId,
                title,
                mContVModel.contentDetails.value?.videoType,
                baseCourseID ?: "0",
                mContVModel.contentDetails.value?.contentId!!.toLong()
            )
        )
        // LinkedHashSet keeps the first occurrence of each item in order, so the new entry stays
        // first; equality comes from CourseItem.
        val newSet = LinkedHashSet(mRecentlyViewContentCourseWises)
        mRecentlyViewContentCourseWises.clear()
        mRecentlyViewContentCourseWises.addAll(newSet)

        // Written as JSON into the "recently_viewed_course_wise" row.
        insertIntoDB("recently_viewed_course_wise", Gson().toJson(mRecentlyViewContentCourseWises))
    }

    fun setMidnightAlarm(context: Context) {
        // 23:59:00 today, or tomorrow when that has passed. For example at 22:00 the delay is
        // 3,540,000 ms (59 minutes).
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

        // Unique work named "Task" with REPLACE, so each opening replaces the pending job instead
        // of adding another.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "Task",
            ExistingWorkPolicy.REPLACE,
            listOf(workRequest)
        )
    }

    fun setupUI() {
        binding.tvFetchingVideo.setText("Fetching your video for '" + mContVModel.contentDetails.value?.title + "'")

        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.views)) {
            // A positive count such as "1500" is shown formatted; 0 or less hides the label.
            if (mContVModel.contentDetails.value?.views!!.toInt() > 0) {
                binding.contentLayout.tvViews.text =
                    CommonUtil.formatCount(
                        String.format(
                            "%s", mContVModel.contentDetails.value?.views
                        )
                    )
            } else {
                binding.contentLayout.tvViews.visibility = View.GONE
            }
        } else {
            binding.contentLayout.tvViews.visibility = View.GONE
        }

        // The rating shows only when it is non-empty, not "0" and numeric.
        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.rating)) {
            if (!mContVModel.contentDetails.value?.rating.equals("0", ignoreCase = true)) {
                // Accepts any text that parses as a floating point number
                if (Pattern.matches(
                        "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                        mContVModel.contentDetails.value?.rating
                    )
                ) {
                    binding.contentLayout.tvRating.text =
                        String.format("%s", mContVModel.contentDetails.value?.rating)
                } else {
                    binding.contentLayout.tvRating.visibility = View.GONE
                }
            } else {
                binding.contentLayout.tvRating.visibility = View.GONE
            }
        } else {
            binding.contentLayout.tvRating.visibility = View.GONE
        }

        binding.tvTitle.text = mContVModel.contentTitle
        // The raw views text is set only when no formatted count was set above. When views is
        // empty or null the label stays GONE either way.
        if (TextUtils.isEmpty(binding.contentLayout.tvViews.text)) binding.contentLayout.tvViews.setText(mContVModel.contentDetails.value?.views)
        binding.contentLayout.tvAuthorName.text = mContVModel.contentDetails.value?.authorName

        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.authorImage)) {
            val nogoodlink = mContVModel.contentDetails.value?.authorImage!!
            // Forces https and replaces spaces with "+" before loading.
            val goodlink = nogoodlink.replace("http:", "https:")
            val goodlinkwithoutspace = goodlink.replace(" ", "+")
            Picasso.get().load(goodlinkwithoutspace)
                .also {
                    it.fit()
                    it.transform(CircleCropTransformation(0))
                    it.placeholder(DrawableResources.user_icon_placeholder)
                    it.into(binding.contentLayout.ivAuthorImage, null)
                }
        }
        binding.contentLayout.ratingLayout.btnSubmit.setOnClickListener(ContentDisplayClickListener2(this, 2))
        binding.contentLayout.ratingLayout.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                // The submit button is grey while the feedback text is empty and blue otherwise.
                when (s.toString().length) {
                    0 -> binding.contentLayout.ratingLayout.btnSubmit.background = ContextCompat.getDrawable(
                        this@ContentDisplayActivity,
                        R.drawable.btn_common_rounded_corner_grey_4
                    )

                    else -> binding.contentLayout.ratingLayout.btnSubmit.background = ContextCompat.getDrawable(
                        this@ContentDisplayActivity,
                        R.drawable.btn_common_rounded_corner_blue_4
                    )
                }
            }
        })

        // Each star choice puts a prompt text into the feedback field.
        binding.contentLayout.ratingLayout.rgRating.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_rating1 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us in less than 3 words")
                }

                R.id.rb_rating2 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what went wrong")
                }

                R.id.rb_rating3 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what went wrong")
                }

                R.id.rb_rating4 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what you liked")
                }

                R.id.rb_rating5 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what you loved")
                }

            }
        }
        setVideoTimeline()

    }

    fun setupUpNext() {
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.contentLayout.rvUpNext)
        // The go-to-course link is hidden unless the screen was opened with sourceType 2 or a
        // course id is known.
        if (sourceType != 2 && TextUtils.isEmpty(
                mContVModel.directCourseId
            )
        ) binding.contentLayout.tvGoToCourse.visibility = View.GONE
        binding.contentLayout.tvGoToCourse.setOnClickListener(ContentDisplayNavClickListener(this, 1))
        val upNextAdapter = UpNextContentAdapter(
            this@ContentDisplayActivity,
            mContVModel.upNextListResponse.value,
            object : ItemClickCallback {
                override fun onItemClick(p: Int, v: View?) {
                    lifecycleScope.launch { }

                    // The item at the tapped position in the current list.
                    val obj: ContentPageList? = mContVModel.upNextListResponse.value?.get(p)
                    val bundle = Bundle()
                    bundle.putString("courseId", obj?.courseId)
                    when {
                        // Quizzes ("q") and flash cards ("f") open payment when locked; "t" and
                        // "p" open the document viewer; anything else opens another instance of
                        // this screen with a shared-element transition.
                        obj?.contentType == "q" -> {
                            if (obj.isTestLocked) {
                                goToPaymentScreen("Paid test", "Locked Test \nPart of ValmeRix Infinity Package")
                            } else {
                                CourseNavigator.startQuiz(
                                    this@ContentDisplayActivity,
                                    if (TextUtils.isEmpty(obj.quizId)) obj.conId.toString() else "",
                                    obj.guid,
                                    obj.courseId,
                                    "",
                                    0,
                                    1,
                                    mContVModel.conId.toString()
                                )
                            }
                        }

                        obj?.contentType == "f" -> {
                            if (obj.isTestLocked) {
                                goToPaymentScreen(
                                    "Paid Flashcard",
                                    "Locked Flashcard\nPart of ValmeRix Infinity Package"
                                )
                            } else {
                                val intent = Intent(this@ContentDisplayActivity, FlashCardActivityNew::class.java)
                                intent.putExtra("content_ID", obj.conId.toString())
                                intent.putExtra(
                                    "courseId",
                                    null as String?
                                )
                                intent.putExtra(
                                    "baseCourseId",
                                    null as String?
                                )
                                intent.putExtra("TITLE", obj.title)
                                intent.putExtra("DURATION", obj.duration)
                                startActivity(intent)
                            }
                        }

                        else -> {
                            val intent: Intent = when {
                                obj?.contentType == "t" -> Intent(this@ContentDisplayActivity, DocViewerActivity::class.java)
                                obj?.contentType == "p" -> Intent(this@ContentDisplayActivity, DocViewerActivity::class.java)
                                else -> Intent(this@ContentDisplayActivity, ContentDisplayActivity::class.java)
                            }
                            bundle.putString("cntTitle", obj?.title)
                            bundle.putLong("conId", obj?.conId!!)
                            bundle.putString("guidWithType", mContVModel.guid)
                            // The first up-next tap sets a process-wide flag; later taps add
                            // CLEAR_TOP and CLEAR_TASK, so the new screen starts a fresh task.
                            if (AppConstants.isUpNextOpened) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK else AppConstants.isUpNextOpened = true

                            bundle.putString("contentType", obj.contentType)
                            if (!TextUtils.isEmpty(obj.iconLink)) {
                                bundle.putString("content_icon_link", obj.iconLink)
                            } else {
                                bundle.putString("content_icon_link", obj.iconPath)
                            }

                            intent.putExtras(bundle)
                            // Without the tapped view there is nothing to animate from, and
                            // nothing opens.
                            if (v != null) openContentDisplayPage(intent, v)
                        }
                    }
                }
            }
        )
        binding.contentLayout.rvUpNext.adapter = upNextAdapter
        // An empty list hides the section; a null list keeps it visible.
        if (mContVModel.upNextListResponse.value != null && mContVModel.upNextListResponse.value!!.size == 0) {
            binding.contentLayout.rvUpNext.visibility = View.GONE
            binding.contentLayout.tvGoToCourse.visibility = View.GONE
            binding.contentLayout.tvUpNext.visibility = View.GONE
        } else {
            binding.contentLayout.rvUpNext.visibility = View.VISIBLE
            binding.contentLayout.tvGoToCourse.visibility = View.VISIBLE
            binding.contentLayout.tvUpNext.visibility = View.VISIBLE
        }

    }

    fun sharePlayStoreLinkWithInviteCode(activity: Activity) {
        var userCouponCode: String? = null
        val token: String
        val userCacheManager = UserCacheManager(activity)
        val defaultPreferences: SharedPreferences? = activity.let {
            PreferenceManager.getDefaultSharedPreferences(it)
        }
        // A stored coupon code is added to the invite link as "&referrer=" plus the code and
        // shared at once; otherwise the code is requested and CouponCodeCallback handles the
        // answer.
        if (!TextUtils.isEmpty(defaultPreferences?.getString("user_coupon_code", ""))) {
            val newText = activity.getString(R.string.invite_link) + "&referrer="
            userCouponCode = defaultPreferences?.getString("user_coupon_code", "")
            val urlLocal = newText + userCouponCode
            val prefSharing = Intent(Intent.ACTION_SEND)
            prefSharing.type = "text/plain"
            prefSharing.putExtra(Intent.EXTRA_TEXT, urlLocal)
            activity.startActivity(Intent.createChooser(prefSharing, "Share using"))
        } else {
            token = userCacheManager.getToken()
            val commonParamsBuilder = CommonParams.Builder()
            commonParamsBuilder.add(token, "token")
            commonParamsBuilder.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(commonParamsBuilder)
            val listCall = RestClient.getApiService()
                .getUserSpecificCouponCode(commonParams.getParams())
            listCall.enqueue(CouponCodeCallback(activity, commonParams.toString()))
        }
    }

    fun showAds() {
        // Marks the ad as requested so the time observer doesn't call again.
        isAdShown = true
        showInfinityAd()
    }

    fun showInfinityAd() {
        // Only for users without an active subscription (false, not null), once per view model,
        // and not in full screen.
        if (mContVModel.isActiveSubscriptionOfCourseID.value == false && !mContVModel.unLockAdShown && !mContVModel.isFullScreen)
        {
            mContVModel.unLockAdShown = true
            if(!isFinishing() && !isDestroyed()) {
                androidx.work.impl.K.I(binding.dddd)
            }
            mContVModel.firebaseAnalytics.logEvent("VidScr_bottom_floating_act_ad_view", null);
        }
    }

    fun showQuestion(question: QuizQuestion) {
        runOnUiThread(
            Runnable {

            }
        )

    }

    fun showRatingLayout() {
        val getInfo = mContVModel.defaultPreferences
        // Hides the rating row for content already rated on this device, using the set
        // cacheRatingForContent keeps.
        val ratedContents: Set<String> = getInfo.getStringSet("content_rated_list", HashSet())!!
        if (ratedContents.contains(mContVModel.conId.toString())) {
            binding.contentLayout.ratingLayout.llRating.visibility = View.GONE
        } else binding.contentLayout.ratingLayout.llRating.visibility = View.VISIBLE
    }

    fun todoForContent(contentDetails: ContentDetails) {

        // The read status is updated first; the broadcasts and recent lists follow on the IO
        // dispatcher.
        mContVModel.updateReadStatusInCourse(contentResolver)
        lifecycleScope.launch(Dispatchers.IO) {
            // The flag makes the broadcasts go out once per screen.
            if (!isReadUpdateBrodcastSent) {
                isReadUpdateBrodcastSent = true
                sendContentAttemptedBroadcast()
            }
            Log.e("recent", "todo")
            saveContentForRecentViewedListCourseScreen()
            mContVModel.loadRecentlyViewed(contentResolver,"recently_viewed")

        }
    }

    private fun goToPaymentScreen(source: String?, loader: String?) {
        // Marks the content locked so onStop skips saving its position.
        mContVModel.contentLocked = true
        Log.e("uuuuu", "__" + mContVModel.isInfinity + "___" + baseCourseID)
        val bundle = Bundle()
        bundle.putString("courseId", baseCourseID)
        bundle.putString("source", source)
        bundle.putString("loader", loader)
        // The document id is added only when present.
        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.docId)) bundle.putString(
            "id",
            "did=" + mContVModel.contentDetails.value?.docId
        )
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        bundle.putBoolean("isInfinity", mContVModel.isInfinity)
        bundle.putString("catId", catIdViewing)
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun normalVideoSetup() {}

    inner class VideoLoadTask : AsyncTask<String, Uri, Any?>() {
        /**
         * One controller per task, anchored to the VideoView when the URI is set.
         */
        val mediaController = MediaController(this@ContentDisplayActivity)

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg params: String): Any? {
            try {
                Log.e(tag, "started doInBackground")
                val fileUrl: String = params[0]
                // Publishes the parsed argument; onProgressUpdate runs on the UI thread, where
                // views may be changed.
                publishProgress(Uri.parse(fileUrl))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        public override fun onPreExecute() {
            Log.e(tag, "started video")
            // Shown before loading starts, on the UI thread.
            binding.progressBar.visibility = View.VISIBLE
        }

        @Deprecated("Deprecated in Java")
        public override fun onProgressUpdate(vararg uri: Uri) {
            try {
                Log.e(
                    tag, "started onProgressUpdate" + mContVModel.contentDetails.value?.videoUrl
                )
                // The URI comes from the details' videoUrl with http changed to https, not from
                // the published argument.
                binding.videoView.setVideoURI(
                    Uri.parse(
                        mContVModel.contentDetails.value?.videoUrl?.replace(
                            "http://",
                            "https://"
                        )
                    )
                )
                mediaController.setAnchorView(binding.videoView)
                binding.videoView.setMediaController(mediaController)
                binding.videoView.requestFocus()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "started bck" + e.printStackTrace())
            }
            // Preparation and errors are handled by the listener classes.
            binding.videoView.setOnPreparedListener(ContentMediaPreparedListener(this@ContentDisplayActivity, this))
            binding.videoView.setOnCompletionListener { }
            binding.videoView.setOnErrorListener(PlayerErrorListener(this@ContentDisplayActivity))
        }
    }

    // Called by the player page's JavaScript.
    inner class JsBridge(mContext: Context) {
        @JavascriptInterface
        fun isBackPressed(): Boolean {
            // Tells the page whether back was pressed from the web player.
            return mContVModel.isBackPressedFromWvYoutube
        }

        @JavascriptInterface
        fun fullScreen(): String {
            // Called by the page when it enters full screen.
            Log.e("eeee web", "enterrr full called")
            mContVModel.isFullScreen = true
            enterFullScreenMode()
            return "hello"
        }

        @JavascriptInterface
        fun exitScreen() {
            Log.e("eeee web", "exit full called")
            mContVModel.isFullScreen = false
            mContVModel.isBackPressedFromWvYoutube = false
            exitFullScreenMode()
        }

        @JavascriptInterface
        fun CurrentTime(s: Int): Int {
            // Bridge methods run on a background thread, so the time is posted with postValue. s
            // is the current playback position in seconds.
            mContVModel.playerCurrentTime?.postValue(s.toLong())
            // Resuming a saved copy: a position before the saved one asks for a seek to it.
            if (isUpdate) {
                if (s < mContVModel.scrollPosition) {
                    mContVModel.seekTime = mContVModel.scrollPosition
                    mContVModel.seekTime = mContVModel.scrollPosition
                }
                Log.d(
                    "check this ",
                    isUpdate.toString() + mContVModel.contentDetails.value?.startTime + "..." + mContVModel.scrollPosition
                )
            } else {
                // Fresh content with a start time: a position before it asks for a seek to it. For
                // startTime 30 a report of 12 sets seekTime 30.
                if (mContVModel.contentDetails.value?.startTime == null || mContVModel.contentDetails.value
                        ?.startTime == 0
                ) {
                } else {
                    if (s < mContVModel.contentDetails.value?.startTime!!) mContVModel.seekTime =
                        mContVModel.contentDetails.value?.startTime!!
                }
            }
            // Reaching a non-zero end time counts the view for the three-videos notification and
            // loops back to the start, or 0 without one. For endTime 90 and startTime 30, a report
            // of 90 sets seekTime 30.
            if (mContVModel.contentDetails.value?.endTime == null || mContVModel.contentDetails.value
                    ?.endTime == 0
            ) {
            } else {
                if (s >= mContVModel.contentDetails.value?.endTime!!) {
                    notificationCheck()
                    mContVModel.seekTime = mContVModel.contentDetails.value?.startTime ?: 0
                }
            }
            val d = AppDialogs.currentDialog
            val b = d != null && d.isShowing
            // The seek has landed when the reported second equals it, so -1 clears the request.
            if (s == mContVModel.seekTime) {
                mContVModel.seekTime = -1
            }
            // With qFlag 0 and no dialog showing, a question whose time equals s goes to
            // showQuestion and the seek moves one second past it, so that second doesn't match
            // again. For example a question at 45 and s = 45 sets seekTime 46.
            if (mContVModel.getQFlag() == 0 && !b) {
                var question: QuizQuestion? = null
                for (i in mContVModel.contentDetails.value?.questions?.indices!!) {
                    if (mContVModel.contentDetails.value != null && mContVModel.contentDetails.value?.questions != null && mContVModel.contentDetails.value?.questions!![i] != null && s == mContVModel.contentDetails.value?.questions!![i]?.questionTime) {
                        Log.d("printQuesShow", "true")
                        question = mContVModel.contentDetails.value?.questions?.get(i)
                        showQuestion(question!!)
                        mContVModel.seekTime = s + 1
                    }
                }
            } else if (!b && mContVModel.isDismissedSent()) {
                // After a dismissal was noted and no dialog shows, questions are allowed again.
                mContVModel.setQFlag(0)
            }
            // qFlag 2 means answered or closed; that is noted so a later call can reset it.
            if (mContVModel.getQFlag() == 2) {
                mContVModel.setDismissedSent(true)
            } else {
                mContVModel.setDismissedSent(false)
            }
            // The page receives the question state.
            return mContVModel.getQFlag()
        }

        @JavascriptInterface
        fun SeekTime(): Int {
            // Called by the page to learn where to jump; -1 means no seek. Once the saved position
            // has been handed out, scrollPosition becomes -1 so CurrentTime stops forcing it,
            // since no reported second is below -1.
            if (mContVModel.seekTime == mContVModel.scrollPosition) {
                mContVModel.scrollPosition = -1
            }
            return mContVModel.seekTime
        }
    }

    /** Lists the related content below the item, or the empty view when there is none. */
    fun setRelatedContentList(response: RelatedContentResponse?, loaded: Boolean = false) {
        // A null response shows the empty view and an empty list.
        val items = response?.contents.orEmpty()
        binding.layoutContent.emptyView.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutContent.listView.adapter =
            android.widget.ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { it.title ?: "" })
        binding.layoutContent.listView.setOnItemClickListener { _, _, position, _ ->
            val item = items[position]
            // Items without a content id do nothing when tapped.
            com.valmerix.utilsk.ContentNavigator.openContent(this, item.conId ?: return@setOnItemClickListener, item.courseId ?: "")
        }
        if (loaded) mContVModel.firebaseAnalytics.logEvent("ContentScr_related_view", null)
    }

    /** Shares a compressed screenshot; the file holds the image. */
    fun takeAndShareScreenshot(file: File, bitmap: Bitmap) {
        shareImage(file)
    }

    /** Shares an image that was loaded for sharing. */
    fun shareImage(activity: Activity, bitmap: Bitmap, text: String) {
        // Written to the external cache at quality 90, then copied into the share file by the
        // file-based shareImage.
        val file = File(activity.externalCacheDir, "share_image.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shareImage(file)
    }

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Set when the content is being reloaded after an error. */
    var retry = false

    /** The timeline's part order as a function, for Java sorts (see ComparatorAdapter). */
    class TimelinePartOrder : (Any?, Any?) -> Int {
        /**
         * Any argument that isn't a VideoTimelineItem throws ClassCastException.
         */
        override fun invoke(a: Any?, b: Any?): Int =
            com.valmerix.activity.TimelinePartOrder.ORDER_COMPARATOR.compare(
                a as com.valmerix.contentLearn.model.VideoTimelineItem, b as com.valmerix.contentLearn.model.VideoTimelineItem)
    }

    /**
     * The cast is unchecked, so a wrong type surfaces as ClassCastException where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T
}

/**
 * Lets top-level and Java code reach the binding.
 */
fun ContentDisplayActivity.getBinding() = binding

fun ContentDisplayActivity.getMContVModel() = mContVModel

fun ContentDisplayActivity.getBaseCourseID() = baseCourseID

/** Shows a section of the content screen. */
fun View.showContentLayout() {
    visibility = View.VISIBLE
}

/** Download states of offline content; only a finished download is read without a connection. */
object DownloadTask {
    /** No content type takes this value, so online content never counts as downloaded. */
    const val COMPLETED = -2
}

/** Shows this error view in place of the content; a tap runs the retry. */
fun View.showErrorLayout(content: View, onRetry: () -> Unit) {
    // The click listener replaces any earlier one, so repeated calls don't stack retries.
    visibility = View.VISIBLE
    content.visibility = View.GONE
    setOnClickListener { onRetry() }
}

/** Records the unlock tap on the content; the payment screen does not wait for it. */
private suspend fun unlockOptionCoroutine(activity: ContentDisplayActivity) = withContext(Dispatchers.Main) {
    // Logged on the main dispatcher.
    activity.mContVModel.firebaseAnalytics.logEvent("ContentScr_unlock_option_click", null)
}
