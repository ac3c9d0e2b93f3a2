/*
 * Keeps the WebView on the loaded player page: both shouldOverrideUrlLoading versions return true,
 * so the WebView loads no link the page tries to follow, and the page start and finish hooks do
 * nothing.
 */
package com.valmerix.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * VimeoWebViewClient keeps the Vimeo player page in place by blocking every navigation.
 */
public final class VimeoWebViewClient extends WebViewClient {
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
    }

    /**
     * This request-based variant is marked with TargetApi 24, and the string variant below covers
     * older callers.
     */
    @Override
    @TargetApi(24)
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return true;
    }
}
