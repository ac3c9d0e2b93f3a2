package com.valmerix.contentLearn

import android.webkit.ValueCallback

/** Receives the range whose highlight the reader just removed. */
class UndoHighlightCallback(
    private val activity: DocViewerActivity,
    private val menuListener: DocViewerActivity.ContextMenuClickListener
) : ValueCallback<String> {
    override fun onReceiveValue(range: String?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_highlight_undo", null)
    }
}
