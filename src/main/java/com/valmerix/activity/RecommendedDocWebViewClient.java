/*
 * Ties the loading dialog to page loads in the Razorpay-backed WebView of RecommendedDocActivity.
 * Each page start shows the default loading dialog, and each page finish dismisses it. The dismiss
 * is skipped when the activity is finishing or destroyed, or when no dialog is showing.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

public final class RecommendedDocWebViewClient extends RazorpayWebViewClient {
    public final RecommendedDocActivity activity;

    public RecommendedDocWebViewClient(RecommendedDocActivity recommendedDocActivity, Razorpay razorpay) {
        super(razorpay);
        this.activity = recommendedDocActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        RecommendedDocActivity recommendedDocActivity = this.activity;
        // Stops before touching the dialog when the activity is going away, and avoids dismissing
        // a dialog that is not showing.
        if (recommendedDocActivity.isFinishing() || recommendedDocActivity.isDestroyed() || !ProgressDialogHelper.isLoadingShowing()) {
            return;
        }
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        ProgressDialogHelper.showDefaultLoading(this.activity);
    }
}
