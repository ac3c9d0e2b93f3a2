/*
 * Shows a page in a WebView, taking the address from the intent's "url" extra, with a download
 * button tied to the "baseurl" extra. Before setting the content view, it checks that both
 * required views exist in the inflated layout. If one is missing, it throws with that view's
 * resource name. PageWebViewClient makes the WebView visible when a page finishes, reloads once
 * more if the page came out with zero height, and blocks every navigation the page starts.
 */
package com.valmerix.Course

import com.valmerix.R
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics

class LoadUrlActivity : AppCompatActivity() {
    companion object
    { const val defaultFlag: Int = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_loadurl, null, false)
        // missingViewId holds the id being checked, bbDownload first and then wvPage, so the
        // exception names whichever lookup failed.
        var missingViewId = R.id.bbDownload
        val bbDownload = rootView.findViewById<FloatingActionButton>(missingViewId)
        if (bbDownload != null) {
            missingViewId = R.id.wvPage
            if (rootView.findViewById<WebView>(missingViewId) != null) {
                // The layout root must be a RelativeLayout or this cast throws.
                setContentView(rootView as RelativeLayout)
                val download: String?
                val extras: Bundle? = this.intent.extras
                download = extras?.getString("baseurl")
                // Mode 1 with the baseurl extra, which is null when the intent has no extras or no
                // such key.
                bbDownload.setOnClickListener(ContentItemClickListener(1,download,this))
                val extras1 = this.intent.extras
                // A missing url becomes an empty string, which is still passed to loadUrl.
                val url = extras1?.getString("url") ?: ""
                val wbPageLoad: WebView = findViewById(R.id.wvPage)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.logEvent("CourseScr_Certificate_View", null)
                // The client keeps its own reference to this WebView, so its callbacks act on it
                // directly.
                wbPageLoad.webViewClient = PageWebViewClient(wbPageLoad)
                wbPageLoad.settings.javaScriptEnabled = true
                wbPageLoad.settings.setSupportZoom(true)
                wbPageLoad.settings.displayZoomControls = false
                wbPageLoad.settings.builtInZoomControls = true
                wbPageLoad.isScrollbarFadingEnabled = false
                wbPageLoad.loadUrl(url)
                Log.e("ppp", "__lod_$url")
                // Returning here skips the throw below, which is reached only when a view lookup
                // failed.
                return
            }
        }
        val resourceName = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class PageWebViewClient(private val webView: WebView) : WebViewClient(){
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?){
            Log.e("ppp", "__start_$url")
        }
        override fun onPageFinished(view: WebView?, url: String?){
            Log.e("ppp", "__finish_$url")
            webView.visibility=View.VISIBLE
            // When the finished page has zero content height, the same url is loaded again. url!!
            // throws if the callback passes null.
            if(webView.contentHeight == 0)
                webView.loadUrl(url!!)
        }

        /**
         * Returning true cancels every navigation the page itself starts, so links do not move the
         * WebView off the loaded page. This overload handles API 24 and up, and the one below
         * covers older platforms.
         */
        @TargetApi(24)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
        }
    }
}
