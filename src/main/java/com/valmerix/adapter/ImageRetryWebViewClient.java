/*
 * Watches WebView resource requests for image URLs. When the default interception for one throws,
 * it posts a page reload and counts that URL in retryCounts, stopping once the stored count
 * reaches 2.
 */
package com.valmerix.adapter;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

public final class ImageRetryWebViewClient extends WebViewClient {
  public final HashMap<String, Integer> retryCounts = new HashMap<>();

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    String url = request.getUrl().toString();

    // The match is case-sensitive and uses the full URL, so x.PNG or x.png?v=1 are not handled
    // here.
    if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {
      try {
        request.toString();
        return super.shouldInterceptRequest(view, request);
      } catch (Exception e) {
        int count = (Integer) androidx.window.layout.a.a(retryCounts, url);
        if (count < 2) {
          retryCounts.put(url, count + 1);
          view.post(new WebViewReloadRunnable(view, 1));
        }
      }
    }

    return null;
  }
}
