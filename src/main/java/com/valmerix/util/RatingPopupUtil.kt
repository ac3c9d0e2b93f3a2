package com.valmerix.util

import android.app.Activity
import android.content.Context

/**
 * The rating prompt of a course or chapter, as kept by [RatingFeedbackHelper].
 */
object RatingPopupUtil {
    /** The chapter the next prompt is about. */
    var chapterId: String
        get() = RatingFeedbackHelper.chapterId
        set(value) {
            RatingFeedbackHelper.chapterId = value
        }

    var chapterName: String
        get() = RatingFeedbackHelper.chapterName
        set(value) {
            RatingFeedbackHelper.chapterName = value
        }

    /** The day the prompt of this kind last showed, and how often it showed that day. */
    @JvmStatic
    fun getRateInfo(context: Context, action: Int): RatingFeedbackHelper.RatingInfo =
        RatingFeedbackHelper.getRatingInfo(context, action)

    /** Today's key for the prompt of this kind. */
    @JvmStatic
    fun getPeriodKey(action: Int): String = RatingFeedbackHelper.buildRatingKey(action)

    @JvmStatic
    fun showRatingPopup(activity: Activity, action: Int, token: String?, guid: Any?, chapterId: Long, title: String) =
        RatingFeedbackHelper.showFeedbackDialog(activity, action, token, guid?.toString() ?: "", chapterId, title)
}
