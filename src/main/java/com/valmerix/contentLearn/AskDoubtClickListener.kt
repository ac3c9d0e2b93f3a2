package com.valmerix.contentLearn

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ForumActivity2

/** The "ask a doubt" row: the forum's ask screen, about this content and its course. */
class AskDoubtClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_askDoubt_click", null)
        val bundle = Bundle()
        bundle.putLong("conId", activity.mContVModel.conId)
        bundle.putString("courseId", activity.mContVModel.directCourseId)
        activity.startActivity(Intent(activity, ForumActivity2::class.java).putExtras(bundle))
    }
}
