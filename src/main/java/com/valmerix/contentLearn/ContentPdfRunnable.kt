/*
 * Runnable for the document viewer: type 0 hides the download button together with the share
 * button, and any other type makes the header action and play icon clickable again.
 */
package com.valmerix.contentLearn

import android.util.Log
import android.view.View

class ContentPdfRunnable(private val activity: DocViewerActivity,
    private val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                Log.e("eeee", "___pdf runnable")
                // Share is hidden only when download was visible; if download is already hidden,
                // share keeps its state.
                if (activity.binding?.downloadFab?.visibility == View.VISIBLE) {
                    activity.binding?.downloadFab?.visibility = View.GONE
                    activity.binding?.shareFab?.let {
                        it.visibility = View.GONE
                    }
                }
            }

            else -> {
                activity.headerBinding?.headerActionView!!.isClickable = true
                activity.binding?.playTtsIcon!!.isClickable = true
            }
        }
    }
}
