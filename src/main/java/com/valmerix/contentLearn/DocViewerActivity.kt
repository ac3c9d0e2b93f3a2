package com.valmerix.contentLearn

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

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    companion object {
        const val DEFAULT_MODE = 0

        /**
         * The content url is appended without encoding, so any '&' or '#' inside it is read as
         * part of the viewer's own query.
         */
        fun buildGoogleViewerUrl(url: String): String {
            val baseUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url="
            val builder = StringBuilder(baseUrl)
            builder.append(url)
            Log.e("pdf", "buildgoogl+$baseUrl$url")
            return builder.toString()
        }

        fun openPaymentActivity(
            activity: DocViewerActivity,
            abTestcontent: String?,
            loader: String?,
        ) {
            // The content is marked locked before the payment screen starts, so the viewer treats
            // it as locked while the user is away.
            activity.mContVModel.setContentLocked(true)
            Log.e("uuuuu", "__" + activity.mContVModel.isInfinity() + "___" + activity.courseId)
            val b = Bundle()
            b.putString("courseId", activity.courseId)
            b.putString("source", abTestcontent)
            b.putString("loader", loader)
            // The document id is only passed when the loaded content has one
            if (!TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.getDocId())) {
                // The value carries a "did=" prefix in front of the raw id, so the receiver gets a
                // key-value fragment rather than the bare id.
                b.putString("id", "did=" + activity.mContVModel.contentDetails.value?.getDocId())
            }
            b.putInt("bundleId", activity.mContVModel.currentBundleId)
            // isInfinity() may yield null; comparing with true turns null into false so the extra
            // is always a plain boolean.
            b.putBoolean("isInfinity", activity.mContVModel.isInfinity() == true)
            b.putString("catId", activity.categoryId)
            val i = Intent(activity, PaymentBaseActivity::class.java)
            i.putExtras(b)
            activity.startActivity(i)
        }

        fun showOtherOptions(activity: DocViewerActivity) {
            Log.e("oooo", "__showOtherOptions")
            activity.mainBinding!!.optionsLayout.visibility = View.VISIBLE
            activity.mainBinding!!.ivOptions.visibility = View.VISIBLE
            // The transition is set to tr0 and run, then switched to tr1 so the next run of the
            // motion layout uses tr1 instead of replaying tr0.
            activity.motionLayout?.setTransition(R.id.tr0)
            activity.motionLayout?.G()
            activity.motionLayout?.setTransition(R.id.tr1)

            activity.isOptionsShown = true
            // The analytics event is logged only when getOptionsView() is already true.
            if (activity.mContVModel.getOptionsView()) {
                activity.mContVModel.setOptionsView(true)
                activity.mContVModel.getFirebaseAnalytics().logEvent("DocScr_Options_view", null)
            }
            val path = Path()
            // The icon follows a straight line from (1, 20) to (2.6, 0.6), read as translationX
            // and translationY in pixels, so the movement is only a small nudge.
            path.moveTo(1F, 20F) // used for first point
            path.lineTo(2.6F, .6F) // used for second point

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
            // Three repeats in REVERSE mode give four passes of 1410 ms, about 5.6 seconds of
            // back-and-forth before the icon settles.
            anim.repeatCount = 3
            anim.duration = 1410
            anim.repeatMode = ValueAnimator.REVERSE
            anim.start()
        }
    }

    var backgroundColor = 0
    var docTextSize = 0
    var pageIndex: Int = 0
    var currentBundleIndex = 0
    var retryCount = 0
    var downloadStartTime = 0
    var contentBinding: ContentScrollableBinding? = null
    var mainBinding: OtherOptionBinding? = null
    var headerBinding: DocViewerHeaderBinding? = null
    var motionLayout: MotionLayout? = null
    var screenStartTime = 0L
    var lastReadTime = 0L
    var discussTabViewModel: DiscussTabViewModel? = null
    lateinit var viewMotionLayout: View
    var snackbar: Snackbar? = null
    var isFirstResume = false
    lateinit var filterPopup: PopupWindow
    var loadedPages: HashSet<String>? = null
    var hitTestResult: WebView.HitTestResult? = null
    var gestureDetector: GestureDetector? = null
    var actionModeUsed = false
    var clearSelectionUsed = false
    var isNightMode = false
    var cacheFile: File? = null
    var downloadTimeStamp = 0L
    var downloadProgress = 0
    var downloadErrorFlag = 0
    var hasStoragePermission = false
    var permissionLauncher: ActivityResultLauncher<Intent>? = null
    var isOptionsShown = false
    var handler: Handler? = null
    lateinit var binding: ActivityDocViewerBinding
    var isReadUpdate = false
    var scrollPosition = 0
    var headerVisible = false
    lateinit var contentStrings: Array<String>
    var pageCount = 0
    var isDocLoaded = false
    var feedbackShowCount = 0
    var preferences: SharedPreferences? = null
    var courseId: String? = null
    var isDownloading = false
    var alertDialog: AlertDialog? = null
    var saveTimeRetryCount = 0
    var actionMode: ActionMode? = null
    var lastScrollIndex = 0
    var contentDetails: ContentDetails? = null
    val lifecycleHelper = ScreenshotDetectionDelegate(this, this)
    val mContVModel: ContentViewModel by viewModels()
    var docTextSizeDefault = 100
    var backgroundDefault = 1
    val logTag = "DocViewerActivity"
    var contentId: String = ""
    var contentId2 = ""
    var contentType: Int? = 0
    var contentTypeOverride = ""
    var isEnabled: Boolean = true
    var isVisible: Boolean = true
    var categoryId = ""

    /**
     * When this receiver fires, the streak data is saved with the flag set to true.
     */
    val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("saveddd streak", "time")
            saveStreakData(true)
        }
    }

    val recentlyViewedList = ArrayList<CourseItem>()
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val autoHideRunnable = AutoHideRunnable(this, 0)
    val popupMenuListener = f0(this, 4)
    val audioFocusListener = AudioFocusListener()

    /**
     * The launcher is registered as a property initializer, which runs during construction, before
     * the activity is started, as the activity result API requires.
     */
    val notificationListener: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback { isGranted: Boolean ->
            if (isGranted) {
                // On grant the allow button is clicked in code to reuse its handling; this throws
                // if mainBinding or its notificationAllow view is null.
                mainBinding?.notificationAllow!!.performClick()
                updateBanckendWithNotificationPermission(true)
            } else {
                // Notification settings for a single app only exist from API 26, so on older
                // versions a denial is only reported to the backend.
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

    fun setTtsIconTint(isActive: Boolean) {
        val list: ColorStateList = if (isActive) {
            ColorStateList.valueOf(resources.getColor(R.color.black_blue))
        } else {
            ColorStateList.valueOf(resources.getColor(R.color.grey_dark_new))
        }
        headerBinding?.ivTts!!.imageTintList = list
    }

    fun shareToPlatform(id: Int, shareContent: String) {
        // Content types "C" and "V", in any letter case, are called a video in the message; every
        // other type is called a document.
        val shareMsg = "Check out this ".plus(if (mContVModel.contentType.equals("C", true) || mContVModel.contentType.equals("V", true)) "Video" else "Document").plus(": ").plus(shareContent)

        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
            Intent.EXTRA_TEXT, shareMsg)
        val pm: PackageManager = packageManager
        // Id 1 targets WhatsApp and 2 targets Facebook, each pinned to its package; 0 shows the
        // system chooser. Any other id does nothing.
        when (id) {
            1 -> {
                intent.setPackage("com.whatsapp")
                // resolveActivity is checked first because startActivity throws when no installed
                // app can handle the intent.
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

    fun showStoragePermissionDialog() {
        val bt = com.google.android.material.bottomsheet.h(this)
        bt.j = true
        val bottomSheetBinding = PermissionBottomSheetBinding.inflate(layoutInflater)

        val drawable: Drawable? = getDrawable(R.drawable.ic_save_offline_01)
        val imageView: ImageView = bottomSheetBinding.ivIcon as ImageView
        imageView.setImageDrawable(drawable)

        bottomSheetBinding.tvTitle.text = "Enable access to device storage"
        bottomSheetBinding.tvMessage.text = "We need permission to the external storage to make your document viewing experience fast and efficient"
        (bottomSheetBinding.ivClose as ImageView?)?.visibility = View.GONE
        // The sheet cannot be dismissed by tapping outside; it closes through the allow button or
        // the key listener.
        bt.setCancelable(false)
        bt.setOnDismissListener(DocViewerDismissListener())
        bt.setOnKeyListener(DialogKeyListener(bt, this))
        bottomSheetBinding.btnAllow?.setOnClickListener(ViewClickListener(5, this, bt))
        bt.setContentView(bottomSheetBinding.contentLayout as LinearLayout)
        // The sheet is shown only while the activity is alive, since showing a dialog on a
        // destroyed activity throws. The flag is set just before it is shown.
        if (!isDestroyed) {
            hasStoragePermission = true
            bt.show()
        }
    }

    fun downloadOrOpenFile(model: ContentDetails) {
        try {
            // From API 30 the file goes in the app-specific Downloads directory, which needs no
            // storage permission; older versions use the shared external storage root.
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The file name comes from the view model's content url, not from the model
                // argument; a null url throws and is caught below.
                File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/ValmeRix/" + CommonUtil.getFileNameFromUrl(mContVModel.contentDetails.value?.getFileUrl()!!))
            } else {
                File(Environment.getExternalStorageDirectory(), "/ValmeRix/" + CommonUtil.getFileNameFromUrl(mContVModel.contentDetails.value?.getFileUrl()!!))
            }
            // A file already in storage is opened directly, so each document is downloaded once
            // per location.
            if (file.exists()) {
                loadOfflinePdf(file)
            } else {
                // The error flag is reset before a new download, so an earlier failure does not
                // mark this attempt as failed.
                downloadErrorFlag = 0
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
     * Once the options transition ends, the header transition is made current and run, and
     * headerVisible records that the header is now showing.
     */
    fun onTransitionEnd() {
        Log.e("DocViewerActi", " rrrrr___transitioning END" + headerVisible)
        motionLayout?.setTransition(R.id.trHeader)
        motionLayout?.G()
        headerVisible = true
    }

    /**
     * Binds the motion layout and its child views, then sets up the viewer for the given content.
     */
    fun initMotionViews(model: ContentDetails?) {
        Log.e(logTag, "initMotionViews()")
        val root = (binding.motionContent as MotionContentBinding).motionRoot
        viewMotionLayout = root
        // Child bindings are made from views found in the motion root, so they share the same view
        // instances the motion layout animates.
        contentBinding = ContentScrollableBinding.bind(viewMotionLayout.findViewById<View>(R.id.contentScrollable))
        mainBinding = OtherOptionBinding.bind(viewMotionLayout.findViewById<View>(R.id.otherOption))
        headerBinding = DocViewerHeaderBinding.bind(viewMotionLayout.findViewById<View>(R.id.header))
        motionLayout = MotionContentBinding.bind(viewMotionLayout).motionRoot
        setupWebView()
        // model must not be null here; a null model throws after the web view has already been set
        // up.
        bindContentDetails(model!!)
    }

    fun initTts() {
        try {
            // Any earlier engine is stopped and shut down first, so it does not keep running
            // alongside the new one.
            if (mContVModel.getTts() != null) {
                mContVModel.getTts()!!.stop()
                mContVModel.getTts()!!.shutdown()
                mContVModel.setTts(null)
            }
            // The check follows the release, so an old engine is still freed when the activity is
            // closing, but no new one is created.
            if (isDestroyed || isFinishing) return
            mContVModel.setTts(TextToSpeech(this, TtsInitListener(this)))
        } catch (e: Exception) {
            Log.e("tts", "tts initialized crashed" + e.message)
            e.printStackTrace()
            // If creating the engine fails, the TTS icon is hidden so the user cannot start an
            // engine that does not exist.
            headerBinding?.ivTts!!.visibility = View.GONE
        }
    }
}
