/*
 * Reloads the WebView it was built with each time it runs. Mode 0 and every other mode make the
 * same reload call.
 */
package com.valmerix.adapter;

import android.webkit.WebView;

public final class WebViewReloadRunnable implements Runnable {
    public final int mode;
    public final WebView webView;

    public WebViewReloadRunnable(WebView webView, int i) {
        this.mode = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.webView.reload();
                return;
            default:
                this.webView.reload();
                return;
        }
    }
}
