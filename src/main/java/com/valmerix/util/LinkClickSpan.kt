package com.valmerix.util

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.valmerix.callback.SpanCallback

/**
 * Takes the place of a link in text: a tap hands the link's address to the callback.
 */
class LinkClickSpan(private val callback: SpanCallback, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.onSpanClick(widget, span.url)
    }
}
