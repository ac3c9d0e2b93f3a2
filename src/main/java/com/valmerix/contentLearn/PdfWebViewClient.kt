/*
 * Keeps the PDF viewer's WebView on its loaded page and, when a page finishes, shows the PDF web
 * view in place of the document and PDF views. If the finished page still has zero content height,
 * it reloads the viewer URL built from the content's PDF link. retryCounter is shared with its
 * creator, so the number of reloads is capped across page loads. After every finish, even a
 * retried one, it starts the feedback countdown for the same content.
 */
package com.valmerix.contentLearn

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valmerix.contentLearn.model.ContentDetails
import kotlin.jvm.internal.Ref

class PdfWebViewClient(
    private val activity: DocViewerActivity,
    private val retryCounter: Ref.IntRef
) : WebViewClient() {
    /**
     * Returning true for every URL stops the WebView from navigating away from the viewer page;
     * the API 24 overload below does the same.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        return true
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        return true
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        Log.e(activity.logTag,"wvpdfcontetn " + " page started__" +url)

    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        Log.e(activity.logTag,"wvpdfcontetn " + " page finishedd__" +url)
        activity.binding.loadingView.visibility = View.GONE
        activity.viewerBinding?.docWebView!!.visibility = View.GONE
        activity.viewerBinding?.pdfView!!.visibility = View.GONE
        activity.viewerBinding?.pdfWebView!!.visibility = View.VISIBLE
        Log.e(activity.logTag,"wvpdfcontetn " + "  ${activity.viewerBinding?.pdfWebView?.contentHeight}   " +url)


        // Retry loading a limited number of times while the page still renders empty
        if (activity.viewerBinding?.pdfWebView?.contentHeight == 0) {
            // The counter lives in a shared Ref, so it persists between onPageFinished calls; from
            // a start of 0 it allows reloads at counts 0, 1, 2 and 3, four in all.
            if (retryCounter.element < 4) {
                retryCounter.element++
                val contentDetails =
                    androidx.privacysandbox.ads.adservices.java.internal.a.d(activity) as ContentDetails?
                activity.viewerBinding?.pdfWebView?.loadUrl(DocViewerActivity.buildGoogleViewerUrl(contentDetails?.pdfUrl() ?: ""))
                Log.e(activity.logTag,"wvpdfcontetn" +url)
            }
        }

        activity.showFeedbackCountDown(
            androidx.privacysandbox.ads.adservices.java.internal.a.d(activity) as ContentDetails?
        )
    }
}
