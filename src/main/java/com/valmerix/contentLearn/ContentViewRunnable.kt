/*
 * Runnable for the document viewer: type 0 makes the header action and play icon clickable again,
 * and any other type hides the scroll icon.
 */
package com.valmerix.contentLearn

import android.util.Log
import android.view.View

class ContentViewRunnable(private val activity: DocViewerActivity,
    private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Only the header view is checked for null; once it exists, the play icon is
                // forced non-null.
                if (activity.headerBinding?.headerActionView != null) {
                    activity.headerBinding?.headerActionView!!.isClickable = true
                    activity.binding?.playTtsIcon!!.isClickable = true
                }
            }

            else -> {
                activity.binding?.scrollIcon!!.visibility = View.GONE
                Log.e("ppppp", "__cvPageNo")
            }
        }
    }

}
