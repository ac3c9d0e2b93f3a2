package com.valmerix.adapter;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * Same image retry behaviour: at most two posted reloads per image URL when interception throws.
 */
public final class QuizPagerAdapter$ImageRetryWebViewClient6 extends WebViewClient {
  public final HashMap<String, Integer> retryCounts = new HashMap<>();

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    String url = request.getUrl().toString();

    if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {
      try {
        request.toString();
        return super.shouldInterceptRequest(view, request);
      } catch (Exception e) {
        int count = (Integer) androidx.window.layout.a.a(retryCounts, url);
        if (count < 2) {
          retryCounts.put(url, count + 1);
          view.post(new WebViewReloadRunnable(view, 0));
        }
      }
    }

    return null;
  }
}
