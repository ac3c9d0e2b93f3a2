package com.valmerix.contentLearn

import android.webkit.ValueCallback

/** Receives the range the reader just highlighted; the highlight itself is already in the page. */
class HighlightCallback(
    private val activity: DocViewerActivity,
    private val menuListener: DocViewerActivity.ContextMenuClickListener
) : ValueCallback<String> {
    override fun onReceiveValue(range: String?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_highlight", null)
    }
}
