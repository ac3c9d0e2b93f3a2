package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseActivity
import com.valmerix.R
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.contentLearn.model.VideoTimelineItem
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.datamodels.Content
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.SavedListPopup
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : BaseActivity(), ScreenshotDetectionDelegate.ScreenshotListener,
    RatingFeedbackHelper.BackPressListener {

    private var discussTabViewModel: DiscussTabViewModel? = null

    private var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null

    /**
     * Saves the current content at the top of the "recently_viewed" list as JSON. It does nothing
     * unless both contentId and contentName are present.
     */
    private fun saveRecentView() {
        if (mContVModel.contentDetails.value?.contentId != null && mContVModel.contentDetails.value?.contentName != null) {
            var newData = ArrayList<Content>()
            discussTabViewModel!!.loadData("recently_viewed")
            // The observer is attached and then removed straight after, so newData only holds rows
            // if the LiveData already has a value when observe is called. Otherwise the list saved
            // below holds just the current item.
            discussTabViewModel!!.recentlyViewed.observe(this, {
                if (it != null) {
                    newData = ArrayList(it)
                }
            })
            discussTabViewModel!!.recentlyViewed.removeObservers(this)
            Log.e("savedddata before", Gson().toJson(newData))
            var imageUrl = mContVModel.contentDetails.value?.iconLink
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = mContVModel.contentDetails.value?.alternateIconLink
            }
            Log.d("icon link", imageUrl.toString())
            val obj = Content(
                mContVModel.contentDetails.value?.contentId,
                mContVModel.contentType,
                if (!TextUtils.isEmpty(mContVModel.conId.toString())) mContVModel.conId else 0,
                mContVModel.contentDetails.value?.contentTitle,
                if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.description)) mContVModel.contentDetails.value?.description else "",
                if (!TextUtils.isEmpty(imageUrl)) imageUrl else ""
            )
            // Inserted at the front before the dedupe so the current content replaces its older
            // entry instead of being dropped as a duplicate.
            newData.add(0, obj)
            val set = HashSet<String>()
            val resultArrayList = ArrayList<Content>()
            // Keeps the first entry per url, so the item just added at index 0 wins over any older
            // copy of the same url. Insertion order is kept, so the list stays newest first.
            newData.filterTo(resultArrayList) { element ->
                set.add(element.url)
            }
            Log.e("savedddata after", Gson().toJson(resultArrayList))
            insertIntoDB("recently_viewed", Gson().toJson(resultArrayList))
        }
    }

    /**
     * Counter stepping 0 → 1 → 2 → 3. The save-to-list sheet is shown on the first two calls only,
     * and every later call rewrites 3.
     */
    private fun savedSharedfPrefForPopLess23() {
        if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
            mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 1).apply()
            SavedListPopup.showSaveToMyListSheet()
        } else if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 1) {
            mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 2).apply()
            SavedListPopup.showSaveToMyListSheet()
        } else {
            mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 3).apply()
        }
    }

    /**
     * Same 0 → 1 → 2 → 3 counter as savedSharedfPrefForPopLess23, with any exception from
     * preferences or the sheet printed and swallowed.
     */
    private fun savedSharefPrefForPop() {
        try {
            var value = mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0)
            if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
                mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 1).apply()
                SavedListPopup.showSaveToMyListSheet()
            } else if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 1) {
                mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 2).apply()
                SavedListPopup.showSaveToMyListSheet()
            } else {
                mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 3).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun scheduleVideoNotification(
        context: Context,
        msg: String,
        delay: Int,
        notificationId: Int
    ) {
        // Random request code in 1..10000. Distinct codes keep FLAG_UPDATE_CURRENT from
        // overwriting an earlier pending notification, though two calls can still collide.
        val id: Int = Random().nextInt(10000) + 1

        var extras: Bundle = Bundle()
        // Throws if contentDetails has no value yet, so this must only run after details are
        // loaded.
        var model: ContentDetails = mContVModel.contentDetails.value!!

        extras.putString("courseId", null)

        extras.putString("subCourseId", mContVModel.directCourseId)

        val intent = Intent(context, CourseActivity::class.java)
        intent.putExtras(extras)

        val notifyIntent = Intent(context, MyNotificationPublisher::class.java)
        notifyIntent.putExtra("intent", intent)
        notifyIntent.putExtra("title", "Hat-trick of learning! 3 videos mastered \uD83D\uDCBB")
        notifyIntent.putExtra("text", msg)
        notifyIntent.putExtra("notification_id", notificationId)
        notifyIntent.putExtra(
            "offlineNotificationTypeID",
            "10094"
        )
        notifyIntent.putExtra(
            "offlineNotificationName",
            "Notif_3VideoLecture_View"
        )
        // FLAG_IMMUTABLE is required when targeting Android 12+. FLAG_UPDATE_CURRENT refreshes the
        // extras when the same request code is reused.
        val pIntent = PendingIntent.getBroadcast(
            context,
            id,
            notifyIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val calendar = Calendar.getInstance()

        // delay is in milliseconds added to now, e.g. 3600000 fires one hour later.
        calendar.timeInMillis = System.currentTimeMillis() + delay
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
        // From Android 12 exact alarms need permission. Without it, set() lets the system defer
        // delivery instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pIntent
                )
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pIntent)
            }
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pIntent
            )
        }
    }

    private fun sendContentAttemptedBroadcast() {
        // The work runs on an IO scope that is not tied to the activity lifecycle, so it still
        // runs after the activity finishes. The 2000 ms delay gives listeners time to register
        // first.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            Log.e(tag, "sent broadcast from content page")
            try {
                val intentTest = Intent("test_attempted")
                intentTest.putExtra("ViewedContentID", mContVModel.conId)
                LocalBroadcastManager.getInstance(this@ContentDisplayActivity)
                    .sendBroadcast(intentTest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The "user_activated" broadcast is sent at most once per install, because the flag is
            // stored right after sending.
            if (!mContVModel.defaultPreferences!!.getBoolean(
                    "user_activation_watch_video", false
                )) {
                val broadcastIntent = Intent("user_activated")
                broadcastIntent.putExtra("option", "user_activation_watch_video")
                LocalBroadcastManager.getInstance(this@ContentDisplayActivity).sendBroadcast(broadcastIntent)
                mContVModel.defaultPreferences!!.edit().putBoolean("user_activation_watch_video", true).apply()
            }
        }
    }

    private fun setVideoTimeline() {
        val videoTimelineItems: ArrayList<VideoTimelineItem>

        //timeline
        if (mContVModel.contentDetails.value?.videoParts!!.size > 0) {
            binding.contentLayout.timelineContainer.visibility = View.VISIBLE
            binding.contentLayout.timelineCollapsedView.visibility = View.GONE

            binding.contentLayout.rvVideoTimeline.visibility = View.GONE
            binding.contentLayout.viewMoreTimeline.visibility = View.GONE
            mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_view",null)
            videoTimelineItems = ArrayList()

            // Copied into a new list so that adding questions and sorting never change the
            // videoParts in contentDetails.
            mContVModel.videopartsTopicsLists =
                ArrayList(mContVModel.contentDetails.value!!.videoParts!!)
            if (mContVModel.contentDetails.value?.questions != null && mContVModel.contentDetails.value?.questions!!.size!= 0) {
                //setting quesion timeline
                Log.e(
                    "timelineee",
                    "${mContVModel.contentDetails.value?.videoParts?.size}_WW_${mContVModel.videopartsTopicsLists.size}"
                )
                Log.e("timelineee", "__${mContVModel.contentDetails.value?.questions?.size}")

                var questionNumber = 0
                // Questions are numbered 1, 2, 3 in the order received. After the sort they can
                // appear between video parts at their own time.
                for (ques in mContVModel.contentDetails.value!!.questions!!) {
                    questionNumber++
                    videoTimelineItems.add(
                        VideoTimelineItem(
                            ques.time.toInt(),
                            "Question $questionNumber",
                        )
                    )
                }

            }

            mContVModel.videopartsTopicsLists?.addAll(videoTimelineItems)
            try {
                // orders video parts and questions by their position in the video
                val timelineOrder: (VideoTimelineItem, VideoTimelineItem) -> Int =
                    { first, second -> first.seconds.compareTo(second.seconds) }
                // Sorted ascending by seconds. Because the sort is stable, entries with equal
                // seconds keep video parts ahead of questions.
                Collections.sort(
                    mContVModel.videopartsTopicsLists,
                    timelineOrder
                )
            }
            catch (e:Exception)  {
                e.printStackTrace()
            }
            videoTimelineRecyclerAdapter = VideoTimelineAdapter(
                this@ContentDisplayActivity,
                mContVModel.videopartsTopicsLists
            ) { _, pos ->
                if (pos != -1) {
                    mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_click",null)
                    // seekTime is read from the sorted list, so the positions the adapter reports
                    // must index that same list.
                    mContVModel.seekTime =
                        mContVModel.videopartsTopicsLists.get(pos).seconds
                }
            }
            binding.contentLayout.rvVideoTimeline.layoutManager = LinearLayoutManager(
                this@ContentDisplayActivity,
                RecyclerView.VERTICAL,
                false
            )
            binding.timelineSheet.rvTimeline.layoutManager = LinearLayoutManager(
                this@ContentDisplayActivity,
                RecyclerView.VERTICAL,
                false
            )
            // Starts fully expanded, with the view-more toggle hidden.
            videoTimelineRecyclerAdapter?.visibleItemCount=mContVModel.videopartsTopicsLists.size
            binding.contentLayout.viewMoreTimeline.visibility = View.GONE
            videoTimelineRecyclerAdapter?.r()
            binding.contentLayout.rvVideoTimeline.adapter = videoTimelineRecyclerAdapter
            // One adapter instance backs both the inline list and the sheet, so visibleItemCount
            // changes affect both.
            binding.timelineSheet.rvTimeline.adapter = videoTimelineRecyclerAdapter
            Log.e("web", "setideotime_adapter_"+mContVModel.videopartsTopicsLists.size)
        } else {
            binding.contentLayout.timelineContainer.visibility = View.GONE
        }
        binding.contentLayout.viewMoreTimeline.setOnClickListener {
            // isShowMoreTimelin being true means the list is collapsed to 5 rows, so this click
            // expands it.
            if (mContVModel.isShowMoreTimelin) {
                mContVModel.isShowMoreTimelin = false
                videoTimelineRecyclerAdapter?.visibleItemCount = mContVModel.videopartsTopicsLists.size
                binding.contentLayout.tvViewMoreTimeline.setText(R.string.view_less2)
                binding.contentLayout.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
            } else {
                mContVModel.isShowMoreTimelin = true
                videoTimelineRecyclerAdapter?.visibleItemCount = 5
                binding.contentLayout.tvViewMoreTimeline.setText(R.string.view_more)
                binding.contentLayout.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            videoTimelineRecyclerAdapter?.f()
        }
    }


    private fun onCommentSubmitClick(binding: ActivityContentDisplayBinding) {
        // The length check uses the untrimmed text, so padding spaces count toward the 13
        // characters required.
        if (binding.contentLayout.feedbackLayout.etComment.text.toString().length > 12) {
            binding.contentLayout.feedbackLayout.root.visibility = View.GONE
            apiCallForRating(
                binding.contentLayout.feedbackLayout.etComment,
                binding.contentLayout.feedbackLayout.etComment.text.toString().trim { it <= ' ' },
                false
            )
            binding.contentLayout.feedbackLayout.submitFeedback.visibility = View.GONE

            CommonUtil.showSnackbar(this,binding.contentLayout.feedbackLayout.root)
        } else {
            Toast.makeText(
                this,
                "Please give some feedback",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
