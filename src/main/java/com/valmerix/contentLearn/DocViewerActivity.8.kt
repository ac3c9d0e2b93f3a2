package com.valmerix.contentLearn

import com.valmerix.R
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.BrowseActionListener
import com.valmerix.DialogActionListener
import com.valmerix.StyleResources
import com.valmerix.constant.AppConstants
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.RatingOrImageBinding
import com.valmerix.databinding.VideoDetailBinding
import com.valmerix.datamodels.CourseItem
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {

    private var isRatingShown = false
    private var pageIndex = 0
    private var feedbackShowCount = 0
    private var isPaused: Boolean = false
    private var cacheFile: File? = null
    private var binding: PdfViewBinding? = null
    private var mainBinding: VideoDetailBinding? = null
    private var courseId: String? = null
    private var contentId: String? = null
    private var contentTypeOverride: String? = null
    private var hasStoragePermission = false
    private val lifecycleHelper = ScreenshotDetectionDelegate(this, this)

    private var isDocLoaded = false
    private var isReadUpdate = false
    private var isDownloading = false
    private var headerVisible = false
    private lateinit var gestureDetector: GestureDetector
    lateinit var viewMotionLayout: View

    private val midnightReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            saveStreakData(true)
        }
    }

    private val courseRecentList = ArrayList<CourseItem>()

    private val ratingRunnable = Runnable {
        // The rating prompt stays hidden if this content id or its mime type is already in either
        // rated set.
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
                // Shown only when neither the header nor the wrapper is visible; if binding or
                // wrapper is null the `!!` throws, the catch swallows it, and the prompt stays
                // hidden.
                isUiVisible = !headerVisible && !binding?.wrapper?.isVisible!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isUiVisible) mainBinding?.ratingLayout?.root?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Throws if the receiver was never registered; the exception is ignored so destroy
            // always completes.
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

        when (requestCode) {
            // Both granted branches open the content; if neither check passes the permission
            // dialog is shown again. contentDetails must be non-null here or `!!` throws.
            5475 -> {
                if (mContVModel.isFilesMediaPermissionGranted(this)) {
                    downloadOrOpenFile(mContVModel.contentDetails.value!!)
                } else if (hasStoragePermission) {
                    downloadOrOpenFile(mContVModel.contentDetails.value!!)
                } else showStoragePermissionDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        CommonUtil.logScreenView(this, "DocViewerActivity")
        lifecycleHelper.startScreenshotDetection()
        // Reading time is measured from each start; saveStreakData subtracts this value on stop or
        // at midnight.
        mContVModel.startReadingTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Detection restarts in onStart, so the job is cancelled on every stop.
        lifecycleHelper.detectionJob?.cancel(null)
        stopTextToSpeech()
        // Recent view, streak and position are saved only for content that loaded and is neither
        // locked nor over the limit.
        if (mContVModel.contentDetails.value != null && !mContVModel.isContentLimitReached
            && !mContVModel.isContentLocked
        ) {
            mContVModel.saveRecentView(contentResolver)
            saveStreakData(false)
            CoroutineScope(Dispatchers.IO).launch {
                // Views are read on the IO thread here; a null binding gives position 0.
                val scrollY = binding?.docWebView?.scrollY ?: 0
                // Content type "p" stores the current PDF page; other types store the web view's
                // vertical scroll offset.
                val position = if (mContVModel.getContentType().equals("p", ignoreCase = true)) {
                    binding?.pdfView?.currentPage ?: 0
                } else scrollY
                // contentId and contentTypeOverride must be set before the first stop or `!!`
                // throws inside the coroutine.
                mContVModel.saveContentToDatabase(contentResolver, position, contentId!!, contentTypeOverride!!)
            }
        }
        CommonUtil.checkStreakStatus(this)
    }

    fun saveStreakData(refreshStreak: Boolean) {
        if (CommonUtil.isUserLoggedIn(this)) {
            var readingTime = System.currentTimeMillis() - mContVModel.startReadingTime
            if (readingTime > TimeUnit.SECONDS.toMillis(5)) {
                apiCallToSaveTimeSpent(readingTime)
            }

            val spDocStreak = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
            val docWatchedTimeLocal = spDocStreak.getLong("streak_doc_time", 0)

            // From here readingTime is in seconds, capped at one day (86400); the 5-second check
            // above used the raw milliseconds.
            readingTime /= TimeUnit.SECONDS.toMillis(1)
            if (readingTime > TimeUnit.DAYS.toSeconds(1)) readingTime = TimeUnit.DAYS.toSeconds(1)

            val currentDate = Date(System.currentTimeMillis())
            val currentDateStr = AppConstants.STREAK_DATE_FORMAT.format(currentDate)
            val prevDate: String = spDocStreak.getString("streak_date", currentDateStr) ?: currentDateStr

            val editor = spDocStreak.edit()
            val durationLocal = spDocStreak.getLong("streak_duration", 0)

            try {
                // True when day, month or year differs between the stored streak date and now, so
                // a session crossing midnight starts a new day's total instead of adding to
                // yesterday's.
                val isDateChanged = AppConstants.STREAK_DATE_FORMAT.parse(prevDate).run {
                    val prev = Calendar.getInstance().apply { time = this@run }
                    val now = Calendar.getInstance().apply { time = currentDate }
                    now.get(Calendar.DATE) != prev.get(Calendar.DATE) ||
                            now.get(Calendar.MONTH) != prev.get(Calendar.MONTH) ||
                            now.get(Calendar.YEAR) != prev.get(Calendar.YEAR)
                }

                val duration: Long

                if (isDateChanged) {
                    // On a new day the stored duration and doc time are replaced by this session
                    // alone, not added to.
                    duration = readingTime

                    editor.putString("streak_date", currentDateStr)
                    editor.putLong("streak_duration", readingTime)
                    if (mContVModel.contentDetails.value != null) {
                        editor.putLong("streak_doc_time", readingTime)
                    }
                    editor.apply()

                    // Re-parsing the formatted string drops the time of day, so the server date is
                    // built from the calendar day only.
                    val currtimebj = AppConstants.STREAK_DATE_FORMAT.parse(currentDateStr)
                        ?: throw IllegalArgumentException("Invalid date")

                    val currdateString = AppConstants.SERVER_DATE_FORMAT.format(currtimebj!!)
                    Log.e("#streak", "___savingdd$currdateString")
                    CommonUtil.saveStreakDuration(this, currdateString, duration)
                    if (duration < TimeUnit.MINUTES.toSeconds(10)) {
                        // Minutes left are rounded down: 250 seconds read gives (600 - 250) / 60 =
                        // 5.
                        val minutesLeft = ((TimeUnit.MINUTES.toSeconds(10) - duration) / 60).toInt()
                        CommonUtil.showStreakMinutesLeft(this, minutesLeft)
                    } else {
                        // One quotient step per full 10 minutes: 1500 seconds is 25 minutes,
                        // giving a quotient of 2.
                        val streakQuotient = (TimeUnit.SECONDS.toMinutes(duration) / 10)
                        CommonUtil.updateStreakProgress(this)
                        spDocStreak.edit().putLong("streak_quotient", streakQuotient).apply()
                        CommonUtil.syncStreakState(this)
                    }
                } else {
                    // Same day: this session's seconds are added to the stored day total, e.g. 400
                    // stored + 300 read = 700.
                    duration = (durationLocal + readingTime)

                    // The stored date is kept, so the day total stays tied to the day it started
                    // on.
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

                    val date2 = AppConstants.STREAK_DATE_FORMAT.parse(prevDate)
                        ?: throw IllegalArgumentException("Invalid date")
                    val currdateString = AppConstants.SERVER_DATE_FORMAT.format(date2)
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
                        // Progress is updated only when the 10-minute bucket changes, so repeated
                        // stops within the same bucket don't advance the streak twice.
                        val lastQuotient = spDocStreak.getLong("streak_quotient", 0)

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

                // Only the midnight receiver passes true; onStop passes false.
                if (refreshStreak) CommonUtil.refreshStreak(this, currentDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even for logged-out users, after any streak update above.
        CommonUtil.checkStreakStatus(this)
    }

    fun showFeedbackBottomSheetDialog() {
        var dialog: BottomSheetDialog? = null
        // The stored count is incremented and saved before the dialog is shown, so it counts
        // attempts even if show is skipped.
        feedbackShowCount = mContVModel.defaultPreferences.getInt("feedback_pdf_show_count", 0) ?: 0
        if (feedbackShowCount == null) feedbackShowCount = 0
        feedbackShowCount++

        mContVModel.defaultPreferences.edit().putInt("feedback_pdf_show_count", feedbackShowCount).apply()
        // dialog is always null at this point, so a new BottomSheetDialog is always created.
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
        ratingBinding?.tvClose?.setOnClickListener(DialogActionListener(dialog, 8))
        ratingBinding.extra?.setOnClickListener(
            ContentDialogClickListener(
                this,
                binding,
                dialog,
                0
            )
        )

        // Back press doesn't dismiss the sheet, but a touch outside does.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        try {
            // Showing after the activity is finishing or destroyed would fail, so show is skipped
            // then.
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFeedbackCountDown(contentDetails: ContentDetails?) {
        contentDetails ?: return

        val timeDelay: Long
        Log.e("Rating++", "null")
        // Every check here is on null, so the first branch never runs and the countdown is always
        // scheduled.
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
                // PDFs wait 180000 ms (3 minutes) before the rating check; other types wait 90000
                // ms.
                timeDelay = 180000 //in 3 mins
            } else {
                timeDelay = 90000 // in 1.5 mins
            }

            // The runnable re-checks the rated sets and UI visibility when it fires, since either
            // may change during the delay.
            Handler(Looper.getMainLooper()).postDelayed(ratingRunnable, timeDelay)
        }
    }

    fun showRatingLayout() {
        // Unlike ratingRunnable, this checks only the content id set, not the mime type set.
        if (mContVModel.defaultPreferences
                .getStringSet(
                    "content_rated_list",
                    HashSet()
                )!!.contains(mContVModel.conId.toString() + "")
        ) mainBinding?.ratingLayout!!.root.visibility = View.GONE
        else mainBinding?.ratingLayout!!.root.visibility = View.VISIBLE
    }

    fun showReportDetailsBottomSheet(loggedIn: Boolean, message: String) {
        val problemReportDialogBinding = ProblemReportDialogBinding.inflate(layoutInflater)
        val root: NestedScrollView = problemReportDialogBinding.getRoot()
        val mBottomSheetDialog = BottomSheetDialog(
            this, StyleResources.AppBottomSheetDialogTheme3
        )
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        mBottomSheetDialog.setContentView(root)
        // Back press doesn't close the sheet; touching outside does.
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)

        mBottomSheetDialog.show()
        // "App" switches the heading to the app-feedback text; any other message is appended to
        // the correction prompt.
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

    fun todoForContent(details: ContentDetails?) {
        mContVModel.updateReadStatusInCourse(contentResolver)
        lifecycleScope.launch(Dispatchers.IO) {
            // save to course wise recent viewed list
            if (!isReadUpdate) {
                isReadUpdate = true
                CoroutineScope(Dispatchers.Default).launch {
                    SendAttemptedBroadcastTask(this@DocViewerActivity)
                }
            }
            // The icon path is used when non-empty, otherwise the thumbnail path. conId must be
            // non-null or `!!` throws.
            val obj = CourseItem(
                mContVModel.contentDetails.value?.title,
                if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.iconPath))
                    mContVModel.contentDetails.value?.iconPath else mContVModel.contentDetails.value?.thumbnailPath,
                mContVModel.contentDetails.value?.contentType,
                courseId,
                mContVModel.contentDetails.value?.conId!!.toLong()
            )
            // The newest item goes first; the LinkedHashSet then drops later equal entries while
            // keeping first-seen order, so a re-viewed item moves to the front.
            courseRecentList.add(0, obj)
            val hashSet = LinkedHashSet(courseRecentList)
            courseRecentList.clear()
            courseRecentList.addAll(hashSet)
            // A copy is serialised so the JSON is built from a snapshot of the list.
            val list = ArrayList(courseRecentList)
            mContVModel.insertIntoDB(
                "recently_viewed_course_wise", Gson().toJson(list), contentResolver
            )
        }

        // Only content types containing "t" are saved for offline use.
        if (details != null && details.contentType?.contains("t") == true) {
            lifecycleScope.launch(Dispatchers.IO) { SaveContentForOfflineTask(this@DocViewerActivity) }
        }

        mContVModel.loadRecentlyViewed(contentResolver, "recently_viewed")
    }

}
