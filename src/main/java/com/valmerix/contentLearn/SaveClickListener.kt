package com.valmerix.contentLearn

import android.view.View

/** The "save to my list" row: saves or unsaves the content as the save buttons of the viewer do. */
class SaveClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DocViewerClickListener(activity, 2).onClick(v)
    }
}
