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
        // Any URL containing the site domain, including links.studyportal.example, goes to the
        // deep link handler, and returning true stops the web view from loading it.
        if (url.contains("studyportal.example")) {
            CommonUtil.Companion.openDeepLink(host.activity, Uri.parse(url));
            return true;
        }
        // Returning false lets the web view load the URL, and true blocks it.
        return !url.contains("links.studyportal.example");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView widget, String url) {
        if (url.contains("studyportal.example")) {
            CommonUtil.Companion.openDeepLink(host.activity, Uri.parse(url));
            return true;
        }
        return !url.contains("links.studyportal.example");
    }
}
