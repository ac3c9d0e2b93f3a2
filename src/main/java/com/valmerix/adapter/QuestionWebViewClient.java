/*
 * Decides for each navigation in a question WebView whether the WebView loads it; both overloads
 * apply the same rules. A URL containing the site domain goes to CommonUtil's deep-link handler
 * with the owning adapter's activity and is cancelled. Short-link hosts load in place, and any
 * other URL is cancelled.
 */
package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

// Site links open inside the app; only short links load in the WebView itself.
public final class QuestionWebViewClient extends WebViewClient {
   public QuestionWebViewClient(ClassQuestionAnswerAdapter owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // This is a substring match on the whole URL, so the domain appearing anywhere, even in a
      // query string, triggers the deep link.
      if (request.getUrl().toString().contains("studyhub.example")) {
         Uri url = request.getUrl();
         CommonUtil.Companion.handleDeepLink(url, owner.activity, "Question");
         return true;
      }

      return !isShortLink(request.getUrl());
   }

   /** True when the link's host is the short-link host or one of its subdomains. */
   static boolean isShortLink(Uri uri) {
      String host = uri.getHost();
      // The leading dot in the suffix makes "a.studyhub-links.example" match while
      // "xstudyhub-links.example" does not. A URI with no host returns false.
      return host != null && (host.equalsIgnoreCase("studyhub-links.example")
            || host.toLowerCase(java.util.Locale.ROOT).endsWith(".studyhub-links.example"));
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String urlLink) {
      if (urlLink.contains("studyhub.example")) {
         Uri uri = Uri.parse(urlLink);
         CommonUtil.Companion.handleDeepLink(uri, owner.activity, "Question");
         return true;
      }

      return !isShortLink(Uri.parse(urlLink));
   }

   public final ClassQuestionAnswerAdapter owner;
}
