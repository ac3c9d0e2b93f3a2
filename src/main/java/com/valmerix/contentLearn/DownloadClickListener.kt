package com.valmerix.contentLearn

import android.view.View

/** The download row: offers the download to subscribers and the upgrade to everyone else. */
class DownloadClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DocViewerClickListener(activity, 1).onClick(v)
    }
}
