/*
 * Shows one learning document three ways: a downloaded PDF in the native PDF view, a remote PDF in
 * an embedded web viewer when storage is short, or HTML text in a WebView with injected highlight
 * scripts. onCreate copies intent extras into ContentViewModel and observes it. A saved copy or a
 * network reply fills contentDetails, whose observer inflates the short-text stub or runs
 * initMotionViews, setupWebView and setupContentOnResponse. contentExtraDetails then settles
 * access, subscription and the daily free-view limit. Scroll and touch callbacks move a
 * MotionLayout header and options panel, and onStop saves position, recent views and streak time.
 */
package com.valmerix.contentLearn

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.GestureDetector
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.f0
import androidx.constraintlayout.motion.widget.MotionLayout
import com.valmerix.Course.ViewClickListener
import com.valmerix.activity.DialogKeyListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.databinding.ActivityDocViewerBinding
import com.valmerix.databinding.ContentScrollableBinding
import com.valmerix.databinding.DocViewerHeaderBinding
import com.valmerix.databinding.MotionContentBinding
import com.valmerix.databinding.OtherOptionBinding
import com.valmerix.databinding.PermissionBottomSheetBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.CourseItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.viewmodels.ContentViewModel
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import retrofit2.Call
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebViewClient
import androidx.compose.runtime.f1
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valmerix.activity.CourseItemClickCallback2
import com.valmerix.activity.DeferredActionRunnable
import com.valmerix.activity.MultiCallbackListener
import com.valmerix.callback.HtmlViewerBridge
import com.valmerix.databinding.DocViewerFooterBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.SwitchableRootBinding
import com.valmerix.databinding.VideoDetailBinding
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import kotlin.math.absoluteValue
import kotlin.math.floor
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.webkit.WebResourceRequest
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.privacysandbox.ads.adservices.java.internal.a
import com.valmerix.DrawableResources
import com.valmerix.activity.FollowAuthorClickListener
import com.valmerix.databinding.AlertCardBinding
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.ToastHelper
import com.squareup.picasso.Picasso
import java.util.Locale
import java.util.regex.Pattern
import org.jsoup.Jsoup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.widget.ScrollView
import android.widget.TextView
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ActionClickListener4
import com.valmerix.Course.DialogCancelClickListener
import com.valmerix.Course.SwitchClickListener
import com.valmerix.databinding.ReferralInfoDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import android.annotation.SuppressLint
import android.speech.tts.UtteranceProgressListener
import android.widget.EditText
import android.widget.SeekBar
import com.valmerix.databinding.LayoutUnlockTtsBinding
import com.valmerix.databinding.MainContentBinding
import com.valmerix.databinding.SeekBarCardBinding
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.UserCacheManager
import com.valmerix.util.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import android.content.res.Configuration
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.view.MenuItem
import androidx.annotation.RequiresApi
import java.util.Calendar
import android.content.IntentFilter
import android.media.AudioAttributes
import android.view.Gravity
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.AppEventsLogger
import com.valmerix.adapter.UpNextContentAdapter
import com.valmerix.databinding.CountryCodeFormBinding
import com.valmerix.databinding.NoInternetBinding
import com.valmerix.datamodels.UpNextItem
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.util.AppDialogs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.valmerix.Course.BrowseActionListener
import com.valmerix.activity.DialogDismissListener
import com.valmerix.StyleResources
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.RatingOrImageBinding
import java.util.Date
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.AsyncTask
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.webkit.JavascriptInterface
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.util.CloseDialogListener
import com.valmerix.util.ImageViewerDialog
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import retrofit2.Callback
import retrofit2.Response

/**
 * The many plain fields below are shared between the WebView, MotionLayout, text-to-speech and
 * download callbacks. As the screenshot listener the activity is handed to
 * ScreenshotDetectionDelegate. As the back-press listener it is put into RatingFeedbackHelper's
 * static field in onCreate and taken out again in onDestroy.
 */
@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    /**
     * Helpers that take the activity as an argument and reach its fields through it; the instance
     * method showOtherOptions() near the end passes this.
     */
    companion object {
        const val DEFAULT_MODE = 0

        /**
         * The result is Google Drive's embedded-viewer prefix followed by url exactly as given;
         * showOnlineViewer loads it into pdfWebView.
         */
        fun buildGoogleViewerUrl(url: String): String {
            val baseUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url="
            val builder = StringBuilder(baseUrl)
            builder.append(url)
            Log.e("pdf", "buildgoogl+$baseUrl$url")
            return builder.toString()
        }

        /**
         * Opens PaymentBaseActivity for content the user cannot open. The contentExtraDetails
         * observer calls it when the document is not accessible and then finishes this activity.
         * Unlike goToPaymentScreen, it also passes a loader text.
         */
        fun openPaymentActivity(
            activity: DocViewerActivity,
            abTestcontent: String?,
            loader: String?,
        ) {
            // The content is marked locked in the view model before the payment screen opens.
            activity.mContVModel.setContentLocked(true)
            Log.e("uuuuu", "__" + activity.mContVModel.isInfinity() + "___" + activity.courseId)
            val b = Bundle()
            b.putString("courseId", activity.courseId)
            b.putString("source", abTestcontent)
            b.putString("loader", loader)
            // The document id is only passed when the loaded content has one
            if (!TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.getDocId())) {
                // Example: a document id of 42 is sent as "did=42".
                b.putString("id", "did=" + activity.mContVModel.contentDetails.value?.getDocId())
            }
            b.putInt("bundleId", activity.mContVModel.currentBundleId)
            // A null infinity flag is sent as false.
            b.putBoolean("isInfinity", activity.mContVModel.isInfinity() == true)
            b.putString("catId", activity.categoryId)
            val i = Intent(activity, PaymentBaseActivity::class.java)
            i.putExtras(b)
            activity.startActivity(i)
        }

        /**
         * Reveals the end-of-document options panel: its layout and icon become visible and tr0 is
         * played to its end. isOptionsShown then tells the scroll and touch handlers that the
         * panel is up, so an upward drag collapses it through tr0 and resets the flag.
         */
        fun showOtherOptions(activity: DocViewerActivity) {
            Log.e("oooo", "__showOtherOptions")
            activity.mainBinding!!.optionsLayout.visibility = View.VISIBLE
            activity.mainBinding!!.ivOptions.visibility = View.VISIBLE
            activity.motionLayout?.setTransition(R.id.tr0)
            activity.motionLayout?.transitionToEnd()
            // tr1 is left as the layout's current transition, so later transitionToEnd or
            // transitionToStart calls without a setTransition act on tr1.
            activity.motionLayout?.setTransition(R.id.tr1)

            // Read by the pdfWebView touch listener and the docWebView scroll listener, which set
            // it back to false when they collapse the panel, and by the end-of-document check that
            // decides whether to open it again.
            activity.isOptionsShown = true
            if (activity.mContVModel.getOptionsView()) {
                activity.mContVModel.setOptionsView(true)
                activity.mContVModel.getFirebaseAnalytics().logEvent("DocScr_Options_view", null)
            }
            val path = Path()
            path.moveTo(1F, 20F) // used for first point
            path.lineTo(2.6F, .6F) // used for second point

            // ObjectAnimator.ofFloat with two properties and a Path feeds each point's x to
            // TRANSLATION_X and its y to TRANSLATION_Y, so the options icon moves from (1, 20) to
            // (2.6, 0.6) pixels.
            val anim: ObjectAnimator = ObjectAnimator.ofFloat(
                activity.mainBinding?.ivOptions,
                View.TRANSLATION_X,
                View.TRANSLATION_Y,
                path
            )
            anim.interpolator = AnimationUtils.loadInterpolator(
                activity,
                android.R.interpolator.anticipate_overshoot
            )
            // A repeat count of 3 with REVERSE gives four 1410 ms runs, forward, back, forward,
            // back, about 5.6 s in all, ending where it started.
            anim.repeatCount = 3
            anim.duration = 1410
            anim.repeatMode = ValueAnimator.REVERSE
            anim.start()
        }
    }

    /**
     * Page theme used by setupWebView2: 1 light, 2 dark, 3 pale; any other value skips the theme
     * script and the header colours. Loaded from the preference "backgroundcolor" with default 0
     * in onCreate, and written back on each setupWebView2 call.
     */
    var backgroundColor = 0

    /**
     * Text size in percent, stored as "doctextsize" with default 100. The text-size sheet keeps it
     * at 75, 100, 125 or 150, and setupWebView2 gives the WebView a textZoom 10 below it.
     */
    var docTextSize = 0

    /**
     * Second argument of the docWebView scroll callback; the handlers compare it with
     * firstVisiblePage, the first argument, to tell which way the reader is moving.
     */
    var pageIndex: Int = 0

    /**
     * Holds the download progress percent, 0 to 100, worked out by ImageDownloadTask and shown on
     * progressBar1.
     */
    var currentBundleIndex = 0

    /**
     * Number of stalled-download restarts done by ImageDownloadTask; it stops counting at 3.
     */
    var retryCount = 0

    /**
     * Set in ImageDownloadTask.onPreExecute; a download still at 0 percent more than 5000 ms after
     * it counts as stalled.
     */
    var downloadStartTime = 0L

    /**
     * The bindings below and motionLayout are set in initMotionViews and stay null before it,
     * which is why their uses go through ?. or !!.
     */
    var contentBinding: ContentScrollableBinding? = null

    var mainBinding: OtherOptionBinding? = null

    var headerBinding: DocViewerHeaderBinding? = null

    var motionLayout: MotionLayout? = null

    /**
     * Set in onCreate; backpressPerform measures the seconds since then and asks for feedback only
     * after 120.
     */
    var screenStartTime = 0L

    var lastReadTime = 0L

    /**
     * Created directly rather than through viewModels(), so it is a new instance for each
     * activity; its recentlyViews LiveData fills recentlyViewedList.
     */
    var discussTabViewModel: DiscussTabViewModel? = null

    /**
     * Set in initMotionViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewMotionLayout: View

    /**
     * Built once by the timeout observer and reused afterwards, so the slow-network layout is
     * added to it a single time.
     */
    var snackbar: Snackbar? = null

    /**
     * Once-guard for docWebView's onPageFinished in setupContentOnResponse: its scroll restore,
     * padding and prompts run on the first finished load and are skipped on later ones.
     */
    var isFirstResume = false

    /** The options menu popup the menu button opened (popupWindow). */
    fun getFilterPopup(): PopupWindow = popupWindow!!

    var loadedPages: HashSet<String>? = null

    /**
     * Read with !! by GestureListener.onDoubleTap, so it must be set before a double tap reaches
     * the gesture detector.
     */
    var hitTestResult: WebView.HitTestResult? = null

    var gestureDetector: GestureDetector? = null

    var actionModeUsed = false

    var clearSelectionUsed = false

    /**
     * When true, onPageFinished skips the 800px bottom padding given to short documents.
     */
    var isNightMode = false

    /**
     * Target file of the PDF download, set by ImageDownloadTask before any bytes are read;
     * setupWebView's pdfWebView client opens it on the first finished page load when it is
     * non-null.
     */
    var cacheFile: File? = null

    var downloadTimeStamp = 0L

    var downloadProgress = 0

    var downloadErrorFlag = 0

    /**
     * Set to true whenever the storage sheet is shown; after that, a storage permission result
     * goes on to downloadOrOpenFile instead of showing the sheet again.
     */
    var hasStoragePermission = false

    /**
     * Registered in onCreate; when the launched screen returns, reloadContent runs
     * downloadOrOpenFile for the current details.
     */
    var permissionLauncher: ActivityResultLauncher<Intent>? = null

    var isOptionsShown = false

    /**
     * Main-thread Handler created in setupWebView; before that, handler?.postDelayed calls are
     * skipped, so autoHideRunnable is not scheduled.
     */
    var handler: Handler? = null

    lateinit var binding: ActivityDocViewerBinding

    /**
     * Runs during construction, so binding exists before onCreate and before any callback reads
     * it.
     */
    init {
        binding = ActivityDocViewerBinding(this)
    }

    var isReadUpdate = false

    var scrollPosition = 0

    /**
     * True after onTransitionEnd plays trHeader to its end, false after animateHeader returns it
     * to the start; the touch and scroll handlers read it so they do not replay the same
     * transition.
     */
    var headerVisible = false

    /**
     * Text chunks for speech, filled by speakTtsChunks when currentPageIndex is 0;
     * startTextToSpeech reads it, so speaking before the first split throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentStrings: Array<String?>

    /**
     * The pdfWebView touch listener lets the parent intercept gestures while this is below 2.
     */
    var pageCount = 0

    /**
     * Shared by two paths: the single-page padding in the scroll listener and the show-once check
     * on ImageDownloadTask's result. Whichever sets it first makes the other skip its work.
     */
    var isDocLoaded = false

    var feedbackShowCount = 0

    /**
     * Default shared preferences, set in onCreate; setupWebView2, backpressPerform and the
     * notification callback dereference it with !!, so they must run after onCreate.
     */
    var preferences: SharedPreferences? = null

    /**
     * Course id from the "baseCourseId" extra or the saved copy; subscription checks use it ahead
     * of the view model's directCourseId.
     */
    var courseId: String? = null

    /**
     * Once-guard for docWebView's onPageCommitVisible; set on its first call.
     */
    var isDownloading = false

    /**
     * Assigned in showUpgradeDialog; the cancel button's handler reads it when tapped, which is
     * after the assignment.
     */
    lateinit var alertDialog: AlertDialog

    /**
     * Retries done by apiCallToSaveTimeSpent after failures; see its onError for how it is reset.
     */
    var saveTimeRetryCount = 0

    /**
     * Selection mode being customised; onActionModeStarted rebuilds the menu only while this is
     * null, and onActionModeFinished clears it.
     */
    var actionMode: ActionMode? = null

    /**
     * Measured height of docWebView, recorded on scroll for documents of more than two pages and
     * used in the end-of-document test.
     */
    var lastScrollIndex = 0

    var contentDetails: ContentDetails? = null

    /**
     * Screenshot detection; started in onStart, its job cancelled in onStop.
     */
    val lifecycleHelper = ScreenshotDetectionDelegate(this, this)

    /**
     * Scoped to the activity by viewModels(), so it outlives configuration changes; content, flags
     * and the services set in onCreate live here.
     */
    val mContVModel: ContentViewModel by viewModels()

    var docTextSizeDefault = 100

    var backgroundDefault = 1

    val logTag = "DocViewerActivity"

    /**
     * Identity of the copy saved in onStop, which dereferences it with !!; it comes from the saved
     * copy or, while still null, from bindContentDetails.
     */
    var contentId: String? = null

    var contentId2 = ""

    /**
     * Filled from the "testSize" extra.
     */
    var contentType: Int? = 0

    /**
     * Saved with contentId in onStop; taken from the saved copy or set to the content type by
     * bindContentDetails.
     */
    var contentTypeOverride: String? = null

    /**
     * Set back to true when the rating request succeeds or fails.
     */
    var isEnabled: Boolean = true

    /**
     * Gates the feedback dialog in backpressPerform; cleared once the dialog is shown, so the next
     * back press leaves the screen.
     */
    @JvmField var isVisible: Boolean = true

    /**
     * From the "catIdViewing" extra; passed to the payment screen as catId.
     */
    var categoryId = ""

    /**
     * Receives the "MIDNIGHT_ALARM" broadcast that NoonTaskWorker sends and saves streak time with
     * refreshStreak true; onDestroy unregisters it.
     */
    val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("saveddd streak", "time")
            saveStreakData(true)
        }
    }

    /**
     * Recently viewed course items copied from discussTabViewModel; the onCreate observer shortens
     * long lists.
     */
    val recentlyViewedList = ArrayList<CourseItem>()

    /**
     * Requested with request code 5475, which onRequestPermissionsResult handles.
     */
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Posted with a 5000 ms delay after the download button is shown and after the PDF path in
     * setupContentOnResponse.
     */
    val autoHideRunnable = AutoHideRunnable(this, 0)

    val popupMenuListener = f0(this, 4)

    /**
     * Stops speech on AUDIOFOCUS_LOSS; transient losses and ducking leave it running.
     */
    private val audioFocusListener: AudioManager.OnAudioFocusChangeListener? =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            Log.e("audioFocusListener", "--:" + focusChange)
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                mContVModel.tts?.stop()
            }
        }

    /**
     * Registered during construction, which registerForActivityResult allows because the activity
     * has not started yet. A grant clicks notificationAllow, which must already be bound; a denial
     * on API 26+ opens the app's notification settings. Both outcomes are reported to the server.
     */
    val notificationListener: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback { isGranted: Boolean ->
            if (isGranted) {
                mainBinding?.notificationAllow!!.performClick()
                updateBanckendWithNotificationPermission(true)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Open the app's notification settings.
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    )
                }
                updateBanckendWithNotificationPermission(false)
            }
        })

    /**
     * Asks the server for a share link for this content, type 12 with linkType fromPlatform, while
     * a progress dialog is up; WebUrlCallback receives the platform, the position and the request
     * text for the reply.
     */
    fun shareDeepLink(position: Int, fromPlatform: Int) {
        Log.e("apicall-", "deeplink")

        CustomProgressDialog.show(this, "Sharing this document...")
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "Id")
        builder.add(12, "type")
        builder.add(mContVModel.userCacheManager?.getUserId(), "userId")
        builder.add(mContVModel.defaultPreferences.getString("catId", ""), "catId")
        builder.add(mContVModel.defaultPreferences.getString("catName", ""), "catName")
        builder.add(fromPlatform, "linkType")
        val commonParams = CommonParams(builder)
        val apiCall: Call<ApiResponse> = RestClient.getApiService().createWebUrl(commonParams.getParams())
        apiCall.enqueue(WebUrlCallback(this, fromPlatform, position, commonParams.toString()))
    }

    /**
     * Active tint black_blue, inactive grey_dark_new; headerBinding must be bound or the !!
     * throws.
     */
    fun setTtsIconTint(isActive: Boolean) {
        val list: ColorStateList = if (isActive) {
            ColorStateList.valueOf(resources.getColor(R.color.black_blue))
        } else {
            ColorStateList.valueOf(resources.getColor(R.color.grey_dark_new))
        }
        headerBinding?.ivTts!!.imageTintList = list
    }

    /**
     * Builds the share text and sends it: id 1 and id 2 each target one fixed app package, 0 opens
     * a chooser, and other ids do nothing. Example: contentType "v" and shareContent "X" give
     * "Check out this Video: X"; any other type says "Document".
     */
    fun shareToPlatform(id: Int, shareContent: String) {
        val shareMsg = "Check out this ".plus(if (mContVModel.contentType.equals("C", true) || mContVModel.contentType.equals("V", true)) "Video" else "Document").plus(": ").plus(shareContent)

        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
            Intent.EXTRA_TEXT, shareMsg)
        val pm: PackageManager = packageManager
        when (id) {
            1 -> {
                intent.setPackage("com.whatsapp")
                // resolveActivity returns null when no installed app can take the intent, so a
                // toast is shown instead of sharing.
                if (intent.resolveActivity(pm) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "WhatsApp application not installed.", Toast.LENGTH_LONG)
                        .show()
                }
            }

            2 -> {
                intent.setPackage("com.facebook.katana")
                if (intent.resolveActivity(pm) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Facebook application not installed.", Toast.LENGTH_LONG)
                        .show()
                }
            }

            0 -> {
                if (intent.resolveActivity(pm) != null) {
                    startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Non-cancelable storage sheet with its close icon hidden, so it is left through the allow
     * button (ViewClickListener 5) or the key listener. It is shown, and hasStoragePermission set,
     * only while the activity is not destroyed.
     */
    fun showStoragePermissionDialog() {
        val bt = BottomSheetDialog(this)
        bt.dismissWithAnimation = true
        val bottomSheetBinding = PermissionBottomSheetBinding.inflate(layoutInflater)

        val drawable: Drawable? = getDrawable(R.drawable.ic_save_offline_01)
        val imageView: ImageView = bottomSheetBinding.ivIcon as ImageView
        imageView.setImageDrawable(drawable)

        bottomSheetBinding.tvTitle.text = "Enable access to device storage"
        bottomSheetBinding.tvMessage.text = "We need permission to the external storage to make your document viewing experience fast and efficient"
        (bottomSheetBinding.ivClose as ImageView?)?.visibility = View.GONE
        bt.setCancelable(false)
        bt.setOnDismissListener(DocViewerDismissListener())
        bt.setOnKeyListener(DialogKeyListener(bt, this))
        bottomSheetBinding.btnAllow?.setOnClickListener(ViewClickListener(5, this, bt))
        bt.setContentView(bottomSheetBinding.contentLayout as LinearLayout)
        if (!isDestroyed) {
            hasStoragePermission = true
            bt.show()
        }
    }

    /**
     * Opens the PDF from storage when it is already there, else downloads it. The path comes from
     * the view model's current details while the download uses model, so both must describe the
     * same content. Failures, including a null file URL, are logged and nothing is shown.
     */
    fun downloadOrOpenFile(model: ContentDetails) {
        try {
            // Same folder and name rule as ImageDownloadTask: API 30+ uses the app's external
            // Downloads directory, older releases the external storage root, both under the app's
            // folder.
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/ValmeRix/" + CommonUtil.getFileNameFromUrl(mContVModel.contentDetails.value?.getFileUrl()!!))
            } else {
                File(Environment.getExternalStorageDirectory(), "/ValmeRix/" + CommonUtil.getFileNameFromUrl(mContVModel.contentDetails.value?.getFileUrl()!!))
            }
            if (file.exists()) {
                loadOfflinePdf(file)
            } else {
                downloadErrorFlag = 0
                // The download starts only when CommonUtil.isDownloadAllowed permits it; otherwise
                // nothing happens here.
                if (CommonUtil.isDownloadAllowed(this)) {
                    ImageDownloadTask().execute(model.getFileUrl())
                }
            }
        } catch (e: Exception) {
            Log.e(logTag, "exc=22203-" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Plays trHeader to its end and marks the header visible; animateHeader does the reverse.
     */
    fun onTransitionEnd() {
        Log.e("DocViewerActi", " rrrrr___transitioning END" + headerVisible)
        motionLayout?.setTransition(R.id.trHeader)
        motionLayout?.transitionToEnd()
        headerVisible = true
    }

    /**
     * Binds the motion layout and its child views, then sets up the viewer for the given content.
     */
    fun initMotionViews(model: ContentDetails?) {
        Log.e(logTag, "initMotionViews()")
        // Every child binding is found by id under the motion root, and all must be set before
        // setupWebView, which reads mainBinding, headerBinding and motionLayout.
        val root = (binding.motionContent as MotionContentBinding).motionRoot
        viewMotionLayout = root
        contentBinding = ContentScrollableBinding.bind(viewMotionLayout.findViewById<View>(R.id.contentScrollable))
        mainBinding = OtherOptionBinding.bind(viewMotionLayout.findViewById<View>(R.id.otherOption))
        headerBinding = DocViewerHeaderBinding.bind(viewMotionLayout.findViewById<View>(R.id.header))
        mainContentBinding = MainContentBinding.bind(viewMotionLayout.findViewById<View>(R.id.llRate))
        // The same view as viewMotionLayout, typed as MotionLayout.
        motionLayout = MotionContentBinding.bind(viewMotionLayout).motionRoot
        setupWebView()
        // Throws if model is null.
        bindContentDetails(model!!)
    }

    /**
     * Shuts down any existing engine before creating another, so one engine is alive at a time;
     * the utterance onDone callback calls this for each following chunk. If construction throws,
     * the speech icon is hidden.
     */
    fun initTts() {
        try {
            if (mContVModel.getTts() != null) {
                mContVModel.getTts()!!.stop()
                mContVModel.getTts()!!.shutdown()
                mContVModel.setTts(null)
            }
            // No engine is created for a finishing or destroyed activity.
            if (isDestroyed || isFinishing) return
            mContVModel.setTts(TextToSpeech(this, TtsInitListener(this)))
        } catch (e: Exception) {
            Log.e("tts", "tts initialized crashed" + e.message)
            e.printStackTrace()
            headerBinding?.ivTts!!.visibility = View.GONE
        }
    }

    var lastTimestamp: Long = 0

    /**
     * Rendered height of docWebView's content in pixels, contentHeight times scale rounded down;
     * while it is 0 the scroll listener stops before its percentage math.
     */
    var contentHeightPx = 0

    /**
     * Last scroll state reported by docWebView; the pdfWebView touch listener reads it too.
     */
    var downloadState = 0

    /**
     * First argument of the docWebView scroll callback, used as the scroll offset in pixels for
     * the percentage and the header checks.
     */
    var firstVisiblePage = 0

    var popupWindow: PopupWindow? = null

    var isPaused = false

    /**
     * Limits the rating layout post to the first scroll.
     */
    var isRatingShown = false

    /**
     * Id of the last completed MotionLayout state, kept by the transition listener.
     */
    var currentTransitionId: Int = 0

    /**
     * Prepares both WebViews, the MotionLayout listener and the header buttons once
     * initMotionViews has bound the views. It calls setupWebView2 on API 23+ before the listeners
     * below, so the docWebView touch listener set here replaces the one setupWebView2 installed,
     * until setupWebView2 runs again.
     */
    fun setupWebView() {
        // Page count text from the intent's details, reduced to digits: "12 pages" becomes "12",
        // "1 page" becomes "1", and null or empty becomes "0". "pages" is removed before "page" so
        // no stray "s" is left behind.
        mContVModel.numberOfPages =
            (intent.getSerializableExtra("contentDetails") as ContentDetails?)?.pages
                ?: "0"
        mContVModel.numberOfPages =
            mContVModel.numberOfPages?.replace("pages", "")!!.replace("page", "").trim()
        if (TextUtils.isEmpty(mContVModel.numberOfPages)) {
            mContVModel.numberOfPages = "0"
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            setupWebView2()
        }
        Log.e(logTag, "setupPdf  ()")

        // Captured by the client below, so the count lasts as long as that client does.
        var retry = 0
        binding?.pdfWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

                retry++
                // Only the first finished page load triggers loading the cached document
                if (retry == 1) {
                    // cacheFile is null until a download has started; toNullSafeInt turns a
                    // non-numeric page count into 0.
                    if (cacheFile != null) {
                        loadDoc(
                            cacheFile?.absolutePath ?: "",
                            mContVModel.numberOfPages.toNullSafeInt()
                        )
                    }
                }
            }
        }

        binding?.pdfWebView!!.settings.javaScriptEnabled = true

        // Exposed to page scripts as "HtmlViewer", with a Handler on the calling main thread and
        // this activity as its listener.
        val htmlViewerBridge = HtmlViewerBridge()
        htmlViewerBridge.handler = Handler()
        htmlViewerBridge.listener = this
        binding?.pdfWebView!!.addJavascriptInterface(htmlViewerBridge, "HtmlViewer")

        binding?.pdfWebView!!.settings.setSupportZoom(true)

        binding?.pdfWebView!!.settings.displayZoomControls = false
        binding?.pdfWebView!!.settings.builtInZoomControls = true

        binding?.pdfWebView!!.isScrollbarFadingEnabled = false

        // Clears the WebView cache, which the platform keeps for the whole application, including
        // its disk files.
        binding?.pdfWebView!!.clearCache(true)

        // Shared by the touch listener below: ACTION_DOWN resets it, downward moves while the
        // options panel is hidden raise it, and once it passes 5 the header logic runs.
        var count = 0

        handler = Handler()

        // Returns false so pdfWebView still scrolls and zooms on each event; the listener only
        // watches.
        binding?.pdfWebView!!.setOnTouchListener(object : View.OnTouchListener {
            internal var x: Float = 0.toFloat()
            internal var prevY: Float = 0.toFloat()
            internal var prevUpY: Float = 0.toFloat()

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val y = event.y


                when (event.action) {

                    // Lifting the finger after more than 5 counted moves with the options panel
                    // hidden replays animateHeader.
                    MotionEvent.ACTION_UP -> {
                        Log.e(
                            "DocViewerActi",
                            "TOUCH: Trying to hide header $count $contentHeightPx __$firstVisiblePage  "
                        )

                        prevUpY = y

                        if (count > 5 && binding?.rootView?.isShown != true) {
                            animateHeader()
                            count = 0
                        }

                        // At the top of the document or with fewer than 2 pages the parent may
                        // take the gesture; otherwise the WebViews keep it.
                        if (firstVisiblePage == 0 || pageCount < 2) {
                            binding?.pdfWebView?.requestDisallowInterceptTouchEvent(false)
                            binding?.docWebView?.requestDisallowInterceptTouchEvent(false)
                        } else {
                            binding?.pdfWebView?.requestDisallowInterceptTouchEvent(true)
                            binding?.docWebView?.requestDisallowInterceptTouchEvent(true)
                        }


                    }
                    // Start of a gesture: the count resets and both reference heights take the
                    // touch point.
                    MotionEvent.ACTION_DOWN -> {
                        count = 0
                        x = event.x
                        prevY = y
                        prevUpY = prevY

                    }
                    MotionEvent.ACTION_MOVE -> {

                        // With the options panel shown, an upward drag of at least 50px from the
                        // touch-down point or the last lift can collapse it. Example: touch-down
                        // at y 600 and a move to 540 gives -60.
                        if (binding?.rootView?.isShown == true) {

                            if ((y - prevUpY <= -50 || y - prevY <= -50)) {

                                Log.e(
                                    "DocViewerActi",
                                    "tr _visible**__scr moving UP__touch dragging down$headerVisible"
                                )

                                val docWebView = binding?.docWebView
                                val pdfWebView = binding?.pdfWebView
                                if (pdfWebView != null && docWebView != null) {
                                    // Collapses only while the viewport bottom, measured height
                                    // plus scrollY, has not passed the content end and
                                    // firstVisiblePage is below pageIndex.
                                    if (docWebView.measuredHeight + pdfWebView.scrollY <= contentHeightPx && firstVisiblePage < pageIndex) {

                                        count = 0
                                        Log.i("ViewIds", "doc$firstVisiblePage==$pageIndex")

                                        // Either way the panel is collapsed through tr0; when it
                                        // was not marked shown, this happens only from
                                        // basecontent.
                                        if (isOptionsShown) {
                                            motionLayout?.setTransition(R.id.tr0)
                                            motionLayout?.transitionToEnd()

                                            isOptionsShown = false
                                        } else {
                                            if (currentTransitionId == R.id.basecontent) {
                                                motionLayout?.setTransition(R.id.tr0)
                                                motionLayout?.transitionToEnd()
                                            }
                                            isOptionsShown = false

                                        }


                                    }
                                }
                            }
                        }
                        // Downward drags of 50px or more while the panel is hidden raise count
                        // once per move event, so six such events start the header logic.
                        if (binding?.rootView?.isShown != true && (y - prevY >= 50 || y - prevUpY >= 50)) {
                            count++

                            if (count > 5 ) {
                                Log.e("DocViewerActi", "MOVE: count is greater than 5 $count")
                                // Runs when the scroll state is 0, the header is hidden or the
                                // document is at the top. Past 200px the header is shown through
                                // onTransitionEnd, posted with no delay so it runs after this
                                // touch event; otherwise animateHeader returns the header
                                // transition to its start.
                                if (downloadState == 0 || !headerVisible || firstVisiblePage == 0) {
                                    if (firstVisiblePage > 200) {

                                        Handler(Looper.getMainLooper()).postDelayed({
                                            if (firstVisiblePage > 200) {
                                                onTransitionEnd()
                                            }
                                            count = 0
                                        }, 0)


                                    } else {
                                        animateHeader()
                                        count = 0
                                    }


                                }

                                // Same intercept rule as on ACTION_UP.
                                if (firstVisiblePage == 0 || pageCount < 2) {
                                    binding?.pdfWebView?.requestDisallowInterceptTouchEvent(false)
                                    binding?.docWebView?.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    binding?.pdfWebView?.requestDisallowInterceptTouchEvent(true)
                                    binding?.docWebView?.requestDisallowInterceptTouchEvent(true)
                                }

                            }
                        }
                    }
                }
                // false lets the WebView handle the event as well.
                return false
            }
        })

        (getRootBinding().extraView as SwitchableRootBinding).label.visibility=View.GONE

        mainBinding?.contentActions!!.actionText.text = "How can we do better?"

        // Records the completed state, turns the arrow (0 degrees at fullOtherOption, 180
        // elsewhere) and, at basecontent, posts DeferredActionRunnable with a 300 ms delay.
        motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                Log.i(
                    logTag, "transiion_cmplt_" + currentId + "___" + R.id.basecontent +
                            "__" + R.id.baseonlycontent + "__" + R.id.fullOtherOption
                )
                currentTransitionId = currentId
                if (currentId == R.id.fullOtherOption) {
                    mainBinding?.llArrow?.rotation = 0f
                } else {
                    mainBinding?.llArrow?.rotation = 180f
                }
                if (currentTransitionId == R.id.basecontent) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        DeferredActionRunnable(this@DocViewerActivity, 3),
                        300
                    )
                }
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                Log.i(logTag, "transiiontriggered_$progress")
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                Log.i(logTag, "transiion_strt_${startId}___end=$endId")
            }
        })
        // Initial header state: content types containing "t" start at trHeader's end, others at
        // its start; headerVisible is not changed here.
        motionLayout?.setTransition(R.id.trHeader)
        if (mContVModel.contentType.contains("t")) {
            motionLayout?.transitionToEnd()
        } else {
            motionLayout?.transitionToStart()
        }

        mainBinding?.vvClickArea?.setOnClickListener(DocViewerClickListener2(this, 0))

        // Scroll callbacks from docWebView drive the header, the options panel, the page counter,
        // the unlock banner and the rating prompt.
        binding?.docWebView!!.scrollListener=object :CustomWebViewNew.ScrollListener{
            // state is kept in downloadState for the touch listener. State 1 away from the top
            // shows the header; state 0 at the top returns it to its start.
            override fun onStateChanged(state: Int) {
                downloadState = state
                if (state==1 && firstVisiblePage > 0) {
                    Log.e("DocViewerActi", " rrrrr___transitioning END")
                    if (!headerVisible) {
                        onTransitionEnd()
                    }
                } else if (firstVisiblePage == 0 && state==0) {
                    animateHeader()
                }
                if (state==1) {
                    // With state 1 the panel collapses while the viewport bottom is more than
                    // 400px above the content end. Example: height 1500 and scrollY 2000 give
                    // 3500, below 5000 - 400 = 4600.
                    if (binding?.docWebView!!.measuredHeight + binding?.docWebView!!.scrollY <= contentHeightPx - 400 && firstVisiblePage < pageIndex) {
                        Log.e(
                            logTag,
                            "tr _visible**__scr moving UP__touch dragging down$headerVisible"
                        )
                        if (isOptionsShown) {
                            motionLayout?.setTransition(R.id.tr0)
                            motionLayout?.transitionToEnd()

                            isOptionsShown = false
                        } else {
                            if (currentTransitionId == R.id.basecontent
                                || motionLayout?.currentState == R.id.baseonlycontent
                            ) {
                                motionLayout?.setTransition(R.id.tr0)
                                motionLayout?.transitionToEnd()
                                isOptionsShown = false
                            }

                        }

                    }
                }

            }

            override fun onScrollChanged(l: Int, t: Int) {
                firstVisiblePage = l
                pageIndex = t

                Log.e(
                    logTag, "tr _visible**__" + isOptionsShown + "__" + currentTransitionId +
                            "__" + R.id.halfOtherOption + "__end_" + R.id.endDocHead +
                            "__start" + R.id.startDocHead + "__" + R.id.basecontent +
                            "__" + R.id.baseonlycontent
                )

                val webHeight = binding?.docWebView!!.contentHeight.toFloat()
                // Content height in screen pixels: a contentHeight of 4000 at scale 2.5 gives
                // 10000.
                contentHeightPx = floor((binding?.docWebView!!.scale * webHeight).toDouble()).toInt()

                // Relies on setupWebView having reduced numberOfPages to digits. Up to 2 pages the
                // WebView height is pinned to its measured height for the next layout pass; above
                // 2 that height goes to lastScrollIndex.
                if (mContVModel.numberOfPages.toInt() <=2) {
                    val params =
                        binding?.docWebView!!.layoutParams
                    params.height = binding?.docWebView!!.measuredHeight
                } else if (mContVModel.numberOfPages.toInt()  >2) {
                    lastScrollIndex = binding?.docWebView!!.measuredHeight
                }
                // At the top the header transition goes back to its start.
                if (firstVisiblePage == 0) {
                    animateHeader()
                    animateHeader()
                }
                else
                {
                    // With firstVisiblePage below pageIndex past page 2, the scroll icon is shown;
                    // each such call posts its own hide 6 s later.
                    if (l < t && mContVModel.finalCurrentPage  > 2) {

                        binding?.scrollIcon!!.visibility = View.VISIBLE

                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding?.scrollIcon?.visibility = View.GONE
                            },
                            6000
                        )
                    }
                    // Near the end, with firstVisiblePage above pageIndex, the options panel
                    // opens. Example: height 1500, offset 8200, content 10000: 1500 + 8200 + 400 =
                    // 10100, at least 10000.
                    if (lastScrollIndex + l + 400 >= contentHeightPx && l > t) {
                        Log.e(
                            logTag,
                            "tr _visible**__scr moving Down__touch dragging UP"
                        )
                        if (!isOptionsShown || currentTransitionId == R.id.baseonlycontent) {
                            showOtherOptions()
                        }
                    }
                    // More than 200px in, with scroll state 1 and the header hidden, the header is
                    // shown.
                    if (downloadState == 1 && firstVisiblePage > 200 && !headerVisible) {
                        onTransitionEnd()
                    }
                }
                // The parent may intercept at the top or when the offset equals the view height;
                // otherwise the WebView keeps the gesture.
                if (l == binding?.docWebView!!.measuredHeight || binding?.docWebView!!.scrollY == 0) {
                    binding?.docWebView!!.requestDisallowInterceptTouchEvent(false)
                } else {
                    binding?.docWebView!!.requestDisallowInterceptTouchEvent(true)
                }


                // Guards the division below.
                if (contentHeightPx == 0) {
                    return
                }
                // Read percentage: offset 2600 of 10000 gives 26.
                val percentage = firstVisiblePage.toFloat() / contentHeightPx
                val percent = 100 * percentage

                Log.e(
                    logTag, "" + percentage + "__" + percent + "__" +
                            (intent.getSerializableExtra("contentDetails") as ContentDetails?)?.pages +
                            "bbbbb"
                )
                // The unlock banner appears once per view model, past 25 percent, for a user known
                // not to be subscribed; a null subscription value does not count as false.
                if (percent > 25 && mContVModel.isActiveSubscriptionOfCourseID().value == false
                    && !mContVModel.unLockAdShown
                ) {
                    mContVModel.unLockAdShown = true
                    binding?.infinityBanner!!.visibility = View.VISIBLE
                    mContVModel.firebaseAnalytics.logEvent(
                        "DocScr_unlock_all_floating_ad_view",
                        null
                    )
                    binding?.titleText!!.text = "Unlock 1000+ docs, videos & tests"
                    binding?.infinityBanner?.setOnClickListener(
                        ContentPageClickListener(this@DocViewerActivity, 2)
                    )
                }
                // 100 / pages is integer division. Example: 12 pages gives 8, so 26 percent is
                // 3.25 and the page is 4. A non-numeric page count lands in the catch and sets 0.
                try {
                    val finalCurrentPage =
                        (percent / (100 / mContVModel.numberOfPages.toInt())).absoluteValue
                    mContVModel.finalCurrentPage = finalCurrentPage.toInt() + 1
                } catch (e: Exception) {
                    mContVModel.finalCurrentPage = 0
                }
                Log.e("ppppp", "__$isRatingShown")
                binding?.pageNoCard!!.visibility = View.VISIBLE
                // The first scroll schedules the rating layout 4 s later; isRatingShown keeps it
                // to one post.
                if (!isRatingShown) {
                    isRatingShown = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        showRatingFeedback()
                    }, 4000)
                }
                binding?.pageNumberText!!.visibility=View.VISIBLE
                // isDocLoaded is also ImageDownloadTask's show-once flag, so whichever path sets
                // it first makes the other skip.
                if (mContVModel.numberOfPages.equals("1") && !isDocLoaded) {
                    // Extra bottom padding lets a single-page document scroll
                    isDocLoaded = true
                    binding?.docWebView!!.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '1000px'})();")
                }

                // Shown as "Page n/total"; if building it fails the text stays "Page 0".
                var currentPageStrng = "0"
                var pageCountTemp = 0
                try {
                    currentPageStrng =
                        "" + mContVModel.finalCurrentPage + "/" + mContVModel.numberOfPages
                    pageCountTemp = mContVModel.numberOfPages.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding?.pageNumberText!!.text = "Page $currentPageStrng"
                // Integer division can push the page past the count: 12 pages at 99 percent gives
                // 99 / 8 = 12.4, page 13, so the label is hidden.
                if (mContVModel.finalCurrentPage > pageCountTemp) {
                    binding?.pageNumberText!!.visibility = View.GONE
                }


            }
        }

        // Requests focus on down and move and lets the WebView handle the event. A view keeps one
        // touch listener, so this stays until setupWebView2 installs DocWebTouchListener again.
        binding?.docWebView!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {

                    MotionEvent.ACTION_DOWN -> {
                        view.requestFocus()
                    }
                    MotionEvent.ACTION_MOVE -> view.requestFocus()
                }
                return false
            }
        })

        headerBinding?.menuButton?.setOnClickListener(DocViewerMenuListener(this, 0))
        // Logs the options event with the intent's document id, or "NA" when it is missing or
        // empty, then shows the options row.
        headerBinding?.optionsButton?.setOnClickListener {
            if (mContVModel.firebaseAnalytics != null) {
                Bundle().apply {
                    putString(
                        "DocId",
                        if ((intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id?.isNotEmpty() == true) {
                            (intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id
                        } else {
                            "NA"
                        }
                    )
                    mContVModel.firebaseAnalytics?.logEvent("doc_options_show", this)
                }
            }
            mainBinding?.llDocOptions?.visibility = View.VISIBLE
        }
        // Same id rule as the options button; opens the rating container, and the scroll
        // container's touch listener returns false so it keeps scrolling.
        headerBinding?.feedbackButton?.setOnClickListener {
            if (mContVModel.firebaseAnalytics != null) {
                Bundle().apply {
                    putString(
                        "DocId",
                        if ((intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id?.isNotEmpty() == true) {
                            (intent.getSerializableExtra("contentDetails") as? ContentDetails)?.id
                        } else {
                            "NA"
                        }
                    )
                    mContVModel.firebaseAnalytics?.logEvent("doc_feedback_intent_click", this)
                }
            }
            mainBinding?.rootView?.visibility = View.VISIBLE
            mainBinding?.containerRatingFeedback?.root?.visibility = View.VISIBLE
            mainBinding?.contentBase?.llScrollV?.setOnTouchListener { view: View, motionEvent: MotionEvent? ->
                false
            }
        }
            binding?.scrollIcon?.setOnClickListener(ContentPageClickListener(this, 1))
            headerBinding?.actionButton?.setOnClickListener(ContentButtonClickListener(this, 1))
            binding?.shareFab?.setOnClickListener(ContentActionClickListener(this, 1))
            binding?.downloadFab?.setOnClickListener(DocViewerClickListener(this, 1))
            headerBinding?.bookmarkIcon?.setOnClickListener(DocViewerClickListener(this, 2))
        }

    /**
     * Shows a PDF file in the native PDF view. Nothing happens once the activity is finishing or
     * destroyed; a NullPointerException during setup is caught and logged, while other exceptions
     * propagate.
     */
    fun loadOfflinePdf(file: File) {
        if (isFinishing || isDestroyed) {
            return
        }
        try {
            Log.e(logTag, "pdf offline")
            // Offline PDFs use the native PDF view, so the web views, scroll container and
            // loading messages are hidden.
            binding?.pdfView!!.visibility = View.VISIBLE
            binding?.docWebView!!.visibility = View.GONE
            binding?.pdfWebView!!.visibility = View.GONE
            mainBinding?.rootScrollView!!.visibility = View.GONE
            requireActivityBinding().docLoadingContainer.visibility = View.GONE

            // requireViewById throws IllegalArgumentException when the id is not in the content
            // view.
            val pdfView = requireViewById<PDFView>(R.id.pdfView)
            pdfView.visibility = View.VISIBLE
            pdfView.r()

            val source = com.github.barteksc.pdfviewer.source.DocumentSource { file }
            val configurator = pdfView.Configurator(source)
            configurator.i = mContVModel.scrollPosition
            configurator.o = true
            configurator.j = true
            configurator.f = MultiCallbackListener(this)
            configurator.b = MultiCallbackListener(this)
            configurator.d =
                CourseItemClickCallback2(1, file, this)
            configurator.c = UserTokenCompleteListener(this, pdfView)
            configurator.k = DefaultScrollHandle(this)
            configurator.m = 5
            configurator.g = MultiCallbackListener(this)
            configurator.e = MultiCallbackListener(this)
            configurator.a()
        } catch (ex: NullPointerException) {
            Log.d("exceptionnn", ex.message.toString() + "..." + ex.stackTraceToString())
            ex.printStackTrace()
        }
    }

    var visibleStartTime = 0L

    var isSaved = false

    var userProgressId: String? = null

    var pixels = 0

    var neededCount = 0

    var stringSet: HashSet<String>? = null

    var file: File? = null

    var selectedIndex: Int? = null

    /**
     * Falls back to the remote viewer: hides the alert list, the native PDF view and the text
     * WebView, shows pdfWebView and loads the viewer page for the content URL. Any exception,
     * including a null URL, is printed and nothing else changes.
     */
    fun showOnlineViewer(contentDetails: ContentDetails) {
        try {
            Log.e(logTag, "online  wvpdfviewer"+contentDetails.contentUrl())

            ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE
            binding!!.pdfView.visibility = View.GONE
            binding!!.docWebView.visibility = View.GONE
            binding!!.pdfWebView.visibility = View.VISIBLE

            val url = contentDetails.contentUrl()!!
            binding!!.pdfWebView.loadUrl(buildGoogleViewerUrl(url))
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    /*
       Shows the loaded content and wires up its views and listeners
    */
    fun setupContentOnResponse(contentDetails: ContentDetails) {
        if (!isPaused) {
            lifecycleScope.launch {
                ContentDetailsLoadedJob(this@DocViewerActivity, contentDetails).run()
            }
        } else {
            this@DocViewerActivity.getUpNext(mContVModel.directCourseId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                todoForContent(contentDetails)
        }
        // courseId is used ahead of directCourseId; with both empty no subscription check runs.
        if (!TextUtils.isEmpty(mContVModel.directCourseId) || !TextUtils.isEmpty(courseId)) {
            mContVModel.isActiveSubscriptionOfCourseID.value =
                CommonUtil.isCourseSubscribed(
                    mContVModel.userCacheManager!!,
                    if (!TextUtils.isEmpty(courseId)) courseId!! else mContVModel.directCourseId!!,
                    mContVModel.currentBundleId)
        }
        // The text WebView's client: restores the reading position, pads the page bottom, routes
        // links and runs the first-load prompts.
        binding!!.docWebView.webViewClient = object : WebViewClient() {
            // First visible frame only: 400px bottom padding, then for text content the saved
            // scroll position, with the header shown past 150px.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                if (!isDownloading) {
                    view?.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '400px'})();")
                    isDownloading = true
                    ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE
                    if (mContVModel.scrollPosition > 0 && mContVModel.contentType.equals("t", true)) {
                        binding!!.docWebView.scrollTo(0, mContVModel.scrollPosition)
                        if (mContVModel.scrollPosition > 150) {
                            onTransitionEnd()
                        }
                    } else {
                        binding!!.docWebView.scrollTo(0, 0)
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Log.e(logTag, "finished"+contentDetails.pagesText()+"__"+isFirstResume)
                // Runs once: documents of at most 2 pages get 800px padding unless night mode is
                // on, and a page count that fails to parse gets 400px. Example: "2 pages" gives 2,
                // so 800px.
                if (!isFirstResume) {

                    try {
                    val pages = contentDetails.pagesText()?.replace("pages","")?.replace("page","")?.trim() ?: "0"
                        if(pages.toInt() <= 2 && !isNightMode)
                        binding!!.docWebView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '800px'})();")
                    }catch (e : Exception){
                        view?.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '400px'})();")
                        e.printStackTrace()
                    }

                    isFirstResume = true
                    ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE

                    if (mContVModel.contentType.equals("t", true)) {
                        if (mContVModel.scrollPosition > 0) {
                            binding!!.docWebView.scrollTo(0, mContVModel.scrollPosition)

                            if (mContVModel.scrollPosition > 150) {
                                onTransitionEnd()
                            }

                            // Mirrors the scroll listener's end check: position 9000, height 1500
                            // and 300 of slack give 10800, at least a content height of 10500, so
                            // the options panel opens at once.
                            contentHeightPx = Math.floor(
                                (binding!!.docWebView.contentHeight * binding!!.docWebView.scale).toDouble()
                            ).toInt()
                            val webViewHeightPx = binding!!.docWebView.measuredHeight
                            val isReachedEnd =
                                mContVModel.scrollPosition + webViewHeightPx + 300 >= contentHeightPx
                            if (isReachedEnd) {
                                showOtherOptions(this@DocViewerActivity)
                            }
                        } else {
                            binding!!.docWebView.scrollTo(0, 0)
                        }
                    }

                    // Users who are neither premium nor limited get a login prompt.
                    val userProfile = mContVModel.userCacheManager?.userProfile()
                    if(userProfile != null && !userProfile.isPremium() && !userProfile.isLimited()){
                        ToastHelper.showLoginPrompt(this@DocViewerActivity)
                    }

                    showFeedbackCountDown(a.d(this@DocViewerActivity) as ContentDetails)
                    // The theme script acts on the current document, so setupWebView2 runs again
                    // once the new page exists.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        setupWebView2()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (isPaused)
                    ((getActivityBinding().alertCard as AlertCardBinding).containerRV as LinearLayout).visibility = View.GONE
                Log.e(logTag, "started")
            }

            // Older-API overload. Links on the portal host open as deep links, calendar links open
            // in another app when one can handle them, and returning true stops the WebView from
            // following any link itself. From API 24 the WebResourceRequest overload below is
            // called instead.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val context = this@DocViewerActivity
                if (url?.contains("learning-portal.example") == true) {
                    val uri = Uri.parse(url)
                    CommonUtil.openDeepLink(context, uri)
                } else if (url?.contains("calendar.google.com") == true) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val manager = context.packageManager
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(manager) != null) {
                        context.startActivity(intent)
                    }
                }
                return true
            }

            // API 24+ overload; portal links go to CommonUtil.openInApp here rather than
            // openDeepLink.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val siteUrl = request.url.toString()
                if (siteUrl.contains("learning-portal.example")) {
                    CommonUtil.openInApp(request.url, this@DocViewerActivity, "")
                }
                if (siteUrl.contains("calendar.google.com")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val manager = packageManager
                    intent.data = Uri.parse(siteUrl)
                    if (intent.resolveActivity(manager) != null) {
                        startActivity(intent)
                    }
                }
                return true
            }
        }

        // With permission not true nothing is loaded here; only the subscription check at the end
        // runs.
        if (contentDetails.hasPermission() == true) {
            // PDF content: URLs containing ".pdf" go through storage and download, others straight
            // to the remote viewer.
            if (mContVModel.contentType.equals("p", true)) {
                Log.e(logTag, "contentDetails.permission =" + (a.d(this) as ContentDetails?)?.contentUrl())
                val contentUrl = mContVModel.contentDetails.value?.contentUrl()!!
                if (contentUrl.lowercase(Locale.getDefault()).contains(".pdf")) {
                    // Free bytes where the file would be stored; a missing app directory counts as
                    // 0, which sends the document to the remote viewer.
                    val freeSpace = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.freeSpace
                            ?: 0L
                    } else {
                        Environment.getExternalStorageDirectory().freeSpace
                    }

                    Log.e(logTag, "contentDetails.freespace =$freeSpace")
                    // Without file access, the rationale case shows the storage sheet and
                    // otherwise the system dialog is requested with code 5475; the result
                    // continues in onRequestPermissionsResult.
                    if (!mContVModel.isFilesMediaPermissionGranted(this)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            showStoragePermissionDialog()
                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                storagePermissions,
                                5475
                            )
                        }
                    } else {
                        // More than 1,250,000 free bytes opens or downloads the file; 800,000, for
                        // example, uses the remote viewer instead.
                        val isDownloadable = freeSpace > 1250000L
                        if (isDownloadable) {
                            downloadOrOpenFile(mContVModel.contentDetails.value!!)
                        } else {
                            showOnlineViewer(contentDetails)
                        }
                    }
                    // Scheduled on the PDF path whichever way the file ends up shown.
                    handler?.postDelayed(autoHideRunnable, 5000)
                } else {
                    showOnlineViewer(contentDetails)
                }
            } else {
                // HTML content: the dark theme picks the dark highlight colour and stylesheet;
                // while undoing a highlight the colour is transparent.
                if (CommonUtil.getThemeMode(this).equals("dark_mode_yes", true)) {
                    if (mContVModel.isUndoHighlight) {
                        mContVModel.highlightColorString = "#00000000"
                    } else {
                        mContVModel.highlightColorString = "#0A4604"
                    }
                    // Page built from a script prefix, a stylesheet from the app assets and the
                    // content markup from contentUrl(). On load addKey numbers elements
                    // depth-first into data-key (body > div gets 0, its p 1, the next div 2).
                    // rangeToObj turns a selection into start and end keys, child indexes and
                    // offsets, and objToRange rebuilds it, so hightLightR and unhightLightR can
                    // reapply saved ranges with hiliteColor or backColor.
                    val docData =
                        "<script></script>\n" + "<script>\n" + "window.onload = function() {\n" + "addKey(document.body);\n" + "};\n" + "</script>\n" + "<script>\n" + "var key = 0;\n" + "function objToRange(rangeStr) {\n" + "  range = document.createRange();\n" + "  range.setStart(document.querySelector('[data-key=\"' + rangeStr.startKey + '\"]').childNodes[rangeStr.startTextIndex], rangeStr.startOffset);\n" + "  range.setEnd(document.querySelector('[data-key=\"' + rangeStr.endKey + '\"]').childNodes[rangeStr.endTextIndex], rangeStr.endOffset);\n" + "  return range;\n" + "}\n" + "function hightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "var sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + "document.execCommand('hiliteColor', false, highlightColor);" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "try{}catch(e){  javascriptinterface.callback(e.message);}" + "document.designMode = \"off\";" + "}" + "function unhightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "let sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + " document.execCommand( 'backColor', false, highlightColor);\n" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "document.designMode = \"off\";" + "}" + "function rangeSelectsSingleNode(range) {" + "let startNode = range.startContainer;" + "return startNode === range.endContainer &&" + "startNode.hasChildNodes() &&" + "range.endOffset === range.startOffset + 1;" + "}" + "function getStartCont(range){" + "let selectedElement;" + "if (rangeSelectsSingleNode(range)) {" + "selectedElement = range.startContainer.childNodes[range.startOffset];" + "} else {" + "selectedElement = range.startContainer;" + "} " + "return selectedElement;" + "}" + "function rangeToObj(range) {\n" + "let selectedElement = getStartCont(range);" + "  return {\n" + "startKey: range.startContainer.parentNode.dataset.key,\n" + "startTextIndex: Array.prototype.indexOf.call(range.startContainer.parentNode.childNodes, range.startContainer),\n" + "endKey: range.endContainer.parentNode.dataset.key,\n" + "endTextIndex: Array.prototype.indexOf.call(range.endContainer.parentNode.childNodes, range.endContainer),\n" + "startOffset: range.startOffset,\n" + "endOffset: range.endOffset\n" + "  }\n" + "}\n" + "\n" + "function addKey(element) {\n" + "  if (element.children.length > 0) {\n" + "    Array.prototype.forEach.call(element.children, function(each, i) {\n" + "      each.dataset.key = key++;\n" + "      addKey(each)\n" + "    });\n" + "  }\n" + "};\n" + "\n" + "</script>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"content_style_dark.css\" />" + contentDetails.contentUrl()
                    // The assets base URL lets the relative stylesheet name resolve to a file in
                    // the app's assets.
                    binding!!.docWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        docData,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                } else {
                    // Light theme: its own highlight colour and stylesheet, with the same script.
                    if (mContVModel.isUndoHighlight) {
                        mContVModel.highlightColorString = "#00000000"
                    } else {
                        mContVModel.highlightColorString = "#CCFF00"
                    }

                    val docData =
                        "<script></script>\n" + "<script>\n" + "window.onload = function() {\n" + "addKey(document.body);\n" + "};\n" + "</script>\n" + "<script>\n" + "var key = 0;\n" + "function objToRange(rangeStr) {\n" + "  range = document.createRange();\n" + "  range.setStart(document.querySelector('[data-key=\"' + rangeStr.startKey + '\"]').childNodes[rangeStr.startTextIndex], rangeStr.startOffset);\n" + "  range.setEnd(document.querySelector('[data-key=\"' + rangeStr.endKey + '\"]').childNodes[rangeStr.endTextIndex], rangeStr.endOffset);\n" + "  return range;\n" + "}\n" + "function hightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "var sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + "document.execCommand('hiliteColor', false, highlightColor);" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "try{}catch(e){  javascriptinterface.callback(e.message);}" + "document.designMode = \"off\";" + "}" + "function unhightLightR(ranges,highlightColor){\n" + "let range1 =  ranges;" + "let sel = getSelection();" + "document.designMode = \"on\";" + "range1.forEach(function(each) {\n" + "    sel.removeAllRanges();\n" + "try{" + "    sel.addRange(objToRange(each));\n" + " document.execCommand( 'backColor', false, highlightColor);\n" + "}catch(e){  javascriptinterface.callback(e.message);}  " + "});" + "document.designMode = \"off\";" + "}" + "function rangeSelectsSingleNode(range) {" + "let startNode = range.startContainer;" + "return startNode === range.endContainer &&" + "startNode.hasChildNodes() &&" + "range.endOffset === range.startOffset + 1;" + "}" + "function getStartCont(range){" + "let selectedElement;" + "if (rangeSelectsSingleNode(range)) {" + "selectedElement = range.startContainer.childNodes[range.startOffset];" + "} else {" + "selectedElement = range.startContainer;" + "} " + "return selectedElement;" + "}" + "function rangeToObj(range) {\n" + "let selectedElement = getStartCont(range);" + "  return {\n" + "startKey: range.startContainer.parentNode.dataset.key,\n" + "startTextIndex: Array.prototype.indexOf.call(range.startContainer.parentNode.childNodes, range.startContainer),\n" + "endKey: range.endContainer.parentNode.dataset.key,\n" + "endTextIndex: Array.prototype.indexOf.call(range.endContainer.parentNode.childNodes, range.endContainer),\n" + "startOffset: range.startOffset,\n" + "endOffset: range.endOffset\n" + "  }\n" + "}\n" + "\n" + "function addKey(element) {\n" + "  if (element.children.length > 0) {\n" + "    Array.prototype.forEach.call(element.children, function(each, i) {\n" + "      each.dataset.key = key++;\n" + "      addKey(each)\n" + "    });\n" + "  }\n" + "};\n" + "\n" + "</script>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"content_style.css\" />" + contentDetails.contentUrl()
                    binding!!.docWebView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        docData,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
                Handler().postDelayed(androidx.appcompat.widget.a0(this, 10), 2000)
            }

            // The title falls back to an empty string.
            mContVModel.contentTitle = contentDetails.title() ?: ""
            if (!TextUtils.isEmpty(mContVModel.subCouName)) {
                headerBinding?.subjectLabel?.visibility = View.VISIBLE
                headerBinding?.subjectLabel!!.text = mContVModel.subCouName
                Log.d(logTag,"chapterNameCalled2 1661true")
            }
            Log.e(logTag,"eeee_dd__"+mContVModel.isActiveSubscriptionOfCourseID.value.toString())
            /* Set the data in views */
            if(TextUtils.isEmpty(contentDetails.description())){
                mainBinding?.llDownload!!.visibility = View.GONE
            }
            mainBinding?.tvDisclaimer!!.text = contentDetails.description()

            if (!TextUtils.isEmpty(contentDetails.imageUrl())) {
                // The image URL is moved to https and spaces become "+", so "a b.png" is requested
                // as "a+b.png"; it is shown circle-cropped with a placeholder.
                Picasso.get().load(contentDetails.imageUrl()!!.replace("http:", "https:").replace(" ", "+"))
                    .transform(CircleCropTransformation(0)).placeholder(
                        DrawableResources.user_icon_placeholder
                    ).into(mainBinding?.ivTextUserImage, null)
            }
            mainBinding?.tvDisclaimerLabel!!.text = contentDetails.count()

            binding?.playTtsIcon?.setOnClickListener(ViewAllTtsClickListener(this,1))

            mainBinding?.contentActions!!.confirmView?.setOnClickListener(
                TestClickListener(this,1)
            )
            mainBinding?.contentActions!!.inputField.addTextChangedListener(
                CompositeTextWatcher(this,0)
            )
            mainBinding?.contentActions!!.optionGroup?.setOnCheckedChangeListener(CheckedChangeListener(this,0))

            // Counts above 0 are shown through CommonUtil.formatCount; otherwise the label is
            // hidden.
            if (!TextUtils.isEmpty((a.d(this) as ContentDetails?)?.count()) &&
                (a.d(this) as ContentDetails?)?.count()!!.toInt() > 0) {
                mainBinding?.tvDisclaimerLabel?.text =
                    CommonUtil.formatCount(String.format("%s", (a.d(this) as ContentDetails?)?.count()))
            } else {
                mainBinding?.tvDisclaimerLabel?.visibility = View.GONE
            }

            // The price is shown only when it is a non-zero number
            if (!TextUtils.isEmpty((a.d(this) as ContentDetails?)?.priceValue()) &&
                !((a.d(this) as ContentDetails?)?.priceValue()).equals("0", true) &&
                Pattern.matches(
                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                    (a.d(this) as ContentDetails?)?.priceValue()
                )) {
                // The pattern accepts Java floating-point literals such as "49", "49.5", "1e2" or
                // "NaN"; since only the exact text "0" is excluded above, "0.0" passes.
                val priceView = mainBinding?.tvPmonthPrice
                if (priceView != null) {
                    a.k(arrayOf<Any?>((a.d(this) as ContentDetails?)?.priceValue()), 1, "%s", priceView)
                }
            } else {
                // Empty, "0" or non-numeric prices hide ivNeedVideo.
                mainBinding?.ivNeedVideo?.visibility = View.GONE
            }

            // The size is 66 divided by the density, in dip: at density 3 it is 22 dip, which is
            // 66 pixels, so the title gets 66 pixels on any screen density.
            headerBinding?.headerTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 66 / resources.displayMetrics.density)
            headerBinding?.headerTitle!!.text = mContVModel.contentTitle
            mainBinding?.llAskVideo?.setOnClickListener(
                AskVideoClickListener(
                    this,
                    2
                )
            )
            mainBinding?.llBookMark?.setOnClickListener(
                BookmarkClickListener(
                    this,
                    2
                )
            )
            mainBinding?.llSave?.setOnClickListener(
                SaveClickListener(
                    this,
                    2
                )
            )
            mainBinding?.llReferAndEarn?.setOnClickListener(
                ReferAndEarnClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llShareWithFriends?.setOnClickListener(
                ShareClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llAddToCal?.setOnClickListener(
                AddToCalendarClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llAskDoubt?.setOnClickListener(
                AskDoubtClickListener(
                    this,
                    0
                )
            )
            mainBinding?.llAuthorData?.setOnClickListener(
                AuthorDataClickListener(
                    this,
                    8
                )
            )
            mainBinding?.llFollowAuthor?.setOnClickListener(
                FollowAuthorClickListener(
                    this,
                    4
                )
            )

            mainBinding?.llReport?.setOnClickListener(
                ReportClickListener(
                    this,
                    2
                )
            )

            mContVModel.defaultPreferences.getString("converted_earn_emoney","")
            mainBinding?.tvAsk?.setText("Share with a friend")
            mainBinding?.llUnlockAll?.setOnClickListener(
                UnlockAllClickListener(
                    this,
                    1
                )
            )
            mainBinding?.llDownload?.setOnClickListener(
                DownloadClickListener(
                    this,
                    1
                )
            )
            mainBinding?.cvViewMoreOthers?.setOnClickListener(
                ViewMoreOthersClickListener(
                    this,
                    1
                )
            )
            // Extract the plain text for text-to-speech off the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                Log.e(logTag, "bg task")
                // Plain text for speech: Jsoup drops the markup. This runs on the IO dispatcher,
                // so ttsText holds the new text only after the coroutine ends.
                if(contentDetails.contentUrl() != null && !TextUtils.isEmpty(contentDetails.contentUrl())) {
                    mContVModel.ttsText = Jsoup.parse(contentDetails.contentUrl()).text()
                    TextUtils.isEmpty(mContVModel.ttsText)
                }
            }
            Log.e(logTag, "isreadupdate"+isReadUpdate)
        }
        // Repeats the subscription check in a coroutine after the views are filled.
        lifecycleScope.launch {
            if (!TextUtils.isEmpty(mContVModel.directCourseId) || !TextUtils.isEmpty(
                    courseId
                )
            )
                mContVModel.isActiveSubscriptionOfCourseID.value =
                    CommonUtil.isCourseSubscribed(
                        mContVModel.userCacheManager!!,
                        if (!TextUtils.isEmpty(courseId)) courseId!! else mContVModel.directCourseId!!,
                        mContVModel.currentBundleId)
        }
    }

    /** The display choices are kept in the same preferences onCreate reads them from. */
    val sharedPreferences: SharedPreferences?
        get() = preferences

    /**
     * Configures docWebView and applies the reader's display choices. It is called again when size
     * or theme change and after a page finishes loading, so each step here must be safe to repeat;
     * it also writes the current size and theme to preferences.
     */
    fun setupWebView2() {
        Log.e(logTag, "__setupWebView")
        val chromeClient = ChromeClient()
        binding!!.docWebView.settings.domStorageEnabled = true
        binding!!.docWebView.settings.javaScriptEnabled = true
        binding!!.docWebView.webChromeClient = chromeClient
        // Asks the current page for its body text; JsResultHandler gets the result asynchronously.
        binding!!.docWebView.evaluateJavascript(
            "(function() { return document.body.innerText; })();",
            JsResultHandler(this)
        )

        binding!!.docWebView.settings.javaScriptCanOpenWindowsAutomatically=true
        binding!!.docWebView.settings.builtInZoomControls=true
        binding!!.docWebView.settings.setSupportZoom(true)
        binding!!.docWebView.settings.loadWithOverviewMode=false
        binding!!.docWebView.settings.displayZoomControls=false
        binding!!.docWebView.isHorizontalScrollBarEnabled=false
        binding!!.docWebView.settings.defaultTextEncodingName = "utf-8"
        binding!!.docWebView.isVerticalScrollBarEnabled=true
        Log.e("backgroundColor121","$backgroundColor $docTextSize")
        // Each theme sets two CSS custom properties on the root element and recolours the header;
        // other values change neither.
        when(backgroundColor){
            1->{
                binding!!.docWebView.evaluateJavascript(
                    "document.documentElement.style.setProperty('--background-color', '#FFFFFF');" +
                            "document.documentElement.style.setProperty('--text-color', '#121212');",
                    null
                )
                headerBinding!!.toolbarLayout.setBackgroundResource(R.color.white_only)
                headerBinding!!.headerLayout.setBackgroundResource(R.color.white_only)
                headerBinding!!.tvTitle.setTextColor(Color.parseColor("#333333"))
                headerBinding!!.tvSubtitle.setTextColor(Color.parseColor("#b0b0b0"))
                headerBinding!!.ivBack.setImageResource(R.drawable.ic_back_black_only)
                headerBinding!!.ivDisplaySetting.setImageResource(R.drawable.ic_display_setting)
                headerBinding!!.ivTts.setImageResource(R.drawable.ic_tts_new)
            }
            2->{
                binding!!.docWebView.evaluateJavascript(
                    "document.documentElement.style.setProperty('--background-color', '#1C1B1B');" +
                            "document.documentElement.style.setProperty('--text-color', '#FFFFFF');",
                    null
                )
                headerBinding!!.toolbarLayout.setBackgroundResource(R.color.screen_bg_dark)
                headerBinding!!.headerLayout.setBackgroundResource(R.color.screen_bg_dark)
                headerBinding!!.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                headerBinding!!.tvSubtitle.setTextColor(Color.parseColor("#b0b0b0"))
                headerBinding!!.ivBack.setImageResource(R.drawable.ic_back_white)
                headerBinding!!.ivDisplaySetting.setImageResource(R.drawable.ic_display_setting)
                headerBinding!!.ivTts.setImageResource(R.drawable.ic_tts_new)
            }
            3->{
                binding!!.docWebView.evaluateJavascript(
                    "document.documentElement.style.setProperty('--background-color', '#F1E1C9');" +
                            "document.documentElement.style.setProperty('--text-color', '#121212');",
                    null
                )
                headerBinding!!.toolbarLayout.setBackgroundResource(R.color.screen_bg_calm)
                headerBinding!!.headerLayout.setBackgroundResource(R.color.screen_bg_calm)
                headerBinding!!.tvTitle.setTextColor(Color.parseColor("#333333"))
                headerBinding!!.tvSubtitle.setTextColor(Color.parseColor("#b0b0b0"))
                headerBinding!!.ivBack.setImageResource(R.drawable.ic_back_black_only)
                headerBinding!!.ivDisplaySetting.setImageResource(R.drawable.ic_display_setting)
                headerBinding!!.ivTts.setImageResource(R.drawable.ic_tts_new)
            }
        }
        sharedPreferences!!.edit().putInt("doctextsize", docTextSize).apply()
        sharedPreferences!!.edit().putInt("backgroundcolor", backgroundColor).apply()


        // textZoom is a percentage: size 100 gives 90, 75 gives 65 and 150 gives 140.
        binding!!.docWebView.settings.textZoom = docTextSize - 10
        binding!!.docWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val firebaseAnalytics = mContVModel.firebaseAnalytics
        // Page scripts reach the analytics bridge as "FirebaseEventsViaWeb".
        val javascriptInterface = AnalyticsBridge().apply { analytics = firebaseAnalytics }
        binding!!.docWebView.addJavascriptInterface(javascriptInterface, "FirebaseEventsViaWeb")
        binding!!.docWebView.setScrollbarFadingEnabled(false)
        binding!!.docWebView.settings.defaultZoom = WebSettings.ZoomDensity.CLOSE
        // A double tap on a picture of the page opens it in the image viewer (GestureListener).
        binding!!.docWebView.setOnTouchListener(DocWebTouchListener(this))
        // The loading layout is hidden once the WebView is set up.
        viewBinding().loadingLayout.container.visibility = View.GONE

    }


/**
 * Shows the download-subscribed sheet after checking its layout the way a generated view binding
 * does.
 */
fun showDownloadSubscribedDialog() {
    val bottomSheet = BottomSheetDialog(this)
    val view = layoutInflater.inflate(R.layout.dialog_download_subscribed, null, false)
    // Every required child is checked in turn; the id of the first missing one is reported
    var missingId = R.id.ivFive
    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
        missingId = R.id.ivFour
        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
            missingId = R.id.ivOne
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                missingId = R.id.ivThree
                if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                    missingId = R.id.ivTwo
                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                        missingId = R.id.lrPArent
                        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                            missingId = R.id.tvNote
                            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                // tvOk is kept as the button that dismisses the sheet.
                                missingId = R.id.tvOk
                                val btnOk = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                                if (btnOk != null) {
                                    missingId = R.id.tvStep1
                                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                        missingId = R.id.tvStep2
                                        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                            missingId = R.id.tvStep3
                                            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                missingId = R.id.tvStep4
                                                if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                    missingId = R.id.tvStep5
                                                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                        missingId = R.id.tvTitle
                                                        if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                            missingId = R.id.tvTitle2
                                                            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                                                                // The layout root must be a ScrollView for this
                                                                // cast.
                                                                bottomSheet.setContentView(view as ScrollView)
                                                                btnOk.setOnClickListener { v ->
                                                                    bottomSheet.dismiss()
                                                                }

                                                                bottomSheet.setOnDismissListener(object : DialogInterface.OnDismissListener {
                                                                    override fun onDismiss(dialog: DialogInterface?) {

                                                                    }
                                                                })
                                                                // Peek height of 2000 px, set without animation, so
                                                                // the sheet opens with that much showing.
                                                                bottomSheet.behavior.setPeekHeight(2000, false)
                                                                bottomSheet.show()
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached when a check fails; missingId still holds the id that was not found.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)

}



    /**
     * Toggles the floating download button. Showing it also shows the share button for a
     * subscribed course and schedules autoHideRunnable 5 s later; hiding removes both. An
     * INVISIBLE button is left as it is.
     */
    fun updateDownloadButton() {

        Log.e("eee", "__download_" + binding?.downloadFab?.visibility)
            if (binding?.downloadFab?.visibility == View.GONE) {
                binding?.downloadFab?.visibility = View.VISIBLE
                if (mContVModel.isActiveSubscriptionOfCourseID.value == true) {
                    binding?.shareFab?.visibility = View.VISIBLE
                }

                handler?.postDelayed(autoHideRunnable, 5000)

        } else if (binding?.downloadFab?.visibility == View.VISIBLE) {
            binding?.downloadFab?.visibility = View.GONE
            binding?.shareFab?.visibility = View.GONE

        }

    }

    /**
     * Referral sheet. The amount from "converted_earn_emoney" fills the three texts when present,
     * otherwise fixed texts are used. The sheet ignores back but closes on an outside touch.
     */
    fun showInviteDialog() {
        val binding: ReferralInfoDialogBinding
        binding = ReferralInfoDialogBinding.inflateReferralInfo(LayoutInflater.from(this))
        val refBottomSheet = BottomSheetDialog(this)
        val tvReferralCode= mContVModel.defaultPreferences.getString("converted_earn_emoney","")
        if (!TextUtils.isEmpty(tvReferralCode)) {
            androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOf<Any?>(tvReferralCode), 1, "Invite Friends to Download the App & get %s StudyHub Money", binding.tvAlertTitle)
            androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOf<Any?>(tvReferralCode), 1, "Your friends join StudyHub with your code and they get %s off.", binding.tvText2)
            androidx.privacysandbox.ads.adservices.java.internal.a.k(arrayOf<Any?>(tvReferralCode), 1, "Whenever a friend joins with your code, you get %s as StudyHub Money.", binding.tvText3)
        } else {
            binding.tvAlertTitle.setText("Invite Friends to Download the App & get Rs 50 StudyHub Money")
            binding.tvText2.setText("Your friends join StudyHub with your code and they get Rs 50 off.")
            binding.tvText3.setText("Whenever a friend joins with your code, you get Rs 50 as StudyHub Money.")
        }
        refBottomSheet.setContentView(binding.root)
        refBottomSheet.setCancelable(false)
        refBottomSheet.setCanceledOnTouchOutside(true)
        // Analytics and show share one try, so a failure in either is printed and the sheet may
        // stay hidden; the listeners below are attached either way.
        try {
            FirebaseAnalytics.getInstance(this).logEvent("Share_popup1_view", null)
            refBottomSheet.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding.tvValmeRixShare?.setOnClickListener(
            DialogCancelClickListener(
                10,
                this,
                refBottomSheet
            )
        )

        binding.tvWhatsAppShare?.setOnClickListener(
            ActionClickListener4(
                6,
                this,
                refBottomSheet
            )
        )

        binding.ivHideReferral?.setOnClickListener(
            SwitchClickListener(
                3,
                this,
                refBottomSheet
            )
        )

    }

    /**
     * Shows message 0 at once and messages 1 to 3 after 3, 6 and 9 s, so docLoadmsgList needs at
     * least four entries.
     */
    fun showLoadingMessages() {
        viewBinding().loadingLayout.container.visibility = View.VISIBLE
        viewBinding().loadingLayout.label.text = mContVModel.docLoadmsgList.get(0)
        for (i in 1..3) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding().loadingLayout.label.text = mContVModel.docLoadmsgList.get(i)
            }, (i * 3000).toLong())
        }
    }

    private var lastTouchX = 0

    private var lastTouchY = 0

    private var mainContentBinding: MainContentBinding? = null

    private var isPopupShowing = false

    private var uniqueDocsList: HashSet<String>? = null

    var currentPageIndex = 0

    /**
     * Text-size sheet: the size buttons and the seek bar change docTextSize and call
     * setupWebView2, which applies and stores it; the three background buttons only close the
     * sheet.
     */
    @SuppressLint("SetTextI18n")
    fun showTextSizeDialog() {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = SeekBarCardBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        mContVModel.firebaseAnalytics.logEvent("DocScr_txt_format_click", null)
        // Any size other than 75, 100 or 125 is labelled large.
        when (docTextSize) {
            75 -> {
                dialogBinding.label.text = "(Small)"
            }

            100 -> {
                dialogBinding.label.text = "(Default)"
            }

            125 -> {
                dialogBinding.label.text = "(Medium)"
            }

            else -> {
                dialogBinding.label.text = "(Large)"
            }
        }
        // Each seek bar step is 25 percent of text size, starting at 75
        dialogBinding.seekBar.setProgress((docTextSize - 75) / 25)
        dialogBinding.smallText.setOnClickListener {
            docTextSize = 75
            dialogBinding.label.text = "(Small)"
            setupWebView2()
        }
        dialogBinding.largeText.setOnClickListener {
            docTextSize = 150
            dialogBinding.label.text = "(Large)"
            setupWebView2()
        }
        dialogBinding.bgLight.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.bgDark.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.bgPale.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvReset.setOnClickListener {
            docTextSize = 100
            dialogBinding.label.text = "(Default)"
            setupWebView2()
        }
        // Progress maps to size by (p + 3) * 25: 0 is 75, 1 is 100, 2 is 125, 3 is 150. The
        // listener is attached after setProgress, so the initial position neither reapplies the
        // size nor logs the slider event.
        dialogBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

                docTextSize = ((progress + 3) * 25)
                when (docTextSize) {
                    75 -> {
                        dialogBinding.label.text = "(Small)"
                    }

                    100 -> {
                        dialogBinding.label.text = "(Default)"
                    }

                    125 -> {
                        dialogBinding.label.text = "(Medium)"
                    }

                    else -> {
                        dialogBinding.label.text = "(Large)"
                    }
                }
                mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_slider", null)
                setupWebView2()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        dialog.show()
    }

    /**
     * Returns trHeader to its start and clears headerVisible for content types starting with "t";
     * other types are left alone.
     */
    private fun animateHeader() {
        if (mContVModel.contentType.startsWith("t")) {
            motionLayout?.setTransition(R.id.trHeader)
            motionLayout?.transitionToStart()
            headerVisible = false
        }
    }

    /**
     * Sheet for a locked feature; Upgrade opens showUpgradeDialog without closing this sheet.
     */
    fun showUnlockDialog(featureType: Int, title: String) {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = LayoutUnlockTtsBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tv1.text = title
        var type = ""
        when (featureType) {
            1 -> {
                dialogBinding.iv1.setImageResource(R.drawable.ic_displaysetting)
                type = "display"
            }

            2 -> {
                type = "tts"
            }

            else -> {
                type = "highlight"
            }
        }
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvUpgrade.setOnClickListener {
            showUpgradeDialog()
        }
        dialog.show()
    }

    /**
     * Speaks the chunk at currentPageIndex, replacing anything queued. When it finishes, the
     * engine is shut down and initTts starts another for the next chunk, or the icon tint is reset
     * after the last one; an empty chunk stops speech.
     */
    private fun startTextToSpeech() {
        if (!TextUtils.isEmpty(contentStrings[currentPageIndex])) {
            val it = contentStrings[currentPageIndex]!!


            val result = it.replace("\n", "")
            val spokenText = result.replace("[\\n ]".toRegex(), " ");

            Log.e("tts first speaking", spokenText)
            // The utterance id is fixed; the progress listener below is attached to the same
            // engine after speaking starts.
            mContVModel.tts!!.speak(
                spokenText,
                TextToSpeech.QUEUE_FLUSH,
                null, "utteranceId"
            )
            mContVModel.tts!!.setOnUtteranceProgressListener(object :
                UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                    Log.e("tts", "tts-start$utteranceId")
                    // onStart posts its view work to the UI thread through runOnUiThread.
                    runOnUiThread(ContentPdfRunnable(this@DocViewerActivity, 1))
                }

                override fun onDone(utteranceId: String) {
                    Log.e("tts", "tts-Done$utteranceId")
                    binding?.playTtsLayout!!.visibility = View.GONE
                    stopTextToSpeech()
                    // The index is advanced before the size check, so it equals the chunk count
                    // after the last chunk.
                    currentPageIndex++
                    if (currentPageIndex < contentStrings.size) {
                        initTts()
                    } else {
                        setIconTint(false)
                    }
                }

                override fun onError(utteranceId: String) {
                    Log.e("tts", "tts-onerror$utteranceId")
                }
            })
        } else {
            stopTextToSpeech()
        }
    }

    /**
     * Submits the rating and optional feedback for documents with a file guid. The rating is
     * cached locally before the network check, so offline the content is marked rated but nothing
     * is sent. A thank-you dialog appears when feedback text is present.
     */
    fun apiCallForRating(
        etFeedback: EditText?,
        feedback: String?, allari: Boolean
    ) {
        (androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?)?.fileGuid?.let {
            if (!TextUtils.isEmpty(it)) {
                val params = Bundle().apply {
                    putString("Screen_Name", "Document Screen")
                }
                mContVModel.firebaseAnalytics.logEvent("Rating_Given", params)
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(mContVModel.userCacheManager?.getToken(), "token")
                builder.add(mContVModel.contentDetails.value?.fileGuid, "fileGuid")
                builder.add(mContVModel.contentRating, "rating")
                builder.add(feedback, "feedback")
                val commonParams = CommonParams(builder)
                if (!TextUtils.isEmpty(feedback)) {
                    Utility.showFeedbackDialog()
                }
                cacheRatingForContent()
                Log.e("successRating", "called")
                if (!CommonUtil.isNetworkAvailable(this)) {
                    return
                }

                RestClient.getApiService().updateContentRating(commonParams.getMap())
                    .enqueue(object : ResponseResolver<Int?>(
                        this@DocViewerActivity , allari,
                        "UpdateContentRating" , commonParams.toString()) {
                        // Clears the feedback field and shows the filled star icon; both outcomes
                        // set isEnabled back to true.
                        override fun success(t: Int?) {
                            isEnabled = true
                            Log.e("successRating", "success__$t")

                            etFeedback?.setText("")
                            mainContentBinding?.tvAsk2!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                R.drawable.ic_rating_filled_20dp,
                                0,
                                0
                            );
                        }

                        override fun onError(t: APIError) {
                            isEnabled = true
                            Log.e("successRating", "failed" + t.getMessage())
                        }
                    })
            }
        }
    }

    /**
     * Reports reading time to the server; offline nothing happens.
     */
    fun apiCallToSaveTimeSpent(timeSpentMillis: Long) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "conId")
        builder.add(timeSpentMillis, "milliSeconds")
        builder.add("clickSrc", "click_src")
        val params = CommonParams(builder)
        Log.e("#streak", "contetpage_ tosaveTImespent_request")
        RestClient.getApiService().saveTimeSpentContent(params.getMap())
            .enqueue(object : ResponseResolver<ResponseBody?>(
                this , "Content_SaveTimeSpent" , params.toString()) {
                override fun success(t: ResponseBody?) {
                    try {
                        Log.e("#streak", "contetpage_ tosaveTImespent_response" + t?.string())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Failures retry with the same time until saveTimeRetryCount reaches 3: counts 0,
                // 1 and 2 each retry. A failure at 3 resets it to 1, which leaves two retries for
                // the next series.
                override fun onError(t: APIError) {
                    Log.e("#streak", "contetpage_ tosaveTImespent_Failure" + t.getMessage())
                    if (saveTimeRetryCount < 3) {
                        runOnUiThread(Runnable {
                            saveTimeRetryCount++
                            apiCallToSaveTimeSpent(timeSpentMillis)
                        })
                    } else if (saveTimeRetryCount == 3) {
                        saveTimeRetryCount = 1
                    }
                }

            })
    }

    /**
     * Stops and releases the speech engine, drops it from the view model and posts
     * ContentViewRunnable to the UI thread unless destroyed; errors are printed.
     */
    fun stopTextToSpeech() {
        try {
            if (mContVModel.tts != null) {
                mContVModel.tts!!.stop()
                mContVModel.tts!!.shutdown()
                mContVModel.tts = null
            }
            if (!this.isDestroyed) {
                runOnUiThread(ContentViewRunnable(this, 0))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Counts distinct documents opened per day, then either shows the feedback dialog or leaves.
     * The set is stored as JSON in "unique3Docs" with its day in "currentDayStoredForDoc"; a new
     * day starts an empty set.
     */
    fun backpressPerform() {

        val currentDay = getCurrentDate()
        Log.d("docback", "called")

        val gson = Gson()
        val docSetType: Type = object : TypeToken<HashSet<String>>() {}.type
        val json = preferences!!.getString("unique3Docs", null)
        val savedDay = preferences!!.getString("currentDayStoredForDoc", "")

        // The set of documents opened is kept per day
        if (currentDay.toString() == savedDay) {
            // Gson returns null for a missing value, which the check below turns into a new set.
            uniqueDocsList = gson.fromJson<HashSet<String>>(json, docSetType)
        } else {
            preferences!!.edit().putString("currentDayStoredForDoc", currentDay).apply()
            uniqueDocsList = null
        }
        if (uniqueDocsList == null) {
            uniqueDocsList = HashSet()
        }
        uniqueDocsList!!.add(mContVModel.conId.toString())
        // When the set reaches exactly 3, today is recorded in "dayStoredForDoc", once per day.
        if (uniqueDocsList!!.size == 3 ) {
            if(preferences!!.getString("dayStoredForDoc", "") != currentDay) {
                if (androidx.privacysandbox.ads.adservices.java.internal.a.d(this) != null) {
                    val contentDetails = mContVModel.contentDetails.value!!
                }
                preferences!!.edit().putString("dayStoredForDoc", currentDay).apply()
            }
        }
        val jsonUniqueDocs: String = Gson().toJson(uniqueDocsList)
        preferences!!.edit().putString("unique3Docs", jsonUniqueDocs).apply()

        val currentTime = System.currentTimeMillis()
        val elapsedTime = (currentTime - screenStartTime) / 1000

        // Rating info whose key differs from the current key is removed and then read again.
        val ratingInfo = RatingFeedbackHelper.getRatingInfo(this, 0)
        val moreFeedbackList =
            mContVModel.defaultPreferences.getStringSet("doc_morefeedback_list", HashSet())!!

        val currentRatingKey = RatingFeedbackHelper.buildRatingKey(0)
        if (ratingInfo.ratingKey != currentRatingKey) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().remove("doc_rating_info")
                .apply()
        }

        val updatedRatingInfo = RatingFeedbackHelper.getRatingInfo(this, 0)

        // Ask for feedback instead of leaving when the document was read for at least two minutes
        val showFeedback =
            (androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?)?.showFeedback ?: false
        // The two branches differ only in the infinity flag, so the dialog shows for either value
        // when feedback is enabled, at least 120 s have passed, this content is not in the
        // more-feedback list, the rating count is at most 3 and isVisible is set. Otherwise the
        // back press goes to the platform. After a dialog isVisible is false, so the next back
        // leaves.
        showFeedback.let {
            if (it && elapsedTime >= 120 && !moreFeedbackList.contains(mContVModel.conId.toString()) && mContVModel.isInfinity && updatedRatingInfo.count <= 3 && isVisible) {
                RatingFeedbackHelper.showFeedbackDialog(
                    this,
                    0,
                    mContVModel.userCacheManager?.getToken()!!,
                    mContVModel.contentDetails.value?.fileGuid!!,
                    mContVModel.conId,
                    ""
                )
                isVisible = false
            } else {
                val showFeedbackAgain =
                    (androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?)?.showFeedback ?: false
                showFeedbackAgain.let {
                        if (it && elapsedTime >= 120 && !moreFeedbackList.contains(mContVModel.conId.toString()) && !mContVModel.isInfinity && updatedRatingInfo.count <= 3 && isVisible) {
                            RatingFeedbackHelper.showFeedbackDialog(
                                this,
                                0,
                                mContVModel.userCacheManager?.getToken()!!,
                                mContVModel.contentDetails.value?.fileGuid!!,
                                mContVModel.conId,
                                ""
                            )
                            isVisible = false
                        } else {
                            super.onBackPressed()
                        }
                    }

            }
        }
    }

    /**
     * Largest text chunk passed to one speak call, in characters.
     */
    private val endOffset = 3990

    /**
     * Splits the text on the first call, then speaks the current chunk; without an engine it only
     * starts one with initTts and returns.
     */
    fun speakTtsChunks() {
        try {
            if (currentPageIndex == 0) {
                mContVModel.ttsText =
                    Pattern.compile("\\s+").matcher(mContVModel.ttsText).replaceAll(" ")
                Log.e("tts", "___" + mContVModel.ttsText)
                val totalLength: Int = mContVModel.ttsText.length
                // The text is split into chunks of at most 3990 characters for the speech engine
                val noOfPages = (totalLength.toFloat() / endOffset + 1).toInt()
                // Chunk count is length / 3990 + 1, truncated. Example: 10000 characters give 3.5,
                // so 3 chunks: 0-3990, 3990-7980, 7980-10000. At exactly 7980 characters the third
                // chunk is empty, and startTextToSpeech stops on it.
                contentStrings = arrayOfNulls<String>(noOfPages)
                var tempLength: String
                var startOffset = 0
                // This local walks the text; this.endOffset stays 3990.
                var endOffset = endOffset
                for (i in 0 until contentStrings.size) {
                    if (endOffset <= totalLength) {
                        tempLength = mContVModel.ttsText.substring(startOffset, endOffset)
                        startOffset = endOffset
                        endOffset = Math.min(endOffset + this.endOffset, totalLength)
                    } else tempLength = mContVModel.ttsText.substring(startOffset, totalLength)
                    contentStrings[i] = tempLength
                    Log.e("tts", tempLength.length.toString() + "__" +
                            i
                    )

                }
            }
            if (mContVModel.tts == null) {
                initTts()
                return
            }
            // Newlines are removed before speaking.
            val text = contentStrings[currentPageIndex]!!.replace(Pattern.compile("\n").toRegex(), "")
            mContVModel.tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
            // On API 26+ focus is requested, and when granted startTextToSpeech speaks the same
            // chunk again with QUEUE_FLUSH, now with the progress listener attached; below 26 only
            // the speak above runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val res = mContVModel.audioManager.requestAudioFocus(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(mContVModel.playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(audioFocusListener!!)
                        .build()
                )
                Log.e("tts", "--audiogetfocus=" + res)
                if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    startTextToSpeech()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds this content to the rated set in preferences. The set returned by getStringSet must not
     * be changed in place, so a copy is edited and written back.
     */
    fun cacheRatingForContent() {
        val ratedIds = HashSet(
            mContVModel.defaultPreferences.getStringSet(
                "content_rated_list",
                HashSet()
            )!!
        )
        ratedIds.add(mContVModel.conId.toString())
        mContVModel.defaultPreferences.edit()
            .putStringSet("content_rated_list", ratedIds).apply()
        Log.e("rated", "--" + ratedIds)
    }

    /**
     * Requests the content details with fixed flags; the reply arrives through the view model's
     * LiveData, and the log leaves out token and apiKey.
     */
    fun getContentDetails() {
        lifecycleScope.launch {
            var map = CommonParams.Builder()
                .add(/* value = */ "YOUR_API_KEY", /* key = */ "apiKey")
                .add(/* value = */ mContVModel.conId, /* key = */ "conId")
                .add(/* value = */ mContVModel.guid, /* key = */ "guidWithType")
                .add(/* value = */ mContVModel.userCacheManager?.token, /* key = */ "token")
                .add(/* value = */ mContVModel.forceOpen, /* key = */ "forceOpen")
                .add(/* value = */ 1, /* key = */ "showTableOfContent")
                .add(/* value = */ "", /* key = */ "lastUpdateTime")
                .add(/* value = */ "Learn Tab Recently Viewed", /* key = */ "click_src")
                .add(/* value = */ 0, /* key = */ "sourceType")
                .add(/* value = */ 1, /* key = */ "checkpermission")
                .add(/* value = */ "", /* key = */ "sourceId")
                .add(/* value = */ true, /* key = */ "showNewYTPlayer")
                .add(/* value = */ "", /* key = */ "sourceUrl").build().map
            mContVModel.getContentDetail(map)
            Log.e(LOG_TAG, "apigetdetail__" + map.filterKeys { it != "token" && it != "apiKey" })
        }


    }


    /**
     * Runs only for configuration changes the activity declares it handles; it only logs the UI
     * mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("###", "configuration changesd" + newConfig.uiMode)
    }

    private val LOG_TAG = javaClass.simpleName

    /**
     * Unpadded year-month-day, with Calendar's zero-based month raised by 1; backpressPerform uses
     * it as its day key.
     */
    fun getCurrentDate(): String? {
        val c = Calendar.getInstance()
        val dateTime = c[Calendar.YEAR].toString() + "-" + (c[Calendar.MONTH] + 1) + "-" +
                c[Calendar.DAY_OF_MONTH]
        return dateTime
    }

    /**
     * Reuses the up-next list from the intent when there is one; otherwise asks the server, unless
     * the course id is empty, "0" or "-1".
     */
    fun getUpNext(_courseId: String?) {
        Log.e("upnext", "_" + _courseId)
        if (mContVModel.upNextList.size > 0) {
            mContVModel.upNextListResponse.value = mContVModel.upNextList
        } else {
            if (TextUtils.isEmpty(_courseId) || _courseId.equals("0", ignoreCase = true) || _courseId.equals(
                    "-1",
                    ignoreCase = true
                )
            ) return
            lifecycleScope.launch {
                var map = CommonParams.Builder()
                    .add(
                        /* value = */ mContVModel.userCacheManager?.token,
                        /* key = */ "token"
                    )
                    .add(
                        /* value = */ "YOUR_API_KEY",
                        /* key = */ "apiKey"
                    )
                    .add(
                        /* value = */ _courseId,
                        /* key = */ "CourseId"
                    )
                    .add(
                        /* value = */ mContVModel.conId,
                        /* key = */ "ContentId"
                    )
                    .build().map
                Log.e(LOG_TAG, "api upnext__tt_" + map.filterKeys { it != "token" && it != "apiKey" })
                mContVModel.getUpNextResponse(this@DocViewerActivity, map)
            }
        }
    }

    /**
     * Same bundle as openPaymentActivity, without the loader text.
     */
    fun goToPaymentScreen(source: String) {
        mContVModel.contentLocked = true
        val bundle = Bundle()
        bundle.putString("courseId", courseId)
        bundle.putString("source", source)
        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.docId)) bundle
            .putString(
                "id",
                "did=" + mContVModel.contentDetails.value?.docId
            )
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        bundle.putBoolean("isInfinity", mContVModel.isInfinity)
        bundle.putString("catId", categoryId)
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Clearing it lets the next selection get the custom menu.
     */
    override fun onActionModeFinished(mode: ActionMode) {
        actionMode = null
        super.onActionModeFinished(mode)
    }

    /**
     * Custom selection menu: drops clipboard, translate and dictionary items, adds the highlight
     * and undo items, and rebuilds the menu with at most six items shown as actions. While
     * actionMode is set, later modes pass through unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActionModeStarted(mode: ActionMode) {

        if (actionMode == null) {
            try {
                actionMode = mode
                val menu = mode.menu
                val size = menu.size()
                // Walk backwards so that removing an item does not shift the ones still to check
                for (i in size - 1 downTo 0) {
                    if (menu.getItem(i).title == "Cut" ||
                        menu.getItem(i).title == "Paste" ||
                        menu.getItem(i).title == "Paste as plain text" ||
                        menu.getItem(i).title == "Translate" ||
                        menu.getItem(i).title == "Oxford Dictionary of English" ||
                        title.contains("Oxford")
                    ) {
                        menu.removeItem(menu.getItem(i).itemId)
                    }
                }
                mode.menuInflater.inflate(R.menu.menu_web_view, menu);


                // Keep the items to show again; Highlight only for an active subscription
                val menuItems = ArrayList<MenuItem>()
                // Kept: items other than Cut or the dictionary, with a non-zero id, and Highlight
                // only while the subscription value is not false.
                for (i in 0 until menu.size()) {
                    if (menu.getItem(i).title != "Cut" && menu.getItem(i).title != "Oxford Dictionary of English"
                        && menu.getItem(i).itemId != 0
                        && (menu.getItem(i).title != "Highlight"||
                                mContVModel.isActiveSubscriptionOfCourseID.value != false )) {
                        val menuItem = menu.getItem(i)
                        menuItems.add(menuItem)
                    } else {

                        Log.d(
                            "menuItems skipp",
                            menu.getItem(i).title.toString() + " " + menu.getItem(i).itemId
                        )
                    }

                    // On API 31+ the mode is invalidated so the menu is redrawn.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        actionMode!!.invalidate()
                    }
                }
                if(mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                    menu.removeItem(R.id.action_highlight)
                }
                menu.removeItem(menu.findItem(R.id.action_highlight)?.itemId ?: 0)
                menuItems.remove(menu.findItem(R.id.action_highlight))
                // The menu is emptied and refilled from menuItems in order, up to six.
                menu.clear()
                // Rebuild the menu with at most six items, always shown as actions
                val limit = if (menuItems.size > 6) 6 else menuItems.size
                var position = 0
                while (position < limit) {
                    val menuItem = menuItems[position]
                    Log.e("menu", "--addmenuitem")

                    val add =
                        menu.add(menuItem.groupId, menuItem.itemId, position, menuItem.title)
                    add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        actionMode!!.invalidate()
                    }
                    position++
                }
                // Both items get a ContextMenuClickListener bound to this mode; a missing item
                // ends the setup in the catch below.
                val shareItem: MenuItem =
                    menu.findItem(R.id.action_highlight) // Find item with above ID.
                shareItem.setOnMenuItemClickListener(ContextMenuClickListener(this, mode))
                val undoItem: MenuItem = menu.findItem(R.id.action_undo) // Find item with above ID.
                undoItem.setOnMenuItemClickListener(ContextMenuClickListener(this, mode))
            }catch (e: java.lang.Exception) {
                    e.printStackTrace() }

        }
        super.onActionModeStarted(mode)
    }

    /**
     * Back presses and the rating helper's back callback both go through backpressPerform.
     */
    override fun onBackPressed() {
        backpressPerform()
    }

    override fun onBackPressHandled() {
        backpressPerform()
    }

    var isScreenshotTaken: Boolean = false

    var activityBinding: CountryCodeFormBinding? = null

    var menuOptions: Array<String>? = null

    var isFromSavedContent = false

    var cachedContent: ContentDetails? = null

    var sourceTypeValue: Int = 0

    /**
     * Static nested class, so WorkManager can build it from a Context and WorkerParameters alone.
     * It sends the implicit "MIDNIGHT_ALARM" broadcast that midnightReceiver handles and reports
     * success.
     */
    class NoonTaskWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {

        override fun doWork(): ListenableWorker.Result {
            val intent = Intent("MIDNIGHT_ALARM")
            Log.d("calender time", "mid night")
            context.sendBroadcast(intent)
            return ListenableWorker.Result.success()
        }
    }

    /**
     * Builds the screen by hand from document_viewer_activity, copies intent extras into the view
     * model, registers the LiveData observers and schedules the daily worker. The observers drive
     * the rest: saved copy or fetch, then details, then extra details and up-next.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.applyThemeSettings(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // Required views are checked one by one; missingView returns Nothing, so a missing view
        // stops onCreate with its resource name instead of letting a null reach the binding.
        val inflate =
            layoutInflater.inflate(R.layout.document_viewer_activity, null, false)
        val anim = inflate.findViewById<LottieAnimationView>(R.id.anim)
        if (anim == null) {
            missingView(inflate, R.id.anim)
        }

        val animate = inflate.findViewById<FloatingActionButton>(R.id.animate)

        if (animate == null) {
            missingView(inflate, R.id.animate)
        }

        val llShimmer = inflate.findViewById<View>(R.id.llShimmer)
        if (llShimmer == null) {
            missingView(inflate, R.id.llShimmer)
        }
        // Shimmer children are looked up under llShimmer rather than the root.
        val llSHimmerdoc = llShimmer.findViewById<LinearLayout>(R.id.llSHimmerdoc)
        if (llSHimmerdoc == null) {
            missingView(llShimmer, R.id.llSHimmerdoc)
        }
        val tvShimmerQuote = llShimmer.findViewById<TextView>(R.id.tvShimmerQuote)
        if (tvShimmerQuote == null) {
            missingView(llShimmer, R.id.tvShimmerQuote)
        }

        val shimmerBinding =
            SwitchableRootBinding(llShimmer as LinearLayout, tvShimmerQuote, 1)


        val lrNoDataView =
            inflate.findViewById<LinearLayout>(R.id.lrNoDataView)

        if (lrNoDataView == null) {
            missingView(inflate, R.id.lrNoDataView)
        }

        val lrPdfLoading =
            inflate.findViewById<RelativeLayout>(R.id.lrPdfLoading)

        if (lrPdfLoading == null) {
            missingView(inflate, R.id.lrPdfLoading)
        }

        val placeholder = inflate.findViewById<View>(R.id.placeholder)

        if (placeholder == null) {
            missingView(inflate, R.id.placeholder)
        }

        val iNoInternet: NoInternetBinding = NoInternetBinding.bind(placeholder)

        val tvDownloadProgreess =
            inflate.findViewById<TextView>(R.id.tvDownloadProgreess)
        if (tvDownloadProgreess == null) {
            missingView(inflate, R.id.tvDownloadProgreess)
        }
        val tvPdfLoading =
            inflate.findViewById<TextView>(R.id.tvPdfLoading)

        if (tvPdfLoading == null) {
            missingView(inflate, R.id.tvPdfLoading)
        }

        val viewMotion = inflate.findViewById<View>(R.id.viewMotion)
        if (viewMotion == null) {
            missingView(inflate, R.id.viewMotion)
        }

        val motionBinding = MotionContentBinding.bind(viewMotion)

        val viewStubSimple =
            inflate.findViewById<ViewStub>(R.id.viewStubSimple)
        if (viewStubSimple == null) {
            missingView(inflate, R.id.viewStubSimple)
        }

        // The hand-built binding that requireActivityBinding returns for the rest of the activity.
        activityBinding =
            CountryCodeFormBinding(

                inflate as RelativeLayout,
                animate,
                shimmerBinding,
                lrNoDataView,
                lrPdfLoading,
                iNoInternet,
                tvDownloadProgreess,
                tvPdfLoading,
                motionBinding,
                viewStubSimple

            )

        // The view model services set next are used by the observers registered below.
        setContentView(requireActivityBinding().rootLayout)
        AppDialogs.appContext = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mContVModel.appEventsLogger =
            AppEventsLogger.newLogger(this)

        mContVModel.defaultPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)

        mContVModel.userCacheManager =
            UserCacheManager(this)
        // Start of the screen time that backpressPerform measures.
        screenStartTime = System.currentTimeMillis()
        intent.extras?.apply {
            mContVModel.conId = getLong("conId", 0)
            mContVModel.contentTitle = getString("cntTitle", "") ?: ""
            mContVModel.guid = getString("guidWithType", "") ?: ""
            mContVModel.directCourseId = getString("directCourseId", "") ?: ""
            courseId = getString("baseCourseId", "")

            // Up-next items become ContentPageList entries; the type is "q" unless the item's type
            // is 1, which takes its content type.
            val sl = intent.getSerializableExtra("upnextList") as List<UpNextItem>?

            sl?.forEach {
                var type = "q"

                if (it.getType() == 1) {
                    type = it.getContentType()
                }
                mContVModel.upNextList.add(
                    ContentPageList(
                        it.getConId(),
                        it.getType(),
                        it.getCourseId(),
                        it.getTitle(),
                        it.getDuration(),
                        it.getViews(),
                        mContVModel.directCourseId,
                        type,
                        it.getThumbnail(),
                        it.getIsPurchaseable()
                    )
                )
            }
            Log.e(logTag, "vontentType=" + mContVModel.upNextList.size + "__" + mContVModel.directCourseId + "__" + courseId)

            Log.e("eee", "int -conid" + mContVModel.conId + "--" + mContVModel.guid)
            mContVModel.contentType = getString("contentType", "") ?: ""
            mContVModel.subCouName = getString("ChapterName", "") ?: ""

            sourceTypeValue = getInt("sourceType", 0)

            contentId2 = getString("sourceId", "") ?: ""
            contentType = getInt("testSize", 0)
            categoryId = getString("catIdViewing", "") ?: ""

        }

        // PDFs show the loading container and post LoaderTextRunnable for message indexes 0 to 3
        // at 0, 3, 6 and 9 s; other types show the shimmer.
        if (mContVModel.contentType?.equals("p", true) == true) {
            requireActivityBinding().docLoadingContainer.visibility = View.VISIBLE
            val messages = ArrayList<String>()
            messages.add("Your document is on its way")
            messages.add("Fetching your PDF from the ValmeRix library")
            messages.add("Downloading your PDF")
            messages.add("This is a large file and taking longer than usual, please wait for 10 to 15 seconds for the file to load")
            // Show the next loading message every three seconds
            for (i in 0..3) {
                Handler().postDelayed(LoaderTextRunnable(this, messages, i), 3000L * i)
            }

        } else {
            showShimmerLoading()
        }
        mContVModel.audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        mContVModel.playbackAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // Saved display choices, with default size 100 and theme 0.
        docTextSize = preferences!!.getInt("doctextsize", 100)
        backgroundColor = preferences!!.getInt("backgroundcolor", 0)

        Log.e(logTag, "_____con-type_______" + mContVModel.guid)


        if (mContVModel.contentType.equals("p", true) || mContVModel.contentType.equals("pdf", true)) {
            mContVModel.firebaseAnalytics.logEvent("DocScr_pdf_View", null)
            mContVModel.appEventsLogger.logEvent("Doc Screen Pdf View")
        } else {
            mContVModel.firebaseAnalytics.logEvent("DocScr_View", null)
            mContVModel.appEventsLogger.logEvent("Doc Screen View")
        }

        // Detects the double tap that GestureListener answers.
        gestureDetector = GestureDetector(this, GestureListener())
        // Loads the saved copy; the savedContent observer below receives the result.
        mContVModel.loadSavedContent(contentResolver)
        discussTabViewModel = DiscussTabViewModel(this.application)
        discussTabViewModel!!.loadData("recently_viewed_course_wise")
        // Lists of more than 9 items are shortened, on API 24+ through a stream and below that to
        // the first 8; an exception keeps a full copy. An empty or null list leaves
        // recentlyViewedList as it was.
        discussTabViewModel!!.recentlyViews.observe(this) { mutableList ->
            if (!mutableList.isNullOrEmpty()) {

                recentlyViewedList.clear()
                recentlyViewedList.addAll(
                    when {
                        mutableList.size > 9 -> {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    androidx.appcompat.app.s.f(mutableList.stream())
                                        .collect(Collectors.toList())
                                } else {
                                    mutableList.subList(0, 8)
                                }
                            } catch (e: Exception) {
                                ArrayList(mutableList)
                            }
                        }
                        else -> ArrayList(mutableList)
                    }
                )
            }
        }

        // Subscribed users see the premium badge and action; others get the unlock button, the
        // offer price from preferences (defaults "99" and "₹") and the subscribe banner.
        mContVModel.isActiveSubscriptionOfCourseID().observe(this) { t ->
            if (t) {
                mainBinding?.subscribedLayout?.visibility = View.VISIBLE
                headerBinding?.ivPremiumBadge?.visibility = View.VISIBLE
                headerBinding?.ivPremiumAction?.visibility = View.VISIBLE
                headerBinding?.ivExtraAction?.visibility = View.GONE
                headerBinding?.ivUnlock?.visibility = View.GONE
                headerBinding?.ivExtraAction?.setOnClickListener(DocViewerClickListener(this, 3))
                headerBinding?.ivPremiumAction?.setOnClickListener(FooterClickListener(this, 2))

                mainBinding?.subscribeBanner?.visibility = View.GONE
            }else{
                mainBinding?.subscribedLayout?.visibility = View.GONE
                headerBinding?.ivPremiumBadge?.visibility = View.GONE
                mainBinding?.freeUserLayout?.visibility = View.VISIBLE
                headerBinding?.ivPremiumAction?.visibility = View.GONE
                headerBinding?.ivUnlock?.visibility = View.VISIBLE
                headerBinding?.ivExtraAction?.visibility = View.GONE
                headerBinding?.ivUnlock?.setOnClickListener(UnlockClickListener(this, 3))
                mainBinding?.offerLayout?.visibility = View.VISIBLE
                val costTv = mContVModel.defaultPreferences.getString("per_month_cost","99")
                val currencyTv = mContVModel.defaultPreferences.getString("total_emoney_currency","₹")
                mainBinding?.tvOfferPrice?.text = " $currencyTv$costTv per month"

                mainBinding?.subscribeBanner?.visibility = View.VISIBLE
            }
        }

        // Toggled by the animate button to flip the premium badge's visibility.
        var isPlaying = true

        requireActivityBinding().animate.setOnClickListener {
            headerBinding?.ivPremiumBadge?.visibility = if (isPlaying) View.GONE else View.VISIBLE
            isPlaying = !isPlaying
        }

        // A saved copy restores scroll position, bundle, course ids and chapter name and is posted
        // to contentDetails; without one, the details are fetched when online, else the activity
        // finishes.
        mContVModel.savedContent.observe(this) { it ->
            var detailsFetched: Boolean = false
            Log.e(
                logTag, "cahced____saved_observer" + it?.bundleId + "___" + it?.extraDetails?.directCourseId
            )
            if (it != null) {
                isFromSavedContent = true
                mContVModel.scrollPosition = it.scrollPosition
                mContVModel.infinity = it.extraDetails?.isInfinity() == true
                mContVModel.currentBundleId = it.bundleId
                courseId = it.extraDetails?.getCourseId()
                it.extraDetails?.directCourseId?.let { id -> mContVModel.directCourseId = id }

                if (!TextUtils.isEmpty(it.extraDetails?.chapterName) && TextUtils.isEmpty(mContVModel.subCouName)) mContVModel.subCouName =
                    it.extraDetails?.chapterName ?: ""

                cachedContent = it
                // A missing or "0" value keeps the current one.
                if (it.contentId != null && it.contentId != "0") contentId = it.contentId
                if (it.contentTypeOverride != null && it.contentTypeOverride != "0") contentTypeOverride = it.contentTypeOverride

                // postValue delivers to the contentDetails observer later, on the main thread.
                mContVModel.contentDetails.postValue(it)
                detailsFetched = true
            }
            if (!detailsFetched) {
                isFromSavedContent = false
                if (CommonUtil.isNetworkAvailable(this)) {
                    getContentDetails()
                } else {
                    com.payu.gpay.utils.c.v(this)
                    finish()
                }
            }
        }

        // Routes loaded details: text documents of at most 2 pages use the simple stub, others and
        // stub failures go to loadDocument. Null shows the error view with retry, unless the
        // failure was a timeout.
        mContVModel.contentDetails.observe(this) { response ->
            if (response != null) {
                Log.e("eee", "respos-conid" + response.getConId() + "  " + mContVModel.guid)
                if (!TextUtils.isEmpty(response.getConId())) mContVModel.conId =
                    response.getConId()?.toLong() ?: 0L

                mContVModel.guid = response.getGuid() ?: ""

                requireActivityBinding().lrNoDataView.visibility = View.GONE
                Log.e(logTag, "initUI()  " + response.getDocType())
                val pg = (response.getPages() ?: "0").replace("pages", "").replace("page", "").trim()
                // The type match is exact and case-sensitive: only "t".
                if (response.getDocType().equals("t", false) && pg.toInt() <= 2) {
                    // Text document of at most two pages
                    Log.e(logTag, "initSimpleDocView ")
                    val viewStub = requireActivityBinding().viewStubSimple
                    try {
                        // The stub's inflate listener sets up the simple view. A ViewStub can be
                        // inflated once, so a second call lands in the catch and falls back to
                        // loadDocument.
                        viewStub.setOnInflateListener(SimpleDocInflateListener(this, response))
                        viewStub.inflate()
                    } catch (ex: Exception) {
                        Log.e(logTag, "initexc " + ex.message)
                        mContVModel.firebaseAnalytics.logEvent("doc_stub_excption", null)
                        loadDocument(response)

                    }
                    requireActivityBinding().viewStubSimple.visibility = View.VISIBLE
                } else {
                    loadDocument(response)
                }
            } else {
                // A timeout shows the snackbar instead of this error view.
                if (mContVModel.isTimeoutIssue().value == false) {

                    requireActivityBinding().llShimmer.rootLayout.visibility = View.GONE

                    snackbar?.dismiss()
                    requireActivityBinding().lrNoDataView?.visibility = View.VISIBLE
                    requireActivityBinding().placeholder?.container?.visibility = View.VISIBLE
                    requireActivityBinding().placeholder?.btnRetry?.visibility = View.VISIBLE
                    requireActivityBinding().placeholder?.btnRetry?.setText(R.string.retry)
                    requireActivityBinding().placeholder?.tvError?.text = "" + mContVModel.api_error
                    requireActivityBinding().placeholder?.btnRetry?.setOnClickListener(DocViewerClickListener(this, 0))
                    Log.e(logTag, "___error")
                }

            }
        }
        // Slow-network snackbar: built once with the custom layout at the bottom and a 15000 ms
        // duration, and shown only while the no-data view is gone and it is not already showing.
        mContVModel.isTimeoutIssue().observe(
            this
        ) { b ->
            if (b) {
                Log.e(
                    "rrrrr",
                    "w" + snackbar?.isShown + "__" + requireActivityBinding().lrNoDataView?.visibility
                )
                val noDataView = requireActivityBinding().lrNoDataView
                if (noDataView != null && noDataView.visibility == View.GONE) {
                    if (snackbar == null) {
                        snackbar = Snackbar.make(requireActivityBinding().rootLayout, "", Snackbar.LENGTH_LONG)
                        val inflateLayout = LayoutInflater.from(this).inflate(
                            R.layout.snackbar_lowinternet, null
                        )

                        val snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout

                        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
                        params.gravity = Gravity.BOTTOM
                        snackbarLayout.layoutParams = params
                        snackbar?.setDuration(15000)
                        inflateLayout.requireViewById<LinearLayout>(R.id.llSlowInternet)
                            .setOnClickListener(SnackbarClickListener(this, 0))
                        snackbarLayout.addView(inflateLayout, 0)
                    }

                    if (snackbar?.isShown == false) snackbar?.show()

                }
            }
        }

        // Extra details fill in bundle, infinity flag, chapter name and course id, then access is
        // checked. No access leads to the payment screen and finish; otherwise the subscription is
        // checked and the daily free-view limit applied.
        mContVModel.contentExtraDetails.observe(this) { ext ->
            Log.e(logTag, "contentExtraDetails__" + ext.directCourseId + "__" + mContVModel.directCourseId + "__null")

            mContVModel.currentBundleId = ext.getBundleId()
            mContVModel.infinity = ext.isInfinity()

            if (!TextUtils.isEmpty(ext.chapterName) && TextUtils.isEmpty(mContVModel.subCouName)) {
                mContVModel.subCouName = "" + ext.chapterName
            }

            if (TextUtils.isEmpty(mContVModel.directCourseId)) {
                mContVModel.directCourseId =
                    if (!TextUtils.isEmpty(ext.directCourseId) && !ext.directCourseId.equals("0", true)) ext.directCourseId
                    else null
            }
            val fd = androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?
            val isAccessible = fd?.isAccessible()!!

            if (!isAccessible) {

                CommonUtil.trackLockedContent(this, "Paid Content")

                openPaymentActivity(
                    this, "Paid Content", "Locked Document \nPart of ValmeRix Infinity Package"
                )
                finish()
            } else {
                Log.e(
                    logTag,
                    "checkk " + mContVModel.directCourseId + "__" + courseId + "_" + mContVModel.currentBundleId
                )

                if (!TextUtils.isEmpty(mContVModel.directCourseId) || !TextUtils.isEmpty(this.courseId)) {
                    val baseCourseId = this.courseId
                    var id = baseCourseId ?: ""
                    if (TextUtils.isEmpty(baseCourseId)) {
                        id = mContVModel.directCourseId!!
                    }
                    mContVModel.isActiveSubscriptionOfCourseID().value = CommonUtil.checkActiveSubscription(
                        mContVModel.userCacheManager!!, id, mContVModel.currentBundleId
                    )

                    Log.e(
                        logTag, "checkked-- $id++" + mContVModel.isActiveSubscriptionOfCourseID().value
                    )


                }
                val latestDetails = androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?
                if (latestDetails != null) {
                    latestDetails.extraDetails = ext
                }

                // Free users on API 23+: views are counted in "doc_video_viewed" inside a 24 h
                // window starting at "doc_video_view_date_Time". The count is raised before the
                // test, so after 19 earlier views the 20th reaches 20 and is blocked. Past the
                // window the count and the start are reset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val currentContent = mContVModel.contentDetails.value!!
                    if (mContVModel.isActiveSubscriptionOfCourseID().value == false) {
                        mContVModel.docVideoViewCount =
                            mContVModel.defaultPreferences.getInt(
                                "doc_video_viewed", 0
                            )
                        mContVModel.docVideoViewCount = mContVModel.docVideoViewCount + 1
                        mContVModel.defaultPreferences.edit()
                            .putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()


                        val docVideo_date = mContVModel.defaultPreferences.getLong(
                            "doc_video_view_date_Time", System.currentTimeMillis()
                        )

                        val timeToCompare = System.currentTimeMillis() - docVideo_date
                        if (timeToCompare < (24 * 60 * 60 * 1000)) { // 24 hours

                            // A zero difference means the start was just taken from the default,
                            // so it is stored now.
                            if (timeToCompare == 0L) {
                                mContVModel.defaultPreferences.edit()
                                    .putLong("doc_video_view_date_Time", System.currentTimeMillis())
                                    .apply()
                            }

                            Log.e("eeeeeee", "__allowed" + mContVModel.docVideoViewCount)
                            if ((mContVModel.docVideoViewCount) < 20) {
                                todoForContent(currentContent)
                                val iteration: Int = mContVModel.defaultPreferences.getInt(
                                    "special_offer_iteration_content", 0
                                ) + 1
                                mContVModel.defaultPreferences.edit()
                                    .putInt("special_offer_iteration_content", iteration)
                                    .apply()
                                CommonUtil.checkSpecialOffer(this, 1)
                            } else {
                                // Blocked: the limit sheet and the overlay cover the document, and
                                // the event is logged.
                                mContVModel.contentLimitReached = true

                                Log.e("eeeeeee", "__blocked")
                                binding?.limitSheet!!.llRoot.visibility = View.VISIBLE
                                val eventParams = Bundle()
                                showLimitOverlay()
                                eventParams.putString("Activity", "DocViewerActivity")
                                mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", eventParams)
                                binding?.limitSheet!!.tvMessage.setText(R.string.content_limit_message)
                                binding?.limitSheet!!.tvTitle.setText(R.string.maximum_content_limit_reached)

                                binding?.limitSheet!!.ivClose?.setOnClickListener(LimitPopupCloseListener(this, 0))

                                binding?.limitSheet!!.cvAction?.setOnClickListener(LimitPopupUpgradeListener(this, 0))
                            }
                        } else {
                            mContVModel.docVideoViewCount = 0
                            mContVModel.defaultPreferences.edit()
                                .putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()
                            mContVModel.defaultPreferences.edit().putLong(
                                "doc_video_view_date_Time", System.currentTimeMillis()
                            ).apply()
                        }


                    } else {
                        todoForContent(currentContent)

                    }
                }
            }
            // Runs whichever branch was taken above.
            getUpNext(mContVModel.directCourseId)
        }

        // An empty list hides the up-next section; view all is hidden for sources other than 2
        // without a direct course.
        mContVModel.upNextListResponse.observe(this) {
            if (it != null) {
                Log.e(logTag, "__upnextrespo__" + mContVModel.upNextListResponse.value?.size)

                mainBinding?.rvUpNext!!.layoutManager = LinearLayoutManager(this)
                if (sourceTypeValue != 2 && TextUtils.isEmpty(mContVModel.directCourseId))
                    mainBinding?.tvViewAll!!.visibility = View.GONE

                mainBinding?.tvViewAll?.setOnClickListener(UpNextViewAllListener(this, 0))
                val upnextADapter =
                    UpNextContentAdapter(this, mContVModel.upNextListResponse.value, UpNextClickListener(this))
                mainBinding?.rvUpNext!!.adapter = upnextADapter

                if (mContVModel.upNextListResponse.value != null && mContVModel.upNextListResponse.value!!.size == 0) {
                    mainBinding?.rvUpNext!!.visibility = View.GONE
                    mainBinding?.tvViewAll!!.visibility = View.GONE
                    mainBinding?.upNextTitle!!.visibility = View.GONE
                } else {
                    mainBinding?.rvUpNext!!.visibility = View.VISIBLE
                    mainBinding?.tvViewAll!!.visibility = View.VISIBLE
                    mainBinding?.upNextTitle!!.visibility = View.VISIBLE
                }
            }
        }
        // Registered in onCreate, before the activity starts, as the result API requires.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            try {
                reloadContent(mContVModel.contentDetails.value!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Runs on a background dispatcher that is not tied to the lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            scheduleTestNotification()
        }

        // Opened from an in-app notification: its title, text and type are shown in a dialog.
        intent.extras?.run {
            if (containsKey("source") && getString("source") != null && getString("source")
                    .toString().equals("Infinity In-App Notifications", true)
            ) {
                val notiTitle = getString("notiTitle")
                val notiDes = getString("notiDes")
                val notificationType = getString("notificationType")
                val notificationTypeName = getString("notificationTypeName")
                CommonUtil.showInfinityNotificationDialog(
                    this@DocViewerActivity,
                    notiTitle,
                    notiDes,
                    notificationType,
                    notificationTypeName
                )
            }
        }

        // The back-press listener is held in a static field, so this activity stays referenced
        // until the field is replaced or cleared in onDestroy.
        RatingFeedbackHelper.backPressListener = this

        // Run the worker at 23:59 today, or tomorrow if that time has already passed
        val midnight = Calendar.getInstance()
        // Example: at 23:59:30 today's 23:59:00 has passed, so the target moves a day and the
        // delay is 23 h 59 min 30 s.
        midnight.set(Calendar.HOUR_OF_DAY, 23)
        midnight.set(Calendar.MINUTE, 59)
        midnight.set(Calendar.SECOND, 0)
        midnight.set(Calendar.MILLISECOND, 0)
        val now = System.currentTimeMillis()
        if (midnight.timeInMillis <= now) {
            midnight.add(Calendar.DAY_OF_YEAR, 1)
        }
        val delay = midnight.timeInMillis - now
        val request = OneTimeWorkRequest.Builder(NoonTaskWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS).build()
        // REPLACE keeps one pending request under "Task", so each onCreate reschedules instead of
        // adding another.
        WorkManager.getInstance(this).enqueueUniqueWork("Task", ExistingWorkPolicy.REPLACE, request)

        val midnightFilter = IntentFilter("MIDNIGHT_ALARM")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.compose.ui.autofill.l.h(this, midnightReceiver, midnightFilter)
        }
    }

    /**
     * Throws with the missing id's resource name, as a generated view binding does; returning
     * Nothing lets callers skip null handling.
     */
    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }


    private val courseRecentList = ArrayList<CourseItem>()

    /**
     * Shows the rating layout unless this content is already rated, by id or by mime type, and
     * only while the header is hidden and the limit overlay is not visible. A failure reading the
     * overlay leaves the layout as it was.
     */
    private val ratingRunnable = Runnable {
        if (mContVModel.defaultPreferences
                .getStringSet(
                    "content_rated_list",
                    HashSet()
                )!!.contains(mContVModel.conId.toString() + "") ||
            mContVModel.defaultPreferences
                .getStringSet(AppConstants.CONTENT_RATED_LIST, HashSet())!!
                .contains(mContVModel.mimeType)
        ) mainBinding?.ratingLayout?.root?.visibility = View.GONE
        else {
            var isUiVisible = false
            try {
                isUiVisible = !headerVisible && !binding?.wrapper?.isVisible!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isUiVisible) mainBinding?.ratingLayout?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the static listener only if it still points here, since a newer instance may have
     * replaced it; unregistering a receiver that was never registered throws, and that is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (RatingFeedbackHelper.backPressListener === this) {
            RatingFeedbackHelper.backPressListener = null
        }
        try {
            unregisterReceiver(midnightReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("pdff", "__onRequestPermissionsResult${mContVModel.isFilesMediaPermissionGranted(this)}")
        Log.e(
            "pdff",
            "__onRequestPermissionsResult${ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED}"
        )
        Log.e(
            "pdff",
            "__onRequestPermissionsResult${ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_MEDIA) == PackageManager.PERMISSION_GRANTED}"
        )

        // Code 5475: granted, or the sheet already shown, goes on to downloadOrOpenFile; otherwise
        // the sheet is shown.
        when (requestCode) {
            5475 -> {
                if (mContVModel.isFilesMediaPermissionGranted(this)) {
                    downloadOrOpenFile(mContVModel.contentDetails.value!!)
                } else if (hasStoragePermission) {
                    downloadOrOpenFile(mContVModel.contentDetails.value!!)
                } else showStoragePermissionDialog()
            }
        }
    }

    /**
     * Restarts screenshot detection and the reading timer that saveStreakData measures from.
     */
    override fun onStart() {
        super.onStart()
        CommonUtil.logScreenView(this, "DocViewerActivity")
        lifecycleHelper.startScreenshotDetection()
        mContVModel.startReadingTime = System.currentTimeMillis()
    }

    /**
     * Leaving the screen stops speech. Unless no details are loaded or the content is limited or
     * locked, it saves the recent view, streak time and position: the PDF page for type "p" in any
     * case, else the WebView scroll offset. contentId and contentTypeOverride must be set by then.
     */
    override fun onStop() {
        super.onStop()
        lifecycleHelper.detectionJob?.cancel(null)
        stopTextToSpeech()
        if (mContVModel.contentDetails.value != null && !mContVModel.isContentLimitReached
            && !mContVModel.isContentLocked
        ) {
            mContVModel.saveRecentView(contentResolver)
            saveStreakData(false)
            CoroutineScope(Dispatchers.IO).launch {
                val scrollY = binding?.docWebView?.scrollY ?: 0
                val position = if (mContVModel.getContentType().equals("p", ignoreCase = true)) {
                    binding?.pdfView?.currentPage ?: 0
                } else scrollY
                mContVModel.saveContentToDatabase(contentResolver, position, contentId!!, contentTypeOverride!!)
            }
        }
        // Runs whether or not anything was saved.
        CommonUtil.checkStreakStatus(this)
    }

    /**
     * Adds reading time since startReadingTime, which onStart sets, to today's streak for
     * logged-in users. Sessions over 5 s go to the server. A new day starts the day total from
     * this session; the same day adds to it. Under 10 minutes the remaining minutes are shown,
     * otherwise progress moves in 10-minute steps.
     */
    fun saveStreakData(refreshStreak: Boolean) {
        if (CommonUtil.isUserLoggedIn(this)) {
            var readingTime = System.currentTimeMillis() - mContVModel.startReadingTime
            if (readingTime > TimeUnit.SECONDS.toMillis(5)) {
                apiCallToSaveTimeSpent(readingTime)
            }

            val spDocStreak = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
            val docWatchedTimeLocal = spDocStreak.getLong("streak_doc_time", 0)

            // Milliseconds to seconds, capped at 86400.
            readingTime /= TimeUnit.SECONDS.toMillis(1)
            if (readingTime > TimeUnit.DAYS.toSeconds(1)) readingTime = TimeUnit.DAYS.toSeconds(1)

            val currentDate = Date(System.currentTimeMillis())
            val currentDateStr = AppConstants.STREAK_DATE_FORMAT.format(currentDate)
            val prevDate: String = spDocStreak.getString("streak_date", currentDateStr) ?: currentDateStr

            val editor = spDocStreak.edit()
            val durationLocal = spDocStreak.getLong("streak_duration", 0)

            try {
                // Days are compared by date, month and year.
                val isDateChanged = AppConstants.STREAK_DATE_FORMAT.parse(prevDate).run {
                    val prev = Calendar.getInstance().apply { time = this@run }
                    val now = Calendar.getInstance().apply { time = currentDate }
                    now.get(Calendar.DATE) != prev.get(Calendar.DATE) ||
                            now.get(Calendar.MONTH) != prev.get(Calendar.MONTH) ||
                            now.get(Calendar.YEAR) != prev.get(Calendar.YEAR)
                }

                val duration: Long

                if (isDateChanged) {
                    duration = readingTime

                    editor.putString("streak_date", currentDateStr)
                    editor.putLong("streak_duration", readingTime)
                    if (mContVModel.contentDetails.value != null) {
                        editor.putLong("streak_doc_time", readingTime)
                    }
                    editor.apply()

                    val currtimebj = AppConstants.STREAK_DATE_FORMAT.parse(currentDateStr)
                        ?: throw IllegalArgumentException("Invalid date")

                    val currdateString = AppConstants.SERVER_DATE_FORMAT.format(currtimebj!!)
                    Log.e("#streak", "___savingdd$currdateString")
                    CommonUtil.saveStreakDuration(this, currdateString, duration)
                    // Example: 420 s gives (600 - 420) / 60 = 3 minutes left.
                    if (duration < TimeUnit.MINUTES.toSeconds(10)) {
                        val minutesLeft = ((TimeUnit.MINUTES.toSeconds(10) - duration) / 60).toInt()
                        CommonUtil.showStreakMinutesLeft(this, minutesLeft)
                    } else {
                        // Example: 1500 s is 25 minutes, quotient 2.
                        val streakQuotient = (TimeUnit.SECONDS.toMinutes(duration) / 10)
                        CommonUtil.updateStreakProgress(this)
                        spDocStreak.edit().putLong("streak_quotient", streakQuotient).apply()
                        CommonUtil.syncStreakState(this)
                    }
                } else {
                    duration = (durationLocal + readingTime)

                    editor.putString("streak_date", prevDate)
                    editor.putLong("streak_duration", duration)

                    if (mContVModel.contentDetails.value != null) {
                        editor.putLong(
                            "streak_doc_time",
                            (docWatchedTimeLocal + readingTime)
                        )
                    }
                    editor.apply()
                    Log.d("durationStore2", "${readingTime}..$currentDateStr..$prevDate")
                    Log.e("#streak", "___saving docTime${docWatchedTimeLocal}$readingTime")
                    Log.e("#streak", "___saving streakTime${durationLocal}$readingTime")

                    val prevDay = AppConstants.STREAK_DATE_FORMAT.parse(prevDate)
                        ?: throw IllegalArgumentException("Invalid date")
                    val currdateString = AppConstants.SERVER_DATE_FORMAT.format(prevDay)
                    Log.e("#streak", "___savingdd$currdateString")
                    try {
                        CommonUtil.saveStreakDuration(this, currdateString, duration)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (duration < TimeUnit.MINUTES.toSeconds(10)) {
                        val minutesLeft = ((TimeUnit.MINUTES.toSeconds(10) - duration) / 60).toInt()
                        CommonUtil.showStreakMinutesLeft(this, minutesLeft)
                    } else {
                        val streakQuotient = TimeUnit.SECONDS.toMinutes(duration) / 10
                        val lastQuotient = spDocStreak.getLong("streak_quotient", 0)

                        // Progress is updated only when the 10-minute quotient differs from the
                        // stored one, so staying inside one step does not repeat it.
                        if (streakQuotient != lastQuotient) {
                            if (readingTime >= TimeUnit.MINUTES.toSeconds(10)) {
                                val sQuotient =
                                    TimeUnit.SECONDS.toMinutes(readingTime) / 10
                                CommonUtil.updateStreakProgress(this)
                            } else CommonUtil.updateStreakProgress(this)
                            spDocStreak.edit().putLong("streak_quotient", streakQuotient)
                                .apply()
                        }
                        CommonUtil.syncStreakState(this)
                    }
                }

                // The midnight receiver passes true; onStop passes false.
                if (refreshStreak) CommonUtil.refreshStreak(this, currentDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even when the user is not logged in.
        CommonUtil.checkStreakStatus(this)
    }

    /**
     * PDF feedback sheet; each call adds 1 to "feedback_pdf_show_count" and builds a new sheet.
     */
    fun showFeedbackBottomSheetDialog() {
        var dialog: BottomSheetDialog? = null
        feedbackShowCount = mContVModel.defaultPreferences.getInt("feedback_pdf_show_count", 0) ?: 0
        if (feedbackShowCount == null) feedbackShowCount = 0
        feedbackShowCount++

        mContVModel.defaultPreferences.edit().putInt("feedback_pdf_show_count", feedbackShowCount).apply()
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        else dialog = BottomSheetDialog(this)

        val binding: BottomPdfFeedbackDialogBinding =
            BottomPdfFeedbackDialogBinding.inflate(layoutInflater)
        dialog!!.setContentView(binding.getRoot())
        val ratingchecklistnere = RatingCheckedListener(this, binding, dialog)
        binding.ratingGroup.setOnCheckedChangeListener(ratingchecklistnere)
        binding.submitButton?.setOnClickListener(
            BrowseActionListener(
                dialog,
                binding,
                this,
                4
            )
        )
        val ratingBinding: RatingOrImageBinding = binding.ratingBinding
        ratingBinding?.tvClose?.setOnClickListener(DialogDismissListener(dialog, 8))
        (ratingBinding.extra as View?)?.setOnClickListener(
            ContentDialogClickListener(
                this,
                binding,
                dialog,
                0
            )
        )

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        try {
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Schedules ratingRunnable after 180 s for PDF type "p" and 90 s for others; null details do
     * nothing, and each call posts another runnable.
     */
    fun showFeedbackCountDown(contentDetails: ContentDetails?) {
        contentDetails ?: return

        val timeDelay: Long
        Log.e("Rating++", "null")
        if (!TextUtils.isEmpty(null) && !"NL".equals(null, ignoreCase = true) &&
            !"0".equals(null, ignoreCase = true)
        ) {
            mainBinding?.ratingLayout!!.root.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(contentDetails.contentType) && (contentDetails.contentType
                    .equals(
                        "p",
                        ignoreCase = true
                    ))
            ) {
                timeDelay = 180000 //in 3 mins
            } else {
                timeDelay = 90000 // in 1.5 mins
            }

            Handler(Looper.getMainLooper()).postDelayed(ratingRunnable, timeDelay)
        }
    }

    /**
     * Hides the rating layout for content already in "content_rated_list", shows it otherwise.
     */
    fun showRatingLayout() {
        if (mContVModel.defaultPreferences
                .getStringSet(
                    "content_rated_list",
                    HashSet()
                )!!.contains(mContVModel.conId.toString() + "")
        ) mainBinding?.ratingLayout!!.root.visibility = View.GONE
        else mainBinding?.ratingLayout!!.root.visibility = View.VISIBLE
    }

    /**
     * Problem report sheet; message "App" uses the app text, anything else is appended to the
     * correction text.
     */
    fun showReportDetailsBottomSheet(loggedIn: Boolean, message: String) {
        val problemReportDialogBinding = ProblemReportDialogBinding.inflate(layoutInflater)
        val root: NestedScrollView = problemReportDialogBinding.getRoot() as NestedScrollView
        val mBottomSheetDialog = BottomSheetDialog(
            this, StyleResources.AppBottomSheetDialogTheme3
        )
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        mBottomSheetDialog.setContentView(root)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)

        mBottomSheetDialog.show()
        if (message == "App") {
            problemReportDialogBinding.tvHelpUsCorrect.text = getString(R.string.please_help_us_to_improve_app)
        } else {
            problemReportDialogBinding.tvHelpUsCorrect.text =
                getString(R.string.please_help_us_correct_this_) + " " + message
        }

        problemReportDialogBinding.tvReport?.setOnClickListener(
            ProblemReportClickListener(
                problemReportDialogBinding,
                loggedIn,
                mBottomSheetDialog,
                this
            )
        )
        problemReportDialogBinding.tvCancel?.setOnClickListener(
            ActionClickListener(
                mBottomSheetDialog,
                7
            )
        )
    }

    /**
     * Marks the content read, records it in the recent lists and, for text content, saves it for
     * offline use.
     */
    fun todoForContent(details: ContentDetails?) {
        mContVModel.updateReadStatusInCourse(contentResolver)
        lifecycleScope.launch(Dispatchers.IO) {
            // save to course wise recent viewed list
            if (!isReadUpdate) {
                isReadUpdate = true
                CoroutineScope(Dispatchers.Default).launch {
                    SendAttemptedBroadcastTask(this@DocViewerActivity).run()
                }
            }
            val recentItem = CourseItem(
                mContVModel.contentDetails.value?.title,
                if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.iconPath))
                    mContVModel.contentDetails.value?.iconPath else mContVModel.contentDetails.value?.thumbnailPath,
                mContVModel.contentDetails.value?.contentType,
                courseId,
                mContVModel.contentDetails.value?.conId!!.toLong()
            )
            // The new item goes first; LinkedHashSet keeps the first of equal items in order, by
            // CourseItem's equality, so an earlier copy of the same item drops out.
            courseRecentList.add(0, recentItem)
            val hashSet = LinkedHashSet(courseRecentList)
            courseRecentList.clear()
            courseRecentList.addAll(hashSet)
            val list = ArrayList(courseRecentList)
            mContVModel.insertIntoDB(
                "recently_viewed_course_wise", Gson().toJson(list), contentResolver
            )
        }

        // Content types containing "t" are saved for offline reading.
        if (details != null && details.contentType?.contains("t") == true) {
            lifecycleScope.launch(Dispatchers.IO) { SaveContentForOfflineTask(this@DocViewerActivity).run() }
        }

        mContVModel.loadRecentlyViewed(contentResolver, "recently_viewed")
    }

    private var lastActiveTime: Long = 0

    /**
     * Sends the notification flag; on HTTP 200 the flag is stored in "NOTIF_PERM_UPDATED_BACKEND",
     * and failures are ignored.
     */
    fun updateBanckendWithNotificationPermission(disabled : Boolean){
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.authToken, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(disabled, "disabled")
        var commonParams: CommonParams = CommonParams(builder)
        Objects.toString(commonParams.getMap())
        RestClient.getInstance().updateNotifications(commonParams.getMap()).enqueue(
            object : Callback<CommonResponse> {
                override fun onResponse(
                    @NonNull call: Call<CommonResponse?>,
                    @NonNull response: Response<CommonResponse?>
                ) {
                    if (response.code() == 200) {
                        preferences!!.edit()
                            .putBoolean("NOTIF_PERM_UPDATED_BACKEND", disabled).apply()
                        Objects.toString(response.body())
                    }
                }
                override fun onFailure(@NonNull call: Call<CommonResponse?>, @NonNull t: Throwable) {
                }
            })
    }

    /**
     * Upgrade prompt for downloads, with required views checked like a generated binding. Upgrade
     * opens the payment screen and cancel dismisses; the cancel handler reads alertDialog when
     * tapped, after the assignment below.
     */
    fun showUpgradeDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_download_unsubscribed, null, false)

        // Initialize views; a missing view fails like a generated view binding
        dialogView.findViewById<ImageView>(R.id.ivImage)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.ivImage))
        val btnCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvCancel))
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvMessage))
        val btnUpgrade = dialogView.findViewById<TextView>(R.id.tvUpgrade)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.tvUpgrade))
        val layout = dialogView as LinearLayout

        // Set dialog message
        tvMessage.text = "Download feature is a part of Nimbus Prime package. Please upgrade to avail the same."


        btnUpgrade.setOnClickListener {
            goToPaymentScreen("Download Upgrade")
        }

        btnCancel.setOnClickListener {
            alertDialog?.dismiss()
            // The dialog is dismissed twice; the second call does nothing.
            alertDialog.dismiss()

        }
        // Initialize AlertDialog
        alertDialog = AlertDialog.Builder(this).setView(layout).setCancelable(true).create()

        try {
            if (!isFinishing && !isDestroyed) {
                alertDialog.show()
                val window = alertDialog.window
                if (window != null) {
                    // Transparent background inset by 20 px, so the layout's own shape shows.
                    window.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(event)
        }
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (hitTestResult!!.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult!!.extra != null) {
                val imageViewerDialog: ImageViewerDialog = ImageViewerDialog(
                    this@DocViewerActivity,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                )
                imageViewerDialog.setContentView(R.layout.dialog_image)
                val photoView = imageViewerDialog.findViewById<ImageView>(R.id.imageView)
                imageViewerDialog.imageView = photoView
                imageViewerDialog.closeButton = imageViewerDialog.findViewById(R.id.ivCross)
                imageViewerDialog.closeButton!!.setOnClickListener(CloseDialogListener(imageViewerDialog))
                val root = imageViewerDialog.findViewById<ConstraintLayout>(R.id.rootLayout)
                // ChangeBounds over 300 ms animates the layout change when the image arrives.
                val transition: Transition = ChangeBounds()
                transition.setDuration(300)
                TransitionManager.beginDelayedTransition(root, transition)
                val uri = hitTestResult!!.extra
                Picasso.get().load(uri.toString()).into(photoView, null)

                if (!hitTestResult?.extra.toString().startsWith("file:///")) {
                    imageViewerDialog.show()
                }

                Log.d(
                    "imageCalled",
                    "${hitTestResult!!.type} ${hitTestResult!!.extra}"
                )
            }
            return true
        }
    }

    /**
     * Downloads the PDF on a background thread into cacheFile and reports progress on
     * progressBar1. An empty or failed result shows the error view, a good one is shown once, and
     * the offline copy is saved either way.
     */
    inner class ImageDownloadTask : AsyncTask<String?, Void?, File?>() {
        var timeout: Int = 0
        override fun onPreExecute() {
            downloadStartTime = System.currentTimeMillis()
        }

        override fun doInBackground(vararg f_url: String?): File? {
            Log.e(logTag, "_pdff_doInBackground" + f_url)
            Log.e(logTag, "_pdff_connected$f_url")
            val fileUrl = f_url[0] ?: ""
            val url = URL(fileUrl)
            val urlConnection: HttpURLConnection
            // Offline or a failed connect returns null, which onPostExecute treats as a failure.
            if (!CommonUtil.isNetworkAvailable(this@DocViewerActivity)) {
                return null
            }
            try {
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()
            } catch (e: Exception) {
                return null
            }
            timeout = 170000

            // From API 30 the file goes under the app-specific external Downloads directory; on
            // older releases it goes under the shared external storage root. Both paths end in the
            // ValmeRix folder that downloadOrOpenFile opens from, under the URL's file name, so the
            // same URL always maps to the same file.
            if (Build.VERSION.SDK_INT >= 30) {
                cacheFile = File(
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/ValmeRix/" + CommonUtil.getFileNameFromUrl(
                        fileUrl
                    )
                )
            } else {
                cacheFile = File(
                    Environment.getExternalStorageDirectory(),
                    "/ValmeRix/" + CommonUtil.getFileNameFromUrl(fileUrl)
                )
            }
            // Creates the folder when the file does not exist yet.
            if (!cacheFile!!.exists()) {
                cacheFile!!.parentFile!!.mkdirs()
            }
            // Reads in 4096-byte blocks.
            val buffer = ByteArray(4096)
            var bytesRead = 0
            var fos: FileOutputStream? = null
            var `in`: InputStream? = null
            var total: Long = 0
            try {
                `in` = BufferedInputStream(url.openStream())
                Log.e(logTag, "returning$timeout")
                fos = FileOutputStream(cacheFile)

                while ((`in`!!.read(buffer).also { bytesRead = it }) != -1) {
                    // Progress is total * 100 / 170000, capped at 100: after 85,000 bytes it is
                    // 50.
                    total += bytesRead.toLong()
                    // progress in percent of the expected size, capped at 100
                    currentBundleIndex = ((total * 100).toInt().toLong() / timeout).toInt()
                    if (currentBundleIndex > 100) {
                        currentBundleIndex = 100
                    }

                    // Still at 0 percent after 5 s: closes the streams and the connection, hides
                    // the progress bar and shows "Retrying", at most three times.
                    if (currentBundleIndex == 0 && System.currentTimeMillis() - downloadStartTime > 5000 && retryCount < 3) {
                        retryCount++
                        try {
                            fos.close()
                            `in`!!.close()
                        } catch (ignore: IOException) {
                        }
                        urlConnection.disconnect()
                        runOnUiThread(Runnable {
                            progressBar1.visibility = View.GONE
                            Toast.makeText(this@DocViewerActivity, "Retrying", Toast.LENGTH_SHORT)
                                .show()
                        })
                    }
                    // Progress is posted to the UI thread for each block.
                    runOnUiThread(Runnable { progressBar1.progress = currentBundleIndex })
                    fos.write(buffer, 0, bytesRead)
                }
                fos.flush()
                // Returned after a flush; an IOException ends in null once the finally has closed
                // everything.
                return cacheFile
            } catch (e: IOException) {
            } finally {
                try {
                    if (fos != null) {
                        fos.close()
                    }
                    if (`in` != null) {
                        `in`.close()
                    }
                } catch (ignore: IOException) {
                }
                urlConnection.disconnect()
            }
            return null
        }

        override fun onPostExecute(pdfFile: File?) {
            Log.e(logTag, "_pdff_onPostExecute")
            // Null or zero-length files trigger pdfError, and an empty file is deleted.
            if (pdfFile == null || pdfFile.length() == 0L) {
                runOnUiThread { pdfError() }
                if (pdfFile != null && pdfFile.exists()) {
                    val deleted = pdfFile.delete()
                    Log.v(logTag, "File Deleted: $deleted")
                }
            } else run {
                runOnUiThread(Runnable {
                    try {
                        // The downloaded document is shown once; the flag then marks it loaded.
                        if (!isDocLoaded) {
                            showPdf(pdfFile)
                            isDocLoaded = true
                        }
                    } catch (ignore: Exception) {
                    }
                })
            }
            // Runs whether or not the download succeeded.
            lifecycleScope.launch(Dispatchers.IO) {
                SaveContentForOfflineTask(this@DocViewerActivity).run()
            }
        }
    }

    // JavaScript interface to connect WebView with Java-script
    class AnalyticsBridge {
        /**
         * Must be set before page scripts call the methods; setupWebView2 sets it before adding
         * the bridge.
         */
        lateinit var analytics: FirebaseAnalytics

        /**
         * Runs when a page script calls it on the bridge and logs one analytics event.
         */
        @JavascriptInterface
        fun onQuestionSOlutionCLick() {
            Log.e("docviewer", "onQuestionSOlutionCLick")
            analytics.logEvent("DocScr_practice_view_solution_click", null)
        }

        @JavascriptInterface
        fun onQuestionptionCLick() {
            Log.e("docviewer", "onQuestionptionCLick")
            analytics.logEvent("DocScr_practice_ans_options_click", null)
        }

        @JavascriptInterface
        fun onQuestionVisible() {
        }

        /**
         * The event name is the table-of-contents prefix plus event: "open" gives
         * "DocScr_TOC_open".
         */
        @JavascriptInterface
        fun onTableContentClick(event: String) {
            analytics.logEvent("DocScr_TOC_$event", null)
        }

        @JavascriptInterface
        fun onVideoPlayInTextDoc() {
            Log.e("docviewer", "onVideoPlayInTextDoc")
            analytics.logEvent("DocScr_video_click", null)
        }

        /**
         * The no-argument overload logs the same event as onVideoPlayInTextDoc.
         */
        @JavascriptInterface
        fun onTableContentClick() {
            Log.e("docviewer", "onVideoPlayInTextDoc")
            analytics.logEvent("DocScr_video_click", null)
        }
    }


    /**
     * Handles the highlight and undo items of the selection menu by running scripts that use
     * rangeToObj from the injected page, then finishes the mode. Returns false for other items;
     * exceptions are logged.
     */
    inner class ContextMenuClickListener(
        private val context: Context,
        private val actionMode: ActionMode
    ) :
        MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            Log.e(logTag, "item--clic")
            try {
                if (item.itemId == R.id.action_highlight) {
                    mContVModel.setUndoHighlight(false)
                    // Dark mode picks the other colour.
                    var highlightColor = "#BCDBBA"
                    if (CommonUtil.getDarkModeSetting(this@DocViewerActivity).equals("dark_mode_yes", ignoreCase = true)) {
                        highlightColor = "#0A4604"
                    }
                    // The selected range is turned into a key-based object, coloured with
                    // hiliteColor and returned to HighlightCallback. The "javascript:" text inside
                    // the function is parsed as a statement label, so the assignment after it
                    // still runs.
                    binding?.docWebView!!.evaluateJavascript(
                        "(function(){let range1 = document.getSelection().getRangeAt(0);\n" +
                                "   let obj2 = rangeToObj(range1);let obj1 = [];obj1.push(obj2);" +
                                "javascript:document.body.contentEditable = 'true';" +
                                "document.designMode = \"on\";" +
                                "document.execCommand('hiliteColor', true, '$highlightColor');" +
                                "document.designMode = \"off\";javascript:document.body.contentEditable = 'false';" +
                                "return obj2;})()", HighlightCallback(this@DocViewerActivity, this@ContextMenuClickListener)
                    )
                    actionMode.finish()
                    return true
                } else if (item.itemId == R.id.action_undo) {
                    mContVModel.setUndoHighlight(true)
                    binding?.docWebView!!.evaluateJavascript(
                        "(function(){let range = document.getSelection().getRangeAt(0);\n" +
                                "   let obj = rangeToObj(range);let obj3 = [];obj3.push(obj);" +
                                "javascript:document.body.contentEditable = 'true';" +
                                "document.designMode = \"on\";" +
                                "document.execCommand('backColor', false, ' #00000000');" +
                                "document.designMode = \"off\";javascript:document.body.contentEditable = 'false';" +
                                "return obj;})()", UndoHighlightCallback(this@DocViewerActivity, this@ContextMenuClickListener)
                    )
                    actionMode.finish()
                    return true
                }
            } catch (ignored: Exception) {   Log.e(logTag, "item--")}

            return false

        }
    }

    /** The views of this screen's layout (document_viewer_activity); set in onCreate. */
    fun requireActivityBinding(): CountryCodeFormBinding = activityBinding!!

    /**
     * Aliases of requireActivityBinding under the names different callers use; each throws before
     * onCreate sets the binding.
     */
    fun getRootBinding(): CountryCodeFormBinding = requireActivityBinding()

    /**
     * Java callers see this one as activityBindingOrThrow.
     */
    @JvmName("activityBindingOrThrow")
    fun getActivityBinding(): CountryCodeFormBinding = requireActivityBinding()

    fun viewBinding(): CountryCodeFormBinding = requireActivityBinding()

    /** The document's views, under the name the PDF page client uses. */
    val viewerBinding: PdfViewBinding?
        get() = contentBinding

    /** When a button that ignores quick repeats was last tapped (ms). */
    var lastClickTime = 0L

    /**
     * Looked up on every access; throws if the view is absent.
     */
    val progressBar1: android.widget.ProgressBar
        get() = requireViewById(R.id.progressBar1)

    fun setIconTint(isActive: Boolean) = setTtsIconTint(isActive)

    /** Shows a document other than a short text: binds the motion layout's views and fills them. */
    fun loadDocument(details: ContentDetails) = initMotionViews(details)

    /** Shows the loaded details; a fresh load names the content and its type for the copy saved on stop. */
    fun bindContentDetails(details: ContentDetails) {
        // Only the first values are kept, so ones restored from a saved copy take precedence.
        if (contentId == null) contentId = details.contentId
        if (contentTypeOverride == null) contentTypeOverride = mContVModel.contentType
        setupContentOnResponse(details)
    }

    /** Shows the cached PDF at [path]; the page count is known from the content details. */
    fun loadDoc(path: String, pageCount: Int) {
        Log.e(logTag, "loadDoc $pageCount")
        loadOfflinePdf(File(path))
    }

    fun showRatingFeedback() = showRatingLayout()

    fun showShimmerLoading() {
        requireActivityBinding().llShimmer.rootLayout.visibility = View.VISIBLE
    }

    /** Covers the document while the content limit sheet is up. */
    fun showLimitOverlay() {
        binding?.wrapper?.visibility = View.VISIBLE
    }

    /** After the storage permission screen: opens or downloads the document again. */
    fun reloadContent(details: ContentDetails) = downloadOrOpenFile(details)

    fun scheduleTestNotification() = ScheduleTestNotificationTask(this).run()

    /** The download failed: the loading view gives way to the error view with its retry button. */
    fun pdfError() {
        requireActivityBinding().docLoadingContainer.visibility = View.GONE
        requireActivityBinding().lrNoDataView.visibility = View.VISIBLE
        requireActivityBinding().placeholder.container.visibility = View.VISIBLE
    }

    fun showPdf(file: File) = loadOfflinePdf(file)

    fun showOtherOptions() = showOtherOptions(this)

    /** The document text size, in percent steps of 25. */
    var textSize: Int
        get() = docTextSize
        set(value) {
            docTextSize = value
        }

    /** Applies the current text size to the page. */
    fun updateTextSize() = setupWebView2()

    val tag: String
        get() = "DocViewerActivity"

    /**
     * Non-null once onCreate has registered the launcher.
     */
    val activityResultPermissionLauncher: ActivityResultLauncher<Intent>
        get() = permissionLauncher!!

    /** The page format (the background mode) under the name the format sheet uses. */
    var formatMode: Int
        get() = backgroundColor
        set(value) {
            backgroundColor = value
        }

    fun applyFormat() = setupWebView2()

    /** The answer to a problem report: the sheet closes and the reader is thanked. */
    class FeedbackCallback(
        private val activity: DocViewerActivity,
        private val dialog: BottomSheetDialog,
        private val message: String?,
        params: String
    ) : ResponseResolver<ApiResponse>(activity, "sendFeedback", params) {
        // Closes the sheet if open, logs the report event and thanks the user; an error shows a
        // generic toast.
        override fun success(response: ApiResponse?) {
            if (dialog.isShowing) dialog.dismiss()
            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_report_sent", null)
            Toast.makeText(activity, "Thank you, your report has been sent.", Toast.LENGTH_SHORT).show()
        }

        override fun onError(error: APIError?) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The number in the text, or 0 when there is none. */
private fun String?.toNullSafeInt(): Int = this?.trim()?.toIntOrNull() ?: 0
