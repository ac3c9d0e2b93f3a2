/*
 * Sends every link tapped in a WebView to CommonUtil.Companion.openUrl with the owning
 * AnswerAdapter's activity instead of loading it in place. Both callbacks do the same work, one
 * taking a WebResourceRequest and the other a raw URL string.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

public final class CustomWebViewClient extends WebViewClient {
    public final AnswerAdapter owner;

    public CustomWebViewClient(AnswerAdapter owner) {
        this.owner = owner;
    }

    /**
     * Returning true tells the WebView that the load was handled, so the page it shows stays as it
     * is.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Activity activity = owner.activity;
        CommonUtil.Companion companion = CommonUtil.Companion;
        Uri lastPathSegment = request.getUrl();
        companion.getClass();
        CommonUtil.Companion.openUrl(activity, lastPathSegment);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri lastPathSegment = Uri.parse(url);
        CommonUtil.Companion companion = CommonUtil.Companion;
        Activity activity = owner.activity;
        companion.getClass();
        CommonUtil.Companion.openUrl(activity, lastPathSegment);
        return true;
    }
}
