package com.valmerix.activity

import android.content.Intent
import android.view.View

/** The question page's practice card: opens the practice tests of the question's topic. */
class PracticeTopicClickListener(private val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.analytics.logEvent("QuesScr_practice_topic_click", null)
        activity.startActivity(Intent(activity, DynamicPopularTestActivity::class.java))
    }
}
