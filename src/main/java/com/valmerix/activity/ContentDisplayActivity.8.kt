package com.valmerix.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.contentLearn.model.ContentCategory
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.datamodels.CourseItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.youtube.player.YouTubePlayerFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import kotlinx.coroutines.launch

@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {

    var isUpdate = false
    var isFullScreen = false
    var isRetry = false
    var isAdShown = false
    var timeCallCount = 0
    var feedbackShownCount = 0
    var isVideoPaused = false

    var tag = "ContentDisplayActivity"
    lateinit var playerFragment: YouTubePlayerFragment
    var playerStarted = false
    var isReadUpdateBrodcastSent = false
    var recent3VideoIds = HashSet<String>()
    var sourceType = 0

    var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null
    val midnightReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    var mRecentlyViewContentCourseWises = ArrayList<CourseItem>()

    /**
     * The empty strings, 1, 0 and boolean flags are fixed request values; only the token, conId
     * and guidWithType vary per call.
     */
    fun getContentDetails() {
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

    /**
     * Uses the device's default time zone and locale calendar.
     */
    fun getCurrentDate(): String {
        val cal = Calendar.getInstance()
        var r = cal.get(Calendar.YEAR).toString()
        r += "-"
        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so 5 March 2024
        // gives "2024-3-5", not "2024-03-05".
        r += (cal.get(Calendar.MONTH) + 1).toString()
        r += "-"
        r += cal.get(Calendar.DAY_OF_MONTH).toString()
        return r
    }

    fun modifyConstraintSetForRemoveErrorOnVideo() {
        Log.e("eeee", "#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet1 = motionLayout.y(R.id.start11)
        val constraintSet2 = motionLayout.y(R.id.end11)

        constraintSet1.q(R.id.imageView8, View.VISIBLE)
        constraintSet1.q(R.id.ns, View.VISIBLE)
        constraintSet1.q(R.id.lrNoDataView, View.GONE)
        constraintSet2.q(R.id.imageView8, View.VISIBLE)
        constraintSet2.q(R.id.ns, View.VISIBLE)
        constraintSet2.q(R.id.lrNoDataView, View.GONE)
        // Both constraint sets are pushed back before the layout is refreshed, so the start and
        // end states stay in step.
        motionLayout.updateState(R.id.end11, constraintSet2)
        motionLayout.updateState(R.id.start11, constraintSet1)
        motionLayout.G()
    }

    /**
     * Mirror of modifyConstraintSetForRemoveErrorOnVideo: the player views are hidden and
     * lrNoDataView shown in both the start and end states, so the error view stays put whichever
     * state MotionLayout is in.
     */
    fun modifyConstraintSetForErrorOnVideo() {
        Log.e("eeee", "#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet1 = motionLayout.y(R.id.start11)
        val constraintSet2 = motionLayout.y(R.id.end11)

        constraintSet1.q(R.id.imageView8, View.GONE)
        constraintSet1.q(R.id.ns, View.GONE)
        constraintSet1.q(R.id.lrNoDataView, View.VISIBLE)
        constraintSet2.q(R.id.imageView8, View.GONE)
        constraintSet2.q(R.id.ns, View.GONE)
        constraintSet2.q(R.id.lrNoDataView, View.VISIBLE)
        motionLayout.updateState(R.id.end11, constraintSet2)
        motionLayout.updateState(R.id.start11, constraintSet1)
        motionLayout.G()
    }

    /**
     * Resets the full-screen flag, then gives both states the 0.35F value on imageView8 and hides
     * the no-data view.
     */
    fun modifyConstraintSetForNormalVideo() {
        isFullScreen = false
        Log.e("eeee", "___   ######### video setup")
        Log.e(tag, "modifyConstraintSetForNormalVideo")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet = motionLayout.y(R.id.start11)
        val constraintSet1 = motionLayout.y(R.id.end11)
        constraintSet.f(R.id.imageView8, 0)
        constraintSet.i(R.id.imageView8).e.f0 = 0.35F
        constraintSet.q(R.id.lrNoDataView, View.GONE)
        constraintSet1.f(R.id.imageView8, 0)
        constraintSet1.i(R.id.imageView8).e.f0 = 0.35F
        constraintSet1.q(R.id.lrNoDataView, View.GONE)
        motionLayout.updateState(R.id.start11, constraintSet)
        motionLayout.updateState(R.id.end11, constraintSet1)
        motionLayout.G()
    }

    fun modifyConstraintSetForNormalVimeo() {
        Log.e("eeee", "#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet1 = motionLayout.y(R.id.start11)
        val constraintSet2 = motionLayout.y(R.id.end11)

        // Both states get the same value 625 on imageView8, so the transition does not change it.
        constraintSet1.f(R.id.imageView8, 625)
        constraintSet2.f(R.id.imageView8, 625)
        motionLayout.updateState(R.id.end11, constraintSet2)
        motionLayout.updateState(R.id.start11, constraintSet1)
        motionLayout.G()
    }

    fun modifyConstraintSetForFullScreenVideo() {
        // dddd is hidden here, and no method in this class shows it again.
        binding.dddd.visibility = View.GONE
        Log.e(tag, "modifyConstraintSetForFullScreenVideo__" + mContVModel.isShortVideo())
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet = motionLayout.y(R.id.start11)

        // Only short videos (isShortVideo() == 1) get the 100F value on imageView8 before the -1
        // call; other videos keep their current value.
        if (mContVModel.isShortVideo() == 1) constraintSet.i(R.id.imageView8).e.f0 = 100F

        // Only the start11 set is changed for full screen; end11 keeps its normal-video values.
        constraintSet.f(R.id.imageView8, -1)
        motionLayout.updateState(R.id.start11, constraintSet)
        motionLayout.G()
    }


    /**
     * The end11 set always gets the 0.35F value; start11 is changed and the layout refreshed only
     * for short videos, so for other videos end11's change waits for a later refresh.
     */
    fun modifyConstraintSetForPortraitShortVideo() {
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        val constraintSet1 = motionLayout.y(R.id.end11)
        val constraintSet2 = motionLayout.y(R.id.start11)

        constraintSet1.f(R.id.imageView8, 0)
        constraintSet1.i(R.id.imageView8).e.f0 = 0.35F
        motionLayout.updateState(R.id.end11, constraintSet1)
        if (mContVModel.isShortVideo() == 1) {
            constraintSet2.f(R.id.imageView8, 0)
            constraintSet2.i(R.id.imageView8).e.f0 = 0.85F
            motionLayout.updateState(R.id.start11, constraintSet2)
            motionLayout.G()
        }
    }

    /**
     * The inner launch returns at once, so callers of this suspend function do not wait for the
     * request to finish.
     */
    suspend fun getContenExtatDetails() {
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
        // A cached up-next list is reposted without a request. Otherwise a request is made only
        // for a non-empty course id other than "0" or "-1", compared without regard to case.
        if (mContVModel.getUpNextList().size > 0) {
            mContVModel.upNextListResponse.setValue(mContVModel.getUpNextList())
        } else if (!TextUtils.isEmpty(mCourseId) && !mCourseId.equals("0", true) && !mCourseId.equals("-1", true)) {
            lifecycleScope.launch {
                // The content details may be null; the content id is then sent as null.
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

    /**
     * Both the helper's callback and the system back press go through backpressPerform, so there
     * is one back path.
     */
    override fun onBackPressHandled() {
        backpressPerform()
    }

    override fun onBackPressed() {
        backpressPerform()
    }

    /**
     * Only landscape is handled; going back to portrait does not leave full screen here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("eeee web", "enterrr full called")
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mContVModel.setFullScreen(true)
            enterFullScreenMode()
        }
    }

    fun hideThumbnail() {
        // Runs 1750 ms later on the main looper, so the player view may have been built by then;
        // every lookup below is null-checked because the fragment or its view can still be absent.
        Handler(Looper.getMainLooper()).postDelayed({
            // Guards the lateinit playerFragment, which would throw if read before assignment.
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
                            // The range 0..childCount runs one past the last child, so getChildAt
                            // returns null on the final pass and the ImageView check skips it.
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
                    // Reached only when the ytPlayer fragment was found, even if its view or
                    // llYTPlayer was missing; the retry flag is cleared and the header update runs
                    // in that case too.
                    isRetry = false
                    mContVModel.updateRetrofitHeader(this, mContVModel.getContentDetails().getValue()?.getVideoDetails()?.videoId)
                }
            }
        }, 1750)
    }
}
