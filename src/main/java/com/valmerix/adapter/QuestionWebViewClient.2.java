package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Routes question links: app links open in the app, and the link domain stays inside the WebView.
 */
public final class QuestionWebViewClient extends WebViewClient {
    public final QuestionAnswerAdapter2 host;

    public QuestionWebViewClient(QuestionAnswerAdapter2 host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // URLs containing "learnnest.example" go to in-app handling, and true stops the WebView
        // from loading them.
        if (request.getUrl().toString().contains("learnnest.example")) {
            CommonUtil.Companion.openAppLink(request.getUrl(), this.host.activity, "Question");
            return true;
        }
        // Returns false only for "learnnest-link.example", letting the WebView load it; every
        // other URL is blocked from loading in the WebView.
        return !request.getUrl().toString().contains("learnnest-link.example");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str.contains("learnnest.example")) {
            CommonUtil.Companion.openAppLink(Uri.parse(str), this.host.activity, "Question");
            return true;
        }
        return !str.contains("learnnest-link.example");
    }
}
