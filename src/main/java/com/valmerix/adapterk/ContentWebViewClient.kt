/*
 * A WebViewClient whose page-finished callback only runs the default behaviour.
 */
package com.valmerix.adapterk

import android.webkit.WebView
import android.webkit.WebViewClient

class ContentWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }
}
