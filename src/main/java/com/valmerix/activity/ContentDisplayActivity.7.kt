package com.valmerix.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.databinding.DifficultyLevelBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream

@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {

    var baseCourseID: String? = null
    var chapterTestSize: Int? = null
    var chapterName: String? = null
    var catIdViewing: String? = null
    var chapterId: String? = null

    lateinit var binding: ActivityContentDisplayBinding
    private var isOpen = false
    lateinit var alertDialog: AlertDialog
    var apiRetryCount = 0
    private var isFullScreen = false
    private var tag = "ContentDisplayActivity"
    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private var screenOnTime: Long = 0L

    private fun showReportDetailsBottomSheet(isFromProblem: Boolean, contentType: String) {
        val binding1 = ProblemReportDialogBinding.inflate(layoutInflater)
        val root = binding1.rootScrollView


        val bottomSheetDialog = BottomSheetDialog(this,
            R.style.AppBottomSheetDialogTheme3)

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(root)
        // setCanceledOnTouchOutside(true) also makes a Dialog cancelable again, so after these
        // calls the sheet can still be closed by an outside tap or by back. Reordering these calls
        // changes that.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Showing a dialog on a finishing or destroyed activity throws a bad-token error or leaks
        // the window, so show is skipped then.
        if (!isFinishing && !isDestroyed) bottomSheetDialog.show()

        val isApp  = contentType == "App"
        if(isApp)
            binding1.tvHelpUsCorrect.text = getString(R.string.please_help_us_to_improve_app)
        else
        binding1.tvHelpUsCorrect.text = "${getString(R.string.please_help_us_correct_this_)} $contentType"

        // Handle submit feedback
        binding1.tvReport.setOnClickListener {
            val feedbackMessage = binding1.etProblemMessage.text.toString().trim()

            // Input that is empty or only whitespace keeps the sheet open and shows a toast;
            // nothing is sent.
            if (feedbackMessage.trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(this, "Please share your feedback", Toast.LENGTH_SHORT).show()
            } else {
                // The content-type path goes through the rating call and closes the sheet first.
                // The problem path posts feedback with rating 0, and the callback receives the
                // sheet so it can handle closing it.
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
        // As above, this call leaves the sheet cancelable by back and by an outside tap.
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
        binding1.videoDocumentLabel.setOnClickListener {
            bottomSheetDialog.dismiss()
            // The label text, set just above to "Video", becomes the content type shown in the
            // follow-up sheet.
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
        // The stored index picks which share text is shown, and it advances on every open.
        val shareIndex = getMContVModel().defaultPreferences.getInt("course_share_index", 0)
        val earnMoney = getMContVModel().defaultPreferences.getString("converted_earn_emoney", "")!!

        // When a converted amount is stored it fills %s. Otherwise a fixed ₹50 line is used.
        if (!TextUtils.isEmpty(earnMoney)) {
            binding1.shareHeaderText.text = String.format(
                myText[shareIndex] + " and Earn %s\nValmeRix Money when a friend joins",
                earnMoney
            )
        } else {
            binding1.shareHeaderText.text =
                myText[shareIndex] + " and Earn " + "\u20B950\nValmeRix Money when a friend joins"
        }


        // The index wraps to 0 after the last entry. With 3 texts the order is 0, 1, 2, 0, and so
        // on.
        if (shareIndex == (myText.size - 1))
            getMContVModel().defaultPreferences.edit().putInt("course_share_index", 0)
                .apply()
        else
            getMContVModel().defaultPreferences.edit()
                .putInt("course_share_index", shareIndex + 1).apply()

        binding1.valmeRixShareText.setOnClickListener {
            // alertDialog is assigned further down, before the dialog is shown, so it is set by
            // the time any click arrives.
            alertDialog.dismiss()
            CommonUtil.logShareEvent(
                this@ContentDisplayActivity,
                "Content Screen Normal Share"
            )
            getMContVModel().firebaseAnalytics.logEvent("Share_popup2_share", null)
            // A cached deep link is reused. Without one, a link is requested first with the same
            // share mode (0 = chooser, 1 = WhatsApp).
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

         // This replaces the previous instance, so the click listeners always dismiss the dialog
         // that is showing now.
         alertDialog = AlertDialog.Builder(this)
            .setView(binding1.root)
            .setCancelable(true)
            .create()
        try {
                if (!isFinishing && !isDestroyed) {
                    alertDialog.show()
                    getMContVModel().firebaseAnalytics.logEvent("Share_popup2_view", null)
                    if (alertDialog != null && alertDialog.window != null) {
                        val back = ColorDrawable(Color.TRANSPARENT)
                        InsetDrawable(back, 20)
                    }
                }
        }catch (e: Exception) {

        }

    }


    /**
     * The set from getStringSet must not be modified in place, so a copy is changed and written
     * back. Adding an id that is already stored leaves the set unchanged.
     */
    fun cacheRatingForContent() {
        val set = HashSet(
            getMContVModel().defaultPreferences.getStringSet(
                "content_rated_list", HashSet()
            )!!
        )
        set.add(getMContVModel().conId.toString())
        getMContVModel().defaultPreferences.edit().putStringSet(
            "content_rated_list",
            set
        ).apply()
        Log.e("rated", "--$set")
    }


    /**
     * On Android 13 and above this asks for POST_NOTIFICATIONS only when it is not yet granted.
     * Below 13 no runtime permission exists, so the notification settings screen opens on every
     * call.
     */
    fun checkNotificationPermission() {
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
                    // Both branches launch the same request, whether or not a rationale would be
                    // shown.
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
            startActivity(intent)
        }
    }

    fun dialogLimitiexceeed() {
        // Inflating and showing a dialog is pointless once the activity is finishing.
        if (isFinishing) return
        val binding1 = DifficultyLevelBinding.inflate(layoutInflater)
        binding1.hardImage.textSize = 16F
        binding1.easyImage.text = this.getString(R.string.maximum_content_limit_reached)
        binding1.hardImage.text = this.getString(R.string.content_limit_message)
        binding1.mediumImage.text = "Upgrade  to Infinity"
        binding1.mediumImage.setOnClickListener {
            val intent = Intent( this, MainActivity::class.java).apply {
                putExtra("action", "extendValidity")
            }
            this.startActivity(intent)
        }

        val mBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
        mBuilder.setView(binding1.root)
        mBuilder.setCancelable(true)
        val mAlertDialog = mBuilder.create()
        // Any dismissal, including back or cancel, closes this screen, because the content cannot
        // be shown past the limit.
        mAlertDialog.setOnDismissListener {

            finish()
        }

        try {
            if (!isFinishing && !isDestroyed) {
                // Outside taps are ignored, so only back (cancelable) or navigation away closes
                // the dialog.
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

    /**
     * With the screen opened at t and back pressed at t+150000 ms, watchTimeSeconds is 150, which
     * passes the 120-second threshold.
     */
    fun backpressPerform() {
        //Group 1: Calculate video wathced time contentWatchedTime
        val watchTimeSeconds = (System.currentTimeMillis() - screenOnTime) / 1000
        val ratingInfo = RatingFeedbackHelper.loadRatingInfo(this, 1)

        getMContVModel().defaultPreferences.getStringSet("video_morefeedback_list", HashSet())!!
        //Drop the stored rating info when it was saved under another key
        if(ratingInfo.ratingKey != RatingFeedbackHelper.ratingKeyFor(1)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().remove("video_rating_info")
                .apply()
        }

        // Rating info is reloaded because the entry may have just been removed above. The value
        // from the first load would then be stale.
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
                    RatingFeedbackHelper.showRatingDialog(
                        this, 1,
                        getMContVModel().userCacheManager?.token!!,
                        getMContVModel().contentDetails.value?.title!!,
                        getMContVModel().conId, ""
                    )
                    // isOpen is cleared so this back press does not qualify again until it is set
                    // once more.
                    isOpen = false
                } else {
                    binding.webView.loadUrl("")
                    finish()
                }
        }
    }

    /**
     * i selects the target: 1 uses CommonUtil.performShareAction, 2 opens the portfolio sheet, and
     * any other value opens the system chooser.
     */
    fun takeAndShareScreenshot(i: Int, link: String) {
            // The view is measured and laid out at its current exact size so draw() renders it at
            // that size.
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
            // An ARGB_8888 bitmap uses 4 bytes per pixel. For example, 1080×1920 is about 8.3 MB.
            val bitmap = Bitmap.createBitmap(
                binding.scrollView.width, binding.scrollView.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            binding.scrollView.draw(canvas)
            // The timestamp in the name gives each capture a separate file under cacheDir/valmerix.
            val imageFile =
                File(this.cacheDir, "/valmerix/screenshot${System.currentTimeMillis()}.jpg")
            val fileParent = File(imageFile.parent)
            // FileOutputStream creates the file when opened, so the file only needs an existing
            // parent directory.
            if (!fileParent.exists()) {
                fileParent.mkdirs()
            } else {
                imageFile.createNewFile()
            }
            // Write the screenshot off the main thread
            Thread {
                try {
                    val fOut = FileOutputStream(imageFile)
                    // JPEG at quality 80 drops the alpha channel of the bitmap.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                    fOut.flush()
                    fOut.close()
                } catch (e: Throwable) {
                    // Several errors may come out of file handling
                    e.printStackTrace()
                }
            }.start()

            // The authority must match the FileProvider declared for packageName + ".provider", or
            // getUriForFile throws.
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
            if(i == 1)
                startActivity(CommonUtil.performShareAction(intent))
            else if(i == 2)
                showPortfolioSheet(link, bitmap)
            else
                this.startActivity(Intent.createChooser(intent, "Share Image.."))
    }


    fun enterFullScreenMode() {
        try {
            // The flag is set at once, but the UI flags are applied on the UI thread, so callers
            // may run on any thread.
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
        runOnUiThread {
            // The flag is cleared inside the UI runnable, so backpressPerform keeps seeing
            // full-screen until the runnable runs.
            isFullScreen = false
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }
}
