/*
 * Runs the like/dislike feedback flow for documents, videos, tests, courses and chapters.
 * showFeedbackDialog stores the token, guid and kind in shared fields. It counts in default
 * SharedPreferences how often the dialog was shown per kind per day, then shows the dialog.
 * showFeedbackInputSheet opens a sheet for typed feedback, and dismissing it submits a rating
 * through FeedbackDismissListener. The submit methods build a parameter map from the shared
 * fields, queue the matching API call and finish the activity.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.databinding.FeedbackDvtcDialogBinding
import com.valmerix.databinding.InputFieldBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

object RatingFeedbackHelper {

    /**
     * Action codes that select the content kind; buildRatingKey, getRatingInfo, saveMoreFeedback
     * and FeedbackDismissListener all branch on these values.
     */
    const val DOCUMENT_ACTION: Int = 0
    const val VIDEO_ACTION: Int = 1
    const val TEST_ACTION: Int = 2
    const val COURSE_ACTION: Int = 3
    const val CHAPTER_ACTION: Int = 4

    /**
     * Prefixes placed before the day string to form a per-kind rating key, and placed again before
     * that key to form the count key.
     */
    const val DOCUMENT_KEY_SUFFIX: String = "DOC"
    const val VIDEO_KEY_SUFFIX: String = "VIDEO"
    const val TEST_KEY_SUFFIX: String = "TEST"
    const val COURSE_KEY_SUFFIX: String = "COURSE"
    const val CHAPTER_KEY_SUFFIX: String = "CHAPTER"

    /**
     * Shared state: showFeedbackDialog sets token, guid and ratingType, and the submit methods
     * read token and guid later, so a submit uses whatever the last dialog stored.
     */
    var token: String? = ""
    var guid: String = ""
    var ratingType: Int = 0
    var chapterName: String = ""
    /**
     * Must hold an integer string, because submitCourseRating parses it with toInt, which throws
     * on anything else, an empty string included.
     */
    var chapterId: String = "0"
    /**
     * Formats to the day in the device locale, so rating keys change once per local day.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Assigned only by getRatingInfo and showFeedbackDialog; getDefaultPreferences2 and
     * saveMoreFeedback throw if called before either has run.
     */
    lateinit var defaultPreferences: SharedPreferences
    /**
     * The sheet currently shown by showFeedbackInputSheet; it is reset to null when that sheet is
     * dismissed.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var backPressListener: BackPressListener? = null

    /**
     * Sends a course rating with a fixed rating of 1, istrue as the like flag and the shared guid,
     * chapter and token. The call is queued and the activity finishes at once, without waiting for
     * the reply that RatingResponseCallback receives.
     */
    fun submitCourseRating(istrue: Int, activity: Activity, feedback: String) {
        val builder = CommonParams.Builder()
        builder.add(guid, "CourseId")
        builder.add(1, "Rating")
        builder.add(istrue, "islike")
        builder.add(feedback, "feedback")
        builder.add(chapterName, "chapterName")
        builder.add(chapterId.toInt(), "chapterId")
        builder.add(token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val getINTERVIEWRating = CommonParams(builder)
        Log.e("ccc", "rating api called")
        val get = RestClient.getApi(45)
        get.updateCourseRating(getINTERVIEWRating.toMap()).enqueue(
            RatingResponseCallback(
                activity, "UpdateCourseRating", getINTERVIEWRating.toString()
            )
        )
        activity.finish()
    }

    fun submitContentRating(istrue: Int, activity: Activity, feedback: String) {
        // With no guid set, nothing is sent and, unlike in the other submit methods, the activity
        // is not finished.
        if (TextUtils.isEmpty(guid)) return
        val params = Bundle()
        params.putString(
            "Screen_Name",
            "Document Screen"
        )
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        builder.add(guid, "fileGuid")
        builder.add(istrue, "islike")
        builder.add(1, "rating")
        builder.add(feedback, "feedback")
        val getINTERVIEWRating = CommonParams(builder)
        RestClient.getApi(45).updateContentRating(getINTERVIEWRating.toMap())
            .enqueue(
                ContentRatingCallback(
                    activity,
                    false,
                    "UpdateContentRating",
                    getINTERVIEWRating.toString()
                )
            )
        activity.finish()
    }

    /**
     * Test ratings send the feedback under "message" and the guid under "quizid", with the same
     * fixed rating of 1.
     */
    fun submitTestRating(istrue: Int, activity: Activity, feedback: String) {
        val builder = CommonParams.Builder()
        builder.add(1, "rating")
        builder.add(feedback, "message")
        builder.add(guid, "quizid")
        builder.add(istrue, "islike")
        builder.add(token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val getINTERVIEWRating = CommonParams(builder)
        RestClient.getApi(45).updateTestRating(getINTERVIEWRating.toMap())
            .enqueue(
                TestRatingCallback(
                    activity,
                    "Test_Rate",
                    getINTERVIEWRating.toString()
                )
            )
        activity.finish()
    }

    /**
     * Joins the kind's suffix and today's day string, so COURSE_ACTION gives "COURSE" followed by
     * the day; an unknown code gives the bare day string.
     */
    fun buildRatingKey(action: Int): String {
        val dateString = dateFormat.format(Date())
        return when (action) {
            DOCUMENT_ACTION -> DOCUMENT_KEY_SUFFIX + dateString
            VIDEO_ACTION -> VIDEO_KEY_SUFFIX + dateString
            TEST_ACTION -> TEST_KEY_SUFFIX + dateString
            COURSE_ACTION -> COURSE_KEY_SUFFIX + dateString
            CHAPTER_ACTION -> CHAPTER_KEY_SUFFIX + dateString
            else -> dateString
        }
    }

    fun getDefaultPreferences2(): SharedPreferences {
        return defaultPreferences
    }

    /**
     * Also sets ratingType and defaultPreferences as a side effect. For each kind it reads the
     * last stored key from "<kind>_rating_info", falling back to today's key. It then reads the
     * count stored under the suffix plus that key; a missing count reads as 0.
     */
    fun getRatingInfo(mActivity: Context, action: Int): RatingInfo {
        ratingType = action
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(mActivity)
        if (ratingType == DOCUMENT_ACTION) {
            val prefRatingKey = getDefaultPreferences2().getString(
                "doc_rating_info",
                buildRatingKey(ratingType)
            )
                ?: buildRatingKey(ratingType)
            // The stored key already starts with "DOC", so the count is read from "DOCDOC" plus
            // the day, which is the same form showFeedbackDialog writes.
            val count = getDefaultPreferences2().getInt("DOC$prefRatingKey", 0)
            return RatingInfo(prefRatingKey, count)
        } else if (ratingType == VIDEO_ACTION) {
            val prefRatingKey = getDefaultPreferences2().getString(
                "video_rating_info",
                buildRatingKey(ratingType)
            )
                ?: buildRatingKey(ratingType)
            val count = getDefaultPreferences2().getInt("VIDEO$prefRatingKey", 0)
            return RatingInfo(prefRatingKey, count)
        } else if (ratingType == TEST_ACTION) {
            val prefRatingKey = getDefaultPreferences2().getString(
                "test_rating_info",
                buildRatingKey(ratingType)
            )
                ?: buildRatingKey(ratingType)
            val count = getDefaultPreferences2().getInt("TEST$prefRatingKey", 0)
            return RatingInfo(prefRatingKey, count)
        } else if (ratingType == COURSE_ACTION) {
            val prefRatingKey = getDefaultPreferences2().getString(
                "course_rating_info",
                buildRatingKey(ratingType)
            )
                ?: buildRatingKey(ratingType)
            val count = getDefaultPreferences2().getInt("COURSE$prefRatingKey", 0)
            return RatingInfo(prefRatingKey, count)
        } else if (ratingType == CHAPTER_ACTION) {
            val prefRatingKey = getDefaultPreferences2().getString(
                "chapter_rating_info",
                buildRatingKey(ratingType)
            )
                ?: buildRatingKey(ratingType)
            val count = getDefaultPreferences2().getInt("CHAPTER$prefRatingKey", 0)
            return RatingInfo(prefRatingKey, count)
        }
        // Codes outside the five kinds read nothing and get today's bare key with a count of 0.
        return RatingInfo(buildRatingKey(ratingType), 0)
    }

    /**
     * Stores the shared state and sets the dialog title and analytics event for the kind. It
     * records one more showing for today, wires the yes and no buttons, and shows the dialog only
     * if the activity is still alive.
     */
    fun showFeedbackDialog(
        activity: Activity,
        action: Int,
        token: String?,
        guid: String,
        chapterId: Long,
        title: String
    ) {
        this.token = token
        this.guid = guid
        ratingType = action
        // Must be set before getDefaultPreferences2 is used below, since the property is lateinit.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.feedback_dvtc_dialog, null, false)
        val binding = FeedbackDvtcDialogBinding.bind(view)
        val builder = AlertDialog.Builder(activity)
        val dialog = builder.setView(view).create()
        dialog.setContentView(binding.root)
        when (action) {
            DOCUMENT_ACTION -> {
                binding.tvDialogTitle.text = activity.getString(R.string.did_you_like_the_doc)
                FirebaseAnalytics.getInstance(activity).logEvent("doc_fdbck_popup_view", null)
            }

            VIDEO_ACTION -> {
                binding.tvDialogTitle.text = activity.getString(R.string.did_you_like_the_video)
                FirebaseAnalytics.getInstance(activity).logEvent("vid_fdbck_popup_view", null)
            }

            TEST_ACTION -> {
                binding.tvDialogTitle.text = activity.getString(R.string.did_you_like_the_test)
                FirebaseAnalytics.getInstance(activity).logEvent("TestScr_fdbck_popup_view", null)
            }

            // A course keeps the layout's default title and logs no event.
            COURSE_ACTION -> {}
            CHAPTER_ACTION -> {
                binding.tvCompletedPercent.visibility = View.VISIBLE
                binding.tvCompletedPercent.text = title
                binding.tvDialogTitle.text = activity.getString(R.string.was_the_content_upto_mark)
                FirebaseAnalytics.getInstance(activity).logEvent("CourseScr_fdbck_popup_view", null)
            }
        }
        // Edits are collected on this editor and applied in the matching branch below.
        val pref = getDefaultPreferences2().edit()
        val tempRatingKey = buildRatingKey(ratingType)
        val prevRatingInfo = getRatingInfo(activity, ratingType)
        // If the last stored key is today's, the count goes up, so a stored 2 becomes 3; a key
        // from an earlier day restarts the count at 1. Either way, date ends up equal to today's
        // key.
        if (prevRatingInfo.date == tempRatingKey) {
            ++prevRatingInfo.count
        } else {
            prevRatingInfo.date = tempRatingKey
            prevRatingInfo.count = 1
        }
        Log.d(
            "Rating type and count, ",
            ratingType.toString() + "...." + prevRatingInfo.count.toString()
        )
        // The count is written before the dialog is shown, so it also grows when the activity is
        // already finishing and no dialog appears.
        if (ratingType == DOCUMENT_ACTION) {
            pref.putString("doc_rating_info", tempRatingKey)
            pref.putInt(DOCUMENT_KEY_SUFFIX + prevRatingInfo.date, prevRatingInfo.count)
            pref.apply()

        } else if (ratingType == VIDEO_ACTION) {
            pref.putString("video_rating_info", tempRatingKey)
            pref.putInt(VIDEO_KEY_SUFFIX + prevRatingInfo.date, prevRatingInfo.count)
            pref.apply()

        } else if (ratingType == TEST_ACTION) {
            pref.putString("test_rating_info", tempRatingKey)
            pref.putInt(TEST_KEY_SUFFIX + prevRatingInfo.date, prevRatingInfo.count)
            pref.apply()

        } else if (ratingType == COURSE_ACTION) {
            pref.putString("course_rating_info", tempRatingKey)
            pref.putInt(COURSE_KEY_SUFFIX + prevRatingInfo.date, prevRatingInfo.count)
            pref.apply()
        } else if (ratingType == CHAPTER_ACTION) {
            pref.putString("chapter_rating_info", tempRatingKey)
            pref.putInt(CHAPTER_KEY_SUFFIX + prevRatingInfo.date, prevRatingInfo.count)
            pref.apply()
        }
        // Both buttons get the kind, the id, the activity and the dialog, so their listeners act
        // on the right content and can reach the dialog.
        binding.tvYes.setOnClickListener(
            YesClickListener(
                action,
                chapterId,
                activity,
                dialog
            )
        )
        binding.tvNo.setOnClickListener(
            NoClickListener(
                action,
                chapterId,
                activity,
                dialog
            )
        )
        dialog.setOnKeyListener(DialogKeyListener(dialog))

        try {
            // Showing is skipped for a finishing or destroyed activity; any exception thrown while
            // showing is printed and ignored.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
                // The window is checked after show; its background is replaced with a transparent
                // one inset by 20 pixels on each side.
                if (dialog.window != null) {
                    val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                    val insetDrawable = InsetDrawable(colorDrawable, 20)
                    dialog.window!!.setBackgroundDrawable(insetDrawable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new bottom sheet for typed feedback and replaces the shared bottomSheetDialog with
     * it; Share is handled by FeedbackShareListener and Cancel by DismissClickListener.
     */
    fun showFeedbackInputSheet(activity: Activity, actionType: Int) {
        val view = activity.layoutInflater.inflate(
            R.layout.bottomsheet_feedbackinput_dvtc,
            null,
            false
        )
        val binding = InputFieldBinding.bind(view)
        this.bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog?.setContentView(binding.root)
        binding.tvFeedbackShare.setOnClickListener(
            FeedbackShareListener(
                actionType,
                activity,
                binding
            )
        )
        binding.tvFeedbackCancel.setOnClickListener(DismissClickListener(1))
        // The keyboard is requested for the text field before the sheet is shown.
        CommonUtil.showKeyboard(activity, binding.editText)
        // Any dismissal, including Cancel, goes through FeedbackDismissListener and submits a
        // default rating.
        // The shared field is cleared afterwards so it does not hold the activity.
        val dismissListener = FeedbackDismissListener(
            actionType,
            activity,
            binding
        )
        bottomSheetDialog?.setOnDismissListener { dialog ->
            dismissListener.onDismiss(dialog)
            // The identity check clears the field only while it still holds this sheet, so a newer
            // sheet opened in the meantime stays referenced.
            if (bottomSheetDialog === dialog) bottomSheetDialog = null
        }
        bottomSheetDialog?.show()
    }

    /**
     * Adds an entry to the kind's stored set. Documents, videos and courses add timeStamp as a
     * string, while tests and chapters add the shared guid and ignore timeStamp. A repeated value
     * leaves the set unchanged, and an unknown code writes nothing.
     */
    fun saveMoreFeedback(action: Int, timeStamp: Long) {
        val ratingKey: String
        // The set returned by getStringSet must not be modified in place, so a copy is stored
        if (action == DOCUMENT_ACTION) {
            val dates: MutableSet<String>? = defaultPreferences.getStringSet(
                "doc_morefeedback_list",
                HashSet()
            )?.toHashSet()
            dates?.add(timeStamp.toString())
            defaultPreferences
                .edit()
                .putStringSet("doc_morefeedback_list", dates)
                .apply()
        } else if (action == VIDEO_ACTION) {
            val dates: MutableSet<String>? = defaultPreferences.getStringSet(
                "video_morefeedback_list",
                HashSet()
            )?.toHashSet()
            dates?.add(timeStamp.toString())
            defaultPreferences
                .edit()
                .putStringSet("video_morefeedback_list", dates)
                .apply()
        } else if (action == TEST_ACTION) {
            val dates: MutableSet<String>? = defaultPreferences.getStringSet(
                "test_morefeedback_list",
                HashSet()
            )?.toHashSet()
            ratingKey = guid
            dates?.add(ratingKey)
            defaultPreferences
                .edit()
                .putStringSet("test_morefeedback_list", dates)
                .apply()
        } else if (action == COURSE_ACTION) {
            val dates: MutableSet<String>? = defaultPreferences.getStringSet(
                "course_morefeedback_list",
                HashSet()
            )?.toHashSet()
            dates?.add(timeStamp.toString())
            defaultPreferences
                .edit()
                .putStringSet("course_morefeedback_list", dates)
                .apply()
        } else if (action == CHAPTER_ACTION) {
            val dates: MutableSet<String>? = defaultPreferences.getStringSet(
                "chapter_morefeedback_list",
                HashSet()
            )?.toHashSet()
            ratingKey = guid
            dates?.add(ratingKey)
            defaultPreferences
                .edit()
                .putStringSet("chapter_morefeedback_list", dates)
                .apply()
        }
    }

    /**
     * Mutable pair of a stored rating key and its count; getRatingInfo creates it and
     * showFeedbackDialog updates it in place.
     */
    class RatingInfo(var date: String, var count: Int) {
        override fun toString(): String {
            return "RatingInfo(date=$date, count=$count)"
        }

        /**
         * Two instances are equal when both the key and the count match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RatingInfo) return false
            else {
                if (date != other.date) return false
                if (count != other.count) return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Combines both fields, so changing date or count changes the hash; an instance should
            // not be mutated while it sits in a hash-based collection.
            var result = date.hashCode()
            result = 31 * result + count.hashCode()
            return result
        }

        /** The stored rating key; it holds the date it was made for. */
        val ratingKey: String
            get() = date
    }

    interface BackPressListener {
        fun onBackPressHandled()
    }

    /** The names the video screen calls these by. */
    fun loadRatingInfo(mActivity: Context, action: Int): RatingInfo = getRatingInfo(mActivity, action)
    /** The content screen's names for the rating record and dialog. */

    fun ratingKeyFor(action: Int): String = buildRatingKey(action)

    /**
     * Reorders its arguments for showFeedbackDialog: contentId is passed as the chapter id, and
     * title moves to the last place.
     */
    fun showRatingDialog(activity: Activity, action: Int, token: String?, title: String, contentId: Long, guid: String) =
        showFeedbackDialog(activity, action, token, guid, contentId, title)
}
