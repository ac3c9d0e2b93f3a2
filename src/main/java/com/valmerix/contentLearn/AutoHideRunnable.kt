package com.valmerix.contentLearn

import android.view.View

/** Hides the download and share buttons of the document viewer again a while after they appear. */
class AutoHideRunnable(private val activity: DocViewerActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding?.downloadFab?.visibility = View.GONE
        activity.binding?.shareFab?.visibility = View.GONE
    }
}
