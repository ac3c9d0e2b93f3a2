package com.valmerix.contentLearn

import android.content.Intent
import android.view.View

/**
 * The "add to calendar" row: opens the calendar's new-event editor with a study reminder for this
 * content, lasting a day from now, its link in the description. Nothing happens without a
 * calendar app.
 */
class AddToCalendarClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_addToCalendar_click", null)
        val start = System.currentTimeMillis()
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra("title", String.format("Study Reminder: %s", activity.mContVModel.contentTitle))
        intent.putExtra("beginTime", start)
        intent.putExtra("endTime", start + 24L * 60 * 60 * 1000)
        intent.putExtra("allDay", false)
        intent.putExtra("description", activity.mContVModel.deepLinkCal)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
