/*
 * Keeps the WebView from navigating away. Both URL-loading callbacks hand the requested URL to
 * CommonUtil.openUrl with the adapter's context and return true, which tells the WebView the load
 * was handled. The String overload is the older WebView callback and first parses the string into
 * a Uri.
 */
package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final SaveDoubtListAdapter adapter;

    public ExternalLinkWebViewClient(SaveDoubtListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        CommonUtil.Companion.openUrl(this.adapter.context, request.getUrl());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String uri) {
        CommonUtil.Companion.openUrl(this.adapter.context, Uri.parse(uri));
        return true;
    }
}
