package com.valmerix.contentLearn

import android.view.View

/** The slow-internet bar: tries loading the content again. */
class SnackbarClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ContentPageClickListener(activity, 0).onClick(v)
    }
}
