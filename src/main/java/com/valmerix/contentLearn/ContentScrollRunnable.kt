package com.valmerix.contentLearn

import android.view.View

/** Runs after the document was scrolled back to the top: the scroll-to-top button has done its job. */
class ContentScrollRunnable(private val activity: DocViewerActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding?.scrollIcon?.visibility = View.GONE
    }
}
