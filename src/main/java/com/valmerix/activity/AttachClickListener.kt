package com.valmerix.activity

import android.view.View

/** "Attach" in the answer editor of a question: picks a picture to post with the answer. */
class AttachClickListener(private val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.analytics.logEvent("QuesScr_answer_attach_click", null)
        activity.pickImageSource()
    }
}
