/*
 * Decides where links tapped in the reply WebView go. Any URL whose text contains
 * learnsite.example is handed to CommonUtil.Companion.openDeepLink and consumed; the rest go
 * through isShortLink. Both shouldOverrideUrlLoading overloads apply the same rules, so the result
 * does not depend on which one the WebView calls.
 */
package com.valmerix.activity;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

public final class ReplyWebViewClient extends WebViewClient {
    public final ReplyActivity activity;

    public ReplyWebViewClient(ReplyActivity replyActivity) {
        this.activity = replyActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        // A substring test on the full URL text, checked before the host-based short-link test.
        if (uri.contains("learnsite.example")) {
            Uri url = webResourceRequest.getUrl();
            ReplyActivity replyActivity = this.activity;
            CommonUtil.Companion.openDeepLink(url, replyActivity, "Reply Screen");
            // Returning true stops the WebView from loading the URL itself.
            return true;
        }
        // URLs on the quicklinks.example host load inside the WebView; every other URL is blocked
        // without further handling.
        return !isShortLink(webResourceRequest.getUrl());
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.contains("learnsite.example")) {
            Uri parse = Uri.parse(url);
            ReplyActivity replyActivity = this.activity;
            CommonUtil.Companion.openDeepLink(parse, replyActivity, "Reply Screen");
            return true;
        }
        // Uri.parse of the raw string feeds the same host check that the request-based overload
        // uses.
        return !isShortLink(Uri.parse(url));
    }

    /** True when the link's host is quicklinks.example or one of its subdomains. */
    private static boolean isShortLink(Uri uri) {
        String host = uri.getHost();
        return host != null && (host.equalsIgnoreCase("quicklinks.example")
                || host.toLowerCase(java.util.Locale.ROOT).endsWith(".quicklinks.example"));
    }
}
