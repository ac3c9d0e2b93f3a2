package com.valmerix.contentLearn

import android.view.View

/** Closes the reading-limit popup, which also ends the screen. */
class LimitPopupCloseListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ContentButtonClickListener(activity, 0).onClick(v)
    }
}
