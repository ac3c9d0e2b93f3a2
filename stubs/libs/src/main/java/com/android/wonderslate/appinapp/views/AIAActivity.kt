// Stand-in: the e-book store library appinapp's own screen, its pages in a web view (its class of that name; no registry serves that library)
package com.android.wonderslate.appinapp.views

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.android.wonderslate.appinapp.data.remote.ApiConstants

/** The store's own screen: its pages in a web view, which its dialogs may point at the library or the store. */
class AIAActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        setContentView(webView)
        webView.loadUrl(ApiConstants.BASE_URL + "appinapp/store")
    }

    /** The pages' bridge to this screen. */
    class WebAppInterface(@JvmField val activity: AIAActivity)

    /** A listener of this screen's dialogs, holding the screen. */
    class InnerListener(@JvmField val `this$0`: AIAActivity)
}
