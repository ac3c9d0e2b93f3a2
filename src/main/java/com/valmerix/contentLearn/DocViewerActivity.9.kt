package com.valmerix.contentLearn

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.ActionMode
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmerix.R
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.datamodels.CourseItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CloseDialogListener
import com.valmerix.util.CommonUtil
import com.valmerix.util.ImageViewerDialog
import com.valmerix.util.RatingFeedbackHelper.BackPressListener
import com.valmerix.util.ScreenshotDetectionDelegate.ScreenshotListener
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotListener, BackPressListener {
    private var isPaused: Boolean = false
    private var binding: PdfViewBinding? = null
    private var alertDialog: AlertDialog? = null
    private var cacheFile: File? = null
    private var pageCount = 0
    private var preferences: SharedPreferences? = null
    private var lastScrollIndex: Int = 0
    val logTag = ""
    private val recentlyViewedList: ArrayList<CourseItem> = arrayListOf()
    private var isDocLoaded = false
    private var docTextSize = 0
    private var downloadStartTime: Long = 0
    private var retryCount = 0
    private var lastActiveTime: Long = 0
    private var downloadState = -1

    private var currentBundleIndex: Int = 0

    private var hitTestResult: WebView.HitTestResult? = null
    private var discussTabViewModel: DiscussTabViewModel? = null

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
                    // The preference is written only on HTTP 200, so it keeps whatever state the
                    // backend last accepted. Failures are ignored and nothing retries.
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
     * Every view the layout needs is looked up up front, and a missing one throws at once naming
     * the resource, just as generated binding code does.
     */
    private fun showUpgradeDialog() {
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
            SubscriptionPlanActivity2.startActivity(this@DocViewerActivity)
        }

        btnCancel.setOnClickListener {
            alertDialog?.dismiss()
            // Both the field and getAlertDialog() are dismissed, since these may not refer to the
            // same dialog.
            getAlertDialog().dismiss()

        }
        // Initialize AlertDialog
        alertDialog = AlertDialog.Builder(this).setView(layout).setCancelable(true).create()

        try {
            // The dialog is shown only while the activity is alive, because showing a window on a
            // finishing or destroyed activity throws. The transparent inset background leaves a
            // 20px margin around the layout.
            if (!isFinishing && !isDestroyed) {
                getAlertDialog().show()
                val window = getAlertDialog().window
                if (window != null) {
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
            // hitTestResult must be set before a double tap, or the !! throws. An image hit or any
            // hit carrying extra data opens the viewer.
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
     * Downloads one URL, given as the first argument, to a file on external storage, reporting
     * progress on progressBar1 from the worker thread through runOnUiThread.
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
            // URL construction sits outside the try, so a null or malformed first argument throws
            // from doInBackground instead of returning null.
            val url = URL(fileUrl)
            val urlConnection: HttpURLConnection
            // The network check and the first connect both return null quietly, which
            // onPostExecute turns into pdfError.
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
            // older releases it goes under the shared external storage root. Both paths end in a
            // Nimbus folder named after the URL's file name, so the same URL always maps to the
            // same file.
            if (Build.VERSION.SDK_INT >= 30) {
                cacheFile = File(
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/Nimbus/" + CommonUtil.getFileNameFromUrl(
                        fileUrl
                    )
                )
            } else {
                cacheFile = File(
                    Environment.getExternalStorageDirectory(),
                    "/Nimbus/" + CommonUtil.getFileNameFromUrl(fileUrl)
                )
            }
            // The parent directory is only created when the target file is absent; an existing
            // file is opened for writing and its contents replaced.
            if (!cacheFile!!.exists()) {
                cacheFile!!.parentFile!!.mkdirs()
            }
            val buffer = ByteArray(4096)
            var len1 = 0
            var fos: FileOutputStream? = null
            var `in`: InputStream? = null
            var total: Long = 0
            try {
                `in` = BufferedInputStream(url.openStream())
                Log.e(logTag, "returning$timeout")
                fos = FileOutputStream(cacheFile)

                while ((`in`!!.read(buffer).also { len1 = it }) != -1) {
                    total += len1.toLong()
                    // progress in percent of the expected size, capped at 100
                    currentBundleIndex = ((total * 100).toInt().toLong() / timeout).toInt()
                    if (currentBundleIndex > 100) {
                        currentBundleIndex = 100
                    }

                    // Once 5 seconds have passed with progress still at 0, the streams are closed
                    // and the connection dropped, up to 3 times per activity because retryCount is
                    // never reset. The loop then reads from the closed stream, so the IOException
                    // path ends the task with null rather than restarting the download.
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
                    runOnUiThread(Runnable { progressBar1.progress = currentBundleIndex })
                    fos.write(buffer, 0, len1)
                }
                fos.flush()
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
            // A null or zero-length result counts as a failed download, and any empty file left on
            // disk is deleted so it is not reused later.
            if (pdfFile == null || pdfFile.length() == 0L) {
                runOnUiThread { pdfError() }
                if (pdfFile != null && pdfFile.exists()) {
                    val deleted = pdfFile.delete()
                    Log.v(logTag, "File Deleted: $deleted")
                }
            } else run {
                runOnUiThread(Runnable {
                    try {
                        // showPdf runs only when isDocLoaded is already true, and the flag is then
                        // set to true again.
                        if (isDocLoaded) {
                            showPdf(pdfFile)
                            isDocLoaded = true
                        }
                    } catch (ignore: Exception) {
                    }
                })
            }
            // Offline saving is started with cacheFile whatever the download outcome, so on
            // failure it may get null or a file that was just deleted.
            lifecycleScope.launch(Dispatchers.IO) {
                SaveContentForOfflineTask(this@DocViewerActivity, cacheFile)
            }
        }
    }

    // JavaScript interface to connect WebView with Java-script
    class AnalyticsBridge {
        lateinit var analytics: FirebaseAnalytics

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

        @JavascriptInterface
        fun onTableContentClick(event: String) {
            // The event name is built from a string supplied by the page, so the page controls
            // which analytics event is logged.
            analytics.logEvent("DocScr_TOC_$event", null)
        }

        @JavascriptInterface
        fun onVideoPlayInTextDoc() {
            Log.e("docviewer", "onVideoPlayInTextDoc")
            analytics.logEvent("DocScr_video_click", null)
        }

        /**
         * This overload takes no argument and logs the same event as onVideoPlayInTextDoc.
         */
        @JavascriptInterface
        fun onTableContentClick() {
            Log.e("docviewer", "onVideoPlayInTextDoc")
            analytics.logEvent("DocScr_video_click", null)
        }
    }


    class NoonTaskWorker(
        val context: Context,
        params: WorkerParameters,
    ) : Worker(context, params) {

        /**
         * Only broadcasts the MIDNIGHT_ALARM action and always reports success; any scheduling is
         * done by whoever enqueues the worker.
         */
        override fun doWork(): Result {
            val intent = Intent("MIDNIGHT_ALARM")
            Log.d("calender time", "mid night")
            context.sendBroadcast(intent)
            return Result.success()
        }
    }

    inner class ContextMenuClickListener(
        private val context: Context,
        private val actionMode: ActionMode
    ) :
        MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            Log.e(logTag, "item--clic")
            try {
                // The highlight colour depends on dark mode so the highlight stays readable. The
                // script turns on designMode just long enough for execCommand, then returns the
                // selection range serialised by the page's rangeToObj for HighlightCallback.
                if (item.itemId == R.id.action_highlight) {
                    mContVModel.setUndoHighlight(false)
                    var highlightColor = "#BCDBBA"
                    if (CommonUtil.getDarkModeSetting(this@DocViewerActivity).equals("dark_mode_yes", ignoreCase = true)) {
                        highlightColor = "#0A4604"
                    }
                    binding?.docWebView!!.evaluateJavascript(
                        "(function(){let range1 = document.getSelection().getRangeAt(0);\n" +
                                "   let obj2 = rangeToObj(range1);let obj1 = [];obj1.push(obj2);" +
                                "javascript:document.body.contentEditable = 'true';" +
                                "document.designMode = \"on\";" +
                                "document.execCommand('hiliteColor', true, '$highlightColor');" +
                                "document.designMode = \"off\";javascript:document.body.contentEditable = 'false';" +
                                "return obj2;})()", HighlightCallback(this@DocViewerActivity, this@ContextMenuClickListener)
                    )
                    // The action mode is finished right after the script is queued.
                    // evaluateJavascript is asynchronous, so the callback runs later.
                    actionMode.finish()
                    return true
                } else if (item.itemId == R.id.action_undo) {
                    // Undo paints a fully transparent background over the current selection and
                    // returns that range to UndoHighlightCallback.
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
}
