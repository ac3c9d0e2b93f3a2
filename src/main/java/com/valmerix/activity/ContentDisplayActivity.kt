package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {
    val mContVModel: ContentViewModel by viewModels()


    var timeCallCount: Int = 0


    private var isUpdate = false


    private var isVideoPaused = false

    var playerStarted = false


    lateinit var alertDialog: AlertDialog

    lateinit var playerFragment: YouTubePlayerFragment
    private var isRetry = false


    private var apiRetryCount: Int = 0
    lateinit var binding: ActivityContentDisplayBinding
    private var sourceType: Int = 0

    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    private var isFullScreen = false
    private var lastClickTime = 0L
    private var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null
    private lateinit var recent3VideoIds: HashSet<String>


    private var tag = "ContentDisplayActivity"

    private var baseCourseID: String? = null
    private var chapterId : String = ""
    private var catIdViewing: String = ""
    private var chapterName : String = ""
    private var feedbackShownCount: Int = 0
    private var chapterTestSize: Int? = 0
    private lateinit var discussTabViewModel: DiscussTabViewModel
    private var screenOnTime: Long = 0

    private var isReadUpdateBrodcastSent = false
    private var isAdShown:Boolean = false
    private var isOpen: Boolean = true

    private val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("saveddd streak vid", "time")
            saveStreakData(true)
        }
    }

    private var mRecentlyViewContentCourseWises = ArrayList<CourseItem>()


    //region Methods related to intent and ui
    private val requestNotificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            binding.layoutContent.tvReminder.performClick()
            updateBanckendWithNotificationPermission(true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
            }
            updateBanckendWithNotificationPermission(false)
        }
    }


    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    //endregion


    /**
     * Starts the video once the shared element enter transition has ended.
     *
     * @return true if a shared element enter transition exists
     */
    private fun addTransitionListener(): Boolean {
        // The listener is attached only when the window has a shared element enter transition.
        // When this returns false, the caller has to start playback itself.
        val sharedElementEnterTransition = window.sharedElementEnterTransition
        if (sharedElementEnterTransition != null) {
            sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                // Detaches itself on cancel, so a later run of the same transition object never
                // triggers playback.
                override fun onTransitionCancel(transition: Transition) {
                    transition.removeListener(this)
                }

                override fun onTransitionEnd(transition: Transition) {
                    // The playerStarted check stops a second start if playVideoInWeb already ran
                    // before the transition ended.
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
        val contentStatus = (mContVModel.getContentDetails().value as ContentDetails?)?.getContentType() ?: -1
        // Takes the related-content path straight away when offline, when the content type equals
        // DownloadTask.COMPLETED, or when not on mobile data. A mobile-data connection with online
        // content goes to the confirmation dialog instead.
        if (!CommonUtil.isNetworkConnected(this@ContentDisplayActivity) ||
            (contentStatus == DownloadTask.COMPLETED || !CommonUtil.isMobileNetwork(this@ContentDisplayActivity))
        ) {
            binding.layoutContent.contentLayout
                .showContentLayout()
            // Runs on SaveTheHeavens.lifetime instead of the activity's lifecycle scope, so the
            // request is not cancelled when the activity is destroyed. Results are pushed back to
            // the main thread before setRelatedContentList touches views.
            SaveTheHeavens.lifetime.launch {
                try {
                    // Requests 4 related items, of which up to 2 are videos, for the current
                    // course, subject, chapter and resource.
                    val responseData = RestClient.getApi().relatedContent(
                        baseCourseID = baseCourseID,
                        contentId = mContVModel.getContentId(),
                        subjectId = mContVModel.getSubjectId(),
                        chapterId = chapterId,
                        resourceId = mContVModel.getResourceId(),
                        size = 4,
                        videoSize = 2
                    ).getData()
                    // A null response, a non-200 status and any thrown exception all end the same
                    // way, with setRelatedContentList(null), so the list never stays in a loading
                    // state.
                    if (responseData?.getStatusCode() == 200) {
                        val responseString = responseData.getString("Data")
                        val relatedContentResponse =
                            Gson().fromJson(responseString, RelatedContentResponse::class.java)
                        withContext(Dispatchers.Main) {
                            setRelatedContentList(relatedContentResponse, true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            setRelatedContentList(null)
                        }
                    }
                } catch (_: Exception) {
                    withContext(Dispatchers.Main) {
                        setRelatedContentList(null)
                    }
                }
            }
        } else if (CommonUtil.isMobileNetwork(this@ContentDisplayActivity)) {
            alertDialog =
                AlertDialog.Builder(this, R.style.Theme_MaterialComponents_Dialog_Alert)
                    .setTitle("Conformation")
                    .setMessage("Are you sure you wish to continue with mobile data")
                    .setPositiveButton("ok") { dialog, _ ->
                        binding.layoutContent.contentLayout
                            .showContentLayout()
                        // The footer progress bar is added only for the COMPLETED content type. It
                        // is passed as non-selectable, so taps on it are ignored.
                        if (contentStatus == DownloadTask.COMPLETED) {
                            @SuppressLint("InflateParams") val progressBar =
                                LayoutInflater.from(this@ContentDisplayActivity)
                                    .inflate(R.layout.footer_progress_bar, null)
                            binding.layoutContent.listView.addFooterView(progressBar, null, false)
                        }

                        // This call runs on Dispatchers.IO within the lifecycle scope, so it is
                        // cancelled if the activity is destroyed before it returns.
                        getLifecycle().coroutineScope.launch(Dispatchers.IO) {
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
                        // Turns off pull-to-refresh from the top on the empty view, so the only
                        // way to retry is the action button.
                        binding.layoutContent.emptyView.root.disabledSwipe = MSwipeRefreshLayout.Position.TOP
                        binding.layoutContent.emptyView.apply {
                            mIcon.visibility = View.GONE
                            mTitle.visibility = View.VISIBLE
                            mDescriptionTv.visibility = View.VISIBLE
                            mActionButton.visibility = View.VISIBLE
                            mActionButton.text = "Try Again"

                        }
                        binding.layoutContent.emptyView.mActionButton.setOnClickListener {
                            checkMobileData()
                        }
                        dialog.dismiss()
                    }
                    .create()
            alertDialog?.show()
        }
    }

    fun playVideoInWeb() {
        // Only the first call configures and loads the WebView. Later calls just make it visible
        // again, because playerStarted stays true.
        if (!playerStarted) {
            if (TextUtils.isEmpty(mContVModel.getYoutubeURL())) {
                showWebError()
            } else {
                val contentDetails = mContVModel.getContentDetails().value as ContentDetails?
                if (contentDetails?.getContentType()?:0 == 8) {
                    binding.layoutContent.clBottomContent.setVisibilityAwareViewGone(true)
                } else {
                    modifyConstraintSetForFullScreenVideo()
                }
                binding.layoutContent.webView.settings.javaScriptEnabled = true
                binding.layoutContent.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                binding.layoutContent.webView.settings.domStorageEnabled = true
                // Autoplay without a user tap needs this flag cleared, because the embed starts as
                // soon as it loads.
                binding.layoutContent.webView.settings.mediaPlaybackRequiresUserGesture = false
                //detect when the embedded page finished loading:
                binding.layoutContent.webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        SaveTheHeavens.lifetime.launch(Dispatchers.Main) {
                            if (UtilityFunctions.isInternetAvailable(view.context)) {
                                // Dumps the page body through console.error, so onConsoleMessage
                                // can inspect the rendered markup. This only happens when the
                                // internet is available.
                                view.loadUrl("javascript:console.error(document.querySelector(\"body\").innerHTML)")
                            }
                        }
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        handleWebError()
                        // An empty error description falls back to the no-argument logError
                        // overload.
                        if (error.description.isNotEmpty()) logError(error.description.toString())
                        else logError()
                    }
                }
                //Allow window.console.log( ):
                binding.layoutContent.webView.webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                        // Any console message containing "erro" is treated as a playback failure
                        // and shows the error layout. Every other message is logged under a
                        // generic failure text.
                        if (cm.message().contains("erro")) {
                            handleWebError()
                            logError(cm.message())
                        } else {
                            logError("Failed to load web view")
                        }
                        // Returning true marks the message as handled, so the WebView does not
                        // forward it to logcat.
                        return true
                    }


                    override fun onShowCustomView(view : View?, callback : CustomViewCallback?) {
                        binding.layoutContent.webView.visibility = View.VISIBLE
                        // A width and height of -1 equals MATCH_PARENT, so the player fills its
                        // container while in full screen.
                        binding.layoutContent.webView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                        // Signals the custom view as hidden right away, so the WebView stays the
                        // visible surface and the passed view is not shown separately.
                        callback?.onCustomViewHidden()

                        binding.layoutContent.icFullscreen.setImageResource(R.drawable.ic_zoom_out)

                        // access and modify this view hide the progress layout ,
                        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_VISIBLE
                            window.attributes = window.attributes.apply { flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN }
                        }
                        // This is an unchecked cast: onShowCustomView expects the passed view to
                        // be a FrameLayout and throws otherwise.
                        val parent = view as FrameLayout
                        parent.findViewById<ProgressBar?>(R.id.exo_progress)?.apply {
                            visibility = View.GONE
                        }
                        parent.findViewById<LinearLayout?>(R.id.llExoBottom)?.apply {
                            visibility = View.GONE
                        }

                    }

                    override fun onHideCustomView() {
                        binding.layoutContent.webView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        binding.layoutContent.icFullscreen.setImageResource(R.drawable.ic_zoom_in)

                        // Clears FLAG_FULLSCREEN only when it is set, which mirrors
                        // onShowCustomView.
                        if (getWindow().getAttributes().flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                            }
                            getWindow().setAttributes(getWindow().getAttributes().apply {
                                flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                            })
                        }
                        super.onHideCustomView()
                    }
                }

                // The URL value is loaded as HTML markup, not navigated to. The !! holds because
                // emptiness was checked above.
                binding.layoutContent.webView.loadData(mContVModel.getYoutubeURL()!!, "text/html; charset=utf-8", "UTF-8")
                playerStarted = true
                mContVModel.checkShouldPlayVideo(true)
                binding.layoutContent.webView.visibility = View.VISIBLE
            }
        } else {
            binding.layoutContent.webView.visibility = View.VISIBLE
        }
    }

    /**
     * Exposed to JavaScript so the page can report errors, although only native code calls it
     * here.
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
        // Posts to the main thread because WebView callbacks can arrive off the UI thread. The
        // scope is not tied to the lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            binding.layoutContent.webError.root.showErrorLayout(binding.layoutContent.webView){
                binding.layoutContent.webError.root.visibility = View.GONE
                binding.layoutContent.webView.visibility = View.VISIBLE
            }
        }
    }


    override fun bookmarkQuestion(qid: String?) {
    }

    override fun removeBookmarkQuestion(qid: String?) {
    }

    /**
     * For the COMPLETED content type, the screenshot file is shared as local media. Other types
     * are downscaled and re-encoded first.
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
                    // path is nullable. A null path fails here, and the COMPLETED branch fails at
                    // path!!.
                    val fileBitmap = File(path)
                    val options = BitmapFactory.Options().apply {
                        // An inSampleSize of 2 halves each dimension, for example 1080x2400
                        // becomes 540x1200, which is a quarter of the pixels.
                        inSampleSize = 2 // Downscale image by 2
                    }
                    val bitmap = BitmapFactory.decodeFile(fileBitmap.absolutePath, options)

                    Glide.with(this).asBitmap().load(bitmap).into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: GlideTransition<in Bitmap?>?) {
                            // Detection is paused while the compressed image is written, so saving
                            // it is not itself taken for a new screenshot. It resumes in the
                            // callback.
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
        if (this.canDetectOrientation()) this.enable() else toast("can't detect orientation")
    }

    fun checkOrientationLandscape(orientation: Int) : Boolean {
        // Angles strictly between 75 and 105, or between 260 and 290, count as landscape. Values
        // such as 75 or 290 fall outside both.
        return (orientation > 75 && orientation < 105) || (orientation > 260 && orientation < 290)
    }

    fun checkOrientationPortrait(orientation: Int) : Boolean {
        // Angles near 180 (165 to 195, exclusive) or near 0 (above 340 or below 20) count as
        // portrait. OrientationEventListener's unknown value of -1 also matches, because it is
        // below 20.
        return (orientation > 165 && orientation < 195) || orientation > 340 || orientation < 20
    }

    /**
     * Method : To Apply SpannableStringBuilder
     */
    fun setSpannableStringBuilder(
        stringToCombine: String? = null, boldText: String? = null
    ): SpannableStringBuilder? {
        // The bold text, when given, comes before stringToCombine. With both null, the result is
        // an empty builder, not null.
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
     */
    fun saveStreakData(isAfterDate: Boolean) {
        val last = mContVModel.getDefaultPreferences().contentRecentTime ?: 0
        // The value is in seconds, for example a gap of 90,000 ms gives 90. With no recorded start
        // (0), it becomes the full epoch seconds.
        val difference = ((System.currentTimeMillis() - last) / 1000)
        // Time is sent only when some total has accumulated, which stops empty sessions from being
        // posted.
        if ((mContVModel.getDefaultPreferences().contentTotalTime?: 0) > 0) {
            apiCallToSaveTimeSpent(difference)
        }
        mContVModel.getDefaultPreferences().contentId = "0"
        mContVModel.getDefaultPreferences().contentRecentTime = 0
        mContVModel.getDefaultPreferences().contentTotalTime = 0
        if (isAfterDate) {
            // contentId is set to the resource id here, not the content id, and falls back to an
            // empty string.
            mContVModel.getDefaultPreferences().contentId = mContVModel.getResourceId() ?: ""
            mContVModel.getDefaultPreferences().contentRecentTime = System.currentTimeMillis()
        }
    }

    fun setFullScreenVideoContent(){
        modifyConstraintSetForFullScreenVideo()
    }

    override fun updateScreenParams(){
        screenshotDetectionDelegate.setContentId(mContVModel.getConId())
        screenshotDetectionDelegate.setCourseID(mContVModel.getCourseId())
    }


    private fun handleAddCalClick(): Boolean = mContVModel.isDeepLinkFetched().value

    fun modifyConstraintSetForNormalVideo() {
        binding.motionLayout.setTransitionDuration(100)
        binding.layoutContent.apply {
            val constraintSet: ConstraintSet = ConstraintSet()
            constraintSet.clone(this.mainContainer)
            // The old top constraint has to be cleared before connecting, so clBottomContent ends
            // up with a single top anchor below video_view.
            constraintSet.clear(R.id.clBottomContent, ConstraintSet.TOP)
            constraintSet.connect(
                R.id.clBottomContent,
                ConstraintSet.TOP,
                R.id.video_view,
                ConstraintSet.BOTTOM
            )
            // Must run before applyTo, so the constraint change animates rather than jumping.
            TransitionManager.beginDelayedTransition(this.mainContainer)
            constraintSet.applyTo(this.mainContainer)
        }
    }


    //region API calls

    /** Method that makes use of coroutines and calls the api to update the notification permission
     * in the backend.
     * Called when user interacts with the notification permission request dialog.
     *
     * @param [isPermissionGranted] denotes whether the permission has been granted by user or not.
     */
    fun updateBanckendWithNotificationPermission(isPermissionGranted: Boolean) {
        lifecycleScope.launch {
            val builder = CommonParams.Builder()
            builder.add(Preference.getInstance().userId, "userId")
            builder.add(isPermissionGranted, "isWhatsAppApproved")
            val params = CommonParams(builder)
            RestClient.makeApiRequest(Apis.instance.updateFlag(params.getMap()))
        }
    }

    /**
     * call api to add to saved
     *
     * @param anchor
     */
    private fun addToUserSavedList(anchor: View) {
        // Content without a file GUID cannot be saved, so it returns before any request is made.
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
            override fun success(apiResponse: ApiResponse?) {
                // Save the id of content saved by user in SP
                mContVModel.getDefaultPreferences().edit()
                    .putLong(
                        (mContVModel.getContentDetails().value as ContentDetails?)?.getContentId().toString(),
                        (mContVModel.getContentDetails().value as ContentDetails?)?.getContentId()?.toLong()
                            ?: 0L
                    ).apply()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // The snackbar appears only after SAVED_TO_MY_LIST exceeds 2. The
                        // isDestroyed check needs API 17 or higher, and the M branch also catches
                        // exceptions.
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
        // Offline calls are dropped, not queued, so that interval's time is lost.
        if (!CommonUtil.isNetworkConnected(this)) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.getConId(), "conId")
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
                // Retries run through SaveTimeSpentRunnable only while timeCallCount is below 2.
                // At 2, the count is set back to 1 and no retry is made.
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
        // Purpose 3 fetches the link silently with no progress dialog. Purpose 2 is for the
        // calendar, and the others are for sharing.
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
                // The URL is cached in the view model before dispatch, because purpose 3 reads it
                // back through getDeepLinkCal.
                if (!TextUtils.isEmpty(viewDetailsResponse?.getUrl())) {
                    Log.e("deepLink33", "" + viewDetailsResponse?.getUrl())
                    mContVModel.setDeepLinkCal(viewDetailsResponse?.getUrl())
                    when (purpose) {
                        1 -> {
                            // linkType 14 shares the link directly. Other types capture a
                            // screenshot to share alongside it.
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
                    SimpleDialogHelper(this@ContentDisplayActivity).showOkDialog(
                        getString(R.string.something_went_wrong),
                        false
                    ) { }
                }
            }

            // On error the loading dialog is not dismissed here.
            override fun onError(error: APIError) {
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
        builder.add(mContVModel.getContentRating(), "rating")
        builder.add(feedback, "feedback")
        val commonParams = CommonParams(builder)
        // The thank-you dialog and the local rating cache come before the request, so they appear
        // even if the upload fails.
        if (feedback?.isNotEmpty() == true && !isFinishing && !isDestroyed) PopupUtil.showFeedbackDialog()
        cacheRatingForContent()

        RestClient.getApi().updateContentRating(commonParams.getMap())
            .enqueue(object : ResponseResolver<Int>(
                this, showErrors, "UpdateContentRating", commonParams.toString()
            ) {
                override fun success(integer: Int?) {
                    Log.e("successRating", "success__$integer")
                    // The input is cleared only after a successful upload, so a failure keeps the
                    // user's text.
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
        val fullDownloadsPath = File(FileUtils().getRootPath("Share Content"))
        val file = File(fullDownloadsPath, "share_doc.jpg")
        //Write file
        if (file.exists()) file.deleteRecursively() // delete old file if exist

        val isSuccess: Boolean = CommonUtil.writeFileFromBitmap(file, imagePath)
        if (isSuccess) {
            // The authority must match the FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws.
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
}
