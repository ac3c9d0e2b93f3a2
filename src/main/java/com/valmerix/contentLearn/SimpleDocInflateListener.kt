package com.valmerix.contentLearn

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.valmerix.contentLearn.model.ContentDetails

/**
 * Fills the light layout of a short text document once it is inflated: the document's HTML goes
 * into its web view, or as formatted text into its text view. Then the visit is recorded.
 */
class SimpleDocInflateListener(
    private val activity: DocViewerActivity,
    private val details: ContentDetails
) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        val html = details.contentUrl() ?: ""
        val target = inflated?.let { find(it) }
        when (target) {
            is WebView -> target.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            is TextView -> target.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        activity.todoForContent(details)
    }

    private fun find(view: View): View? {
        if (view is WebView || view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
