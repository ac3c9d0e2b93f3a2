// Stand-in: the e-book store library appinapp's store page in a web view (its class of that name; no registry serves that library)
package com.android.wonderslate.appinapp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.android.wonderslate.appinapp.data.remote.ApiConstants

/** The e-book store page for the user named in the arguments (siteId, userName, userMobile, userEmail). */
class EbooksFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val args = arguments ?: Bundle()
        val query = listOf("siteId", "userName", "userMobile", "userEmail")
            .joinToString("&") { it + "=" + android.net.Uri.encode(args.getString(it).orEmpty()) }
        webView.loadUrl(ApiConstants.BASE_URL + "appinapp/store?" + query)
        return webView
    }

    companion object {
        /** The fragment shown last, set by the hosting screen. */
        @JvmField
        var currentInstance: EbooksFragment? = null
    }
}
