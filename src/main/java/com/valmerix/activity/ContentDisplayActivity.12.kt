package com.valmerix.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.MediaController
import androidx.annotation.Keep
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.util.AppDialogs
import com.valmerix.util.BackPressListener
import com.valmerix.util.ScreenshotListener
import dagger.hilt.android.AndroidEntryPoint

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : BaseActivity(), ScreenshotListener, BackPressListener {
    private var baseCourseID: String? = null
    var isUpdate = false
    var tag: String? = null
    var catIdViewing: String? = null

    private fun goToPaymentScreen(source: String?, loader: String?) {
        mContVModel.contentLocked = true
        Log.e("uuuuu", "__" + mContVModel.isInfinity + "___" + baseCourseID)
        val bundle = Bundle()
        bundle.putString("courseId", baseCourseID)
        bundle.putString("source", source)
        bundle.putString("loader", loader)
        // The document id is sent as "did=<id>" and only when it is non-empty, so the payment
        // screen gets no id for content without one.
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
        val mediaController = MediaController(this@ContentDisplayActivity)

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg params: String): Any? {
            try {
                Log.e(tag, "started doInBackground")
                val fileUrl: String = params[0]
                publishProgress(Uri.parse(fileUrl))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        public override fun onPreExecute() {
            Log.e(tag, "started video")
            binding.progressBar.visibility = View.VISIBLE
        }

        @Deprecated("Deprecated in Java")
        public override fun onProgressUpdate(vararg uri: Uri) {
            try {
                Log.e(
                    tag, "started onProgressUpdate" + mContVModel.contentDetails.value?.videoUrl
                )
                // Any http scheme in the URL is rewritten to https before playback. The uri passed
                // to this method is ignored in favour of the current videoUrl.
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
            binding.videoView.setOnPreparedListener { mp ->
                binding.progressBar.visibility = View.GONE
                Log.d("APP_NAME", "Duration = " + mp.duration)
            }
            binding.videoView.setOnCompletionListener { }
            // Returning true marks the error as handled, so the VideoView shows no error dialog.
            binding.videoView.setOnErrorListener { _, _, _ -> true }
        }
    }

    // Sends the midnight alarm broadcast when the scheduled work runs.
    class NoonTaskWorker(val context: Context, params: WorkerParameters) :
        Worker(context, params) {
        /**
         * Sends a broadcast with the "MIDNIGHT_ALARM" action and always reports success, so
         * WorkManager never retries this work.
         */
        override fun doWork(): Result {
            val intent = Intent("MIDNIGHT_ALARM")
            Log.d("calender time", "mid night")
            context.sendBroadcast(intent)
            return Result.success()
        }
    }

    // Called by the player page's JavaScript.
    inner class JsBridge(mContext: Context) {
        /**
         * These methods run on the WebView's JavaScript thread, not the main thread, which is why
         * the time update uses postValue.
         */
        @JavascriptInterface
        fun isBackPressed(): Boolean {
            return mContVModel.isBackPressedFromWvYoutube
        }

        @JavascriptInterface
        fun fullScreen(): String {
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
            mContVModel.playerCurrentTime?.postValue(s.toLong())
            if (isUpdate) {
                // While updating, a position behind scrollPosition asks the page to seek forward
                // to it, so playback resumes where it was left.
                if (s < mContVModel.scrollPosition) {
                    mContVModel.seekTime = mContVModel.scrollPosition
                    mContVModel.seekTime = mContVModel.scrollPosition
                }
                Log.d(
                    "check this ",
                    isUpdate.toString() + mContVModel.contentDetails.value?.startTime + "..." + mContVModel.scrollPosition
                )
            } else {
                if (mContVModel.contentDetails.value?.startTime != null && mContVModel.contentDetails.value
                        ?.startTime == 0
                ) {
                } else {
                    // Without an update, playback is held at or after startTime. For example, with
                    // startTime 30, a report of 12 sets seekTime to 30.
                    if (s < mContVModel.contentDetails.value?.startTime!!) mContVModel.seekTime =
                        mContVModel.contentDetails.value?.startTime!!
                }
            }
            if (mContVModel.contentDetails.value?.endTime != null && mContVModel.contentDetails.value
                    ?.endTime == 0
            ) {
            } else {
                // Reaching endTime wraps playback back to startTime, so only the start-to-end
                // range of the video plays.
                if (s >= mContVModel.contentDetails.value?.endTime!!) {
                    notificationCheck()
                    mContVModel.seekTime = mContVModel.contentDetails.value?.startTime!!
                }
            }
            val d = AppDialogs.currentDialog
            val b = d != null && d.isShowing
            // Once the page reports the requested position, seekTime goes back to -1 so that the
            // same seek is not issued again.
            if (s == mContVModel.seekTime) {
                mContVModel.seekTime = -1
            }
            // Questions are only offered while the flag is 0 and no dialog is showing. Every
            // question whose questionTime equals s is shown, and each one seeks one second ahead
            // so that the same second does not trigger it again.
            if (mContVModel.getQFlag() == 0 && !b) {
                var question: QuizQuestion? = null
                for (i in mContVModel.contentDetails.value?.questions?.indices!!) {
                    if (mContVModel.contentDetails.value != null && mContVModel.contentDetails.value?.questions != null && mContVModel.contentDetails.value?.questions!![i] != null && s == mContVModel.contentDetails.value?.questions!![i]?.questionTime) {
                        Log.d("printQuesShow", "true")
                        question = mContVModel.contentDetails.value?.questions?.get(i)
                        showQuestion(question)
                        mContVModel.seekTime = s + 1
                    }
                }
            } else if (!b && mContVModel.isDismissedSent()) {
                mContVModel.setQFlag(0)
            }
            // A flag of 2 is recorded as a sent dismissal. Any other value clears that record,
            // which the reset above depends on.
            if (mContVModel.getQFlag() == 2) {
                mContVModel.setDismissedSent(true)
            } else {
                mContVModel.setDismissedSent(false)
            }
            return mContVModel.getQFlag()
        }

        @JavascriptInterface
        fun SeekTime(): Int {
            // When a pending seek targets scrollPosition, scrollPosition is cleared to -1 so that
            // the resume check above stops forcing it.
            if (mContVModel.seekTime == mContVModel.scrollPosition) {
                mContVModel.scrollPosition = -1
            }
            return mContVModel.seekTime
        }
    }
}
