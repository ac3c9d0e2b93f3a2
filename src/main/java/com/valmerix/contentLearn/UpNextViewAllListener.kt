package com.valmerix.contentLearn

import android.view.View

/** "View all" of the up-next list: the course the content belongs to. */
class UpNextViewAllListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewAllTtsClickListener(activity, 0).onClick(v)
    }
}
