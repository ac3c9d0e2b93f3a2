package com.valmerix.contentLearn

import android.view.View

/** The bookmark row: a bookmark is the content saved to the user's list. */
class BookmarkClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DocViewerClickListener(activity, 2).onClick(v)
    }
}
