package com.valmerix.contentLearn

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import com.valmerix.R
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.databinding.LayoutUnlockTtsBinding
import com.valmerix.databinding.MainContentBinding
import com.valmerix.databinding.PdfViewBinding
import com.valmerix.databinding.SeekBarCardBinding
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.valmerix.util.Utility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashSet
import okhttp3.ResponseBody

@AndroidEntryPoint
class DocViewerActivity : AppCompatActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    private var lastTouchX = 0
    private var lastTouchY = 0
    private var binding: PdfViewBinding? = null
    private var mainContentBinding: MainContentBinding? = null
    private var motionLayout: MotionLayout? = null
    private var screenStartTime: Long = 0
    private var snackbar: Snackbar? = null
    private var isPopupShowing = false
    private var popupWindow: PopupWindow? = null
    private var uniqueDocsList: HashSet<String>? = null
    private var hitTestResult: WebView.HitTestResult? = null
    private var gestureDetector: GestureDetector? = null
    private var isEnabled = false

    private var currentPageIndex = 0
    private var headerVisible: Boolean = false
    private var isVisible: Boolean = false
    private var docTextSize = 100

    private var preferences: SharedPreferences? = null

    @SuppressLint("SetTextI18n")
    private fun showTextSizeDialog() {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = SeekBarCardBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        mContVModel.firebaseAnalytics.logEvent("DocScr_txt_format_click", null)
        // Only the exact steps 75, 100 and 125 get their own label; any other size, including 150,
        // is labelled Large.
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
            // 150 matches the top seek bar step, so reopening the dialog puts the thumb at
            // progress 3.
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
        dialogBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

                // Seek bar progress maps to text size as (progress + 3) * 25, so 0 gives 75, 1
                // gives 100, 2 gives 125 and 3 gives 150; this must stay the inverse of the
                // setProgress mapping above.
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

    private fun animateHeader() {
        if (mContVModel.contentType.startsWith("t")) {
            motionLayout?.setTransition(R.id.trHeader)
            motionLayout?.H()
            headerVisible = false
        }
    }

    private fun showUnlockDialog(featureType: Int, title: String) {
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

    private fun startTextToSpeech() {
        // Speaks only the current page; an empty page stops speech and does not move on to the
        // next page.
        if (!TextUtils.isEmpty(contentStrings[currentPageIndex])) {
            val it = contentStrings[currentPageIndex]!!


            val result = it.replace("\n", "")
            // Newlines are already removed on the line above, so this mainly turns each remaining
            // space into a single space.
            val result1 = result.replace("[\\n ]".toRegex(), " ");

            Log.e("tts first speaking", result1)
            // QUEUE_FLUSH drops anything still queued, so each page replaces the previous
            // utterance instead of adding to it.
            mContVModel.tts!!.speak(
                result1,
                TextToSpeech.QUEUE_FLUSH,
                null, "utteranceId"
            )
            mContVModel.tts!!.setOnUtteranceProgressListener(object :
                UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                    Log.e("tts", "tts-start$utteranceId")
                    runOnUiThread(ContentPdfRunnable(this@DocViewerActivity, 1))
                }

                // After each page the engine is stopped and shut down, then set up again for the
                // next page; the index moves forward before the bounds check so the last page ends
                // with the icon tint cleared.
                override fun onDone(utteranceId: String) {
                    Log.e("tts", "tts-Done$utteranceId")
                    binding?.playTtsLayout!!.visibility = View.GONE
                    stopTextToSpeech()
                    // currentPageIndex is left past the end once every page is read, so it must be
                    // reset before speech is started again.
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
                // The rating is cached locally before the network check, so it is kept even when
                // no request is sent.
                if (!CommonUtil.isNetworkAvailable(this)) {
                    return
                }

                RestClient.getApiService().updateContentRating(commonParams.getMap())
                    .enqueue(object : ResponseResolver<Int?>(
                        this@DocViewerActivity , allari,
                        "UpdateContentRating" , commonParams.toString()) {
                        override fun success(t: Int?) {
                            // isEnabled is set again on both success and error, so the rating
                            // control is not left disabled after a failed call.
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

    private var saveTimeRetryCount = 0
    fun apiCallToSaveTimeSpent(timeSpentMillis: Long) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "conId")
        // The time is sent in milliseconds, unlike the elapsed seconds used for the feedback check
        // on back press.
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

                override fun onError(t: APIError) {
                    Log.e("#streak", "contetpage_ tosaveTImespent_Failure" + t.getMessage())
                    // Failed saves are retried from the UI thread while the counter is below 3,
                    // giving at most three extra attempts per run of failures.
                    if (saveTimeRetryCount < 3) {
                        runOnUiThread(Runnable {
                            saveTimeRetryCount++
                            apiCallToSaveTimeSpent(timeSpentMillis)
                        })
                    } else if (saveTimeRetryCount == 3) {
                        // When the limit is reached the counter goes back to 1, not 0, so a later
                        // run of failures gets only two retries.
                        saveTimeRetryCount = 1
                    }
                }

            })
    }

    private fun stopTextToSpeech() {
        try {
            // The engine is shut down and cleared, so every caller that wants to speak again has
            // to create a new one first.
            if (mContVModel.tts != null) {
                mContVModel.tts!!.stop()
                mContVModel.tts!!.shutdown()
                mContVModel.tts = null
            }
            // Posting the view update after the activity is destroyed is skipped, because the
            // runnable touches this activity.
            if (!this.isDestroyed) {
                runOnUiThread(ContentViewRunnable(this, 0))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun backpressPerform() {

        val currentDay = getCurrentDate()
        Log.d("docback", "called")

        val gson = Gson()
        val type1: Type = object : TypeToken<HashSet<String>>() {}.type
        // The stored set is read only when the saved day equals today; on a new day it is thrown
        // away and the new day is saved.
        val json = preferences!!.getString("unique3Docs", null)
        val json1 = preferences!!.getString("currentDayStoredForDoc", "")
        val savedDay = json1

        // The set of documents opened is kept per day
        if (currentDay.toString() == savedDay) {
            uniqueDocsList = gson.fromJson<HashSet<String>>(json, type1)
        } else {
            preferences!!.edit().putString("currentDayStoredForDoc", currentDay).apply()
            uniqueDocsList = null
        }
        // Covers both a new day and a missing or unparsable stored value, so the set is never null
        // from here on.
        if (uniqueDocsList == null) {
            uniqueDocsList = HashSet()
        }
        uniqueDocsList!!.add(mContVModel.conId.toString())
        // The check is for exactly 3, so it runs once on the day the third distinct document is
        // added, and dayStoredForDoc keeps it from running twice that day.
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
        // elapsedTime is in whole seconds; for example 125000 ms on screen gives 125, which passes
        // the 120 check below.
        val elapsedTime = (currentTime - screenStartTime) / 1000

        val ratingInfo = RatingFeedbackHelper.getRatingInfo(this, 0)
        val moreFeedbackList =
            mContVModel.defaultPreferences.getStringSet("doc_morefeedback_list", HashSet())!!

        val currentRatingKey = RatingFeedbackHelper.buildRatingKey(0)
        // Stored rating info whose key does not match the current one is removed, so the count
        // checked below starts over.
        if (ratingInfo.ratingKey != currentRatingKey) {
            androidx.preference.a.a(this).edit().remove("doc_rating_info")
                .apply()
        }

        val updatedRatingInfo = RatingFeedbackHelper.getRatingInfo(this, 0)

        // Ask for feedback instead of leaving when the document was read for at least two minutes
        val showFeedbackBean1 =
            (androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?)?.showFeedback ?: false
        showFeedbackBean1.let {
            // Both branches need feedback enabled, at least 120 seconds on screen, no earlier
            // feedback for this content, three or fewer prompts, and isVisible; they differ only
            // in isInfinity.
            if (it && elapsedTime >= 120 && !moreFeedbackList.contains(mContVModel.conId.toString()) && mContVModel.isInfinity && updatedRatingInfo.count <= 3 && isVisible) {
                RatingFeedbackHelper.showFeedbackDialog(
                    this,
                    0,
                    mContVModel.userCacheManager?.getToken()!!,
                    mContVModel.contentDetails.value?.fileGuid!!,
                    mContVModel.conId,
                    ""
                )
                // Clearing isVisible makes the next back press skip the dialog and leave the
                // screen.
                isVisible = false
            } else {
                val showFeedbackBean2 =
                    (androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?)?.showFeedback ?: false
                showFeedbackBean2.let {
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
                            // The activity only closes when no feedback dialog is shown.
                            super.onBackPressed()
                        }
                    }

            }
        }
    }
}
