/*
 * Decides which links a question's WebView follows. A URL containing "studynest.example" opens as
 * an in-app deep link, links to studynest.page.example or its subdomains load in the WebView, and
 * any other link is blocked. The request-based callback and the string-based callback apply the
 * same rules.
 */
package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

public final class UrlOverrideWebViewClient extends WebViewClient {
    public final QuestionAdapter host;

    public UrlOverrideWebViewClient(QuestionAdapter questionAdapter) {
        this.host = questionAdapter;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        // The text is matched anywhere in the URL. Returning true keeps the WebView from loading
        // it after the deep link is opened.
        if (uri.contains("studynest.example")) {
            CommonUtil.Companion.openDeepLink(webResourceRequest.getUrl(), this.host.activity, "");
            return true;
        }
        return !isPageHost(webResourceRequest.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("studynest.example")) {
            CommonUtil.Companion.openDeepLink(Uri.parse(url), this.host.activity, "");
            return true;
        }
        return !isPageHost(Uri.parse(url));
    }

    /** True when the link's host is studynest.page.example or one of its subdomains. */
    private static boolean isPageHost(Uri uri) {
        String host = uri.getHost();
        return host != null && (host.equalsIgnoreCase("studynest.page.example")
                || host.toLowerCase(java.util.Locale.ROOT).endsWith(".studynest.page.example"));
    }
}
