package com.valmerix.contentLearn

import android.view.View

/** "View more" under the options: reveals the feedback, rating and remaining option rows. */
class ViewMoreOthersClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DocViewerOptionsListener(activity, 1).onClick(v)
    }
}
