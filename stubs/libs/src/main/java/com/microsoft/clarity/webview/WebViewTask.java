// Stand-in for Microsoft Clarity session analytics (not served): the capture work for one web view. Web view capture is off in
// this stand-in, so running it does nothing to the page.
package com.microsoft.clarity.webview;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {
    public final WebView webView;

    public WebViewTask(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
    }
}
