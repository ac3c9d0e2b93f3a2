/*
 * A WebChromeClient whose permission override neither grants nor denies page requests.
 * Before-unload dialogs are logged under tag "yy" and still get the default handling and return
 * value.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

class ContentWebChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {

    }

    override fun onJsBeforeUnload(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        Log.e("yy", "jsbefore_$result")
        return super.onJsBeforeUnload(view, url, message, result)
    }
}
