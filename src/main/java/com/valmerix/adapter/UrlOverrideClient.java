package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Intercepts URLs loaded inside the answer web view and hands site links
 * to CommonUtil. Short links load in the web view; all other URLs are blocked.
 */
public final class UrlOverrideClient extends WebViewClient {

    public final AnswerAdapter host;

    public UrlOverrideClient(AnswerAdapter host) {
        super();
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView widget, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Any URL containing the site domain, except links.studyportal.example, goes to the
        // deep link handler, and returning true stops the web view from loading it.
        if (url.contains("studyportal.example") && !isShortLink(request.getUrl())) {
            CommonUtil.Companion.openDeepLink(host.activity, Uri.parse(url));
            return true;
        }
        // Returning false lets the web view load the URL, and true blocks it.
        return !isShortLink(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView widget, String url) {
        if (url.contains("studyportal.example") && !isShortLink(Uri.parse(url))) {
            CommonUtil.Companion.openDeepLink(host.activity, Uri.parse(url));
            return true;
        }
        return !isShortLink(Uri.parse(url));
    }

    /** True when the link's host is the short-link host links.studyportal.example or a subdomain. */
    private static boolean isShortLink(Uri uri) {
        String host = uri.getHost();
        return host != null && (host.equalsIgnoreCase("links.studyportal.example")
                || host.toLowerCase(java.util.Locale.ROOT).endsWith(".links.studyportal.example"));
    }
}
