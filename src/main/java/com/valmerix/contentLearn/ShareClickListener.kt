package com.valmerix.contentLearn

import android.view.View

/** The "share with friends" row: the viewer's share dialog. */
class ShareClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DocViewerShareListener(activity, 1).onClick(v)
    }
}
