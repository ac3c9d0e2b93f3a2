package com.valmerix.contentLearn

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.MenuItem
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.LayoutPdfViewerBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.viewmodels.ContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocViewerActivity : Hilt_DocViewerActivity(), ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {
    private val endOffset = 3990
    lateinit var binding: LayoutPdfViewerBinding
    val mContVModel: ContentViewModel by viewModels()
    var isPaused = false
    var currentPageIndex = 0

    lateinit var contentStrings: Array<String?>
    private val audioFocusListener: AudioManager.OnAudioFocusChangeListener? =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            Log.e("audioFocusListener", "--:" + focusChange)
            // Only a permanent loss stops speech; transient loss and ducking are logged but leave
            // the engine running.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                mContVModel.tts?.stop()
            }
        }

    fun speakTtsChunks() {
        try {
            // Whitespace is collapsed and the chunks are rebuilt only when starting from the first
            // chunk, so later calls reuse the same array and offsets.
            if (currentPageIndex == 0) {
                mContVModel.ttsText =
                    Pattern.compile("\\s+").matcher(mContVModel.ttsText).replaceAll(" ")
                Log.e("tts", "___" + mContVModel.ttsText)
                val totalLength: Int = mContVModel.ttsText.length
                // The text is split into chunks of at most 3990 characters for the speech engine
                val noOfPages = (totalLength.toFloat() / endOffset + 1).toInt()
                contentStrings = arrayOfNulls<String>(noOfPages)
                var tempLength: String
                var startOffset = 0
                // Shadows the class-level chunk size; this local moves along the text while
                // this.endOffset keeps the fixed step.
                var endOffset = endOffset
                for (i in 0 until contentStrings.size) {
                    // While a full window fits, take it and slide forward; once the window would
                    // pass the end, the remaining tail from startOffset is taken instead.
                    if (endOffset <= totalLength) {
                        tempLength = mContVModel.ttsText.substring(startOffset, endOffset)
                        startOffset = endOffset
                        // Clamped to the text length so the next window never runs past the end;
                        // with 5000 characters the windows are 0..3990 then 3990..5000.
                        endOffset = Math.min(endOffset + this.endOffset, totalLength)
                    } else tempLength = mContVModel.ttsText.substring(startOffset, totalLength)
                    contentStrings[i] = tempLength
                    Log.e("tts", tempLength.length.toString() + "__" +
                            i
                    )

                }
            }
            // Without an engine the chunk is not spoken here; initTts is left to start it, and
            // contentStrings is already filled for that later call.
            if (mContVModel.tts == null) {
                initTts()
                return
            }
            // Throws if currentPageIndex points at an unfilled entry; the surrounding catch
            // swallows it and nothing is spoken.
            val text = contentStrings[currentPageIndex]!!.replace(Pattern.compile("\n").toRegex(), "")
            // QUEUE_FLUSH drops anything still queued, so each call replaces the current utterance
            // instead of appending to it.
            mContVModel.tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val res = mContVModel.audioManager.abandonAudioFocusRequest(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(mContVModel.playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(audioFocusListener!!)
                        .build()
                )
                Log.e("tts", "--audiogetfocus=" + res)
                // startTextToSpeech runs only on API 26 and above and only when the call returns
                // AUDIOFOCUS_REQUEST_GRANTED.
                if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    startTextToSpeech()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cacheRatingForContent() {
        // Copied into a new set before adding, since the set returned by getStringSet should not
        // be modified in place.
        val ratedIds = HashSet(
            mContVModel.defaultPreferences.getStringSet(
                "content_rated_list",
                HashSet()
            )!!
        )
        // Being a set, rating the same content twice leaves a single entry for its id.
        ratedIds.add(mContVModel.conId.toString())
        mContVModel.defaultPreferences.edit()
            .putStringSet("content_rated_list", ratedIds).apply()
        Log.e("rated", "--" + ratedIds)
    }

    lateinit var alertDialog: AlertDialog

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
            // The token and apiKey entries are filtered out so credentials are not written to the
            // log.
            Log.e(LOG_TAG, "apigetdetail__" + map.filterKeys { it != "token" && it != "apiKey" })
        }


    }


    private var courseId: String? = null
    private var downloadState = NONE
    private lateinit var hitTestResult: WebView.HitTestResult

    private var isDocLoaded = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("###", "configuration changesd" + newConfig.uiMode)
    }

    private val LOG_TAG = javaClass.simpleName
    fun getCurrentDate(): String? {
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the plus one; no zero padding, so early March gives
        // "2024-3-5" style strings.
        val dateTime = c[Calendar.YEAR].toString() + "-" + (c[Calendar.MONTH] + 1) + "-" +
                c[Calendar.DAY_OF_MONTH]
        return dateTime
    }

    var categoryId: String? = ""
    fun getUpNext(_courseId: String?) {
        Log.e("upnext", "_" + _courseId)
        // A cached list is republished without a network call; the request is made only when the
        // cache is empty.
        if (mContVModel.upNextList.size > 0) {
            mContVModel.upNextListResponse.value = mContVModel.upNextList
        } else {
            // Empty, "0" and "-1" course ids are treated as no course and no request is sent.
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

    fun goToPaymentScreen(source: String) {
        mContVModel.contentLocked = true
        val bundle = Bundle()
        bundle.putString("courseId", courseId)
        bundle.putString("source", source)
        // The id extra is sent only when a docId is present, prefixed as "did=".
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

    override fun onActionModeFinished(mode: ActionMode) {
        actionMode = null
        super.onActionModeFinished(mode)
    }

    private var actionMode: ActionMode? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActionModeStarted(mode: ActionMode) {

        // Handles only the first start; further starts while a mode is held just fall through to
        // super, and actionMode is cleared in onActionModeFinished.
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

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        actionMode!!.invalidate()
                    }
                }
                if(mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                    menu.removeItem(R.id.action_highlight)
                }
                // Highlight is removed from the menu in every case, and from the kept list too, so
                // it is not re-added below.
                menu.removeItem(menu.findItem(R.id.action_highlight)?.itemId ?: 0)
                menuItems.remove(menu.findItem(R.id.action_highlight))
                // The menu is cleared and rebuilt from menuItems, which hold references taken
                // before the clear.
                menu.clear()
                // Rebuild the menu with at most six items, always shown as actions
                val limit = if (menuItems.size > 6) 6 else menuItems.size
                var i1 = 0
                while (i1 < limit) {
                    val menuItem = menuItems[i1]
                    Log.e("menu", "--addmenuitem")

                    val add =
                        menu.add(menuItem.groupId, menuItem.itemId, i1, menuItem.title)
                    add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        actionMode!!.invalidate()
                    }
                    i1++
                }
                // Throws if no highlight item is present after the rebuild, which the removal
                // above makes likely; the catch swallows it and the undo listener below is not
                // attached.
                val shareItem: MenuItem =
                    menu.findItem(R.id.action_highlight) // Find item with above ID.
                shareItem.setOnMenuItemClickListener(ContextMenuClickListener(this, mode))
                val undoItem: MenuItem = menu.findItem(R.id.action_undo) // Find item with above ID.
                undoItem.setOnMenuItemClickListener(ContextMenuClickListener(this, mode))
            }catch (e: java.lang.Exception) {
                    e.printStackTrace() }

        }
        // super is always called, whether or not the menu was customised or an exception was
        // caught.
        super.onActionModeStarted(mode)
    }

    override fun onBackPressed() {
        // Both the system back press and the rating helper's callback route through the same
        // handler.
        backpressPerform()
    }

    override fun onBackPressHandled() {
        backpressPerform()
    }
}
